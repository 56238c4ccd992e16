/*
 * Shows a list of video entries as rows with a name and a preview image, and opens a details
 * screen when a row is tapped. The adapter reads the same list for binding, counting and clicks,
 * so that list must stay in step with what the RecyclerView has been told. Each holder's click
 * listener first checks for a logged-in local user and otherwise sends the user to the login
 * screen.
 */
package com.obtatix.zhuangjia.ui.activity.gridview;

import android.content.Context;
import android.content.Intent;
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
import com.obtatix.zhuangjia.ui.activity.video.VideoCountryDetails;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.SPUitl;

import java.util.List;

public class home_videoAdapter extends RecyclerView.Adapter {
    private List<VideoEntity.VideoListBean> lists;
    private Context context;

    public home_videoAdapter(List<VideoEntity.VideoListBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new myholder(LayoutInflater.from(context).inflate(R.layout.item_home_video_viewitem, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((myholder)holder).name.setText(lists.get(position).getName());
        // Appends a fixed snapshot query, which names a jpg format, to the entry's html URL so
        // that Glide loads an image for the row. The placeholder drawable shows until that image
        // arrives.
        Glide.with(context).load(lists.get(position).getHtml()+"?x-oss-process=video/snapshot,t_8000,f_jpg")
                .apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder)).into(((myholder)holder).img);

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    class myholder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.name)
        TextView name;

        public myholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener looks up the entry by the holder's position at click time, not at
            // creation time, because one holder is reused for many rows.
            itemView.setOnClickListener(v -> {

                if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null){
                    Intent intent;
                    String type=lists.get(getPosition()).getType();
                    intent = new Intent(context, VideoCountryDetails.class);
                    intent.putExtra("collectionSortType","");
                    intent.putExtra("VideoId",lists.get(getPosition()).getUid());
                    intent.putExtra("sourceType", "source");
                    intent.putExtra("ActivityType", "VideoList");
                    // Entries of type "source" pass their source code. Every other type is treated
                    // as a country video and passes its country code under the same "sourceCode"
                    // key.
                    if (type.equals("source")){
                        intent.putExtra("collectionType", "sourceVideo");
                        intent.putExtra("sourceCode", lists.get(getPosition()).getSourceCode());
                    }else {
                        intent.putExtra("collectionType", "countryVideo");
                        intent.putExtra("sourceCode", lists.get(getPosition()).getCountryCode());
                    }

                context.startActivity(intent);
                } else {
                    IntentHelper.gotoLoginActivity(context);
                }


            });
        }
    }
}
