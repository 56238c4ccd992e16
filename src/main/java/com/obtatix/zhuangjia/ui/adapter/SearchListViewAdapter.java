/*
 * Shows keyword suggestions in a ListView. Each row displays the suggestion's code field in
 * tv_name. The text typed at construction, mContent, is fixed for the adapter's life because there
 * is no setter. Where that text occurs in a suggestion, getView passes the word, a colour resource
 * and the start and end offsets of the first match to AppHelper.setTextColor. Otherwise the word
 * is shown plain. Recycled rows are reused, and the TextView is looked up again each time.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.KeyWordBean;
import com.obtatix.zhuangjia.utils.AppHelper;

import java.util.List;

/**
 * ListView of keyword suggestions for the typed text; the first occurrence of that text in each
 * suggestion is coloured.
 */
public class SearchListViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<KeyWordBean.ResultDTO> mData;
    /**
     * The typed text to colour; an empty or null value means no suggestion is coloured.
     */
    private String mContent;

    public SearchListViewAdapter(Context context, List<KeyWordBean.ResultDTO> data, String content) {
        this.mContext = context;
        this.mData = data;
        this.mContent = content;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_fuzzy_query, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        String word = mData.get(position).code;
        // -1 marks "no colouring". For example, with word "abcde" and content "cd", indexOf gives
        // 2, so characters 2 to 4 (end exclusive) are coloured. Only the first occurrence is
        // found.
        int i = TextUtils.isEmpty(mContent) || word == null ? -1 : word.indexOf(mContent);
        if (i >= 0) {
            tvName.setText(AppHelper.setTextColor(word, R.color.color_35C0A3, i, i + mContent.length()));
        } else {
            // This branch covers no match, empty content and a null word; setText then receives
            // the word as it is.
            tvName.setText(word);
        }
        return convertView;
    }
}
