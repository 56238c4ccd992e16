/*
 * Shows an overall-advice screen: two tab-and-pager pairs of child fragments, plus text ratings
 * fetched from the server. createView builds three KernelFragment pages for the upper pager and
 * three MarketingDataFragment pages for the lower one, links each pager to its SegmentTabLayout
 * and loads the first page of each. It then calls selectAllDataBrowsing, whose response is
 * decrypted, parsed into bean and passed to initView. initView colours the four rating views and
 * sets the skip link and the action button from that bean. Selecting a page in either pager calls
 * loadMainData on that page's fragment with the page index.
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
import com.obtatix.zhuangjia.javabean.AllDataBrowsingBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.IssueHousingResourceTwoActivity;
import com.obtatix.zhuangjia.ui.activity.MyCourtyardActivity;
import com.obtatix.zhuangjia.ui.activity.MyGoHotActivity;
import com.obtatix.zhuangjia.ui.activity.release.NewReleaseFarmPicActivity;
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

/**
 * Description: 综合建议
 */
public class OverviewFragment extends SwipeRefreshBaseFragment {

    /**
     * The generated ViewBinder assigns these fields directly in bind and sets them to null in
     * unbind, so they must stay non-private and non-final.
     */
    @Bind(R.id.over_tab_layout)
    SegmentTabLayout tabLayout;
    @Bind(R.id.over_view_pager)
    ViewPagerForScrollView vp;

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
    @Bind(R.id.viewSource_tv)
    TextView viewSourceTv;
    @Bind(R.id.fieldViewingSource_tv)
    TextView fieldViewingSourceTv;
    @Bind(R.id.suggest_tv)
    TextView suggestTv;
    /**
     * Pages of the lower pager, in position order; its adapter reads this list by index, so the
     * order must match twoTitle.
     */
    private ArrayList<Fragment> fragmentlist;
    private MarketingDataFragment marketingDataFragment1;
    private MarketingDataFragment marketingDataFragment2;
    private MarketingDataFragment marketingDataFragment3;
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Assigned only after a successful response; initView and the click listeners it installs read
     * the current value of this field.
     */
    private AllDataBrowsingBean bean;

    /**
     * Tab titles are looked up by page position, so each array needs at least as many entries as
     * its pager has pages, or getPageTitle throws ArrayIndexOutOfBoundsException.
     */
    private String[] oneTitle = {"昨日", "7日", "近30日"};
    private String[] twoTitle = {"昨日", "7日", "近30日"};

    /**
     * Adapter and page list for the upper pager, whose pages are kernelFragment1 to
     * kernelFragment3.
     */
    private FragmentStatePagerAdapter mPagerAdapter;
    private ArrayList<Fragment> fragments;
    private KernelFragment kernelFragment1;
    private KernelFragment kernelFragment2;
    private KernelFragment kernelFragment3;


    /**
     * Last selected page of the upper pager (choosePos) and of the lower pager (choosePosone);
     * both start at 0, so page 0 is shown and loaded first.
     */
    private int choosePos = 0;
    private int choosePosone = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_overview;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // Each page gets an empty "value" argument and a distinct "type"; the upper pages use
        // types 0, 1 and 2, matching their positions.
        fragments = new ArrayList<>();
        kernelFragment1 = new KernelFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("value", "");
        bundle1.putInt("type", 0);
        // Arguments are set before the fragment is handed to the adapter, because a fragment's
        // arguments cannot be changed once it has been added and its state saved.
        kernelFragment1.setArguments(bundle1);
        fragments.add(kernelFragment1);

        kernelFragment2 = new KernelFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("value", "");
        bundle2.putInt("type", 1);
        kernelFragment2.setArguments(bundle2);
        fragments.add(kernelFragment2);

        kernelFragment3 = new KernelFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("value", "");
        bundle3.putInt("type", 2);
        kernelFragment3.setArguments(bundle3);
        fragments.add(kernelFragment3);
        // This adapter uses the fragment's child fragment manager.
        mPagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance rather than a new one, so the kernelFragment
                // fields stay the same objects that the page listener calls loadMainData on.
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return oneTitle[position];
            }
        };
        vp.setAdapter(mPagerAdapter);
        // With three pages, an offscreen limit of 3 keeps every page's fragment alive while the
        // user switches tabs.
        vp.setOffscreenPageLimit(3);
        tabLayout.setViewPager(vp);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Does nothing when tabLayout is null, which is the state unbind leaves once the
                // views are released.
                if (tabLayout != null) {
                    choosePos = position;
                    // Moves the tab highlight to match a swipe, so the tabs and the pager stay in
                    // step.
                    tabLayout.setCurrentTab(choosePos);

                    // The position picks the fragment and is also its argument; for example,
                    // selecting page 2 calls kernelFragment3.loadMainData(2). A position outside 0
                    // to 2 loads nothing.
                    if (position == 0) {
                        kernelFragment1.loadMainData(choosePos);
                    } else if (1 == position) {
                        kernelFragment2.loadMainData(choosePos);
                    } else if (2 == position) {
                        kernelFragment3.loadMainData(choosePos);
                    }
                    // Asks the pager to measure and lay out again after the switch, since the
                    // newly shown page may have different content.
                    vp.requestLayout();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Loads page 0 directly on the next line instead of relying on this call to fire
        // onPageSelected.
        vp.setCurrentItem(choosePos);
        kernelFragment1.loadMainData(choosePos);


        // The lower pager is built the same way, with types 3, 4 and 5 at positions 0 to 2, so
        // type = position + 3.
        fragmentlist = new ArrayList<>();
        marketingDataFragment1 = new MarketingDataFragment();
        Bundle types = new Bundle();
        types.putString("value", "");
        types.putInt("type", 3);
        marketingDataFragment1.setArguments(types);
        fragmentlist.add(marketingDataFragment1);

        marketingDataFragment2 = new MarketingDataFragment();
        Bundle types2 = new Bundle();
        types2.putString("value", "");
        types2.putInt("type", 4);
        marketingDataFragment2.setArguments(types2);
        fragmentlist.add(marketingDataFragment2);

        marketingDataFragment3 = new MarketingDataFragment();
        Bundle types3 = new Bundle();
        types3.putString("value", "");
        types3.putInt("type", 5);
        marketingDataFragment3.setArguments(types3);
        fragmentlist.add(marketingDataFragment3);

        // The second adapter also uses the child fragment manager, with its own page list and
        // titles.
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
        oneViewpager.setAdapter(pagerAdapter);
        // As above, a limit of 3 keeps all three marketing pages alive.
        oneViewpager.setOffscreenPageLimit(3);
        oneTabLayout.setViewPager(oneViewpager);
        oneViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Same null guard as the upper pager, applied to the lower tab layout.
                if (oneTabLayout != null) {
                    choosePosone = position;
                    oneTabLayout.setCurrentTab(choosePosone);
                    // For example, swiping to page 1 calls marketingDataFragment2.loadMainData(1);
                    // other positions load nothing.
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

        // Initial load of the lower pager's first page, mirroring the explicit upper-page load.
        marketingDataFragment1.loadMainData(choosePosone);

        // Runs after both pagers are set up; its result fills only the text views and buttons, not
        // the pagers.
        selectAllDataBrowsing();
    }

    /**
     * 全局浏览量
     */
    public void selectAllDataBrowsing() {
        // Shows the loading indicator before the request; both the success callback and the error
        // callback call dismiss.
        showLoading();
        APIService mAPIService = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // The only request parameter is the stored user's code. The map is encoded by AppHelper
        // and sent along with the device id, version name, phone type and user code.
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        // subscribeOn(io) keeps the network call off the UI thread, and observeOn(mainThread)
        // makes the callbacks run on the main thread, where they can touch views.
        addSubscription(mAPIService.selectAllDataBrowsing(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                // data is decrypted before code is checked, so decryption also runs for failure
                // responses; the result is used only on success.
                String result = AESUtils.desAESCode(rbResponse.data);
                if (rbResponse.code == Constants.SUCCESS) {
                    LogUtils.iFull("综合建议 = " + result);
                    // Each successful call replaces bean. initView then rebuilds the text and
                    // listeners from the new bean.result.
                    bean = new Gson().fromJson(result, AllDataBrowsingBean.class);
                    initView();
                } else {
                    // On a non-success code, the server's msg is shown as a toast, and bean and
                    // the views keep their earlier values.
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> {
            // On a thrown error, the loading indicator is closed and the views keep their earlier
            // content.
            dismiss();
            new SuperBean().type = SuperBean.TYPE_HOME_ERROR;
        }));
    }

    /**
     * Each of the four rating views gets its label plus the raw value. An exact match against
     * "较高", "一般" or "较少" then picks the text colour and background. For example, browsing "一般"
     * gives the text "浏览量一般", colour color_F7B500 and shap_line_f7b500_6dp. Any other value,
     * including null, sets only the text and leaves the colour and background as they were.
     */
    private void initView() {
        cententTv.setText(bean.result.proposalContent);
        browsingTv.setText("浏览量" + bean.result.browsing);
        if ("较高".equals(bean.result.browsing)) {
            browsingTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
            browsingTv.setBackground(getActivity().getResources().getDrawable(R.drawable.shap_line_35c0a3_6dp));
        } else if ("一般".equals(bean.result.browsing)) {
            browsingTv.setTextColor(getActivity().getResources().getColor(R.color.color_F7B500));
            browsingTv.setBackground(getActivity().getResources().getDrawable(R.drawable.shap_line_f7b500_6dp));

        } else if ("较少".equals(bean.result.browsing)) {
            browsingTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
            browsingTv.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_ff4945_radius_6dp));
        }
        consultationTv.setText("咨询量" + bean.result.consultation);
        if ("较高".equals(bean.result.consultation)) {
            consultationTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
            consultationTv.setBackground(getActivity().getResources().getDrawable(R.drawable.shap_line_35c0a3_6dp));

        } else if ("一般".equals(bean.result.consultation)) {
            consultationTv.setTextColor(getActivity().getResources().getColor(R.color.color_F7B500));
            consultationTv.setBackground(getActivity().getResources().getDrawable(R.drawable.shap_line_f7b500_6dp));

        } else if ("较少".equals(bean.result.consultation)) {
            consultationTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
            consultationTv.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_ff4945_radius_6dp));

        }
        viewSourceTv.setText("查院子" + bean.result.viewSource);
        if ("较高".equals(bean.result.viewSource)) {
            viewSourceTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
            viewSourceTv.setBackground(getActivity().getResources().getDrawable(R.drawable.shap_line_35c0a3_6dp));

        } else if ("一般".equals(bean.result.viewSource)) {
            viewSourceTv.setTextColor(getActivity().getResources().getColor(R.color.color_F7B500));
            viewSourceTv.setBackground(getActivity().getResources().getDrawable(R.drawable.shap_line_f7b500_6dp));

        } else if ("较少".equals(bean.result.viewSource)) {
            viewSourceTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
            viewSourceTv.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_ff4945_radius_6dp));
        }
        fieldViewingSourceTv.setText("带看" + bean.result.fieldViewingSource);
        if ("较高".equals(bean.result.fieldViewingSource)) {
            fieldViewingSourceTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
            fieldViewingSourceTv.setBackground(getActivity().getResources().getDrawable(R.drawable.shap_line_35c0a3_6dp));

        } else if ("一般".equals(bean.result.fieldViewingSource)) {
            fieldViewingSourceTv.setTextColor(getActivity().getResources().getColor(R.color.color_F7B500));
            fieldViewingSourceTv.setBackground(getActivity().getResources().getDrawable(R.drawable.shap_line_f7b500_6dp));

        } else if ("较少".equals(bean.result.fieldViewingSource)) {
            fieldViewingSourceTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
            fieldViewingSourceTv.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_ff4945_radius_6dp));

        }
        // If sourceNum is "1", this opens NewReleaseFarmPicActivity with type "0" and the
        // sourceCode; any other value, including null, opens MyCourtyardActivity.
        skipLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the bean field when clicked, so after a refresh it acts on
                // the newest response.
                if ("1".equals(bean.result.sourceNum)) {
                    Intent affection = new Intent(getContext(), NewReleaseFarmPicActivity.class);
                    affection.putExtra("type", "0");
                    affection.putExtra("sourceCode", bean.result.sourceCode);
                    getContext().startActivity(affection);
                } else {
                    Intent intent = new Intent(getActivity(), MyCourtyardActivity.class);
                    startActivity(intent);
                }

            }
        });
        // keyword picks the button text and action. "较高" and any value outside the three strings
        // leave btnTv unchanged, keeping whatever an earlier response set.
        if ("较高".equals(bean.result.keyword)) {
            // keyword already high: no action button
        } else if ("一般".equals(bean.result.keyword)) {
            // With keyword "一般" and sourceNum "1", the button opens
            // IssueHousingResourceTwoActivity with type "0" and the sourceCode; otherwise it opens
            // MyCourtyardActivity.
            btnTv.setText("我要下调年租金");
            btnTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("1".equals(bean.result.sourceNum)) {
                        Intent affection = new Intent(getContext(), IssueHousingResourceTwoActivity.class);
                        affection.putExtra("type", "0");
                        affection.putExtra("sourceCode", bean.result.sourceCode);
                        getContext().startActivity(affection);
                    } else {
                        Intent intent = new Intent(getActivity(), MyCourtyardActivity.class);
                        startActivity(intent);
                    }
                }
            });
        } else if ("较少".equals(bean.result.keyword)) {
            // With keyword "较少", an isByTop equal to this code gives the same rent-lowering button
            // as "一般"; any other isByTop value gives the go-hot button. equals is called on
            // isByTop itself.
            if (bean.result.isByTop.equals("449700420001")) {
                btnTv.setText("我要下调年租金");
                btnTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("1".equals(bean.result.sourceNum)) {
                            Intent affection = new Intent(getContext(), IssueHousingResourceTwoActivity.class);
                            affection.putExtra("type", "0");
                            affection.putExtra("sourceCode", bean.result.sourceCode);
                            getContext().startActivity(affection);
                        } else {
                            Intent intent = new Intent(getActivity(), MyCourtyardActivity.class);
                            startActivity(intent);
                        }
                    }
                });
            } else {
                // The go-hot button with sourceNum "1" opens MyGoHotActivity with only the
                // sourceCode, and no type extra; otherwise it opens MyCourtyardActivity.
                btnTv.setText("我要上热门");
                btnTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("1".equals(bean.result.sourceNum)) {
                            Intent intent = new Intent(getActivity(), MyGoHotActivity.class);
                            intent.putExtra("sourceCode", bean.result.sourceCode);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), MyCourtyardActivity.class);
                            startActivity(intent);
                        }
                    }
                });
            }
        }
    }
}
