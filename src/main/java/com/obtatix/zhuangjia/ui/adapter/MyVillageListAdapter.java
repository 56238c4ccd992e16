/*
 * Lists published village entries, each row showing its picture, audit state, country name and
 * full name. onCreateViewHolder inflates item_my_release_village, the ViewHolder binds views
 * through ButterKnife, and onBindViewHolder colors and labels the audit state from the ObjBean's
 * status code. A tap opens PublishFarmBase unless the entry's status is the pending code. mData
 * backs binding, counting and clicks; setData replaces it and redraws every row.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MyVillageListEntity;
import com.obtatix.zhuangjia.ui.activity.publish.PublishFarmBase;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;

/**
 * Desc: 我发布的乡村adapter
 */
public class MyVillageListAdapter extends RecyclerView.Adapter<MyVillageListAdapter.ViewHolder> {

    private ArrayList<MyVillageListEntity.ObjBean> mData;
    private Context mContext;
    private String ps, priceUnit;
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.tv_atuding)
    TextView tvAtuding;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_address)
    TextView tvAddress;

    public MyVillageListAdapter(ArrayList<MyVillageListEntity.ObjBean> data, Context context) {
        mData = data;
        mContext = context;
    }

    @Override
    public MyVillageListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_release_village, parent, false));
    }

    @Override
    public void onBindViewHolder(MyVillageListAdapter.ViewHolder holder, int position) {
        MyVillageListEntity.ObjBean sb = mData.get(position);
        Glide.with(mContext).load(sb.getMainPic()).into(holder.ivImage);
        // Status 449700270002 shows 待审核 in black and 449700270004 shows 审核失败 in red; every other
        // value, including unknown ones, falls to 审核通过 in green.
        if (sb.getAuditStatus().equals("449700270002")) {//待审核
            holder.tvAtuding.setText("待审核");
            holder.tvAtuding.setTextColor(mContext.getResources().getColor(R.color.colorFontBlack));
        } else if (sb.getAuditStatus().equals("449700270004")) {//审核失败
            holder.tvAtuding.setTextColor(mContext.getResources().getColor(R.color.text_red));
            holder.tvAtuding.setText("审核失败");
        } else {//审核通过
            holder.tvAtuding.setText("审核通过");
            holder.tvAtuding.setTextColor(mContext.getResources().getColor(R.color.green));
        }
        holder.tvTitle.setText(sb.getCountryName());
        holder.tvAddress.setText(sb.getFullName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(ArrayList<MyVillageListEntity.ObjBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Inner class, so its click handler reads the adapter's mData and mContext directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_atuding)
        TextView tvAtuding;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_address)
        TextView tvAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same pending code blocks the tap with a toast; because the literal is on
                    // the left, a null status does not throw here and falls through to opening the
                    // page.
                    if ("449700270002".equals(mData.get(getPosition()).getAuditStatus())) {
                        ToastUtil.show("审核中不可更改");
                        return;
                    }
                    // PublishFarmBase receives the entry's countryCode and a fixed sourceType of
                    // 449700280009.
                    Intent intent = new Intent(mContext, PublishFarmBase.class);
                    intent.putExtra("countryCode", mData.get(getPosition()).getCountryCode());
                    intent.putExtra("sourceType", "449700280009");
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
