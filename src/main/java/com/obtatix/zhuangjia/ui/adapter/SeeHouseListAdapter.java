/*
 * Shows a list of house-viewing items in a RecyclerView, one inflated row per SeeHouseBean.
 * onCreateViewHolder inflates the row, and the ViewHolder binds its views and remembers the price
 * view's original colors. onBindViewHolder then fills each row from the bean at that position,
 * resetting visibility, star count and price color on every pass because holders are recycled.
 * Taps on a row's delete view go to the listener set through setOnItemButtonClickListener, which
 * may be null. The list is held by reference from the constructor or setData, and getItemCount
 * reads its size.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SeeHouseBean;
import com.obtatix.zhuangjia.listener.OnItemButtonClickListener;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.widget.MyRatingBar;
import com.obtatix.zhuangjia.widget.MyRecyclerViewItem;

import java.util.ArrayList;
import java.util.List;

public class SeeHouseListAdapter extends RecyclerView.Adapter<SeeHouseListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Starts as an empty list, but the constructor replaces it with the caller's list, which the
     * adapter then reads directly rather than copying.
     */
    private List<SeeHouseBean> mData = new ArrayList<>();
    private OnItemButtonClickListener mOnItemButtonClickListener;

    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        this.mOnItemButtonClickListener = onItemButtonClickListener;
    }

    public SeeHouseListAdapter(Context context, List<SeeHouseBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_see_house, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        SeeHouseBean bean = mData.get(position);
        // Row movement is enabled only when the list has two or more items; with a single item the
        // row cannot move.
        if (mData.size() > 1) {
            holder.scrollItem.setIsCanMove(true);
        } else {
            holder.scrollItem.setIsCanMove(false);
        }
        holder.numberTv.setText(bean.getSourceCode());
        holder.tvModle.setText(RulesUtil.getZiYing(bean.getSourceCode(), bean.getDataSources()));
        holder.tvAddress.setText(bean.getAddress());
        Glide.with(mContext).load(bean.getMainPic()).into(holder.ivImage);
        holder.tvTitle.setText(bean.getSourceName());
        // A price of zero shows a fixed text in the yellow color. Any other price first restores
        // the holder's default colors, because a recycled holder may still carry the yellow from
        // an earlier zero-priced item.
        if (0.0 == bean.getPrice() || 0.0 == bean.getPrice()) {
            holder.tvPrice.setText("面议");
            holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.colorPYellow));
        } else {
            holder.tvPrice.setTextColor(holder.defaultPriceColors);
            // One specific source-type code gets its price text styled with color_333333 at 17sp
            // from index 0 to two characters before the end; for example, a 7-character text gives
            // the range 0 to 5. Every other type is styled in color_FF4945 at 12sp from index 1 to
            // an end index that AppHelper derives from the type and price.
            if ("449700280005".equals(bean.getSourceType())) {
                String information = AppHelper.getShowPrice(bean.getPrice(), bean.getSourceType(), bean.getPriceUnit(), bean.getUseYear());
                LogUtils.i("价格 =  " + information);
                SpannableString spanStr = AppHelper.setTextColor(information, R.color.color_333333, 0, information.length() - 2, mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_17sp));
                holder.tvPrice.setText(spanStr);
            } else {
                String information = AppHelper.getShowPrice(bean.getPrice(), bean.getSourceType(), bean.getPriceUnit(), bean.getUseYear());
                SpannableString spanStr = AppHelper.setTextColor(information, R.color.color_FF4945, 1, AppHelper.getEndIndex(bean.getSourceType(), bean.getPrice()), mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_12sp));
                holder.tvPrice.setText(spanStr);
            }
        }
        holder.tvUseTime.setText(bean.getUseYear() + "年");
        // An empty or null label string hides the whole label row with INVISIBLE, which keeps its
        // space in the layout, rather than with GONE.
        if (TextUtils.isEmpty(bean.getLabelStr())) {
            holder.llLabel.setVisibility(View.INVISIBLE);
        } else {
            holder.llLabel.setVisibility(View.VISIBLE);
            // Labels are separated by a literal pipe, escaped because split takes a regex. For
            // example, "a|b" gives labels {a, b, null}, so the third label view is set GONE since
            // TextUtils.isEmpty treats null as empty. Likewise, "a||c" hides only the second view.
            String[] strAry = bean.getLabelStr().split("\\|");
            // only the first three labels are shown
            String[] labels = new String[3];
            for (int i = 0; i < strAry.length; i++) {
                if (i <= 2) {
                    labels[i] = strAry[i];
                } else {
                    break;
                }
            }
            if (TextUtils.isEmpty(labels[0])) {
                holder.tvLabel1.setVisibility(View.GONE);
            } else {
                holder.tvLabel1.setVisibility(View.VISIBLE);
                holder.tvLabel1.setText(labels[0]);
            }
            if (TextUtils.isEmpty(labels[1])) {
                holder.tvLabel2.setVisibility(View.GONE);
            } else {
                holder.tvLabel2.setVisibility(View.VISIBLE);
                holder.tvLabel2.setText(labels[1]);
            }
            if (TextUtils.isEmpty(labels[2])) {
                holder.tvLabel3.setVisibility(View.GONE);
            } else {
                holder.tvLabel3.setVisibility(View.VISIBLE);
                holder.tvLabel3.setText(labels[2]);
            }
        }
        // With no score level, the rating bar shows no stars.
        if (!TextUtils.isEmpty(bean.getScoreLevel()))
            holder.ratingBar.setStar(RulesUtil.getResourcesLevel(bean.getScoreLevel()));
        else
            holder.ratingBar.setStar(0);

        // The click listener is replaced on every bind, so the recycled view reports the position
        // it was last bound with, plus 0 as the third argument. With no listener set, the tap does
        // nothing.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemButtonClickListener)
                    mOnItemButtonClickListener.onClickItem(v, position, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Swaps in the new list by reference and redraws all rows; a null list would make getItemCount
     * throw.
     */
    public void setData(List<SeeHouseBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Fields are filled by the ViewBinder during ButterKnife.bind in the constructor, so they are
     * non-null from construction until unbind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.scroll_item)
        MyRecyclerViewItem scrollItem;
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_number)
        TextView numberTv;
        @Bind(R.id.iv_is_yjy)
        ImageView ivIsYjy;
        @Bind(R.id.tv_is_new)
        TextView tvIsNew;
        @Bind(R.id.iv_vr)
        ImageView ivVr;
        @Bind(R.id.rl_image)
        RelativeLayout rlImage;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_score)
        TextView tvScore;
        @Bind(R.id.ratingBar)
        MyRatingBar ratingBar;
        @Bind(R.id.tv_update)
        TextView tvUpdate;
        @Bind(R.id.tv_use_time)
        TextView tvUseTime;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_area)
        TextView tvArea;
        @Bind(R.id.tv_modle)
        TextView tvModle;
        @Bind(R.id.tv_is_master)
        TextView tvIsMaster;
        @Bind(R.id.rl_tv_modle)
        RelativeLayout rlTvModle;
        @Bind(R.id.tv_label1)
        TextView tvLabel1;
        @Bind(R.id.tv_label2)
        TextView tvLabel2;
        @Bind(R.id.tv_label3)
        TextView tvLabel3;
        @Bind(R.id.ll_label)
        LinearLayout llLabel;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_delete)
        TextView tvDelete;
        /**
         * The text colors the price view has from the layout, captured once before any binding so
         * that later binds can undo the yellow set for zero prices.
         */
        ColorStateList defaultPriceColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultPriceColors = tvPrice.getTextColors();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }
}
