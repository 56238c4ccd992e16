/*
 * Drives a multi-section home screen list: each SuperBean's type picks a holder and a layout in
 * onCreateViewHolder, and onBindViewHolder casts the bean's o payload to the list type that holder
 * expects and fills it. Taps on the area bar and on the rent and buy buttons set areaPosition,
 * areaCode and sourceTypes, and then getAllData or getAreaData refills listRemember for the action
 * list. The "猜你喜欢" title tap pages through getLikeData, and the address text loads areList and
 * opens the city dialog. Every request passes its data through AESUtils.desAESCode and parses it
 * with Gson.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.ActionActivity;
import com.obtatix.zhuangjia.ui.activity.AllSearchActivity;
import com.obtatix.zhuangjia.ui.activity.BuildEnjoyListActivity;
import com.obtatix.zhuangjia.ui.activity.BuyOrRentListActivity2;
import com.obtatix.zhuangjia.ui.activity.CrowdListActivity;
import com.obtatix.zhuangjia.ui.activity.CrowdPersonalInfoActivity;
import com.obtatix.zhuangjia.ui.activity.FarmAssessActivity;
import com.obtatix.zhuangjia.ui.activity.HeZuoActivity;
import com.obtatix.zhuangjia.ui.activity.HelpMeFindHousesActivity;
import com.obtatix.zhuangjia.ui.activity.InterLocutionActivity;
import com.obtatix.zhuangjia.ui.activity.InvestmentAppraisalActivity;
import com.obtatix.zhuangjia.ui.activity.KnowledgeDetialActivity;
import com.obtatix.zhuangjia.ui.activity.KnowledgeListActivity;
import com.obtatix.zhuangjia.ui.activity.MoreServiceActivity;
import com.obtatix.zhuangjia.ui.activity.MyRecommendActivity;
import com.obtatix.zhuangjia.ui.activity.PalyFarmActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.BaseDataUtil;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.HorizontalRecycleView;
import com.obtatix.zhuangjia.widget.MyDialog;
import com.obtatix.zhuangjia.widget.MyNoticeView;
import com.obtatix.zhuangjia.widget.banner.Banner;
import com.obtatix.zhuangjia.widget.banner.GlideImageLoader;
import com.obtatix.zhuangjia.widget.banner.OnBannerListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Every holder class is inner rather than static, so its constructor and listeners can reach
 * mContext, the shared filter fields and the request methods of this adapter instance.
 */
public class HomeAdapter2 extends RecyclerView.Adapter<HomeAdapter2.ViewHolder> {


    /**
     * Used to inflate layouts and start activities. getAllData, getAreaData and getLikeData cast
     * it to SwipeRefreshBaseActivity for showProgress and dismiss, so it must be such an activity
     * whenever those methods run.
     */
    private Context mContext;
    /**
     * Created on the first showAddressDialog call and reused after that; each call rebuilds the
     * list adapter and the listeners inside it.
     */
    private MyDialog mDialog;
    /**
     * Holds the geocoder of the latest city choice; the dialog click destroys the previous one
     * before it makes a new instance, so only one is kept.
     */
    private GeoCoder mSearch;
    private String city;
    private String cityCode;

    /**
     * Replaced by the constructor argument and by setData. The adapter reads this list directly,
     * without a copy, and getItemCount treats null as empty.
     */
    private ArrayList<SuperBean> mData = new ArrayList<SuperBean>();
    private ArrayList<String> mWeather = new ArrayList<String>();
    /**
     * Handed to both banners through setView while they are set up in onBindViewHolder.
     */
    View mSwipeRefreshLayout;


    private List<Bean> mAreaList = BaseDataUtil.getHomeAreaList();
    /**
     * Recreated on every bind of the action section that has a non-null payload, and it always
     * wraps listRemember; getAllData and getAreaData give their results to whichever instance was
     * made last.
     */
    private BuyOrRentListAdapter areaAdapter;


    /**
     * Keeps the caller's list itself, so changes the caller makes to it appear only after a notify
     * call or setData.
     */
    public HomeAdapter2(Context mContext, ArrayList<SuperBean> data, View swipeRefreshLayout) {
        this.mContext = mContext;
        mData = data;

        mSwipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Returns the current areList reference. querySourceHistorys puts a new list object in place
     * on success, so a reference taken earlier keeps the old contents.
     */
    public List getAreList() {
        return areList;
    }

    /**
     * Maps each SuperBean view type to a holder over its own layout. Several types share a holder
     * class or a layout, and a type that is not listed leaves holder null, which is then returned.
     */
    @Override
    public HomeAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeAdapter2.ViewHolder holder = null;

        switch (viewType) {
            case SuperBean.TYPE_HOME_BANNER:
                holder = new BannerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_banner, parent, false));
                break;
            case SuperBean.TYPE_HOME_TITLE:
                holder = new TitleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_title, parent, false));
                break;
            case SuperBean.TYPE_HOME_ACTION:
                holder = new ActionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_action, parent, false));
                break;
            case SuperBean.TYPE_HOME_HOT_LIST:
                holder = new RecommendViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_recommend, parent, false));
                break;
            case SuperBean.TYPE_HOME_ERROR:
                holder = new ErrorViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_error, parent, false));
                break;
            case SuperBean.TYPE_HOME_NOTICE:
                holder = new NoticeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_notice, parent, false));
                break;
            case SuperBean.TYPE_HOME_MASTER:
                holder = new MasterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_master, parent, false));
                break;
            case SuperBean.TYPE_HOME_BUILD:
                // TYPE_HOME_BUILD, TYPE_HOME_ACTIVITY and TYPE_HOME_BAR all inflate
                // item_home_build. Their holders differ only in what onBindViewHolder casts o to.
                holder = new BuildViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_build, parent, false));
                break;
            case SuperBean.TYPE_HOME_PLAY_FARM:
                holder = new PlayFarmViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_play_farm, parent, false));
                break;
            case SuperBean.TYPE_HOME_HELPER:
                holder = new HelperViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_helper2, parent, false));
                break;
            case SuperBean.TYPE_HOME_ACTIVITY:
                holder = new ActivityViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_build, parent, false));
                break;
            case SuperBean.TYPE_HOME_BAR:
                holder = new BarViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_build, parent, false));
                break;
            case SuperBean.TYPE_HOME_GROUPBUTTON:
                holder = new GroupViewHolder(LayoutInflater
                        .from(mContext).inflate(R.layout.item_home_groupbutton, parent, false));
                break;
            case SuperBean.TYPE_HOME_TITLE_LIKE:
                // Same holder as TYPE_HOME_TITLE with another layout, so the more toggle and the
                // title clicks apply to both.
                holder = new TitleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_title_like, parent, false));
                break;
        }
        return holder;
    }

    /**
     * Page that getLikeData requests. It starts at 1 and the title tap increments it before each
     * request, so the first tap asks for page 2 and the next one for page 3; getLikeData sets it
     * back to 1 once a later page comes back empty.
     */
    private int pageNum = 1;

    /**
     * Chooses the branch by holder class rather than by type, and each branch casts item.o to the
     * list it expects. A SuperBean's type and payload must therefore agree: a banner type that
     * carries another payload fails with a ClassCastException in the cast.
     */
    @Override
    public void onBindViewHolder(final HomeAdapter2.ViewHolder holder, final int position) {
        final SuperBean item = mData.get(position);

        if (holder instanceof ErrorViewHolder) {
            // the error item has nothing to bind
        } else if (holder instanceof BannerViewHolder) {
            // o is the top banner list. The picture list built below keeps the same order, so a
            // banner click position indexes straight back into this list.
            final ArrayList<MainEntity.ObjBean.TopBannersBean> topBannersBeens = (ArrayList<MainEntity.ObjBean.TopBannersBean>) item.o;

            if (topBannersBeens != null) {
                // Holds one picture per top banner, in list order. The Banner is configured in one
                // chain below, and start() is called last, after the images, loader, delay and
                // listener are set.
                List<String> images = new ArrayList<String>();
                for (int i = 0; i < topBannersBeens.size(); i++) {
                    images.add(topBannersBeens.get(i).getPic());
                }
                ((BannerViewHolder) holder).tvAddress.setText(App.locationCity);

                ((BannerViewHolder) holder).banner1.setImages(images).setView(mSwipeRefreshLayout).setImageLoader(new GlideImageLoader()).setDelayTime(5000).setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        MobAnalySDKUtils.add001026();
                        StatService.onEvent(mContext, "ADSSYEBAN", "首页banner广告");
                        // position here is the index of the tapped banner, and it equals the
                        // entry's index in topBannersBeens because images was filled in that
                        // order; it hides the bind position of the outer method.
                        String linkType = topBannersBeens.get(position).getLinkType();
                        String farmCode = topBannersBeens.get(position).getUrl();
                        String name = topBannersBeens.get(position).getName();
                        String authType = topBannersBeens.get(position).getAuthenticationStatus();
                        // Only the link type compared here needs a login. Without a stored user or
                        // its inner user the tap opens login; otherwise queryMaster picks the next
                        // screen from the server's answer. Every other link type opens
                        // gotoDetailActivity, with the banner's url passed as the farm code.
                        if (linkType.equals("449700340011")) {
                            if (SPUitl.getLocalUser() == null || SPUitl.getLocalUser().getUser() == null) {
                                //去登录
                                IntentHelper.gotoLoginActivity(mContext);
                            } else {
                                queryMaster();
                            }
                        } else {
                            IntentHelper.gotoDetailActivity(mContext, linkType, farmCode, name, authType);
                        }
                    }
                }).start();
            }

        } else if (holder instanceof MasterViewHolder) {
            // Only the first mid banner is shown, and a click always reads entry 0, whatever
            // position the Banner reports. An empty list shows nothing, because setImages and
            // start are skipped.
            final ArrayList<MainEntity.ObjBean.MidBannersBean> midBannersBeans = (ArrayList<MainEntity.ObjBean.MidBannersBean>) item.o;
            if (midBannersBeans != null) {
                List<String> images = new ArrayList<String>();

                if (midBannersBeans.size() > 0) {
                    images.add(midBannersBeans.get(0).getPic());

                    ((MasterViewHolder) holder).banner1.setImages(images).setView(mSwipeRefreshLayout).setImageLoader(new GlideImageLoader()).setDelayTime(5000).setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            String linkType = midBannersBeans.get(0).getLinkType();

                            String farmCode = midBannersBeans.get(0).getUrl();
                            String name = midBannersBeans.get(0).getName();
                            String authType = midBannersBeans.get(0).getAuthenticationStatus();
                            LogUtils.i("linkType=" + linkType);
                            // Every mid-banner tap needs a stored user with a non-null inner user,
                            // and the stats event is recorded only on the path that opens the
                            // detail screen.
                            if (SPUitl.getLocalUser() == null || SPUitl.getLocalUser().getUser() == null) {
                                IntentHelper.gotoLoginActivity(mContext);
                            } else {
                                StatService.onEvent(mContext, "ADSSYEZYF", "首页自营广告");
                                IntentHelper.gotoDetailActivity(mContext, linkType, farmCode, name, authType);
                            }
                        }
                    }).start();
                }
            }
        } else if (holder instanceof NoticeViewHolder) {
            // Builds one row view per news entry. MyNoticeView receives the finished list and
            // reports each tap by its index into news.
            final List<MainEntity.ObjBean.NewsBean> news = (ArrayList<MainEntity.ObjBean.NewsBean>) item.o;
            if (news != null) {
                List<View> views = new ArrayList<View>();
                RelativeLayout moreView = null;
                TextView tv_name = null;
                for (int i = 0; i < news.size(); i++) {
                    // With a null parent the root's layout attributes from item_notice_view are
                    // not applied. Each bind inflates fresh rows, and none is reused across binds.
                    moreView = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_notice_view, null);
                    tv_name = (TextView) moreView.findViewById(R.id.tv_name);
                    // Html.fromHtml renders any markup in the name instead of showing the tags as
                    // text.
                    tv_name.setText(Html.fromHtml(news.get(i).getName()));
                    views.add(moreView);
                }
                ((NoticeViewHolder) holder).myNv.setViews(views);
                ((NoticeViewHolder) holder).myNv.setOnItemClickListener(new MyNoticeView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, View view) {
                        StatService.onEvent(mContext, "ZTT", "庄家头条");
                        Intent intent = new Intent(mContext, KnowledgeDetialActivity.class);
                        // The tap index picks the code sent to the detail screen, which relies on
                        // the rows being in the same order as news.
                        intent.putExtra("code", news.get(position).getCode());
                        mContext.startActivity(intent);
                    }
                });
            }

        } else if (holder instanceof ActionViewHolder) {

            // o only seeds the list: listRemember takes its contents while it is still empty.
            // After getAllData or getAreaData has filled listRemember, a rebind keeps the filtered
            // rows and ignores the payload. Example: the payload holds three farms, a bar tap
            // returns two others, the list scrolls away and back, and the same two rows stay.
            List<ListBean> listAreaAll = (List<ListBean>) item.o;
            if (listAreaAll != null) {
                if (listRemember.size() == 0)
                    listRemember.addAll(listAreaAll);

                // A new layout manager and a new BuyOrRentListAdapter are made on every bind. The
                // adapter shares the listRemember object itself, and areaAdapter points to this
                // newest instance.
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
                ((ActionViewHolder) holder).actionRv.setLayoutManager(layoutManager);
                areaAdapter = new BuyOrRentListAdapter(mContext, listRemember);
                ((ActionViewHolder) holder).actionRv.setAdapter(areaAdapter);
            }
        } else if (holder instanceof GroupViewHolder) {
            ((GroupViewHolder) holder).rb_rent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatService.onEvent(mContext, "zj-017", "推荐农庄");
                    // The rent button sets a two-value sourceTypes and reruns the farm query for
                    // the current area. An areaPosition of 0 calls getAllData with App.cityCode,
                    // and any other position calls getAreaData with areaCode. Example: after the
                    // third bar item was tapped, areaPosition is 2, so this request goes through
                    // getAreaData for that area.
                    sourceTypes = "449700280007,449700280008";
                    if (areaPosition == 0)
                        getAllData();
                    else
                        getAreaData();

                    ((GroupViewHolder) holder).rb_buy.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.xuanzhong2));
                    ((GroupViewHolder) holder).rb_rent.setBackgroundColor(mContext.getResources().getColor(R.color.white));


                }
            });
            ((GroupViewHolder) holder).rb_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatService.onEvent(mContext, "zj-017", "推荐农庄");
                    // The buy button sets the same single value that sourceTypes starts with, so
                    // requests made before any tap already use it. The area choice is read the
                    // same way as for rent.
                    sourceTypes = "449700280005";
                    if (areaPosition == 0)
                        getAllData();
                    else
                        getAreaData();
                    ((GroupViewHolder) holder).rb_rent.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.xuanzhong));
                    ((GroupViewHolder) holder).rb_buy.setBackgroundColor(mContext.getResources().getColor(R.color.white));

                }
            });
        } else if (holder instanceof BarViewHolder) {
            // The area bar is a horizontal list of areas. A tap records areaPosition and areaCode
            // for later rent and buy taps and reloads the farm list at once.
            final List<MainEntity.ObjBean.AreasBean> areas = (ArrayList<MainEntity.ObjBean.AreasBean>) item.o;

            LinearLayoutManager llManager = new LinearLayoutManager(mContext);
            llManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            ((BarViewHolder) holder).rv.setLayoutManager(llManager);
            final BarHomeListAdapter barAdapter = new BarHomeListAdapter(mContext, areas);
            ((BarViewHolder) holder).rv.setAdapter(barAdapter);
            barAdapter.setOnItemClickListener(new BarHomeListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    areaPosition = position;

                    // All flags are cleared before the tapped one is set, so exactly one area
                    // shows as chosen when notifyDataSetChanged redraws the bar.
                    for (int i = 0; i < areas.size(); i++) {
                        areas.get(i).setIschoose(false);
                    }
                    areas.get(position).setIschoose(true);
                    LogUtils.i(areas.get(position).getName());
                    barAdapter.notifyDataSetChanged();
                    areaCode = areas.get(position).getCode();

                    // Index 0 takes the getAllData path, which does not send the areaCode set just
                    // above; other indexes filter by district through getAreaData. Example:
                    // tapping index 0 sends App.cityCode, and tapping index 3 sends
                    // areas.get(3).getCode() as districtCode.
                    if (position == 0) {
                        getAllData();
                    } else {
                        getAreaData();
                    }
                }
            });


        } else if (holder instanceof RecommendViewHolder) {
            // The recommend list's adapter is stored in mAreaAdapter2 so that getLikeData can
            // replace its rows later. Unlike the action section, it wraps this payload list
            // directly.
            List<ListBean> list = (List<ListBean>) item.o;
            if (list != null) {
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
                ((RecommendViewHolder) holder).actionRv.setLayoutManager(layoutManager);
                mAreaAdapter2 = new BuyOrRentListAdapter(mContext, list);
                ((RecommendViewHolder) holder).actionRv.setAdapter(mAreaAdapter2);
            }
        } else if (holder instanceof BuildViewHolder) {
            // Build banners fill a horizontal list. This adapter takes the list first and the
            // context second, the reverse of BuyOrRentListAdapter's order.
            final List<MainEntity.ObjBean.BuildBannersBean> buildList = (List<MainEntity.ObjBean.BuildBannersBean>) item.o;

            if (buildList != null) {
                LinearLayoutManager llManager = new LinearLayoutManager(mContext);
                llManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                ((BuildViewHolder) holder).rv.setLayoutManager(llManager);
                BuildHomeListAdapter bhlAdapter = new BuildHomeListAdapter(buildList, mContext);
                ((BuildViewHolder) holder).rv.setAdapter(bhlAdapter);
            }
        } else if (holder instanceof ActivityViewHolder) {
            // Has the same shape as the build branch, but uses HomeActivityListAdapter over
            // ActivityBean entries.
            final List<MainEntity.ObjBean.ActivityBean> activityList = (List<MainEntity.ObjBean.ActivityBean>) item.o;

            if (activityList != null) {
                LinearLayoutManager llManager = new LinearLayoutManager(mContext);
                llManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                ((ActivityViewHolder) holder).rv.setLayoutManager(llManager);
                HomeActivityListAdapter adapter = new HomeActivityListAdapter(activityList, mContext);
                ((ActivityViewHolder) holder).rv.setAdapter(adapter);
            }
        } else if (holder instanceof PlayFarmViewHolder) {
            // Fills up to four fixed tiles by index. A list of two fills tiles 1 and 2 and leaves
            // tiles 3 and 4 showing whatever a recycled holder showed before.
            final List<MainEntity.ObjBean.RemmandPlaySourcesBean> playList = (List<MainEntity.ObjBean.RemmandPlaySourcesBean>) item.o;
            if (playList != null) {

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
                    public void onClick(View view) {
                        // Each tile's listener reads its own index from playList at tap time, so
                        // tile N expects an entry at index N-1. Only the stats calls differ
                        // between tiles; each tile opens the same screen with its entry's
                        // modeCode.
                        MobAnalySDKUtils.add001009();
                        StatService.onEvent(mContext, "zj-007", "特价农庄");
                        Intent intent = new Intent(mContext, PalyFarmActivity.class);
                        intent.putExtra("modeCode", playList.get(0).getModeCode());
                        mContext.startActivity(intent);
                    }
                });
                ((PlayFarmViewHolder) holder).rlPlayFarm2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MobAnalySDKUtils.add001010();
                        StatService.onEvent(mContext, "zj-008", "交通便利");
                        Intent intent = new Intent(mContext, PalyFarmActivity.class);
                        intent.putExtra("modeCode", playList.get(1).getModeCode());
                        mContext.startActivity(intent);
                    }
                });
                ((PlayFarmViewHolder) holder).rlPlayFarm3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MobAnalySDKUtils.add001011();
                        StatService.onEvent(mContext, "zj-009", "环境优美");
                        Intent intent = new Intent(mContext, PalyFarmActivity.class);
                        intent.putExtra("modeCode", playList.get(2).getModeCode());
                        mContext.startActivity(intent);
                    }
                });
                ((PlayFarmViewHolder) holder).rlPlayFarm4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MobAnalySDKUtils.add001012();
                        StatService.onEvent(mContext, "zj-010", "精品农宅");
                        Intent intent = new Intent(mContext, PalyFarmActivity.class);
                        intent.putExtra("modeCode", playList.get(3).getModeCode());
                        mContext.startActivity(intent);
                    }
                });
            }
        } else if (holder instanceof TitleViewHolder) {
            // A section header carries its title string in o and its subtitle in str.
            final String title = (String) item.o;
            final String content = item.str;

            // The "精选农庄" header hides its more link, and its case in the tap switch below does
            // nothing.
            if ("精选农庄".equals(title)) {
                ((TitleViewHolder) holder).more.setVisibility(View.GONE);
            } else {
                ((TitleViewHolder) holder).more.setVisibility(View.VISIBLE);
            }

            ((TitleViewHolder) holder).title.setText(title);
            ((TitleViewHolder) holder).content.setText(content);

            ((TitleViewHolder) holder).itemView.setOnClickListener(v -> {
                // The switch runs on the title text, so a header whose text matches none of these
                // cases ignores taps.
                switch (title) {
                    case "热门主题":
                        mContext.startActivity(new Intent(mContext, ActionActivity.class));
                        break;
                    case "猜你喜欢":

                        StatService.onEvent(mContext, "zj-019", "猜你喜欢");
                        MobAnalySDKUtils.add001023();
                        // Moves to the next page before the request, so each tap loads the next
                        // six entries into the recommend list; getLikeData handles the wrap back
                        // to page 1.
                        pageNum++;
                        getLikeData();
                        break;
                    case "院落欣赏":
                        StatService.onEvent(mContext, "zj-018", "院落欣赏");
                        mContext.startActivity(new Intent(mContext, BuildEnjoyListActivity.class));
                        MobAnalySDKUtils.add001015();
                        break;
                    case "精选农庄":
                        break;
                }
            });
        }
    }

    /**
     * Null data counts as an empty list here.
     */
    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * The stored type is what onCreateViewHolder switches on, so it must be one of the SuperBean
     * constants listed there.
     */
    @Override
    public int getItemViewType(int position) {
        return mData.get(position).type;
    }

    /**
     * Holder for the top banner area. Its listeners are set in the constructor and don't depend on
     * the bound item, so they stay the same for every bind.
     */
    public class BannerViewHolder extends HomeAdapter2.ViewHolder {

        @Bind(R.id.banner1)
        Banner banner1;

        @Bind(R.id.iv_call)
        ImageView iv_call;
        @Bind(R.id.ll_search)
        LinearLayout ll_search;
        @Bind(R.id.rl_rent)
        RelativeLayout llRent;
        @Bind(R.id.rl_buy)
        RelativeLayout llBuy;
        @Bind(R.id.rl_weather)
        RelativeLayout rlWeather;
        @Bind(R.id.tv_wendu)
        TextView tvWendu;
        @Bind(R.id.tv_PM)
        TextView tvPM;
        @Bind(R.id.tv_weather)
        TextView tvWeather;
        @Bind(R.id.tv_address)
        TextView tvAddress;


        public BannerViewHolder(View itemView) {
            super(itemView);
            // Fields are null until this bind call, so every listener below must be attached after
            // it.
            ButterKnife.bind(this, itemView);
            iv_call.setOnClickListener(v -> AppHelper.callPhone());
            // The address tap opens the dialog at once when areList is already loaded. Otherwise
            // querySourceHistorys fetches the list and opens the dialog itself on success, so a
            // failed fetch opens nothing.
            tvAddress.setOnClickListener(v -> {
                if (areList.size() > 0) {
                    showAddressDialog();
                } else {
                    querySourceHistorys();
                }
            });
            ll_search.setOnClickListener(v -> {
                MobAnalySDKUtils.add001024();
                Intent intent = new Intent(mContext, AllSearchActivity.class);
                // Search opens with an empty value.
                intent.putExtra("value", "");
                mContext.startActivity(intent);
            });

            // The rent and buy entries open the same list screen and differ only in the value
            // extra they pass.
            llRent.setOnClickListener(v -> {
                StatService.onEvent(mContext, "zj-004", "租农庄");
                Intent intent = new Intent(mContext, BuyOrRentListActivity2.class);
                intent.putExtra("value", "44971604000300020002");
                mContext.startActivity(intent);
            });
            llBuy.setOnClickListener(v -> {
                StatService.onEvent(mContext, "MNZ", "买农庄列表页");
                Intent intent = new Intent(mContext, BuyOrRentListActivity2.class);
                intent.putExtra("value", "44971604000300020001");
                mContext.startActivity(intent);
            });

        }
    }

    /**
     * Holds only the mid banner. It has no listener of its own, because the click is wired in
     * onBindViewHolder.
     */
    class MasterViewHolder extends HomeAdapter2.ViewHolder {

        @Bind(R.id.banner1)
        Banner banner1;

        MasterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Section header for TYPE_HOME_TITLE and TYPE_HOME_TITLE_LIKE. Its content line comes from
     * item.str, not from o.
     */
    class TitleViewHolder extends HomeAdapter2.ViewHolder {

        @Bind(R.id.tv_home_title)
        TextView title;
        @Bind(R.id.tv_home_content)
        TextView content;
        @Bind(R.id.tv_more)
        TextView more;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class NoticeViewHolder extends HomeAdapter2.ViewHolder {
        @Bind(R.id.iv_more)
        TextView ivMore;
        @Bind(R.id.iv_title)
        ImageView ivTitle;
        @Bind(R.id.my_nv)
        MyNoticeView myNv;

        NoticeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The more tap opens the knowledge list, whatever items are bound.
            ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobAnalySDKUtils.add001014();
                    StatService.onEvent(mContext,
                            "zj-011", "头条");
                    Intent intent = new Intent(mContext, KnowledgeListActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Used for TYPE_HOME_ERROR. Only the cooperation image reacts to taps.
     */
    class ErrorViewHolder extends HomeAdapter2.ViewHolder {

        @Bind(R.id.rl_home_error)
        RelativeLayout relativeLayout;
        @Bind(R.id.iv_cooperation)
        ImageView ivCooperation;

        ErrorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivCooperation.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, HeZuoActivity.class);
                mContext.startActivity(intent);
            });
        }
    }

    /**
     * The action and recommend holders read the same R.id.rv_action from different layouts. Here
     * the field is a plain RecyclerView, which gets a default, vertical LinearLayoutManager at
     * bind.
     */
    class ActionViewHolder extends HomeAdapter2.ViewHolder {

        @Bind(R.id.rv_action)
        RecyclerView actionRv;

        ActionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Uses the same id as ActionViewHolder, but the field is a HorizontalRecycleView, so
     * item_home_recommend must hold that view type.
     */
    class RecommendViewHolder extends HomeAdapter2.ViewHolder {

        @Bind(R.id.rv_action)
        HorizontalRecycleView actionRv;

        RecommendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * The build, activity and bar holders all bind R.id.rv as a HorizontalRecycleView, and each of
     * their bind branches gives it a horizontal LinearLayoutManager.
     */
    class BuildViewHolder extends HomeAdapter2.ViewHolder {

        @Bind(R.id.rv)
        HorizontalRecycleView rv;

        BuildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ActivityViewHolder extends HomeAdapter2.ViewHolder {

        @Bind(R.id.rv)
        HorizontalRecycleView rv;

        ActivityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class BarViewHolder extends HomeAdapter2.ViewHolder {

        @Bind(R.id.rv)
        HorizontalRecycleView rv;


        BarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the rent and buy radio buttons. Their listeners are set in onBindViewHolder and
     * capture this holder so they can restyle both buttons.
     */
    class GroupViewHolder extends HomeAdapter2.ViewHolder {

        @Bind(R.id.rb_rent)
        RadioButton rb_rent;
        @Bind(R.id.rb_buy)
        RadioButton rb_buy;

        GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holds four tiles, each a clickable layout plus an image and a name; onBindViewHolder fills
     * and wires them.
     */
    class PlayFarmViewHolder extends HomeAdapter2.ViewHolder {

        @Bind(R.id.rl_play_farm1)
        RelativeLayout rlPlayFarm1;
        @Bind(R.id.rl_play_farm2)
        RelativeLayout rlPlayFarm2;
        @Bind(R.id.rl_play_farm3)
        RelativeLayout rlPlayFarm3;
        @Bind(R.id.rl_play_farm4)
        RelativeLayout rlPlayFarm4;

        @Bind(R.id.iv_play_farm1)
        ImageView ivPlayFarm1;
        @Bind(R.id.tv_play_farm1)
        TextView tvPlayFarm1;
        @Bind(R.id.iv_play_farm2)
        ImageView ivPlayFarm2;
        @Bind(R.id.tv_play_farm2)
        TextView tvPlayFarm2;
        @Bind(R.id.iv_play_farm3)
        ImageView ivPlayFarm3;
        @Bind(R.id.tv_play_farm3)
        TextView tvPlayFarm3;
        @Bind(R.id.iv_play_farm4)
        ImageView ivPlayFarm4;
        @Bind(R.id.tv_play_farm4)
        TextView tvPlayFarm4;

        PlayFarmViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Entry grid of the home screen. Every listener is set once here, and some of them check
     * SPUitl.getLocalUser() first.
     */
    class HelperViewHolder extends HomeAdapter2.ViewHolder {

        @Bind(R.id.ll_publish_farm)
        LinearLayout llPublishFarm;
        @Bind(R.id.ll_map_find_house)
        LinearLayout ll_map_find_house;
        @Bind(R.id.ll_service_zhuangjia)
        LinearLayout ll_service_zhuangjia;
        @Bind(R.id.ll_help_find_house)
        LinearLayout ll_help_find_house;
        @Bind(R.id.ll_interlocution)
        LinearLayout ll_interlocution;
        @Bind(R.id.ll_join_in)
        LinearLayout ll_join_in;
        @Bind(R.id.ll_more_service)
        LinearLayout ll_more_service;
        @Bind(R.id.ll_house_appraisement)
        LinearLayout ll_house_appraisement;
        @Bind(R.id.ll_analysis_report)
        LinearLayout ll_analysis_report;
        @Bind(R.id.ll_experience_farm)
        RelativeLayout llExperience;

        public HelperViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ll_map_find_house.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatService.onEvent(mContext, "MAPMNZ", "地图找房-买农庄");
                    MobAnalySDKUtils.add001006();
                    // Opens the map search with the "帮我找房" label as its argument.
                    IntentHelper.gotoMapSearchActivity(mContext, "帮我找房");
                }
            });
            llPublishFarm.setOnClickListener(v -> {
                MobAnalySDKUtils.add001013();
                StatService.onEvent(mContext, "zj-005", "投农庄");
                mContext.startActivity(new Intent(mContext, CrowdListActivity.class));
            });

            ll_interlocution.setOnClickListener(v -> {
                // This entry checks only that a local user is stored, not its inner user as the
                // banner taps do; without a user it opens login through IntentHelper.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(mContext);
                } else {
                    mContext.startActivity(new Intent(mContext, InterLocutionActivity.class));
                }
            });

            llExperience.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, BuildEnjoyListActivity.class);
                mContext.startActivity(intent);
            });

            ll_service_zhuangjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatService.onEvent(mContext, "FWU", "庄家服务");
                    // Opens the detail screen with a fixed link type, a fixed article address and
                    // a title, and passes an empty auth type.
                    IntentHelper.gotoDetailActivity(mContext, "449700340001",
                            "https://mp.weixin.qq.com/s/3UM1_1vkObr34sJ0l4QZMA", "庄家服务", "");
                }
            });

            ll_help_find_house.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatService.onEvent(mContext, "zj-012", "帮我找房");
                    mContext.startActivity(new Intent(mContext, HelpMeFindHousesActivity.class));
                }
            });

            ll_house_appraisement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatService.onEvent(mContext, "zj-014", "农庄估价");
                    MobAnalySDKUtils.add001008();
                    Intent intent = new Intent(mContext, FarmAssessActivity.class);
                    mContext.startActivity(intent);
                }
            });

            // Stats for this entry are recorded only after a user is stored.
            ll_analysis_report.setOnClickListener(v -> {
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(mContext);
                } else {
                    MobAnalySDKUtils.add018();
                    StatService.onEvent(mContext, "zj-015", "投资分析");
                    Intent intent = new Intent(mContext, InvestmentAppraisalActivity.class);
                    mContext.startActivity(intent);
                }

            });

            ll_join_in.setOnClickListener(v -> {
                // Without a stored user this entry starts LoginActivity directly instead of going
                // through IntentHelper. With a user it opens the detail screen with a null auth
                // type.
                if (SPUitl.getLocalUser() == null) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    StatService.onEvent(mContext, "JMH", "加盟合作");
                    MobAnalySDKUtils.add008013();
                    IntentHelper.gotoDetailActivity(mContext, "449700340001",
                            "https://mp.weixin.qq.com/s/WnTtYr1gMPzUTbnXNkrIDQ", "加盟合作", null);
                }
            });

            ll_more_service.setOnClickListener(v -> {
                StatService.onEvent(mContext, "GFW", "更多服务");
                mContext.startActivity(new Intent(mContext, MoreServiceActivity.class));
            });

            ll_help_find_house.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatService.onEvent(mContext, "zj-012", "帮我找房");
                    mContext.startActivity(new Intent(mContext, HelpMeFindHousesActivity.class));
                }
            });


        }
    }


    /**
     * Common base class that lets one adapter type parameter cover every section holder; it adds
     * nothing to RecyclerView.ViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Rows of the action section. Each areaAdapter made in onBindViewHolder shares this one list
     * object. getAllData and getAreaData clear and refill it, and the action branch only seeds it
     * while it is empty.
     */
    private List<ListBean> listRemember = new ArrayList<>();
    /**
     * Source type filter for getAllData and getAreaData, replaced by the rent and buy buttons. Its
     * start value equals what the buy button sets.
     */
    private String sourceTypes = "449700280005";
    /**
     * District code for getAreaData, set by area bar taps. It is empty until then, but getAreaData
     * runs only for a non-zero areaPosition, and a tap sets that together with this field.
     */
    private String areaCode = "";

    private int num = 0;

    public void setMsgNum(int num) {
        this.num = num;
    }

    /**
     * Loads the first three farms of the chosen district under the current sourceTypes. Progress
     * is shown first and dismissed on both the success and the error path. On success listRemember
     * is cleared and refilled in place, so areaAdapter, which shares it, holds the new rows. A
     * non-success code shows the server's msg, and an error shows nothing.
     */
    private void getAreaData() {
        ((SwipeRefreshBaseActivity) mContext).showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", "1");
        param.put("pageSize", "3");
        param.put("auditStatus", "449700270003");
        param.put("districtCode", areaCode);
        param.put("sourceTypes", sourceTypes);
        // The parameters go through AppHelper.enCodeParamForRetrofit. The call runs on the io
        // scheduler, and the result comes back on the main thread, where views and the progress
        // indicator can be touched.
        api.searchMultiSource(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    ((SwipeRefreshBaseActivity) mContext).dismiss();
                    String s = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code == Constants.SUCCESS) {
                        HomeAreaEntity homeArea = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HomeAreaEntity.class);
                        List<ListBean> list = homeArea.getList();
                        LogUtils.i("list == " + list.size());
                        listRemember.clear();
                        listRemember.addAll(list);

                        areaAdapter.setData(listRemember);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    ((SwipeRefreshBaseActivity) mContext).dismiss();
                });
    }

    private BuyOrRentListAdapter mAreaAdapter2;

    /**
     * Replaces the whole section list and redraws every row. listRemember is left alone, so the
     * action section keeps the rows from the last filter request.
     */
    public void setData(ArrayList<SuperBean> data) {
        mData = data;

        notifyDataSetChanged();
    }

    /**
     * Replaces mWeather and redraws every row.
     */
    public void setListString(ArrayList<String> weather) {
        mWeather = weather;

        notifyDataSetChanged();
    }

    /**
     * Cities for the address dialog. The list is empty until querySourceHistorys succeeds, and
     * that decides whether an address tap fetches first or opens the dialog at once.
     */
    private List<AddressEntity.ListBean> areList = new ArrayList<>();


    /**
     * Opens the city chooser over the current areList. The dialog object is kept, but its views
     * are looked up and its adapter and listeners are rebuilt on every call, so a newer areList
     * shows up the next time it opens.
     */
    public void showAddressDialog() {
        if (mDialog == null) {
            mDialog = new MyDialog(mContext, R.layout.dialog_home_choose_address, Gravity.TOP, true);
        }

        // Stretches the dialog window to the full width and height of the screen.
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        TextView tv_city = (TextView) mDialog.findViewById(R.id.tv_city);
        RecyclerView recyclerView = (RecyclerView) mDialog.findViewById(R.id.recyclerView);
        TextView tv_cancel = (TextView) mDialog.findViewById(R.id.tv_cancel);
        tv_city.setText(App.locationCity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        HomeChooseAddressAdapter hcaAdapter = new HomeChooseAddressAdapter(mContext, areList);
        recyclerView.setAdapter(hcaAdapter);
        hcaAdapter.setOnItemClickLitener(new HomeChooseAddressAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                // A city choice updates App's current city and codes, keeps the previous city in
                // locationCityBefore, starts a geocode for the city, and posts a "homeRefresh"
                // MessageEvent before it closes the dialog.
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setRefreshKey("homeRefresh");
                messageEvent.setMessage(areList.get(position).getName());
                App.locationCityBefore = App.locationCity;
                App.locationCity = areList.get(position).getName();
                // The province and city codes come from the chosen name: two names have their own
                // pair, and any other name gets the third pair. Example: choosing "南宁市" sets
                // provinceCode 450000 and cityCode 450100000000, while any name other than "重庆市"
                // and "南宁市" sets 110000 and 110100.
                if (areList.get(position).getName().equals("重庆市")) {
                    App.provinceCode = "500000";
                    App.cityCode = "500100000000";
                } else if (areList.get(position).getName().equals("南宁市")) {
                    App.provinceCode = "450000";
                    App.cityCode = "450100000000";
                } else {
                    App.provinceCode = "110000";
                    App.cityCode = "110100";
                }
                // The previous geocoder is destroyed before a new one is made, so only the latest
                // choice's lookup is kept.
                if (mSearch != null) {
                    mSearch.destroy();
                }
                mSearch = GeoCoder.newInstance();
                mSearch.setOnGetGeoCodeResultListener(listener);
                // The city name is used as both the city and the address. The answer reaches
                // listener, which updates App.mLongitude and App.mLatitude, while the event below
                // is posted without waiting for it.
                mSearch.geocode(new GeoCodeOption().city(areList.get(position).getName()).address(areList.get(position).getName()));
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

        tv_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        // Outside taps don't close the dialog; the cancel button, the city line or a city choice
        // do.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Fetches the cities for the address dialog with no parameters. On success areList is replaced
     * by the server's list and the dialog opens; a non-success code shows msg, and an error shows
     * nothing.
     */
    public void querySourceHistorys() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        api.searchOrganizations(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("获取加盟地区" + s);
                        AddressEntity addressEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddressEntity.class);
                        areList = addressEntity.getList();
                        showAddressDialog();

                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                });
    }

    /**
     * Decides where a logged-in user goes after tapping the gated top banner. It reads the user
     * code without any check, so callers must first confirm that a user and its inner user are
     * stored, as the banner click does.
     */
    private void queryMaster() {
        final String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "449700520004");
        // The same user code is sent both in the parameters and as the last argument, where other
        // requests pass App.userCode.
        api.queryMaster(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("庄主信息" + s);
                            MasterEntity mEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data),
                                    MasterEntity.class);
                            // No master record, or a record with an empty audit status, sends the
                            // user to the personal info screen with the same type code that was
                            // sent in the request.
                            if (mEntity.getMaster() == null || TextUtils.isEmpty(mEntity.getMaster().getAuditStatus())) {
                                Intent intent = new Intent(mContext, CrowdPersonalInfoActivity.class);
                                intent.putExtra("type", "449700520004");
                                mContext.startActivity(intent);
                            } else {
                                // Two audit codes are handled by value: one shows a toast and the
                                // other reopens the personal info screen. Any other status saves
                                // the master flag and the decoded JSON s, then opens
                                // MyRecommendActivity. A non-success response does nothing.
                                String auditStatus = mEntity.getMaster().getAuditStatus();
                                if (auditStatus.equals("449700270002")) {
                                    //待审核
                                    ToastUtil.show("验证信息正在审核中,请审核通过后可进入!");
                                } else if (auditStatus.equals("449700270004")) {
                                    Intent intent = new Intent(mContext, CrowdPersonalInfoActivity.class);
                                    intent.putExtra("type", "449700520004");
                                    mContext.startActivity(intent);
                                } else {
                                    SPUitl.saveIsMaster(true);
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
                        // Request errors show a retry message.
                        ToastUtil.show("抱歉获取经纪人验证信息失败!请重试!");

                    }
                });
    }

    /**
     * Index of the chosen area bar item. An index of 0 picks getAllData in the bar tap and in the
     * rent and buy taps.
     */
    private int areaPosition = 0;
    /**
     * Receives geocode answers from mSearch. Only the forward geocode result changes state; the
     * reverse callback only logs.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            LogUtils.i("GeoCodeResult  == " + result.error);
            LogUtils.i("GeoCodeResult  == " + result.getLocation());
            LogUtils.i("GeoCodeResult  == " + result.toString());
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                LogUtils.i("没有检测到结果");
            } else {
                LogUtils.i("检测到了");
            }
            //获取经纬度
            if (result.getLocation() != null) {

                // Coordinates are rounded to at most six decimals and stored in App. The format
                // uses US symbols, so the separator is always a dot and parseDouble can read it
                // under any locale. Example: 106.5504961 formats as "106.550496" and is stored as
                // 106.550496, while 29.5 stays "29.5".
                App.mLongitude = Double.parseDouble(new DecimalFormat("#.######", DecimalFormatSymbols.getInstance(Locale.US)).format(result.getLocation().longitude));
                App.mLatitude = Double.parseDouble(new DecimalFormat("#.######", DecimalFormatSymbols.getInstance(Locale.US)).format(result.getLocation().latitude));
            }
        }

        //获取地址详情
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //没有检测到结果

            }
            LogUtils.i("地理编码查询结果" + result.getLocation());
        }
    };

    /**
     * Loads the first three farms for App.cityCode under a fixed modeCode and the current
     * sourceTypes; areaCode is not sent. The result is handled as in getAreaData: listRemember is
     * refilled in place and then handed to areaAdapter.
     */
    private void getAllData() {
        ((SwipeRefreshBaseActivity) mContext).showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", "1");
        param.put("pageSize", "3");
        param.put("modeCode", "MC170112100002");
        param.put("sourceTypes", sourceTypes);
        param.put("cityCode", App.cityCode);
        api.getHomeMore(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    ((SwipeRefreshBaseActivity) mContext).dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        HomeAreaEntity homeArea = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HomeAreaEntity.class);
                        List<ListBean> list = homeArea.getList();
                        LogUtils.i("list == " + list.size());
                        listRemember.clear();
                        listRemember.addAll(list);

                        areaAdapter.setData(listRemember);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    ((SwipeRefreshBaseActivity) mContext).dismiss();
                });
    }

    /**
     * Loads page pageNum, with six entries, under its own fixed modeCode for App.cityCode, and
     * puts the rows into mAreaAdapter2. When a page after the first comes back empty, pageNum
     * returns to 1 and the request repeats once; an empty first page stops there, so the retry
     * cannot loop. Example: pages 2 and 3 have rows, the tap for page 4 gets none, page 1 is
     * loaded, and the next tap asks for page 2.
     */
    private void getLikeData() {
        ((SwipeRefreshBaseActivity) mContext).showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", pageNum + "");
        param.put("pageSize", "6");
        param.put("modeCode", "MC170113100001");
        param.put("cityCode", App.cityCode);
        api.getHomeMore(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    ((SwipeRefreshBaseActivity) mContext).dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("猜你喜欢  " + s);
                        RecommendMoreListEntity rmle = new Gson().fromJson(s, RecommendMoreListEntity.class);

                        if (rmle.getList() != null && rmle.getList().size() != 0) {
                            // Gson fills List fields with ArrayList by default, which this raw
                            // cast relies on.
                            mAreaAdapter2.setNewData((ArrayList) rmle.getList());
                        } else if (pageNum > 1) {
                            // past the last page, start again from the first one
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
}
