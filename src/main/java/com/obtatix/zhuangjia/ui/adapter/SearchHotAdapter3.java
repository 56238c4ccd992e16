/*
 * Shows a list of strings as tappable tags and lets the user select several of them at once. Each
 * tap adds the tag to listName or removes it, rebuilds name as the comma-joined selection and
 * passes name to the listener. It then refreshes the whole list, so every row re-renders its
 * highlighted or gray style from that shared selection state. A listener must be set through
 * setOnDeviceItemClickListener before any tap, because the click handler calls it without a null
 * check.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;

import java.util.ArrayList;
import java.util.List;

public class SearchHotAdapter3 extends BaseAdapter {
    private List<String> mHistoryList = new ArrayList<>();
    private final Context mContext;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private String result = "";
    /**
     * name holds listName joined with commas. It is rebuilt on every tap and is also checked when
     * deciding a row's highlight.
     */
    private String name="";
    private List<String> list=new ArrayList<>();
    /**
     * listName holds the selected tags in the order they were tapped. A tag can appear only once,
     * because tapping a tag that is already present removes it.
     */
    private List<String> listName=new ArrayList<>();
    public SearchHotAdapter3(Context context, List<String> historyList) {
        mContext = context;
        this.mHistoryList = historyList;
    }

    @Override
    public int getCount() {
        return mHistoryList.size();
    }

    @Override

    public Object getItem(int position) {
        return mHistoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row and a fresh click listener are created on every call, because convertView is
        // not reused.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history1, null);
        TextView tv_tag1 = view.findViewById(R.id.tv_tag);
        final String t = mHistoryList.get(position).toString();
        tv_tag1.setText(t);
        view.setTag(t);
        tv_tag1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The toggle works on the tag's text, not its position, so two rows with equal
                    // text select and deselect together.
                    if(listName.contains(t)){
                        listName.remove(t);
                    }else{
                        listName.add(t);
                    }
                result="";
                name = "";
                // For example, listName [A, B] yields "A,B,", which the trim below turns into
                // "A,B".
                for(String s :listName){
                    name+=s+",";
                }
                // When nothing is selected, name stays "" and no trim happens. With one tag "A",
                // name becomes "A," and is trimmed to "A".
                if(name.length()>1){
                    name = name.substring(0,name.length()-1);
                }

                    onDeviceItemClickListener.onClickItem(v, position,name);

               // Every row rebinds, so each row's highlight follows the updated listName.
               notifyDataSetChanged();
            }
        });

        // A row is highlighted when its text is in listName or equals the whole joined name.
        if(name.equals(mHistoryList.get(position).toString()) || listName.contains(mHistoryList.get(position).toString())) {
            tv_tag1.setBackgroundDrawable( mContext.getResources().getDrawable(R.drawable.bg_ff6a00_4));
            tv_tag1.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            tv_tag1.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            tv_tag1.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.btn_gray_bg4));
        }
        return view;
    }
    public interface OnDeviceItemClickListener {
        void onClickItem(View v, int i,String name);
    }


    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    /**
     * The given list is stored by reference, not copied, and clear() later empties that same
     * caller-owned list.
     */
    public void setData(List<String> datas) {
        mHistoryList = datas;
        notifyDataSetChanged();
    }
    public void setCelceData(String selection) {
        result = selection;
        notifyDataSetChanged();
    }
    /**
     * The string is split on "|", empty pieces are skipped and the rest are appended to list
     * without resetting it. For example, "a||b" adds "a" and "b".
     */
    public void setResult(String result){
        this.result=result;
        String[] marr = result.split("\\|");
        for(int i=0;i<marr.length;i++){
            if(!marr[i].equals("")){
                list.add(marr[i]);
            }
        }
        notifyDataSetChanged();
    }
    public void clear() {
        mHistoryList.clear();
    }

}
