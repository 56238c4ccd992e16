/*
 * Shows a paged list that switches between two feeds through a radio group, and lets the user get
 * a number to call for a tapped item. Choosing a tab swaps the adapter, resets pageNo to 1 and
 * calls getData or getData1; refresh, resume and load-more read type to pick the loader. Each
 * response is decoded with AESUtils and parsed with Gson. The result either replaces the adapter
 * data (page 1) or extends it, and the today/total counters are updated. A tap stores uid,
 * phoneType and buyType in fields, then runs a chain of calls, isPaySours, getuseIntegral,
 * getuseIntegral1 and getDistributionPhone, each reading those fields.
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

public class Fragment1 extends SwipeRefreshBaseFragment {
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.text1)
    TextView text1;
    @Bind(R.id.text2)
    TextView text2;
    @Bind(R.id.recyclerview1)
    EmptyRecyclerView recyclerView;

    /**
     * Page size sent with every list request. A page that returns fewer items than this turns
     * load-more off.
     */
    private int pageSize = 10;
    /**
     * One-based page counter shared by both feeds. Tab changes and refresh reset it to 1, loadMore
     * increments it, and an empty later page steps it back.
     */
    private int pageNo = 1;
    /**
     * After each successful first-feed response this points at the page just received, not the
     * accumulated rows. That page is handed to setData or addData.
     */
    private List<NewHomeBean.ListDTO> list = new ArrayList<>();
    /**
     * Same role as list for the second feed, filled by getData1.
     */
    private List<SourceQueryBrowseSourcesBean.ListDTO> list1 = new ArrayList<>();
    private ChoicenessListAdapter3 choicenessListAdapter3;
    private BegRentAdapter1 begRentAdapter;
    /**
     * "1" selects the first feed, and requestDataRefresh and loadMore treat any other value as the
     * second feed. It starts at "1" to match the adapter attached in createView.
     */
    private String type = "1";
    /**
     * Captured once in createView and sent with list requests. It is an empty string when no local
     * user exists.
     */
    private String userCode;
    /**
     * uid, phoneType and buyType are written by the item click listeners and read later by the
     * asynchronous purchase callbacks. A newer tap overwrites them for any chain still in flight.
     */
    private String uid = "";
    private String phoneType = "";
    private String buyType = "";
    /**
     * Holds the last parsed second-feed response.
     */
    private SourceQueryBrowseSourcesBean bean;

    // 重写加载布局
    @Override
    public int getLayoutId() {
        return R.layout.browsing_fragment1;
    }
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {

        // Without a stored user the code falls back to an empty userCode, so the lists still load.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // The first-feed adapter is attached at start, which matches type's initial "1".
        choicenessListAdapter3 = new ChoicenessListAdapter3(getActivity(), list);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(choicenessListAdapter3);
        // The second-feed adapter is created up front but attached only when rabtn_b is checked.
        begRentAdapter = new BegRentAdapter1(getActivity(), list1);
        getData();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rabtn_a:
                        recyclerView.addOnScrollListener(onRcvScrollListener);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setAdapter(choicenessListAdapter3);
                        // Resetting pageNo and type before loading makes the response take the
                        // pageNo == 1 branch, so the first feed's rows are replaced rather than
                        // appended.
                        pageNo = 1;
                        type = "1";
                        getData();
                        break;
                    case R.id.rabtn_b:
                        recyclerView.addOnScrollListener(onRcvScrollListener);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setAdapter(begRentAdapter);
                        pageNo = 1;
                        getData1();
                        // type is set after getData1 starts. The response is delivered later on
                        // the main thread, so the callback and any later loadMore already see "2".
                        type = "2";
                        break;
                    default:
                        break;
                }
            }
        });

        // 精选
        choicenessListAdapter3.setOnItemClickListener(new ChoicenessListAdapter3.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String tags, String sourceCode, String isPaySource) {
                uid = sourceCode;
                phoneType = "leaseSource";
                buyType = "buyLandlordPhone";
                // Items with empty tags go through the payment check. Items with non-empty tags
                // fetch the number directly using leaseSource.
                if (TextUtils.isEmpty(tags)) {
                    isPaySours();
                } else {
                    getDistributionPhone(sourceCode, phoneType);
                }
            }
        });
        // 寻求帮助
        begRentAdapter.setOnDeviceItemClickListener(new BegRentAdapter1.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String isPaySourceFind) {
                uid = result;
                phoneType = "findSource";
                buyType = "buyFindPhone";
                // 购买检查
                isPaySours();
            }
        });

    }

    /**
     * Returns without doing anything when no user is stored. Otherwise it asks the server whether
     * this user already paid for uid. If isPaySource is "true" it fetches the number; any other
     * value moves on to the points check. A failure code shows the server's msg, and a transport
     * error shows a network toast.
     */
    private void isPaySours() {
        if (SPUitl.getLocalUser() == null) {
            return;
        }
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService mApiService = new APIFactory().create(APIService.class);
        // 请求参数
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode",userCode);
        param.put("relationCode",uid);

        mApiService.selectIsPaySource(AppHelper.enCodeParamForRetrofit(param),App.deviceId,(AppHelper.getVersionName()),App.phoneType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responses -> {
                    // The data is decoded before the code is checked, but it is parsed only on
                    // success.
                    String s = AESUtils.desAESCode(responses.data);
                    if (responses.code == Constants.SUCCESS) {
                        Gson gson = new Gson();
                        UseIntegralBean useIntegralBean = gson.fromJson(s, UseIntegralBean.class);
                        if ("true".equals(useIntegralBean.getIsPaySource())){
                            getDistributionPhone(uid, phoneType);
                        }else {
                            getuseIntegral();
                        }
                    } else {
                        ToastUtil.show(responses.msg);
                    }
                }, throwable -> {
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }

    /**
     * Loads page pageNo of the first feed. Both the success and error callbacks dismiss the
     * progress dialog and clear the refresh and load-more indicators, so the swipe UI is released
     * either way.
     */
    private void getData() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("version", "new");
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");

        APIService mApiService = new APIFactory().create(APIService.class);

        // Registering through the base class's addSubscription ties this request to the fragment,
        // unlike the purchase calls, which subscribe directly.
        addSubscription(mApiService.sourceQueryBrowseSources(AppHelper.enCodeParamForRetrofit(param),App.deviceId,(AppHelper.getVersionName()),App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responses -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    if (responses.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(responses.data);
                        Log.i("",s);
                        Gson gson = new Gson();
                        NewHomeBean listDTO = gson.fromJson(s, NewHomeBean.class);
                        // The counters are refreshed from every successful page, including
                        // appended ones.
                        text1.setText("今日查看："+listDTO.getTodayNum());
                        text2.setText("累计查看："+listDTO.getAllNum());
                        if (listDTO.list != null) {
                            list = listDTO.list;

                            if (listDTO.list.size()  > 0) {
                                // Page 1 replaces the adapter's rows; later pages are appended to
                                // them.
                                if (pageNo == 1) {
                                    choicenessListAdapter3.setData(list);
                                } else {
                                    choicenessListAdapter3.addData(list);
                                }

                                // With pageSize 10, a page of 10 keeps load-more on, while a page
                                // of 7 marks the end and turns it off.
                                if (listDTO.list.size()  < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                            }else {
                                // An empty later page undoes loadMore's increment. For example, if
                                // page 3 comes back empty, pageNo returns to 2 and the next
                                // loadMore asks for 3 again. An empty page 1 leaves pageNo at 1.
                                if (pageNo == 1){
                                    pageNo =1;
                                }else {
                                    pageNo= pageNo-1;
                                }
                            }
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                }));
    }
    /**
     * Second-feed counterpart of getData, without the version parameter. Both callbacks also call
     * setCancleState, but the error path only dismisses the progress dialog and calls
     * setCancleState.
     */
    private void getData1() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");

        APIService mApiService = new APIFactory().create(APIService.class);

        addSubscription(mApiService.sourceFindQueryBrowseSourceFind(AppHelper.enCodeParamForRetrofit(param),App.deviceId,(AppHelper.getVersionName()),App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responses -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    setCancleState();
                    if (responses.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(responses.data);
                        Log.i("",s);
                        Gson gson = new Gson();
                        // Kept in the bean field rather than a local variable.
                        bean = gson.fromJson(s, SourceQueryBrowseSourcesBean.class);
                        text1.setText("今日查看："+bean.getTodayNum());
                        text2.setText("累计查看："+bean.getAllNum());
                        if (bean.getList() != null) {
                            list1 = bean.getList();
                            if (list1.size()  > 0) {
                                // Same replace-or-append rule as the first feed, applied to
                                // begRentAdapter.
                                if (pageNo == 1) {
                                    begRentAdapter.setData(list1);
                                } else {
                                    begRentAdapter.addData(list1);
                                }

                                if (list1.size()  < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                            }else {
                                // Same page rollback as in getData: pageNo stays at 1 on page 1
                                // and otherwise steps back by one.
                                if (pageNo == 1){
                                    pageNo =1;
                                }else {
                                    pageNo= pageNo-1;
                                }
                            }
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                }));
    }


    /**
     * Resets to page 1 and reloads whichever feed type selects. Any value other than "1" goes to
     * getData1.
     */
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
    public void onResume() {
        super.onResume();

        // Reloads the active tab from page 1, so the result replaces the list.
        requestDataRefresh();

    }

    @Override
    public void loadMore() {
        // pageNo is incremented before the request is sent. An empty result rolls it back inside
        // the loader.
        pageNo++;
        if ("1".equals(type)) {
            getData();
        } else {
            getData1();
        }
    }


    /**
     * Reached only from isPaySours after its stored-user check. It asks whether the user has
     * enough points for buyType. If so, it goes straight to getuseIntegral1 to pay. If not, it
     * shows a dialog with the required amount, and confirming opens IntegralTopUpActivity with the
     * tapped item's uid and phoneType as extras.
     */
    private void getuseIntegral() {

        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService mApiService = new APIFactory().create(APIService.class);
        // 请求参数
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode",userCode);
        param.put("type",buyType);

        mApiService.useIntegral(AppHelper.enCodeParamForRetrofit(param),App.deviceId,(AppHelper.getVersionName()),App.phoneType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responses -> {
                    String s = AESUtils.desAESCode(responses.data);
                    if (responses.code == Constants.SUCCESS) {
                        Gson gson = new Gson();
                        UseIntegralBean useIntegralBean = gson.fromJson(s, UseIntegralBean.class);

                        // isEnough is compared as the string "true"; any other value, including
                        // null, takes the not-enough branch.
                        if ("true".equals(useIntegralBean.getIsEnough())){
                            String s1 = "尊敬的用户您好，您将支付"+ useIntegralBean.getConsumeIntegral() +"个正式积分。是否继续支付？";
                            getuseIntegral1(buyType);
                        } else {
                            String content1 = "您当前的正式积分不足，只需"+useIntegralBean.getConsumeIntegral()+"个正式积分即可查看完整，是否前往获取积分？";
                            DialogUtils.showDialogView2(getActivity(), content1, new DialogUtils.OnDialogListener() {

                                @Override
                                public void onListener(View v) {
                                    //去充值
                                    Intent intent = new Intent(getActivity(), IntegralTopUpActivity.class);
                                    intent.putExtra("sourceCode",uid);
                                    intent.putExtra("type",phoneType);
                                    startActivity(intent);
                                }
                            });
                        }
                    } else {
                        ToastUtil.show(responses.msg);
                    }
                }, throwable -> {
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                    ToastUtil.show("网络异常，请稍后重试");
                });


    }

    /**
     * Pays for relationCode uid with isPay "true", using the same useIntegral endpoint as the
     * check. It is called only from getuseIntegral, so a stored user is present. A result of
     * "success" leads to the number fetch, and any other result shows a payment-failed toast.
     */
    private void getuseIntegral1(String type) {

        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService mApiService = new APIFactory().create(APIService.class);
        // 请求参数
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode",userCode);
        param.put("type",type);
        param.put("relationCode",uid);
        param.put("isPay","true");

        mApiService.useIntegral(AppHelper.enCodeParamForRetrofit(param),App.deviceId,(AppHelper.getVersionName()),App.phoneType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responses -> {
                    String s = AESUtils.desAESCode(responses.data);
                    if (responses.code == Constants.SUCCESS) {
                        Gson gson = new Gson();
                        UseIntegralBean useIntegralBean = gson.fromJson(s, UseIntegralBean.class);
                        if ("success".equals(useIntegralBean.getResult())){
                            getDistributionPhone(uid, phoneType);
                        } else {
                            ToastUtil.show("支付失败");
                        }
                    } else if (3007 == responses.code){
                        ToastUtil.show(responses.msg);
                        getDistributionPhone(uid, phoneType);
                    } else {
                        ToastUtil.show(responses.msg);
                    }
                }, throwable -> {
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                    ToastUtil.show("网络异常，请稍后重试");
                });


    }


    /**
     * The uid parameter shadows the field of the same name, and every caller passes the field. The
     * request sends it as code, with calltype as type. It returns without a request when no user
     * is stored.
     */
    private void getDistributionPhone(String uid,String calltype) {

        if (SPUitl.getLocalUser() == null) {
            return;
        }
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService mApiService = new APIFactory().create(APIService.class);
        // 请求参数
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode",userCode);
        param.put("type",calltype);
        param.put("code",uid);

        mApiService.distributionPhone(AppHelper.enCodeParamForRetrofit(param),App.deviceId,(AppHelper.getVersionName()),App.phoneType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responses -> {
                    String s = AESUtils.desAESCode(responses.data);
                    if (responses.code == Constants.SUCCESS) {
                        Gson gson = new Gson();

                        DistributionPhoneBean distributionPhoneBean = gson.fromJson(s, DistributionPhoneBean.class);
                        LogUtils.iFull("获取虚拟号码 = " + s);
                        // The success flag inside result is compared as the string "true".
                        // Otherwise the server's result message is toasted.
                        if ("true".equals(distributionPhoneBean.result.success)){
                            // 获取分配好的号码

                            String middleNumber= distributionPhoneBean.result.middleNumber;
                            // middleNumber is effectively final, so the dialog's click listener
                            // can capture it and pass it to AppHelper.callPhone when the user
                            // confirms.
                            DialogUtils.showCallDialogView(getActivity(),middleNumber, new DialogUtils.OnDialogListener() {

                                @Override
                                public void onListener(View v) {
                                    AppHelper.callPhone(middleNumber);
                                }
                            });

                        } else {
                            ToastUtil.show(distributionPhoneBean.result.msg);
                        }

                    }
                }, throwable -> {
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                    ToastUtil.show("网络异常，请稍后重试");
                });


    }

}
