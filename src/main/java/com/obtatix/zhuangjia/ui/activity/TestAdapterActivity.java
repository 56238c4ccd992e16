/*
 * Shows a paged test list with a BaseQuickAdapter, fetched from searchMultiSource. pageNo and
 * pageSize come from the base activity: refresh sets pageNo to 1, load-more increments it, and
 * both call requestData, which decrypts and parses the reply on the main thread. A first page
 * replaces the adapter's data through setNewData and later pages are appended with addData. A
 * short page turns load-more off and a failure rolls pageNo back. The inner TestAdapter fills each
 * row with a title, an address, an image and a rating.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.javabean.SearchResultEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base2.BaseSwipeRefreshActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TestAdapterActivity extends BaseSwipeRefreshActivity implements IIgnoreAutoTrace {


    /**
     * Rows shown by the adapter; a first-page reply replaces it, and the same list is then handed
     * to setNewData.
     */
    private ArrayList<ListBean> mData = new ArrayList<>();
    private TestAdapter mAdapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public String setTitle() {
        return "测试页面";
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        requestData();
    }

    @Override
    public void requestDataLoadMore() {
        pageNo++;
        requestData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with the empty mData list, and each row uses the
        // item_small_image_test layout.
        mAdapter = new TestAdapter(R.layout.item_small_image_test, mData);
        mRecyclerView.setAdapter(mAdapter);

        // A row tap only shows the tapped position as a toast.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showToast("position == " + position);
            }
        });
        //open load animation
        mAdapter.openLoadAnimation();
        // The second call picks the scale-in animation; isFirstOnly(true) plays it only on an
        // item's first appearance, not each time the item scrolls back into view.
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mAdapter.isFirstOnly(true);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setFirstRequestDataRefresh();
    }

    private void requestData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        Subscription subscription = api.searchMultiSource(
                AppHelper.enCodeParamForRetrofit(params),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.userCode
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Clears the refreshing state first, whatever code the reply carries.
                    setCancleState();
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("返回数据 == " + s);
                    if (rbResponse.code == Constants.SUCCESS) {
                        SearchResultEntity data = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), SearchResultEntity.class);
                        // First page: the old list is cleared, mData is pointed at the reply's
                        // list, and that same list goes to the adapter, so afterwards both refer
                        // to one list.
                        if (pageNo == 1) {
                            mData.clear();
                            mData = data.getList();
                            mAdapter.setNewData(mData);
                        } else {
                            // addData appends to the adapter's own list. If that list is mData
                            // itself, the rows are already in mData, so they are added to mData
                            // only when the two lists differ. This keeps a row from being held
                            // twice.
                            mAdapter.addData(data.getList());
                            if (mAdapter.getData() != mData) mData.addAll(data.getList());
                        }

                        // A reply shorter than pageSize marks the last page: 4 rows when pageSize
                        // is 10 turns load-more off.
                        if (data.getList().size() < pageSize) {
                            setLoadMoreEnable(false);
                        } else {
                            setLoadMoreEnable(true);
                        }
                    } else {
                        // Rolls back the increment from requestDataLoadMore so the same page is
                        // requested again; page 1 is never lowered.
                        if (pageNo > 1) pageNo--;
                        showToast(rbResponse.msg);
                    }

                }, throwable -> {
                    setCancleState();
                    // Same rollback as above, applied when the request itself throws.
                    if (pageNo > 1) pageNo--;
                    loadError(throwable);
                });
        addSubscription(subscription);
    }

    /**
     * Binds each ListBean to a row of the layout passed in. It is an inner class so that it can
     * use the activity's mActivity and showToast.
     */
    public class TestAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {

        public TestAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ListBean item) {
            helper
                    .setText(R.id.tv_title, item.getSourceName())
                    .setText(R.id.tv_address, item.getDetailAddress());

            ImageView imageView = helper.getView(R.id.iv_image);
            // An empty or null picture URL shows the launcher icon. Otherwise Glide loads the URL,
            // with that icon as the placeholder.
            if (!TextUtils.isEmpty(item.getMainPic())) {
                Glide.with(mActivity)
                        .load(item.getMainPic())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_launcher)
                        )
                        .into(imageView);
            } else {
                imageView.setImageResource(R.drawable.ic_launcher);
            }

            // A new listener is set each time the row is bound, replacing the one left by the
            // row's previous item.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showToast("仿佛若有光");
                }
            });

            RatingBar ratingbar = helper.getView(R.id.ratingbar);
            // The star rating is the value RulesUtil.getResourcesLevel returns for the item's
            // score level.
            ratingbar.setRating(RulesUtil.getResourcesLevel(item.getScoreLevel()));
        }
    }
}
