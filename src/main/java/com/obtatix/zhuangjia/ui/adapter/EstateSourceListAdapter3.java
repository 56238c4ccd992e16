/*
 * Binds EstateRimBean1 listings to item_estate_rim1 rows in a RecyclerView. Each row shows the
 * name, main picture, two labels, an area/facing/district/town line and the price. Taps on a row's
 * container are passed to a listener registered through setOnDeviceItemClickListener. setData and
 * setAllwData both refresh the content, but they leave the adapter holding different list objects
 * afterwards.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.EstateRimBean1;

import java.util.List;

public class EstateSourceListAdapter3 extends RecyclerView.Adapter<EstateSourceListAdapter3.viewHolder> {


    /**
     * Starts as null; onClick calls it without a check, so a listener must be set before any row
     * is tapped.
     */
    private OnDeviceItemClickListener onDeviceItemClickListener;

    private Context mContext;
    private List<EstateRimBean1.ListDTO> listDTOS;

    public EstateSourceListAdapter3(Context context, List<EstateRimBean1.ListDTO> listDTOS) {
        this.mContext = context;
        this.listDTOS = listDTOS;
    }

    @Override
    public int getItemCount() {
        return listDTOS.size();
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent's context rather than mContext; the RecyclerView attaches the
        // row itself, hence false.
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_estate_rim1, viewGroup, false));
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        final EstateRimBean1.ListDTO bean = listDTOS.get(position);
        holder.titleTv.setText(bean.getSourceName());
        Glide.with(mContext).load(bean.getMainPic()).into(holder.img);
        holder.tv_label1.setText(bean.getFeatures());
        holder.tv_label2.setText(bean.getDecorationRank());
        // For example, area 89, facing South, district A and town B give "89m²/South·A·B".
        String content = bean.getWholeArea() + "m²/" + bean.getFacing() + "·" + bean.getDistrictName() + "·" + bean.getTownName();
        holder.centTv.setText(content);
        // The empty-string append makes setText show the price as text instead of treating it as a
        // resource id.
        holder.moneyTv.setText(bean.getPrice()+"");

        // A new listener replaces the recycled row's old one on every bind; the position passed on
        // is the one captured at this bind.
        holder.line_la.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeviceItemClickListener.onClickItem(v, position);
            }
        });
    }

    public void setData(List<EstateRimBean1.ListDTO> listDTOS) {
        // The old list object is emptied, then the adapter switches to the given list, which it
        // shares with the caller from then on.
        this.listDTOS.clear();
        this.listDTOS = listDTOS;
        notifyDataSetChanged();
    }

    public void setAllwData(List<EstateRimBean1.ListDTO> listDTOS) {
        // Entries are copied into the list object the adapter already holds, so whoever passed
        // that object in also sees the new content.
        this.listDTOS.clear();
        this.listDTOS.addAll(listDTOS);
        notifyDataSetChanged();
    }


    /**
     * Looks up the row's views once per inflated row so binding only sets values.
     */
    class viewHolder extends RecyclerView.ViewHolder{


        TextView titleTv, moneyTv,tv_label1,tv_label2, centTv;
        ImageView img;
        LinearLayout line_la;

        public viewHolder(@NonNull View itemView) {
            super(itemView);

            titleTv=itemView.findViewById(R.id.item_decoration_design_name_tv);
            img=itemView.findViewById(R.id.item_decoration_design_img);
            tv_label1=itemView.findViewById(R.id.tv_label1);
            tv_label2=itemView.findViewById(R.id.tv_label2);
            centTv=itemView.findViewById(R.id.item_decoration_design_tv);
            moneyTv=itemView.findViewById(R.id.item_decoration_design_number_tv);
            line_la=itemView.findViewById(R.id.line_la);

        }
    }

    public interface OnDeviceItemClickListener {

        void onClickItem(View v, int position);
    }
}
