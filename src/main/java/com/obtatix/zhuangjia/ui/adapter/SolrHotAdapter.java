/*
 * Shows the hot search keys as a numbered list and reports a tap on a key to an item listener. The
 * adapter keeps the list it was given, and setData refills that same list in place before
 * redrawing all rows.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SolrHotBean;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;

import java.util.List;

public class SolrHotAdapter extends RecyclerView.Adapter<SolrHotAdapter.viewHolder> {
    private Context mContext;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private List<SolrHotBean.ResultDTO> mList;

    public SolrHotAdapter(Context mContext, List<SolrHotBean.ResultDTO> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    /**
     * Copies the new entries into the list held since construction, so the caller's original list
     * object changes too.
     */
    public void setData(List<SolrHotBean.ResultDTO> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }






    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Rows are inflated against the parent but not attached, because RecyclerView adds them
        // itself.
        return new viewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_allsearch, viewGroup, false));
    }
    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener){
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }
    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        String name;
        // Labels are 1-based: position 0 with key "sofa" shows "1.sofa".
        int num = i+1;
        String s =  mList.get(i).getSolrKey();
        name =  num+"."+mList.get(i).getSolrKey();
        viewHolder.nameTv.setText(name);
        viewHolder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so setOnDeviceItemClickListener
                // must run before a row can be tapped. It receives the view, the 0-based position
                // and the bare key without its number.
                onDeviceItemClickListener.onClickItem(view,i,s);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {

        TextView nameTv;


        public viewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.item_name_tv);

        }
    }
}
