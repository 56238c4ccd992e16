/*
 * Binds browsing-history listings into cards for a RecyclerView. Each card shows a head picture,
 * title, scenic spot, an area and room summary, price, a horizontal strip of feature names, a
 * favourite icon and a slider built from the main picture. Tapping the card or its slider opens
 * one of two detail screens chosen by sourceType, tapping the video area opens VideoActivity, and
 * tapping the favourite area calls addCollection or deleteCollection. Those requests read the
 * shared sourceCode field, so the click handler sets it just before calling them. On success,
 * setCollection rewrites isCollection on the matching rows and redraws every card.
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
import com.obtatix.zhuangjia.javabean.AddCollectionEntity1;
import com.obtatix.zhuangjia.javabean.BrowsingHistoryBean;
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
import rx.schedulers.Schedulers;

public class BrowsingHistoryAdapter extends RecyclerView.Adapter<BrowsingHistoryAdapter.viewHolder> {
    private Context context;
    private List<BrowsingHistoryBean.ListDTO> list;
    /**
     * Read by addCollection and deleteCollection, which take no arguments; every bind overwrites
     * it, so it only names the tapped listing right after the favourite click handler assigns it.
     */
    private String sourceCode;
    private boolean mIsCollection;
    /**
     * Scratch list reused by every bind: it is cleared and then refilled with at most the main
     * picture, so it holds zero or one URL when turned into the slider array.
     */
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Counter that starts at -1 and goes up once for each slide added, across all binds; each
     * slide stores its value in its bundle under "value".
     */
    int position = -1;

    /**
     * Keeps the caller's list reference rather than a copy, so setCollection's edits to
     * isCollection land in the caller's objects.
     */
    public BrowsingHistoryAdapter(Context context, List<BrowsingHistoryBean.ListDTO> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates item_house_collect; viewType is ignored.
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_collect, parent, false));
    }

    /**
     * The listeners created here capture pisition, so on click they read whatever item sits at
     * that index. The whole-card click in viewHolder instead looks up its position at click time.
     */
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int pisition) {
        sourceCode = list.get(pisition).sourceCode;
        Glide.with(context).load(list.get(pisition).headPic).into(holder.headImg);
        holder.tvTitle.setText(list.get(pisition).sourceName);
        holder.scenicAreatv.setText(list.get(pisition).scenicSpot);
        // With wholeArea 120 and roomNum 3 this reads "整院 · 120m² · 3间卧室"; the + "" on the next
        // line turns price into a String before setText.
        holder.userTv.setText("整院 · " + list.get(pisition).wholeArea + "m² · " + list.get(pisition).roomNum + "间卧室");
        holder.priceTv.setText(list.get(pisition).price + "");
        // mIsCollection is one field for the whole adapter; the favourite click handler sets it
        // again from the clicked row's isCollection before acting on it.
        if ("449700010001".equals(list.get(pisition).isCollection)) {
            mIsCollection = true;
            holder.img_sc.setImageResource(R.drawable.icon_scdaaa);
        } else {
            mIsCollection = false;
            holder.img_sc.setImageResource(R.drawable.icon_scaaa);
        }
        // A new inner adapter is made for each bind, so a recycled card never shows the previous
        // item's features; setData runs after setAdapter and notifies the change.
        setAdapter adapter = new setAdapter();
        holder.listView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        holder.listView.setAdapter(adapter);
        adapter.setData(list.get(pisition).featuresList);
        holder.rl_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is checked at tap time rather than bind time, so a user who logs in later
                // can use the favourite button without a rebind.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(context);
                } else {
                    if (SPUitl.getLocalUser() != null) {
                        // the shared field holds the last bound item's code, not this one's
                        sourceCode = list.get(pisition).sourceCode;
                        mIsCollection = "449700010001".equals(list.get(pisition).isCollection);
                        if (mIsCollection) {
                            //删除收藏
                            deleteCollection();
                        } else {
                            //添加收藏
                            addCollection();
                        }
                    } else {
                        IntentHelper.gotoLoginActivity(context);
                    }
                }
            }
        });

        holder.videoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the item's video URL under "videoUrl". Unlike the card, slider and
                // favourite taps, this one does not check for a logged-in user.
                Intent intoVideo = new Intent(context, VideoActivity.class);
                intoVideo.putExtra("videoUrl", list.get(pisition).getVideo());
                context.startActivity(intoVideo);
            }
        });
        //处理图片
        picList.clear();
        // Only the main picture feeds the slider, and only when it is non-empty; otherwise the
        // slider is cleared below and left with no slides.
        String mainPic = list.get(pisition).getMainPic();
        LogUtils.i("mainPic== " + mainPic);
        if (!TextUtils.isEmpty(mainPic))
            picList.add(mainPic);
        // A fresh token tags the slider for this bind. If the holder is rebound before the
        // io-to-main pipeline delivers, the tag no longer matches, and the subscriber drops the
        // stale image.
        Object bindToken = new Object();
        holder.sliderLayout.setTag(bindToken);
        // Old slides are removed before new ones are added, because the SliderLayout is recycled
        // with its holder.
        holder.sliderLayout.removeAllSliders();
        if (picList.size() != 0) {
            LogUtils.i("picList== " + picList.size());
            String[] imageAry = picList.toArray(new String[picList.size()]);
            holder.sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
            holder.sliderLayout.setCustomAnimation(new DescriptionAnimation());
            // The previous bind's listener is removed before a new one is stored in the holder, so
            // listeners do not pile up on a recycled slider; the new listener only logs.
            holder.sliderLayout.removeOnPageChangeListener(holder.pageChangeListener);
            holder.pageChangeListener = new ViewPagerEx.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                    LogUtils.i("clickPosition-" + i);
                }

                @Override
                public void onPageSelected(int i) {
                    LogUtils.i("clickPosition---" + i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                    LogUtils.i("clickPosition--" + i);
                }

            };
            holder.sliderLayout.addOnPageChangeListener(holder.pageChangeListener);
            // Observable.from emits each URL after subscribing on an io thread, and the subscriber
            // runs on the main thread, where views can be added; with one URL, exactly one slide
            // is added.
            Observable.from(imageAry)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(string -> {
                        if (holder.sliderLayout.getTag() != bindToken) {
                            return;
                        }
                        position++;
                        PaySourceSliderView defaultSliderView = new PaySourceSliderView(context);
                        defaultSliderView
                                .description("")
                                .image(string)
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(slider -> {
                                    // A slider tap opens a detail screen the same way a card tap
                                    // does: sourceType 449700040003 opens
                                    // BuildingSourceDetailActivity, and any other value, including
                                    // null, opens CountrySourceDetailActivity, each with the
                                    // "sourceCode" extra.
                                    if (SPUitl.getLocalUser() == null) {
                                        IntentHelper.gotoLoginActivity(context);
                                    } else {
                                        if ("449700040003".equals(list.get(pisition).sourceType)) {
                                            Intent intent = new Intent(context, BuildingSourceDetailActivity.class);
                                            intent.putExtra("sourceCode", list.get(pisition).sourceCode);
                                            context.startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(context, CountrySourceDetailActivity.class);
                                            intent.putExtra("sourceCode", list.get(pisition).sourceCode);
                                            context.startActivity(intent);
                                        }

                                    }
                                });
                        //add your extra information
                        Bundle bundle = new Bundle();
                        bundle.putInt("value", position);
                        defaultSliderView.bundle(bundle);
                        holder.sliderLayout.addSlider(defaultSliderView);
                    }, throwable -> {

                    });
        }
    }

    @Override
    public int getItemCount() {
        // Calls size() with no null check, so the list given to the constructor or setData must
        // not be null.
        return list.size();
    }

    /**
     * Replaces the list reference and redraws all rows; later edits from setCollection go to this
     * new list.
     */
    public void setData(List<BrowsingHistoryBean.ListDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Looks up the card's views once per holder and keeps the slider's current page listener, so
     * the next bind can remove it.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        SliderLayout sliderLayout;
        PagerIndicator indicator;
        ImageView img_sc;
        TextView tvTitle, scenicAreatv, userTv, priceTv;
        CircleImageView headImg;
        RelativeLayout rl_sc, videoRl;
        RecyclerView listView;
        ViewPagerEx.OnPageChangeListener pageChangeListener;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(itemView);
            sliderLayout = itemView.findViewById(R.id.iv_image);
            indicator = itemView.findViewById(R.id.custom_indicator);
            videoRl = itemView.findViewById(R.id.video_rl);
            img_sc = itemView.findViewById(R.id.img_sc);
            rl_sc = itemView.findViewById(R.id.rl_sc);
            scenicAreatv = itemView.findViewById(R.id.scenic_area_tv);
            userTv = itemView.findViewById(R.id.tv_use_time);
            headImg = itemView.findViewById(R.id.head_img);
            listView = itemView.findViewById(R.id.features_list);
            priceTv = itemView.findViewById(R.id.tv_price);
            tvTitle = itemView.findViewById(R.id.tv_title);
            // Set once per holder, so it reads getPosition() at click time and follows rebinding.
            // It requires a logged-in user and picks the detail screen by sourceType, as the
            // slider tap does.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SPUitl.getLocalUser() == null) {
                        IntentHelper.gotoLoginActivity(context);
                    } else {
                        if ("449700040003".equals(list.get(getPosition()).sourceType)) {
                            Intent intent = new Intent(context, BuildingSourceDetailActivity.class);
                            intent.putExtra("sourceCode", list.get(getPosition()).sourceCode);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, CountrySourceDetailActivity.class);
                            intent.putExtra("sourceCode", list.get(getPosition()).sourceCode);
                            context.startActivity(intent);
                        }
                    }
                }
            });

        }

    }

    /**
     * 添加收藏
     */
    private void addCollection() {
        // Sends relateCode, userCode and collectionType "source", encoded through AppHelper, with
        // device and version headers. A NOLOGIN reply opens login. On SUCCESS, the data is
        // decrypted with AESUtils and parsed with Gson, and only a true result.isCollection marks
        // the listing collected. Any other code shows the server's msg, and a thrown error shows a
        // failure toast.
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            // The code is captured now because a later bind may overwrite sourceCode before the
            // response arrives; the success callback updates the rows this request was sent for.
            String relateCode = sourceCode;
            APIService service = new APIFactory1().create(APIService.class);
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("relateCode", sourceCode);
            paramsMap.put("userCode", userCode);
            paramsMap.put("collectionType", "source");
            service.addCollect(AppHelper.enCodeParamForRetrofit(paramsMap), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response.code == Constants.NOLOGIN) {
                            IntentHelper.gotoLoginActivity(context);
                        } else if (response.code == Constants.SUCCESS) {
                            AddCollectionEntity1 addCollEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), AddCollectionEntity1.class);
                            boolean isAddColl = true == addCollEntity.result.isCollection;
                            if (isAddColl) {
                                mIsCollection = true;
                                setCollection(relateCode, "449700010001");
                            } else {
                                ToastUtil.show("抱歉!收藏失败");
                            }
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }, throwable -> {
                        ToastUtil.show("抱歉!收藏失败");
                    });
        }

    }

    /**
     * Stores the new collect state on every row of the listing and redraws, so the icon and the
     * next tap follow it.
     */
    private void setCollection(String relateCode, String isCollection) {
        // Every row with the same sourceCode is updated, so repeated entries for one listing flip
        // together. A null relateCode matches only rows whose sourceCode is also null, since
        // TextUtils.equals treats two nulls as equal.
        for (BrowsingHistoryBean.ListDTO item : list) {
            if (TextUtils.equals(relateCode, item.sourceCode)) {
                item.isCollection = isCollection;
            }
        }
        // Rebinding every card reruns onBindViewHolder, which redraws the favourite icon from the
        // new isCollection and resets mIsCollection.
        notifyDataSetChanged();
    }

    /**
     * 取消收藏
     */
    private void deleteCollection() {
        // Sends the same three parameters to deleteCollect with the same headers and reply
        // handling as addCollection. When SUCCESS comes back with a true result.isCollection, the
        // rows are set to 449700010002, which onBindViewHolder draws with icon_scaaa.
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getNewUser().getUser().getUserCode();
            // Captured before the request for the same reason as in addCollection: sourceCode may
            // change while the call is in flight.
            String relateCode = sourceCode;
            APIService service = new APIFactory1().create(APIService.class);
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("relateCode", sourceCode);
            paramsMap.put("collectionType", "source");
            paramsMap.put("userCode", userCode);
            service.deleteCollect(AppHelper.enCodeParamForRetrofit(paramsMap), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response.code == Constants.NOLOGIN) {
                            IntentHelper.gotoLoginActivity(context);
                        } else if (response.code == Constants.SUCCESS) {
                            AddCollectionEntity1 addCollEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), AddCollectionEntity1.class);
                            boolean isAddColl = true == addCollEntity.result.isCollection;
                            if (isAddColl) {
                                mIsCollection = false;
                                setCollection(relateCode, "449700010002");
                            } else {
                                ToastUtil.show("抱歉!取消收藏失败");
                            }
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }, throwable -> {
                        ToastUtil.show("抱歉!取消收藏失败");
                    });
        }

    }

    /**
     * Shows one card's feature names in a horizontal list, one item_rv row per feature.
     * getItemCount calls size() directly, so an item's featuresList must not be null.
     */
    class setAdapter extends RecyclerView.Adapter<setAdapter.setViewHolder> {

        List<BrowsingHistoryBean.ListDTO.FeaturesListDTO> featuresList;

        @NonNull
        @Override
        public setViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflates with the outer adapter's context rather than the parent's.
            return new setViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv, viewGroup, false));

        }


        @Override
        public void onBindViewHolder(@NonNull setViewHolder setViewHolder, int i) {
            // Only the name of each feature is shown; its text goes into the tv_is_master view.
            setViewHolder.name.setText(featuresList.get(i).name);
        }

        @Override
        public int getItemCount() {
            return featuresList.size();
        }

        /**
         * Stores the given reference without copying it and redraws; onBindViewHolder calls this
         * once per bind, right after attaching the adapter.
         */
        public void setData(List<BrowsingHistoryBean.ListDTO.FeaturesListDTO> list) {
            this.featuresList = list;
            this.notifyDataSetChanged();

        }

        /**
         * Holds the single TextView that shows a feature's name.
         */
        class setViewHolder extends RecyclerView.ViewHolder {
            TextView name;

            public setViewHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.tv_is_master);
            }
        }
    }

}
