/*
 * Shows a listing's summary card and the sign-flow status for it. onCreate reads the logged-in
 * user and the listing from the intent, fills the card through initViewOne, and then asks the
 * server for the sign flow with submitData. A successful response is decrypted, parsed and kept in
 * signFlowBean, and its status code picks the text of signtypeTv. The examine button depends on
 * that stored bean, while the submit button opens the signUrl extra and closes the screen.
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

public class SignMatelessActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.sign_mateless_examine_tv)
    TextView examineTv;
    @Bind(R.id.sign_mateless_landlord_tv)
    TextView landLordTv;
    @Bind(R.id.sign_mateless_isauthentication_tv)
    TextView authenticationTv;
    @Bind(R.id.sign_mateless_back_img)
    ImageView backImg;
    @Bind(R.id.sign_mateless_submit_tv)
    TextView submitTv;
    @Bind(R.id.signtype_tv)
    TextView signtypeTv;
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
    TextView privceTv;
    /**
     * This is the listing passed as the "source" extra. Both initViewOne and submitData
     * dereference it without a null check.
     */
    private BacklogBean.ListDTO.SourceDTO data;
    /**
     * This is only set when the price is non-zero; otherwise the negotiable text is shown instead.
     */
    private String priceStr;
    private String userCode;
    /**
     * This is the page opened by the submit button, taken unchanged from the intent.
     */
    private String signUrl;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_sign_mateless;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class must run first, because the bound views are used by the statements below.
        super.onCreate(savedInstanceState);
        // The user code is sent twice to selectSignFlow: as createBy inside the encoded
        // parameters, and as the last argument of the call.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // The cast throws if the "source" extra holds a different type.
        data = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");
        signUrl = getIntent().getStringExtra("signUrl");
        // The landlord line shows the stored user's phone number in brackets.
        landLordTv.setText("房东(" + SPUitl.getLocalUser().getUser().getPhone() + ")");
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the URL carried in the most recent selectSignFlow response, so it does nothing
        // until that response has arrived.
        examineTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signFlowBean == null) {
                    return;
                }
                Intent intent = new Intent(mActivity, H5Activity.class);
                // The URL comes from the last successful response, not from the intent.
                intent.putExtra("url", signFlowBean.result.signFlow.sginUrl);
                startActivity(intent);
            }
        });

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike examine, this uses the intent's signUrl. Calling finish removes this
                // screen from the back stack, so leaving the page does not return here.
                Intent intent = new Intent(mActivity, H5Activity.class);
                intent.putExtra("url", signUrl);
                startActivity(intent);
                finish();

            }
        });
        // The card is filled before the request is sent, and both steps read data.
        initViewOne();
        // The template type is a fixed code passed through unchanged as the templateType
        // parameter.
        submitData("449700940007");

    }


    private void initViewOne() {
        // The main picture is center-cropped, and the launcher icon is shown as a placeholder
        // until it loads.
        Glide.with(mContext).load(data.getMainPic())
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_launcher)
                )
                .into(drawbackImg);
        titleTv.setText(data.getSourceName());
        numberTv.setText("房源编号：" + data.getSourceCode());
        // A price of zero shows the negotiable text instead of a number.
        if (0.0 == data.getPrice()) {
            privceTv.setText("面议");
        } else {
            // At 10000 or more, the price is shown in units of ten thousand with at most two
            // decimals. For example, 25000 becomes 2.5 and gives "¥2.5万/年"; 10000 becomes "¥1万/年",
            // because "#.##" drops trailing zeros. Lower prices are concatenated as returned.
            if (data.getPrice() > 10000 || data.getPrice() == 10000) {
                priceStr = "\u00A5" + new DecimalFormat("#.##").format(data.getPrice() / 10000.0) + "万";
            } else
                priceStr = "\u00A5" + data.getPrice();
            privceTv.setText(priceStr + "/年");
        }

        // The checks run in order and the first match wins, so a code containing both "A" and "B"
        // is shown as self-run. A "C" code and an unmatched code give the same text.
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

        // Null is tested first so that the equals calls below cannot throw. Any unrecognised
        // status falls to the last branch, which has the same grey-on-white style as null.
        if (data.authenticationStatus == null) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else if (data.authenticationStatus.equals("已认证")) {
            isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
            isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
            isMasterTv.setText("已认证");

        } else if (data.authenticationStatus.equals("自营")) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("自营");
        } else {
            isMasterTv.setText("未认证");
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
        }
        // A null or empty label string hides the row with INVISIBLE, so it still keeps its space
        // in the layout.
        if (TextUtils.isEmpty(data.getLables())) {
            lablell.setVisibility(View.INVISIBLE);
        } else {
            lablell.setVisibility(View.VISIBLE);
            // The pipe is escaped because split takes a regex. For example, "a||c" gives
            // {"a","","c"} and the middle label is hidden. Trailing empty parts are dropped, so
            // "a|b" leaves ary[2] null, and that label is hidden as well.
            String[] labelAry = data.getLables().split("\\|");
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                // Only the first three labels are shown; any beyond that are ignored.
                if (i > 2)
                    break;
                ary[i] = labelAry[i];
            }
            if (TextUtils.isEmpty(ary[0]))
                label1Tv.setVisibility(View.GONE);
            else {
                label1Tv.setVisibility(View.VISIBLE);
                label1Tv.setText(ary[0]);
            }
            if (TextUtils.isEmpty(ary[1]))
                label2Tv.setVisibility(View.GONE);
            else {
                label2Tv.setVisibility(View.VISIBLE);
                label2Tv.setText(ary[1]);
            }
            if (TextUtils.isEmpty(ary[2]))
                label3Tv.setVisibility(View.GONE);
            else {
                label3Tv.setVisibility(View.VISIBLE);
                label3Tv.setText(ary[2]);
            }
        }
    }

    /**
     * This stays null until a response carries a non-null signFlow. A later response without one
     * leaves the previous value in place.
     */
    private SignFlowBean signFlowBean;

    //查看翻建手续
    private void submitData(String templateType) {
        // The parameter map is encoded by AppHelper before it is sent.
        HashMap<String, Object> param = new HashMap<>();
        param.put("createBy", userCode);
        param.put("sourceCode", data.getSourceCode());
        param.put("templateType", templateType);
        APIService api = new APIFactory().create(APIService.class);
        // The request runs on the io scheduler and the callbacks run on the main thread, so the
        // views can be updated inside them.
        addSubscription(api.selectSignFlow(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId
                , AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Refresh, load-more and the dialog are all reset before the result code
                        // is checked, so they end on both success and failure codes.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        LogUtils.iFull("查看翻建手续 ====" + rbResponse.toString());
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The data field is AES-decrypted first and then parsed as JSON into
                            // SignFlowBean.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Gson gson = new Gson();
                            SignFlowBean flow = gson.fromJson(s, SignFlowBean.class);
                            // A missing result or signFlow shows the unsigned text and skips the
                            // assignment, so the examine button keeps its earlier state.
                            if (flow == null || flow.result == null || flow.result.signFlow == null) {
                                signtypeTv.setText("未签");
                                return;
                            }
                            signFlowBean = flow;
                            // The string literal is placed first so a null flowStatus cannot
                            // throw. Codes outside 0, 1, 2, 3, 5 and 7, such as "4" or "6", fall
                            // to the unsigned text.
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
                        } else ToastUtil.show(rbResponse.msg);
                    }
                }, new Action1<Throwable>() {
                    // On a network or parsing error the dialog closes and a message is shown, and
                    // the status text is left unchanged.
                    @Override
                    public void call(Throwable throwable) {
                        // Only the dialog is dismissed here; refresh and load-more are not reset
                        // on this path.
                        dismiss();
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                }));
    }
}
