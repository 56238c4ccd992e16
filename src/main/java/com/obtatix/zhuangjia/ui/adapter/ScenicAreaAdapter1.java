/*
 * Lists scenic spots in a RecyclerView using the adapter_pt row. onBindViewHolder writes three
 * things into the row's TextViews: a 1-based index, the spot's name and its content text. setData
 * replaces the list reference and redraws every row. Rows are inflated with the constructor's
 * context rather than the parent's.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CountryAroundRecordEntity2;

import java.util.List;

/**
 * The scenic spots near a listing, numbered from 1, each with its name and description,
 * in the row layout of ScenicAreaAdapter.
 */
public class ScenicAreaAdapter1 extends RecyclerView.Adapter<ScenicAreaAdapter1.ViewHolder> {

    private Context mContext;
    private List<CountryAroundRecordEntity2.ListDTO.ScenicSpotListDTO> mData;

    public ScenicAreaAdapter1(Context context, List<CountryAroundRecordEntity2.ListDTO.ScenicSpotListDTO> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_pt, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CountryAroundRecordEntity2.ListDTO.ScenicSpotListDTO item = mData.get(position);
        // Positions start at 0, so position + 1 makes the first row show "1" and the fifth show
        // "5". Concatenating with "" turns the int into text, because setText(int) would look the
        // number up as a string resource.
        holder.number.setText(position + 1 + "");
        holder.placeName.setText(item.getName());
        // The third field is filled from getContent().
        holder.juli.setText(item.getContent());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The index numbers come from positions, so they restart at 1 for the new list.
     */
    public void setData(List<CountryAroundRecordEntity2.ListDTO.ScenicSpotListDTO> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView number;
        TextView placeName;
        TextView juli;

        public ViewHolder(View itemView) {
            super(itemView);
            number = (TextView) itemView.findViewById(R.id.number);
            placeName = (TextView) itemView.findViewById(R.id.place_name);
            juli = (TextView) itemView.findViewById(R.id.juli);
        }
    }
}
