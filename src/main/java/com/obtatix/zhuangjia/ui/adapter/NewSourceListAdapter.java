/*
 * Shows at most six source listings in a RecyclerView, each as an item_other_house row with
 * picture, VIP badge, name, rating and price. The list given to the constructor is kept by
 * reference. Both onBindViewHolder and the click listener in each ViewHolder read it, so a holder
 * position indexes that same list. A click logs a StatService event for some source types and then
 * opens the detail screen through IntentHelper.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SourceNewsBean;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class NewSourceListAdapter extends RecyclerView.Adapter<NewSourceListAdapter.ViewHolder> {

    private List<SourceNewsBean> mData = new ArrayList<>();
    private Context mContext;

    /**
     * Clears Glide's in-memory image cache each time an adapter is built, before any row loads its
     * picture. The context is kept for inflation, image loads, resources and clicks.
     */
    public NewSourceListAdapter(Context mContext, List<SourceNewsBean> datas) {
        mData = datas;
        Glide.get(mContext).clearMemory();
        this.mContext = mContext;
    }

    @Override
    public NewSourceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewSourceListAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_other_house, parent, false));
    }

    @Override
    public void onBindViewHolder(com.obtatix.zhuangjia.ui.adapter.NewSourceListAdapter.ViewHolder holder, int position) {
        LogUtils.i("position==" + position);
        SourceNewsBean mLb = mData.get(position);
        Glide.with(mContext)
                .load(mLb.getMainPic())
                .apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder))
                .into(holder.ivPic);
        // The VIP badge shows only when the score level exactly equals one of the three A-grade
        // labels. A null level or any other text hides it with GONE, so the badge takes no space.
        if ("等级: A+".equals(mLb.getScoreLevel()) || "等级: A".equals(mLb.getScoreLevel()) || "等级: A-".equals(mLb.getScoreLevel())) {
            holder.ivVip.setVisibility(View.VISIBLE);
        } else {
            holder.ivVip.setVisibility(View.GONE);
        }

        // The rating is set only when a level exists. Otherwise a recycled RatingBar keeps the
        // rating from the row it showed before.
        if (mLb.getScoreLevel() != null) {
            holder.ratingbar.setRating(RulesUtil.getResourcesLevel(mLb.getScoreLevel()));
            RulesUtil.setRatingBarHight(mContext, holder.ratingbar);
        }
        holder.tvName.setText(StringUtils.setName(mLb.getSourceName()));
        // A price of exactly 0.0 shows the negotiable label instead of a formatted amount.
        if (0.0 == mLb.getPrice() || 0.0 == mLb.getPrice()) {
            holder.tvPrice.setText("面议");
        } else {
            if ("449700280005".equals(mLb.getSourceType())) {
                String sales = AppHelper.getShowPrice(mLb.getPrice(), mLb.getSourceType(), mLb.getPriceUnit(), String.valueOf(mLb.getUseYear()));
                // setTextColor gets the formatted price, the yellow colour, start index 1, an end
                // index from getEndIndex and the 14sp size in pixels.
                holder.tvPrice.setText(AppHelper.setTextColor(sales, R.color.colorPYellow, 1, AppHelper.getEndIndex(mLb.getSourceType(), mLb.getPrice()), mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_14sp)));
            } else {
                String sales = AppHelper.getShowPrice(mLb.getPrice(), mLb.getSourceType(), mLb.getPriceUnit(), String.valueOf(mLb.getUseYear()));
                holder.tvPrice.setText(AppHelper.setTextColor(sales, R.color.colorPYellow, 1, AppHelper.getEndIndex(mLb.getSourceType(), mLb.getPrice()), mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_14sp)));
            }

        }

    }

    @Override
    public int getItemCount() {
        // Caps the count at six. A list of 10 shows rows 0 to 5, a list of 4 shows all 4, and an
        // empty list shows none.
        return mData.size() > 6 ? 6 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_pic)
        ImageView ivPic;
        @Bind(R.id.iv_vip)
        ImageView ivVip;
        @Bind(R.id.iv_vr)
        ImageView ivVr;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.ratingbar)
        RatingBar ratingbar;
        @Bind(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


            // The listener is attached once per holder. It reads the bean again by getPosition on
            // each click, so the event and the detail screen match the item the holder shows at
            // that moment.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //统计点击周边农庄
                    if (mData.get(getPosition()).getSourceType().equals("449700280005") || mData.get(getPosition()).getSourceType().equals("449700340006")) {
                        StatService.onEvent(mContext, "zj-003005006", "买农庄类似房源", 1);
                    } else if (mData.get(getPosition()).getSourceType().equals("449700280007") || mData.get(getPosition()).getSourceType().equals("449700340008") || mData.get(getPosition()).getSourceType().equals("449700280008") || mData.get(getPosition()).getSourceType().equals("449700340009")) {
                        StatService.onEvent(mContext, "zj-004005006", "租农庄类似房源", 1);
                    }
                    String sourceCode = mData.get(getPosition()).getSourceType();
                    String sc = mData.get(getPosition()).getSourceCode();
                    String mIn = mData.get(getPosition()).getAuthenticationStatus();
                    IntentHelper.gotoDetailActivity(mContext, sourceCode, sc, null, mIn);
                }
            });


        }
    }
}
