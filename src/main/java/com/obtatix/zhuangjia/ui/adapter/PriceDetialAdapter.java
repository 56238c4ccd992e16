/*
 * Lists the per-day price lines of a price-detail dialog in one of two modes, chosen by a type
 * code. The constructor taking a String list and a single price serves the mode where mType equals
 * "449700280001". The constructor taking DailyRoomStateBean entries and a room count serves
 * "449700280002". getCount and getView both branch on mType, so each instance must be built with
 * the constructor that matches its type; otherwise the list that gets read is null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.HotelRoomsEntity;

import java.text.SimpleDateFormat;
import java.util.List;

public class PriceDetialAdapter extends BaseAdapter {


    private Context context;
    private List<String> mlist;
    List<HotelRoomsEntity.ListBean.DailyRoomStateBean> list;
    private double mPrice;
    private String mType;
    private int roomChooseNum;

    public PriceDetialAdapter(Context context, String Type, List<HotelRoomsEntity.ListBean.DailyRoomStateBean> list,int roomChooseNum) {
        this.context = context;
        this.list = list;
        mType = Type;
        this.roomChooseNum = roomChooseNum;
    }
    public PriceDetialAdapter(Context context, String Type, List<String> list, double price) {
        this.context = context;
        this.mlist = list;
        mType = Type;
        mPrice = price;
    }

    @Override
    public int getCount() {
        // Any type other than the first code counts the DailyRoomStateBean list.
        return mType.equals("449700280001")?mlist.size():list.size();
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
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // The row is inflated with no parent, so the inflater does not apply the item root's
            // layout params.
            convertView = View.inflate(context, R.layout.item_dialog_price_detial, null);
            viewHolder.tv_time = convertView.findViewById(R.id.tv_time);
            viewHolder.tv_time_price = convertView.findViewById(R.id.tv_time_price);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (mType.equals("449700280001")) {
            //酒店
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String format = sdf.format(mlist.get(position));
            viewHolder.tv_time.setText(format);
            // The cast truncates toward zero, so a price of 199.9 shows as "¥199".
            viewHolder.tv_time_price.setText("¥" + (int) mPrice);
        } else if (mType.equals("449700280002")) {
            //房间
            viewHolder.tv_time.setText(list.get(position).getRoomTime());
            // A room price that truncates to 0 shows only the room count, e.g. "x2". Otherwise a
            // price of 258.6 with two rooms shows "¥258x2".
            if((int) list.get(position).getRoomPrice() == 0){
                viewHolder.tv_time_price.setText("x" + roomChooseNum);
            } else {
                viewHolder.tv_time_price.setText("¥"+(int) list.get(position).getRoomPrice() + "x" + roomChooseNum);
            }
        }

        return convertView;

    }

    class ViewHolder {
        public TextView tv_time;
        public TextView tv_time_price;
    }
}
