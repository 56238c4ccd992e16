/*
 * Fills a ListView with the supporters of a crowd item, one row per SourceOrdersBean. Each row
 * shows the supporter's head picture, name, paid price, remark and order date. Rows are reused
 * through a ViewHolder kept in the view's tag, and setmData swaps in a new list and redraws all
 * rows.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CrowdDetialEntity;
import com.obtatix.zhuangjia.utils.LogUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CrowdDetialSupportAdapter extends BaseAdapter {
    private Context mContext;
    private List<CrowdDetialEntity.SourceBean.CrowdVOBean.SourceOrdersBean> mData;
    /**
     * Starts at -1 and changes only through setMPosition, which also asks the list to redraw.
     */
    private int mPosition = -1;

    public CrowdDetialSupportAdapter(Context mContext, List<CrowdDetialEntity.SourceBean.CrowdVOBean.SourceOrdersBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }


    public void setmData(List<CrowdDetialEntity.SourceBean.CrowdVOBean.SourceOrdersBean> Data) {
        mData = Data;
        notifyDataSetChanged();
    }

    public void setMPosition(int position) {
        this.mPosition = position;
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
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        CrowdDetialEntity.SourceBean.CrowdVOBean.SourceOrdersBean lb = mData.get(position);

        ViewHolder viewHolder;
        // With no row to reuse, a new one is inflated and its five child views are looked up once
        // and stored in the tag. A reused row gets them back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView =View.inflate(mContext, R.layout.item_crowd_detial_support, null);
            viewHolder.civ_head = (CircleImageView) convertView.findViewById(R.id.civ_head);
            viewHolder.tv_support_name = (TextView)convertView.findViewById(R.id.tv_support_name);
            viewHolder.tv_support_price = (TextView)convertView.findViewById(R.id.tv_support_price);
            viewHolder.tv_support_descript = (TextView)convertView.findViewById(R.id.tv_support_descript);
            viewHolder.tv_support_time = (TextView)convertView.findViewById(R.id.tv_support_time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Glide crops the picture to fill the circle and shows the default head drawable if
        // loading fails.
        Glide.with(mContext)
                .load(lb.getHeadPic())
                .apply(new RequestOptions().centerCrop().error(R.drawable.ic_default_head))
                .into(viewHolder.civ_head);
        viewHolder.tv_support_name.setText(lb.getUserName());
        // Concatenating with an empty string turns the price into text before it is set.
        viewHolder.tv_support_price.setText(""+lb.getPayPrice());

        LogUtils.i("");
        // An empty or null remark is replaced by the fixed text "永远支持你". Both branches write the
        // view, so a reused row never keeps an old remark.
        if (TextUtils.isEmpty(lb.getRemarks())) {
            viewHolder.tv_support_descript.setText("永远支持你");
        }else {
            viewHolder.tv_support_descript.setText(lb.getRemarks());
        }
        // SimpleDateFormat uses the device's default time zone, so the same create date can show
        // as a different day on devices in different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(lb.getCreateDate());
        String dateTime = sdf.format(date);
        viewHolder.tv_support_time.setText(dateTime);

        return convertView;
    }


    public class ViewHolder {
        public CircleImageView civ_head;
        public TextView tv_support_name;
        public TextView tv_support_price;
        public TextView tv_support_descript;
        public TextView tv_support_time;
    }
}
