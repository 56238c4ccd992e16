/*
 * Shows a user's collected model rooms in a RecyclerView and lets each row be uncollected or
 * collected again. The adapter works on the caller's list. onBindViewHolder fills the text fields
 * and builds a nested horizontal tag list. It also rebuilds the row's image slider from a main
 * picture plus comma-separated detail pictures. The slider is fed through an Rx stream delivered
 * on the main thread. The collect toggle first sets collectionType, then calls addCollection or
 * deleteCollection; their server replies update the room's isCollection or rebind every row. Taps
 * on the row or on a slide open the design page when a local user exists, and the login screen
 * otherwise.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.video.VideoCountryDetails;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzAddCollectionEntity;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzSelectUserCollectionListBean;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzDesignStickyActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CircleImageView;
import com.obtatix.zhuangjia.widget.PaySourceSliderView;
import com.obtatix.zhuangjia.widget.banner.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Each row shows one collected model room: designer header, tags, price, a collect toggle and an
 * image slider. collectionType and picList are single fields shared by all rows, so each
 * holds whatever the latest bind or click wrote.
 */
public class HjzHouseCollectAdapter extends RecyclerView.Adapter<HjzHouseCollectAdapter.ViewHolder> {
    /**
     * Used for Glide loads, the nested tag adapters, the slider views and every startActivity or
     * login redirect.
     */
    private Context context;
    /**
     * Holds the caller's list object, not a copy, so setData and addData change the caller's list
     * as well.
     */
    private List<HjzSelectUserCollectionListBean.UserCollectionListDTO> list;
    private String collectionType;
    /**
     * Cleared and refilled in each bind. The slider gets an array copy, so a later clear does not
     * touch images already queued.
     */
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Starts at -1 and is raised once per slide added, across all rows and binds; nothing in this
     * class resets it. A first row with 3 images gets 0, 1, 2, and the next bound row with 2
     * images gets 3, 4.
     */
    int position = -1;

    public HjzHouseCollectAdapter(Context mContext, List<HjzSelectUserCollectionListBean.UserCollectionListDTO> mList){
        this.context = mContext;
        this.list = mList;
    }

    @NonNull
    @Override
    public HjzHouseCollectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false, so the RecyclerView adds the view itself, while the parent still
        // supplies the layout params.
        return new HjzHouseCollectAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hjz_item_house_collect, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        // Each row must carry a model room and a designer; a null from gettModelRoom or
        // gettDesigner throws here.
        Glide.with(context).load(list.get(i).gettModelRoom().gettDesigner().getHeadPic())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_head_portrait_onea))
                .into(viewHolder.headImg);
        viewHolder.tvTitle.setText(list.get(i).gettModelRoom().getModelName());

        // Level and designer name joined by a middle dot, so level "A" and name "B" give "A · B".
        // A null part shows as the text "null".
        String ssss = list.get(i).gettModelRoom().gettDesigner().getLevel() + " · " + list.get(i).gettModelRoom().gettDesigner().getDesignerName();
        viewHolder.scenicAreatv.setText(ssss);

        // The video area is shown only when the model video is non-null and non-empty.
        if (TextUtils.isEmpty(list.get(i).gettModelRoom().getModelVideo())) {
            viewHolder.videoRl.setVisibility(View.GONE);
        } else {
            viewHolder.videoRl.setVisibility(View.VISIBLE);
        }

        viewHolder.userTv.setText(list.get(i).gettModelRoom().getStructure() + " · " + list.get(i).gettModelRoom().getHouseStyle());
        // Appending "" makes the price a string; if price is an int, passing it bare to setText
        // would be read as a string resource id.
        viewHolder.priceTv.setText(list.get(i).gettModelRoom().price + "");
        // Only this exact code counts as collected. Null or any other value shows the uncollected
        // icon.
        if ("449700010001".equals(list.get(i).gettModelRoom().getIsCollection())) {
            viewHolder.img_sc.setImageResource(R.drawable.icon_scdaaa);
        } else {
            viewHolder.img_sc.setImageResource(R.drawable.icon_scaaa);
        }
        // Tags come from getSpecial split on commas; "\\," is a plain comma as a regex. "a,,b"
        // gives three tags, one of them empty; trailing empty pieces are dropped, so "a,b," gives
        // two. A null value throws.
        List<String> listDTOS = new ArrayList<>();
        String[] labelAry = list.get(i).gettModelRoom().getSpecial().split("\\,");
        for (int j = 0; j < labelAry.length; j++) {
            listDTOS.add(labelAry[j]);
        }
        // A new tag adapter and layout manager are made on every bind, so a recycled holder never
        // shows the previous row's tags.
        HjzSetAdapter adapter = new HjzSetAdapter(context, listDTOS);
        viewHolder.listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        viewHolder.listView.setAdapter(adapter);
        adapter.setData(listDTOS);
        // The icon flips right away, before the request returns. On success the response handlers
        // update the row's isCollection; on failure they rebind the rows so the icon follows it.
        viewHolder.rl_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no local user, the tap opens login and neither the icon nor the server
                // state changes.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(context);
                } else {
                    // collectionType must be set before addCollection or deleteCollection runs,
                    // because both methods read this field rather than taking it as an argument.
                    // Only this modelType code maps to classicCase. Every other value, including
                    // null, maps to superiorDesign.
                    if ("449700120002".equals(list.get(i).gettModelRoom().getModelType())) {
                        collectionType = "classicCase";
                    } else {
                        collectionType = "superiorDesign";
                    }
                    if (SPUitl.getLocalUser() != null) {
                        // Which direction the toggle goes is read from this row's getIsCollection.
                        if ("449700010001".equals(list.get(i).gettModelRoom().getIsCollection())) {
                            deleteCollection(list.get(i).gettModelRoom());//删除收藏

                            viewHolder.img_sc.setImageResource(R.drawable.icon_scaaa);
                        } else {
                            addCollection(list.get(i).gettModelRoom()); //添加收藏
                            viewHolder.img_sc.setImageResource(R.drawable.icon_scdaaa);
                        }
                    } else {
                        IntentHelper.gotoLoginActivity(context);
                    }
                }
            }
        });


        // Opens VideoCountryDetails with no extras, so nothing from this row is passed on.
        viewHolder.videoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intoVideo = new Intent(context, VideoCountryDetails.class);
                context.startActivity(intoVideo);
            }
        });

        // Both picture fields are read fresh for each bind and merged into the shared picList.
        String mainPic = list.get(i).gettModelRoom().getMainPic();
        String detialPic = list.get(i).gettModelRoom().getDetialPic();
        picList.clear();
        LogUtils.i("mainPic== " + mainPic);
        // The main picture, when present, is always the first slide.
        if (!TextUtils.isEmpty(mainPic)){
            picList.add(mainPic);
        }
        if (!TextUtils.isEmpty(detialPic)){
            // Detail pictures are added last to first, skipping empty pieces. Main "m" with detail
            // "d1,,d2" gives slides m, d2, d1.
            String[] roundPicsAry = detialPic.split("\\,");
            for (int a = roundPicsAry.length-1; a > -1; a--) {
                if (!TextUtils.isEmpty(roundPicsAry[a])){
                    picList.add(roundPicsAry[a]);
                }
            }
        }

        // Old sliders, and the old row's images still on their way, are removed before adding new
        // ones, also for a row without images; otherwise a recycled holder would keep the previous
        // row's images.
        if (viewHolder.sliderSubscription != null) {
            viewHolder.sliderSubscription.unsubscribe();
        }
        viewHolder.sliderLayout.removeAllSliders();
        if (picList.size() != 0){
            LogUtils.i("picList== " + picList.size());
            // The array is a snapshot; the stream below reads it, not picList, which the next bind
            // clears.
            String[] imageAry=picList.toArray(new String[picList.size()]);
            //初始化轮播图图片
            viewHolder.sliderLayout.setCustomIndicator(viewHolder.indicator);
            viewHolder.sliderLayout.setCustomAnimation(new DescriptionAnimation());
            // Removing the listener a previous bind added keeps a recycled holder from stacking
            // listeners. The listener itself only logs.
            if (viewHolder.pageListener != null) {
                viewHolder.sliderLayout.removeOnPageChangeListener(viewHolder.pageListener);
            }
            viewHolder.pageListener = new ViewPagerEx.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    LogUtils.i("clickPosition-" + position);
                }

                @Override
                public void onPageSelected(int position) {
                    LogUtils.i("clickPosition---" + position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    LogUtils.i("clickPosition--" + state);
                }
            };
            viewHolder.sliderLayout.addOnPageChangeListener(viewHolder.pageListener);
            // Each URL is emitted on the io scheduler and handled on the main thread, where
            // addSlider runs. The subscription is kept in the holder so the next bind can cancel
            // slides still pending.
            viewHolder.sliderSubscription = Observable.from(imageAry)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(url -> {
                        // Raises the shared counter; the resulting value goes into this slide's
                        // bundle below.
                        position++;
                        PaySourceSliderView defaultSliderView = new PaySourceSliderView(context);
                        defaultSliderView
                                .description("")
                                .image(url)
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(slider -> {
                                    if (SPUitl.getLocalUser() == null) {
                                        IntentHelper.gotoLoginActivity(context);
                                    } else {
                                        Intent intent = new Intent(context, HjzDesignStickyActivity.class);
                                        intent.putExtra("uid", list.get(i).gettModelRoom().getUid());
                                        context.startActivity(intent);
                                    }
                                });
                        Bundle b = new Bundle();
                        b.putInt("value", position);//传递不一样的值，区分点击图片的位置
                        defaultSliderView.bundle(b);
                        viewHolder.sliderLayout.addSlider(defaultSliderView);
                    }, throwable -> {
                    });
        }
    }

    @Override
    public int getItemCount() {
        // One row per collected entry; an empty list shows no rows.
        return list.size();
    }
    /**
     * list is cleared before data is copied in, so data must be a different list object from the
     * one held, or the result is empty.
     */
    public void setData(List<HjzSelectUserCollectionListBean.UserCollectionListDTO> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<HjzSelectUserCollectionListBean.UserCollectionListDTO> newData) {
        list.addAll(newData);
        // The range starts at the old size: 10 rows plus 5 new gives an insert at 10 with count 5.
        notifyItemRangeInserted(list.size() - newData.size(), newData.size());
        // 这的判断逻辑是：如果总的数据size和新增的数据size相同, 则说明是初始化加载, 否则是添加数据
        if (getItemCount() == newData.size()) {
            notifyDataSetChanged();
        }
    }

    /**
     * The path must be a String; any other type throws a ClassCastException at the cast.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(((String) path)).into(imageView);
        }
    }

    /**
     * Holds one row's views plus the slider state that must be undone before the holder is bound
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView imgVideo;
        RelativeLayout videoRl;//视频点击事件
        ImageView img_sc;
        RelativeLayout rl_sc;
        TextView  scenicAreatv,userTv,priceTv,tvTitle;
        CircleImageView headImg;
        RecyclerView listView;
        SliderLayout sliderLayout;
        PagerIndicator indicator;
        TextView unitTv;
        /**
         * The page listener added at the last bind, kept so it can be removed before a new one is
         * added.
         */
        ViewPagerEx.OnPageChangeListener pageListener;
        /**
         * The image stream from the last bind, cancelled at the next bind so late images don't
         * land in another row.
         */
        Subscription sliderSubscription;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgVideo = itemView.findViewById(R.id.video_img);
            videoRl = itemView.findViewById(R.id.video_rl);
            img_sc = itemView.findViewById(R.id.img_sc);
            rl_sc = itemView.findViewById(R.id.rl_sc);
            scenicAreatv = itemView.findViewById(R.id.scenic_area_tv);
            userTv = itemView.findViewById(R.id.tv_use_time);
            headImg = itemView.findViewById(R.id.head_img);
            listView = itemView.findViewById(R.id.features_list);
            unitTv = itemView.findViewById(R.id.unit_tv);
            priceTv = itemView.findViewById(R.id.tv_price); //均价
            sliderLayout=itemView.findViewById(R.id.iv_image); //轮播图
            indicator = itemView.findViewById(R.id.custom_indicator); //轮播图指示器
            tvTitle = itemView.findViewById(R.id.tv_title);

            // Set once per holder. The row is looked up at tap time through getPosition, so it
            // follows whatever row the holder currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SPUitl.getLocalUser() == null) {
                        IntentHelper.gotoLoginActivity(context);
                    } else {
                        Intent it = new Intent(context, HjzDesignStickyActivity.class);
                        // Passes the room's uid to the design page under the key "uid".
                        it.putExtra("uid",list.get(getPosition()).gettModelRoom().getUid());
                        context.startActivity(it);
                    }
                }
            });

        }
    }


    /**
     * Sends relateCode=room's uid, userCode and collectionType. Response 2001 opens login; 1001 decrypts
     * data and parses it; any other code shows response.msg. Failures and network errors rebind the rows.
     */
    private void addCollection(HjzSelectUserCollectionListBean.UserCollectionListDTO.TModelRoomDTO room){
        // Checks the user again and reads userCode from it; with no user, nothing is sent.
        if (SPUitl.getLocalUser() != null){
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory2().create(APIService.class);
            // The room uid, the user code and the current collectionType are encoded by AppHelper
            // before sending; the device and app values go with them as separate arguments.
            final HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", room.getUid());
            param.put("userCode", userCode);
            param.put("collectionType", collectionType);
            api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse response) {
                            if (response.code == Constants.NOLOGIN){
                                IntentHelper.gotoLoginActivity(context);
                            }else if (response.code == Constants.SUCCESS){
                                // The data is decrypted with AESUtils, and the JSON text is then
                                // parsed into HjzAddCollectionEntity.
                                String business = AESUtils.desAESCode(response.data);
                                Gson gson = new Gson();
                                HjzAddCollectionEntity addCollEntity = gson.fromJson(business, HjzAddCollectionEntity.class);
                                // Success means result.isCollection is true, which also sets the
                                // row's isCollection to collected.
                                if (true == addCollEntity.result.isCollection) {
                                    // Only the model is updated, with no rebind, because the icon
                                    // already shows collected. The next bind reads this value.
                                    room.isCollection = "449700010001";
                                    ToastUtil.show("收藏成功");
                                }else{
                                    ToastUtil.show("抱歉!收藏失败");
                                    // Rebinding redraws the icon from the unchanged isCollection,
                                    // undoing the early flip.
                                    notifyDataSetChanged();
                                }
                            }else{
                                ToastUtil.show(response.msg);
                                notifyDataSetChanged();
                            }
                        }
                    },throwable -> {
                        ToastUtil.show("抱歉!收藏失败");
                        notifyDataSetChanged();
                    });
        }
    }

    /**
     * Works like addCollection against the deleteCollect endpoint with the same three parameters.
     * On success the row is marked not collected; on failure every row is rebound.
     */
    private void deleteCollection(HjzSelectUserCollectionListBean.UserCollectionListDTO.TModelRoomDTO room){
        if (SPUitl.getLocalUser() != null){
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory2().create(APIService.class);
            final HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", room.getUid());
            param.put("collectionType", collectionType);
            param.put("userCode", userCode);
            // The same encoded params and device and app values as the add call, sent to the
            // delete endpoint.
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse response) {
                            if (response.code == Constants.NOLOGIN){
                                IntentHelper.gotoLoginActivity(context);
                            }else if (response.code == Constants.SUCCESS){
                                String business = AESUtils.desAESCode(response.data);
                                Gson gson = new Gson();
                                HjzAddCollectionEntity addCollEntity = gson.fromJson(business, HjzAddCollectionEntity.class);
                                // Success is read from result.isCollection being true, the same
                                // field the add call checks; on success the row's isCollection is
                                // set to not collected.
                                if (true == addCollEntity.result.isCollection) {
                                    // Any value other than the collected code shows the
                                    // uncollected icon, so this matches the icon the click already
                                    // set.
                                    room.isCollection = "449700010002";
                                    ToastUtil.show("取消收藏成功");
                                }else{
                                    ToastUtil.show("抱歉!取消收藏失败");
                                    notifyDataSetChanged();
                                }
                            }else{
                                ToastUtil.show(response.msg);
                                notifyDataSetChanged();
                            }
                        }
                    },throwable -> {
                        ToastUtil.show("抱歉!取消收藏失败");
                        // A network error rebinds the rows so the icon goes back to the room's
                        // unchanged state.
                        notifyDataSetChanged();
                    });
        }
    }
}
