/*
 * Shows a landlord's homepage identified by the uid intent extra: a header with avatar, level,
 * verification status and name, a list of rooms, and a collect toggle. onCreate resolves the
 * stored user's code, wires the back and collect icons, attaches the adapter and calls
 * findStepSourceDetail. That request's reply fills bean, hands the room list to the adapter and
 * calls initView, which sets the header and the initial mIsCollection flag. Clicking the collect
 * icon reads that flag to call deleteCollection or addCollection, and each of those updates the
 * flag and the icon from its own reply.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzBrowsingAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzAddCollectionEntity;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzDistributionPhoneBean;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzLandLordHomepageBean;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Description:花间住  ---房东首页
 */

public class HjzLandLordHomepageActivity extends SwipeRefreshBaseActivity {

	@Bind(R.id.head_img)
	CircleImageView headImg;
	@Bind(R.id.back_img)
	ImageView backImg;
	@Bind(R.id.img_col)
	ImageView imgcol;
	@Bind(R.id.img_share)
	ImageView shareImg;

	@Bind(R.id.recyclerview)
	RecyclerView recyclerView;

	@Bind(R.id.landlord_name)
	TextView landlordName;
	@Bind(R.id.autonym_tv)
	TextView autonymTv;
	@Bind(R.id.type_tv)
	TextView typeTv;

	/**
	 * Starts empty and is handed to the adapter in onCreate; findStepSourceDetail later replaces
	 * it with the server's room list.
	 */
	private List<HjzLandLordHomepageBean.DetailDTO.TModelRoomListDTO> list = new ArrayList<>();
	HjzBrowsingAdapter adapter;
	private String uid;
	private HjzLandLordHomepageBean bean;
	/**
	 * Collected state shared by initView, the collect click handler and both collection requests;
	 * it stays false until the detail reply arrives.
	 */
	private boolean mIsCollection;
	private String userCode = "";


	@Override
	public int providerLayoutId() {
		return R.layout.activity_landlord_homepage;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// uid identifies the landlord for the detail request and, as relateCode, for the
		// collection requests; it is null if the extra is absent.
		uid = getIntent().getStringExtra("uid");
		// Without a stored user, userCode stays empty and is still sent with the detail request.
		if (SPUitl.getNewUser() == null) {
			userCode = "";
		} else {
			userCode = SPUitl.getNewUser().getUser().getUserCode();
		}

		backImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// The adapter is created only once, around the current list.
		if (adapter == null) {
			adapter = new HjzBrowsingAdapter(this, list);
		}
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(adapter);
		// The request starts after the adapter is attached, so its reply can pass rooms straight
		// to adapter.setData.
		findStepSourceDetail();

		imgcol.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A click with no stored user opens login instead of calling the server; otherwise
				// mIsCollection picks removal when set and adding when clear.
				if (SPUitl.getNewUser() == null) {
					IntentHelper.gotoLoginActivity(HjzLandLordHomepageActivity.this);
				} else {
					if (SPUitl.getNewUser() != null) {
						if (mIsCollection) {// 已收藏
							deleteCollection();
						} else {// 未收藏
							addCollection();
						}
					} else {
						IntentHelper.gotoLoginActivity(HjzLandLordHomepageActivity.this);
					}
				}

			}
		});

	}


	/**
	 * 获取房源详情页 点击拨打电话，分配拨号;
	 */
	private void getDistributionPhone() {
		APIService api = new APIFactory2().create(APIService.class);
		HashMap<String, String> param = new HashMap<>();
		param.put("callUserCode", userCode);
		api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
		  .subscribeOn(Schedulers.io())
		  .observeOn(AndroidSchedulers.mainThread())
		  .subscribe(new Action1<RBResponse>() {
			  @Override
			  public void call(RBResponse rbResponse) {
				  String s = AESUtils.desAESCode(rbResponse.data);
				  if (rbResponse.code == Constants.SUCCESS) {
					  HjzDistributionPhoneBean bean = new Gson().fromJson(s, HjzDistributionPhoneBean.class);
					  if ("true".equals(bean.result.success)) {
						  String middleNumber = bean.result.middleNumber;

						  //拨打电话
						  DialogUtils.showCallDialogView(mActivity, middleNumber, new DialogUtils.OnDialogListener() {
							  @Override
							  public void onListener(View dialogView) {
								  AppHelper.callPhone(middleNumber);
							  }
						  });

						  LogUtils.iFull("添加浏览数据 = " + s);
					  } else {
						  ToastUtil.show(bean.result.msg);
					  }
				  }
			  }
		  }, new Action1<Throwable>() {
			  @Override
			  public void call(Throwable throwable) {

			  }
		  });
	}

	/**
	 * 首页数据
	 */
	private void findStepSourceDetail() {
		// The map is Object-valued, so it goes through enCodeParamForRetrofitObject rather than
		// the String variant the collection requests use.
		HashMap<String, Object> param = new HashMap<>();
		param.put("uid", uid);
		param.put("userCode", userCode);

		APIService api = new APIFactory2().create(APIService.class);
		// This subscription is passed to the base activity's addSubscription, while the collection
		// requests keep no handle to theirs.
		addSubscription(api.hjzdetail(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
		  .subscribeOn(Schedulers.io())
		  .observeOn(AndroidSchedulers.mainThread())
		  .subscribe(new Action1<RBResponse>() {
			  @Override
			  public void call(RBResponse rbResponse) {
				  // The payload is decrypted before the code is checked, and logged under a fixed
				  // tag.
				  String s = AESUtils.desAESCode(rbResponse.data);
				  Log.d("userLandlord====", s);
				  if (rbResponse.code == Constants.SUCCESS) {
					  bean = new Gson().fromJson(s, HjzLandLordHomepageBean.class);

					  //房源数组结构
					  if (bean.detail.gettModelRoomList() != null) {
						  list = bean.detail.gettModelRoomList();
						  adapter.setData(list);
					  }

					  // initView reads bean.detail, so it is called only after a successful parse.
					  initView();

				  } else {
					  ToastUtil.show(rbResponse.msg);
				  }
			  }
		  }, new Action1<Throwable>() {
			  @Override
			  public void call(Throwable throwable) {
				  // Failures go to the base class's loadError, with imgcol as the view argument.
				  loadError(imgcol, throwable);
			  }
		  }));
	}


	/**
	 * 头部展示
	 */
	private void initView() {
		//头像
		Glide.with(this).load(bean.detail.getHeadPic()).into(headImg);
		//房东等级
		typeTv.setText(bean.detail.getLevel());
		//认证状态
		autonymTv.setText(bean.detail.getAuthenticationStatus());
		//房东名称
		landlordName.setText(bean.detail.getDesignerName());

		//收藏状态
		if ("449700010001".equals(bean.detail.getIsCollection())) {//f已收藏
			// The collect click reads this flag; a match on the fixed code marks the landlord as
			// collected and shows icon_scdaaa.
			mIsCollection = true;
			imgcol.setImageResource(R.drawable.icon_scdaaa);
		} else {
			// Any other value, including null, counts as not collected.
			mIsCollection = false;
			imgcol.setImageResource(R.drawable.icon_scaaa);
		}

	}


	/**
	 * !*deviceId       ：手机唯一标示
	 * !*appages        ：app版本号
	 * !*mobilestyle    ：手机品牌+手机型号   3
	 * !*requestType    ：请求来源   ANDROID
	 * !*userid         ：用户id（非会员传空）
	 * relateCode        关联表code
	 * userCode
	 * collectionType	    当前收藏的类型
	 */
	// 添加收藏--------
	private void addCollection() {
		// The user is checked again here, and the user code is read fresh from storage and also
		// passed in place of App.userCode as the last header argument.
		if (SPUitl.getNewUser() != null) {
			String userCode = SPUitl.getNewUser().getUser().getUserCode();
			APIService api = new APIFactory2().create(APIService.class);
			HashMap<String, String> param = new HashMap<>();
			param.put("relateCode", uid);
			param.put("userCode", userCode);
			// The designer type, with relateCode set to uid, marks this landlord as the collected
			// item; deleteCollection sends the same pair.
			param.put("collectionType", "designer");
			api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
			  .subscribeOn(Schedulers.io())
			  .observeOn(AndroidSchedulers.mainThread())
			  .subscribe(new Action1<RBResponse>() {
				  @Override
				  public void call(RBResponse rbResponse) {
					  // NOLOGIN sends the user to login and leaves the flag and the icon
					  // unchanged.
					  if (rbResponse.code == Constants.NOLOGIN) {// 重新登录
						  IntentHelper.gotoLoginActivity(HjzLandLordHomepageActivity.this);
					  } else if (rbResponse.code == Constants.SUCCESS) {// 成功
						  String s = AESUtils.desAESCode(rbResponse.data);
						  HjzAddCollectionEntity addCollEntity = new Gson().fromJson(s, HjzAddCollectionEntity.class);
						  // Only a parsed isCollection of true sets the flag and switches to
						  // icon_scdaaa; otherwise a failure toast shows and the state stays not
						  // collected.
						  if (true == addCollEntity.result.isCollection) {
							  mIsCollection = true;
							  imgcol.setImageDrawable(getResources().getDrawable(R.drawable.icon_scdaaa));
						  } else {
							  ToastUtil.show("抱歉!收藏失败");
						  }
					  } else {
						  ToastUtil.show(rbResponse.msg);
					  }
				  }
			  }, new Action1<Throwable>() {
				  @Override
				  public void call(Throwable throwable) {
					  // Errors go to loadError with imgcol, and the flag is left as it was.
					  loadError(imgcol, throwable);
				  }
			  });
		}
	}


	/**
	 * 取消收藏
	 */
	private void deleteCollection() {
		// Mirrors addCollection with the same relateCode, collectionType and freshly read user
		// code, and does nothing when no user is stored.
		if (SPUitl.getNewUser() != null) {
			String userCode = SPUitl.getNewUser().getUser().getUserCode();
			APIService api = new APIFactory2().create(APIService.class);
			HashMap<String, String> param = new HashMap<>();
			param.put("relateCode", uid);
			param.put("collectionType", "designer");
			param.put("userCode", userCode);
			api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
			  .subscribeOn(Schedulers.io())
			  .observeOn(AndroidSchedulers.mainThread())
			  .subscribe(new Action1<RBResponse>() {
				  @Override
				  public void call(RBResponse rbResponse) {
					  if (rbResponse.code == Constants.NOLOGIN) {// 重新登录
						  IntentHelper.gotoLoginActivity(HjzLandLordHomepageActivity.this);
					  } else if (rbResponse.code == Constants.SUCCESS) {// 成功
						  String s = AESUtils.desAESCode(rbResponse.data);
						  HjzAddCollectionEntity addCollEntity = new Gson().fromJson(s, HjzAddCollectionEntity.class);
						  // A reply whose isCollection is true is what clears the flag here and
						  // switches to icon_scaaa; any other value leaves the landlord shown as
						  // collected and shows a failure toast.
						  if (true == addCollEntity.result.isCollection) {
							  mIsCollection = false;
							  imgcol.setImageDrawable(getResources().getDrawable(R.drawable.icon_scaaa));
						  } else {
							  ToastUtil.show("抱歉!取消收藏失败");
						  }
					  } else {
						  ToastUtil.show(rbResponse.msg);
					  }
				  }
			  }, new Action1<Throwable>() {
				  @Override
				  public void call(Throwable throwable) {
					  // Errors leave mIsCollection set, so the next click tries removal again.
					  loadError(imgcol, throwable);
				  }
			  });
		}

	}


}
