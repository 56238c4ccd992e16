/*
 * Turns each name into a tag view with a gray outline and gray text, for a layout that takes a
 * BaseAdapter. setData swaps in the caller's list and notifies, which makes the layout ask for all
 * views again.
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
 * Read-only tags for a FlowTagLayout, one per name.
 */
public class LabelShowAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * The caller's list, not a copy; it must not be null because getCount reads its size directly.
     */
    private List<String> data;

    public LabelShowAdapter(Context context, List<String> list) {
        mContext = context;
        data = list;
    }

    public void setData(List<String> datas) {
        data = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list would fail here; an empty one gives no tags.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on each call and convertView is ignored, so no state from an
        // earlier tag carries over.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_label, parent, false);
        TextView textView = (TextView) view.findViewById(R.id.tv);
        textView.setText(data.get(position));
        // The background and text color are set in code on each view, whatever item_label itself
        // declares.
        textView.setBackgroundResource(R.drawable.shap_line_gray2);
        textView.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        return view;
    }
}
