/*
 * Shows a vertical list of a user's published listings. Each row has a picture, a title, a code, a
 * price text, a view count and a horizontal strip of viewer avatars. On every bind the outer
 * adapter builds a new HeadAdapter over that item's SourceBrowsingList to fill the row's inner
 * RecyclerView. Tapping the avatar strip opens HaveSeenMeActivity and tapping the button opens
 * ImmediatelyTopActivity. Both receive the item's source code under the extra key "sourceCode".
 * setData replaces the whole list and AddData appends a page.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.UserBuyListBean;
import com.obtatix.zhuangjia.ui.activity.HaveSeenMeActivity;
import com.obtatix.zhuangjia.ui.activity.ImmediatelyTopActivity;
import com.obtatix.zhuangjia.utils.GlideCircleTransform;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.util.List;

public class ReleaseAdapter extends RecyclerView.Adapter<ReleaseAdapter.ViewHolder> {
    /**
     * The caller shares this list: setData and AddData change this same object in place, so the
     * list passed to the constructor must be mutable and non-null.
     */
    private List<UserBuyListBean.ResultDTO.ListDTO> listData;
    /**
     * Holds the avatar list of whichever row was bound last; it is reassigned in each
     * onBindViewHolder call and only used within that call.
     */
    private List<UserBuyListBean.ResultDTO.ListDTO.SourceBrowsingListDTO> listDTOS;
    /**
     * Scratch text for the price label, overwritten on each bind of an item that has a price.
     */
    private String priceStr = "";
    private Context mContext;

    public ReleaseAdapter(Context context, List<UserBuyListBean.ResultDTO.ListDTO> listdata) {
        mContext = context;
        listData = listdata;
    }

    /**
     * Clears and refills the existing list instead of swapping the reference, then redraws every
     * row.
     */
    public void setData(List<UserBuyListBean.ResultDTO.ListDTO> listdata) {
        listData.clear();
        listData.addAll(listdata);
        notifyDataSetChanged();
    }

    public void AddData(List<UserBuyListBean.ResultDTO.ListDTO> list) {
        listData.addAll(list);
        // The inserted range starts at the old size: with 10 items and 5 added, the size becomes
        // 15 and rows 10 to 14 are announced.
        notifyItemRangeInserted(listData.size() - list.size(), list.size());
        // When the list was empty before the append, its size now equals the added count, and the
        // whole list is refreshed as well.
        if ((listData == null ? 0 : listData.size()) == list.size()) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_release, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
        viewHolder.titleTv.setText(listData.get(i).getName());
        Glide.with(mContext).load(listData.get(i).getMainPic()).into(viewHolder.img);
        viewHolder.numberTv.setText(listData.get(i).getSourceCode());
        // A zero price shows the fixed negotiable-price text instead of a number.
        if (listData.get(i).getPrice() == 0.00 || listData.get(i).getPrice() == 0) {
            viewHolder.priceTv.setText("面议");
        } else if (listData.get(i).getPrice() > 10000 || listData.get(i).getPrice() == 10000) {
            priceStr = new DecimalFormat("#.##").format(listData.get(i).getPrice() / 10000) + "万/年";
            viewHolder.priceTv.setText(priceStr);
        } else {
            // Below 10000 the raw price is printed followed by the year suffix.
            priceStr = listData.get(i).getPrice() + "年";
            viewHolder.priceTv.setText(priceStr);
        }
        viewHolder.see_number_tv.setText(listData.get(i).getBrowsingCount() + "个人看过我");
        listDTOS = listData.get(i).getSourceBrowsingList();
        // A fresh inner adapter is built for every bind, so a recycled row never keeps the
        // previous item's avatars.
        HeadAdapter headAdapter = new HeadAdapter(mContext, listDTOS);
        viewHolder.head_rv.setAdapter(headAdapter);
        viewHolder.head_rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        headAdapter.serData(listDTOS);
        viewHolder.head_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries the source code of the item at the position given to this
                // bind.
                Intent intent = new Intent(mContext, HaveSeenMeActivity.class);
                intent.putExtra("sourceCode", listData.get(i).getSourceCode());
                mContext.startActivity(intent);
            }
        });
        viewHolder.btn_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ImmediatelyTopActivity.class);
                intent.putExtra("sourceCode", listData.get(i).getSourceCode());
                mContext.startActivity(intent);
            }
        });

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView img;
        TextView titleTv, numberTv, priceTv, see_number_tv;
        RecyclerView head_rv;
        LinearLayout head_ly;
        Button btn_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.iv_image);
            titleTv = itemView.findViewById(R.id.title_tv);
            numberTv = itemView.findViewById(R.id.number_tv);
            priceTv = itemView.findViewById(R.id.price_tv);
            see_number_tv = itemView.findViewById(R.id.see_number_tv);
            head_rv = itemView.findViewById(R.id.head_rv);
            head_ly = itemView.findViewById(R.id.head_ly);
            btn_tv = itemView.findViewById(R.id.btn_tv);
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Inner adapter for the horizontal avatar strip; one instance exists per bound outer row.
     */
    class HeadAdapter extends RecyclerView.Adapter<HeadAdapter.viewHolder> {
        private Context mContext;
        private List<UserBuyListBean.ResultDTO.ListDTO.SourceBrowsingListDTO> listDTOS;

        public HeadAdapter(Context context, List<UserBuyListBean.ResultDTO.ListDTO.SourceBrowsingListDTO> listdata) {
            mContext = context;
            listDTOS = listdata;
        }

        /**
         * Replaces the avatar list reference and redraws all avatars.
         */
        public void serData(List<UserBuyListBean.ResultDTO.ListDTO.SourceBrowsingListDTO> listdata) {
            listDTOS = listdata;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_release_head, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
            // Each head picture is cropped by GlideCircleTransform; the same default portrait
            // drawable shows while loading and when loading fails.
            Glide.with(mContext).load(listDTOS.get(i).getHeadPic())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.pic_head_portrait_onea)
                            .error(R.drawable.pic_head_portrait_onea)
                            .transform(new GlideCircleTransform(mContext)))
                    .into(viewHolder.img_head);
        }

        @Override
        public int getItemCount() {
            // The avatar list must be non-null, since its size is read directly.
            return listDTOS.size();
        }

        class viewHolder extends RecyclerView.ViewHolder {

            ImageView img_head;

            public viewHolder(@NonNull View itemView) {
                super(itemView);
                img_head = itemView.findViewById(R.id.img_head);


            }
        }

    }

}
