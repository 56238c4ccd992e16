/*
 * Shows fuzzy-search results as a list of names and highlights the query text inside each name.
 * mName holds the current query. onBindViewHolder formats each source name with
 * StringUtils.setName and colors the first occurrence of mName. setData swaps the list and the
 * query together and redraws.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.FuzzyQueryEntity;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 模糊查询 adapter
 */


public class FuzzyQueryAdapter extends RecyclerView.Adapter<FuzzyQueryAdapter.ViewHolder> {
    private Context mContext;
    /**
     * This empty list is replaced by the constructor's argument, which must be non-null for
     * getItemCount.
     */
    private List<FuzzyQueryEntity.ListBean> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private String mName;

    public FuzzyQueryAdapter(Context context, List<FuzzyQueryEntity.ListBean> data, String Name) {
        this.mContext = context;
        this.mData = data;
        mName = Name;
    }

    @Override
    public FuzzyQueryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fuzzy_query, parent, false);
        return new FuzzyQueryAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        FuzzyQueryEntity.ListBean lb = mData.get(position);
        String shownName = StringUtils.setName(lb.getSourceName());
        // A null or empty query, or no match in the name as shown (after setName), falls back to
        // the plain name; getSourceName must be non-null.
        if (!TextUtils.isEmpty(mName) && shownName.indexOf(mName) >= 0) {
            // Only the first match is colored. For example, query "花园" in the shown name "阳光花园小区"
            // gives i = 2, and the color spans from 2 to 4; indexOf counts UTF-16 units.
            final int i = shownName.indexOf(mName);
            LogUtils.i("i===  " + i);
            CharSequence charSequence = AppHelper.setTextColor(shownName, R.color.color_35C0A3, i, mName.length() + i);
            holder.tvName.setText(charSequence);
        } else {
            holder.tvName.setText(shownName);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * The list and the query are replaced together, so each refresh highlights with the query that
     * goes with the list.
     */
    public void setData(List<FuzzyQueryEntity.ListBean> list, String name) {
        mData = list;
        mName = name;
        notifyDataSetChanged();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Clicks read the holder's position at tap time and are ignored when no listener is
            // set.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(v, ViewHolder.this.getPosition());
                    }
                }
            });
        }
    }
}
