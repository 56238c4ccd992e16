/*
 * Shows the summary of one property listing passed in the intent, then fills in two values from
 * the server: whether the current user has passed face verification, and the status of this
 * listing's signing flow. onCreate reads the user code and the listing, draws the static summary
 * and sends the verification request once. onResume sends the signing-flow query every time the
 * screen returns. The flow response is saved in signFlowBean, which the review button needs before
 * it can open the flow's page. The sign button opens the signUrl passed in the intent and closes
 * this screen.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BacklogBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultEntity;
import com.obtatix.zhuangjia.javabean.SignFlowBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Relies on members inherited from SwipeRefreshBaseActivity: mActivity, mContext, addSubscription,
 * setRefresh, setLoadingMore and dismiss.
 */
public class SignOherLegalHeirsAgreeToLease1Activity extends SwipeRefreshBaseActivity {

    @Bind(R.id.signature_consent_rent_out_statement1_examine_tv)  TextView examineTv;  //审核委托书
    @Bind(R.id.signing_disclaimer1_landlord_tv)  TextView landLordTv;  //房主
    @Bind(R.id.signing_disclaimer1_isauthentication_tv)  TextView authenticationTv;  //是否认证
    @Bind(R.id.signature_consent_rent_out_statement1_back_img) ImageView backImg;  //返回
    @Bind(R.id.signature_consent_rent_out_statement1_submit_tv)  TextView submitTv;  //签署
    @Bind(R.id.signtype_tv)  TextView signTypeTv;  //签订类型显示
    @Bind(R.id.drawback_iv_image)  ImageView drawbackImg;  //房源图片
    @Bind(R.id.tv_title)  TextView  titleTv;  //房源名称
    @Bind(R.id.tv_modle)  TextView modleTv;  //房源模式
    @Bind(R.id.ll_label)  LinearLayout lablell;  //标签列表
    @Bind(R.id.tv_is_master)  TextView isMasterTv;  //是否认证
    @Bind(R.id.tv_label1)   TextView label1Tv;    //标签名字
    @Bind(R.id.tv_label2)   TextView label2Tv;    //标签名字
    @Bind(R.id.tv_label3)   TextView label3Tv;    //标签名字
    @Bind(R.id.tv_number)   TextView numberTv;      //房源编号
    @Bind(R.id.tv_price)   TextView privceTv;      //价格



    /**
     * Read once in onCreate. It is sent both inside the encoded parameters and as the last
     * argument of each API call.
     */
    private  String userCode;
    /**
     * Must be present in the intent under "source", because initViewOne and every submitData call
     * read from it.
     */
    private BacklogBean.ListDTO.SourceDTO data;  //房源
    /**
     * Stays null until a flow response with a non-null result.signFlow arrives. An empty response
     * does not reset it, so a value already stored is kept.
     */
    private SignFlowBean   signFlowBean;  //模版数据需要
    /**
     * Only set for non-zero prices, before it is shown with a "/年" suffix.
     */
    private String priceStr;
    /**
     * Passed through from the intent unchanged and opened by the sign button.
     */
    private String signUrl;  //要签名的网址




    @Override
    public int providerLayoutId() {
        return  R.layout.activity_sign_other_legal_heirs_agree_to_lease1;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initViewOne writes to the bound views a few lines below, so they must already be bound
        // when this call returns.
        super.onCreate(savedInstanceState);

        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // Cast to the nested SourceDTO type; an extra of any other serializable type fails here
        // with a ClassCastException.
        data = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");
         signUrl =getIntent().getStringExtra("signUrl");

        // Runs before any request. It needs only data and the bound views, not a server response.
        initViewOne();

        isUserFaceAuth();


        backImg.setOnClickListener(new View.OnClickListener() {   //返回
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        examineTv.setOnClickListener(new View.OnClickListener() {   //审查
            @Override
            public void onClick(View v) {
                if (signFlowBean == null) {   //模版数据尚未返回
                    return;
                }
                Intent intent = new Intent(mActivity, H5Activity.class);
                // Opens the flow's own sginUrl, not the signUrl extra that the sign button uses.
                intent.putExtra("url",signFlowBean.result.signFlow.sginUrl);
                startActivity(intent);
            }
        });

        submitTv.setOnClickListener(new View.OnClickListener() {   //签署
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, H5Activity.class);
                intent.putExtra("url",signUrl);
                startActivity(intent);
                // Finishing right after the start means pressing back in H5Activity skips this
                // screen.
                finish();
            }
        });




    }

    @Override
    protected void onResume() {
        super.onResume();

        // Running this on every resume refreshes the status after the user returns from
        // H5Activity. The template type string is passed through as is.
        submitData("449700940002");   //查询签署模版
    }

    //房源基础信息
    private void initViewOne() {
        // The launcher icon is shown while the main picture loads, or in its place if loading
        // fails.
        Glide.with(mContext).load(data.getMainPic())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher))
                .into(drawbackImg);

        titleTv.setText(data.getSourceName());
        numberTv.setText("房源编号："+data.getSourceCode());
        // Only an exact zero counts as negotiable. Values from 10000 up are shown in units of ten
        // thousand with at most two decimals, for example 15000 becomes "¥1.5万/年". Smaller values
        // are appended exactly as Java prints them.
        if(0.00 ==data.getPrice()){   //面议
            privceTv.setText("面议");
        }else {
            if (data.getPrice() > 10000 || data.getPrice() == 10000){
                priceStr ="¥"+ new DecimalFormat("#.##").format((data.getPrice()) / (10000.00)) + "万";
            } else {
                priceStr =  "¥"+data.getPrice() + "";
            }
            privceTv.setText(priceStr+"/年");
        }

        //按房源编号所含字母区分房源模式：A自营，B或X经纪，H商家，其余个人
        if(data.getSourceCode().contains("A")){
            modleTv.setText("自营");
        } else if(data.getSourceCode().contains("B") || data.getSourceCode().contains("X")   ){
            modleTv.setText("经纪");
        } else if(data.getSourceCode().contains("H")   ){
            modleTv.setText("商家");
        }else if(data.getSourceCode().contains("C") ){
            modleTv.setText("个人");
        }else {
            modleTv.setText("个人");
        }


        //是否认证
        if(data.authenticationStatus == null){
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else if(data.authenticationStatus.equals("已认证")){
            isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
            isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
            isMasterTv.setText("已认证");
        }else if(data.authenticationStatus.equals("自营")  ){
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("自营");
        }else {
            isMasterTv.setText("未认证");
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
        }


        //标签显示
        if (TextUtils.isEmpty(data.getLables())) {
            lablell.setVisibility(View.INVISIBLE);  //标签列表
        } else {
            lablell.setVisibility(View.VISIBLE);  //标签列表
            // split takes a regex, so the pipe must be escaped. Trailing empty pieces are dropped,
            // so "a|b|" yields two labels.
            String[] labelAry = data.getLables().split("\\|"); // 以|分割字符串
            // Pieces past the third are ignored. For "a|b" the array is {a, b, null}, so label 3
            // is hidden; for "a||c" the empty middle piece hides label 2.
            String[] ary = new String[3];  //限制只取3个
            for (int i = 0; i < labelAry.length; i++) {
                if(i <=2){
                    ary[i] = labelAry[i];
                }
            }
            if (TextUtils.isEmpty(ary[0])) {
                label1Tv.setVisibility(View.GONE);
            } else {
                label1Tv.setVisibility(View.VISIBLE);
                label1Tv.setText(ary[0]);
            }
            if (TextUtils.isEmpty(ary[1])) {
                label2Tv.setVisibility(View.GONE);
            } else {
                label2Tv.setVisibility(View.VISIBLE);
                label2Tv.setText(ary[1]);
            }
            if (TextUtils.isEmpty(ary[2])) {
                label3Tv.setVisibility(View.GONE);
            } else {
                label3Tv.setVisibility(View.VISIBLE);
                label3Tv.setText(ary[2]);
            }
        }



    }

    //是否已认证
    private void isUserFaceAuth() {
        // A fresh API instance is made for each call. The request runs on the io scheduler, and
        // the result is handled on the main thread because it updates views.
        final APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode",userCode);
        addSubscription(api.isUserFaceAuth(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType,userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            // Only a success code carries a payload. It is decrypted before Gson
                            // parses it into ResultEntity.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("是否已经认证" + s);
                            ResultEntity rEntity = new Gson().fromJson(s, ResultEntity.class);
                            // A missing or empty success value leaves authenticationTv exactly as
                            // the layout set it.
                            if (rEntity == null || TextUtils.isEmpty(rEntity.getSuccess())) {

                            } else if ("false".equals(rEntity.getSuccess())) {   //未认证
                                authenticationTv.setText("未认证");
                            } else {   //true,已认证
                                authenticationTv.setText("已认证");
                                authenticationTv.setTextColor(Color.parseColor("#191636"));
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network error here only stops the refresh indicator; no message is
                        // shown.
                        setRefresh(false);
                    }
                }));

    }

    //selectSignFlow 查询所请求的模版
    private void submitData(String templateType) {
        // The values are Objects, so this map goes through enCodeParamForRetrofitObject rather
        // than the String variant used for the verification call.
        HashMap<String, Object> param = new HashMap<>();
        param.put("createBy",userCode);
        param.put("sourceCode",data.getSourceCode());
        param.put("templateType",templateType);
        final APIService api = new APIFactory().create(APIService.class);
        addSubscription(api.selectSignFlow(AppHelper.enCodeParamForRetrofitObject(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType,userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The refresh, load-more and dialog indicators are cleared first, so they
                        // stop whatever the response code is.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        LogUtils.iFull("查看翻建手续 ====" + rbResponse.toString());
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Gson gson =new Gson();
                            SignFlowBean flow = gson.fromJson(s, SignFlowBean.class);
                            // A success response without a flow shows 未签 and returns before
                            // signFlowBean is assigned, so the review button keeps doing nothing.
                            if (flow == null || flow.result == null || flow.result.signFlow == null) {
                                signTypeTv.setText("未签");
                                return;
                            }
                            signFlowBean = flow;

                            //flowStatus，0草稿，1签署中，2.完成，3.撤销，5过期，7拒签；
                            if ("0".equals(signFlowBean.result.signFlow.flowStatus)){
                                signTypeTv.setText("草稿");
                            }else if ("1".equals(signFlowBean.result.signFlow.flowStatus)){
                                signTypeTv.setText("签署中");
                            }else if ("2".equals(signFlowBean.result.signFlow.flowStatus)){
                                signTypeTv.setText("完成");
                            }else if ("3".equals(signFlowBean.result.signFlow.flowStatus)){
                                signTypeTv.setText("撤销");
                            }else if ("5".equals(signFlowBean.result.signFlow.flowStatus)){
                                signTypeTv.setText("过期");
                            }else if ("7".equals(signFlowBean.result.signFlow.flowStatus)){
                                signTypeTv.setText("拒签");
                            }else {
                                signTypeTv.setText("未签");
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Clears the same indicators as the success path, then shows a generic
                        // network-error toast.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                }));

    }


}
