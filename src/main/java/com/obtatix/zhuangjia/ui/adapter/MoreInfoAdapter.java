/*
 * Shows option buttons and tracks the chosen codes in single or multi-select mode. Selection lives
 * in two shared fields: result, the string reported to the listener, and list, the chosen codes.
 * Each tap updates both, calls the listener, then rebinds every row so the highlighting follows.
 * setResult seeds the same fields from a saved string.
 */
package com.obtatix.zhuangjia.ui.adapter;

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
import com.obtatix.zhuangjia.javabean.NewDeviceAllEntity;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class MoreInfoAdapter extends RecyclerView.Adapter<MoreInfoAdapter.ViewHolder> {
    private Context mContext;
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> mData = new ArrayList<>();
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private String result = "";

    private List<String> list = new ArrayList<>();
    /*是否是多选*/
    private Boolean isMul;

    public MoreInfoAdapter(Context context, List<NewDeviceAllEntity.ObjBean.ArrayBean> data, Boolean isMul) {
        mData = data;
        mContext = context;
        this.isMul = isMul;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_more_info_button, viewGroup, false));
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        NewDeviceAllEntity.ObjBean.ArrayBean bean = mData.get(position);
        viewHolder.message.setText(bean.getName());
        viewHolder.back.setCornerRadius(10);
        viewHolder.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isMul is unboxed here, so it must not be null.
                if (isMul) {
                    if (list.contains(bean.getCode())) {
                        list.remove(bean.getCode());
                    } else {
                        // Adding any code first drops DC220321100007, so that code never stays
                        // selected together with another one.
                        if (list.contains("DC220321100007")) {
                            list.remove("DC220321100007");
                        }
                        list.add(bean.getCode());
                    }

                    // Builds result from list: [A, B] gives "A,B," and then "A,B". An empty list
                    // stays "".
                    result = "";
                    for (String str : list) {
                        result += (str + ",");
                    }
                    if (result.length() > 1) {
                        result = result.substring(0, result.length() - 1);
                    }

                    // Tapping the item named 无 overrides the toggle above and makes it the only
                    // selection.
                    if ("无".equals(bean.getName())) {
                        list.clear();
                        result = bean.getCode();
                        list.add(bean.getCode());
                    }

                } else {
                    // Single mode empties list, so highlighting relies on result equalling the
                    // code.
                    list.clear();
                    result = bean.getCode();
                }
                // The listener must be set before any tap, since it is called without a null
                // check.
                onDeviceItemClickListener.onClickItem(v, position, result);
                notifyDataSetChanged();
            }
        });
        // A multi result such as "A,B" equals no single code, so list is what highlights those
        // rows.
        if (result.equals(bean.getCode()) || list.contains(bean.getCode())) {
            viewHolder.back.setBackgroundResource(R.drawable.shap_line_35c0a3_4dp);
            viewHolder.message.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
        } else {
            viewHolder.back.setBackgroundResource(R.color.color_F6F8FB);
            viewHolder.message.setTextColor(Color.BLACK);
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setResult(String result) {
        this.result = result;
        // Splits on the pipe, so "A||B" adds A and B and skips the empty part. Codes are appended
        // without a duplicate check, and the full string stays in result.
        String[] res = result.split("\\|");
        for (int i = 0; i < res.length; i++) {
            if (!res[i].equals("")) {
                list.add(res[i]);
            }
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.message)
        TextView message;
        @Bind(R.id.back)
        RadiusRelativeLayout back;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
