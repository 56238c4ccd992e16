/*
 * Shows device-attribute options as tappable chips and highlights the selected ones. A chip is
 * highlighted when its code equals result or appears in list. A tap makes that code the only
 * selection, reports it to the registered listener and redraws all chips. setResult preloads a
 * selection from a "|"-separated string.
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
import com.obtatix.zhuangjia.javabean.NewDeviceAllEntity;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class YZZTMoreInfoAdapter extends RecyclerView.Adapter<YZZTMoreInfoAdapter.ViewHolder> {
    private Context mContext;
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> mData = new ArrayList<>();
    private OnDeviceItemClickListener onDeviceItemClickListener;
    /**
     * Code chosen by the last tap, or the whole string last passed to setResult.
     */
    private String result ="";
    /**
     * Codes preloaded by setResult; every tap clears them.
     */
    private List<String> list = new ArrayList<>();
    private Boolean isMul;
    public YZZTMoreInfoAdapter(Context context, List<NewDeviceAllEntity.ObjBean.ArrayBean> data,Boolean isMul) {
        this.mData = data;
        this.mContext = context;
        this.isMul=isMul;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_more_info_button, parent, false));
    }

    public void setOnDeviceItemClickListener( OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener=onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final NewDeviceAllEntity.ObjBean.ArrayBean bean = mData.get(position);
        holder.message.setText(bean.getName());
        holder.back.setCornerRadius(20);
        holder.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping makes the code the single result, the only highlighted chip.
                list.clear();

                result=bean.getCode();
                // The listener is called without a null check, so it must be set before the first
                // tap; it receives the clicked view, position and code.
                onDeviceItemClickListener.onClickItem(view,position,result);
                notifyDataSetChanged();


            }
        });
        // Both branches set the background and the text color, so a recycled chip never keeps the
        // highlight of another code.
        if (result.equals(bean.getCode())||list.contains(bean.getCode())) {
            holder.back.setBackgroundResource(R.drawable.shap_line_35c0a3_4dp);
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
        } else {
            holder.back.setBackgroundResource(R.color.color_F6F8FB);
            holder.message.setTextColor(Color.BLACK);


        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.message)
        TextView message;
        @Bind(R.id.back)
        RadiusRelativeLayout back;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Splits the string on "|" and appends each non-empty part to list, so "a||b" adds a and b.
     * The list is not cleared first, so codes from earlier calls stay highlighted until a tap
     * clears them. result keeps the whole string, so on its own it matches a chip only when the
     * string contains no "|".
     */
    public void setResult(String result) {
        this.result = result;
        String[]  res =  result.split("\\|");
        for(int i=0;i<res.length;i++){
            if(!res[i].equals("")){
                list.add(res[i]);
            }
        }
        notifyDataSetChanged();
    }
}
