/*
 * Shows a list of image URLs in a RecyclerView, loading each with Glide. Tapping a row opens a
 * full-screen pager, or a panorama screen when a VR URL is set and posInt is 0. posInt and vrShow
 * are fixed at construction, so they pick the same layout and VR badge for every row. ViewHolder
 * is an inner class, so its click listener reads the adapter's current list, name and VR URL.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.stfalcon.frescoimageviewer.ImageViewer;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.activity.SeePanoramaActivity;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.widget.ImageOverlayView;

import java.util.ArrayList;

public class SeePicAdapter extends RecyclerView.Adapter<SeePicAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<String> picList = new ArrayList<>();
    private int posInt;
    private String vrShow;
    private String name;
    /**
     * picList keeps the caller's list itself, not a copy. name is only passed on to the panorama
     * screen.
     */
    public SeePicAdapter(Context context, String name, ArrayList<String> data, int posInt,String vrUrl) {
        this.mContext = context;
        this.name = name;
        this.picList = data;
        this.posInt = posInt;
        this.vrShow = vrUrl;
    }

    @Override
    public SeePicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout depends only on posInt and whether vrShow is non-empty. With a VR URL, posInt
        // 0 or 1 gets the big layout; without one, only posInt 0 does. For example, posInt 1 with
        // an empty vrShow gives item_see_pic_gv to every row.
        if(!TextUtils.isEmpty(vrShow)){
            if(posInt == 0 || posInt == 1){
                return new SeePicAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_see_pic_gv_big, parent, false));
            }
            return new SeePicAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_see_pic_gv, parent, false));
        }else if(posInt == 0){
            return new SeePicAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_see_pic_gv_big, parent, false));
        }
        else {
            return new SeePicAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_see_pic_gv, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(SeePicAdapter.ViewHolder holder, int position) {
        // Without a VR URL, ivVr keeps whatever visibility the inflated layout gives it. With one,
        // the badge shows on every row when posInt is 0.
        if(!TextUtils.isEmpty(vrShow)){
          if(posInt == 0){
              holder.ivVr.setVisibility(View.VISIBLE);
          }else {
              holder.ivVr.setVisibility(View.GONE);
          }
        }
        Glide.with(mContext)
              .load(picList.get(position))
              .into(holder.ivImage);

    }

    @Override
    public int getItemCount() {
        return picList.size();
    }

    /**
     * Swaps in the caller's list and redraws all rows. The layout and VR choices stay as they were
     * set at construction.
     */
    public void setData(ArrayList<String> data) {
        this.picList = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.iv_vr)
        ImageView ivVr;

        public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // The listener reads posInt, vrShow and picList at click time, so holders created
                // earlier still see a later setData.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!TextUtils.isEmpty(vrShow) && posInt ==0 ) {
                            LogUtils.i("主图 ==1111 ");
                            Intent it = new Intent(mContext, SeePanoramaActivity.class);
                            it.putExtra("name",name);
                            it.putExtra("vrUrl",vrShow);
                            // The panorama screen always gets the first picture, whichever row was
                            // tapped.
                            it.putExtra("imageUrl",picList.get(0));
                            mContext.startActivity(it);
                        } else {
                            LogUtils.i("主图 ==1222 ");
                            final ImageOverlayView overlayView = new ImageOverlayView(mContext);
                            final ImageViewer viewer = new ImageViewer.Builder(mContext, picList)
                                  .setStartPosition(getPosition())
                                  .setImageChangeListener(new ImageViewer.OnImageChangeListener() {
                                      @Override
                                      public void onImageChange(int position) {
                                          // The page label counts from one: position 2 in a
                                          // five-picture list shows 3/5.
                                          overlayView.setPage((position + 1) + "/" + picList.size());
                                      }
                                  })
                                  .setOverlayView(overlayView)
                                  .show();
                            // Set after show() because it needs the viewer that show() returns.
                            // The overlay's dismiss then closes that viewer.
                            overlayView.setOnDismissListener(new ImageOverlayView.onDismissListener() {
                                @Override
                                public void dismiss() {
                                    viewer.onDismiss();
                                }
                            });
                        }
                    }
                });
        }
    }
}
