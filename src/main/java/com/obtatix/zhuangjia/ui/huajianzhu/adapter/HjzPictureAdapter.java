/*
 * Shows one row per drawing group, with its name, a page count and a nested vertical list of that
 * group's pictures. onBindViewHolder formats the count, splits the group's comma-separated picture
 * string into a reversed list and hands it to an HjzFreeToSeePicAdapter inside the row. A group
 * with no picture string has its nested list hidden. setData replaces the whole backing list and
 * redraws every row.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzPictureEntity;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 图纸集adapter
 */
public class HjzPictureAdapter extends RecyclerView.Adapter<HjzPictureAdapter.viewHolder> {
/**
 * Kept by reference, so the caller's list and this adapter stay the same object until setData
 * swaps it.
 */
private List<HjzPictureEntity.TModelRoomDTO.PicListDTO> listData;
private Context mContext;



public HjzPictureAdapter(Context mContext, List<HjzPictureEntity.TModelRoomDTO.PicListDTO> listData) {
        this.listData = listData;
        this.mContext = mContext;
        }


@NonNull
@Override
public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hjz_pic_list, viewGroup, false));
        }

@Override
public void onBindViewHolder(@NonNull viewHolder holder, int position) {
    holder.tvName.setText(listData.get(position).getName());

    // Goes through the float's string form and strips trailing zeros, so whole counts show without
    // a decimal: 3.0 becomes "3", 2.5 stays "2.5", and 10.0 becomes "10" rather than "1E+1"
    // because toPlainString is used.
    String fStr = Float.toString(listData.get(position).getNum().floatValue());
    BigDecimal b = new BigDecimal(fStr);
    //注意：使用字符串作为BigDecimal参数的构造器，一般都把新生成的BigDecimal对象赋值，否则达成的个数和你想象的不一样

    String plainNumber = b.stripTrailingZeros().toPlainString();
    holder.tvNumber.setText("（共"+plainNumber+"张）");
    String type =listData.get(position).getType();
    String weChatPics = listData.get(position).getPics();
    List<String> picList = new ArrayList<>();
    if(!TextUtils.isEmpty(weChatPics)){
        // The regex is a literal comma, and trailing empty pieces are dropped by split, so "a,b,"
        // gives two entries.
        String[] sourcePicsAry = weChatPics.split("\\,");
        // Walks the array backwards so the newest-appended picture is shown first: "a,b,c" becomes
        // the list c, b, a.
        for (int i=sourcePicsAry.length-1;i>-1;i--) {
            picList.add(sourcePicsAry[i]);
            LogUtils.i("图片==  "+sourcePicsAry[i]);
        }
    holder.rv_pic.setVisibility(View.VISIBLE);
// A fresh layout manager and nested adapter are built on every bind, so a recycled row never keeps
// the previous group's pictures.
LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
    holder.rv_pic.setLayoutManager(layoutManager);
    // The nested adapter gets both the reversed list and the original unsplit string, plus the
    // group's type.
    HjzFreeToSeePicAdapter showFollowPicAdapter=new HjzFreeToSeePicAdapter(mContext, picList,weChatPics,type);
    holder.rv_pic.setAdapter(showFollowPicAdapter);
    }else {
        // Hiding the nested list is needed because a recycled row may have shown another group's
        // pictures.
        holder.rv_pic.setVisibility(View.GONE);
    }


}


public void setData(List<HjzPictureEntity.TModelRoomDTO.PicListDTO> list) {
        listData = list;
        notifyDataSetChanged();
        }

@Override
public int getItemCount() {
        return listData.size();
        }

class viewHolder extends RecyclerView.ViewHolder {
    TextView tvName;
    TextView tvNumber;

    RecyclerView rv_pic;
    public viewHolder(@NonNull View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.pic_name);
        tvNumber = itemView.findViewById(R.id.pic_number);

        rv_pic = itemView.findViewById(R.id.item_pic_lv);

    }
}
}
