/*
 * Shows a row of tag labels, one per customized source entry, and marks one chosen tag. The choice
 * is kept as a room code in result. setData sets it from outside, and a tap replaces it, informs
 * the listener and redraws. Each bind compares the entry's room code with result to pick the
 * filled or transparent background, so changing result and refreshing is enough to move the
 * highlight.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.HouseDetailBean1;
import com.obtatix.zhuangjia.listener.OnItemClickListener;

import java.util.List;

/**
 * 新标签
 */

public class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.viewHolder> {
    private List<HouseDetailBean1.SourceDTO.TSourceCustomizedVOListDTO> tagList;
    private Context mContext;
    /**
     * Room code of the highlighted tag, compared with equals on every bind. It is replaced rather
     * than added to, so only one code is chosen at a time.
     */
    private String result = "";

    //设置回调监听
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TagsAdapter(Context context, List<HouseDetailBean1.SourceDTO.TSourceCustomizedVOListDTO> listdata) {
        mContext = context;
        this.tagList = listdata;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_new_tags, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        viewHolder.nameTv.setText(tagList.get(i).getArchitecturalStyle());

        viewHolder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new code is stored even when no listener is set. The redraw below runs only
                // when a listener exists, so without one the old highlight stays until the next
                // bind.
                result = tagList.get(i).getRoomCode();

                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(v, i);
                    notifyDataSetChanged();
                }
            }
        });

        // Both branches set a background because a recycled holder keeps the drawable from the
        // position it showed before.
        if (result.equals(tagList.get(i).getRoomCode())) {
            viewHolder.nameTv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_35c0a3_16dp_shixin));

        } else {
            viewHolder.nameTv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_00000000_4));

        }


    }

    /**
     * Replaces the list and the chosen room code together, then redraws every row so the highlight
     * follows the new code.
     */
    public void setData(List<HouseDetailBean1.SourceDTO.TSourceCustomizedVOListDTO> listdata, String resultdata) {
        this.result = resultdata;
        this.tagList = listdata;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
        }
    }
}
