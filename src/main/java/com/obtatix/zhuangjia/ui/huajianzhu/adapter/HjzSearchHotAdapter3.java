/*
 * Shows a list of strings as tappable tags and lets the user toggle any number of them on or off.
 * Each tap adds or removes that tag in listName, rebuilds name as the selected tags joined by
 * commas, passes the joined string to the registered listener and redraws. getView then paints
 * selected tags orange with white text and the rest gray. setData swaps the whole list, and
 * setResult and setCelceData store a selection string.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;

import java.util.ArrayList;
import java.util.List;

public class HjzSearchHotAdapter3 extends BaseAdapter {
    private final Context mContext;
    private List<String> mHistoryList = new ArrayList<>();
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private String result = "" ;
    private String name = "" ;
    /**
     * Filled only by setResult with the non-empty pieces of its split selection string, and
     * nothing shown clears it, so repeated calls keep adding to it.
     */
    private List<String> list= new ArrayList<>() ;
    /**
     * Tags currently selected, in the order they were tapped; the click handler toggles entries
     * and each row reads it when drawn.
     */
    private List<String> listName = new ArrayList<>() ;

    public HjzSearchHotAdapter3(Context context, List<String> historyList) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so each redraw builds
        // fresh views and click listeners.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hjz_search_history1, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        final String t= mHistoryList.get(position).toString();
        textView.setText(t);
        view.setTag(t);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Toggle: a tag already selected is removed, any other tag is added, so
                    // tapping the same tag twice leaves listName as it was.
                    if (listName.contains(t)){
                        listName.remove(t);
                    }else {
                        listName.add(t);
                    }
                    result = "";
                    name = "";
                    // Joins the selected tags, each followed by a comma, e.g. [a, b] gives "a,b,"
                    // and the cut below gives "a,b"; with nothing selected name stays empty and
                    // the listener receives an empty string.
                    for (String f : listName) {
                        name = name + f + ",";
                    }
                    if (name.length() > 1) {
                        name = name.substring(0, name.length() - 1);
                    }
                    onDeviceItemClickListener.onClickItem(v, position, name);
                    // Redraws every row so the highlight below follows the new listName.
                    notifyDataSetChanged();
            }
        });
        // A row is highlighted if its text equals the whole joined name, which is true when it is
        // the only selection, or if listName contains it.
        if (name.equals(mHistoryList.get(position).toString())||listName.contains(mHistoryList.get(position).toString())){
            textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_ff6a00_4));
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.btn_gray_bg4));
        }
        return view;
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    public void setData(List<String> datas) {
        mHistoryList = datas;
        notifyDataSetChanged();
    }
    public void setCelceData(String selection) {
        this.result = selection;
        notifyDataSetChanged();
    }
    public void setResult(String selection) {
        this.result = selection;
        // The pipe is escaped because split takes a regular expression; "a||b" yields a, an empty
        // piece and b, and the empty piece is skipped.
        String[] res = result.split("\\|");
        for (int i = 0; i < res.length; i++) {
            if (!res[i].equals("")){
                list.add(res[i]);
            }
        }
        notifyDataSetChanged();
    }
    public interface OnDeviceItemClickListener {
        void onClickItem(View v, int position, String name);
    }

    /**
     * Empties the list object the adapter holds, which is the one passed to the constructor or
     * setData, without calling notifyDataSetChanged.
     */
    public void clear() {
        mHistoryList.clear();
    }
}
