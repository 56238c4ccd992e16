/*
 * Shows a list of building entries in a RecyclerView, giving each row a layout with one to four
 * image slots. The slot count comes from how many pipe-separated picture URLs the entry's
 * main-picture string holds. getItemViewType counts the pieces and caps them at 4,
 * onCreateViewHolder maps that count to one of four holder classes, and onBindViewHolder splits
 * the string again and fills text and images after checking the holder's class. Each holder binds
 * its views with ButterKnife and, on click, opens DetailYardEnjoyActivity with the clicked entry's
 * code. setData swaps the backing list and redraws every row.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BuildingsEntity;
import com.obtatix.zhuangjia.ui.activity.DetailYardEnjoyActivity;
import com.obtatix.zhuangjia.utils.CodeHelper;
import com.obtatix.zhuangjia.utils.DateUtils;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.util.ArrayList;

public class BuildEnjoyListAdapter extends RecyclerView.Adapter<BuildEnjoyListAdapter.ViewHolder> {


    /**
     * Used both to load images with Glide and to start the detail activity from row clicks.
     */
    private Context mContext;
    /**
     * The backing list, kept by reference. getItemCount, binding and the click handlers all read
     * it by position, so changes to it must be followed by setData or a notify call.
     */
    private ArrayList<BuildingsEntity.ListBean> mData;
    private String[] mainPicAry;
    /**
     * Holds the split picture URLs of the row bound most recently. It is overwritten on every
     * onBindViewHolder call and read only inside that call.
     */
    private String[] mainPicAry1;


    /**
     * Keeps the given list as passed. It must not be null, since getItemCount reads its size.
     */
    public BuildEnjoyListAdapter(Context context, ArrayList<BuildingsEntity.ListBean> list) {
        mContext = context;

        mData = list;
    }


    /**
     * viewType is the picture count from getItemViewType. Each case inflates the layout that has
     * that many image slots, and a count of 0 uses the one-slot layout.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null only for a view type outside 0 to 4, and getItemViewType never returns such a
        // type.
        ViewHolder holder=null;



        switch (viewType) {
            // Type 0 comes from an empty main-picture string (the base adapter's default type) or
            // from a string that splits into no pieces. It shares the one-image layout with type
            // 1.
            case 0:
            case 1:
             holder = new ShowPicOneHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_build_enjoy_1, parent, false));

                break;
            case 2:
                holder = new ShowPicTwoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_build_enjoy_2, parent, false));
                break;

            case 3:
                holder = new ShowPicThreeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_build_enjoy_3, parent, false));
                break;

            case 4:
                holder = new ShowPicFourHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_build_enjoy_4, parent, false));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

           BuildingsEntity.ListBean bean =mData.get(position);

          // Splits on a literal pipe. The escape is needed because a bare pipe in a regex would
          // split between every character. Trailing empty pieces are dropped, so "a|b|" gives 2
          // URLs.
          mainPicAry1 = mData.get(position).getMainPic().split("\\|");

        if (holder instanceof ShowPicOneHolder) {

            ((ShowPicOneHolder) holder).tvName.setText(bean.getSourceName());
            ((ShowPicOneHolder) holder).tvType.setText(CodeHelper.getBuildStyleString(bean.getType()));
            ((ShowPicOneHolder) holder).tvTime.setText(DateUtils.formatDate(bean.getUpdateDate()));
            ((ShowPicOneHolder) holder).tvDes.setText(bean.getName());

            // Loads only the first URL into the single image slot.
            if (mainPicAry1.length>0){

                Glide.with(mContext).load(mainPicAry1[0]).into(((ShowPicOneHolder) holder).ivMainPic);
            }


        } else if (holder instanceof ShowPicTwoHolder) {

            ((ShowPicTwoHolder) holder).tvName.setText(bean.getSourceName());
            ((ShowPicTwoHolder) holder).tvType.setText(CodeHelper.getBuildStyleString(bean.getType()));
            ((ShowPicTwoHolder) holder).tvTime.setText(DateUtils.formatDate(bean.getUpdateDate()));
            ((ShowPicTwoHolder) holder).tvDes.setText(bean.getName());

            // Images are set only when at least two URLs exist, which matches the count that chose
            // this holder. Otherwise the image views are left untouched.
            if (mainPicAry1.length>1){

                Glide.with(mContext).load(mainPicAry1[0]).into(((ShowPicTwoHolder) holder).ivMainPic);
                Glide.with(mContext).load(mainPicAry1[1]).into(((ShowPicTwoHolder) holder).ivPic1);
            }



        } else if (holder instanceof ShowPicThreeHolder) {

            ((ShowPicThreeHolder) holder).tvName.setText(bean.getSourceName());
            ((ShowPicThreeHolder) holder).tvType.setText(CodeHelper.getBuildStyleString(bean.getType()));
            ((ShowPicThreeHolder) holder).tvTime.setText(DateUtils.formatDate(bean.getUpdateDate()));
            ((ShowPicThreeHolder) holder).tvDes.setText(bean.getName());
            if (mainPicAry1.length>2){
                Glide.with(mContext).load(mainPicAry1[0]).into(((ShowPicThreeHolder) holder).ivMainPic);
                Glide.with(mContext).load(mainPicAry1[1]).into(((ShowPicThreeHolder) holder).ivPic1);
                Glide.with(mContext).load(mainPicAry1[2]).into(((ShowPicThreeHolder) holder).ivPic2);

            }

        } else if (holder instanceof ShowPicFourHolder) {

            ((ShowPicFourHolder) holder).tvName.setText(bean.getSourceName());
            ((ShowPicFourHolder) holder).tvType.setText(CodeHelper.getBuildStyleString(bean.getType()));
            ((ShowPicFourHolder) holder).tvTime.setText(DateUtils.formatDate(bean.getUpdateDate()));
           ((ShowPicFourHolder) holder).tvDes.setText(bean.getName());
            // A four-slot row can come from five or more URLs because the type is capped at 4.
            // Only the first four are shown, so "a|b|c|d|e" shows a through d.
            if (mainPicAry1.length>3){
                Glide.with(mContext).load(mainPicAry1[0]).into(((ShowPicFourHolder) holder).ivMainPic);
                Glide.with(mContext).load(mainPicAry1[1]).into(((ShowPicFourHolder) holder).ivPic1);
                Glide.with(mContext).load(mainPicAry1[2]).into(((ShowPicFourHolder) holder).ivPic2);
                Glide.with(mContext).load(mainPicAry1[3]).into(((ShowPicFourHolder) holder).ivPic3);
            }
        }

    }

    /**
     * Returns the number of pipe-separated picture URLs, capped at 4, and onCreateViewHolder
     * switches on that number. For example, "a|b|c" gives 3 and "a|b|c|d|e|f" gives 4.
     */
    @Override
    public int getItemViewType(int position) {

        int length=0;
   LogUtils.i("长度=="+mData.get(position).getMainPic().split("\\|").length);

        if (!TextUtils.isEmpty(mData.get(position).getMainPic())){

            length = mData.get(position).getMainPic().split("\\|").length;
            //如果长度大于4  ，就取4
            if (length>4){
                length=4;
            }

        }else{
            // An empty main-picture string falls back to the base adapter's type, 0, which gets
            // the one-image layout.
            return super.getItemViewType(position);
        }

        return length;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * A common base type so the adapter can hand every row layout back through one type.
     * onBindViewHolder tells the layouts apart with instanceof.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }


    /**
     * 显示一张图片
     */
    public class ShowPicOneHolder extends ViewHolder {

        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_des)
        TextView tvDes;
        @Bind(R.id.iv_main_pic)
        ImageView ivMainPic;

        /**
         * Binds the annotated fields to views in itemView, then sets a click listener. The
         * listener reads the holder's position at click time, looks up that entry in the adapter's
         * list, and starts DetailYardEnjoyActivity with the entry's code under the key "code".
         */
        public ShowPicOneHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(v -> {


                Intent intent = new Intent(mContext, DetailYardEnjoyActivity.class);

                intent.putExtra("code", mData.get(getPosition()).getCode());

                mContext.startActivity(intent);
            });
        }
    }


    /**
     * 显示两张图片
     */
    public class ShowPicTwoHolder extends ViewHolder {

        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_des)
        TextView tvDes;
        @Bind(R.id.iv_main_pic)
        ImageView ivMainPic;
        @Bind(R.id.iv_pic1)
        ImageView ivPic1;


        /**
         * Uses the same binding and click handling as the one-image holder, with one more image
         * field.
         */
        public ShowPicTwoHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(v -> {

                Intent intent = new Intent(mContext, DetailYardEnjoyActivity.class);

                intent.putExtra("code", mData.get(getPosition()).getCode());

                mContext.startActivity(intent);
            });
        }
    }

    /**
     * 显示3张图片
     */
    public class ShowPicThreeHolder extends ViewHolder {


        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_des)
        TextView tvDes;
        @Bind(R.id.iv_main_pic)
        ImageView ivMainPic;
        @Bind(R.id.iv_pic1)
        ImageView ivPic1;
        @Bind(R.id.iv_pic2)
        ImageView ivPic2;


        /**
         * Uses the same binding and click handling as the one-image holder, with two more image
         * fields.
         */
        public ShowPicThreeHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(v -> {


                Intent intent = new Intent(mContext, DetailYardEnjoyActivity.class);

                intent.putExtra("code", mData.get(getPosition()).getCode());

                mContext.startActivity(intent);
            });
        }
    }

        /**
         * 显示4张图片
         */
        public class ShowPicFourHolder extends ViewHolder {


            @Bind(R.id.tv_name)
            TextView tvName;
            @Bind(R.id.tv_type)
            TextView tvType;
            @Bind(R.id.tv_time)
            TextView tvTime;
            @Bind(R.id.tv_des)
            TextView tvDes;
            @Bind(R.id.iv_main_pic)
            ImageView ivMainPic;
            @Bind(R.id.iv_pic1)
            ImageView ivPic1;
            @Bind(R.id.iv_pic2)
            ImageView ivPic2;
            @Bind(R.id.iv_pic3)
            ImageView ivPic3;


            /**
             * Uses the same binding and click handling as the one-image holder, with three more
             * image fields.
             */
            public ShowPicFourHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);

                itemView.setOnClickListener(v -> {


                    Intent intent = new Intent(mContext, DetailYardEnjoyActivity.class);

                    intent.putExtra("code", mData.get(getPosition()).getCode());

                    mContext.startActivity(intent);
                });
            }
        }



    //刷新
    public void setData(ArrayList<BuildingsEntity.ListBean> list) {

        // Replaces the list reference without copying items. notifyDataSetChanged then rebinds all
        // rows and recomputes each view type from the new list.
        mData = list;

        notifyDataSetChanged();
    }
}
