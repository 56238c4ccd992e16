/*
 * Lists full comments in a RecyclerView, one AllCommentsBean.ResultDTO per row inflated from
 * item_source_zy. onBindViewHolder shows the remark text and creation date as given, along with a
 * masked phone number. setData replaces the list and redraws every row.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AllCommentsBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AllCommentAdapter extends RecyclerView.Adapter<AllCommentAdapter.ViewHolder> {


    private Context mContext;
    private List<AllCommentsBean.ResultDTO> mData;

    public AllCommentAdapter(Context context, List<AllCommentsBean.ResultDTO> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_source_zy, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AllCommentsBean.ResultDTO evaluateVO = mData.get(position);
        holder.tvEvaluate.setText(evaluateVO.agentToHousingRemarks);
        // Only a phone of exactly 11 characters is masked; any other length, or an empty or null
        // value, blanks the text so a recycled row shows no old number.
        if (!TextUtils.isEmpty(evaluateVO.phone) && evaluateVO.phone.length() == 11) {
            String phone = evaluateVO.phone;
            // Keeps the first three and last four characters around four asterisks: "12345678901"
            // becomes "123****8901".
            phone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
            holder.tvEvaluatePhone.setText(phone);
        } else {
            holder.tvEvaluatePhone.setText("");
        }
        holder.tvEvaluateTime.setText(evaluateVO.createDate);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference, which must not be null since getItemCount calls size() on it,
     * and redraws all rows.
     */
    public void setData(ArrayList<AllCommentsBean.ResultDTO> data) {
        mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_evaluate_phone)
        TextView tvEvaluatePhone;
        @Bind(R.id.tv_evaluate)
        TextView tvEvaluate;
        @Bind(R.id.tv_evaluate_time)
        TextView tvEvaluateTime;
        @Bind(R.id.civ_head)
        CircleImageView civHead;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
            });
        }
    }
}
