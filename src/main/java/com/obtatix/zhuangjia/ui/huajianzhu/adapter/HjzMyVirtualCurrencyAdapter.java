/*
 * Lists the user's point records, one row each, showing the operation text, the signed point
 * change in one of two colours and the formatted creation time. setData and addData change the
 * list handed to the constructor in place and then notify the RecyclerView.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzMyVirtualCurrencyBean;
import com.obtatix.zhuangjia.utils.StringUtils;

import java.util.List;

public class HjzMyVirtualCurrencyAdapter extends RecyclerView.Adapter<HjzMyVirtualCurrencyAdapter.viewHolder> {
    private Context mContext;
    private List<HjzMyVirtualCurrencyBean.UserPointsRecordDTO.NUserPointsRecordListDTO> listData;

    public HjzMyVirtualCurrencyAdapter(Context mContext, List<HjzMyVirtualCurrencyBean.UserPointsRecordDTO.NUserPointsRecordListDTO> listData) {
        this.mContext = mContext;
        this.listData = listData;
    }

    //刷新
    public void setData(List<HjzMyVirtualCurrencyBean.UserPointsRecordDTO.NUserPointsRecordListDTO> newData) {
        // Clears and refills the constructor's list instead of replacing the reference, so the
        // caller's list object ends up holding newData's items.
        listData.clear();
        listData.addAll(newData);
        notifyDataSetChanged();
    }

    //加载更多
    public void addData(List<HjzMyVirtualCurrencyBean.UserPointsRecordDTO.NUserPointsRecordListDTO> newData) {
        listData.addAll(newData);
        // With 10 existing rows and 5 new ones, this notifies an insert of 5 rows at index 10. A
        // list that was empty before also gets a full refresh.
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        int position = listData == null ? 0 : listData.size();
        if (position == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_virtual_currency, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        // The content text is operateContent followed directly by operateType, with no separator.
        viewHolder.contentTv.setText(listData.get(i).getOperateContent()+listData.get(i).getOperateType());
        // A points string containing "-" is shown as given in color_00C8FF; any other string gets
        // a "+" prefix in color_FF2B1B. So "-20" stays "-20" and "15" becomes "+15".
        if (listData.get(i).getOperatePoints().contains("-")){
            viewHolder.numberTv.setText(listData.get(i).getOperatePoints());
            viewHolder.numberTv.setTextColor(mContext.getResources().getColor(R.color.color_00C8FF));
        }else {
            viewHolder.numberTv.setText("+"+listData.get(i).getOperatePoints());
            viewHolder.numberTv.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
        }
        viewHolder.timeTv.setText(StringUtils.timedate(listData.get(i).getCreateDate()));
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView timeTv, numberTv, contentTv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            timeTv = itemView.findViewById(R.id.time_tv);
            numberTv = itemView.findViewById(R.id.number_tv);
            contentTv = itemView.findViewById(R.id.content_tv);
        }
    }
}
