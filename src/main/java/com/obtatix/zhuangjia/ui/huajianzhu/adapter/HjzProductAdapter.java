/*
 * Lists a designer's show-home entries as cards with a cover image, price, name, room layout and
 * score. The data only arrives through setData, which swaps the list and redraws everything.
 * Tapping a card sends a user who is not logged in to the login screen. Otherwise it opens
 * HjzDesignStickyActivity for that entry's uid.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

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
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HJzLandlordCollectBean;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzDesignStickyActivity;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.util.List;

public class HjzProductAdapter extends RecyclerView.Adapter<HjzProductAdapter.ViewHolder> {
    /**
     * Only assigned by setData, so setData has to run before the RecyclerView asks for the item
     * count.
     */
    private List<HJzLandlordCollectBean.UserCollectionListDTO.TDesignerDTO.TModelRoomListDTO> mDatas;
    private Context mContext;

    public HjzProductAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hjz_item_product, viewGroup, false));
    }
    @Override
    public void onBindViewHolder(@NonNull  ViewHolder viewHolder, int position) {
        // Glide loads the cover asynchronously into the rounded image view, tied to mContext's
        // lifecycle.
        Glide.with(mContext).load(mDatas.get(position).mainPic).into(viewHolder.imgBg);
        // String concatenation turns the price into text whatever its type, which avoids setText
        // treating an int as a resource id.
        viewHolder.priceTv.setText(""+mDatas.get(position).price);
        viewHolder.titleTv.setText(mDatas.get(position).getModelName());
        // Joins the three room counts with their Chinese unit words: bedroom 3, living room 2,
        // toilet 1 gives "3室2厅1卫".
        String numer = mDatas.get(position).getBedRoom()+"室"
            +mDatas.get(position).getLivingRoom() +"厅"
            +mDatas.get(position).getToiletRoom() +"卫";
        viewHolder.userTime.setText(numer);
        viewHolder.ratingBar.setText(mDatas.get(position).getAllScore());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setData(List<HJzLandlordCollectBean.UserCollectionListDTO.TDesignerDTO.TModelRoomListDTO> mList) {
        mDatas = mList;
        notifyDataSetChanged();
    }

    
    public class ViewHolder extends RecyclerView.ViewHolder {

        RoundCornerImageView imgBg;
        TextView titleTv;
        TextView userTime,houseStyleTv;
        TextView priceTv,unitTv;
        TextView ratingBar;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgBg = itemView.findViewById(R.id.iv_image);
            titleTv = itemView.findViewById(R.id.tv_title);
            ratingBar= itemView.findViewById(R.id.ratingBar);
            userTime = itemView.findViewById(R.id.tv_use_time);
            priceTv = itemView.findViewById(R.id.tv_price);
            unitTv = itemView.findViewById(R.id.unit_tv);
            houseStyleTv = itemView.findViewById(R.id.houseStyle_tv);
            // The listener is attached once per holder, not per bind. It reads the adapter
            // position at click time, so after recycling it still opens the entry the card
            // currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null local user is treated as logged out.
                    if (SPUitl.getLocalUser() == null) {
                        IntentHelper.gotoLoginActivity(mContext);
                    }else {
                        Intent intent = new Intent(mContext, HjzDesignStickyActivity.class);
                        // The detail screen receives the entry's uid under the "uid" extra.
                        intent.putExtra("uid", mDatas.get(getPosition()).getUid());
                        mContext.startActivity(intent);
                    }

                }
            });
        }
    }
}
