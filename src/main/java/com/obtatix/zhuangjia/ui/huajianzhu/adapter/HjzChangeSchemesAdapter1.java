/*
 * Shows a list of scheme-change entries: title, content, whether costs are involved and the
 * amount, and below them a vertical list of file pictures. The amount type chooses the cost text,
 * and the file URL string, split on commas, feeds a picture adapter. setData replaces the list and
 * redraws everything.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzPalnDetailListDTO;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class HjzChangeSchemesAdapter1 extends RecyclerView.Adapter<HjzChangeSchemesAdapter1.viewHolder> {

    private Context mContext;
    private String uid;
    private List<HjzPalnDetailListDTO> listData;

    public HjzChangeSchemesAdapter1(Context context, List<HjzPalnDetailListDTO> data) {
        this.mContext = context;
        this.listData = data;
    }

    @Override
    public HjzChangeSchemesAdapter1.viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HjzChangeSchemesAdapter1.viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hjz_item_change_schemes1, parent, false));
    }

    public void setData(List<HjzPalnDetailListDTO> data) {
        this.listData = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(HjzChangeSchemesAdapter1.viewHolder holder, int position) {
        holder.tv1.setText(listData.get(position).getTitle());
        holder.tv2.setText("方案内容：" + listData.get(position).getContent());

        // "Unchanged" shows "no" with a blank amount, while "increase" and "decrease" show "yes"
        // with the amount. Any other value leaves tv3 and tv4 as they were.
        if ("费用不变".equals(listData.get(position).getAmountType())) {
            holder.tv3.setText("是否涉及费用：否");
            holder.tv4.setText("");
        } else if ("增加费用".equals(listData.get(position).getAmountType())) {
            holder.tv3.setText("是否涉及费用：是");
            holder.tv4.setText("增加费用(单位元)：" + listData.get(position).amount);
        } else if ("减少费用".equals(listData.get(position).getAmountType())) {
            holder.tv3.setText("是否涉及费用：是");
            holder.tv4.setText("减少费用(单位元)：" + listData.get(position).amount);
        }

        String weChatPics = listData.get(position).getFileUrl();
        List<String> picList = new ArrayList<>();
        if (!TextUtils.isEmpty(weChatPics)) {

            holder.rv_pic.setVisibility(View.VISIBLE);
            String[] sourcePicsAry = weChatPics.split("\\,");
            // Walks the comma-split parts from last to first, so "a,b,c" is listed as c, b, a.
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                picList.add(sourcePicsAry[i]);
                LogUtils.i("图片==  " + sourcePicsAry[i]);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            holder.rv_pic.setLayoutManager(layoutManager);
            // Gives the picture adapter both the reversed list and the raw comma-joined string.
            HjzShowFollowPicAdapter showFollowPicAdapter = new HjzShowFollowPicAdapter(mContext, picList, weChatPics);
            holder.rv_pic.setAdapter(showFollowPicAdapter);
        }else {
            // An empty or null file URL hides the picture list.
            holder.rv_pic.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView tv1, tv2, tv3, tv4;
        RecyclerView rv_pic;//文件图片

        public viewHolder(View itemView) {
            super(itemView);
            tv1 = (TextView)itemView.findViewById(R.id.tv1);
            tv2 = (TextView)itemView.findViewById(R.id.tv2);
            tv3 = (TextView)itemView.findViewById(R.id.tv3);
            tv4 = (TextView)itemView.findViewById(R.id.tv4);
            rv_pic = (RecyclerView)itemView.findViewById(R.id.pic_lv);

            // The listener has an empty body, so taps on a row do nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

}
