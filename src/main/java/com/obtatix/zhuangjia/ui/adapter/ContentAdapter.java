/*
 * Shows SelectDefineBean.DefineListDTO options as tappable text chips and keeps the selection
 * across rows. In single mode a tap stores the option's code in result. In multi mode a tap
 * toggles the option's name in list and rebuilds result as those names joined by commas. Each tap
 * passes result to the listener and redraws all rows, and binding highlights matching rows.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SelectDefineBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {
    private Context mContext;
    private List<SelectDefineBean.DefineListDTO> mData;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private Boolean isMul;
    /**
     * Holds a code in single mode and comma-joined names in multi mode. It starts empty.
     */
    private String result = "";
    private List<String> list = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.message)
        TextView message;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public ContentAdapter(Context context, List<SelectDefineBean.DefineListDTO> data, Boolean isMul) {
        mData = data;
        mContext = context;
        this.isMul = isMul;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_content_tv, parent, false));
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SelectDefineBean.DefineListDTO bean = mData.get(position);

        holder.message.setText(bean.getDefineName());
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMul) {
                    if (list.contains(bean.getDefineName())) {
                        list.remove(bean.getDefineName());
                    } else {
                        list.add(bean.getDefineName());
                    }
                    // Names are joined in the order they were selected, and the trailing comma is
                    // cut off: selecting "A" then "B" builds "A,B," and keeps "A,B". An empty list
                    // leaves "".
                    Iterator<String> it = list.iterator();
                    result = "";
                    while (it.hasNext()) {
                        result += it.next() + ",";
                    }
                    if (result.length() > 1) {
                        result = result.substring(0, result.length() - 1);
                    }
                } else {
                    result = bean.getDefineCode();
                }
                // The listener is called without a null check, so setOnDeviceItemClickListener
                // must run before the first tap. The full redraw then restyles every row,
                // including one that lost a single selection.
                onDeviceItemClickListener.onClickItem(v, position, result);
                notifyDataSetChanged();

            }
        });
        // A row is highlighted when its code equals result or its name appears in list.
        if (result.equals(bean.getDefineCode()) || list.contains(bean.getDefineName())) {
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

    /**
     * A non-empty value is split at commas and each non-empty part is appended to list without
     * clearing it first; "A,,B" adds "A" and "B". An empty or null value clears list instead.
     */
    public void setResult(String result) {
        this.result = result;
        if (TextUtils.isEmpty(result)) {
            list.clear();
        } else {
            String[] res = result.split("\\,");
            for (int i = 0; i < res.length; i++) {
                if (!res[i].equals("")) {
                    list.add(res[i]);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clears only list; result keeps its value, so a row whose code equals it stays highlighted.
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    public void setData(List<SelectDefineBean.DefineListDTO> mList) {
        mData = mList;
        notifyDataSetChanged();
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View view, int position, String result);
    }
}
