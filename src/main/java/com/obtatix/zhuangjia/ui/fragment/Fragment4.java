/*
 * Shows two tabs of shared-record lists, chosen by a radio group, in one swipe-refresh list that
 * pages ten records at a time. The type field remembers the active tab: requestDataRefresh resets
 * pageNo to 1 and loadMore advances it, and both then call getData for type "1" (leaseSource) or
 * getData1 otherwise. On success each loader shows today's and total share counts, then replaces
 * or appends adapter data depending on whether pageNo is 1. Tapping an item starts a chain of
 * server calls that share the uid, phoneType and buyType fields: isPaySours, getuseIntegral,
 * getuseIntegral1, and finally getDistributionPhone, which offers a number to dial. Every request
 * encodes its parameters with AppHelper, runs on the io scheduler, delivers on the main thread,
 * and AES-decodes the response data.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.NewHomeBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SourceQueryBrowseSourcesBean;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.UseIntegralBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.IntegralTopUpActivity;
import com.obtatix.zhuangjia.ui.adapter.BegRentAdapter1;
import com.obtatix.zhuangjia.ui.adapter.ChoicenessListAdapter3;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class Fragment4 extends SwipeRefreshBaseFragment {
    /**
     * These bound views are filled by the generated view binder and set back to null on unbind, so
     * they are usable only while the fragment's view exists.
     */
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.text1)
    TextView text1;
    @Bind(R.id.text2)
    TextView text2;
    @Bind(R.id.recyclerview4)
    EmptyRecyclerView recyclerView;
    /**
     * Page size sent to the server. A returned page shorter than this is treated as the last page
     * and turns load-more off.
     */
    private int pageSize = 10;
    /**
     * This is a 1-based page number. loadMore increments it before requesting, and a failed, null
     * or empty page steps it back so the next loadMore asks for the same page again.
     */
    private int pageNo = 1;
    /**
     * The value "1" selects the leaseSource tab, served by getData. Any other value selects the
     * findSource tab, served by getData1.
     */
    private String type = "1";
    /**
     * These fields hold only the page each tab received last; each loader overwrites them with the
     * server's list, and accumulating pages is left to the adapters' addData.
     */
    private List<NewHomeBean.ListDTO> list = new ArrayList<>();
    private List<SourceQueryBrowseSourcesBean.ListDTO> list1 = new ArrayList<>();
    private ChoicenessListAdapter3 choicenessListAdapter3;
    private BegRentAdapter1 begRentAdapter;
    /**
     * Read once in createView and sent by both list loaders. It is empty when no local user is
     * stored.
     */
    private String userCode;
    /**
     * uid is the source code of the item tapped last, and feeds the payment checks, the top-up
     * screen and the phone-number request.
     */
    private String uid;
    /**
     * phoneType is the source kind sent as type to getDistributionPhone and to the top-up screen.
     * buyType is the purchase kind sent to useIntegral.
     */
    private String phoneType = "";
    private String buyType = "";
    /**
     * Last decoded findSource response, kept by getData1.
     */
    private SourceQueryBrowseSourcesBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.browsing_fragment4;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        choicenessListAdapter3 = new ChoicenessListAdapter3(getActivity(), list);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(choicenessListAdapter3);
        begRentAdapter = new BegRentAdapter1(getActivity(), list1);
        getData();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int resId) {
                // Switching tabs swaps the adapter, records the tab in type and restarts from page
                // 1. Later refreshes and loadMore calls read type to stay on the same tab.
                switch (resId) {
                    case R.id.rabtn_a:
                        recyclerView.addOnScrollListener(onRcvScrollListener);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setAdapter(choicenessListAdapter3);
                        type = "1";
                        pageNo = 1;
                        getData();
                        break;
                    case R.id.rabtn_b:
                        recyclerView.addOnScrollListener(onRcvScrollListener);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setAdapter(begRentAdapter);
                        type = "2";
                        pageNo = 1;
                        getData1();
                        break;
                }
            }
        });
        // Each tap records uid, phoneType and buyType for the steps that follow. A lease item with
        // non-empty tags goes straight to getDistributionPhone and skips the paid check. An item
        // with empty tags enters the payment chain through isPaySours.
        choicenessListAdapter3.setOnItemClickListener(new ChoicenessListAdapter3.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String tags, String sourceCode, String isPaySource) {
                uid = sourceCode;
                phoneType = "leaseSource";
                buyType = "buyLandlordPhone";
                if (TextUtils.isEmpty(tags)) {
                    isPaySours();
                } else {
                    getDistributionPhone(sourceCode, phoneType);
                }
            }
        });
        // Items on the findSource tab always go through the payment chain, with the find-specific
        // buy and phone types.
        begRentAdapter.setOnDeviceItemClickListener(new BegRentAdapter1.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String isPaySourceFind) {
                uid = result;
                buyType = "buyFindPhone";
                phoneType = "findSource";
                isPaySours();
            }
        });
    }


    /**
     * First link of the payment chain; it returns silently when no user is logged in. It asks
     * selectIsPaySource whether the user has already paid for relationCode uid. An isPaySource of
     * "true" jumps to getDistributionPhone, any other value goes on to getuseIntegral, and a
     * non-success code shows the server message.
     */
    private void isPaySours() {
        if (SPUitl.getLocalUser() == null) {
            return;
        }
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("relationCode", uid);
        api.selectIsPaySource(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // The data is decoded before the code check, but the result is only parsed on
                // success.
                String s = AESUtils.desAESCode(rbResponse.data);
                if (rbResponse.code == Constants.SUCCESS) {
                    UseIntegralBean dreamCertifiedInfo = new Gson().fromJson(s, UseIntegralBean.class);
                    if ("true".equals(dreamCertifiedInfo.getIsPaySource())) {
                        getDistributionPhone(uid, phoneType);
                    } else {
                        getuseIntegral();
                    }
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> {
            SuperBean superBean = new SuperBean();
            superBean.type = SuperBean.TYPE_HOME_ERROR;
            ToastUtil.show("网络异常，请稍后重试");
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the active tab from page 1 each time the fragment resumes.
        requestDataRefresh();
    }

    /**
     * Loads page pageNo of leaseSource share records for the stored userCode. It subscribes
     * through addSubscription, and shows progress until a response or error arrives.
     */
    private void getData() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "leaseSource");
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);
        APIService api = new APIFactory().create(APIService.class);
        addSubscription(api.shareRecordList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // The progress, refresh and load-more indicators are cleared before the code is
                // checked, so a failed response does not leave a spinner running.
                dismiss();
                setRefresh(false);
                setLoadingMore(false);
                setCancleState();
                if (rbResponse.code == Constants.SUCCESS) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.i("", s);
                    NewHomeBean listDTO = new Gson().fromJson(s, NewHomeBean.class);
                    text1.setText("今日分享：" + listDTO.getTodayNum());
                    text2.setText("累计分享：" + listDTO.getAllNum());
                    if (listDTO.list != null) {
                        list = listDTO.list;
                        if (listDTO.list.size() > 0) {

                            // Page 1 comes from a refresh or a tab switch, so it replaces the
                            // adapter's contents. Later pages are appended.
                            if (pageNo == 1) {
                                choicenessListAdapter3.setData(list);
                            } else {
                                choicenessListAdapter3.addData(list);
                            }
                            // Example: with pageSize 10, a page of 7 records disables load-more. A
                            // page of exactly 10 keeps it on, so the next request may return an
                            // empty page, which the branch below handles.
                            if (listDTO.list.size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                        } else {
                            // An empty page steps pageNo back, for example from 3 to 2, so the
                            // next loadMore requests page 3 again. On page 1 it stays 1.
                            if (pageNo == 1) {
                                pageNo = 1;
                            } else {
                                pageNo = pageNo - 1;
                            }
                        }
                    } else {
                        // A null list counts as a failed page and reverses the increment.
                        undoPageIncrement();
                    }
                } else {
                    undoPageIncrement();
                }
            }
        }, throwable -> {
            // A thrown error dismisses progress and steps pageNo back, the same as a failed
            // response.
            dismiss();
            setCancleState();
            undoPageIncrement();
        }));
    }

    /**
     * Follows the same flow as getData with type findSource. The decoded response is kept in bean
     * and fed to begRentAdapter instead.
     */
    private void getData1() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "findSource");
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);
        APIService api = new APIFactory().create(APIService.class);
        addSubscription(api.shareRecordList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setRefresh(false);
                setLoadingMore(false);
                setCancleState();
                if (rbResponse.code == Constants.SUCCESS) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.i("", s);
                    bean = new Gson().fromJson(s, SourceQueryBrowseSourcesBean.class);
                    text1.setText("今日分享：" + bean.getTodayNum());
                    text2.setText("累计分享：" + bean.getAllNum());
                    if (bean.getList() != null) {
                        list1 = bean.getList();
                        if (list1.size() > 0) {
                            if (pageNo == 1) {
                                begRentAdapter.setData(list1);
                            } else {
                                begRentAdapter.addData(list1);
                            }
                            // Same last-page rule as getData: fewer than pageSize records disables
                            // load-more.
                            if (list1.size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                        } else {
                            if (pageNo == 1) {
                                pageNo = 1;
                            } else {
                                pageNo = pageNo - 1;
                            }
                        }
                    } else {
                        undoPageIncrement();
                    }
                } else {
                    undoPageIncrement();
                }
            }
        }, throwable -> {
            dismiss();
            setCancleState();
            undoPageIncrement();
        }));
    }

    /**
     * Reverses loadMore's increment after a failed or null-list page. pageNo never drops below 1:
     * 4 becomes 3, and 1 stays 1.
     */
    private void undoPageIncrement() {
        if (pageNo > 1) {
            pageNo = pageNo - 1;
        }
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        if ("1".equals(type)) {
            getData();
        } else {
            getData1();
        }
    }

    @Override
    public void loadMore() {
        pageNo += 1;
        if ("1".equals(type)) {
            getData();
        } else {
            getData1();
        }
    }


    /**
     * Second link, reached when the source is not yet paid. It sends userCode and buyType, without
     * relationCode, to useIntegral to check the user's points. If isEnough is "true" it goes on
     * directly to getuseIntegral1. Otherwise a dialog states the required consumeIntegral count,
     * and confirming it opens IntegralTopUpActivity. The local user is read without a null check;
     * this method is only called from isPaySours, which has already returned when no user is
     * stored.
     */
    private void getuseIntegral() {
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", buyType);
        api.useIntegral(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                String s = AESUtils.desAESCode(rbResponse.data);
                if (rbResponse.code == Constants.SUCCESS) {
                    UseIntegralBean dreamCertifiedInfo = new Gson().fromJson(s, UseIntegralBean.class);
                    if ("true".equals(dreamCertifiedInfo.getIsEnough())) {
                        String content = "尊敬的用户您好，您将支付" + dreamCertifiedInfo.getConsumeIntegral() + "个正式积分。是否继续支付？";
                        getuseIntegral1(buyType);
                    } else {
                        String content1 = "您当前的正式积分不足，只需" + dreamCertifiedInfo.getConsumeIntegral() + "个正式积分即可查看完整，是否前往获取积分？";
                        DialogUtils.showDialogView2(getActivity(), content1, new DialogUtils.OnDialogListener() {
                            @Override
                            public void onListener(View view) {
                                Intent intent = new Intent(getActivity(), IntegralTopUpActivity.class);
                                // The top-up screen receives the source kind and code as the
                                // "type" and "sourceCode" extras.
                                intent.putExtra("type", phoneType);
                                intent.putExtra("sourceCode", uid);
                                startActivity(intent);
                            }
                        });
                    }
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> {
            SuperBean superBean = new SuperBean();
            superBean.type = SuperBean.TYPE_HOME_ERROR;
            ToastUtil.show("网络异常，请稍后重试");
        });
    }

    /**
     * Final payment step. It repeats the useIntegral call with relationCode uid and isPay "true".
     * A result of "success" continues to getDistributionPhone, and any other result shows a
     * payment-failed toast. Response code 3007 shows the server message and still requests the
     * number, while other codes only show the message. The type parameter hides the tab field of
     * the same name; the caller passes buyType.
     */
    private void getuseIntegral1(String type) {
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", type);
        param.put("relationCode", uid);
        param.put("isPay", "true");
        api.useIntegral(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                String s = AESUtils.desAESCode(rbResponse.data);
                if (rbResponse.code == Constants.SUCCESS) {
                    UseIntegralBean dreamCertifiedInfo = new Gson().fromJson(s, UseIntegralBean.class);
                    if ("success".equals(dreamCertifiedInfo.getResult())) {
                        getDistributionPhone(uid, phoneType);
                    } else {
                        ToastUtil.show("支付失败");
                    }
                } else if (3007 == rbResponse.code) {
                    ToastUtil.show(rbResponse.msg);
                    getDistributionPhone(uid, phoneType);
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> {
            SuperBean superBean = new SuperBean();
            superBean.type = SuperBean.TYPE_HOME_ERROR;
            ToastUtil.show("网络异常，请稍后重试");
        });
    }

    /**
     * 获取虚拟号码
     */
    private void getDistributionPhone(String uid, String calltype) {
        // Returns silently without a logged-in user. It requests a number for source code uid of
        // kind calltype. When result.success is "true" it shows a call dialog whose confirm button
        // dials middleNumber through AppHelper.callPhone; otherwise it shows result.msg. A
        // non-success response code shows nothing. The uid parameter hides the field of the same
        // name, and callers pass the tapped source code.
        if (SPUitl.getLocalUser() == null) {
            return;
        }
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", calltype);
        param.put("code", uid);
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {

                String s = AESUtils.desAESCode(rbResponse.data);
                if (rbResponse.code == Constants.SUCCESS) {
                    DistributionPhoneBean distributionPhone = new Gson().fromJson(s, DistributionPhoneBean.class);
                    LogUtils.iFull("获取虚拟号码 = " + s);
                    if ("true".equals(distributionPhone.result.success)) {
                        String middleNumber = distributionPhone.result.middleNumber;
                        DialogUtils.showCallDialogView(getActivity(), middleNumber, new DialogUtils.OnDialogListener() {
                            @Override
                            public void onListener(View view) {
                                AppHelper.callPhone(middleNumber);
                            }
                        });
                    } else {
                        ToastUtil.show(distributionPhone.result.msg);
                    }
                }
            }
        }, throwable -> {
            // As with the other payment calls, a thrown error only shows the network-error toast.
            SuperBean superBean = new SuperBean();
            superBean.type = SuperBean.TYPE_HOME_ERROR;
            ToastUtil.show("网络异常，请稍后重试");
        });

    }
}
