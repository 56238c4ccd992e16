/*
 * Backs a single-choice list of theme chips, drawing the chosen one with the green outline and the
 * rest in gray. Two inputs can mark the choice: a position set by setChoosePosition and a theme
 * text set by setChooseString, and both trigger a full redraw. In getView the text match is
 * checked after the position check, so the text match decides the background each row ends up
 * with.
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
 * 发布众筹-众筹主题
 */

public class RelesaseCrowdThemeAdapter extends BaseAdapter {

    private List<String> mThemeList = new ArrayList<>();
    private int choosePostion = -1;
    /**
     * Theme text to highlight; it is compared with each theme by exact equality.
     */
    private String mChooseString = "";

    /**
     * Filled with one "false" string per theme in the constructor; nothing else in this class
     * reads or changes it.
     */
    public ArrayList<String> isChooseList = new ArrayList<>();

    private Context context;

    public RelesaseCrowdThemeAdapter(Context context, List<String> themeList) {
        this.context = context;
        mThemeList = themeList;
        for (int i = 0; i < mThemeList.size(); i++) {
            isChooseList.add("false");
        }
    }

    public void setChoosePosition(int pos) {
        choosePostion = pos;
        notifyDataSetChanged();
    }

    public void setChooseString(String chooseString) {
        mChooseString = chooseString;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mThemeList.size();
    }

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

        if (choosePostion == position) {
            holder.name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.p_green_line_radius4));

        } else {
            holder.name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shap_line_gray2));
        }
        // This check runs last, so its result is the background shown: a row is green only when
        // its text equals mChooseString.
        if (mChooseString.equals(mThemeList.get(position))) {
            holder.name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.p_green_line_radius4));
        } else {
            holder.name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shap_line_gray2));

        }

        holder.name.setText(mThemeList.get(position));
        return convertView;
    }

    class ViewHolder {
        public TextView name;

    }


}
