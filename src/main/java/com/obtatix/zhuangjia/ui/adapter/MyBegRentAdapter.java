/*
 * Displays MyBegRentBean.SourceFindListDTO entries in a RecyclerView, each with an avatar, content
 * text and three counters. The ViewHolder constructor binds the widgets with ButterKnife, and
 * onBindViewHolder fills them. It also decides from status and isBuy whether landlaordImg shows.
 * Each tap passes the entry's uid to an activity: the row opens BegRentDetailsActivity, compileTv
 * opens Release_rental_information_Activity with type "0", and landlaordImg opens
 * FarmerCallmeActivity.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MyBegRentBean;
import com.obtatix.zhuangjia.ui.activity.BegRentDetailsActivity;
import com.obtatix.zhuangjia.ui.activity.FarmerCallmeActivity;
import com.obtatix.zhuangjia.ui.activity.Release_rental_information_Activity;
import com.obtatix.zhuangjia.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyBegRentAdapter extends RecyclerView.Adapter<MyBegRentAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list, so setData and addData then
     * change the caller's list object in place.
     */
    private List<MyBegRentBean.SourceFindListDTO> bean = new ArrayList<>();

    private Context context;

    /**
     * Holds the entry of the row bound most recently; every onBindViewHolder call overwrites it
     * before reading it.
     */
    private MyBegRentBean.SourceFindListDTO dao;

    public MyBegRentAdapter(Context mContext, List<MyBegRentBean.SourceFindListDTO> data) {
        this.context = mContext;
        this.bean = data;
    }

    @NonNull
    @Override
    public MyBegRentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyBegRentAdapter.ViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_geg_rent, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        dao = bean.get(position);

        Glide.with(context)
                .load(dao.sourceFindUrl)
                .apply(new RequestOptions().placeholder(R.drawable.pic_head_portrait_onea))
                .into(viewHolder.headImg);
        viewHolder.contentTv.setText(dao.content);//内容
        // Concatenating with "" turns each counter value into a String, so setText always receives
        // text.
        viewHolder.exposureTv.setText(dao.exposureNum + "");//曝光量
        viewHolder.browseTv.setText(dao.browsingNum + "");  //浏览量
        viewHolder.wantTv.setText(dao.contactNum + "");  //求租量

        //1.如果类型是 求租    2.看是否采购 0代表尚未采购 显示接招牌    否则不显示接招牌

        if (null != dao.status) {//状态值不为空
            // Only an entry with this status code and isBuy equal to "0" shows the button. A null
            // status, another status or another isBuy value sets GONE. Every branch sets the
            // visibility, so a recycled row never keeps the previous row's state.
            if ("449700030001".equals(dao.status)) {//求租:449700030001
                if ("0".equals(dao.isBuy)) {//0代表未采购
                    viewHolder.landlaordImg.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.landlaordImg.setVisibility(View.GONE);
                }
            } else {
                viewHolder.landlaordImg.setVisibility(View.GONE);
            }
        } else {
            viewHolder.landlaordImg.setVisibility(View.GONE);
        }

        viewHolder.compileTv.setOnClickListener(new View.OnClickListener() {//跳转编辑页面
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Release_rental_information_Activity.class);
                intent.putExtra("uid", bean.get(position).uid);
                intent.putExtra("type", "0");
                context.startActivity(intent);
            }
        });
        viewHolder.landlaordImg.setOnClickListener(new View.OnClickListener() {//接招牌
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FarmerCallmeActivity.class);
                intent.putExtra("uid", bean.get(position).uid);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Clears and refills the same list object rather than swapping it, then redraws every row.
     */
    public void setData(List<MyBegRentBean.SourceFindListDTO> data) {
        bean.clear();
        bean.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<MyBegRentBean.SourceFindListDTO> newData) {
        bean.addAll(newData);
        // After the append the new items fill the last newData.size() slots, so the range starts
        // at the old size: 10 existing plus 5 new gives start 10, count 5.
        notifyItemRangeInserted(bean.size() - newData.size(), newData.size());
        // If the list was empty before the append, its size now equals newData.size(), and a full
        // refresh follows the range notice.
        if ((bean == null ? 0 : bean.size()) == newData.size()) {
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.head_portrait_img)
        CircleImageView headImg;
        @Bind(R.id.content_tv)
        TextView contentTv;
        @Bind(R.id.exposure_tv)
        TextView exposureTv;
        @Bind(R.id.browse_tv)
        TextView browseTv;
        @Bind(R.id.want_tv)
        TextView wantTv;
        @Bind(R.id.compile_tv)
        TextView compileTv;
        @Bind(R.id.landlord_call_me)
        ImageView landlaordImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // The row click reads the uid at the holder's position at click time, not a position
            // captured at bind time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String uid = bean.get(getPosition()).uid;
                    Intent intent = new Intent(context, BegRentDetailsActivity.class);
                    intent.putExtra("uid", uid);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }
}
