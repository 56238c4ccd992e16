/*
 * Shows countyEntity.ListDTO entries as plain text rows from item_hobbies2, where a selected row
 * is marked only by its text color. A tap on the text toggles the code and name in list and
 * listName in multi-select mode, or sets result to one code in single mode. It then reports the
 * comma-joined code and name strings to the listener and rebinds every row. setResult seeds or
 * resets the selection from a comma-separated string, and clearData empties the code list.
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
import com.obtatix.zhuangjia.javabean.countyEntity;

import java.util.ArrayList;
import java.util.List;

public class HobbiesAdapter2 extends RecyclerView.Adapter<HobbiesAdapter2.ViewHolder> {
    private Context mContext;
    private List<countyEntity.ListDTO> mData = new ArrayList<>();
    private OnDeviceItemClickListener onDeviceItemClickListener;
    /**
     * Either the single chosen code or the comma-joined chosen codes, compared with each row's
     * code during binding.
     */
    private String result = "";
    private Boolean isMul;
    private String name = "";
    private List<String> list = new ArrayList<>();
    private List<String> listName = new ArrayList<>();

    public HobbiesAdapter2(Context context, List<countyEntity.ListDTO> data, Boolean ismul) {
        mData = data;
        mContext = context;
        isMul = ismul;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hobbies2, parent, false));

    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final countyEntity.ListDTO bean = mData.get(position);
        holder.message.setText(bean.getName());
        // The click is attached to the message TextView itself, since this holder has no wrapping
        // view.
        holder.message.setOnClickListener(v -> {
            if (isMul) {
                if (list.contains(bean.getCode())) {
                    list.remove(bean.getCode());
                } else {
                    list.add(bean.getCode());
                }
                if (listName.contains(bean.getName())) {
                    listName.remove(bean.getName());
                } else {
                    listName.add(bean.getName());
                }
                // For example, with names [North, South] the loop builds "North,South," and the
                // trim below leaves "North,South".
                result = "";
                name = "";
                for (String str : listName) {
                    name += str + ",";
                }

                for (String str : list) {
                    result += str + ",";
                }
                // The trim applies only when the length is above 1, so an empty selection reports
                // "".
                if (name.length() > 1) {
                    name = name.substring(0, name.length() - 1);
                }
                if (result.length() > 1) {
                    result = result.substring(0, result.length() - 1);
                }

            } else {
                result = bean.getCode();
            }
            // The listener must be registered first because it is called without a check; the full
            // rebind afterwards recolors every row.
            onDeviceItemClickListener.onClickItem(v, position, result, name);
            notifyDataSetChanged();
        });
        // color_35C0A3 marks a row whose code equals result or appears in list; color_191636
        // restores the default on recycled holders.
        if (result.equals(bean.getCode()) || list.contains(bean.getCode())) {
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
        } else {
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.message)
        TextView message;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * result always takes the argument. A null or empty argument clears list. Otherwise each
     * non-empty comma-separated piece is appended to what list already holds, so "a,,b" adds a and
     * b.
     */
    public void setResult(String str) {
        result = str;
        if (TextUtils.isEmpty(str)) {
            list.clear();
        } else {
            String[] a = str.split("\\,");
            for (int i = 0; i < a.length; i++) {
                if (!a[i].equals("")) {
                    list.add(a[i]);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only list is emptied, so a row whose code equals result keeps the selected color.
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * The selection is matched by code and carries over to the new rows.
     */
    public void setData(List<countyEntity.ListDTO> mList) {
        mData = mList;
        notifyDataSetChanged();
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View view, int position, String str, String strName);
    }
}
