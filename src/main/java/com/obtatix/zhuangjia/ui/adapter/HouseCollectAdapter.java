/*
 * Shows the user's collected listings as cards, each with a cover image, title, scenic spot, an
 * area and room line, price, a horizontal strip of feature tags, an optional video button and an
 * image carousel built from the listing's picture fields. Tapping the card or a carousel image
 * opens the building or the country detail screen depending on sourceType, or the login screen
 * when no local user is stored. The heart button flips the row's collection state at once and then
 * sends an add or delete request. Both requests read the shared sourceCode field, so the tap
 * handler must set it before calling them.
 */
package com.obtatix.zhuangjia.ui.adapter;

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
import com.obtatix.zhuangjia.javabean.SelectUserCollectionListBean;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.BuildingSourceDetailActivity;
import com.obtatix.zhuangjia.ui.activity.CountrySourceDetailActivity;
import com.obtatix.zhuangjia.ui.activity.VideoActivity;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Keeps the caller's list reference; setData and addData change that same list in place.
 */
public class HouseCollectAdapter extends RecyclerView.Adapter<HouseCollectAdapter.ViewHolder> {
    private Context context;
    private List<SelectUserCollectionListBean.UserCollectionListDTO> list;
    /**
     * One flag shared by all rows, written on every bind and again on each heart tap, so it
     * reflects whichever row wrote it last.
     */
    private boolean mIsCollection;
    /**
     * Listing code read by addCollection and deleteCollection; every bind overwrites it.
     */
    private String sourceCode;
    /**
     * One scratch list reused for every row; each bind clears it and then copies it into an array
     * before the carousel is filled.
     */
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Counts every slider this adapter creates, across all rows; starting at -1 makes the first
     * slider's bundle value 0.
     */
    int position = -1;
    public HouseCollectAdapter(Context mContext, List<SelectUserCollectionListBean.UserCollectionListDTO> mList) {
        context = mContext;
        list = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_house_collect, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // headPic is also the carousel's first picture when mainPic is empty.
        Glide.with(context).load(list.get(i).sourceListVO.headPic).into(viewHolder.headImg);

        viewHolder.tvTitle.setText(list.get(i).sourceListVO.sourceName);
        viewHolder.scenicAreatv.setText(list.get(i).sourceListVO.scenicSpot);


        // Visibility is set in both branches because a recycled holder keeps whatever the previous
        // row left.
        if (TextUtils.isEmpty(list.get(i).sourceListVO.video)){
            viewHolder.videoRl.setVisibility(View.GONE);
        }else{
            viewHolder.videoRl.setVisibility(View.VISIBLE);

        }
        sourceCode=list.get(i).sourceListVO.sourceCode;
        // For example, wholeArea 120 and roomNum 3 give "整院 · 120m² · 3间卧室".
        String areaText = "整院 · " + list.get(i).sourceListVO.wholeArea + "m² · " + list.get(i).sourceListVO.roomNum + "间卧室";
        viewHolder.userTv.setText(areaText);
        // Appending "" turns the price into a String before it is shown.
        viewHolder.priceTv.setText(list.get(i).sourceListVO.price + "");
        //判断是否收藏
        if ("449700010001".equals(list.get(i).sourceListVO.isCollection)) {
            // Taken only when isCollection equals the code string exactly; null or any other value
            // takes the else branch and the empty icon.
            mIsCollection = true;
            viewHolder.img_sc.setImageResource(com.obtatix.zhuangjia.R.drawable.icon_scdaaa);
        } else {
            mIsCollection = false;
            viewHolder.img_sc.setImageResource(R.drawable.icon_scaaa);
        }
        // Each bind builds a new SetAdapter and layout manager, so the tag strip shows only this
        // row's featuresList.
        SetAdapter adapter = new SetAdapter();
        viewHolder.listView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        viewHolder.listView.setAdapter(adapter);
        adapter.setData(list.get(i).sourceListVO.featuresList);
        // 点击收藏
        viewHolder.rl_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stored local user, the tap leads to the login screen and no request is
                // sent.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(context);
                } else if(SPUitl.getLocalUser() != null)
                {
                    // sourceCode and mIsCollection hold whichever row was bound last. They are
                    // reloaded from the tapped row so that the add or delete request targets that
                    // row, and the row keeps its new state as its icon shows it.
                    sourceCode = list.get(i).sourceListVO.sourceCode;
                    mIsCollection = "449700010001".equals(list.get(i).sourceListVO.isCollection);
                    // The icon and isCollection flip before the server answers; the answer only
                    // shows a toast and never rolls them back.
                    if(mIsCollection)
                    {
                        // deleteCollection uses the sourceCode set just above, so changing
                        // isCollection afterwards does not affect the request.
                        deleteCollection();
                        list.get(i).sourceListVO.isCollection = "449700010002";
                        viewHolder.img_sc.setImageResource(com.obtatix.zhuangjia.R.drawable.icon_scaaa);
                    } else {
                        // The row is marked with the collected code string at once, so a later tap
                        // on it sends a delete.
                        addCollection();
                        list.get(i).sourceListVO.isCollection = "449700010001";
                        viewHolder.img_sc.setImageResource(com.obtatix.zhuangjia.R.drawable.icon_scdaaa);
                    }
                } else {
                    IntentHelper.gotoLoginActivity(context);
                }
            }
        });

        //视频播放
        viewHolder.videoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The video URL goes under the "videoUrl" extra; this button is visible only when
                // video is non-empty.
                Intent intoVideo =new Intent(context, VideoActivity.class);
                intoVideo.putExtra("videoUrl",list.get(i).sourceListVO.getVideo());
                context.startActivity(intoVideo);
            }
        });

        // 轮播图片：主图、露台、庭院全景、起居全景、房源特点
        String mainPic = list.get(i).sourceListVO.getMainPic();
        String roundPics = list.get(i).sourceListVO.getBalconyPic();
        String sourcePics = list.get(i).sourceListVO.getCourtyardCompletePic();
        String outSidePics = list.get(i).sourceListVO.getLivingroomPic();
        list.get(i).sourceListVO.getOtherPic();
        String sourceFeaturesPic = list.get(i).sourceListVO.getSourceFeaturesPic();
        list.get(i).sourceListVO.getStudyPic();

        // picList is shared between rows, so it is cleared first; otherwise the last bound row's
        // pictures would remain.
        picList.clear();
        LogUtils.i("mainPic== " + mainPic);
        // When mainPic is null or empty, headPic takes the first slot instead, so picList always
        // holds at least one entry before the other fields are added.
        if (!TextUtils.isEmpty(mainPic)) {
            picList.add(mainPic);
        } else {
            picList.add(list.get(i).sourceListVO.headPic);
        }
        // Each field holds URLs joined by "|"; split takes a regex, so the pipe is escaped. The
        // loop runs from the last piece to the first and skips empty ones: "a|b||c" splits to a,
        // b, "", c and adds c, b, a.
        if (!TextUtils.isEmpty(roundPics)) {

            String[] roundPicsAry = roundPics.split("\\|");
            for (int m = roundPicsAry.length - 1; m > -1; m--) {
                if (!TextUtils.isEmpty(roundPicsAry[m])) {
                    picList.add(roundPicsAry[m]);
                }
            }

        }

        // The courtyard pictures follow the balcony ones; the order of these blocks fixes the
        // carousel order, with each field still reversed.
        if (!TextUtils.isEmpty(sourcePics)) {
            String[] sourcePicsAry = sourcePics.split("\\|");
            for (int m = sourcePicsAry.length - 1; m > -1; m--) {
                if (!TextUtils.isEmpty(sourcePicsAry[m])) {
                    picList.add(sourcePicsAry[m]);
                }
            }

        }

        // Living room pictures come next, read the same way.
        if (!TextUtils.isEmpty(outSidePics)) {

            String[] outSidePicsAry = outSidePics.split("\\|");
            for (int m = outSidePicsAry.length - 1; m > -1; m--) {
                if (!TextUtils.isEmpty(outSidePicsAry[m])) {
                    picList.add(outSidePicsAry[m]);
                }
            }

        }

        // Feature pictures come last, read the same way.
        if (!TextUtils.isEmpty(sourceFeaturesPic)) {
               String[] outSidePicsAry = sourceFeaturesPic.split("\\|");
               for (int m = outSidePicsAry.length - 1; m > -1; m--) {
                   if (!TextUtils.isEmpty(outSidePicsAry[m])) {
                       picList.add(outSidePicsAry[m]);
                   }
               }
           }

        if (picList.size() != 0) {
            LogUtils.i("picList== " + picList.size());

            // The URLs are copied into an array because Observable.from reads them on the io
            // scheduler, while the next bind clears picList on the main thread.
            String[] img = new String[picList.size()];
            picList.toArray(img);
            // Indicator and animation are set again on every bind, since the holder may come from
            // another row.
            viewHolder.sliderLayout.setCustomIndicator(viewHolder.indicator);
            viewHolder.sliderLayout.setCustomAnimation(new DescriptionAnimation());
            // This listener only logs the page position and the scroll state.
            viewHolder.sliderLayout.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    LogUtils.i("clickPosition-" + position);
                }

                @Override
                public void onPageSelected(int position) {
                    LogUtils.i("clickPosition---"+position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    LogUtils.i("clickPosition--"+state);
                }
            });
            // Old sliders are removed before new ones are added, so a recycled holder does not
            // show the previous row's pictures.
            viewHolder.sliderLayout.removeAllSliders();
            // URLs are emitted on the io scheduler but handled on the main thread, so one slider
            // per URL is built and added there in array order. The error handler is empty, so a
            // failure ends the loop without a message.
            Observable.from(img)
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
                                    } else if("449700040003".equals(list.get(i).sourceListVO.sourceType)) {
                                        Intent intent2 = new Intent(context, BuildingSourceDetailActivity.class);
                                        intent2.putExtra("sourceCode",list.get(i).sourceListVO.sourceCode );
                                        context.startActivity(intent2);
                                    } else {
                                        Intent intent2 = new Intent(context, CountrySourceDetailActivity.class);
                                        intent2.putExtra("sourceCode",list.get(i).sourceListVO.sourceCode );
                                        context.startActivity(intent2);
                                    }

                                });
                        // The slider carries the running position counter under "value".
                        Bundle bundle = new Bundle();
                        bundle.putInt("value", position);
                        defaultSliderView.bundle(bundle);
                        viewHolder.sliderLayout.addSlider(defaultSliderView);
                    }, throwable -> {
                    });
        }
    }

    @Override
    public int getItemCount() {
        // Row count is the size of the shared list.
        return list.size();
    }

    /**
     * Finds each view once by id when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout videoRl;
        CircleImageView headImg;
        RelativeLayout rl_sc;
        TextView scenicAreatv;
        TextView userTv;
        RecyclerView listView;
        ImageView imgVideo;
        TextView priceTv;
        TextView tvTitle;
        SliderLayout sliderLayout;
        com.daimajia.slider.library.Indicators.PagerIndicator indicator;
        ImageView img_sc;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            videoRl = itemView.findViewById(R.id.video_rl);
            img_sc = itemView.findViewById(R.id.img_sc);
            rl_sc = itemView.findViewById(R.id.rl_sc);
            scenicAreatv = itemView.findViewById(R.id.scenic_area_tv);
            userTv = itemView.findViewById(R.id.tv_use_time);
            headImg = itemView.findViewById(R.id.head_img);
            listView = itemView.findViewById(R.id.features_list);
            priceTv = itemView.findViewById(R.id.tv_price);
            sliderLayout = itemView.findViewById(R.id.iv_image);
            indicator = itemView.findViewById(R.id.custom_indicator);
            tvTitle = itemView.findViewById(R.id.tv_title);
            // The card click reads getPosition() at tap time rather than a bind index, so it uses
            // the holder's current position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SPUitl.getLocalUser() == null) {
                        IntentHelper.gotoLoginActivity(context);
                    } else if("449700040003".equals(list.get(getPosition()).sourceListVO.sourceType)) {
                        Intent intent = new Intent(context, BuildingSourceDetailActivity.class);
                        intent.putExtra("sourceCode",list.get(getPosition()).sourceListVO.sourceCode );
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, CountrySourceDetailActivity.class);
                        intent.putExtra("sourceCode",list.get(getPosition()).sourceListVO.sourceCode);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Shows one text item per feature name; each parent row gets its own instance.
     */
    public class SetAdapter extends RecyclerView.Adapter<SetAdapter.setViewHolder> {
        List<SelectUserCollectionListBean.UserCollectionListDTO.SourceListVODTO.FeaturesListDTO> featuresList;

        @NonNull
        @Override
        public setViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new setViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull setViewHolder setViewHolder1, int i) {
            // Each row shows only the feature's name.
            setViewHolder1.name.setText(featuresList.get(i).name);

        }

        @Override
        public int getItemCount() {
            // featuresList is assigned only in setData, so setData must be given a non-null list
            // before the count is asked for.
            return featuresList.size();
        }

        /**
         * Stores the given reference and refreshes; the list is not copied.
         */
        public void setData(List<SelectUserCollectionListBean.UserCollectionListDTO.SourceListVODTO.FeaturesListDTO> list) {
            this.featuresList = list;
            notifyDataSetChanged();
        }

        class setViewHolder extends RecyclerView.ViewHolder {
            TextView name;

            public setViewHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.tv_is_master);
            }
        }
    }

    // 刷新数据
    public void setData(List<SelectUserCollectionListBean.UserCollectionListDTO> data) {
        // Refills the shared list in place; if data is that same list, clear() empties it before
        // addAll, so the adapter ends up with no rows.
        list.clear();
        list.addAll(data);
        this.notifyDataSetChanged();
    }

    // 加载数据
    public void addData(List<SelectUserCollectionListBean.UserCollectionListDTO> newData) {
        // Appends and announces the new range: with 10 rows and 5 new, the range starts at 15 - 5
        // = 10 and covers 5 rows. When the list was empty before, both sizes match and a full
        // refresh is also sent.
        list.addAll(newData);
        notifyItemRangeInserted(list.size() - newData.size(), newData.size());
        int dataSize = list == null ? 0 : list.size();
        int rvSize = newData == null ? 0 : newData.size();
        if (dataSize == rvSize) {
            notifyDataSetChanged();
        }
    }


    /**
     * Sends an add request for the listing in sourceCode. The parameters are packed into one
     * string by AppHelper and sent with the device, version, phone type and request type values.
     * On SUCCESS the data is decrypted with AESUtils and parsed with Gson; result.isCollection
     * true gives the success toast. NOLOGIN opens login, any other code shows the server message,
     * and network errors are ignored.
     */
    private void addCollection() {
        // The check uses getLocalUser, but the user code is read through getNewUser.
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getNewUser().getUser().getUserCode();

            APIService api = new APIFactory1().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", sourceCode);
            param.put("userCode", userCode);
            param.put("collectionType", "source");

            String s = AppHelper.enCodeParamForRetrofit(param);
            api.addCollect(s, App.deviceId, AppHelper.getVersionName(),
                            App.phoneType, App.requestType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(context);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                String json = AESUtils.desAESCode(rbResponse.data);
                                Gson gson = new Gson();
                                AddCollectionEntity1 addCollEntity = gson.fromJson(json, AddCollectionEntity1.class);
                                if (true == addCollEntity.result.isCollection) {
                                    // Only the shared flag changes here; the row's isCollection
                                    // was already set when the heart was tapped.
                                    mIsCollection = true;
                                    ToastUtil.show("收藏成功");
                                    

                                } else {
                                    ToastUtil.show("抱歉!收藏失败");
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                        }
                    });
        }

    }


    /**
     * Mirrors addCollection but calls deleteCollect with the same three parameters.
     * result.isCollection true is read as a successful removal, which sets the shared flag to
     * false.
     */
    private void deleteCollection() {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getNewUser().getUser().getUserCode();

            APIService api = new APIFactory1().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", sourceCode);
            param.put("collectionType", "source");
            param.put("userCode", userCode);

            String s = AppHelper.enCodeParamForRetrofit(param);
            api.deleteCollect(s, App.deviceId, AppHelper.getVersionName(),
                            App.phoneType, App.requestType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // NOLOGIN sends the user to login, just as in addCollection.
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(context);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                String json = AESUtils.desAESCode(rbResponse.data);
                                Gson gson = new Gson();
                                AddCollectionEntity1 addCollEntity = gson.fromJson(json, AddCollectionEntity1.class);
                                if (true == addCollEntity.result.isCollection) {
                                    mIsCollection = false;
                                    ToastUtil.show("取消收藏成功");
                                } else {
                                    ToastUtil.show("抱歉!取消收藏失败");
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                        }
                    });
        }

    }

}
