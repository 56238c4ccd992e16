/*
 * Shows a paged list of houses from a map distance search, whose criteria arrive as a serialized
 * map in the params extra. Each page request merges those criteria over the paging values and a
 * fixed audit status, encodes them and calls queryAreaDistanceSources. The decrypted reply is
 * parsed into a SearchResultEntity. Page 1 replaces the list, later pages append to it, and a page
 * shorter than pageSize turns further loading off. requestDataRefresh and loadMore both drive the
 * shared pageNo, which a failed request steps back.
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
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.javabean.SearchResultEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.BuyOrRentListAdapter;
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
 * 功能描述：
 * 地图选点搜索房源 点击查看列表
 */
public class MapSearchDistanceActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    @Bind(R.id.mRv)
    EmptyRecyclerView mRv;
    private BuyOrRentListAdapter mAdapter;
    /**
     * The only paging state: refresh resets it to 1, and loadMore raises it before each request.
     */
    private int pageNo = 1;
    /**
     * Six results per page; a reply with fewer marks the last page.
     */
    private int pageSize = 6;
    private ArrayList<ListBean> mData = new ArrayList<>();

    private String name;
    private String code;

    private HashMap<String, String> mParams;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_map_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null when no extra was sent, in which case searchData sends only its own values.
        mParams = (HashMap<String, String>) getIntent().getSerializableExtra("params");

        //设置标题title
        mToolBarTtitle.setText("地图搜索");

        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BuyOrRentListAdapter(this, mData);
        mRv.setAdapter(mAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);

        searchData();
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        searchData();
    }

    @Override
    public void loadMore() {
        // Raised before the request, and the error branch undoes it.
        pageNo++;
        searchData();
    }

    /**
     * 功能描述：
     * 分页查询地图距离搜索的房源列表
     */
    private void searchData() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        //房源的审核状态
        params.put("auditStatus", "449700270003");
        if (mParams != null) {
            // putAll runs after the defaults, so a same-named key from the intent map, such as
            // pageNo, overrides the value set above.
            params.putAll(mParams);
        }
        Subscription subscription = api.queryAreaDistanceSources(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // The progress, pull-to-refresh and load-more indicators are cleared
                            // on every reply, success or not.
                            dismiss();
                            setRefresh(false);
                            setLoadingMore(false);
                            String json = AESUtils.desAESCode(response.data);
                            LogUtils.iFull("地图距离搜索 == " + json);
                            if (response.code == Constants.SUCCESS) {
                                SearchResultEntity resultEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), SearchResultEntity.class);
                                // On page 1, mData becomes the returned list itself, so later
                                // pages append into that list.
                                if (pageNo == 1) {
                                    mData.clear();
                                    mData = resultEntity.getList();
                                } else {
                                    mData.addAll(resultEntity.getList());
                                }
                                // With pageSize 6, a page of 4 items turns loading off, while a
                                // full page of 6 leaves it on.
                                if (resultEntity.getList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                                mAdapter.setData(mData);
                            } else {
                                ToastUtil.show(response.msg);
                            }
                        },
                        throwable -> {
                            dismiss();
                            setRefresh(false);
                            setLoadingMore(false);
                            // A failure while loading page 3 sets pageNo back to 2, so the next
                            // loadMore asks for page 3 again; pageNo never drops below 1.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            loadError(mRv, throwable);
                        });
        addSubscription(subscription);
    }
}
