/*
 * Loads the current user's browsing history from the server and shows it in an EmptyRecyclerView.
 * createView takes the user code from the stored user, sets up the list and starts getData.
 * getData sends the request on an IO thread and handles the reply on the main thread. A reply's
 * data is decrypted with AESUtils, and if the code equals Constants.SUCCESS it is parsed with Gson
 * into a BrowsingHistoryBean and its list goes to the adapter. Otherwise, or when the request
 * errors, the user sees a toast.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BrowsingHistoryBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.BrowsingHistoryAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 浏览历史
 */
public class BrowsingHistoryFragment extends SwipeRefreshBaseFragment {
	@Bind(R.id.browsing_history_recycleview)
	EmptyRecyclerView recyclerView;
	/**
	 * Starts empty so the adapter can be built before any reply arrives. A successful reply
	 * replaces the reference with the parsed list.
	 */
	private List<BrowsingHistoryBean.ListDTO> list = new ArrayList<>();
	private BrowsingHistoryAdapter adapter;
	private BrowsingHistoryBean bean;
	/**
	 * Empty string when no user is stored; that value is still sent with the request.
	 */
	private String userCode;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_browsing_history;
	}

	@Override
	public void createView(ViewGroup container, View parentView,
			Bundle savedInstanceState) {
		// When getNewUser returns a user, it is read a second time here to get the code.
		if (null == SPUitl.getNewUser()) {
			userCode = "";
		} else {
			userCode = SPUitl.getNewUser().getUser().getUserCode();
		}
		// The adapter is kept across view rebuilds, so a rebuilt view gets the same adapter still
		// holding its last data until a new reply comes in.
		if (null == adapter) {
			adapter = new BrowsingHistoryAdapter(getContext(), list);
		}
		// onRcvScrollListener is not declared in this class and comes from
		// SwipeRefreshBaseFragment.
		recyclerView.addOnScrollListener(onRcvScrollListener);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.setAdapter(adapter);
		// A request is sent on every createView, so each rebuild of the view fetches the history
		// again.
		getData();
	}

	// 浏览历史
	private void getData() {
		// userCode travels twice: encoded inside this map by enCodeParamForRetrofit, and as the
		// last plain argument of queryBrowseSources.
		HashMap<String, String> param = new HashMap<>();
		param.put("userCode", userCode);
		APIService api = new APIFactory1()
				.create(APIService.class);
		// subscribeOn puts the network call on the IO scheduler. observeOn moves both callbacks to
		// the main thread, so they can touch the adapter and show toasts.
		addSubscription(api.queryBrowseSources(AppHelper.enCodeParamForRetrofit(param),
				App.deviceId, AppHelper.getVersionName(), App.phoneType,
				App.requestType, userCode).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<RBResponse>() {
					@Override
					public void call(RBResponse rbResponse) {
						// Decryption and logging happen before the code is checked, so a failed
						// reply's data is decrypted too.
						String strJson = AESUtils.desAESCode(rbResponse.data);
						Log.d("queryBrowseSources====", strJson);
						if (rbResponse.code == Constants.SUCCESS) {
							bean = new Gson().fromJson(strJson,
									BrowsingHistoryBean.class);
							// The field now points at the parsed list, and setData hands that same
							// list to the adapter.
							list = bean.list;
							adapter.setData(list);
						} else {
							ToastUtil.show(rbResponse.msg);
						}
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						// Every error gets the same fixed message, and the list and adapter stay
						// as they were.
						ToastUtil.show("网络异常，请稍后重试");
					}
				}));
	}

}
