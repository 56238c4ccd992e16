/*
 * Binds EstateRimBean2 entries to item_estate_rim2 rows in a RecyclerView, showing only the estate
 * name and the first usable photo. The count and district text views are blanked on each bind.
 * Taps on a row's container go to a listener set through setOnDeviceItemClickListener. setData
 * swaps in the given list, while setAllwData copies it into the list already held.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.EstateRimBean2;

import java.util.List;

public class EstateSourceListAdapter4 extends RecyclerView.Adapter<EstateSourceListAdapter4.viewHolder> {


    /**
     * Null until setOnDeviceItemClickListener is called; a tap before that dereferences null in
     * onClick.
     */
    private OnDeviceItemClickListener onDeviceItemClickListener;

    private Context mContext;
    private List<EstateRimBean2.ListDTO> listDTOS;

    public EstateSourceListAdapter4(Context context, List<EstateRimBean2.ListDTO> listDTOS) {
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
        // Uses the same row layout as the ListView adapter for EstateRimBean2, so the view ids
        // match.
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_estate_rim2, viewGroup, false));
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        final EstateRimBean2.ListDTO bean = listDTOS.get(position);
        holder.titleTv.setText(bean.getEstateName());
        // Both views are set to empty text on every bind, so a recycled holder never shows text
        // left from an earlier row.
        holder.moneyTv.setText("");
        holder.centTv.setText("");
        // Photos are comma-separated, and empty entries are skipped. A row with no photos shows
        // no image.
        String photo = null;
        if (!TextUtils.isEmpty(bean.getPhotos())) {
            String[] otherPicSidePicsAry = bean.getPhotos().split("\\,");

            // If any entry is non-empty, the first non-empty entry is the one loaded.
            for (int i = 0; i < otherPicSidePicsAry.length; i++) {
                if (!TextUtils.isEmpty(otherPicSidePicsAry[i])) {
                    photo = otherPicSidePicsAry[i];
                    break;
                }
            }
        }
        // A null photo still goes through Glide, so the recycled ImageView is cleared rather than
        // keeping an old image.
        Glide.with(mContext).load(photo).into(holder.img);

        // The listener is reattached on each bind and reports the position as it was when this row
        // was bound.
        holder.line_la.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeviceItemClickListener.onClickItem(v, position);
            }
        });
    }

    public void setData(List<EstateRimBean2.ListDTO> listDTOS) {
        // Empties the previously held list object, then keeps a reference to the given one, so
        // later outside changes to it show after a refresh.
        this.listDTOS.clear();
        this.listDTOS = listDTOS;
        notifyDataSetChanged();
    }

    public void setAllwData(List<EstateRimBean2.ListDTO> listDTOS) {
        // Keeps the same list object and refills it, so the list passed to the constructor is
        // changed in place.
        this.listDTOS.clear();
        this.listDTOS.addAll(listDTOS);
        notifyDataSetChanged();
    }


    /**
     * Caches the row's views; moneyTv and centTv are kept only so binding can blank them.
     */
    class viewHolder extends RecyclerView.ViewHolder{


        TextView titleTv, moneyTv, centTv;
        ImageView img;
        LinearLayout line_la;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv=itemView.findViewById(R.id.item_decoration_design_name_tv);
            img=itemView.findViewById(R.id.item_decoration_design_img);
            centTv=itemView.findViewById(R.id.item_decoration_design_tv);
            moneyTv=itemView.findViewById(R.id.item_decoration_design_number_tv);
            line_la=itemView.findViewById(R.id.line_la);

        }
    }


    public interface OnDeviceItemClickListener {

        void onClickItem(View v, int position);
    }
}
