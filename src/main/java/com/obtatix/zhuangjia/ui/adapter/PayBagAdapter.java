/*
 * Shows a RecyclerView of pay-package rows from a list of SourceTopDTO and keeps track of one
 * selected row. A tap on a row's background passes the view and position to the registered
 * OnItemClickListener, records that position as selected and rebinds every row. The rebind moves
 * the checked icon to the tapped row and gives every other row the unchecked icon. The text fields
 * are bound to empty strings, so only the icon depends on the selection.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ImmediatelyTopBena;
import com.obtatix.zhuangjia.listener.OnItemClickListener;

import java.util.List;

public class PayBagAdapter extends RecyclerView.Adapter<PayBagAdapter.viewHolder> {
    private Context mContext;
    private List<ImmediatelyTopBena.ObjDTO.SourceTopDTO> listData;
    private OnItemClickListener onItemClickListener;
    /**
     * Position of the single selected row. -1 means none is selected, so every row starts with the
     * unchecked icon.
     */
    private int selected = -1;
    public PayBagAdapter(Context context, List<ImmediatelyTopBena.ObjDTO.SourceTopDTO> listdata) {
        mContext = context;
        listData = listdata;
    }

    /**
     * Replaces the list reference without copying it and redraws all rows. The selected index is
     * kept, so it now marks whatever row sits at that position.
     */
    public void setListData(List<ImmediatelyTopBena.ObjDTO.SourceTopDTO> listdata) {
        listData = listdata;
        notifyDataSetChanged();
    }

    /**
     * Must be called before any row is tapped, because the click handler calls this listener
     * directly.
     */
    public void setOnclick( OnItemClickListener onItemClick) {
        onItemClickListener =  onItemClick;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pay_bag, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.bg_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickItem(v, position);
                // The position is stored before the full refresh so that every rebound row
                // compares against the new value. Without notifyDataSetChanged, the previously
                // checked row would keep its checked icon.
                selected = position;
                notifyDataSetChanged();
            }
        });

        holder.item_number_tv.setText("");
        if (TextUtils.isEmpty("")) {
            holder.item_yuanjia_tv.setText("");
        } else {
            holder.item_yuanjia_tv.setText("");
        }
        holder.item_price_tv.setText("");

        // Example: after row 2 is tapped, row 2 gets ic_pay_f and rows 0, 1 and 3 get ic_pay_n.
        if (position == selected) {
            holder.img.setImageResource(R.drawable.ic_pay_f);
        } else {
            holder.img.setImageResource(R.drawable.ic_pay_n);
        }

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        LinearLayout bg_rl;
        TextView item_number_tv;
        TextView item_yuanjia_tv;
        TextView item_price_tv;
        ImageView img;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            bg_rl = itemView.findViewById(R.id.bg_rl);
            item_number_tv = itemView.findViewById(R.id.item_number_tv);
            item_yuanjia_tv = itemView.findViewById(R.id.item_yuanjia_tv);
            item_price_tv = itemView.findViewById(R.id.item_price_tv);
            img = itemView.findViewById(R.id.img);
        }
    }
}
