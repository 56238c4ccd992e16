/*
 * Shows call evaluations as RecyclerView rows with the caller, the listing title, the call time,
 * the evaluation text and its date. Each row also holds nested grids for evaluation labels and
 * pictures. setData replaces and addData appends to the shared list, and both set the type string;
 * "1" shows the contact block on every row. Labels are split on commas into a four-column
 * RadioAdapter grid, and pictures are split on "|" into a three-column PicListAdapter1 grid.
 * Tapping a picture opens SeeMorePicAcitivity3, and tapping the title opens a rent-request or
 * house detail screen.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CallEvaluateListBean;
import com.obtatix.zhuangjia.ui.activity.BegRentDetailsActivity;
import com.obtatix.zhuangjia.ui.activity.HouseDetailActivity;
import com.obtatix.zhuangjia.ui.activity.SeeMorePicAcitivity3;
import com.obtatix.zhuangjia.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DialingAdapter5 extends RecyclerView.Adapter<DialingAdapter5.viewHolder> {
    /**
     * Held by reference, so setData and addData clear and extend the caller's list, which must be
     * mutable.
     */
    private List<CallEvaluateListBean.ListDTO> listData;

    private Context mContext;
    private String type = "";
    private boolean mIsCollection;
    private String lableId = "";

    public DialingAdapter5(Context context, List<CallEvaluateListBean.ListDTO> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialing_list_item5, viewGroup, false));
    }

    //刷新
    public void setData(List<CallEvaluateListBean.ListDTO> data, String typer) {
        listData.clear();
        this.type = typer;
        listData.addAll(data);
        notifyDataSetChanged();
    }

    //添加
    public void addData(List<CallEvaluateListBean.ListDTO> newData, String typer) {

        listData.addAll(newData);
        this.type = typer;
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        int size = listData == null ? 0 : listData.size();
        if (size == newData.size()) {
            notifyDataSetChanged();
        }
    }


    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, final int position) {
        // A null or blank name shows "匿名".
        if (TextUtils.isEmpty(listData.get(position).getName())) {
            holder.linkman_name.setText("匿名");
        } else {
            holder.linkman_name.setText(listData.get(position).getName());
        }
        holder.linkman_phone.setText(listData.get(position).getPhone());
        holder.name_tv.setText(listData.get(position).getTitle());
        // Call time and evaluation date are both formatted by StringUtils.timedate.
        holder.time_tv.setText(StringUtils.timedate(listData.get(position).getStartcalltime()));
        holder.remark_tv.setText(listData.get(position).getEvaluateContent());
        holder.evaluate_time_tv.setText(StringUtils.timedate(listData.get(position).getEvaluateDate()));
        // The type is shared by every row: only "1" shows the contact block, and any other value
        // hides it.
        if ("1".equals(type)) {
            holder.linkman_ly.setVisibility(View.VISIBLE);
        } else {
            holder.linkman_ly.setVisibility(View.GONE);

        }
        // A new nested adapter and layout manager are set on every bind, so a recycled holder
        // never keeps the previous row's labels or pictures.
        if (TextUtils.isEmpty(listData.get(position).getEvaluateLable())) {
            holder.radio.setVisibility(View.GONE);
        } else {
            holder.radio.setVisibility(View.VISIBLE);
            List<String> listDTOS = new ArrayList<>();
            listDTOS.clear();
            // Labels are comma-separated, so "a,b,c" gives three labels in order. split drops
            // trailing empty strings, so "a,b," gives two.
            String[] labelAry = listData.get(position).getEvaluateLable().split("\\,");
            for (int j = 0; j < labelAry.length; j++) {
                String lable = labelAry[j];
                listDTOS.add(lable);
            }
            RadioAdapter adapter = new RadioAdapter(mContext, listDTOS);
            holder.radio.setLayoutManager(new GridLayoutManager(mContext, 4));
            holder.radio.setAdapter(adapter);
        }
        if (TextUtils.isEmpty(listData.get(position).getEvaluatePic())) {
            holder.picRecycler.setVisibility(View.GONE);
        } else {
            holder.picRecycler.setVisibility(View.VISIBLE);
            // Pictures are "|"-separated and added from last to first, so "p1|p2|p3" shows as p3,
            // p2, p1 in the grid.
            String[] sourcePicsAry = listData.get(position).getEvaluatePic().split("\\|");
            ArrayList<String> picList1 = new ArrayList<>();
            picList1.clear();
            for (int j = sourcePicsAry.length - 1; j > -1; j--) {
                String picUrl = sourcePicsAry[j];
                picList1.add(picUrl);
            }
            PicListAdapter1 picListAdapter1 = new PicListAdapter1(mContext, picList1);
            picListAdapter1.setData(picList1);
            holder.picRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.picRecycler.setAdapter(picListAdapter1);
            picListAdapter1.setOnItemClickListener(new PicListAdapter1.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int clickPosition) {
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    // The viewer receives the original "|"-joined string and reverses it as this
                    // grid does, so the tapped index opens the tapped picture.
                    intent.putExtra("picList", listData.get(position).getEvaluatePic());
                    intent.putExtra("clickPosition", clickPosition);
                    mContext.startActivity(intent);
                }
            });
        }
        holder.name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For "findSource" rows the row code is sent under the "uid" key to
                // BegRentDetailsActivity. Other rows send it as "sourceCode" to
                // HouseDetailActivity.
                if ("findSource".equals(listData.get(position).getType())) {
                    Intent intent = new Intent(mContext, BegRentDetailsActivity.class);
                    intent.putExtra("uid", listData.get(position).getCode());
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, HouseDetailActivity.class);
                    intent.putExtra("sourceCode", listData.get(position).getCode());
                    mContext.startActivity(intent);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * time_tv is bound to the call_time_tv view. radio holds the label grid and picRecycler holds
     * the picture grid.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        TextView linkman_name;
        TextView linkman_phone;
        TextView name_tv;
        TextView time_tv;
        TextView remark_tv;
        RecyclerView radio;
        RecyclerView picRecycler;
        TextView evaluate_time_tv;
        LinearLayout linkman_ly;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            linkman_ly = (LinearLayout) itemView.findViewById(R.id.linkman_ly);
            linkman_name = (TextView) itemView.findViewById(R.id.linkman_name);
            linkman_phone = (TextView) itemView.findViewById(R.id.linkman_phone);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            time_tv = (TextView) itemView.findViewById(R.id.call_time_tv);
            remark_tv = (TextView) itemView.findViewById(R.id.remark_tv);
            evaluate_time_tv = (TextView) itemView.findViewById(R.id.evaluate_time_tv);
            radio = (RecyclerView) itemView.findViewById(R.id.radio);
            picRecycler = (RecyclerView) itemView.findViewById(R.id.pic_lv);

        }

    }


}
