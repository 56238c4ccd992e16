/*
 * Lists image strings as tiles with a name label and a delete button shown or hidden by the mode
 * in type. A tile tap decodes its string as a file at half size into the bitmap field, then
 * seeBigImg opens a full-width dialog pinned to the bottom of the screen. Depending on the mode,
 * the dialog shows that bitmap or loads the string through Glide. Delete taps are reported to
 * OnProPicRefreshListener with the row position, and setData replaces the list and mode and
 * redraws all rows.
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
import android.view.Gravity;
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
 * 概况照片适配器
 */

public class SourceProPicAdapter extends BaseAdapter {

    private Activity mContext;
    private ArrayList<String> mImgs; // 图片列表
    private int type;   // 1 编辑，2查看，其他 新增
    private Dialog mDialog;
    /**
     * Holds the last tapped image only; each tile click overwrites it right before seeBigImg reads
     * it.
     */
    private Bitmap bitmap;
    private OnProPicRefreshListener onProPicRefreshListener;


    /**
     * The list is kept by reference, not copied.
     */
    public SourceProPicAdapter(Activity mContext, ArrayList<String> mImgs, int type) {
        this.mContext = mContext;
        this.type = type;
        this.mImgs = mImgs;
    }

    @Override
    public int getCount() {
        // A null list from the constructor or setData makes this throw.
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

        // Views are inflated and looked up only for a fresh row; a reused row takes its holder
        // back from the tag.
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

        // The listener is replaced on each bind so the captured position always matches the row's
        // current item.
        holder.rl_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPurgeable = true;
                // With a value of 2, a 3000x2000 image decodes to 1500x1000.
                options.inSampleSize = 2;//设置缩放比例,长宽都缩小
                // The decode runs on the UI thread at tap time, before the dialog is created.
                bitmap = BitmapFactory.decodeFile(mImgs.get(position), options);
                seeBigImg(position);
            }
        });


        // Only mode 2 hides the delete button; mode 1 and all other values show it.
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
                // Nothing happens on delete when no listener has been set.
                if (onProPicRefreshListener != null) {
                    onProPicRefreshListener.refreshPro(position);
                }
            }
        });

        // The name is regenerated from the current time on every bind: 7000 ms and position 2 give
        // "70002.png".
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
        // Swaps the list reference and mode, then notifyDataSetChanged rebinds every row so the
        // delete buttons follow the new mode.
        this.mImgs = picData;
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * 查看大图
     */
    private void seeBigImg(int position) {
        // Each call creates a fresh dialog; mDialog is what the close handler below cancels.
        mDialog = new AlertDialog.Builder(mContext).create();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_big_image, null);
        // The dialog is shown first so the content view set further down replaces the layout it
        // installs on first show.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        ImageView iv_big = (ImageView) view.findViewById(R.id.iv_big);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        // Mode 1 uses the tap-decoded bitmap; mode 2 always loads through Glide with center crop
        // and a placeholder.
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
        // The transparent background removes the default dialog frame around the custom layout.
        mDialog.getWindow().setContentView(view);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        // Unlike a centred dialog, this window sits at the bottom of the screen, centred
        // horizontally.
        mDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Width becomes the display's pixel width, e.g. 720 on a 720-pixel-wide screen.
        params.width = dm.widthPixels;
        mDialog.getWindow().setAttributes(params);
    }

    // 删除图片回调

    public interface OnProPicRefreshListener {
        /**
         * Called with the position of the row whose delete area was tapped.
         */
        void refreshPro(int position);
    }

    public void setOnProPicRefreshListener(OnProPicRefreshListener onProPicRefreshListener) {
        this.onProPicRefreshListener = onProPicRefreshListener;
    }
}
