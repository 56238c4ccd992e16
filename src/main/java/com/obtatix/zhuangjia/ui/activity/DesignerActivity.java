/*
 * Shows one designer's profile. onCreate starts two requests in parallel: one fetches the
 * designer's details and one asks whether the current user has favourited them. Each reply is
 * decrypted with AESUtils and parsed with Gson on the main thread. The details reply fills the
 * header, two HTML WebViews and two lists through initUI, and the favourite reply picks the icon.
 * Tapping the icon sends a favourite request whose reply sets the new icon, and the call row opens
 * a custom dialog for a fixed service number; every Subscription is registered with
 * addSubscription.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CollectionResult;
import com.obtatix.zhuangjia.javabean.DesignerDetailEntity;
import com.obtatix.zhuangjia.javabean.IsCollect;
import com.obtatix.zhuangjia.javabean.SourceNewsBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.adapter.DesignerWorksAdapter;
import com.obtatix.zhuangjia.ui.adapter.TuijianFarmAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.utils.ToastUtil2;
import com.obtatix.zhuangjia.widget.MyListView;

import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设计师详情页面
 */
public class DesignerActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.iv_main_pic)
    ImageView ivMainPic;
    @Bind(R.id.tv_designer_name)
    TextView tvDesignerName;
    @Bind(R.id.tv_country)
    TextView tvCountry;
    @Bind(R.id.tv_province)
    TextView tvProvince;
    @Bind(R.id.iv_collection)
    ImageView ivCollection;
    @Bind(R.id.webView_introduce)
    WebView webViewIntroduce;
    @Bind(R.id.webView_achievement)
    WebView webViewAchievement;
    @Bind(R.id.rv_works)
    MyListView rvWorks;//代表作
    @Bind(R.id.rv_tuijian)
    MyListView rvTuijian;//推荐农庄
    /**
     * Designer to show, taken from the "designerId" intent extra and sent with every request.
     */
    private String designerId;
    /**
     * Parsed details; null until designerDetail succeeds. initUI and both list click handlers read
     * it.
     */
    private DesignerDetailEntity ddEntty;
    private IsCollect isCollect;
    /**
     * Number dialled from the call dialog; set each time the dialog opens.
     */
    private String phoneCall;
    /**
     * Logged-in user's code, or null when there is no local user or it has no user object; a null
     * value is still put into the request params.
     */
    private String userCode;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_designer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        designerId = getIntent().getStringExtra("designerId");
        userCode = (SPUitl.getLocalUser() == null || SPUitl.getLocalUser().getUser() == null) ? null : SPUitl.getLocalUser().getUser().getUserCode();
        // One progress indicator covers both requests started next, and the callbacks of each
        // request call dismiss.
        showProgress();
        // Both requests run on the io scheduler, so their replies can arrive in either order;
        // initUI and the favourite-icon update touch different views.
        designerDetail();
        isCollection();
    }



    private void designerDetail() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("designerId", designerId);
        // Params are packed by AppHelper.enCodeParamForRetrofit, and device id, app version, phone
        // type and user code travel as separate arguments, the same shape as the other requests
        // here.
        Subscription s = api.designerDetail(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(), App.phoneType,userCode)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    // rbResponse.data holds an encrypted payload that has to be decrypted to JSON
                    // before Gson can map it.
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("设计师详情"+s1);
                    ddEntty = new Gson().fromJson(s1, DesignerDetailEntity.class);
                    initUI();
                },throwable -> dismiss());
        addSubscription(s);
    }

    private void initUI() {
        // Every value on this screen is read from the object returned by ddEntty.getList().
        Glide.with(mActivity).load(ddEntty.getList().getMainPic()).into(ivMainPic);
        tvDesignerName.setText(ddEntty.getList().getDesignerName());
        tvCountry.setText(ddEntty.getList().getCountry());
        // The province is prefixed with "| " so it reads as a separator after the country text
        // shown beside it.
        tvProvince.setText("| "+ddEntty.getList().getProvince());
        // HTML is loaded with a null base URL as UTF-8 after AppHelper.getNewContent prepares it;
        // the introduction view is filled from getTitle() and the achievement view from
        // getAchievement().
        webViewIntroduce.loadDataWithBaseURL(null, AppHelper.getNewContent(ddEntty.getList().getTitle()), "text/html", "utf-8", null);
        webViewAchievement.loadDataWithBaseURL(null, AppHelper.getNewContent(ddEntty.getList().getAchievement()), "text/html", "utf-8", null);
        DesignerWorksAdapter dwAdapter = new DesignerWorksAdapter(mActivity,ddEntty.getList().getBuildingVOs());
        rvWorks.setAdapter(dwAdapter);
        // The click position indexes getBuildingVOs(), the same list handed to the adapter, so row
        // and item line up; that item's code goes to DetailYardEnjoyActivity as the "code" extra.
        rvWorks.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(mContext, DetailYardEnjoyActivity.class);
                intent.putExtra("code", ddEntty.getList().getBuildingVOs().get(position).getCode());
                mContext.startActivity(intent);
            }
        });
        TuijianFarmAdapter tjfAdapter = new TuijianFarmAdapter(mActivity,ddEntty.getList().getSourceNews());
        rvTuijian.setAdapter(tjfAdapter);
        rvTuijian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                SourceNewsBean bean = ddEntty.getList().getSourceNews().get(position);
                // When there is no logged-in user and RulesUtil.isFourOrFiveStar returns true for
                // the farm's score level, the tap opens LoginActivity and no detail screen.
                if ((SPUitl.getLocalUser() == null || SPUitl.getLocalUser().getUser() == null )&& RulesUtil.isFourOrFiveStar(bean.getScoreLevel())) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    String linkType = bean.getSourceType();
                    String farmCode = bean.getSourceCode();
                    String authType = bean.getAuthenticationStatus();
                    // Each branch matches two source-type codes and logs a Baidu Mobile Stats
                    // event; a type that matches none of them logs nothing but still navigates.
                    if (linkType.equals("449700280005") || linkType.equals("449700340006")) {
                        StatService.onEvent(mContext, "zj-003004", "买农庄点击列表", 1);
                    } else if (linkType.equals("449700280007") || linkType.equals("449700340008")) {
                        StatService.onEvent(mContext, "zj-004004", "租农庄点击列表", 1);
                    } else if (linkType.equals("449700280008") || linkType.equals("449700340009")) {
                        StatService.onEvent(mContext, "zj-004004", "租农庄点击列表", 1);
                    }
                    String isFee = bean.getIsFee();
                    LogUtils.i("isFee =" + isFee);
                    // Navigation receives the source type, the source code, a null third argument
                    // and the authentication status.
                    IntentHelper.gotoDetailActivity(mContext,linkType,farmCode,null,authType);
                }
            }
        });
    }

    //-----------------------设计师收藏--------------------
    private void isCollection() {
        // Shows the progress again; this request runs alongside designerDetail from onCreate.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("designerId", designerId);
        param.put("userCode", userCode);
        Subscription s = api.isCollection(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(), App.phoneType,userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    isCollect = new Gson().fromJson(s1, IsCollect.class);
                    // ic_collect_sjs_f is the icon that designerCollection also sets for a
                    // favourited designer, and ic_collect_sjs_n is the icon it sets otherwise.
                    if(isCollect.isIsCollection()){
                        ivCollection.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_collect_sjs_f));
                    }else{
                        ivCollection.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_collect_sjs_n));
                    }
                    LogUtils.iFull("是否收藏"+s1);
                }, throwable -> {
                    // On failure the icon keeps its layout default, and the base class's refresh
                    // and load-more indicators are reset.
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                });
        addSubscription(s);
    }

    /**
     * Sends a favourite request with collectionType "designer". The server's reply, not local
     * state, decides which icon is shown afterwards, so each tap follows the server's answer.
     */
    private void designerCollection() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("designerId", designerId);
        param.put("userCode", userCode);
        param.put("collectionType", "designer");
        Subscription s = api.designerCollection(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(), App.phoneType,userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    CollectionResult collectResult = new Gson().fromJson(s1, CollectionResult.class);
                    // A status other than "success", including a null one, shows a failure toast
                    // and leaves the icon unchanged.
                    if (!"success".equals(collectResult.getMap().getStatus())) {
                        ToastUtil.show("请求失败!");
                        return;
                    }
                    // Type "collection" means the designer is now favourited: the filled icon is
                    // set and a custom toast tells the user where to find it. Any other type sets
                    // the outline icon.
                    if ("collection".equals(collectResult.getMap().getType())) {
                        ivCollection.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_collect_sjs_f));
                        ToastUtil2 toastUtil = new ToastUtil2(mActivity, R.layout.toast_collect, "请在“我的”>“我的收藏”>“设计师”收藏里查看");
                        toastUtil.show();
                    } else {
                        ivCollection.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_collect_sjs_n));
                    }
                }, throwable -> {
                    dismiss();
                    ToastUtil.show("抱歉网路出错!");
                });
        addSubscription(s);
    }

    @OnClick({R.id.iv_back, R.id.iv_collection, R.id.rl_call})
    public void onViewClicked(View view) {
        // One handler serves the three views wired in the binder; any other id matches no case and
        // nothing happens.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_collection:
                designerCollection();
                break;
            case R.id.rl_call:
                showCallDialog();
                break;
        }
    }

    //------------------------------服务电话--------------------------------
    private void showCallDialog() {
        // The dialog content comes from dialog_call, which holds the service-number, cancel and
        // call text views.
        View mDialogView = View.inflate(mActivity, R.layout.dialog_call, null);
        final TextView tv_phone_service = (TextView) mDialogView.findViewById(R.id.tv_phone_service);
        final TextView tv_cancel = (TextView) mDialogView.findViewById(R.id.tv_cancel);
        final TextView tv_call = (TextView) mDialogView.findViewById(R.id.tv_call);
        final Dialog mExitDialog = new AlertDialog.Builder(mActivity).create();
        // 显示
        if (!mExitDialog.isShowing()) {
            mExitDialog.show();
        }
        // The number is reset on every open, and the service-number view is coloured to mark it as
        // selected; tapping that view reapplies the same number and colour.
        phoneCall = "4000000000";
        tv_phone_service.setTextColor(getResources().getColor(R.color.text_green3));
        tv_phone_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phoneCall = "4000000000";
                tv_phone_service.setTextColor(getResources().getColor(R.color.text_green3));
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mExitDialog.dismiss();
            }
        });
        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // AppHelper.callPhone receives whatever phoneCall holds at tap time, and then the
                // dialog closes.
                AppHelper.callPhone(phoneCall);
                mExitDialog.dismiss();
            }
        });
        // 设置布局
        mExitDialog.getWindow().setContentView(mDialogView);
        // A transparent window background lets dialog_call's own background show without the
        // default dialog frame.
        mExitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mExitDialog.getWindow().getAttributes();

        mExitDialog.getWindow().setGravity(Gravity.CENTER);
        // The width is 71.2% of the screen: on a display 1080 pixels wide, 1080 × 0.712 = 768.96,
        // which the cast cuts to 768 pixels.
        lparams.width = (int) (metrics.widthPixels * 0.712);
        mExitDialog.getWindow().setAttributes(lparams);
        // Touches outside the dialog do not close it, so it closes through the cancel or call
        // views; this setting does not change the back key.
        mExitDialog.setCanceledOnTouchOutside(false);
    }

}
