/*
 * Shows device filter chips with multi-selection kept in isChooseList, a parallel list of
 * "true"/"false" strings with one entry per device. setChoosePosition reports a tap, and the next
 * redraw flips that row's flag inside getView. A reset rebuilds every flag as "false", and
 * setMyChoose loads saved flags to display without flipping them. While closed, only the first
 * eight chips show; setmIsOpen expands or collapses the list and clears the pending tap.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.FilterEntity;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.util.ArrayList;

public class FilterDevicesAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<FilterEntity.ObjBean.DevicesBean> mDevicesData = new ArrayList<>();
    private int choosePostion = -1;
    private boolean mIsOpen;
    private boolean mResetting = false;
    private boolean mIsHistory = false;
    /**
     * Public so callers can read the picks; it must hold an entry for every displayed position, or
     * get(position) throws.
     */
    public ArrayList<String> isChooseList = new ArrayList<>();


    public FilterDevicesAdapter(Context context,
                                ArrayList<FilterEntity.ObjBean.DevicesBean> data, boolean isOpen) {
        this.context = context;
        mDevicesData = data;
        mIsOpen = isOpen;

        // Starts with one "false" per device, so five devices give five unselected entries.
        for (int i = 0; i < mDevicesData.size(); i++) {
            isChooseList.add("false");
        }
    }

    /**
     * 设置选项  重置为false   点击存进集合
     * @param postion
     * @param isResetting
     */
    public void setChoosePosition(int postion, boolean isResetting) {
        choosePostion = postion;
        mResetting = isResetting;
        mIsHistory = false;

        // A reset refills the flags to the current data size, all unselected, and mResetting makes
        // getView paint every row gray.
        if (isResetting) {
            isChooseList.clear();
            for (int i = 0; i < mDevicesData.size(); i++) {
                isChooseList.add("false");
            }
        }
        notifyDataSetChanged();

    }

    /**获取历史记录集合
     * @param isChooseDevicesList
     * @param isHistory
     */
    public void setMyChoose(ArrayList<String> isChooseDevicesList, boolean isHistory) {
        isChooseList.clear();
        // Setting -1 means no row matches the tap check in getView, so the loaded flags show as
        // given instead of being toggled.
        choosePostion = -1;
        mIsHistory = isHistory;
        isChooseList.addAll(isChooseDevicesList);
        notifyDataSetChanged();
    }
    public void setmIsOpen(boolean isOpen) {
        this.mIsOpen = isOpen;
        // Clearing the tap keeps the redraw after expanding or collapsing from flipping the last
        // tapped row again.
        choosePostion = -1;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // When closed, at most the first 8 are shown.
        return mIsOpen ? mDevicesData.size() : Math.min(mDevicesData.size(), 8);
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_filter, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 重置    去掉选中状态
        // 直接更新子项

        if (parent.getChildCount() == position) {
            if (mResetting) {
                holder.name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shap_line_gray2));
            } else if (mIsHistory) {
                if (isChooseList.get(position).equals("true")) {
                    LogUtils.i("position===" + position);
                    holder.name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.p_green_line_radius4));

                } else {
                    holder.name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shap_line_gray2));
                }
            } else {
                // Only the tapped row changes: "false" becomes "true" and back again, and its
                // background then follows the flag.
                if (position == choosePostion) {
                    if ("true".equals(isChooseList.get(position))) {
                        isChooseList.set(position, "false");
                    } else {
                        isChooseList.set(position, "true");
                    }
                }
                if ("true".equals(isChooseList.get(position))) {
                    holder.name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.p_green_line_radius4));
                } else {
                    holder.name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shap_line_gray2));
                }

            }


        }
        holder.name.setText(mDevicesData.get(position).getName());
        return convertView;
    }


    class ViewHolder {
        public TextView name;
    }

}
