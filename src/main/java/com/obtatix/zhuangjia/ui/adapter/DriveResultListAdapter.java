/*
 * Lists the driving routes of a DriveRouteResult as rows in a RecyclerView, with one
 * item_bus_result row per DrivePath. The adapter keeps both the result and its path list, and
 * setData refreshes both together. Clicks on a row's info layout go to the registered
 * OnDriveItemClickListener along with the row's position, so the caller decides which route to
 * show.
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

import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.obtatix.zhuangjia.R;

import java.util.List;

public class DriveResultListAdapter extends RecyclerView.Adapter<DriveResultListAdapter.viewholder> {
    private DriveRouteResult mDriveRouteResult;
    private List<DrivePath> mDrivePathList;
    private Context mContext;
    private OnDriveItemClickListener onDriveItemClickListener;

    public DriveResultListAdapter(Context context, DriveRouteResult busrouteresult) {
        mContext = context;
        mDriveRouteResult = busrouteresult;
        // The path list is read once here and again in setData; getItemCount depends on it, so it
        // must be kept in step with mDriveRouteResult.
        mDrivePathList = busrouteresult.getPaths();
    }

    @NonNull
    @Override
    public DriveResultListAdapter.viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new DriveResultListAdapter.viewholder(LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_bus_result, viewGroup, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull DriveResultListAdapter.viewholder holder, final int position) {

        DrivePath drivePath = mDrivePathList.get(position);
        // The position is captured when the row is bound, so the listener receives the index the
        // row had at that time.
        holder.info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDriveItemClickListener.onClickItem(view, position);

            }
        });


    }

    @Override
    public int getItemCount() {
        return mDrivePathList.size();
    }
    public void setOnDriveItemClickListener(OnDriveItemClickListener onBusItemClickListener){
        this.onDriveItemClickListener=onBusItemClickListener;
    }

    /**
     * Replaces the result, re-reads its paths, and redraws every row.
     */
    public void setData(DriveRouteResult busroutedata) {
        mDriveRouteResult = busroutedata;
        mDrivePathList = mDriveRouteResult.getPaths();
        notifyDataSetChanged();
    }

    public interface OnBusItemClickListener {
        void onClickItem(View view, int position);
    }

    public interface OnDriveItemClickListener {
        void onClickItem(View view, int position);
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
}
