/*
 * Shows one rent-request record chosen by uid, plus a list of similar records, and lets the user
 * collect it, share it or get a number to call. onCreate and onResume both start getData. Its
 * success handler stores sourceFind, refreshes the adapter and calls initView, which fills the
 * text views and wires the call button. Getting a number is a chain: a pay check (isPaySours or
 * the stored isPaySourceFind), then the two-step integral charge in getuseIntegral and
 * getuseIntegral1, then getDistributionPhone together with getcallData. Each request encodes a
 * parameter map through AppHelper, runs on the io scheduler and handles its response on the main
 * thread, decrypting data with AESUtils before Gson parses it.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddCollectionEntity;
import com.obtatix.zhuangjia.javabean.BegRentSquareBean;
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.UseIntegralBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.adapter.BegRentDetailsAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.ShareDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BegRentDetailsActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.guess_recl)
    EmptyRecyclerView guessRecl;

    @Bind(R.id.beg_rent_details_back_img)
    ImageView bak;

    /**
     * Created in onCreate after getData has already been started. That is still in time, because
     * the response is delivered on the main thread and so cannot run before onCreate returns.
     */
    private BegRentDetailsAdapter adapter;
    @Bind(R.id.imag_banner)
    ImageView banner;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.lable_tv)
    TextView lableTv;
    @Bind(R.id.budget_tv)
    TextView dudgetTv;
    @Bind(R.id.call_tv)
    TextView callTv;
    @Bind(R.id.imag_guanggao)
    ImageView ggTmg;
    @Bind(R.id.time_tv)
    TextView timeTv;
    @Bind(R.id.position_tv)
    TextView positionTv;
    @Bind(R.id.ask_for_tv)
    TextView aslForTv;
    @Bind(R.id.between_tv)
    TextView betweenTv;
    @Bind(R.id.use_tv)
    TextView useTv;
    @Bind(R.id.timing_tv)
    TextView timingTv;
    @Bind(R.id.describe_tv)
    TextView describeTv;
    @Bind(R.id.share_img)
    ImageView shareImg;
    @Bind(R.id.collect_img)//收藏按钮
            ImageView collectImg;

    /**
     * The record whose requests are sent. It comes from the "uid" intent extra and is replaced
     * when a similar item is tapped. It is sent as uid to the detail request, as relationCode to
     * the pay check and charge, as code to the number and share requests, and as sourceFindUid to
     * the collection requests.
     */
    private String uid;
    /**
     * Null until the first successful getData, and replaced on each later success. initView and
     * the share dialog read it.
     */
    private BegRentSquareBean.SourceFindDTO sourceFind;
    /**
     * Replaced by the response's list on every successful getData, so this initial empty list only
     * reaches the adapter's constructor.
     */
    private List<BegRentSquareBean.LikeListDTO> listData = new ArrayList<>();
    /**
     * Copied from sourceFind in initView. The call button charges integral only when it equals
     * "否"; any other value, including "true" set by getuseIntegral1, goes straight to the number.
     */
    private String isPaySourceFind = "";//缴费状态
    /**
     * Tracks whether the current record is collected, and so which request a tap on collectImg
     * sends. It is set in initView from isCollect and flipped only after a collection request
     * succeeds.
     */
    private boolean mIsCollection;

    /**
     * Empty when no user with a user object is stored.
     */
    private String userCode = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_beg_rent_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here and refreshed in onResume. getData and the integral requests use this
        // copy, while the other requests read the current user when they run.
        if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null) {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        } else {
            userCode = "";
        }
        // Read before getData, which sends it as the record key.
        uid = getIntent().getStringExtra("uid");
        getData();
        // The similar-records list uses a vertical LinearLayoutManager, and the adapter starts on
        // listData, which the first response then replaces.
        guessRecl.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BegRentDetailsAdapter(this, listData);
        guessRecl.setAdapter(adapter);

        bak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        collectImg.setOnClickListener(new View.OnClickListener() {//注册用户收藏
            @Override
            public void onClick(View v) {
                // With no stored user the tap opens login. Otherwise the current state picks the
                // request, so each successful tap flips the icon.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(BegRentDetailsActivity.this);
                } else if (mIsCollection) {
                    deleteCollection();
                } else {
                    addCollection();
                }
            }
        });
        shareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        // Tapping a similar item replaces uid with that item's uid before any check. The pay
        // check, charge, number, share and collection requests then target the tapped item, while
        // sourceFind and the views still show the loaded record until getData runs again.
        adapter.setOnDeviceItemClickListener((v, position, result, isPaySourceFind) -> {
            uid = result;
            if (SPUitl.getLocalUser() == null) {
                Intent intent = new Intent(BegRentDetailsActivity.this, LoginActivity.class);
                // The same type "1" extra is passed here and in the call button's login path.
                intent.putExtra("type","1");
                startActivity(intent);
            } else {
                isPaySours();
            }

        });
    }

    /**
     * Asks the server whether the current user has already paid for uid. It reads the user
     * directly from SPUitl, so callers reach it only after checking that a user is stored. A
     * response of "true" fetches the number and records a contact; any other value starts the
     * integral charge.
     */
    private void isPaySours() {
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("relationCode", uid);
        api.selectIsPaySource(AppHelper.enCodeParamForRetrofit(param)
                , App.deviceId
                , AppHelper.getVersionName()
                , App.phoneType
                , App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    if (Constants.SUCCESS == rbResponse.code) {
                        UseIntegralBean integralBean = new Gson().fromJson(s, UseIntegralBean.class);
                        if ("true".equals(integralBean.getIsPaySource())) {//免费查看
                            getDistributionPhone();//获取虚拟号吗
                            getcallData(uid);
                        } else {
                            getuseIntegral();//扣除积分
                        }
                    } else {
                        // On a non-success code only the server's message is shown; no charge or
                        // number request follows.
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading the user here picks up a login made in LoginActivity. The following getData
        // then returns collection and pay state for that user. On a fresh start, onCreate and
        // onResume each call getData, so two detail requests are sent.
        if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null) {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        } else {
            userCode = "";
        }
        getData();
    }

    /**
     * Loads the record for uid as seen by the userCode field. The same handler serves the first
     * load, each onResume and the reload after a number is obtained.
     */
    private void getData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("userCode", userCode);
        api.sourceFindDetail(AppHelper.enCodeParamForRetrofit(param)
                , App.deviceId
                , AppHelper.getVersionName()
                , App.phoneType
                , App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("求租详情数据 === " + s);
                        if (Constants.SUCCESS == rbResponse.code) {
                            BegRentSquareBean bean = new Gson().fromJson(s, BegRentSquareBean.class);
                            sourceFind = bean.sourceFind;
                            listData = bean.LikeList;
                            // pageNo comes from the base class. Page 1 replaces the adapter's
                            // items and any later page appends to them.
                            if (pageNo == 1) {
                                adapter.setData(listData);
                            } else {
                                adapter.addData(listData);
                            }
                            // Load-more stays on only when a full page came back. With a pageSize
                            // of 10, a list of 4 turns it off and a list of 10 leaves it on.
                            if (listData.size() < pageSize) {
                                setLoadMoreEnable(false);
                            } else {
                                setLoadMoreEnable(true);
                            }

                            // Must follow the assignment to sourceFind, since initView reads every
                            // value from it.
                            initView();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the stack trace is printed and the screen keeps whatever the
                        // previous load displayed.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Runs after every successful getData. It overwrites isPaySourceFind with the server's value
     * and registers a fresh call listener, which replaces the previous one.
     */
    private void initView() {
        isPaySourceFind = sourceFind.getIsPaySourceFind();

        titleTv.setText(sourceFind.content);
        // Only the exact string "true" counts as collected; null or any other value shows the
        // not-collected icon.
        if ("true".equals(sourceFind.getIsCollect())) {//是否收藏
            mIsCollection = true;
            collectImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_hera));
        } else {
            mIsCollection = false;
            collectImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_hsc));
        }
        // Compared as a double, so a price of 0 or 0.0 both show the unlimited budget (预算：不限) and
        // hide timingTv. Any other price is shown as its toString followed by 万, and timingTv is
        // shown.
        if (0 == sourceFind.getPrice().doubleValue()) {
            dudgetTv.setText("预算：不限");
            timingTv.setVisibility(View.GONE);
        } else {
            dudgetTv.setText("预算：" + sourceFind.getPrice() + "万");
            timingTv.setVisibility(View.VISIBLE);
        }

        // Null or empty leaseYear shows 不限; "3" shows "3年".
        if (TextUtils.isEmpty(sourceFind.getLeaseYear())) {
            timeTv.setText("不限");
        } else {
            timeTv.setText(sourceFind.getLeaseYear() + "年");
        }
        // Null or "0" shows 不限; "2" shows "2间".
        if (sourceFind.getRoomNumber() == null || "0".equals(sourceFind.getRoomNumber())) {
            betweenTv.setText("不限");
        } else {
            betweenTv.setText(sourceFind.getRoomNumber() + "间");
        }
        // Only an exactly empty string gets the 无特殊要求 fallback; a null remarks value is passed to
        // setText as it is.
        if ("".equals(sourceFind.getRemarks())) {
            describeTv.setText("无特殊要求");
        } else {
            describeTv.setText(sourceFind.getRemarks());
        }

        // str1 collects the surround conditions, str3 the purposes and str2 the courtyard items.
        // Each entry is prefixed with a space, so a list of "A" and null yields " A 不限" with a
        // leading space.
        StringBuffer str1 = new StringBuffer();
        StringBuffer str2 = new StringBuffer();
        StringBuffer str3 = new StringBuffer();

        if (sourceFind.getSurroundConditionList() != null && sourceFind.getSurroundConditionList().size() != 0) {
            for (int i = 0; i < sourceFind.surroundConditionList.size(); i++) {
                if (sourceFind.surroundConditionList.get(i) == null) {
                    str1 = str1.append(" ").append("不限");
                } else {
                    String deviceName = sourceFind.surroundConditionList.get(i).deviceName;
                    str1 = str1.append(" ").append(deviceName);
                }
            }
            positionTv.setText(str1);
        } else {
            positionTv.setText("不限");
        }

        // A null entry is shown as 无明确用途, the same text used when the list is null or empty.
        if (sourceFind.purposeList != null && sourceFind.purposeList.size() != 0) {
            for (int i = 0; i < sourceFind.purposeList.size(); i++) {
                if (sourceFind.purposeList.get(i) == null) {
                    str3 = str3.append(" ").append("无明确用途");
                } else {
                    String deviceName = sourceFind.purposeList.get(i).deviceName;
                    str3 = str3.append(" ").append(deviceName);
                }
            }
            useTv.setText(str3);
        } else {
            useTv.setText("无明确用途");
        }

        // These items fill aslForTv, and null entries or an empty list show 不限.
        if (sourceFind.courtyardMatchingList != null && sourceFind.courtyardMatchingList.size() != 0) {
            for (int i = 0; i < sourceFind.courtyardMatchingList.size(); i++) {
                if (sourceFind.courtyardMatchingList.get(i) == null) {
                    str2 = str2.append(" ").append("不限");
                } else {
                    String deviceName = sourceFind.courtyardMatchingList.get(i).deviceName;
                    str2 = str2.append(" ").append(deviceName);
                }
            }
            aslForTv.setText(str2);
        } else {
            aslForTv.setText("不限");
        }
        // Unlike the tap handler for similar items, this listener records the contact against
        // sourceFind.uid, which is the displayed record's id and not necessarily the current uid
        // field.
        callTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUitl.getLocalUser() == null) {
                    Intent intent = new Intent(BegRentDetailsActivity.this, LoginActivity.class);
                    intent.putExtra("type","1");
                    startActivity(intent);
                } else {
                    // Only the exact value "否" triggers a charge; any other value fetches the
                    // number directly.
                    if ("否".equals(isPaySourceFind)) {//是否缴费
                        getuseIntegral();//扣除积分
                    } else {
                        getDistributionPhone();//获取虚拟号吗
                        getcallData(sourceFind.uid);
                    }
                }
            }
        });

    }

    /**
     * 拨打电话-扣除积分
     */
    private void getuseIntegral() {
        // First step of the charge: it sends type buyFindPhone without relationCode or isPay, and
        // only the isEnough and consumeIntegral fields of the reply are read. If the user has
        // enough, getuseIntegral1 performs the actual charge. Otherwise a dialog offers
        // IntegralTopUpActivity for this uid with type findSource. A non-success code ends the
        // flow with no message.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "buyFindPhone");
        api.useIntegral(AppHelper.enCodeParamForRetrofit(param)
                , App.deviceId
                , AppHelper.getVersionName()
                , App.phoneType
                , App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (Constants.SUCCESS == rbResponse.code) {
                            UseIntegralBean bean = new Gson().fromJson(s, UseIntegralBean.class);
                            // Only the exact string "true" counts as enough; anything else leads
                            // to the top-up dialog.
                            if ("true".equals(bean.getIsEnough())) {//积分是否足够
                                String content = "尊敬的用户您好，您将支付"+bean.getConsumeIntegral()+"个正式积分。是否继续支付？";
                                getuseIntegral1();
                            } else {
                                // The dialog names the number of integral points the request
                                // costs, taken from consumeIntegral.
                                String content = "您当前的正式积分不足，只需" + bean.getConsumeIntegral()
                                        + "个正式积分即可查看完整，是否前往获取积分？";
                                DialogUtils.showDialogView2(BegRentDetailsActivity.this, content, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View view) {
                                        Intent intent = new Intent(BegRentDetailsActivity.this, IntegralTopUpActivity.class);
                                        intent.putExtra("sourceCode", uid);
                                        intent.putExtra("type", "findSource");
                                        startActivity(intent);
                                    }
                                });
                            }

                        }
                    }
                }, throwable -> {
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }

    /**
     * 拨打电话-扣除积分-第二次
     */
    private void getuseIntegral1() {
        // Second step: the same type with relationCode uid and isPay "true" carries out the
        // charge. The result "success" sets isPaySourceFind to "true", so the call button skips
        // charging until the next initView overwrites it, and then the number is fetched.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "buyFindPhone");
        param.put("relationCode", uid);
        param.put("isPay", "true");
        api.useIntegral(AppHelper.enCodeParamForRetrofit(param)
                , App.deviceId
                , AppHelper.getVersionName()
                , App.phoneType
                , App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (Constants.SUCCESS == rbResponse.code) {
                            UseIntegralBean integralBean = new Gson().fromJson(s, UseIntegralBean.class);
                            if ("success".equals(integralBean.getResult())) {
                                isPaySourceFind = "true";
                                getDistributionPhone();//获取虚拟号吗
                                getcallData(uid);
                            } else {
                                ToastUtil.show("支付失败！");
                            }
                        } else if (3007 == rbResponse.code) {
                            ToastUtil.show(rbResponse.msg);
                            getDistributionPhone();//获取虚拟号吗
                            getcallData(uid);
                        }
                    }
                }, throwable -> {
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                    // Unlike the other request error handlers, this one tells the user
                    // (网络异常，请稍后重试).
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }

    /**
     * 手机号中间号码获取
     */
    private void getDistributionPhone() {
        // Requests a middle number for uid with type findSource, reading the user directly from
        // SPUitl. Only the exact result.success "true" shows the call dialog; any other value
        // shows result.msg.
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "findSource");
        param.put("code", uid);
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param)
                , App.deviceId
                , AppHelper.getVersionName()
                , App.phoneType
                , App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (Constants.SUCCESS == rbResponse.code) {
                            DistributionPhoneBean distributionPhoneBean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            if ("true".equals(distributionPhoneBean.result.success)) {
                                final String middleNumber = distributionPhoneBean.result.middleNumber;

                                //拨打电话
                        DialogUtils.showCallDialogView(BegRentDetailsActivity.this, middleNumber, new DialogUtils.OnDialogListener() {
                            @Override
                            public void onListener(View view) {
                                // The phone call starts only when the user confirms in the dialog;
                                // dismissing it places no call.
                                AppHelper.callPhone(middleNumber);
                            }
                        });
                                // The reload is started as soon as the dialog is shown, not after
                                // the call, so isPaySourceFind and the other views refresh from
                                // the server while the dialog is open.
                                getData();
                        LogUtils.iFull("获取虚拟号码 = " + s);
                    } else {
                                ToastUtil.show(distributionPhoneBean.result.msg);
                            }
                        }
                    }
                }, throwable -> {
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }

    /**
     * The parameter shadows the uid field; callers pass either the field or sourceFind.uid. It is
     * fired alongside getDistributionPhone with no ordering between the two. Its response is only
     * logged, and nothing on screen changes.
     */
    private void getcallData(String uid) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        api.addContactNum(AppHelper.enCodeParamForRetrofit(param)
                , App.deviceId
                , AppHelper.getVersionName()
                , App.phoneType
                , App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("添加想要数据 === " + s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Does nothing without a stored user. The share record is sent first, and only after it
     * succeeds does MobLink's getMobID run and the ShareDialog open with the record's content,
     * remarks and share URL. Unlike most requests here, it passes the current user's code in the
     * header position that other calls fill with App.userCode.
     */
    private void share() {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("code", uid);
            param.put("type", "findSource");
            param.put("userCode", userCode);
            api.addShareRecord(AppHelper.enCodeParamForRetrofit(param)
                    , App.deviceId
                    , AppHelper.getVersionName()
                    , App.phoneType
                    , userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (Constants.SUCCESS == rbResponse.code) {
                            String str = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("分享成功 = " + str);

                            Scene s = new Scene();
                            MobLink.getMobID(s, new ActionListener<String>() {
                                public void onResult(String mobID) {
                                    // A null mobID shows no dialog, while onError below still
                                    // opens it, so a getMobID failure does not block sharing.
                                    if (mobID != null) {
                                        new ShareDialog(
                                                BegRentDetailsActivity.this,
                                                sourceFind.getContent(),
                                                sourceFind.getRemarks(),
                                                sourceFind.getShareUrl(),
                                                "");
                                    }
                                }

                                public void onError(Throwable t) {
                                    new ShareDialog(
                                            BegRentDetailsActivity.this,
                                            sourceFind.getContent(),
                                            sourceFind.getRemarks(),
                                            sourceFind.getShareUrl(),
                                            "");
                                }
                            });
                        } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }
            }, throwable -> {
            });
        }
    }


    /**
     * 添加收藏
     */
    private void addCollection() {
        // Sends sourceFindUid and createBy. Only after a success code and a success value of
        // "true" do mIsCollection and the icon change, so a failed request leaves the screen as it
        // was. A request error has no visible effect.
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceFindUid", uid);
            param.put("createBy", userCode);
            api.addSourceFindCollection(AppHelper.enCodeParamForRetrofit(param)
                    , App.deviceId
                    , AppHelper.getVersionName()
                    , App.phoneType
                    , userCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                        if (Constants.SUCCESS == rbResponse.code) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("获取虚拟号码 = " + s);
                            AddCollectionEntity addCollectionEntity = new Gson().fromJson(s, AddCollectionEntity.class);
                            String success = addCollectionEntity.getSuccess();
                            if ("true".equals(success)) {
                                ToastUtil.show("收藏成功");
                                mIsCollection = true;
                                collectImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_hera));
                            } else {
                                ToastUtil.show("抱歉!收藏失败");
                            }
                        } else {ToastUtil.show(rbResponse.msg);}
                }
            }, throwable -> {
            });
        }
    }

    /**
     * 取消收藏
     */
    private void deleteCollection() {
        // The reverse of addCollection, with the same parameters and the same success checks. Only
        // a confirmed "true" clears mIsCollection and restores the not-collected icon.
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceFindUid", uid);
            param.put("createBy", userCode);
            api.deleteSourceFindCollection(AppHelper.enCodeParamForRetrofit(param)
                    , App.deviceId
                    , AppHelper.getVersionName()
                    , App.phoneType
                    , userCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                        if (Constants.SUCCESS == rbResponse.code) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("获取虚拟号码 = " + s);
                            AddCollectionEntity addCollectionEntity = new Gson().fromJson(s, AddCollectionEntity.class);
                            String success = addCollectionEntity.getSuccess();
                            if ("true".equals(success)) {
                                ToastUtil.show("取消收藏成功");
                                mIsCollection = false;
                                collectImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_hsc));
                            } else {
                                ToastUtil.show("抱歉!取消收藏失败");
                            }
                        } else {ToastUtil.show(rbResponse.msg);}
                }
            }, throwable -> {
            });
        }
    }
}
