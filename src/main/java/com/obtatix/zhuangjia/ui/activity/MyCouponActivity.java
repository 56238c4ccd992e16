/*
 * Shows the user's coupons in three pager tabs, for unused, used and expired coupons, each backed
 * by a MyCouponFragment. A tab indicator adds per-status counts from the server to its labels.
 * onCreate builds the fragments and pager, opens the tab named by the intent extra and requests
 * the counts. onRestart refreshes the counts and all three fragments. requestDataRefresh and
 * loadMore page through searchData, which fills mData and kLAdapter when one is set.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.KnowledgeEntity;
import com.obtatix.zhuangjia.javabean.MyCouponNum;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.KnowledgeListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.MyCouponFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CustomIndicator;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCouponActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.indicator)
    CustomIndicator indicator;
    @Bind(R.id.vp)
    ViewPager vp;
    private FragmentStatePagerAdapter mPagerAdapter;
    /**
     * TITLE is static and getCouponcount rewrites it with counts, so the labelled text is shared
     * by every instance and outlives this activity. The pager adapter reads its titles from it.
     */
    public static String[] TITLE = {"未使用", "已使用", "已过期"};
    private ArrayList<Fragment> fragments;
    private MyCouponFragment knowledgeFragment1;
    private MyCouponFragment knowledgeFragment2;
    private MyCouponFragment knowledgeFragment3;
    private String mType = "";
    private String name;
    private String type;
    private KnowledgeListAdapter kLAdapter;
    private ArrayList<KnowledgeEntity.ListBean>
            mData =new ArrayList<>();
    private int pageNo = 1;
    private int pageSize = 6;
    private String userCode;
    /**
     * choosePos holds the last page reported by the page-change listener and starts at 0.
     * getCouponcount re-selects it after relabelling the tabs.
     */
    private int choosePos;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_knowledge_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // The int extra "value" picks the starting tab, with 0, the default, opening the first.
        int position = getIntent().getIntExtra("value", 0);
        fragments = new ArrayList<>();
        // Each fragment gets an empty "value" and a "type" equal to its tab position, 0 to 2, so
        // the order here must match TITLE.
        knowledgeFragment1 = new MyCouponFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("value", "");
        bundle1.putInt("type", 0);
        knowledgeFragment1.setArguments(bundle1);
        fragments.add(knowledgeFragment1);
        knowledgeFragment2 = new MyCouponFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("value", "");
        bundle2.putInt("type", 1);
        knowledgeFragment2.setArguments(bundle2);
        fragments.add(knowledgeFragment2);
        knowledgeFragment3 = new MyCouponFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("value", "");
        bundle3.putInt("type", 2);
        knowledgeFragment3.setArguments(bundle3);
        fragments.add(knowledgeFragment3);
        // getItem returns the prebuilt fragments by position and getCount follows the list size,
        // so the pager shows exactly these three.
        mPagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLE[position];
            }

        };
        vp.setAdapter(mPagerAdapter);
        // A limit of 4 reaches past every other page of a three-page pager, so all three fragments
        // stay created while swiping.
        vp.setOffscreenPageLimit(4);
        indicator.setTextSize(getResources().getDimensionPixelSize(R.dimen.base14dp));//设置文字大小
        indicator.setTextSizeNormal(getResources().getDimensionPixelSize(R.dimen.base13dp));//设置文字大小
        indicator.setTextFocusColor(getResources().getColor(R.color.black));
        indicator.setIndicatorColor(getResources().getColor(R.color.white));
        indicator.setViewPager(vp);
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                choosePos = position;
                LogUtils.i("位置)" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vp.setCurrentItem(position);
        indicator.setTitleSelect(position);
        getCouponcount();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getCouponcount();
        knowledgeFragment1.requestDataRefresh();
        knowledgeFragment2.requestDataRefresh();
        knowledgeFragment3.requestDataRefresh();
    }

    private void getCouponcount() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode",userCode);
        // Only the user code is sent, and the subscription is handed to the base class through
        // addSubscription.
        Subscription s = api.getCouponcount(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("我的优惠券数量"+s1);
                    if (rbResponse.code == Constants.SUCCESS) {
                        MyCouponNum myCouponNum = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), MyCouponNum.class);
                        if (myCouponNum != null){
                            // Each label becomes its base text plus the count, so a noUsed count
                            // of 3 turns the first tab into 未使用(3). The indicator then redraws and
                            // the pager returns to choosePos.
                            TITLE[0] = "未使用("+ myCouponNum.getSoaResult().getNoUsed()+")";
                            TITLE[1] = "已使用("+myCouponNum.getSoaResult().getIsUsed()+")";
                            TITLE[2] = "已过期("+myCouponNum.getSoaResult().getIsOverdue()+")";
                            indicator.setTabText(TITLE);//初始化文字
                            vp.setCurrentItem(choosePos);
                            indicator.setTitleSelect(choosePos);
                        }
                    } else {
                        dismiss();
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                });
        addSubscription(s);
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        searchData();
    }

    @Override
    public void loadMore() {
        pageNo++;
        searchData();
    }

    /**
     * 刷新数据
     */
    private void searchData() {
        // searchData requests a page from searchNews with pageNo, pageSize, name and type, sending
        // App.userCode rather than the userCode field.
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        param.put("name", name);
        param.put("type", type);
        Subscription s = api.searchNews(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("知识库" +s1);
                    if (rbResponse.code == Constants.SUCCESS) {
                        KnowledgeEntity nfe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), KnowledgeEntity.class);
                        // Page 1 replaces mData and later pages append to it. A reply shorter than
                        // pageSize, for example 2 of 6, disables load-more.
                        if (pageNo == 1) {
                            mData.clear();
                            mData = (ArrayList<KnowledgeEntity.ListBean>) nfe.getList();
                        } else {
                            mData.addAll(nfe.getList());
                        }
                        if (nfe.getList().size() < pageSize) {
                            setLoadEnable(false);
                        } else {
                            setLoadEnable(true);
                        }
                        // The adapter is updated only when kLAdapter has been set, and mData keeps
                        // the list either way.
                        if (kLAdapter != null) {
                            kLAdapter.setData(mData);
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    // On a thrown error the page number steps back so the next loadMore asks for
                    // the failed page again, while page 1 stays at 1.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                });
        addSubscription(s);
    }


    @Override
    protected void onResume() {
        super.onResume();
        StatService.onPageStart(this, "头条列表");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "头条列表");
    }

    @OnClick(R.id.top_left)
    public void onViewClicked() {
        finish();
    }
}
