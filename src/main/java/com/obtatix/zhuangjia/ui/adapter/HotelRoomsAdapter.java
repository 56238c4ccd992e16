/*
 * Fills a list with one row per hotel room from the entity's list, showing a picture, name,
 * description, room count and a price worked out from the room's daily states. getView reuses rows
 * through a ViewHolder, averages the day prices into the shared price field, sets the booking
 * button's look from the shared isable flag, and resets price to zero before returning. The
 * button's listener keeps its own copy of the flag. When that copy is true it opens order
 * submission with the room data plus the values in maps, or the login screen if no local user is
 * stored; otherwise it shows a toast.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.HotelRoomsEntity;
import com.obtatix.zhuangjia.ui.activity.SubmitOrderDetialActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class HotelRoomsAdapter extends BaseAdapter {

    private HotelRoomsEntity hrEntity;
    private Context context;
    private int place = -1;
    /**
     * Running total shared by every getView call: it holds one row's sum, then that row's average,
     * and must be zeroed after each row or the next row would add onto it.
     */
    private double price;
    private Intent intent;
    /**
     * Set again on each day of the loop, so once the loop ends it holds the availability of the
     * room's last day only.
     */
    private Boolean isable;
    /**
     * Supplies the order values read on click under the keys allowPayType, startDay, endDay,
     * sourceCode, price, days and name.
     */
    Map<String,String> maps;
    /**
     * Appended after a slash to the price text.
     */
    String unit;
    public HotelRoomsAdapter(Context context, HotelRoomsEntity hrEntity,Map<String, String> maps,String unit) {
        this.context = context;
        this.maps=maps;
        this.unit=unit;
        this.hrEntity = hrEntity;
    }

    @Override
    public int getCount() {
        // The row count equals the entity's list size, so hrEntity and its list must be set before
        // the adapter is shown.
        return hrEntity.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return hrEntity.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hotel_room, parent, false);
            holder.lv_room_image = (ImageView) convertView.findViewById(R.id.lv_room_image);
            holder.lv_room_name = (TextView) convertView.findViewById(R.id.lv_room_name);
            holder.tv_item_price = (TextView) convertView.findViewById(R.id.tv_item_price);
            holder.tv_room = (TextView) convertView.findViewById(R.id.tv_room);
            holder.lv_room_facil = (TextView) convertView.findViewById(R.id.lv_room_facil);
            holder.tv_service = (TextView) convertView.findViewById(R.id.tv_service);
            // Keeps the button's layout-defined text colors and background so that a recycled row
            // that was greyed out can be restored later.
            holder.serviceTextColors = holder.tv_service.getTextColors();
            holder.serviceBackground = holder.tv_service.getBackground();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Glide.with(context).load(hrEntity.getList().get(position).getMainPic()).apply(new RequestOptions()
                .placeholder(R.drawable.ic_nearby_placeholder)).into(holder.lv_room_image);
        holder.lv_room_name.setText(hrEntity.getList().get(position).getRoomName());
        holder.lv_room_facil.setText(hrEntity.getList().get(position).getRoomDesc());
        holder.tv_room.setText("房间数 "+hrEntity.getList().get(position).getRoomNum());

        // Adds up the prices of the available days. For example, days priced 200 (available), 300
        // (available) and 100 (not available) give a sum of 500.
        for (int i = 0; i < hrEntity.getList().get(position).getDailyRoomState().size(); i++) {
            if (hrEntity.getList().get(position).getDailyRoomState().get(i).getIsAvailable().equals("true")) {
                isable=true;
                price+= hrEntity.getList().get(position).getDailyRoomState().get(i).getRoomPrice();
            } else {
                isable=false;
            }
        }
        // Divides by all days, not just the available ones. With days 100 (not available), 200 and
        // 300 (both available), the sum 500 over 3 days gives 166.67, shown as 166. A room whose
        // last day is unavailable takes the else branch instead.
        price=price/hrEntity.getList().get(position).getDailyRoomState().size();
        if(isable){
            holder.tv_service.setTextColor(holder.serviceTextColors);
            holder.tv_service.setBackground(holder.serviceBackground);
            // The digit range passed next runs from index 1 to the digit count plus one, which is
            // just after the ¥ sign; for 166 that range is 1 to 4.
            String priceStr="¥"+(int)price+"/"+unit;
            holder.tv_item_price.setText(AppHelper.setTextColor(priceStr, R.color.black , 1,
                    (""+(int)price).length()+1, context.getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));
        }else{
            // Grey text and the other button shape mark a row whose last day is unavailable; the
            // price shown is then the room's own price, not the average.
            holder.tv_service.setTextColor(context.getResources().getColor(R.color.color_5a5a5a));
            holder.tv_service.setBackgroundResource(R.drawable.shap_destine_btn_no);
            String priceStr="¥"+(int)hrEntity.getList().get(position).getRoomPrice()+"/"+unit;
            String str=""+(int)hrEntity.getList().get(position).getRoomPrice();
            holder.tv_item_price.setText(AppHelper.setTextColor(priceStr, R.color.black , 1,
                    (str).length()+1, context.getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));
        }
        // A final copy is needed because isable is overwritten by the next row's getView before
        // this button can be clicked.
        final boolean rowAvailable = isable;
        holder.tv_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads this row's availability flag. A false flag only shows an out-of-stock
                // toast.
                if(rowAvailable){
                    if (SPUitl.getLocalUser() != null) {
                        // getItemId returns the position, so i equals position and the room name
                        // comes from the same entry as the other values.
                        int i= (int) getItemId(position);
                        String allowPayType1 = maps.get("allowPayType");
                        String startDay1 = maps.get("startDay");
                        String startDay2 = maps.get("endDay");
                        String sourceCode1 = maps.get("sourceCode");
                        String price1 = maps.get("price");
                        String days1 = maps.get("days");
                        int roomNum1 = hrEntity.getList().get(position).getRoomNum();
                        String name = maps.get("name");
                        String roomName = hrEntity.getList().get(i).getRoomName();
                        String roomCode = hrEntity.getList().get(position).getRoomCode();
                        intent = new Intent(context, SubmitOrderDetialActivity.class);
                        // The full daily state list goes to the order screen, unavailable days
                        // included.
                        List<HotelRoomsEntity.ListBean.DailyRoomStateBean> list = hrEntity.getList().get(position).getDailyRoomState();
                        intent.putExtra("list", (Serializable) list);
                        intent.putExtra("allowPayType", allowPayType1);
                        intent.putExtra("businessType", "449700210007");
                        intent.putExtra("startDay", startDay1);
                        intent.putExtra("endDay", startDay2);
                        intent.putExtra("sourceCode", sourceCode1);
                        intent.putExtra("sourceType", "449700280002");
                        intent.putExtra("price", price1);
                        intent.putExtra("days", "" + days1);
                        intent.putExtra("roomNum", "" + roomNum1);
                        intent.putExtra("name", name);
                        intent.putExtra("roomName", roomName);
                        LogUtils.i("roomName==" + roomName);
                        intent.putExtra("roomCode", roomCode);
                        context.startActivity(intent);
                    } else {
                        intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                }else{
                    ToastUtil.show(context,"库存不足!");
                }
            }
        });
        // Clears the shared total so that the next row's sum starts at zero.
        price=0;
        return convertView;
    }

    /**
     * Built once per inflated row and stored as the view's tag, so recycled rows skip the
     * findViewById lookups.
     */
    public class ViewHolder {
        public ImageView lv_room_image;
        public TextView lv_room_name;
        public TextView tv_item_price;
        public TextView tv_room;
        public TextView lv_room_facil;
        public TextView tv_service;
        public ColorStateList serviceTextColors;
        public Drawable serviceBackground;
    }
}
