/*
 * Shows a list of hobby entries as check boxes, each labelled with the entry's name. The
 * constructor or setData supplies the backing list, which is held by reference and read on every
 * bind and count. setResult splits a pipe-separated string into an internal list of tokens and
 * then rebinds every row.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzUserInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class HjzHobbiesAssistantAdapter extends RecyclerView.Adapter<HjzHobbiesAssistantAdapter.ViewHolder> {

    /**
     * Backing rows, replaced wholesale by the constructor or setData; getItemCount and
     * onBindViewHolder both read it directly.
     */
    private List<HjzUserInfoEntity.UserDTO.HobbiesListDTO> mData = new ArrayList<>();
    private Context mContext;
    private Boolean isMul;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private String result = "";
    /**
     * Non-empty tokens gathered by setResult; new tokens are appended and earlier ones are kept
     * across calls.
     */
    private List<String> list = new ArrayList<>();

    public HjzHobbiesAssistantAdapter(Context context, List<HjzUserInfoEntity.UserDTO.HobbiesListDTO> data) {
        this.mData = data;
        mContext = context;
        isMul = isMul;
    }

    @Override
    public HjzHobbiesAssistantAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HjzHobbiesAssistantAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.hjz_adapter_more_info_button, parent, false));
    }


    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;

    }

    @Override
    public void onBindViewHolder(HjzHobbiesAssistantAdapter.ViewHolder holder, final int position) {
        final HjzUserInfoEntity.UserDTO.HobbiesListDTO bean = mData.get(position);
        // Only the label text comes from the entry; the check box's checked state is not set here.
        holder.message.setText(bean.name);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setResult(String ret) {
        result = ret;
        // The pipe is escaped because split takes a regex; for example "a||b|" yields ["a", "",
        // "b"], since split drops trailing empty strings.
        String[] res = result.split("\\|");
        for (int i = 0; i < res.length; i++) {
            // Empty tokens from doubled separators are skipped, so "a||b|" adds only "a" and "b".
            if (!res[i].equals("")) {
                list.add(res[i]);

            }
        }
        notifyDataSetChanged();
    }

    /**
     * 设置数据
     *
     * @param mList
     */
    public void setData(List<HjzUserInfoEntity.UserDTO.HobbiesListDTO> mList) {

        // Adopts the caller's list object itself, and a full refresh is used because any row may
        // have changed.
        this.mData = mList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox message;

        public ViewHolder(View itemView) {
            super(itemView);
            message = itemView.findViewById(R.id.message);
        }
    }
}
