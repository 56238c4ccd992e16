/*
 * Lists decoration design models with a picture, a name, style and structure labels, and a deposit
 * price. onBindViewHolder loads the row's ObjDTO into the shared listData field and fills the
 * holder from it. It then sets the item click to forward to the registered OnItemClickListener.
 * setData and addData change the list the constructor received. The ViewHolder constructor
 * installs a click that opens DecorationDesignDetailsActivity with listData, but bind sets a new
 * listener on the same item view afterwards.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DecorationDesignBean;
import com.obtatix.zhuangjia.ui.activity.DecorationDesignDetailsActivity;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.util.ArrayList;

public class DecorationDesignAdapter extends RecyclerView.Adapter<DecorationDesignAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<DecorationDesignBean.ObjDTO> mData;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Holds the row most recently bound, not a per-row value. It is overwritten on every bind and
     * read by the holder's click handler.
     */
    private DecorationDesignBean.ObjDTO listData;

    /**
     * 创建自定义的接口
     */
    public interface OnItemClickListener {
        void OnItemClickListener(View view, int position);
    }

    /**
     * 创建构造器
     */
    public DecorationDesignAdapter(Context context, ArrayList<DecorationDesignBean.ObjDTO> mdata) {
        mContext = context;
        mData = mdata;
    }

    /**
     * 方法1：创建View缓存器
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_decoration_design, parent, false));
    }

    /**
     * 方法2：设置数据资源
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewholder, int position) {
        listData = mData.get(position);

        // Glide loads mainPic into the rounded image view for this row.
        Glide.with(mContext).load(listData.mainPic).into(viewholder.img);
        viewholder.titleName.setText(listData.modelName);
        /**
         * 封装标签
         */
        if (listData.style == null) {
            viewholder.label1.setVisibility(View.GONE);
        } else {
            viewholder.label1.setVisibility(View.VISIBLE);
            if ("449700800008".equals(listData.style)) {
                viewholder.label1.setText("日式");
            } else if ("449700800009".equals(listData.style)) {
                viewholder.label1.setText("欧式");
            } else if ("449700800010".equals(listData.style)) {
                viewholder.label1.setText("地中海");
            } else if ("449700800011".equals(listData.style)) {
                viewholder.label1.setText("徽派");
            } else if ("449700800012".equals(listData.style)) {
                viewholder.label1.setText("新中式");
            } else {
                viewholder.label1.setText("新中式");
            }
        }

        // A null structure hides the second label, while an unmatched code keeps it visible with
        // empty text.
        if (listData.structure == null) {
            viewholder.label2.setVisibility(View.GONE);
        } else {
            viewholder.label2.setVisibility(View.VISIBLE);
            if ("449700950001".equals(listData.structure)) {
                viewholder.label2.setText("重钢结构");
            } else if ("449700950002".equals(listData.structure)) {
                viewholder.label2.setText("模块建房");
            } else if ("449700950003".equals(listData.structure)) {
                viewholder.label2.setText("砖混建房");
            } else {
                viewholder.label2.setText("");
            }
        }
        // A literal "0" is appended after the deposit's string form, so a deposit printed as
        // 1999.0 shows as ￥1999.00.
        viewholder.moneyTv.setText("￥" + listData.deposit + "0");
        // Setting this listener replaces the one installed in the ViewHolder constructor, so the
        // tap goes to mOnItemClickListener with the position from this bind.
        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.OnItemClickListener(v, position);
            }
        });
    }

    /**
     * Clears and refills the list held since the constructor, which is the caller's own list
     * object, then redraws every row.
     */
    public void setData(ArrayList<DecorationDesignBean.ObjDTO> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * With 8 rows and 4 new ones, the size becomes 12 and the inserted range starts at 12 - 4 = 8.
     * A full refresh also runs when the list was empty before the append.
     */
    public void addData(ArrayList<DecorationDesignBean.ObjDTO> newAdd) {
        mData.addAll(newAdd);
        notifyItemRangeInserted(mData.size() - newAdd.size(), newAdd.size());
        if ((mData == null ? 0 : mData.size()) == newAdd.size()) {
            notifyDataSetChanged();
        }
    }

    /**
     * 方法3：获取缓存数据总数
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 方法4：自定义创建View缓存struct
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_decoration_design_img)
        RoundCornerImageView img;
        @Bind(R.id.ll_label)
        LinearLayout lablely;
        @Bind(R.id.tv_label1)
        TextView label1;
        @Bind(R.id.tv_label2)
        TextView label2;
        @Bind(R.id.item_decoration_design_number_tv)
        TextView moneyTv;
        @Bind(R.id.item_decoration_design_name_tv)
        TextView titleName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @Bind fields through the matching ViewBinder, and it must
            // run before any of those fields is used.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(mContext, DecorationDesignDetailsActivity.class);
                    // Sends whichever ObjDTO was bound last under the key ObjDTO, inside a bundle
                    // stored as the bundleMessage extra.
                    bundle.putSerializable("ObjDTO", listData);
                    intent.putExtra("bundleMessage", bundle);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * 方法5：创建监听事件的set方法
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
