/*
 * Shows HjzAmendEntity.ResultDTO names as single-choice chips. A tap on a row's back container
 * stores its code in result, reports the position, the code and the name field to the listener,
 * then redraws every row. A row is highlighted when its code equals result. Callers use setResult
 * to preset the selection and setData to swap the item list, and each call triggers a full
 * refresh.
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
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzAmendEntity;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class HjzHobbiesAdapter5 extends RecyclerView.Adapter<HjzHobbiesAdapter5.ViewHolder> {
    private List<HjzAmendEntity.ResultDTO> mData = new ArrayList<>();
    private Context mContext;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    /**
     * Holds the code of the chosen item. It is empty at start, so nothing is highlighted until a
     * tap or a call to setResult.
     */
    private String result = "";
    private String name = "";
    private List<String> list = new ArrayList<>();
    private List<String> listName = new ArrayList<>();
    private Boolean isMul;

    public HjzHobbiesAdapter5(Context context, List<HjzAmendEntity.ResultDTO> data) {
        mData = data;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hobbies, parent, false));
    }

    /**
     * Receives the tapped view, its position, the chosen code and the adapter's name string.
     */
    public interface OnDeviceItemClickListener {
        void onClickItem(View view, int selection, String res, String jsonArray);
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final HjzAmendEntity.ResultDTO bean = mData.get(position);
        holder.message.setText(bean.getName());
        holder.back.setCornerRadius(10);
        holder.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                result = bean.getCode();

                onDeviceItemClickListener.onClickItem(v, position, result, name);
                // A full refresh is needed so the row chosen before is rebound in the unselected
                // style.
                notifyDataSetChanged();
            }
        });
        // Each branch sets both the background and the text colour, because holders are recycled
        // and may still show the other state.
        if (result.equals(bean.getCode())) {//目前编码选中
            holder.back.setBackgroundResource(R.drawable.bg_ff6a00_4dp);
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
        } else {//非选中
            holder.back.setBackgroundResource(R.drawable.btn_gray_bg4);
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

    /**
     * result takes the whole string, while its non-empty pipe-separated parts are appended to
     * list. Highlighting compares against result only, so "A|B" matches just a row whose code is
     * exactly "A|B".
     */
    public void setResult(String result) {
        this.result = result;
        String[] res = result.split("\\|");
        for (int i = 0; i < res.length; i++) {
            if (!res[i].equals("")) list.add(res[i]);
        }

        this.notifyDataSetChanged();
    }

    /**
     * Empties list; result and the current highlight are left as they were.
     */
    public void clearData() {
        list.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Keeps result, so in the new list the item with the same code as before is highlighted.
     */
    public void setData(List<HjzAmendEntity.ResultDTO> mList) {
        mData = mList;
        notifyDataSetChanged();
    }

}
