/*
 * Shows a RecyclerView list of video entries, each bound as a ShowPicOneHolder with counts, a name
 * and a thumbnail. setData swaps in a new list together with a caller-given type string and
 * redraws all rows. A tap on a row starts VideoCountryDetails with that entry's id, its type and a
 * code that depends on the type, passes the stored type string as an extra, and then finishes the
 * hosting activity. The context passed to the constructor is therefore used both for inflation and
 * image loading and as the Activity that gets finished.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.VideoEntity;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.ui.activity.video.VideoCountryDetails;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder>{
    private Context mContext;
    boolean isTouch = false;
    int currentTime;
    int totalTime;
    private OnItemClickListener onItemClickListener;
    private ArrayList<VideoEntity.VideoListBean> mData;
    /**
     * Only setData assigns this field, and the click handler reads it to choose the ActivityType
     * extra.
     */
    private String ActivityType;
    public VideoAdapter(Context context, ArrayList<VideoEntity.VideoListBean> data) {
        this.mData = data;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every view type produces a ShowPicOneHolder, which is why onBindViewHolder can cast
        // without checking the type.
        return new ShowPicOneHolder(LayoutInflater.from(mContext).inflate(R.layout.video_list, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
                ((ShowPicOneHolder) viewHolder).commentNum.setText(mData.get(position).getCommentNum());//评论数
                ((ShowPicOneHolder) viewHolder).playNum.setText(mData.get(position).getPlayNum());//播放数
                ((ShowPicOneHolder) viewHolder).collectionNum.setText(mData.get(position).getCollectionNum());//收藏数量
                ((ShowPicOneHolder) viewHolder).name.setText(mData.get(position).getName());//视频名称
                // A snapshot query is appended to the entry's video URL so that Glide loads a
                // still JPEG frame into the thumbnail instead of the video itself.
                Glide.with(mContext).load(mData.get(position).getHtml()+"?x-oss-process=video/snapshot,t_7000,f_jpg").apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder)).into(((ShowPicOneHolder) viewHolder).videohtml);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces both the list and the type string, then refreshes every row, since the old
     * positions no longer match the new list.
     */
    public void setData(ArrayList<VideoEntity.VideoListBean> Data, String ActivityDataType) {
        this.ActivityType=ActivityDataType;
        this.mData = Data;
        notifyDataSetChanged();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    public class ShowPicOneHolder extends ViewHolder {
        @Bind(R.id.vi_videohtml)
        ImageView videohtml;
        @Bind(R.id.tv_name)
        TextView  name;
        @Bind(R.id.vi_collectionNum)
        TextView  collectionNum;
        @Bind(R.id.vi_playNum)
        TextView  playNum;
        @Bind(R.id.vi_commentNum)
        TextView  commentNum;

        public ShowPicOneHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once per holder, but it looks up the position when the tap
            // happens, so a recycled holder always opens the entry it currently shows.
            itemView.setOnClickListener(v -> {
                    Intent intent=new Intent(mContext, VideoCountryDetails.class);
                    String type=mData.get(getPosition()).getType();
                    intent.putExtra("collectionSortType", "");
                    intent.putExtra("VideoId", mData.get(getPosition()).getUid());//视频id
                    intent.putExtra("sourceType", type);

                    // An empty type string is passed on as an empty ActivityType extra; any other
                    // value is sent as "VideoList".
                    if (ActivityType.equals("")){
                        intent.putExtra("ActivityType","");

                    }else{
                        intent.putExtra("ActivityType","VideoList");
                    }

                    // The type "source" sends the entry's source code with collection type
                    // sourceVideo. Any other type sends its country code with collection type
                    // countryVideo.
                    if (type.equals("source")){
                        intent.putExtra("collectionType", "sourceVideo");
                        intent.putExtra("sourceCode", mData.get(getPosition()).getSourceCode());

                    }else {
                        intent.putExtra("collectionType", "countryVideo");
                        intent.putExtra("sourceCode", mData.get(getPosition()).getCountryCode());

                    }

                    // Right after starting the details screen, mContext is cast to Activity and
                    // finished. The adapter must therefore be built with an Activity context, or
                    // the cast throws on the first tap.
                    mContext.startActivity(intent);
                ((Activity)mContext).finish();
            });
        }
    }
}
