/*
 * Lists the reward plans a supporter can pick on a crowdfunding support screen and marks one of
 * them as chosen. mPosition holds the chosen index, and setMPosition changes it and redraws.
 * getView compares each row's position with mPosition to show a red or an empty tick. Rows are
 * labeled in order with a numeral from NumberToCH, and descriptions are rendered as HTML.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CrowdDetialEntity;
import com.obtatix.zhuangjia.utils.NumberToCH;
import com.obtatix.zhuangjia.utils.StringStyleUtils;

import java.util.List;

/**
 * 众筹支持界面-回报Adapter
 */

public class CrowdSupportRepayAdapter extends BaseAdapter {
    /**
     * Index of the chosen row. Starting at 0 makes the first plan appear chosen before any pick is
     * made, and an index outside the list marks no row.
     */
    private int mPosition = 0;
    private Context mContext;
    private List<CrowdDetialEntity.SourceBean.CrowdVOBean.ListBean> mData;

    public CrowdSupportRepayAdapter(Context context, List<CrowdDetialEntity.SourceBean.CrowdVOBean.ListBean> mData) {
        mContext = context;
        this.mData = mData;
    }

    /**
     * Replaces the list without resetting mPosition, so the same index stays chosen in the new
     * list.
     */
    public void setmData(List<CrowdDetialEntity.SourceBean.CrowdVOBean.ListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setMPosition(int mPosition) {
        this.mPosition = mPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        CrowdDetialEntity.SourceBean.CrowdVOBean.ListBean supportRepayBean = mData.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_support_repay, null);

            viewHolder.tv_repay_price = convertView.findViewById(R.id.tv_repay_price);
            viewHolder.tv_repay_descrip = convertView.findViewById(R.id.tv_repay_descrip);
            viewHolder.iv_choose = convertView.findViewById(R.id.iv_choose);
            viewHolder.tv_item_position = convertView.findViewById(R.id.tv_item_position);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // "元" is appended before styling, e.g. a price of 50 reaches
        // StringStyleUtils.getLittleUnit as "50元".
        viewHolder.tv_repay_price.setText(StringStyleUtils.getLittleUnit(supportRepayBean.getPrice() + "元"));
        // The description is parsed as HTML, so markup in it is rendered rather than shown as raw
        // text.
        viewHolder.tv_repay_descrip.setText(Html.fromHtml(supportRepayBean.getDescribe()));

        //是否选中
        if (position == mPosition) {
            // Both branches set the drawable because a recycled row may still carry the tick of an
            // earlier row.
            viewHolder.iv_choose.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tick_yes_red));
        } else {
            viewHolder.iv_choose.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tick_no));
        }
        // Labels are one-based: row 0 is labeled "方案 " followed by NumberToCH.ToCH(1).
        viewHolder.tv_item_position.setText("方案 " + NumberToCH.ToCH(position + 1));
        return convertView;
    }

    public class ViewHolder {
        public TextView tv_repay_price;
        public TextView tv_repay_descrip;
        public ImageView iv_choose;
        public TextView tv_item_position;
    }
}
