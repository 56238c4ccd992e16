/*
 * Renders order detail entries in a RecyclerView whose rows are joined by divider views above and
 * below. Each row shows the entry's type followed by its name, a formatted creation time and its
 * content. The top divider is hidden on the first row and the bottom one on the last, so the
 * dividers stop at the list edges. setData swaps the list and redraws.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RentOrderDetailsBean;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.widget.DividerView;

import java.util.List;

public class TransactionDetailAdapter extends RecyclerView.Adapter<TransactionDetailAdapter.viewHolder>{

    private Context mContext;
    private List<RentOrderDetailsBean.ListDTO> mData;

    public TransactionDetailAdapter(Context context, List<RentOrderDetailsBean.ListDTO> mData) {
        this.mContext = context;
        this.mData = mData;
    }
    public void setData(List<RentOrderDetailsBean.ListDTO> listDTOS) {
        this.mData = listDTOS;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's. attachToRoot is
        // false, so the RecyclerView does the attaching.
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_schedule,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        // Both branches set visibility because holders are reused; otherwise a holder first bound
        // at position 0 would keep its top divider hidden at later positions.
        if(position==0){
            holder.viewTop.setVisibility(View.GONE);
        }else {
            holder.viewTop.setVisibility(View.VISIBLE);
        }
        // With a single entry, position 0 is also the last, so both dividers are hidden.
        if(position!=mData.size()-1){
            holder.viewBottom.setVisibility(View.VISIBLE);
        }else {
            holder.viewBottom.setVisibility(View.GONE);
        }

        // Type and name are joined with no separator, and the creation date is formatted by
        // StringUtils.timedate3 for display.
        holder.tv_title.setText(mData.get(position).getType()+mData.get(position).getName());
        holder.time_tv.setText(StringUtils.timedate3(mData.get(position).getCreateDate()));
        holder.tv_content.setText(mData.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder{
        DividerView viewTop,viewBottom;
        ImageView iv_image;
        TextView tv_title,time_tv,tv_content;
        /**
         * Finds the views by id once per holder, so binding does not search the row's view tree
         * again.
         */
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            viewTop = itemView.findViewById(R.id.view_top);
            viewBottom = itemView.findViewById(R.id.view_bottom);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            time_tv = itemView.findViewById(R.id.time_tv);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }
}
