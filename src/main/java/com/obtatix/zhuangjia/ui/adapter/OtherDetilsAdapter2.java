/*
 * Feeds a RecyclerView with at most six listings, each showing an image, title, city plus
 * district, room count with features, a price or a negotiable label, a video badge and a collect
 * icon. Tapping a row opens one of two detail activities chosen by the row's source type. Tapping
 * the collect icon with a local user signed in flips the icon and sends an add or delete request.
 * A successful reply writes the row's isCollection, and binding reads that field to pick the icon.
 * Row state lives in the shared mData list, which binding, row clicks and both request callbacks
 * all read.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddCollectionEntity1;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SourceDetailsBean;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.BuildingSourceDetailActivity;
import com.obtatix.zhuangjia.ui.activity.CountrySourceDetailActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//房源详情中的其他附近的房源信息的adapter
public class OtherDetilsAdapter2 extends RecyclerView.Adapter<OtherDetilsAdapter2.ViewHolder>{
    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list reference, so later changes
     * to that list show at the next bind.
     */
    private List<SourceDetailsBean.ListDTO.SimilarSourcesDTO> mData=new ArrayList<>();
    /**
     * Scratch value set during one bind and only read in that same bind; it carries no state
     * between rows.
     */
    private String priceStr;

    public OtherDetilsAdapter2(Context context,List<SourceDetailsBean.ListDTO.SimilarSourcesDTO> data) {
        this.mData = data;
        // Empties Glide's in-memory bitmap cache each time an adapter is built. Glide requires
        // this to run on the main thread.
        Glide.get(context).clearMemory();
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row the parent's layout params without attaching
        // it; RecyclerView attaches the view itself.
        View viewheadr = LayoutInflater.from(mContext).inflate(R.layout.recycler_view_item2, parent, false);
        return  new ViewHolder(viewheadr);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LogUtils.i("position=="+position);
        // Held in a final local so the collect listener below acts on the row bound now, not on
        // whatever row the holder shows later.
        final SourceDetailsBean.ListDTO.SimilarSourcesDTO mLb = mData.get(position);
        // The placeholder shows until the image loads, or stays if the load fails; centerCrop
        // fills the view and crops the overflow.
        Glide.with(mContext).load(mLb.mainPic)
                .apply(new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_nearby_placeholder))
                .into(holder.ivImage);
        holder.tvTitle.setText(mLb.getSourceName());
        holder.positionTv.setText(mLb.cityName+mLb.getDistrictName());
        // With roomNum 3, this reads as "3卧室 · " followed by the features text.
        holder.tvUseTime.setText(mLb.roomNum+"卧室"+" · "+mLb.getFeatures());
        // Both tests check for zero, so any non-zero price takes the first branch and zero falls
        // to the negotiable text.
        if (mLb.price.doubleValue()!=0&&mLb.price.doubleValue()!=0.0){
            //一万及以上以“万”为单位显示
            if (mLb.price>10000||mLb.price.doubleValue()==10000){
                // "#.##" keeps at most two decimals and drops trailing zeros, so 3.0 prints as
                // "3".
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                String str =decimalFormat.format(mLb.price.doubleValue()/10000)+"万";
                priceStr= "¥"+str;
            }else {
                priceStr="¥"+mLb.price;
            }
            holder.tvPrice.setText(priceStr);
            // The else branch recolors and clears these views, so a recycled holder must get back
            // the color and suffix that its constructor saved from the inflated layout.
            holder.tvPrice.setTextColor(holder.priceColors);
            holder.tvpriceyear.setText(holder.priceYearText);
        }
        else{
            holder.tvPrice.setText("面议");
            holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.colorPYellow2));
            holder.tvpriceyear.setText("");
        }
        // Visibility is set in both branches because a recycled holder may still carry the
        // previous row's state.
        if (TextUtils.isEmpty(mLb.getVideo())){
            holder.videoTmg.setVisibility(View.GONE);
        }else {
            holder.videoTmg.setVisibility(View.VISIBLE);
        }
        // The literal comes first, so a null isCollection just falls to the not-collected icon.
        // This is the same code that a successful add stores in the row.
        if ("449700010001".equals(mLb.isCollection)){
            holder.collectImg.setImageResource(R.drawable.icon_scdaaa);
        }else {
            holder.collectImg.setImageResource(R.drawable.icon_scaaa);
        }
        // A click listener makes the badge clickable, so taps on it are consumed there and do not
        // reach the row's click handler.
        holder.videoTmg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.collectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a local user the icon is left as it is and the login screen opens
                // instead.
                if (null!= SPUitl.getLocalUser()) {
                    if ("449700010001".equals(mLb.isCollection)) {
                        deleteCollection(mLb);
                        // The icon switches at once, before the server replies, whose success
                        // updates the row's isCollection.
                        holder.collectImg.setImageResource(R.drawable.icon_scaaa);
                    } else {
                        addCollection(mLb);
                        holder.collectImg.setImageResource(R.drawable.icon_scdaaa);
                    }
                }else {
                    IntentHelper.gotoLoginActivity(mContext);
                }

            }
        });
    }

    //最多显示6条
    @Override
    public int getItemCount() {
        // Caps the row count, so a list of 9 shows 6 rows and entries past index 5 are never bound
        // or clickable.
        if (mData.size()<=6){
            return mData.size();
        }else {
            return 6;
        }
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {

      /**
       * Filled by ButterKnife through the companion binder when the constructor calls bind.
       */
      @Bind(R.id.iv_image)  ImageView ivImage;
     @Bind(R.id.video_img)  ImageView videoTmg;
      @Bind(R.id.collect_img)  ImageView collectImg;
       @Bind(R.id.position_tv)  TextView positionTv;
        @Bind(R.id.tv_title)  TextView tvTitle;
       @Bind(R.id.tv_use_time)  TextView tvUseTime;
        @Bind(R.id.tv_price)  TextView tvPrice;
        @Bind(R.id.tv_priceyear)  TextView tvpriceyear;
        /**
         * Layout defaults for the price color and suffix, saved once per holder so that bind can
         * restore them.
         */
        ColorStateList priceColors;
        CharSequence priceYearText;
        @Bind(R.id.rise_or_fall_ly)  LinearLayout riseLy;
         @Bind(R.id.rise_or_fall_tv)  TextView riseTv;
        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the two reads below, since tvPrice and tvpriceyear are still null
            // until binding.
            ButterKnife.bind(this, itemView);
            priceColors = tvPrice.getTextColors();
            priceYearText = tvpriceyear.getText();
            //开启一个意图,
           itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up when the tap happens, not when the holder is
                    // built, so a recycled holder opens the row it currently shows.
                    String type = mData.get(getPosition()).sourceType;
                    String code = mData.get(getPosition()).sourceCode;
                    // One fixed source type opens BuildingSourceDetailActivity; every other value,
                    // null included, opens CountrySourceDetailActivity. Both receive the row's
                    // code as the "sourceCode" extra.
                    if ("449700040003".equals(type)){
                        Intent intent = new Intent(mContext, BuildingSourceDetailActivity.class);
                        intent.putExtra("sourceCode",code);
                        mContext.startActivity(intent);
                    }else {
                        Intent intent = new Intent(mContext, CountrySourceDetailActivity.class);
                        intent.putExtra("sourceCode",code);
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }
    //收藏的逻辑
    private void addCollection(SourceDetailsBean.ListDTO.SimilarSourcesDTO row) {
        // Checked again here because the request needs the user's code for both the parameters and
        // the header argument.
        if (null!=SPUitl.getLocalUser()) {
            String usercode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory1().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode",row.getSourceCode());
            param.put("userCode", usercode);
            param.put("collectionType","source");
            // The parameter map is encoded before sending, and the request is paired with device,
            // version, phone type and request type values from App. Work runs on the io scheduler,
            // and the result is delivered on the main thread, so toasts and row updates happen on
            // the UI thread.
            api.addCollect(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(),App.phoneType,App.requestType,usercode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // A not-logged-in code sends the user to login; any code other than
                            // this and success shows the server's message.
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(mContext);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                // The data payload is decrypted first and then parsed with Gson
                                // into AddCollectionEntity1.
                                String addCollect = AESUtils.desAESCode(rbResponse.data);
                                AddCollectionEntity1 addCollEntity = new Gson().fromJson(addCollect, AddCollectionEntity1.class);
                                // Only a true isCollection in the parsed result marks the row as
                                // collected, so the next bind and the next tap treat it that way.
                                if (true==addCollEntity.result.isCollection){
                                    row.isCollection = "449700010001";
                                 }else {
                                    ToastUtil.show("抱歉!收藏失败");
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        // An error action keeps RxJava from throwing OnErrorNotImplementedException
                        // when the request fails; the rows are redrawn from the list, which still
                        // holds the state before the tap.
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtil.show("抱歉!收藏失败");
                            notifyDataSetChanged();
                        }
                    });
        }
    }
    //取消收藏的逻辑
    private void deleteCollection(SourceDetailsBean.ListDTO.SimilarSourcesDTO row) {
        if (null!=SPUitl.getLocalUser()) {
            String usercode = SPUitl.getNewUser().getUser().getUserCode();
            APIService api = new APIFactory1().create(APIService.class);

            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", row.getSourceCode());
            param.put("collectionType","source");
            param.put("userCode",usercode);
            // The request is sent with the same encoding, header values and threading as
            // addCollection.
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(),App.phoneType,App.requestType,usercode)

                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(mContext);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                String cancleCollect = AESUtils.desAESCode(rbResponse.data);
                                AddCollectionEntity1 addCollEntity =new Gson().fromJson(cancleCollect, AddCollectionEntity1.class);
                                if (true==addCollEntity.result.isCollection){
                                    // Clearing the field makes binding show the not-collected icon
                                    // and makes the next tap call addCollection.
                                    row.isCollection = null;
                                }else {
                                    ToastUtil.show("抱歉!取消收藏失败");
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        // An error action keeps RxJava from throwing
                        // OnErrorNotImplementedException on failure.
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtil.show("抱歉!取消收藏失败");
                            notifyDataSetChanged();
                        }
                    });
        }
    }
}
