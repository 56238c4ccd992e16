/*
 * Shows tenants' reviews of a listing in a RecyclerView, one row per entry in listData. setData
 * replaces the rows and addData appends a page; both change the list handed to the constructor and
 * then notify the view. onBindViewHolder fills each row with avatar, name, date, rating, labels,
 * remarks and an optional landlord reply. It also builds a picture grid, backed by a
 * PicListAdapter1, from the '|'-separated picture string, and adds a video thumbnail when a video
 * URL exists. Tapping the video opens VideoActivity, and tapping a picture opens
 * SeeMorePicAcitivity3, each with that review's data.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.EvaluateBean;
import com.obtatix.zhuangjia.ui.activity.SeeMorePicAcitivity3;
import com.obtatix.zhuangjia.ui.activity.VideoActivity;
import com.obtatix.zhuangjia.widget.CircleImageView;
import com.obtatix.zhuangjia.widget.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 租客对房源评论
 */

public class EvaluateAdapter1 extends RecyclerView.Adapter<EvaluateAdapter1.ViewHolder> {


    /**
     * Holds the caller's list by reference, not a copy, so setData and addData change the caller's
     * list as well.
     */
    private List<EvaluateBean.ResultDTO.EvaluateListDTO> listData;
    private Context mContext;
    /**
     * Scratch list shared across binds; it is cleared and refilled from the current review's
     * picture string at the start of every bind.
     */
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Replaced by a new instance on every bind, so the field only keeps the adapter from the
     * latest bind.
     */
    private PicListAdapter1 picListAdapter1;


    public EvaluateAdapter1(Context context,  List<EvaluateBean.ResultDTO.EvaluateListDTO> list) {
        mContext = context;
        listData = list;
    }

    //设置数据  不同状态
    public void setData(List<EvaluateBean.ResultDTO.EvaluateListDTO> data) {
        // Clearing and then adding swaps the whole contents in place; notifyDataSetChanged redraws
        // every row because any position may now hold different data.
        listData.clear();
        listData.addAll(data);
        notifyDataSetChanged();
    }

    //添加数据
    public void addData(List<EvaluateBean.ResultDTO.EvaluateListDTO> newData) {
        //原数组长度  startIndex
        listData.addAll(newData);
        //原数组长度  方法自带更新长度
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        //如需更新全部  使用下面的
        int positionStart = listData == null ? 0 : listData.size();
        // The inserted range starts at the old size: with 10 rows and 5 new ones, the size becomes
        // 15 and the range covers positions 10 to 14. When the list was empty before, the size
        // equals the batch size (for example 5 == 5), so a full refresh follows as well; an empty
        // batch on an empty list also gives 0 == 0.
        if (positionStart == newData.size()) notifyDataSetChanged();
    }




    /**
     * 创建view展示
     */
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating against the parent with attachToRoot false takes layout params from the
        // RecyclerView while leaving the attaching to RecyclerView itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_evaluate, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * 在这里进行对控件赋值或者点击事件的监听
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int index) {


        String imgUrl = listData.get(index).getHeadPic();
        // Must run before the split loop, otherwise pictures from the previously bound review
        // would stay in the grid.
        picList.clear();

        Glide.with(mContext).load(listData.get(index).getHeadPic()).into(viewHolder.headImg);//头像
        viewHolder.UserName.setText(listData.get(index).getUserName());//租客名字
        viewHolder.tiemTv.setText(listData.get(index).getCreateDate() + "发表");//时间
        // The same average drives both the star bar and the number beside it; concatenating with
        // "" gives its text form.
        viewHolder.ratingBar.setStar(listData.get(index).getAvgWillingness());
        viewHolder.gradeTv.setText(listData.get(index).getAvgWillingness() + "");

        // Labels arrive comma-separated and each comma becomes '#', so "quiet,clean" shows as
        // "quiet#clean".
        String tag = listData.get(index).getCustomerToHousingLabels().replaceAll(",", "#");
        viewHolder.contentv1.setText(tag);//主要内容
        viewHolder.contentv2.setText(listData.get(index).getCustomerToHousingRemarks());//主要内容


        // The reply block stays hidden unless the landlord wrote a remark; TextUtils.isEmpty
        // treats null and "" alike.
        if (TextUtils.isEmpty(listData.get(index).getLandlordToCustomerRemarks())) {
            viewHolder.replyLy.setVisibility(View.GONE);
        } else {
            viewHolder.replyLy.setVisibility(View.VISIBLE);
            viewHolder.replyTv.setText("房东回复：" + listData.get(index).getLandlordToCustomerRemarks());
        }


        // The '|' is escaped because split takes a regex. An empty or null string adds no entries.
        String[] sourcePicsAry = TextUtils.isEmpty(listData.get(index).getCustomerToHousingPic()) ? new String[0] : listData.get(index).getCustomerToHousingPic().split("\\|");
        for (int j = 0; j < sourcePicsAry.length; j++) {
            String picUrl = sourcePicsAry[j];
            picList.add(picUrl);
        }

        // The badge appears only when there are more than three pictures and shows the total
        // count, so five pictures give "+5".
        if (picList.size() > 3) {
            viewHolder.picNumberLy.setVisibility(View.VISIBLE);
            viewHolder.picNumberTv.setText("+" + picList.size());
        } else {
            viewHolder.picNumberLy.setVisibility(View.GONE);
        }


        // The media block is hidden only when both the video string and the picture string are
        // empty.
        if (TextUtils.isEmpty(listData.get(index).getCustomerToHousingVideo()) && TextUtils.isEmpty(listData.get(index).getCustomerToHousingPic())) {
            viewHolder.videoLy.setVisibility(View.GONE);
        } else {
            viewHolder.videoLy.setVisibility(View.VISIBLE);
        }

        // Without a video the pictures use three grid columns; with a video the grid narrows to
        // two and the video tile is shown.
        if (TextUtils.isEmpty(listData.get(index).getCustomerToHousingVideo())) {
            viewHolder.videoRl.setVisibility(View.GONE);
            viewHolder.picLv.setLayoutManager(new GridLayoutManager(mContext, 3));
        } else {
            viewHolder.picLv.setLayoutManager(new GridLayoutManager(mContext, 2));
            viewHolder.videoRl.setVisibility(View.VISIBLE);

            // The query parameters ask the storage service for a still JPEG frame of the video to
            // use as the thumbnail.
            String imageURL = listData.get(index).getCustomerToHousingVideo() + "?x-oss-process=video/snapshot,t_800,w_800,h_600,m_fast,f_jpg";
            Glide.with(mContext).load(imageURL).into(viewHolder.video_img);

            // The listener keeps the bind-time index and reads the video URL only when tapped.
            viewHolder.videoRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intoVideo = new Intent(mContext, VideoActivity.class);
                    intoVideo.putExtra("videoUrl", listData.get(index).getCustomerToHousingVideo());
                    mContext.startActivity(intoVideo);
                }
            });
        }

        // The grid adapter gets the list filled above for this review.
        picListAdapter1 = new PicListAdapter1(mContext, picList);
        picListAdapter1.setData(picList);
        viewHolder.picLv.setAdapter(picListAdapter1);
        picListAdapter1.setOnItemClickListener(new PicListAdapter1.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                // The viewer gets the raw '|'-separated string and shows it back to front, so it
                // starts at the tapped picture's mirrored index.
                intent.putExtra("picList", listData.get(index).getCustomerToHousingPic());
                // For example, with four pictures a tap on position 0 sends 3 and a tap on
                // position 3 sends 0.
                intent.putExtra("clickPosition", sourcePicsAry.length - 1 - position);
                mContext.startActivity(intent);
            }
        });


    }


    /**
     * 返回正确的条目数
     */
    @Override
    public int getItemCount() {
        // One row per review, with no header or footer rows.
        return listData.size();
    }

    /**
     * 适配器自定义ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView UserName, tiemTv, gradeTv, contentv1,contentv2,replyTv, picNumberTv;

        CircleImageView headImg;
        MyRatingBar ratingBar;

        RecyclerView picLv;

        LinearLayout videoLy, replyLy, picNumberLy;
        RelativeLayout videoRl;
        ImageView video_img;

        /**
         * Looks up every view once when the row is inflated, so later binds reuse these references
         * instead of searching the view tree.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            UserName = itemView.findViewById(R.id.user_name);
            tiemTv = itemView.findViewById(R.id.time_tv);
            headImg = itemView.findViewById(R.id.user_head_img);
            ratingBar = itemView.findViewById(R.id.rating_house);
            gradeTv = itemView.findViewById(R.id.grade_tv);
            contentv1 = itemView.findViewById(R.id.content_tv1);
            contentv2 = itemView.findViewById(R.id.content_tv2);
            picLv = itemView.findViewById(R.id.pic_lv);

            videoLy = itemView.findViewById(R.id.video_ly);

            replyLy = itemView.findViewById(R.id.reply_ly);
            replyTv = itemView.findViewById(R.id.reply_tv);

            picNumberLy = itemView.findViewById(R.id.pic_number_ly);
            picNumberTv = itemView.findViewById(R.id.pic_number_tv);

            videoRl = itemView.findViewById(R.id.video_rl);
            video_img = itemView.findViewById(R.id.video_img);
        }
    }


}
