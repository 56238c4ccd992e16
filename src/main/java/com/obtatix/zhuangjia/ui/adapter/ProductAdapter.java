/*
 * Shows a user's collected listings as cards with an image, price, title, size summary and score,
 * and takes its data only through setData. A tap on a card first checks the locally stored user.
 * With no user it opens login; otherwise it opens one of two detail screens chosen by sourceType
 * and passes the item's sourceCode. The click listener is set once per ViewHolder and reads the
 * holder's position at tap time, so a reused holder opens the item it currently shows.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.LandlordCollectBean;
import com.obtatix.zhuangjia.ui.activity.BuildingSourceDetailActivity;
import com.obtatix.zhuangjia.ui.activity.CountrySourceDetailActivity;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Null until setData is called. getItemCount and onBindViewHolder read it directly, so setData
     * must run before the RecyclerView lays out.
     */
    private List<LandlordCollectBean.UserCollectionListDTO.UserVODTO.SourceListVOListDTO> mDatas;

    public ProductAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Glide ties the request to mContext and loads into the rounded view, which replaces a
        // recycled card's previous image.
        Glide.with(mContext)
                .load(mDatas.get(i).mainPic)
                .into(viewHolder.imgBg);
        // Appending "" makes the value a String, so setText never receives a bare number that it
        // would treat as a resource id.
        viewHolder.priceTv.setText(mDatas.get(i).price + "");
        viewHolder.titleTv.setText(mDatas.get(i).sourceName);
        // Example: wholeArea 120 and roomNum 3 give "整院 · 120m² · 3间卧室".
        String userTimeText = "整院" + " · " + mDatas.get(i).wholeArea + "m²" + " · " +mDatas.get(i).roomNum+"间卧室";
        viewHolder.userTime.setText(userTimeText);
        viewHolder.ratingBar.setText(mDatas.get(i).allScore);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView imgBg;
        TextView priceTv;
        TextView titleTv;
        TextView ratingBar;
        TextView userTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgBg = itemView.findViewById(R.id.iv_image);
            titleTv = itemView.findViewById(R.id.tv_title);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            userTime = itemView.findViewById(R.id.tv_use_time);
            priceTv = itemView.findViewById(R.id.tv_price);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no stored user, the tap goes to login instead of any detail page.
                    if (SPUitl.getLocalUser() == null) {
                        IntentHelper.gotoLoginActivity(mContext);
                    } else {
                        // Only sourceType "449700040003" opens BuildingSourceDetailActivity. Every
                        // other value, including null, opens CountrySourceDetailActivity.
                        if("449700040003".equals(mDatas.get(getPosition()).sourceType)){
                            //整院
                            Intent intent = new Intent(mContext, BuildingSourceDetailActivity.class);
                            intent.putExtra("sourceCode", mDatas.get(getPosition()).sourceCode);
                            mContext.startActivity(intent);
                        }else {
                            //民宿
                            Intent intent = new Intent(mContext, CountrySourceDetailActivity.class);
                            intent.putExtra("sourceCode", mDatas.get(getPosition()).sourceCode);
                            mContext.startActivity(intent);
                        }
                    }
                }
            });
        }
    }

    /**
     * Keeps the caller's list reference without copying it, then redraws all cards.
     */
    public void setData(List<LandlordCollectBean.UserCollectionListDTO.UserVODTO.SourceListVOListDTO> mList) {
        mDatas = mList;
        notifyDataSetChanged();
    }
}
