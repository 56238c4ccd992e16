/*
 * Shows CommentBean reviews in RecyclerView rows with the comment text, a masked phone number, the
 * time and a star rating. The holder's view fields are injected by ButterKnife when it is built.
 * The comment list is held by reference, and setData swaps it for a new one and refreshes the
 * rows.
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
import com.obtatix.zhuangjia.javabean.CommentBean;
import com.obtatix.zhuangjia.widget.MyRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class EvaluateAdapter extends RecyclerView.Adapter<EvaluateAdapter.ViewHolder> {

    /**
     * Read directly by getItemCount and onBindViewHolder, so it must not be null.
     */
    private List<CommentBean> mData;
    private Context mContext;

    public EvaluateAdapter(Context context, List<CommentBean> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    @Override
    public EvaluateAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_source_zy_evaluate, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(EvaluateAdapter.ViewHolder viewHolder, int i) {
        CommentBean dataBean = mData.get(i);
        viewHolder.tvEvaluate.setText(dataBean.getComment());
        // Only an 11-character number is masked; null, empty or any other length shows empty text,
        // which also keeps both substring calls in range.
        if (TextUtils.isEmpty(dataBean.getPhone()) || dataBean.getPhone().length() != 11){
            viewHolder.tvEvaluatePhone.setText("");
        }else {
            String phone = dataBean.getPhone();
            // For example, "13812345678" gives "138" + "****" + "5678", i.e. "138****5678", hiding
            // characters 3 to 6.
            phone = phone.substring(0,3) + "****" + phone.substring(7,11);
            viewHolder.tvEvaluatePhone.setText(phone);
        }
        viewHolder.tvEvaluateTime.setText(dataBean.getTime());
        // The level goes to the rating bar unchanged.
        viewHolder.ratingBarLevel.setStar(dataBean.getLevel());
    }

    @Override
    public int getItemCount() {
        return mData.size();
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
        @Bind(R.id.ratingBar_level)
        MyRatingBar ratingBarLevel;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields from itemView and has to run before any of them is used in
            // onBindViewHolder.
            ButterKnife.bind(this, itemView);
            // Setting an empty listener makes the row clickable, but a tap does nothing.
            itemView.setOnClickListener(view -> {
            });
        }
    }

    public void setData(ArrayList<CommentBean> mData) {
        // The adapter switches to the new list object and leaves the old one untouched.
        this.mData = mData;
        notifyDataSetChanged();
    }

}
