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

public class SourceLandPicAdapter extends BaseAdapter {
    private Activity mContext;
    private ArrayList<String> mImgs;
    private Dialog mDialog;
    private OnLandRefreshListener onLandRefreshListener;
    /**
     * Shared between the row click and seeBigImg: each tap decodes the tapped path into it just
     * before the dialog reads it.
     */
    private Bitmap bitmap;
    private int type;

    public SourceLandPicAdapter(Activity context, ArrayList<String> imgs, int type){
        mContext = context;
        mImgs = imgs;
        this.type = type ;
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        // A new row inflates the layout and caches its views in a ViewHolder tag, while a recycled
        // row takes them back from the tag; in both cases the listeners and text are set again
        // below.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_source_pic, parent, false);
            viewHolder.rl_pic = (RelativeLayout) convertView.findViewById(R.id.rl_pic);
            viewHolder.rl_delete_pic = (RelativeLayout) convertView.findViewById(R.id.rl_delete_pic);
            viewHolder.tv_pic_name = (TextView) convertView.findViewById(R.id.tv_pic_name);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.rl_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPurgeable = true;
                // inSampleSize 2 halves each side, so a 4000 by 3000 file decodes to 2000 by 1500,
                // a quarter of the pixels. The decode runs for every type, and for a path that is
                // not a local file decodeFile returns null.
                options.inSampleSize = 2;
                bitmap = BitmapFactory.decodeFile(mImgs.get(position), options);
                seeBigImg(position);
            }
        });
        // Only type 2 hides the delete target; type 1 and every other value show it.
        if(type == 1){
            viewHolder.rl_delete_pic.setVisibility(View.VISIBLE);
        }else if(type == 2){
            viewHolder.rl_delete_pic.setVisibility(View.GONE);
        }else{
            viewHolder.rl_delete_pic.setVisibility(View.VISIBLE);
        }

        viewHolder.rl_delete_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener the delete tap does nothing.
                if(onLandRefreshListener!=null){
                    onLandRefreshListener.refreshLand(position);
                }
            }
        });

        // The name is the current millis followed directly by the position: millis 1000 and
        // position 3 give "10003.png". The name changes on every bind.
        viewHolder.tv_pic_name.setText(""+System.currentTimeMillis()+position+".png");


        return convertView;
    }

    /**
     * Swaps the list and the mode together, then redraws every row.
     */
    public void setData(ArrayList<String> imgs,int type) {
        mImgs = imgs;
        this.type = type;
        notifyDataSetChanged();
    }

    class ViewHolder{
        public TextView tv_pic_name;
        public RelativeLayout rl_pic,rl_delete_pic;
    }

    private void seeBigImg(int position) {
        // A new dialog is built on each call and kept in mDialog so the close button can cancel
        // it.
        mDialog = new AlertDialog.Builder(mContext).create();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_big_image, null);

        if(!mDialog.isShowing()){
            mDialog.show();
        }

        ImageView imgBig = (ImageView) view.findViewById(R.id.iv_big);
        ImageView imgClose = (ImageView) view.findViewById(R.id.iv_close);

        if(type == 1){
            imgBig.setImageBitmap(bitmap);
        }else if(type == 2){
            Glide.with(mContext).load(mImgs.get(position))
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.ic_nearby_placeholder))
                    .into(imgBig);
        }else{
            if( mImgs.get(position).contains("http://") || mImgs.get(position).contains("https://")){
                Glide.with(mContext).load(mImgs.get(position))
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder))
                        .into(imgBig);
            }else{
                imgBig.setImageBitmap(bitmap);
            }
        }

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                mDialog.cancel();
            }
        });

        // Setting the window content after show replaces the dialog's own layout with the
        // big-image view; the transparent background removes the default frame.
        mDialog.getWindow().setContentView(view);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();

        mDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The window takes the full screen width in pixels and sits at the bottom, centred
        // horizontally.
        lp.width = dm.widthPixels;

        mDialog.getWindow().setAttributes(lp);
    }


    public interface OnLandRefreshListener {
        public void refreshLand(int position);
    }
    public void setOnMyRefreshListener(OnLandRefreshListener l) {
        this.onLandRefreshListener = l;
    }
}
