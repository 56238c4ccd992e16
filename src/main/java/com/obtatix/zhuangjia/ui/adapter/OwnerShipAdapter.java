/*
 * Shows a list of selectable tags in which the tag whose code equals the last tapped code is
 * highlighted. Each bind sets the tag name and compares the stored code with the item's code to
 * choose highlighted or plain styling. A tap stores the item's code, reports it to the registered
 * listener, and redraws all rows so the previous highlight clears. setData swaps the list but
 * keeps the stored code.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SelectDefineBean;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;

import java.util.List;

public class OwnerShipAdapter extends RecyclerView.Adapter<OwnerShipAdapter.viewHolder> {

    private Context mContext;
    private List<SelectDefineBean.DefineListDTO> listData;

    /**
     * Holds the code of the last tapped item. It starts empty, so no row is highlighted until a
     * tap, unless an item's code is itself empty.
     */
    private String result = "";
    private int selected_position = 0;

    public OwnerShipAdapter(Context context, List<SelectDefineBean.DefineListDTO> mlistData) {
        mContext = context;
        listData = mlistData;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new OwnerShipAdapter.viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_owner_ship, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHOlder, @SuppressLint("RecyclerView") final int i) {
        String t = listData.get(i).getDefineName();

        viewHOlder.tv1.setText(t);

        // setOnDeviceItemClickListener must be called before the first tap, because the handler
        // calls the listener without a null check.
        viewHOlder.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = listData.get(i).getDefineCode();
                onDeviceItemClickListener.onClickItem(v, i, result);
                // Rebinds every row so that both the newly tapped row and the previously
                // highlighted one update their styling.
                notifyDataSetChanged();
            }
        });

        // Every item whose code equals the stored one is highlighted, so duplicate codes light up
        // together. A null stored code is not possible, because it is only ever assigned from a
        // tapped item.
        if (result.equals(listData.get(i).getDefineCode())) {
            viewHOlder.tv1.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_35c0a3_4dp));
            viewHOlder.tv1.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            viewHOlder.tv1.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_f6f8fb_4dp));
            viewHOlder.tv1.setTextColor(mContext.getResources().getColor(R.color.color_031D18));
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView tv1;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tv1 = (TextView) itemView.findViewById(R.id.tv_tag);
        }
    }

    private OnDeviceItemClickListener onDeviceItemClickListener;

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    /**
     * Only the list is replaced. The stored code carries over, so an item in the new list with the
     * same code shows as selected.
     */
    public void setData(List<SelectDefineBean.DefineListDTO> data) {
        listData = data;
        notifyDataSetChanged();
    }
}
