/*
 * Shows one page of decoration design entries and opens a detail screen for a tapped entry.
 * createView sets up the list, the adapter and the click listener, then calls loadData once.
 * loadData asks selectList for page 1 with 10 items, decrypts and parses the reply on the main
 * thread, and replaces the adapter's data. The request's subscription is handed to the base class
 * through addSubscription.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DecorationDesignBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.DecorationDesignDetailsActivity;
import com.obtatix.zhuangjia.ui.adapter.DecorationDesignAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DesignModificationFragment extends SwipeRefreshBaseFragment {

    @Bind(R.id.recyclerview)
    RecyclerView recyclerView;
    private DecorationDesignAdapter adapter;
    /**
     * List given to the adapter at construction; the click handler reads the tapped entry from it
     * by position.
     */
    private ArrayList<DecorationDesignBean.ObjDTO> data = new ArrayList<>();
    /**
     * Holds the last tapped entry, used only to build the detail intent.
     */
    private DecorationDesignBean.ObjDTO listDao;

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {

        adapter = new DecorationDesignAdapter(getContext(), data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DecorationDesignAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // The entry goes into a Bundle as a Serializable under "ObjDTO", and the Bundle
                // goes into the intent under "bundleMessage", so the detail screen must unwrap
                // both keys.
                listDao = data.get(position);
                Bundle bundle = new Bundle();
                Intent it = new Intent(getContext(), DecorationDesignDetailsActivity.class);
                bundle.putSerializable("ObjDTO", listDao);
                it.putExtra("bundleMessage", bundle);
                startActivity(it);

            }
        });

        // Runs after the adapter and listener exist, so the reply always has an adapter to fill.
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_design_modification;
    }

    private void loadData() {
        //显示进度条的弹框
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        // Page and size are fixed, so at most the first page of 10 entries is requested.
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        APIService apiService = new APIFactory().create(APIService.class);
        Subscription subscription = apiService.selectList(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(final RBResponse response) {

                        // Indicators and the dialog are cleared before the code is checked, so
                        // they end on success and on server error alike.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss(); //隐藏弹框
                        if (response.code == Constants.SUCCESS) {
                            String str = AESUtils.desAESCode(response.data);
                            JSONObject categoryJsonStr = JSONObject.parseObject(str);
                            LogUtils.d("花间住列表---" + str);
                            // Gson maps the decrypted text; a null obj is only logged, and the
                            // adapter keeps whatever it showed before.
                            DecorationDesignBean decorationDesignBean = new Gson().fromJson(str, DecorationDesignBean.class);
                            if (decorationDesignBean.obj != null) {
                                // Replaces rather than appends, since only one page is ever
                                // loaded.
                                adapter.setData(decorationDesignBean.obj);
                            } else {
                                LogUtils.i("数据为空");
                            }

                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable error) {
                        // A failed request clears the same indicators and passes the error to
                        // loadError with the list view.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        loadError(recyclerView, error);
                    }
                });

        // Registers the request with the base class.
        addSubscription(subscription);  //订阅请求线
    }
}
