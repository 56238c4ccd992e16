/*
 * Shows a paged list of search results of type "mustLive", with refresh and load-more paging
 * driven by the base activity's pageNo and pageSize. onCreate wires the back image to finish,
 * starts the first fetch, then sets up the adapter and scroll listener. getData replaces the
 * adapter's data for page 1 and appends for later pages, and turns load-more off when a short page
 * arrives. requestDataRefresh and loadMore set pageNo before calling getData, and a failed later
 * page moves pageNo back.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SearchBean;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.SearchAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RankingsActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.drawback_back_img)
    ImageView backImg;
    @Bind(R.id.rankings_recyclerview)
    EmptyRecyclerView recyclerView;
    private String modCode;
    private SearchAdapter adapter;
    private List<SearchBean.ListDTO> list=new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_rankings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modCode  = getIntent().getStringExtra("modCode");
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RankingsActivity.this.finish();
            }
        });
        // Called before the adapter exists. The callback is delivered on the main thread only
        // after onCreate returns, by which time the adapter is set.
        getData();
        adapter=new SearchAdapter(this,list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(onRcvScrollListener);
    }
    private void getData(){
        showProgress();
        HashMap<String,String> param = new HashMap<>();
        param.put("type","mustLive");
        param.put("pageNo",pageNo+"");
        param.put("pageSize",pageSize+"");
        APIService apiService = new APIFactory1().create(APIService.class);
        apiService.searchMultiSource(AppHelper.enCodeParamForRetrofit(param),App.deviceId, AppHelper.getVersionName(),App.phoneType,App.requestType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Both callbacks first end the loading state started by showProgress,
                        // whatever the outcome.
                        setCancleState();
                        dismiss();
                        // Decrypts the data before the code is checked, so this also runs on error
                        // replies.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("searc====",s);
                        if(rbResponse.code==Constants.SUCCESS){
                            SearchBean searchBean = new Gson().fromJson(s, SearchBean.class);
                            // list now holds only the page just received; earlier pages live only
                            // in the adapter.
                            list = searchBean.list;
                            if(pageNo==1){
                                adapter.setData(list);
                            }else{
                                adapter.addData(list);
                            }
                            // A short page means the end of the list. With pageSize 10, a page of
                            // 7 turns load-more off. A full page of 10 leaves it on, and the next
                            // request may come back empty.
                            if(list.size()<pageSize){
                                setLoadMoreEnable(false);
                            }else {
                                setLoadMoreEnable(true);
                            }
                        }else{
                            // Undoing the increment from loadMore makes the next loadMore ask for
                            // the same page again; page 1 is never moved below 1.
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
                        if(pageNo>1){
                            pageNo--;
                        }
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        // A refresh always restarts from page 1, so the reply replaces the adapter's data instead
        // of appending to it.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Increments first, so getData asks for the next page; on failure getData moves pageNo
        // back.
        pageNo += 1;
        getData();
    }
}
