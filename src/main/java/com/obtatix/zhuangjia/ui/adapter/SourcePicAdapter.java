/*
 * Shows a list of image strings as tiles, each with a name label and a delete button whose
 * visibility follows the mode in type. Tapping a tile decodes the string as a file path into the
 * shared bitmap field at half size, then seeBigImg opens a full-width dialog showing either that
 * bitmap or a Glide load of the same string, depending on the mode. Delete taps go to the
 * registered OnPicRefreshListener with the row position, and setData swaps in a new list and mode
 * and redraws every row.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;

import java.util.ArrayList;

/**
 * 房源照片适配器
 */

public class SourcePicAdapter extends BaseAdapter {

    private Activity mContext;
    private ArrayList<String> mImgs;
    /**
     * Display mode read on every bind and in seeBigImg: 1 edit, 2 view, any other value add.
     */
    private int type;
    private Dialog mDialog;
    /**
     * Written by a tile click just before seeBigImg reads it, so it holds only the most recently
     * tapped image, shared across all rows.
     */
    private Bitmap bitmap;
    private OnPicRefreshListener onPicRefreshListener;

    /**
     * The list is stored by reference, so later changes the caller makes to it show up after a
     * notify.
     */
    public SourcePicAdapter(Activity mContext, ArrayList<String> mImgs, int type) {
        this.mContext = mContext;
        this.mImgs = mImgs;
        this.type = type;

    }

    @Override
    public int getCount() {
        return mImgs.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;

        // Only a new row is inflated and has its three views looked up; a recycled row reuses the
        // holder kept in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_source_pic, viewGroup, false);
            holder.rl_pic = (RelativeLayout) convertView.findViewById(R.id.rl_pic);
            holder.rl_delete_pic = (RelativeLayout) convertView.findViewById(R.id.rl_delete_pic);
            holder.tv_pic_name = (TextView) convertView.findViewById(R.id.tv_pic_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Listeners are set again on every bind so a recycled row captures its current position,
        // not the one it was first built for.
        holder.rl_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPurgeable = true;
                // A sample size of 2 keeps every other pixel in each direction, so a 4000x3000
                // file decodes to 2000x1500, a quarter of the memory.
                options.inSampleSize = 2;
                bitmap = BitmapFactory.decodeFile(mImgs.get(position), options);
                seeBigImg(position);
            }
        });


        // Only view mode 2 hides the delete button; edit mode 1 and every other value show it.
        if (type == 1) {  //  编辑
            holder.rl_delete_pic.setVisibility(View.VISIBLE);
        } else if (type == 2) { // 查看
            holder.rl_delete_pic.setVisibility(View.GONE);
        } else { // 添加
            holder.rl_delete_pic.setVisibility(View.VISIBLE);

        }

        holder.rl_delete_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, a delete tap does nothing.
                if (onPicRefreshListener != null) {
                    onPicRefreshListener.refreshPic(position);
                }
            }
        });

        // The label is rebuilt from the clock on every bind: time 5000 ms and position 3 give
        // "50003.png", so the same row shows a new name each time it is redrawn.
        holder.tv_pic_name.setText("" + System.currentTimeMillis() + position + ".png");

        return convertView;
    }

    class ViewHolder {
        public RelativeLayout rl_pic; // 图片layout
        public RelativeLayout rl_delete_pic; // 删除图片布局
        public TextView tv_pic_name; // 名字
    }

    /**
     * 刷新数据
     */
    public void setData(ArrayList<String> picData, int type) {
        // notifyDataSetChanged rebinds all rows, which also applies the new mode to every delete
        // button.
        this.mImgs = picData;
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * 查看大图
     */
    private void seeBigImg(int position) {
        // A new dialog is built on each call and stored in mDialog, which is what the close
        // button's handler cancels.
        mDialog = new AlertDialog.Builder(mContext).create();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_big_image, null);
        // The dialog is shown before its window content is set, so the custom layout set below
        // replaces the one the alert dialog installs when first shown.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        ImageView iv_big = (ImageView) view.findViewById(R.id.iv_big);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        // Mode 1 shows the bitmap decoded on tap, and mode 2 always loads the string with Glide,
        // center-cropped with a placeholder.
        if (type == 1) {
            iv_big.setImageBitmap(bitmap);
        } else if (type == 2) {
            Glide.with(mContext).load(mImgs.get(position)).apply(new RequestOptions()
                    .centerCrop().placeholder(R.drawable.ic_nearby_placeholder)).into(iv_big);
        } else {

            if (mImgs.get(position).contains("http://") || mImgs.get(position).contains("https://")) {
                Glide.with(mContext).load(mImgs.get(position)).apply(new RequestOptions()
                        .centerCrop().placeholder(R.drawable.ic_nearby_placeholder)).into(iv_big);
            } else {
                iv_big.setImageBitmap(bitmap);
            }

        }
        iv_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View paramView) {
                mDialog.cancel();
            }
        });
        // The transparent background lets only the image layout show, without the dialog's default
        // frame behind it.
        mDialog.getWindow().setContentView(view);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        // The window is stretched to the display's pixel width, e.g. 1080 pixels on a 1080-wide
        // screen.
        params.width = dm.widthPixels;
        mDialog.getWindow().setAttributes(params);
    }

    // 删除图片回调
    public interface OnPicRefreshListener {
        /**
         * Receives the adapter position of the row whose delete button was tapped.
         */
        void refreshPic(int position);
    }

    public void setOnPicRefreshListener(OnPicRefreshListener onPicRefreshListener) {
        this.onPicRefreshListener = onPicRefreshListener;
    }
}
