/*
 * Shows a paged list of designers. requestData fetches the page given by the inherited pageNo and
 * pageSize, decrypts and parses the reply, and either replaces or extends mData before handing it
 * to the adapter. The base class's pull-to-refresh and load-more hooks drive the paging:
 * requestDataRefresh resets to page 1 and loadMore advances one page. Tapping a row opens
 * DesignerActivity for that designer, or opens the login screen when no local user is stored.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DesignerListEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.DesignerListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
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
 * 设计师列表
 */
public class DesignerListActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.top_center)
    TextView topCenter;
    @Bind(R.id.eRv)
    EmptyRecyclerView eRv;
    private DesignerListAdapter dlAdapter;
    /**
     * Current list: replaced outright on page 1, appended to on later pages, and read by the
     * row-click handler, so clicks resolve positions against the list most recently given to the
     * adapter.
     */
    List<DesignerListEntity.ListBean> mData = new ArrayList<>();
    @Override
    public int providerLayoutId() {
        return R.layout.activity_designer_list;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topCenter.setText("设计师");
        eRv.setLayoutManager(new LinearLayoutManager(mActivity));
        dlAdapter = new DesignerListAdapter(mActivity,mData);
        dlAdapter.setOnItemClickLis(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(mContext);
                } else {
                    Intent intent = new Intent(mActivity, DesignerActivity.class);
                    // The row's uid becomes the "designerId" extra that DesignerActivity reads in
                    // onCreate.
                    intent.putExtra("designerId",mData.get(position).getUid());
                    startActivity(intent);
                }
            }
        });
        eRv.setAdapter(dlAdapter);
        requestData();
    }

    private void requestData() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        // Unlike DesignerActivity, this request takes the user code from App.userCode.
        api.getDesignerList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setRefresh(false);
                        // Only a code equal to Constants.SUCCESS is parsed. Any other code shows
                        // the server's msg as a toast and leaves the list as it was.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            DesignerListEntity dlEntty = new Gson().fromJson(s, DesignerListEntity.class);
                            // A null list leaves both the data and the load-more state untouched.
                            if (dlEntty.getList() != null) {
                                // Page 1 swaps in the new list, which drops the old rows after a
                                // refresh; later pages append to it.
                                if (pageNo == 1) {
                                    mData.clear();
                                    mData = dlEntty.getList();
                                } else {
                                    mData.addAll(dlEntty.getList());
                                }
                                // A short page means there is no more data. With a page size of
                                // 10, a reply of 7 items turns load-more off, while a full 10
                                // keeps it on for the next page.
                                if (dlEntty.getList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                                // setData receives the current mData, which after page 1 is the
                                // new list object and not the one passed to the constructor.
                                dlAdapter.setData(mData);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setRefresh(false);
                    // This undoes the increment from loadMore so the failed page is requested
                    // again. A failure on page 3 returns pageNo to 2, and the next loadMore asks
                    // for page 3 again; page 1 is never lowered.
                    if (pageNo > 1) {
                        pageNo -= 1;
                    }
                    ToastUtil.show("抱歉!访问出错!");
                });
    }

    @OnClick(R.id.top_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void requestDataRefresh() {
        // Refresh restarts from the first page, and requestData then replaces the list instead of
        // appending.
        pageNo = 1;
        requestData();
    }

    @Override
    public void loadMore() {
        pageNo += 1;
        requestData();
    }
}
