/*
 * Shows a paged list from searchMultiSource, filtered to one fixed lease type with haveTop set,
 * ten rows per request, in an EmptyRecyclerView. pageNo drives paging: refresh and onResume reset
 * it to 1, and loadMore adds one. Page 1 replaces the adapter's rows and later pages append to
 * them. Load-more stays on only while pages come back full.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.VillageAssignedBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.VillageAssignedListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 同村可过户页面
 */
public class VillageAssignedActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.village_assigned_recycle)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.village_assigned_back_img)
    ImageView back;

    private VillageAssignedListAdapter adapter;
    /**
     * Given to the adapter at construction; after that, rows change only through adapter.setData
     * and addData.
     */
    private List<VillageAssignedBean.ListDTO> list = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_village_assigned;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(VillageAssignedActivity.this));
        adapter = new VillageAssignedListAdapter(VillageAssignedActivity.this, list);
        recyclerView.setAdapter(adapter);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VillageAssignedActivity.this.finish();
            }
        });

        loadData();

    }
    /**
     * Requests page pageNo with page size 10. On SUCCESS the decrypted list replaces the rows on
     * page 1 and is appended on later pages. A list shorter than pageSize turns load-more off,
     * e.g. 7 rows against a pageSize of 10 marks the last page, while a non-success code only
     * shows the server's message.
     */
    private void loadData() {
        APIService api = new APIFactory().create(APIService.class);
        Map<String, String> param = new HashMap<>();
        param.put("leaseType","449701030001");
        param.put("haveTop","1");
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "10");
        api.searchMultiSource(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RBResponse rbResponse) -> {
                    dismiss();
                    String s = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code==Constants.SUCCESS){
                        LogUtils.iFull("同村可过户 = "+s);
                        VillageAssignedBean helpFarmerBean =new  Gson().fromJson(AESUtils.desAESCode(rbResponse.data), VillageAssignedBean.class);
                        if (pageNo == 1) {
                            adapter.setData(helpFarmerBean.list);
                        } else {
                            adapter.addData(helpFarmerBean.list);
                        }
                        setCancleState();
                        if (helpFarmerBean.list.size() < pageSize) {
                            setLoadEnable(false);
                        } else {
                            setLoadEnable(true);
                        }
                    }else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, (Throwable throwable) -> {
                    dismiss();
                    setCancleState();
                    // Stepping back keeps pageNo on the last page that loaded, so the next
                    // loadMore retries the failed one; page 1 is never decremented.
                    if (pageNo > 1) {
                        pageNo -= 1;
                    }
                    ToastUtil.show("网络请求失败");
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset so that returning to the screen reloads from the top and replaces whatever rows
        // were shown.
        pageNo = 1;
        loadData();
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        pageNo += 1;
        loadData();
    }
}
