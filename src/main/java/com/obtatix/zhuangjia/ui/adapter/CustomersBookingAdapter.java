/*
 * Shows customer bookings in a RecyclerView: name, phone, start date, a call button, and either a
 * "go evaluate" prompt or the recorded satisfaction. The adapter keeps one list and changes it in
 * place: setData replaces its contents and addData appends a page. Tapping call dials the
 * customer's phone through AppHelper. Tapping the prompt opens EvaluateClientActivity with the
 * booking's order code.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CustomersBookingEntity;
import com.obtatix.zhuangjia.ui.activity.EvaluateClientActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomersBookingAdapter extends RecyclerView.Adapter<CustomersBookingAdapter.ViewHolder> {

    /**
     * setData clears and refills this list, so the list passed to the constructor must be non-null
     * and mutable.
     */
    private ArrayList<CustomersBookingEntity.ListDTO> data;
    private Context mContext;

    public CustomersBookingAdapter(ArrayList<CustomersBookingEntity.ListDTO> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customers_booking, parent, false));
    }

    /**
     * Copies the new items into the held list, so the list passed in is not kept.
     */
    public void setData(List<CustomersBookingEntity.ListDTO> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends and announces the inserted range, e.g. 10 old items plus 5 new ones notify positions
     * 10 to 14. When the list was empty before, count equals the page size and a full refresh
     * follows.
     */
    public void addData(List<CustomersBookingEntity.ListDTO> list) {
        data.addAll(list);
        notifyItemRangeInserted(data.size() - list.size(), list.size());
        int count = data == null ? 0 : data.size();
        if (count == list.size()) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final CustomersBookingEntity.ListDTO listDTO = data.get(i);
        // Every entry must have a non-null user, which is read here and again on call taps.
        viewHolder.userName.setText(listDTO.user.getUserName());
        viewHolder.phoneTv.setText(listDTO.user.getPhone());
        String s = StringUtils.timedate(listDTO.getStartDate());
        viewHolder.timeTv.setText(s);
        // Each branch sets both the prompt and the content block, because a recycled holder may
        // keep the visibility of an earlier row.
        if (listDTO.getSourceVerifyVO() == null) {//没有评论的时候
            viewHolder.goevaluateTv.setVisibility(View.VISIBLE);
            viewHolder.evaluate_contentlv.setVisibility(View.GONE);
        } else {
            //            判断是否有内容  为空  显示去评价 不为空  显示评价
            viewHolder.goevaluateTv.setVisibility(View.GONE);
            // A verification record without remarks still counts as not evaluated, so the prompt
            // is shown.
            if (listDTO.sourceVerifyVO.getLandlordEvaluateRemarks() == null) {
                viewHolder.goevaluateTv.setVisibility(View.VISIBLE);
                viewHolder.evaluate_contentlv.setVisibility(View.GONE);
            } else {
                viewHolder.goevaluateTv.setVisibility(View.GONE);
                viewHolder.evaluate_contentlv.setVisibility(View.VISIBLE);
                // Only this exact satisfaction code shows "满意"; any other value, null included,
                // shows "不满意".
                if ("449700420001".equals(listDTO.sourceVerifyVO.getLandlordEvaluateIsSatisfied())) {
                    viewHolder.evaluateContentTv.setText("满意");
                } else {
                    viewHolder.evaluateContentTv.setText("不满意");
                }
            }
        }
        viewHolder.callLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppHelper.callPhone(listDTO.user.getPhone());
            }
        });
        // Listeners are replaced on every bind, so each one captures the entry shown now.
        viewHolder.goevaluateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started from mContext, so the constructor's context must be able to launch
                // activities.
                Intent intent = new Intent(mContext, EvaluateClientActivity.class);
                intent.putExtra("orderCode", listDTO.getOrderCode());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    //这个类用于ButterKnife.bind(this, itemView)，初始化item视图资源id
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.call_ly)
        LinearLayout callLy;
        @Bind(R.id.user_name_tv)
        TextView userName;
        @Bind(R.id.phone_number_tv)
        TextView phoneTv;
        @Bind(R.id.time_tv)
        TextView timeTv;
        @Bind(R.id.go_evaluate_tv)
        TextView goevaluateTv;
        @Bind(R.id.evaluate_content_tv)
        TextView evaluateContentTv;
        @Bind(R.id.evaluate_content_ly)
        LinearLayout evaluate_contentlv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            //这里ButterKnife.bind(this, itemView)必须传itemView
            ButterKnife.bind(this, itemView);
        }

    }
}
