/*
 * Shows a RecyclerView list of villages, one item_village row per entry in mData, and opens a
 * village detail screen when a row is tapped. onCreateViewHolder inflates the row, and the
 * ViewHolder constructor binds its views through ButterKnife and attaches the click handler.
 * onBindViewHolder then fills the row from the entry at that position: picture, name, rent and
 * sale price texts, the count of sources waiting for a deal, and up to three labels. setData swaps
 * the whole list and redraws, and the click handler reads mData at click time, so it always uses
 * the list last installed.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.VillageListEntity;
import com.obtatix.zhuangjia.ui.activity.VillageDetilalActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.SPUitl;

import java.util.ArrayList;

public class VillageAdapter extends RecyclerView.Adapter<VillageAdapter.ViewHolder> {

    private Context mContext;
    private boolean isLocation = false;
    private ArrayList<VillageListEntity.ObjBean> mData = new ArrayList<>();
    private String longStr,shortStr;

    /**
     * Keeps the caller's list reference rather than a copy, so changes the caller makes to that
     * list appear once a notify call redraws the rows.
     */
    public VillageAdapter(Context context, ArrayList<VillageListEntity.ObjBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_village, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VillageListEntity.ObjBean item = mData.get(position);
        // The launcher icon shows in the row until the main picture has loaded.
        RequestOptions options = RequestOptions.placeholderOf(R.drawable.ic_launcher);
        Glide.with(mContext)
                .load(item.getMainPic())
                .apply(options)
                .into(holder.ivIcon);
        holder.tvVillageName.setText(item.getCountryName());

        /*----------------租赁均价----------------------*/
        if (!TextUtils.isEmpty(item.getRentAvgPrice())) {
            if ("0".equals(item.getRentAvgPrice())) {
                shortStr = "暂无租赁报价";
                holder.tvShortRent.setText(shortStr);
            } else {
                shortStr = "租赁均价" + item.getRentAvgPrice() + "元/㎡/年";
                holder.tvShortRent.setText(shortStr);
            }
        } else {
            shortStr = "暂无租赁报价";
            holder.tvShortRent.setText(shortStr);
        }

        // Same three-way choice for the sale average, but the value goes through
        // AppHelper.getShowPrice before "/年" is appended; only the exact string "0" counts as no
        // quote, so "0.00" would be formatted as a price.
        if (!TextUtils.isEmpty(item.getSellAvgPrice())) {
            if ("0".equals(item.getSellAvgPrice())) {
                longStr = "暂无年租报价";
                holder.tvLogRent.setText(longStr);
            } else {
                longStr = "年租均价" + AppHelper.getShowPrice(item.getSellAvgPrice()) + "/年";
                holder.tvLogRent.setText(longStr);
            }

        } else {
            longStr = "暂无年租报价";
            holder.tvLogRent.setText(longStr);
        }

        // String concatenation turns the count into text, e.g. a count of 5 gives 待交易5套农庄.
        String sourceNum = item.getSourceNum() + "";
        String numStr = "待交易"+sourceNum+"套农庄";
        holder.tvInfo.setText(numStr);
        // With no labels the label row is INVISIBLE rather than GONE, so it still takes up its
        // space and the row keeps its height.
        if (TextUtils.isEmpty(item.getLables())) {
            holder.llLabel.setVisibility(View.INVISIBLE);
        } else {
            holder.llLabel.setVisibility(View.VISIBLE);
            // Labels arrive as one '|'-separated string; split takes a regular expression, so the
            // bar must be escaped. For example, "a|b|c|d" yields four parts, of which only the
            // first three are kept below.
            String[] labels = item.getLables().split("\\|");

            String[] labelst ={"","",""} ;    //只要3个标签
            int y=0;
            // y always equals i, and the loop stops after index 2, so labelst cannot overflow;
            // slots past the number of labels stay "" and their views are hidden below.
            for(int i=0;i<labels.length;i++){
                if(i>2){
                    break;
                }
                labelst[y]=labels[i];
                y++;
            }

            // Every label view is set to VISIBLE or GONE on each bind, because a recycled row
            // keeps the visibility it was given for an earlier item.
            if(TextUtils.isEmpty(labelst[0])){
                holder.tvLabel1.setVisibility(View.GONE);
            }else{
                holder.tvLabel1.setVisibility(View.VISIBLE);
                holder.tvLabel1.setText(labelst[0]);
            }

            if(TextUtils.isEmpty(labelst[1])){
                holder.tvLabel2.setVisibility(View.GONE);
            }else{
                holder.tvLabel2.setVisibility(View.VISIBLE);
                holder.tvLabel2.setText(labelst[1]);
            }

            if(TextUtils.isEmpty(labelst[2])){
                holder.tvLabel3.setVisibility(View.GONE);
            }else{
                holder.tvLabel3.setVisibility(View.VISIBLE);
                holder.tvLabel3.setText(labelst[2]);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference and redraws every row; notifyDataSetChanged gives no per-item
     * change animations.
     */
    public void setData(ArrayList<VillageListEntity.ObjBean> data, boolean isLocation) {
        mData = data;
        this.isLocation = isLocation;
        notifyDataSetChanged();
    }

    /**
     * Inner rather than static, so the click handler can reach the adapter's mContext and current
     * mData.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_icon)
        ImageView ivIcon;
        @Bind(R.id.tv_village_name)
        TextView tvVillageName;
        @Bind(R.id.tv_short_rent)
        TextView tvShortRent;
        @Bind(R.id.tv_log_rent)
        TextView tvLogRent;
        @Bind(R.id.tv_info)
        TextView tvInfo;
        @Bind(R.id.tv_label1)
        TextView tvLabel1;
        @Bind(R.id.tv_label2)
        TextView tvLabel2;
        @Bind(R.id.tv_label3)
        TextView tvLabel3;
        @Bind(R.id.ll_label)
        LinearLayout llLabel;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The analytics event is sent on every tap before the login check, so taps by
                    // logged-out users are counted too.
                    StatService.onEvent(mContext, "jz-021003","村落详情页");
                    // Without a stored local user, the tap opens login instead of the detail
                    // screen.
                    if (SPUitl.getLocalUser() == null) {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        Intent intent = new Intent(mContext, VillageDetilalActivity.class);
                        int position = getAdapterPosition();
                        // getAdapterPosition returns NO_POSITION while the item is being removed
                        // or the data is changing before the next layout; returning here avoids
                        // indexing mData with -1.
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // The detail screen receives the village code under the "countryCode" key,
                        // and the same code is recorded for analytics.
                        intent.putExtra("countryCode", mData.get(position).getCountryCode());
                        MobAnalySDKUtils.add007(mData.get(position).getCountryCode());//浏览村落添加数据埋点
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }
}
