/*
 * Shows a fixed array of strings as tappable text rows in a RecyclerView. The array is given once,
 * in the constructor, and has no setter, so the row count stays equal to its length for the
 * adapter's whole life. Each holder sets its click handler when it is created. The handler checks
 * the listener only at tap time, so while no listener is set, taps do nothing.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.listener.OnItemClickListener;

/**
 * The choices of MasterChoosePopWindow and MasterChooseDialog, one text row each. A tap reports
 * the row's position.
 */
public class PopupMasterChooseAdapter extends RecyclerView.Adapter<PopupMasterChooseAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Row i shows mData[i], and a tap on that row reports i, which indexes this same array.
     */
    private String[] mData;
    private OnItemClickListener onItemClickListener;

    public PopupMasterChooseAdapter(Context context, String[] data) {
        this.mContext = context;
        this.mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_master_choose, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The row's only content is the string itself; there is no icon or selected state to reset
        // on rebind.
        holder.tvName.setText(mData[position]);
    }

    @Override
    public int getItemCount() {
        return mData.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // getPosition gives the holder's position at the moment of the tap, not at
                        // bind time.
                        onItemClickListener.onClickItem(v, getPosition());
                    }
                }
            });
        }
    }
}
