/*
 * Shows one listing passed in from the previous screen together with the signing state of its
 * renovation affairs agreement, and opens web pages to sign or view it. onCreate reads the
 * logged-in user code, the listing and a signing URL from the intent and fills the static views.
 * It then starts two network requests whose results arrive on the main thread: one fills the
 * face-recognition status and one loads the sign flow into signFlowBean and fills the signing
 * status. The examine button depends on that second request, because it only acts once
 * signFlowBean holds a flow.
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
import butterknife.OnClick;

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
 * 签订装修事务协议书
 */

public class SigningRenovateTransactionAgreementAvtivity extends SwipeRefreshBaseActivity {

    /**
     * Each field is filled by the matching ViewBinder lookup while the base class sets up the
     * layout, so the fields are usable only after super.onCreate returns.
     */
    @Bind(R.id.drawback_iv_image)
    ImageView drawbackImg; //房源图片
    @Bind(R.id.tv_title)
    TextView titleTv; //名称
    @Bind(R.id.tv_modle)
    TextView modleTv; //模式
    @Bind(R.id.ll_label)
    LinearLayout lablell; //标签
    @Bind(R.id.tv_is_master)
    TextView isMasterTv; //认证状态
    @Bind(R.id.tv_label1)
    TextView label1Tv;
    @Bind(R.id.tv_label2)
    TextView label2Tv;
    @Bind(R.id.tv_label3)
    TextView label3Tv;
    @Bind(R.id.tv_number)
    TextView numberTv; //编号
    @Bind(R.id.tv_price)
    TextView privceTv; //价格
    @Bind(R.id.signing_renovate_transaction_agreement_username_tv)
    TextView userNameTv;
    @Bind(R.id.signing_renovate_transaction_agreement_landlord_tv)
    TextView landloorTv; //房东信息
    @Bind(R.id.signing_renovate_transaction_agreement_isauthentication_tv)
    TextView oneAttestationTv; //人脸识别认证
    @Bind(R.id.signing_disclaimer_platform_isauthentication_tv)
    TextView twoAttestationTv;
    @Bind(R.id.signtype_tv)
    TextView signtypeTv; //签署状态

    //上个界面传来的房源信息
    private BacklogBean.ListDTO.SourceDTO data;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_signing_renovate_transaction_agreement;
    }

    /**
     * Code of the logged-in user, read once in onCreate. Both requests send it as a parameter and
     * also as their last argument.
     */
    private String userCode;

    /**
     * The order of steps matters: userCode and data must be set before initView, isUserFaceAuth
     * and submitData, because all three read them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCode = SPUitl.getLocalUser().getUser().getUserCode();

        data = (BacklogBean.ListDTO.SourceDTO) this.getIntent().getSerializableExtra("source");
        signUrl = getIntent().getStringExtra("signUrl");
        // The landlord line shows the local user's phone number, not a value from the listing.
        landloorTv.setText("房东("+ SPUitl.getLocalUser().getUser().getPhone()+")");
        initView();

        //人脸识别认证
        isUserFaceAuth();
        // The argument is sent as templateType, the contract type the sign-flow query asks for.
        submitData("449700940009" );
    }

    /**
     * One handler for the three clickable views, chosen by view id.
     */
    @OnClick({R.id.signing_renovate_transaction_agreement_back_img,
            R.id.signing_renovate_transaction_agreement_examine_tv,
            R.id.signing_renovate_transaction_agreement_submit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.signing_renovate_transaction_agreement_back_img:
                finish();
                break;
            case R.id.signing_renovate_transaction_agreement_submit_tv:

                // Opens the signing URL that came in the intent. finish() then closes this screen,
                // so pressing back from the web page does not return here.
                Intent  intent = new Intent(mActivity, H5Activity.class);
                intent.putExtra("url", signUrl);
                startActivity(intent);
                finish();
                break;
            case R.id.signing_renovate_transaction_agreement_examine_tv:
                // Until submitData has stored a sign flow, tapping examine does nothing. This
                // screen stays open after the page is opened.
                if (signFlowBean == null) {
                    break;
                }
                Intent  intent1 = new Intent(mActivity, H5Activity.class);
                intent1.putExtra("url", signFlowBean.result.signFlow.sginUrl);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    /**
     * priceStr is set only in initView, and only when the price is not zero.
     */
    private String priceStr;
    private SignFlowBean signFlowBean;
    private String signUrl;
    private String signUrl2;

    /**
     * 初始化界面的一些数据
     */
    private void initView() {
        // The main listing picture is center-cropped, and the launcher icon shows while it loads.
        Glide.with(mContext)
                .load(data.getMainPic())
                .apply(new RequestOptions().centerCrop()
                        .placeholder(R.drawable.ic_launcher))
                .into(drawbackImg);
        titleTv.setText(data.getSourceName());
        numberTv.setText("房源编号：" + data.getSourceCode());
        // A price of exactly zero shows 面议 instead of an amount.
        if (0D == data.getPrice()){
            privceTv.setText("面议");
        }else {
            // The two tests together mean a price of 10000 or more. Such a price is divided by
            // 10000 and formatted with at most two decimals plus 万, so 30000 shows ¥3万/年. Lower
            // prices are shown without scaling.
            if (data.getPrice() > 10000 || data.getPrice() == 10000.0D) {
                priceStr = "¥" + new DecimalFormat("#.##").format(data.getPrice() / 10000) + "万";
            } else {
                priceStr = "¥" + data.getPrice();
            }
            privceTv.setText(priceStr + "/年");
        }

        // The checks run in order, so a code with both A and B shows 自营. Codes with C and codes
        // matching none of the letters both show 个人.
        if (data.getSourceCode().contains("A")) {
            modleTv.setText("自营");
        } else if (data.getSourceCode().contains("B") || data.getSourceCode().contains("X")) {
            modleTv.setText("经纪");
        } else if (data.getSourceCode().contains("H")) {
            modleTv.setText("商家");
        } else if (data.getSourceCode().contains("C")) {
            modleTv.setText("个人");
        } else {
            modleTv.setText("个人");
        }
        // Only the exact value "已认证" gets the green style. 自营 shows as itself and every other
        // value, including null, shows 未认证, in grey on white.
        if (data.authenticationStatus == null){
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        }else if (data.authenticationStatus.equals("已认证")){
            isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
            isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
            isMasterTv.setText("已认证");
        }else if (data.authenticationStatus.equals("自营")) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("自营");
        } else {
            isMasterTv.setText("未认证");
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
        }
        // An empty or null label string hides the whole row with INVISIBLE, which keeps its space
        // in the layout.
        if (TextUtils.isEmpty(data.getLables())) {
            lablell.setVisibility(View.INVISIBLE);
        } else {
            lablell.setVisibility(View.VISIBLE);
            // Labels are separated by |. The backslashes are needed because split takes a regular
            // expression.
            String[] labelAry = data.getLables().split("\\|");
            // Slots that no label fills stay null, so the isEmpty checks below hide them. For
            // example, the string a|b fills two slots and hides label3Tv.
            String ary[] = new String[3];
            // Labels after the third are dropped.
            for (int i = 0; i < labelAry.length; i++) {
                if (i > 2) {
                    break;
                }
                ary[i] = labelAry[i];
            }
            // An empty part such as the middle one in a||c also hides its label view.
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

    /**
     * 是否进行了人脸识别
     */
    private void isUserFaceAuth() {
        // Asks the server whether the user has completed face recognition. The result updates only
        // oneAttestationTv.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        addSubscription(api.isUserFaceAuth(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   // The data of a successful response is decrypted with AESUtils
                                   // before it is parsed as JSON.
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       String s = AESUtils.desAESCode(rbResponse.data);
                                       LogUtils.i("是否已经认证" + s);
                                       Gson gson = new Gson();
                                       ResultEntity rEntity = gson.fromJson(s, ResultEntity.class);
                                       if (null != rEntity &&
                                               !TextUtils.isEmpty(rEntity.getSuccess())) {
                                           // Only the exact value false shows 未认证. Any other
                                           // non-empty value shows 已认证 with a darker text colour.
                                           // A null entity or an empty value leaves the view as
                                           // the layout set it.
                                           if ("false".equals(rEntity.getSuccess())) {
                                               oneAttestationTv.setText("未认证");
                                           } else {
                                               oneAttestationTv.setText("已认证");
                                               oneAttestationTv.setTextColor(Color.parseColor("#191636"));
                                           }
                                       }
                                   } else {
                                       ToastUtil.show(rbResponse.msg);
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   // On a request error only the refresh indicator is stopped. No
                                   // message is shown.
                                   setRefresh(false);
                               }
                           }
                ));
    }

    /**
     * s is the contract template type to query, and onCreate always passes the same value. The
     * result decides signtypeTv and fills signFlowBean, which the examine button needs.
     */
    private void submitData(String s) {


        // The values are Objects, so the map goes through the Object variant of the parameter
        // encoder.
        HashMap<String, Object> param = new HashMap<>();
        //创建人
        param.put("createBy", userCode);
        //房源编号
        param.put("sourceCode", data.getSourceCode());
        //需要查询的合同类型
        param.put("templateType", s);


        APIService api = new APIFactory().create(APIService.class);
        addSubscription(api.selectSignFlow(
                        AppHelper.enCodeParamForRetrofitObject(param),
                        App.deviceId,
                        AppHelper.getVersionName(),
                        App.phoneType,
                        userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   // Refresh, load-more and the dialog are all cleared before the
                                   // response code is checked, so they end for failed codes too.
                                   setRefresh(false);
                                   setLoadingMore(false);
                                   dismiss();
                                   LogUtils.iFull("查看翻建手续 ====" + rbResponse.toString());

                                   if (rbResponse.code == Constants.SUCCESS) {


                                       String s = AESUtils.desAESCode(rbResponse.data);

                                       Gson gson = new Gson();
                                       // signFlowBean is replaced on each success that carries a
                                       // sign flow. The examine button uses signFlow.sginUrl from it.
                                       SignFlowBean flow = gson.fromJson(s, SignFlowBean.class);
                                       // A success without a sign flow shows 未签 and keeps any
                                       // earlier signFlowBean.
                                       if (flow == null || flow.result == null || flow.result.signFlow == null) {
                                           // 未签 is also the text the status chain below falls back
                                           // to for unlisted codes. Status 4, 6 or a null status
                                           // end there too.
                                           signtypeTv.setText("未签");
                                           return;
                                       }
                                       signFlowBean = flow;

                                       //签署状态
                                       if ("0".equals(signFlowBean.result.signFlow.flowStatus)) {
                                           signtypeTv.setText("草稿");
                                       } else if ("1".equals(signFlowBean.result.signFlow.flowStatus)) {
                                           signtypeTv.setText("签署中");
                                       } else if ("2".equals(signFlowBean.result.signFlow.flowStatus)) {
                                           signtypeTv.setText("完成");
                                       } else if ("3".equals(signFlowBean.result.signFlow.flowStatus)) {
                                           signtypeTv.setText("撤销");
                                       } else if ("5".equals(signFlowBean.result.signFlow.flowStatus)) {
                                           signtypeTv.setText("过期");
                                       } else if ("7".equals(signFlowBean.result.signFlow.flowStatus)) {
                                           signtypeTv.setText("拒签");
                                       } else {
                                           signtypeTv.setText("未签");
                                       }

                                   } else {
                                       // A non-success code shows the server's message, and the
                                       // status text is not changed.
                                       ToastUtil.show(rbResponse.msg);
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   // On failure the dialog is dismissed and a message is shown;
                                   // signFlowBean and signtypeTv keep their previous state.
                                   dismiss();
                                   ToastUtil.show("网络异常，请稍后重试");
                               }
                           }
                ));
    }

}
