/*
 * Shows evaluation labels as single-select tags, each drawn as its tag text followed by a space
 * and its count. Tapping a tag stores that tag text in name, reports the position to the listener
 * and redraws. getView then highlights every row whose tag equals the stored name and paints the
 * others gray. setData replaces the list and redraws; clear empties it without a redraw.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzEvaluateBean;

import java.util.ArrayList;
import java.util.List;

public class HjzSearchHotAdapter6 extends BaseAdapter {
    private final Context mContext;
    private List<HjzEvaluateBean.ResultDTO.LableDTO> mHistoryList = new ArrayList<>();
    private OnDeviceItemClickListener onDeviceItemClickListener;
    /**
     * Tag text of the last tapped label; it starts empty, so no row is highlighted before the
     * first tap.
     */
    private String name = "" ;

    public HjzSearchHotAdapter6(Context context, List<HjzEvaluateBean.ResultDTO.LableDTO> historyList) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on each call and convertView is not reused, so every redraw
        // rebuilds the views and their listeners.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history3, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        final String t= mHistoryList.get(position).getTag();
        int num = mHistoryList.get(position).getNum();
        // Shows the label with its count, e.g. tag "quality" with num 12 is shown as "quality 12".
        textView.setText(t+" "+num);
        view.setTag(t);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is stored before the listener runs, and the redraw afterwards moves the
                // highlight to this tag.
                name = t;
                onDeviceItemClickListener.onClickItem(v, position);
                notifyDataSetChanged();
            }
        });
        // Matching is by tag text, not position, so two labels with the same tag are highlighted
        // together.
        if (name.equals(mHistoryList.get(position).getTag())){
            textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_ff6a00_4));
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.btn_gray_bg4));
        }
        return view;
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    public void setData(List<HjzEvaluateBean.ResultDTO.LableDTO> datas) {
        mHistoryList = datas;
        notifyDataSetChanged();
    }
    public interface OnDeviceItemClickListener {
        void onClickItem(View v, int position);
    }

    public void clear() {
        mHistoryList.clear();
    }
}
