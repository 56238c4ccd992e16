/*
 * Shows the items of a HomeTabEntity as image-and-name tiles, and tapping a tile's image opens
 * EntertainmentActivity with that item. onBindViewHolder, getItemCount and the click handler each
 * call tabEntity.getList() on every use. All three therefore see the same items only while the
 * entity keeps returning the same unchanged list.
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
import com.obtatix.zhuangjia.javabean.HomeTabEntity;
import com.obtatix.zhuangjia.ui.activity.EntertainmentActivity;

import java.io.Serializable;

public class HomeTabAdapter extends RecyclerView.Adapter<HomeTabAdapter.ViewHolder> {

    private Context context;
    private HomeTabEntity tabEntity;

    public HomeTabAdapter(Context context, HomeTabEntity tabEntity) {
        this.context = context;
        this.tabEntity = tabEntity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_tab_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(context).load(tabEntity.getList().get(position).getPic()).into(holder.iv);
        holder.iv.setTag(position);
        holder.tv.setText(tabEntity.getList().get(position).getName());
    }

    @Override
    public int getItemCount() {
        return tabEntity.getList().size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.tv)
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Only the image takes taps, not the whole row. The item is looked up by the holder's
            // position at tap time, not by the position it was bound at.
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, EntertainmentActivity.class);
                    // The cast requires the list's element type to implement Serializable, or the
                    // tap throws ClassCastException. The receiving screen finds the item under the
                    // key value.
                    intent.putExtra("value", (Serializable) tabEntity.getList().get(getPosition()));
                    context.startActivity(intent);
                }
            });
        }
    }
}
