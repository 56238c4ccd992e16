/*
 * Shows define entries as tappable chips with single selection by define code. result holds the
 * code of the selected entry. A tap stores the entry's code, reports view, position and code to
 * OnDeviceItemClickListener, and redraws all rows. Each bind gives the entry whose code equals
 * result the color_35C0A3 text and outline, and every other entry the grey outline. setResult
 * preselects a code from outside without a tap.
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
import com.obtatix.zhuangjia.javabean.SelectDefineBean;

import java.util.ArrayList;
import java.util.List;

public class SelecteAdapter extends RecyclerView.Adapter<SelecteAdapter.ViewHolder> {

    private List<SelectDefineBean.DefineListDTO> mData;
    private Context mContext;
    /**
     * Code of the selected entry; while it stays empty, no entry whose code is non-empty is
     * highlighted.
     */
    private String result = "";
    private Boolean isMul;
    private List<String> list = new ArrayList<>();
    private OnDeviceItemClickListener onDeviceItemClickListener;

    public SelecteAdapter(Context mContext, List<SelectDefineBean.DefineListDTO> data, Boolean isMul) {
        this.mData = data;
        this.mContext = mContext;
        this.isMul = isMul;
    }

    @Override
    public SelecteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_content_tv, parent, false);
        return new SelecteAdapter.ViewHolder(view);
    }


    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The entry is captured by the click listener below, so a tap reads the code of the entry
        // bound at that moment.
        SelectDefineBean.DefineListDTO bean = mData.get(position);
        holder.message.setText(bean.getDefineName());
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = bean.getDefineCode();

                // onDeviceItemClickListener must be set before any tap, because it is called
                // without a null check.
                onDeviceItemClickListener.onClickItem(v, position,result);
                notifyDataSetChanged();
            }
        });

        // Both branches set the colour and the background because holders are recycled; for
        // example, after code A is selected and the view scrolls to show code B, it must go back
        // to the grey outline.
        if(result.equals(bean.getDefineCode())){
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
            holder.message.setBackgroundResource(R.drawable.shap_line_35c0a3_4dp);

        }else {
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            holder.message.setBackgroundResource(R.drawable.shap_line_gray_4dp);

        }


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Preselects an entry by its code, for example to restore an earlier choice, and redraws; the
     * listener is not called.
     */
    public void setResult(String result) {
        this.result = result;
        notifyDataSetChanged();

    }

    /**
     * Empties list and redraws, but leaves result as it is, so the current highlight remains.
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Swaps the entries but keeps result, so an entry in the new list with the same code stays
     * highlighted.
     */
    public void setData(List<SelectDefineBean.DefineListDTO>  mList) {
        mData = mList;
        notifyDataSetChanged();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.message)
        TextView message;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnDeviceItemClickListener {
        /**
         * code is the tapped entry's define code, the same value result holds after the tap.
         */
        void onClickItem(View view, int position,String code);
    }

}
