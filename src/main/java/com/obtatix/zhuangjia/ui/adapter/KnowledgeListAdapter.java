/*
 * Shows a list of knowledge articles in a RecyclerView. Each row shows a main picture loaded
 * through Glide, the title, the formatted update date, the publisher and the view count, all read
 * from the ListBean list held by the adapter. Tapping a row opens the detail screen with that
 * item's code when a local user with a user record is stored, and sends the user to the login
 * screen otherwise. setData swaps the whole list and redraws every row.
 */
package com.obtatix.zhuangjia.ui.adapter;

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
import com.obtatix.zhuangjia.javabean.KnowledgeEntity;
import com.obtatix.zhuangjia.ui.activity.KnowledgeDetialActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DateUtils;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.SPUitl;

import java.util.ArrayList;

public class KnowledgeListAdapter extends RecyclerView.Adapter<KnowledgeListAdapter.ViewHolder> {
    /**
     * Held by reference as passed in; getItemCount and every bind read this list directly.
     */
    private ArrayList<KnowledgeEntity.ListBean> mData;
    private Context mContext;

    public KnowledgeListAdapter(Context context, ArrayList<KnowledgeEntity.ListBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_knowledge, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        KnowledgeEntity.ListBean bean = mData.get(position);
        // The placeholder shows while the picture loads, and the error drawable replaces it when
        // loading fails.
        Glide.with(mContext)
                .load(bean.getMainPic())
                .apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder).error(R.drawable.ic_launcher_bg))
                .into(holder.ivImageMain);
        holder.tvTitle.setText(mData.get(position).getName());
        holder.tvTime.setText(DateUtils.formatDate(mData.get(position).getUpdateDate()));
        // The Chinese prefixes label the publisher and the view count; the count text is whatever
        // AppHelper.getClickNum returns for the raw number.
        holder.tvAuthor.setText("发布人:" + mData.get(position).getCreateBy());
        holder.tvBrowseNum.setText("浏览:" + AppHelper.getClickNum(mData.get(position).getClickNum()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference and refreshes all rows at once, with no per-item change events.
     */
    public void setData(ArrayList<KnowledgeEntity.ListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.iv_image_main)
        ImageView ivImageMain;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_author)
        TextView tvAuthor;
        @Bind(R.id.tv_browse_num)
        TextView tvBrowseNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                        // Both the stored local user and its user object must be non-null before
                        // the detail screen opens.
                        if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null) {
                            Intent intent = new Intent(mContext, KnowledgeDetialActivity.class);
                            // getPosition gives the holder's layout position at tap time, which
                            // indexes mData; the detail screen receives the item's code under the
                            // extra key code.
                            intent.putExtra("code", mData.get(getPosition()).getCode());
                            mContext.startActivity(intent);
                        } else {
                            IntentHelper.gotoLoginActivity(mContext);
                        }

                    }

            );


        }


    }


}
