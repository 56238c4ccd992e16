/*
 * Shows at most three hot-word labels in a RecyclerView from one of two sources: farm detail
 * labels with the Context-first constructor, or buy labels with the list-first constructor. The
 * isFarm flag set by the constructor decides which list every bind and count reads.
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
import com.obtatix.zhuangjia.javabean.BuyEntity;
import com.obtatix.zhuangjia.javabean.FarmDetailEntity;

import java.util.ArrayList;

//详情中的标签列表
public class LableAdapter extends RecyclerView.Adapter<LableAdapter.ViewHolder> {

    /**
     * Holds the result of the last getItemCount call; only that method writes it.
     */
    private int size;

    private ArrayList<FarmDetailEntity.SourceBean.LablesBean> mData=new ArrayList<>();
    private ArrayList<BuyEntity.SourceBean.LablesBean> mList=new ArrayList<>();
    private boolean isFarm;
    private Context mContext;

    public LableAdapter(Context context,ArrayList<FarmDetailEntity.SourceBean.LablesBean> data) {
        mData = data;
        // Only this constructor sets isFarm, so the other leaves it false and the adapter reads
        // mList.
        isFarm=true;
        mContext=context;
    }

    public LableAdapter(ArrayList<BuyEntity.SourceBean.LablesBean>mList,Context context) {
        this.mList = mList;
        mContext=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_label_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (isFarm){
            holder.tvLabel.setText(mData.get(position).getHotWord());
        }else {
            holder.tvLabel.setText(mList.get(position).getHotWord());
        }

    }

    @Override
    public int getItemCount() {
        if (isFarm){
            // The count is capped at 3: a list of 5 labels shows 3 rows, a list of 2 shows 2.
            size=mData.size()<=3?mData.size():3;
        }else {
            size=mList.size()<=3?mList.size():3;
        }
        return size;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.tv_label)
        TextView tvLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
