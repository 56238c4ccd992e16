/*
 * Lists crowdfunding projects in a RecyclerView, one card per entry of mData. onBindViewHolder
 * fills a card with the name, the district, the first image, the funding progress, the target, the
 * supporter count, the return figures, and a status with the days left. ButterKnife binds the
 * holder's fields in its constructor, and a click on a card opens CrowdDetialActivity for that
 * entry. setData swaps in a new list and redraws every card.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CrowdListEntity;
import com.obtatix.zhuangjia.ui.activity.CrowdDetialActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.StringStyleUtils;

import java.util.ArrayList;
import java.util.List;

public class CrowdListAdapter extends RecyclerView.Adapter<CrowdListAdapter.ViewHolder> {

    private Context mContext;
    private List<CrowdListEntity.ListBean> mData;

    public CrowdListAdapter(Context context, List<CrowdListEntity.ListBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_crowds, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final CrowdListEntity.ListBean csb = mData.get(position);
        holder.tvCrowdName.setText(csb.getSourceName());
        holder.tvAddress.setText(csb.getDistrictName());
        // The main picture field holds several URLs separated by a pipe. split takes a regular
        // expression, so the pipe is escaped. Empty parts are dropped, so "a||b" yields the two
        // URLs a and b.
        String[] imageAry = csb.getMainPic().split("\\|");
        List<String> imageList = new ArrayList<>();
        for (String string : imageAry) {
            if (!TextUtils.isEmpty(string)) {
                imageList.add(string);
            }
        }
        // Only the first image is shown. With no non-empty part, nothing is loaded into the row.
        Glide.with(mContext).load(imageList.isEmpty() ? (String) null : imageList.get(0)).into(holder.iv);

        // Both funds are cut to int before the percentage is computed, and the shown figure is
        // capped at 100 when the total passes the target. The progress bar gets the same uncapped
        // ints with the target as its maximum, and the bar itself clamps progress to that maximum.
        int numPercent = AppHelper.getBaifenbi((int)csb.getTotalFund(), (int)csb.getTargetFund());
        if (numPercent > 100) {
            numPercent = 100;
        }
        holder.tv_percent.setText(numPercent + "%");
        holder.pb_percent.setMax((int) csb.getTargetFund());
        holder.pb_percent.setProgress((int) csb.getTotalFund());
        holder.tvPrice.setText("目标" + AppHelper.getShowCrowdPrice((int)csb.getTargetFund()));
        holder.tv_support_times.setText(csb.getCrowdNum() + "人支持");
        holder.tv_money.setText("收益" + csb.getReturnType());

        // A rate that ends in a percent sign goes through getLittleUnit. Any other text is shown
        // as given.
        if (csb.getAnnualBenefit().endsWith("%")) {

            holder.tv_income.setText(StringStyleUtils.getLittleUnit(csb.getAnnualBenefit()));
        } else {
            holder.tv_income.setText(csb.getAnnualBenefit());
        }
        // The investment amount and the total raised are each formatted by getShowPrice2 and then
        // passed through getLittleUnit.
        String investPrice = AppHelper.getShowPrice2(csb.getInvestmentAmount());
        holder.tv_invest.setText(StringStyleUtils.getLittleUnit(investPrice));
        String alreadyPrice = AppHelper.getShowPrice2(csb.getTotalFund());
        holder.tv_already_price.setText(StringStyleUtils.getLittleUnit(alreadyPrice));

        holder.tv_describe.setText(csb.getBriefIntroduce());
        LQLogUtil.i(csb.getBriefIntroduce());


        // With a null end time, both labels are cleared.
        if (csb.getEndTime() != null) {
            // getDays is called up to three times on the same end time. A result of zero or less
            // marks the project as expired, and any result below one shows a remaining count of 0.
            // So a result of 3 shows 3 days, while 0 and -2 both show 0.
            if (AppHelper.getDays(csb.getEndTime()) <= 0) {
                holder.tvFlag.setText("已到期");
            } else {
                holder.tvFlag.setText("抢购中");
            }
            if (AppHelper.getDays(csb.getEndTime()) < 1){
                holder.tvTime.setText("剩余0天");

            } else{
                holder.tvTime.setText("剩余" + AppHelper.getDays(csb.getEndTime()) + "天");

            }
        } else {
            holder.tvFlag.setText("");
            holder.tvTime.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.tv_flag)
        TextView tvFlag;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_crowd_name)
        TextView tvCrowdName;
        @Bind(R.id.pb_percent)
        ProgressBar pb_percent;
        @Bind(R.id.tv_percent)
        TextView tv_percent;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_support_times)
        TextView tv_support_times;
        @Bind(R.id.tv_money)
        TextView tv_money;
        @Bind(R.id.tv_income)
        TextView tv_income;
        @Bind(R.id.tv_invest)
        TextView tv_invest;
        @Bind(R.id.tv_already_price)
        TextView tv_already_price;
        @Bind(R.id.tv_describe)
        TextView tv_describe;

        public ViewHolder(View itemView) {
            super(itemView);
            // The listener looks up the entry at the holder's position when the click happens, not
            // at the position it was bound with, so a recycled holder opens the entry it currently
            // shows. It passes that entry's source code and audit status.
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, CrowdDetialActivity.class);
                String code = mData.get(getPosition()).getSourceCode();
                intent.putExtra("code", code);
                intent.putExtra("auditStatus", mData.get(getPosition()).getAuditStatus());
                mContext.startActivity(intent);
            });
            // Fills the @Bind fields from itemView. The listener set above runs only on a later
            // click, after this call has completed.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stores the given list reference instead of a copy and redraws every row.
     */
    public void setData(ArrayList<CrowdListEntity.ListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

}
