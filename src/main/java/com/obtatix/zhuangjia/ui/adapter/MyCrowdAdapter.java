/*
 * Shows the user's crowd entries, one MyCrowdEntity.ListBean per row. Glide loads the main
 * picture, and name and description fill the text views. A state badge is picked from the audit
 * status, or, when none of the listed statuses matches, from the days left until the end time.
 * Tapping a row opens CrowdDetialActivity with that entry's source code and audit status. The list
 * is kept by reference, and setData replaces it and redraws every row.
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
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MyCrowdEntity;
import com.obtatix.zhuangjia.ui.activity.CrowdDetialActivity;
import com.obtatix.zhuangjia.utils.AppHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MyCrowdAdapter extends RecyclerView.Adapter<MyCrowdAdapter.ViewHolder> {

    private ArrayList<MyCrowdEntity.ListBean> mData;
    private Context mContext;

    public MyCrowdAdapter(Context context, ArrayList<MyCrowdEntity.ListBean> data) {

        mContext = context;
        mData = data;

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_main_pic)
        ImageView ivMainPic;
        @Bind(R.id.iv_state_pic)
        ImageView ivStatePic;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_describe)
        TextView tvDescribe;
        @Bind(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The click reads mData at the holder's current position when tapped, so it follows
            // whatever list setData last installed.
            itemView.setOnClickListener(view -> {

                Intent intent = new Intent(mContext, CrowdDetialActivity.class);
                intent.putExtra("code", mData.get(getPosition()).getSourceCode());
                intent.putExtra("auditStatus", mData.get(getPosition()).getAuditStatus());
                mContext.startActivity(intent);

            });

        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_crowd_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        MyCrowdEntity.ListBean lb = mData.get(position);


        // The placeholder shows while loading and the error drawable if the load fails; centerCrop
        // fills the image view.
        Glide.with(mContext).load(lb.getMainPic())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_launcher)
                        .error(R.drawable.ic_launcher_bg)
                        .centerCrop())
                .into(holder.ivMainPic);

        // Calling equals on the literal means a null audit status doesn't throw but falls through
        // to the end-time check.
        if ("449700270001".equals(mData.get(position).getAuditStatus())) {

            holder.ivStatePic.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_crowd_uncommitted));

        } else if ("449700270002".equals(mData.get(position).getAuditStatus())) {

            holder.ivStatePic.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_crowd_me_auditing));

        } else if ("449700270004".equals(mData.get(position).getAuditStatus())) {

            holder.ivStatePic.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_crowd_notpassed));

        } else {

            // Zero or fewer days from AppHelper.getDays picks ic_crowd_guoqi; one or more picks
            // ic_crowd_jinxing.
            if (AppHelper.getDays(lb.getEndTime()) <= 0) {

                holder.ivStatePic.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_crowd_guoqi));
            } else {

                holder.ivStatePic.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_crowd_jinxing));
            }
        }


        holder.tvName.setText(lb.getSourceName());
        holder.tvDescribe.setText(lb.getSourceDesc());
        //创建格式化时间对象
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        //创建date类
        Date date = new Date();
        //调用format
        String dateTime = sdf.format(date);
        // The text is the device's date at bind time in yyyy-MM-dd form, the same for every row
        // bound that day.
        holder.tvTime.setText(dateTime);


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The new list is used as given, not copied, so changes made to it later show up after the
     * next refresh.
     */
    public void setData(ArrayList<MyCrowdEntity.ListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }
}
