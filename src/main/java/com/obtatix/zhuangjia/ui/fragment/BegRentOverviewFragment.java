/*
 * Shows an overview screen made of two tab-and-pager pairs plus a block of advice text with two
 * rating badges. createView fills each pager with three pre-built child fragments and links it to
 * its segment tab bar. On every page selection it asks the chosen child to load data for that
 * position, and it loads the first page of each pager directly at start. It then requests summary
 * data, decrypts it and parses it into bean. initView then fills the text views, colours the
 * badges and attaches the button handlers. The page listeners share the child-fragment fields and
 * the two position fields.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BegRentBrowsingDataBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.MyBegRentActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.ui.tablayout.SegmentTabLayout;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BegRentOverviewFragment extends SwipeRefreshBaseFragment {

    @Bind(R.id.over_tab_layout)
    SegmentTabLayout tabLayout;//按钮
    @Bind(R.id.over_view_pager)
    ViewPagerForScrollView vp;//内容
    @Bind(R.id.tab_layout_one)
    SegmentTabLayout oneTabLayout;
    @Bind(R.id.view_pager_one)
    ViewPagerForScrollView oneViewpager;
    @Bind(R.id.skip_ly)
    TextView skipLy;
    @Bind(R.id.btn_tv)
    TextView btnTv;
    @Bind(R.id.centent_tv)
    TextView cententTv;
    @Bind(R.id.browsing_tv)
    TextView browsingTv;
    @Bind(R.id.consultation_tv)
    TextView consultationTv;
    @Bind(R.id.suggest_tv)
    TextView suggestTv;


    /**
     * getPageTitle reads these titles by position, so each array must hold as many entries as its
     * pager has pages (three here). A longer fragment list would index past the end.
     */
    private String[] oneTitle = {"昨日", "7日", "近30日"};//按钮名称
    private String[] twoTitle = {"昨日", "7日", "近30日"};//按钮名称
    private FragmentStatePagerAdapter mPagerAdapter;
    private ArrayList<Fragment> fragments;//内容
    private ArrayList<Fragment> fragmentlist;
    /**
     * Index of the selected page in the first pager. onPageSelected writes it and passes it to
     * loadMainData, so selecting page 1 loads with argument 1.
     */
    private int choosePos = 0;
    private int choosePosone = 0;
    /**
     * Kept as fields so the page listener can call loadMainData on the same instances that the
     * adapter returns from getItem.
     */
    private NewKernelFragment kernelFragment1;
    private NewKernelFragment kernelFragment2;
    private NewKernelFragment kernelFragment3;
    private FragmentStatePagerAdapter pagerAdapter;

    //营销数据页
    private NewMarketingDataFragment marketingDataFragment1;
    private NewMarketingDataFragment marketingDataFragment2;
    private NewMarketingDataFragment marketingDataFragment3;

    /**
     * Null until the summary request succeeds. initView reads it without a check, so it must not
     * run before then.
     */
    private BegRentBrowsingDataBean bean;




    @Override
    public int getLayoutId() {
        return R.layout.activity_newoverview;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // Each child gets an empty "value" and a distinct "type": 0 to 2 for this pager and 3 to 5
        // for the second.
        fragments = new ArrayList<>();
        kernelFragment1 = new NewKernelFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("value", "");
        bundle1.putInt("type", 0);
        kernelFragment1.setArguments(bundle1);
        fragments.add(kernelFragment1);

        kernelFragment2 = new NewKernelFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("value", "");
        bundle2.putInt("type", 1);
        kernelFragment2.setArguments(bundle2);
        fragments.add(kernelFragment2);

        kernelFragment3 = new NewKernelFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("value", "");
        bundle3.putInt("type", 2);
        kernelFragment3.setArguments(bundle3);
        fragments.add(kernelFragment3);

        //内容视图设置
        mPagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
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
                return oneTitle[position];
            }
        };
        //内容视图属性设置
        vp.setAdapter(mPagerAdapter);
        // A limit of 3 covers every other page of a three-page pager, so no page is torn down
        // while the user swipes.
        vp.setOffscreenPageLimit(3);
        tabLayout.setViewPager(vp);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The null check skips the work once unbind has cleared the bound views.
                if (tabLayout != null) {
                    choosePos = position;
                    tabLayout.setCurrentTab(choosePos);
                    // Positions 0, 1 and 2 map to the three kernel fragments in list order. Any
                    // other position loads nothing.
                    if (position == 0) {
                        kernelFragment1.loadMainData(choosePos);
                    } else if (1 == position) {
                        kernelFragment2.loadMainData(choosePos);
                    } else if (2 == position) {
                        kernelFragment3.loadMainData(choosePos);
                    }
                    // Requests another layout pass so the pager is measured again for the newly
                    // shown page.
                    vp.requestLayout();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // Setting the page that is already current does not fire onPageSelected, so the next line
        // loads the first page itself. With choosePos at 0, both lines target page 0.
        vp.setCurrentItem(choosePos);
        kernelFragment1.loadMainData(choosePos);

        /**营销*/

        fragmentlist = new ArrayList<>();

        marketingDataFragment1 = new NewMarketingDataFragment();
        Bundle bundle5 = new Bundle();
        bundle5.putString("value", "");
        bundle5.putInt("type", 3);
        marketingDataFragment1.setArguments(bundle5);
        //进行添加
        fragmentlist.add(marketingDataFragment1);


        marketingDataFragment2 = new NewMarketingDataFragment();
        Bundle bundle6 = new Bundle();
        bundle6.putString("value", "");
        bundle6.putInt("type", 4);
        marketingDataFragment2.setArguments(bundle6);
        fragmentlist.add(marketingDataFragment2);

        marketingDataFragment3 = new NewMarketingDataFragment();
        Bundle bundle7 = new Bundle();
        bundle7.putString("value", "");
        bundle7.putInt("type", 5);
        marketingDataFragment3.setArguments(bundle7);
        fragmentlist.add(marketingDataFragment3);

        //内容视图设置
        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentlist.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentlist.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return twoTitle[position];
            }
        };

        //内容视图属性设置
        oneViewpager.setAdapter(pagerAdapter);
        oneViewpager.setOffscreenPageLimit(3);
        oneTabLayout.setViewPager(oneViewpager);

        // Same selection logic as the first pager, driving the marketing fragments and tracking
        // the position in choosePosone.
        oneViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (oneTabLayout != null) {
                    choosePosone = position;
                    oneTabLayout.setCurrentTab(choosePosone);
                    if (position == 0) {
                        marketingDataFragment1.loadMainData(choosePosone);
                    } else if (1 == position) {
                        marketingDataFragment2.loadMainData(choosePosone);
                    } else if (2 == position) {
                        marketingDataFragment3.loadMainData(choosePosone);
                    }
                    oneViewpager.requestLayout();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        oneViewpager.setCurrentItem(choosePosone);
        // Direct load for the same reason as in the first pager: setCurrentItem(0) on a fresh
        // pager does not fire onPageSelected.
        marketingDataFragment1.loadMainData(choosePosone);

        // The summary request starts only after both pagers are set up, and its result fills the
        // remaining views.
        selectAllDataBrowsing();
    }


    /**
     * 获取求租综合建议数据
     */
    public void selectAllDataBrowsing() {
        // The loading indicator shown here is hidden in both the success callback and the error
        // callback.
        showLoading();
        APIService apiService = new APIFactory().create(APIService.class);

        HashMap<String, String> map = new HashMap<>();
        // The request map holds only the stored user's code. AppHelper encodes it, and it is sent
        // with the device id, version name, phone type and the cached user code.
        map.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());

        // The call runs on the IO scheduler and its callbacks run on the main thread, so they may
        // touch views. addSubscription hands the subscription to the base fragment.
        addSubscription(apiService.selectSourceFindData(
                AppHelper.enCodeParamForRetrofit(map),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.userCode
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse s) {
                        dismiss();
                        // The payload is decrypted before the code check, but the failure branch
                        // uses only s.msg.
                        String result = AESUtils.desAESCode(s.data);
                        if (s.code == Constants.SUCCESS) {
                            LogUtils.iFull("求租综合建议 = " + result);
                            // Each success replaces bean and initView redraws from it, so calling
                            // selectAllDataBrowsing again refreshes the screen.
                            bean = new Gson().fromJson(result, BegRentBrowsingDataBean.class);
                            initView();
                        } else {
                            ToastUtil.show(s.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a request error, the indicator is hidden and a generic network
                        // message is shown. bean and the views are left as they were.
                        dismiss();
                        SuperBean bean = new SuperBean();
                        bean.type = SuperBean.TYPE_HOME_ERROR;
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                }));
    }

    private void initView() {
        // Both badges use the same three-way mapping: "较高" gives the 35C0A3 colour and outline,
        // "一般" the F7B500 pair, and "较少" the FF4945 pair. Any other value still shows its text but
        // keeps the current style.
        cententTv.setText(bean.result.proposalContent);
        browsingTv.setText("浏览次数" + bean.result.browsingKey);
        if ("较高".equals(bean.result.browsingKey)) {
            browsingTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
            browsingTv.setBackground(getActivity().getResources().getDrawable(R.drawable.shap_line_35c0a3_6dp));
        } else if ("一般".equals(bean.result.browsingKey)) {
            browsingTv.setTextColor(getActivity().getResources().getColor(R.color.color_F7B500));
            browsingTv.setBackground(getActivity().getResources().getDrawable(R.drawable.shap_line_f7b500_6dp));
        } else if ("较少".equals(bean.result.browsingKey)) {
            browsingTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
            browsingTv.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_ff4945_radius_6dp));
        }

        consultationTv.setText("拨打电话次数" + bean.result.phoneKey);
        if ("较高".equals(bean.result.phoneKey)) {
            consultationTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
            consultationTv.setBackground(getActivity().getResources().getDrawable(R.drawable.shap_line_35c0a3_6dp));
        } else if ("一般".equals(bean.result.phoneKey)) {
            consultationTv.setTextColor(getActivity().getResources().getColor(R.color.color_F7B500));
            consultationTv.setBackground(getActivity().getResources().getDrawable(R.drawable.shap_line_f7b500_6dp));
        } else if ("较少".equals(bean.result.phoneKey)) {
            consultationTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
            consultationTv.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_ff4945_radius_6dp));
        }

        // The handlers are attached only after data arrives, so these views ignore taps until a
        // successful response.
        skipLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back press is handed to the host activity, which handles it as if the system
                // back key were pressed.
                getActivity().onBackPressed();
            }
        });

        btnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyBegRentActivity.class);
                startActivity(intent);
            }
        });

        // The label depends on whether found entries exceed bought ones. For example,
        // sourceFindNum 5 and isBuyNum 3 give 2, which shows "农户联系我", while equal counts give 0
        // and show "我要提高预算". Either label opens the same activity.
        if (bean.result.sourceFindNum - bean.result.isBuyNum > 0) {
            btnTv.setText("农户联系我");
        } else {
            btnTv.setText("我要提高预算");
        }
    }

}
