/*
 * Shows bus route options from a map route search result as a list of rows, each with a title and
 * description built by AMapUtil from one BusPath. The adapter keeps the result and its path list.
 * setData swaps both and redraws every row. Taps on a row's info area go to the registered
 * OnBusItemClickListener with that row's position, so the listener must be set before the first
 * tap.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.utils.AMapUtil;

import java.util.List;

/**
 * 公交列表适配器
 */
public class BusResultListAdapter extends RecyclerView.Adapter<BusResultListAdapter.viewholder> {
    private List<BusPath> mBusPathList;
    private Context mContext;
    private BusRouteResult mBusRouteResult;
    private OnBusItemClickListener onBusItemClickListener;

    public BusResultListAdapter(Context mContext, BusRouteResult busRouteResult) {
        this.mContext = mContext;
        this.mBusRouteResult = busRouteResult;
        // The row list is the result's own path list; getItemCount and onBindViewHolder both read
        // it.
        this.mBusPathList = busRouteResult.getPaths();
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Passing the parent with attachToRoot false lets the row's layout params apply while
        // RecyclerView attaches the view itself.
        return new viewholder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bus_result, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, final int position) {
        BusPath item = mBusPathList.get(position);
        holder.title.setText(AMapUtil.getBusPathTitle(item));
        holder.des.setText(AMapUtil.getBusPathDes(item));
        // The click handler is rebuilt on every bind, so the position it reports is the one this
        // holder was last bound to.
        holder.info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check: tapping before setOnBusItemClickListener has been called throws a
                // NullPointerException.
                onBusItemClickListener.onClickItem(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBusPathList.size();
    }

    public interface OnBusItemClickListener {
        public void onClickItem(View v, int position);
    }

    public void setOnBusItemClickListener(OnBusItemClickListener onclickListener) {
        this.onBusItemClickListener = onclickListener;
    }

    class viewholder extends RecyclerView.ViewHolder {
        TextView title;
        TextView des;
        LinearLayout info;

        public viewholder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.bus_path_title);
            des = itemView.findViewById(R.id.bus_path_des);
            info = itemView.findViewById(R.id.info);
        }
    }

    /**
     * Replaces both the result and its path list, then redraws all rows, since no finer change is
     * known.
     */
    public void setData(BusRouteResult busRouteData) {
        this.mBusRouteResult = busRouteData;
        this.mBusPathList = mBusRouteResult.getPaths();
        notifyDataSetChanged();
    }
}
