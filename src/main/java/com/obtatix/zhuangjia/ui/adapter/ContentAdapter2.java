/*
 * Shows each consume entry's name as a selectable chip in a RecyclerView and reports the chosen
 * codes through a click listener. Selection state lives in two fields shared by all rows: result,
 * the string last reported, and list, the codes picked so far. A click updates that state, calls
 * the listener with the new result and redraws every row, and each bind then colours its row by
 * checking its code against both fields. setResult seeds the state from a comma-separated string,
 * and clearData empties list.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DefineListBean;

import java.util.ArrayList;
import java.util.List;

public class ContentAdapter2 extends RecyclerView.Adapter<ContentAdapter2.ViewHolder> {
    private List<DefineListBean.DefineListDTO.ConsumeDTO> mData = new ArrayList<>();
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private Context mContext;
    /**
     * Holds one code after a click in single mode, or list joined with commas after a click in
     * multiple mode; starts empty so no row matches before the first click.
     */
    private String result = "";
    private List<String> list = new ArrayList<>();
    /**
     * True makes a click toggle the code in list; false makes the click replace result with that
     * one code. It is unboxed on every click, so it must not be null.
     */
    private Boolean isMul;
    public ContentAdapter2(Context context, List<DefineListBean.DefineListDTO.ConsumeDTO> mList, Boolean isMul) {
        this.mData = mList;
        this.mContext = context;
        this.isMul = isMul;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_content_tv, viewGroup, false));
    }

    public void setOnDeviceItemClickListener(ContentAdapter2.OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        DefineListBean.DefineListDTO.ConsumeDTO bean = mData.get(i);
        viewHolder.message.setText(bean.getDefineName());
        viewHolder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMul){
                    if (list.contains(bean.getDefineCode())){
                        list.remove(bean.getDefineCode());
                    }else {
                        list.add(bean.getDefineCode());
                    }
                    // Rebuilds result from list in insertion order: toggling A then B gives
                    // "A,B,", trimmed to "A,B"; with an empty list result stays "" and the length
                    // check skips the trim.
                    result = "";
                    for (String str : list) {
                        result += str + ",";}
                    if (result.length()>1){
                        result =  result.substring(0,result.length()-1);
                    }
                }else {
                    result = bean.getDefineCode();
                }
                // Requires setOnDeviceItemClickListener to have been called before the first
                // click; the full refresh that follows recolours every row against the updated
                // selection.
                onDeviceItemClickListener.onClickItem(v, i, result);
                notifyDataSetChanged();
            }
        });

        // In single mode result is one code, so the equality test matches the picked row; in
        // multiple mode result is a joined string, so the list membership test is what highlights
        // each picked row.
        if (result.equals(bean.getDefineCode()) || list.contains(bean.getDefineCode())){
            viewHolder.message.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
            viewHolder.message.setBackgroundResource(R.drawable.shap_line_35c0a3_4dp);
        }else {
            viewHolder.message.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            viewHolder.message.setBackgroundResource(R.drawable.shap_line_gray_4dp);


        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Appends each non-empty comma-separated part to what list already holds, so "A,,B" adds A and
     * B; null or empty input clears list instead. result keeps the raw string, so its equality
     * test in binding matches only when that string is a single code.
     */
    public void setResult(String resultstr) {
        result = resultstr;
        if (TextUtils.isEmpty(result)){
            list.clear();
        }else {
            String[] resultArry = result.split("\\,");
            for (int j = 0; j <resultArry.length ; j++) {
                if (!resultArry[j].equals("")){
                    list.add( resultArry[j]);
                }

            }

        }
        notifyDataSetChanged();
    }

    public void clearData(){
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Swaps the data reference but keeps result and list, so previously chosen codes stay
     * highlighted if they occur in the new data.
     */
    public void setData(List<DefineListBean.DefineListDTO.ConsumeDTO> mList) {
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
        void onClickItem(View view, int position,String result);
    }
}
