/*
 * Lists the user's orders for one status and type, four per page, and lets a row's button replace
 * the house attached to that order. Creating the view loads page 1 straight away, and the base
 * class's refresh and load-more hooks reuse loadData with pageNo reset or increased. A row click
 * saves the order code and opens a search screen for a result. When that screen returns a source
 * code, updateOrder sends both codes and, on success, shows a tip dialog and reloads page 1. The
 * orderCode field carries the choice across that round trip.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.listener.OnItemButtonClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.AllSearchActivity;
import com.obtatix.zhuangjia.ui.adapter.OrderListAboutAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.MyDialog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 订单列表 Fragment
 */

public class OrderFragment extends SwipeRefreshBaseFragment {

    @Bind(R.id.rv)
    EmptyRecyclerView mRv;
    private OrderListAboutAdapter mAdapter;
    private Context mContext;
    private int pageNo = 1;
    /**
     * Four rows per page; a reply with fewer than four rows disables load-more.
     */
    private int pageSize = 4;
    /**
     * Becomes the returned list on page 1 and grows with later pages; click positions index into
     * it.
     */
    private ArrayList<OrderEntity.ListBean> mData = new ArrayList<>();
    private String mOrderStatus = "";
    /**
     * Set by a row click and read later by updateOrder once the search screen returns; only the
     * most recent click is kept.
     */
    private String orderCode;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    private String mType;

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // Both arguments go straight into the list request, value as orderStatus and type as type.
        mOrderStatus = getArguments().getString("value");
        mType = getArguments().getString("type");
        LogUtils.i("mOrderStatus->" + mOrderStatus);
        mContext = getActivity();
        mAdapter = new OrderListAboutAdapter(mContext, mType);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);
        // The first load happens here rather than on resume, so coming back to this fragment does
        // not refresh it on its own.
        loadData();

        mAdapter.setOnItemButtonClickListener(new OnItemButtonClickListener() {
            @Override
            public void onClickItem(View v, int position, int pos) {
                // Request code 0 must match the case handled in onActivityResult; the fixed value
                // extra is passed to the search screen as is.
                orderCode = mData.get(position).getOrderCode();
                Intent intent = new Intent(mContext, AllSearchActivity.class);
                intent.putExtra("value", "44971604000300020002");
                intent.putExtra("orderCode", orderCode);
                startActivityForResult(intent, 0);
            }
        });

    }

    private void loadData() {
        showProgress();
        UserEntity userEntity = SPUitl.getLocalUser();
        // Without a stored user, the progress indicator is dismissed and nothing is requested.
        if (userEntity == null) {
            dismiss();
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        // The user code goes both into the encoded parameters and in as a separate argument.
        hashMap.put("userCode", userEntity.getUser().getUserCode());
        hashMap.put("orderStatus", mOrderStatus);
        hashMap.put("pageNo", "" + pageNo);
        hashMap.put("pageSize", "" + pageSize);
        hashMap.put("type", mType);
        APIService service = new APIFactory().create(APIService.class);
        Subscription subscription = service.getOrderList(AppHelper.enCodeParamForRetrofit(hashMap), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userEntity.getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   // Both indicators are stopped, because this callback serves
                                   // refresh and load-more alike.
                                   setRefresh(false);
                                   setLoadingMore(false);
                                   dismiss();
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       String json = AESUtils.desAESCode(rbResponse.data);
                                       // The decrypted reply is logged, then decrypted again and
                                       // parsed into OrderEntity.
                                       LogUtils.iFull("订单 ====" + json);
                                       OrderEntity oe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), OrderEntity.class);
                                       // A null list leaves the adapter untouched.
                                       if (oe.getList() != null) {
                                           if (pageNo == 1) {
                                               mData.clear();
                                               mData = oe.getList();
                                           } else {
                                               mData.addAll(oe.getList());
                                           }
                                           // For example, pageNo 2 returning 4 rows keeps
                                           // load-more on, while returning 3 rows turns it off.
                                           if (oe.getList().size() < pageSize) {
                                               setLoadEnable(false);
                                           } else {
                                               setLoadEnable(true);
                                           }
                                           mAdapter.setNewData(mData);
                                       } else {
                                           LogUtils.i("数据为空");
                                       }
                                   } else {
                                       // Shows the server's message; unlike in the failure
                                       // callback below, pageNo is left as it is.
                                       ToastUtil.show(rbResponse.msg);
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                dismiss();
                                setRefresh(false);
                                setLoadingMore(false);
                                // Undoes the loadMore increment so a retry asks for the same page,
                                // e.g. 3 goes back to 2; page 1 stays 1.
                                if (pageNo > 1) pageNo--;
                                loadError(mRv, throwable);
                            }
                        });
        addSubscription(subscription);
    }

    /**
     * Base refresh hook; restarts from page 1.
     */
    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        // Increments first; the failure callback in loadData rolls the increment back.
        pageNo++;
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled return from the search screen is ignored, as is a null intent below.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 0:
                if (intent != null) {
                    // The source code of the house chosen on the search screen, sent together with
                    // the saved orderCode.
                    String sourceCode = intent.getStringExtra("sourceCode");
                    updateOrder(sourceCode);
                }
                break;
        }
    }

    /**
     * 订单修改房源
     */
    private void updateOrder(String sourceCode) {
        showProgress();
        UserEntity userEntity = SPUitl.getLocalUser();
        // Without a stored user, nothing is sent.
        if (userEntity == null) return;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("orderCode", orderCode);//	订单号
        hashMap.put("sourceCode", sourceCode);//	房源ID
        APIService service = new APIFactory().create(APIService.class);
        Subscription subscription = service.updateOrder(AppHelper.enCodeParamForRetrofit(hashMap), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userEntity.getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   setRefresh(false);
                                   setLoadingMore(false);
                                   dismiss();
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       String json = AESUtils.desAESCode(rbResponse.data);
                                       LogUtils.i("修改订单 ====" + json);
                                       try {
                                           JSONObject jsonObject = new JSONObject(json);
                                           // A missing or non-boolean updateResult throws
                                           // JSONException, which is only printed, so no dialog or
                                           // reload follows.
                                           boolean updateResult = jsonObject.getBoolean("updateResult");
                                           if (updateResult) {
                                               // On success the tip dialog is shown, and the list
                                               // reloads from page 1 behind it to show the changed
                                               // house.
                                               showTipDialog();
                                               pageNo = 1;
                                               loadData();
                                           } else {
                                               ToastUtil.show("修改房源失败");
                                           }
                                       } catch (JSONException e) {
                                           e.printStackTrace();
                                       }

                                   } else {
                                       ToastUtil.show(rbResponse.msg);
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                setRefresh(false);
                                setLoadingMore(false);
                                dismiss();
                                loadError(mRv, throwable);
                            }
                        });
        addSubscription(subscription);
    }

    /**
     * Builds and shows a tip dialog whose width comes from the base275dp dimension and whose
     * height wraps its content; its confirm button only closes it. It uses mContext, so it relies
     * on createView having run.
     */
    public void showTipDialog() {
        final MyDialog myDialog;
        myDialog = new MyDialog(getActivity(), R.layout.dialog_tip_currency, Gravity.CENTER, true);
        myDialog.getWindow().setLayout((int) (mContext.getResources().getDimension(R.dimen.base275dp)), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView bt_confirm = (TextView) myDialog.findViewById(R.id.bt_confirm);

        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

}
