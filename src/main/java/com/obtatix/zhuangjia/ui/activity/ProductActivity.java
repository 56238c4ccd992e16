/*
 * Shows a paged list of products for a country code passed in the launching intent. onCreate reads
 * the code, starts the request and attaches an adapter over mData to the bound list. The request
 * callback decrypts and parses the reply. It then replaces or extends mData depending on pageNo,
 * and turns loading of more pages on or off by comparing the rows received with pageSize.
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
import com.obtatix.zhuangjia.javabean.AllProductEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.AllProductAdapter;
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

public class ProductActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    @Bind(R.id.mRv)
    EmptyRecyclerView mRv;
    private ArrayList<AllProductEntity.ObjBean> mData = new ArrayList<>();
    private AllProductAdapter vpAdapter;
    /**
     * Page number sent with each request; page 1 makes the callback replace the list, and any
     * other page makes it append.
     */
    private int pageNo = 1;
    private String countryCode;
    /**
     * Rows asked for per page; a reply with fewer rows marks the last page, e.g. 4 rows against 6
     * disables loading more, while 6 rows keeps it enabled.
     */
    private int pageSize = 6;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_all_product;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("");
        // getStringExtra gives null when the intent lacks this extra, and that value goes into the
        // request map as is.
        countryCode = getIntent().getStringExtra("countryCode");
        // The request starts before vpAdapter is assigned. Its result is delivered on the main
        // thread after onCreate returns, so vpAdapter is set by the time the callback uses it.
        loadProduct();
        vpAdapter = new AllProductAdapter(this, mData);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(vpAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);
    }

    private void loadProduct() {
        // A new service instance is built for each call.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", countryCode);
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        // The parameters are encoded into one argument and sent with the device id, app version,
        // phone type and stored user's code. The network work runs on an io thread and results
        // come back on the main thread so views can be touched.
        api.getSaleSources(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<RBResponse>() {
                              @Override
                              public void call(final RBResponse rbResponse) {
                                  // Only a success code is parsed; any other code shows the
                                  // server's message and leaves the list and load state as they
                                  // were.
                                  if (rbResponse.code == Constants.SUCCESS) {
                                      String s = AESUtils.desAESCode(rbResponse.data);
                                      LogUtils.i("s=====" + s);
                                      // The data field is decrypted a second time here for
                                      // parsing; s serves only the log line above.
                                      final AllProductEntity vrEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AllProductEntity.class);
                                      // On page 1 the old rows are cleared and mData is then
                                      // pointed at the reply's list object. Later pages append to
                                      // whatever list mData holds.
                                      if (pageNo ==1){
                                          mData.clear();
                                          mData = (ArrayList<AllProductEntity.ObjBean>) vrEntity.getObj();
                                      }else {
                                          mData.addAll(vrEntity.getObj());
                                      }
                                      if (vrEntity.getObj().size()<pageSize) {
                                          setLoadEnable(false);
                                      } else {
                                          setLoadEnable(true);
                                      }
                                      // The adapter was built with the earlier list object, so it
                                      // is handed the current mData after every reply.
                                      vpAdapter.setData(mData);

                                  } else {
                                      ToastUtil.show(rbResponse.msg);
                                  }

                              }
                          }
                        , new Action1<Throwable>() {
                              // Failures are ignored here; the list and the load state stay as
                              // they were.
                              @Override
                              public void call(Throwable throwable) {
                              }
                          }
                );
    }
}
