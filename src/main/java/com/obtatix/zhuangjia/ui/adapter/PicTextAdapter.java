/*
 * Base ListView adapter for rows of a picture, a name and a time. A subclass only supplies the
 * three getters that pull those strings out of its own item type T, and getView does the rest.
 * getView inflates item_pic_text only when the ListView offers no recycled row. It caches the
 * row's three views in a ViewHolder kept as the row's tag, so reused rows skip the findViewById
 * lookups. setData swaps the list and asks the ListView to redraw.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;

import java.util.List;

/**
 * Rows of a picture, a name and a date, for the related articles and buildings under a detail
 * page.
 */
public abstract class PicTextAdapter<T> extends BaseAdapter {

    protected Context mContext;
    /**
     * May be null; getCount then reports no rows.
     */
    protected List<T> mData;

    public PicTextAdapter(Context context, List<T> list) {
        mContext = context;
        mData = list;
    }

    /**
     * The returned string is handed to Glide as the picture to load into the row's ImageView.
     */
    protected abstract String getPic(T item);

    protected abstract String getName(T item);

    protected abstract String getTime(T item);

    public void setData(List<T> list) {
        mData = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // For example, a null list gives 0 rows and a list of 3 items gives 3 rows.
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pic_text, parent, false);
            holder = new ViewHolder();
            holder.ivPic = (ImageView) convertView.findViewById(R.id.iv_pic);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            // Storing the holder on the row lets a recycled convertView give its views back in the
            // else branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        T item = mData.get(position);
        // Only a placeholder is requested here; unlike PicListAdapter, no centre crop is set.
        Glide.with(mContext).load(getPic(item))
                .apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder))
                .into(holder.ivPic);
        holder.tvName.setText(getName(item));
        holder.tvTime.setText(getTime(item));
        return convertView;
    }

    static class ViewHolder {
        ImageView ivPic;
        TextView tvName;
        TextView tvTime;
    }
}
