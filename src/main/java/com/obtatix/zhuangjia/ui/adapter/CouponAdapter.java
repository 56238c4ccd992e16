/*
 * Fills a ListView with coupon rows from SourceCouponEntity's list and reuses each inflated row
 * through a ViewHolder kept in the view's tag. Each row gets a price text whose suffix depends on
 * the coupon's type code. It also gets the name with a dot in front, and a validity range built
 * from the first ten characters of the start and end date strings.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SourceCouponEntity;

public class CouponAdapter extends BaseAdapter {
    private Context mContext;
    private SourceCouponEntity scEntity;
    private double  payPrice;

    public CouponAdapter(Context mContext, SourceCouponEntity scEntity, double  payPrice) {
        this.mContext = mContext;
        this.scEntity = scEntity;
        this.payPrice = payPrice;
    }

    @Override
    public int getCount() {
        // The row count is read straight from the entity's list, so getList must return a list and
        // never null.
        return scEntity.getList().size();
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
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to reuse, so one is inflated and its three text
        // views are looked up once and stored in the tag. Later calls read them back from the tag
        // instead of searching the row again.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_coupon, null);
            viewHolder.tv_coupon_price = (TextView) convertView.findViewById(R.id.tv_coupon_price);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The first code appends 折 to the money, the second and third append 元, and the fourth and
        // fifth show the money as it is; a switch on a String throws NullPointerException if the
        // type is null.
        switch (scEntity.getList().get(position).getType()) {
            case "449700490001":
                viewHolder.tv_coupon_price.setText(scEntity.getList().get(position).getMoney() + "折");
                break;
            case "449700490002":
                viewHolder.tv_coupon_price.setText(scEntity.getList().get(position).getMoney() + "元");
                break;
            case "449700490003":
                viewHolder.tv_coupon_price.setText(scEntity.getList().get(position).getMoney() + "元");
                break;
            case "449700490004":
                viewHolder.tv_coupon_price.setText(scEntity.getList().get(position).getMoney());
                break;
            case "449700490005":
                viewHolder.tv_coupon_price.setText(scEntity.getList().get(position).getMoney());
                break;
        }
        viewHolder.tv_name.setText("·" + scEntity.getList().get(position).getName());
        // substring(0, 10) needs both date strings to have at least ten characters; shorter
        // strings make it throw StringIndexOutOfBoundsException.
        String startDate = scEntity.getList().get(position).getStartDate().substring(0, 10);
        String endDate = scEntity.getList().get(position).getEndDate().substring(0, 10);
        viewHolder.tv_date.setText("·有效期:" + startDate + "至" + endDate);

        return convertView;
    }

    public class ViewHolder {

        public TextView tv_coupon_price;
        public TextView tv_name;
        public TextView tv_date;


    }
}
