/*
 * Shows a row of title tabs, each with a name and an optional count badge, and tracks one selected
 * name in result. Clicking a tab makes its name the selection, reports it to the
 * OnDeviceItemClickListener and redraws so only matching tabs take the dark text color. setData
 * supplies a new list together with the name that should start selected.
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
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzChangeTitleBean;

import java.util.List;

/**
 * 搜索历史记录展示adapter
 */
public class HjzSearchHistoryAdapter3 extends RecyclerView.Adapter<HjzSearchHistoryAdapter3.viewHolder> {
    private boolean mOpen = false;

    private final Context mContext;
    private List<HjzChangeTitleBean.ModifyStatusNumDTO> mHistoryList ;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    /**
     * Starts empty so no tab is highlighted before a click or setData.
     */
    private String result = "";
    public HjzSearchHistoryAdapter3(Context context, List<HjzChangeTitleBean.ModifyStatusNumDTO> list) {
        this.mContext = context;
        this.mHistoryList = list;
    }

    /**
     * 设置true表示有更多，反之没有更多
     *
     * @param open
     */
    public void setOpen(boolean open) {
        this.mOpen = open;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hjz_item_title_name, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        holder.textView.setText(mHistoryList.get(position).getName());
        // The count arrives as a string, and exactly "0" hides the badge; any other value,
        // including an empty one, is shown.
        if("0".equals(mHistoryList.get(position).getNum())){
            holder.number.setVisibility(View.GONE);
        }else {
            holder.number.setVisibility(View.VISIBLE);
            holder.number.setText(mHistoryList.get(position).getNum());
        }
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be registered before the first click, since it is called
                // without a null check.
                result = mHistoryList.get(position).getName();
                onDeviceItemClickListener.onClickItem(v, position,result);
                // A full redraw is needed because the previously selected tab also has to lose its
                // highlight.
                notifyDataSetChanged();
            }
        });
        // Tabs are matched by name, not position, so two entries with the same name are
        // highlighted together.
        if(result.equals(mHistoryList.get(position).getName())){
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }else {
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
        }
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mHistoryList.size();
    }

    /**
     * The selection is set before the list so the redraw already highlights the requested tab.
     */
    public void setData(List<HjzChangeTitleBean.ModifyStatusNumDTO> datas,String resultdata) {
        this.result = resultdata;
        this.mHistoryList = datas;
        notifyDataSetChanged();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        TextView number;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_tag);
            number = itemView.findViewById(R.id.msg_number);
        }
    }
}
