/*
 * Shows a paged, pull-to-refresh list of sources for the estate whose code arrives in the
 * "estateCode" intent extra. onCreate links the recycler view to an adapter that shares beanLsit1
 * and then calls getData. getData sends pageNo and pageSize, decrypts the reply and parses it with
 * Gson. requestDataRefresh and loadMore only move pageNo before calling getData, and the reply
 * handler reads pageNo to choose between replacing and appending rows. A tapped row opens one of
 * two detail screens, chosen by its sourceType, and passes its sourceCode.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.EstateRimBean1;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.EstateSourceListAdapter3;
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

/*
 *房源列表
 */
public class EatateSourceListActivity1 extends SwipeRefreshBaseActivity {

    @Bind(R.id.finish_back_img)
    RelativeLayout back;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.recyclerview)
    EmptyRecyclerView recyclerView;

    /**
     * Built over beanLsit1; a page-1 reply later hands it a new list through setData.
     */
    private EstateSourceListAdapter3 estateRimAdapter3;
    private List<EstateRimBean1.ListDTO> beanLsit1 = new ArrayList<>();
    private String estateCode;
    private String userCode;
    /**
     * Rows asked for per request, and also the size below which a page counts as the last.
     */
    private int pageSize=10;
    /**
     * Page number sent with each request, starting at 1; refresh resets it and loadMore advances
     * it.
     */
    private int pageNo=1;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_estate_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleTv.setText("在租房源");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        estateCode=getIntent().getStringExtra("estateCode");
        recyclerView.addOnScrollListener(onRcvScrollListener);
        // The adapter starts on the same empty list object, so it shows no rows until page 1
        // arrives.
        estateRimAdapter3=new EstateSourceListAdapter3(this,beanLsit1);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(estateRimAdapter3);

        // The reply is delivered on the main thread, so it cannot arrive before this onCreate call
        // returns. The item listener below is therefore always set before any rows exist.
        getData();
        estateRimAdapter3.setOnDeviceItemClickListener(new EstateSourceListAdapter3.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int p) {
                // sourceType picks the target screen, and sourceCode is the only extra passed on.
                String sourceCode =beanLsit1.get(p).getSourceCode();
                String sourceType=beanLsit1.get(p).getSourceType();
                // equals is called on the literal, so a null sourceType is safe here and, like any
                // other value, goes to SourceDetailActivity.
                if("449700040003".equals(sourceType)){
                    Intent intent=new Intent(EatateSourceListActivity1.this, BuildingSourceDetailActivity.class);
                    intent.putExtra("sourceCode",sourceCode);
                    startActivity(intent);
                }else {
                    Intent intent=new Intent(EatateSourceListActivity1.this, SourceDetailActivity.class);
                    intent.putExtra("sourceCode",sourceCode);
                    startActivity(intent);
                }

            }
        });
    }
    /**
     * Requests the source list for estateCode. An error ends the refresh state and steps a
     * load-more's page back; a non-1001 code shows its msg as a toast.
     */
    private void getData() {
        final HashMap<String, String> params = new HashMap<>();
        params.put("estateCode",estateCode);
        params.put("pageNo",pageNo+"");
        params.put("pageSize",pageSize+"");
        APIService apiService = new APIFactory1().create(APIService.class);
        // The request runs on the io scheduler, and both callbacks run on the main thread so they
        // can touch the adapter and views.
        addSubscription(apiService.findEstateSourceList(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType,userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The data is decrypted and logged before the code is checked, so this
                        // runs for failure replies too.
                        String jsonData = AESUtils.desAESCode(rbResponse.data);
                        Log.d("sourceDetail2====",jsonData);
                        // Called for every reply and also in the error callback, so the refresh
                        // state ends however the request finishes.
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            EstateRimBean1 bean=new Gson().fromJson(jsonData,EstateRimBean1.class);
                            // A null list leaves the rows and the load-more state as they were.
                            if(bean.list!=null){
                                // Page 1 goes to setData, which keeps beanLsit1 as the shown
                                // list; later pages are added to it, so a tap reads its own row.
                                if(pageNo == 1){
                                    beanLsit1=bean.list;
                                    estateRimAdapter3.setData(beanLsit1);
                                }else{
                                    beanLsit1.addAll(bean.list);
                                    estateRimAdapter3.notifyDataSetChanged();
                                }
                                // With pageSize 10, a reply of 7 rows turns load-more off, while
                                // exactly 10 rows keeps it on. In that case the next load-more may
                                // return an empty page, which then turns it off.
                                if(bean.list.size() < pageSize){
                                    setLoadEnable(false);
                                }else{
                                    setLoadEnable(true);
                                }
                            }
                        } else {
                            // On a failure code, the rows, pageNo and the load-more state are left
                            // as they are.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setCancleState();
                        // Undoes loadMore's step. If pageNo went from 2 to 3 and the request
                        // fails, it returns to 2, so the next loadMore asks for page 3 again.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                }));
    }

    @Override
    public void requestDataRefresh() {
        // Starting again at page 1 makes the reply replace the list instead of adding to it.
        pageNo = 1;
        getData();
    }
    @Override
    public void loadMore() {
        // Advanced before the request so that getData sends the next page; the error callback
        // steps it back.
        pageNo++;
        getData();
    }
}
