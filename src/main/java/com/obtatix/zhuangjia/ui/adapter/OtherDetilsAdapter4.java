/*
 * Shows up to six listing cards in a RecyclerView and lets the user bookmark them or open their
 * detail screen. onBindViewHolder fills each card with its picture, location, title, score, area,
 * price text, labels and a badge chosen by the listing's tagsNew value. It also wires a collect
 * icon that flips the row's isCollect flag and calls addCollection or deleteCollection. Those two
 * methods send encoded parameters through Retrofit and RxJava and decrypt the reply. The fields
 * sourceCode, mIsCollection and priceStr are shared by every row and rewritten on each bind or
 * click, so the click must set sourceCode before either request runs.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddCollectionEntity1;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SimilarDataSourceDTO1;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.CustomizeActivity;
import com.obtatix.zhuangjia.ui.activity.HardCoverActivity;
import com.obtatix.zhuangjia.ui.activity.HouseDetailActivity;
import com.obtatix.zhuangjia.ui.activity.HouseDetailActivity1;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OtherDetilsAdapter4 extends RecyclerView.Adapter<OtherDetilsAdapter4.ViewHolder> {

    /**
     * The constructor replaces this list with the caller's own list, so the empty ArrayList here
     * is dropped and later changes the caller makes to that list show up here.
     */
    private List<SimilarDataSourceDTO1> mData = new ArrayList<>();
    private Context mContext;
    /**
     * Written by the collect click just before addCollection or deleteCollection runs. Both
     * methods take no arguments and read the listing code from here.
     */
    private String sourceCode;
    private boolean mIsCollection;
    /**
     * Set anew on every bind by the price branches and read twice in the same bind, once for the
     * price view and once for the custom-build layout.
     */
    private String priceStr;

    public OtherDetilsAdapter4(Context context, List<SimilarDataSourceDTO1> data) {
        this.mData = data;
        // Clears Glide's in-memory image cache each time an adapter is built, before any card is
        // bound.
        Glide.get(context).clearMemory();
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params from the XML apply.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recycler_view_item7, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        LogUtils.i("position==" + position);
        // Final so the collect listener made below keeps this exact row's item, not whatever item
        // the holder shows later.
        final SimilarDataSourceDTO1 mLb = mData.get(position);

        Glide.with(mContext).load(mLb.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_moren)).into(holder.ivImg);
        holder.position_tv.setText(mLb.getDistrictName() + mLb.getTownName());
        holder.titleTv.setText(mLb.getSourceName());
        // Appending "" turns the result into a String, so a numeric level is shown as text and is
        // never taken as a string resource id by setText.
        holder.scoreTv.setText(RulesUtil.getDbResourcesLevel(mLb.getScoreLevel()) + "");
        holder.area_tv.setText(mLb.getWholeArea() + "m² · 近" + mLb.getScenic4A());
        //价格达到一万时以"万"为单位显示
        if ("transferOwnership1".equals(mLb.getTagsNew())) {
            holder.priceyearTv.setVisibility(View.GONE);
            // The two ownership-transfer tags price by total price and hide the per-year view. A
            // null or zero total shows "面议".
            if (null == mLb.getTotlePrice() || 0 == mLb.getTotlePrice() || 0 == mLb.getTotlePrice()) {
                priceStr = "面议";
            } else if (mLb.getTotlePrice() > 10000 || mLb.getTotlePrice() == 10000) {
                DecimalFormat df = new DecimalFormat("#.##");
                priceStr = df.format(mLb.getTotlePrice() / 10000) + "万";
            } else {
                priceStr = "" + mLb.getTotlePrice();
            }
        } else if ("ransferOwnership2".equals(mLb.getTagsNew())) {
            holder.priceyearTv.setVisibility(View.GONE);
            if (null == mLb.getTotlePrice() || 0 == mLb.getTotlePrice() || 0 == mLb.getTotlePrice()) {
                priceStr = "面议";
            } else if (mLb.getTotlePrice() > 10000 || mLb.getTotlePrice() == 10000) {
                DecimalFormat df = new DecimalFormat("#.##");
                priceStr = df.format(mLb.getTotlePrice() / 10000) + "万";
            } else {
                priceStr = "" + mLb.getTotlePrice();
            }
        } else if (0 == mLb.getPrice() || 0 == mLb.getPrice()) {
            priceStr = "面议";
            holder.priceyearTv.setVisibility(View.GONE);
        } else {
            // The per-year view is shown only in this branch, where a nonzero getPrice exists.
            holder.priceyearTv.setVisibility(View.VISIBLE);
            if (mLb.getPrice() > 10000 || mLb.getPrice() == 10000) {
                DecimalFormat df = new DecimalFormat("#.##");
                // For "customized" rows the 10000 test still uses getPrice, while the number shown
                // comes from getShowPrice.
                if ("customized".equals(mLb.getTagsNew())) {
                    priceStr = df.format(mLb.getShowPrice() / 10000) + "万";
                } else {
                    priceStr = df.format(mLb.getPrice() / 10000) + "万";
                }
            } else {
                if ("customized".equals(mLb.getTagsNew())) {
                    priceStr = "" + mLb.getShowPrice();
                } else {
                    priceStr = "" + mLb.getPrice();
                }
            }
        }


        holder.pirceTv.setText(priceStr);

        // topImg is hidden here first and shown again below only for the four known tags. This way
        // a recycled row never keeps the badge of an earlier listing.
        holder.popularize_tv.setVisibility(View.GONE);
        holder.topImg.setVisibility(View.GONE);
        // mIsCollection is one field for the whole adapter. It holds the state of the row bound
        // most recently, so the collect click reloads it from the tapped row.
        if ("true".equals(mLb.getIsCollect())) {
            mIsCollection = true;
            holder.collectImg.setImageResource(R.drawable.icon_scdaaa);
        } else {
            mIsCollection = false;
            holder.collectImg.setImageResource(R.drawable.icon_scaaa);
        }

        // The video icon shows only when the video object exists and its html is non-empty; a null
        // video and an empty html both hide it.
        if (mLb.getVideo() == null) {
            holder.videoImg.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(mLb.getVideo().getHtml())) {
                holder.videoImg.setVisibility(View.GONE);
            } else {
                holder.videoImg.setVisibility(View.VISIBLE);
            }
        }

        if (!TextUtils.isEmpty(mLb.getLables())) {
            // Up to the first three labels show, e.g. "a,b" shows "a b" and "a,b,c,d" shows
            // "a b c". An empty or null string skips this block, so the text from the row's
            // previous bind stays.
            String[] labelAry = mLb.getLables().split("\\,");
            // split drops trailing empty strings, so "a,b," gives two labels. A string of only
            // commas, such as ",,", gives an empty array and falls to the branch that clears the
            // text.
            if (labelAry.length > 2) {
                holder.lableTv.setText(labelAry[0] + " " + labelAry[1] + " " + labelAry[2]);
            } else if (labelAry.length > 1) {
                holder.lableTv.setText(labelAry[0] + " " + labelAry[1]);

            } else if (labelAry.length > 0) {
                holder.lableTv.setText(labelAry[0]);
            } else {
                holder.lableTv.setText("");
            }
        }

        // The tag picks the badge drawable and which price layout is visible. Only "customized"
        // uses jzLy; every other value uses ptLy.
        if ("customized".equals(mLb.getTagsNew())) {
            //私人定制
            holder.topImg.setVisibility(View.VISIBLE);
            holder.topImg.setImageResource(R.drawable.pic_srdz);
            holder.jzLy.setVisibility(View.VISIBLE);
            holder.ptLy.setVisibility(View.GONE);
            holder.jzPriceTv.setText(priceStr);
            // The style text and floor count are joined with "层". For example, a floor of 3 ends
            // the text with "3层".
            holder.jzTypeTv.setText(mLb.getArchitecturalStyle() + mLb.getFloor() + "层");


        } else if ("hardcoverCheckIn".equals(mLb.getTagsNew())) {
            //硬装入驻
            holder.topImg.setVisibility(View.VISIBLE);
            holder.topImg.setImageResource(R.drawable.pic_jzrz);
            holder.jzLy.setVisibility(View.GONE);
            holder.ptLy.setVisibility(View.VISIBLE);


        } else if ("transferOwnership1".equals(mLb.getTagsNew())) {
            holder.topImg.setVisibility(View.VISIBLE);
            holder.topImg.setImageResource(R.drawable.pic_bcg1);
            holder.jzLy.setVisibility(View.GONE);
            holder.ptLy.setVisibility(View.VISIBLE);


        } else if ("ransferOwnership2".equals(mLb.getTagsNew())) {
            holder.topImg.setVisibility(View.VISIBLE);
            holder.topImg.setImageResource(R.drawable.pic_bcgh2);
            holder.jzLy.setVisibility(View.GONE);
            holder.ptLy.setVisibility(View.VISIBLE);


        } else {
            holder.topImg.setVisibility(View.GONE);
            holder.jzLy.setVisibility(View.GONE);
            holder.ptLy.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every bind, replacing the one left from the holder's previous
        // row.
        holder.collectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //收藏或取消收藏
                sourceCode = mLb.getSourceCode();
                mIsCollection = "true".equals(mLb.getIsCollect());
                // Without a logged-in user the click only opens login and leaves the icon and flag
                // unchanged.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(mContext);
                } else {
                    // The icon and the row's isCollect flip at once, before the server answers. A
                    // failed or errored request leaves them flipped.
                    if (mIsCollection) {
                        deleteCollection();
                        // isCollect is written straight onto the item, so a later rebind of this
                        // row draws the new state even before the server replies.
                        mLb.isCollect = "false";
                        holder.collectImg.setImageResource(R.drawable.icon_scaaa);
                    } else {
                        addCollection();
                        mLb.isCollect = "true";
                        holder.collectImg.setImageResource(R.drawable.icon_scdaaa);
                    }
                }
            }
        });
    }


    //最多显示6条
    @Override
    public int getItemCount() {
        // Caps the row count at six. For example, 10 items show 6 rows and 4 items show 4 rows.
        return mData.size() <= 6 ? mData.size() : 6;
    }

    private void addCollection() {
        if (SPUitl.getLocalUser() != null) {
            // The user code is sent twice, once inside the encoded parameter map and once as a
            // separate argument beside the device id, version name and phone type.
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory1().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", sourceCode);
            param.put("userCode", userCode);
            // Unlike deleteCollection, the add request names the listing as relateCode and adds
            // collectionType "source".
            param.put("collectionType", "source");
            api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                    AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // A NOLOGIN code sends the user to login. SUCCESS decrypts data and
                            // parses it, and any other code shows the server's msg.
                            if (rbResponse.code == Constants.NOLOGIN) {
                                //未登录
                                IntentHelper.gotoLoginActivity(mContext);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                Gson gson = new Gson();
                                // data comes back encrypted. AESUtils.desAESCode decrypts it, and
                                // Gson then maps the resulting JSON onto AddCollectionEntity1.
                                AddCollectionEntity1 addCollEntity = gson.fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity1.class);
                                // Only result.isCollection being true counts as saved. Any other
                                // reply only shows the failure toast and does not touch the
                                // already flipped icon.
                                if (true == addCollEntity.result.isCollection) {
                                    mIsCollection = true;
                                    ToastUtil.show("收藏成功！");
                                } else {
                                    ToastUtil.show("抱歉!收藏失败");
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, (Throwable throwable) -> {
                    });
        }
    }

    private void deleteCollection() {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getNewUser().getUser().getUserCode();
            APIService api = new APIFactory1().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            // The delete request names the listing as sourceCode and sends no collectionType.
            param.put("sourceCode", sourceCode);
            param.put("userCode", userCode);
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                    AppHelper.getVersionName(), App.phoneType, userCode)

                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                //未登录
                                IntentHelper.gotoLoginActivity(mContext);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                Gson gson = new Gson();
                                AddCollectionEntity1 addCollEntity = gson.fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity1.class);
                                // Reads the same result.isCollection flag as addCollection. Here
                                // true means the removal succeeded, and it clears mIsCollection.
                                if (true == addCollEntity.result.isCollection) {
                                    mIsCollection = false;
                                    ToastUtil.show("取消成功！");
                                } else {
                                    ToastUtil.show("抱歉!取消收藏失败");
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }

                    }, (Throwable throwable) -> {
                    });
        }
    }

    /**
     * An inner, non-static class, so its click listener can read the adapter's mData and mContext
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView ivImg;
        TextView pirceTv;
        LinearLayout jzLy;
        LinearLayout ptLy;
        TextView jzTypeTv;
        TextView jzPriceTv;
        TextView lableTv;//标签
        TextView titleTv;
        ImageView collectImg;
        ImageView topImg;
        TextView priceyearTv;
        TextView popularize_tv;
        TextView area_tv;
        TextView position_tv;
        LinearLayout toGoly;
        TextView scoreTv;
        ImageView videoImg;

        /**
         * Each view is looked up once when the holder is created, so binding never calls
         * findViewById.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            area_tv = (TextView) itemView.findViewById(R.id.area_tv);
            ivImg = (RoundCornerImageView) itemView.findViewById(R.id.iv_image);
            popularize_tv = (TextView) itemView.findViewById(R.id.popularize_tv);
            topImg = (ImageView) itemView.findViewById(R.id.top_img);
            collectImg = (ImageView) itemView.findViewById(R.id.collect_img);
            videoImg = (ImageView) itemView.findViewById(R.id.video_img);
            position_tv = (TextView) itemView.findViewById(R.id.position_tv);
            titleTv = (TextView) itemView.findViewById(R.id.tv_title);
            scoreTv = (TextView) itemView.findViewById(R.id.score_tv);
            pirceTv = (TextView) itemView.findViewById(R.id.tv_price);
            toGoly = (LinearLayout) itemView.findViewById(R.id.to_go_ly);
            lableTv = (TextView) itemView.findViewById(R.id.tv_lable);
            priceyearTv = (TextView) itemView.findViewById(R.id.tv_priceyear);


            ptLy = (LinearLayout) itemView.findViewById(R.id.pt_ly);
            jzLy = (LinearLayout) itemView.findViewById(R.id.jz_ly);
            jzPriceTv = (TextView) itemView.findViewById(R.id.jz_price_tv);
            jzTypeTv = (TextView) itemView.findViewById(R.id.jz_type_tv);

            //点击列表项后的跳转
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tags = mData.get(getPosition()).getTagsNew();
                    String type = mData.get(getPosition()).getSourceType();
                    String code = mData.get(getPosition()).getSourceCode();
                    // Both ownership-transfer tags open HouseDetailActivity1. "customized" opens
                    // CustomizeActivity, "hardcoverCheckIn" opens HardCoverActivity, and an empty
                    // tag opens HouseDetailActivity. Any other value, including null, starts
                    // nothing.
                    if ("transferOwnership1".equals(tags)) {
                        Intent intent = new Intent(mContext, HouseDetailActivity1.class);
                        // Every target screen gets the same two extras, sourceCode and sourceType,
                        // taken from the tapped item.
                        intent.putExtra("sourceCode", code);
                        intent.putExtra("sourceType", type);
                        mContext.startActivity(intent);
                    } else if ("ransferOwnership2".equals(tags)) {
                        Intent intent = new Intent(mContext, HouseDetailActivity1.class);
                        intent.putExtra("sourceCode", code);
                        intent.putExtra("sourceType", type);
                        mContext.startActivity(intent);
                    } else if ("customized".equals(tags)) {
                        //私人定制
                        Intent intent = new Intent(mContext, CustomizeActivity.class);
                        intent.putExtra("sourceCode", code);
                        intent.putExtra("sourceType", type);
                        mContext.startActivity(intent);
                    } else if ("hardcoverCheckIn".equals(tags)) {
                        //硬装入驻
                        Intent intent = new Intent(mContext, HardCoverActivity.class);
                        intent.putExtra("sourceCode", code);
                        intent.putExtra("sourceType", type);
                        mContext.startActivity(intent);

                    } else if ("".equals(tags)) {
                        // Only an empty string reaches this screen, because "".equals(null) is
                        // false.
                        Intent intent = new Intent(mContext, HouseDetailActivity.class);
                        intent.putExtra("sourceCode", code);
                        intent.putExtra("sourceType", type);
                        mContext.startActivity(intent);
                    }


                }
            });
        }

    }

}
