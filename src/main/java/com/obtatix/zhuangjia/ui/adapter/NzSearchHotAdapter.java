/*
 * Shows hot labels as tags reading "label count" and highlights one selected tag, matched by label
 * text. Tapping a tag stores its label in name, reports the position to the registered listener
 * and redraws. The redraw gives the matching tag the orange background with white text and resets
 * every other tag to gray. setOnDeviceItemClickListener must be called before any tag is tapped.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.NzEvaluateBean;

import java.util.ArrayList;
import java.util.List;

public class NzSearchHotAdapter extends BaseAdapter {

    private final Context mContext;
    private List<NzEvaluateBean.ResultDTO.LableDTO> mHistoryList = new ArrayList<>();
    private NzSearchHotAdapter.OnDeviceItemClickListener onDeviceItemClickListener;
    /**
     * Label of the selected tag; empty until the first tap, and compared with each row's tag in
     * getView.
     */
    private   String name = "";

    public NzSearchHotAdapter(Context context, List<NzEvaluateBean.ResultDTO.LableDTO> historyList) {
        this.mContext = context;
        mHistoryList = historyList;
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View v, int posi);
    }

    @Override
    public int getCount() {
        return mHistoryList.size();
    }

    @Override
    public Object getItem(int position) {
        return mHistoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new view on every call and ignores convertView, so no row view is recycled.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history3, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        final String t = mHistoryList.get(position).getTag();
        final int num = mHistoryList.get(position).getNum();

        // Label and count are joined with a space, e.g. tag "school" and num 3 show "school 3".
        textView.setText(t+" "+ num);
        view.setTag(t);

        textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                name = t ;
                onDeviceItemClickListener.onClickItem(v, position);
                notifyDataSetChanged();
            }
        });

        // Selection is by text, so two entries with the same label are both highlighted.
        if (name.equals(mHistoryList.get(position).getTag())) {
            textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_ff6a00_4));
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            textView.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.btn_gray_bg4));
        }


        return view;
    }

    public void setOnDeviceItemClickListener(NzSearchHotAdapter.OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    /**
     * Swaps in the given list reference, whereas clear empties whichever list is held in place.
     */
    public void setData(List<NzEvaluateBean.ResultDTO.LableDTO> datas) {
        this.mHistoryList = datas;
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying, so the shown tags change only on the next redraw.
     */
    public void clear() {
        mHistoryList.clear();
    }
}
