/*
 * Lists HjzUserPointsRecordBean exchange rules as rows with a check icon, where the int result
 * holds the position of the checked row. Row 0 shows only the rule's content text, while later
 * rows show a price and a points limit. A tap only reports the row's position to the listener and
 * redraws. The check moves only when a position is passed to setCleck or setData.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzUserPointsRecordBean;

import java.util.ArrayList;
import java.util.List;

public class HjzHobbiesAdapter6 extends RecyclerView.Adapter<HjzHobbiesAdapter6.ViewHolder> {
    private List<HjzUserPointsRecordBean.UserPointsRecordDTO.ExchangeRulesDTO> mData = new ArrayList<>();
    private Context mContext;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private String name = "";
    private List<String> list = new ArrayList<>();
    private List<String> listName = new ArrayList<>();
    /**
     * Holds the position of the checked row. It defaults to 0, so the first row is checked until
     * setCleck or setData changes it.
     */
    private int result;

    private Boolean isMul;

    public HjzHobbiesAdapter6(Context context, List<HjzUserPointsRecordBean.UserPointsRecordDTO.ExchangeRulesDTO> data) {
        mData = data;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.hjz_item_hobbies6, parent, false));
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View view, int selection);
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        HjzUserPointsRecordBean.UserPointsRecordDTO.ExchangeRulesDTO bean = mData.get(position);
        // Row 0 clears tv1 and tv2 explicitly, because a recycled holder may still show another
        // row's price text.
        if (position == 0) {
            holder.tv1.setText("");
            holder.tv2.setText("");
            holder.tv3.setText(bean.getContent());
        } else {
            holder.tv1.setText("抵扣");
            holder.tv2.setText(bean.getPrice() + "元");
            holder.tv3.setText("最高可使用" + bean.getPoints() + "花粉");
        }
        // The checked row gets icon_check_default and every other row gets icon_check. Example:
        // after setCleck(2), rows 0, 1 and 3 show icon_check.
        if (result == position) {
            holder.img.setImageResource(R.drawable.icon_check_default);
        } else {
            holder.img.setImageResource(R.drawable.icon_check);
        }
        // The click leaves result unchanged, so the refresh redraws the same check until setCleck
        // or setData supplies a new position.
        holder.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onDeviceItemClickListener.onClickItem(v, position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.back)
        LinearLayout back;
        @Bind(R.id.tv1)
        TextView tv1;
        @Bind(R.id.tv2)
        TextView tv2;
        @Bind(R.id.tv3)
        TextView tv3;
        @Bind(R.id.img)
        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void clearData() {
        list.clear();
        this.notifyDataSetChanged();
    }

    public void setCleck(int posi) {
        result = posi;
        this.notifyDataSetChanged();
    }

    /**
     * The checked position is set before the list is swapped, so both take effect in a single
     * refresh.
     */
    public void setData(List<HjzUserPointsRecordBean.UserPointsRecordDTO.ExchangeRulesDTO> mList, int posi) {
        result = posi;
        mData = mList;
        notifyDataSetChanged();
    }

}
