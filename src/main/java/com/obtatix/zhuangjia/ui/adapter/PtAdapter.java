/*
 * Shows a numbered list of places, each row with its position number on a rounded blue badge, a
 * name and an address line. The caller supplies the list through the constructor or setData.
 * onBindViewHolder reads one bean per position. Row taps reach the OnItemClickListener set through
 * setOnItemClickListener, together with the holder's position.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.param.CountryAroundRecordEntity;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

import java.util.List;

public class PtAdapter extends RecyclerView.Adapter<PtAdapter.ViewHolder> {

    public int clickPosition = 0;
    private List<CountryAroundRecordEntity.CountryAroundRecordBean> mData;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    /**
     * The list is held by reference, so changes the caller makes to it show only after a notify
     * call such as the one in setData.
     */
    public PtAdapter(Context context, List<CountryAroundRecordEntity.CountryAroundRecordBean> Data) {
        mData = Data;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener o) {
        onItemClickListener = o;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.adapter_pt, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        CountryAroundRecordEntity.CountryAroundRecordBean bean = mData.get(position);
        // Numbers are 1-based: the row at position 0 shows "1", and position 4 shows "5".
        holder.number.setText((position + 1) + "");
        // Radius and color are set on every bind, so a recycled holder gets the same badge look
        // each time.
        holder.number_back.setCornerRadius(80);
        holder.number_back.setBackgroundResource(R.color.color_337DFF);
        holder.place_name.setText(bean.getName());
        holder.juli.setText("地址：" + bean.getAddress());

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Swaps in a new list and redraws every row; getItemCount follows the new size.
     */
    public void setData(List<CountryAroundRecordEntity.CountryAroundRecordBean> ClassificationInfoBean) {
        mData = ClassificationInfoBean;
        notifyDataSetChanged();
    }

    /**
     * ViewHolder类 ,ButterKnife注入
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.number)
        TextView number;
        @Bind(R.id.number_back)
        RadiusRelativeLayout number_back;
        @Bind(R.id.place_name)
        TextView place_name;
        @Bind(R.id.juli)
        TextView juli;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps made before a listener is set are ignored. getPosition is read at tap
                    // time, so it reflects the row's current place.
                    if (onItemClickListener != null)
                        onItemClickListener.onClickItem(v, getPosition());
                }
            });
        }

    }


}
