/*
 * Shows designers with a picture, name, country and description, and reports taps to an optional
 * OnItemClickListener. The list comes from the constructor or setData, and onBindViewHolder reads
 * one ListBean per position. Each ViewHolder installs its click handler once, when it is created.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DesignerListEntity;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.util.List;

public class DesignerListAdapter extends RecyclerView.Adapter<DesignerListAdapter.ViewHolder> {
    private Context mContext;
    private List<DesignerListEntity.ListBean> mData;
    private OnItemClickListener mOnItemClickListener;


    public DesignerListAdapter(Context context, List<DesignerListEntity.ListBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_desigener_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DesignerListEntity.ListBean listBean = mData.get(position);
        Glide.with(mContext).load(listBean.getMainPic()).into(holder.ivImage);
        holder.tvName.setText(mData.get(position).getDesignerName());
        // The country text is shown after a "| " prefix.
        holder.tvCountry.setText("| " + mData.get(position).getCountry());
        // Logs the description of every bound row through LogUtils.
        LogUtils.i("描述 = " + mData.get(position).getDescribes());
        holder.tvIntroduce.setText(mData.get(position).getDescribes());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference rather than copying, then redraws all rows.
     */
    public void setData(List<DesignerListEntity.ListBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    /**
     * May be left unset, since the holder's click checks for null and then does nothing.
     */
    public void setOnItemClickLis(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 方法4：自定义创建View缓存struct
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_country)
        TextView tvCountry;
        @Bind(R.id.tv_introduce)
        TextView tvIntroduce;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener is set once per holder and reads getPosition() at tap time, so a
            // recycled holder reports the row it currently shows.
            itemView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClickItem(itemView, getPosition());
                }
            });
        }
    }
}
