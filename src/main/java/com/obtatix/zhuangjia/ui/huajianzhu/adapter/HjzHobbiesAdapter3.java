/*
 * Shows HjzDeviceListDTO names as single-choice chips and highlights the row whose code equals the
 * result field. Tapping a row's message text stores that row's code in result, reports it to the
 * registered listener and redraws every row, so the old highlight clears and the new one appears.
 * Callers use setResult to preset the selection and setData to swap the items, and each call
 * triggers a full refresh.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzDeviceListDTO;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class HjzHobbiesAdapter3 extends RecyclerView.Adapter<HjzHobbiesAdapter3.ViewHolder> {
    private List<HjzDeviceListDTO> mData = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Holds the code of the selected row. It starts empty, so no row is highlighted until a tap or
     * a call to setResult.
     */
    private String result = "";
    private String name = "";
    private List<String> list = new ArrayList<>();
    private List<String> listName = new ArrayList<>();
    private Boolean isMul;

    public HjzHobbiesAdapter3(Context context, List<HjzDeviceListDTO> data, Boolean isMul) {
        mData = data;
        mContext = context;
        this.isMul = isMul;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.hjzitem_hobbies3, parent, false));
    }

    public interface OnItemClickListener {
        void OnItemClickListener(View view, int selection, String res);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final HjzDeviceListDTO bean = mData.get(position);
        holder.back.setCornerRadius(10);
        holder.message.setText(bean.getName());
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                result = bean.getCode();
                onItemClickListener.OnItemClickListener(v, position, result);
                // Rebinds all rows so that the row highlighted before is redrawn in the plain
                // style.
                notifyDataSetChanged();
            }
        });
        // Both branches set the background and the text colour, because a recycled holder may
        // still show the other state.
        if (result.equals(mData.get(position).getCode())) {
            holder.back.setBackgroundResource(R.drawable.bg_ffff2b1b_kongxin_4dp);
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
        } else {
            holder.back.setBackgroundResource(R.drawable.bg_fff6f8fb_4dp);
            holder.message.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.back)
        RadiusRelativeLayout back;
        @Bind(R.id.message)
        TextView message;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setResult(String result) {
        this.result = result;
        // The pipe is escaped because split takes a regular expression. For "A||B" the parts are
        // A, an empty string and B. The empty part is skipped, so A and B are appended to whatever
        // list already holds. result keeps the whole string, so only a row whose code is exactly
        // "A||B" would be highlighted.
        String[] res = result.split("\\|");
        for (int i = 0; i < res.length; i++) {
            if (!res[i].equals("")) list.add(res[i]);
        }

        this.notifyDataSetChanged();
    }

    /**
     * Only list is emptied; result is kept, so the highlighted row stays highlighted.
     */
    public void clearData() {
        list.clear();
        this.notifyDataSetChanged();
    }

    public void setData(List<HjzDeviceListDTO> mList) {
        mData = mList;
        notifyDataSetChanged();
    }

}
