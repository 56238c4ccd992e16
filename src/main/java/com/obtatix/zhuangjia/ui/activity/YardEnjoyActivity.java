/*
 * Shows a paged list fetched from the server, filtered by a type chosen from five style tabs.
 * onCreate sets up the list and runs the first query, and each tab click sets type, resets pageNo
 * to 1 and queries again. searchBuildings sends name, type, pageNo and pageSize, decrypts and
 * parses the response, and either replaces or extends mData before passing it to the adapter.
 * pageNo, type and mData are shared by the click handler, the query callbacks and the refresh and
 * load-more hooks.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.javabean.NearbyFarmEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.YardEnjoyAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 院落欣赏列表
 *
 */
public class YardEnjoyActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.top_center)
    TextView topCenter;
    @Bind(R.id.tv_style1)
    TextView tvStyle1;
    @Bind(R.id.tv_style2)
    TextView tvStyle2;
    @Bind(R.id.tv_style3)
    TextView tvStyle3;
    @Bind(R.id.tv_style4)
    TextView tvStyle4;
    @Bind(R.id.tv_style5)
    TextView tvStyle5;
    @Bind(R.id.recyclerView)
    EmptyRecyclerView recyclerView;
    /**
     * A pageNo of 1 makes the next response replace the list; any higher value makes it append.
     */
    private int pageNo = 1;
    private int pageSize = 6;
    private String type;
    private String name;
    private ArrayList<ListBean> mData = new ArrayList<>();
    private YardEnjoyAdapter yeAdapter;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_yard_enjoy;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty type is the same value the first tab sets, so the first load matches tv_style1.
        type = "";
        // The layout manager and adapter are set before the first query, so the response always
        // has an adapter to fill.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        yeAdapter = new YardEnjoyAdapter(this, 1, "");
        recyclerView.setAdapter(yeAdapter);
        searchBuildings();
    }

    /**
     * top_left closes the screen. The style tabs set the type filter and search again from
     * page 1.
     */
    @OnClick({R.id.top_left, R.id.tv_style1, R.id.tv_style2, R.id.tv_style3, R.id.tv_style4, R.id.tv_style5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                return;
            case R.id.tv_style1:
                type = "";
                break;
            case R.id.tv_style2:
                type = "449700800006";
                break;
            case R.id.tv_style3:
                type = "449700800007";
                break;
            case R.id.tv_style4:
                type = "449700800008";
                break;
            case R.id.tv_style5:
                type = "449700800009";
                break;
            default:
                break;
        }
        // Starting again from page 1 makes the new filter's rows replace the old list instead of
        // being appended to it.
        pageNo = 1;
        searchBuildings();
    }

    //院落欣赏查询
    private void searchBuildings() {
        // Each success or error callback calls dismiss, so the progress indicator always ends.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("name", name);
        param.put("type", type);
        // The map holds only strings, so the numbers are sent as text; page 2 with size 6 sends
        // "2" and "6".
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        // The request runs on an io thread and delivers results on the main thread, where the
        // callbacks can touch views.
        Subscription s = api.searchBuildings(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),App.phoneType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RBResponse rbResponse) -> {
                            // The three indicators are stopped before the code check, so they end
                            // whether the server reports success or not.
                            dismiss();
                            setRefresh(false);
                            setLoadingMore(false);
                            String s1 = AESUtils.desAESCode(rbResponse.data);
                            Log.d("搜索数据","s-->"+s1);
                            if (rbResponse.code == Constants.SUCCESS) {
                                LogUtils.i("院落欣赏数据 ==" + AESUtils.desAESCode(rbResponse.data));
                                NearbyFarmEntity nfe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), NearbyFarmEntity.class);
                                // Page 1 swaps in the parsed list; later pages are added to the
                                // end of the rows already held.
                                if (pageNo == 1) {
                                    mData.clear();
                                    mData = nfe.getList();
                                } else {
                                    mData.addAll(nfe.getList());
                                }
                                // With pageSize 6, a page of 4 rows turns load-more off and a full
                                // page of 6 keeps it on. A total that is an exact multiple of 6
                                // needs one more, empty page before it stops.
                                if(nfe.getList().size()<pageSize) {
                                    setLoadEnable(false);
                                }else {
                                    setLoadEnable(true);
                                }
                                yeAdapter.setData(mData);
                            } else {
                                // Other codes show the server's message and leave the current list
                                // unchanged.
                                ToastUtil.show(rbResponse.msg);
                            }
                        },
                        (Throwable throwable) -> {
                            // The failure path clears the same indicators as the success path and
                            // shows a fixed message.
                            dismiss();
                            setRefresh(false);
                            setLoadingMore(false);
                            ToastUtil.show("网络异常，请稍后重试");
                        });
        // The base class receives the subscription through addSubscription.
        addSubscription(s);
    }

    @Override
    public void requestDataRefresh() {
        // Setting pageNo back to 1 makes the next searchBuildings result replace mData rather than
        // append to it.
        pageNo = 1;
    }

    @Override
    public void loadMore() {
        // After page 1, pageNo becomes 2, so the next searchBuildings result is appended.
        pageNo++;
    }
}
