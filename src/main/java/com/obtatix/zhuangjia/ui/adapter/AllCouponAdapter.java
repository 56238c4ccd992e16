/*
 * Shows coupons in a RecyclerView, one item_coupon row per AllCouponEntity.ListBean.
 * onBindViewHolder writes the price, name and usage dates, and sets a progress ring to the sent
 * count over the created count. It then picks which badge and button text to show from two facts:
 * whether the sent count equals the created count, and whether the entry has a coupon user id. The
 * row button passes clicks to the listener from setOnItemButtonClickListener, and setData swaps
 * the whole list and redraws it.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AllCouponEntity;
import com.obtatix.zhuangjia.listener.OnItemButtonClickListener;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DateUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.widget.RoundProgressBarView;

import java.util.ArrayList;

public class AllCouponAdapter extends RecyclerView.Adapter<AllCouponAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied, so changes the caller makes show up after the next notify.
     * getItemCount and onBindViewHolder read it directly, so it must not be null.
     */
    private ArrayList<AllCouponEntity.ListBean> mData;
    private boolean isLingqu;

    public AllCouponAdapter(Context context, ArrayList<AllCouponEntity.ListBean> data) {

        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_coupon, parent, false));
    }
    /**
     * Optional. While it is null, taps on the row button do nothing.
     */
    private OnItemButtonClickListener mOnItemButtonClickListener;

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        AllCouponEntity.ListBean lb = mData.get(position);
        // The amount gets a leading ¥, so a money value of 50 becomes "¥50" before
        // AppHelper.setTextColor styles it with text_black and the 15sp size.
        String priceStr = "¥" + lb.getMoney();
        holder.tvCouponPrice.setText(AppHelper.setTextColor(priceStr, R.color.text_black, 0,
                1, mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_15sp)));
        holder.tvContent.setText(lb.getName());
        LogUtils.i("优惠券  领" + lb.getSendNum());
        LogUtils.i("优惠券  总" + lb.getCreateNum());
        // The float cast keeps the ratio fractional. For example, 30 sent of 120 created gives
        // 0.25, which becomes progress 25 below.
        float prent = (float) lb.getSendNum() / lb.getCreateNum();
        LogUtils.i("优惠券  ---" + prent);

        // The int cast truncates, so a ratio of 0.996 shows as 99. The ring reaches 100 only when
        // the sent count equals the created count.
        holder.rpbView.setProgress((int) (100 * prent));
        String startDate = DateUtils.formatDate(lb.getUseStartDate());
        String endDate = DateUtils.formatDate(lb.getUseEndDate());
        holder.tvDate.setText("使用时间:" + startDate + "-" + endDate);

        // TextUtils.isEmpty is true for both null and "", so the branches below treat a missing
        // user id and an empty one alike.
        String lingqu = lb.getCouponUserId();

        SPUitl.getLocalUser().getUser().getUserCode();

        // Every branch sets all four badge and button views, so a recycled row keeps nothing from
        // its previous item. All sent with no user id shows only iv_lingguang and no button. Any
        // entry with a user id shows iv_yilingqu and 去使用. Otherwise rl_weilingqu and 立即领取 show.
        if (lb.getCreateNum() == lb.getSendNum()) {
            if (TextUtils.isEmpty(lingqu)) {
                isLingqu = false;
                holder.ivLingguang.setVisibility(View.VISIBLE);
                holder.ivYilingqu.setVisibility(View.GONE);
                holder.rlWeilingqu.setVisibility(View.GONE);
                holder.tvSure.setVisibility(View.GONE);
            } else {

                isLingqu = true;
                holder.rlWeilingqu.setVisibility(View.GONE);
                holder.ivLingguang.setVisibility(View.GONE);
                holder.ivYilingqu.setVisibility(View.VISIBLE);
                holder.tvSure.setVisibility(View.VISIBLE);
                holder.tvSure.setText("去使用");
            }

        } else {
            if (TextUtils.isEmpty(lingqu)) {
                isLingqu = false;
                holder.ivLingguang.setVisibility(View.GONE);
                holder.ivYilingqu.setVisibility(View.GONE);
                holder.rlWeilingqu.setVisibility(View.VISIBLE);
                holder.tvSure.setVisibility(View.VISIBLE);
                holder.tvSure.setText("立即领取");

            } else {
                isLingqu = true;
                holder.rlWeilingqu.setVisibility(View.GONE);
                holder.ivLingguang.setVisibility(View.GONE);
                holder.ivYilingqu.setVisibility(View.VISIBLE);
                holder.tvSure.setVisibility(View.VISIBLE);
                holder.tvSure.setText("去使用");
            }

        }

        // Each bind sets a new listener, replacing the one from the row's previous item. It
        // reports the position captured at this bind, with 0 as the third argument.
        holder.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemButtonClickListener != null) {
                    mOnItemButtonClickListener.onClickItem(view, position, 0);
                }

            }
        });

    }

    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        this.mOnItemButtonClickListener = onItemButtonClickListener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference rather than merging into it, then redraws every row. data must
     * not be null, because its size is logged at once.
     */
    public void setData(ArrayList<AllCouponEntity.ListBean> data) {
        mData = data;
        LogUtils.i("mData.size = " + mData.size());
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.rl_weilingqu)
        RelativeLayout rlWeilingqu;
        @Bind(R.id.iv_yilingqu)
        ImageView ivYilingqu;
        @Bind(R.id.iv_lingguang)
        ImageView ivLingguang;
        @Bind(R.id.tv_coupon_price)
        TextView tvCouponPrice;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.rpb_view)
        RoundProgressBarView rpbView;
        @Bind(R.id.tv_sure)
        TextView tvSure;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }
}
