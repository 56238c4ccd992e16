/*
 * Pages through the order evaluation list, ten rows at a time, and lets a row's button send a
 * confirm-viewing request for that order. createView reads the type argument and sets up the list
 * but loads nothing itself. Each onResume resets to page 1 and loads, and the base class's refresh
 * and load-more hooks reuse loadData with pageNo reset or increased. Replies are decrypted and
 * parsed on the main thread into mData, which is handed to the adapter. A successful confirmation
 * reloads page 1 so the changed order shows up.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderEvaluateListEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.listener.OnItemButtonClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.OrderEvaluateListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 评价订单 Fragment
 */

public class OrderEvaluateFragment extends SwipeRefreshBaseFragment {

    @Bind(R.id.rv)
    EmptyRecyclerView mRv;
    private OrderEvaluateListAdapter mAdapter;
    private Context mContext;
    /**
     * The current page, starting at 1; loadMore raises it before the request, and the failure
     * paths lower it again.
     */
    private int pageNo = 1;
    /**
     * The page length; a page shorter than this switches load-more off.
     */
    private int pageSize = 10;
    /**
     * On page 1 this reference is replaced by the returned list, and later pages are appended to
     * that list, so the row positions used by the click listener index into it.
     */
    private ArrayList<OrderEvaluateListEntity.OrderEvaluateListBean> mData = new ArrayList<>();
    private String mOrderStatus = "";
    private String userCode;
    private String orderCode;
    /**
     * The request type code chosen from mType in createView.
     */
    private String type;
    private String mType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // Cached once here; loadData reuses it both as the userCode parameter and as the separate
        // user code argument.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        mContext = getActivity();
        mOrderStatus = getArguments().getString("value");
        mType = getArguments().getString("type");
        LogUtils.i("mOrderStatus->" + mOrderStatus);
        mAdapter = new OrderEvaluateListAdapter(mContext, mType);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        // The scroll listener is inherited from the base fragment and is attached to this list.
        mRv.addOnScrollListener(onRcvScrollListener);

        // Only the exact string "0" picks the first code; any other value, including a missing
        // type argument (null), picks the second.
        if ("0".equals(mType)) {
            type = "449700120004";
        } else {
            type = "449700120006";
        }

        // The row button stores that row's order code in the shared field before confirmLookHouse
        // reads it, so these two steps must stay in this order.
        mAdapter.setOnItemButtonClickListener(new OnItemButtonClickListener() {
            @Override
            public void onClickItem(View v, int position, int pos) {
                orderCode = mData.get(position).getOrderCode();
                confirmLookHouse();
            }
        });
    }

    /**
     * Reloads from page 1 on every resume, and this also performs the first load, since createView
     * does not request data.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestDataRefresh();
    }

    private void loadData() {
        showProgress();
        UserEntity userEntity = SPUitl.getLocalUser();
        // Without a stored user, no request is sent.
        if (userEntity == null) return;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userCode", userCode);
        hashMap.put("type", type);
        hashMap.put("pageNo", "" + pageNo);
        hashMap.put("pageSize", "" + pageSize);

        APIService service = new APIFactory().create(APIService.class);
        Subscription subscription = service.orderEvaluateList(AppHelper.enCodeParamForRetrofit(hashMap), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   dismiss();
                                   // Both the refresh and the load-more indicators are stopped,
                                   // because the same callback serves whichever action started the
                                   // request.
                                   setRefresh(false);
                                   setLoadingMore(false);

                                   if (rbResponse.code == Constants.SUCCESS) {
                                       String json = AESUtils.desAESCode(rbResponse.data);
                                       LogUtils.i("评价列表 ====" + json);

                                       OrderEvaluateListEntity oe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), OrderEvaluateListEntity.class);
                                       // A null list only logs, leaving mData and the adapter
                                       // unchanged.
                                       if (oe.getOrderEvaluateList() != null) {
                                           if (pageNo == 1) {
                                               mData.clear();
                                               mData = oe.getOrderEvaluateList();
                                           } else {
                                               mData.addAll(oe.getOrderEvaluateList());
                                           }
                                           // With pageSize 10, a page of 10 rows keeps load-more
                                           // on; a page of 7 rows means the list has ended, so
                                           // load-more is switched off.
                                           if (oe.getOrderEvaluateList().size() < pageSize) {
                                               setLoadEnable(false);
                                           } else {
                                               setLoadEnable(true);
                                           }
                                           mAdapter.setNewData(mData);
                                       } else {
                                           LogUtils.i("数据为空");
                                       }
                                   } else {
                                       // A server error undoes the increment made by loadMore, so
                                       // the next attempt asks for the same page; page 1 is never
                                       // lowered.
                                       if (pageNo > 1) pageNo--;
                                       ToastUtil.show(rbResponse.msg);
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // The same rollback applies on failure: for example, pageNo 3
                                // after loadMore goes back to 2.
                                if (pageNo > 1) pageNo--;
                                dismiss();
                                setRefresh(false);
                                setLoadingMore(false);
                                // Error display is left to the base fragment, which is given the
                                // list view.
                                loadError(mRv, throwable);
                            }
                        });
        addSubscription(subscription);
    }

    /**
     * Overrides the base refresh hook and resets to the first page before loading.
     */
    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        // The increment happens before the request; the rollback in loadData's error paths keeps
        // pageNo at the last page actually loaded.
        pageNo++;
        loadData();
    }

    /**
     * 订单流程服务：确认已看房
     */
    private void confirmLookHouse() {
        showProgress();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("orderCode", orderCode);  // 订单号
        APIService service = new APIFactory().create(APIService.class);
        // Sends only the order code chosen by the row click; the user code argument is an empty
        // string here.
        Subscription subscription = service.confirmLookHouse(AppHelper.enCodeParamForRetrofit(hashMap), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, "")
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
                                       LogUtils.i("确认看房 ====" + json);
                                       try {
                                           JSONObject jsonObject = new JSONObject(json);
                                           String confirmLookHouseResult = jsonObject.getString("confirmLookHouseResult");
                                           // Only the string "true" counts as confirmed, and any
                                           // other value ends with no message or reload. A missing
                                           // key throws JSONException, which is only printed.
                                           if ("true".equals(confirmLookHouseResult)) {
                                               ToastUtil.show("确认看房成功!");
                                               // Resets paging and reloads, so the confirmed
                                               // order's new state replaces the whole list.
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
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                dismiss();
                                setRefresh(false);
                                setLoadingMore(false);
                                loadError(mRv, throwable);
                            }
                        });
        addSubscription(subscription);
    }

}
