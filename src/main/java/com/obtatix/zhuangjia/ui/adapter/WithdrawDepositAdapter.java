/*
 * Lists withdrawal records, each row with a status button and a nested RecyclerView of
 * sub-entries. On each bind the outer adapter builds a fresh Adapter1 from the row's sublist. It
 * then sets the button's text, colour, background and enabled state from the dividend status and
 * the isClick flag, and sends button taps with the row position to the registered listener.
 * Adapter1 shows each sub-entry's name, payment-method icon and label, source code, commission and
 * formatted creation date. showDialogView opens a full-width, untitled dialog, and Adapter2 binds
 * punishment entries showing name, deducted amount and date.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.WithdrawDepositBean;
import com.obtatix.zhuangjia.javabean.WithdrawDepositBean.ListDTOX.ListDTO.SublistDTO;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WithdrawDepositAdapter extends RecyclerView.Adapter<WithdrawDepositAdapter.viewHolder> {
    private Context mContext;
    /**
     * Held by reference. setData first clears the list object held so far, so a list the caller
     * passed in earlier ends up empty as well.
     */
    private List<WithdrawDepositBean.ListDTOX.ListDTO> listData;
    /**
     * Called directly from the button's onClick, so setOnItemClickListener must be called before
     * an enabled button can be tapped.
     */
    private OnDeviceItemClickListener onItemClickListener;

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_withdraw_deposit_list, parent, false));
    }
    public void setData(List<WithdrawDepositBean.ListDTOX.ListDTO> listdata){
        listData.clear();
        listData=listdata;
        notifyDataSetChanged();
    }
    /**
     * Appends the new items and notifies only the inserted range, which starts at the old size.
     * For example, 10 rows plus 5 new ones gives size 15 and the range (10, 5). If the list was
     * empty before, the size equals newData's size (5 == 5), so a full refresh is also sent.
     */
    public void addData(List<WithdrawDepositBean.ListDTOX.ListDTO> newData) {
        listData.addAll(newData);
        notifyItemRangeInserted(listData.size()-newData.size(), newData.size());
        if ((listData == null ? 0 : listData.size()) == newData.size()) {
            notifyDataSetChanged();
        }
    }

    public WithdrawDepositAdapter(Context context, List<WithdrawDepositBean.ListDTOX.ListDTO> listdata) {
        mContext = context;
        listData = listdata;
    }
    /**
     * Overwritten with a new empty list on each bind. It only seeds the new Adapter1, whose
     * setData then swaps in the row's own sublist.
     */
    private List<WithdrawDepositBean.ListDTOX.ListDTO.SublistDTO> listData1;


    public void setOnItemClickListener(OnDeviceItemClickListener onBusItemClickListener) {
        onItemClickListener = onBusItemClickListener;
    }

    @Override
    public void onBindViewHolder(viewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A new inner adapter and LinearLayoutManager are made on every bind, so a recycled row
        // never shows another row's sub-entries.
        listData1 = new ArrayList<>();
        Adapter1 adapter1 = new Adapter1(listData1);
        holder.recyclerView.setAdapter(adapter1);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter1.setData(listData.get(position).sublist);
        //设置按钮的显示--状态：1、已回流
            if("1".equals(listData.get(position).getDividendStatus())) {
                holder.submit_tv.setClickable(false);
                holder.submit_tv.setEnabled(false);
                holder.submit_tv.setText("已回流");
                holder.submit_tv.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
                holder.submit_tv.setBackgroundResource(R.drawable.bg_999aa8_kongxin_18dp);
            }else if("0".equals(listData.get(position).getIsClick())) {
                holder.submit_tv.setText("立即提现");
                holder.submit_tv.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
                holder.submit_tv.setBackgroundResource(R.drawable.bg_35c0a3_kongxin_18dp);
                holder.submit_tv.setClickable(true);
                holder.submit_tv.setEnabled(true);
            }else{
                holder.submit_tv.setClickable(false);
                holder.submit_tv.setEnabled(false);
                holder.submit_tv.setText("处理中");
                holder.submit_tv.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
                holder.submit_tv.setBackgroundResource(R.drawable.bg_999aa8_kongxin_18dp);
            }
        // The listener is attached in every state, but a disabled view does not deliver taps, so
        // only the enabled withdraw button reaches it. The position passed is the one captured at
        // bind time, along with an empty string.
        holder.submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickItem(v, position, "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Looks up its two views with findViewById, without a binding library.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        TextView submit_tv;
        RecyclerView recyclerView;

        public viewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            submit_tv = itemView.findViewById(R.id.submit_tv);
        }
    }


    /**
     * Inner class so it can inflate its rows with the outer adapter's mContext. Its list is
     * replaced by setData, which refreshes every row.
     */
    public class Adapter1 extends RecyclerView.Adapter<Adapter1.viewholder> {
        private List<SublistDTO> list1DTOS;

        public Adapter1(List<SublistDTO> list1DTOSs) {
            list1DTOS = list1DTOSs;
        }

        public void setData(List<SublistDTO> list1s) {
            list1DTOS = list1s;
            notifyDataSetChanged();
        }

        @Override
        public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new viewholder(LayoutInflater.from(mContext).inflate(R.layout.item_withdraw_deposit_list_time, parent, false));
        }

        @Override
        public void onBindViewHolder(viewholder holder, @SuppressLint("RecyclerView") int position) {
            holder.remark_tv.setText(list1DTOS.get(position).getName());
            // Only the exact, case-sensitive value "weChat" gets the WeChat icon and label. Any
            // other method, including null, is shown as Alipay.
            if("weChat".equals(list1DTOS.get(position).getPaymentMethod())) {
                holder.imag_view.setImageResource(R.drawable.pic_wx);
                holder.deduct_money_tv.setText("微信");
            }else{
                holder.imag_view.setImageResource(R.drawable.pic_zfb);
                holder.deduct_money_tv.setText("支付宝");
            }
            holder.pushi_money_tv.setText(list1DTOS.get(position).getSourceCode());
            // Concatenating with an empty string turns the commission into text for the TextView.
            holder.price_tv.setText(""+list1DTOS.get(position).getCommission());
            // StringUtils.timedate3 turns the raw creation date into the displayed date string.
            holder.date_name_tv.setText(StringUtils.timedate3(list1DTOS.get(position).getCreateDate()));
            holder.see_ticket_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        @Override
        public int getItemCount() {
            return list1DTOS.size();
        }

        public class viewholder extends RecyclerView.ViewHolder {
            TextView pushi_money_tv, price_tv, date_name_tv, deduct_money_tv, see_ticket_tv,remark_tv;
            ImageView imag_view;

            public viewholder(View itemView) {
                super(itemView);
                see_ticket_tv = itemView.findViewById(R.id.see_ticket_tv);
                pushi_money_tv = itemView.findViewById(R.id.pushi_money_tv);
                deduct_money_tv = itemView.findViewById(R.id.deduct_money_tv);
                remark_tv = itemView.findViewById(R.id.remark_tv);
                price_tv = itemView.findViewById(R.id.price_tv);
                date_name_tv = itemView.findViewById(R.id.date_name_tv);
                imag_view = itemView.findViewById(R.id.imag_view);
            }
        }

        /**
         * Inflates the dialog layout and builds a dialog with a transparent ColorDrawable
         * background. requestWindowFeature runs before show because the no-title feature must be
         * requested before content is added. After showing, the inflated layout becomes the window
         * content, and setLayout stretches it to full width with wrap-content height.
         */
        public void showDialogView(Activity activity, List<SublistDTO.PunishlistDTO> punishList) {
            LayoutInflater inflater = activity.getLayoutInflater();
            View layout = inflater.inflate(R.layout.dialog_fadan, null);
            Dialog dialog = new Dialog(activity);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog.show();

            Window window = dialog.getWindow();
            window.setContentView(layout);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setLayout(lp.width, lp.height);

            RecyclerView list_item = layout.findViewById(R.id.list_item);
            TextView close_tv = layout.findViewById(R.id.close_tv);
        }

        /**
         * Binds punishment entries: the name, a deducted-amount line made of a fixed prefix plus
         * the amount, and the creation date formatted with StringUtils.timedate3. Its list is held
         * by reference and replaced by setData.
         */
        public class Adapter2 extends RecyclerView.Adapter<Adapter2.viewHolder> {
            private List<SublistDTO.PunishlistDTO> punishList;

            public Adapter2(List<SublistDTO.PunishlistDTO> list1DTOSs) {
                punishList = list1DTOSs;
            }

            public void setData(List<SublistDTO.PunishlistDTO> list1s) {
                punishList = list1s;
                notifyDataSetChanged();
            }

            @Override
            public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_withdraw_deposit_list_time_item, parent, false));
            }

            @Override
            public void onBindViewHolder(viewHolder holder, int position) {
                holder.item_name_tv.setText(punishList.get(position).getName());
                holder.pushi_money_tv.setText("扣除金额："+punishList.get(position).getPunishMoney());
                String time = StringUtils.timedate3(punishList.get(position).getCreateDate());
                holder.time_tv.setText(time);
            }

            @Override
            public int getItemCount() {
                return punishList.size();
            }

            /**
             * Looks up the three text views by id once, when the holder is created.
             */
            public class viewHolder extends RecyclerView.ViewHolder {
                TextView pushi_money_tv, time_tv, item_name_tv;

                public viewHolder(View itemView) {
                    super(itemView);
                    item_name_tv = itemView.findViewById(R.id.item_name_tv);
                    pushi_money_tv = itemView.findViewById(R.id.pushi_money_tv);
                    time_tv = itemView.findViewById(R.id.time_tv);
                }
            }
        }
    }
}
