/*
 * Shows a single-choice list of devices. Each row shows the device name and loads its picture with
 * Glide, and a check image marks every row whose code equals the selected code held in result. A
 * tap on a row's image area stores that row's code, reports it to the registered listener and
 * redraws all rows so the check moves. setResult lets the caller preset the selection, and setData
 * or clearData swap the rows by replacing the list reference rather than copying items.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.DeviceListRntity;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.ViewHolder> {
    /**
     * These are the rows the adapter shows. The constructor and setData store the caller's list
     * itself, so later edits to that list show up after the next notify.
     */
    private List<DeviceListRntity.DeviceListDTO> mData = new ArrayList<>();
    private OnDeviceItemClickListener onDeviceItemClickListener;
    /**
     * This is the code of the selected device. It starts empty, so no row is checked until a tap
     * or setResult, unless some row's code is itself an empty string.
     */
    private String result="";
    private String name="";
    private List<String> list = new ArrayList<>();
    private List<String> listName = new ArrayList<>();
    private Context mContext;
    private Boolean isMul;

    public HorizontalAdapter(Context context, List<DeviceListRntity.DeviceListDTO> data,Boolean isMul) {
        this.mData = data;
        mContext = context;
        this.isMul = isMul;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_design_stiky, parent, false));
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        DeviceListRntity.DeviceListDTO bean = mData.get(i);
        // The placeholder shows until the picture loads, including on recycled rows while a new
        // load is pending.
        Glide.with(mContext).load(bean.getPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_moren)).into(holder.img);
        holder.nameTv.setText(bean.getName());

        holder.imgRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is recorded before the full refresh, so the redraw puts the check on
                // this row and removes it from the previously selected one. The listener gets the
                // bound position i and the name field.
                result=bean.getCode();
                onDeviceItemClickListener.onClickItem(v,i,result,name);
                notifyDataSetChanged();
            }
        });
        // Selection is matched by code, not by position, so if two rows share a code both show the
        // check. A row with a null code never shows it.
        if (result.equals(bean.getCode())) {
            holder.bgImg.setImageResource(R.drawable.pic_gou);
        } else {
            holder.bgImg.setImageResource(R.drawable.bg_lucency);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Every row is redrawn because any row may gain or lose the check.
     */
    public void setResult(String result){
        this.result=result;
        notifyDataSetChanged();
    }

    /**
     * Empties the picker: drops all rows and the selection, and clears the internal list.
     */
    public void clearData(){
        list.clear();
        this.mData = new ArrayList<>();
        this.result = "";
        notifyDataSetChanged();
    }

    /**
     * The selection code is kept, so any row in the new list with that code appears checked.
     */
    public void setData(List<DeviceListRntity.DeviceListDTO> mList) {
        this.mData = mList;
        notifyDataSetChanged();
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View v, int i,  String result,String name);
    }

    /**
     * The fields stay non-private because the generated ViewBinder assigns them directly.
     * ButterKnife.bind in the constructor fills them before onBindViewHolder reads them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        RoundCornerImageView img;
        @Bind(R.id.bg_img)
        ImageView bgImg;
        @Bind(R.id.name_tv)
        TextView nameTv;
        @Bind(R.id.rl_image)
        RelativeLayout imgRl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
