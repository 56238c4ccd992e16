/*
 * Shows listings recommended from the user's saved subscription (area, rent type and price range)
 * and lets the user change those filters and save them back. onCreate sets up the title bar and
 * calls querySubscribe. Only a response that carries a user subscription reaches initDingyue,
 * which copies it into mBaseCityBean, intentionType, mMoneyBean, uid and mParams, then builds the
 * filter bar and both lists and requests the first page. Filter changes arrive through the
 * toRequest methods, which reload from page 1 through requestData and set isChangeCondition, so a
 * later back press offers to save the filters via toRequestDingyue. Every network call runs on the
 * io scheduler and delivers on the main thread.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BaseCityBean;
import com.obtatix.zhuangjia.javabean.Bean;
import com.obtatix.zhuangjia.javabean.DingyueBean;
import com.obtatix.zhuangjia.javabean.DingyueUpdataBean;
import com.obtatix.zhuangjia.javabean.ForYouRecommendListNewMsgBean;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.javabean.NearbyFarmEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.RecommendMoreListEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.BuyOrRentListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.BaseDataUtil;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.PopupWindowChooseAddressUtil;
import com.obtatix.zhuangjia.utils.PopupWindowChooseListUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringStyleUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.MultiSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * @title 为你推荐列表
 */
public class ForYouRecommendListActivityFromMainActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    /**
     * Holds this activity so anonymous listeners and popup helpers can use it as their context.
     */
    private SwipeRefreshBaseActivity mActivity;

    private LinearLayout mLl_like;

    private BuyOrRentListAdapter adapter;

    /**
     * Backing list for the fallback list under mLl_like, which is shown when the main search
     * returns nothing; getLikeData replaces it.
     */
    private ArrayList<ListBean> mData = new ArrayList<>();

    /**
     * Page size sent to the search, and also the threshold for disabling load-more: a page with
     * fewer than 10 items means no further pages.
     */
    private int pageSize = 10;
    /**
     * One-based page number that requestDataRefresh resets, loadMore advances and requestData
     * rolls back on failure.
     */
    private int pageNo = 1;

    private MultiSwipeRefreshLayout msrl;
    private EmptyRecyclerView mRecyclerView;
    private BuyOrRentListAdapter mAdapter2;
    /**
     * Backing list for the main results; requestData swaps in the list returned for page 1 and
     * appends later pages to it.
     */
    private ArrayList<ListBean> mData2 = new ArrayList<>();

    private ImageView mIv_address;
    private TextView mTv_address;
    private ImageView mIv_type;
    private TextView mTv_type;
    private ImageView mIv_money;
    private TextView mTv_money;
    private PopupWindowChooseAddressUtil popupWindowChooseAddressUtil;
    private PopupWindowChooseListUtil mPopupWindowChooseListUtil;
    private PopupWindowChooseListUtil mPopupWindowChooseListUtil2;
    private View top;
    /**
     * Selected rent type; its A value is sent as sourceTypes in searches and as sourceType when
     * saving, and it decides which price list the money popup offers.
     */
    private Bean mTypeBean = new Bean();
    private BaseCityBean mBaseCityBean;
    private Bean mMoneyBean;
    private DingyueBean.UserBean mUserBean;
    /**
     * Subscription id used when saving; it stays empty until initDingyue or a successful save
     * fills it.
     */
    private String uid = "";

    /**
     * Parameters for saving the subscription, kept across calls: initDingyue stores userName,
     * phone and remarks here, and toRequestDingyue adds the filter fields before each save.
     */
    private HashMap<String, String> mParams;
    private String intentionType;
    /**
     * Set by any filter change; while true, a back press asks whether to save instead of closing.
     */
    private boolean isChangeCondition = false;
    /**
     * Success dialog, kept in a field so the countdown handler can dismiss it.
     */
    private Dialog mDialog;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_for_you_recommend_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        top = findViewById(R.id.ll_top);

        mParams = new HashMap<>();
        mBaseCityBean = new BaseCityBean();
        mMoneyBean = new Bean();

        // getAddress runs only when both the global province and city are empty.
        if (TextUtils.isEmpty(App.province)&&TextUtils.isEmpty(App.city)){
            getAddress();
        }
        initTop();
        // The filter bar and lists are built only after this query reports an existing
        // subscription, not here.
        querySubscribe();
    }

    @Override
    public void requestDataRefresh() {
        // A pull-to-refresh starts again from the first page; requestData then replaces the list
        // instead of appending to it.
        pageNo = 1;
        LQLogUtil.i("requestDataRefresh");
        requestData();
    }

    @Override
    public void loadMore() {
        // Advances before the request; if that page fails, requestData decrements pageNo again so
        // the next load-more retries the same page.
        pageNo++;
        LQLogUtil.i("loadMore");
        requestData();
    }

    private void initTop() {

        RelativeLayout top_left = (RelativeLayout) findViewById(R.id.top_left);
        top_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TextView top_center = (TextView) findViewById(R.id.top_center);
        top_center.setText("为你推荐");

        ImageView top_right = (ImageView) findViewById(R.id.top_right);
        top_right.setVisibility(View.INVISIBLE);
    }


    /**
     * Binds the three filter buttons (area, type, price), fills them from the state that
     * initDingyue loaded, and opens the matching popup on each tap.
     */
    private void initCondition() {
        popupWindowChooseAddressUtil = new PopupWindowChooseAddressUtil(mActivity);
        RelativeLayout rl_address = (RelativeLayout) findViewById(R.id.rl_address);
        mIv_address = (ImageView) findViewById(R.id.iv_address);
        mTv_address = (TextView) findViewById(R.id.tv_address);
        RelativeLayout rl_type = (RelativeLayout) findViewById(R.id.rl_type);
        mIv_type = (ImageView) findViewById(R.id.iv_type);
        mTv_type = (TextView) findViewById(R.id.tv_type);
        RelativeLayout rl_money = (RelativeLayout) findViewById(R.id.rl_money);
        mIv_money = (ImageView) findViewById(R.id.iv_money);
        mTv_money = (TextView) findViewById(R.id.tv_money);

        //设置默认值
        mTv_address.setText(mBaseCityBean.getName2());
        // A subscription type equal to this code keeps the 长租 label; any other value, null
        // included, falls back to 短租 and intentionType is overwritten with that code.
        if ("449700280005".equals(intentionType)) {
            mTv_type.setText("长租");
            // 先默认选中
            mTypeBean.setName("长租");
            mTypeBean.setA(intentionType);
        } else {
            mTv_type.setText("短租");
            // 先默认选中
            mTypeBean.setName("短租");
            intentionType = "449700280008";
            mTypeBean.setA(intentionType);
        }
        // Shows the price label that initDingyue built from the subscription's begin and end
        // prices.
        mTv_money.setText(mMoneyBean.getName());

        rl_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowChooseAddressUtil.showMyDialog(top, mTv_address, mIv_address);

                initConditionState();
                mIv_address.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_f));
                mTv_address.setTextColor(getResources().getColor(R.color.text_green3));
            }
        });

        mPopupWindowChooseListUtil2 = new PopupWindowChooseListUtil(mActivity);
        rl_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the highlight on all three filters first, so only the tapped one is shown
                // as active.
                initConditionState();
                mIv_type.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_f));
                mTv_type.setTextColor(getResources().getColor(R.color.text_green3));
                mPopupWindowChooseListUtil2.showPw(top, BaseDataUtil.getList("买租"), -2, mTv_type);
            }
        });

        mPopupWindowChooseListUtil = new PopupWindowChooseListUtil(mActivity);
        rl_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initConditionState();
                mIv_money.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_f));
                mTv_money.setTextColor(getResources().getColor(R.color.text_green3));
                // The price choices depend on the type selected at tap time: the 长租 code gets the
                // 买房价格 list and every other type gets the 租房价格 list.
                if ("449700280005".equals(mTypeBean.getA())){
                    mPopupWindowChooseListUtil.showPw(top, BaseDataUtil.getList("买房价格"), mTv_money);
                }else {
                    mPopupWindowChooseListUtil.showPw(top, BaseDataUtil.getList("租房价格"), mTv_money);
                }
            }
        });

    }

    /**
     * Must run before requestData, because the search response handler writes to mAdapter2 and
     * toggles msrl.
     */
    private void initRecleView() {
        mAdapter2 = new BuyOrRentListAdapter(mActivity, mData2, 2);
        // Turns on the recommendation-reason flag on the main list adapter, which the like list
        // adapter does not get.
        mAdapter2.setTuijianliyou(true);
        msrl = (MultiSwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = (EmptyRecyclerView) findViewById(R.id.empty);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter2);
        mRecyclerView.addOnScrollListener(onRcvScrollListener);
    }

    /**
     * Returns all three filter labels and arrows to their gray, unselected look; callers then
     * highlight one filter.
     */
    public void initConditionState() {
        mTv_address.setTextColor(getResources().getColor(R.color.text_gray6));
        mIv_address.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_n));
        mTv_type.setTextColor(getResources().getColor(R.color.text_gray6));
        mIv_type.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_n));
        mTv_money.setTextColor(getResources().getColor(R.color.text_gray6));
        mIv_money.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_n));
    }

    /**
     * Sets up the fallback list that requestData shows in place of the main list when page 1 comes
     * back empty.
     */
    private void initLike() {
        mLl_like = (LinearLayout) findViewById(R.id.ll_like);
        EmptyRecyclerView mRecyclerView_like = (EmptyRecyclerView) findViewById(R.id.RecyclerView_like);
        mRecyclerView_like.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new BuyOrRentListAdapter(mActivity, mData);
        mRecyclerView_like.setAdapter(adapter);
    }


    @Override
    public void onBackPressed() {

        // After any filter change, leaving goes through the save prompt; otherwise the screen just
        // closes.
        if(isChangeCondition){
            showDialog();
        }else {
            finish();
        }
    }

    /**
     * Builds the save-on-exit prompt: cancel closes the screen without saving, and confirm saves
     * the current filters, where a successful save closes the screen.
     */
    private void showDialog() {
        View mDialogView = View.inflate(mActivity, R.layout.dialog_for_you_recommend, null);
        TextView tv_cancel = (TextView) mDialogView.findViewById(R.id.tv_cancel);
        TextView tv_yes = (TextView) mDialogView.findViewById(R.id.tv_yes);
        // A fresh dialog is created on every call, so the isShowing check below is always false
        // for it.
        final Dialog mExitDialog = new AlertDialog.Builder(mActivity).create();
        if (!mExitDialog.isShowing()) {
            mExitDialog.show();
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mExitDialog.dismiss();
                finish();
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toRequestDingyue("订阅修改");
                mExitDialog.dismiss();
            }
        });
        // The custom view goes into the window after show(), because AlertDialog installs its own
        // content when first shown and would replace it.
        mExitDialog.getWindow().setContentView(mDialogView);
        mExitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mExitDialog.getWindow().getAttributes();
        mExitDialog.getWindow().setGravity(Gravity.CENTER); // 让对话框居中
        // Width is two thirds of the screen; on a 1080-pixel-wide display, 1080 * 0.67 = 723.6,
        // which truncates to 723.
        lparams.width = (int) (metrics.widthPixels * 0.67);
        lparams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mExitDialog.getWindow().setAttributes(lparams);
        // Taps outside do not close the prompt, so the user has to choose one of the two buttons.
        mExitDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Shows the save-success dialog and starts a countdown that closes it automatically about
     * three seconds later.
     */
    private void showSuccessDialog() {

        count = 3;
        // The message is handled only after this method returns on the main thread, so mDialog is
        // assigned before the handler first reads it.
        mHandler.sendEmptyMessage(0);

        RelativeLayout layout = (RelativeLayout) View.inflate(mActivity, R.layout.dialog_for_you_recommend_success, null);
        ImageView iv_close = (ImageView) layout.findViewById(R.id.iv_close);
        mDialog = new AlertDialog.Builder(mActivity).create();
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setContentView(layout);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * Replaces the area filter, reloads from page 1 and marks the conditions as changed.
     */
    public void toRequest(BaseCityBean bean) {
        pageNo = 1;
        mBaseCityBean = bean;
        requestData();
        isChangeCondition = true;
    }
    /**
     * Replaces the price filter; its A and B become beginPrice and endPrice in the next search.
     */
    public void toRequest(Bean bean) {
        pageNo = 1;
        mMoneyBean = bean;
        requestData();
        isChangeCondition = true;
    }
    /**
     * The price resets to 不限 with empty bounds before requestData builds its parameters, so
     * this request already uses the reset bounds.
     */
    public void toRequestType(Bean bean) {
        pageNo = 1;
        mTypeBean = bean;
        // The price choices differ by type, so old bounds taken from the other list would not fit
        // the new type.
        mTv_money.setText("不限");//切换之后恢复默认值
        mMoneyBean.setName("不限");
        mMoneyBean.setA("");
        mMoneyBean.setB("");
        requestData();
        isChangeCondition = true;
    }

    /**
     * Fetches subscription messages with one view status, shows them in the main list with the
     * adapter's newest flag set, and on success chains to requestMsgData2 with the other status.
     */
    private void requestMsgData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageSize", "100");
        param.put("pageNo", "1");
        param.put("viewStatus", "449700810001");
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        Subscription s = api.querySubscribeInformation(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    setRefresh(false);
                    setLoadingMore(false);
                    // Load-more is disabled because this fetch asks for up to 100 items on a
                    // single page.
                    setLoadEnable(false);
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    LQLogUtil.i(" 最新消息 == " + s1);
                    if (rbResponse.code == Constants.SUCCESS) {
                        ForYouRecommendListNewMsgBean bean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), ForYouRecommendListNewMsgBean.class);
                        ForYouRecommendListNewMsgBean.ObjBean beanObj = bean.getObj();

                        mAdapter2.setZuixin(true);
                        mAdapter2.setData(beanObj.getList());

                        requestMsgData2();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                });
        addSubscription(s);
    }

    /**
     * Repeats the subscription-message query with the second view status; its result is only
     * logged, and only a failure code is shown to the user.
     */
    private void requestMsgData2() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageSize", "100");
        param.put("pageNo", "1");
        param.put("viewStatus", "449700810002");
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        Subscription s = api.querySubscribeInformation(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    setRefresh(false);
                    setLoadingMore(false);
                    setLoadEnable(false);
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    LQLogUtil.i(" 取消最新消息 == " + s1);
                    if (rbResponse.code != Constants.SUCCESS) {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                });
        addSubscription(s);
    }


    /**
     * Searches listings using the current page, type, area and price state; the callbacks decide
     * whether to replace or append, switch between the main and fallback lists, and roll back
     * pageNo on failure.
     */
    private void requestData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);
        // Records which page this request was for, so the callbacks can tell whether a newer
        // request has replaced it.
        final int requestPage = pageNo;
        param.put("sourceTypes", mTypeBean.getA());
        param.put("auditStatus", "449700270003");
        param.put("provinceCode", mBaseCityBean.getCode1());
        param.put("cityCode", mBaseCityBean.getCode2());
        param.put("districtCode", mBaseCityBean.getCode3());
        param.put("beginPrice", mMoneyBean.getA());
        param.put("endPrice", mMoneyBean.getB());
        Subscription s = api.searchMultiSource(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Drops stale responses. For example, if loadMore moves to page 3 and a
                    // refresh resets to page 1 before page 3 returns, requestPage 3 no longer
                    // equals pageNo 1 and the result is ignored.
                    if (requestPage != pageNo) {
                        setLoadingMore(false);
                        return;
                    }
                    setRefresh(false);
                    setLoadingMore(false);
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    LQLogUtil.i(" chushi  == " + s1);
                    if (rbResponse.code == Constants.SUCCESS) {
                        NearbyFarmEntity nfe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), NearbyFarmEntity.class);
                        // Page 1 replaces the list and chooses which panel to show; later pages
                        // append to it.
                        if (pageNo == 1) {
                            mData2.clear();
                            // From here mData2 is the list object returned by the response, and
                            // later pages are appended to that same object.
                            mData2 = (ArrayList) nfe.getList();

                            // An empty first page hides the swipe list and shows the fallback list
                            // in its place.
                            if (mData2.size() == 0) {//数据为空
                                LQLogUtil.i("shuju null");
                                msrl.setVisibility(View.GONE);
                                mLl_like.setVisibility(View.VISIBLE);
                            } else {//数据不为空
                                LQLogUtil.i("shuju you ");
                                msrl.setVisibility(View.VISIBLE);
                                mLl_like.setVisibility(View.GONE);
                            }

                        } else {
                            mData2.addAll(nfe.getList());
                        }
                        // A short page means the end was reached: with pageSize 10, a page of 7
                        // items disables load-more, while exactly 10 keeps it enabled.
                        if (nfe.getList().size() < pageSize) {
                            setLoadEnable(false);

                        } else {
                            setLoadEnable(true);
                        }
                        mAdapter2.setData(mData2);

                    } else {
                        // Steps back from a failed later page so the next load-more asks for it
                        // again; a failed page 1 stays at 1.
                        if (requestPage > 1) {
                            pageNo--;
                        }
                        ToastUtil.show(rbResponse.msg);
                    }

                }, throwable -> {
                    // A failure rolls pageNo back only if this request is still the current one,
                    // so a newer page number set in the meantime is kept.
                    if (requestPage > 1 && requestPage == pageNo) {
                        pageNo--;
                    }
                    setRefresh(false);
                    setLoadingMore(false);
                    loadError(mRecyclerView, throwable);
                });
        addSubscription(s);
    }


    /**
     * Loads up to 100 items for one fixed mode code into the fallback list.
     */
    private void getLikeData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("modeCode", "MC170113100001");
        param.put("pageSize", "100");
        param.put("pageNo", "1");
        Subscription likeSub = api.getHomeMore(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("人气热门===" + s);
                            RecommendMoreListEntity rmle = new Gson().fromJson(s, RecommendMoreListEntity.class);

                            // A null list leaves the previous fallback data untouched.
                            if (rmle.getList() != null) {
                                mData.clear();
                                mData = (ArrayList) rmle.getList();
                                adapter.setData(mData);
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    setRefresh(false);
                    setLoadingMore(false);
                });
        addSubscription(likeSub);
    }

    /**
     * Saves the current filters to the subscription, merged into mParams with uid and user code,
     * and then acts on the flag.
     */
    private void toRequestDingyue(final String flag) {
        mParams.put("provinceName", mBaseCityBean.getName1());
        mParams.put("cityName", mBaseCityBean.getName2());
        mParams.put("districtName", mBaseCityBean.getName3());
        mParams.put("provinceCode", mBaseCityBean.getCode1());
        mParams.put("cityCode", mBaseCityBean.getCode2());
        mParams.put("districtCode", mBaseCityBean.getCode3());
        mParams.put("sourceType", mTypeBean.getA());
        mParams.put("beginPrice", mMoneyBean.getA());
        mParams.put("endPrice", mMoneyBean.getB());
        // uid identifies the subscription being updated, and it is still empty when initDingyue
        // has not run.
        mParams.put("uid", uid);
        mParams.put("userCode",SPUitl.getLocalUser().getUser().getUserCode());
        APIService api = new APIFactory().create(APIService.class);
        api.saveOrUpdateSubscribe(AppHelper.enCodeParamForRetrofit(mParams),App.deviceId,AppHelper.getVersionName(),App.phoneType,SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                if(rbResponse.code == Constants.SUCCESS){
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LQLogUtil.i("订阅信息的保存与更新===" + s);
                    // The save flag shows the success dialog and stores the uid the server
                    // returns; any other flag, such as the 订阅修改 passed from the exit prompt, shows
                    // a toast and closes the screen.
                    if("订阅保存".equals(flag)){
                        showSuccessDialog();
                        DingyueUpdataBean bean = new Gson().fromJson(s,DingyueUpdataBean.class);
                        uid = bean.getObj().getUid();
                    }else{
                        ToastUtil.show(mActivity,"订阅修改成功。");
                        finish();
                    }

                }else{
                    ToastUtil.show(rbResponse.msg);
                }
            }

        }, throwable -> {
            ToastUtil.show("网络异常，请稍后重试");
        });

    }


    /**
     * Seconds remaining in the success-dialog countdown; showSuccessDialog sets it to 3.
     */
    int count = 0;
    // 倒计时结束后自动关闭成功对话框
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // With count at 3, the immediate message and the delayed ones take it 3→2→1→0 at
            // roughly one-second steps, and the message that finds 0 dismisses the dialog, about
            // three seconds in.
            if (count != 0) {
                count--;
                mHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                if (mDialog != null)
                    mDialog.dismiss();
            }
        }
    };

    /**
     * Asks whether the user has a saved subscription; only a success response with a user object
     * moves on to initDingyue, and otherwise the filters and lists are not built.
     */
    private void querySubscribe() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode",SPUitl.getLocalUser().getUser().getUserCode());
        Subscription s = api.querySubscribe(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(),App.phoneType,SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if(rbResponse.code == Constants.SUCCESS){
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LQLogUtil.i("查询是否有订阅信息"+s1);

                        DingyueBean mBean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data),DingyueBean.class);
                        if(mBean.getUser() != null){//用户有订阅
                            mUserBean = mBean.getUser();                            initDingyue();
                        }                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                },throwable -> {
                    ToastUtil.show("网络异常，请稍后重试");
                });
        addSubscription(s);
    }

    /**
     * Copies the subscription into the screen state and only then builds the UI, because
     * initCondition reads mBaseCityBean, intentionType and mMoneyBean for its default labels.
     */
    private void initDingyue() {
        LQLogUtil.i("有订阅信息");
        //设置城市
        mBaseCityBean= new BaseCityBean(mUserBean.getProvinceName(),mUserBean.getCityName(),mUserBean.getDistrictName(),mUserBean.getProvinceCode(),mUserBean.getCityCode(),mUserBean.getDistrictCode());
//设置买租类型
        intentionType = mUserBean.getSourceType();
        // The label is the converted begin price, a dash, the converted end price and 元.
        String moneyName = StringStyleUtils.getNumToCH(mUserBean.getBeginPrice()) +"-"+StringStyleUtils.getNumToCH(mUserBean.getEndPrice())+"元";

        mMoneyBean = new Bean();
        mMoneyBean.setName(moneyName);
        // The prices are stored as strings so they can go straight into the beginPrice and
        // endPrice parameters.
        mMoneyBean.setA(mUserBean.getBeginPrice()+"");
        mMoneyBean.setB(mUserBean.getEndPrice()+"");
        //修改时需要传的唯一id
        uid = mUserBean.getUid();
        //修改时需要传的订阅信息
        mParams.put("userName", mUserBean.getUserName());
        mParams.put("phone",mUserBean.getPhone());
        mParams.put("remarks",mUserBean.getRemarks());
        //设置筛选条件
        initCondition();
        //初始化房源列表
        initRecleView();
        //获取推荐信息
        initLike();
        // initLike has already created the adapter that this response fills.
        getLikeData();
        //刷新房源列表
        requestData();
    }

    /**
     * Starts page tracking under the label 为你推荐; onPause ends it under the same label, so the two
     * calls stay paired.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatService.onPageStart(this, "为你推荐");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "为你推荐");
    }

}
