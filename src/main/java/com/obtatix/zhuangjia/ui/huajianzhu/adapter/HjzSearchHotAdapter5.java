/*
 * Shows a design's evaluation labels as tags. Each getView inflates item_search_history3 and
 * writes the label's tag and num, and a null list is tolerated.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzSourceDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Evaluation labels of a design for a FlowTagLayout; each tag shows the label and its count.
 */
public class HjzSearchHotAdapter5 extends BaseAdapter {
    private final Context mContext;
    private List<HjzSourceDetailsBean.TModelRoomDTO.ModelRoomEvaluateDTO.LableDTO> mList = new ArrayList<>();

    public HjzSearchHotAdapter5(Context context, List<HjzSourceDetailsBean.TModelRoomDTO.ModelRoomEvaluateDTO.LableDTO> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so setData(null) or a null constructor argument shows no
        // tags instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history3, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        String t = mList.get(position).tag;
        // The text is tag, a space, then num; for example, tag A with num 5 shows "A 5". The
        // view's tag gets only the label, without the count.
        textView.setText(t + " " + mList.get(position).num);
        view.setTag(t);
        return view;
    }

    /**
     * Replaces the reference and redraws; the new list is not copied.
     */
    public void setData(List<HjzSourceDetailsBean.TModelRoomDTO.ModelRoomEvaluateDTO.LableDTO> datas) {
        this.mList = datas;
        notifyDataSetChanged();
    }
}
