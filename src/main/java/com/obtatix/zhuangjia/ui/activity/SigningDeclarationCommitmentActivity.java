/*
 * Shows one property listing passed in the launching intent, together with the user's real-name
 * check result and the state of an electronic signing flow for that listing, and lets the user
 * open the flow or the signing page in H5Activity. onCreate reads the logged-in user code, the
 * listing and the sign URL, fills the listing card at once, then starts two independent encrypted
 * requests whose results arrive on the main thread and update the status texts. Only the sign-flow
 * request stores state, signFlowBean, which the examine click reads; until that reply arrives the
 * click does nothing. Both requests need userCode and data set beforehand.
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
 * @description 意向承诺函界面
 */
public class SigningDeclarationCommitmentActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.signing_declaration_commitment_back_img)
    ImageView backImg;
    @Bind(R.id.signing_declaration_commitment_examine_tv)
    TextView examineTv;
    @Bind(R.id.signing_declaration_commitment_landlord_tv)
    TextView landlordTv;
    @Bind(R.id.signing_declaration_commitment_isauthentication_tv)
    TextView isauthenticationTv;
    @Bind(R.id.signing_declaration_commitment_submit_tv)
    TextView submitTv;
    @Bind(R.id.sign_type_tv)
    TextView signTypeTv;
    @Bind(R.id.drawback_iv_image)
    ImageView drawbackImg;
    @Bind(R.id.tv_title)
    TextView titleTv;
    @Bind(R.id.tv_modle)
    TextView modleTv;
    @Bind(R.id.ll_label)
    LinearLayout lablell;
    @Bind(R.id.tv_is_master)
    TextView isMasterTv;
    @Bind(R.id.tv_label1)
    TextView label1Tv;
    @Bind(R.id.tv_label2)
    TextView label2Tv;
    @Bind(R.id.tv_label3)
    TextView label3Tv;
    @Bind(R.id.tv_number)
    TextView numberTv;
    @Bind(R.id.tv_price)
    TextView priceTv;

    /**
     * Logged-in user's code, sent inside the encrypted parameters and again as a separate argument
     * of both requests.
     */
    private String userCode;
    /**
     * Listing passed under the "source" extra; initViewOne and submitData both dereference it, so
     * the activity needs that extra to start.
     */
    private BacklogBean.ListDTO.SourceDTO data;
    //价格
    private String priceStr;
    //签约流程 bean
    private SignFlowBean signFlowBean;
    //跳转需要的H5链接
    private String signUrl;
    /**
     * This layout must contain every id bound above.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_signing_declaration_commitment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before the requests are built, since both put it in their parameters.
        userCode= SPUitl.getLocalUser().getUser().getUserCode();
        data = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");
        // getStringExtra gives null when the extra is absent, in which case the submit button
        // opens H5Activity with a null url.
        signUrl=getIntent().getStringExtra("signUrl");
        //初始化数据
        initViewOne();
        //查询是否认证
        isUserFaceAuth();
        //查询电子签约状态
        submitData("449700940001");
        //关闭监听
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the flow's own URL from the last sign-flow reply that held a flow; before such a
        // reply, the click is ignored.
        examineTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signFlowBean == null) {
                    return;
                }
                Intent intent=new Intent(mActivity, H5Activity.class);
                // signFlowBean is set only when the sign-flow query returns code 1001.
                intent.putExtra("url",signFlowBean.result.signFlow.sginUrl);
                startActivity(intent);
            }
        });
        // Opens the signing page from the "signUrl" extra and closes this screen, so going back
        // from the H5 page skips it.
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mActivity, H5Activity.class);
                intent.putExtra("url",signUrl);
                startActivity(intent);
                finish();
            }
        });
    }

    //设置第一行是Item数据
    private void initViewOne() {
        // With a main picture, Glide crops it to fill the view and shows the launcher icon while
        // loading; without one, the icon is set directly.
        if(data.getMainPic() !=null){
            Glide.with(mContext).load(data.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher)).into(drawbackImg);
        }else{
            drawbackImg.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_launcher));
        }
        //名字
        titleTv.setText(data.getSourceName());
        //编号
        numberTv.setText("房源编号："+data.getSourceCode());
        //价格
        if (0.0==data.getPrice()) {
            // A price of exactly 0.0 shows 面议 instead of a number, and priceStr stays unset.
            priceTv.setText("面议");
        }else {
            // Prices of 10000 and above are shown in units of 万 through the "#.##" pattern, which
            // keeps at most two decimals and drops trailing zeros; for example 20000 becomes
            // ¥2万/年.
            if (data.getPrice()>10000|| data.getPrice()==10000) {
                DecimalFormat df = new DecimalFormat("#.##");
                priceStr="¥"+df.format(data.getPrice()/10000)+"万";
            }else {
                // Below 10000 the price value is concatenated as it is, without the pattern.
                priceStr="¥"+data.getPrice();
            }
            priceTv.setText(priceStr+"/年");
        }
        //模式
        if (data.getSourceCode().contains("A")) {
            // The checks run in this order on substrings of the code, so a code containing both A
            // and B shows 自营; a code matching none of the letters falls through to 个人, the same
            // text as C.
            modleTv.setText("自营");
        }else if (data.getSourceCode().contains("B")||data.getSourceCode().contains("X")) {
            modleTv.setText("经纪");
        }else if (data.getSourceCode().contains("H")) {
            modleTv.setText("商家");
        }else if (data.getSourceCode().contains("C")){
            modleTv.setText("个人");
        }else {
            modleTv.setText("个人");
        }

        //是否认证
        if (data.getAuthenticationStatus() ==null) {
            // Only the exact string "已认证" gets the green style. "自营" shows as itself in grey;
            // null and every other value show 未认证 in grey.
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        }else if (data.getAuthenticationStatus().equals("已认证")) {
            isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
            isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
            isMasterTv.setText("已认证");
        }else if (data.getAuthenticationStatus().equals("自营")) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("自营");
        }else {
            isMasterTv.setText("未认证");
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
        }
        //标签
        if (TextUtils.isEmpty(data.getLables())) {
            // INVISIBLE keeps the row's space in the layout, unlike GONE.
            lablell.setVisibility(View.INVISIBLE);

        }else {
            lablell.setVisibility(View.VISIBLE);
            //是标签，处理String数据
            String[] labelAry = data.getLables().split("\\|");
            // Three fixed slots; any slot not filled below stays null, which TextUtils.isEmpty
            // treats as empty.
            String[] ary=new String[3];

            // Copies at most the first three pieces; for example "a|b" fills slots 0 and 1 so
            // label3 is hidden, and "|b" leaves slot 0 as an empty string, hiding label1.
            for(int i=0;i<labelAry.length&&i<=2;i++){
                ary[i]=labelAry[i];
            }
            if(TextUtils.isEmpty(ary[0])){
                label1Tv.setVisibility(View.GONE);
            }else {
                label1Tv.setVisibility(View.VISIBLE);
                label1Tv.setText(ary[0]);
            }

            if(TextUtils.isEmpty(ary[1])){
                label2Tv.setVisibility(View.GONE);
            }else {
                label2Tv.setVisibility(View.VISIBLE);
                label2Tv.setText(ary[1]);
            }

            if(TextUtils.isEmpty(ary[2])){
                label3Tv.setVisibility(View.GONE);
            }else {
                label3Tv.setVisibility(View.VISIBLE);
                label3Tv.setText(ary[2]);
            }
        }

    }


    //查询是否是实名认证
    private void isUserFaceAuth(){
                APIService api = new APIFactory().create(APIService.class);
                HashMap<String, String> param = new HashMap<>();
                param.put("userCode", userCode);
                // Only userCode is sent in the encoded map; device id, version name, phone type
                // and userCode go as separate arguments.
                addSubscription(api.isUserFaceAuth( AppHelper.enCodeParamForRetrofit(param), App.deviceId,AppHelper.getVersionName(), App.phoneType,userCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<RBResponse>() {
                            @Override
                            public void call(RBResponse rbResponse) {
                                // A non-success code toasts the server message and leaves the
                                // status text unchanged.
                                if (rbResponse.code == Constants.SUCCESS) {
                                    // The payload is decrypted with AESUtils before it is parsed
                                    // as JSON into ResultEntity.
                                    String s = AESUtils.desAESCode(rbResponse.data);
                                    LogUtils.i("是否已经认证"+s);
                                    ResultEntity rEntity = new Gson().fromJson(s, ResultEntity.class);
                                    // A null result or an empty success value leaves the text as
                                    // the layout set it.
                                    if (rEntity !=null&&!TextUtils.isEmpty(rEntity.getSuccess())) {
                                        // Only the string "false" means not verified; any other
                                        // non-empty value shows 已认证 with a new text colour.
                                        if ("false".equals(rEntity.getSuccess())) {
                                            isauthenticationTv.setText("未认证");
                                        }else {
                                            isauthenticationTv.setText("已认证");
                                            isauthenticationTv.setTextColor(Color.parseColor("#191636"));
                                        }

                                    }
                                } else {
                                    ToastUtil.show(rbResponse.msg);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // On a network error only the refresh indicator is stopped; no
                                // message is shown and the text keeps its layout value.
                                setRefresh(false);
                            }
                        }));
    }

    /**
     * 查询签约流程状态
     */
    private void submitData(String templateType) {
        // Values are Objects here, so the map goes through enCodeParamForRetrofitObject rather
        // than the String-map encoder used for the face-auth request.
        HashMap<String, Object> param = new HashMap<>();
        param.put("createBy", userCode);
        param.put("sourceCode", data.getSourceCode());
        //templateType 模板类型
        param.put("templateType", templateType);
        APIService api = new APIFactory().create(APIService.class);
        //加密
        addSubscription(api.selectSignFlow(AppHelper.enCodeParamForRetrofitObject(param),App.deviceId,
                AppHelper.getVersionName(),App.phoneType,userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Refresh, load-more and the dialog are reset before the code is checked,
                        // so they end on every reply, successful or not.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        LogUtils.iFull("查看翻建手续"+" ===="+rbResponse.toString());
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Gson gson = new Gson();
                            SignFlowBean flow = gson.fromJson(s, SignFlowBean.class);
                            // A reply without a flow shows 未签 and does not touch signFlowBean, so
                            // on first load the examine button stays inactive.
                            if (flow == null || flow.result == null || flow.result.signFlow == null) {
                                signTypeTv.setText("未签");
                                return;
                            }
                            signFlowBean = flow;
                            //签约流程状态

                            if ("0".equals(signFlowBean.result.signFlow.flowStatus)) {
                                // flowStatus is compared as "x".equals(...), so a null status
                                // reaches the final 未签 branch, as do 4, 6 and any other unlisted
                                // value.
                                signTypeTv.setText("草稿");
                            }else if ("1".equals(signFlowBean.result.signFlow.flowStatus)) {
                                signTypeTv.setText("签署中");
                            }else if ("2".equals(signFlowBean.result.signFlow.flowStatus)) {
                                signTypeTv.setText("完成");
                            }else if ("3".equals(signFlowBean.result.signFlow.flowStatus)) {
                                signTypeTv.setText("撤销");
                            }else if ("5".equals(signFlowBean.result.signFlow.flowStatus)) {
                                signTypeTv.setText("过期");
                            }else if ("7".equals(signFlowBean.result.signFlow.flowStatus)) {
                                signTypeTv.setText("拒签");
                            }else {
                                signTypeTv.setText("未签");
                            }

                        } else {
                            // A non-success code keeps the current status text and signFlowBean,
                            // showing only the server message.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a network error the dialog is closed and a message is shown. The
                        // refresh state is not reset and signFlowBean stays null.
                        dismiss();
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                }));
    }


}
