/*
 * Binds listing cards from NewHomeBean.ListDTO rows into the all_list_item layout for display
 * only; no click handlers are set. Each bind loads the main picture and avatar through Glide and
 * writes location, scenery, scenic area, title and price as plain text. It also turns the
 * comma-separated scenic area value into a row of tags through HjzSetAdapter. setData and addData
 * change the list given to the constructor in place before notifying the view.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.NewHomeBean;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzSetAdapter;
import com.obtatix.zhuangjia.widget.CircleImageView;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

public class FindYardAdapter extends RecyclerView.Adapter<FindYardAdapter.viewHolder> {


    private Context mContext;
    private List<NewHomeBean.ListDTO> mList;

    public FindYardAdapter(Context context, List<NewHomeBean.ListDTO> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Replaces every row and redraws all of them. The argument must not be mList itself, since
     * clear runs before the copy.
     */
    public void setData(List<NewHomeBean.ListDTO> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Announces only the appended range: 5 rows plus 5 new ones gives notifyItemRangeInserted(5,
     * 5). A full redraw also follows when the list was empty before.
     */
    public void addData(List<NewHomeBean.ListDTO> newData) {
        mList.addAll(newData);
        notifyItemRangeInserted(mList.size() - newData.size(), newData.size());
        int itemCount = mList == null ? 0 : mList.size();
        if (itemCount == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.all_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        Glide.with(mContext)
                .load(mList.get(i).getMainPic())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_moren))
                .into(viewHolder.imgView);
        // The avatar uses the same placeholder as the main picture.
        Glide.with(mContext)
                .load(mList.get(i).getCreateByHead())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_moren))
                .into(viewHolder.headImg);
        // District and town are joined with no separator.
        viewHolder.positionTv.setText(mList.get(i).getDistrictName() + mList.get(i).getTownName());
        // Here scenicTv shows the natural scenery and structureTv the scenic area value, as read
        // from the row.
        viewHolder.scenicTv.setText(mList.get(i).getNaturalScenery());
        viewHolder.structureTv.setText(mList.get(i).getScenic4A());
        viewHolder.titleTv.setText(mList.get(i).getSourceName());

        List<String> listDTOS = new ArrayList<>();
        // getScenic4A must be non-null or split fails; "a,b" gives two tags. A fresh adapter is
        // set on each bind, so a recycled row drops the previous tags.
        String[] labelAry = mList.get(i).getScenic4A().split("\\,");
        for (int j = 0; j < labelAry.length; j++) {
            listDTOS.add(labelAry[j]);
        }
        HjzSetAdapter adapter = new HjzSetAdapter(mContext, listDTOS);
        viewHolder.featuresLv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        viewHolder.featuresLv.setAdapter(adapter);
        adapter.setData(listDTOS);

        // The price is shown in its raw string form, with no 面议 or 万 formatting.
        viewHolder.priceTv.setText(mList.get(i).getPrice() + "");


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the card's views once per inflated row; only some of them are written in
     * onBindViewHolder.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView imgView;
        TextView positionTv;
        RelativeLayout collectRl;
        RelativeLayout videoRl;
        ImageView topImg;
        ImageView videoImg;
        ImageView collectImg;
        CircleImageView headImg;
        TextView scenicTv;
        TextView structureTv;
        TextView titleTv;
        RecyclerView featuresLv;
        TextView priceTv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            topImg = (ImageView) itemView.findViewById(R.id.top_img);
            imgView = (RoundCornerImageView) itemView.findViewById(R.id.iv_image);
            positionTv = (TextView) itemView.findViewById(R.id.position_tv);
            collectRl = (RelativeLayout) itemView.findViewById((R.id.rl_sc));
            collectImg = (ImageView) itemView.findViewById(R.id.img_sc);
            videoRl = (RelativeLayout) itemView.findViewById(R.id.video_rl);
            headImg = (CircleImageView) itemView.findViewById(R.id.head_img);
            scenicTv = (TextView) itemView.findViewById(R.id.scenic_area_tv);
            structureTv = (TextView) itemView.findViewById(R.id.tv_structure);
            titleTv = (TextView) itemView.findViewById(R.id.tv_title);
            featuresLv = (RecyclerView) itemView.findViewById(R.id.features_list);
            priceTv = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }

}
