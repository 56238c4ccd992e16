/*
 * Shows three fixed rows in item_help_me_top, each with a lease-term line and a two-line
 * explanation chosen by position. No data list is kept. setData only asks the list to redraw, and
 * the rows are rebuilt from the same fixed text.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MainEntity;

import java.util.ArrayList;

/**
 * 帮助我们 上方的 选项
 */

public class HelpMeTopAdapter extends RecyclerView.Adapter<HelpMeTopAdapter.ViewHolder> {

    private Context mContext;


    public HelpMeTopAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_help_me_top, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only positions 0, 1 and 2 have text, which matches the count of 3. iv and tv1 are never
        // set here, so they keep whatever the layout gives them.
        switch (position) {
            case 0:
                holder.tvYear.setText("租期: 1-20年");
                holder.tvExplain.setText("简单装修，拎包入住\n亲子陪伴，家人聚会");
                break;
            case 1:
                holder.tvYear.setText("租期: 20年");
                holder.tvExplain.setText("制定设计，全屋定制\n合法合规，宜居宜商");
                break;
            case 2:
                holder.tvYear.setText("租期: 20年");
                holder.tvExplain.setText("独一无二，匠心大宅\n优选位置，一窗一景");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }


    /**
     * The banner list passed in is not stored. The call only triggers notifyDataSetChanged.
     */
    public void setData(ArrayList<MainEntity.ObjBean.BuildBannersBean> data){
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv)
        ImageView iv;
        Context mContext;
        @Bind(R.id.tv_year)
        TextView tvYear;
        @Bind(R.id.tv1)
        TextView tv1;
        @Bind(R.id.tv_explain)
        TextView tvExplain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
