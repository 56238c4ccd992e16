/*
 * Shows up to six similar listings as cards in a RecyclerView. Each card has a picture, place,
 * title, area, score, labels, a price text and badges chosen by the row's tagsNew value.
 * onBindViewHolder works out the price into the shared priceStr field, reuses it for both price
 * views, and wires a collect icon that calls addCollection or deleteCollection. Those methods post
 * the row's code and the user code on IO threads. On the main thread they decode the reply and
 * write the row's isCollect, which the next bind reads to pick the icon. A tap on a card opens a
 * detail activity chosen by the same tag.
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
import com.obtatix.zhuangjia.javabean.HouseDetailBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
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

/**
 * 其他产品
 */
public class OtherDetilsAdapter3 extends RecyclerView.Adapter<OtherDetilsAdapter3.ViewHolder> {

    /**
     * Holds the caller's list by reference, since the constructor assigns it, and the constructor
     * replaces this empty list at once. It must not be null, as getItemCount calls size on it.
     */
    private List<HouseDetailBean.SourceDTO.SimilarDataSourceDTO> mData = new ArrayList<>();
    private Context mContext;
    /**
     * Scratch field for the current row's price text. Every branch of the price chain in
     * onBindViewHolder assigns it before it is read, so no text from an earlier row carries over
     * to the next one.
     */
    private String priceStr;

    public OtherDetilsAdapter3(Context context, List<HouseDetailBean.SourceDTO.SimilarDataSourceDTO> data) {
        this.mData = data;
        // Clears Glide's in-memory cache before any card loads. Glide requires this call on the
        // main thread, so the adapter must be constructed there.
        Glide.get(context).clearMemory();
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each card comes from recycler_view_item7, inflated against the parent for its layout
        // params but not attached, since RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recycler_view_item7, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LogUtils.i("position==" + position);
        HouseDetailBean.SourceDTO.SimilarDataSourceDTO mLb = mData.get(position);

        // Loads mainPic center-cropped and shows pic_moren until it arrives. Loading into the same
        // ImageView replaces any request a recycled holder still had running for an earlier row.
        Glide.with(mContext)
                .load(mLb.getMainPic())
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.pic_moren))
                .into(holder.ivImg);

        // String concatenation prints "null" for a missing district or town name rather than
        // failing.
        holder.position_tv.setText(mLb.getDistrictName()+mLb.getTownName());
        holder.titleTv.setText(mLb.getSourceName());
        // A whole area of 120 gives "120m² · 近" followed by the scenic4A text.
        holder.area_tv.setText(mLb.getWholeArea()+"m² · 近"+mLb.getScenic4A());
        holder.scoreTv.setText(RulesUtil.getDbResourcesLevel(mLb.getScoreLevel())+"");
        // The two transfer tags take their price from sourceLabelsVO.totlePrice and hide the unit
        // label. Other tags use price, and customized rows show showPrice. A zero price or a
        // missing sourceLabelsVO gives "面议".
        if ("transferOwnership1".equals(mLb.getTagsNew())){
            holder.unit_tv.setVisibility(View.GONE);
            if (mLb.sourceLabelsVO != null) {
                if (mLb.sourceLabelsVO.getTotlePrice() == 0 || mLb.sourceLabelsVO.getTotlePrice() == 0) {
                    priceStr = "面议";
                } else {
                    // Totals of 10000 or more are shown in units of 万. DecimalFormat("#.##") keeps
                    // at most two decimals and drops trailing zeros, so a quotient of 2.5 prints
                    // "2.5万" and 3.0 prints "3万". Lower totals print as they are.
                    if (mLb.sourceLabelsVO.getTotlePrice() > 10000 || mLb.sourceLabelsVO.getTotlePrice() == 10000) {
                        priceStr = new DecimalFormat("#.##").format(mLb.sourceLabelsVO.getTotlePrice() / 10000) + "万";
                    } else {
                        priceStr = mLb.sourceLabelsVO.getTotlePrice() + "";
                    }
                }
            } else {
                priceStr = "面议";
            }
        }else if ("ransferOwnership2".equals(mLb.getTagsNew())){
            holder.unit_tv.setVisibility(View.GONE);
            if (mLb.sourceLabelsVO != null) {
                if (mLb.sourceLabelsVO.getTotlePrice() == 0 || mLb.sourceLabelsVO.getTotlePrice() == 0) {
                    priceStr = "面议";
                } else {
                    if (mLb.sourceLabelsVO.getTotlePrice() > 10000 || mLb.sourceLabelsVO.getTotlePrice() == 10000) {
                        priceStr = new DecimalFormat("#.##").format(mLb.sourceLabelsVO.getTotlePrice() / 10000) + "万";
                    } else {
                        priceStr = mLb.sourceLabelsVO.getTotlePrice() + "";
                    }
                }
            } else {
                priceStr = "面议";
            }

        } else if (mLb.getPrice() == 0 || mLb.getPrice() == 0) {
            // Reached for non-transfer rows with a zero price, where the unit label is hidden
            // along with showing "面议".
            priceStr = "面议";
            holder.unit_tv.setVisibility(View.GONE);
        } else {
            // Only this branch shows the unit label, so a nonzero price on a non-transfer row is
            // the one case that displays it.
            holder.unit_tv.setVisibility(View.VISIBLE);
            if (mLb.getPrice() > 10000 || mLb.getPrice() == 10000) {
                DecimalFormat df = new DecimalFormat("#.##");
                // For customized rows the 万 threshold is tested on price, but the text is
                // formatted from showPrice.
                if ("customized".equals(mLb.getTagsNew())){
                    priceStr = df.format(mLb.getShowPrice() / 10000) + "万";
                }else {
                    priceStr = new DecimalFormat("#.##").format(mLb.getPrice() / 10000) + "万";
                }
            } else {
                if ("customized".equals(mLb.getTagsNew())){
                    priceStr = mLb.getShowPrice() + "";
                }else {
                    priceStr = mLb.getPrice() + "";
                }
            }
        }
        holder.pirceTv.setText(priceStr);
        // popularize_tv is hidden on every bind. topImg also starts hidden, so only the tag branch
        // below can show it.
        holder.popularize_tv.setVisibility(View.GONE);
        holder.topImg.setVisibility(View.GONE);
        // The row's own isCollect picks the icon, and a successful add or delete updates it.
        if ("true".equals(mLb.getIsCollect())) {
            holder.collectImg.setImageResource(R.drawable.icon_scdaaa);
        } else {
            holder.collectImg.setImageResource(R.drawable.icon_scaaa);
        }
        // The video icon shows only when a video object exists and its html is non-empty. Both
        // checks are needed, because calling getHtml on a null video would throw.
        if (mLb.getVideo()== null){
            holder.videoImg.setVisibility(View.GONE);
        }else if (TextUtils.isEmpty(mLb.getVideo().getHtml())){
            holder.videoImg.setVisibility(View.GONE);
        }else {
            holder.videoImg.setVisibility(View.VISIBLE);
        }

        //标签
        if (!TextUtils.isEmpty(mLb.getLables())) {
            // Labels are split on commas and up to the first three show: four or more labels
            // show the first three, three show three, two show two, and one shows one.
            String[] labelAry = mLb.getLables().split("\\,");
            if (labelAry.length>2){
                holder.lableTv.setText(labelAry[0]+" "+labelAry[1]+" "+labelAry[2]);
            }else if (labelAry.length>1){
                holder.lableTv.setText(labelAry[0]+" "+labelAry[1]);
            }else if (labelAry.length>0){
                holder.lableTv.setText(labelAry[0]);
            }else {
                // Reached when the text is only commas, such as ",,". split drops trailing empty
                // strings and leaves an empty array.
                holder.lableTv.setText("");

            }
        } else {
            holder.lableTv.setText("");
        }


        // The tag picks the badge and which price block shows. Only customized shows jzLy, filled
        // from the same priceStr. Every other tag shows ptLy.
        if ("customized".equals(mLb.getTagsNew())) {
            holder.topImg.setVisibility(View.VISIBLE);
            holder.topImg.setImageResource(R.drawable.pic_srdz);
            holder.jzLy.setVisibility(View.VISIBLE);
            holder.ptLy.setVisibility(View.GONE);
            holder.jzPriceTv.setText(priceStr);
            // Joins the architectural style, the floor and "层", so a floor of 3 ends the text with
            // "3层".
            holder.jzTypeTv.setText(mLb.getArchitecturalStyle() + mLb.getFloor() + "层");

        } else if ("hardcoverCheckIn".equals(mLb.getTagsNew())) {
            holder.topImg.setVisibility(View.VISIBLE);
            holder.topImg.setImageResource(R.drawable.pic_jzrz);
            holder.jzLy.setVisibility(View.GONE);
            holder.ptLy.setVisibility(View.VISIBLE);

        }else if ("transferOwnership1".equals(mLb.getTagsNew())) {
            holder.topImg.setVisibility(View.VISIBLE);
            holder.topImg.setImageResource(R.drawable.pic_bcg1);
            holder.jzLy.setVisibility(View.GONE);
            holder.ptLy.setVisibility(View.VISIBLE);

        }else if ("ransferOwnership2".equals(mLb.getTagsNew())) {
            holder.topImg.setVisibility(View.VISIBLE);
            holder.topImg.setImageResource(R.drawable.pic_bcgh2);
            holder.jzLy.setVisibility(View.GONE);
            holder.ptLy.setVisibility(View.VISIBLE);

        } else { //普通
            // Unmatched tags, null included, take this branch and show no badge.
            holder.topImg.setVisibility(View.GONE);
            holder.jzLy.setVisibility(View.GONE);
            holder.ptLy.setVisibility(View.VISIBLE);
        }

        // A new listener is set on each bind so it refers to the row now shown in this recycled
        // holder, and isCollect is read at tap time rather than at bind time. With no stored user,
        // the tap opens login and nothing is sent.
        holder.collectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUitl.getLocalUser()==null){
                    IntentHelper.gotoLoginActivity(mContext);
                }else {
                    if ("true".equals(mLb.getIsCollect())) {
                        deleteCollection(mLb);
                        // The icon changes at once, ahead of the server reply. The reply
                        // updates the row's isCollect and shows a toast.
                        holder.collectImg.setImageResource(R.drawable.icon_scaaa);
                    } else {
                        addCollection(mLb);
                        holder.collectImg.setImageResource(R.drawable.icon_scdaaa);
                    }
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        // Caps the list at six cards: ten rows show six, and four rows show four.
        return mData.size() <= 6 ? mData.size() : 6;
    }

    /**
     * Holds the card's views, looked up once per inflated card, and sets the card's tap handler.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView area_tv;
        //产品 的图片
        RoundCornerImageView ivImg;
        TextView popularize_tv;
        ImageView topImg;
        ImageView collectImg;
        ImageView videoImg;
        //位置
        TextView position_tv;
        //标题
        TextView titleTv;
        //评分
        TextView scoreTv;
        //价格
        TextView pirceTv;
        LinearLayout toGoly;
        //标签
        TextView lableTv;
        TextView unit_tv;
        LinearLayout ptLy;
        LinearLayout jzLy;
        TextView jzPriceTv;
        TextView jzTypeTv;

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
            unit_tv = (TextView) itemView.findViewById(R.id.tv_priceyear);
            ptLy = (LinearLayout) itemView.findViewById(R.id.pt_ly);
            jzLy = (LinearLayout) itemView.findViewById(R.id.jz_ly);
            jzPriceTv = (TextView) itemView.findViewById(R.id.jz_price_tv);
            jzTypeTv = (TextView) itemView.findViewById(R.id.jz_type_tv);

            // Reads the row at the holder's current position at tap time. Both transfer tags open
            // HouseDetailActivity1, customized opens CustomizeActivity, hardcoverCheckIn opens
            // HardCoverActivity and an empty tag opens HouseDetailActivity, each with sourceCode
            // and sourceType extras. A null or any other tag opens nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tags = mData.get(getPosition()).getTagsNew();
                    String type = mData.get(getPosition()).getSourceType();
                    String code = mData.get(getPosition()).getSourceCode();
                    if ("transferOwnership1".equals(tags)) {
                        Intent intent = new Intent(mContext, HouseDetailActivity1.class);
                        intent.putExtra("sourceCode", code);
                        intent.putExtra("sourceType", type);
                        mContext.startActivity(intent);
                    }else if ("ransferOwnership2".equals(tags)) {
                        Intent intent = new Intent(mContext, HouseDetailActivity1.class);
                        intent.putExtra("sourceCode", code);
                        intent.putExtra("sourceType", type);
                        mContext.startActivity(intent);

                    } else if ("customized".equals(tags)) {
                        Intent intent = new Intent(mContext, CustomizeActivity.class);
                        intent.putExtra("sourceCode", code);
                        intent.putExtra("sourceType", type);
                        mContext.startActivity(intent);
                    } else if ("hardcoverCheckIn".equals(tags)) {
                        Intent intent = new Intent(mContext, HardCoverActivity.class);
                        intent.putExtra("sourceCode", code);
                        intent.putExtra("sourceType", type);
                        mContext.startActivity(intent);
                    }else if ("".equals(tags)) {
                        Intent intent = new Intent(mContext, HouseDetailActivity.class);
                        intent.putExtra("sourceCode", code);
                        intent.putExtra("sourceType", type);
                        mContext.startActivity(intent);
                    }

                }
            });
        }
    }

    /**
     * Adds the row's sourceCode to the logged-in user's collection and does nothing when no user
     * is stored.
     */
    private void addCollection(HouseDetailBean.SourceDTO.SimilarDataSourceDTO row) {
        if (SPUitl.getLocalUser()!=null) {
            final String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            // A new service is built through APIFactory1 on each call.
            APIService apiService = new APIFactory1().create(APIService.class);
            // The body holds relateCode, userCode and collectionType "source". It is passed
            // through AppHelper.enCodeParamForRetrofit, with the device id, version name, phone
            // type and user code sent alongside it.
            HashMap<String, String> map = new HashMap<>();
            map.put("relateCode", row.getSourceCode());
            map.put("userCode", userCode);
            map.put("collectionType", "source");
            // The request runs on an IO thread and both callbacks run on the main thread, where
            // they can show toasts and touch the adapter.
            apiService.addCollect(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // NOLOGIN sends the user to login. SUCCESS carries AES-encoded data
                            // that is decoded and parsed with Gson. Any other code shows the
                            // server's message.
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(mContext);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                String backjson = AESUtils.desAESCode(rbResponse.data);
                                Gson gson = new Gson();
                                AddCollectionEntity1 addCollEntity = gson.fromJson(backjson, AddCollectionEntity1.class);
                                // Only result.isCollection true counts as added. The row's
                                // isCollect then becomes "true", so later binds keep the filled
                                // icon. No notify happens here, because the icon was already set
                                // at tap time.
                                if (true == addCollEntity.result.isCollection) {
                                    row.isCollect = "true";
                                    ToastUtil.show("收藏成功！");
                                } else {
                                    ToastUtil.show("抱歉!收藏失败");
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        // Network and parsing errors end here with a toast, and the rows are
                        // redrawn from the list, which still holds the state before the tap.
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtil.show("抱歉!收藏失败");
                            notifyDataSetChanged();
                        }
                    });
        }
    }

    /**
     * Removes the row's sourceCode from the user's collection. The key sent is "sourceCode",
     * where addCollection sends "relateCode".
     */
    private void deleteCollection(HouseDetailBean.SourceDTO.SimilarDataSourceDTO row) {
        if (SPUitl.getLocalUser()!=null) {
            // The user code is read from SPUitl.getNewUser, while the guard above checks
            // getLocalUser.
            final String userCode = SPUitl.getNewUser().getUser().getUserCode();
            APIService apiService = new APIFactory1().create(APIService.class);
            final HashMap<String, String> map = new HashMap<>();
            map.put("sourceCode", row.getSourceCode());
            map.put("userCode", userCode);
            // Same threading and reply handling as addCollection, against the deleteCollect
            // endpoint.
            apiService.deleteCollect(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(mContext);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                String backjson = AESUtils.desAESCode(rbResponse.data);
                                Gson gson = new Gson();
                                AddCollectionEntity1 addCollEntity = gson.fromJson(backjson, AddCollectionEntity1.class);
                                // The delete reply is parsed into the same entity, and
                                // result.isCollection true is what counts as a successful removal.
                                // The row then gets isCollect "false".
                                if (true == addCollEntity.result.isCollection) {
                                    row.isCollect = "false";
                                    ToastUtil.show("取消成功！");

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
                            // The redraw restores the icon for the stored isCollect, which undoes
                            // the change made at tap time.
                            ToastUtil.show("抱歉!取消收藏失败");
                            notifyDataSetChanged();
                        }
                    });
        }
    }

}
