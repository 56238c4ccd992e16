/*
 * Shows up to six similar property listings in a RecyclerView and lets the user open a listing or
 * toggle whether it is saved. onBindViewHolder fills each row from a SimilarSourcesDTO in mData
 * and attaches click handlers. A row tap opens one of two detail activities, chosen by sourceType.
 * A tap on the heart flips isCollection on the item at once and calls addCollection or
 * deleteCollection, which request on an io thread, handle the reply on the main thread and restore
 * the flag if the request errors. A null SPUitl.getLocalUser() sends the user to login instead.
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
import com.obtatix.zhuangjia.javabean.SourceDetailsBean1;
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

public class OtherDetilsAdapter1 extends RecyclerView.Adapter<OtherDetilsAdapter1.ViewHolder> {
    /**
     * Used to inflate rows, load images with Glide, read colors and start activities, including
     * from ViewHolder listeners.
     */
    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's own list object, so the caller's
     * later changes appear after a notify call.
     */
    private List<SourceDetailsBean1.ListDTO.SimilarSourcesDTO> mData = new ArrayList<>();
    private String priceStr;

    public OtherDetilsAdapter1(Context context, List<SourceDetailsBean1.ListDTO.SimilarSourcesDTO> data) {
        this.mData = data;
        // Glide's memory cache is cleared whenever an adapter is built, which releases bitmaps
        // held in memory before this list loads its own images.
        Glide.get(context).clearMemory();
        mContext = context;
    }

    @Override
    public OtherDetilsAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OtherDetilsAdapter1.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recycler_view_item2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LogUtils.i("position==" + position);
        SourceDetailsBean1.ListDTO.SimilarSourcesDTO mLb = mData.get(position);
        Glide.with(mContext).load(mLb.mainPic).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder)).into(holder.ivImage);
        holder.tvTitle.setText(mLb.getSourceName());
        holder.positionTv.setText(mLb.cityName+mLb.getDistrictName());
        holder.tvUseTime.setText(mLb.roomNum+"卧室 · " + mLb.getFeatures());
        // A zero price takes the else branch, which shows 面议 in colorPYellow2 and blanks the
        // per-year label.
        if (mLb.price!=0 && mLb.price!=0.0) {
             // From 10000 upward the price is divided by 10000 and shown with the 万 unit. #.##
             // keeps at most two decimals and drops trailing zeros, so a quotient of 2.5 reads
             // ¥2.5万 and 3.0 reads ¥3万. Below 10000 the value is appended as Java prints it.
             if (mLb.price>10000 || mLb.price==10000){
                priceStr = "¥" + new DecimalFormat("#.##").format(mLb.price/10000) + "万";
            } else {
                priceStr = "¥" + mLb.price;
            }
             holder.tvPrice.setText(priceStr);
             // A recycled holder may still carry the yellow color and the empty per-year label
             // from an earlier unpriced item, so the originals saved in the ViewHolder are put
             // back.
             holder.tvPrice.setTextColor(holder.priceColors);
             holder.tvpriceyear.setText(holder.priceYearText);
        }
        else
        {
            holder.tvPrice.setText("面议");
            holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.colorPYellow2));
            holder.tvpriceyear.setText("");
        }

        // The video icon shows only when the item has a non-empty video, and TextUtils.isEmpty
        // treats null as empty.
        if (TextUtils.isEmpty(mLb.getVideo())) {
            holder.videoTmg.setVisibility(View.GONE);
        }else {
             holder.videoTmg.setVisibility(View.VISIBLE);
        }

        //已收藏
        if ("449700010001".equals(mLb.isCollection)) {
            // Only this exact code picks the filled icon; any other value, null included, shows
            // the empty one. The click handler and the error callbacks move the field between
            // exactly these two states.
            holder.collectImg.setImageResource(R.drawable.icon_scdaaa);
        }else {
            holder.collectImg.setImageResource(R.drawable.icon_scaaa);
        }


        holder.videoTmg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // A new listener is attached on every bind and captures mLb and holder, so a recycled row
        // always acts on the item it currently shows.
        holder.collectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (SPUitl.getLocalUser()==null) {
                    IntentHelper.gotoLoginActivity(mContext);
                }else {
                    // isCollection is changed on the data item before the request so that a rebind
                    // keeps the new icon. The item itself is passed along so the error callback
                    // can restore the old value.
                    if ("449700010001".equals(mLb.isCollection)) {
                        mLb.isCollection = null;
                        deleteCollection(mLb);
                        // The icon flips at once, before the server replies; a failed request
                        // flips it back.
                        holder.collectImg.setImageResource(R.drawable.icon_scaaa);
                    }else {
                        mLb.isCollection = "449700010001";
                        addCollection(mLb);
                        holder.collectImg.setImageResource(R.drawable.icon_scdaaa);
                    }
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the list at six rows: ten items give 6, four give 4, and an empty list gives 0.
        return mData.size()>6 ? 6  :mData.size();
    }

    /**
     * Inner rather than static, so its row click listener can read the adapter's mContext and
     * mData.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.video_img)
        ImageView videoTmg;
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.collect_img)
        ImageView collectImg;
        @Bind(R.id.position_tv)
        TextView positionTv;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_use_time)
        TextView tvUseTime;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_priceyear)
        TextView tvpriceyear;
        @Bind(R.id.rise_or_fall_ly)
        LinearLayout riseLy;
        @Bind(R.id.rise_or_fall_tv)
        TextView riseTv;
        /**
         * These hold the color and text the layout gives tvPrice and tvpriceyear. They are read
         * right after binding, before any bind changes them, and onBindViewHolder restores them
         * for priced items.
         */
        ColorStateList priceColors;
        CharSequence priceYearText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            priceColors = tvPrice.getTextColors();
            priceYearText = tvpriceyear.getText();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SPUitl.getLocalUser() ==null) {
                        IntentHelper.gotoLoginActivity(mContext);
                    } else {
                        // getPosition is read when the click happens, so it indexes the item the
                        // row shows at that moment.
                        String type = mData.get(getPosition()).sourceType;
                        String code = mData.get(getPosition()).sourceCode;
                        //楼盘房源
                        if ("449700040003".equals(type)) {
                            // Both branches pass only sourceCode, under the key sourceCode; the
                            // type code alone picks the activity, and any other value goes to
                            // CountrySourceDetailActivity.
                            Intent intent = new Intent(mContext, BuildingSourceDetailActivity.class);
                            intent.putExtra("sourceCode", code);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, CountrySourceDetailActivity.class);
                            intent.putExtra("sourceCode", code);
                            mContext.startActivity(intent);
                        }
                    }

                }
            });
        }
    }


    /**
     * 收藏某一条信息
     */
    private void addCollection(SourceDetailsBean1.ListDTO.SimilarSourcesDTO item) {

        if (SPUitl.getLocalUser() !=null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();

            APIService api = new APIFactory1().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", item.getSourceCode());
            param.put("userCode", userCode);
            param.put("collectionType", "source");
            // The parameter map goes through AppHelper.enCodeParamForRetrofit, while the device
            // id, version name, phone type, request type and user code travel as separate
            // arguments.
            api.addCollect(
                    AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId,
                    AppHelper.getVersionName(),
                    App.phoneType,
                    App.requestType,
                    userCode
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {

                            // NOLOGIN sends the user to login. On SUCCESS, data is decoded by
                            // AESUtils and parsed with Gson into AddCollectionEntity1, and a false
                            // result.isCollection shows a failure toast. Any other code shows the
                            // server's msg, and none of these paths change the item.
                            if (rbResponse.code == Constants.NOLOGIN) {
                                //登陆过期
                                IntentHelper.gotoLoginActivity(mContext);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                String enStr = rbResponse.data;
                                String deStr = AESUtils.desAESCode(enStr);
                                AddCollectionEntity1 addCollEntity = new Gson().fromJson(deStr, AddCollectionEntity1.class);

                                if (!addCollEntity.result.isCollection) {
                                    ToastUtil.show("抱歉!收藏失败");
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtil.show("抱歉!收藏失败");
                            // A failed request undoes the optimistic flag, and
                            // notifyDataSetChanged redraws every row, which switches this icon
                            // back to empty.
                            item.isCollection = null;
                            notifyDataSetChanged();
                        }
                    });
        }
    }

    /**
     * 取消收藏某一条
     */
    private void deleteCollection(SourceDetailsBean1.ListDTO.SimilarSourcesDTO item) {
        if (SPUitl.getLocalUser() ==null) {
            return;
        }
        String userCode = SPUitl.getNewUser().getUser().getUserCode();
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("relateCode", item.getSourceCode());
        param.put("collectionType", "source");
        param.put("userCode", userCode);
        // Sends the same parameters and extra arguments as addCollection, but to deleteCollect.
        api.deleteCollect(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                userCode
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.NOLOGIN) {
                            //登陆过期
                            IntentHelper.gotoLoginActivity(mContext);
                        } else if (rbResponse.code == Constants.SUCCESS) {
                            String enStr = rbResponse.data;
                            String deStr = AESUtils.desAESCode(enStr);
                            AddCollectionEntity1 addCollEntity = new Gson().fromJson(deStr, AddCollectionEntity1.class);
                            // The reply is read the same way as the add reply, and a false
                            // result.isCollection shows the cancel-failed toast.
                            if (!addCollEntity.result.isCollection) {
                                ToastUtil.show("抱歉!取消收藏失败");
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("抱歉!取消收藏失败");
                        // On error the item is marked saved again and the whole list is redrawn,
                        // so the filled icon returns.
                        item.isCollection = "449700010001";
                        notifyDataSetChanged();
                    }
                });
    }
}
