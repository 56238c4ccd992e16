/*
 * Lists account transactions in a RecyclerView. Each row shows the date, a label for the change
 * type and the amount from a TransactionEntity.ObjBean. getType maps the numeric type code to a
 * Chinese label, and setData swaps the whole list and redraws.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.TransactionEntity;

import java.util.ArrayList;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.ViewHolder> {
    /**
     * Package-private backing list replaced by setData; it must be non-null for getItemCount and
     * binding.
     */
    ArrayList<TransactionEntity.ObjBean> mData;

    public TransactionAdapter(ArrayList<TransactionEntity.ObjBean> data) {
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Date and amount are shown as returned. An unknown change type shows an empty label.
        final TransactionEntity.ObjBean obj = mData.get(position);
        holder.tvDate.setText(obj.getCreateDate());
        holder.tvType.setText(getType(obj.getChangeType()));
        holder.tvPrice.setText(obj.getChangeMoney());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_date)
        TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the caller's list itself, so later changes to that list appear on the next redraw.
     */
    public void setData(ArrayList<TransactionEntity.ObjBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Maps the seven codes ...0001 to ...0007 to their labels; any other code gives an empty
     * string. A null code throws a NullPointerException, since a switch on a String calls
     * hashCode.
     */
    private String getType(String code) {
        switch (code) {
            case "449700150001"://充值
                return "充值";
            case "449700150002"://消费
                return "消费";
            case "449700150003"://提现
                return "提现";
            case "449700150004"://积分互换兑入
                return "积分互换兑入";
            case "449700150005"://积分互换兑出
                return "积分互换兑出";
            case "449700150006"://收入
                return "收入";
            case "449700150007"://众筹转出
                return "众筹转出";
            default:
                return "";
        }
    }
}
