/*
 * Lists the user's browsing history page by page, using paging state and refresh hooks inherited
 * from the base activity. onCreate resolves the user code, wires the back button, and attaches the
 * adapter and the base class's scroll listener before the first setData call. requestDataRefresh
 * resets to page 1 and loadMore advances the page; setData sends userCode, pageNo and pageSize,
 * decrypts and parses the reply, and either replaces or extends list before handing it to the
 * adapter. A failed later page rolls pageNo back so the same page is asked for again next time.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzBrowsingHistoryAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzBrowsingHistoryBean;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HjzBrowsingHistoryActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.browsing_history_recycleview)
    EmptyRecyclerView recyclerView;

    /**
     * Starts with the list field's initial object; setData passes it the current list after every
     * successful reply.
     */
    HjzBrowsingHistoryAdapter adapter;
    private String userCode;
    private HjzBrowsingHistoryBean bean;
    private List<HjzBrowsingHistoryBean.ListDTO> list = new ArrayList<>();
    @Override
    public int providerLayoutId() {
        return R.layout.activity_hjz_browsing_history;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (SPUitl.getNewUser()==null){
            userCode = "";
        }else {
            userCode=SPUitl.getNewUser().getUser().getUserCode();
        }

        // The back button is looked up directly here rather than through the binder.
        findViewById(R.id.setting_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (adapter==null){
            adapter=new HjzBrowsingHistoryAdapter(this,list);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The scroll listener is inherited, as are the pageNo and pageSize values that setData
        // sends.
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setAdapter(adapter);
        setData();
    }


    /**
     * The request map holds userCode and the page; page 1 replaces the list shown, later pages
     * are appended to it.
     */
    private void setData(){
        HashMap<String,String> map=new HashMap<>();
        map.put("userCode",userCode);
        map.put("pageNo",pageNo+"");
        map.put("pageSize",pageSize+"");
        APIService api = new APIFactory2().create(APIService.class);
        addSubscription(api.roomqueryBrowseSources(AppHelper.enCodeParamForRetrofit(map),App.deviceId1, AppHelper.getVersionName(),App.phoneType,App.requestType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // These two calls run on every reply, before its code is checked, and
                        // again in the error handler, so both paths run them.
                        setCancleState();
                        dismiss();
                        // The payload is decrypted and logged before the code check, so a failure
                        // reply is decrypted as well.
                        String data=AESUtils.desAESCode(rbResponse.data);
                        Log.d("queryBrowseSources====",data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            bean=new Gson().fromJson(data, HjzBrowsingHistoryBean.class);
                            // Page 1 replaces the list; a later page is appended to it.
                            if (pageNo == 1) {
                                // Taking the parsed list as the field means later pages are
                                // appended to this new list, not to the one the adapter started
                                // with.
                                list=bean.list;
                            } else {
                                list.addAll(bean.list);
                            }
                            adapter.setData(list);
                        }else{
                            // Undoing the increment from loadMore keeps pageNo on the last page
                            // that loaded: if page 3 fails, pageNo returns to 2 and the next
                            // loadMore asks for page 3 again. Page 1 is never lowered.
                            if(pageNo>1){
                                pageNo--;
                            }
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setCancleState();
                        dismiss();
                        // The same rollback applies when the request itself fails, but no toast is
                        // shown.
                        if(pageNo>1){
                            pageNo--;
                        }
                    }
                }));
    }

    @Override
    public void requestDataRefresh() {
        // Resetting to 1 makes the reply replace the list rather than be appended to it.
        pageNo=1;
        setData();
    }

    @Override
    public void loadMore() {
        // The page is raised before the request, and setData lowers it again if that page fails.
        pageNo++;
        setData();
    }
}
