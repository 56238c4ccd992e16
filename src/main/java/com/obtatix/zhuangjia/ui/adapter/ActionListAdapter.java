/*
 * Fills a RecyclerView of activity entries, one ListBean per row inflated from
 * item_common_resource. onBindViewHolder writes the picture, start time, price, up to three
 * labels, district, name and an open-or-expired status into the holder's views. When clicked, the
 * inner ViewHolder reads the adapter's current list and context to open the matching detail page.
 * setData swaps the list and redraws every row.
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

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.utils.DateUtils;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;

import java.util.ArrayList;

public class ActionListAdapter extends RecyclerView.Adapter<ActionListAdapter.ViewHolder> {
    private String priceStr;

    private String priceUnit;
    private String ps;
    private String introStr;
    private Context mContext;
    /**
     * Held by reference, not copied; must not be null, as getItemCount calls size() on it.
     */
    private ArrayList<ListBean> mData;

    public ActionListAdapter(Context context, ArrayList<ListBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_resource, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        introStr = "";

        ListBean productListVO = mData.get(position);

        Glide.with(mContext).load(productListVO.getMainPic()).apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder)).into(holder.ivImage);
        if (!TextUtils.isEmpty(productListVO.getCreateDate())) {
        }

        if (!TextUtils.isEmpty(productListVO.getStartTime())) {
            // Keeps the first 16 characters of the start time and appends 开始; an empty start time
            // blanks the text so a recycled row shows no old value.
            holder.tvUpdate.setText(productListVO.getStartTime().substring(0, 16) + " 开始");
        } else {
            LogUtils.i("活动开始时间 null");
            holder.tvUpdate.setText("");
        }

        // Exactly 0 shows 免费; any other price is placed between ¥ and 元.
        if (productListVO.getPrice() == 0) {
            holder.tvPrice.setText("免费");
        } else {
            priceStr = "¥" + productListVO.getPrice() + "元";
            holder.tvPrice.setText(priceStr);
        }

        if (TextUtils.isEmpty(productListVO.getLables())) {
            // INVISIBLE rather than GONE keeps the label row's space, so rows stay the same height
            // with or without labels.
            holder.llLabel.setVisibility(View.INVISIBLE);
        } else {
            holder.llLabel.setVisibility(View.VISIBLE);
            Log.d("NearbyFarmAdapter", "--------------------" + productListVO.getLables());
            // The pipe is escaped because split takes a regular expression. "a||c|d" gives [a, ,
            // c, d]; only the first three are copied, and the empty second one hides tvLabel2.
            String[] labelAry = productListVO.getLables().split("\\|");
            // Unfilled slots stay null, which TextUtils.isEmpty counts as empty: "a|b" leaves
            // ary[2] null, hiding tvLabel3.
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i > 2) {
                    break;
                }
                ary[i] = labelAry[i];
            }

            // Each label sets its visibility in both branches because holders are reused, so a
            // label hidden for one row is shown again for the next.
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

        holder.tvAcreage.setText(productListVO.getDistrictName());
        holder.tvName.setText(productListVO.getSourceName());
        if (TextUtils.isEmpty(productListVO.getEndTime())) {
            LogUtils.i("endtime 为 null");
            holder.tv_staute.setText("已过期");
            holder.tv_staute.setTextColor(mContext.getResources().getColor(R.color.color_b7b7b7));
        } else {
            // Parsed with the pattern yyyy-MM-dd HH:mm:ss and compared with the device clock. Only
            // an end strictly after now shows 报名中 in yellow; an equal or earlier end, like an
            // empty one, shows 已过期 in grey.
            long endtime = DateUtils.formatToLong(productListVO.getEndTime(), "yyyy-MM-dd HH:mm:ss");
            long currenttime = System.currentTimeMillis();
            if (endtime > currenttime) {
                holder.tv_staute.setText("报名中");
                holder.tv_staute.setTextColor(mContext.getResources().getColor(R.color.colorPYellow));
            } else {
                holder.tv_staute.setText("已过期");
                holder.tv_staute.setTextColor(mContext.getResources().getColor(R.color.color_b7b7b7));
            }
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
        @Bind(R.id.tv_update)
        TextView tvUpdate;
        @Bind(R.id.tv_price)
        TextView tvPrice;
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

        @Bind(R.id.tv_staute)
        TextView tv_staute;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder, so it looks up the item at click time through
            // getPosition and stays correct after the holder is rebound to another row.
            itemView.setOnClickListener(view -> {
                // Records the click with StatService, then passes the item's source type, source
                // code and authentication status to the detail-page helper.
                StatService.onEvent(mContext, "zj-016001", "活动版块活动详情");

                String linkType = mData.get(getPosition()).getSourceType();
                String farmCode = mData.get(getPosition()).getSourceCode();
                String authType = mData.get(getPosition()).getAuthenticationStatus();
                MobAnalySDKUtils.add004(mData.get(getPosition()).getSourceCode());
                IntentHelper.gotoDetailActivity(mContext, linkType, farmCode, null, authType);
            });
        }
    }
}
