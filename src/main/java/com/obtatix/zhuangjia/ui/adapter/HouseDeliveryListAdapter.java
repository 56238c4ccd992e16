/*
 * Lists delivery items by device name, each with an optional three-column grid of pictures taken
 * from the item's img string. Tapping a picture opens SeeMorePicAcitivity3 with all of that item's
 * pictures as one comma-joined string and the index of the tapped picture.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.HouseDeliveryListBean;
import com.obtatix.zhuangjia.ui.activity.SeeMorePicAcitivity3;

import java.util.ArrayList;
import java.util.List;

public class HouseDeliveryListAdapter extends RecyclerView.Adapter<HouseDeliveryListAdapter.viewHolder> {
    private Context mContext;
    private List<HouseDeliveryListBean.ListDTO> listData;
    private String picStr ="";

    public HouseDeliveryListAdapter(Context context, List<HouseDeliveryListBean.ListDTO> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }

    /**
     * Replaces the list reference rather than copying it, then redraws all rows.
     */
    public void setData(List<HouseDeliveryListBean.ListDTO> listdData) {
        this.listData = listdData;
        this.notifyDataSetChanged();

    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_house_delivery, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.item_name_tv.setText(listData.get(position).getDeviceName());



        // Empty or null img hides the grid; both branches set visibility because holders are
        // recycled.
        if (TextUtils.isEmpty(listData.get(position).getImg())){
            holder.pic_lv.setVisibility(View.GONE);
        } else{
            holder.pic_lv.setVisibility(View.VISIBLE);
            // listPic gets a new list on each bind, so each row's grid keeps its own pictures.
            ArrayList<String> listPic = new ArrayList<>();
            // Pipes become commas before splitting, so both separators work: "a|b,c" gives a, b,
            // c. Empty middle pieces are kept as entries, while trailing empty pieces are dropped
            // by split.
            picStr = listData.get(position).getImg().replaceAll("\\|",",");
            String[] sourcePicsAry= picStr.split("\\,");
            for (int j=0;j<sourcePicsAry.length;j++) {
                String picUrl=sourcePicsAry[j];
                listPic.add(picUrl);
            }
            PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
            picListAdapter.setData(listPic);
            // Pictures are laid out three per row.
            holder.pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.pic_lv.setAdapter(picListAdapter);

            picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int i) {
                    // The picture string is rebuilt from the row's img at tap time; i is the
                    // tapped picture's index within that row's grid.
                    String picString = listData.get(position).getImg().replaceAll("\\|",",");
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList", picString);
                    intent.putExtra("clickPosition", i);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView  item_name_tv;
        RecyclerView pic_lv;

        public viewHolder(View itemView) {
            super(itemView);
            item_name_tv = itemView.findViewById(R.id.item_name_tv);
            pic_lv = itemView.findViewById(R.id.recyclerView);
        }
    }
}
