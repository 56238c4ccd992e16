package com.obtatix.zhuangjia.ui.activity.video;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.VideoEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.VideoAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The short videos, two to a row, with two tabs on top. "viewtype" 0: all videos (of the type
 * "datatype" and name "name"; "全部" or "" for any), the tabs sorting them newest first (最新) or
 * most played first (最热). "viewtype" 1: the videos the user follows, the tabs choosing estate
 * (庄园) or village (村落) videos. A tap opens the video (and closes this list, which the video's
 * back button opens again). More videos load as the end of the list comes into view.
 */
public class VideoTopSort extends SwipeRefreshBaseActivity {
    private static final int PAGE_SIZE = 20;
    private static final String[] SORT_TABS = {"最新", "最热"};
    private static final String[] SORTS = {"createDate", "playNum"};
    private static final String[] FOLLOW_TABS = {"庄园视频", "村落视频"};
    private static final String[] COLLECTION_TYPES = {"sourceVideo", "countryVideo"};

    private int viewType;
    private String dataType;
    private String name;
    private int tab;
    private boolean loading;
    private boolean lastPage;
    private final ArrayList<VideoEntity.VideoListBean> mData = new ArrayList<>();
    private VideoAdapter mAdapter;
    private TextView[] mTabs;
    private Subscription mSubscription;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_video_top_sort;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewType = getIntent().getIntExtra("viewtype", 0);
        dataType = getIntent().getStringExtra("datatype");
        name = getIntent().getStringExtra("name");
        mToolBarTtitle.setText(viewType == 1 ? "我的关注" : "庄家小视频");

        String[] tabNames = viewType == 1 ? FOLLOW_TABS : SORT_TABS;
        mTabs = new TextView[]{(TextView) findViewById(R.id.tv_tab1), (TextView) findViewById(R.id.tv_tab2)};
        for (int i = 0; i < mTabs.length; i++) {
            final int index = i;
            mTabs[i].setText(tabNames[i]);
            mTabs[i].setOnClickListener(v -> {
                if (tab != index) {
                    selectTab(index);
                }
            });
        }

        RecyclerView list = (RecyclerView) findViewById(R.id.rv_video);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        list.setLayoutManager(layoutManager);
        mAdapter = new VideoAdapter(this, mData);
        list.setAdapter(mAdapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!loading && !lastPage && layoutManager.findLastVisibleItemPosition() >= mData.size() - 1) {
                    pageNo++;
                    load();
                }
            }
        });
        selectTab(0);
    }

    private void selectTab(int index) {
        tab = index;
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setTextColor(getResources().getColor(i == index ? R.color.color_4cc32c : R.color.color_666666));
        }
        pageNo = 1;
        lastPage = false;
        load();
    }

    private static String filter(String value) {
        return TextUtils.isEmpty(value) || "全部".equals(value) ? null : value;
    }

    private void load() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        loading = true;
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", String.valueOf(pageNo));
        param.put("pageSize", String.valueOf(PAGE_SIZE));
        APIService api = new APIFactory().create(APIService.class);
        Observable<RBResponse> request;
        if (viewType == 1) {
            String userCode = SPUitl.getLocalUser() == null ? App.userCode : SPUitl.getLocalUser().getUser().getUserCode();
            param.put("userCode", userCode);
            param.put("collectionType", COLLECTION_TYPES[tab]);
            request = api.mylableCollection(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                    AppHelper.getVersionName(), App.phoneType, userCode);
        } else {
            param.put("type", filter(dataType));
            param.put("name", filter(name));
            param.put("sort", SORTS[tab]);
            request = api.getVideoList(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                    AppHelper.getVersionName(), App.phoneType, App.userCode);
        }
        final int page = pageNo;
        mSubscription = request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    loading = false;
                    if (rbResponse.code != Constants.SUCCESS) {
                        if (page > 1) {
                            pageNo = page - 1;
                        }
                        ToastUtil.show(rbResponse.msg);
                        return;
                    }
                    List<VideoEntity.VideoListBean> videos = videos(AESUtils.desAESCode(rbResponse.data));
                    if (page == 1) {
                        mData.clear();
                    }
                    mData.addAll(videos);
                    lastPage = videos.size() < PAGE_SIZE;
                    // An empty ActivityType makes the video screen page through the followed
                    // videos; "VideoList" through all videos.
                    mAdapter.setData(mData, viewType == 1 ? "" : "VideoList");
                }, throwable -> {
                    loading = false;
                    if (page > 1) {
                        pageNo = page - 1;
                    }
                    loadError(mToolBarTtitle, throwable);
                });
    }

    /** The videos of an answer: its "list" (all videos) or "videoList" (followed videos). */
    private static List<VideoEntity.VideoListBean> videos(String json) {
        JsonObject answer = new Gson().fromJson(json, JsonObject.class);
        JsonArray array = null;
        if (answer != null && answer.has("list") && answer.get("list").isJsonArray()) {
            array = answer.getAsJsonArray("list");
        } else if (answer != null && answer.has("videoList") && answer.get("videoList").isJsonArray()) {
            array = answer.getAsJsonArray("videoList");
        }
        if (array == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(array, new TypeToken<List<VideoEntity.VideoListBean>>() {
        }.getType());
    }

    @Override
    protected void onDestroy() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
