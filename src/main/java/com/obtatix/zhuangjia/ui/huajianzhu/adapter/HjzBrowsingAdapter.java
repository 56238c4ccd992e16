/*
 * Shows a list of model-room entries as cards with a designer avatar, title, level and name,
 * structure and style, price, a horizontal row of tags and an image carousel. Tapping the card or
 * a slide opens HjzDesignStickyActivity with the entry's uid, and tapping the video area opens
 * VideoCountryDetails. Tapping the collect area sets collectionType, then calls addCollection or
 * deleteCollection. On success they change the entry's isCollection in place and call
 * notifyDataSetChanged, so the next bind redraws the icon. The picList and position fields are
 * shared by every row and every bind.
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

public class HjzBrowsingAdapter extends RecyclerView.Adapter<HjzBrowsingAdapter.viewHolder> {
    private Context context;
    private List<HjzLandLordHomepageBean.DetailDTO.TModelRoomListDTO> list;
    /**
     * Scratch list rebuilt at the start of each bind's carousel step; it is copied to an array
     * before the async emission, so a later bind clearing it does not change slides already
     * queued.
     */
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Written by the collect click just before addCollection or deleteCollection, and read by both
     * when building the request.
     */
    private String collectionType;
    /**
     * Starts at -1 and goes up by one for each slide created in any row. Nothing in this class
     * resets it, so the first slide ever built gets 0 and later slides carry a running count.
     */
    int position = -1;
    /**
     * Keeps the caller's context and list by reference. The context is used to start activities
     * and to build slider views; the list is read on every bind and click.
     */
    public HjzBrowsingAdapter(Context mContext, List<HjzLandLordHomepageBean.DetailDTO.TModelRoomListDTO> mList) {
        this.context=mContext;
        this.list=mList;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hjz_item_house_collect, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int pos) {
        // Reads tDesigner directly for the avatar and the level line, so each entry must have a
        // designer object.
        Glide.with(context).load(list.get(pos).tDesigner.getHeadPic()).into(holder.headImg);
        holder.tvTitle.setText(list.get(pos).getModelName());
        // For example, level "L2" and designer name "D" show as "L2 · D".
        holder.scenicAreatv.setText(list.get(pos).tDesigner.getLevel()+" · "+list.get(pos).tDesigner.getDesignerName());
        holder.userTv.setText(list.get(pos).getStructure()+" · "+list.get(pos).getHouseStyle());
        holder.priceTv.setText(list.get(pos).getPrice());
        // Only this exact code counts as collected; any other value, null included, shows the
        // uncollected icon.
        if ("449700010001".equals(list.get(pos).getIsCollection())) {
            holder.img_sc.setImageResource(R.drawable.icon_scdaaa);
        }else{
            holder.img_sc.setImageResource(R.drawable.icon_scaaa);
        }
        List<String> listDTOS=new ArrayList<>();
        // Splits the tags on commas: "a,b,c" gives three tags, "a,b," gives two because
        // String.split drops trailing empty strings, and an empty string gives one empty tag.
        String[] labelAry = list.get(pos).getSpecial().split("\\,");
        for (int index = 0; index < labelAry.length; ++index) {
            listDTOS.add(labelAry[index]);
        }
        // A fresh tag adapter and layout manager are made on every bind, so a recycled row never
        // shows the tags of the entry it held before.
        HjzSetAdapter adapter=new HjzSetAdapter(context,listDTOS);
        holder.listView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        holder.listView.setAdapter(adapter);
        adapter.setData(listDTOS);

        holder.rl_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a stored local user, the click only opens login and sends no request.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(context);
                } else {
                    // Any modelType other than this code, null included, sends superiorDesign.
                    if ("449700120002".equals(list.get(pos).getModelType())) {
                        //经典案例
                        collectionType = "classicCase";
                    } else {
                        //高端设计
                        collectionType = "superiorDesign";
                    }
                    if (SPUitl.getLocalUser() != null) {
                        // The choice between add and delete reads this row's own collection value.
                        if ("449700010001".equals(list.get(pos).getIsCollection())) {
                            deleteCollection(list.get(pos));
                        } else {
                            addCollection(list.get(pos));
                        }
                    } else {
                        IntentHelper.gotoLoginActivity(context);
                    }
                }
            }
        });
        holder.videoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the video screen with no extras, so nothing about this row is passed
                // along.
                Intent intoVideo = new Intent(context, VideoCountryDetails.class);
                context.startActivity(intoVideo);
            }
        });


        // Carousel order is the main picture first, then the detail pictures from last to first.
        // For example, mainPic "m" and detail "a,b,,c" split into [a, b, "", c]; walking backwards
        // skips the empty piece and gives [m, c, b, a].
        picList.clear();
        String mainPic = list.get(pos).getMainPic();
        String roundPics = list.get(pos).getDetialPic();
        LogUtils.i("mainPic== "+mainPic);
        if (!TextUtils.isEmpty(mainPic)) {
            picList.add(mainPic);
        }
        if (!TextUtils.isEmpty(roundPics)) {
            String[] roundPicsAry = roundPics.split("\\,");
            // Counts down from the last index to 0, which reverses the stored order of the detail
            // pictures.
            for (int a = roundPicsAry.length-1;a>-1;a--) {
                if (!TextUtils.isEmpty(roundPicsAry[a])){
                    picList.add(roundPicsAry[a]);
                }
            }
        }
        // Rows are recycled, so slides from the previously bound item are cleared before this
        // item's are added, also when this item has none.
        if (holder.sliderSubscription != null) {
            // Unsubscribing drops any slides still pending from this holder's previous bind, so
            // they cannot be added after removeAllSliders runs.
            holder.sliderSubscription.unsubscribe();
        }
        holder.sliderLayout.removeAllSliders();
        if (picList.size() != 0) {
            LogUtils.i("picList== "+picList.size());
            // The array is the snapshot the Observable iterates, so clearing picList on the next
            // bind leaves these URLs unchanged.
            String[] imageAry = picList.toArray(new String[picList.size()]);
            holder.sliderLayout.setCustomIndicator(holder.indicator);
            holder.sliderLayout.setCustomAnimation(new DescriptionAnimation());
            // The listener from this holder's last bind is removed first, so a recycled
            // SliderLayout keeps one listener instead of gaining one per bind.
            if (holder.pageListener != null) {
                holder.sliderLayout.removeOnPageChangeListener(holder.pageListener);
            }
            // The listener only logs page events; it changes no state.
            holder.pageListener = new ViewPagerEx.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    LogUtils.i("clickPosition-"+position);
                }
                @Override
                public void onPageSelected(int position) {
                    LogUtils.i("clickPosition---"+position);
                }
                @Override
                public void onPageScrollStateChanged(int state) {
                    LogUtils.i("clickPosition--"+state);
                }
            };
            holder.sliderLayout.addOnPageChangeListener(holder.pageListener);
            // Each URL is emitted on the io scheduler and handled on the main thread, where it
            // becomes one PaySourceSliderView. The empty error handler ignores any failure,
            // leaving whatever slides were already added.
            holder.sliderSubscription = Observable.from(imageAry)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(url -> {
                        // Incremented before use, so the bundle gets the updated running count.
                        position++;
                        PaySourceSliderView defaultSliderView = new PaySourceSliderView(context);
                        defaultSliderView.description("")
                                .image(url)
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(slider -> {
                                    Intent intent = new Intent(context, HjzDesignStickyActivity.class);
                                    intent.putExtra("uid", list.get(pos).getUid());
                                    context.startActivity(intent);
                                });
                        Bundle bundle = new Bundle();
                        // The slide's bundle stores the running count under "value", not the
                        // slide's index within this row.
                        bundle.putInt("value", position);
                        defaultSliderView.bundle(bundle);
                        holder.sliderLayout.addSlider(defaultSliderView);
                    }, throwable -> {
                    });
        }
    }

    @Override
    public int getItemCount() {
        // Follows the list held now, so setData changes the count as well as the contents.
        return list.size();
    }

    public void setData(List<HjzLandLordHomepageBean.DetailDTO.TModelRoomListDTO> data) {
        // Swaps the reference with no copy; notifyDataSetChanged then rebinds every visible row,
        // carousels included.
        this.list = data;
        notifyDataSetChanged();
    }

    /**
     * Besides caching view lookups, the holder keeps pageListener and sliderSubscription so the
     * next bind of the same holder can detach them.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        SliderLayout sliderLayout;
        PagerIndicator indicator;
        ImageView imgVideo;
        TextView tvTitle,scenicAreatv,userTv,priceTv,unitTv;
        ImageView img_sc;
        RelativeLayout rl_sc,videoRl;
        RecyclerView listView;
        CircleImageView headImg;
        ViewPagerEx.OnPageChangeListener pageListener;
        Subscription sliderSubscription;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(itemView);
            sliderLayout = itemView.findViewById(R.id.iv_image);
            indicator = itemView.findViewById(R.id.custom_indicator);
            imgVideo = itemView.findViewById(R.id.video_img);
            videoRl = itemView.findViewById(R.id.video_rl);
            img_sc = itemView.findViewById(R.id.img_sc);
            rl_sc = itemView.findViewById(R.id.rl_sc);
            scenicAreatv = itemView.findViewById(R.id.scenic_area_tv);
            userTv = itemView.findViewById(R.id.tv_use_time);
            headImg = itemView.findViewById(R.id.head_img);
            listView = itemView.findViewById(R.id.features_list);
            unitTv = itemView.findViewById(R.id.unit_tv);
            priceTv = itemView.findViewById(R.id.tv_price);
            tvTitle = itemView.findViewById(R.id.tv_title);
            // Resolves the entry through getPosition() at click time, so it follows the row's
            // current adapter position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, HjzDesignStickyActivity.class);
                    intent.putExtra("uid", list.get(getPosition()).getUid());
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Sends the row's uid and the collectionType last set by a click, so the click handler must
     * assign collectionType before calling this.
     */
    private void addCollection(HjzLandLordHomepageBean.DetailDTO.TModelRoomListDTO room) {
        if (SPUitl.getLocalUser() != null) {
            // The user code both goes into the encoded parameters and is passed as a separate
            // argument to the request.
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();

            // A new service instance is created for each request.
            APIService api = new APIFactory2().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", room.getUid());
            param.put("userCode", userCode);
            param.put("collectionType",collectionType);
            // The parameter map is encoded by AppHelper, then sent with the device id, version
            // name, phone type and request type held in App.
            api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                            App.phoneType, App.requestType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // 2001 sends the user to login, 1001 carries an AES-encoded payload,
                            // and any other code shows the server message; network errors show a
                            // failure toast.
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(context);
                            } else if(rbResponse.code == Constants.SUCCESS) {
                                // The data field is decoded with AESUtils.desAESCode, then parsed
                                // by Gson into HjzAddCollectionEntity.
                                HjzAddCollectionEntity addCollEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HjzAddCollectionEntity.class);
                                // A true isCollection in the decoded result is the success signal;
                                // only then does the row's own isCollection flip.
                                if (true == addCollEntity.result.isCollection) {
                                    room.isCollection = "449700010001";
                                    // notifyDataSetChanged rebinds all rows, so this single change
                                    // also rebuilds every carousel and tag list.
                                    notifyDataSetChanged();
                                } else {
                                    ToastUtil.show("抱歉!收藏失败");
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, throwable -> {
                        ToastUtil.show("抱歉!收藏失败");
                    });
        }
    }

    /**
     * Sends the row's uid and the same collectionType as addCollection; does nothing when no user is
     * logged in.
     */
    private void deleteCollection(HjzLandLordHomepageBean.DetailDTO.TModelRoomListDTO room) {
        if (SPUitl.getLocalUser() != null) {
            // Same pattern as addCollection: a new service, an encoded map and the same header
            // values. HashMap order does not matter, so putting collectionType before userCode has
            // no effect.
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();

            APIService api = new APIFactory2().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", room.getUid());
            param.put("collectionType",collectionType);
            param.put("userCode", userCode);
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                            App.phoneType, App.requestType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(context);
                            } else if (rbResponse.code == Constants.SUCCESS){
                                // The decrypted payload is parsed into the same entity type that
                                // addCollection uses.
                                HjzAddCollectionEntity addCollEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HjzAddCollectionEntity.class);
                                // For a delete, the same true flag marks success, so the row's
                                // isCollection is cleared.
                                if (true == addCollEntity.result.isCollection) {
                                    // This code differs from the collected one, so bind and the
                                    // collect click then treat the row as not collected.
                                    room.isCollection = "449700010002";
                                    notifyDataSetChanged();
                                } else {
                                    ToastUtil.show("抱歉!取消收藏失败");
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, throwable -> {
                        // Any network or parsing error in the request shows the cancel-failure
                        // toast and leaves isCollection unchanged.
                        ToastUtil.show("抱歉!取消收藏失败");
                    });
        }
    }
}
