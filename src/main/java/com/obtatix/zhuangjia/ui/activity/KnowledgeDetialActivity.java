/*
 * Shows one article identified by code. The screen loads the article detail and the user's like
 * state through two network calls, decrypts each reply with AESUtils and parses it with Gson. It
 * then fills the title, author, date, HTML body, related-article list and a horizontal source
 * list. code can come from the launching intent, from a MobLink scene restore, or from a tap on a
 * related article. Each of these sources calls findNewsDetail and then existLike. Shared state is
 * kdEntity, mData, mSourceList and isLike. Taps toggle the like, open the comment screen, or build
 * a MobLink share link from kdEntity.
 */
package com.obtatix.zhuangjia.ui.activity;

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
import com.obtatix.zhuangjia.javabean.KnowCommentEntity;
import com.obtatix.zhuangjia.javabean.KnowledgeDetialEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultEntity;
import com.obtatix.zhuangjia.javabean.SourceNewsBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.KnowledgeCommentAdapter;
import com.obtatix.zhuangjia.ui.adapter.KnowledgeRecommendAdapter;
import com.obtatix.zhuangjia.ui.adapter.NewSourceListAdapter;
import com.obtatix.zhuangjia.ui.adapter.OtherHouseAdapter;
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
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class KnowledgeDetialActivity extends SwipeRefreshBaseActivity implements SceneRestorable {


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
    @Bind(R.id.tv_browse_num)
    TextView tv_browse_num;
    @Bind(R.id.wv_content)
    WebView wvContent;
    @Bind(R.id.rv_other_house)
    HorizontalRecycleView rvOtherHouse;

    /**
     * Adapter for the related-article list; created once in onCreate and fed new lists through
     * setData after each detail load.
     */
    private KnowledgeRecommendAdapter krAdapter;
    /**
     * Replaced by each successful detail load; the item click handler indexes it by position, so
     * it must match what krAdapter shows.
     */
    private ArrayList<KnowledgeDetialEntity.ObjBean.RelatedNewsBean> mData = new ArrayList<>();
    private ArrayList<SourceNewsBean> mSourceList = new ArrayList<>();
    private ArrayList<KnowCommentEntity.ObjBean.ListBean> mCommentData = new ArrayList<>();
    private KnowledgeCommentAdapter kcAdapter;
    private OtherHouseAdapter otherHouseAdapter;
    /**
     * Null until the first detail reply is parsed; the share branch checks this before use.
     */
    private KnowledgeDetialEntity kdEntity;

    /**
     * Chooses between deleteLike and addLike on a tap; set only from server replies, never
     * optimistically.
     */
    private boolean isLike;//是否点赞

    //分享网址
    private String shareUrl;
    /**
     * Taken once in onCreate; an empty string stands for a guest and is still sent as userCode in
     * like requests.
     */
    private String userCode = "";

    /**
     * True only after a scene restore; makes the back button call
     * MainActivity.launcherMainIfNecessary before finishing.
     */
    private boolean isH5open;
    /**
     * Key of the article currently shown; every request and the comment and share actions use it.
     */
    private String code;

    /**
     * MobLink scene restore: sourceCode here is the same key the share branch puts into
     * Scene.params, so a shared link reopens the same article. A null scene or null params leaves
     * the screen untouched.
     */
    @Override
    public void onReturnSceneData(Scene scene) {
        if (scene != null && scene.params != null) {
            isH5open = true;
            code = (String) scene.params.get("sourceCode");
            findNewsDetail();
            existLike();
        }
    }

    private NewSourceListAdapter newSourceListAdapter;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_konwlede_detial;
    }

    /**
     * code comes from the "code" intent extra; when it is null or empty, nothing is loaded until a
     * scene restore or another source supplies it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatService.onEvent(this, "ZTTXQY", "庄家头条详情页");
        mToolBarTtitle.setText("详情");
        // Guest check: both the stored user and its inner user must exist, otherwise userCode
        // stays empty.
        if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null) {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        } else {
            userCode = "";
        }
        code = getIntent().getStringExtra("code");
        krAdapter = new KnowledgeRecommendAdapter(this, mData);
        lvTuijian.setAdapter(krAdapter);
        // A related-article tap reloads this same screen in place: code is replaced and both the
        // detail and the like state are fetched again.
        lvTuijian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                code = mData.get(position).getCode();
                findNewsDetail();
                existLike();
            }
        });
        if (!TextUtils.isEmpty(code)) {
            findNewsDetail();
            existLike();
        }
    }

    /**
     * Shows the progress dialog, requests the detail for code and rebuilds the views from the
     * reply. A null code is sent as the text "null" because of the string concatenation.
     */
    private void findNewsDetail() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("code", "" + code);
        // Request parameters are encoded by AppHelper; device id, version name, phone type and
        // App.userCode go as extra arguments. The work runs on the io scheduler and results are
        // delivered on the main thread.
        Subscription s = api.findNewsDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        setRefresh(false);
                        dismiss();
                        String desAESCode = AESUtils.desAESCode(rbResponse.data);
                        // Scrolls back to the top so a newly chosen related article starts at its
                        // title rather than at the old scroll position.
                        scrollView.fullScroll(ScrollView.FOCUS_UP);
                        LogUtils.iFull("头条 = " + AESUtils.desAESCode(rbResponse.data));
                        // The JSON is decrypted again here and parsed into kdEntity. The related
                        // and source lists from obj then replace mData and mSourceList, and
                        // initView must run after these assignments.
                        kdEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), KnowledgeDetialEntity.class);
                        mData = (ArrayList<KnowledgeDetialEntity.ObjBean.RelatedNewsBean>) kdEntity.getObj().getRelatedNews();
                        mSourceList = (ArrayList<SourceNewsBean>) kdEntity.getObj().getSourceNews();
                        initView();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        // loadError receives the toolbar title view along with the failure; the
                        // previous article's content stays on screen.
                        loadError(mToolBarTtitle, throwable);
                    }
                });
        addSubscription(s);
    }

    /**
     * Fetches whether this user has liked code and sets isLike, the icon and the text color. No
     * progress dialog is shown for this call.
     */
    private void existLike() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", code);
        param.put("userCode", userCode);
        Subscription s = api.existLike(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        setRefresh(false);
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("是否点赞 = " + s);
                        ResultEntity resultEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), ResultEntity.class);
                        // Only the success string "true" counts as liked. For example, "false" or
                        // a null entity takes the else branch: the grey icon and isLike false.
                        if (resultEntity != null && resultEntity.getSuccess().equals("true")) {
                            isLike = true;
                            ivZan.setImageDrawable(getResources().getDrawable(R.drawable.ic_zan_yes));
                            tvZan.setTextColor(getResources().getColor(R.color.green));
                        } else {
                            isLike = false;
                            ivZan.setImageDrawable(getResources().getDrawable(R.drawable.ic_zan_no));
                            tvZan.setTextColor(getResources().getColor(R.color.text_gray));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setRefresh(false);
                        loadError(mToolBarTtitle, throwable);
                    }
                });
        addSubscription(s);
    }

    /**
     * Copies kdEntity into the views; assumes kdEntity and its obj are set. The body goes into the
     * WebView as HTML after AppHelper.getNewContent, with no base URL. A new horizontal layout
     * manager and a NewSourceListAdapter over mSourceList are created on every call.
     */
    private void initView() {
        tvTitle.setText(kdEntity.getObj().getName());
        tvCreateBy.setText("发布人:" + kdEntity.getObj().getCreateBy());
        tvCreateTime.setText("发布时间:" + kdEntity.getObj().getCreateDate());
        krAdapter.setData(mData);
        wvContent.loadDataWithBaseURL(null, AppHelper.getNewContent(kdEntity.getObj().getContent()), "text/html", "utf-8", null);
        tv_browse_num.setText("浏览量:" + AppHelper.getClickNum(kdEntity.getObj().getClickNum()));
        LinearLayoutManager otherHouseManager = new LinearLayoutManager(this);
        otherHouseManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvOtherHouse.setLayoutManager(otherHouseManager);
        newSourceListAdapter = new NewSourceListAdapter(this, mSourceList);
        rvOtherHouse.setAdapter(newSourceListAdapter);
    }

    /**
     * Reached only from onClick when a user is stored. The liked state is set only if the reply
     * code equals Constants.SUCCESS and the decrypted success is "true"; any other code shows the
     * server message as a toast.
     */
    private void addLike() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", code);
        param.put("userCode", userCode);
        // The last argument is the stored user's code, read at the moment of the tap, unlike
        // existLike, which passes App.userCode.
        Subscription s = api.addLike(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setRefresh(false);
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("添加评论" + s);
                            ResultEntity resultEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), ResultEntity.class);
                            if (resultEntity != null && resultEntity.getSuccess().equals("true")) {
                                ivZan.setImageDrawable(getResources().getDrawable(R.drawable.ic_zan_yes));
                                tvZan.setTextColor(getResources().getColor(R.color.green));
                                isLike = true;
                            }
                        } else
                            ToastUtil.show(rbResponse.msg);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        loadError(mToolBarTtitle, throwable);
                    }
                });
        addSubscription(s);
    }

    /**
     * Mirror of addLike against deleteLike; on a confirmed success it switches back to the grey
     * icon and isLike false.
     */
    private void deleteLike() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", code);
        param.put("userCode", userCode);
        Subscription s = api.deleteLike(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setRefresh(false);
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("取消点赞" + s);
                            ResultEntity resultEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), ResultEntity.class);
                            // A SUCCESS code whose decrypted success is not "true" leaves the like
                            // state and icon unchanged, with no toast.
                            if (resultEntity != null && resultEntity.getSuccess().equals("true")) {
                                isLike = false;
                                ivZan.setImageDrawable(getResources().getDrawable(R.drawable.ic_zan_no));
                                tvZan.setTextColor(getResources().getColor(R.color.text_gray));
                            }
                        } else
                            ToastUtil.show(rbResponse.msg);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        loadError(mToolBarTtitle, throwable);
                    }
                });
        addSubscription(s);
    }

    /**
     * Single handler for the four rows bound in the ViewBinder; the clicked view's id selects the
     * action.
     */
    @OnClick({R.id.rl_toolbar_back, R.id.rl_zan, R.id.rl_write_comment, R.id.rl_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_toolbar_back:
                if (isH5open) {
                    MainActivity.launcherMainIfNecessary(this);
                    finish();
                } else finish();
                break;
            case R.id.rl_zan:
                // Guests are sent to login instead of liking; isLike decides whether a tap removes
                // or adds the like.
                if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null) {
                    if (isLike)
                        deleteLike();
                    else
                        addLike();
                } else//游客
                    IntentHelper.gotoLoginActivity(this);
                break;
            case R.id.rl_write_comment:
                // The comment screen gets the current code as sourceCode; any article shown later
                // through a related tap gets its own code.
                Intent intent = new Intent(this, KnowCommentActivity.class);
                intent.putExtra("sourceCode", code);
                startActivity(intent);
                break;
            case R.id.rl_share:
                // Needs kdEntity from a finished detail load. A new share URL is taken only when
                // the URL is non-empty; otherwise the previous shareUrl is kept.
                if (kdEntity == null) break;
                if (!TextUtils.isEmpty(kdEntity.getObj().getShareUrl())) {
                    shareUrl = kdEntity.getObj().getShareUrl();
                }
                // Scene data for the link. sourceCode is read back in onReturnSceneData; path and
                // listType are passed as given.
                HashMap<String, Object> params = new HashMap<>();
                params.put("sourceCode", code);
                params.put("listType", "449700280006");
                Scene s = new Scene();
                s.path = "/news/findNewsDetail";
                s.params = params;
                // getMobID answers asynchronously. A non-null id is appended to shareUrl, for
                // example shareUrl "X?a=1" with id "m9" gives "X?a=1&mobid=m9". A null id shows
                // nothing.
                MobLink.getMobID(s, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        if (mobID != null) {
                            String link = shareUrl + "&mobid=" + mobID;
                            LogUtils.i("shareUrl==" + link);
                            // ShareDialog receives the fixed prompt text, the article name, the
                            // link, the value 2 and the article's main picture.
                            new ShareDialog(KnowledgeDetialActivity.this, "我在\"庄家\"发现了一篇超赞的文章", kdEntity.getObj().getName(), link, 2, kdEntity.getObj().getMainPic());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A null throwable is ignored; otherwise its message is shown as a short
                        // toast.
                        if (t != null) {
                            Toast.makeText(KnowledgeDetialActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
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
        // Page start and end share the same page name, so StatService can pair the onResume call
        // with the onPause call.
        StatService.onPageStart(this, "头条详情");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "头条详情");
    }

}
