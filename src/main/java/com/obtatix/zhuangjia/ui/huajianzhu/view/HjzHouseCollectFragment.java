/*
 * Shows a paged list of the signed-in user's collected items of type superiorDesign in a recycler
 * view. createView reads the user code, starts the first page request, then builds the adapter
 * around list and attaches it. getData sends userCode, the type, the page size and the page
 * number, then decrypts and parses the reply with Gson. Page 1 replaces the adapter's data and
 * later pages are appended. requestDataRefresh and loadMore only change pageNo and call getData
 * again, and the reply's size decides whether more loading stays enabled.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzHouseCollectAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzSelectUserCollectionListBean;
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
 * 花间住户收藏
 */

public class HjzHouseCollectFragment extends SwipeRefreshBaseFragment {

	@Bind(R.id.house_collect_recyclerview)
	EmptyRecyclerView recyclerView;

	private List<HjzSelectUserCollectionListBean.UserCollectionListDTO> list = new ArrayList<>();
	private HjzHouseCollectAdapter adapter;
	private HjzSelectUserCollectionListBean bean;
	private String userCode;
	/**
	 * The same value is sent to the server and used to judge whether a page was the last one.
	 */
	private int pageSize = 10;
	private int pageNo = 1;


	@Override
	public void createView(ViewGroup inflate, View parent, Bundle savedInstanceState) {
		// Without a stored user the request still goes out, with an empty userCode.
		if (SPUitl.getNewUser() == null) {
			userCode = "";
		} else {
			userCode = SPUitl.getNewUser().getUser().getUserCode();
		}
		// getData runs before the adapter exists, but its result is observed on the main thread,
		// so the callback cannot run until this method has returned and adapter is set.
		getData();
		adapter = new HjzHouseCollectAdapter(getContext(), list);
		recyclerView.addOnScrollListener(onRcvScrollListener);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.setAdapter(adapter);


	}

	@Override
	public int getLayoutId() {
		return R.layout.hjz_fragment_house_collect;
	}


	private void getData() {
		HashMap<String, String> param = new HashMap<>();
		param.put("userCode", userCode);
		param.put("collectionType", "superiorDesign");//我收藏类型
		param.put("pageSize", pageSize + "");
		param.put("pageNo", pageNo + "");
		APIService api = new APIFactory2().create(APIService.class);
		api.hjzmyDesignerCollection(AppHelper.enCodeParamForRetrofit(param), App.deviceId1, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
		  .subscribeOn(Schedulers.io())
		  .observeOn(AndroidSchedulers.mainThread())
		  .subscribe(new Action1<RBResponse>() {
				@Override
				public void call(RBResponse rbResponse) {
					// The error callback makes the same two calls, so they happen on every
					// outcome.
					dismiss();
					setCancleState();
					if (rbResponse.code == Constants.SUCCESS) {
						String s = AESUtils.desAESCode(rbResponse.data);
						bean = new Gson().fromJson(s, HjzSelectUserCollectionListBean.class);
						// A null list leaves the adapter and the load state as they were.
						if (bean.userCollectionList != null) {
							list = bean.userCollectionList;
							if (pageNo == 1) {
								adapter.setData(bean.userCollectionList);
							} else {
								adapter.addData(bean.userCollectionList);
							}
							// With pageSize 10, a reply of 7 items disables further loading, while
							// exactly 10 keeps it on, since another page may follow.
							if (bean.userCollectionList.size() < pageSize) {
								setLoadEnable(false);
							} else {
								setLoadEnable(true);
							}
						}
					} else {
						ToastUtil.show(rbResponse.msg);
					}
				}
			}, new Action1<Throwable>() {
				@Override
				public void call(Throwable throwable) {
					dismiss();
					setCancleState();
				}
			});
	}


	@Override
	public void requestDataRefresh() {
		// Resetting to 1 makes the reply replace the adapter's data instead of appending.
		pageNo = 1;
		getData();
	}

	@Override
	public void loadMore() {
		// The page number is advanced before the request, so the reply is appended as the next
		// page.
		pageNo++;
		getData();

	}


}
