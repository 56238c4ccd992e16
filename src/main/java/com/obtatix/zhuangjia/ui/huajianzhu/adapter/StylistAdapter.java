/*
 * Binds up to six designer model rooms into rows. Each row shows the designer's head picture and
 * labels, a horizontal list of feature tags, a price, a collect toggle and an image slider.
 * Collecting goes through addCollection or deleteCollection: these call the server on an IO
 * thread, then decrypt and parse the reply on the main thread, update the row's isCollection and
 * rebind every row so the icon follows. The slider is rebuilt on each bind from the main picture
 * plus the detail pictures, and each holder keeps its page listener and subscription so a recycled
 * row drops the previous row's ones first. Taps on the row or on a slide open
 * HjzDesignStickyActivity for the row's uid, or the login screen when no local user is stored.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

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

import butterknife.ButterKnife;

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
import com.obtatix.zhuangjia.javabean.AddCollectionEntity1;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.video.VideoCountryDetails;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzLandLordHomepageBean;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzDesignStickyActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CircleImageView;
import com.obtatix.zhuangjia.widget.PaySourceSliderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class StylistAdapter extends RecyclerView.Adapter<StylistAdapter.viewHolder>{
    
    private Context context;
    private List<HjzLandLordHomepageBean.DetailDTO.TModelRoomListDTO> list;
    /**
     * Reused across binds: it is cleared at the start of each slider rebuild and filled with the
     * current row's picture URLs, then copied into an array before the asynchronous slider work
     * starts, so later binds can refill it.
     */
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Counter stored in each slider's bundle under "value". It starts at -1, so the first slider
     * ever added gets 0, and it keeps counting across every row and bind of this adapter.
     */
    int position = -1;
    /**
     * addCollection and deleteCollection send collectionType, so it must be set before either
     * request runs.
     */
    private String collectionType;
    /**
     * Keeps the given list reference; setData replaces it later.
     */
    public StylistAdapter(Context mContext, List<HjzLandLordHomepageBean.DetailDTO.TModelRoomListDTO> mList) {
        context = mContext;
        list = mList;
    }
    @Override
    @NonNull
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hjz_item_house_collect, viewGroup, false));
    }
    
    @Override
    public void onBindViewHolder(@NonNull viewHolder viewholder, int i) {
        // The head picture is cropped to fill the view, and the placeholder shows while it loads.
        Glide.with(context).load(list.get(i).tDesigner.getHeadPic())
                .apply(new RequestOptions()
                        .centerCrop().placeholder(R.drawable.pic_head_portrait_onea))
                .into(viewholder.headImg);
        viewholder.tvTitle.setText(list.get(i).getModelName());
        // Joins the designer's level and name with a middle dot, e.g. level "A" and name "B" give
        // "A · B".
        viewholder.scenicAreatv.setText(list.get(i).tDesigner.getLevel() + " · " +list.get(i).tDesigner.getDesignerName());
        viewholder.userTv.setText(list.get(i).getStructure() + " · " + list.get(i).getHouseStyle());
        viewholder.priceTv.setText(list.get(i).getPrice());
       //收藏
        if ("449700010001".equals(list.get(i).getIsCollection())) {
            viewholder.img_sc.setImageResource(R.drawable.icon_scdaaa);
        } else {
            viewholder.img_sc.setImageResource(R.drawable.icon_scaaa);
        }
        List<String> listDTOS = new ArrayList<>();
        // Splits the comma-separated special field into tags, e.g. "a,b,c" gives three tags, while
        // an empty string still yields one empty tag. A new HjzSetAdapter is made on every bind.
        String[] labelAry = list.get(i).getSpecial().split("\\,");
        for (int j = 0; j < labelAry.length; j++) {
            listDTOS.add(labelAry[j]);
        }
        HjzSetAdapter adapter = new HjzSetAdapter(context, listDTOS);
        viewholder.listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        viewholder.listView.setAdapter(adapter);
        adapter.setData(listDTOS);

        // The toggle calls delete or add depending on the row's isCollection. Every model type
        // other than the one checked here is sent as "superiorDesign".
        viewholder.rl_sc.setOnClickListener(view -> {
            if (com.obtatix.zhuangjia.utils.SPUitl.getLocalUser() == null) {

                IntentHelper.gotoLoginActivity(context);

            } else {
                // The type is decided on each tap, just before the request is sent.
                if ("449700120002".equals(list.get(i).getModelType())){
                    collectionType = "classicCase";
                }else {
                    collectionType = "superiorDesign";
                }
                if (com.obtatix.zhuangjia.utils.SPUitl.getLocalUser() != null) {
                    // Picks the request from the row's current state, so a tap on a collected row
                    // removes it and a tap on any other row adds it.
                    if ("449700010001".equals(list.get(i).getIsCollection())) {
                        deleteCollection(list.get(i));
                    } else {
                        addCollection(list.get(i));
                    }
                } else {
                    IntentHelper.gotoLoginActivity(context);
                }
            }
        });

        /**
         * 点击播放视频
         */
        viewholder.videoRl.setOnClickListener(view -> {
            // No extras are passed, so every row opens the same screen.
            Intent intoVideo = new Intent(context, VideoCountryDetails.class);
            context.startActivity(intoVideo);
        });
        //滑图
        picList.clear();
        // The main picture goes first, then the detail pictures in reverse order, skipping empty
        // entries. For mainPic "m" and detailPic "p1,,p2" the slides are m, p2, p1.
        String mainPic = list.get(i).getMainPic();
        String roundPics = list.get(i).getDetialPic();
        LogUtils.i("mainPic== " + mainPic);
        if (!TextUtils.isEmpty(mainPic)) {
            picList.add(mainPic);
        }
        if (!TextUtils.isEmpty(roundPics)) {
            String[] roundPicsAry = roundPics.split("\\,");
            for (int index = roundPicsAry.length - 1; index > -1; index--) {
                if (!TextUtils.isEmpty(roundPicsAry[index])) picList.add(roundPicsAry[index]);
            }
        }
        // With no pictures at all, the slider is left untouched for this bind.
        if (picList.size() != 0) {
            LogUtils.i("picList== " + picList.size());
            // Copied to an array because picList is shared and cleared by the next bind, while the
            // sliders below are added later on the main thread.
            String[] imageAry = picList.toArray(new String[picList.size()]);
            viewholder.sliderLayout.setCustomIndicator(viewholder.indicator);
            viewholder.sliderLayout.setCustomAnimation(new DescriptionAnimation());
            // The listener from this holder's previous bind is removed first, so a recycled holder
            // does not gather one listener per bind.
            if (viewholder.pageListener != null) {
                viewholder.sliderLayout.removeOnPageChangeListener(viewholder.pageListener);
            }
            viewholder.sliderLayout.addOnPageChangeListener(viewholder.pageListener = new ViewPagerEx.OnPageChangeListener() {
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
            });
            // Cancelling the previous subscription stops slides of the row this holder showed
            // before from being added after the new row's slides; removeAllSliders then clears the
            // ones already added.
            if (viewholder.sliderSubscription != null) {
                viewholder.sliderSubscription.unsubscribe();
            }
            viewholder.sliderLayout.removeAllSliders();
            // Each URL is emitted on an IO thread and handled on the main thread, one slider per
            // URL, in array order.
            viewholder.sliderSubscription = Observable.from(imageAry)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(url -> {
                        position++;
                        PaySourceSliderView defaultSliderView = new PaySourceSliderView(context);
                        defaultSliderView.description("")
                                .image(url)
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(slider -> {

                                    // The slide click uses the position i captured at bind time,
                                    // unlike the row click, which reads the holder's position when
                                    // tapped.
                                    if (com.obtatix.zhuangjia.utils.SPUitl.getLocalUser() == null) {

                                        IntentHelper.gotoLoginActivity(context);

                                    } else {
                                        Intent intent
                                                = new Intent(context, HjzDesignStickyActivity.class);
                                        intent.putExtra("uid", list.get(i).getUid());
                                        context.startActivity(intent);
                                    }
                                });
                        // The bundle carries the adapter-wide counter, not the slide's index
                        // within this row.
                        Bundle b = new Bundle();
                        b.putInt("value", position);
                        defaultSliderView.bundle(b);
                        viewholder.sliderLayout.addSlider(defaultSliderView);
                    }, throwable -> {                  
                    });
        }
    }
    @Override
    public int getItemCount() {
        // Never more than six rows: a list of nine rooms shows six, and a list of four shows four.
        return list.size()>6 ? 6 : list.size();
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setData(List<HjzLandLordHomepageBean.DetailDTO.TModelRoomListDTO> data){
        this.list=data;
        notifyDataSetChanged();
    }
    /**
     * 收藏
     */
    private void addCollection(HjzLandLordHomepageBean.DetailDTO.TModelRoomListDTO room) {
        // Sends the row's uid as relateCode together with the user code and collectionType.
        // Nothing is sent when no local user is stored.
        if (com.obtatix.zhuangjia.utils.SPUitl.getLocalUser() != null) {
            String userCode = com.obtatix.zhuangjia.utils.SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory2().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", room.getUid());
            param.put("userCode", userCode);
            param.put("collectionType", collectionType);
            // The params are encoded by AppHelper.enCodeParamForRetrofit, and device id, version
            // name, phone type, request type and user code go as separate arguments. The call runs
            // on an IO thread and its result is handled on the main thread.
            api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // A not-logged-in code opens login. On success the data field is
                            // decrypted with AESUtils.desAESCode and parsed as
                            // AddCollectionEntity1. Any other code shows the server's msg.
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(context);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                AddCollectionEntity1 addCollEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data),
                                        AddCollectionEntity1.class);
                                // Only a true isCollection in the reply marks the row collected;
                                // notifyDataSetChanged then rebinds every row, which switches the
                                // icon.
                                if (true == addCollEntity.result.isCollection) {
                                    room.isCollection = "449700010001";
                                    notifyDataSetChanged();
                                } else {
                                    ToastUtil.show("抱歉!收藏失败");
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, throwable -> {
                        // A failed request leaves the row unchanged and shows the same failure
                        // toast as a false result.
                        ToastUtil.show("抱歉!收藏失败");
                    });
        }
    }

    /**
     * 取消收藏
     */
    private void deleteCollection(HjzLandLordHomepageBean.DetailDTO.TModelRoomListDTO room) {
        // Builds the same three params as addCollection, and likewise sends nothing when no user
        // is stored.
        if (com.obtatix.zhuangjia.utils.SPUitl.getLocalUser() != null) {
            String userCode = com.obtatix.zhuangjia.utils.SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory2().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", room.getUid());
            param.put("collectionType", collectionType);
            param.put("userCode", userCode);
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            
                            // Reply handling mirrors addCollection: login on the not-logged-in
                            // code, decrypt and parse on success, and the server msg otherwise.
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(context);
                            }
                            else if (rbResponse.code == Constants.SUCCESS) {
                                AddCollectionEntity1 addCollEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity1.class);
                                // The row gets the other isCollection code only when the parsed
                                // reply's isCollection is true, so the next bind shows the
                                // uncollected icon.
                                if (true == addCollEntity.result.isCollection) {
                                    room.isCollection = "449700010002";
                                    notifyDataSetChanged();
                                } else {
                                    ToastUtil.show("抱歉!取消收藏失败");
                                }
                            }
                            else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, throwable -> {
                        // Request errors show a network-error toast and leave the row unchanged.
                        ToastUtil.show("网络异常，请稍后重试");
                    
                    });
        }
    }
    /**
     * Holds each row's views and, across binds, the slider page listener and slider subscription
     * that onBindViewHolder replaces.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        RecyclerView listView;
        SliderLayout sliderLayout;
        PagerIndicator indicator;
        ImageView imgVideo;//封面
        RelativeLayout videoRl;
        ImageView img_sc;//收藏
        RelativeLayout rl_sc;
        TextView scenicAreatv;
        TextView tvTitle;
        TextView unitTv;
        TextView priceTv;//单价
     
        TextView userTv;
        CircleImageView headImg;//头像
        /**
         * Set by onBindViewHolder so the next bind of this holder can remove it.
         */
        ViewPagerEx.OnPageChangeListener pageListener;
        /**
         * Set by onBindViewHolder so the next bind of this holder can cancel pending slide
         * additions.
         */
        Subscription sliderSubscription;
    
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(itemView);
            sliderLayout =  itemView.findViewById(R.id.iv_image);
            indicator =  itemView.findViewById(R.id.custom_indicator);
            imgVideo = itemView.findViewById(R.id.video_img);
            videoRl = itemView.findViewById(R.id.video_rl);
            img_sc = itemView.findViewById(R.id.img_sc);
            rl_sc = itemView.findViewById(R.id.rl_sc);
            scenicAreatv = itemView.findViewById(R.id.scenic_area_tv);
            userTv = itemView.findViewById(R.id.tv_use_time);
            headImg =  itemView.findViewById(R.id.head_img);
            listView =  itemView.findViewById(R.id.features_list);
            unitTv = itemView.findViewById(R.id.unit_tv);
            priceTv = itemView.findViewById(R.id.tv_price);
            tvTitle = itemView.findViewById(R.id.tv_title);
            itemView.setOnClickListener(v -> {
                if (com.obtatix.zhuangjia.utils.SPUitl.getLocalUser() == null) {

                    IntentHelper.gotoLoginActivity(context);

                } else {
                    Intent intent
                            = new Intent(context, HjzDesignStickyActivity.class);
                    // getPosition is read at tap time, so the uid follows the row this holder
                    // currently shows.
                    intent.putExtra("uid", list.get(getPosition()).getUid());
                    context.startActivity(intent);
                }
                
            });
        }
    }
}
