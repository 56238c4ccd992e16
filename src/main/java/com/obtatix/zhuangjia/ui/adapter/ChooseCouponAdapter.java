/*
 * Lists coupons with their price, name and validity dates, and shows a status icon only on the row
 * at the position given to the constructor. No method updates that position afterwards, and row
 * taps are only forwarded to the listener together with the holder's position. ButterKnife binds
 * the views through the generated ViewBinder.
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
import com.obtatix.zhuangjia.javabean.IsHaveCoupon;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.util.List;

public class ChooseCouponAdapter extends RecyclerView.Adapter<ChooseCouponAdapter.ViewHolder> {
    private boolean isLingqu;
    private String mShowType;
    private Context              mContext;
    private List<IsHaveCoupon.MapBean.ListBean> mData;
    /**
     * Index of the row that shows ivStatus. A value outside 0 to size-1 leaves every icon hidden.
     */
    private int mChoosePos;
    public ChooseCouponAdapter(Context context, List<IsHaveCoupon.MapBean.ListBean> data,int choosePos) {
        mContext = context;
        mData = data;
        mChoosePos = choosePos;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IsHaveCoupon.MapBean.ListBean listBean = mData.get(position);
        // The money value gets a yuan sign in front, so a money of 20 becomes "¥20".
        String item_price = "¥"+listBean.getMoney();
        holder.tvCouponPrice.setText(AppHelper.setTextColor(item_price, R.color.text_black1, 0,1,mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_15sp)));
        holder.tvContent.setText(listBean.getName());
        // substring(0) returns the whole start date unchanged, so the row reads 使用时间:start - end
        // with both dates exactly as received.
        String strat = listBean.getStartDate().substring(0);
        String end = listBean.getEndDate();
        holder.tvDate.setText("使用时间:"+strat+" - "+end);
        // Both branches run because holders are recycled, which stops an icon from another row
        // staying visible.
        if (mChoosePos == position){
            holder.ivStatus.setVisibility(View.VISIBLE);
        }else {
            holder.ivStatus.setVisibility(View.GONE);
        }

    }


    /**
     * The listener is read at click time, so it can be set after holders already exist. Taps are
     * dropped while it is null.
     */
    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener=onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // mData must be non-null, both here and in setData, which calls size() for its log line.
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_coupon_price)
        TextView tvCouponPrice;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.iv_status)
        ImageView ivStatus;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    // getPosition gives the holder's current position, so the reported index
                    // follows the row even after a rebind.
                    mOnItemClickListener.onClickItem(view, getPosition());
                }
            });

        }
    }

    public void setData(List<IsHaveCoupon.MapBean.ListBean> data) {
        // The new list replaces the old reference, but mChoosePos is kept, so the same index stays
        // marked in the new data.
        mData=data;
        LogUtils.i("mData.size = "+mData.size());
        notifyDataSetChanged();
    }

}
