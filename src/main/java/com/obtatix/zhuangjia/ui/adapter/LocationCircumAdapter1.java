/*
 * Lists up to three nearby places as cards, each with a photo loaded by Glide, a name, an area
 * name, a distance in kilometres and up to three type labels. getItemCount caps the row count at
 * three, so onBindViewHolder only ever reads the first three entries of the list. The type name is
 * split on semicolons, and each of the three label views is shown or hidden according to whether
 * its slot got text. refreshDatas swaps in a new list and redraws all rows.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.GaodeEntity;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.util.List;
import java.util.Locale;

public class LocationCircumAdapter1 extends RecyclerView.Adapter<LocationCircumAdapter1.ViewHolder> {

    private Context context;
    private LayoutInflater mInflater;
    private List<GaodeEntity.ListDTO> listData;

    public LocationCircumAdapter1(Context mContext, List<GaodeEntity.ListDTO> list) {
        this.context = mContext;
        this.listData = list;
        // This inflater is kept but rows are inflated from the parent's context in
        // onCreateViewHolder.
        this.mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apartment_location_circum1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The image is loaded through the adapter's stored context, not the holder's.
        Glide.with(context).load(listData.get(position).getPhoto()).into(holder.img);
        holder.title.setText(listData.get(position).getName());
        holder.adname.setText(listData.get(position).getAdname());
        // Metres are shown as kilometres with one decimal place, so 2999 shows as 3.0 and 500 as 0.5.
        holder.distance.setText("距此" + String.format(Locale.getDefault(), "%.1f", listData.get(position).distance.doubleValue() / 1000) + "公里");
        // With no type name the label row becomes INVISIBLE rather than GONE, so it still takes up
        // its space and cards keep the same height.
        if (TextUtils.isEmpty(listData.get(position).getTypeName())) {
            holder.llLabel.setVisibility(View.INVISIBLE);
        } else {
            holder.llLabel.setVisibility(View.VISIBLE);
            // String.split drops trailing empty pieces, so "A;B;" gives two labels, while "A;;B"
            // keeps an empty middle piece.
            String[] labelAry = listData.get(position).getTypeName().split("\\;");
            // The three slots start as null, so any slot that no label fills counts as empty
            // below.
            String[] ary = new String[3];
            // Only the first three labels are copied, e.g. "A;B;C;D" fills A, B and C and drops D.
            for (int j = 0; j < labelAry.length && j <= 2; j++) {
                ary[j] = labelAry[j];
            }
            // Each label view is set both ways because recycled holders keep the visibility and
            // text from their last bind, e.g. "A;;B" shows A, hides table2 as GONE and shows B.
            if (TextUtils.isEmpty(ary[0])) {
                holder.table1.setVisibility(View.GONE);
            } else {
                holder.table1.setVisibility(View.VISIBLE);
                holder.table1.setText(ary[0]);
            }
            if (TextUtils.isEmpty(ary[1])) {
                holder.table2.setVisibility(View.GONE);
            } else {
                holder.table2.setVisibility(View.VISIBLE);
                holder.table2.setText(ary[1]);
            }
            if (TextUtils.isEmpty(ary[2])) {
                holder.table3.setVisibility(View.GONE);
            } else {
                holder.table3.setVisibility(View.VISIBLE);
                holder.table3.setText(ary[2]);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Caps the card count at three, e.g. five entries give three rows and two give two.
        return listData.size() <= 3 ? listData.size() : 3;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, table1, table2, table3, distance, adname;
        RoundCornerImageView img;
        LinearLayout llLabel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            llLabel = itemView.findViewById(R.id.ll_label);
            title = itemView.findViewById(R.id.name_tv);
            table1 = itemView.findViewById(R.id.table1);
            table2 = itemView.findViewById(R.id.table2);
            table3 = itemView.findViewById(R.id.table3);
            distance = itemView.findViewById(R.id.distance_tv);
            adname = itemView.findViewById(R.id.adname_tv);
        }
    }

    //刷新数据
    public void refreshDatas(List<GaodeEntity.ListDTO> data) {
        // The new list replaces the old reference, and the full refresh rebinds every card with
        // it, still capped at three rows.
        this.listData = data;
        notifyDataSetChanged();
    }
}
