/*
 * Shows SelectDefineBean.DefineListDTO entries as tappable chips in a RecyclerView and tracks
 * which ones are selected. In multi-select mode a tap toggles the item's code in list and its name
 * in listName, then rebuilds comma-joined strings from both lists. In single mode a tap only
 * replaces result with the tapped code. Either way the listener receives the position and both
 * strings, and every row is then rebound so onBindViewHolder can restyle selected rows from result
 * and list. setResult seeds the selection from a pipe-separated string.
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
import com.obtatix.zhuangjia.javabean.SelectDefineBean;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class HobbiesAdapter extends RecyclerView.Adapter<HobbiesAdapter.ViewHolder> {
    private Context mContext;
    private List<SelectDefineBean.DefineListDTO> mData = new ArrayList<>();
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private  String result="";
    /**
     * Fixed at construction: true makes taps toggle membership, false makes each tap replace
     * result with a single code.
     */
    private  Boolean isMul;
    private  String name="";
    /**
     * Selected codes in the order they were tapped or seeded; in single mode only setResult adds
     * to it.
     */
    private List<String> list=new ArrayList<>();
    /**
     * Toggled by name rather than by code, so rows that share a display name add or remove the
     * same entry.
     */
    private List<String> listName=new ArrayList<>();
    public HobbiesAdapter(Context context, List<SelectDefineBean.DefineListDTO> data,Boolean ismul) {
        mData = data;
        mContext = context;
        isMul=ismul;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the inflater from mContext and passes attachToRoot false, so RecyclerView does the
        // attaching itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hobbies, parent, false));

    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SelectDefineBean.DefineListDTO bean = mData.get(position);
        holder.message.setText(bean.defineName);
        holder.back.setCornerRadius(10);
        holder.back.setOnClickListener(v->{
            if (isMul){
                if (list.contains(bean.defineCode)){
                    list.remove(bean.defineCode);
                }else {
                    list.add(bean.defineCode);
                }
                if (listName.contains(bean.defineName)){
                    listName.remove(bean.defineName);
                }else {
                    listName.add(bean.defineName);
                }
                // Both strings are rebuilt from scratch on each tap; for example, names [A, B]
                // build "A,B," and the trim below turns it into "A,B".
                result="";name="";
                for (String str:listName){
                    name+=str+",";
                }

                for (String str:list){
                        result+=str+",";
                }
                // The trailing comma is cut only when the length is above 1, so an empty list
                // leaves the string as "".
                if (name.length()>1){
                    name=name.substring(0,name.length()-1);
                }
                if (result.length()>1){
                    result=result.substring(0,result.length()-1);
                }

            }else {
                result = bean.defineCode;
            }
            // The listener has to be set before the first tap. notifyDataSetChanged then rebinds
            // every row so the highlight follows the new selection.
            onDeviceItemClickListener.onClickItem(v,position,result,name);
            notifyDataSetChanged();
        });
        // A row counts as selected when its code equals the whole result string (single mode, or a
        // seeded value holding one code) or when list contains it.
        if (result.equals(bean.defineCode)||list.contains(bean.defineCode)) {
            holder.back.setBackgroundResource(R.drawable.bg_ff6a00_4dp);
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
        } else {
            holder.back.setBackgroundResource(R.drawable.btn_gray_bg4);
            holder.message.setTextColor(Color.BLACK);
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
     * result takes the whole argument, and each non-empty piece between '|' separators is appended
     * to list, so "a|b" marks a and b and "" adds nothing. list is not cleared first, so repeated
     * calls accumulate. listName is not seeded, so name reflects only rows tapped since.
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

    /**
     * The selection is kept, and because it is matched by code rather than position it carries
     * over to the new rows.
     */
    public void setData(List<SelectDefineBean.DefineListDTO> mList) {
        mData = mList;
        notifyDataSetChanged();
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View view, int position,String str,String strName);
    }
}
