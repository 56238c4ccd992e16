/*
 * Shows the home page's activity cards, inflating item_home_hot_activitynew for each row. Binding
 * loads the main picture through Glide, sets the source name and a fixed "活动" tag, and clears the
 * time. A tap starts the detail screen by class name and passes the tapped bean's source code.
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

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MainEntity;

import java.util.ArrayList;

/**
 * The home page's activity cards (the activity tab beside the news of home_noticenAdapter): picture,
 * name and an "活动" tag; a tap opens the activity's detail.
 */
public class home_noticen_hdAdapter extends RecyclerView.Adapter<home_noticen_hdAdapter.myholder> {
    /**
     * Used for inflating rows, for Glide requests and for starting the detail screen.
     */
    private final Context context;
    /**
     * Held by reference; the caller's list is read directly on bind and on tap.
     */
    private final ArrayList<MainEntity.ObjBean.ActivityBean> lists;

    public home_noticen_hdAdapter(ArrayList<MainEntity.ObjBean.ActivityBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @Override
    public myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new myholder(LayoutInflater.from(context).inflate(R.layout.item_home_hot_activitynew, parent, false));
    }

    @Override
    public void onBindViewHolder(myholder holder, int position) {
        MainEntity.ObjBean.ActivityBean bean = lists.get(position);
        // Glide loads the picture asynchronously, and a new request into the same ImageView
        // replaces the one from the row's previous bind.
        Glide.with(context).load(bean.getMainPic()).into(holder.img);
        holder.name.setText(bean.getSourceName());
        // The tag is fixed text because every card in this list is an activity.
        holder.tag.setText("活动");
        // Cleared on every bind, so a recycled row never shows text left in the time field.
        holder.time.setText("");
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    class myholder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView name;
        final TextView tag;
        final TextView time;

        /**
         * Views are looked up once per holder, and the click listener is attached once here
         * instead of on each bind.
         */
        myholder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            name = (TextView) itemView.findViewById(R.id.name);
            tag = (TextView) itemView.findViewById(R.id.tag);
            time = (TextView) itemView.findViewById(R.id.time);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity detail screen (ActionDetailActivity) takes the source code as
                    // "farmCode".
                    Intent intent = new Intent();
                    // The target is named by string, so renaming or moving that class fails only
                    // at run time, when startActivity cannot resolve it.
                    intent.setClassName(context, "com.obtatix.zhuangjia.ui.activity.ActionDetailActivity");
                    // The position is read at tap time, so a recycled holder opens the card it
                    // currently shows.
                    intent.putExtra("farmCode", lists.get(getAdapterPosition()).getSourceCode());
                    context.startActivity(intent);
                }
            });
        }
    }
}
