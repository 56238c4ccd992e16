/*
 * Shows label entries as tags that display their count, and allows only one tag to be selected at
 * a time. Tapping a row stores its tag in name, tells the listener the position and refreshes
 * every row. Only rows whose tag equals name get the highlighted style. A listener must be set
 * before any tap, because the handler calls it without a check.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.EvaluateBean;

import java.util.ArrayList;
import java.util.List;

public class SearchHotAdapter6 extends BaseAdapter {
    private List<EvaluateBean.ResultDTO.LableDTO> mHistoryList = new ArrayList<>();
    private final Context mContext;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    /**
     * name holds the tag of the last row tapped. It starts empty, so no row with a non-empty tag
     * is highlighted before the first tap.
     */
    private String name="";
    public SearchHotAdapter6(Context context, List<EvaluateBean.ResultDTO.LableDTO> historyList) {
        mContext = context;
        this.mHistoryList = historyList;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history3, null);
        TextView tv_tag2 = view.findViewById(R.id.tv_tag);
        final String t = mHistoryList.get(position).getTag();
        int Num=mHistoryList.get(position).getNum();
        // Tag and count are joined with a space, so tag "Fresh" with count 12 shows "Fresh 12".
        tv_tag2.setText(t+" "+Num);
        view.setTag(t);
        tv_tag2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // name is updated before the refresh so the rebind highlights the tapped row and
                // clears the previous one.
                name=t;
                onDeviceItemClickListener.onClickItem(v, position);
                notifyDataSetChanged();
            }
        });
        // Matching is by tag text, so entries that share a tag are highlighted together.
        if (name.equals(mHistoryList.get(position).getTag())) {
            tv_tag2.setBackgroundDrawable( mContext.getResources().getDrawable(R.drawable.bg_ff6a00_4));
            tv_tag2.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tv_tag2.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            tv_tag2.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.btn_gray_bg4));
        }
        return view;
    }
    public interface OnDeviceItemClickListener {
        void onClickItem(View v, int i);
    }


    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    /**
     * The list is stored by reference, and clear() empties that same list.
     */
    public void setData(List<EvaluateBean.ResultDTO.LableDTO> datas) {
        mHistoryList = datas;
        notifyDataSetChanged();
    }
    public void clear() {
        mHistoryList.clear();
    }

}
