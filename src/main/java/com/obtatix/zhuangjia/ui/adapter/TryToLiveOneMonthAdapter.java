/*
 * Fills a RecyclerView with trial-rental listings, each item wrapping a sourceListVO with its
 * nested sourceLabelsVO. onCreateViewHolder inflates the row layout, and the ViewHolder
 * constructor binds its views through ButterKnife and installs the row click. onBindViewHolder
 * then writes the image, VR and traded badges, mode and certification tags, price, labels and the
 * trial button for the item at that position. The list given to the constructor is held and
 * refilled in place by setNewData, so the caller and the adapter share it. A row click opens the
 * detail screen or login, based on login state and score level, and a detail open also posts a
 * browsing record.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ListDataBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.SeePanoramaActivity;
import com.obtatix.zhuangjia.ui.activity.SourceDetailActivity;
import com.obtatix.zhuangjia.ui.activity.ToPayForActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TryToLiveOneMonthAdapter extends RecyclerView.Adapter<TryToLiveOneMonthAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's own list object, not a copy, so setNewData changes it for the caller as well.
     */
    private List<ListDataBean.HelpFarmListDTO> mData;
    private String[] mainPicAry1;
    private OnItemClickListener onItemClickListener;

    public TryToLiveOneMonthAdapter(Context context, List<ListDataBean.HelpFarmListDTO> data) {
        mContext = context;
        mData = data;
    }
    /**
     * A scratch value rebuilt on every bind that shows a fee, and read only inside that bind.
     */
    private String priceStr;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_try_to_live_one_month, parent, false));
    }

    /**
     * Every view state is written in both branches of each check, because recycled holders keep
     * what the previous item set. sourceListVO, sourceLabelsVO, exchanage and sourceCode must be
     * non-null, since their members are read or called without a check.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ListDataBean.HelpFarmListDTO bean = mData.get(position);

        // The listener captures this position's bean, and a new one replaces it on each bind, so a
        // recycled row never opens the previous item's panorama.
        holder.ivVr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SeePanoramaActivity.class);
                intent.putExtra("vrUrl", bean.sourceListVO.vrShow);
                intent.putExtra("name", bean.sourceListVO.sourceName);
                mContext.startActivity(intent);
            }
        });
        Glide.with(mContext)
                .load(bean.sourceListVO.mainPic)
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_nearby_placeholder))
                .into(holder.ivImage);
        // The VR button shows only when vrShow is non-empty; a null or empty string hides it and
        // frees its space.
        if(!TextUtils.isEmpty(bean.sourceListVO.vrShow)){
            holder.ivVr.setVisibility(View.VISIBLE);
        }else {
            holder.ivVr.setVisibility(View.GONE);
        }

        // The text is whatever RulesUtil.getResourcesLevel returns with ".0" appended; a null
        // scoreLevel blanks the field rather than leaving an old value.
        if(bean.sourceListVO.scoreLevel!=null)
        holder.ratingBar.setText(RulesUtil.getResourcesLevel(bean.sourceListVO.scoreLevel)+".0");
        else
        holder.ratingBar.setText("");
        if (bean.sourceListVO.exchanage.equals("已交易")){
            holder.ivIsYjy.setVisibility(View.VISIBLE);
        }else {
            holder.ivIsYjy.setVisibility(View.GONE);
        }
        // The checks run in order and the first match wins, so a code containing both "A" and "B"
        // shows "自营". A code with none of the letters falls back to "个人", the same text as the "C"
        // case.
        if (bean.sourceListVO.sourceCode.contains("A")){
            holder.tvModle.setText("自营");
        }else if(bean.sourceListVO.sourceCode.contains("B")||bean.sourceListVO.sourceCode.contains("X")){
            holder.tvModle.setText("经纪");
        }else if(bean. sourceListVO.sourceCode.contains("H")){
            holder.tvModle.setText("商家");
        }else if(bean. sourceListVO.sourceCode.contains("C")){
            holder.tvModle.setText("个人");
        }else{
            holder.tvModle.setText("个人");
        }
        // A null status and any status other than "已认证" get grey text on white with "未认证". Only an
        // exact "已认证" gets green text on a translucent green background.
        if (bean.sourceListVO.authenticationStatus==null){
            holder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
            holder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.tvIsMaster.setText("未认证");
        }else {
            if(bean.sourceListVO.authenticationStatus.equals("已认证")){
                holder.tvIsMaster.setTextColor(Color.parseColor("#FF2BCF16"));
                holder.tvIsMaster.setBackgroundColor(Color.parseColor("#1A2BCF16"));
                holder.tvIsMaster.setText("已认证");
                holder.tvIsMaster.setVisibility(View.VISIBLE);
            }else if (bean.sourceListVO.authenticationStatus.equals("自营")){
                holder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
                holder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.tvIsMaster.setText("未认证");
            }else if (bean.sourceListVO.authenticationStatus.equals("已认证")){
                holder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
                holder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.tvIsMaster.setText("未认证");
            }else {
                holder.tvIsMaster.setText("未认证");
                holder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
            }
        }
        // A zero fee shows "面议" in colorPYellow2 with no unit. Any other fee shows in the default
        // color followed by "元/月".
        if(bean.sourceListVO.sourceLabelsVO.trialFee!=0&&bean.sourceListVO.sourceLabelsVO.trialFee!=0.0){
            // Fees of 10000 and above are divided by 10000, formatted with up to two decimals and
            // given the "万" suffix, so 20000 becomes "¥2万". Smaller fees are concatenated
            // unformatted.
            if(bean.sourceListVO.sourceLabelsVO.trialFee>10000||bean.sourceListVO.sourceLabelsVO.trialFee==10000){
                priceStr="¥"+ new DecimalFormat("#.##").format(bean.sourceListVO.sourceLabelsVO.trialFee/10000)+"万";
                holder.tvPrice.setText(priceStr);
            }else{
                priceStr="¥"+bean.sourceListVO.sourceLabelsVO.trialFee;
                holder.tvPrice.setText(priceStr);

            }
            // Restores the color read from the layout, undoing the yellow a recycled holder may
            // still carry from a "面议" item.
            holder.tvPrice.setTextColor(holder.defaultPriceColors);
            holder.tvpriceyear.setText("元/月");
        }else{
            holder.tvPrice.setText("面议");
            holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.colorPYellow2));
            holder.tvpriceyear.setText("");
        }
        holder.tvTitle.setText(StringUtils.setName(bean.sourceListVO.sourceName));
        // Joins lease years, follower count and hotShot with " · "; a null value among them is
        // printed as "null".
        holder.tvUseTime.setText("出租"+bean.sourceListVO.useYear+"年"
                +" · "+ bean.sourceListVO.sourceLabelsVO.attentionNum+"人关注"
                +" · "+ bean.sourceListVO.sourceLabelsVO.hotShot);
        // INVISIBLE keeps the label row's height, so rows with and without labels line up.
        if(TextUtils.isEmpty(bean.sourceListVO.lables)){
            holder.llLabel.setVisibility(View.INVISIBLE);
        }else {
            holder.llLabel.setVisibility(View.VISIBLE);

            // The pipe is escaped because split takes a regex. For "a|b|c|d" ary becomes {a, b,
            // c}; the fourth label is dropped.
            String labelAry[] = bean.sourceListVO.lables.split("\\|");
            String[] ary = new String[3];

            // Slots beyond the label count stay null, so "a" alone leaves ary[1] and ary[2] null
            // and hides those two views below.
            for (int i = 0; i < labelAry.length; i++) {
                if (i <= 2) {
                    ary[i] = labelAry[i];
                }
            }
            if (TextUtils.isEmpty(ary[0])) {
                holder.tvLabel1.setVisibility(View.GONE);
            } else {
                holder.tvLabel1.setVisibility(View.VISIBLE);

                holder.tvLabel1.setText(ary[0]);
            }

            if (TextUtils.isEmpty(ary[1])) {
                holder.tvLabel2.setVisibility(View.GONE);
            } else {
                holder.tvLabel2.setVisibility(View.VISIBLE);

                holder.tvLabel2.setText(ary[1]);
            }


            if (TextUtils.isEmpty(ary[2])) {
                holder.tvLabel3.setVisibility(View.GONE);
            } else {
                holder.tvLabel3.setVisibility(View.VISIBLE);

                holder.tvLabel3.setText(ary[2]);
            }

        }

        // A logged-in user goes to ToPayForActivity with this item's code and payType "2"; anyone
        // else is sent to LoginActivity.
        holder.myTryToLiveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUitl.getLocalUser() != null&&SPUitl.getLocalUser().getUser()!=null) {
                    Intent intent=new Intent(App.getContext(), ToPayForActivity.class);
                    intent.putExtra("sourceCode",bean.sourceListVO.sourceCode);
                    intent.putExtra("payType","2");
                    mContext.startActivity(intent);
                }else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 浏览数据记录
     * */
    private void getAddDataBrowsing(String code){
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type","naturalPosition");
        param.put("sourceCode",code);
        // The encoded params travel with device id, app version, phone type and user code. The
        // call runs on the io scheduler and the result is handled on the main thread, where views
        // may be touched.
        api.addDataBrowsing(AppHelper.enCodeParamForRetrofit(param),App.deviceId, AppHelper.getVersionName(),App.phoneType,App.userCode)
                .subscribeOn(Schedulers.io()) // 在子线程进行 Http 请求
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程去处理请求结果
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                       // The payload is decrypted before the code is checked, but it is only
                       // logged when the code equals Constants.SUCCESS.
                       String s= AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.iFull("添加浏览数据 = "+s);
                        }
                    }
                }, throwable -> {
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }


    /**
     * Only stored; the shown click handling does not read it.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Clears before copying, so passing in the very list the adapter already holds empties it. The
     * full-list notify redraws every visible row.
     */
    public void setNewData(List<ListDataBean.HelpFarmListDTO> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }


    /**
     * Inner, not static, because the row click reads mData and mContext from the adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.iv_is_yjy)
        ImageView ivIsYjy;
        @Bind(R.id.iv_vr)
        ImageView ivVr;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.ratingBar)
        TextView ratingBar;
        @Bind(R.id.tv_use_time)
        TextView tvUseTime;
        @Bind(R.id.tv_modle)
        TextView tvModle;
        @Bind(R.id.tv_is_master)
        TextView tvIsMaster;
        @Bind(R.id.rl_tv_modle)
        RelativeLayout rlTvModle;
        @Bind(R.id.tv_label1)
        TextView tvLabel1;
        @Bind(R.id.tv_label2)
        TextView tvLabel2;
        @Bind(R.id.tv_label3)
        TextView tvLabel3;
        @Bind(R.id.ll_label)
        LinearLayout llLabel;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_priceyear)
        TextView tvpriceyear;
        /**
         * Not bound by ButterKnife; filled from tvPrice once the views are bound.
         */
        ColorStateList defaultPriceColors;
        @Bind(R.id.my_try_to_live)
        TextView myTryToLiveTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the next line, because tvPrice is null until binding assigns it.
            ButterKnife.bind(this, itemView);
            defaultPriceColors = tvPrice.getTextColors();

            // Set once per holder, not per bind, so it looks the item up by the holder's current
            // position at click time instead of capturing a bean.
            itemView.setOnClickListener(v -> {

                ListDataBean.HelpFarmListDTO bean = mData.get(getPosition());
                // && binds tighter than ||, so the detail opens for a logged-in user, or for
                // anyone when RulesUtil.isFourOrFiveStar rejects the score level. Only a
                // logged-out user on a four- or five-star item is sent to login.
                if (SPUitl.getLocalUser() != null&&SPUitl.getLocalUser().getUser()!=null||!RulesUtil.isFourOrFiveStar(bean.sourceListVO.scoreLevel)) {
                    String linkType = bean.sourceListVO.sourceType;
                    String farmCode = bean.sourceListVO.sourceCode;
                    String tags = bean.sourceListVO.sourceLabelsVO.tags;

                    Intent intent = new Intent(mContext, SourceDetailActivity.class);
                    intent.putExtra("sourceCode", farmCode);
                    intent.putExtra("value", linkType);
                    intent.putExtra("tags",tags);
                    mContext.startActivity(intent);
                    // Runs only on this branch, so a browsing record is posted only when the
                    // detail screen is opened.
                    getAddDataBrowsing(farmCode);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }

            });
        }
    }

}
