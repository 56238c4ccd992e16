/*
 * Shows the designers a user has collected, one row each, with a nested horizontal list of that
 * designer's model rooms. The adapter works on the caller's list. Each bind fills the designer's
 * status, level, name, avatar and a "1/N" count. It then hands the designer's room list to a new
 * HjzProductAdapter. Tapping the go area opens HjzLandLordHomepageActivity with the designer's
 * uid.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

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
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HJzLandlordCollectBean;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzLandLordHomepageActivity;

import java.util.ArrayList;
import java.util.List;

public class HjzLandlordCollectAdapter extends RecyclerView.Adapter<HjzLandlordCollectAdapter.ViewHolder> {

    private Context mContext;
    private List<HJzLandlordCollectBean.UserCollectionListDTO> list;
    /**
     * Overwritten on every bind with the bound row's room list, the bean's own list, so it holds
     * the room list of the row bound last.
     */
    private List<HJzLandlordCollectBean.UserCollectionListDTO.TDesignerDTO.TModelRoomListDTO> entity = new ArrayList<>();

    public HjzLandlordCollectAdapter(Context context, List<HJzLandlordCollectBean.UserCollectionListDTO> datas){
        mContext = context;
        list = datas;
    }

    @NonNull
    @Override
    public HjzLandlordCollectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_landlordcollect, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Each row must carry a designer with a non-null room list; a null throws here or when the
        // size is read.
        entity = list.get(i).gettDesigner().gettModelRoomList();
        viewHolder.propertyTv.setText(list.get(i).gettDesigner().getAuthenticationStatus());
        viewHolder.autonymTv.setText(list.get(i).gettDesigner().getLevel());
        viewHolder.landlordTv.setText(list.get(i).gettDesigner().getDesignerName());
        // The text always starts at "1/", so a designer with 4 rooms shows "1/4" and one with no
        // rooms shows "1/0".
        viewHolder.sizeTv.setText("1/"+list.get(i).gettDesigner().gettModelRoomList().size());
        Glide.with(mContext).load(list.get(i).gettDesigner().getHeadPic())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_head_portrait_onea))
                .into(viewHolder.headImg);

        // A new adapter and layout manager are made on every bind, so a recycled holder shows only
        // the new row's rooms.
        HjzProductAdapter productAdapter = new HjzProductAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        viewHolder.recycleview.setLayoutManager(linearLayoutManager);
        viewHolder.recycleview.setAdapter(productAdapter);
        productAdapter.setData(entity);
        // The listener captures the bind-time index i and passes that row's designer uid under the
        // key "uid".
        viewHolder.goImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HjzLandLordHomepageActivity.class);
                intent.putExtra("uid", list.get(i).gettDesigner().getUid());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        RecyclerView recycleview;
        ImageView headImg;
        RelativeLayout goImg;
        TextView landlordTv, propertyTv, autonymTv, sizeTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            recycleview = itemView.findViewById(R.id.recycleview);
            headImg = itemView.findViewById(R.id.head_img);
            landlordTv = itemView.findViewById(R.id.landlord_nam);
            propertyTv = itemView.findViewById(R.id.property_tv);
            autonymTv = itemView.findViewById(R.id.autonym_tv);
            goImg = itemView.findViewById(R.id.go_img);
            sizeTv = itemView.findViewById(R.id.size_tv);
        }
    }

    /**
     * list is cleared before data is copied in, so data must be a different list object from the
     * one held.
     */
    public void setData(List<HJzLandlordCollectBean.UserCollectionListDTO> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<HJzLandlordCollectBean.UserCollectionListDTO> newData) {
        list.addAll(newData);
        // The range starts at the old size: 8 rows plus 4 new gives an insert at 8 with count 4.
        notifyItemRangeInserted(list.size() - newData.size(), newData.size());
        // 这的判断逻辑是：如果总的数据size和新增的数据size相同, 则说明是初始化加载, 否则是添加数据
        if (getItemCount() == newData.size()) {
            notifyDataSetChanged();
        }
    }
}
