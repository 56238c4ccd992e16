/*
 * Lists coupons for the locally stored user in pages of five, loaded by getAllCoupon;
 * swipe-refresh and load-more from SwipeRefreshBaseActivity drive it by resetting or incrementing
 * pageNo. Tapping an item's button either sends its uid to getCoupon or, when the item already has
 * a coupon-user id, opens AllSearchActivity with that id, money and name. A SUCCESS response from
 * getCoupon reloads the list from page one. Each response is handled on the main thread: its data
 * is AES-decrypted, then parsed with Gson. mData is the list shared by the adapter and the item
 * click handler.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AllCouponEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultEntity;
import com.obtatix.zhuangjia.listener.OnItemButtonClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.AllCouponAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.MyDialog;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AllCouponActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.mRv)
    EmptyRecyclerView mRv;
    /**
     * One-based page number sent to the server; refresh, loadMore, the error rollback and
     * getCoupon all change it.
     */
    private int pageNo = 1;
    /**
     * A page that returns fewer items than this turns load-more off.
     */
    private int pageSize = 5;
    /**
     * Set only when a local user exists. getAllCoupon sends it both in the encoded body and as a
     * separate call argument.
     */
    private String userCode;
    /**
     * Page-1 loads replace this list object rather than refilling it, so code must read it through
     * the field and not keep an old reference.
     */
    private ArrayList<AllCouponEntity.ListBean> mData = new ArrayList<>();
    private AllCouponAdapter acAdapter;
    /**
     * Created on the first success dialog and reused for later ones.
     */
    private MyDialog mDialog;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_all_coupon;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("优惠券");
        // With no local user the activity only opens login, so acAdapter stays null and no list
        // request is made.
        if(SPUitl.getLocalUser()==null){
            IntentHelper.gotoLoginActivity(this);
        }else{
            userCode = SPUitl.getLocalUser().getUser().getUserCode();

            acAdapter = new AllCouponAdapter(this, mData);
            mRv.setLayoutManager(new LinearLayoutManager(this));
            mRv.setAdapter(acAdapter);
            mRv.addOnScrollListener(onRcvScrollListener);
            getAllCoupon();
            acAdapter.setOnItemButtonClickListener(new OnItemButtonClickListener() {
                @Override
                public void onClickItem(View v, int position, int pos) {
                    // TextUtils.isEmpty treats null and "" alike, so either value sends the item's
                    // uid to getCoupon.
                    if(TextUtils.isEmpty(mData.get(position).getCouponUserId())){
                        String couponId = mData.get(position).getUid();
                        getCoupon(couponId,userCode);
                    }else{
                        // The item already carries a coupon-user id, so it is handed on with the
                        // coupon's money and name.
                        Intent intent = new Intent(AllCouponActivity.this,AllSearchActivity.class);
                        intent.putExtra("couponId",mData.get(position).getCouponUserId());
                        intent.putExtra("couponMoney",mData.get(position).getMoney());
                        intent.putExtra("couponName",mData.get(position).getName());
                        startActivity(intent);
                    }
                }
            });
        }

    }

    /**
     * Posts couponId and userCode through enCodeParamForRetrofit on an IO thread. showProgress
     * here is matched by dismiss in both the success and the error callback.
     */
    public void getCoupon(String couponId, String userCode) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("couponId", couponId);
        param.put("userCode", userCode);
        api.getCoupon(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);

                        // Only a SUCCESS code is decrypted and parsed. Any other code just toasts
                        // the server message and does not reload.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("领取优惠券=="+s);
                            ResultEntity rEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), ResultEntity.class);
                            // success is compared as the string "true", so the dialog shows only
                            // then. The reload below still runs for every SUCCESS-coded response.
                            if("true".equals(rEntity.getSuccess())){
                                showSucesssDialog(rEntity.getMsg());
                            }
                            // Resetting to page 1 makes getAllCoupon replace mData instead of
                            // appending to it.
                            pageNo = 1;
                            getAllCoupon();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        loadError(mRv,throwable);
                    }
                });
    }

    private void showSucesssDialog(String msg){
        if (mDialog == null)
            mDialog = new MyDialog(this, R.layout.dialog_coupon_success, Gravity.CENTER, true);
        Window window = mDialog.getWindow();
        // Width comes from the base260dp dimension and height wraps the content; both are applied
        // on every show.
        window.setLayout((int) this.getResources().getDimension(R.dimen.base260dp), LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout ll = (LinearLayout) mDialog.findViewById(R.id.ll);
        TextView tv_success_tip = (TextView) mDialog.findViewById(R.id.tv_success_tip);
        tv_success_tip.setText(msg);
        // Tapping the dialog's ll container closes it; touching outside cancels it as well.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    /**
     * 所有优惠券
     */
    public void getAllCoupon() {
        // Builds the page request from userCode, pageNo and pageSize, all sent as strings.
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        api.queryCouponList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("所有优惠券=="+s);
                            AllCouponEntity acEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AllCouponEntity.class);
                            // Page 1 swaps in the server's list. Later pages are appended, so with
                            // full pages, page 3 brings mData to 15 items.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = (ArrayList<AllCouponEntity.ListBean>) acEntity.getList();
                            } else {
                                mData.addAll(acEntity.getList());
                            }
                            // Example: pageSize 5 and a reply of 3 items disables load-more; a
                            // reply of exactly 5 keeps it on, so the next loadMore asks for the
                            // following page.
                            if (acEntity.getList().size() < pageSize) {
                                setLoadEnable(false);
                            }else {
                                setLoadEnable(true);
                            }
                            // The adapter is handed mData again because a page-1 load has replaced
                            // the list object.
                            acAdapter.setData(mData);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setRefresh(false);
                        setLoadingMore(false);
                        // loadMore has already advanced pageNo, so a failed page 3 rolls back to 2
                        // and the next loadMore asks for page 3 again. Page 1 never goes below 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        loadError(mRv,throwable);
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        // Refresh always restarts from the first page, which replaces the list.
        pageNo = 1;
        getAllCoupon();
    }

    @Override
    public void loadMore() {
        // Increments before the request. The error callback undoes this if the load fails.
        pageNo++;
        getAllCoupon();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Baidu page tracking needs onPageStart and onPageEnd with the same page name, so that
        // name must match onPause.
        StatService.onPageStart(this, "优惠券");
    }
    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "优惠券");
    }
    /**
     * Bound by the view binder with a debounced listener; opens MyCouponActivity with no extras.
     */
    @OnClick(R.id.rl_see_my_coupon)
    public void onViewClicked() {
        Intent intent = new Intent(this,MyCouponActivity.class);
        startActivity(intent);
    }
}
