/*
 * Shows investment reports grouped into sections, filtered by a province, city and district code
 * and by a search name. onCreate builds the list and the search and location controls, takes the
 * starting codes from App, and fetches. After that, the search box, toRequest and pull-to-refresh
 * all go through requestData with the current filters. Each successful response is decrypted,
 * parsed and rebuilt into mArrayList, a flat list of title and content rows that the adapter
 * renders. The adapter's pager stops auto-scrolling on pause and starts again on restart.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddressEntity;
import com.obtatix.zhuangjia.javabean.BaseCityBean;
import com.obtatix.zhuangjia.javabean.InvestmentAppraisalBean;
import com.obtatix.zhuangjia.javabean.InvestmentAppraisalBuyBean;
import com.obtatix.zhuangjia.javabean.InvestmentAppraisalSuperBean;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.InvestmentAppraisalAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.PopupWindowChooseAddressUtil2;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.MyDialog;
import com.obtatix.zhuangjia.widget.PayDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvestmentAppraisalActivity extends SwipeRefreshBaseActivity {
	private InvestmentAppraisalAdapter mAdapter;
	/**
	 * Flat row list shared with the adapter; requestData clears and refills this same instance on
	 * each successful response.
	 */
	ArrayList<InvestmentAppraisalSuperBean> mArrayList = new ArrayList<>();
	/**
	 * Current location filter, returned by getConditionCityBean and replaced as a whole by
	 * toRequest.
	 */
	private BaseCityBean mBaseCityBean = new BaseCityBean();
	private boolean isFre = false;
	/**
	 * name is the search text sent with every request; it starts empty, so the first fetch is
	 * unfiltered.
	 */
	private String name = "",city,provinceCode,cityCode,districtCode,allCityName;
	private MyDialog mDialog;

	private View top;

	private List<AddressEntity.ListBean> areList = new ArrayList<>();
	@Bind(R.id.ll_top)
	LinearLayout ll_top;
	@Bind(R.id.top_center)
	TextView topCenter;
	@Bind(R.id.recyclerView)
	EmptyRecyclerView recyclerView;

	private SearchView mSearchView;
	private ImageView mIv_address;
	private TextView mTv_address;

	@Override
	public int providerLayoutId() {
		return R.layout.activity_investment_appraisal;
	}

	@Override
	public void requestDataRefresh() {
		requestData();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatService.onEvent(this, "TBG", "投资分析报告");
		topCenter.setText("投资报告");
		recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
		mAdapter = new InvestmentAppraisalAdapter(mActivity, mArrayList);
		recyclerView.setAdapter(mAdapter);
		recyclerView.addOnScrollListener(onRcvScrollListener);
		// Every fetch asks only for page 1, so load-more stays off.
		setLoadMoreEnable(false);
		// initCondition runs here so mSearchView exists before onRestart, toRequest or the
		// location row call clearFocus on it.
		initCondition();
		// Start from the location held in App with an empty district, and copy the same three
		// codes into mBaseCityBean so getConditionCityBean matches what is sent.
		cityCode = App.cityCode;
		provinceCode = App.provinceCode;
		districtCode = "";
		mBaseCityBean.setCode1(provinceCode);
		mBaseCityBean.setCode2(cityCode);
		mBaseCityBean.setCode3(districtCode);

		requestData();

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Both checks guard against the adapter or its pager not existing yet; this resumes the
		// auto-scroll that onPause stopped.
		if (mAdapter != null && mAdapter.mPager != null) {
			mAdapter.mPager.startAutoScroll();
		}
		mSearchView.clearFocus();
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onPageStart(this, "投资分析报告");
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPageEnd(this, "投资分析报告");
		if (mAdapter != null && mAdapter.mPager != null) {
			mAdapter.mPager.stopAutoScroll();
		}
	}

	@Override
	protected void onPostCreate(@Nullable Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		setFirstRequestDataRefresh();
	}

	/**
	 * Fetches the report sections for the current name and location codes. Paging is fixed at page
	 * 1 with 4 items. The map is encoded by AppHelper and sent with the device id, version name
	 * and phone type. The work runs on the IO scheduler and results arrive on the main thread,
	 * where both handlers call setCancleState first. The subscription is registered through
	 * addSubscription.
	 */
	private void requestData() {
		APIService api = new APIFactory().create(APIService.class);

		HashMap<String, String> params = new HashMap<>();
		params.put("pageNo", "1");
		params.put("pageSize", "4");
		params.put("name", name);

		params.put("provinceCode", provinceCode);
		params.put("cityCode", cityCode);
		params.put("districtCode", districtCode);

		Subscription subscription = api.queryIndexReports(AppHelper.enCodeParamForRetrofit(params), App.deviceId,
				AppHelper.getVersionName(), App.phoneType, "")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(rbResponse -> {
					setCancleState();
					// The payload is decrypted here only for logging; it is decrypted again below
					// for parsing.
					String responseText = AESUtils.desAESCode(rbResponse.data);
					LogUtils.i("返回数据 == " + responseText);

					if (rbResponse.code == Constants.SUCCESS) {
						InvestmentAppraisalBean data = new Gson().fromJson(AESUtils.desAESCode (rbResponse.data),
								InvestmentAppraisalBean.class);
						mArrayList.clear();
						// Sections go in a fixed order, each as a titled row followed by an
						// untitled row that holds its data: recommended reports, then purchased
						// reports, then farm reports, then village reports. Only the purchased
						// section is always added; the others are skipped when their list is null
						// or empty. For example, a response that has only farm reports yields four
						// rows.
						if (data.getObj().getRemmandSourceReports() != null && data.getObj().getRemmandSourceReports()
								.size() > 0) {
							InvestmentAppraisalSuperBean superBean = new InvestmentAppraisalSuperBean("热门推荐", 1, 1);
							mArrayList.add(superBean);
							superBean = new InvestmentAppraisalSuperBean("", 1, 3);
							superBean.setObject(data.getObj().getRemmandSourceReports());
							mArrayList.add(superBean);
						} else {
							LQLogUtil.i("热门推荐 数据为空");
						}
						InvestmentAppraisalSuperBean superBean = new InvestmentAppraisalSuperBean("我购买的分析报告", 4, 1);
						mArrayList.add(superBean);
						// The purchased section carries a plain Object instead of a list, so its
						// content does not come from this response.
						superBean = new InvestmentAppraisalSuperBean("", 4, 2);
						superBean.setObject(new Object());
						mArrayList.add(superBean);
						if (data.getObj().getFarmReports() != null && data.getObj().getFarmReports().size() > 0) {
							superBean = new InvestmentAppraisalSuperBean("农庄评估报告", 3, 1);
							mArrayList.add(superBean);
							superBean = new InvestmentAppraisalSuperBean("", 3, 2);
							superBean.setObject(data.getObj().getFarmReports());
							mArrayList.add(superBean);
						}

						if (data.getObj().getCountryReports() != null && data.getObj().getCountryReports().size() > 0) {
							superBean = new InvestmentAppraisalSuperBean("村落评估报告", 2, 1);

							mArrayList.add(superBean);
							superBean = new InvestmentAppraisalSuperBean("", 2, 2);
							superBean.setObject(data.getObj().getCountryReports());
							mArrayList.add(superBean);
						} else {
							LQLogUtil.i("村落评估报告 数据为空");
						}

						mAdapter.setData(mArrayList);
					} else {
						// On a non-success code the old rows stay in place and the server's
						// message is shown.
						showToast(rbResponse.msg);
					}
				}, throwable -> {
					setCancleState();
					loadError(throwable);
				});
		addSubscription(subscription);
	}

	/**
	 * Applies a chosen location: it stores the bean, copies its three codes and fetches again with
	 * the current search name kept.
	 */
	public void toRequest(BaseCityBean bean) {
		mSearchView.clearFocus();
		mBaseCityBean = bean;
		provinceCode = bean.getCode1();
		cityCode = bean.getCode2();
		districtCode = bean.getCode3();

		requestData();
	}


	/**
	 * 初始化条件
	 */
	private void initCondition() {
		top = findViewById(R.id.ll_top);

		LinearLayout ll_address = (LinearLayout) findViewById(R.id.ll_address);
		mIv_address = (ImageView) findViewById(R.id.iv_address);
		mTv_address = (TextView) findViewById(R.id.tv_address);

		/*******************************
		 * 地址 start
		 *******************************/
		PopupWindowChooseAddressUtil2 popupWindowChooseAddressUtil = new PopupWindowChooseAddressUtil2(mActivity,
				null,
				mLocationClient);

		// Tapping the location row logs an analytics event and drops search focus. It then hands
		// the picker ll_top and the row's text and icon, and switches that icon and text to the
		// highlighted green style.
		ll_address.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MobAnalySDKUtils.add008003();

				mSearchView.clearFocus();

				popupWindowChooseAddressUtil.showMyDialog(ll_top, mTv_address, mIv_address);

				mIv_address.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_f));
				mTv_address.setTextColor(getResources().getColor(R.color.text_green3));
			}
		});
		/*******************************
		 * 搜索 start
		 *******************************/
		mSearchView = (SearchView) findViewById(R.id.sv);
		mSearchView.setIconifiedByDefault(false);
		mSearchView.setQueryHint("位置/报告名称");
		// Looks up the platform's own text field inside SearchView by its resource name, so its
		// text size and colors can be set.
		int id = mSearchView.getContext()
				.getResources()
				.getIdentifier("android:id/search_src_text", null, null);
		TextView textView = (TextView) mSearchView.findViewById(id);

		textView.setTextColor(getResources().getColor(R.color.text_gray3));
		textView.setTextSize(14);
		textView.setHintTextColor(getResources().getColor(R.color.text_color_light_gray));
		mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

			// Submitting fetches with the entered text and logs two analytics events; returning
			// false leaves the SearchView's default submit handling in place.
			@Override
			public boolean onQueryTextSubmit(String query) {
				MobAnalySDKUtils.add018008();
				StatService.onEvent(mContext, "zj-015001", "投资分析搜索");
				//当点击搜索按钮时触发该方法
				LQLogUtil.i("query  = " + query);
				name = query;
				requestData();
				return false;
			}

			// Typing only stores the text for the next fetch. A fetch runs here only when the box
			// becomes empty, so clearing the search brings the unfiltered results back.
			@Override
			public boolean onQueryTextChange(String newText) {
				LQLogUtil.i("onQueryTextChange = " + newText);
				//用户输入字符时激发该方法
				name = newText;
				if (TextUtils.isEmpty(name)) {
					requestData();
				}
				return false;
			}
		});
		/*******************************
		 * 搜索 end
		 *******************************/
	}

	public BaseCityBean getConditionCityBean() {
		return mBaseCityBean;
	}

	public String getConditionName() {
		return name;
	}

	/**
	 * Builds an order from a fixed business type and the item's order code, price and source code,
	 * and passes it to a new PayDialog.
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

	/**
	 * Bound to the top-left view through the binder's click listener; it closes the screen.
	 */
	@OnClick({
			R.id.top_left
	})
	public void onViewClicked() {
		finish();
	}
}
