/*
 * Shows a list of strings as numbered rows, inflating item_name_number and finding name_tv
 * directly with findViewById.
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

import java.util.List;

public class NameAdapter extends RecyclerView.Adapter<NameAdapter.viewHolder> {
    private List<String> mList;
    private Context mContext;

    /**
     * The list is kept by reference and the adapter has no setter, so the caller must notify it
     * after changing that list.
     */
    public NameAdapter(Context context, List<String> list) {
        this.mList = list;
        this.mContext = context;
    }



    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_name_number, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // Numbers start at one: position 0 holding "abc" reads "1.abc", and position 4 holding
        // "xyz" reads "5.xyz".
        holder.nameTv.setText((position+1) + "." + mList.get(position).toString());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class viewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast assumes name_tv in the row layout is a TextView.
            nameTv = (TextView)itemView.findViewById(R.id.name_tv);
            /**
             * 监听Item
             */
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }
}
