/*
 * Shows one building detail item fetched from the server and lets the user like it, open its
 * comments and share it. The item code comes from the launching intent's "code" extra or from a
 * restored MobLink scene. Either way, findBuildingDetail and existLike start as separate RxJava
 * subscriptions registered with addSubscription. The detail response is decrypted and parsed into
 * kdEntity and two related lists, which initView renders. existLike sets isLike, which the like
 * button uses to choose between addLike and deleteLike. Tapping a related building reloads this
 * same screen with that item's code.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BuildDetialEntity;
import com.obtatix.zhuangjia.javabean.KnowCommentEntity;
import com.obtatix.zhuangjia.javabean.ResultEntity;
import com.obtatix.zhuangjia.javabean.SourceNewsBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.BuildCommentAdapter;
import com.obtatix.zhuangjia.ui.adapter.NewSourceListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.HorizontalRecycleView;
import com.obtatix.zhuangjia.widget.MyListView;
import com.obtatix.zhuangjia.widget.ShareDialog;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 建筑详情
 */

public class BuildDetialActivity extends SwipeRefreshBaseActivity implements SceneRestorable {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_zan)
    ImageView ivZan;
    @Bind(R.id.tv_zan)
    TextView tvZan;
    @Bind(R.id.iv_write_comment)
    ImageView ivWriteComment;
    @Bind(R.id.tv_write_comment)
    TextView tvWriteComment;
    @Bind(R.id.iv_share)
    ImageView ivShare;
    @Bind(R.id.tv_share)
    TextView tvShare;
    @Bind(R.id.tv_create_by)
    TextView tvCreateBy;
    @Bind(R.id.tv_create_time)
    TextView tvCreateTime;
    @Bind(R.id.lv_tuijian)
    MyListView lvTuijian;
    @Bind(R.id.scrollview)
    ScrollView scrollView;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    /**
     * Created over the initial empty mData, then handed each newly loaded list through setData in
     * initView.
     */
    private BuildCommentAdapter krAdapter;
    private AlertDialog addCommentDialog;
    private View mDialogView;
    /**
     * Holds the last successfully parsed detail; it is null until the first load succeeds, which
     * the share branch checks before reading it.
     */
    private BuildDetialEntity kdEntity;


    /**
     * Holds the code of the item currently shown, which every request and the comment and share
     * actions read. It changes on related-item clicks and scene restores.
     */
    private String code;
    /**
     * addLike and deleteLike change this only on a reported success, while existLike sets it false
     * for any answer other than "true".
     */
    private boolean isLike;
    private int stepNum;
    private String content;
    private CharSequence charSequence;
    private int topNum;
    @Bind(R.id.wv_content)
    WebView wvContent;
    private String shareUrl;
    @Bind(R.id.rv_other_house)
    HorizontalRecycleView rvOtherHouse;
    private NewSourceListAdapter newSourceListAdapter;
    private ArrayList<SourceNewsBean> mSourceList = new ArrayList<>();
    /**
     * Each detail response replaces this list instead of refilling it, so the item click handler
     * always indexes the list last given to krAdapter.
     */
    private ArrayList<BuildDetialEntity.ObjBean.RelatedBuildingsBean> mData = new ArrayList<>();
    private ArrayList<KnowCommentEntity.ObjBean.ListBean> mCommentData = new ArrayList<>();
    /**
     * Set when the screen was opened from a restored MobLink scene; the back button then launches
     * the main screen if needed before finishing.
     */
    private boolean isH5open;


    @Override
    public void onReturnSceneData(Scene scene) {
        if (scene != null) {
            if (scene.params != null) {
                isH5open = true;
                code = (String) scene.params.get("sourceCode");
                findBuildingDetail();
                existLike();
            }
        }
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_konwlede_detial;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("详情");

        // A logged-out user gets an empty userCode, which is still sent as a header and in the
        // like-status request.
        if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null) {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        } else {
            userCode = "";
        }
        code = getIntent().getStringExtra("code");
        krAdapter = new BuildCommentAdapter(this, mData);
        lvTuijian.setAdapter(krAdapter);
        lvTuijian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selecting a related building reuses this activity: code is swapped and both
                // requests run again, and the detail response scrolls the page back to the top.
                code = mData.get(position).getCode();
                findBuildingDetail();
                existLike();
            }
        });
        // With no code in the intent nothing is requested here; a restored scene may still supply
        // one later through onReturnSceneData.
        if (!TextUtils.isEmpty(code)) {
            findBuildingDetail();
            existLike();
        }

    }

    private String userCode = "";

    private void findBuildingDetail() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> hashMap = new HashMap<>();
        // Appending an empty string means a null code is sent as the text "null" rather than as a
        // null map value.
        hashMap.put("code", code + "");
        // AppHelper encodes the map, and the call also sends the device id, version name, phone
        // type and userCode. The work runs on the io scheduler and results arrive on the main
        // thread, where views may be touched.
        Subscription s = api.findBuildingDetail(AppHelper.enCodeParamForRetrofit(hashMap),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    setRefresh(false);
                    // Scrolling to the top on every response matters when a related item is opened
                    // from further down the page.
                    scrollView.fullScroll(ScrollView.FOCUS_UP);
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("建筑详情 -- " + s1);
                        // The data field holds encrypted JSON; desAESCode turns it into text for
                        // Gson to map onto BuildDetialEntity.
                        kdEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), BuildDetialEntity.class);
                        mData = (ArrayList<BuildDetialEntity.ObjBean.RelatedBuildingsBean>) kdEntity.getObj().getRelatedBuildings();
                        mSourceList = (ArrayList<SourceNewsBean>) kdEntity.getObj().getSourceNews();
                        initView();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    setRefresh(false);
                    loadError(mToolBarTtitle, throwable);
                });
        addSubscription(s);
    }

    /**
     * Asks whether userCode has liked the item named by code, then sets isLike and the like icon
     * and text color to match. The decision rests only on the decrypted success field: "true"
     * marks the item as liked, while a null entity or any other value marks it as not liked.
     */
    private void existLike() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("sourceCode", code);
        hashMap.put("userCode", userCode);
        Subscription s = api.existLike(AppHelper.enCodeParamForRetrofit(hashMap),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    setRefresh(false);
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("是否点赞 = " + s1);
                    ResultEntity resultEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), ResultEntity.class);
                    if (resultEntity != null && resultEntity.getSuccess().equals("true")) {
                        isLike = true;
                        ivZan.setImageDrawable(getResources().getDrawable(R.drawable.ic_zan_yes));
                        tvZan.setTextColor(getResources().getColor(R.color.green));
                    } else {
                        isLike = false;
                        ivZan.setImageDrawable(getResources().getDrawable(R.drawable.ic_zan_no));
                        tvZan.setTextColor(getResources().getColor(R.color.text_gray));

                    }
                }, throwable -> {
                    setRefresh(false);
                    loadError(mToolBarTtitle, throwable);
                });
        addSubscription(s);
    }


    /**
     * Renders kdEntity as the title, author and date text, the related-building list, the HTML
     * body and a horizontal strip of related news. It builds a new layout manager and
     * NewSourceListAdapter on each call, so each load starts the strip from the freshly parsed
     * list.
     */
    private void initView() {
        tvTitle.setText(kdEntity.getObj().getName());
        tvCreateBy.setText("发布人:" + kdEntity.getObj().getCreateBy());
        tvCreateTime.setText("发布时间:" + kdEntity.getObj().getCreateDate());
        krAdapter.setData(mData);
        // The body passes through AppHelper.getNewContent and is loaded with a null base URL as
        // inline UTF-8 HTML.
        wvContent.loadDataWithBaseURL(null, AppHelper.getNewContent(kdEntity.getObj().getContent()), "text/html", "utf-8", null);
        LinearLayoutManager otherHouseManager = new LinearLayoutManager(this);
        otherHouseManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvOtherHouse.setLayoutManager(otherHouseManager);
        newSourceListAdapter = new NewSourceListAdapter(this, mSourceList);
        rvOtherHouse.setAdapter(newSourceListAdapter);
    }


    /**
     * Only reached from onClick after the logged-in check, which the header argument relies on
     * because it reads the local user without a null test. On a reported success the icon switches
     * to the liked state and isLike becomes true. A false success leaves everything unchanged and
     * shows no message.
     */
    private void addLike() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("sourceCode", code);
        hashMap.put("userCode", userCode);
        Subscription s = api.addLike(AppHelper.enCodeParamForRetrofit(hashMap),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    setRefresh(false);
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("添加评论" + s1);
                        ResultEntity resultEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), ResultEntity.class);
                        if (resultEntity != null && resultEntity.getSuccess().equals("true")) {
                            ToastUtil.show("点赞成功!");
                            ivZan.setImageDrawable(getResources().getDrawable(R.drawable.ic_zan_yes));
                            tvZan.setTextColor(getResources().getColor(R.color.green));
                            isLike = true;
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    setRefresh(false);
                    loadError(mToolBarTtitle, throwable);
                });
        addSubscription(s);
    }

    /**
     * Works like addLike, with the same parameters and login precondition. On a reported success
     * it restores the unliked icon and gray text and clears isLike.
     */
    private void deleteLike() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("sourceCode", code);
        hashMap.put("userCode", userCode);
        Subscription s = api.deleteLike(AppHelper.enCodeParamForRetrofit(hashMap),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    setRefresh(false);
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("取消点赞" + s1);
                        ResultEntity resultEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), ResultEntity.class);
                        if (resultEntity != null && resultEntity.getSuccess().equals("true")) {
                            isLike = false;
                            ivZan.setImageDrawable(getResources().getDrawable(R.drawable.ic_zan_no));
                            tvZan.setTextColor(getResources().getColor(R.color.text_gray));
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    setRefresh(false);
                    loadError(mToolBarTtitle, throwable);
                });
        addSubscription(s);
    }

    @OnClick({R.id.rl_zan, R.id.rl_toolbar_back, R.id.rl_share, R.id.rl_write_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_zan:
                // Liking needs a logged-in user; otherwise the login screen opens and no request
                // is sent.
                if (SPUitl.getLocalUser() == null || SPUitl.getLocalUser().getUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                    return;
                }
                // isLike decides the direction, so a tap before existLike has answered counts as
                // not liked and sends addLike.
                if (isLike) {
                    deleteLike();
                } else {
                    addLike();
                }
                break;
            case R.id.rl_write_comment:
                Intent it = new Intent(this, KnowCommentActivity.class);
                it.putExtra("sourceCode", code);
                startActivity(it);
                break;
            case R.id.rl_share:
                // Sharing is silently skipped until a detail load has produced both a name and a
                // share URL.
                if (kdEntity != null && !TextUtils.isEmpty(kdEntity.getObj().getName())&&!TextUtils.isEmpty(kdEntity.getObj().getShareUrl())){
                    // shareUrl is reset from the entity on every tap, so the mobid parameter
                    // appended below is added only once per share.
                    shareUrl = kdEntity.getObj().getShareUrl();
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("sourceCode", code);
                    params.put("listType", "449700280006");

                    // The scene records the path and params that onReturnSceneData later reads
                    // back, and MobLink returns an id for it.
                    Scene s = new Scene();
                    s.path = "/building/findBuildingDetail";
                    s.params = params;
                    MobLink.getMobID(s, new ActionListener<String>() {
                        @Override
                        public void onResult(String mobID) {
                            if (mobID != null) {
                                // The id is joined with '&', so the share URL is expected to carry
                                // a query string already; for example, a URL ending in ?id=7 with
                                // mobID abc becomes ?id=7&mobid=abc. A null id opens no dialog.
                                shareUrl = shareUrl+"&mobid=" + mobID;
                                new ShareDialog(BuildDetialActivity.this, "我在\"庄家\"发现了一篇超赞的文章", kdEntity.getObj().getName(), shareUrl, 2, kdEntity.getObj().getMainPic());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // A failed id request shows the error text as a toast, and no share
                            // dialog appears.
                            if (t != null)
                                Toast.makeText(BuildDetialActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
            case R.id.rl_toolbar_back:
                // When the screen was opened from a restored scene, the main screen may not exist
                // yet, so it is launched if needed before this one finishes.
                if (isH5open){
                    MainActivity.launcherMainIfNecessary(this);
                    finish();
                }else {
                    finish();
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Page start here and page end in onPause are reported to Baidu statistics under the same
        // page name, so time on this screen is measured between the two.
        StatService.onPageStart(this,"建筑详情");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this,"建筑详情");
    }
}
