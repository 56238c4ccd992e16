/*
 * Shows a paged list of viewing-appointment orders for the order status passed in the fragment
 * arguments, and lets the user change a sub-order's house or confirm a viewing. `createView` sets
 * up the list and its two adapter callbacks, then fetches page one. `loadData`, `confirmLookHouse`
 * and `updateOrder` each encode their parameters with `AppHelper`, run the request on the io
 * scheduler, decrypt the response data with `AESUtils` on the main thread and register the
 * subscription through `addSubscription`. `pageNo` is shared state: refresh, a confirmed viewing
 * and a successful update reset it to 1, `loadMore` raises it, and a failed list fetch lowers it
 * again. Changing a house launches `AllSearchActivity` with request code 0, and its result goes to
 * `updateOrder` with the sub-order code saved at tap time.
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
import com.obtatix.zhuangjia.ui.adapter.OrderSeeHouseAdapter;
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
 * 预约看房订单列表
 */

public class OrderSeeHouseFragment extends SwipeRefreshBaseFragment {

    /**
     * Set by the binder's `bind` and nulled by its `unbind`, so it is only valid while the view
     * exists.
     */
    @Bind(R.id.rv)
    EmptyRecyclerView mRv;

    private OrderSeeHouseAdapter mAdapter;
    private Context mContext;
    private String mType;
    /**
     * One-based page sent to the server; page 1 replaces the list and higher pages append to it.
     */
    private int pageNo = 1;
    /**
     * A page that returns fewer items than this turns load-more off.
     */
    private int pageSize = 6;
    /**
     * Backing list for the adapter; page 1 replaces it with the server's list object, so each
     * successful load passes it to the adapter again with `setData`.
     */
    private ArrayList<OrderEntity.ListBean> mData = new ArrayList<>();
    /**
     * Read from the "value" argument in `createView` and sent unchanged with every list request; a
     * missing argument leaves it null.
     */
    private String mOrderStatus = "";
    private String orderCode;

    /**
     * Parent and child codes of the tapped sub-order; `updateOrder` later sends `orderCodeSon`
     * when the search screen returns.
     */
    private String orderCodePar;
    private String orderCodeSon;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        mContext = getActivity();
        // `getArguments()` must be non-null here or this line throws.
        mOrderStatus = getArguments().getString("value");
        LogUtils.i("mOrderStatus->" + mOrderStatus);

        // rv初始化
        mAdapter = new OrderSeeHouseAdapter(mContext, mData);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        // The scroll listener is inherited from the base fragment.
        mRv.addOnScrollListener(onRcvScrollListener);
        // The first fetch uses `pageNo` 1, so it replaces the list.
        loadData();

        mAdapter.setOnItemButtonClickListener(new OnItemButtonClickListener() {
            @Override
            public void onClickItem(View v, int position, int pos) {
                // `position` picks the order row and `pos` picks the sub-order inside it.
                orderCodePar = mData.get(position).getOrderCode();
                orderCodeSon = mData.get(position).getSubOrder().get(pos).getOrderCode();

                // Joins the source codes of one to three sub-orders with "|"; for example, codes A
                // and B give "A|B". Any other count leaves the string empty.
                String sourceCodeList = "";
                if (mData.get(position).getSubOrder().size() == 1) {
                    sourceCodeList = mData.get(position).getSubOrder().get(0).getSourceCode();
                } else if (mData.get(position).getSubOrder().size() == 2) {
                    sourceCodeList = mData.get(position).getSubOrder().get(0).getSourceCode() + "|" + mData.get(position).getSubOrder().get(1).getSourceCode();
                } else if (mData.get(position).getSubOrder().size() == 3) {
                    sourceCodeList = mData.get(position).getSubOrder().get(0).getSourceCode() + "|" + mData.get(position).getSubOrder().get(1).getSourceCode() + "|" + mData.get(position).getSubOrder().get(2).getSourceCode();
                }

                // Request code 0 is what `onActivityResult` matches to route the chosen source
                // code to `updateOrder`.
                Intent intent = new Intent(mContext, AllSearchActivity.class);
                intent.putExtra("value", "44971604000300020002");
                intent.putExtra("orderCode", orderCodeSon);
                intent.putExtra("sourceCodeList", sourceCodeList);
                startActivityForResult(intent, 0);
            }
        });

        mAdapter.setConfirmHouse(new OnItemButtonClickListener() {
            @Override
            public void onClickItem(View v, int position, int pos) {
                // Confirmation sends only the tapped sub-order's code, not the parent order's
                // code.
                String orderCode = mData.get(position).getSubOrder().get(pos).getOrderCode();
                confirmLookHouse(orderCode);
            }
        });

    }

    /**
     * Confirms a viewing for one sub-order. Only a decrypted `confirmLookHouseResult` equal to
     * "true" shows a toast and reloads from page 1. Any other value changes nothing, and a missing
     * key raises a `JSONException` that is only printed.
     */
    private void confirmLookHouse(String orderCode) {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        APIService api = new APIFactory().create(APIService.class);
        Subscription s = api.confirmLookHouse(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The indicators and the progress shown at the start are cleared before
                        // the result is examined, so they go away on both success and server-error
                        // replies.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();

                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("确认看房 ====" + s);
                            try {
                                if ("true".equals(new JSONObject(s).getString("confirmLookHouseResult"))) {
                                    ToastUtil.show("确认看房成功!");
                                    pageNo = 1;
                                    loadData();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // The error path leaves `pageNo` alone, because this request did not
                        // change it.
                        loadError(mRv, throwable);
                    }
                });
        addSubscription(s);
    }

    /**
     * Requests page `pageNo` for the locally stored user. With no stored user, nothing is sent and
     * no progress is shown.
     */
    private void loadData() {
        LogUtils.i("加载数据=== ");

        UserEntity user = SPUitl.getLocalUser();
        if (user != null) {
            showProgress();
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", user.getUser().getUserCode());
            param.put("orderStatus", mOrderStatus);
            param.put("pageNo", "" + pageNo);
            param.put("pageSize", pageSize + "");
            param.put("type", "9");
            APIService api = new APIFactory().create(APIService.class);
            // The user code is passed as the last request argument as well as in the encoded
            // parameters.
            Subscription s = api.getOrderList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, user.getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            setRefresh(false);
                            setLoadingMore(false);
                            dismiss();

                            if (rbResponse.code == Constants.SUCCESS) {
                                String s = AESUtils.desAESCode(rbResponse.data);
                                LogUtils.iFull("预约看房订单 ====" + s);
                                // The response data is decrypted again here for parsing; `s` above
                                // is used only for logging.
                                OrderEntity oe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), OrderEntity.class);
                                // A null list leaves `mData` and the load-more setting as they
                                // were.
                                if (oe.getList() != null) {
                                    // A fresh load or refresh (page 1) replaces the contents,
                                    // while later pages append.
                                    if (pageNo == 1) {
                                        mData.clear();
                                        mData = oe.getList();
                                    } else {
                                        mData.addAll(oe.getList());
                                    }
                                    // With a page size of 6, a page of 4 turns load-more off and a
                                    // page of 6 keeps it on. A full final page therefore needs one
                                    // more fetch, which returns fewer items, before load-more
                                    // stops.
                                    if (oe.getList().size() < pageSize) {
                                        setLoadEnable(false);
                                    } else {
                                        setLoadEnable(true);
                                    }
                                    mAdapter.setData(mData);
                                } else {
                                    LogUtils.i("数据为空");
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismiss();
                            setRefresh(false);
                            setLoadingMore(false);
                            // Undoes the increment from `loadMore` so a retry asks for the same
                            // page. For example, a failed page 3 leaves `pageNo` at 2, and the
                            // next `loadMore` requests 3 again; page 1 is never lowered.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            loadError(mRv, throwable);
                        }
                    });
            addSubscription(s);
        }
    }

    /**
     * Only `RESULT_OK` results with data are handled, and request code 0 comes from the
     * change-house launch in `createView`.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 0:
                    // A missing extra gives null, and that null is still passed to `updateOrder`.
                    String sourceCode = data.getStringExtra("sourceCode");
                    updateOrder(sourceCode);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sends `orderCodeSon` with the chosen source code. If `updateResult` is true, it shows the
     * tip dialog and reloads page 1; if false, it shows a failure toast.
     */
    private void updateOrder(String sourceCode) {
        showProgress();
        UserEntity user = SPUitl.getLocalUser();
        if (user != null) {
            HashMap<String, String> param = new HashMap<>();
            param.put("orderCode", orderCodeSon);
            param.put("sourceCode", sourceCode);
            APIService api = new APIFactory().create(APIService.class);
            // The stored user's code goes with the request, as in `loadData`.
            Subscription s = api.updateOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, user.getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            setRefresh(false);
                            setLoadingMore(false);
                            dismiss();

                            if (rbResponse.code == Constants.SUCCESS) {
                                String s = AESUtils.desAESCode(rbResponse.data);
                                LogUtils.i("修改订单 ====" + s);
                                try {
                                    JSONObject result = new JSONObject(s);
                                    // `getBoolean` throws `JSONException` when the key is absent
                                    // or not boolean-like; the exception is only printed.
                                    if (result.getBoolean("updateResult")) {
                                        showTipDialog();
                                        // Resetting to page 1 makes the reload replace the list,
                                        // so the changed house is shown.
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
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            setRefresh(false);
                            setLoadingMore(false);
                            dismiss();
                            loadError(mRv, throwable);
                        }
                    });
            addSubscription(s);
        }
    }

    //修改房源成功后的提示弹窗
    public void showTipDialog() {
        // A centered dialog with a width fixed to the `base275dp` dimension and a height that
        // wraps its content; the confirm button only dismisses it.
        final MyDialog myDialog = new MyDialog(getActivity(), R.layout.dialog_tip_currency, Gravity.CENTER, true);
        myDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base275dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView bt_confirm = (TextView) myDialog.findViewById(R.id.bt_confirm);
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    @Override
    public void requestDataRefresh() {
        // A refresh restarts at page 1, which replaces the list and re-decides load-more from that
        // first page.
        pageNo = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        // The page is raised before fetching, and the failure handler in `loadData` reverses this
        // if the request errors.
        pageNo++;
        loadData();
    }
}
