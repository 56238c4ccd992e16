/*
 * Lists call-evaluation records with the same row text as the call list: contact, phone, title,
 * call start time and duration. The type string passed with each data load picks which parts show.
 * "0" shows the contact block and the call button and hides the duration. "1" and "2" show the
 * remark block and the duration and hide the call button, and "2" also hides the contact block.
 * Tapping the title opens a detail screen, and the call button opens the evaluation screen for
 * that record.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CallEvaluateListBean;
import com.obtatix.zhuangjia.ui.activity.BegRentDetailsActivity;
import com.obtatix.zhuangjia.ui.activity.HouseDetailActivity;
import com.obtatix.zhuangjia.ui.activity.NewEvaluateActivity;
import com.obtatix.zhuangjia.utils.StringUtils;

import java.util.List;

public class DialingAdapter1 extends RecyclerView.Adapter<DialingAdapter1.viewHolder> {
    private Context mContext;
    /**
     * setData and addData clear and extend this list in place, so the caller's list must be
     * mutable.
     */
    private List<CallEvaluateListBean.ListDTO> listData;

    public DialingAdapter1(Context context, List<CallEvaluateListBean.ListDTO> listdata) {
        mContext = context;
        this.listData = listdata;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialing_list_item1, viewGroup, false));
    }

    /**
     * Expected to be "0", "1" or "2". Any other value leaves the visibilities set by the previous
     * bind of that holder.
     */
    private String type = "";

    /**
     * If data were this same list object, clear would empty it before addAll and leave no rows.
     */
    public void setData(List<CallEvaluateListBean.ListDTO> data, String typer) {
        listData.clear();
        type = typer;
        listData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Example: 8 rows plus 4 new notifies an insert at 8 of 4 rows. Starting from empty, the size
     * equals newData.size(), so a full refresh runs as well.
     */
    public void addData(List<CallEvaluateListBean.ListDTO> newData, String typer) {
        listData.addAll(newData);
        this.type = typer;
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        int size = listData == null ? 0 : listData.size();
        if (size == newData.size()){
            notifyDataSetChanged();
        }
    }


    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, final int i) {
        // A missing or empty name is shown as "匿名" (anonymous).
        if (TextUtils.isEmpty(listData.get(i).getName())) {
            viewHolder.linkmanName.setText("匿名");
        } else {
            viewHolder.linkmanName.setText(listData.get(i).getName());
        }
        viewHolder.linkmanPhone.setText(listData.get(i).getPhone());
        viewHolder.nameTv.setText(listData.get(i).getTitle());
        viewHolder.timeTv.setText(StringUtils.timedate(listData.get(i).getStartcalltime()));//时间戳转换
        viewHolder.durationTv.setText(listData.get(i).getDuration());

        // "0" and "1" both show the contact block, and only "2" hides it.
        if ("0".equals(type)) {
            viewHolder.linkmanLy.setVisibility(View.VISIBLE);
        }else if ("1".equals(type)){
            viewHolder.linkmanLy.setVisibility(View.VISIBLE);
        }else if ("2".equals(type)){
            viewHolder.linkmanLy.setVisibility(View.GONE);
        }

        // For "0", remarkLy is not touched, so a recycled row keeps the remark visibility from its
        // earlier bind.
        if ("0".equals(type)){
            viewHolder.callTv.setVisibility(View.VISIBLE);
            viewHolder.durationTv.setVisibility(View.GONE);
        }else if ("1".equals(type)){
            viewHolder.remarkLy.setVisibility(View.VISIBLE);
            viewHolder.callTv.setVisibility(View.GONE);
            viewHolder.durationTv.setVisibility(View.VISIBLE);
        }else if ("2".equals(type)){
            viewHolder.remarkLy.setVisibility(View.VISIBLE);
            viewHolder.callTv.setVisibility(View.GONE);
            viewHolder.durationTv.setVisibility(View.VISIBLE);
        }

        viewHolder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // The record code goes under "uid" for the request-for-rent detail and under
                // "sourceCode" for the house detail.
                if ("findSource".equals(listData.get(i).getType())) {//findSource 求租中心
                    intent = new Intent(mContext, BegRentDetailsActivity.class);
                    intent.putExtra("uid", listData.get(i).getCode());
                } else {
                    intent = new Intent(mContext, HouseDetailActivity.class);
                    intent.putExtra("sourceCode", listData.get(i).getCode());
                }
                mContext.startActivity(intent);
            }
        });

        // This RelativeLayout opens NewEvaluateActivity with the record uid rather than placing a
        // call.
        viewHolder.callTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewEvaluateActivity.class);
                intent.putExtra("uid", listData.get(i).getUid());
                mContext.startActivity(intent);
            }

        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        /**
         * linkmanLy and remarkLy are the blocks whose visibility the type switches.
         */
        LinearLayout linkmanLy,remarkLy;
        TextView linkmanName;
        TextView linkmanPhone;
        TextView nameTv;
        TextView timeTv;
        TextView remarkTv;
        TextView durationTv;
        RelativeLayout callTv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            linkmanLy = (LinearLayout) itemView.findViewById(R.id.linkman_ly);
            remarkLy = (LinearLayout) itemView.findViewById(R.id.remark_ly);
            linkmanName = (TextView) itemView.findViewById(R.id.linkman_name);
            linkmanPhone = (TextView) itemView.findViewById(R.id.linkman_phone);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            // The call time goes into call_time_tv, and the duration is written into the view with
            // id evaluate_time_tv.
            timeTv = (TextView) itemView.findViewById(R.id.call_time_tv);
            remarkTv = (TextView) itemView.findViewById(R.id.remark_tv);
            durationTv = (TextView) itemView.findViewById(R.id.evaluate_time_tv);
            callTv = (RelativeLayout) itemView.findViewById(R.id.call_tv);
        }
    }
}
