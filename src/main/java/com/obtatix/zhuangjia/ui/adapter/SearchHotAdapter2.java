/*
 * Renders a list of strings as tags that can be toggled on and off, and tracks which ones are
 * selected. The selection lives in listName, keyed by text, and survives setData. Tapping a tag
 * adds or removes its text, joins the selection into a comma-separated string, passes that string
 * to the registered listener, and then redraws so every tag's colours match the selection.
 * setResult preloads selections from a bar-separated string.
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

public class SearchHotAdapter2 extends BaseAdapter {

    private String result = "";
    /**
     * Holds the comma-joined selection built on the most recent tap.
     */
    private String name = "";
    private List<String> mHistoryList = new ArrayList<>();
    /**
     * Because selection is keyed by text, duplicate strings in the list highlight and toggle
     * together.
     */
    private List<String> listName = new ArrayList<>();
    private final Context mContext;

    public SearchHotAdapter2(Context mContext, List<String> mHistoryList) {
        this.mContext = mContext;
        this.mHistoryList = mHistoryList;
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
        // Each call inflates a new row and gives it its own click listener, which captures this
        // position and text.
        View noScrollgridlayout = LayoutInflater.from(mContext).inflate(R.layout.item_search_history1, null);
        TextView textView = (TextView) noScrollgridlayout
                .findViewById(R.id.tv_tag);
        final String text = mHistoryList.get(position).toString();
        textView.setText(text);
        noScrollgridlayout.setTag(text);

        // 点击切换选中状态，并把选中项以逗号拼接后回调
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listName.contains(text)) {
                    listName.remove(text);//移除指定的
                } else {
                    listName.add(text);
                }
                // The joined string is rebuilt from scratch on every tap: selecting A and then B
                // gives "A,B," and the trailing comma is then trimmed to "A,B". An empty selection
                // yields an empty string.
                result = "";
                name = "";
                for (String item : listName) {
                    name = name + item + ",";
                }
                if (name.length() > 1) {
                    name = name.substring(0, name.length() - 1);
                }

                // The listener must be set before any tag is tapped, because it is called without
                // a null check.
                onDeviceItemClickListener.onClickItem(v, position, name);
                notifyDataSetChanged();
            }
        });

        // name equals a single item only when that item is the sole selection, and listName holds
        // it then too, so membership in listName decides the colours.
        if (name.equals(mHistoryList.get(position).toString()) || listName.contains(mHistoryList.get(position).toString())) {
            textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_ff6a00_4));
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.btn_gray_bg4));
        }


        return noScrollgridlayout;
    }

    private OnDeviceItemClickListener onDeviceItemClickListener;

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    public void setData(List<String> historyList) {
        mHistoryList = historyList;
        notifyDataSetChanged();
    }

    public void setCelceData(String selection) {
        result = selection;
        notifyDataSetChanged();
    }

    public void setResult(String res) {
        result = res;
        // The bar is escaped because split takes a regex, so "a||b|" adds "a" and "b" and skips
        // the empty pieces. Entries are appended, so repeated calls accumulate in listName.
        String[] split = res.split("\\|");
        for (int i = 0; i < split.length; i++) {
            if (!split[i].equals("") && !listName.contains(split[i])) {
                listName.add(split[i]);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the held list in place without redrawing and leaves listName unchanged.
     */
    public void clear() {
        mHistoryList.clear();
    }

    public interface OnDeviceItemClickListener {
        public void onClickItem(View v, int position, String data);
    }
}
