/*
 * Multi-select tag list in which listName holds the chosen strings in the order they were picked.
 * Each tap toggles its tag in listName and rebuilds name as the comma-joined selection. It then
 * passes name to the listener and redraws, highlighting tags that are in listName or equal name in
 * green with white text. setResult preloads the selection from a '|'-separated string.
 * setOnDeviceItemClickListener must be called before any tag is tapped.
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

public class NzSearchHotAdapter1 extends BaseAdapter {

    private final Context mContext;
    private String result = "";
    /**
     * Comma-joined current selection, rebuilt on each tap.
     */
    private String name = "";
    private List<String> mHistoryList = new ArrayList<>();
    //用来保存选中的项的数据
    private List<String> listName = new ArrayList<>();
    private NzSearchHotAdapter1.OnDeviceItemClickListener onDeviceItemClickListener;

    public NzSearchHotAdapter1(Context context, List<String> historyList) {
        this.mContext = context;
        mHistoryList = historyList;
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View v, int posi, String selection);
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hjz_search_history1, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        final String t = mHistoryList.get(position).toString();
        textView.setText(t);
        view.setTag(t);

        textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Toggles by equals, so a tag already selected is removed and an unselected one is
                // added at the end.
                if (listName.contains(t)) {
                    listName.remove(t);
                } else {
                    listName.add(t);
                }
                // Selection string is rebuilt from scratch so removed tags drop out.
                result = "";
                name = "";

                for (String str : listName) {
                    name += str + ",";
                }

                // Strips the trailing comma, e.g. [a, b] gives "a,b," then "a,b"; an empty
                // selection leaves "" unchanged.
                if (name.length() > 1) {
                    name = name.substring(0, name.length() - 1);
                }
                onDeviceItemClickListener.onClickItem(v, position, name);
                notifyDataSetChanged();
            }
        });

        // A row is highlighted if its text equals the joined string, which can only match a single
        // selection, or if it is in listName.
        if (name.equals(mHistoryList.get(position).toString()) || listName.contains(mHistoryList.get(position).toString())) {
            textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_35c0a3_8dp));
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_gray_8dp));
        }
        return view;
    }

    public void setOnDeviceItemClickListener(NzSearchHotAdapter1.OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    public void setData(List<String> datas) {
        this.mHistoryList = datas;
        notifyDataSetChanged();
    }

    /**
     * Stores the selection and redraws; listName is left unchanged, so highlights do not change.
     */
    public void setCelceData(String selection) {
        this.result = selection;
        notifyDataSetChanged();
    }

    /**
     * Splits on '|' and appends only non-empty parts, e.g. "a||b" adds "a" and "b". Repeated calls
     * keep appending, since listName is never cleared here.
     */
    public void setResult(String selection) {
        this.result = selection;
        String[] res = result.split("\\|");
        // Skips empty parts and entries already selected, so duplicates in the input are added
        // once.
        for (int i = 0; i < res.length; i++) {
            if (!res[i].equals("")) {
                if (!listName.contains(res[i])) {
                    listName.add(res[i]);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying, so the shown tags change only on the next redraw.
     */
    public void clear() {
        mHistoryList.clear();
    }
}
