/*
 * Binds each city's name into an item_choose_text row and forwards taps to the optional
 * OnItemClickLitener. The listener receives the row view, its adapter position and its view type.
 * mData is the caller's list, used without copying and without a null check, so it must be set
 * before the RecyclerView asks for a count.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddressEntity;

import java.util.List;

/**
 * The cities of the home page city picker, one name per row.
 */
public class HomeChooseAddressAdapter extends RecyclerView.Adapter<HomeChooseAddressAdapter.ViewHolder> {

    private Context mContext;
    private List<AddressEntity.ListBean> mData;
    /**
     * Looked up at click time, so it may be set or replaced after rows exist; null means taps do
     * nothing.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public HomeChooseAddressAdapter(Context context, List<AddressEntity.ListBean> list) {
        mContext = context;
        mData = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_choose_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the city name is shown; the rest of the entry is not read here.
        holder.tvName.setText(mData.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /** type is the row's view type (always 0: one kind of row). */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position, int type);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            itemView.setOnClickListener(v -> {
                if (mOnItemClickLitener != null) {
                    // getAdapterPosition is -1 (NO_POSITION) if the tap falls while the row is
                    // removed but the layout is not yet updated. getItemViewType is 0 because the
                    // adapter does not override the view type.
                    mOnItemClickLitener.onItemClick(v, getAdapterPosition(), getItemViewType());
                }
            });
        }
    }
}
