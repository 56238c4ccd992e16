/*
 * Lists coupons in a RecyclerView, showing each coupon's price, name and validity range. The row's
 * action button and status image are switched by the showType string given at construction. Taps
 * on the action button go to an optional OnItemButtonClickListener, and the whole-row click
 * handler does nothing. The list is held by reference and swapped through setData, which logs the
 * new size and redraws every row.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MyCoupon;
import com.obtatix.zhuangjia.listener.OnItemButtonClickListener;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.util.ArrayList;

public class MyCouponAdapter extends RecyclerView.Adapter<MyCouponAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<MyCoupon.ListBean> mData;
    /**
     * Selects the row style in onBindViewHolder: "noUsed", "isUsed", or any other value. It must
     * not be null, because equals is called on it.
     */
    private String mShowType;
    private boolean isLingqu;
    private OnItemButtonClickListener mOnItemButtonClickListener;

    public MyCouponAdapter(Context context, ArrayList<MyCoupon.ListBean> data, String showType) {
        this.mContext = context;
        this.mData = data;
        this.mShowType = showType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MyCoupon.ListBean lb = mData.get(position);
        // The arguments 0 and 1 passed to AppHelper.setTextColor span exactly the leading ¥
        // character of priceStr. They are passed along with a text color and the 15sp dimension.
        String priceStr = "¥"+lb.getMoney();
        holder.tvCouponPrice.setText(AppHelper.setTextColor(priceStr, R.color.text_black1, 0, 1, mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_15sp)));
        holder.tvContent.setText(lb.getName());

        // substring(0) returns the same text, so both dates are shown exactly as the bean's
        // strings hold them.
        String startDate = lb.getStartDate().substring(0);
        String endDate = lb.getEndDate();
        holder.tvDate.setText("使用时间:" + startDate + " - " + endDate);
        // A new listener replaces the previous one on each bind, because holders are reused. It
        // captures the bind-time position and passes it as both arguments of onClickItem.
        holder.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until setOnItemButtonClickListener has supplied a listener.
                if (mOnItemButtonClickListener != null) {
                    mOnItemButtonClickListener.onClickItem(v, position, position);
                }

            }
        });
        // Every branch sets the visibility of both tvSure and ivStatus, so a recycled holder never
        // keeps the previous row's state. "noUsed" shows the button and hides the image. "isUsed"
        // shows ic_yishiyong, and any other value shows ic_yiguoqi.
        if (mShowType.equals("noUsed")) {
            holder.tvSure.setVisibility(View.VISIBLE);
            holder.ivStatus.setVisibility(View.GONE);
            holder.ivStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_yishiyong));
        } else if (mShowType.equals("isUsed")){
            holder.tvSure.setVisibility(View.GONE);
            holder.ivStatus.setVisibility(View.VISIBLE);
            holder.ivStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_yishiyong));
        } else {
            holder.tvSure.setVisibility(View.GONE);
            holder.ivStatus.setVisibility(View.VISIBLE);
            holder.ivStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_yiguoqi));
        }

    }

    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener){
        this.mOnItemButtonClickListener = onItemButtonClickListener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_coupon_price)
        TextView tvCouponPrice;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_sure)
        TextView tvSure;
        @Bind(R.id.iv_status)
        ImageView ivStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {

            });
        }
    }

    /**
     * The new list's size is logged before the redraw. A null argument fails at the size call.
     */
    public void setData(ArrayList<MyCoupon.ListBean> data){
        this.mData = data;
        LogUtils.i("mData.size = "+mData.size());
        notifyDataSetChanged();
    }
}
