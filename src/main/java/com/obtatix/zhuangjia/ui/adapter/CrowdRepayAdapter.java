/*
 * Shows the reward tiers being set up while launching a crowdfunding project as a list of recycled
 * rows, each with a price, a description and a delete area. The host screen supplies the list and
 * can swap it through setmData. A tap on a row's delete area is handed back to
 * ReleaseCrowdActivity.deleteRepay with that row's position, so the host does the removal and then
 * refreshes this adapter.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ReleaseCrowdBean;
import com.obtatix.zhuangjia.ui.activity.ReleaseCrowdActivity;

import java.util.List;

/**
 * 发起众筹-回报Adapter
 */

public class CrowdRepayAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * getCount and getView read this directly, so it must be non-null; it is the caller's list
     * itself, not a copy.
     */
    private List<ReleaseCrowdBean.ListBean> mRpbList;

    public CrowdRepayAdapter(Context context, List<ReleaseCrowdBean.ListBean> rpbList) {
        mContext = context;
        mRpbList = rpbList;
    }

    /**
     * Swaps in the new list reference and redraws every visible row.
     */
    public void setmData(List<ReleaseCrowdBean.ListBean> rpbList) {
        this.mRpbList = rpbList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mRpbList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        final ReleaseCrowdBean.ListBean rpbBean = mRpbList.get(position);
        // Rows are recycled: a row is inflated and its views cached in a ViewHolder tag only when
        // no old row is passed in.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_add_repay, null);

            viewHolder.tv_repay_price = (TextView) convertView.findViewById(R.id.tv_repay_price);
            viewHolder.tv_repay_descrip = (TextView) convertView.findViewById(R.id.tv_repay_descrip);
            viewHolder.rl_delete = (RelativeLayout) convertView.findViewById(R.id.rl_delete);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Appending an empty string turns the price into a CharSequence, so it is shown as text
        // and never taken as a resource id.
        viewHolder.tv_repay_price.setText(rpbBean.getPrice() + "");
        viewHolder.tv_repay_descrip.setText(rpbBean.getDescribe());
        viewHolder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context given to the constructor must be a ReleaseCrowdActivity, otherwise
                // this cast throws when the delete area is tapped.
                ReleaseCrowdActivity releaseCrowdActivity = (ReleaseCrowdActivity) mContext;

                // The listener is replaced on every bind, so the captured position is always the
                // tier this row shows now.
                releaseCrowdActivity.deleteRepay(position);

            }
        });
        return convertView;
    }

    public class ViewHolder {
        public TextView tv_repay_price;
        public TextView tv_repay_descrip;
        public RelativeLayout rl_delete;
    }
}
