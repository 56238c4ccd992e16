/*
 * Shows EstateRimBean2 entries in ListView rows built from item_estate_rim3, reusing rows through
 * a holder kept in the tag. Each row gets the name, the average price, the source count with a
 * fixed suffix and the distance in metres. It also gets the first non-empty photo, loaded with
 * Glide. The entry list is kept by reference and is never copied.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.EstateRimBean2;

import java.util.List;

public class EstateSourceListAdapter5 extends BaseAdapter {

    /**
     * Built once in the constructor so every getView call inflates with the same context.
     */
    private LayoutInflater mInflater;
    private Context mContext;
    private List<EstateRimBean2.ListDTO> dataList;

    public EstateSourceListAdapter5(Context context, List<EstateRimBean2.ListDTO> dichanPics) {
        this.mContext = context;
        this.dataList = dichanPics;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it is only stable while the list order stays unchanged.
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row reports itself as enabled, so each one can be tapped and selected, which is
        // the same as BaseAdapter's default.
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // Inflation happens only when the ListView offers no recycled row; attaching is left
            // to the ListView.
            convertView = mInflater.inflate(R.layout.item_estate_rim3, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder, which was set as the tag when it was
            // inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        EstateRimBean2.ListDTO bean = dataList.get(position);

        holder.titleTv.setText(bean.getEstateName());
        // Concatenation turns the price into text so setText does not read it as a string resource
        // id.
        holder.moneyTv.setText(bean.getAvgPrice() + "");
        holder.centTv.setText(bean.getSourceNum() + "套在租");
        // A distance of 350 is shown as "350m".
        holder.itemMTv.setText(bean.getDistance() + "m");

        // The first non-empty comma-separated entry is loaded.
        // Without photos the image view is cleared.
        String photo = null;
        if (!TextUtils.isEmpty(bean.getPhotos())) {
            String[] otherPicSidePicsAry = bean.getPhotos().split("\\,");

            for (int i = 0; i < otherPicSidePicsAry.length; i++) {
                if (!TextUtils.isEmpty(otherPicSidePicsAry[i])) {
                    photo = otherPicSidePicsAry[i];
                    break;
                }
            }
        }
        // When no non-empty entry exists, photo stays null, and the call clears the image left by
        // a recycled row.
        Glide.with(mContext).load(photo).into(holder.img);
        return convertView;
    }

    class ViewHolder {

        TextView titleTv, moneyTv, centTv, itemMTv;
        ImageView img;

        ViewHolder(View view){
            titleTv=view.findViewById(R.id.item_decoration_design_name_tv);
            img=view.findViewById(R.id.item_decoration_design_img);
            centTv=view.findViewById(R.id.item_decoration_design_tv);
            moneyTv=view.findViewById(R.id.item_decoration_design_number_tv);
            itemMTv=view.findViewById(R.id.item_km_tv);
        }

    }
}
