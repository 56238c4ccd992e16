/*
 * Lists the user's withdrawal records page by page, withdraws a single record or everything, and
 * binds a WeChat account behind an SMS verification step. getData loads the shared pageNo for
 * onResume, pull-to-refresh and load-more, and also refreshes the account labels. Withdrawals go
 * through getDistributionPhone, which reloads the list on success. Binding is a chain: showPopup
 * requests a code via getCode, checkVerfiyCode validates it and sends a WeChat SendAuth request,
 * and a later MessageEvent carries the code that getWxName saves. Each request encodes a parameter
 * map with AppHelper, runs on the io scheduler and handles the AES-decoded reply on the main
 * thread.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.WithdrawDepositBean;
import com.obtatix.zhuangjia.javabean.WxEntity;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.WithdrawDepositAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 提现明细
 */
public class WithdrawDepositActivity extends SwipeRefreshBaseActivity {
    public WithdrawDepositActivity activity;
    private  static final String APP_ID = "WECHAT_APP_ID_PLACEHOLDER";
    @Bind(R.id.finish_back_img)
    ImageView finish_back_img;
    @Bind(R.id.wx_tv)
    TextView wxNametv;
    @Bind(R.id.zfb_tv)
    TextView zfb_tv;
    @Bind(R.id.all_tv)
    TextView all_tv;
    @Bind(R.id.wx_bd)
    TextView wx_bd;
    @Bind(R.id.zfb_bd)
    TextView zfb_bd;
    @Bind(R.id.recyclerView)
    EmptyRecyclerView recyclerView;

    private WithdrawDepositAdapter adapter;
    private String wxName = "";
    private String userCode = "";
    private WithdrawDepositBean bean ;
    /**
     * Holds the records handed to the adapter, in the same order, because the item click looks up
     * the trade number here by position; getData replaces it on page 1 and appends to it on later
     * pages.
     */
    private List<WithdrawDepositBean.ListDTOX.ListDTO> dtoList = new ArrayList<>();

    private WxEntity entity;

    private IWXAPI api;

    /**
     * Phone of the stored local user, or empty when there is none; sent with both the SMS code
     * request and its check.
     */
    String phone= "";
    /**
     * Assigned only in showPopup; getCode and mHandler update it, so they rely on the popup having
     * been opened first.
     */
    private TextView mTvGetCode;
    /**
     * Seconds left on the resend countdown; getCode sets it to 60, and mHandler counts it down to
     * 0 and then back to 60.
     */
    private  int count = 0;//  发送显示计数
    private boolean isCodeLogin = true;//默认验证码登陆
    private String type = "0";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_withdraw_deposit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user, userCode and phone stay empty strings, and the list and withdrawal
        // requests are sent with an empty userCode.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        }else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            phone = SPUitl.getLocalUser().getUser().getPhone();
        }


        // Registration lets Event receive MessageEvent posts; onDestroy undoes it.
        EventBus.getDefault().register(this);
        activity = new WithdrawDepositActivity();
        // The api handle is kept in a field because checkVerfiyCode later sends the SendAuth
        // request through it.
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        api.registerApp(APP_ID);
        finish_back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new WithdrawDepositAdapter(this, dtoList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Withdraws a single record: its tradeNo is read from dtoList at the clicked position and
        // passed to getDistributionPhone.
        adapter.setOnItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String pCode) {
                String tradeNoStr = dtoList.get(position).getTradeNo();
                showProgress();
                getDistributionPhone(tradeNoStr);
            }
        });
        // The bind label only opens the verification dialog; the account is bound after the code
        // is checked and authorization returns.
        wx_bd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.obtatix.zhuangjia.utils.LogUtils.i("weibo denglu");
                showPopup();
            }
        });
        all_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until the first getData succeeds, since bean is null before then.
                if (bean == null) {
                    return;
                }
                // Withdrawing everything needs a bound WeChat nickname, and it sends an empty
                // tradeNo where a single-record withdrawal sends that record's number.
                if (TextUtils.isEmpty(bean.list.getWxNickName())){
                    Toast.makeText(mActivity,"请先绑定微信",Toast.LENGTH_LONG).show();
                }else {
                    showProgress();
                    getDistributionPhone("");
                }
            }
        });
    }
    /**
     * Builds a dialog showing the user's phone, a send-code link, a code field and cancel and
     * confirm buttons. The content view and the full-width, wrap-height layout are applied to the
     * window after show(), and touching outside the dialog does not close it.
     */
    private void showPopup() {
        View layout = getLayoutInflater().inflate(R.layout.dialog_verify, null);
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView phone_tv = (TextView) layout.findViewById(R.id.phone_tv);
        mTvGetCode = (TextView) layout.findViewById(R.id.tv_get_code);
        EditText code_et = (EditText) layout.findViewById(R.id.et_code);
        Button my_no = (Button) layout.findViewById(R.id.my_no);
        Button my_yes = (Button) layout.findViewById(R.id.my_yes);

        phone_tv.setText( phone);
        mTvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode(phone);

            }
        });
        my_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        my_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with an empty field only shows a toast and keeps the dialog open;
                // otherwise the code is checked and the dialog closes without waiting for the
                // result.
                String password = code_et.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    com.obtatix.zhuangjia.utils.ToastUtil.show("请输入验证码");
                } else {
                    checkVerfiyCode(password);
                    dialog.dismiss();
                }
            }
        });

        dialog.setCanceledOnTouchOutside(false);
    }
    /**
     * Requests an SMS code of type "4" for the given phone. On a SUCCESS response the 60-second
     * countdown starts and the send link is disabled before the decoded payload is read, so a
     * payload whose success entry equals the string "false" still leaves the countdown running and
     * only adds a toast.
     */
    private void getCode(String phone) {
        showProgress();
        APIService apiService = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "4");
        param.put("phone", phone);
        String codeStr = AppHelper.enCodeParamForRetrofit(param);
        Observable<RBResponse> call = apiService.getCheckCode(codeStr, App.deviceId, AppHelper.getVersionName());
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse response) {
                dismiss();
                if (response.code == Constants.SUCCESS) {
                    count = 60;
                    mHandler.sendEmptyMessage(0);
                    mTvGetCode.setEnabled(false);
                    String decode = com.obtatix.zhuangjia.utils.AESUtils.desAESCode(response.data);

                    LQLogUtil.i("获得验证码 data-->" + decode);
                    HashMap resultMap = new Gson().fromJson(decode, HashMap.class);
                    Object success = resultMap.get("success");
                    if ("false".equals(success)) {
                        com.obtatix.zhuangjia.utils.ToastUtil.show("未知错误");
                    }
                } else {
                    com.obtatix.zhuangjia.utils.ToastUtil.show(response.msg);
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                Toast.makeText(mActivity, "网络异常，请稍后重试", Toast.LENGTH_LONG).show();
            }
        });

    }
    /**
     * Runs on the main thread for each MessageEvent posted on the default bus and forwards its
     * message as the code for getWxName.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(@NotNull MessageEvent messageEvent) {
        String code = messageEvent.getMessage();
        getWxName(code);
        Log.e("----->", "code: " +code);

    }

    /**
     * Sends the user code and the received code to saveWXAccount. On success it decodes the reply
     * into entity and calls initVeiw to show the nickname and reload the list; any failure only
     * shows a toast.
     */
    public void getWxName(String code) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("code", code );
        APIService api = new APIFactory().create(APIService.class);
        String codestr = AppHelper.enCodeParamForRetrofit(param);
        Observable<RBResponse> call = api.saveWXAccount(codestr, App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode);
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {

            @Override
            public void call(RBResponse rbResponse) {
                if (rbResponse.code == Constants.SUCCESS) {
                    String pcodeData = com.obtatix.zhuangjia.utils.AESUtils.desAESCode(rbResponse.data);
                    Log.d("pcodeData--",pcodeData);
                    entity =new Gson().fromJson(pcodeData,WxEntity.class);
                    initVeiw();
                } else {
                    Toast.makeText(mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Toast.makeText(mActivity, "网络异常，请稍后重试", Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Checks the SMS code against the phone. Only a decoded success value exactly equal to "true"
     * starts WeChat authorization with the userinfo scope; any other value, including a missing
     * one read as "", shows a failure toast.
     */
    public void checkVerfiyCode(String verfiyCode) {
        HashMap<String, String> param = new HashMap<>();
        param.put("phone",phone);
        param.put("verfiyCode", verfiyCode);
        APIService apiService = new APIFactory().create(APIService.class);
        String codestr = AppHelper.enCodeParamForRetrofit(param);
        Observable<RBResponse> call = apiService.checkVerfiyCode(codestr, App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode);
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {

            @Override
            public void call(RBResponse rbResponse) {
                if (rbResponse.code == Constants.SUCCESS) {
                    String pcodeData = com.obtatix.zhuangjia.utils.AESUtils.desAESCode(rbResponse.data);
                    Log.d("pcodeData--",pcodeData);
                    Entity entity =new Gson().fromJson(pcodeData,Entity.class);
                    if ("true".equals(entity.getSuccess())) {
                        SendAuth.Req req =new SendAuth.Req();
                        req.scope = "snsapi_userinfo" ;
                        req.state = "wechat_sdk_demo_test" ;
                        api.sendReq(req);
                    }else {
                        Toast.makeText(mActivity,"校验失败",Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Toast.makeText(mActivity, "网络异常，请稍后重试", Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Gson target for the verification and withdrawal replies: a top-level success string plus a
     * nested result with its own msg and success. The getters return "" in place of null, so
     * callers can compare and display the values without null checks.
     */
    class Entity  implements Serializable {


        public String getSuccess() {
            return success==null?"":success;
        }

        @SerializedName("result")
        public ResultDTO result;

        public class ResultDTO implements Serializable {
            @SerializedName("msg")
            public  String msg;

            public String getMsg() {
                return msg==null?"":msg;
            }

            public String getSuccess() {
                return success==null?"":success;
            }

            @SerializedName("success")
            public String success;
        }

        @SerializedName("success")
        public String success;
    }
    /**
     * Reads the nickname from the saved WeChat entity, so it must run after getWxName has set
     * entity, then reloads the list, which sets the labels again from the server data.
     */
    private void initVeiw() {
        String wxName = entity.userWallet.getWxNickName() ;
        wxNametv.setText(wxName);
        getData();
    }
    /**
     * Drives the resend countdown, one message per second. count is read before it is decremented,
     * so starting at 60 the label shows 60, 59 and so on down to 1 over sixty ticks. The tick that
     * finds 0 restores the default text, re-enables the link and resets count to 60.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (count != 0) {
                int time = count--;
                mTvGetCode.setText(String.valueOf(time) + "s重发验证码");
                mHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                mTvGetCode.setText(R.string.register_getcode);
                mTvGetCode.setEnabled(true);
                count = 60;
            }
        }
    };
    /**
     * Submits a withdrawal for tradeNo, or with an empty one from the withdraw-all path. On
     * SUCCESS it shows the result message from the decoded reply in a dialog and reloads the list;
     * otherwise it shows the server message. The progress indicator is dismissed on every outcome.
     */
    private void getDistributionPhone(String tradeNo) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("tradeNo", tradeNo);
        Observable<RBResponse> call = api.withdrawal(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode);
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                String pcodeData = AESUtils.desAESCode(rbResponse.data);
                if (rbResponse.code == Constants.SUCCESS) {
                    String pcodeData2 = AESUtils.desAESCode(rbResponse.data);
                    Log.d("tixian--->", pcodeData2);
                    Entity entity =new Gson().fromJson(pcodeData2,Entity.class);


                    DialogUtils.showDialogView2(WithdrawDepositActivity.this, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {

                        }
                    }, entity.result.getMsg());
                    getData();

                } else {
                    Toast.makeText(WithdrawDepositActivity.this, rbResponse.msg, Toast.LENGTH_LONG).show();
                }
                if (rbResponse.code == Constants.SUCCESS) {
                    pcodeData = AESUtils.desAESCode(rbResponse.data);
                    Log.d("tixian--->", pcodeData);
                    getData();

                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                Toast.makeText(WithdrawDepositActivity.this, "网络异常，请稍后重试", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Each return to the screen reloads from the first page, so the list and the account labels
     * are fetched fresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNo = 1;
        getData();

    }

    /**
     * Fetches one page of records for userCode using the base class's pageNo and pageSize. Both
     * the success and error paths clear the refresh and load-more indicators, and a failure
     * response only shows a toast. The decoded bean also carries the WeChat nickname and the zfb
     * account shown above the list; an empty nickname labels wx_bd "bind", and any other value
     * labels it "rebind".
     */
    private void getData() {
        showProgress();
        HashMap<String, Object> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);
        APIService api = new APIFactory().create(APIService.class);
        Observable<RBResponse> call = api.withdrawalList(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode);
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setRefresh(false);
                setLoadingMore(false);
                if (rbResponse.code == Constants.SUCCESS) {
                    String pcodeData = AESUtils.desAESCode(rbResponse.data);
                    bean  = new Gson().fromJson(pcodeData,WithdrawDepositBean.class);
                    if (TextUtils.isEmpty(bean.list.getWxNickName())){
                        wx_bd.setText("绑定");
                    }else {
                        wx_bd.setText("换绑");
                    }
                    wxNametv.setText(bean.list.getWxNickName());
                    zfb_tv.setText(bean.list.getZdbAccount());

                    Log.d("datta--",pcodeData);
                    // Page 1 replaces both the adapter data and a copy in dtoList; later pages
                    // append the same records to both, which keeps click positions aligned.
                    if (pageNo == 1) {
                        dtoList = new ArrayList<>(bean.list.list);
                        adapter.setData(bean.list.list);
                    } else {
                        dtoList.addAll(bean.list.list);
                        adapter.addData(bean.list.list);
                    }
                    // A short page ends paging: with a pageSize of 10, a page of 7 records
                    // disables load-more, while a page of 10 keeps it on.
                    if (bean.list.list.size() < pageSize) {
                        setLoadEnable(false);
                    } else {
                        setLoadEnable(true);
                    }

                } else {
                    Toast.makeText(mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                setRefresh(false);
                setLoadingMore(false);
            }
        });
    }


    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        pageNo = pageNo + 1;
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }

}
