/*
 * Shows countyEntity.ListDTO entries as selectable chips, reading each entry through getName and
 * getCode. In multi-select mode a tap toggles the code in list and the name in listName, then
 * rebuilds comma-joined result and name strings. In single mode a tap sets result to that code.
 * After each tap the listener gets the position and both strings, and all rows are rebound so
 * selected ones show bg_35c0a3_6dp with white text. setResult seeds the selection from a
 * comma-separated string, and clearData empties list.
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
import com.obtatix.zhuangjia.javabean.countyEntity;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class HobbiesAdapter1 extends RecyclerView.Adapter<HobbiesAdapter1.ViewHolder> {
    private Context mContext;
    private List<countyEntity.ListDTO> mData = new ArrayList<>();
    private OnDeviceItemClickListener onDeviceItemClickListener;
    /**
     * Holds either the single tapped code or the comma-joined codes; onBindViewHolder compares it
     * against each row's code.
     */
    private String result = "";
    private Boolean isMul;
    private String name = "";
    /**
     * Codes of the selected rows; its contents decide the highlight for every row in multi-select
     * mode.
     */
    private List<String> list = new ArrayList<>();
    private List<String> listName = new ArrayList<>();
    private List<String> listCode = new ArrayList<>();

    public HobbiesAdapter1(Context context, List<countyEntity.ListDTO> data, Boolean ismul) {
        mData = data;
        mContext = context;
        isMul = ismul;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hobbies, parent, false));

    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final countyEntity.ListDTO bean = mData.get(position);
        holder.message.setText(bean.getName());
        holder.back.setCornerRadius(10);
        holder.back.setOnClickListener(v -> {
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
                // Rebuilding from the lists keeps the order of selection; for example, tapping X
                // then Y builds "X,Y", and tapping X again leaves "Y".
                result = "";
                name = "";
                for (String str : listName) {
                    name += str + ",";
                }

                for (String str : list) {
                    result += str + ",";
                }
                // The last character is dropped only when the length is above 1; with nothing
                // selected both strings stay "".
                if (name.length() > 1) {
                    name = name.substring(0, name.length() - 1);
                }
                if (result.length() > 1) {
                    result = result.substring(0, result.length() - 1);
                }

            } else {
                result = bean.getCode();
            }
            // The listener is called unguarded, so setOnDeviceItemClickListener must run before
            // any row can be tapped.
            onDeviceItemClickListener.onClickItem(v, position, result, name);
            notifyDataSetChanged();
        });
        // Both branches set the background and the text color because a recycled holder keeps the
        // styling from its last bind.
        if (result.equals(bean.getCode()) || list.contains(bean.getCode())) {
            holder.back.setBackgroundResource(R.drawable.bg_35c0a3_6dp);
            holder.message.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.back.setBackgroundResource(R.drawable.bg_f6f8fb_4dp);
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_191636));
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
     * The escaped comma matches a literal comma, so a string such as "a,b" marks a and b, which is
     * the same format the multi-select tap produces. Pieces are appended without clearing list
     * first, and empty pieces are skipped.
     */
    public void setResult(String str) {
        result = str;
        String[] a = str.split("\\,");
        for (int i = 0; i < a.length; i++) {
            if (!a[i].equals("")) {
                list.add(a[i]);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only list is emptied. result and listName are kept, so a row whose code equals result stays
     * highlighted after this call.
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * The current selection is kept and is matched against the new rows by code.
     */
    public void setData(List<countyEntity.ListDTO> mList) {
        mData = mList;
        notifyDataSetChanged();
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View view, int position, String str, String strName);
    }
}
