/*
 * Shows a list of room-number strings, one text cell each, and reports taps through its own nested
 * listener interface. The click handler is installed once per ViewHolder and looks up the position
 * at click time, so it stays correct after items move.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;

import java.util.List;

/**
 * The room numbers of SelectRoomDialog, one cell each.
 */
public class DialogSelectRoomAdatper extends RecyclerView.Adapter<DialogSelectRoomAdatper.ViewHolder> {

    private List<String> mData;
    private onItemClickListener listener;

    public DialogSelectRoomAdatper(List<String> data) {
        mData = data;
    }

    /**
     * Taps before a listener is set, or after it is set to null, are dropped.
     */
    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the parent's context, so the adapter needs no context of its own.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface onItemClickListener {
        /**
         * position comes from getAdapterPosition and can be RecyclerView.NO_POSITION (-1) when the
         * row is being removed.
         */
        void onClickItem(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickItem(v, getAdapterPosition());
                }
            });
        }
    }
}
