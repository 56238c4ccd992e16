/*
 * Shows source codes as selectable chips and highlights each row whose code equals the stored
 * selection. A tap stores that code, reports it to the item listener and redraws every row, so the
 * old highlight is dropped. setResult sets the selection from outside in the same way.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SourceListEntity;

import java.util.ArrayList;
import java.util.List;

public class SourceListAdapter extends RecyclerView.Adapter<SourceListAdapter.ViewHolder> {
    private List<SourceListEntity.SourceListDTO> mData;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private Context mContext;

    /**
     * Starts empty, so before any selection only a row with an empty code would be highlighted.
     */
    private String result = "";
    private List<String> list = new ArrayList<>();
    private Boolean isMul;
    public SourceListAdapter(Context context, List<SourceListEntity.SourceListDTO> list) {
        mData = list;
        mContext =context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_time_tv1,parent,false));
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(SourceListAdapter.ViewHolder holder,final @SuppressLint("RecyclerView") int position) {
        SourceListEntity.SourceListDTO bean = mData.get(position);

        holder.message.setText(bean.getSourceCode());
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code comes from the bean captured at bind time. The listener is called
                // without a null check, so it must be set before rows can be tapped.
                result = bean.getSourceCode();
                onDeviceItemClickListener.onClickItem(v, position, result);
                // Redrawing all rows is how the previously highlighted row loses its colours;
                // every row with the same code as the tapped one is highlighted.
                notifyDataSetChanged();
            }
        });

        //这里进行背景和文本颜色的恢复
        if (result.equals(bean.getSourceCode())) {
            // Both branches set the colour and the background because holders are reused and would
            // otherwise keep another row's look.
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
            holder.message.setBackgroundResource(R.drawable.shap_line_35c0a3_4dp);
        } else {
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            holder.message.setBackgroundResource(R.drawable.shap_line_gray_4dp);
        }

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setResult(String data) {
        result = data;
        notifyDataSetChanged();
    }

    public void clearData(){
        // Empties the list object itself, so a caller still holding it also sees it empty.
        mData.clear();
        notifyDataSetChanged();
    }

    public void setData(List<SourceListEntity.SourceListDTO> list) {
        // Replaces the reference without touching the stored selection, so a row whose code still
        // equals it stays highlighted.
        this.mData =list;
        notifyDataSetChanged();
    }

    public interface OnDeviceItemClickListener {
        public void onClickItem(View view, int position, String content);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.message)
        TextView message;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
