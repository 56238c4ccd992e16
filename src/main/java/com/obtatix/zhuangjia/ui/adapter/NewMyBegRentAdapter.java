/*
 * Lists the user's own rent-wanted posts with their browsing, exposure and contact counts, and
 * supports an optional selection mode. When isChoose is on, every row shows a checkbox image that
 * reflects the item's isSelect flag. The edit button opens the release activity for the item's
 * uid, and a call-me button opens the farmer call-me activity. Whole-row taps go to the
 * OnItemClickListener, which must be set before any row is tapped. setData and addData change the
 * list object passed to the constructor.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MyBegRentBean;
import com.obtatix.zhuangjia.ui.activity.FarmerCallmeActivity;
import com.obtatix.zhuangjia.ui.activity.Release_rental_information_Activity;
import com.obtatix.zhuangjia.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class NewMyBegRentAdapter extends RecyclerView.Adapter<NewMyBegRentAdapter.ViewHolder> {
    /**
     * Selection mode flag, changed through setIsChoose or the two-argument setData; both redraw
     * all rows.
     */
    private boolean isChoose = false;
    /**
     * Item of the row last bound, overwritten on each bind, so the click listeners look the item
     * up again by position instead of reading this field.
     */
    private MyBegRentBean.SourceFindListDTO dao;
    private OnItemClickListener mOnItemClickListener;

    private Context context;

    /**
     * The constructor replaces this empty list with the caller's list.
     */
    private      List<MyBegRentBean.SourceFindListDTO> bean = new ArrayList<>();


    public NewMyBegRentAdapter(Context mContext , List<MyBegRentBean.SourceFindListDTO> mData ) {
        this.context = mContext;
        bean = mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_new_my_geg_rent, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        dao = bean.get(position);
        if (!isChoose) {
            viewHolder.mCheckBox.setVisibility(View.GONE);
        } else {
            viewHolder.mCheckBox.setVisibility(View.VISIBLE);

            // The checkbox image is only updated in selection mode; while hidden, it keeps
            // whatever image it had before.
            if (dao.isSelect) {
                viewHolder.mCheckBox.setImageResource(R.drawable.ic_single_choose_true);
            } else {
                viewHolder.mCheckBox.setImageResource(R.drawable.ic_single_choose_false);
            }
        }
        Glide.with(context).load(dao.sourceFindUrl).apply(new RequestOptions().placeholder(R.drawable.pic_head_portrait_onea)).into(viewHolder.headImg);
        viewHolder.contentTv.setText(dao.content);
        // Appending an empty string turns each count into text for setText.
        viewHolder.exposureTv.setText(dao.exposureNum + "");
        viewHolder.browseTv.setText(dao.browsingNum + "");
        viewHolder.wantTv.setText(dao.contactNum + "");

        // The call-me button appears only when status equals this fixed code and isBuy is "0".
        // Every other case hides it, which matters because recycled rows keep their earlier
        // visibility.
        if (dao.status != null && "449700030001".equals(dao.status)) {

            if ("0".equals(dao.isBuy)) {
                viewHolder.landlaordImg.setVisibility(View.VISIBLE);

            } else {
                viewHolder.landlaordImg.setVisibility(View.GONE);

            }

        } else {
            viewHolder.landlaordImg.setVisibility(View.GONE);
        }
        viewHolder.compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, Release_rental_information_Activity.class);
                intent.putExtra("uid", bean.get(position).uid);
                intent.putExtra("type", "0");
                context.startActivity(intent);

            }
        });
        viewHolder.landlaordImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FarmerCallmeActivity.class);
                intent.putExtra("uid", bean.get(position).uid);
                context.startActivity(intent);
            }
        });

    }

    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the held list in place rather than replacing it, so the caller's list
     * from the constructor changes as well.
     */
    public void setData(List<MyBegRentBean.SourceFindListDTO> data) {
        bean.clear();
        bean.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<MyBegRentBean.SourceFindListDTO> data   , boolean isChoose) {
        bean.clear();
        bean.addAll(data);
        this.isChoose = isChoose;

        notifyDataSetChanged();
    }

    public void addData(List<MyBegRentBean.SourceFindListDTO> newData) {
        bean.addAll(newData);
        // New items fill the last newData.size() slots, so adding three items to five gives an
        // inserted range that starts at 5 with a count of 3.
        notifyItemRangeInserted(bean.size() - newData.size(), newData.size());
        // Because it is read after addAll, this size equals newData's size only when the list was
        // empty before, as when adding 4 items to 0. That first load therefore also gets a full
        // refresh.
        int oldSize = (bean == null ? 0 : bean.size());
        if (oldSize == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.select_checkbox)
        ImageView mCheckBox;
        @Bind(R.id.head_portrait_img)
        CircleImageView headImg;
        @Bind(R.id.content_tv)
        TextView contentTv;
        @Bind(R.id.exposure_tv)
        TextView exposureTv;
        @Bind(R.id.browse_tv)
        TextView browseTv;
        @Bind(R.id.want_tv)
        TextView wantTv;
        @Bind(R.id.compile_tv)
        TextView compileTv;
        @Bind(R.id.landlord_call_me)
        ImageView landlaordImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClickListener(v, getPosition());
                }
            });

        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Callback for whole-row taps, given the tapped view and the holder's position.
     */
    public interface OnItemClickListener {
        void onItemClickListener(View v, int position);
    }


}
