/*
 * Shows ListBean listings as rows of picture, name, certification label and price, and passes row
 * taps to an optional listener. The ViewHolder reads the price view's default colors when it is
 * created. Each bind then resets every styled view from the bean at that position, because a
 * holder is reused for other rows.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.utils.AppHelper;

import java.util.List;

public class HomeSelectAdapter extends RecyclerView.Adapter<HomeSelectAdapter.ViewHolder> {

    private Context mContext;
    private List<ListBean> mData;
    private OnItemClickListener onItemClickListener;

    public HomeSelectAdapter(Context context, List<ListBean> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_select_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListBean bean = mData.get(position);
        Glide.with(mContext).load(bean.getMainPic()).into(holder.ivImage);
        holder.tvName.setText(bean.getSourceName());

        // A null or empty status falls back to a fixed label, so a reused holder never keeps the
        // previous row's text.
        if (!TextUtils.isEmpty(bean.getAuthenticationStatus())) {
            holder.tvMode.setText(bean.getAuthenticationStatus());
        } else {
            holder.tvMode.setText("未认证");
        }

        // Both comparisons test the same value, so only a price of exactly zero takes this branch,
        // which shows a fixed label in the yellow color.
        if (bean.getPrice() == 0.00 || bean.getPrice() == 0.0) {
            holder.tvPrice.setText("面议");
            holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.colorPYellow));
        } else {
            // Restores the colors saved in the holder, which undoes any yellow a reused holder
            // still carries from a zero-price row.
            holder.tvPrice.setTextColor(holder.defaultPriceColors);
            // For this one source-type code the styled range runs from 0 to the length minus 2,
            // e.g. 0 to 5 for a 7-character price string; every other type styles only the range 0
            // to 1.
            if ("449700280005".equals(bean.getSourceType())) {
                String priceStr = AppHelper.getShowPrice(bean.getPrice(), bean.getSourceType(), bean.getPriceUnit(), bean.getUseYear());
                holder.tvPrice.setText(AppHelper.setTextColor(priceStr, R.color.color_333333, 0, priceStr.length() - 2,mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_12sp)));
            } else {
                String priceStr = AppHelper.getShowPrice(bean.getPrice(), bean.getSourceType(), bean.getPriceUnit(), bean.getUseYear());
                holder.tvPrice.setText(AppHelper.setTextColor(priceStr, R.color.color_333333, 0, 1,mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_12sp)));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_mode)
        TextView tvMode;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        ColorStateList defaultPriceColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read before any bind changes the color, so it holds the layout's own text colors.
            defaultPriceColors = tvPrice.getTextColors();
            // Reports the holder's position at the moment of the tap, and does nothing while no
            // listener is set.
            itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(view, getPosition());
                }
            });
        }
    }
}
