/*
 * Binds user evaluations into rows showing the avatar, user name, post date, a star rating with
 * its numeric score, labels and remark text. Rows that have a video or picture string get a media
 * block: a nested grid of pictures fed by its own PicListAdapter1. When there is a video, the grid
 * uses two columns and a tappable video snapshot is shown; otherwise it uses three columns.
 * Tapping the snapshot opens VideoActivity with the video URL, and tapping a picture opens
 * HjzSeeMorePicAcitivity3. setData replaces the rows in place and addData appends a page; both
 * work on the list given to the constructor.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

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
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.activity.VideoActivity;
import com.obtatix.zhuangjia.ui.adapter.PicListAdapter1;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzEvaluateBean;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzSeeMorePicAcitivity3;
import com.obtatix.zhuangjia.widget.CircleImageView;
import com.obtatix.zhuangjia.widget.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 *  评价适配器
 */

public class EvaluateAdapter extends RecyclerView.Adapter<EvaluateAdapter.ViewHolder> {
    private Context mContext;
    private List<HjzEvaluateBean.ResultDTO.EvaluateListDTO> listData;
    /**
     * Reassigned on every bind that shows media, so it refers to the nested adapter of the most
     * recently bound row. Each row's grid keeps the instance that was set on it.
     */
    private PicListAdapter1 picListAdapter1;

    public EvaluateAdapter(Context context, List<HjzEvaluateBean.ResultDTO.EvaluateListDTO> list) {
        this.mContext = context;
        this.listData = list;
    }

    /**
     * Clears and refills the list object passed to the constructor, so the caller's list changes
     * as well.
     */
    public void setData(List<HjzEvaluateBean.ResultDTO.EvaluateListDTO> data) {
        listData.clear();
        listData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The inserted range starts where the old contents ended. With 10 rows and 5 new ones, the
     * size becomes 15 and rows 10 to 14 are announced. When the list was empty before, the size
     * equals the new count and a full refresh follows.
     */
    public void addData(List<HjzEvaluateBean.ResultDTO.EvaluateListDTO> newData) {
        listData.addAll(newData);
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        int size = null == listData ? 0 : listData.size();
        if (size == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hjz_item_evaluate, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // A fresh picture list is built on each bind, so a recycled holder never shows another
        // row's pictures.
        final ArrayList<String> picList = new ArrayList<>();
        //头像
        Glide.with(mContext).load(listData.get(i).getHeadPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_head_portrait_onea))
                .into(viewHolder.headImg);
        //用户名
        viewHolder.UserName.setText(listData.get(i).getUserName());
        //时间
        viewHolder.tiemTv.setText(listData.get(i).getCreateDate() + "发表");
        //评价
        viewHolder.ratingBar.setStar(listData.get(i).getAvgWillingness());
        viewHolder.gradeTv.setText(listData.get(i).getAvgWillingness() + "");
        //标签
        String tag = listData.get(i).getLabels().replaceAll(",", "#");
        viewHolder.contentv1.setText(tag);
        //评论
        viewHolder.contentv2.setText(listData.get(i).getRemarks());

        //图片和视频
        if (!TextUtils.isEmpty(listData.get(i).getVideo()) || !TextUtils.isEmpty(listData.get(i).getPic())) {
            viewHolder.video_ly.setVisibility(View.VISIBLE);
            //是否是视频
            if (TextUtils.isEmpty(listData.get(i).getVideo())) {
                viewHolder.videoRl.setVisibility(View.GONE);
                // Without a video, the picture grid uses three columns and the video tile is
                // hidden; the video case below uses two columns.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                viewHolder.picLv.setLayoutManager(gridLayoutManager);
            } else {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                viewHolder.picLv.setLayoutManager(gridLayoutManager);
                viewHolder.videoRl.setVisibility(View.VISIBLE);
                // The query appended to the video URL asks the server for a JPEG still frame, 800
                // wide and 600 high, used only as the thumbnail. The click below still passes the
                // plain video URL.
                String videoUrl = listData.get(i).getVideo() + "?x-oss-process=video/snapshot,t_800,w_800,h_600,m_fast,f_jpg";
                Glide.with(mContext).load(videoUrl).into(viewHolder.video_img);
                viewHolder.videoRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intoVideo = new Intent(mContext, VideoActivity.class);
                        // The listener reads listData at the captured index i when it is tapped,
                        // not at bind time.
                        intoVideo.putExtra("videoUrl", listData.get(i).getVideo());
                        mContext.startActivity(intoVideo);
                    }
                });
            }
            //填充图片
            picListAdapter1 = new PicListAdapter1(mContext, picList);
            // An empty or null getPic adds no entries; empty pieces inside it are kept.
            String[] sourcePicsAry = TextUtils.isEmpty(listData.get(i).getPic()) ? new String[0] : listData.get(i).getPic().split("\\|");
            for (int j = 0; j < sourcePicsAry.length; j++) {
                String picUrl = sourcePicsAry[j];
                picList.add(picUrl);
            }
            // Each piece of the '|'-separated pic string becomes one grid entry, in order, so
            // "p1|p2|p3" gives three pictures.
            picListAdapter1.setData(picList);
            viewHolder.picLv.setAdapter(picListAdapter1);
            //超过3张就显示+n
            if (picList.size() > 3) {
                viewHolder.picNumberLy.setVisibility(View.VISIBLE);
                viewHolder.picNumberTv.setText("+" + picList.size());
            } else {
                viewHolder.picNumberLy.setVisibility(View.GONE);
            }
            //点击事件
            picListAdapter1.setOnItemClickListener(new PicListAdapter1.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int position) {
                    Intent intent = new Intent(mContext, HjzSeeMorePicAcitivity3.class);
                    // The viewer receives the raw '|'-joined string and opens at the tapped
                    // picture's position.
                    intent.putExtra("picList", listData.get(i).getPic());
                    intent.putExtra("clickPosition", position);
                    mContext.startActivity(intent);
                }
            });
        } else {
            // With neither a video nor pictures, the whole media block is hidden and the nested
            // grid is left as it was.
            viewHolder.video_ly.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // listData must not be null.
        return listData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        //用户名
        TextView UserName;
        //时间
        TextView tiemTv;
        //评级
        MyRatingBar ratingBar;
        //评分
        TextView gradeTv;
        //标签
        TextView contentv1;
        //内容说明
        TextView contentv2;
        //头像
        CircleImageView headImg;
        //多图
        RecyclerView picLv;
        //视频or图片ly
        LinearLayout video_ly;
        //回复
        LinearLayout replyLy;
        TextView replyTv;
        //视频
        ImageView video_img;
        RelativeLayout videoRl;
        //图片集合超过三张
        LinearLayout picNumberLy;
        //图片数字
        TextView picNumberTv;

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
            video_ly = itemView.findViewById(R.id.video_ly);
            replyLy = itemView.findViewById(R.id.reply_ly);
            replyTv = itemView.findViewById(R.id.reply_tv);
            picNumberLy = itemView.findViewById(R.id.pic_number_ly);
            picNumberTv = itemView.findViewById(R.id.pic_number_tv);
            videoRl = itemView.findViewById(R.id.video_rl);
            video_img = itemView.findViewById(R.id.video_img);
        }
    }
}
