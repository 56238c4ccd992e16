/*
 * Shows a list of place entries in a RecyclerView, with one inflated row per entry showing its
 * name, and passes row taps to a listener. The holder binds its two text views through ButterKnife
 * and attaches its click handler once, when the holder is created. Binding only writes the name
 * and hides the distance view. setData swaps in a new list and redraws every row.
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
import com.obtatix.zhuangjia.javabean.CountryAroundBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;

import java.util.List;

public class CountryAroundAdapter extends RecyclerView.Adapter<CountryAroundAdapter.ViewHolder> {

    private List<CountryAroundBean.ListDTO> mData;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    public int clickPosition = 0;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CountryAroundAdapter(Context context, List<CountryAroundBean.ListDTO> data) {
        mData = data;
        mContext = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the parent
        // without adding it, since RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_country_around, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CountryAroundBean.ListDTO bean = mData.get(position);
        holder.place_name.setText(bean.name);
        // This runs on every bind, so a recycled row always has its distance view hidden.
        holder.juli.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<CountryAroundBean.ListDTO> data) {
        mData = data;
        notifyDataSetChanged();//change dataset runtime need this.
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.name)
        TextView place_name;
        @Bind(R.id.distance_tv)
        TextView juli;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // getPosition returns the holder's current position, so the index sent to
                        // the listener matches the entry the reused row now shows.
                        onItemClickListener.onClickItem(v, getPosition());
                    }

                }
            });


        }
    }
}
