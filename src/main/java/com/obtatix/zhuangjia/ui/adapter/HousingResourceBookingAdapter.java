/*
 * Feeds a RecyclerView with house-viewing bookings and lets the user give feedback on each one or
 * call its contact. The caller's list becomes the adapter's backing store, and setData and addData
 * change it in place before notifying the RecyclerView. onBindViewHolder fills each row from the
 * booking's source: picture, title, contact, code, a type label worked out from the code, a
 * verification badge, up to three labels and the feedback state. Each bind attaches fresh click
 * listeners that capture that row's booking. These either open one of the two feedback activities,
 * carrying the source converted through Gson, or place a phone call.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BacklogBean;
import com.obtatix.zhuangjia.javabean.HousingResourceBookingEntity;
import com.obtatix.zhuangjia.ui.activity.ClientHousingFeedbackActivity;
import com.obtatix.zhuangjia.ui.activity.NoHousingFeedbackActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

public class HousingResourceBookingAdapter extends RecyclerView.Adapter<HousingResourceBookingAdapter.ViewHolder> {

    /**
     * Holds the same list object the constructor received, not a copy, so setData and addData
     * change the caller's list as well.
     */
    private ArrayList<HousingResourceBookingEntity.ListDTO> data;
    private OnItemClick onItemClick;
    private Context mContext;

    public void setOnitemClickLintener(OnItemClick onItemClickLintener) {
        this.onItemClick = onItemClickLintener;
    }

    public HousingResourceBookingAdapter(ArrayList<HousingResourceBookingEntity.ListDTO> data,Context context) {
        this.data = data;
        this.mContext = context;
    }

    /**
     * Clears first and then appends, so the adapter ends up holding exactly the given items. An
     * empty argument empties the list, and a null argument throws from addAll.
     */
    public void setData(List<HousingResourceBookingEntity.ListDTO> datas) {
        data.clear();
        data.addAll(datas);
        notifyDataSetChanged();

    }

    /**
     * Appends items, then reports the insert from the old end. For example, 10 existing plus 5 new
     * gives a start of 15 - 5 = 10 and a count of 5. When the list was empty before the call, the
     * whole set is refreshed instead. This includes an empty newData on an empty list, where 0
     * equals 0.
     */
    public void addData(List<HousingResourceBookingEntity.ListDTO> newData) {
        data.addAll(newData);
        notifyItemRangeInserted(data.size() - newData.size(), newData.size());
        final int dataCount = data == null ? 0 : data.size();
        if (dataCount == newData.size()) {
            notifyDataSetChanged();
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_housing_resource_booking, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        final HousingResourceBookingEntity.ListDTO listdata = data.get(position);
        // An empty string or the literal text "null" counts as having no picture.
        String imgurl = listdata.source.getMainPic();
        // 没有主图时显示占位图
        if (!"".equals(imgurl) && !"null".equals(imgurl)) {
            Glide.with(mContext)
                    .load(imgurl)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.ic_launcher))
                    .into(viewHolder.img);
        } else {
            // Cancels any Glide load still pending on this recycled view before the placeholder is
            // set. Otherwise a late image from an earlier row could replace it.
            Glide.with(mContext).clear(viewHolder.img);
            viewHolder.img.setImageResource(R.drawable.ic_launcher);
        }

            viewHolder.titleTv.setText(listdata.source.getSourceName());
            viewHolder.landlordNameTv.setText(listdata.source.getLinkMan());
            viewHolder.numberTv.setText(listdata.source.getSourceCode());

            // The checks run in order and the first match wins. A code containing both "B" and "A"
            // shows 自营, because "A" is tested first. A code with none of A, B, X, H or C falls
            // through to 个人.
            if (listdata.source.getSourceCode().contains("A")){
                viewHolder.modleTv.setText("自营");
            }else if (listdata.source.getSourceCode().contains("B")||listdata.source.getSourceCode().contains("X") ){
                viewHolder.modleTv.setText("经纪");
            }else if (listdata.source.getSourceCode().contains("H")){
                viewHolder.modleTv.setText("商家");
            }else if (listdata.source.getSourceCode().contains("C")){
                viewHolder.modleTv.setText("个人");
            }else{
                viewHolder.modleTv.setText("个人");
            }

            String authenticationStatus = listdata.source.getAuthenticationStatus();
            // The two equals calls are written on the literals, so a null status reaches the null
            // test without throwing. Only the exact text 已认证 gets the green text on a faint green
            // background (#1A alpha, about 10%). Every other value, including 自营, is shown as grey
            // 未认证 on white.
            if("null".equals(authenticationStatus) || "".equals(authenticationStatus) || authenticationStatus == null){
                viewHolder.isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
                viewHolder.isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                viewHolder.isMasterTv.setText("未认证");
            }else if(listdata.source.getAuthenticationStatus().equals("已认证")){
                viewHolder.isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
                viewHolder.isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
                viewHolder.isMasterTv.setText("已认证");
            }else if(listdata.source.getAuthenticationStatus().equals("自营") || listdata.source.getAuthenticationStatus().equals("已认证")){
                viewHolder.isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
                viewHolder.isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                viewHolder.isMasterTv.setText("未认证");
            }else{
                viewHolder.isMasterTv.setText("未认证");
                viewHolder.isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                viewHolder.isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            }


            // When a feedback record exists, its result is shown and the two feedback buttons are
            // hidden. When there is none, the buttons are shown so feedback can be given. Both
            // branches set all four views, so a recycled row keeps nothing from its earlier
            // booking.
            if (listdata.getSourceViewfeedback() != null) {
                viewHolder.feedbanckTv.setVisibility(View.VISIBLE);
                viewHolder.feedbackTypeTv.setVisibility(View.VISIBLE);
                viewHolder.noSatisfactionTv.setVisibility(View.GONE);
                viewHolder.satisfactionTv.setVisibility(View.GONE);
                // Only this exact isSatisfy value shows 满意. Any other value, including null, shows
                // 不满意.
                if ("449700420001".equals(listdata.sourceViewfeedback.getIsSatisfy())){
                    viewHolder.feedbackTypeTv.setText("满意");
                }else{
                    viewHolder.feedbackTypeTv.setText("不满意");
                }
            } else {
                viewHolder.feedbanckTv.setVisibility(View.GONE);
                viewHolder.feedbackTypeTv.setVisibility(View.GONE);
                viewHolder.noSatisfactionTv.setVisibility(View.VISIBLE);
                viewHolder.satisfactionTv.setVisibility(View.VISIBLE);
            }
            // With no labels the row is made INVISIBLE rather than GONE, so it still takes up its
            // space.
            if(TextUtils.isEmpty(listdata.source.getLables())){
                viewHolder.lablell.setVisibility(View.INVISIBLE);
            }else{
                viewHolder.lablell.setVisibility(View.VISIBLE);
                String getLables = listdata.source.getLables();
                // The bar is escaped because split takes a regular expression, and a bare "|"
                // would split between every character. Trailing empty pieces are dropped by split.
                String[] labelAry  = getLables.split("\\|");
                // A new array on each bind means unused slots are null. For example, "a|b" gives
                // {a, b, null}, so label3 is hidden. "a||c" gives an empty second slot, which
                // hides label2. Pieces after the third are ignored.
                String[] ary  = new String[3];
                for (int i = 0; i < labelAry.length;i++){
                    if(i<=2){
                        ary[i] = labelAry[i];
                    }
                }
                if(TextUtils.isEmpty(ary[0])){
                    viewHolder.label1Tv.setVisibility(View.GONE);
                }else{
                    viewHolder.label1Tv.setVisibility(View.VISIBLE);
                    viewHolder.label1Tv.setText(ary[0]);
                }
                if(TextUtils.isEmpty(ary[1])){
                    viewHolder.label2Tv.setVisibility(View.GONE);
                }else{
                    viewHolder.label2Tv.setVisibility(View.VISIBLE);
                    viewHolder.label2Tv.setText(ary[1]);
                }
                if(TextUtils.isEmpty(ary[2])){
                    viewHolder.label3Tv.setVisibility(View.GONE);
                }else{
                    viewHolder.label3Tv.setVisibility(View.VISIBLE);
                    viewHolder.label3Tv.setText(ary[2]);
                }
            }


            // Listeners are set again on every bind so they capture this row's listdata, not the
            // booking the recycled holder showed before.
            viewHolder.noSatisfactionTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The Gson round trip turns the booking's source into BacklogBean's SourceDTO
                    // by matching JSON field names. Fields with no same-named counterpart are lost
                    // or left at their defaults.
                    Gson gson = new Gson();
                    //转json
                    String soure = gson.toJson(listdata.getSource());
                    //转对象
                    BacklogBean.ListDTO.SourceDTO data = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);

                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(mContext, NoHousingFeedbackActivity.class);

                    // All extras go inside one Bundle under "HousingFeedbackActivitydata". The
                    // "orderCode" key carries the source code, while "relationId" carries the
                    // booking's order code.
                    bundle.putString("type","1");

                    bundle.putString("relationId",listdata.orderCode);
                    bundle.putString("orderCode",data.getSourceCode());
                    bundle.putSerializable("source", data);

                    intent.putExtra("HousingFeedbackActivitydata",bundle);
                    mContext.startActivity(intent);

                }
            });

            viewHolder.satisfactionTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Gson gson = new Gson();
                    //转json
                    String soure = gson.toJson(listdata.getSource());
                    //转对象
                    BacklogBean.ListDTO.SourceDTO data = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);
                    // Unlike the other feedback path, the extras go straight onto the Intent with
                    // no wrapping Bundle. This works because SourceDTO is Serializable, as the
                    // putSerializable call above shows.
                    Intent intent = new Intent(mContext, ClientHousingFeedbackActivity.class);
                    intent.putExtra("relationId", listdata.orderCode);
                    intent.putExtra("source",data);
                    mContext.startActivity(intent);

                }
            });

            viewHolder.callLy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppHelper.callPhone(listdata.source.getPhone());
                }
            });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The fields are package-private because the ButterKnife binder assigns them directly. They
     * are null until ButterKnife.bind runs in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.call_ly)
        LinearLayout callLy;
        @Bind(R.id.drawback_iv_image)
        RoundCornerImageView img;
        @Bind(R.id.tv_title)
        TextView titleTv;
        @Bind(R.id.tv_modle)
        TextView modleTv;
        @Bind(R.id.ll_label)
        LinearLayout lablell;
        @Bind(R.id.tv_is_master)
        TextView isMasterTv;
        @Bind(R.id.tv_label1)
        TextView label1Tv;
        @Bind(R.id.tv_label2)
        TextView label2Tv;
        @Bind(R.id.tv_label3)
        TextView label3Tv;
        @Bind(R.id.tv_price)
        TextView priceTv;
        @Bind(R.id.landlord_name_tv)
        TextView landlordNameTv;
        @Bind(R.id.tv_number)
        TextView numberTv;
        @Bind(R.id.feedback_type)
        TextView feedbanckTv;
        @Bind(R.id.feedback_type_tv)
        TextView feedbackTypeTv;
        @Bind(R.id.no_satisfaction_tv)
        TextView noSatisfactionTv;
        @Bind(R.id.satisfaction_tv)
        TextView satisfactionTv;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public interface OnItemClick {
        void onItemClick(int position);

        void onAllItemClick(int position);
    }

}
