/*
 * Binds house evaluation entries into review cards showing avatar, user name, posting time, star
 * rating, score, tags and remarks. Each row picks a layout from its video field. With a video, a
 * snapshot frame opens VideoActivity when tapped and the pictures scroll in a horizontal strip.
 * Without one, the pictures sit in a three-column grid. Pictures come from a '|'-separated string
 * and are handed to a nested PicListAdapter1; tapping one opens SeeMorePicAcitivity3. The adapter
 * keeps the caller's list object, so setData and addData change that same list.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import com.obtatix.zhuangjia.javabean.NzEvaluateBean;
import com.obtatix.zhuangjia.ui.activity.SeeMorePicAcitivity3;
import com.obtatix.zhuangjia.ui.activity.VideoActivity;
import com.obtatix.zhuangjia.utils.GlideCircleTransform;
import com.obtatix.zhuangjia.widget.CircleImageView;
import com.obtatix.zhuangjia.widget.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

public class NzEvaluateAdapter1 extends RecyclerView.Adapter<NzEvaluateAdapter1.ViewHolder> {

    /**
     * Held by reference from the constructor; setData and addData mutate this exact list rather
     * than replacing it.
     */
    private List<NzEvaluateBean.ResultDTO.EvaluateListDTO> listData;
    private Context mContext;
    /**
     * One list shared by every row bind; it is emptied at the start of each bind and refilled from
     * that row's picture string.
     */
    private ArrayList<String> picList = new ArrayList<>();
    private PicListAdapter1 picListAdapter1;

    public NzEvaluateAdapter1(Context context, List<NzEvaluateBean.ResultDTO.EvaluateListDTO> sourceList) {
        this.mContext = context;
        this.listData = sourceList;
    }
    /**
     * Clears and refills the list held since construction instead of swapping references, then
     * redraws every row.
     */
    public void setData(List<NzEvaluateBean.ResultDTO.EvaluateListDTO> data) {
        listData.clear();
        listData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 添加数据刷新
     *
     * @param newData
     */
    public void addData(List<NzEvaluateBean.ResultDTO.EvaluateListDTO> newData) {
        listData.addAll(newData);
        //用于更新RecyclerView开发的刷新接口
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        // True when the list was empty before the append, e.g. 0 old plus 5 new gives 5 == 5, so
        // the whole set is redrawn as well.
        if ((listData == null ? 0 : listData.size()) == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hjz_evaluate, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        // Avatar is cropped to a circle; a failed load shows the default head drawable.
        Glide.with(mContext).load(listData.get(position).getHeadPic()).apply(new RequestOptions()
                //默认错误图
                .error(R.drawable.pic_head_portrait_onea)
                .transform(new GlideCircleTransform(mContext))
        ).into(viewHolder.headImg);

        // Emptied first so pictures from the previously bound row do not carry into this one.
        picList.clear();
        viewHolder.UserName.setText(listData.get(position).getUserName());
        // Creation date is shown with the literal suffix "发表" appended.
        viewHolder.tiemTv.setText(listData.get(position).getCreateDate() + "发表");
        // Rating bar and score text both come from the same average value; the score is turned
        // into text by string concatenation.
        viewHolder.ratingBar.setStar(listData.get(position).getAvgWillingness());
        viewHolder.gradeTv.setText(listData.get(position).getAvgWillingness() + "");
        // Comma-separated labels are shown with each comma replaced by '#', e.g. "a,b,c" becomes
        // "a#b#c".
        String tag = listData.get(position).getCustomerToHousingLabels().replaceAll(",", "#");
        viewHolder.contentv1.setText(tag);
        viewHolder.contentv2.setText(listData.get(position).getCustomerToHousingRemarks());

        // The video field decides the picture layout: none gives a 3-column grid with the video
        // box hidden, otherwise a horizontal strip next to the video box.
        if (TextUtils.isEmpty(listData.get(position).getCustomerToHousingVideo())) {
            viewHolder.videoRl.setVisibility(View.GONE);
            viewHolder.picLv.setLayoutManager(new GridLayoutManager(mContext, 3));
        } else {
            viewHolder.picLv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            viewHolder.videoRl.setVisibility(View.VISIBLE);
            // Appends an OSS video-snapshot processing query so Glide loads a JPEG still frame
            // instead of the video file.
            String videoUrl = listData.get(position).getCustomerToHousingVideo() + "?x-oss-process=video/snapshot,t_800,w_800,h_600,m_fast,f_jpg";
            Glide.with(mContext).load(videoUrl).into(viewHolder.video_img);
            // The handler reads the row through the position captured at bind time and passes the
            // plain video URL, without the snapshot query, as "videoUrl".
            viewHolder.videoRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intoVideo = new Intent(mContext, VideoActivity.class);
                    intoVideo.putExtra("videoUrl", listData.get(position).getCustomerToHousingVideo());
                    mContext.startActivity(intoVideo);
                }
            });
        }

        // An empty or null picture string hides the whole picture area.
        if (TextUtils.isEmpty(listData.get(position).getCustomerToHousingPic())) {
            viewHolder.pic_rl.setVisibility(View.GONE);
        } else {
            viewHolder.pic_rl.setVisibility(View.VISIBLE);
            // The '|' is escaped because split takes a regex, e.g. "a|b|c" gives three URLs;
            // trailing empty parts are dropped by split.
            String[] sourcePicsAry = listData.get(position).getCustomerToHousingPic().split("\\|");
            for (int j = 0; j < sourcePicsAry.length; j++) {
                String picUrl = sourcePicsAry[j];
                picList.add(picUrl);
            }
            // A fresh nested adapter is built on every bind, so click listeners from earlier binds
            // are not reused.
            picListAdapter1 = new PicListAdapter1(mContext, picList);
            viewHolder.picLv.setAdapter(picListAdapter1);
            picListAdapter1.setData(picList);
            // The count badge appears only above three pictures and shows the total, e.g. 5
            // pictures gives "+5".
            if (picList.size() > 3) {
                viewHolder.picNumberLy.setVisibility(View.VISIBLE);
                viewHolder.picNumberTv.setText("+" + picList.size());
            } else {
                viewHolder.picNumberLy.setVisibility(View.GONE);
            }
            // A tapped picture opens the viewer at that picture. The viewer takes the raw
            // '|'-joined string rather than picList and shows it back to front.
            picListAdapter1.setOnItemClickListener(new PicListAdapter1.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int positions) {
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList", listData.get(position).getCustomerToHousingPic());
                    // With 5 pictures, tapping index 0 sends 4 and tapping index 4 sends 0.
                    intent.putExtra("clickPosition", sourcePicsAry.length - 1 - positions);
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
     * Looks up each child view once per inflated item_hjz_evaluate row, so binding only sets
     * values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView UserName, tiemTv, gradeTv, contentv1, contentv2, replyTv, picNumberTv;
        ImageView video_img;
        CircleImageView headImg;
        RecyclerView picLv;
        RelativeLayout pic_rl,videoRl;
        MyRatingBar ratingBar;
        LinearLayout replyLy,picNumberLy;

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
            pic_rl = itemView.findViewById(R.id.pic_rl);
           replyLy = itemView.findViewById(R.id.reply_ly);
            replyTv = itemView.findViewById(R.id.reply_tv);
            picNumberLy = itemView.findViewById(R.id.pic_number_ly);
            picNumberTv = itemView.findViewById(R.id.pic_number_tv);
            videoRl = itemView.findViewById(R.id.video_rl);
            video_img = itemView.findViewById(R.id.video_img);
        }
    }
}
