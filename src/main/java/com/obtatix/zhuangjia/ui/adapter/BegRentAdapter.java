/*
 * Backs the beg-rent square list: each row shows a Glide avatar, content text, and a pin image
 * when isActivity is "true". Tapping a row opens the details screen and records a view. Tapping
 * the call button sends a logged-out user to login; otherwise it starts a chain of API calls whose
 * replies are decrypted with AESUtils: check whether the user already paid for the row, if not
 * check and spend points, then fetch a relay phone number and offer to dial it. The row id travels
 * through the shared uid field, and every callback runs on the main thread because it shows
 * toasts, dialogs or activities.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BegRentSquareBean;
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.UseIntegralBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.BegRentDetailsActivity;
import com.obtatix.zhuangjia.ui.activity.BegRentSquareActivity;
import com.obtatix.zhuangjia.ui.activity.IntegralTopUpActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BegRentAdapter extends RecyclerView.Adapter<BegRentAdapter.ViewHolder> {
    /**
     * Used for Glide and for starting activities, and cast to Activity for dialogs, so the payment
     * path needs an Activity here.
     */
    private Context mContext;
    /**
     * Replaced by the list passed to the constructor, so setData and addData change the caller's
     * list in place.
     */
    private List<BegRentSquareBean.SourceFindListDTO> bean = new ArrayList<>();
    private BegRentSquareBean.SourceFindListDTO dto;
    /**
     * Row id of the most recent call-button tap. isPaySours, getuseIntegral, getuseIntegral1 and
     * the top-up dialog read this field rather than a row, so a later tap replaces the id for
     * steps still pending.
     */
    private String uid;
    private String isPaySourceFind = "";
    private BegRentSquareActivity mActivity = new BegRentSquareActivity();


    public BegRentAdapter(Context mcontext, List<BegRentSquareBean.SourceFindListDTO> data) {
        this.bean = data;
        this.mContext=mcontext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_beg_rent, viewGroup, false));
    }

    /**
     * Clears the held list, refills it and redraws everything; if data is the very list the
     * adapter holds, clear empties it first and nothing is added back.
     */
    public void setData(List<BegRentSquareBean.SourceFindListDTO> data) {
        bean.clear();
        bean.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends and notifies only the new range: with 10 rows held and 5 added, the insert starts at
     * 15 - 5 = 10 with count 5. When the list was empty before, the sizes match and a full redraw
     * follows as well.
     */
    public void addData(List<BegRentSquareBean.SourceFindListDTO> newData) {
        this.bean.addAll(newData);
        notifyItemRangeInserted(bean.size() - newData.size(), newData.size());
        if ((bean == null ? 0 : bean.size()) == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        dto = bean.get(i);
        Glide.with(mContext)
                .load(dto.getSourceFindUrl())
                .apply(new RequestOptions().placeholder(R.drawable.pic_head_portrait_onea))
                .into(viewHolder.headImg);
        // Only the exact string "true" shows the pin image; null or any other value hides it,
        // which also resets a recycled row.
        if("true".equals(dto.getIsActivity())){
            viewHolder.zdImg.setVisibility(View.VISIBLE);
        }else{
            viewHolder.zdImg.setVisibility(View.GONE);
        }
        viewHolder.contentTv.setText(dto.getContent());
        viewHolder.callTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uid = bean.get(i).getUid();
                isPaySourceFind = bean.get(i).getIsPaySourceFind();
                // A null local user means nobody is logged in, and LoginActivity gets type "1".
                // The payment methods below read the local user without a check, so they are only
                // reached past this test.
                if (SPUitl.getLocalUser() == null) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra("type", "1");
                    mContext.startActivity(intent);
                } else {
                    isPaySours();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.head_portrait_img)
        CircleImageView headImg;
        @Bind(R.id.content_tv)
        TextView contentTv;
        @Bind(R.id.call_tv)
        TextView callTv;
        @Bind(R.id.zhiding_img)
        ImageView zdImg;

        /**
         * Binds the four fields, then makes the whole row open BegRentDetailsActivity with the
         * row's uid. It also reports the tap through getData, as "topSourceFind" for rows whose
         * isActivity is "true" and as "naturalPosition" otherwise. getPosition is read at click
         * time, so the row used is the one currently shown.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String uid = bean.get(getPosition()).uid;
                    Intent intent = new Intent(mContext, BegRentDetailsActivity.class);
                    intent.putExtra("uid", uid);
                    mContext.startActivity(intent);
                    if("true".equals(bean.get(getPosition()).isActivity)){
                        getData("topSourceFind",uid);
                    }else{
                        getData("naturalPosition",uid);

                    }
                }
            });
        }
    }

    /**
     * First step of the call-button chain: asks selectIsPaySource whether the logged-in user has
     * already paid for row uid, sent as relationCode. If so, it goes straight to the relay number
     * and records a "phoneNum" event; if not, it moves to getuseIntegral. A non-success code
     * toasts the server message, and a request error shows nothing.
     */
    private void isPaySours(){
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("relationCode", uid);
        api.selectIsPaySource(AppHelper.enCodeParamForRetrofit(param),
                        App.deviceId,
                        AppHelper.getVersionName(),
                        App.phoneType,
                        App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   // The reply data is decrypted before the code is checked, and
                                   // it is parsed only on success.
                                   String s = AESUtils.desAESCode(rbResponse.data);
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       UseIntegralBean bean = new Gson().fromJson(s, UseIntegralBean.class);
                                       if ("true".equals(bean.getIsPaySource())) {
                                           getDistributionPhone(uid);
                                           getData("phoneNum",uid);
                                       }else{
                                           getuseIntegral();
                                       }
                                   } else {
                                       ToastUtil.show(rbResponse.msg);
                                   }
                               }
                           }
                        , throwable -> new SuperBean().type = SuperBean.TYPE_HOME_ERROR
                );
    }

    /**
     * Asks useIntegral, with type buyFindPhone and no relationCode or isPay, whether the user has
     * enough points. If isEnough is "true", it goes on to getuseIntegral1 with no confirmation.
     * Otherwise it shows the needed point count in a dialog whose confirm opens
     * IntegralTopUpActivity with the row uid as sourceCode and type findSource.
     */
    private void getuseIntegral() {
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "buyFindPhone");
        api.useIntegral(AppHelper.enCodeParamForRetrofit(param),
                        App.deviceId,
                        AppHelper.getVersionName(),
                        App.phoneType,
                        App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   String s = AESUtils.desAESCode(rbResponse.data);
                                   // There is no code check here: the decrypted data is parsed
                                   // whatever the response code.
                                   UseIntegralBean bean = new Gson().fromJson(s, UseIntegralBean.class);
                                   if ("true".equals(bean.getIsEnough())) {
                                       String s1 = "尊敬的用户您好，您将支付" + bean.getConsumeIntegral() + "个正式积分。是否继续支付？";
                                       getuseIntegral1();

                                   } else {
                                       String content1="您当前的正式积分不足，只需"+bean.getConsumeIntegral()+"个正式积分即可查看完整，是否前往获取积分？";
                                       // The cast requires mContext to be an Activity.
                                       DialogUtils.showDialogView2((Activity) mContext, content1, new DialogUtils.OnDialogListener() {
                                           @Override
                                           public void onListener(View v) {
                                               Intent intent = new Intent((Activity) mContext, IntegralTopUpActivity.class);
                                               intent.putExtra("sourceCode", uid);
                                               intent.putExtra("type", "findSource");
                                               mContext.startActivity(intent);

                                           }
                                       });

                                   }
                               }
                           }
                        , throwable -> new SuperBean().type = SuperBean.TYPE_HOME_ERROR
                );
    }

    /**
     * Pays with points by calling useIntegral again, now with relationCode uid and isPay "true". A
     * result of "success" leads to the relay number and a "phoneNum" event; any other result
     * toasts a payment-failed message.
     */
    private void getuseIntegral1() {
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "buyFindPhone");
        param.put("relationCode", uid);
        param.put("isPay", "true");
        api.useIntegral(AppHelper.enCodeParamForRetrofit(param),
                        App.deviceId,
                        AppHelper.getVersionName(),
                        App.phoneType,
                        App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   String s = AESUtils.desAESCode(rbResponse.data);
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       UseIntegralBean bean = new Gson().fromJson(s, UseIntegralBean.class);
                                       if ("success".equals(bean.getResult())) {
                                           getDistributionPhone(uid);
                                           getData("phoneNum",uid);
                                       } else {
                                           ToastUtil.show("支付失败");
                                       }
                                   } else if (3007 == rbResponse.code) {
                                       ToastUtil.show(rbResponse.msg);
                                       getDistributionPhone(uid);
                                       getData("phoneNum",uid);
                                   }
                               }
                           }
                        , throwable -> new SuperBean().type = SuperBean.TYPE_HOME_ERROR
                );
    }

    /**
     * Requests a relay number for row uid with type findSource and code uid. When result.success
     * is "true", a dialog shows middleNumber and its confirm dials it via AppHelper.callPhone;
     * otherwise result.msg is toasted. Non-success response codes are silent, and a network error
     * toasts a retry message.
     */
    private void getDistributionPhone(String uid) {
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "findSource");
        param.put("code", uid);
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param),
                        App.deviceId,
                        AppHelper.getVersionName(),
                        App.phoneType,
                        App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   String s = AESUtils.desAESCode(rbResponse.data);
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                                       LogUtils.iFull("获取虚拟号码 = " + s);
                                       if ("true".equals(bean.result.success)) {
                                           String middleNumber = bean.result.middleNumber;
                                           DialogUtils.showCallDialogView((Activity) mContext, middleNumber, new DialogUtils.OnDialogListener() {
                                               @Override
                                               public void onListener(View v) {
                                                   AppHelper.callPhone(middleNumber);
                                               }
                                           });
                                       } else {
                                           ToastUtil.show(bean.result.msg);
                                       }
                                   }
                               }
                           }
                        , throwable -> ToastUtil.show("网络异常，请稍后重试")
                );
    }
    /**
     * Reports an event of the given type (topSourceFind, naturalPosition or phoneNum from this
     * class) for row uid to addSourceFindData; unlike the other calls, its params carry no
     * userCode. Success is silent, a failed code toasts the server message, and a request error
     * only prints its stack trace.
     */
    private void getData(String type, String uid) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("type", type);

        api.addSourceFindData(AppHelper.enCodeParamForRetrofit(param),
                        App.deviceId,
                        AppHelper.getVersionName(),
                        App.phoneType,
                        App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   String s = AESUtils.desAESCode(rbResponse.data);
                                   LogUtils.iFull("添加想要数据 === " + s);
                                   if (rbResponse.code == Constants.SUCCESS) {
                                   } else {
                                       ToastUtil.show(rbResponse.msg);
                                   }
                               }
                           }
                        , new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   throwable.printStackTrace();
                               }
                           }
                );
    }
}
