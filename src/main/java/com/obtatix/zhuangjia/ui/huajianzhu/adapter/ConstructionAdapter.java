/*
 * Shows construction entries as tiles with a picture and a name, and tracks which ones the user
 * has picked. In single mode (isMul false), a tap makes the tapped code the whole result, and the
 * tile whose code equals result gets the white background. In multi mode, each tap toggles the
 * code and the name in two parallel lists and rebuilds comma-joined result and name strings from
 * them. The count badge then shows on every tile whose code is in the code list. Each tap reports
 * result and name to the listener and then repaints every row.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzDeviceListDTO;

import java.util.ArrayList;
import java.util.List;

public class ConstructionAdapter extends RecyclerView.Adapter<ConstructionAdapter.viewHolder> {
    private String result = "";
    private String numberStr = "";

    private Context mContext;
    private List<String> list = new ArrayList<>();
    private List<String> listName = new ArrayList<>();

    private List<HjzDeviceListDTO> listData = new ArrayList<>();
    private Boolean isMul;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private String name = "";

    /**
     * Preloads picked codes by splitting on '|' and appending each non-empty piece, so codes
     * already in list stay and repeated calls accumulate.
     */
    public void setResult(String result) {
        this.result = result;
        String[] res = result.split("\\|");
        for (int i = 0; i < res.length; i++) {
            if (!res[i].equals("")) {
                list.add(res[i]);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clears both selection lists but leaves result, so the single-mode highlight keeps its last
     * code.
     */
    public void clearData() {
        list.clear();
        listName.clear();
        notifyDataSetChanged();
    }

    /**
     * Setting result here preselects, in single mode, the tile whose code equals resultDa.
     */
    public void setData(List<HjzDeviceListDTO> mList, String resultDa) {
        this.result = resultDa;
        this.listData = mList;
        notifyDataSetChanged();
    }


    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    public ConstructionAdapter(Context context, List<HjzDeviceListDTO> list, Boolean isMul) {
        this.listData = list;
        this.isMul = isMul;
        this.mContext = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_construction, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int position) {
        HjzDeviceListDTO bean = listData.get(position);
        viewHolder.tv.setText(bean.getName());
        Glide.with(mContext).load(bean.getPic()).into(viewHolder.tagIma);
        // The badge marks membership in list, which is filled both by setResult and by multi-mode
        // taps.
        if (!list.contains(bean.getCode())) {
            viewHolder.number.setVisibility(View.GONE);
        } else {
            viewHolder.number.setVisibility(View.VISIBLE);
        }
        viewHolder.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMul) {
                    // Codes and names are toggled together in separate lists. A second tap on the
                    // same row removes it again.
                    if (list.contains(bean.getCode())) {
                        list.remove(bean.getCode());
                        listName.remove(bean.getName());
                    } else {
                        list.add(bean.getCode());
                        listName.add(bean.getName());
                    }
                    // Both strings are rebuilt from scratch in list order, each element followed
                    // by a comma, and then the trailing comma is cut. For example, codes
                    // ["c1","c2"] give "c1,c2". An empty list leaves "" because the length check
                    // skips the cut.
                    result = "";
                    name = "";
                    for (String str : listName) {
                        name += str + ",";
                    }
                    for (String str : list) {
                        result += str + ",";
                    }
                    if (name.length() > 1) {
                        name = name.substring(0, name.length() - 1);
                    }
                    if (result.length() > 1) {
                        result = result.substring(0, result.length() - 1);
                    }
                } else {
                    result = bean.getCode();
                }
                // A listener must have been set before any tap. In single mode name stays empty,
                // since only multi mode assigns it.
                onDeviceItemClickListener.onClickItem(v, position, result, name);
                notifyDataSetChanged();
            }
        });
        // In multi mode result holds the joined list, so this match succeeds only while exactly
        // one code is picked.
        if (result.equals(bean.getCode())) {
            viewHolder.back.setBackgroundResource(R.drawable.bg_white);
            viewHolder.tv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        } else {
            viewHolder.back.setBackgroundResource(R.drawable.bg_f6f8fb);
            viewHolder.tv.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        RelativeLayout back;
        ImageView tagIma;
        TextView tv;
        TextView number;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            back = itemView.findViewById(R.id.bg);
            tagIma = itemView.findViewById(R.id.tag_img);
            tv = itemView.findViewById(R.id.item_name_tv);
            number = itemView.findViewById(R.id.msg_number);
        }
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View v, final int position, String result, String name);
    }
}
