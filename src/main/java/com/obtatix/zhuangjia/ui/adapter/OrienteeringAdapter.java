/*
 * Shows each DirectionalDTO's discountPrice as a rounded button in a RecyclerView and highlights
 * the chosen ones. A row counts as chosen when its price equals result or is held in list. result
 * is set either by a tap or by setResult, which also splits its argument on '|' into list. A tap
 * stores the row's price in result, passes the view, position and price to the listener, then
 * rebinds every row so the highlight moves.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.HotPriceBean;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class OrienteeringAdapter extends RecyclerView.Adapter<OrienteeringAdapter.ViewHolder> {

    private Context mContext;
    private List<HotPriceBean.ObjDTO.DirectionalDTOX.DirectionalDTO> mData = new ArrayList<>();

    /**
     * Price of the last tapped row, or the whole string last given to setResult; it starts empty
     * rather than null so equals can be called on it while binding.
     */
    private String result="";

    /**
     * setOnDeviceItemClickListener must be called before any row is tapped, because onClick calls
     * this listener without a null check.
     */
    private OnDeviceItemClickListener onDeviceItemClickListener;

    private Boolean isMul;

    public OrienteeringAdapter(Context context,List<HotPriceBean.ObjDTO.DirectionalDTOX.DirectionalDTO> list){
        mData = list;
        mContext = context;
    }

    @Override
    public OrienteeringAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_more_info_button,parent,false));
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener){
        this.onDeviceItemClickListener= onDeviceItemClickListener;
    }

    /**
     * Non-empty pieces of the strings passed to setResult; rows whose price is in here stay
     * highlighted, and entries are only ever added.
     */
    private List<String> list = new ArrayList<>();
    @Override
    public void onBindViewHolder(final OrienteeringAdapter.ViewHolder holder, final int position){
        final HotPriceBean.ObjDTO.DirectionalDTOX.DirectionalDTO bdean = mData.get(position);

        holder.message.setText(bdean.discountPrice);
        holder.back.setCornerRadius(20);

        holder.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result=bdean.discountPrice;
                onDeviceItemClickListener.onClickItem(v,position,result);
                // Rebinding every row lets the row that was highlighted before the tap return to
                // the plain style.
                notifyDataSetChanged();
            }
        });


        // Both branches set background and text colour because holders are reused, so a holder
        // that was highlighted for another position must be reset.
        if(result.equals(bdean.discountPrice) || list.contains(bdean.discountPrice)){
            holder.back.setBackgroundResource(R.drawable.more_info_btn_back);
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_67CC4C));
        }else {
            holder.back.setBackgroundResource(R.color.color_F6F8FB);
            holder.message.setTextColor(Color.BLACK);
        }
    }

    @Override
    public int getItemCount(){
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.message)
        TextView message;

        @Bind(R.id.back)
        RadiusRelativeLayout back;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    public void setResult(String result) {
        this.result = result;
        // For example "a||b|" splits into "a", "", "b", since split drops trailing empty strings;
        // the empty piece is skipped, so list gains "a" and "b".
        String[] res = result.split("\\|");
        for(int i=0; i < res.length;i++) {
            if(!res[i].equals("")) {
                list.add(res[i]);
            }
        }
        notifyDataSetChanged();
    }
}
