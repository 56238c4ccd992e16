/*
 * Shows listings that match the user's saved subscription filter (region, buy-or-rent type, price
 * range), and lets the user change that filter and save it back. On create it queries the
 * subscription; only when the response carries a user does initDingyue build the filter state, set
 * up both lists, load the fallback list, request page 1 and save the subscription back. The filter
 * headers open popups, and the toRequest methods replace one filter, restart at page 1, reload and
 * mark the filter as changed, so leaving asks whether to save. Paging state in pageNo is shared by
 * refresh, load-more and the filter callbacks.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BaseCityBean;
import com.obtatix.zhuangjia.javabean.Bean;
import com.obtatix.zhuangjia.javabean.DingyueBean;
import com.obtatix.zhuangjia.javabean.DingyueUpdataBean;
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
 * 为你推荐
 */

public class ForYouRecommendListActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    /**
     * Backs the fallback list's adapter. getLikeData replaces the whole list, and it is shown only
     * when the main result is empty.
     */
    private ArrayList<ListBean> mData = new ArrayList<>();
    private BuyOrRentListAdapter adapter;
    /**
     * Page size sent to the server. It is also the threshold for deciding that no further page
     * exists.
     */
    private int pageSize = 10;
    /**
     * One-based page index. Refresh and filter changes reset it, loadMore increments it, and
     * failed requests roll the increment back.
     */
    private int pageNo = 1;
    /**
     * Accumulates subscription fields across saves. userName, phone and remarks are put once in
     * initDingyue and so go with every later save, while the filter fields are overwritten on each
     * call.
     */
    private HashMap<String, String> mParams = new HashMap<>();
    private LinearLayout mLl_like;
    /**
     * Taken from the launching intent. After the automatic save succeeds, the success dialog
     * appears only when this is true.
     */
    private boolean isFirstDingyue;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_for_you_recommend_list;
    }

    /**
     * Adapter for the main result list, created in initRecleView and fed by requestData.
     */
    private BuyOrRentListAdapter mAdapter2;
    private ArrayList<ListBean> mData2 = new ArrayList<>();
    private SwipeRefreshBaseActivity mActivity;
    private EmptyRecyclerView mRecyclerView;
    private MultiSwipeRefreshLayout msrl;
    private View top;
    private TextView mTv_address;
    private TextView mTv_type;
    private TextView mTv_money;
    private PopupWindowChooseAddressUtil popupWindowChooseAddressUtil;
    private PopupWindowChooseListUtil mPopupWindowChooseListUtil2;
    private PopupWindowChooseListUtil mPopupWindowChooseListUtil;
    private ImageView mIv_address;
    private ImageView mIv_type;
    private ImageView mIv_money;
    /**
     * Its A value is the type code sent as sourceTypes and sourceType. Its name is the label shown
     * in the type header.
     */
    private Bean mTypeBean = new Bean();
    /**
     * Null until initDingyue or toRequest(BaseCityBean) sets it. requestData and toRequestDingyue
     * dereference it without checks.
     */
    private BaseCityBean mBaseCityBean;
    /**
     * A holds the begin price and B the end price, both as strings, sent as beginPrice and
     * endPrice.
     */
    private Bean mMoneyBean;
    /**
     * Copied from the subscription's sourceType. initCondition keeps it only when it equals
     * "449700280005" and otherwise overwrites it with "449700280008".
     */
    private String intentionType;
    /**
     * Empty until the subscription query fills it. The automatic save replaces it with the uid in
     * its response, and every save sends it.
     */
    private String uid = "";
    private DingyueBean.UserBean mUserBean;
    private boolean isChangeCondition = false;//筛选条件是否改变过

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = this;
        top = findViewById(R.id.ll_top);

        // Calls getAddress only when both the province and the city in App are empty. If either
        // one is set, it is skipped.
        if (TextUtils.isEmpty(App.province) && TextUtils.isEmpty(App.city)) {
            getAddress();
        }

        initTop();

        if (getIntent() != null) {
            isFirstDingyue = getIntent().getBooleanExtra("isFirstDingyue", false);
            LQLogUtil.i("是否订阅过，如果是第一次订阅，提示信息 == " + isFirstDingyue);
        }

        // Everything else (the filters, both lists and the first page load) is set up only from
        // this query's success path, via initDingyue.
        querySubscribe();


    }

    @Override
    public void requestDataRefresh() {
        // Restarting at page 1 makes requestData replace the list rather than append to it.
        pageNo = 1;
        LQLogUtil.i("requestDataRefresh");
        requestData();
    }

    @Override
    public void loadMore() {
        // Increments before requesting, so both failure paths in requestData undo it and a retry
        // asks for the same page.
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

        TextView center = (TextView) findViewById(R.id.top_center);
        center.setText("为你推荐");
        ImageView right = (ImageView) findViewById(R.id.top_right);
        right.setVisibility(View.INVISIBLE);
    }


    /**
     * Reads mUserBean, intentionType and mMoneyBean, so it must run after initDingyue has assigned
     * them. It fills the three filter headers and attaches their popup handlers.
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

        mTv_address.setText(mUserBean.getCityName());
        // Only the code "449700280005" is labelled 长租. Any other value, including null, becomes 短租
        // with intentionType rewritten, so mTypeBean always ends up holding one of the two codes.
        if ("449700280005".equals(intentionType)) {

            mTv_type.setText("长租");
            mTypeBean.setName("长租");
            mTypeBean.setA(intentionType);
        } else {

            mTv_type.setText("短租");
            mTypeBean.setName("短租");
            intentionType = "449700280008";
            mTypeBean.setA(intentionType);
        }

        mTv_money.setText(mMoneyBean.getName());

        // Each header click first resets all three headers to the unselected style, then
        // highlights the clicked one.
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
                initConditionState();

                mIv_type.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_f));
                mTv_type.setTextColor(getResources().getColor(R.color.text_green3));
                mPopupWindowChooseListUtil2.showPw(top, BaseDataUtil.getList("买租"), ViewGroup.LayoutParams.WRAP_CONTENT, mTv_type);
            }
        });

        mPopupWindowChooseListUtil = new PopupWindowChooseListUtil(mActivity);
        rl_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initConditionState();
                mIv_money.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_f));
                mTv_money.setTextColor(getResources().getColor(R.color.text_green3));

                // The price options follow the currently selected type code, not intentionType.
                // For example, after switching to 短租, the rent price list is offered.
                if ("449700280005".equals(mTypeBean.getA())) {

                    mPopupWindowChooseListUtil.showPw(top, BaseDataUtil.getList("买房价格"), mTv_money);
                } else {
                    mPopupWindowChooseListUtil.showPw(top, BaseDataUtil.getList("租房价格"), mTv_money);
                }
            }
        });

    }

    /**
     * The result adapter is built with mode 2 and with the recommendation-reason display on. The
     * scroll listener is attached here.
     */
    private void initRecleView() {

        mAdapter2 = new BuyOrRentListAdapter(mActivity, mData2, 2);
        mAdapter2.setTuijianliyou(true);

        msrl = (MultiSwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = (EmptyRecyclerView) findViewById(R.id.empty);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mRecyclerView.setAdapter(mAdapter2);
        mRecyclerView.addOnScrollListener(onRcvScrollListener);


    }

    /**
     * Puts all three filter headers into the unselected gray style with the unselected icon.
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
     * Sets up the fallback list, which requestData shows in place of the swipe layout when page 1
     * comes back empty.
     */
    private void initLike() {
        mLl_like = (LinearLayout) findViewById(R.id.ll_like);
        EmptyRecyclerView mRecyclerView_like = (EmptyRecyclerView) findViewById(R.id.RecyclerView_like);
        mRecyclerView_like.setLayoutManager(new LinearLayoutManager(mActivity));

        adapter = new BuyOrRentListAdapter(mActivity, mData);
        mRecyclerView_like.setAdapter(adapter);
    }

    /**
     * Once any filter has changed, back opens the save prompt instead of closing, and that flag is
     * never cleared.
     */
    @Override
    public void onBackPressed() {
        if (isChangeCondition) {
            showDialog();
            return;
        }
        finish();
    }

    /**
     * The cancel button closes the screen without saving. The confirm button saves through the
     * "订阅修改" path, whose success closes the screen.
     */
    private void showDialog() {
        View mDialogView = View.inflate(mActivity, R.layout.dialog_for_you_recommend, null);
        TextView tv_cancel = (TextView) mDialogView.findViewById(R.id.tv_cancel);
        TextView tv_yes = (TextView) mDialogView.findViewById(R.id.tv_yes);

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

        // The custom layout goes onto the dialog's window after show(), replacing the default
        // AlertDialog content.
        mExitDialog.getWindow().setContentView(mDialogView);
        mExitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mExitDialog.getWindow().getAttributes();
        mExitDialog.getWindow().setGravity(Gravity.CENTER);
        // The width is 67% of the screen, truncated; for example, a 1080-pixel-wide display gives
        // int(723.6) = 723 pixels.
        lparams.width = (int) (metrics.widthPixels * 0.67);
        lparams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mExitDialog.getWindow().setAttributes(lparams);
        // Touching outside does not dismiss this prompt, so the user has to pick one of its two
        // buttons.
        mExitDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Success dialog, read by mHandler when the countdown ends.
     */
    private Dialog mDialog;
    /**
     * Seconds left before the success dialog closes itself.
     */
    int count = 0;
    //倒计时结束后关闭成功提示框
    private Handler mHandler = new Handler() {
        // Each message decrements count and re-posts itself one second later, and when count is 0
        // it dismisses the dialog. Starting from 3, messages run at about 0, 1, 2 and 3 seconds,
        // and the last one dismisses.
        @Override
        public void handleMessage(Message msg) {

            if (count != 0) {
                count--;
                mHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                if (mDialog != null)
                    mDialog.dismiss();
            }
        }
    };

    private void showSuccessDialog() {
        //显示成功提示框

        count = 3;
        // The first message is queued on the main thread's looper and handled after this method
        // returns, by which point mDialog has been assigned below.
        mHandler.sendEmptyMessage(0);

        RelativeLayout layout = (RelativeLayout) View.inflate(mActivity, R.layout.dialog_for_you_recommend_success, null);
        ImageView iv_close = (ImageView) layout.findViewById(R.id.iv_close);

        mDialog = new AlertDialog.Builder(mActivity).create();
        mDialog.show();
        // Unlike the save prompt, this dialog can also be closed by touching outside it.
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
     * 请求网络记录
     */
    public void toRequest(BaseCityBean bean) {
        // Replaces the region filter, restarts at page 1, reloads, and marks the filter as changed
        // for the back-press prompt.
        pageNo = 1;
        mBaseCityBean = bean;

        requestData();
        isChangeCondition = true;
    }

    /**
     * Replaces the price filter and restarts at page 1, the same as the region variant.
     */
    public void toRequest(Bean bean) {
        pageNo = 1;

        mMoneyBean = bean;

        requestData();
        isChangeCondition = true;
    }

    //切换买租类型，价格重置为不限
    public void toRequestType(Bean bean) {
        // The price bean is modified in place, so mMoneyBean must already exist. The range 0 to
        // 10000000 matches the rule initDingyue uses to show 不限.
        pageNo = 1;

        mTypeBean = bean;

        isChangeCondition = true;

        mTv_money.setText("不限");
        mMoneyBean.setName("不限");
        mMoneyBean.setA("0");
        mMoneyBean.setB("10000000");

        requestData();

    }

    /**
     * Requires all three filter beans to be set. It builds the search parameters from them and the
     * current page, then applies the decrypted result to the main list.
     */
    private void requestData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();

        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        // Captures the page so stale replies can be dropped. For example, if page 3 is in flight
        // and the user refreshes to page 1, the page-3 reply sees requestPage 3 != pageNo 1 and
        // only clears the load-more indicator.
        final int requestPage = pageNo;
        param.put("sourceTypes", mTypeBean.getA());
        param.put("provinceCode", mBaseCityBean.getCode1());
        param.put("cityCode", mBaseCityBean.getCode2());
        param.put("districtCode", mBaseCityBean.getCode3());

        param.put("beginPrice", mMoneyBean.getA()); //最低价
        param.put("endPrice", mMoneyBean.getB());   //最高价

        // Parameters are encoded with AppHelper.enCodeParamForRetrofit. The call runs on the io
        // scheduler, and the result is delivered on the main thread.
        Subscription s = api.searchMultiSource(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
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
                        // Page 1 replaces the list and switches between the result view and the
                        // fallback list depending on whether it is empty. Later pages append.
                        if (pageNo == 1) {
                            mData2.clear();
                            mData2 = nfe.getList();

                            if (mData2.size() == 0) {
                                LQLogUtil.i("shuju null");

                                msrl.setVisibility(View.GONE);
                                mLl_like.setVisibility(View.VISIBLE);
                            } else {
                                LQLogUtil.i("shuju you ");

                                msrl.setVisibility(View.VISIBLE);
                                mLl_like.setVisibility(View.GONE);
                            }
                        } else {
                            mData2.addAll(nfe.getList());
                        }

                        // A short page ends paging. For example, 7 items when 10 were asked for
                        // disables load-more, while exactly 10 keeps it enabled even if the next
                        // page turns out empty.
                        if (nfe.getList().size() < pageSize)
                            setLoadEnable(false);
                        else
                            setLoadEnable(true);

                        //设置数据
                        mAdapter2.setData(mData2);


                    } else {
                        // A server error undoes loadMore's increment. Page 1 stays at 1.
                        if (requestPage > 1) pageNo--;
                        ToastUtil.show(rbResponse.msg);
                    }

                }, throwable -> {
                    setRefresh(false);
                    setLoadingMore(false);
                    // A network failure likewise steps back a page that loadMore advanced, then
                    // reports the error against the main list.
                    if (pageNo > 1) pageNo--;
                    loadError(mRecyclerView, throwable);
                });

        addSubscription(s);

    }

    /**
     * Loads up to 100 items from page 1 for a fixed mode code into the fallback list. Its error
     * path only stops the refresh and load-more indicators.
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
                            // A null list leaves the previous fallback data in place.
                            if (rmle.getList() != null) {
                                mData.clear();
                                mData = rmle.getList();
                                adapter.setData(mData);//展示人气数据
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
     * Sends the full filter state plus the stored user fields and uid. The flag "订阅保存" is the
     * automatic save made after loading, and any other flag is treated as a user edit that shows a
     * toast and closes the screen on success.
     */
    private void toRequestDingyue(String flag) {

        mParams.put("provinceName", mBaseCityBean.getName1());
        mParams.put("cityName", mBaseCityBean.getName2());
        mParams.put("districtName", mBaseCityBean.getName3());

        mParams.put("provinceCode", mBaseCityBean.getCode1());
        mParams.put("cityCode", mBaseCityBean.getCode2());
        mParams.put("districtCode", mBaseCityBean.getCode3());

        mParams.put("sourceType", mTypeBean.getA());
        mParams.put("beginPrice", mMoneyBean.getA());
        mParams.put("endPrice", mMoneyBean.getB());
        mParams.put("uid", uid);
        mParams.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());

        APIService api = new APIFactory().create(APIService.class);
        api.saveOrUpdateSubscribe(AppHelper.enCodeParamForRetrofit(mParams), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LQLogUtil.i("订阅信息的保存与更新===" + s);

                            // The uid from this response replaces the stored one, so later saves
                            // from this screen send it.
                            if ("订阅保存".equals(flag)) {

                                if (isFirstDingyue)
                                    showSuccessDialog();
                                DingyueUpdataBean bean = new Gson().fromJson(s, DingyueUpdataBean.class);
                                uid = bean.getObj().getUid();
                            } else {
                                ToastUtil.show(mActivity, "订阅修改成功。");
                                finish();
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // Save failures are reported through the main list's error handling.
                    loadError(mRecyclerView, throwable);
                });

    }


    //判断  是否  有订阅 信息

    private void querySubscribe() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();

        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());

        Subscription s = api.querySubscribe(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LQLogUtil.i("查询是否有订阅信息" + s1);
                        DingyueBean mBean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), DingyueBean.class);
                        // Without a user in the response, none of the views or requests that
                        // initDingyue starts are set up.
                        if (mBean.getUser() != null) {
                            mUserBean = mBean.getUser();
                            initDingyue();
                        }


                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // A network failure only shows a toast, and the screen stays unconfigured.
                    ToastUtil.show(mActivity, "网络异常，请稍后重试");
                });

        addSubscription(s);

    }

    /**
     * The order matters. The region, type code and price bean must exist before initCondition
     * reads them, and both adapters plus the fallback views must exist before getLikeData and
     * requestData deliver into them. The last step saves the subscription back with the "订阅保存"
     * flag.
     */
    private void initDingyue() {

        LQLogUtil.i("有订阅信息");


        mBaseCityBean = new BaseCityBean(mUserBean.getProvinceName(), mUserBean.getCityName(), mUserBean.getDistrictName(), mUserBean.getProvinceCode(), mUserBean.getCityCode(), mUserBean.getDistrictCode());

        intentionType = mUserBean.getSourceType();

        // The label is the begin and end prices, each converted by StringStyleUtils.getNumToCH,
        // joined by "-" and followed by "元".
        String moneyName = StringStyleUtils.getNumToCH(mUserBean.getBeginPrice()) + "-" + StringStyleUtils.getNumToCH(mUserBean.getEndPrice()) + "元";

        // A begin price of 0 together with an end price of at least 10000000 is shown as 不限. For
        // example, 0 to 10000000 gives 不限, while 0 to 5000 keeps the range label.
        if (mUserBean.getBeginPrice() == 0) {
            if (mUserBean.getEndPrice() >= 10000000) {
                moneyName = "不限";
            }
        }
        mMoneyBean = new Bean();
        mMoneyBean.setName(moneyName);
        mMoneyBean.setA(mUserBean.getBeginPrice() + "");
        mMoneyBean.setB(mUserBean.getEndPrice() + "");

        uid = mUserBean.getUid();

        // These user fields are put only here, so every later save repeats the values from the
        // query.
        mParams.put("userName", mUserBean.getUserName());
        mParams.put("phone", mUserBean.getPhone());
        mParams.put("remarks", mUserBean.getRemarks());

        initCondition();

        initRecleView();
        initLike();

        getLikeData();//获取类似推荐的数据

        requestData();

        toRequestDingyue("订阅保存");
    }

}
