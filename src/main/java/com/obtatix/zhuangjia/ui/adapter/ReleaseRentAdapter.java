/*
 * Renders a set of option buttons from DefineListDTO items and tracks which are selected, in
 * single-select or multi-select mode chosen at construction. A click updates the selection,
 * reports it through OnDeviceItemClickListener as a result string, and redraws all rows so each
 * button's highlight matches. Selection lives in two fields: result holds the selected code or the
 * comma-joined codes, and list holds the codes picked in multi-select mode. setResult and
 * setResult2 preset the selection before the user clicks.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ReleaseRentEntity;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ReleaseRentAdapter extends RecyclerView.Adapter<ReleaseRentAdapter.viewHolder> {

    private Context mContext;
    private List<ReleaseRentEntity.DefineListDTOX.DefineListDTO> mData = new ArrayList<>();
    private OnDeviceItemClickListener onDeviceItemClickListener;

    /**
     * Last reported selection: one code in single mode, comma-joined codes in multi mode, or a
     * value given to setResult or setResult2.
     */
    private String result = "";
    /**
     * Codes selected in multi mode, in the order they were picked.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Unboxed on every click, so it must not be null.
     */
    private Boolean isMul;

    public ReleaseRentAdapter(Context context, List<ReleaseRentEntity.DefineListDTOX.DefineListDTO> data, Boolean isMul) {
        mData = data;
        mContext = context;
        this.isMul = isMul;
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }


    public void setmData(List<ReleaseRentEntity.DefineListDTOX.DefineListDTO> data) {
        mData = data;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_release_rent1, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
        ReleaseRentEntity.DefineListDTOX.DefineListDTO bean = mData.get(i);
        viewHolder.btn.setText(bean.getDefineName());
        viewHolder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Multi mode toggles the code: a second click on a selected button removes it.
                if (isMul) {
                    if (list.contains(bean.getDefineCode())) {
                        list.remove(bean.getDefineCode());
                    } else
                        list.add(bean.getDefineCode());

                    // The result is rebuilt from the list: picking A then B gives "A,B," and the
                    // trailing comma is cut to "A,B"; an empty list leaves an empty string.
                    result = "";
                    for (String s : list) {
                        result += s + ",";
                    }
                    if (result.length() > 1) {
                        result = result.substring(0, result.length() - 1);
                    }
                } else {
                    result = "";
                    result = bean.getDefineCode();
                }
                // The listener is called without a null check, so setOnDeviceItemClickListener
                // must be called before any button can be clicked.
                onDeviceItemClickListener.onClickItem(v, i, result);
                // A full refresh is used because a click can change the highlight of other rows,
                // such as the previously selected one in single mode.
                notifyDataSetChanged();
            }
        });
        // A button is highlighted when its code equals the whole result or is in the multi-select
        // list.
        if (result.equals(bean.getDefineCode()) || list.contains(bean.getDefineCode())) {
            viewHolder.btn.setBackgroundResource(R.drawable.bg_35c0a3_8dp);
            viewHolder.btn.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            viewHolder.btn.setBackgroundResource(R.drawable.bg_f6f8fb_8dp);
            viewHolder.btn.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView btn;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            btn = itemView.findViewById(R.id.item_name_tv);

        }
    }

    /**
     * Presets a multi-select state: the input is split on '|', empty parts are skipped and the
     * rest are appended to list, while result keeps the unsplit string. For example "A|B"
     * highlights A and B.
     */
    public void setResult(String result) {
        this.result = result;
        String[] res = result.split("\\|");
        for (int i = 0; i < res.length; i++) {
            if (res[i].equals("")) {
                continue;
            }
            list.add(res[i]);
        }
        notifyDataSetChanged();
    }

    /**
     * Presets a single selection by setting result only; list is left as it is.
     */
    public void setResult2(String result) {
        this.result = result;
        notifyDataSetChanged();
    }
}
