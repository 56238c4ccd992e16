/*
 * Shows courtyard listing statistics in a RecyclerView, with one row per ResultDTO: its picture,
 * name, code, yearly price, audit date and several counters. The adapter keeps the list given to
 * its constructor and changes it in place; setData clears and refills it, and addData appends to
 * it. onBindViewHolder loads the picture with Glide and formats the price and the counters into
 * the row's text views.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CourtyardDataBean;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.util.List;

public class CourtyardDataAdapter extends RecyclerView.Adapter<CourtyardDataAdapter.viewHolder> {
    private Context context;
    private List<CourtyardDataBean.ResultDTO> bean;
    private CourtyardDataBean.ResultDTO data;

    public CourtyardDataAdapter(Context mContext, List<CourtyardDataBean.ResultDTO> mBean) {
        context = mContext;
        bean = mBean;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_courtyard_data, parent, false));
    }

    /**
     * 设置数据
     *
     * @param data 数据源
     */
    public void setData(List<CourtyardDataBean.ResultDTO> data) {
        // The adapter's own list is cleared before the copy, so passing that same list here would
        // leave it empty.
        this.bean.clear();
        this.bean.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<CourtyardDataBean.ResultDTO> newData) {
        // After the append, the inserted range starts at the old size; with 5 rows and 10 new
        // ones, this reports 10 inserts starting at position 5.
        bean.addAll(newData);
        // 通知数据与界面重新绑定
        notifyItemRangeInserted(bean.size() - newData.size(), newData.size());
        // 列表原本为空时整体刷新
        int length = bean == null ? 0 : bean.size();
        // The length equals the batch size only when the list was empty before, as in 0 + 10 = 10,
        // and in that case the whole list is redrawn as well.
        if (length == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // The current item is kept in the data field, which every bind overwrites.
        data = bean.get(position);
        String imgUrl=data.mainPic;
        Glide.with(context).load(imgUrl).into(holder.img);

        holder.nameTv.setText(data.sourceName);
        holder.codingTv.setText(data.sourceCode);
        DecimalFormat df = new DecimalFormat("#.##");

        // The price is divided by 10000 and shown with at most two decimals and no trailing zeros,
        // so 125000 gives "12.5万/年" and 123456 gives "12.35万/年".
        String llt = df.format(data.price / 10000.0)+"万/年";
        holder.numberTv.setText(llt);
        holder.whetherTv.setText(data.phoneNum + "次");
        String time = StringUtils.timedate(data.auditDate, "yyyy-MM-dd");
        holder.timeTv.setText(time);
        holder.fieldVisitTv.setText(data.fieldViewing + "次");
        holder.lookCourtyardTv.setText(data.brokerViewSourceRaise + "次");
        holder.consultTv.setText(data.phoneConsultationRaise + "次");
        holder.pageViewTv.setText(data.totalBrowsingRaise + "次");
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_courtyard_data_img)
        RoundCornerImageView img;
        @Bind(R.id.item_decoration_design_name_tv)
        TextView nameTv;
        @Bind(R.id.item_courtyard_data_number_tv)
        TextView numberTv;
        @Bind(R.id.tv_label2)
        TextView codingTv;
        @Bind(R.id.item_courtyard_data_time)
        TextView timeTv;
        @Bind(R.id.item_courtyard_data_page_view_tv)
        TextView pageViewTv;
        @Bind(R.id.item_courtyard_data_field_visit_tv)
        TextView fieldVisitTv;
        @Bind(R.id.item_courtyard_data_consult_tv)
        TextView consultTv;
        @Bind(R.id.item_courtyard_data_whether_tv)
        TextView whetherTv;
        @Bind(R.id.item_courtyard_data_look_courtyard_tv)
        TextView lookCourtyardTv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
