/*
 * Backs a list of label chips where any number of labels can be toggled on. Selection is kept as
 * one Boolean per label in isChooseList, which callers may read directly or replace through
 * setChooseList. A tap is applied indirectly: setChoosePosition stores the position and triggers a
 * redraw, and getView flips that row's flag while drawing it.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布众筹-配套标签
 */

public class RelesaseCrowdLabelAdapter extends BaseAdapter {
    private List<String> mlabelList = new ArrayList<>();
    /**
     * Position waiting to be toggled on the next draw of that row; -1 means none is pending.
     */
    private int choosePostion = -1;
    /**
     * One flag per label, by index; it must stay as long as the label list because getView reads
     * it by position.
     */
    public List<Boolean> isChooseList = new ArrayList<>();

    private Context context;

    public RelesaseCrowdLabelAdapter(Context context, List<String> labelList) {
        this.context = context;
        mlabelList = labelList;
        for (int i = 0; i < mlabelList.size(); i++) {
            isChooseList.add(false);
        }
    }

    public void setChoosePosition(int pos) {
        choosePostion = pos;
        notifyDataSetChanged();
    }

    /**
     * Copies the given flags into the existing list, so this adapter keeps no reference to the
     * caller's list; its size must match the labels.
     */
    public void setChooseList(List<Boolean> list) {
        isChooseList.clear();
        isChooseList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mlabelList.size();
    }

    /**
     * getItem and getItemId return fixed values; rows are addressed only by position.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_filter, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // The background first follows the stored flag; the pending toggle below may then override
        // it.
        if (isChooseList.get(position)) {
            holder.name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.p_green_line_radius4));
        } else {
            holder.name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shap_line_gray2));
        }
        // The toggle happens while the row is drawn. The pending position is cleared once it has
        // been applied, so later getView calls for that row do not flip its flag again.
        if (position == choosePostion) {
            choosePostion = -1;
            if (isChooseList.get(position)) {
                isChooseList.set(position, false);
                holder.name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shap_line_gray2));
            } else {
                isChooseList.set(position, true);
                holder.name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.p_green_line_radius4));
            }
        }
        holder.name.setText(mlabelList.get(position));
        return convertView;
    }

    class ViewHolder {
        public TextView name;

    }
}
