/*
 * Binds a RecyclerView of property listings. Each row shows the host avatar, title, scenic spot, a
 * whole-courtyard summary, the price, a collect icon and an image slider built from the listing's
 * picture fields. Tapping a row opens one of two detail screens, chosen by source type, and the
 * video area opens VideoActivity. The collect button sends users with no local user to login.
 * Otherwise it calls addCollection or deleteCollection, which post to the server, decrypt the
 * reply and, on success, write the new flag back through setCollection. The fields sourceCode and
 * mIsCollection are shared adapter state that the network methods read, so a tap must set them
 * before either call.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.obtatix.zhuangjia.javabean.LandLordHomepageBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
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
 * Holds the caller's list by reference, so addData appends to the caller's own list object.
 */
public class BrowsingAdapter extends RecyclerView.Adapter<BrowsingAdapter.viewHolder> {

    private Context context;

    private List<LandLordHomepageBean.LandlordDTO.SourceListVOListDTO> list;

    /**
     * Reused across every bind: it is cleared and refilled for each row, so it only ever holds the
     * pictures of the most recent bind.
     */
    private ArrayList<String> picList=new ArrayList<>();
    /**
     * A running counter that starts at -1 and is only incremented, once per slide added, across
     * every row and bind. The number stored in each slide's bundle is therefore a global count,
     * not an index within one row.
     */
    int position=-1;
    public BrowsingAdapter(Context mContext, List<LandLordHomepageBean.LandlordDTO.SourceListVOListDTO> mList) {
        this.context = mContext;
        this.list = mList;
    }
    /**
     * Written both when a row is bound and when its collect button is tapped, so between those
     * moments it reflects whichever row was touched last.
     */
    private boolean mIsCollection;

    /**
     * The listing code that addCollection and deleteCollection send. Each bind overwrites it, so
     * the click handler sets it again from the tapped row before calling either method.
     */
    private String sourceCode;

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int ViewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving attachment to the RecyclerView.
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_house_collect, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder,  int position) {
        sourceCode=list.get(position).sourceCode;
        //头像
        Glide.with(context).load(list.get(position).headPic).into(holder.headImg);
        //房源标题
        holder.tvTitle.setText(list.get(position).sourceName);
        //景区
        holder.scenicAreatv.setText(list.get(position).scenicSpot);
       //xxx间房屋
        String houseInfo="整院"+" · "+list.get(position).wholeArea+"m² · "+list.get(position).roomNum+"间卧室";
        holder.userTv.setText(houseInfo);
        //价格
        holder.priceTv.setText(list.get(position).price+"");
        // Only this exact flag string counts as collected; null or any other value shows the
        // uncollected icon.
        if ("449700010001".equals(list.get(position).isCollection)) {
            mIsCollection = true;
            holder.img_sc.setImageResource(R.drawable.icon_scdaaa);
        } else {
            mIsCollection = false;
            holder.img_sc.setImageResource(R.drawable.icon_scaaa);
        }

        // The handler uses the position passed to this bind to find its row.
        holder.rl_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(context);
                } else {
                    if (SPUitl.getLocalUser() != null) {
                        // Whether to add or remove is decided by the tapped row's own state.
                        sourceCode = list.get(position).sourceCode;
                        mIsCollection = "449700010001".equals(list.get(position).isCollection);
                        if (mIsCollection) {
                            // deleteCollection and addCollection both read the sourceCode field,
                            // so the two assignments above must run before either call.
                            deleteCollection();
                        } else {
                            addCollection();
                        }
                    } else {
                        IntentHelper.gotoLoginActivity(context);
                    }
                }
            }
        });
        //视频
        holder.videoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The video URL is passed through as the "videoUrl" extra exactly as stored on the
                // item, including when it is empty or null.
                Intent intoVideo=new Intent(context, VideoActivity.class);
                intoVideo.putExtra("videoUrl",list.get(position).getVideo());
                context.startActivity(intoVideo);
            }
        });
        // Clearing is required because picList is shared, and without it the previous row's
        // pictures would appear in this row's slider.
        picList.clear();
        String mainPic=list.get(position).getMainPic();
        String roundPics=list.get(position).getBalconyPic();
        String sourcePics=list.get(position).getCourtyardCompletePic();
        String outSidePics=list.get(position).getLivingroomPic();
        list.get(position).getOtherPic();
        String sourceFeaturesPic=list.get(position).getSourceFeaturesPic();
        LogUtils.i("mainPic== "+mainPic);

        // Pictures go in a fixed order: main picture, then balcony, courtyard, living room and
        // feature pictures. Each pipe-separated field is walked from last to first, and empty
        // pieces are skipped.
        if(!TextUtils.isEmpty(mainPic)){
            picList.add(mainPic);
        }
        if(!TextUtils.isEmpty(roundPics)){
            // The pipe is escaped because split takes a regex. Example: "a|b||c" splits into
            // ["a","b","","c"], and the backward loop adds c, b, a, skipping the empty piece.
            String [] roundPicsAry=roundPics.split("\\|");
            for (int i=roundPicsAry.length-1;i>-1;i--){
                if(!TextUtils.isEmpty(roundPicsAry[i])){
                    picList.add(roundPicsAry[i]);
                }
            }
        }
        if(!TextUtils.isEmpty(sourcePics)){
            String [] sourcePicsAry=sourcePics.split("\\|");
            for (int i=sourcePicsAry.length-1;i>-1;i--){
                if(!TextUtils.isEmpty(sourcePicsAry[i])){
                    picList.add(sourcePicsAry[i]);
                }
            }
        }
        if(!TextUtils.isEmpty(outSidePics)){
            String [] outSidePicsAry=outSidePics.split("\\|");
            for (int i=outSidePicsAry.length-1;i>-1;i--){
                if(!TextUtils.isEmpty(outSidePicsAry[i])){
                    picList.add(outSidePicsAry[i]);
                }
            }
        }
        if(!TextUtils.isEmpty(sourceFeaturesPic)){
            String [] outSidePicsAry=sourceFeaturesPic.split("\\|");
            for (int i=outSidePicsAry.length-1;i>-1;i--){
                if(!TextUtils.isEmpty(outSidePicsAry[i])){
                    picList.add(outSidePicsAry[i]);
                }
            }
        }
        // Each bind gets a fresh token that is stored as the slider's tag. Slides still in flight
        // from an earlier bind of this recycled holder see a different tag and drop themselves.
        Object bindToken = new Object();
        holder.sliderLayout.setTag(bindToken);
        // Old slides are removed even when the new row has no pictures, so a row without pictures
        // never shows another row's images.
        holder.sliderLayout.removeAllSliders();
        if(picList.size()!=0){
            LogUtils.i("picList== "+picList.size());
            // The subscription works from this array copy, so the next bind clearing picList
            // cannot change the URLs still being delivered.
            String []imageAry=picList.toArray(new String[picList.size()]);

            /** 底部小圆点
             */
            holder.sliderLayout.setCustomIndicator(holder.indicator);

            holder.sliderLayout.setCustomAnimation(new DescriptionAnimation());

            // The holder keeps its listener so it can be removed here before a new one is added.
            // This stops listeners from piling up each time the holder is rebound.
            holder.sliderLayout.removeOnPageChangeListener(holder.pageChangeListener);
            holder.pageChangeListener = new ViewPagerEx.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    LogUtils.i( "clickPosition-" + position);
                }

                @Override
                public void onPageSelected(int position) {
                    LogUtils.i( "clickPosition---" + position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    LogUtils.i( "clickPosition--" + state);
                }
            };
            holder.sliderLayout.addOnPageChangeListener(holder.pageChangeListener);
            /**逐张添加轮播图片
             */
            // Slides are added one per URL, in picList order. Emissions are delivered on the main
            // thread because addSlider touches views. Errors are swallowed, so a failure stops
            // adding the remaining slides silently.
            Observable.from(imageAry).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe(url -> {
                        // Skipping here keeps late slides from a previous bind out of the row this
                        // holder now shows.
                        if (holder.sliderLayout.getTag() != bindToken) {
                            return;
                        }
                        // The counter is bumped before use, so the first slide ever added gets 0.
                        BrowsingAdapter.this.position++;
                        PaySourceSliderView defaultSliderView = new PaySourceSliderView(context);
                        defaultSliderView.description("")
                                .image(url)
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(slider -> {
                                });

                        Bundle b1 = new Bundle();
                        // The slide carries the current counter value under the key "value".
                        b1.putInt("value", BrowsingAdapter.this.position);
                        defaultSliderView.bundle(b1);
                        holder.sliderLayout.addSlider(defaultSliderView);
                    }, throwable -> {});
        }
    }



    @Override
    public int getItemCount() {
        // The list must not be null here, since its size is read directly.
        return list.size();
    }

    public void setData(List<LandLordHomepageBean.LandlordDTO.SourceListVOListDTO> data) {
        // Replaces the list reference and redraws every row, because item positions may all
        // differ.
        this.list = data;
        notifyDataSetChanged();
    }

    public void addData(List<LandLordHomepageBean.LandlordDTO.SourceListVOListDTO> newData) {
        this.list.addAll(newData);
        // The inserted range starts at the new size minus the added count. Example: 10 items plus
        // 5 new gives size 15, so the range is 10 to 14.
        notifyItemRangeInserted(list.size() - newData.size(), newData.size());
        // The sizes match only when the list was empty before the append, and in that case the
        // whole list is redrawn as well.
        if ((list == null ? 0 : list.size()) == newData.size()) {
            notifyDataSetChanged();
        }
    }

    // 添加收藏
    private void addCollection() {
        if ((SPUitl.getLocalUser() != null)) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            // The listing code is captured now, so the reply updates the row that was tapped even
            // if a later bind changes the sourceCode field first.
            String relateCode = sourceCode;
            APIService api = new APIFactory1().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", sourceCode);
            param.put("userCode", userCode);
            param.put("collectionType", "source");
            // The parameter map is encoded by AppHelper, and the device and user values go along
            // as further arguments to the call.
            api.addCollect(AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // The reply is handled three ways: a not-logged-in code opens login, a
                            // success code is decrypted and checked, and any other code shows the
                            // server message.
                            if (rbResponse.code == Constants.NOLOGIN) {
                                //用户错误
                                IntentHelper.gotoLoginActivity(context);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                // The data field is AES-decrypted before Gson parses it into the
                                // reply entity.
                                AddCollectionEntity1 addCollEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity1.class);
                                // A success code alone is not enough; the decoded result must also
                                // report isCollection true before the row is marked as collected.
                                if (true == addCollEntity.result.isCollection) {
                                    mIsCollection = true;
                                    setCollection(relateCode, "449700010001");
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

    // 移除收藏
    private void deleteCollection() {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getNewUser().getUser().getUserCode();
            // Captured for the same reason as in addCollection: the reply must update the row the
            // tap was made on.
            String relateCode = sourceCode;
            APIService api = new APIFactory1().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", sourceCode);
            param.put("collectionType", "source");
            param.put("userCode", userCode);
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                //用户错误
                                IntentHelper.gotoLoginActivity(context);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                AddCollectionEntity1 addCollEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity1.class);
                                // Here a true isCollection in the decoded reply is taken as the
                                // removal succeeding, and the rows are then set to the uncollected
                                // flag.
                                if (true == addCollEntity.result.isCollection) {
                                    mIsCollection = false;
                                    setCollection(relateCode, "449700010002");
                                } else {
                                    ToastUtil.show("抱歉!取消收藏失败");
                                }

                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }

                        }
                    }, throwable -> {
                        ToastUtil.show("抱歉!取消收藏失败");
                    });
        }
    }

    /**
     * Stores the new collect state on every row of the listing and redraws, so the icon and the
     * next tap follow it.
     */
    private void setCollection(String relateCode, String isCollection) {
        for (LandLordHomepageBean.LandlordDTO.SourceListVOListDTO item : list) {
            // TextUtils.equals accepts null on either side, and every row sharing this code is
            // updated, not only the first match.
            if (TextUtils.equals(relateCode, item.sourceCode)) {
                item.isCollection = isCollection;
            }
        }
        // A full redraw rebinds each row, which redraws its icon from the new flag.
        notifyDataSetChanged();
    }

    /**
     * Each holder finds its views by id once, so binding only sets their content.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        SliderLayout sliderLayout;
        PagerIndicator indicator;
        RelativeLayout videoRl;
        ImageView imgVideo;
        ImageView img_sc;//收藏
        RelativeLayout rl_sc;//收藏
        TextView scenicAreatv;//景区
        TextView userTv;//xx间房
        CircleImageView headImg;//头像
        RecyclerView listView;//特色
        TextView priceTv;//价格
        TextView tvTitle;//标题
        ViewPagerEx.OnPageChangeListener pageChangeListener;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(itemView);
            sliderLayout=itemView.findViewById(R.id.iv_image);
            indicator=itemView.findViewById(R.id.custom_indicator);
            videoRl=itemView.findViewById(R.id.video_rl);
            img_sc = itemView.findViewById(R.id.img_sc);
            rl_sc = itemView.findViewById(R.id.rl_sc);
            scenicAreatv = itemView.findViewById(R.id.scenic_area_tv);
            userTv = itemView.findViewById(R.id.tv_use_time);
            headImg = itemView.findViewById(R.id.head_img);
            listView = itemView.findViewById(R.id.features_list);
            priceTv = itemView.findViewById(R.id.tv_price);
            tvTitle = itemView.findViewById(R.id.tv_title);
            //点击
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The handler reads the holder's position at tap time rather than at bind
                    // time. One source-type value opens the building detail screen, and every
                    // other value, null included, opens the country detail screen.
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
            });
        }
    }
    /**
     * A nested adapter that shows one feature name per row. setData must be called before it is
     * displayed, because getItemCount reads the size of featuresList.
     */
    class setAdapter extends RecyclerView.Adapter<setAdapter.setViewHolder> {
        List<BrowsingHistoryBean.ListDTO.FeaturesListDTO> featuresList;
        @NonNull
        @Override
        public setViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int ViewType) {
            // It inflates with the outer adapter's context rather than the parent's context.
            return new setAdapter.setViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull setViewHolder holder, int position) {
            holder.name.setText(featuresList.get(position).name);
        }

        @Override
        public int getItemCount() {
            return featuresList.size();
        }
        /**
         * Replaces the feature list reference and redraws every row.
         */
        public void setData(List<BrowsingHistoryBean.ListDTO.FeaturesListDTO> list) {
            this.featuresList = list;;
            notifyDataSetChanged();
        }
        class setViewHolder extends RecyclerView.ViewHolder {
            TextView name;
            public setViewHolder(@NonNull View itemView) {
                super(itemView);
                // Each feature's name is shown in the view with id tv_is_master.
                name = itemView.findViewById(R.id.tv_is_master);
            }
        }
    }
}
