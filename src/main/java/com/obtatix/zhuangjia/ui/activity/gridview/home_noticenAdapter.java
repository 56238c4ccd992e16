/*
 * Lists MainEntity.ObjBean.NewsBean news items in a RecyclerView. Each row shows a picture, title,
 * category tag and date, and a tap opens KnowledgeDetialActivity for that item. The adapter keeps
 * the caller's list and context. Each myholder binds its views once and sets a click handler that
 * finds the item by its current position, records a statistics event and passes the item's code
 * on.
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

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MainEntity;
import com.obtatix.zhuangjia.ui.activity.KnowledgeDetialActivity;

import java.util.ArrayList;

public class home_noticenAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<MainEntity.ObjBean.NewsBean> lists;

    public home_noticenAdapter(ArrayList<MainEntity.ObjBean.NewsBean> lists, Context context) {
        this.lists = lists;
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses item_home_hot_activitynew whatever the viewType is.
        return new myholder(LayoutInflater.from(context).inflate(R.layout.item_home_hot_activitynew, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Glide loads the picture into img without blocking the bind.
        Glide.with(context).load(lists.get(position).getMainPic()).into(((myholder) holder).img);
        ((myholder) holder).name.setText(lists.get(position).getName());
        // getType must be non-null because equals is called on it. Any type other than these three
        // clears the tag text, so a recycled holder does not keep the previous row's tag.
        if (lists.get(position).getType().equals("449700770006")) {
            ((myholder) holder).tag.setText("庄家头条");
        } else if (lists.get(position).getType().equals("449700770004")) {
            ((myholder) holder).tag.setText("政策法规");
        } else if (lists.get(position).getType().equals("449700770007")) {
            ((myholder) holder).tag.setText("改革前沿");
        } else {
            ((myholder) holder).tag.setText("");
        }
        ((myholder) holder).time.setText(lists.get(position).getCreateDate());
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, which must not be null.
        return lists.size();
    }

    class myholder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.tag)
        TextView tag;
        @Bind(R.id.time)
        TextView time;

        public myholder(View itemView) {
            super(itemView);
            // Views are bound once per holder, before the listener that reads them is added.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every tap sends the same event id and label to StatService, whatever the
                    // item's category.
                    StatService.onEvent(context, "ZTT", "庄家头条");
                    Intent intent = new Intent(context, KnowledgeDetialActivity.class);
                    // The item is looked up by getPosition when the click happens, so it matches
                    // the row this holder shows now.
                    intent.putExtra("code", lists.get(getPosition()).getCode());
                    context.startActivity(intent);
                }
            });
        }
    }
}
