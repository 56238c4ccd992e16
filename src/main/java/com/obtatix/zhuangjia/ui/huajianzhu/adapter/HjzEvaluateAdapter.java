/*
 * Adapter for a list of user evaluations. Each row shows the avatar, name, posting time, a star
 * rating with its number, labels with commas turned into '#', the remarks, and an optional media
 * block. The media block holds a video thumbnail when a video URL is present and a picture grid
 * filled from a '|'-separated URL string. Tapping the thumbnail opens VideoActivity, and tapping a
 * picture opens SeeMorePicAcitivity3. setData and addData change the list object passed to the
 * constructor in place, so the caller's list changes with them.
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
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.activity.SeeMorePicAcitivity3;
import com.obtatix.zhuangjia.ui.activity.VideoActivity;
import com.obtatix.zhuangjia.ui.adapter.PicListAdapter1;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzEvaluateBean;
import com.obtatix.zhuangjia.widget.CircleImageView;
import com.obtatix.zhuangjia.widget.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

public class HjzEvaluateAdapter extends RecyclerView.Adapter<HjzEvaluateAdapter.ViewHolder> {
    private Context mContext;
    private List<HjzEvaluateBean.ResultDTO.EvaluateListDTO> listData;
    /**
     * Reassigned on every bind that has media, so it points to the grid adapter of the most
     * recently bound row; each row's grid keeps its own instance through setAdapter.
     */
    private PicListAdapter1 picListAdapter1;

    public HjzEvaluateAdapter(Context context, List<HjzEvaluateBean.ResultDTO.EvaluateListDTO> list) {
        mContext = context;
        listData = list;
    }

    /**
     * Clears and refills the same list instead of replacing it, then redraws every row.
     */
    public void setData(List<HjzEvaluateBean.ResultDTO.EvaluateListDTO> data) {
        listData.clear();
        listData.addAll(data);
        notifyDataSetChanged();
    }
    /**
     * The inserted range starts at the old size: with ten rows and five new ones, positions 10 to
     * 14 are announced. With zero old rows and four new ones, the size of four equals the added
     * count, so the full refresh below also runs.
     */
    public void addData(List<HjzEvaluateBean.ResultDTO.EvaluateListDTO> newData) {
        listData.addAll(newData);
        notifyItemRangeInserted(listData.size() - newData.size(),newData.size());
        if((listData==null?0:listData.size())==newData.size()){
            notifyDataSetChanged();//原列表为空时刷新整个列表
        }
    }

    @NonNull
    @Override
    public HjzEvaluateAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hjz_evaluate, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(@NonNull HjzEvaluateAdapter.ViewHolder viewHolder, final int position) {
        // A fresh list on each bind, so pictures from a recycled row never appear in this one.
        ArrayList<String> picList=new ArrayList<>();
        Glide.with(mContext).load(listData.get(position).getHeadPic()).into(viewHolder.headImg);
        viewHolder.UserName.setText(listData.get(position).getUserName());
        viewHolder.tiemTv.setText(listData.get(position).getCreateDate()+"发表");
        // The average willingness value drives both the stars and the number shown beside them.
        viewHolder.ratingBar.setStar(listData.get(position).getAvgWillingness());
        viewHolder.gradeTv.setText(""+listData.get(position).getAvgWillingness());
        // Every comma is replaced, so the labels a,b are shown as a#b.
        String tag=listData.get(position).getLabels().replaceAll(",","#");
        viewHolder.contentv1.setText(tag);
        viewHolder.contentv2.setText(listData.get(position).getRemarks());
        //判断是否有图片和视频
        if (TextUtils.isEmpty(listData.get(position).getVideo()) &&TextUtils.isEmpty(listData.get(position).getPic())){
            viewHolder.video_ly.setVisibility(View.GONE);
        }else {
            viewHolder.video_ly.setVisibility(View.VISIBLE);
            // Without a video the pictures use three columns; with a video they use two and the
            // thumbnail is shown.
            if (TextUtils.isEmpty(listData.get(position).getVideo())){
                //没有视频
                viewHolder.videoRl.setVisibility(View.GONE);
                viewHolder.picLv.setLayoutManager(new GridLayoutManager(mContext, 3));

            }else {
                viewHolder.picLv.setLayoutManager(new GridLayoutManager(mContext, 2));
                viewHolder.videoRl.setVisibility(View.VISIBLE);
                // The query appended to the video URL asks the storage service for a still frame
                // as a JPG, which Glide then loads as the thumbnail.
                String videoUrl=listData.get(position).getVideo()+"?x-oss-process=video/snapshot,t_800,w_800,h_600,m_fast,f_jpg";
                Glide.with(mContext).load(videoUrl).into(viewHolder.video_img);

                viewHolder.videoRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击视频跳转
                        Intent intoVideo=new Intent(mContext,VideoActivity.class);
                        // The URL is read from the list at tap time, using the position captured
                        // when the row was bound.
                        intoVideo.putExtra("videoUrl",listData.get(position).getVideo());
                        mContext.startActivity(intoVideo);
                    }
                });
            }


            picListAdapter1 = new PicListAdapter1(mContext, picList);
            // The pattern escapes '|' because split takes a regular expression. An empty picture
            // string gives an empty array, so a video-only row gets an empty grid. The string
            // a|b|c yields three URLs in order.
            String[] sourcePicsAry = TextUtils.isEmpty(listData.get(position).getPic()) ? new String[0] : listData.get(position).getPic().split("\\|");
            for (int picIndex = 0; picIndex < sourcePicsAry.length; picIndex++) {
                String picUrl = sourcePicsAry[picIndex];
                picList.add(picUrl);
            }
            picListAdapter1.setData(picList);
            viewHolder.picLv.setAdapter(picListAdapter1);
            // The counter shows only for more than three pictures and displays the total: four
            // pictures show +4.
            if (picList.size() > 3) {
                viewHolder.picNumberLy.setVisibility(View.VISIBLE);
                viewHolder.picNumberTv.setText("+" + picList.size());
            } else {
                viewHolder.picNumberLy.setVisibility(View.GONE);
            }
            //点击查看大图
             picListAdapter1.setOnItemClickListener(new PicListAdapter1.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int picPosition) {

                    //查看大图界面
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    // The viewer receives the raw '|'-joined string and shows it back to front,
                    // so the tapped picPosition is counted from the end.
                    intent.putExtra("picList", listData.get(position).getPic());
                    // With four pictures, tapping grid index 0 sends 3, and tapping index 3 sends
                    // 0.
                    intent.putExtra("clickPosition", sourcePicsAry.length - 1 - picPosition);
                    mContext.startActivity(intent);
                }
             });

        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Views are looked up once per holder with findViewById, so onBindViewHolder only sets their
     * content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView UserName;
        TextView tiemTv;
        CircleImageView headImg;
        MyRatingBar ratingBar;
        TextView gradeTv;
        TextView contentv1;
        TextView contentv2;
        RecyclerView picLv;
        LinearLayout video_ly;//视频父布局
        LinearLayout replyLy;
       TextView replyTv;
        LinearLayout picNumberLy;
        TextView picNumberTv;
        RelativeLayout videoRl;
        ImageView video_img;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            UserName=itemView.findViewById(R.id.user_name);
            tiemTv=itemView.findViewById(R.id.time_tv);
            headImg=itemView.findViewById(R.id.user_head_img);
            ratingBar=itemView.findViewById(R.id.rating_house);
            gradeTv=itemView.findViewById(R.id.grade_tv);
            contentv1=itemView.findViewById(R.id.content_tv1);
            contentv2=itemView.findViewById(R.id.content_tv2);
            picLv=itemView.findViewById(R.id.pic_lv);
            video_ly=itemView.findViewById(R.id.video_ly);
            replyLy=itemView.findViewById(R.id.reply_ly);
            replyTv=itemView.findViewById(R.id.reply_tv);
            picNumberLy=itemView.findViewById(R.id.pic_number_ly);
            picNumberTv=itemView.findViewById(R.id.pic_number_tv);
            videoRl=itemView.findViewById(R.id.video_rl);
            video_img=itemView.findViewById(R.id.video_img);

        }
    }

}
