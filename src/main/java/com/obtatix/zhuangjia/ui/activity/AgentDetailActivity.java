/*
 * Shows one agent's card and a paged list of that agent's listings, switching between rent and
 * sale listings. onCreate parses the agent from the JSON "data" extra, fills the card and wires
 * the list, and onPostCreate hands the first load to the base class; requestDataRefresh and
 * loadMore override base-class hooks for pull-to-refresh and load-more. pageNo, pageSize and
 * isRent are shared state: refresh and tab switches reset pageNo to 1, load-more raises it, and
 * the response handler uses pageNo == 1 to choose between replacing the list and appending to it.
 * The rent and sell tabs also recolor the card counts and toggle the two indicator views.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AgentEntity;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.javabean.QueryAgentEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.BuyOrRentListAdapter2;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AgentDetailActivity extends SwipeRefreshBaseActivity {
    /**
     * Backing list for the adapter. A first-page response replaces it outright instead of filling
     * it in place.
     */
    private ArrayList<ListBean> mData = new ArrayList<>();
    private BuyOrRentListAdapter2 mAdapter;
    @Bind(R.id.civ_head)
    CircleImageView mCivHead;
    @Bind(R.id.iv_master_level)
    ImageView mIvMasterLevel;
    @Bind(R.id.tv_linkman_name)
    TextView mTvLinkmanName;
    @Bind(R.id.tv_card_time)
    TextView mTvCardTime;
    @Bind(R.id.tv_card_company)
    TextView mTvCardCompany;
    @Bind(R.id.tv_card_area)
    TextView mTvCardArea;
    @Bind(R.id.tv_card_rent)
    TextView mTvCardRent;
    @Bind(R.id.tv_card_sell)
    TextView mTvCardSell;
    @Bind(R.id.tv_card_rent2)
    TextView mTvCardRent2;
    @Bind(R.id.tv_card_sell2)
    TextView mTvCardSell2;
    @Bind(R.id.view_left)
    View mViewLeft;
    @Bind(R.id.view_right)
    View mViewRight;
    @Bind(R.id.recyclerView)
    EmptyRecyclerView recyclerView;
    /**
     * Agent parsed from the launching intent. When it is null the card stays empty and requestData
     * sends nothing.
     */
    private QueryAgentEntity mEntity;
    /**
     * true shows rent listings and false shows sale listings. The screen starts on rent, which
     * matches the initial styling that no tab click has changed yet.
     */
    private boolean isRent = true;

    @Override
    public void requestDataRefresh() {// 初始化请求数据
        // Refresh always restarts at page 1, and the response handler reads that as a signal to
        // replace the list.
        pageNo = 1;
        requestData();
    }

    @Override
    public void loadMore() {// 上拉加载更多
        // pageNo is raised before the request is sent, and the error handler lowers it again if
        // the load fails.
        pageNo++;
        requestData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            String data = intent.getStringExtra("data");
            // Gson returns null for a null string, so a missing extra leaves mEntity null instead
            // of throwing.
            mEntity = new Gson().fromJson(data, QueryAgentEntity.class);
        } else LogUtils.i("intent null");
        if (mEntity != null) {
            initCardView();
        }
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is built on mData here, so a later replacement of mData reaches it only
        // through setNewData.
        mAdapter = new BuyOrRentListAdapter2(mActivity, mData);
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_agent_detail;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The first load is started here so the setup in onCreate, including the adapter, is
        // finished before any data arrives.
        setFirstRequestDataRefresh();
    }

    /**
     * 显示经纪人信息卡片
     */
    private void initCardView() {
        QueryAgentEntity.ListBean bean = mEntity.getList();
        if (bean == null) {
            LogUtils.i("请检查后台数据");
        } else {
            Glide.with(mContext).load(bean.getHeadPic()).into(mCivHead);
            mTvLinkmanName.setText(bean.getMasterName());
            String masterLevel = bean.getGrade();
            // Grades are matched by exact text. Any other grade, or null, leaves the level icon
            // unchanged.
            if ("钻石".equals(masterLevel)) {
                mIvMasterLevel.setImageDrawable(getResources().getDrawable(R.drawable.ic_master_zuanshi));
            } else if ("铂金".equals(masterLevel)) {
                mIvMasterLevel.setImageDrawable(getResources().getDrawable(R.drawable.ic_master_bo));
            } else if ("金".equals(masterLevel)) {
                mIvMasterLevel.setImageDrawable(getResources().getDrawable(R.drawable.ic_master_jin));
            } else if ("银".equals(masterLevel)) {
                mIvMasterLevel.setImageDrawable(getResources().getDrawable(R.drawable.ic_master_yin));
            } else if ("铜".equals(masterLevel)) {
                mIvMasterLevel.setImageDrawable(getResources().getDrawable(R.drawable.ic_master_tong));
            }

            // Only the first rent and sell text views get counts. mTvCardRent2 and mTvCardSell2
            // are only recolored by the tab clicks.
            mTvCardTime.setText("已在庄家服务" + bean.getDay() + "天");
            mTvCardCompany.setText("所属公司：" + bean.getCompanyName());
            mTvCardArea.setText("服务范围：" + bean.getServiceScope());
            mTvCardRent.setText(bean.getRentnum() + "套");
            mTvCardSell.setText(bean.getSellnum() + "套");
        }
    }

    private void requestData() {
        APIService api = new APIFactory().create(APIService.class);

        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "" + pageSize);
        // Without an agent code there is nothing to query, so the method returns before
        // subscribing.
        if (mEntity == null || mEntity.getList() == null) return;
        params.put("masterCode", mEntity.getList().getMasterCode());
        // Rent mode asks for two source types at once as a comma-separated value, while sale mode
        // asks for one.
        if (isRent) params.put("sourceType", "449700280007,449700280008");
        else params.put("sourceType", "449700280005");  // 经纪人出售房源 code = 449700280005

        // The call runs on the io scheduler and delivers on the main thread, so both lambdas can
        // touch views and mData directly. The subscription is registered with the base class
        // through addSubscription.
        Subscription subscription = api.rentAndSellSources(
                AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.userCode
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        rbResponse -> {
                            // The loading state is cleared first on both success and failure,
                            // before the body is decrypted.
                            setCancleState();
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("返回数据 == " + s);
                            // Only Constants.SUCCESS parses the data. Any other code shows the
                            // server's msg as a toast and leaves the list as it was.
                            if (rbResponse.code == Constants.SUCCESS) {
                                AgentEntity data = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AgentEntity.class);

                                // Page 1 swaps in the new list and hands it to the adapter, while
                                // later pages append to both the adapter and mData.
                                if (pageNo == 1) {// 首页请求数据
                                    mData.clear();
                                    mData = (ArrayList<ListBean>) data.getList();
                                    mAdapter.setNewData(mData);
                                } else {// 上拉加载更多数据
                                    mAdapter.addData(data.getList());
                                    mData.addAll(data.getList());
                                }

                                // A short page ends paging. With pageSize 10, a response of 7
                                // items turns load-more off, but exactly 10 items keeps it on, so
                                // a last full page leads to one more request.
                                if (data.getList().size() < pageSize) {// 如果数据到底了,就设置上拉加载不可用
                                    setLoadMoreEnable(false);
                                } else {
                                    setLoadMoreEnable(true);
                                }
                            } else {
                                showToast(rbResponse.msg);
                            }
                        }, throwable -> {
                    setCancleState();
                    // A failed load-more gives its page back so the next attempt asks for it again.
                    if (pageNo > 1) pageNo--;
                }
                );
        addSubscription(subscription);
    }

    @OnClick({R.id.iv_back, R.id.tv_call, R.id.ll_rent, R.id.ll_sall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_call:

                // The agent's phone is used when the entity, its list and the number are all
                // present and the number is non-empty. Otherwise the no-argument callPhone is
                // used.
                String phone = (mEntity != null && mEntity.getList() != null) ? mEntity.getList().getPhone() : null;
                if (TextUtils.isEmpty(phone))
                    AppHelper.callPhone();
                else
                    AppHelper.callPhone(phone);
                break;
            case R.id.ll_rent:
                // A click on the tab that is already active does nothing. A switch resets to page
                // 1 so the response replaces the list instead of appending to it.
                if (!isRent) {
                    isRent = true;
                    pageNo = 1;
                    requestData();

                    // 修改样式
                    mTvCardRent.setTextColor(getResources().getColor(R.color.tv3));
                    mTvCardRent2.setTextColor(getResources().getColor(R.color.tv4));
                    mTvCardSell.setTextColor(getResources().getColor(R.color.color_b7b7b7));
                    mTvCardSell2.setTextColor(getResources().getColor(R.color.color_b7b7b7));
                    // INVISIBLE rather than GONE keeps the hidden indicator's space, so the tab
                    // row does not shift.
                    mViewLeft.setVisibility(View.VISIBLE);
                    mViewRight.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.ll_sall:
                // Mirror of the rent case: it switches to sale, reloads from page 1 and swaps the
                // active styling to the sell side.
                if (isRent) {
                    isRent = false;
                    pageNo = 1;
                    requestData();

                    // 修改样式
                    mTvCardRent.setTextColor(getResources().getColor(R.color.color_b7b7b7));
                    mTvCardRent2.setTextColor(getResources().getColor(R.color.color_b7b7b7));
                    mTvCardSell.setTextColor(getResources().getColor(R.color.tv3));
                    mTvCardSell2.setTextColor(getResources().getColor(R.color.tv4));
                    mViewLeft.setVisibility(View.INVISIBLE);
                    mViewRight.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * 百度统计
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end use the same name in onResume and onPause, so each visible period is
        // reported as one page view.
        StatService.onPageStart(this, "经纪人详情");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "经纪人详情");
    }
}
