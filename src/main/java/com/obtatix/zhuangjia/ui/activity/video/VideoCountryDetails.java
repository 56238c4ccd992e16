/*
 * Shows short videos in a vertical RecyclerView that pages like a ViewPager, and fills it from one
 * of four server queries chosen by intent extras. onCreate reads the extras and attaches a
 * ViewPagerLayoutManager and a VideoDetailsAdapter to the recycler, and onPostCreate starts the
 * first refresh. requestDataRefresh and loadMore set pageNo and then call getData, which picks the
 * query. Each query runs on the io scheduler and handles its reply on the main thread, where it
 * decrypts the payload with AESUtils, parses it with Gson and hands mData to the adapter. The two
 * paged queries then find the opened video by VideoId and scroll to it.
 */
package com.obtatix.zhuangjia.ui.activity.video;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.dingmouren.layoutmanagergroup.viewpager.OnViewPagerListener;
import com.dingmouren.layoutmanagergroup.viewpager.ViewPagerLayoutManager;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SourceWrapper;
import com.obtatix.zhuangjia.javabean.VideoSourceDetailListEntity;
import com.obtatix.zhuangjia.javabean.VillageDetailBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.VideoDetailsAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 小视频预览界面
 */
public class VideoCountryDetails extends SwipeRefreshBaseActivity {

    /**
     * Filled by the generated ViewBinder from R.id.recycler; onCreate uses it right after
     * super.onCreate, so it has to be bound by then.
     */
    @Bind(R.id.recycler)
    RecyclerView mRecyclerView;
    private ViewPagerLayoutManager mLayoutManager;
    private VideoDetailsAdapter kLAdapter;
    /**
     * Set together with mToPosition by smoothMoveToPosition, only when the target lies past the
     * last visible child, to record a scroll still to be finished.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    String collectionSortType;
    String ActivityType;
    int runcount = 0;
    /**
     * getData resets this to 0 before every query. After the search loop it holds the 1-based
     * index of the entry matching VideoId, or the list size when nothing matches.
     */
    int positions = 0;
    int videoDuration = 0;
    int videoCurrentPosition = 0;
    private String VideoId;
    private SourceWrapper viEntity;// 庄园对象
    private VillageDetailBean villageDetailBean;
    /**
     * pageNo starts at 1 and is the page asked for. pageSize is sent with each paged request and
     * also decides whether more pages exist.
     */
    private int pageNo = 1;
    private int pageSize = 30;
    /**
     * Page 1 of a paged query and getCountryDetail replace this reference with the parsed list, so
     * the adapter is given the current list through setData after each load.
     */
    private ArrayList<VideoSourceDetailListEntity.VideoSourceDetailEntity> mData = new ArrayList<>();
    /**
     * An empty string makes getData choose the source or country query; any other value chooses
     * the followed-videos query and is sent as its filter.
     */
    private String collectionType;
    String sourceType;
    String sourceCode;
    /* 页面创建 */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getData calls equals on ActivityType, collectionType and sourceType, so the intent is
        // expected to carry those extras.
        sourceCode = getIntent().getStringExtra("sourceCode");
        VideoId = getIntent().getStringExtra("VideoId");
        sourceType = getIntent().getStringExtra("sourceType");
        ActivityType = getIntent().getStringExtra("ActivityType");
        collectionSortType = getIntent().getStringExtra("collectionSortType");
        collectionType = getIntent().getStringExtra("collectionType");
        mLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter starts with the empty mData list; each successful load passes the current
        // list in again through setData.
        kLAdapter = new VideoDetailsAdapter(mActivity, mData);
        mRecyclerView.setAdapter(kLAdapter);
        mRecyclerView.addOnScrollListener(onRcvScrollListener);
        // The page listener registered here does nothing in any of its callbacks, so a page change
        // starts or stops no playback in this class.
        initListener();
    }

    /**
     * Moves to a layout position in one of three ways, based on the positions of the first and
     * last attached children. Example: with items 4 to 6 attached, target 2 is smooth-scrolled to
     * directly. Target 5 scrolls by the top offset of child 1, so item 5 ends at the top edge.
     * Target 9 jumps with scrollToPosition and records 9 in mToPosition with mShouldScroll set.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // The range check keeps getChildAt within the children that are attached.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                // The child's top offset inside the recycler is the distance to scroll so that the
                // child lines up with the top edge.
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {// 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.scrollToPosition(position);
            // 记录需要在接下来滚动的位置
            mToPosition = position;
            // 标记需要进行滚动
            mShouldScroll = true;
        }
    }

    private void initListener() {
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
            }

            public void onLayoutComplete() {
            }
        });
    }

    /**
     * Treats the first attached child as the current page and looks up its video, cover, root and
     * seek bar views. Only the VideoView gets a listener. The MediaPlayer goes into a one-element
     * array because the anonymous class cannot assign a local variable.
     */
    private void playVideo(final int position) {
        View itemView = mRecyclerView.getChildAt(0);
        final VideoView videoView = (VideoView) itemView.findViewById(R.id.vi_htmlurl);
        ImageView vi_starimg = (ImageView) itemView.findViewById(R.id.btn_plyvideoimg);
        RelativeLayout vi_webviewlayout = (RelativeLayout) itemView.findViewById(R.id.root_view);
        SeekBar seekbar = (SeekBar) itemView.findViewById(R.id.sp_jdt);
        final MediaPlayer[] mediaPlayer = new MediaPlayer[1];
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // Runs on every info event, each time keeping the latest player and turning
                // looping on.
                mediaPlayer[0] = mp;
                mp.setLooping(true);
                // Returning false reports the event as not handled.
                return false;
            }
        });
    }

    /**
     * index counts attached children, not adapter positions, so 0 is the first view on screen,
     * whatever its place in mData.
     */
    private void releaseVideo(int index) {
        View itemView = mRecyclerView.getChildAt(index);
        VideoView videoView = (VideoView) itemView.findViewById(R.id.vi_htmlurl);
        videoView.stopPlayback();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        //执行下拉刷新动作
        setFirstRequestDataRefresh();
    }

    @Override
    public int providerLayoutId() {
        return R.layout.video_activity_main;
    }

    @Override
    public void requestDataRefresh() {
        // Going back to page 1 makes the paged queries replace mData instead of appending to it.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // If the request fails, the error handlers of the paged queries step pageNo back, so the
        // next loadMore asks for the same page again.
        pageNo += 1;
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause use the same label, so each visible stretch is
        // counted as one visit to this page.
        StatService.onPageStart(this, "小视频详情页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "小视频详情页");
    }

    /**
     * 刷新数据
     */
    private void getData() {
        positions = 0;//查询前将要滚动的位置值清零
        // Order of choice: ActivityType "VideoList" comes first, then a non-empty collectionType,
        // then sourceType "source" or "country". Any other sourceType sends no request.
        if (ActivityType.equals("VideoList")) {
            getVideoList();
        } else {
            if (collectionType.equals("")) {//没有收藏类型时按 sourceType（source 或 country）查询
                if (sourceType.equals("source")) {
                    findBuildingDetail();// 查看庄园详情获取小视频，
                } else if (sourceType.equals("country")) {
                    getCountryDetail();// 查看村落详情获取小视频，
                }
            } else {//有收藏类型时查询我关注的小视频
                searchMyVideoData();
            }
        }
    }

    private void searchMyVideoData() {
        showProgress();//展示加载对话框
        // Needs a stored local user; its user code filters the followed videos.
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        param.put("collectionType", collectionType);
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        // The parameter map is encoded by AppHelper and sent together with the app's device id,
        // version name, phone type and user code.
        Subscription s = api.mylableCollection(AppHelper.enCodeParamForRetrofit(param)
                , App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(final RBResponse rbResponse) {
                        // observeOn puts this on the main thread, so views and the adapter can be
                        // updated directly. The progress, refresh and load-more indicators are
                        // cleared first, whatever the result.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == Constants.SUCCESS) {
                            AESUtils.desAESCode(rbResponse.data);
                            final VideoSourceDetailListEntity oe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), VideoSourceDetailListEntity.class);
                            // A reply without a list leaves mData and the adapter as they were,
                            // and only logs.
                            if (oe.getVideoList() != null) {
                                // Page 1 replaces the list; later pages append to it.
                                if (pageNo == 1) {
                                    mData.clear();
                                    mData = oe.getVideoList();
                                } else {
                                    mData.addAll(oe.getVideoList());
                                }
                                // A short page means there is nothing more to load. With pageSize
                                // 30, a page of 12 turns load more off; a full page of 30 keeps it
                                // on.
                                if (oe.getVideoList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                                kLAdapter.setData(mData, "", ActivityType, collectionType, sourceType);
                                Toast t = Toast.makeText(mContext, "共关注了" + mData.size() + "个小视频，上下滑动即可观看", Toast.LENGTH_SHORT);
                                t.setGravity(Gravity.TOP, 0, 100);
                                t.show();
                                //定位到要滚动的位置，
                                if (pageNo == 1) {
                                    //通过遍历获取当前点进来的小视频的位置
                                    for (VideoSourceDetailListEntity.VideoSourceDetailEntity d : mData) {
                                        // The counter runs ahead of the index. If the third entry
                                        // matches VideoId, positions is 3 and the scroll goes to
                                        // index 2. The scroll is attempted only for page 1.
                                        positions++;
                                        if (d.getUid().equals(VideoId)) {
                                            smoothMoveToPosition(mRecyclerView, positions - 1);//滚到点的那个小视频
                                            break;
                                        }
                                    }
                                } else {
                                    // Later pages do not scroll.
                                    positions = 0;
                                }

                            } else {
                                LogUtils.i("没有获取到数据!");
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // Steps back a failed load-more. Page 3 failing sets pageNo to 2, so the
                        // next loadMore asks for 3 again; page 1 stays at 1.
                        if (pageNo > 1) {
                            pageNo -= 1;
                        }
                    }
                });
        // The subscription is handed to the base activity's addSubscription.
        addSubscription(s);
    }

    // 获取庄园详情接口
    private void findBuildingDetail() {
        // Loads one source's detail by sourceCode. Its single video entry becomes the whole list,
        // and load more is turned off because there are no further pages.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        final HashMap<String, String> param = new HashMap<>();
        // String concatenation turns a null sourceCode into the text "null" instead of a null
        // value.
        param.put("sourceCode", "" + sourceCode);
        Subscription s = api.getFarmDetail(AppHelper.enCodeParamForRetrofit(param)
                , App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    if (rbResponse.code == Constants.SUCCESS) {
                        final String json = AESUtils.desAESCode(rbResponse.data);
                        viEntity = new Gson().fromJson(json, SourceWrapper.class);
                        // When the detail has no video entry, mData and the adapter are left as
                        // they were.
                        if (viEntity.source.getVideoSourceDetailEntity() != null) {
                            mData.clear();
                            setLoadEnable(false);
                            viEntity.source.getSourceType();
                            mData.add(viEntity.source.getVideoSourceDetailEntity());
                            // The adapter gets an empty activity type here, while the paged
                            // queries pass ActivityType.
                            kLAdapter.setData(mData, "", "", collectionType, sourceType);
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // Errors go to loadError with the toolbar title. pageNo is left alone because
                    // this query is not paged.
                    dismiss();
                    setRefresh(false);
                    loadError(mToolBarTtitle, throwable);
                });
        addSubscription(s);
    }
    // 获取小视频列表接口

    public void getVideoList() {
        // Asks for one page of all videos, sorted by createDate. type and name are stored as null
        // values, which HashMap allows.
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        param.put("type", null);
        param.put("name", null);
        param.put("sort", "createDate");
        ToastUtil.show("第二次加载");
        Log.d("加载的第几次==", "" + pageNo);
        APIService api = new APIFactory().create(APIService.class);
        Subscription s = api.getVideoList(AppHelper.enCodeParamForRetrofit(param)
                , App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(final RBResponse rbResponse) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == Constants.SUCCESS) {
                            AESUtils.desAESCode(rbResponse.data);
                            final VideoSourceDetailListEntity oe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), VideoSourceDetailListEntity.class);
                            // The paging works as in searchMyVideoData: page 1 replaces mData,
                            // later pages append, and a page shorter than pageSize turns load more
                            // off.
                            if (oe.getVideoList() != null) {
                                if (pageNo == 1) {
                                    mData.clear();
                                    mData = oe.getVideoList();
                                } else {
                                    mData.addAll(oe.getVideoList());
                                }
                                if (oe.getVideoList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                                kLAdapter.setData(mData, "", ActivityType, collectionType, sourceType);
                                Toast t = Toast.makeText(mContext, "共有" + mData.size() + "个小视频，上下滑动即可观看", Toast.LENGTH_SHORT);
                                t.setGravity(Gravity.TOP, 0, 100);
                                t.show();
                                //定位到要滚动的位置，
                                if (pageNo == 1) {
                                    //通过遍历获取当前点进来的小视频的位置
                                    for (VideoSourceDetailListEntity.VideoSourceDetailEntity d : mData) {
                                        // As in searchMyVideoData, positions minus 1 is the index
                                        // of the entry whose uid equals VideoId.
                                        positions++;
                                        if (d.getUid().equals(VideoId)) {
                                            smoothMoveToPosition(mRecyclerView, positions - 1);//滚到点的那个小视频
                                            break;
                                        }
                                    }
                                } else {
                                    positions = 0;
                                }

                            } else {
                                LogUtils.i("没有获取到数据!");
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // Rolls back a failed load-more so that the same page is asked for again.
                        if (pageNo > 1) {
                            pageNo -= 1;
                        }
                    }
                });
        addSubscription(s);
    }

    // 获取村落详情接口

    public void getCountryDetail() {
        // Loads a village's detail, sending sourceCode as countryCode, and shows all of its videos
        // at once, so load more is turned off.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        final HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", sourceCode);
        Subscription sub = api.getCountryDetail(AppHelper.enCodeParamForRetrofit(param)
                , App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == Constants.SUCCESS) {
                            final String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("村详情===" + s);
                            villageDetailBean = new Gson().fromJson(s, VillageDetailBean.class);
                            // mData is replaced only when the detail has a video list; otherwise
                            // the previous list stays on screen.
                            if (villageDetailBean.getObj().getVideoList() != null) {
                                mData.clear();
                                setLoadEnable(false);
                                // After clearing the old list, mData points to the parsed list;
                                // its size gives the count shown in the toast.
                                mData = villageDetailBean.getObj().getVideoList();
                                Toast t = Toast.makeText(mContext, "该村落共有" + mData.size() + "个小视频，向上滑动即可观看", Toast.LENGTH_SHORT);
                                t.setGravity(Gravity.TOP, 0, 100);
                                t.show();
                                // As in findBuildingDetail, the adapter gets an empty activity
                                // type.
                                kLAdapter.setData(mData, "", "", collectionType, sourceType);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the progress and refresh indicators are cleared and the error
                        // is reported through loadError.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        loadError(mToolBarTtitle, throwable);
                    }
                });
        // The subscription is registered with the base activity like the other queries.
        addSubscription(sub);
    }
}
