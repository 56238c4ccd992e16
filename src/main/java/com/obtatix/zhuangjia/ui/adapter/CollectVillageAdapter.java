/*
 * Lists collected villages in item_village rows. Each bind shows the picture, the name, a lease
 * average and a yearly-rent average, and the number of farms awaiting trade. It also shows up to
 * three labels split from a bar-separated string. Tapping a row sends analytics events and opens
 * VillageDetilalActivity with that village's countryCode. setData swaps in the given list object
 * and redraws everything.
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
import com.obtatix.zhuangjia.javabean.VillageCollectEntity;
import com.obtatix.zhuangjia.ui.activity.VillageDetilalActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;

import java.util.ArrayList;

public class CollectVillageAdapter extends RecyclerView.Adapter<CollectVillageAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<VillageCollectEntity.ListBean> mData = new ArrayList<>();
    private boolean isLocation = false;
    private String shortStr;
    private String longStr;

    /**
     * The given list object is kept as is; getItemCount and the row click read it directly.
     */
    public CollectVillageAdapter(Context context, ArrayList<VillageCollectEntity.ListBean> data) {
        mContext = context;
        mData = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_village, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VillageCollectEntity.ListBean objBean = mData.get(position);
        // A null entry sets nothing, so the holder keeps whatever its previous bind showed.
        if (objBean != null) {
            Glide.with(mContext)
                    .load(objBean.getMainPic())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_launcher))
                    .into(holder.ivIcon);
            holder.tvVillageName.setText(objBean.getCountryName());
            //短租均价
            if (!TextUtils.isEmpty(objBean.getRentAvgPrice())) {
                if ("0".equals(objBean.getRentAvgPrice())) {
                    shortStr = "暂无租赁报价";
                    holder.tvShortRent.setText(shortStr);
                } else {
                    shortStr = "租赁均价" + objBean.getRentAvgPrice() + "元/㎡/年";
                    holder.tvShortRent.setText(shortStr);
                }
            } else {
                shortStr = "暂无租赁报价";
                holder.tvShortRent.setText(shortStr);
            }

            //长租均价
            if (!TextUtils.isEmpty(objBean.getSellAvgPrice())) {
                if ("0".equals(objBean.getSellAvgPrice())) {
                    longStr = "暂无年租报价";
                    holder.tvLogRent.setText(longStr);
                } else {
                    longStr = "年租均价" + AppHelper.getShowPrice(objBean.getSellAvgPrice()) + "/年";
                    holder.tvLogRent.setText(longStr);
                }
            } else {
                longStr = "暂无年租报价";
                holder.tvLogRent.setText(longStr);
            }

            String ss = objBean.getSourceNum() + "";
            String str = "待交易" + ss + "套农庄";
            holder.tvInfo.setText(str);
            // With no labels the whole strip becomes INVISIBLE and keeps its space in the row,
            // while single missing labels below are set GONE.
            if (TextUtils.isEmpty(objBean.getLables())) {
                holder.llLabel.setVisibility(View.INVISIBLE);
            } else {
                holder.llLabel.setVisibility(View.VISIBLE);
                // split takes a regex, so the bar is escaped to act as a literal separator;
                // trailing empty pieces are dropped, so "a|b|" yields two labels.
                String[] labelAry = objBean.getLables().split("\\|");//用|分割
                // Keeps at most the first three labels, and slots with no label stay null, which
                // TextUtils.isEmpty treats as empty. For "a|b" slot 2 is null and the third label
                // is hidden. For "a||c" the middle slot is the empty string and the second label
                // is hidden.
                String[] ary = new String[3];
                int index = 2;
                for (int i = 0; i < labelAry.length; i++) {
                    if (i <= index)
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


        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Unlike the rent adapters, this replaces the reference instead of copying into the old list.
     */
    public void setData(ArrayList<VillageCollectEntity.ListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }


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

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @Bind fields above from this item view by their ids, through
            // CollectVillageAdapter$ViewHolder$$ViewBinder.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The event is sent before the position check, so it is logged even when the
                    // tap is then ignored.
                    StatService.onEvent(mContext, "jz-021003", "村落详情页");
                    Intent intent = new Intent(mContext, VillageDetilalActivity.class);
                    int position = getAdapterPosition();
                    // NO_POSITION is returned while the row is being removed or a data change
                    // awaits layout, and indexing mData with it would throw.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    intent.putExtra("countryCode", mData.get(position).getCountryCode());
                    MobAnalySDKUtils.add007(mData.get(position).getCountryCode());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
