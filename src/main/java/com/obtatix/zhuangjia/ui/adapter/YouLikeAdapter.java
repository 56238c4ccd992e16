/*
 * Binds a list of SimilarDataSourceDTO listings into identical recycler rows that show a photo,
 * location, title, score, area, a formatted price, labels and a badge, and lets the user open a
 * detail screen or toggle the listing's collected state. onBindViewHolder reads every value from
 * mlist at the bound position, and the row click in viewHolder picks a detail activity from
 * getTagsNew. The collect icon click stores the listing's source code in the shared uid field,
 * then calls addCollection or deleteCollection, which read uid when building their request, so uid
 * must be set first. Both requests run on the io scheduler and deliver their answer on the main
 * thread.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.obtatix.zhuangjia.javabean.AddCollectionEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SimilarDataSourceDTO;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.CustomizeActivity;
import com.obtatix.zhuangjia.ui.activity.HardCoverActivity;
import com.obtatix.zhuangjia.ui.activity.HouseDetailActivity;
import com.obtatix.zhuangjia.ui.activity.HouseDetailActivity1;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class YouLikeAdapter extends RecyclerView.Adapter<YouLikeAdapter.viewHolder> {
    private LayoutInflater inflater;
    /**
     * Source code of the listing whose collect icon was last clicked; it is sent as relateCode by
     * addCollection and deleteCollection.
     */
    private String uid;
    /**
     * Shared by all rows and overwritten on every bind and every click; the click handler
     * recomputes it before reading it.
     */
    private boolean mIsCollection;
    private String feature = "";
    private Context mContext;
    private List<SimilarDataSourceDTO> mlist = new ArrayList<>();
    /**
     * Scratch value reused by every bind: each branch of the price logic assigns it before it is
     * put on the row.
     */
    private String priceStr = "";
    /**
     * Keeps the caller's list reference itself, so addData appends into that same list.
     */
    public YouLikeAdapter(Context context, List<SimilarDataSourceDTO> list) {
        this.mContext = context;
        this.mlist = list;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses the same layout whatever the view type; the view is not attached here
        // because RecyclerView attaches it itself.
        return new viewHolder(inflater.inflate(R.layout.recycler_view_item7, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final viewHolder viewHolder = holder;

        // Loads the main picture cropped to fill the view, showing pic_moren until it arrives.
        Glide.with(mContext).load(mlist.get(position).getMainPic()).apply(new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.pic_moren)).into(viewHolder.ivImg);

        // District and town names are joined with no separator.
        viewHolder.position_tv.setText(mlist.get(position).getDistrictName()+mlist.get(position).getTownName());
        viewHolder.titleTv.setText(mlist.get(position).getSourceName());
        viewHolder.scoreTv.setText(RulesUtil.getDbResourcesLevel(mlist.get(position).getScoreLevel())+"");
        // Builds the area line as the whole area, "m²", " · 近" and the getScenic4A value, e.g. 120
        // and a scenic name X give "120m² · 近X".
        viewHolder.area_tv.setText(mlist.get(position).getWholeArea()+"m²"+" · 近"+mlist.get(position).getScenic4A());
        //价格

        if ("transferOwnership1".equals(mlist.get(position).getTagsNew())) {
            viewHolder.priceyearTv.setVisibility(View.GONE);
            if(mlist.get(position).getTotlePrice()!=null){
                if(mlist.get(position).getTotlePrice()!=0 && mlist.get(position).getTotlePrice()!=0){
                    if(mlist.get(position).getTotlePrice()>10000 || mlist.get(position).getTotlePrice()==10000){
                        DecimalFormat df=new DecimalFormat("#.##");
                        priceStr = df.format(mlist.get(position).getTotlePrice()/10000)+"万";
                    }else {
                        priceStr = mlist.get(position).getTotlePrice()+"";
                    }

                }else {
                    priceStr="面议";
                }
            }else {
                priceStr="面议";
            }

        }else if ("ransferOwnership2".equals(mlist.get(position).getTagsNew())) {
            viewHolder.priceyearTv.setVisibility(View.GONE);
            if(mlist.get(position).getTotlePrice()!=null){
                if(mlist.get(position).getTotlePrice()!=0 && mlist.get(position).getTotlePrice()!=0){
                    if(mlist.get(position).getTotlePrice()>10000 || mlist.get(position).getTotlePrice()==10000){
                        DecimalFormat df=new DecimalFormat("#.##");
                        priceStr = df.format(mlist.get(position).getTotlePrice()/10000)+"万";
                    }else {
                        priceStr = mlist.get(position).getTotlePrice()+"";
                    }
                }else {
                    priceStr="面议";
                }
            }else {
                priceStr="面议";
            }
        }else {
            // All other tags price from getPrice and show the per-year text when it is nonzero.
            // The 10000 threshold is tested on getPrice, but customized listings display
            // getShowPrice: price 15000 with show price 30000 gives "3万".
            if(mlist.get(position).getPrice()!=0 && mlist.get(position).getPrice()!=0){
                viewHolder.priceyearTv.setVisibility(View.VISIBLE);
                if(mlist.get(position).getPrice()>10000||mlist.get(position).getPrice()==10000){

                    if ("customized".equals(mlist.get(position).getTagsNew())) {//定制房
                        DecimalFormat df=new DecimalFormat("#.##");
                        priceStr = df.format(mlist.get(position).getShowPrice()/10000)+"万";
                    }else {
                        DecimalFormat df=new DecimalFormat("#.##");
                        priceStr = df.format(mlist.get(position).getPrice()/10000)+"万";
                    }

                }else {
                    if ("customized".equals(mlist.get(position).getTagsNew())) {//定制房
                        priceStr = mlist.get(position).getShowPrice()+"";
                    }else {
                        priceStr = mlist.get(position).getPrice()+"";
                    }

                }
            }else {
                // A zero price shows "面议" with no per-year text.
                priceStr="面议";
                viewHolder.priceyearTv.setVisibility(View.GONE);
            }

        }

        viewHolder.pirceTv.setText(priceStr);
        // The badge is hidden here so that only the badge block below can show it again for this
        // row.
        viewHolder.popularize_tv.setVisibility(View.GONE);
        viewHolder.topImg.setVisibility(View.GONE);

        //是否收藏
        if ("true".equals(mlist.get(position).getIsCollect())) {
            mIsCollection = true;
            viewHolder.collectImg.setImageResource(R.drawable.icon_scdaaa);
        } else {
            mIsCollection = false;
            viewHolder.collectImg.setImageResource(R.drawable.icon_scaaa);
        }

        //是否有视频
        if (mlist.get(position).getVideo() == null ) {
            viewHolder.videoImg.setVisibility(View.GONE);
        }else if (TextUtils.isEmpty(mlist.get(position).getVideo().getHtml())) {
            viewHolder.videoImg.setVisibility(View.GONE);
        }else {
            viewHolder.videoImg.setVisibility(View.VISIBLE);
        }

        //标签
        if (!TextUtils.isEmpty(mlist.get(position).getLables())) {
            String[] lableAry = (mlist.get(position).getLables()).split("\\,");
                if(lableAry.length > 3) {
                    viewHolder.lableTv.setText(lableAry[0] + " " + lableAry[1]+ " " + lableAry[2]);
                }else if(lableAry.length > 2) {
                    viewHolder.lableTv.setText(lableAry[0] + " " + lableAry[1]);
                }else if(lableAry.length > 1) {
                    viewHolder.lableTv.setText(lableAry[0]);
                }else {
                    viewHolder.lableTv.setText("");
                }
        }

        // Ownership-transfer tags are checked before getSourceLabelsVO is consulted; they pick
        // pic_bcg1 or pic_bcgh2 and show ptLy instead of jzLy. Otherwise authTags "1", "3" and "2"
        // each pick their own badge, and any other value hides it.
        if ("transferOwnership1".equals(mlist.get(position).getTagsNew())) {
            viewHolder.topImg.setVisibility(View.VISIBLE);
            viewHolder.topImg.setImageResource(R.drawable.pic_bcg1);
            viewHolder.jzLy.setVisibility(View.GONE);
            viewHolder.ptLy.setVisibility(View.VISIBLE);
        }else if ("ransferOwnership2".equals(mlist.get(position).getTagsNew())) {
            viewHolder.topImg.setVisibility(View.VISIBLE);
            viewHolder.topImg.setImageResource(R.drawable.pic_bcgh2);
            viewHolder.jzLy.setVisibility(View.GONE);
            viewHolder.ptLy.setVisibility(View.VISIBLE);
        }else if ("1".equals(mlist.get(position).getSourceLabelsVO().getAuthTags())) {
            viewHolder.topImg.setVisibility(View.VISIBLE);
            viewHolder.topImg.setImageResource(R.drawable.apic_bc);

        }else if ("3".equals(mlist.get(position).getSourceLabelsVO().getAuthTags())) {
            viewHolder.topImg.setVisibility(View.VISIBLE);
            viewHolder.topImg.setImageResource(R.drawable.bpic_bcgh);

        }else if ("2".equals(mlist.get(position).getSourceLabelsVO().getAuthTags())) {
            viewHolder.topImg.setVisibility(View.VISIBLE);
            viewHolder.topImg.setImageResource(R.drawable.cpic_bcgh);
        }else {
            viewHolder.topImg.setVisibility(View.GONE);
            viewHolder.jzLy.setVisibility(View.GONE);
            viewHolder.ptLy.setVisibility(View.VISIBLE);

        }

        // The icon and the row's isCollect are flipped at once, before the server answers. The
        // request, for this row's listing, runs in the background.
        viewHolder.collectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a stored local user, the click only opens the login screen and changes
                // nothing.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(mContext);
                } else {
                    // Must come before either request call, since both read uid when building
                    // their parameters.
                    uid = mlist.get(position).getSourceCode();
                    // Re-read from the row's data rather than trusting the field, which later
                    // binds of other rows may have overwritten.
                    mIsCollection = "true".equals(mlist.get(position).getIsCollect());
                    if (mIsCollection) {
                        deleteCollection();
                        // Writing the flag into the row's data means a later rebind of this row
                        // shows the new state.
                        mlist.get(position).isCollect = "false";
                        viewHolder.collectImg.setImageResource(R.drawable.icon_scaaa);
                    } else {
                        addCollection();
                        mlist.get(position).isCollect = "true";
                        viewHolder.collectImg.setImageResource(R.drawable.icon_scdaaa);
                    }

                }
            }
        });


    }
    //进入详情页面
    public class viewHolder extends RecyclerView.ViewHolder{
        /**
         * View lookups are done once per inflated row and cached on the holder.
         */
        RoundCornerImageView ivImg;
        TextView position_tv,titleTv,scoreTv,pirceTv,lableTv,priceyearTv,popularize_tv,area_tv,jzPriceTv,jzTypeTv;
        ImageView topImg,collectImg,videoImg;
        LinearLayout toGoly,ptLy,jzLy;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            area_tv=itemView.findViewById(R.id.area_tv);
            ivImg=(RoundCornerImageView)itemView.findViewById(R.id.iv_image);
            popularize_tv=(TextView)itemView.findViewById(R.id.popularize_tv);
            topImg=(ImageView)itemView.findViewById(R.id.top_img);
            collectImg=(ImageView)itemView.findViewById(R.id.collect_img);
            videoImg=(ImageView)itemView.findViewById(R.id.video_img);
            position_tv=(TextView) itemView.findViewById(R.id.position_tv);
            titleTv=(TextView)itemView.findViewById(R.id.tv_title);
            scoreTv=(TextView) itemView.findViewById(R.id.score_tv);
            pirceTv=(TextView)itemView.findViewById(R.id.tv_price);
            toGoly=(LinearLayout) itemView.findViewById(R.id.to_go_ly);
            lableTv=(TextView) itemView.findViewById(R.id.tv_lable);
            priceyearTv=(TextView) itemView.findViewById(R.id.tv_priceyear);
            ptLy=(LinearLayout)itemView.findViewById(R.id.pt_ly);
            jzLy=(LinearLayout)itemView.findViewById(R.id.jz_ly);
            jzPriceTv=(TextView)itemView.findViewById(R.id.jz_price_tv);
            jzTypeTv=(TextView)itemView.findViewById(R.id.jz_type_tv);
            // Installed once per holder and resolves the item with getPosition at click time, so
            // it follows whichever listing the holder currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tags=mlist.get(getPosition()).getTagsNew();
                    String type=mlist.get(getPosition()).getSourceType();
                    String code=mlist.get(getPosition()).getSourceCode();
                    // transferOwnership1 and ransferOwnership2 open HouseDetailActivity1,
                    // customized opens CustomizeActivity, hardcoverCheckIn opens HardCoverActivity
                    // and an empty tag opens HouseDetailActivity; any other tag, null included,
                    // starts nothing. Every route passes sourceCode and sourceType as extras.
                    if ("transferOwnership1".equals(tags)){
                        Intent intent = new Intent(mContext, HouseDetailActivity1.class);
                        intent.putExtra("sourceCode",code);
                        intent.putExtra("sourceType",type);
                        mContext.startActivity(intent);
                    }else if ("ransferOwnership2".equals(tags)) {
                        Intent intent = new Intent(mContext, HouseDetailActivity1.class);
                        intent.putExtra("sourceCode",code);
                        intent.putExtra("sourceType",type);
                        mContext.startActivity(intent);
                    }else if ("customized".equals(tags)) {
                        Intent intent = new Intent(mContext, CustomizeActivity.class);
                        intent.putExtra("sourceCode",code);
                        intent.putExtra("sourceType",type);
                        mContext.startActivity(intent);
                    }else if ("hardcoverCheckIn".equals(tags)) {
                        Intent intent = new Intent(mContext, HardCoverActivity.class);
                        intent.putExtra("sourceCode",code);
                        intent.putExtra("sourceType",type);
                        mContext.startActivity(intent);
                    } else if ("".equals(tags)) {
                        Intent intent = new Intent(mContext, HouseDetailActivity.class);
                        intent.putExtra("sourceCode",code);
                        intent.putExtra("sourceType",type);
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts whatever list is current, including one swapped in by setData.
        return mlist.size();
    }
    /**
     * Appends and announces the inserted range starting at the old size: with 10 items and 5 new
     * ones the range starts at 10 and has length 5. When the list was empty before, its size
     * equals the new batch size and a full refresh is also requested.
     */
    public void addData(List<SimilarDataSourceDTO> newData) {
        mlist.addAll(newData);
        notifyItemRangeInserted(mlist.size() - newData.size(), newData.size());
        if (((mlist == null ? 0 : mlist.size()) == newData.size())) notifyDataSetChanged();
    }
    /**
     * Replaces the list reference with the caller's list and redraws every row.
     */
    public void setData(List<SimilarDataSourceDTO> data){
        this.mlist = data;
        notifyDataSetChanged();
    }

    /**
     * Sends relateCode = uid, the user code and collectionType "source", encoded by
     * AppHelper.enCodeParamForRetrofit along with device, version, phone type and request type
     * from App. A NOLOGIN code opens login, SUCCESS decrypts and parses data into
     * AddCollectionEntity, and any other code toasts the server message. The error handler does
     * nothing, so the already flipped icon stays as it is.
     */
    private void addCollection() {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap();
            param.put("relateCode", uid);
            param.put("userCode", userCode);
            param.put("collectionType", "source");
            Observable<RBResponse> observable = api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper
                    .getVersionName(), App.phoneType, App.requestType, userCode);
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
                @Override
                public void call(RBResponse rbResponse) {
                    if (rbResponse.code == Constants.NOLOGIN) {
                        IntentHelper.gotoLoginActivity(mContext);
                    } else if (rbResponse.code == Constants.SUCCESS) {
                        AESUtils.desAESCode(rbResponse.data);
                        AddCollectionEntity entity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }
            }, throwable -> {
            });

        }
    }

    /**
     * Mirrors addCollection with the same uid and user code but no collectionType, handling
     * NOLOGIN, SUCCESS and other codes the same way.
     */
    private void deleteCollection() {

        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap();
            param.put("relateCode", uid);
            param.put("userCode", userCode);
            Observable<RBResponse> observable = api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper
                    .getVersionName(), App.phoneType, App.requestType, userCode);
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
                @Override
                public void call(RBResponse rbResponse) {
                    if (rbResponse.code == Constants.NOLOGIN) {
                        IntentHelper.gotoLoginActivity(mContext);
                    } else if (rbResponse.code == Constants.SUCCESS) {

                        AddCollectionEntity entity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }


                }
            }, throwable -> {

            });
        }
    }

}
