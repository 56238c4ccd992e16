/*
 * Shows one landlord's profile: head image, name, landlord-type and verification labels, a list of
 * that landlord's listings, a favourite toggle and a call button. onCreate reads the landlord code
 * from the intent and the signed-in user's code from SPUitl. findStepSourceDetail then fetches the
 * profile, and its reply fills bean, the listing adapter and, through initView, the labels and
 * favourite state. The favourite icon calls addCollection or deleteCollection according to
 * mIsCollection, and each reply updates mIsCollection and the icon. The call button depends on
 * bean: getDistributionPhone requests a middle number and shows a dialog that dials it. Without a
 * signed-in user, these buttons open the login screen.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.obtatix.zhuangjia.javabean.AddCollectionEntity1;
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.LandLordHomepageBean;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.BrowsingAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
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
import rx.schedulers.Schedulers;

public class LandLordHomepageActivity extends SwipeRefreshBaseActivity {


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
    /**
     * Landlord's user code from the "landuserCode" extra; it is sent as landlordUserCode when
     * loading and as relateCode when adding or removing the favourite.
     */
    private String landuserCode;
    /**
     * Empty when nobody is signed in; the favourite and call click handlers reload it from SPUitl,
     * since the user may have signed in after onCreate.
     */
    private String userCode = "";
    /**
     * Null until the first successful profile reply; getDistributionPhone and initView read its
     * landlord fields.
     */
    private LandLordHomepageBean bean;
    BrowsingAdapter adapter;
    @Bind(R.id.landlord_name)
    TextView landlordName;
    @Bind(R.id.call_landlord_phone_tv)
    TextView calllandlord;
    @Bind(R.id.autonym_tv)
    TextView autonymTv;
    @Bind(R.id.type_tv)
    TextView typeTv;

    private List<LandLordHomepageBean.LandlordDTO.SourceListVOListDTO> list = new ArrayList<>();
    /**
     * Whether the landlord is a favourite; initView sets it from the profile, add or delete
     * replies flip it, and it picks which request a tap on imgcol sends.
     */
    private boolean mIsCollection;


    @Override
    public int providerLayoutId() {
        return R.layout.activity_landlord_homepage;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        landuserCode = intent.getStringExtra("landuserCode");
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter is built over the initial empty list; the profile reply later hands it the
        // landlord's listings through setData.
        if (adapter == null) {
            adapter = new BrowsingAdapter(LandLordHomepageActivity.this, list);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The request starts before the click listeners are set, but its reply runs later on the
        // main thread, so a tap can come before bean exists.
        findStepSourceDetail();

        imgcol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUitl.getNewUser() == null) {
                    IntentHelper.gotoLoginActivity(LandLordHomepageActivity.this);
                }else if (SPUitl.getNewUser() != null){
                    userCode = SPUitl.getNewUser().getUser().getUserCode();
                    // A favourite landlord is removed; any other is added.
                    if (mIsCollection){
                        deleteCollection();
                    }else {
                        addCollection();
                    }

                } else {
                    IntentHelper.gotoLoginActivity(LandLordHomepageActivity.this);
                }
            }
        });

        calllandlord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(SPUitl.getNewUser() == null)
                {
                    IntentHelper.gotoLoginActivity(LandLordHomepageActivity.this);
                }else {
                  userCode = SPUitl.getNewUser().getUser().getUserCode();
                  // Needs bean from findStepSourceDetail; without it the profile is loaded again.
                  getDistributionPhone();
                }
            }
        });
    }

    private void getDistributionPhone() {
        // Without a profile, the tap only starts a reload and returns, so the user has to tap call
        // again once the profile arrives.
        if (bean == null) {
            findStepSourceDetail();
            return;
        }
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("callUserCode", userCode);
        // The call is routed to the landlord's agent when an agentCode is set, and otherwise to
        // the landlord's own user code.
        if (TextUtils.isEmpty(bean.landlord.getAgentCode())) {
            param.put("answerUserCode", bean.landlord.userCode);
        } else {
            param.put("answerUserCode", bean.landlord.getAgentCode());
        }
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                        App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code == Constants.SUCCESS) {
                        // This local bean shadows the profile field, which stays unchanged.
                        DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                        // The inner success flag is compared as the string "true"; any other value
                        // shows the result's message instead of the dialog.
                        if ("true".equals(bean.result.success)) {
                            String middleNumber = bean.result.middleNumber;
                            // The dialog shows the middle number, and its listener dials that
                            // number rather than the landlord's own.
                            DialogUtils.showCallDialogView(mActivity, middleNumber, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {
                                    AppHelper.callPhone(middleNumber);
                                }
                            });
                            LogUtils.iFull("添加浏览数据 = " + s);
                        } else {
                            ToastUtil.show(bean.result.msg);
                        }

                    }
                }, throwable -> {

                });
    }

    private void findStepSourceDetail() {
        // This map holds Objects and uses the Object variant of the parameter encoder, unlike the
        // String maps of the other requests.
        HashMap<String, Object> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("landlordUserCode", landuserCode);
        APIService api = new APIFactory1().create(APIService.class);
        addSubscription(api.userLandlordHomepage(AppHelper.enCodeParamForRetrofitObject(param),
                        App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("userLandlord====",s);
                    if (rbResponse.code == Constants.SUCCESS) {
                        // bean is replaced only on success, so a failed reload keeps the previous
                        // profile for the call button.
                        bean = new Gson().fromJson(s, LandLordHomepageBean.class);
                        // When the reply has no listing list, the adapter keeps what it showed
                        // before.
                        if (bean.landlord.sourceListVOList != null) {
                            list = bean.landlord.sourceListVOList;
                            adapter.setData(list);
                        }
                        // initView must follow the assignment of bean, since it reads
                        // bean.landlord throughout.
                        initView();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // Failures of the profile load are passed to the base class's loadError
                    // together with imgcol.
                    loadError(imgcol, throwable);
                }));
    }

    private void initView() {
        Glide.with(this).load(bean.landlord.headPic).into(headImg);
        // One fixed papersType code selects the natural-person labels; any other value, null
        // included, gives the legal-person labels.
        if ("449700020001".equals(bean.landlord.papersType)) {
            typeTv.setText("自然人房东");
            autonymTv.setText("实名认证");
        } else {
            typeTv.setText("法人房东");
            autonymTv.setText("营业执照认证");
        }
        landlordName.setText(bean.landlord.userName);

        // A matching isCollection code marks the landlord as a favourite and shows the filled
        // icon; any other value clears mIsCollection.
        if ("449700010001".equals(bean.landlord.isCollection)){
            mIsCollection = true;
            imgcol.setImageResource(R.drawable.icon_scdaaa);
        }else {
            mIsCollection = false;
            imgcol.setImageResource(R.drawable.icon_scaaa);
        }

    }

    private void addCollection(){
        if (SPUitl.getNewUser() == null) {
            IntentHelper.gotoLoginActivity(this);
        } else {
            APIService api = new APIFactory1().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            // The favourite is keyed by the landlord's code with collectionType "landlord";
            // deleteCollection sends the same pair.
            param.put("relateCode", landuserCode);
            param.put("userCode", userCode);
            param.put("collectionType", "landlord");
            api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                            App.phoneType, App.requestType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        // A NOLOGIN reply sends the user to sign in even though a local user
                        // exists.
                        if (rbResponse.code == Constants.NOLOGIN) {
                            IntentHelper.gotoLoginActivity(this);
                        } else if (rbResponse.code == Constants.SUCCESS) {
                            AddCollectionEntity1 addCollEntity = new Gson().fromJson(
                                    AESUtils.desAESCode(rbResponse.data),
                                    AddCollectionEntity1.class);
                            // Only a reply whose isCollection flag is true marks the landlord as a
                            // favourite; otherwise the state stays and a failure toast is shown.
                            if (true == addCollEntity.result.isCollection ){
                                mIsCollection =true;
                                imgcol.setImageDrawable(getResources().getDrawable(R.drawable.icon_scdaaa));
                            }else {
                                ToastUtil.show("抱歉!收藏失败");
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }, throwable -> {
                        loadError(imgcol, throwable);
                    });
        }
    }
    private void deleteCollection(){
        // Unlike addCollection, the sign-in check here uses SPUitl.getLocalUser.
        if (SPUitl.getLocalUser() == null) {
            IntentHelper.gotoLoginActivity(this);
        } else {
            APIService api = new APIFactory1().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", landuserCode);
            param.put("collectionType", "landlord");
            param.put("userCode", userCode);
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                            App.phoneType, App.requestType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        if (rbResponse.code == Constants.NOLOGIN) {
                            IntentHelper.gotoLoginActivity(this);
                        } else if (rbResponse.code == Constants.SUCCESS) {
                            AddCollectionEntity1 addCollEntity = new Gson().fromJson(
                                    AESUtils.desAESCode(rbResponse.data),
                                    AddCollectionEntity1.class);
                            // Removal is taken as done when the reply's isCollection flag is true;
                            // then mIsCollection is cleared and the aicon_sca icon is shown, and
                            // otherwise the state stays and a failure toast is shown.
                            if (true == addCollEntity.result.isCollection ){
                                mIsCollection =false;
                                imgcol.setImageDrawable(getResources().getDrawable(R.drawable.aicon_sca));
                            }else {
                                ToastUtil.show("抱歉!取消收藏失败");
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }, throwable -> {
                        loadError(imgcol, throwable);
                    });

        }
    }

}
