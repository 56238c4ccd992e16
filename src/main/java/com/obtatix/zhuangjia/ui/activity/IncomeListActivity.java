/*
 * Shows a paged list of one income category for a given month, taking the category, month and
 * title index from the launching intent. onCreate sets the title from posStr, attaches the adapter
 * and the base class scroll listener, and loads the first page when a type was supplied.
 * requestDataRefresh resets to page 1 and loadMore advances the page. Both go through
 * findUserMonthProfitByType, whose reply either replaces or extends mData and switches load-more
 * off once a short page arrives.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.IncomeListEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.IncomeListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/***
 * 项目收益和基本收益列表
 */

public class IncomeListActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    @Bind(R.id.rv)
    EmptyRecyclerView rv;
    private IncomeListAdapter vpAdapter;
    private ArrayList<IncomeListEntity.ObjBean> mData = new ArrayList<>();
    private String type;
    private String profitMonth;
    /**
     * 1-based page index; page 1 replaces the list, while higher pages append to it.
     */
    private int pageNo = 1;
    /**
     * Page size sent to the server, and also the threshold for deciding whether more pages exist.
     */
    private int pageSize = 6;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_action_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra("type");
        String posStr = getIntent().getStringExtra("posStr");
        profitMonth = getIntent().getStringExtra("profitMonth");
        // posStr picks one of six titles; any value outside "0" to "5" leaves the toolbar title
        // unchanged.
        switch (posStr) {
            case "0":
                mToolBarTtitle.setText("点击量收益");
                break;
            case "1":
                mToolBarTtitle.setText("发布资源收益");
                break;
            case "2":
                mToolBarTtitle.setText("审核资源收益");
                break;
            case "3":
                mToolBarTtitle.setText("房屋纠错收益");
                break;
            case "4":
                mToolBarTtitle.setText("交易完成收益");
                break;
            case "5":
                mToolBarTtitle.setText("众筹收益");
                break;
        }

        vpAdapter = new IncomeListAdapter(this, mData);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(vpAdapter);
        rv.addOnScrollListener(onRcvScrollListener);

        // Without a type, no request is made on creation and the list starts empty.
        if (type != null) {
            findUserMonthProfitByType();
        }
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        findUserMonthProfitByType();

    }

    @Override
    public void loadMore() {
        pageNo++;
        findUserMonthProfitByType();
    }

    /**
     * 项目收益和基本收益列表
     */
    private void findUserMonthProfitByType() {
        showProgress();
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("profitMonth", profitMonth);
        param.put("type", type);
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        api.findUserMonthProfitByType(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // The refresh and load-more indicators and the progress dialog are stopped before
                // the code is checked, so they end on success and on a server error; the failure
                // handler stops them too.
                setRefresh(false);
                setLoadingMore(false);
                dismiss();
                if (rbResponse.code == Constants.SUCCESS) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("收益列表=====" + s);
                    IncomeListEntity iLEntity = new Gson().fromJson(
                            AESUtils.desAESCode(rbResponse.data),
                            IncomeListEntity.class);
                    // Page 1 discards the old items and takes the reply's list itself; later pages
                    // are appended to the current list.
                    if (pageNo == 1) {
                        mData.clear();
                        mData = (ArrayList<IncomeListEntity.ObjBean>) iLEntity.getObj();
                    } else {
                        mData.addAll(iLEntity.getObj());
                    }
                    // A page shorter than pageSize is taken as the last one: with pageSize 6, a
                    // reply of 6 items keeps load-more on and a reply of 4 turns it off.
                    if (iLEntity.getObj().size() < pageSize) {
                        setLoadEnable(false);
                    } else {
                        setLoadEnable(true);
                    }
                    vpAdapter.setData(mData);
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
                // loadMore increments pageNo before requesting, so a failed later page steps back
                // and the next attempt asks for the same page; page 1 is never lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtil.show("网络异常，请稍后重试");
            }
        });
    }
}
