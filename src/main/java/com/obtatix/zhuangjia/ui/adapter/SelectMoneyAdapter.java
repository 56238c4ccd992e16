/*
 * Shows a list of Bean names, one row each, and highlights the row at index mChoosePos in
 * R.color.green while the rest use color_484848. The caller supplies the list and the first choice
 * through the constructor or setData, and gets row taps through OnItemClickListener. A tap never
 * changes mChoosePos here, so to move the highlight the caller must update it and refresh.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.Bean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.util.List;

/**
 *   选择价格
 */
public class SelectMoneyAdapter extends RecyclerView.Adapter<SelectMoneyAdapter.ViewHolder> {

    private List<Bean> mData;
    /**
     * Public index of the highlighted row; only the constructor, setData or direct writes from
     * outside change it.
     */
    public  int mChoosePos=0;
    private Context mContext;

    private OnItemClickListener onItemClickListener;

    public SelectMoneyAdapter(Context mContext, List<Bean> data,int choosePos) {
        mData = data;this.mContext=mContext;
        this.mChoosePos=choosePos;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }





    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the
        // item_choose_address layout must contain tv_name for the binding to work.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LogUtils.i("选择预算+"+mData.get(position).getName());
        holder.tvName.setText(mData.get(position).getName());

        // Example: with mChoosePos 2, row 2 turns green; the else branch must reset the colour
        // because a recycled holder that showed row 2 may later show row 5.
        if(mChoosePos==position){
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.green));
        }else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_484848));

        }

    }

    @Override
    public int getItemCount() {
        LogUtils.i("size = " + mData.size());
        return mData.size();
    }

    /**
     * Replaces the list and the choice together, then redraws every row; data must not be null,
     * since getItemCount calls size on it.
     */
    public void setData(List<Bean> data,int choosePos) {
        mData = data;
        this.mChoosePos=choosePos;
        notifyDataSetChanged();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // getPosition is read at tap time, so the listener gets the row's current
                        // position rather than the one it had when the holder was created.
                        onItemClickListener.onClickItem(v, getPosition());
                    }
                }
            });
        }
    }

}
