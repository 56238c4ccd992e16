/*
 * Base for single-line choice lists: subclasses only map an item to its text, while this class
 * inflates and recycles rows, holds the data list and the highlighted index, and redraws on
 * change. setData and setClickPos each call notifyDataSetChanged, and getView compares every row's
 * position with mClickPos to pick the green-on-white or dark-on-grey style.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;

import java.util.List;

/**
 * One line of text per item, for the choice lists and grids of the filter popups. The row at the
 * click position is drawn green; -1 marks none.
 */
public abstract class ChooseTextAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mData;
    /**
     * Starts at -1, which matches no row position, so nothing is highlighted until setClickPos or
     * a subclass sets it.
     */
    protected int mClickPos = -1;

    public ChooseTextAdapter(Context context, List<T> list) {
        mContext = context;
        mData = list;
    }

    /** The text shown for an item. */
    protected abstract String getText(T item);

    public void setData(List<T> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public void setClickPos(int position) {
        mClickPos = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list may stay null until setData supplies one.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tvName;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_text, parent, false);
            tvName = (TextView) convertView.findViewById(R.id.tv_name);
            // The TextView is kept as the row's tag so recycled rows skip findViewById.
            convertView.setTag(tvName);
        } else {
            tvName = (TextView) convertView.getTag();
        }
        tvName.setText(getText(mData.get(position)));
        // Colours are set in both branches because a recycled row would otherwise keep the
        // previous row's highlight; e.g. with mClickPos 2, row 2 is green on white and rows 0, 1
        // and 3 are dark on grey.
        if (position == mClickPos) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
            tvName.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            tvName.setBackgroundColor(mContext.getResources().getColor(R.color.color_F6F8FB));
        }
        return convertView;
    }
}
