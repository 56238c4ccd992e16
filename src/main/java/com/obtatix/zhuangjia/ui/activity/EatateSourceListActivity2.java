/*
 * Shows a paged, pull-to-refresh list of estates near the one whose code arrives in the
 * "estateCode" extra. A tapped row opens AHousingEstateActivity with that row's own estateCode.
 * getData sends pageNo and pageSize, decrypts the reply and parses it with Gson into beanLsit2,
 * which the adapter shares. requestDataRefresh and loadMore only set pageNo and then call getData,
 * and the reply handler reads pageNo to decide whether to replace or append.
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
import com.obtatix.zhuangjia.javabean.EstateRimBean2;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.EstateSourceListAdapter4;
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

/*周边小区列表
 *
 */
public class EatateSourceListActivity2 extends SwipeRefreshBaseActivity {

    @Bind(R.id.finish_back_img)
    RelativeLayout back;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.recyclerview)
    EmptyRecyclerView recyclerView;
    /**
     * Created over beanLsit2; a page-1 reply gives it a new list through setData.
     */
    private EstateSourceListAdapter4 adapter4;
    private List<EstateRimBean2.ListDTO> beanLsit2 = new ArrayList<>();
    private String estateCode;
    private String userCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_estate_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleTv.setText("周边小区");

        estateCode=getIntent().getStringExtra("estateCode");

        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(EatateSourceListActivity2.this));
        // The adapter shares the initially empty beanLsit2, so nothing shows until the first
        // reply.
        adapter4=new EstateSourceListAdapter4(this,beanLsit2);
        recyclerView.setAdapter(adapter4);

        // The reply arrives on the main thread after onCreate returns, so the click listener below
        // is in place before any row can be tapped.
        getData();
        adapter4.setOnDeviceItemClickListener(new EstateSourceListAdapter4.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int p) {
                Intent intent=new Intent(EatateSourceListActivity2.this,AHousingEstateActivity.class);
                // The estateCode of the tapped row becomes the next screen's estate, not this
                // screen's estateCode.
                intent.putExtra("estateCode",beanLsit2.get(p).getEstateCode());
                startActivity(intent);
            }
        });
    }

    /**
     * Requests the nearby estate list for estateCode. An error ends the refresh state and steps a
     * load-more's page back; a non-1001 code shows its msg as a toast.
     */
    private void getData() {
        final HashMap<String, String> params = new HashMap<>();
        params.put("estateCode",estateCode);
        params.put("pageNo",pageNo+"");
        params.put("pageSize",pageSize+"");

        APIService apiService = new APIFactory1().create(APIService.class);
        // The network call runs on the io scheduler. Its callbacks run on the main thread, where
        // the adapter and views may be changed.
        addSubscription(apiService.findNearEstateList(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType,userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Decryption and the log happen before the code check, so failure replies
                        // pass through them too.
                        String jsonData = AESUtils.desAESCode(rbResponse.data);
                        Log.d("sourceDetail3====",jsonData);
                        // Also called in the error callback, so the refresh state ends on success,
                        // a failure code or an error.
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            EstateRimBean2 bean=new Gson().fromJson(jsonData,EstateRimBean2.class);
                            // A null list changes neither the rows nor the load-more state.
                            if(bean.list!=null){
                                // pageNo and pageSize are not declared in this class; they are
                                // inherited from the base activity. Page 1 goes to setData, which
                                // keeps beanLsit2 as the shown list; later pages are added to it,
                                // so a tap reads its own row.
                                if(pageNo == 1){
                                    beanLsit2=bean.list;
                                    adapter4.setData(beanLsit2);
                                }else{
                                    beanLsit2.addAll(bean.list);
                                    adapter4.notifyDataSetChanged();
                                }
                                // A page shorter than pageSize ends loading. For example, with 10
                                // per page, 4 rows disable it and 10 rows keep it on.
                                if(bean.list.size() < pageSize){
                                    setLoadEnable(false);
                                }else{
                                    setLoadEnable(true);
                                }
                            }
                        } else {
                            // A failure code leaves pageNo advanced and the current rows and
                            // load-more state unchanged.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setCancleState();
                        // Steps back a failed load-more, for example from 4 to 3, so the same page
                        // is asked for next time. Page 1 is never lowered.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                }));
    }

    @Override
    public void requestDataRefresh() {
        // Page 1 makes the reply replace beanLsit2 rather than add to it.
        pageNo = 1;
        getData();
    }
    @Override
    public void loadMore() {
        // Moved before the request so getData sends the next page number.
        pageNo++;
        getData();
    }
}
