/*
 * Feeds a list of repayment options into an Android list view, one row per option. The constructor
 * or setmData supplies the list, and getCount sizes the view from it. getView inflates a new row
 * or reuses an old one, keeping the row's three text views in a ViewHolder stored as the row's
 * tag. It then fills each row with a price, an HTML description and a plan label numbered from the
 * row's position.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CrowdDetialEntity;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.NumberToCH;
import com.obtatix.zhuangjia.utils.StringStyleUtils;

import java.util.List;

public class CrowdDialogRepayAdapter extends BaseAdapter {
    /**
     * Holds the holder of the row bound most recently. Each getView call overwrites it, so it
     * carries nothing from one row to the next.
     */
    ViewHolder holder;
    private Context mContext;
    private List<CrowdDetialEntity.SourceBean.CrowdVOBean.ListBean> mRpbList;

    public CrowdDialogRepayAdapter(Context context, List<CrowdDetialEntity.SourceBean.CrowdVOBean.ListBean> rpbList) {
        this.mContext = context;
        this.mRpbList = rpbList;
    }

    /**
     * Replaces the whole list and redraws. The list must hold at least one entry, because the
     * first entry's description is logged before the redraw.
     */
    public void setmData(List<CrowdDetialEntity.SourceBean.CrowdVOBean.ListBean> rpbList) {
        this.mRpbList = rpbList;
        LogUtils.i("mRpblist== " + mRpbList.get(0).getDescribe());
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        CrowdDetialEntity.SourceBean.CrowdVOBean.ListBean lb = mRpbList.get(position);
        // A null view means there is no recycled row to reuse. A new row is inflated and its
        // holder is attached as the tag, so later calls can fetch it without repeating the
        // findViewById lookups.
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_dialog_repay, null);
            holder.tv_repay_price = (TextView) view.findViewById(R.id.tv_repay_price);
            holder.tv_repay_descrip = (TextView) view.findViewById(R.id.tv_repay_descrip);
            holder.tv_item_position = (TextView) view.findViewById(R.id.tv_item_position);

            view.setTag(holder);
        } else {
            //拿到tag对象
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_repay_price.setText(StringStyleUtils.getLittleUnit(lb.getPrice() + "元"));
        holder.tv_repay_descrip.setText(Html.fromHtml(lb.getDescribe()));
        // Labels count from one: position 0 is passed to NumberToCH as 1, and the result follows
        // the label prefix.
        holder.tv_item_position.setText("方案 " + NumberToCH.ToCH(position + 1));
        return view;
    }

    public class ViewHolder {
        public TextView tv_repay_price;
        public TextView tv_repay_descrip;
        public TextView tv_item_position;
    }
}
