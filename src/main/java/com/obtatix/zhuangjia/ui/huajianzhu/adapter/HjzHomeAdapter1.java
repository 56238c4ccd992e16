/*
 * Renders a list of search-key rows and highlights the row whose solrKey equals the stored result
 * string. Tapping a row stores its key as the result, reports the position and key to the
 * OnDeviceItemClickListener, and then rebinds every row so the highlight moves. setData replaces
 * both the rows and the selected key together, so a caller can restore a previous selection.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzHomeBean1;

import java.util.ArrayList;
import java.util.List;

public class HjzHomeAdapter1 extends RecyclerView.Adapter<HjzHomeAdapter1.ViewHolder> {
    private List<HjzHomeBean1.ResultDTO> listData = new ArrayList<>();
    private OnDeviceItemClickListener onDeviceItemClickListener;
    /**
     * Key of the highlighted row. Selection is tracked by key value rather than by position, so it
     * survives a list swap if the key is still present, and rows sharing a key are all
     * highlighted.
     */
    private String result = "";
    private int selected_position = 0;
    private Context context;

    public HjzHomeAdapter1(Context mContext, List<HjzHomeBean1.ResultDTO> mListData) {
        this.context = mContext;
        this.listData = mListData;
    }


    @NonNull
    @Override
    public HjzHomeAdapter1.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.hjz_item_home1, viewGroup, false);
        return new HjzHomeAdapter1.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        viewHolder.tv1.setText(listData.get(position).solrKey);
        // A new listener is attached on every bind, so a recycled view always holds the position
        // it was last bound to.
        viewHolder.l1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = listData.get(position).solrKey;
                // Requires setOnDeviceItemClickListener to have been called before any row is
                // clicked.
                onDeviceItemClickListener.onClickItem(v, position, result);
                // A full rebind is needed because the previously highlighted row is somewhere else
                // and must be reset to the plain style.
                notifyDataSetChanged();
            }
        });
        // Both branches set the text size, colour and image visibility, so a recycled view never
        // keeps the previous row's style. The selected row uses 16sp text and a visible image;
        // other rows use 14sp text and hide the image.
        if (result.equals(listData.get(position).solrKey)) {
            viewHolder.tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.color_191636));
            viewHolder.img1.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.color_999aa8));
            viewHolder.img1.setVisibility(View.GONE);
            viewHolder.tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {

        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv1;
        ImageView img1;
        RelativeLayout l1;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            l1 = itemView.findViewById(R.id.rl_1);
            tv1 = itemView.findViewById(R.id.tv_1);
            img1 = itemView.findViewById(R.id.img_1);


        }
    }

    /**
     * 设置数据
     *
     * @param mList
     */
    public void setData(List<HjzHomeBean1.ResultDTO> mList, String resultdata) {
        // The key is stored before the notify, so the rebind already uses the new selection.
        this.result = resultdata;
        this.listData = mList;
        notifyDataSetChanged();
    }
}
