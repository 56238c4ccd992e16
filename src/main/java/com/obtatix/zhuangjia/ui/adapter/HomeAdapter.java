/*
 * Binds the home screen feed: each SuperBean in mData carries a type code that onCreateViewHolder
 * maps to a layout and an inner holder, and onBindViewHolder fills that holder from the bean's
 * payload o, from fixed slots of mData, or from a request it starts itself. Taps inside the
 * sections log analytics events and start activities, or run requests whose responses are decoded
 * with AESUtils, parsed with Gson on the main thread and handed to child adapters. Holders and
 * callbacks share adapter fields: the tab flag Ishot, the chosen area position and code, the
 * sourceTypes filter, the like-list page number and the city list areList. Choosing a city in the
 * address dialog rewrites App's static location fields, starts a Baidu geocode whose listener
 * stores rounded coordinates, and posts a refresh event over EventBus. The request helpers that
 * show progress cast mContext to SwipeRefreshBaseActivity, so those paths need mContext to be such
 * an activity.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddressEntity;
import com.obtatix.zhuangjia.javabean.Bean;
import com.obtatix.zhuangjia.javabean.HomeAreaEntity;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.javabean.MainEntity;
import com.obtatix.zhuangjia.javabean.MasterEntity;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.RecommendMoreListEntity;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.VideoEntity;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.ActionActivity;
import com.obtatix.zhuangjia.ui.activity.AgentQueryActivity;
import com.obtatix.zhuangjia.ui.activity.AllSearchActivity;
import com.obtatix.zhuangjia.ui.activity.BuildEnjoyListActivity;
import com.obtatix.zhuangjia.ui.activity.BuyOrRentListActivity2;
import com.obtatix.zhuangjia.ui.activity.CrowdListActivity;
import com.obtatix.zhuangjia.ui.activity.CrowdPersonalInfoActivity;
import com.obtatix.zhuangjia.ui.activity.DesignerListActivity;
import com.obtatix.zhuangjia.ui.activity.DetailYardEnjoyActivity;
import com.obtatix.zhuangjia.ui.activity.FarmAssessActivity;
import com.obtatix.zhuangjia.ui.activity.HeZuoActivity;
import com.obtatix.zhuangjia.ui.activity.HelpMeFindHousesActivity;
import com.obtatix.zhuangjia.ui.activity.InterLocutionActivity;
import com.obtatix.zhuangjia.ui.activity.InvestmentAppraisalActivity;
import com.obtatix.zhuangjia.ui.activity.KnowledgeListActivity;
import com.obtatix.zhuangjia.ui.activity.MainActivity;
import com.obtatix.zhuangjia.ui.activity.MyRecommendActivity;
import com.obtatix.zhuangjia.ui.activity.PalyFarmActivity;
import com.obtatix.zhuangjia.ui.activity.ReleaseHousesActivity;
import com.obtatix.zhuangjia.ui.activity.gridview.GridViewAdapter;
import com.obtatix.zhuangjia.ui.activity.gridview.Model;
import com.obtatix.zhuangjia.ui.activity.gridview.ViewPagerAdapter;
import com.obtatix.zhuangjia.ui.activity.gridview.home_noticenAdapter;
import com.obtatix.zhuangjia.ui.activity.gridview.home_noticen_hdAdapter;
import com.obtatix.zhuangjia.ui.activity.gridview.home_noticen_selectAdapter;
import com.obtatix.zhuangjia.ui.activity.gridview.home_videoAdapter;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.activity.video.VideoTopSort;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.BaseDataUtil;
import com.obtatix.zhuangjia.utils.CodeHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.HorizontalRecycleView;
import com.obtatix.zhuangjia.widget.MyDialog;
import com.obtatix.zhuangjia.widget.horizontalRecycleView.BannerView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The holders are inner classes, so their constructors and click listeners reach mContext, mData
 * and the shared fields directly. Several of them read adapter state at click time rather than at
 * bind time, so a later setData or field change shows up on the next tap.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    private LayoutInflater inflater;// 视图容器
    /**
     * Set by BusinessHolder as the ceiling of mDatas.size() over pageSize. With the 16 entries it
     * builds, 16 / 5 = 3.2 rounds up to 4 pages.
     */
    private int pageCount;   // 总的页数
    /**
     * Grid cells per page in the business pager. With 16 entries the four pages hold 5, 5, 5 and 1
     * cells.
     */
    private int pageSize = 5;   // 每页显示的最大的数量
    /**
     * Index of the page the business pager shows. It turns a cell position within a grid into an
     * index into mDatas, and it names the dot to reset when the page changes, so it must follow
     * every page change.
     */
    private int curIndex = 0;   // 当前显示的是第几页
    /**
     * Plays the same role as curIndex for the dots of MyLookingFormHolder. It is kept separately
     * so the two pagers do not reset each other's dots.
     */
    private int lookingcurIndex = 0;   // 当前显示的是第几页
    /**
     * One inflated GridView per page, handed to ViewPagerAdapter. It is rebuilt whenever a
     * BusinessHolder is constructed.
     */
    private List<View> mPagerList;  //GridView作为一个View对象添加到ViewPager集合中
    /**
     * Entries for the business grid, in the order SetActive's switch expects: entry n (zero-based)
     * runs case n + 1.
     */
    private List<Model> mDatas;   // 数据
    private Context mContext;
    /**
     * Created on the first call to showAddressDialog and reused after that. Each call looks its
     * child views up again and rebuilds the list adapter.
     */
    private MyDialog mDialog;
    /**
     * Replaced on each city pick. The previous instance is destroyed before a new one is made, so
     * at most one geocoder is held.
     */
    private GeoCoder mSearch;
    /**
     * Handed to the banner view and its adapter so they can work with the page's refresh
     * container.
     */
    View mSwipeRefreshLayout;
    /**
     * The reference the caller passed in, or the one from setData. Besides position lookups,
     * several holders read slots 3, 5, 6 and 7 of it directly, so those slots must hold the news,
     * activity, area and build lists.
     */
    private ArrayList<SuperBean> mData = new ArrayList<>();
    private ArrayList<String> mWeather = new ArrayList<>();
    private List<Bean> mAreaList = BaseDataUtil.getHomeAreaList();
    /**
     * Source-type filter sent by getAllData and getAreaData. It starts at the same value the
     * rb_buy button sets, and the two group buttons switch it.
     */
    private String sourceTypes = "449700280005";


    /**
     * The list is kept by reference, so items the caller adds later show only after a notify call
     * or setData.
     */
    public HomeAdapter(Context context, ArrayList<SuperBean> mData, View mSwipeRefreshLayout) {
        mContext = context;
        this.mData = mData;
        this.mSwipeRefreshLayout = mSwipeRefreshLayout;

    }

    /**
     * District code of the chosen city-bar item, sent by getAreaData. It stays empty until an item
     * other than the first is tapped.
     */
    private String areaCode = "";

    /**
     * Returns the live areList as a raw List. It is empty until querySourceHistorys succeeds.
     */
    public List getAreList() {
        return areList;
    }

    /**
     * Each feed type code maps to one layout and holder. A code not listed here leaves holder
     * null, so every SuperBean.type in mData must appear in this switch. TYPE_HOME_ACTION and
     * TYPE_HOME_SELECT inflate the same layout but bind differently.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewHolder holder = null;

        switch (viewType) {
            case SuperBean.TYPE_HOME_BANNER:
                View topBanner = LayoutInflater.from(mContext).inflate(R.layout.item_home_banner_top, parent, false);
                holder = new BannerViewHolder(topBanner);
                break;
            case SuperBean.TYPE_HOME_TITLE:
                View logo = LayoutInflater.from(mContext).inflate(R.layout.item_home_title_new, parent, false);
                holder = new TitleViewHolder(logo);
                break;
            case SuperBean.TYPE_HOME_ACTION:
                View actionBanners = LayoutInflater.from(mContext).inflate(R.layout.item_home_video_view, parent, false);
                holder = new ActionViewHolder(actionBanners);
                break;
            case SuperBean.TYPE_HOME_BUSINESS:
                // BusinessHolder builds its whole paged grid in its constructor, so the business
                // item needs no work in onBindViewHolder.
                View businessArea = LayoutInflater.from(mContext).inflate(R.layout.activity_index, parent, false);
                holder = new BusinessHolder(businessArea);
                break;
            case SuperBean.TYPE_HOME_PLAY_FARM:
                View playFarm = LayoutInflater.from(mContext).inflate(R.layout.item_home_play_farm, parent, false);
                holder = new PlayFarmViewHolder(playFarm);
                break;
            case SuperBean.TYPE_HOME_NOTICE:
                View linkImg = LayoutInflater.from(mContext).inflate(R.layout.item_home_masterback, parent, false);
                holder = new NoticeViewHolder(linkImg);
                break;
            case SuperBean.TYPE_HOME_BAR:
                View bar = LayoutInflater.from(mContext).inflate(R.layout.item_home_build, parent, false);
                holder = new BarViewHolder(bar);
                break;
            case SuperBean.TYPE_HOME_GROUPBUTTON:
                View type2Con = LayoutInflater.from(mContext).inflate(R.layout.item_home_groupbutton, parent, false);
                holder = new GroupViewHolder(type2Con);
                break;
            // This layout is bound through TitleViewHolder, so it must contain every id that
            // holder binds; ButterKnife fails the bind when a required view is missing.
            case SuperBean.TYPE_HOME_TITLE_LIKE:
                View title = LayoutInflater.from(mContext).inflate(R.layout.item_home_title_like, parent, false);
                holder = new TitleViewHolder(title);
                break;

            case SuperBean.TYPE_HOME_MASTER:
                View master = LayoutInflater.from(mContext).inflate(R.layout.item_home_noticen_view, parent, false);
                holder = new MasterViewHolder(master);
                break;
            case SuperBean.TYPE_HOME_SELECT:
                View video = LayoutInflater.from(mContext).inflate(R.layout.item_home_video_view, parent, false);
                holder = new SelectViewHolder(video);
                break;
            case SuperBean.TYPE_HOME_ACTIVITY:
                View activityNews = LayoutInflater.from(mContext).inflate(R.layout.item_home_buildview_view, parent, false);
                holder = new ActivityViewHolder(activityNews);
                break;

            case SuperBean.TYPE_HOME_BUILD:
                // BuildViewHolder binds only recycler_View, so this layout only has to supply that
                // id.
                View actions = LayoutInflater.from(mContext).inflate(R.layout.item_home_select_view, parent, false);
                holder = new BuildViewHolder(actions);
                break;

            case SuperBean.TYPE_HOME_HOT_LIST:
                View listArea = LayoutInflater.from(mContext).inflate(R.layout.item_home_like, parent, false);
                holder = new RecommendViewHolder(listArea);
                break;

            case SuperBean.TYPE_HOME_ERROR:
                View empty = LayoutInflater.from(mContext).inflate(R.layout.item_home_error, parent, false);
                holder = new ErrorViewHolder(empty);
                break;

            case SuperBean.TYPE_HOME_MY_LOOKING_FARM:
                View myLookingForm = LayoutInflater.from(mContext).inflate(R.layout.item_home_mylookingform, parent, false);
                // MyLookingFormHolder reads slot 6 of mData in its constructor, so that slot must
                // already be filled when this item is first created.
                holder = new MyLookingFormHolder(myLookingForm);
                break;
            case SuperBean.TYPE_HOME_TOP_SEARCH:
                View topSearch = LayoutInflater.from(mContext).inflate(R.layout.item_home_top_search, parent, false);
                holder = new TopSearchHolder(topSearch);
                break;
            case SuperBean.TYPE_HOME_LANDLORD_STRAIGHT_TO_RENT:
                View straighttorent = LayoutInflater.from(mContext).inflate(R.layout.item_landlord_straight_to_rent, parent, false);
                holder = new StraightToRentHolder(straighttorent);
                break;
        }
        return holder;
    }

    /**
     * Branches are chosen by holder class, not by view type. TYPE_HOME_TITLE and
     * TYPE_HOME_TITLE_LIKE both bind as TitleViewHolder. Several branches read fixed slots of
     * mData (3, 5, 6, 7) instead of position, so the feed must keep those lists at those indices.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The branches that read fixed slots of mData ignore s; the others cast s.o to the list
        // type their section expects.
        final SuperBean s = mData.get(position);
        // The error, business, video and intent-list holders do their setup in their constructors,
        // so their branches are empty. NoticeViewHolder and StraightToRentHolder match no branch
        // at all and show their layouts as inflated.
        if (holder instanceof ErrorViewHolder) {

        } else if (holder instanceof TopSearchHolder) {
            // s.o must be an ArrayList of hot-search beans, or the cast throws ClassCastException.
            // A null payload leaves the row unbound.
            final ArrayList<MainEntity.ObjBean.HotSearchBean> hotSearchBeans = (ArrayList<MainEntity.ObjBean.HotSearchBean>) s.o;
            if (hotSearchBeans != null) {
                // The top-search adapter is built on each bind from the list that the click
                // listener below reads too.
                HomeTopSearchAdapter htsAdapter = new HomeTopSearchAdapter(mContext, hotSearchBeans);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((TopSearchHolder) holder).rvTopSearch.setLayoutManager(linearLayoutManager);
                ((TopSearchHolder) holder).rvTopSearch.setAdapter(htsAdapter);
                ((TopSearchHolder) holder).tvTopAddress.setText(App.locationCity);
                htsAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int position) {
                        // The position parameter here is the inner adapter's, shadowing the outer
                        // one. The tapped item's solr key becomes the preset search, and a fixed
                        // value code goes with it.
                        Intent intent1 = new Intent(mContext, AllSearchActivity.class);
                        intent1.putExtra("value", "44971604000300020002");
                        intent1.putExtra("searchHit", hotSearchBeans.get(position).getSolrKey());
                        mContext.startActivity(intent1);
                    }
                });

            }
            //轮播图
        } else if (holder instanceof BannerViewHolder) {
            final ArrayList<MainEntity.ObjBean.TopBannersBean> topBannersBeens = (ArrayList<MainEntity.ObjBean.TopBannersBean>) s.o;
            if (topBannersBeens != null) {
                // Pictures are collected in list order, so index i of images matches index i of
                // topBannersBeens, which the click handler relies on when it looks a banner up.
                final List<String> images = new ArrayList<>();
                for (int i = 0; i < topBannersBeens.size(); i++) {
                    images.add(topBannersBeens.get(i).getPic());
                }
                // An empty or null banner list leaves the banner view without an adapter, so no
                // scrolling or indicator starts.
                if (images.size() > 0) {
                    ((BannerViewHolder) holder).bannerView.setView(mSwipeRefreshLayout);
                    HomeBannerAdapter homeBannerAdapter = new HomeBannerAdapter(mContext, images, mSwipeRefreshLayout);
                    ((BannerViewHolder) holder).bannerView.setAdapter(homeBannerAdapter);
                    ((BannerViewHolder) holder).bannerView.setAutoScrollSpeed(1000);
                    ((BannerViewHolder) holder).bannerView.startAutoScroll(5000);
                    ((BannerViewHolder) holder).bannerView.setIndicatorVisibility(View.VISIBLE);
                    homeBannerAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onClickItem(View v, int position1) {
                            // The modulo folds positions past the end back into range. With 3
                            // banners, position 7 gives 7 % 3 = 1, the second banner.
                            final int pos = position1 % images.size();
                            StatService.onEvent(mContext, "ADSSYEBAN", "首页banner广告");
                            String linkType = topBannersBeens.get(pos).getLinkType();
                            String farmCode = topBannersBeens.get(pos).getUrl();
                            String name = topBannersBeens.get(pos).getName();
                            String authType = topBannersBeens.get(pos).getAuthenticationStatus();
                            // One link type needs a logged-in user and then checks the user's
                            // verification through queryMaster. Another opens MainActivity on
                            // index 1 with the "0服务费" type, and every other type goes to
                            // gotoDetailActivity with the banner's url passed as the code.
                            if (linkType.equals("449700340011")) {
                                // Both the local user and its inner user must exist, because
                                // queryMaster reads the user code through
                                // SPUitl.getLocalUser().getUser() without a check.
                                if (SPUitl.getLocalUser() == null || SPUitl.getLocalUser().getUser() == null) {
                                    IntentHelper.gotoLoginActivity(mContext);
                                } else {
                                    queryMaster();
                                }
                            } else if ("449700340016".equals(linkType)) {
                                Intent intent = new Intent(mContext, MainActivity.class);
                                intent.putExtra("index", 1);
                                intent.putExtra("type", "0服务费");
                                mContext.startActivity(intent);
                            } else {
                                IntentHelper.gotoDetailActivity(mContext, linkType, farmCode, name, authType);
                            }
                        }
                    });
                }
            }
            //业务入口
        } else if (holder instanceof BusinessHolder) {

        }
        //猜你喜欢
        else if (holder instanceof RecommendViewHolder) {
            // The list payload is shown by a new HomeLikeAdapter made on each bind. The change
            // button pages through further results by calling getLikeData.
            final List<ListBean> list = (List<ListBean>) s.o;
            if (list != null) {
                ((RecommendViewHolder) holder).title.setText(s.title);
                ((RecommendViewHolder) holder).content.setText(s.str);
                ((RecommendViewHolder) holder).tv_change.setVisibility(View.VISIBLE);
                ((RecommendViewHolder) holder).tv_change.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StatService.onEvent(mContext, "zj-019", "猜你喜欢");
                        MobAnalySDKUtils.add001023();
                        // The page number rises before the request, so the first tap asks for page
                        // 2 while the bind itself shows the list already in s.o.
                        pageNum++;
                        getLikeData();


                    }
                });

                ((RecommendViewHolder) holder).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // Kept in a field because getLikeData writes its results into it. Only the adapter
                // from the latest bind receives them.
                mAreaAdapter2 = new HomeLikeAdapter(mContext, list);
                ((RecommendViewHolder) holder).recyclerView.setAdapter(mAreaAdapter2);
            }
        }
        else if (holder instanceof BuildViewHolder) {
            // Reads slot 6 of mData instead of s.o, so this item shows the area list whatever its
            // own payload is.
            List<ListBean> listAreaAll = (List<ListBean>) mData.get(6).o;
            if (listAreaAll != null) {
                LinearLayoutManager m2 = new LinearLayoutManager(mContext);
                m2.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((BuildViewHolder) holder).recycler_View.setLayoutManager(m2);
                home_noticen_selectAdapter adapter2 = new home_noticen_selectAdapter(listAreaAll, mContext);
                ((BuildViewHolder) holder).recycler_View.setAdapter(adapter2);
            }
        } else if (holder instanceof PlayFarmViewHolder) {
            // At most four items are shown, one per fixed tile; any items past the fourth are
            // ignored.
            final List<MainEntity.ObjBean.RemmandPlaySourcesBean> playList = (List<MainEntity.ObjBean.RemmandPlaySourcesBean>) s.o;
            if (playList != null) {
                // Each size check guards its own tile, so a list of two items fills tiles 1 and 2
                // and leaves tiles 3 and 4 as they were.
                if (playList.size() > 0) {
                    Glide.with(mContext).load(playList.get(0).getMainPic()).into(((PlayFarmViewHolder) holder).ivPlayFarm1);
                    ((PlayFarmViewHolder) holder).tvPlayFarm1.setText(playList.get(0).getModName());
                }
                if (playList.size() > 1) {
                    Glide.with(mContext).load(playList.get(1).getMainPic()).into(((PlayFarmViewHolder) holder).ivPlayFarm2);
                    ((PlayFarmViewHolder) holder).tvPlayFarm2.setText(playList.get(1).getModName());
                }
                if (playList.size() > 2) {
                    Glide.with(mContext).load(playList.get(2).getMainPic()).into(((PlayFarmViewHolder) holder).ivPlayFarm3);
                    ((PlayFarmViewHolder) holder).tvPlayFarm3.setText(playList.get(2).getModName());
                }
                if (playList.size() > 3) {
                    Glide.with(mContext).load(playList.get(3).getMainPic()).into(((PlayFarmViewHolder) holder).ivPlayFarm4);
                    ((PlayFarmViewHolder) holder).tvPlayFarm4.setText(playList.get(3).getModName());
                }
                ((PlayFarmViewHolder) holder).rlPlayFarm1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobAnalySDKUtils.add001009();
                        StatService.onEvent(mContext, "zj-007", "特价农庄");
                        Intent intent = new Intent(mContext, PalyFarmActivity.class);
                        intent.putExtra("modeCode", playList.get(0).getModeCode());
                        mContext.startActivity(intent);
                    }
                });
                ((PlayFarmViewHolder) holder).rlPlayFarm2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobAnalySDKUtils.add001010();
                        StatService.onEvent(mContext, "zj-008", "交通便利");
                        Intent intent = new Intent(mContext, PalyFarmActivity.class);
                        intent.putExtra("modeCode", playList.get(1).getModeCode());
                        mContext.startActivity(intent);
                    }
                });
                ((PlayFarmViewHolder) holder).rlPlayFarm3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobAnalySDKUtils.add001011();
                        StatService.onEvent(mContext, "zj-009", "环境优美");
                        Intent intent = new Intent(mContext, PalyFarmActivity.class);
                        intent.putExtra("modeCode", playList.get(2).getModeCode());
                        mContext.startActivity(intent);
                    }
                });
                ((PlayFarmViewHolder) holder).rlPlayFarm4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobAnalySDKUtils.add001012();
                        StatService.onEvent(mContext, "zj-010", "精品农宅");
                        Intent intent = new Intent(mContext, PalyFarmActivity.class);
                        intent.putExtra("modeCode", playList.get(3).getModeCode());
                        mContext.startActivity(intent);
                    }
                });
            }
        }
        else if (holder instanceof ActivityViewHolder) {
            // Reads slot 7 of mData and uses only its first item, which must exist whenever the
            // list is non-null.
            List<MainEntity.ObjBean.BuildBannersBean> buildList = (List<MainEntity.ObjBean.BuildBannersBean>) mData.get(7).o;
            if (buildList != null) {
                Glide.with(mContext).load(buildList.get(0).getPic()).into(((ActivityViewHolder) holder).img);
                //标题
                ((ActivityViewHolder) holder).name.setText(buildList.get(0).getBannerDescription());
                ((ActivityViewHolder) holder).address.setText(buildList.get(0).getName());
                try {
                    if (buildList.get(0).getCreateDate() != null) {
                        // Parsing reads only a leading year-month-day and ignores any trailing
                        // text, and formatting pads a one-digit month or day to two digits. On a
                        // ParseException the time view keeps its earlier text.
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = sdf1.parse(buildList.get(0).getCreateDate());
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String now = sdf.format(date);
                        ((ActivityViewHolder) holder).time.setText(now);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                ((ActivityViewHolder) holder).tag.setText(CodeHelper.getBuildStyleString(buildList.get(0).getType()));
            }
        }
        else if (holder instanceof SelectViewHolder) {
            // A fresh video request runs on every bind of this item: first page, ten items, newest
            // first by createDate. The null type and name are accepted because HashMap allows null
            // values.
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("pageNo", "1");
            param.put("pageSize", "10");
            param.put("type", null);
            param.put("name", null);
            param.put("sort", "createDate");
            APIService api = new APIFactory().create(APIService.class);
            api.getVideoList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // A response with another code is ignored here. The toast only appears
                            // when the code is success but Gson returns null for the decoded text.
                            if (rbResponse.code == Constants.SUCCESS) {
                                AESUtils.desAESCode(rbResponse.data);
                                Gson gson = new Gson();
                                // The list goes into a new home_videoAdapter on a horizontal
                                // layout, attached to the holder captured when the request
                                // started.
                                VideoEntity oe = gson.fromJson(AESUtils.desAESCode(rbResponse.data), VideoEntity.class);
                                if (oe != null) {
                                    LinearLayoutManager m2 = new LinearLayoutManager(mContext);
                                    m2.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    ((SelectViewHolder) holder).recycler_View.setLayoutManager(m2);
                                    home_videoAdapter adapter2 = new home_videoAdapter(oe.getList(), mContext);
                                    ((SelectViewHolder) holder).recycler_View.setAdapter(adapter2);
                                } else {
                                    ToastUtil.show(rbResponse.msg);
                                }
                            }
                        }
                    });

        }
        else if (holder instanceof MasterViewHolder) {
            // Shows the tab that Ishot names (the activity list from slot 5 at first), with its
            // styling, as its tab button does.
            (Ishot ? ((MasterViewHolder) holder).btnr : ((MasterViewHolder) holder).btnl).callOnClick();
        } else if (holder instanceof BarViewHolder) {
            //城市入口
            final List<MainEntity.ObjBean.AreasBean> areas = (List<MainEntity.ObjBean.AreasBean>) s.o;
            // Declared without a value and assigned exactly once below, so the anonymous listener
            // can capture it as effectively final.
            BarHomeListAdapter barAdapter;
            final LinearLayoutManager llManager = new LinearLayoutManager(mContext);
            llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((BarViewHolder) holder).rv.setLayoutManager(llManager);
            // The adapter shares the areas list object, so the ischoose flags set in the listener
            // show after notifyDataSetChanged.
            barAdapter = new BarHomeListAdapter(mContext, areas);
            ((BarViewHolder) holder).rv.setAdapter(barAdapter);
            barAdapter.setOnItemClickListener(new BarHomeListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Stored so the group buttons know whether to reload the whole city or one
                    // district.
                    areaPosition = position;
                    // Every flag is cleared before the tapped one is set, so exactly one item is
                    // marked chosen.
                    for (int i = 0; i < areas.size(); i++) {
                        areas.get(i).setIschoose(false);
                    }
                    areas.get(position).setIschoose(true);
                    LogUtils.i(areas.get(position).getName());
                    barAdapter.notifyDataSetChanged();
                    // Set before the request, because getAreaData reads areaCode when it builds
                    // its parameters.
                    areaCode = areas.get(position).getCode();
                    // Position 0 loads by App.cityCode through getAllData and leaves areaCode
                    // unused. Any other position loads the district through getAreaData; for
                    // example, tapping item 2 sends that item's code as districtCode.
                    if (position == 0) {
                        getAllData();
                    } else {
                        getAreaData();
                    }
                }
            });
        } else if (holder instanceof GroupViewHolder) {
            ((GroupViewHolder) holder).rb_rent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatService.onEvent(mContext, "zj-017", "推荐农庄");
                    // The two source types are sent as one comma-separated value. The list reloads
                    // for the current area choice at once, so the new filter shows without another
                    // tap.
                    sourceTypes = "449700280007,449700280008";
                    if (areaPosition == 0) {
                        getAllData();
                    } else {
                        getAreaData();
                    }
                    ((GroupViewHolder) holder).rb_buy.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.xuanzhong2));
                    ((GroupViewHolder) holder).rb_rent.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                }
            });
            ((GroupViewHolder) holder).rb_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatService.onEvent(mContext, "zj-017", "推荐农庄");
                    // Restores the single source type the field started with, then reloads in the
                    // same way as the other button.
                    sourceTypes = "449700280005";
                    if (areaPosition == 0) {
                        getAllData();
                    } else {
                        getAreaData();
                    }
                    ((GroupViewHolder) holder).rb_rent.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.xuanzhong));
                    ((GroupViewHolder) holder).rb_buy.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                }
            });
            //视频
        } else if (holder instanceof ActionViewHolder) {
        }
        //我的意向单
        else if (holder instanceof MyLookingFormHolder) {

        }
        else if (holder instanceof TitleViewHolder) {
            // s.o must be a String here, and s.str gives the subtitle.
            final String title = (String) s.o;
            String content = s.str;
            // The more view appears only when the title equals this exact string. Any other title,
            // or a null one, hides it.
            if ("猜你喜欢".equals(title)) {
                ((TitleViewHolder) holder).more.setVisibility(View.VISIBLE);
            } else {
                ((TitleViewHolder) holder).more.setVisibility(View.GONE);
            }
            ((TitleViewHolder) holder).title.setText(title);
            ((TitleViewHolder) holder).content.setText(content);
        }

    }

    @Override
    public int getItemCount() {
        // A null list reports no items instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The type code is returned unchanged and must match a case in onCreateViewHolder.
        return mData.get(position).type;
    }

    class ErrorViewHolder extends ViewHolder {
        @Bind(R.id.rl_home_error)
        RelativeLayout relativeLayout;
        @Bind(R.id.iv_cooperation)
        ImageView ivCooperation;

        ErrorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cooperation image opens HeZuoActivity. The listener is set once, when the holder
            // is created.
            ivCooperation.setOnClickListener((view) -> {
                Intent intent = new Intent(mContext, HeZuoActivity.class);
                mContext.startActivity(intent);
            });
        }
    }

    private int num = 0;

    /**
     * Each new BusinessHolder rebuilds mDatas, mPagerList, pageCount and inflater in the adapter's
     * fields, while curIndex carries over between holders.
     */
    public class BusinessHolder extends ViewHolder {
        @Bind(R.id.ll_dot)
        LinearLayout mLlDot;
        @Bind(R.id.viewpager)
        ViewPager mPager;

        public BusinessHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            mDatas = new ArrayList<>();
            mDatas.add(new Model("0服务费", R.mipmap.icon_service_charge));
            mDatas.add(new Model("房东直租", R.mipmap.icon_landlord));
            mDatas.add(new Model("地图找房", R.mipmap.icon_map));
            mDatas.add(new Model("帮我找房", R.mipmap.icon_help));
            mDatas.add(new Model("院落欣赏", R.mipmap.icon_courtyard));
            mDatas.add(new Model("庄家小视频", R.mipmap.icon_vi_deo));
            mDatas.add(new Model("农庄评估", R.mipmap.icon_assess));
            mDatas.add(new Model("分析报告", R.mipmap.icon_report));
            mDatas.add(new Model("庄家服务", R.mipmap.icon_serve));
            mDatas.add(new Model("庄家问答", R.mipmap.icon_qa));
            mDatas.add(new Model("加盟合作", R.mipmap.icon_cooperate));
            mDatas.add(new Model("经纪人申请", R.mipmap.icon_apply));
            mDatas.add(new Model("经纪人验证", R.mipmap.icon_proving));
            mDatas.add(new Model("提交房源线索", R.mipmap.icon_clue));
            mDatas.add(new Model("设计师", R.mipmap.icon_designer));
            mDatas.add(new Model("农庄投资", R.mipmap.icon_invest));

            inflater = LayoutInflater.from(mContext);
            // Multiplying by 1. forces floating-point division. Integer division 16 / 5 would give
            // 3 pages and drop the sixteenth entry; 3.2 rounds up to 4.
            double num = mDatas.size() * 1. / pageSize;
            pageCount = (int) Math.ceil(num);
            mPagerList = new ArrayList<>();
            GridView gridView;
            for (int i = 0; i < pageCount; i++) {
                // 每个页面都是inflate出一个新实例
                gridView = (GridView) inflater.inflate(R.layout.home_gridview, mPager, false);
                // Each grid gets the full mDatas list together with its page index i and pageSize.
                gridView.setAdapter(new GridViewAdapter(mContext, mDatas, i, pageSize));
                mPagerList.add(gridView);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A cell position is local to its page, so the page offset is added. The
                        // second cell (1) on the third page (curIndex 2) gives 1 + 2 * 5 = 11,
                        // which SetActive handles as case 12.
                        int pos = position + curIndex * pageSize;
                        SetActive(pos);
                    }
                });
            }
            mPager.setAdapter(new ViewPagerAdapter(mPagerList));

            inflater = LayoutInflater.from(mContext);
            // One dot per page, with the first dot marked selected because the pager opens on page
            // 0.
            for (int i = 0; i < pageCount; i++) {
                mLlDot.addView(inflater.inflate(R.layout.dot, null));
            }
            mLlDot.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
            mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The old dot is reset before curIndex is overwritten; with the order
                    // reversed, the new dot would be cleared and the old one left marked.
                    mLlDot.getChildAt(curIndex).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                    mLlDot.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                    curIndex = position;
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });

        }
    }

    public class MyLookingFormHolder extends ViewHolder {
        @Bind(R.id.my_looking_form_viewpager)
        ViewPager viewPager;
        @Bind(R.id.my_looking_form_ll_dot)
        LinearLayout dot;
        @Bind(R.id.view_more)
        TextView tvMore;

        public MyLookingFormHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Slot 6 is read once, when the holder is created; a later setData does not redraw
            // these dots.
            final List<ListBean> listAreaAll = (List<ListBean>) mData.get(6).o;
            if (listAreaAll != null) {
                int pagerSize = 1;
                // With a page size of 1 there is one dot per item: 4 items give 4 dots.
                int pageCount = (int) Math.ceil(listAreaAll.size() * 1. / pagerSize);
                List<View> mPagerList1 = new ArrayList<>();

                viewPager.setAdapter(new ViewPagerAdapter(mPagerList1));
                for (int i = 0; i < pageCount; i++) {
                    dot.addView(LayoutInflater.from(mContext).inflate(R.layout.dot, null));
                }
                // Dot 0 is marked without a check, so slot 6 must hold at least one item when it
                // is non-null.
                dot.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        dot.getChildAt(lookingcurIndex).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                        dot.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                        lookingcurIndex = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
            }
        }
    }

    /**
     * index is the zero-based mDatas position, and the switch uses index + 1, so case n runs the
     * nth grid entry. An index outside 0 to 15 matches no case and does nothing.
     */
    public void SetActive(int index) {
        switch (index + 1) {
            case 1:
                StatService.onEvent(mContext, "MNZ", "买农庄列表页");
                //买农庄列表
                Intent intent = new Intent(mContext, BuyOrRentListActivity2.class);
                intent.putExtra("value", "全部");
                mContext.startActivity(intent);

                break;
            case 2:
                // This entry only shows a toast with its label.
                ToastUtil.show("房东直租");
                break;
            case 3:
                StatService.onEvent(mContext, "MAPMNZ", "地图找房-买农庄");
                MobAnalySDKUtils.add001006();
                IntentHelper.gotoMapSearchActivity(mContext, "帮我找房");
                break;
            case 4:
                StatService.onEvent(mContext, "zj-012", "帮我找房");
                Intent intent4 = new Intent(mContext, HelpMeFindHousesActivity.class);
                mContext.startActivity(intent4);
                break;
            case 5:
                Intent intent5 = new Intent(mContext, BuildEnjoyListActivity.class);
                mContext.startActivity(intent5);

                break;
            case 6:
                StatService.onEvent(mContext, "zj-005", "农庄小视频");
                Intent intent6 = new Intent(mContext, VideoTopSort.class);
                intent6.putExtra("viewtype", 0);
                intent6.putExtra("datatype", "");
                intent6.putExtra("name", "");
                mContext.startActivity(intent6);
                break;
            case 7:
                StatService.onEvent(mContext, "zj-014", "农庄估价");
                MobAnalySDKUtils.add001008();
                Intent intent7 = new Intent(mContext, FarmAssessActivity.class);
                mContext.startActivity(intent7);
                break;
            case 8:
                // Cases 8 and 10 send a logged-out user through IntentHelper, while cases 11 to 14
                // start LoginActivity directly. In each case the feature opens only when a local
                // user exists.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(mContext);
                } else {
                    MobAnalySDKUtils.add018();
                    StatService.onEvent(mContext, "zj-015", "投资分析");
                    Intent intent8 = new Intent(mContext, InvestmentAppraisalActivity.class);
                    mContext.startActivity(intent8);

                }
                break;
            case 9:
                StatService.onEvent(mContext, "FWU", "庄家服务");
                // Opens the detail screen with a fixed link type, an article address, a title and
                // an empty auth status.
                IntentHelper.gotoDetailActivity(mContext, "449700340001", "https://articles.example/service", "庄家服务", "");
                break;
            case 10:
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(mContext);
                } else {
                    mContext.startActivity(new Intent(mContext, InterLocutionActivity.class));
                }
                break;
            case 11:
                if (SPUitl.getLocalUser() == null) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    StatService.onEvent(mContext, "JMH", "加盟合作");
                    MobAnalySDKUtils.add008013();
                    IntentHelper.gotoDetailActivity(mContext, "449700340001", "https://articles.example/cooperation", "加盟合作", null);
                }
                break;
            case 12:
                if (SPUitl.getLocalUser() == null) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    StatService.onEvent(mContext, "JJS", "经纪人申请");
                    Intent intent11 = new Intent(mContext, CrowdPersonalInfoActivity.class);
                    intent11.putExtra("type", "449700520003");
                    mContext.startActivity(intent11);
                }
                break;
            case 13:
                if (SPUitl.getLocalUser() == null) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    StatService.onEvent(mContext, "JJY", "经纪人验证");
                    Intent intent12 = new Intent(mContext, AgentQueryActivity.class);
                    mContext.startActivity(intent12);
                }
                break;
            case 14:
                if (SPUitl.getLocalUser() == null) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    StatService.onEvent(mContext, "FXS", "提交房源线索");
                    MobAnalySDKUtils.add008009();
                    mContext.startActivity(new Intent(mContext, ReleaseHousesActivity.class));
                }
                break;
            case 15:
                Intent intent15 = new Intent(mContext, DesignerListActivity.class);
                mContext.startActivity(intent15);
                break;
            case 16:
                Intent intent16 = new Intent(mContext, DesignerListActivity.class);
                MobAnalySDKUtils.add001013();
                StatService.onEvent(mContext, "zj-005", "投农庄");
                // Starts CrowdListActivity after logging its analytics events.
                mContext.startActivity(new Intent(mContext, CrowdListActivity.class));
                break;
        }
    }

    /**
     * Empty until querySourceHistorys succeeds. The address tap fetches only while this list is
     * empty, so one successful fetch serves later taps.
     */
    private List<AddressEntity.ListBean> areList = new ArrayList<>();

    public void showAddressDialog() {
        if (mDialog == null) {
            mDialog = new MyDialog(mContext, R.layout.dialog_home_choose_address, Gravity.TOP, true);
        }

        // The layout is set on every show, so the dialog fills the screen on each show.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView tv_city = (TextView) mDialog.findViewById(R.id.tv_city);
        final RecyclerView recyclerView = (RecyclerView) mDialog.findViewById(R.id.recyclerView);
        TextView tv_cancel = (TextView) mDialog.findViewById(R.id.tv_cancel);

        tv_city.setText(App.locationCity);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A new adapter over the current areList is made each time, so a list replaced by
        // querySourceHistorys shows on the next open.
        HomeChooseAddressAdapter hcaAdapter = new HomeChooseAddressAdapter(mContext, areList);
        recyclerView.setAdapter(hcaAdapter);
        hcaAdapter.setOnItemClickLitener(new HomeChooseAddressAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setRefreshKey("homeRefresh");
                messageEvent.setMessage(areList.get(position).getName());
                // The old city is saved before the new one is written. provinceCode and cityCode
                // both get the picked item's code.
                App.locationCityBefore = App.locationCity;
                App.locationCity = areList.get(position).getName();
                App.provinceCode = areList.get(position).getCode();
                App.cityCode = areList.get(position).getCode();
                messageEvent.setCitycode(App.cityCode);
                if (mSearch != null) {
                    mSearch.destroy();
                }
                // The geocode is asynchronous, so the coordinates set by the listener change after
                // the refresh event below has been posted.
                mSearch = GeoCoder.newInstance();
                mSearch.setOnGetGeoCodeResultListener(listener);
                //正地理编码
                mSearch.geocode(new GeoCodeOption().city(areList.get(position).getName()).address(areList.get(position).getName()));
                // Set before the post, so a subscriber that runs during post already sees the
                // flag.
                App.isChooseAdd = true;
                EventBus.getDefault().post(messageEvent);

                mDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        // Tapping the current city closes the dialog without changing anything.
        tv_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });


        // Only the cancel and city views, or a pick, close the dialog; outside taps do not.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    public void querySourceHistorys() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // Sent with an empty parameter map and an empty user code.
        api.searchOrganizations(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("获取加盟地区" + s);
                        Gson gson = new Gson();
                        AddressEntity addressEntity = gson.fromJson(AESUtils.desAESCode(rbResponse.data), AddressEntity.class);
                        // The list is replaced and the dialog shown only on success. A failed
                        // request is dropped without a message.
                        areList = addressEntity.getList();
                        showAddressDialog();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                });
    }

    /**
     * Replaces the whole list and redraws every item. The new list must keep the slot layout that
     * the fixed-index reads expect.
     */
    public void setData(ArrayList<SuperBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setListString(ArrayList<String> weather) {
        mWeather = weather;
        notifyDataSetChanged();
    }

    /**
     * A common base type, so onCreateViewHolder can return any section holder through one type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setMsgNum(int num) {
        this.num = num;
    }

    public class BannerViewHolder extends ViewHolder {

        @Bind(R.id.banner_view)
        BannerView bannerView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The left tab shows the activity list from slot 5 and the right tab the news list from slot
     * 3. Both read mData when tapped, and the more button follows whichever tab set Ishot last.
     */
    class MasterViewHolder extends ViewHolder {
        @Bind(R.id.recycler_View)
        RecyclerView recycler_View;
        @Bind(R.id.iv_more)
        TextView ivMore;
        @Bind(R.id.btn_l)
        TextView btnl;
        @Bind(R.id.btn_r)
        TextView btnr;

        MasterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Ishot true means the right tab is shown, so more opens
                    // KnowledgeListActivity; otherwise it opens ActionActivity.
                    if (Ishot) {
                        //知识集萃
                        //更多
                        MobAnalySDKUtils.add001014();
                        StatService.onEvent(mContext, "zj-011", "头条");
                        Intent intent = new Intent(mContext, KnowledgeListActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        //农庄活动 更多
                        Intent intent1 = new Intent(mContext, ActionActivity.class);
                        mContext.startActivity(intent1);
                    }

                }
            });
            btnl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is set first, so the more button and the next bind follow this tab
                    // even when the list is null and nothing is redrawn.
                    Ishot = false;
                    btnl.setTextColor(Color.parseColor("#1D2D18"));
                    btnr.setTextColor(Color.parseColor("#ABB3A8"));
                    btnl.setTypeface(Typeface.DEFAULT_BOLD);//加粗

                    btnr.setTextSize(12);
                    btnl.setTextSize(14);
                    // Slot 5 must hold an ArrayList of activity beans. A null list leaves the
                    // recycler showing the previous tab's adapter.
                    final ArrayList<MainEntity.ObjBean.ActivityBean> activityList = (ArrayList<MainEntity.ObjBean.ActivityBean>) mData.get(5).o;
                    if (activityList != null) {
                        LinearLayoutManager m2 = new LinearLayoutManager(mContext);
                        m2.setOrientation(LinearLayoutManager.HORIZONTAL);
                        recycler_View.setLayoutManager(m2);
                        home_noticen_hdAdapter adapter2 = new home_noticen_hdAdapter(activityList, mContext);
                        recycler_View.setAdapter(adapter2);
                    }


                }
            });
            btnr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mirrors the left tab: the flag, text sizes of 14 and 12, and colours swap to
                    // mark this tab.
                    Ishot = true;
                    btnr.setTypeface(Typeface.DEFAULT_BOLD);//加粗
                    btnl.setTextColor(Color.parseColor("#ABB3A8"));
                    btnr.setTextColor(Color.parseColor("#1D2D18"));
                    btnr.setTextSize(14);
                    btnl.setTextSize(12);
                    //热点追踪
                    final ArrayList<MainEntity.ObjBean.NewsBean> news = (ArrayList<MainEntity.ObjBean.NewsBean>) mData.get(3).o;
                    if (news != null) {
                        LinearLayoutManager m = new LinearLayoutManager(mContext);
                        m.setOrientation(LinearLayoutManager.HORIZONTAL);
                        recycler_View.setLayoutManager(m);
                        home_noticenAdapter adapter = new home_noticenAdapter(news, mContext);
                        recycler_View.setAdapter(adapter);
                    }

                }
            });
        }
    }

    /**
     * A field of the adapter, so every master holder shares it. It starts false, so the first bind
     * shows the left tab.
     */
    private Boolean Ishot = false;

    class BuildViewHolder extends ViewHolder {
        @Bind(R.id.recycler_View)
        RecyclerView recycler_View;

        BuildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * 玩转农庄
     */
    class PlayFarmViewHolder extends ViewHolder {
        @Bind(R.id.iv_play_farm1)
        ImageView ivPlayFarm1;
        @Bind(R.id.iv_play_farm2)
        ImageView ivPlayFarm2;
        @Bind(R.id.iv_play_farm3)
        ImageView ivPlayFarm3;
        @Bind(R.id.iv_play_farm4)
        ImageView ivPlayFarm4;
        @Bind(R.id.tv_play_farm1)
        TextView tvPlayFarm1;
        @Bind(R.id.tv_play_farm2)
        TextView tvPlayFarm2;
        @Bind(R.id.tv_play_farm3)
        TextView tvPlayFarm3;
        @Bind(R.id.tv_play_farm4)
        TextView tvPlayFarm4;
        @Bind(R.id.rl_play_farm1)
        RelativeLayout rlPlayFarm1;
        @Bind(R.id.rl_play_farm2)
        RelativeLayout rlPlayFarm2;
        @Bind(R.id.rl_play_farm3)
        RelativeLayout rlPlayFarm3;
        @Bind(R.id.rl_play_farm4)
        RelativeLayout rlPlayFarm4;

        PlayFarmViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 城市选择
     */
    class BarViewHolder extends ViewHolder {
        @Bind(R.id.rv)
        HorizontalRecycleView rv;

        BarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ActionViewHolder extends ViewHolder {

        ActionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    class SelectViewHolder extends ViewHolder {

        @Bind(R.id.recycler_View)
        RecyclerView recycler_View;
        @Bind(R.id.iv_more)
        TextView ivMore;

        SelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Opens the same video list, with the same extras, as the sixth grid entry in
            // SetActive.
            ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatService.onEvent(mContext, "zj-005", "农庄小视频");
                    Intent intent7 = new Intent(mContext, VideoTopSort.class);
                    intent7.putExtra("viewtype", 0);
                    intent7.putExtra("datatype", "");
                    intent7.putExtra("name", "");
                    mContext.startActivity(intent7);
                }
            });

        }
    }

    class NoticeViewHolder extends ViewHolder {

        NoticeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class TitleViewHolder extends ViewHolder {
        @Bind(R.id.tv_home_title)
        TextView title;
        @Bind(R.id.tv_home_content)
        TextView content;
        @Bind(R.id.tv_more)
        TextView more;
        @Bind(R.id.tv_page_no)
        TextView tvPageNo;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ActivityViewHolder extends ViewHolder {
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.tag)
        TextView tag;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.address)
        TextView address;
        @Bind(R.id.iv_more)
        TextView ivMore;
        @Bind(R.id.openitem)
        LinearLayout openitem;

        ActivityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The more button and the item listener are set once, when the holder is created.
            ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //建筑欣赏 更多
                    Intent intent = new Intent(mContext, BuildEnjoyListActivity.class);
                    mContext.startActivity(intent);
                }
            });
            openitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Slot 7 is read at tap time, and the first item's url is passed as the code,
                    // which assumes the list is non-empty.
                    final List<MainEntity.ObjBean.BuildBannersBean> buildList = (List<MainEntity.ObjBean.BuildBannersBean>) mData.get(7).o;
                    StatService.onEvent(mContext, "zj-018", "建筑发现");
                    Intent intent = new Intent(mContext, DetailYardEnjoyActivity.class);
                    intent.putExtra("code", buildList.get(0).getUrl());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    public class TopSearchHolder extends ViewHolder {

        @Bind(R.id.tv_top_address)
        TextView tvTopAddress;
        @Bind(R.id.iv_top_call)
        ImageView ivTopCall;
        @Bind(R.id.rv_top_search)
        RecyclerView rvTopSearch;
        @Bind(R.id.tv_search)
        TextView tvSearch;
        @Bind(R.id.ll_search)
        LinearLayout llSearch;

        public TopSearchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The call button hands off to AppHelper.callPhone.
            ivTopCall.setOnClickListener(view -> AppHelper.callPhone());
            tvTopAddress.setOnClickListener(view -> {
                // With cities already loaded the dialog opens at once; otherwise the fetch opens
                // it when it succeeds.
                if (areList.size() > 0) {
                    showAddressDialog();
                } else {
                    querySourceHistorys();
                }
            });
            tvSearch.setOnClickListener(view -> {
                MobAnalySDKUtils.add001024();
                Intent intent = new Intent(mContext, AllSearchActivity.class);
                // An empty value opens the search screen without a preset, unlike the hot-search
                // items.
                intent.putExtra("value", "");
                mContext.startActivity(intent);
            });
        }
    }

    public class StraightToRentHolder extends ViewHolder {

        public StraightToRentHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class RecommendViewHolder extends ViewHolder {
        @Bind(R.id.tv_home_title)
        TextView title;
        @Bind(R.id.tv_home_content)
        TextView content;
        @Bind(R.id.recyclerView)
        RecyclerView recyclerView;
        @Bind(R.id.tv_change)
        TextView tv_change;

        RecommendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Starts at 1 for the list shown by the bind. Each tap on the change button adds one, and an
     * empty page past the first resets it to 1.
     */
    private int pageNum = 1;

    /**
     * The caller's context must be a SwipeRefreshBaseActivity, because it is dereferenced before
     * the request. The progress indicator is dismissed on both success and error.
     */
    private void getLikeData() {
        ((SwipeRefreshBaseActivity) mContext).showProgress();
        String userCode = App.userCode;
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        // Six items per page for the current city under a fixed mode code. The page number comes
        // from pageNum, so page 2 asks for items 7 to 12.
        param.put("pageNo", pageNum + "");
        param.put("pageSize", "6");
        param.put("modeCode", "MC170113100001");
        param.put("cityCode", App.cityCode);
        api.getHomeMore(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    ((SwipeRefreshBaseActivity) mContext).dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);

                        LogUtils.i("猜你喜欢  " + s);
                        RecommendMoreListEntity rmle = new Gson().fromJson(s, RecommendMoreListEntity.class);
                        // An empty page past the first means the end was passed. The page number
                        // resets to 1 and the request repeats, so the button cycles through the
                        // pages. An empty first page leaves the list as it is.
                        if (rmle.getList() != null && rmle.getList().size() != 0) {
                            // New items go only to the adapter from the latest RecommendViewHolder
                            // bind.
                            mAreaAdapter2.setNewData((ArrayList) rmle.getList());
                        } else if (pageNum > 1) {
                            pageNum = 1;
                            getLikeData();
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    ((SwipeRefreshBaseActivity) mContext).dismiss();
                });
    }

    /**
     * 0 marks the first city-bar item, which reloads by city; any other value reloads by district.
     */
    private int areaPosition = 0;

    /**
     * Loads the first three listings for the chosen district and source types, with a fixed audit
     * status. The progress indicator is dismissed on both success and error.
     */
    private void getAreaData() {
        String userCode = App.userCode;
        ((SwipeRefreshBaseActivity) mContext).showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("pageNo", "1");
        param.put("pageSize", "3");
        param.put("auditStatus", "449700270003");
        param.put("districtCode", areaCode);
        param.put("sourceTypes", sourceTypes);
        api.searchMultiSource(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    ((SwipeRefreshBaseActivity) mContext).dismiss();
                    String s = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code == Constants.SUCCESS) {
                        HomeAreaEntity nfe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HomeAreaEntity.class);
                        List<ListBean> list = nfe.getList();
                        LogUtils.i("list == " + list.size());
                        // Clearing and refilling keeps the same list object, so an adapter holding
                        // listRemember sees the new contents. The push happens only when
                        // areaAdapter is non-null.
                        listRemember.clear();
                        listRemember.addAll(list);
                        if (areaAdapter != null) areaAdapter.setData(listRemember);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    ((SwipeRefreshBaseActivity) mContext).dismiss();
                });

    }

    /**
     * Loads the first three listings for the whole city through the same endpoint as getLikeData
     * but with another mode code and the sourceTypes filter. Results are stored the same way as in
     * getAreaData.
     */
    private void getAllData() {
        String userCode = App.userCode;
        ((SwipeRefreshBaseActivity) mContext).showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("pageNo", "1");
        param.put("pageSize", "3");
        param.put("modeCode", "MC170112100002");
        param.put("sourceTypes", sourceTypes);
        param.put("cityCode", App.cityCode);
        api.getHomeMore(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    ((SwipeRefreshBaseActivity) mContext).dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        HomeAreaEntity nfe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HomeAreaEntity.class);
                        List<ListBean> list = nfe.getList();
                        LogUtils.i("list == " + list.size());
                        listRemember.clear();
                        listRemember.addAll(list);
                        if (areaAdapter != null) areaAdapter.setData(listRemember);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    ((SwipeRefreshBaseActivity) mContext).dismiss();
                });
    }

    /**
     * Receives area results when set; the two load methods skip it while it is null.
     */
    private BuyOrRentListAdapter areaAdapter;
    /**
     * Set by each RecommendViewHolder bind; getLikeData writes into it.
     */
    private HomeLikeAdapter mAreaAdapter2;
    /**
     * One list object that both load methods refill in place.
     */
    private List<ListBean> listRemember = new ArrayList<>();

    class GroupViewHolder extends ViewHolder {
        @Bind(R.id.rb_buy)
        RadioButton rb_buy;
        @Bind(R.id.rb_rent)
        RadioButton rb_rent;

        GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }

    private String city;
    private String cityCode;

    /**
     * 地理编码
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            LogUtils.i("GeoCodeResult  == " + result.error);
            LogUtils.i("GeoCodeResult  == " + result.getLocation());
            LogUtils.i("GeoCodeResult  == " + result.toString());
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                LogUtils.i("没有检测到结果");
            }
            else {
                LogUtils.i("检测到了");
            }
            // The coordinates are written whenever a location is present, even when the error
            // check above failed.
            if (result.getLocation() != null) {
                // Rounds to at most six decimals and drops trailing zeros, using US symbols so the
                // separator is a point that Double.parseDouble accepts. For example 12.3456789
                // gives "12.345679", and 12.5 stays "12.5".
                App.mLongitude = Double.parseDouble(new DecimalFormat("#.######", DecimalFormatSymbols.getInstance(Locale.US)).format(result.getLocation().longitude));
                App.mLatitude = Double.parseDouble(new DecimalFormat("#.######", DecimalFormatSymbols.getInstance(Locale.US)).format(result.getLocation().latitude));
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
            }
            LogUtils.i("地理编码查询结果" + result.getLocation());

        }


    };

    /**
     * Needs a local user with an inner user, as the banner click checks, because the user code is
     * read without a null check.
     */
    private void queryMaster() {
        final String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        param.put("type", "449700520004");
        api.queryMaster(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // A response with another code is dropped without a message; only a failed
                        // request shows the retry toast.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("庄主信息" + s);
                            MasterEntity mEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), MasterEntity.class);

                            // A missing record or an empty audit status means no verification has
                            // been filed, so the info form opens with the same type code that was
                            // queried.
                            if (mEntity.getMaster() == null || TextUtils.isEmpty(mEntity.getMaster().getAuditStatus())) {
                                Intent intent1 = new Intent(mContext, CrowdPersonalInfoActivity.class);
                                intent1.putExtra("type", "449700520004");
                                mContext.startActivity(intent1);
                            } else {
                                String auditStatus = mEntity.getMaster().getAuditStatus();
                                // One status only shows a waiting toast and another reopens the
                                // form for editing; every other status counts as approved.
                                if (auditStatus.equals("449700270002")) {
                                    // 审核中
                                    ToastUtil.show("验证信息正在审核中,请审核通过后可进入!");
                                } else if (auditStatus.equals("449700270004")) { //未通过,点击进入修改页面
                                    Intent intent = new Intent(mContext, CrowdPersonalInfoActivity.class);
                                    intent.putExtra("type", "449700520004");
                                    mContext.startActivity(intent);
                                } else {
                                    //通过  正常跳转
                                    SPUitl.saveIsMaster(true);
                                    // The decoded JSON string is saved as is, together with the
                                    // flag, before MyRecommendActivity starts.
                                    SPUitl.saveMaster(s);
                                    MobAnalySDKUtils.add008007();
                                    Intent intent = new Intent(mContext, MyRecommendActivity.class);
                                    mContext.startActivity(intent);
                                }

                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("抱歉获取经纪人验证信息失败!请重试!");
                    }
                });


    }
}
