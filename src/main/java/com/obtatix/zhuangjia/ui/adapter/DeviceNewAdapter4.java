/*
 * Shows kitchen equipment entries in a RecyclerView, one name per row, inflated from
 * item_new_device. The adapter holds a reference to the list it is given rather than a copy, so
 * setData swaps that reference and redraws every row. Each row forwards its clicks, with the row's
 * position, to the OnItemClickListener set through setOnItemClickListener. Clicks are ignored
 * while no listener is set.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SourceCustomizedBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;

import java.util.List;

public class DeviceNewAdapter4 extends RecyclerView.Adapter<DeviceNewAdapter4.ViewHolder> {

    /**
     * Must be non-null before the first layout pass, because getItemCount and onBindViewHolder use
     * it without a check.
     */
    private List<SourceCustomizedBean.SourceCustomizedDTO.KitchenEquipListDTO> mData;
    public int clickPosition = 0;
    private OnItemClickListener onItemClickListener;
    private Context mContext;

    public DeviceNewAdapter4(Context context, List<SourceCustomizedBean.SourceCustomizedDTO.KitchenEquipListDTO> list) {
        mData = list;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public DeviceNewAdapter4.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_new_device, viewGroup, false);
        return new DeviceNewAdapter4.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DeviceNewAdapter4.ViewHolder viewHolder, int i) {
        // Only the name is shown; i must be within mData, which holds as long as the list is
        // changed only through setData.
        SourceCustomizedBean.SourceCustomizedDTO.KitchenEquipListDTO bean = mData.get(i);
        viewHolder.name.setText(bean.getName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<SourceCustomizedBean.SourceCustomizedDTO.KitchenEquipListDTO> list) {
        mData = list;
        // A full refresh is needed because the whole list may differ, so no range notification
        // would be accurate.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.nametv)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind name field before any bind call, so onBindViewHolder can set its
            // text.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Reports the position the holder has at click time, not the position it
                        // had when it was bound.
                        onItemClickListener.onClickItem(v, getPosition());
                    }
                }
            });
        }
    }
}
