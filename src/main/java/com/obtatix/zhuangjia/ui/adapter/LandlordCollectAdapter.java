/*
 * Lists landlords the user has collected. Each row shows the landlord's avatar, name, a person or
 * legal-entity type with the matching certification text, a 1/N count, and a horizontal list of
 * that landlord's sources through a nested ProductAdapter. Tapping the go area opens the landlord
 * homepage with the landlord's user code. setData replaces the contents of the held list in place,
 * and addData appends to it.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.LandlordCollectBean;
import com.obtatix.zhuangjia.ui.activity.LandLordHomepageActivity;

import java.util.ArrayList;
import java.util.List;

//房东收藏列表
public class LandlordCollectAdapter extends RecyclerView.Adapter<LandlordCollectAdapter.ViewHolder> {
    private List<LandlordCollectBean.UserCollectionListDTO> list;
    private Context mContext;
    /**
     * Scratch field: each bind overwrites it with that row's source list before handing it to the
     * nested adapter.
     */
    private List<LandlordCollectBean.UserCollectionListDTO.UserVODTO.SourceListVOListDTO> entity = new ArrayList<>();

    public LandlordCollectAdapter(Context context, List<LandlordCollectBean.UserCollectionListDTO> datas) {
        mContext = context;
        list = datas;
    }


    @NonNull
    @Override
    public LandlordCollectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new LandlordCollectAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_landlordcollect, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(@NonNull LandlordCollectAdapter.ViewHolder viewHolder, int i) {
        entity = list.get(i).userVO.sourceListVOList;
        // Only this exact papersType value marks a natural-person landlord; any other value, null
        // included, shows the legal-person type and business-license certification texts.
        if ("449700020001".equals(list.get(i).userVO.papersType)) {
            viewHolder.propertyTv.setText("自然人房东");
            viewHolder.autonymTv.setText("实名认证");
        } else {
            viewHolder.propertyTv.setText("法人房东");
            viewHolder.autonymTv.setText("营业执照认证");
        }
        Glide.with(mContext).load(list.get(i).userVO.headPic).into(viewHolder.headImg);
        viewHolder.landlordTv.setText(list.get(i).userVO.userName);
        // The numerator is always 1, so a landlord with 4 sources shows 1/4.
        viewHolder.sizeTv.setText(new StringBuilder().append("1/").append(list.get(i).userVO.sourceListVOList.size()).toString());
        // A new ProductAdapter and layout manager are built on every bind, so a recycled row
        // always gets a fresh nested list.
        ProductAdapter productAdapter = new ProductAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.recycleview.setLayoutManager(linearLayoutManager);
        viewHolder.recycleview.setAdapter(productAdapter);
        productAdapter.setData(entity);
        //房东主页
        viewHolder.goImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LandLordHomepageActivity.class);
                intent.putExtra("landuserCode", list.get(i).userVO.userCode);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<LandlordCollectBean.UserCollectionListDTO> data) {
        // Clears and refills the list object given to the constructor, so that list must support
        // clear and addAll, and the caller's reference sees the new contents.
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<LandlordCollectBean.UserCollectionListDTO> newData) {
        list.addAll(newData);
        // The inserted range starts at the old size: with 10 rows and 5 new ones it covers
        // positions 10 to 14.
        notifyItemRangeInserted(list.size() - newData.size(), newData.size());
        int adapterDataSize = list == null ? 0 : list.size();
        // When the list was empty before, its size now equals the new data's size, and a full
        // refresh also runs.
        if (adapterDataSize == newData.size()) {
            notifyDataSetChanged();
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recycleview;
        ImageView headImg;
        TextView landlordTv;
        TextView propertyTv, autonymTv;
        RelativeLayout goImg;
        TextView sizeTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            recycleview = (RecyclerView) itemView.findViewById(R.id.recycleview);
            headImg = (ImageView) itemView.findViewById(R.id.head_img);
            landlordTv = (TextView) itemView.findViewById(R.id.landlord_nam);
            propertyTv = (TextView) itemView.findViewById(R.id.property_tv);
            autonymTv = (TextView) itemView.findViewById(R.id.autonym_tv);
            goImg = (RelativeLayout) itemView.findViewById(R.id.go_img);
            sizeTv = (TextView) itemView.findViewById(R.id.size_tv);

        }

    }
}
