/*
 * Shows product entries in a RecyclerView, one item_all_product row per entry, and opens the
 * product detail screen when a row is tapped. The adapter keeps a reference to the list it was
 * last given. Binding, counting and click handling all read that list, so replacing it has to go
 * through setData to redraw the rows. ButterKnife binds each row's views in the holder
 * constructor, and the same constructor sets up the click.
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
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AllProductEntity;
import com.obtatix.zhuangjia.ui.activity.PaySourceProductDetail;

import java.util.ArrayList;

public class AllProductAdapter extends RecyclerView.Adapter<AllProductAdapter.ViewHolder> {


    private Context mContext;

    public AllProductAdapter(Context context, ArrayList<AllProductEntity.ObjBean> data) {
        mContext = context;
        this.mData = data;
    }

    private ArrayList<AllProductEntity.ObjBean> mData;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
           return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                   .item_all_product, parent, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
     // Only the picture, the name and the price are filled in. The name is wrapped in square
     // brackets, so "Chair" shows as "[Chair]". tvP and tvUnit keep whatever the layout gives
     // them.
     final   AllProductEntity.ObjBean ob = mData.get(position);
        Glide.with(mContext).load(ob.getProductPic()).apply(new RequestOptions().placeholder(R.drawable.ic_launcher)).into(holder.ivImage);
        holder.tvName.setText("["+ob.getProductName()+"]");
        holder.tvPriceRe.setText(ob.getProductPrice());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(ArrayList<AllProductEntity.ObjBean> mFlashEntities) {
        mData = mFlashEntities;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_p)
        TextView tvP;
        @Bind(R.id.tv_price_re)
        TextView tvPriceRe;
        @Bind(R.id.tv_unit)
        TextView tvUnit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                // 点击商品
                Intent intent = new Intent(mContext,PaySourceProductDetail.class);
                // The position is read when the tap happens, not captured at bind time, so the
                // product id follows the row's current place. A holder with no current position,
                // or a position past the end of a list swapped in by setData, ignores the tap.
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION || pos >= mData.size()) {
                    return;
                }
                intent.putExtra("productId",mData.get(pos).getProductId());
                mContext.startActivity(intent);
            });
        }
    }
}
