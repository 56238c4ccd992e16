/*
 * Lists landlords, showing each one's house code, name, phone and address behind fixed Chinese
 * labels. A call icon on each row dials that landlord's phone through AppHelper. The adapter keeps
 * its list by reference, and setData swaps the list and redraws every row.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SeeHousePayBean;
import com.obtatix.zhuangjia.utils.AppHelper;

import java.util.List;

public class SeeHousePayAdapter extends RecyclerView.Adapter<SeeHousePayAdapter.viewHolder> {
    private Context mContext;


    private List<SeeHousePayBean.ResultDTO.LandlordDTO> mList;
    public SeeHousePayAdapter(Context context, List<SeeHousePayBean.ResultDTO.LandlordDTO> data) {
        this.mContext=context;
        mList=data;
    }

    public void setData(List<SeeHousePayBean.ResultDTO.LandlordDTO> data) {
        this.mList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SeeHousePayAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new SeeHousePayAdapter.viewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_see_housepay, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SeeHousePayAdapter.viewHolder holder, int position) {
        // dto is captured by the click listener, so each bind points the call icon at the phone of
        // the landlord now shown in that row.
        SeeHousePayBean.ResultDTO.LandlordDTO dto = mList.get(position);
        holder.houseNumber.setText("房源编号："+dto. getSourceCode());
        holder.houseName.setText("房东姓名："+dto.getLinkMan());
        holder.housecall.setText("房东电话："+dto.getPhone());
        holder.houseSite.setText("房东地址："+dto.getDetailAddress());
        holder.callImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.callPhone(dto.getPhone());
            }
        });
    }

    @Override
    public int getItemCount() {

        // The list must not be null, because its size is read directly.
        return mList.size();
    }

    /**
     * Caches the four text views and the call icon once per inflated row.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        TextView houseNumber;
        TextView houseName;
        TextView housecall;
        TextView houseSite;
        ImageView callImg;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            houseNumber = itemView.findViewById(R.id.house_number);
            houseName = itemView.findViewById(R.id.house_name);
            housecall = itemView.findViewById(R.id.house_call);
            houseSite = itemView.findViewById(R.id.house_site);
            callImg= itemView.findViewById(R.id.img_call);

        }

    }
}
