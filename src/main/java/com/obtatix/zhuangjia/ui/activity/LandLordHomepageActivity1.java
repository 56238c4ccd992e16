/*
 * Shows one landlord's profile and a paged list of their listings, and lets the viewer favourite
 * the landlord or request a number to call them. onCreate reads the landlord code from the intent,
 * wires the click handlers and the recycler view, then loads page 1. requestDataRefresh and
 * loadMore change pageNo and call the same loader, whose callback fills the header through
 * initView and sets or appends adapter rows. The favourite icon calls addCollection or
 * deleteCollection depending on mIsCollection. Every request sends the encoded parameter map plus
 * device and app fields, and response data is decrypted with AESUtils before Gson parses it.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddCollectionEntity1;
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.LandLordHomepageBean1;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.BrowsingAdapter1;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CircleImageView;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LandLordHomepageActivity1 extends SwipeRefreshBaseActivity{

	@Bind(R.id.head_img)
	CircleImageView headImg;
	@Bind(R.id.back_img)
	ImageView backImg;
	@Bind(R.id.img_col)
	ImageView imgcol;
	@Bind(R.id.img_share)
	ImageView shareImg;
	@Bind(R.id.landlaord_recyclerview)
	EmptyRecyclerView recyclerView;
	@Bind(R.id.landlord_name)
	TextView landlordName;
	@Bind(R.id.call_landlord_phone_tv)
	TextView calllandlord;
	@Bind(R.id.autonym_tv)
	TextView autonymTv;
	@Bind(R.id.type_tv) TextView typeTv;
	/**
	 * Built once in onCreate around the empty initial list; later pages reach it only through
	 * setData and addData.
	 */
	BrowsingAdapter1 adapter;
	/**
	 * One-based page to request next. requestDataRefresh sets it to 1, loadMore adds 1, and a
	 * failed load past page 1 takes it back by 1.
	 */
	private int pageNo = 1;
	/**
	 * A page that returns fewer rows than this is treated as the last one and turns load-more off.
	 */
	private int pageSize =10;
	/**
	 * Starts false and changes only in the add and delete success callbacks, so the first tap on
	 * the icon always asks to add.
	 */
	private boolean mIsCollection;
	/**
	 * The viewer's code, empty while nobody is logged in. It is sent both in the parameters and as
	 * the last request argument, and the click handlers re-read it from the stored user before
	 * their requests.
	 */
	private String userCode ="";
	/**
	 * The landlord whose page is shown, taken from the intent. It is the userCode in the listings
	 * request and the relate or answer code in the others.
	 */
	private String landuserCode;
	private LandLordHomepageBean1 bean;
	/**
	 * Reassigned to each response's list, so after a load it holds only the latest page, while the
	 * adapter keeps all the rows shown.
	 */
	private List<LandLordHomepageBean1.UserVODTO.SourceListDataVODTO> list = new ArrayList<>();

	@Override
	public int providerLayoutId() {
		return R.layout.activity_landlord_homepage1;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The @Bind fields are used right after this call, so they must be bound by the time it
		// returns.
		super.onCreate(savedInstanceState);
		landuserCode = getIntent().getStringExtra("landuserCode");
		if(SPUitl.getLocalUser()==null){
			userCode ="";
		}else{
			userCode = SPUitl.getLocalUser().getUser().getUserCode();
		}
		backImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		if (adapter == null) {
			adapter = new BrowsingAdapter1(LandLordHomepageActivity1.this, list);
		}
		recyclerView.addOnScrollListener(onRcvScrollListener);
		recyclerView.setLayoutManager(new LinearLayoutManager(LandLordHomepageActivity1.this));
		recyclerView.setAdapter(adapter);
		// The first load uses the initial pageNo of 1, so its rows replace the adapter's contents.
		findStepSourceDetail();

		imgcol.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Logged-out viewers go to login. Otherwise the viewer code is refreshed first,
				// since the user may have logged in after onCreate set it.
				if (SPUitl.getLocalUser() == null) {
					IntentHelper.gotoLoginActivity(LandLordHomepageActivity1.this);
				} else if (SPUitl.getLocalUser() != null) {
					userCode = SPUitl.getLocalUser().getUser().getUserCode();
					if (mIsCollection) {
						deleteCollection();
					} else {
						addCollection();
					}
				} else {
					IntentHelper.gotoLoginActivity(LandLordHomepageActivity1.this);
				}
			}
		});
		calllandlord.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(SPUitl.getLocalUser()==null){
					IntentHelper.gotoLoginActivity(LandLordHomepageActivity1.this);
				}else{
					userCode = SPUitl.getLocalUser().getUser().getUserCode();
					getDistributionPhone();
				}
			}
		});
	}

	/**
	 * Requests a number for calling the landlord shown, by the viewer. A dialog appears only on code
	 * 1001 with success equal to "true". Other codes and network errors show nothing.
	 */
	private void getDistributionPhone() {
		APIService api = new APIFactory().create(APIService.class);
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("callUserCode", userCode);
		param.put("answerUserCode", landuserCode);
		api.distributionPhone(
				AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
				App.requestType, userCode).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<RBResponse>() {
					@Override
					public void call(RBResponse rbResponse) {
						// The data is decrypted before the code is checked, whatever the code.
						String s = AESUtils.desAESCode(rbResponse.data);
						if (rbResponse.code == Constants.SUCCESS) {
							// This local bean shadows the field, so the homepage data read by
							// initView is left untouched.
							DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
							if("true".equals(bean.result.success)){
								final String middleNumber = bean.result.middleNumber;
								DialogUtils.showCallDialogView(mActivity, middleNumber, new DialogUtils.OnDialogListener() {
									@Override
									public void onListener(View v) {
										AppHelper.callPhone(middleNumber);
									}
								});
								LogUtils.iFull("添加浏览数据 = " + s);
							}else{
								ToastUtil.show(bean.result.msg);
							}

						}
					}
				}, new Action1< Throwable>() {
					@Override
					public void call(Throwable throwable) {

					}
				});
	}


	private void findStepSourceDetail() {
		// Shown before each page request; both callbacks dismiss it.
		showProgress();
		HashMap<String, Object> param = new HashMap<>();
		param.put("userCode",landuserCode);
		param.put("pageNo",pageNo);
		param.put("pageSize",pageSize);

		APIService api = new APIFactory().create(APIService.class);
		addSubscription(api.sourceLandlord(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
				App.requestType, userCode).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
			@Override
			public void call(RBResponse rbResponse) {
				// Whatever the code, the refresh spinner, the load-more flag and the progress
				// dialog are cleared first.
				setRefresh(false);
				setLoadingMore(false);
				dismiss();
				String s = AESUtils.desAESCode(rbResponse.data);
				Log.d("userLandlord====",s);
				if (rbResponse.code == Constants.SUCCESS) {
					bean = new Gson().fromJson(s, LandLordHomepageBean1.class);
					initView();
					// When the response has no list, the rows and the load-more setting stay as
					// they were.
					if(bean.UserVO.sourceListDataVO!= null){
						list=bean.UserVO.sourceListDataVO;
						if (pageNo == 1) {
							adapter.setData(list);
						}else {
							adapter.addData(list);
						}
						// For example, 7 rows with pageSize 10 turn load-more off. Exactly 10 rows
						// leave it on, so the next scroll still asks for another page.
						if (list.size() < pageSize) {
							setLoadEnable(false);
						}else {
							setLoadEnable(true);
						}
					}

				}else{
					ToastUtil.show(rbResponse.msg);
				}
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {
				setRefresh(false);
				setLoadingMore(false);
				dismiss();
				// Undoes loadMore's increment so the failed page is requested again next time. If
				// loadMore moves from page 2 to 3 and fails, pageNo goes back to 2; a failed page
				// 1 stays at 1.
				if (pageNo > 1) {
					pageNo -= 1;
				}
				loadError(recyclerView, throwable);
			}
		}));
	}

	private void initView() {
		// Runs after every successful page, not only the first, so the header is redrawn from the
		// newest response. The avatar is center-cropped and shows a placeholder until it loads.
		Glide.with(this).load(bean.UserVO.getHeadPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_head_portrait_onea)).into(headImg);
		typeTv.setText("自然人房东");
		autonymTv.setText("实名认证");
		landlordName.setText(bean.UserVO.getUserName());
	}

	private void addCollection() {
		if(SPUitl.getNewUser()==null){
			IntentHelper.gotoLoginActivity(this);
		}else {
			APIService api = new APIFactory().create(APIService.class);
			HashMap<String, String> param = new HashMap<String, String>();
			param.put("relateCode", landuserCode);  //关联id
			param.put("userCode", userCode);		  //收藏用户code
			param.put("collectionType", "landlord");

			api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
					App.requestType, userCode).subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
				@Override
				public void call(RBResponse rbResponse) {
					// A not-logged-in code sends the viewer to login without touching the icon or
					// the flag.
					if (rbResponse.code == Constants.NOLOGIN) {
						IntentHelper.gotoLoginActivity(LandLordHomepageActivity1.this);
					} else if (rbResponse.code == Constants.SUCCESS) {
						String s = AESUtils.desAESCode(rbResponse.data);
						AddCollectionEntity1 addCollEntity = new Gson().fromJson(s, AddCollectionEntity1.class);
						// The icon and the flag change only when the decrypted result reports
						// isCollection true. Any other result leaves both alone and shows a
						// failure toast.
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
					loadError(imgcol, throwable);
				}
			});
		}
	}

	private void deleteCollection() {
		if(SPUitl.getLocalUser()==null){
			IntentHelper.gotoLoginActivity(this);
		}else {
			APIService api = new APIFactory().create(APIService.class);
			HashMap<String, String> param = new HashMap<String, String>();
			param.put("relateCode", landuserCode);
			param.put("collectionType", "landlord");
			param.put("userCode", userCode); //收藏用户code
			// Sends the same three fields as addCollection; a success with isCollection true sets
			// the flag back to false and swaps the icon.
			api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
					App.requestType, userCode).subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
				@Override
				public void call(RBResponse rbResponse) {
					if (rbResponse.code == Constants.NOLOGIN) {
						IntentHelper.gotoLoginActivity(LandLordHomepageActivity1.this);
					} else if (rbResponse.code == Constants.SUCCESS) {
						String s = AESUtils.desAESCode(rbResponse.data);
						AddCollectionEntity1 addCollEntity = new Gson().fromJson(s, AddCollectionEntity1.class);
						if (true == addCollEntity.result.isCollection) {
							mIsCollection = false;
							imgcol.setImageDrawable(getResources().getDrawable(R.drawable.aicon_sca));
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
					loadError(imgcol, throwable);
				}
			});
		}
	}

	@Override
	public void requestDataRefresh() {
		// Refresh always restarts at page 1, so the response replaces the rows through setData.
		pageNo = 1;
		findStepSourceDetail();
	}

	@Override
	public void loadMore() {
		// Increments before the request; the error callback in findStepSourceDetail undoes this on
		// failure.
		pageNo += 1;
		findStepSourceDetail();
	}


}
