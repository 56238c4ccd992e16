/*
 * Adapter for an outer list whose rows each hold a nested RecyclerView. There is one row per
 * ListBean, and every row gets a new XinshouAdapter built over the whole mData list with a
 * vertical linear layout. setData swaps the list and refreshes all rows at once.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.ui.adapter.XinshouAdapter;

import java.util.List;

public class RecommendCustomersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity context;
    private List<ListBean> mData;
    /**
     * Replaces the list reference without copying it and tells the view that every row may have
     * changed.
     */
    public void setData(List<ListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }
    public RecommendCustomersAdapter(Activity context, List<ListBean> mData)
    {
        this.context = context;
        this.mData = mData;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves it to the RecyclerView to add the row to the
        // parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xinshouzhuanxiang, parent, false);
        return new XinshouViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        XinshouViewHolder xinshouViewHolder = (XinshouViewHolder) holder;
        // A new layout manager and adapter are created on every bind, including when a holder is
        // recycled.
        xinshouViewHolder.xinshouRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        XinshouAdapter xinshouAdapter = new XinshouAdapter(context, mData);
        xinshouViewHolder.xinshouRecyclerview.setAdapter(xinshouAdapter);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return mData == null ? 0 : mData.size();
    }

    static class XinshouViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.xinshou_recyclerview)
        RecyclerView xinshouRecyclerview;
        XinshouViewHolder(View view){
            super(view);
            // Fills xinshouRecyclerview from the row view once, when the holder is created.
            ButterKnife.bind(this, view);

        }
    }
}
