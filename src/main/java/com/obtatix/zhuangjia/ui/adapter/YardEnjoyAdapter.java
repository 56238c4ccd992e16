/*
 * Adapter for ListBean rows whose layout is fixed for the whole list by the type passed to the
 * constructor. getItemViewType returns that type for every position. onCreateViewHolder maps it to
 * one of four holder subclasses and layouts, and onBindViewHolder dispatches on the holder's
 * class. Only the two-picture holder forwards long presses, handing the pressed item to the
 * listener set through setOnLongClickListener. setData replaces the list and redraws every row.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.listener.OnLongClickListener;

import java.util.ArrayList;
import java.util.List;

public class YardEnjoyAdapter extends RecyclerView.Adapter<YardEnjoyAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 until setData is first called.
     */
    private List<ListBean> mData = new ArrayList<>();
    private String priceStr;
    private Context mContext;

    /**
     * Values 1 to 4 select a holder in onCreateViewHolder. Any other value leaves that method
     * returning null.
     */
    private int mType;
    /**
     * Long presses are consumed but not forwarded while this is null.
     */
    private OnLongClickListener mOnLongClickListener;

    /**
     * type fixes the view type of all rows for the adapter's lifetime. The rows themselves arrive
     * later through setData.
     */
    public YardEnjoyAdapter(Context context, int type, String showType) {
        mContext = context;
        this.mType = type;
    }


    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        mOnLongClickListener = onLongClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;

        // Types 3 and 4 inflate the same holiday list layout but produce different holder classes,
        // so onBindViewHolder can still tell them apart.
        switch (viewType) {
            case 1:
                viewHolder = new ShowPicOneHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_small_image, parent, false));
                break;
            case 2:
                viewHolder = new ShowPicTwoHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_big_image, parent, false));
                break;
            case 3:
                viewHolder = new ShowPicThreeHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_holiday_list, parent, false));
                break;
            case 4:
                viewHolder = new ShowPicFourHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_holiday_list, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is fetched before dispatching on the holder's concrete class. For types 3 and 4
        // that class is the only thing that tells them apart.
        ListBean item = mData.get(position);
        if (holder instanceof ShowPicOneHolder) {

        } else if (holder instanceof ShowPicTwoHolder) {

        } else if (holder instanceof ShowPicThreeHolder) {

        } else if (holder instanceof ShowPicFourHolder) {
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Position is ignored. Every row reports mType, so RecyclerView only ever creates and recycles
     * one kind of holder for this adapter.
     */
    @Override
    public int getItemViewType(int position) {
        return mType;
    }

    /**
     * 改变数据
     */
    public void setData(ArrayList<ListBean> list) {
        // Stores the list passed in, then notifyDataSetChanged rebinds all rows.
        mData = list;
        notifyDataSetChanged();
    }

    /**
     * Common base type, so the adapter's generic parameter can hold any of the four holders.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ShowPicOneHolder extends ViewHolder {

        public ShowPicOneHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {

            });
        }
    }


    public class ShowPicTwoHolder extends ViewHolder {

        public ShowPicTwoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {

            });
            // The item is read from mData at press time, using the holder's current position.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (mOnLongClickListener != null) {
                        ListBean item = mData.get(getPosition());
                        mOnLongClickListener.onLongClick(view, item);
                    }
                    // Returning true consumes the long press even with no listener set, so no
                    // click fires when the finger lifts.
                    return true;
                }
            });
        }
    }

    public class ShowPicThreeHolder extends ViewHolder {
        public ShowPicThreeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {

            });
        }
    }

    public class ShowPicFourHolder extends ViewHolder {
        public ShowPicFourHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {

            });
        }
    }
}
