/*
 * Shows guestbook messages and their replies. Rows whose reId is "0" are top-level messages: they
 * show the author's avatar, name and creation date. Other rows are replies: they hide the avatar
 * but keep its space, show the replier's name in a separate view and "回复" plus the target user's
 * name, and use the reply date. Tapping a row's reply area opens the leave-message screen for that
 * message's uid under the adapter's source code. The tap is ignored when the message's name equals
 * the logged-in user's name.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.GuestBookEntity;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.SPUitl;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class LeaveMessageAdapter extends RecyclerView.Adapter<LeaveMessageAdapter.ViewHolder> {
    /**
     * The initial empty list is replaced by the constructor argument. Its size is the item count.
     */
    private ArrayList<GuestBookEntity.ListBean> mData = new ArrayList<>();
    private Context mContext;
    /**
     * Identifies what the messages belong to. It is passed unchanged to IntentHelper.gotoLeaveMsg
     * on each reply tap.
     */
    private String mSourceCode;

    public LeaveMessageAdapter(Context context, ArrayList<GuestBookEntity.ListBean> data, String sourceCode) {
        mData = data;
        mContext = context;
        mSourceCode = sourceCode;
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setmData(ArrayList<GuestBookEntity.ListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_leave_message, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GuestBookEntity.ListBean lb = mData.get(position);
        String name;
        if ("0".equals(lb.getReId())) {
            holder.im_leave.setVisibility(View.VISIBLE);
            holder.tvReplyName.setVisibility(View.GONE);
            Glide.with(mContext).load(lb.getHeadPic()).into(holder.im_leave);
            name = lb.getName();
            holder.tv_time.setText(lb.getCreateDate());
        } else {
            // INVISIBLE rather than GONE keeps the avatar's space in the layout for reply rows.
            holder.im_leave.setVisibility(View.INVISIBLE);
            holder.tvReplyName.setVisibility(View.VISIBLE);
            holder.tvReplyName.setText(lb.getName());
            name = "回复" + lb.getReUserName();
            holder.tv_time.setText(lb.getReDate());
        }
        holder.tv_name.setText(name);
        holder.tv_message.setText(mData.get(position).getContent());
        holder.llReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The own-message check compares display names, not ids, and reads the logged-in
                // user from local storage at tap time.
                if (!lb.getName().equals(SPUitl.getLocalUser().getUser().getUserName())) {
                    IntentHelper.gotoLeaveMsg(mContext, mSourceCode, lb.getUid(), true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView im_leave;
        TextView tv_name;
        TextView tv_time;
        TextView tv_message;
        LinearLayout llReply;
        TextView tvReplyName;
        View placeHolder;

        public ViewHolder(View itemView) {
            super(itemView);
            im_leave = itemView.findViewById(R.id.im_leave);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_message = itemView.findViewById(R.id.tv_message);
            llReply = itemView.findViewById(R.id.ll_reply);
            placeHolder = itemView.findViewById(R.id.placeholder);
            tvReplyName = itemView.findViewById(R.id.tv_reply_name);
        }
    }
}
