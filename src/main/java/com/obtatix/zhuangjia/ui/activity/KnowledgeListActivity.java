/*
 * Shows a header and three swipeable tabs, each a KnowledgeFragment that gets its tab index
 * through a "type" argument, with a CustomIndicator drawing the tab titles over the ViewPager and
 * the intent's "value" extra choosing the first tab. The base class's refresh and load-more hooks
 * drive a paged news search. requestDataRefresh resets pageNo to 1 and loadMore raises it.
 * searchData sends the page, decrypts the reply, and replaces or appends to mData. pageNo, mData
 * and the base class's refresh and load-more flags are shared between these hooks and the async
 * reply.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.KnowledgeEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.KnowledgeListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.KnowledgeFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CustomIndicator;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KnowledgeListActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.top_center)
    TextView topCenter;
    @Bind(R.id.indicator)
    CustomIndicator indicator;
    @Bind(R.id.vp)
    ViewPager vp;

    private String type;
    private FragmentStatePagerAdapter mPagerAdapter;
    private ArrayList<Fragment> fragments;
    /**
     * getPageTitle indexes this by pager position, so it needs one entry per fragment.
     */
    public static final String[] TITLE = new String[]{"庄家动态", "改革前沿", "政策法规"};
    private KnowledgeListAdapter kLAdapter;
    private String mType = "";
    private ArrayList<KnowledgeEntity.ListBean> mData = new ArrayList<>();
    /**
     * One-based page counter; loadMore raises it before the request, and it is lowered again if
     * that request fails.
     */
    private int pageNo = 1;
    /**
     * A reply with fewer rows than this is treated as the last page and turns load-more off.
     */
    private int pageSize = 6;
    private String name;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_knowledge_list;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        topCenter.setText("庄家头条");

        // Fixed code sent as the search's "type" parameter.
        type = "449700770006";

        int position = getIntent().getIntExtra("value", 0);
        // The three fragments differ only in their "type" argument, 0, 1 and 2, which matches the
        // TITLE index of their tab.
        fragments = new ArrayList<>();
        KnowledgeFragment knowledgeFragment1 = new KnowledgeFragment();
        Bundle b1 = new Bundle();
        b1.putString("value", "");
        b1.putInt("type", 0);
        knowledgeFragment1.setArguments(b1);
        fragments.add(knowledgeFragment1);

        KnowledgeFragment knowledgeFragment2 = new KnowledgeFragment();
        Bundle b2 = new Bundle();
        b2.putString("value", "");
        b2.putInt("type", 1);
        knowledgeFragment2.setArguments(b2);
        fragments.add(knowledgeFragment2);

        KnowledgeFragment knowledgeFragment3 = new KnowledgeFragment();
        Bundle b3 = new Bundle();
        b3.putString("value", "");
        b3.putInt("type", 2);
        knowledgeFragment3.setArguments(b3);
        fragments.add(knowledgeFragment3);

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
        // A limit of 4 exceeds the three pages, so once a page is created it is never destroyed as
        // the user moves between tabs.
        vp.setOffscreenPageLimit(4);
        indicator.setTextSize(getResources().getDimensionPixelSize(R.dimen.base14dp));
        indicator.setTextSizeNormal(getResources().getDimensionPixelSize(R.dimen.base13dp));
        indicator.setTextFocusColor(getResources().getColor(R.color.black));
        indicator.setIndicatorColor(getResources().getColor(R.color.white));
        indicator.setViewPager(vp);
        // ViewPager clamps an out-of-range "value" extra to the valid range, so 5 opens the last
        // tab, index 2.
        vp.setCurrentItem(position);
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


    private void searchData() {

        // Both the success and the error callbacks dismiss this progress indicator and clear the
        // refresh and load-more states.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();

        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        param.put("name", name);
        param.put("type", type);
        // The request runs on an IO thread and both callbacks run on the main thread, so they may
        // touch views and mData directly.
        Subscription s = api.searchNews(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    // This decrypted copy is only logged; the parse below decrypts rbResponse.data
                    // again.
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("知识库" + s1);
                    if (rbResponse.code == Constants.SUCCESS) {
                        KnowledgeEntity nfe = new Gson().fromJson(
                                AESUtils.desAESCode(rbResponse.data),
                                KnowledgeEntity.class);
                        // Page 1 discards earlier rows and takes the reply's list object as mData;
                        // later pages append to it.
                        if (pageNo == 1) {
                            mData.clear();
                            mData = (ArrayList<KnowledgeEntity.ListBean>) nfe.getList();
                        } else {
                            mData.addAll(nfe.getList());
                        }
                        // With pageSize 6, a page of 4 rows disables load-more, while a full page
                        // of 6 keeps it on.
                        if (nfe.getList().size() < pageSize) {
                            setLoadEnable(false);
                        } else {
                            setLoadEnable(true);
                        }
                        if (kLAdapter != null) {
                            kLAdapter.setData(mData);
                        }
                    } else {
                        // On a non-success code, mData and the load-more setting are left as they
                        // were.
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // Undoing the increment lets the next load-more ask for the same page again: a
                    // failed page 3 sets pageNo back to 2, and the next loadMore requests 3. Page
                    // 1 is never lowered.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                });
        addSubscription(s);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same label is passed to onPageEnd in onPause so the statistics service can pair the
        // two calls.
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
