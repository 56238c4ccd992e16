/*
 * Shows a numbered list of district names and reports taps to a listener with the tapped position
 * and the plain name. setData replaces the list contents in place and refreshes all rows. Each
 * bind writes "n.name" and attaches a click handler that passes the name without its number.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SelectDistrictBean;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;

import java.util.List;

public class SelectDistrictAdapter extends RecyclerView.Adapter<SelectDistrictAdapter.viewHolder> {
    private Context mContext;
    private List<SelectDistrictBean.ListDTO> mList;
    private OnDeviceItemClickListener onDeviceItemClickListener;

    public SelectDistrictAdapter(Context mContext, List<SelectDistrictBean.ListDTO> mList){
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * The elements are copied into the list given to the constructor, which is changed rather than
     * replaced.
     */
    public void setData(List<SelectDistrictBean.ListDTO> mData){
        mList.clear();
        mList.addAll(mData);
        notifyDataSetChanged();
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener){
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_allsearch, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        String simpleName = mList.get(position).getName();
        // position + 1 is evaluated before the string join, so position 0 with the name "X" shows
        // "1.X".
        holder.nameTv.setText(position+1 + "." +mList.get(position).getName());
        holder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //简短名称
                onDeviceItemClickListener.onClickItem(view, position, simpleName);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {

        TextView nameTv;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.item_name_tv);
        }
    }
}
