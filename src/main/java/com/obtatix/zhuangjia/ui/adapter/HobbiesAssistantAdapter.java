/*
 * Lists a user's hobbies (UserInfoEntity1.UserDTO.HobbiesListDTO) as CheckBox rows from
 * adapter_more_info_button1, with each entry's name as the checkbox text. It finds its view by id
 * in the ViewHolder constructor instead of using ButterKnife. setResult parses a pipe-separated
 * string into list and rebinds, and setData swaps the backing list.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.UserInfoEntity1;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class HobbiesAssistantAdapter extends RecyclerView.Adapter<HobbiesAssistantAdapter.ViewHolder> {
    private Context mContext;
    private List<UserInfoEntity1.UserDTO.HobbiesListDTO> mData = new ArrayList<>();
    /**
     * Uses the shared OnDeviceItemClickListener type from the listener package, not a nested
     * interface.
     */
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private  String result="";
    private  Boolean isMul;
    private List<String> list=new ArrayList<>();
    public HobbiesAssistantAdapter(Context context, List<UserInfoEntity1.UserDTO.HobbiesListDTO> data) {
        mData = data;
        mContext = context;
        isMul=isMul;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_more_info_button1, parent, false));

    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final UserInfoEntity1.UserDTO.HobbiesListDTO bean = mData.get(position);
        // Only the label comes from the bean; binding does not change the checkbox's checked
        // state.
        holder.message.setText(bean.name);


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox message;

        public ViewHolder(View itemView) {
            super(itemView);
            // The cast requires the message view in adapter_more_info_button1 to be a CheckBox, or
            // construction throws ClassCastException.
            message=(CheckBox) itemView.findViewById(R.id.message);
        }
    }

    /**
     * result keeps the whole string, and each non-empty piece between '|' separators is appended
     * to list without clearing it first, so "x|y" adds x and y.
     */
    public void setResult(String str){
        result=str;
        String[] a=str.split("\\|");
        for (int i=0;i<a.length;i++){
            if (!a[i].equals("")){
                list.add(a[i]);
            }
        }
        notifyDataSetChanged();
    }

    public void setData(List<UserInfoEntity1.UserDTO.HobbiesListDTO> mList) {
        mData = mList;
        notifyDataSetChanged();
    }


}
