/*
 * Lists occupant entries in a RecyclerView, each row showing an entry's idCardNumber and userName.
 * The holder finds both TextViews once, onBindViewHolder fills them for each position, and setData
 * swaps in a new list and redraws.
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
import com.obtatix.zhuangjia.javabean.CommonInformationBean;

import java.util.List;

public class ListAdapter  extends RecyclerView.Adapter<ListAdapter.Viewholder>{
    private Context context;
    private List<CommonInformationBean.NUserOccupantsListDTO> list;

    public ListAdapter(Context mContext, List<CommonInformationBean.NUserOccupantsListDTO> mList) {
        this.context = mContext;
        this.list = mList;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with a null parent, so the layout_ attributes on the row's root are not
        // applied.
        return new Viewholder(LayoutInflater.from(context).inflate(R.layout.item_list_view,null));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        holder.IdCardNumber.setText(list.get(position).idCardNumber);
        holder.userName.setText(list.get(position).userName);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Viewholder extends RecyclerView.ViewHolder{
        TextView IdCardNumber,userName;
        public Viewholder(@NonNull View itemView) {
            super(itemView);
            IdCardNumber = itemView.findViewById(R.id.idcard_number);
            userName = itemView.findViewById(R.id.name_tv);
        }
    }

    public void setData(List<CommonInformationBean.NUserOccupantsListDTO> data) {
        // Holds the given list itself rather than a copy, so later changes to that list show at
        // the next redraw.
        list = data;
        notifyDataSetChanged();
    }
}
