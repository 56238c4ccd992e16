/*
 * Lists the user's type 3 credit records page by page, with pull-to-refresh and load-more from
 * SwipeRefreshBaseActivity. pageNo is the shared state: requestDataRefresh resets it to 1 and
 * loadMore increments it, then both call findUserCreditRecordByType. Its callbacks stop the
 * refresh and loading indicators, replace or extend mData, and decide whether load-more stays
 * enabled. The base class's onRcvScrollListener is attached to the list in onCreate.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CreditHostoryEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.NegativeAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/*
*
* 历史记录
* */

public class HistoryRecordActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {


    @Bind(R.id.rv)
    EmptyRecyclerView mRv;
    private NegativeAdapter nAdapter;
    /**
     * Six records per page. A page shorter than pageSize is treated as the last one.
     */
    private int pageNo = 1, pageSize = 6;
    /**
     * Holds every loaded record. Page 1 swaps in the response's list, and later pages append to
     * that list.
     */
    private ArrayList<CreditHostoryEntity.ObjBean> mData = new ArrayList<>();

    private Intent intent;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_negative;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("历史记录");

        nAdapter = new NegativeAdapter(this, mData);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(nAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);
        findUserCreditRecordByType();

    }


    /*
    * 查询用户信用记录
    * */
    private void findUserCreditRecordByType() {
        // The stored local user's code is read on each call and sent both inside the encoded
        // parameters and as the final call argument.
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService mService = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "3");
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        mService.findUserCreditRecordByType(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                SPUitl.getLocalUser().getUser().getUserCode()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Both indicators stop before the code check, so they end on success and
                        // failure alike.
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == Constants.SUCCESS) {
                            AESUtils.desAESCode(rbResponse.data);
                            CreditHostoryEntity vrEntity = new Gson()
                                    .fromJson(AESUtils
                                                    .desAESCode(rbResponse.data),
                                            CreditHostoryEntity.class);
                            // On page 1 the old records are cleared and the list is swapped for
                            // the response's, so a refresh drops everything loaded before.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = (ArrayList<CreditHostoryEntity.ObjBean>) vrEntity.getObj();
                            } else {
                                mData.addAll(vrEntity.getObj());
                            }
                            // Example: with pageSize 6, a page of 6 keeps load-more on. A page of
                            // 4 turns it off, since no later page is expected.
                            if (vrEntity.getObj().size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                            // Receives mData after the swap or append, so the adapter shows the
                            // combined list.
                            nAdapter.setData(mData);

                        } else {
                            // A failed page is requested again by the next load-more.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    // On error the refresh and load-more indicators stop, a load-more's page is
                    // stepped back and a message is shown.
                    @Override
                    public void call(Throwable throwable) {
                        setRefresh(false);
                        setLoadingMore(false);
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        // A refresh always restarts at page 1, which makes the response replace mData rather than
        // extend it.
        pageNo = 1;
        findUserCreditRecordByType();
    }

    @Override
    public void loadMore() {
        // pageNo moves forward before the request and is moved back if it fails.
        pageNo++;
        findUserCreditRecordByType();
    }

}
