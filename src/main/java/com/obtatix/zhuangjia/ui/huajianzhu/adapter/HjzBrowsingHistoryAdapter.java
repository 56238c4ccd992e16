/*
 * Binds browsing-history rows of design entries: the designer's avatar, the title, the designer's
 * level and name, structure and style, the price, a favourite icon, a video button, a horizontal
 * list of labels, and an image slider built from the main picture. A favourite tap first picks
 * collectionType from the model type, then calls addCollection or deleteCollection, which send it
 * to the server. On success these change the row's isCollection and redraw the list. Taps on the
 * row or on a slide open HjzDesignStickyActivity with the row's uid when a local user exists, and
 * the login screen otherwise. The adapter keeps the list reference it is given and reuses picList
 * and a position counter across all binds.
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
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.video.VideoCountryDetails;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzAddCollectionEntity;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzBrowsingHistoryBean;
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

public class HjzBrowsingHistoryAdapter extends RecyclerView.Adapter<HjzBrowsingHistoryAdapter.viewHolder> {
    private Context context;
    private List<HjzBrowsingHistoryBean.ListDTO> list;
    /**
     * Shared by every row: each bind clears it and then adds at most that row's main picture
     * before building the slider, so it holds only the row being bound.
     */
    private ArrayList<String> picList = new ArrayList<>();//图片地址集合
    /**
     * Written by the favourite tap just before addCollection or deleteCollection reads it. It is
     * adapter-wide, so those calls send the value from the latest tap.
     */
    private String collectionType = "";
    /**
     * Starts at -1 and goes up by one for each slide created in any row. The first slide ever
     * built gets 0, and later slides keep counting across rows and rebinds. Each value is stored
     * in its slide's bundle under "value".
     */
    int position = -1;

    /**
     * Keeps the caller's list reference, so changes made to those row objects, such as
     * isCollection, show on the next redraw.
     */
    public HjzBrowsingHistoryAdapter(Context mContext, List<HjzBrowsingHistoryBean.ListDTO> mList) {
        this.context = mContext;
        this.list = mList;
    }

    @NonNull
    @Override
    public HjzBrowsingHistoryAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false because RecyclerView attaches the item view itself.
        return new HjzBrowsingHistoryAdapter.viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hjz_item_house_collect, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HjzBrowsingHistoryAdapter.viewHolder viewholder, int index) {
        // Requires gettDesigner() to be non-null for the row. Glide center-crops the head picture
        // and shows the placeholder until it loads.
        Glide.with(context).load(list.get(index).gettDesigner().getHeadPic())
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.pic_head_portrait_onea))
                .into(viewholder.headImg);
        viewholder.tvTitle.setText(list.get(index).getModelName());
        // Joins level and name with a middle dot, so level "A" and name "Li" display as "A·Li".
        String ssss = list.get(index).gettDesigner().getLevel() +"·"+ list.get(index).gettDesigner().getDesignerName();
        viewholder.scenicAreatv.setText(ssss);

        viewholder.userTv.setText(list.get(index).getStructure() + "·" + list.get(index).getHouseStyle());
        viewholder.priceTv.setText(list.get(index).price);//租赁价格

        // The entry's collection code picks the filled or empty icon, and the favourite tap reads
        // it to choose between delete and add.
        if ("449700010001".equals(list.get(index).getIsCollection())) {
            viewholder.img_sc.setImageResource(R.drawable.icon_scdaaa);
        } else {
            viewholder.img_sc.setImageResource(R.drawable.icon_scaaa);
        }
        // TextUtils.isEmpty treats null as empty, so rows with no video string hide the video
        // area.
        if (TextUtils.isEmpty(list.get(index).getModelVideo())) {
            viewholder.videoRl.setVisibility(View.GONE);
        } else {
            viewholder.videoRl.setVisibility(View.VISIBLE);
        }
        List<String> listDTOS = new ArrayList<>();
        // Splits the special text on commas, so "modern,bright" becomes two labels. getSpecial()
        // must not be null here.
        String[] labelAry = list.get(index).getSpecial().split("\\,");
        for (int j = 0; j < labelAry.length; j++) {
            listDTOS.add(labelAry[j]);
        }
        // Every bind makes a new label adapter and layout manager. setData then passes the same
        // list to it again.
        HjzSetAdapter adapter = new HjzSetAdapter(context, listDTOS);
        viewholder.listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        viewholder.listView.setAdapter(adapter);
        adapter.setData(listDTOS);

        // The listener is rebuilt on each bind and captures that bind's index. It reads
        // list.get(index) when tapped, so it sees any isCollection change made since the bind.
        viewholder.rl_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(context);
                } else {
                    // The model-type code picks "classicCase"; any other value, including null,
                    // gives "superiorDesign".
                    if ("449700120002".equals(list.get(index).getModelType() )) {
                        collectionType = "classicCase";
                    }else {
                        collectionType = "superiorDesign";
                    }
                    if (SPUitl.getLocalUser() != null) {
                        if ("449700010001".equals(list.get(index).getIsCollection())) {
                            deleteCollection(list.get(index));
                        } else {
                            addCollection(list.get(index));
                        }
                    } else {
                        IntentHelper.gotoLoginActivity(context);
                    }
                }
            }
        });
        viewholder.videoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the video screen with no extras, so no row data is passed to it.
                Intent intoVideo = new Intent(context, VideoCountryDetails.class);
                context.startActivity(intoVideo);
            }
        });
        picList.clear();
        String mainPic = list.get(index).getMainPic();
        LogUtils.i("mainPic== " + mainPic);
        if (!TextUtils.isEmpty(mainPic)) {
            picList.add(mainPic);
        }
        // Stops the previous bind's emission so that a late URL cannot add a slide from another
        // row to this recycled holder.
        if (viewholder.sliderSubscription != null) {
            viewholder.sliderSubscription.unsubscribe();
        }
        // Runs even when there is no picture, so rows without a main picture show no leftover
        // slides.
        viewholder.sliderLayout.removeAllSliders();
        if (picList.size() != 0) {
            LogUtils.i("picList== " + picList.size());
            String[] imageAry = picList.toArray(new String[picList.size()]);
            {//图片轮播初始化
                viewholder.sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
                viewholder.sliderLayout.setCustomAnimation(new DescriptionAnimation());
                // Removes the listener from the previous bind before adding a new one, so recycled
                // holders do not pile up listeners.
                if (viewholder.pageListener != null) {
                    viewholder.sliderLayout.removeOnPageChangeListener(viewholder.pageListener);
                }
                // The listener only logs scroll, selection and state changes.
                viewholder.pageListener = new ViewPagerEx.OnPageChangeListener() {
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
                viewholder.sliderLayout.addOnPageChangeListener(viewholder.pageListener);
            }
            // Emits each URL on the io scheduler but delivers it on the main thread, where the
            // slide view is created and added. One main picture yields one slide. The error
            // callback does nothing.
            viewholder.sliderSubscription = Observable.from(imageAry)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(url -> {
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
                                        intent.putExtra("uid", list.get(index).getUid());
                                        context.startActivity(intent);
                                    }
                                });
                        //add your extra information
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
        // The list must be non-null, since its size is read directly.
        return list.size();
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<HjzBrowsingHistoryBean.ListDTO> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    /**
     * Asks the server to add this entry to the user's favourites. It uses the row's uid and
     * the collectionType left by the last favourite tap and does nothing with no logged-in user.
     */
    private void addCollection(HjzBrowsingHistoryBean.ListDTO row) {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory2().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", row.getUid());
            param.put("userCode", userCode);
            param.put("collectionType", collectionType);

            // Encodes the parameters with AppHelper, sends device, version, phone and request
            // fields along with userCode, and handles the reply on the main thread.
            api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                    AppHelper.getVersionName(), App.phoneType, App.requestType,
                    userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Action1<RBResponse>() {
                                @Override
                                public void call(RBResponse rbResponse) {

                                    // NOLOGIN sends the user to login. SUCCESS decrypts data with
                                    // AESUtils, parses it with Gson and reads the result. Any
                                    // other code shows the server's msg.
                                    if (rbResponse.code == Constants.NOLOGIN) {
                                        IntentHelper.gotoLoginActivity(context);
                                    } else if (rbResponse.code == Constants.SUCCESS) {
                                        HjzAddCollectionEntity addCollEntity = new Gson().fromJson(
                                                AESUtils. desAESCode(rbResponse.data), HjzAddCollectionEntity.class);
                                        // Only a true result.isCollection counts as added and
                                        // sets the row's isCollection.
                                        if (true == addCollEntity.result.isCollection) {
                                            // The row is the same object as the list entry, so
                                            // this change plus notifyDataSetChanged switches the
                                            // icon to filled. The next tap then takes the delete
                                            // path.
                                            row.isCollection = "449700010001";
                                            notifyDataSetChanged();
                                        } else {
                                            ToastUtil.show("抱歉!收藏失败");
                                        }
                                    } else {
                                        ToastUtil.show(rbResponse.msg);
                                    }
                                }
                            },
                            throwable -> {
                                // Network or parse errors in the request chain only show the
                                // failure toast.
                                ToastUtil.show("抱歉!收藏失败");
                            }
                    );
        }
    }

    /**
     * Mirrors addCollection against the deleteCollect endpoint with the same parameters and
     * collectionType. It does nothing when no local user exists.
     */
    private void deleteCollection(HjzBrowsingHistoryBean.ListDTO row) {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory2().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", row.getUid());
            param.put("collectionType", collectionType);
            param.put("userCode", userCode);
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                    AppHelper.getVersionName(), App.phoneType, App.requestType,
                    userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Action1<RBResponse>() {
                                @Override
                                public void call(RBResponse rbResponse) {
                                    if (rbResponse.code == Constants.NOLOGIN) {
                                        IntentHelper.gotoLoginActivity(context);
                                    } else if (rbResponse.code == Constants.SUCCESS) {
                                        HjzAddCollectionEntity addCollEntity = new Gson().fromJson(
                                                AESUtils. desAESCode(rbResponse.data), HjzAddCollectionEntity.class);
                                        // Here too a true result.isCollection is read as success,
                                        // and the row's isCollection is cleared.
                                        if (true == addCollEntity.result.isCollection) {
                                            // Stores the other collection code, so the next bind
                                            // shows the empty icon and the next tap takes the add
                                            // path.
                                            row.isCollection = "449700010002";
                                            notifyDataSetChanged();
                                        } else {
                                            ToastUtil.show("抱歉!取消收藏失败");
                                        }
                                    } else {
                                        ToastUtil.show(rbResponse.msg);
                                    }
                                }
                            },
                            throwable -> {
                                ToastUtil.show("抱歉!取消收藏失败");
                            }
                    );
        }
    }

    /**
     * Non-static inner class, so its click listener can reach the adapter's context and list.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        SliderLayout sliderLayout;
        PagerIndicator indicator;  //焦点图标
        RelativeLayout videoRl, rl_sc;
        TextView tvTitle;//标题
        ImageView img_sc;
        CircleImageView headImg;
        TextView scenicAreatv;
        TextView userTv;
        TextView unitTv;//使用计量单位
        TextView priceTv;//租赁价格
        RecyclerView listView;
        /**
         * Kept per holder so the next bind can detach the old page listener and unsubscribe the
         * old slider load.
         */
        ViewPagerEx.OnPageChangeListener pageListener;
        Subscription sliderSubscription;

        public viewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(itemView);
            //图片轮播
            sliderLayout = (SliderLayout)itemView.findViewById(R.id.iv_image);
            indicator = (PagerIndicator)itemView.findViewById(R.id.custom_indicator);
            videoRl = (RelativeLayout)itemView.findViewById(R.id.video_rl);
            rl_sc = (RelativeLayout)itemView.findViewById(R.id.rl_sc);
            tvTitle = (TextView)itemView.findViewById(R.id.tv_title);//标题
            img_sc = (ImageView)itemView.findViewById(R.id.img_sc);//收藏
            scenicAreatv = (TextView)itemView.findViewById(R.id.scenic_area_tv);//设计师等级·名称
            userTv = (TextView)itemView.findViewById(R.id.tv_use_time);
            headImg = (CircleImageView)itemView.findViewById(R.id.head_img);//设计师头像
            listView = (RecyclerView)itemView.findViewById(R.id.features_list);//房源属性
            unitTv = (TextView)itemView.findViewById(R.id.unit_tv);//单位
            priceTv = (TextView)itemView.findViewById(R.id.tv_price);//租赁价格
            // Set once per holder. It reads the holder's position when tapped, so it uses whatever
            // row is bound now and not the index at creation time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SPUitl.getLocalUser() == null) {
                        IntentHelper.gotoLoginActivity(context);
                    } else {
                        Intent intent = new Intent(context, HjzDesignStickyActivity.class);
                        intent.putExtra("uid", list.get(getPosition()).getUid());
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

}
