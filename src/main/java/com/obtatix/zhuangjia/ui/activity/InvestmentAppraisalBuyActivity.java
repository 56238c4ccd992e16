/*
 * Pages through the reports bought by the locally stored user. pageNo and pageSize drive each
 * request: a refresh resets to page 1, load-more moves forward one page, and a failed page is
 * rolled back so it can be asked for again. Results build up in mData, which the adapter shows,
 * and the size of the last page decides whether load-more stays on. toPay opens payment for an
 * item.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.InvestmentAppraisalBuyBean;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.InvestmentAppraisalListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.PayDialog;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvestmentAppraisalBuyActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
	private InvestmentAppraisalListAdapter mAdapter;
	@Bind(R.id.recyclerView)
	EmptyRecyclerView recyclerView;
	/**
	 * Page being requested, counted from 1; it is changed before requestData runs and undone there
	 * on failure.
	 */
	private int pageNo = 1;
	private int pageSize = 10;
	/**
	 * Rows from all loaded pages, shared with the adapter.
	 */
	private ArrayList<Object> mData = new ArrayList<>();
	private boolean isFre = false;

	@Override
	public int providerLayoutId() {
		return R.layout.activity_investment_appraisal_buy;
	}

	@Override
	public void requestDataRefresh() {
		pageNo = 1;
		requestData();
	}

	@Override
	public void loadMore() {
		super.loadMore();
		pageNo++;
		requestData();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
		mAdapter = new InvestmentAppraisalListAdapter(mActivity, mData);
		recyclerView.setAdapter(mAdapter);
		recyclerView.addOnScrollListener(onRcvScrollListener);

		MobAnalySDKUtils.add008014006();
	}

	@Override
	protected void onPostCreate(@Nullable Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		setFirstRequestDataRefresh();
	}


	/**
	 * 请求数据
	 */
	private void requestData() {
		// Requests one page of type 5 entries for the stored user's code. The same code is also
		// passed as the last argument, after the device id, version name and phone type.
		APIService api = new APIFactory().create(APIService.class);

		HashMap<String, String> params = new HashMap<>();
		params.put("pageNo", pageNo + "");
		params.put("pageSize", pageSize + "");
		params.put("type", "5");
		params.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());

		Subscription subscription = api.list(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper
				.getVersionName(), App.phoneType, SPUitl.getLocalUser()
				.getUser()
				.getUserCode())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(rbResponse -> {
					setCancleState();
					String responseText = AESUtils.desAESCode(rbResponse.data);
					LogUtils.i("返回数据 == " + responseText);
					if (rbResponse.code == Constants.SUCCESS) {
						InvestmentAppraisalBuyBean data = new Gson().fromJson(AESUtils.desAESCode (rbResponse.data),
								InvestmentAppraisalBuyBean.class);
						// Page 1 replaces the rows so a refresh drops stale items; later pages are
						// appended.
						if (pageNo == 1) {
							mData.clear();
							mData.addAll(data.getList());
						} else {
							mData.addAll(data.getList());
						}
						// A page shorter than pageSize is taken as the last one. With 10 per page,
						// a page of 7 turns load-more off, while a page of exactly 10 keeps it on
						// even if nothing follows.
						if (data.getList().size() < pageSize) {
							setLoadMoreEnable(false);
						} else {
							setLoadMoreEnable(true);
						}
						mAdapter.setData(mData);
					} else {
						// Rolls back the increment from loadMore so the same page is asked for
						// next time; pageNo never drops below 1.
						if (pageNo > 1) {
							pageNo--;
						}
						showToast(rbResponse.msg);
					}
				}, throwable -> {
					setCancleState();
					// Same rollback when the request fails with an error.
					if (pageNo > 1) {
						pageNo--;
					}
					loadError(throwable);
				});
		addSubscription(subscription);
	}

	/**
	 * Builds an order from a fixed business type and the purchased item's order code, price and
	 * source code, and hands it to a new PayDialog.
	 */
	public void toPay(InvestmentAppraisalBuyBean.ListBean bean) {
		OrderDetailEntity.OrderBean orderBean = new OrderDetailEntity.OrderBean();
		orderBean.setBusinessType("449700210019");//分析报告的业务类型
		orderBean.setOrderCode(bean.getOrderCode());
		orderBean.setPayPrice(bean.getPrice());
		orderBean.setSourceCode(bean.getSourceCode());
		LQLogUtil.i(orderBean.toString());
		new PayDialog(mActivity, orderBean);
	}
}
