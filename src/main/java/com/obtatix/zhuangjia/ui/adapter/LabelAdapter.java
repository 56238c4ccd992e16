/*
 * Shows selectable labels in a RecyclerView and lets the user toggle them, up to a chosen maximum.
 * Selection lives in each SelectEntity's isSelect flag inside the held list, and onBindViewHolder
 * paints each row from that flag alone. A tap clears a selected item at once, but selects an
 * unselected one only when isClickable finds fewer than mChooseNum items already selected. It then
 * redraws all rows and reports the tap to any registered listener.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SelectEntity;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.ViewHolder> {

    ArrayList<SelectEntity> data;
    /**
     * Passed to the listener as its type argument; no code here changes it from 0.
     */
    int mType = 0;
    /**
     * Upper limit on selected labels, set by the constructor; isClickable compares its running
     * count against it.
     */
    int mChooseNum = 0;
    private Context mContext;


    public LabelAdapter(Context context, ArrayList<SelectEntity> data, int chooseNum) {
        this.data = data;
        mContext = context;
        mChooseNum = chooseNum;
    }

    public void setData(ArrayList<SelectEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_label, parent, false));
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SelectEntity se = data.get(position);
        holder.tv.setText(se.name);
        LogUtils.i("标签名字 == " + se.isSelect);
        // Both branches set background and text color, so a recycled holder is fully repainted for
        // its new item.
        if (se.isSelect) {
            holder.tv.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.p_green_radius4));
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.tv.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.shap_line_gray2));
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.text_gray2));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv)
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener
                    (
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The adapter position is NO_POSITION while the holder is
                                    // detached or an update is pending; the tap is then dropped
                                    // before touching the list.
                                    int adapterPos = getAdapterPosition();
                                    if (adapterPos == RecyclerView.NO_POSITION) {
                                        return;
                                    }
                                    SelectEntity s = data.get(adapterPos);
                                    // Deselecting needs no count check and is always allowed.
                                    if (s.isSelect) {
                                        s.isSelect = false;
                                        notifyDataSetChanged();
                                    } else {
                                        // When the cap is reached isClickable shows its own toast
                                        // and the item stays unselected.
                                        if (isClickable()) {
                                            s.isSelect = !s.isSelect;
                                            notifyDataSetChanged();
                                        }

                                    }

                                    // The listener still fires when the cap blocked a selection,
                                    // and it gets the layout position from getPosition rather than
                                    // adapterPos.
                                    if (mOnItemClickLitener != null) {
                                        int pos = getPosition();
                                        mOnItemClickLitener.onItemClick(itemView, pos, mType);
                                    }
                                }
                            }
                    );


        }
    }

    /**
     * Counts selected entries and returns false as soon as the count reaches mChooseNum. With
     * mChooseNum 2 and flags true, false, true, the count is 1, 1, then 2, so it toasts and
     * returns false. With mChooseNum 0 any non-empty list fails on its first entry, since 0 >= 0;
     * an empty list returns true.
     */
    private boolean isClickable() {
        int num = 0;
        for (SelectEntity s : data) {
            if (s.isSelect) {
                num++;
            }
            if (num >= mChooseNum) {
                ToastUtil.show("最多只能选择" + mChooseNum + "个!");
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the held list itself, so callers read the current isSelect flags from it.
     */
    public ArrayList<SelectEntity> getData() {
        return data;
    }

    /**
     * Receives the tapped row view, its position and mType.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position, int type);
    }
}
