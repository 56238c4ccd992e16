/*
 * Shows estate entries as ListView rows, reusing each inflated row through a holder kept in the
 * row's tag. The list is held by reference, so changes the caller makes to it appear once the
 * owning list view is told the data changed. Each getView call writes the name, the source count
 * and a district line. It then loads the first usable photo through Glide.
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

public class EstateSourceListAdapter2 extends BaseAdapter {

    /**
     * Created once from the constructor's context and used for every row inflation.
     */
    private LayoutInflater mInflater;
    private Context mContext;
    private List<EstateRimBean2.ListDTO> dataList;

    public EstateSourceListAdapter2(Context context, List<EstateRimBean2.ListDTO> dichanPics) {
        this.mContext = context;
        this.dataList = dichanPics;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count follows the shared list directly, so the list must not be null.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so ids shift when entries are inserted or removed ahead of a
        // row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // The parent only supplies layout parameters here; the ListView adds the row itself,
            // so attaching must stay false.
            convertView = mInflater.inflate(R.layout.item_estate_rim2, parent, false);
            holder = new ViewHolder(convertView);
            // Storing the holder in the tag lets a recycled row skip the findViewById lookups on
            // later calls.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final EstateRimBean2.ListDTO bean = dataList.get(position);
        holder.titleTv.setText(bean.getEstateName());
        // Appending an empty string hands setText a CharSequence; a bare int there would be looked
        // up as a string resource id.
        holder.moneyTv.setText(bean.getSourceNum()+"");
        holder.centTv.setText("据此0米" + " · " + bean.getBusinessDistrict());

        // Photos are comma-separated. For example, "a.jpg,,b.jpg" gives three entries, and the
        // middle one is empty. A row with no usable photo has its image view cleared.
        String photo = null;
        if (!TextUtils.isEmpty(bean.getPhotos())) {
            String[] otherPicSidePicsAry = bean.getPhotos().split("\\,");

            // The first non-empty entry is the image loaded.
            for (int i = 0; i < otherPicSidePicsAry.length; i++) {
                if (!TextUtils.isEmpty(otherPicSidePicsAry[i])) {
                    photo = otherPicSidePicsAry[i];
                    break;
                }
            }
        }
        // Glide is called even when photo is null, so a recycled row does not keep the previous
        // entry's image.
        Glide.with(mContext).load(photo).into(holder.img);
        return convertView;
    }

    class ViewHolder {

        TextView titleTv, moneyTv, centTv;
        ImageView img;

        ViewHolder(View view){
            titleTv=view.findViewById(R.id.item_decoration_design_name_tv);
            img=view.findViewById(R.id.item_decoration_design_img);
            centTv=view.findViewById(R.id.item_decoration_design_tv);
            moneyTv=view.findViewById(R.id.item_decoration_design_number_tv);
        }

    }
}
