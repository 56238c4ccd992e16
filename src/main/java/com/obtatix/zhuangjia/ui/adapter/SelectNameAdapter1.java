/*
 * Lists define names from SelectDefineBean entries as single-choice rows. The choice is stored as
 * resultName, the name of the last row tapped, not as an index. Each bind compares the row's name
 * with it to pick color_35C0A3 or color_191636. A tap updates resultName, tells the listener, then
 * redraws all rows so the old pick loses its highlight.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SelectDefineBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;

import java.util.List;

public class SelectNameAdapter1 extends RecyclerView.Adapter<SelectNameAdapter1.ViewHolder> {

    private List<SelectDefineBean.DefineListDTO> mData;
    public  int  clickPosition=0;
    /**
     * Starts empty, so nothing is highlighted until the first tap; every row whose name equals it
     * is highlighted, so duplicate names light up together.
     */
    private String resultName="";

    private Context mContext;

    private OnItemClickListener onItemClickListener;

    public SelectNameAdapter1(Context mContext, List<SelectDefineBean.DefineListDTO> data) {
        mData = data;this.mContext=mContext;

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }





    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_list_data, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder,  int position) {
        holder.tvName.setText(mData.get(position).getDefineName());

        if( resultName.equals(mData.get(position).getDefineName())){
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
        }else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_191636));

        }


        // A new listener is attached on each bind and captures this bind's position;
        // onItemClickListener must be set before any tap, because it is called without a null
        // check.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultName=mData.get(position).getDefineName();
                onItemClickListener.onClickItem(v, position);
                // A full refresh is needed so the row that was highlighted before is rebound and
                // returns to color_191636.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Swaps the list but keeps resultName, so an entry in the new list with the same name stays
     * highlighted.
     */
    public void setData(List<SelectDefineBean.DefineListDTO> data) {
        mData = data;
        notifyDataSetChanged();
    }









    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.name_tv)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
