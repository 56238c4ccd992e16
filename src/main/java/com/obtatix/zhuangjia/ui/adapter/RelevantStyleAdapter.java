/*
 * Lists decoration design styles, each row showing a picture, the style name and a
 * per-square-metre price. Tapping a row opens DecorationDesignDetailsActivity with the tapped
 * ObjDTO passed as a Serializable inside a Bundle. The row click looks up the item through the
 * holder's current adapter position, so the listener is set once per holder in its constructor
 * rather than on each bind.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DecorationDesignBean;
import com.obtatix.zhuangjia.ui.activity.DecorationDesignDetailsActivity;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.util.ArrayList;

public class RelevantStyleAdapter extends RecyclerView.Adapter<RelevantStyleAdapter.MyHolder> {
    private Context mContext;
    /**
     * The caller shares this list: setData empties and refills this same object, so the list given
     * to the constructor changes too.
     */
    private ArrayList<DecorationDesignBean.ObjDTO> mData;

    public RelevantStyleAdapter(Context context, ArrayList<DecorationDesignBean.ObjDTO> data) {
        mContext = context;
        mData = data;
    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_relevant_style, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder viewHolder, int i) {
        DecorationDesignBean.ObjDTO listData = mData.get(i);
        Glide.with(mContext).load(listData.mainPic).into(viewHolder.img);
        viewHolder.styleNameTv.setText(listData.modelName);
        // The text "0/m²" is appended directly to the price, e.g. a price of 12.5 shows as
        // 12.50/m².
        viewHolder.moneyTv.setText(listData.price + "0/m²");
    }

    public void setData(ArrayList<DecorationDesignBean.ObjDTO> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView img;
        TextView moneyTv, styleNameTv;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            moneyTv = itemView.findViewById(R.id.money_square_tv);
            styleNameTv = itemView.findViewById(R.id.style_name);
            img = itemView.findViewById(R.id.round_corner_img);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Use the clicked row's item, not the last one bound
                    int position = getAdapterPosition();
                    // NO_POSITION occurs while the row is being removed or laid out. In that case
                    // the click is ignored.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    DecorationDesignBean.ObjDTO item = mData.get(position);
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(mContext, DecorationDesignDetailsActivity.class);
                    // putSerializable requires ObjDTO to implement Serializable.
                    bundle.putSerializable("ObjDTO", item);
                    intent.putExtra("bundleMessage", bundle);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
