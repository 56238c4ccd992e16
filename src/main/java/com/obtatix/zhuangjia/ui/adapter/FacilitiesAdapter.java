/*
 * Lists a listing's facilities as icon-plus-name rows built from DeviceVO items. The show type
 * decides how many rows appear: "dialog" shows every item, and any other value caps the list at
 * four. Each bind sets the name and has Glide load the icon, center-cropped, with a placeholder.
 * The row views are found through ButterKnife, which uses the generated ViewBinder.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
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
import com.obtatix.zhuangjia.javabean.DeviceVO;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设施适配器
 */
public class FacilitiesAdapter extends RecyclerView.Adapter<FacilitiesAdapter.ViewHolder> {


    private List<DeviceVO> mData = new ArrayList<>();
    private String mShowType;
    private Context mContext;

    public FacilitiesAdapter(Context context, List<DeviceVO> data, String showType) {
        mData = data;
        mShowType = showType;
        // Empties Glide's in-memory image cache every time an adapter is built, so images decoded
        // earlier are not reused from memory.
        Glide.get(context).clearMemory();
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_facilities_detail, parent, false);
        return new FacilitiesAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        LogUtils.i("position==" + position);
        holder.tvFacil.setText(mData.get(position).getDeviceName());

                //选项中的图标
        Glide.with(mContext).load(mData.get(position).getPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.dianping)).into(holder.imFacil);
    }


    @Override
    public int getItemCount() {
        int count = 4;
        // showType must not be null because equals is called on it. Outside "dialog", 7 items give
        // 4 rows and 3 items give 3.
        if (mShowType.equals("dialog")) {
            count = mData.size();
        } else {
            if (mData.size() <= 4) {
                count = mData.size();
            }
        }
        return count;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.im_facil)
        ImageView imFacil;
        @Bind(R.id.tv_facil)
        TextView tvFacil;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
