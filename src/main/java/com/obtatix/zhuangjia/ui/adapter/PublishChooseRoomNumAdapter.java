/*
 * Shows a list of count options in which the first row takes a typed number and the rest are fixed
 * choices, each with a selected or unselected icon taken from DeviceBean.isSelect. getItemViewType
 * returns the position itself, so only position 0 gets view type 0 and the EditTextHolder layout,
 * while every other position gets its own type and a TextViewHolder. mType picks the unit shown
 * beside the typed number, and taps go to the OnItemClickListener.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DeviceBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PublishChooseRoomNumAdapter extends RecyclerView.Adapter<PublishChooseRoomNumAdapter.ViewHolder> {

    private Context mContext;
    private List<DeviceBean> mData = new ArrayList<>();
    /**
     * Expected values are "peopleNum" or "roomNum"; any other value leaves the unit label as the
     * layout inflated it. It must not be null, since onBindViewHolder calls equals on it.
     */
    private String mType;
    private OnItemClickListener onItemClickListener;

    public PublishChooseRoomNumAdapter(Context context, List<DeviceBean> data, String type) {
        mContext = context;
        mData = data;
        mType = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        // Example: positions 0, 1 and 2 yield types 0, 1 and 2, so row 0 is editable and rows 1
        // and 2 are plain choices.
        if (viewType == 0) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_num1, parent, false);
            return new EditTextHolder(v);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_num2, parent, false);
            return new TextViewHolder(v);
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder v, int position) {
        // The holder is kept out of the recycled pool, so the click listeners set below and the
        // typed text stay with this one row.
        v.setIsRecyclable(false);
        final DeviceBean bean = mData.get(position);
        if (v instanceof EditTextHolder) {
            // peopleNum shows the unit 人 (people), and roomNum shows 间 (rooms).
            if (mType.equals("peopleNum")) {
                ((EditTextHolder) v).tvUnit.setText("人");
            } else if (mType.equals("roomNum")) {
                ((EditTextHolder) v).tvUnit.setText("间");
            }
            if (bean.isSelect) {
                ((EditTextHolder) v).ivNum.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_filter_yes));
            } else {
                ((EditTextHolder) v).ivNum.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_filter_no));
            }
            ((EditTextHolder) v).etYears.setText(bean.getName());
            ((EditTextHolder) v).rlNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String editString = ((EditTextHolder) v).etYears.getText().toString();
                    // An empty input shows a toast asking for a quantity and reports nothing, so
                    // the listener only sees a non-empty value.
                    if (TextUtils.isEmpty(editString)) {
                        ToastUtil.show("请填写数量");
                    } else {
                        if (onItemClickListener != null) {
                            // The EditText itself is passed as the view so the receiver can read
                            // the typed number; position is the one captured at bind time.
                            onItemClickListener.onClickItem(((EditTextHolder) v).etYears, position);
                        }
                    }
                }
            });
        } else {
            ((TextViewHolder) v).tv1.setText(bean.getName());
            if (bean.isSelect) {
                ((TextViewHolder) v).iv_1.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_filter_yes));
            } else {
                ((TextViewHolder) v).iv_1.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_filter_no));
            }
            ((TextViewHolder) v).rl1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(((TextViewHolder) v).rl1, position);
                    }
                }
            });
        }

    }

    /**
     * Returning the position gives each row its own view type, so a holder made for one position
     * is never handed to another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener o) {
        onItemClickListener = o;
    }

    /**
     * Replaces the list and rebinds all rows; row 0 of the new list becomes the editable one.
     */
    public void setData(List<DeviceBean> ClassificationInfoBean) {
        mData = ClassificationInfoBean;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class EditTextHolder extends ViewHolder {
        @Bind(R.id.et_years)
        EditText etYears;
        @Bind(R.id.tv_unit)
        TextView tvUnit;
        @Bind(R.id.iv_num)
        ImageView ivNum;
        @Bind(R.id.rl_num)
        RelativeLayout rlNum;


        public EditTextHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // A tap on the row outside its child views only installs an empty listener and
            // forwards nothing, unlike the plain rows.
            itemView.setOnClickListener(view1 -> itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }));
        }

    }

    public class TextViewHolder extends ViewHolder {
        @Bind(R.id.tv_1)
        TextView tv1;
        @Bind(R.id.iv_1)
        ImageView iv_1;
        @Bind(R.id.rl_1)
        RelativeLayout rl1;

        public TextViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Plain rows forward taps from two places: here, with the row view and getPosition,
            // and through rl1 in onBindViewHolder, with the bound position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null)
                        onItemClickListener.onClickItem(view, getPosition());
                }
            });
        }

    }
}
