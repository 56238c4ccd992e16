/*
 * Lists phone contacts with a short name badge, an SMS invite button and a selection checkbox.
 * Each row reads a ContactInfo from mData, and the checkbox writes its state back into that
 * ContactInfo through setChoose, so the selection is kept in the data rather than in the views.
 * After each checkbox change, the adapter tells OnCheckBoxClickListener whether every contact is
 * now chosen. setDataChoose sets or clears all of them at once, and getChooseData joins the chosen
 * phone numbers for the caller.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ContactInfo;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.util.List;

public class FriendListAdapter extends RecyclerView.Adapter<FriendListAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Shared with the caller, so setChoose calls change the caller's ContactInfo objects.
     */
    private List<ContactInfo> mData;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;
    private OnCheckBoxClickListener mOnCheckBoxClickListener;

    public void setOnCheckBoxClickListener(OnCheckBoxClickListener onCheckBoxClickListener) {
        mOnCheckBoxClickListener = onCheckBoxClickListener;
    }

    public FriendListAdapter(Context context, List<ContactInfo> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // ob is captured by the listeners below, so they act on the contact bound at this moment.
        ContactInfo ob = mData.get(position);
        String name = ob.getName();
        if (!TextUtils.isEmpty(name)) {
            // The circle shows the last two characters, for example "张三丰" → "三丰"; names of two
            // characters or fewer are shown whole. An empty or null name clears the circle text.
            if (name.length() > 2) {
                holder.tvCircleName.setText(name.substring(name.length() - 2, name.length()));
            } else {
                holder.tvCircleName.setText(name);
            }
        } else {
            holder.tvCircleName.setText("");
        }
        holder.tvName.setText(name);
        holder.tvPhone.setText(ob.getPhone());
        holder.btInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only numbers that pass the global phone number check open an SMS screen; a tap
                // on any other number does nothing.
                if (PhoneNumberUtils.isGlobalPhoneNumber(ob.getPhone())) {
                    // An smsto: URI with ACTION_SENDTO targets an SMS app with the number filled
                    // in and the sms_body extra as the message text.
                    Uri uri = Uri.parse("smsto:" + ob.getPhone());
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(uri);
                    intent.putExtra("sms_body", "您的好友，送您一份现金礼包，来庄家月赚千元不是梦，点击领取：（加入庄家，月赚千元不是梦的 http://suo.im/4VRlrD）");
                    mContext.startActivity(intent);
                }
            }
        });
        // 先移除复用视图上的旧监听，避免 setChecked 改动上一个条目的数据
        holder.mCheckBox.setOnCheckedChangeListener(null);
        holder.mCheckBox.setChecked(ob.isChoose());
        holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The contact's chosen flag is updated before the scan below, so the contact
                // counts itself.
                ob.setChoose(isChecked);
                // allChosen ends up true only when this box was checked and every contact is
                // chosen. The loop stops at the first unchosen one.
                boolean allChosen = false;
                if (isChecked) {
                    // For example, with three contacts and the second one unchosen, index 0 sets
                    // true, then index 1 resets it to false and breaks.
                    for (int i = 0; i < mData.size(); i++) {
                        if (!mData.get(i).isChoose()) {
                            allChosen = false;
                            break;
                        }
                        allChosen = true;
                    }
                } else {
                    allChosen = false;
                }
                LogUtils.i("返回状态 == " + allChosen);
                // The listener is optional; without one, the state is only logged.
                if (mOnCheckBoxClickListener != null) {
                    mOnCheckBoxClickListener.onCheckBoxClick(allChosen);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<ContactInfo> data) {
        // Keeps the given list itself rather than a copy, so the caller and the adapter share one
        // list object.
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Sets each contact's chosen flag to b and redraws; a null list is ignored. Rebinding calls
     * setChecked with the listener removed, so this does not fire onCheckBoxClick.
     */
    public void setDataChoose(boolean b) {
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).setChoose(b);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Joins the phone numbers of chosen contacts that have a non-empty phone, separated by commas.
     * For example, chosen contacts with phones 111 and 333 give "111,333", and no chosen contacts
     * give an empty string.
     */
    public String getChooseData() {
        StringBuffer stringBuffer = new StringBuffer("");
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isChoose() && !TextUtils.isEmpty(mData.get(i).getPhone())) {
                stringBuffer.append(mData.get(i).getPhone() + ",");
            }
        }
        String s = stringBuffer.toString();
        // Removes the single trailing comma the loop leaves after the last number.
        if (s.endsWith(",")) {
            s = s.substring(0, s.length() - 1);
        }
        LogUtils.i("phone == " + s);
        return s;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_circle_name)
        TextView tvCircleName;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_phone)
        TextView tvPhone;
        @Bind(R.id.bt_invite)
        Button btInvite;
        @Bind(R.id.cb)
        CheckBox mCheckBox;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The click listener is set once per holder and reads the position at tap time, so a
            // recycled holder reports the row it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(v, ViewHolder.this.getPosition());
                    }
                }
            });
        }
    }

    /**
     * Receives true only when a check leaves every contact chosen, and false otherwise.
     */
    public interface OnCheckBoxClickListener {
        public void onCheckBoxClick(boolean b);
    }

}
