/*
 * Shows hot-search words as toggleable tags, with multiple selection kept in listName. Tapping a
 * tag adds or removes it, then rebuilds name as the comma-joined selection and passes it to the
 * listener. Every redraw colors a tag orange with white text when it is selected, and gray
 * otherwise. setResult preselects tags from a '|'-separated string.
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

public class HjzSearchHotAdapter2 extends BaseAdapter {
    private String result = "";
    private String name = "";
    private final Context mContext;
    private List<String> mHistoryList = new ArrayList<String>();
    private OnDeviceItemClickListener onDeviceItemClickListener;
    /**
     * Kept in tap order, so the joined string lists words in the order they were selected.
     */
    private List<String> listName = new ArrayList<>();
    public HjzSearchHotAdapter2(Context context, List<String> list) {
        this.mContext = context;
        this.mHistoryList = list;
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
        // A new view is inflated on every call instead of reusing convertView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hjz_search_history1, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        final String t = mHistoryList.get(position).toString();
        textView.setText(t);
        view.setTag(t);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles membership: the first tap selects the word and the second tap deselects
                // it.
                if(listName.contains(t)){
                    listName.remove(t);
                }else {
                    listName.add(t);
                }
                result="";
                name="";
                // Builds "A,B," from the selection, and the trim below turns it into "A,B".
                // Deselecting A afterwards gives "B". An empty selection leaves name as "".
                for(String a:listName ){
                    name+= a+",";
                }
                if(name.length()>1){
                    name = name.substring(0,name.length()-1);
                }
                // The listener has no null check, so it has to be set before any tag is tapped.
                onDeviceItemClickListener.onClickItem(v, position,name);
                notifyDataSetChanged();
            }
        });

        // A tag counts as selected if it is in listName, or if the whole joined string equals it,
        // as with a single selected word.
        if(name.equals(mHistoryList.get(position).toString()) || listName.contains(mHistoryList.get(position).toString())){
            textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_ff6a00_4));
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.btn_gray_bg4));
        }




        return view;
    }


    /**
     * The listener receives the tapped position and the full comma-joined selection, not just the
     * tapped word.
     */
    public interface OnDeviceItemClickListener {
        // 单击事件
        void onClickItem(View view, int position, String name);
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    public void setData(List<String> datas) {
        this.mHistoryList = datas;
        notifyDataSetChanged();
    }

    /**
     * Only stores the value in result and redraws; the selection in listName is unchanged.
     */
    public void setCelceData(String selection){
        this.result =selection;

        notifyDataSetChanged();
    }

    public void setResult(String result){
        this.result = result;
        // Splits on '|' and skips empty pieces: "A||B" adds A and B. listName is never cleared, so
        // repeated calls accumulate.
        String[] res = result.split("\\|");
        for(int i=0;i<res.length;i++){
            if(!res[i].equals("") && !listName.contains(res[i]))
            listName.add(res[i]);
        }

        notifyDataSetChanged();
    }

    /**
     * Empties the shared word list in place without a redraw.
     */
    public void clear(){
        this.mHistoryList.clear();
    }

}
