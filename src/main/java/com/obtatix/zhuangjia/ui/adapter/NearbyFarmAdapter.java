/*
 * Lists nearby farm resources in a RecyclerView using item_common_resource rows. onBindViewHolder
 * turns each ListBean into score, colored price, a 自营 or 商家 tag, up to three labels, area, name
 * and use years, clearing or hiding views on missing data because holders are recycled. A tap
 * hands the row's source type, code and authentication status to IntentHelper.gotoDetailActivity.
 * mData is shared by binding, counting and clicks, and setData replaces it and redraws all rows.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;

import java.util.ArrayList;

/**
 * Desc: 附近农场列表的adapter
 */
public class NearbyFarmAdapter extends RecyclerView.Adapter<NearbyFarmAdapter.ViewHolder> {

    private ArrayList<ListBean> mData;
    private Context mContext;
    /**
     * Scratch field overwritten on every bind; it carries nothing between rows.
     */
    private String priceStr;

    public NearbyFarmAdapter(Context context, ArrayList<ListBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_resource, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListBean fb = mData.get(position);
        // When the score is null, the view is cleared so a recycled holder shows no score.
        if (fb.getScoreLevel() != null) {
            holder.tvScore.setText(fb.getScoreLevel());
        } else {
            holder.tvScore.setText("");
        }
        // The text comes from AppHelper.getShowPrice with price, source type, price unit and use
        // year; setTextColor then gets colorPYellow, start 1, an end index from
        // AppHelper.getEndIndex for the type and price, and the textSiz_17sp size in pixels.
        priceStr = AppHelper.getShowPrice(fb.getPrice(), fb.getSourceType(), fb.getPriceUnit(), fb.getUseYear());
        holder.tvPrice.setText(AppHelper.setTextColor(priceStr, R.color.colorPYellow, 1, AppHelper.getEndIndex(fb.getSourceType(), fb.getPrice()), mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));
        //sourceCode以"A"开头为自营，否则为商家
        if (fb.getSourceCode().startsWith("A")) {
            holder.tvModle.setText("自营");
        } else {
            holder.tvModle.setText("商家");
        }
        // INVISIBLE rather than GONE keeps the label row's space when there are no labels.
        if (TextUtils.isEmpty(fb.getLables())) {
            holder.llLabel.setVisibility(View.INVISIBLE);
        } else {
            holder.llLabel.setVisibility(View.VISIBLE);
            Log.d("NearbyFarmAdapter", "--------------------" + fb.getLables());
            // The pipe is escaped because split takes a regex; split also drops trailing empty
            // pieces, so "a|b|" yields two parts.
            String[] labelAry = fb.getLables().split("\\|");
            // Only the first three parts are copied; unfilled slots stay null, and
            // TextUtils.isEmpty treats null and empty alike. For "a|b", ary is {"a","b",null}, so
            // labels one and two show and label three is GONE; for "|b", label one is GONE.
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length && i <= 2; i++) {
                ary[i] = labelAry[i];
            }
            if (TextUtils.isEmpty(ary[0])) {
                holder.tvLabel1.setVisibility(View.GONE);
            } else {
                holder.tvLabel1.setVisibility(View.VISIBLE);
                holder.tvLabel1.setText(ary[0]);
            }
            if (TextUtils.isEmpty(ary[1])) {
                holder.tvLabel2.setVisibility(View.GONE);
            } else {
                holder.tvLabel2.setVisibility(View.VISIBLE);
                holder.tvLabel2.setText(ary[1]);
            }
            if (TextUtils.isEmpty(ary[2])) {
                holder.tvLabel3.setVisibility(View.GONE);
            } else {
                holder.tvLabel3.setVisibility(View.VISIBLE);
                holder.tvLabel3.setText(ary[2]);
            }
        }
        // Area is shown with a ㎡ suffix, e.g. 120 becomes 120㎡.
        holder.tvAcreage.setText(fb.getWholeArea() + "㎡");
        holder.tvName.setText(mData.get(position).getSourceName());
        // When useYear is null, the text of a recycled holder is cleared.
        if (fb.getUseYear() != null) {
            holder.tvUseTime.setText(fb.getUseYear() + "年");
        } else {
            holder.tvUseTime.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(ArrayList<ListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_modle)
        TextView tvModle;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_score)
        TextView tvScore;
        @Bind(R.id.tv_use_time)
        TextView tvUseTime;
        @Bind(R.id.tv_acreage)
        TextView tvAcreage;
        @Bind(R.id.tv_label1)
        TextView tvLabel1;
        @Bind(R.id.tv_label2)
        TextView tvLabel2;
        @Bind(R.id.tv_label3)
        TextView tvLabel3;
        @Bind(R.id.ll_label)
        LinearLayout llLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each value is looked up by getPosition when tapped, so the current row is used; null
            // is passed between the source code and the authentication status.
            itemView.setOnClickListener(view -> {
                String linkType = mData.get(getPosition()).getSourceType();
                String farmCode = mData.get(getPosition()).getSourceCode();
                String authType = mData.get(getPosition()).getAuthenticationStatus();
                IntentHelper.gotoDetailActivity(mContext, linkType, farmCode, null, authType);
            });
        }
    }
}
