/*
 * Shows a row of picture-category titles in a RecyclerView. It colours the title at clickPosition
 * with color_35C0A3 and every other title with color_999aa8. clickPosition starts at 0, so the
 * first tab is highlighted before setClick is ever called. A tap only reports its position to the
 * listener and does not move the highlight itself; the caller has to call setClick for that.
 * setClick rebinds all tabs so the old highlight is cleared.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.listener.OnItemClickListener;

import java.util.List;

/**
 * The picture viewers' tab strip (主图, 周边, 室外, 室内 ...). setClick marks the current tab; a tap
 * reports the tab's position.
 */
public class SeePicIndicatorAdapter extends RecyclerView.Adapter<SeePicIndicatorAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mData;
    /**
     * Only the tab at this index gets the highlight colour; an index outside the list highlights
     * nothing.
     */
    private int clickPosition = 0;
    private OnItemClickListener onItemClickListener;

    public SeePicIndicatorAdapter(Context context, List<String> data) {
        this.mContext = context;
        this.mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * For example, setClick(2) after a tap on the third tab recolours every tab, turning tab 0
     * grey and tab 2 green.
     */
    public void setClick(int position) {
        clickPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_see_pic_indicator, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvTitle.setText(mData.get(position));
        // Both colours are set on every bind, because a recycled view may still carry the other
        // colour.
        holder.tvTitle.setTextColor(mContext.getResources().getColor(
                position == clickPosition ? R.color.color_35C0A3 : R.color.color_999aa8));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The position is read at tap time; the caller decides whether to follow
                        // it with setClick.
                        onItemClickListener.onClickItem(v, getPosition());
                    }
                }
            });
        }
    }
}
