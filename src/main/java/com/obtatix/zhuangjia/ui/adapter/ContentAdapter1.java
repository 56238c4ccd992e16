/*
 * Shows DefineListBean.DefineListDTO.RevenueDTO options as tappable text chips and keeps the
 * selection by code. In single mode a tap stores the option's code in result. In multi mode a tap
 * toggles the code in list and rebuilds result as the joined codes. Each tap passes result to the
 * listener and redraws all rows, and binding highlights rows whose code matches either. Because
 * both modes use codes, setResult can restore list from a result this adapter reported.
 */
package com.obtatix.zhuangjia.ui.adapter;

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
import com.obtatix.zhuangjia.javabean.DefineListBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ContentAdapter1 extends RecyclerView.Adapter<ContentAdapter1.ViewHolder> {
    private Context mContext;
    /**
     * The empty list is replaced by the constructor's argument.
     */
    private List<DefineListBean.DefineListDTO.RevenueDTO> mData = new ArrayList<>();
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private Boolean isMul;
    /**
     * Holds one code in single mode and comma-joined codes in multi mode. It starts empty, so no
     * code matches it.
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

    public ContentAdapter1(Context context, List<DefineListBean.DefineListDTO.RevenueDTO> data, Boolean isMul) {
        mData = data;
        mContext = context;
        this.isMul = isMul;
    }

    @Override
    public ContentAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentAdapter1.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_content_tv, parent, false));
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(ContentAdapter1.ViewHolder holder, int position) {
        DefineListBean.DefineListDTO.RevenueDTO bean = mData.get(position);

        holder.message.setText(bean.getDefineName());
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMul) {
                    if (list.contains(bean.getDefineCode())) {
                        list.remove(bean.getDefineCode());
                    } else {
                        list.add(bean.getDefineCode());
                    }
                    // Codes are joined in selection order and the trailing comma is cut off:
                    // selecting "1" then "2" builds "1,2," and keeps "1,2". An empty list leaves
                    // "".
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

                // setOnDeviceItemClickListener must run before the first tap, as the listener is
                // called without a null check. The full redraw restyles every row, including one
                // that lost a single selection.
                onDeviceItemClickListener.onClickItem(v, position, result);
                notifyDataSetChanged();
            }
        });
        if (result.equals(bean.getDefineCode()) || list.contains(bean.getDefineCode())) {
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
     * clearing it first; "1,,2" adds "1" and "2". An empty or null value clears list.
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

    public void setData(List<DefineListBean.DefineListDTO.RevenueDTO> mList) {
        mData = mList;
        notifyDataSetChanged();
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View view, int position, String result);
    }
}
