/*
 * Lists building banner entries, one image and one name per row, all with the same row layout.
 * Binding loads the picture with Glide and shows an extra view only on the last row. A click
 * records an analytics event through StatService and opens DetailYardEnjoyActivity, passing the
 * entry's URL under the key "code".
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

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MainEntity;
import com.obtatix.zhuangjia.ui.activity.DetailYardEnjoyActivity;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class BuildHomeListAdapter extends RecyclerView.Adapter<BuildHomeListAdapter.ViewHolder> {

    Context mContext;
    List<MainEntity.ObjBean.BuildBannersBean> mData;

    public BuildHomeListAdapter(List<MainEntity.ObjBean.BuildBannersBean> data, Context context) {

        mContext = context;

        mData = data;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_build_home, parent, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        MainEntity.ObjBean.BuildBannersBean bean = mData.get(position);

        // The extra view is visible only for the final item and hidden on every other row. Both
        // branches are needed because a recycled holder keeps the visibility it was last given.
        if (position==mData.size()-1){
            LogUtils.i("position Yes= "+position);
            holder.view.setVisibility(View.VISIBLE);
        }else{
            LogUtils.i("position No= "+position);
            holder.view.setVisibility(View.GONE);
        }


        Glide.with(mContext).load(bean.getPic()).into(holder.ivImage);
        holder.tvName.setText(bean.getName());


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.view)
          View view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The position is read when the click happens, so it follows the row's current place
            // in mData.
            itemView.setOnClickListener(view -> {

                StatService.onEvent(mContext, "zj-018", "建筑发现");

                Intent intent = new Intent(mContext, DetailYardEnjoyActivity.class);

                intent.putExtra("code", mData.get(getPosition()).getUrl());

                mContext.startActivity(intent);


            });
        }


    }


    //刷新
    public void setData(ArrayList<MainEntity.ObjBean.BuildBannersBean> entityList) {

        // Replaces the list reference and rebinds every row, which also moves the visible extra
        // view to the new last item.
        mData = entityList;

        notifyDataSetChanged();
    }


}
