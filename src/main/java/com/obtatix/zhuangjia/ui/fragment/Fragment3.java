/*
 * Shows three paged lists in one EmptyRecyclerView, chosen by a radio group: listing favourites,
 * rent-request favourites and call records, each with its own adapter and loader, and the type
 * field decides which loader requestDataRefresh and loadMore call. Each loader sends the shared
 * pageNo and pageSize, parses the response on the main thread, updates the two counter labels, and
 * either replaces or appends rows. Listing and rent-request clicks store uid, phoneType and
 * buyType in fields, then run a request chain: isPaySours checks for a purchase, getuseIntegral
 * checks points, getuseIntegral1 pays, and getDistributionPhone fetches a virtual number shown in
 * a call dialog. Call-record clicks skip the purchase steps and go through getDistributionPhone1.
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
import com.obtatix.zhuangjia.javabean.CallListBean;
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.NewHomeBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SourceQueryBrowseSourcesBean;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.UseIntegralBean;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.IntegralTopUpActivity;
import com.obtatix.zhuangjia.ui.adapter.BegRentAdapter1;
import com.obtatix.zhuangjia.ui.adapter.ChoicenessListAdapter3;
import com.obtatix.zhuangjia.ui.adapter.DialingAdapter2;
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

/**
 * 收藏列表界面：房源、找租、通话记录三个栏目
 */
public class Fragment3 extends SwipeRefreshBaseFragment {
    /**
     * Filled and cleared by Fragment3$$ViewBinder; its buttons rabtn_a, rabtn_b and rabtn_c switch
     * between the three tabs.
     */
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    /**
     * Shared by all three tabs; the radio listener swaps in the adapter of the selected tab.
     */
    @Bind(R.id.recyclerview3)
    EmptyRecyclerView recyclerView;

    @Bind(R.id.text1)
    TextView text1;

    @Bind(R.id.text2)
    TextView text2;
    /**
     * Holds "1", "2" or "3"; requestDataRefresh and loadMore dispatch on it, and any other value
     * makes them request nothing.
     */
    private String type = "1";// 哪个栏目
    /**
     * Reassigned to the rows of each parsed page in getData; what is displayed depends on the
     * adapter's setData and addData calls.
     */
    private List<NewHomeBean.ListDTO> list = new ArrayList<>();
    private List<SourceQueryBrowseSourcesBean.ListDTO> list1 = new ArrayList<>();
    private List<CallListBean.ListDTO> listDTOS = new ArrayList<>();
    private ChoicenessListAdapter3 choicenessListAdapter3;
    /**
     * Read once in createView, an empty string if no user was stored at that moment, and sent by
     * all three list loaders.
     */
    private String userCode;
    private BegRentAdapter1 begRentAdapter;                 // 求租
    private DialingAdapter2 dialingAdapter2;                 //拨号
    /**
     * A page shorter than this turns load-more off: with 10, a page of 7 rows ends paging, while a
     * full page of 10 keeps it on.
     */
    private int pageSize = 10;  // 控制分页
    /**
     * Shared by all three tabs: reset to 1 on tab switch and refresh, raised before each loadMore
     * request, and stepped back when a later page returns empty.
     */
    private int pageNo = 1;// 控制分页
    /**
     * Set by the item click listeners and read asynchronously by each step of the purchase chain,
     * so the later steps use whichever item was clicked last.
     */
    private String uid = "";// 每个item的唯一标识
    private String phoneType = "";// 虚拟号类型：leaseSource 房源，findSource 找租
    private String buyType = "";// 购买类型：buyLandlordPhone 房源电话，buyFindPhone 找租电话
    /**
     * Last parsed rent-request response from getData1.
     */
    private SourceQueryBrowseSourcesBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.browsing_fragment3;
    }

    /**
     * Builds all three adapters once but attaches only the listing adapter at start; the other two
     * are attached when their radio button is chosen. It also wires tab switching and the item
     * clicks.
     */
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // 当前用户编号，未登录时为空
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
        dialingAdapter2 = new DialingAdapter2(getActivity(), listDTOS);


        // type starts as "1", so this first load matches the rabtn_a branch below.
        getData(); // 默认加载第一个栏目的数据

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch swaps the layout manager and adapter, resets pageNo to 1 and sets
                // type before loading, so that requestDataRefresh and loadMore after the switch
                // target the new tab. An unknown id changes nothing.
                switch (checkedId) {
                    case R.id.rabtn_a:
                        recyclerView.addOnScrollListener(onRcvScrollListener);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setAdapter(choicenessListAdapter3);
                        pageNo = 1;
                        type = "1";
                        getData();// 房源收藏
                        break;
                    case R.id.rabtn_b:
                        recyclerView.addOnScrollListener(onRcvScrollListener);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setAdapter(begRentAdapter);
                        pageNo = 1;
                        type = "2";
                        getData1();// 找租收藏
                        break;
                    case R.id.rabtn_c:
                        recyclerView.addOnScrollListener(onRcvScrollListener);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.setAdapter(dialingAdapter2);
                        pageNo = 1;
                        type = "3";
                        getData2();// 通话记录
                        break;
                    default:
                        break;
                }
            }
        });

        choicenessListAdapter3.setOnItemClickListener(new ChoicenessListAdapter3.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String tags, String sourceCode, String isPaySource) {
                // The clicked listing's code becomes the shared uid, together with the listing
                // values of phoneType and buyType, before any request reads them.
                uid = sourceCode;
                phoneType = "leaseSource";
                buyType = "buyLandlordPhone";
                // Empty tags sends the click through the purchase check; any non-empty tags value
                // goes straight to the virtual-number request with no payment step.
                if (TextUtils.isEmpty(tags)) {
                    isPaySours();// 查询是否已购买
                } else {
                    // 直接获取虚拟号
                    getDistributionPhone(sourceCode, phoneType);
                }
            }
        });

        begRentAdapter.setOnDeviceItemClickListener(new BegRentAdapter1.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String isPaySourceFind) {
                // Rent-request clicks always go through isPaySours; the adapter's isPaySourceFind
                // argument is not consulted.
                uid = result;
                phoneType = "findSource";
                buyType = "buyFindPhone";
                isPaySours(); // 获取找租仓库状态
            }
        });

        dialingAdapter2.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // result is sent as callRecordId; call records never pass through the purchase or
                // points steps.
                getDistributionPhone1(result);// 通话记录虚拟号码绑定
            }
        });
    }

    /**
     * 获取房源状态
     * 如在申请虚拟号(购买)前需要看是否是已经购买的
     * true 购买后去申请
     * false 未购买前去购买 ---> 成功后(申请虚拟号)
     */
    private void isPaySours() {
        // Without a stored user nothing is requested and the click has no visible effect.
        if (SPUitl.getLocalUser() == null) {
            return;
        }
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("relationCode", uid);// 房源或找租编号
        String s = AppHelper.enCodeParamForRetrofit(param);
        // The header carries App.userCode, while the body uses the stored user's code read just
        // above.
        api.selectIsPaySource(s, App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            UseIntegralBean useIntegralBean = new Gson().fromJson(s1, UseIntegralBean.class);
                            // Only the exact string "true" counts as bought; any other value,
                            // including null, moves on to the points check.
                            if ("true".equals(useIntegralBean.getIsPaySource())) {
                                /*已购买，直接获取虚拟号*/
                                getDistributionPhone(uid, phoneType);
                            } else {
                                getuseIntegral();
                            }
                        } else {
                            // A non-success code shows the server message and ends the chain here.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    SuperBean error = new SuperBean();
                    error.type = SuperBean.TYPE_HOME_ERROR;
                    // Any request error ends the chain with a generic network toast.
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }

    //-------------------------------------
    ///请求网络数据
    //-------------------------------------

    @Override
    public void onResume() {
        // Reloads the active tab whenever the fragment resumes, for example after the top-up
        // screen. It restarts at page 1, so the result replaces the list.
        super.onResume();    // 返回界面时重新获取数据
        requestDataRefresh();
    }

    /**
     * Loads the current pageNo of listing favourites; it runs for tab "1" from createView, the
     * radio listener, requestDataRefresh and loadMore.
     */
    private void getData() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("version", "new");
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);
        APIService api = new APIFactory().create(APIService.class);
        // The last header is the userCode read in createView, not App.userCode.
        addSubscription(api.getCollectList(AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId,
                    AppHelper.getVersionName(),
                    App.phoneType,
                    userCode)
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // These four calls run for every response, successful or not, so the
                        // progress, refresh and load-more indicators stop even when the code is
                        // not SUCCESS.
                        dismiss();//请求结束
                        setRefresh(false);//是否刷新
                        setLoadingMore(false);//加载更多
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.i("", s);
                            NewHomeBean listDTO = new Gson().fromJson(s, NewHomeBean.class);
                            // The counters are refreshed from every successful response, even when
                            // its list is null or empty.
                            text1.setText("今日收藏：" + listDTO.getTodayNum());
                            text2.setText("累计收藏：" + listDTO.getAllNum());
                            // A null list leaves the rows, pageNo and load-more state as they
                            // were.
                            if (listDTO.list != null) {
                                list = listDTO.list;
                                if (listDTO.list.size() > 0) {
                                    // Page 1 replaces the rows, so a refresh drops earlier pages;
                                    // any later page appends.
                                    if (pageNo == 1) {
                                        choicenessListAdapter3.setData(list);
                                    } else {
                                        choicenessListAdapter3.addData(list);
                                    }
                                    // With pageSize 10, a page of 10 rows keeps load-more on and a
                                    // page of 3 turns it off.
                                    if (listDTO.list.size() < pageSize) {
                                        setLoadEnable(false);//设置是否加载更多
                                    } else {
                                        setLoadEnable(true);
                                    }
                                } else {
                                    // An empty page steps pageNo back by one, so the next loadMore
                                    // asks for the same page again instead of skipping ahead. For
                                    // example, an empty page 3 leaves pageNo at 2, and loadMore
                                    // then requests 3 again. An empty page 1 clears the list and
                                    // turns load-more off; otherwise the load-more state is left
                                    // as it was.
                                    if (pageNo == 1) {
                                        pageNo = 1;
                                        choicenessListAdapter3.setData(list);
                                        setLoadEnable(false);
                                    } else {
                                        pageNo = pageNo - 1;
                                    }
                                }
                            }
                        }
                    }
                }, throwable -> {
                    // An error only hides the progress and calls setCancleState; no message is
                    // shown, and pageNo keeps whatever value loadMore gave it.
                    dismiss();
                    setCancleState();
                }));
    }

    /**
     * Loads rent-request favourites with the same paging rules as getData, sending the user as
     * createBy and adding App.requestType to the headers.
     */
    private void getData1() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", userCode);
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);
        APIService api = new APIFactory().create(APIService.class);
        addSubscription(api.sourceFindCollectionList(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();//请求结束
                        setRefresh(false);//是否刷新
                        setLoadingMore(false);//加载更多
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.i("", s);
                            // Kept in the bean field as well as feeding list1 and the labels.
                            bean = new Gson().fromJson(s, SourceQueryBrowseSourcesBean.class);
                            text1.setText("今日收藏：" + bean.getTodayNum());
                            text2.setText("累计收藏：" + bean.getAllNum());
                            if (bean.getList() != null) {
                                list1 = bean.getList();
                                if (list1.size() > 0) {
                                    if (pageNo == 1) {
                                        begRentAdapter.setData(list1);
                                    } else {
                                        begRentAdapter.addData(list1);
                                    }
                                    if (list1.size() < pageSize) {
                                        setLoadEnable(false);//设置是否加载更多
                                    } else {
                                        setLoadEnable(true);
                                    }
                                } else {
                                    // Applies the same empty-page handling as getData, here to
                                    // begRentAdapter.
                                    if (pageNo == 1) {
                                        pageNo = 1;
                                        begRentAdapter.setData(list1);
                                        setLoadEnable(false);
                                    } else {
                                        pageNo = pageNo - 1;
                                    }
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
     * Loads call records, asked for as collectionType callRecord, with the same paging as the
     * other loaders; its labels use follow counts, and each adapter call passes "1" as a second
     * argument.
     */
    private void getData2() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("collectionType", "callRecord");
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);
        APIService api = new APIFactory().create(APIService.class);
        addSubscription(api.mylableCollection(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();//请求结束
                        setRefresh(false);//是否刷新
                        setLoadingMore(false);//加载更多
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.i("", s);
                            CallListBean bean = new Gson().fromJson(s, CallListBean.class);
                            text1.setText("今日关注：" + bean.getTodayNum());
                            text2.setText("累计关注：" + bean.getAllNum());
                            if (bean.list != null) {
                                listDTOS = bean.list;
                                if (listDTOS.size() > 0) {
                                    if (pageNo == 1) {
                                        dialingAdapter2.setData(listDTOS, "1");
                                    } else {// 加载更多
                                        dialingAdapter2.addData(listDTOS, "1");
                                    }
                                    if (listDTOS.size() < pageSize) {
                                        setLoadEnable(false);//设置是否加载更多
                                    } else {
                                        setLoadEnable(true);
                                    }
                                } else {
                                    // Here an empty first page keeps the existing rows and
                                    // load-more state; only a later empty page changes anything,
                                    // by stepping pageNo back.
                                    if (pageNo == 1) {
                                        pageNo = 1;
                                    } else {
                                        pageNo = pageNo - 1;
                                    }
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
     * Restarts the tab named by type at page 1, so its response replaces the adapter's rows
     * instead of appending to them.
     */
    @Override
    public void requestDataRefresh() {
        pageNo = 1;//下拉刷新回到第一页
        if ("1".equals(type)) {
            getData();
        } else if ("2".equals(type)) {
            getData1();
        } else if ("3".equals(type)) {
            getData2();
        }
    }

    @Override
    public void loadMore() {
        // Raised before dispatch so the loader requests the next page, for example 1 becomes 2;
        // the loaders undo this only when that page comes back empty.
        pageNo++;
        if ("1".equals(type)) {
            getData();
        } else if ("2".equals(type)) {
            getData1();
        } else if ("3".equals(type)) {
            getData2();
        }
    }

    /**
     * 查询积分是否足够
     * 足够 --> 直接支付
     * 不足 --> 提示前往充值
     */
    private void getuseIntegral() {
        // Has no null check of its own; its only caller, isPaySours, returns early when no user is
        // stored.
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        // This check sends only the purchase type; relationCode and isPay are added only in
        // getuseIntegral1.
        param.put("type", buyType);
        String s = AppHelper.enCodeParamForRetrofit(param);
        api.useIntegral(s, App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            UseIntegralBean useIntegralBean = new Gson().fromJson(s1, UseIntegralBean.class);
                            // When isEnough is exactly "true", the purchase is sent at once with
                            // no confirmation dialog.
                            if ("true".equals(useIntegralBean.getIsEnough())) {

                                String content = "尊敬的用户您好，您将支付" + useIntegralBean.getConsumeIntegral() + "个正式积分。是否继续支付？";
                                getuseIntegral1(buyType);// 按当前购买类型支付
                            } else {

                                String content1 = "您当前的正式积分不足，只需" + useIntegralBean.getConsumeIntegral() + "个正式积分即可查看完整，是否前往获取积分？";
                                // Otherwise a dialog offers the top-up screen; its listener passes
                                // phoneType and uid as the type and sourceCode extras, and
                                // onResume reloads the list on return.
                                DialogUtils.showDialogView2(getActivity(), content1, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View v) {
                                        // 跳转到积分充值界面
                                        Intent intent = new Intent(getActivity(), IntegralTopUpActivity.class);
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
                    SuperBean error = new SuperBean();
                    error.type = SuperBean.TYPE_HOME_ERROR;
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }

    /**
     * 用积分购买电话，成功后申请虚拟号
     * @param type /buyFindPhone找租购买电话/buyLandlordPhone房源放购买电话
     */
    private void getuseIntegral1(String type) {
        // Same endpoint as getuseIntegral, here with the item's relationCode and isPay set; it
        // likewise relies on a stored user.
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", type);/*购买类型*/
        param.put("relationCode", uid);/*房源或者仓库的房源编号*/
        param.put("isPay", "true");
        String s = AppHelper.enCodeParamForRetrofit(param);
        api.useIntegral(s, App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            UseIntegralBean useIntegralBean = new Gson().fromJson(s1, UseIntegralBean.class);
                            // Only a result of "success" goes on to the virtual-number request;
                            // any other result shows a payment-failed toast.
                            if ("success".equals(useIntegralBean.getResult())) {
                                // 去申请虚拟号请求接口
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
                    SuperBean error = new SuperBean();
                    error.type = SuperBean.TYPE_HOME_ERROR;
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }

    /**
     * 房源/找租的虚拟号获取
     * calltype 虚拟号类型：leaseSource 房源，findSource 找租
     */
    private void getDistributionPhone(String uid,String calltype) {

        // The parameters uid and calltype shadow the fields of the same meaning; every caller
        // passes the fields' current values.
        if (SPUitl.getLocalUser() == null) {
            return;
        }
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", calltype);/*虚拟号类型*/
        param.put("code", uid);/*房源或者仓库的房源编号*/
        String s = AppHelper.enCodeParamForRetrofit(param);
        api.distributionPhone(s, App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        // A non-success code ends the flow without any message.
                        if (rbResponse.code == Constants.SUCCESS) {
                            DistributionPhoneBean  distributionPhoneBean = new Gson().fromJson(s1, DistributionPhoneBean.class);
                            LogUtils.iFull("获取虚拟号码 = " + s1);

                            // success is compared with the string "true"; any other value shows
                            // the server's result.msg instead.
                            if ("true".equals(distributionPhoneBean.result.success)) { // 请求成功
                                final String middleNumber = distributionPhoneBean.result.middleNumber;

                                // The dialog shows middleNumber, and the number is dialled only
                                // when its listener fires.
                                DialogUtils.showCallDialogView(getActivity(), middleNumber, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View v) {
                                        AppHelper.callPhone(middleNumber);
                                    }
                                });
                            } else {
                                ToastUtil.show(distributionPhoneBean.result.msg);// 响应的错误信息
                            }
                        }
                    }
                }, throwable -> {
                    SuperBean error = new SuperBean();
                    error.type = SuperBean.TYPE_HOME_ERROR;
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }

    // 通话记录的虚拟号绑定

    private void getDistributionPhone1(String uid) {
        // Follows the same flow as getDistributionPhone, but for call records: it posts
        // callRecordId to callBindingPhone and needs no purchase.
        if (SPUitl.getLocalUser() == null) {
            return;
        }
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("callRecordId", uid);/*通话记录编号*/
        String s = AppHelper.enCodeParamForRetrofit(param);
        api.callBindingPhone(s, App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        // As in getDistributionPhone, a non-success code ends silently.
                        if (rbResponse.code == Constants.SUCCESS) {
                            DistributionPhoneBean  distributionPhoneBean = new Gson().fromJson(s1, DistributionPhoneBean.class);
                            LogUtils.iFull("获取虚拟号码 = " + s1);
                            if ("true".equals(distributionPhoneBean.result.success)) { // 请求成功
                                final String middleNumber = distributionPhoneBean.result.middleNumber;
                                DialogUtils.showCallDialogView(getActivity(), middleNumber, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View v) {
                                        AppHelper.callPhone(middleNumber);
                                    }
                                });
                            } else {
                                ToastUtil.show(distributionPhoneBean.result.msg);// 响应的错误信息
                            }
                        }
                    }
                }, throwable -> {
                    SuperBean error = new SuperBean();
                    error.type = SuperBean.TYPE_HOME_ERROR;
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }

}
