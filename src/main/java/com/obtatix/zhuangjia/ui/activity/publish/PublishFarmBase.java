/*
 * Hosts a three-page pager for entering a listing's basic information: two rental pages and one
 * village page. onCreate reads the launch intent and copies location details for the "village" and
 * "assess" release types. It then picks the starting page from sourceType and releseType, builds
 * one argument bundle per fragment, and attaches the pager to the indicator. A touch outside a
 * focused EditText hides the keyboard, and page statistics start and end with the activity's
 * visibility. Destroying the activity deletes the SourceMasterAddVO records in App.sDB.
 */
package com.obtatix.zhuangjia.ui.activity.publish;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SourceMasterAddVO;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.PublishFarmBaseCountryFragment;
import com.obtatix.zhuangjia.ui.fragment.PublishFarmBaseRentFragment;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.widget.CustomIndicator;

import java.util.ArrayList;

/**
 * 发布房源基本信息
 */

public class PublishFarmBase extends SwipeRefreshBaseActivity {
    /**
     * Titles are indexed by pager position, so their order must match the order in which onCreate
     * adds the fragments: short rent at 0, long rent at 1, village at 2.
     */
    public static final String[] TITLE = {"短租农庄", "长租农庄", "村落上传"};
    /**
     * sourceCode and isEdit come from the intent keys "value" and "value2" and are passed to both
     * rental fragments under those same keys.
     */
    private String sourceCode,sourceType, releseType, countryCode;
    private boolean    isEdit;
    private ArrayList<Fragment> fragments;
    private FragmentStatePagerAdapter mPagerAdapter;
    private SourceMasterAddVO         publishData;
    private boolean                   isAddBase;
    /**
     * 村落数据
     */
    private String location, titleStr, provinceCode, provinceName, cityName, cityCode, districtName, districtCode,
            townName, townCode, countryName;
    /**
     * 评估数据
     */
    private String houseArea, wholeArea, price;

    @Bind(R.id.indicator)
    CustomIndicator indicator;
    @Bind(R.id.vp)
    ViewPager       vp;
    /**
     * Index of the page shown first. It stays 0 unless the sourceType or releseType checks in
     * onCreate set it.
     */
    private int    position;
    private Intent intent;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_publish_farm_base;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobAnalySDKUtils.add017();
        intent = getIntent();
        sourceCode = intent.getStringExtra("value");
        isEdit = intent.getBooleanExtra("value2", false);
        sourceType = intent.getStringExtra("sourceType");
        releseType = intent.getStringExtra("releseType");
        countryCode =intent.getStringExtra("countryCode");
        // When the intent carries no publishData, null is passed on to both rental fragments.
        publishData = (SourceMasterAddVO) getIntent().getSerializableExtra("publishData");
        // Only the "village" and "assess" release types read location extras. For any other value
        // these fields stay null, and the village fragment still receives them as nulls.
        if (!TextUtils.isEmpty(releseType) && "village".equals(releseType)) {
            // 村落上传
            location = intent.getStringExtra("location");
            LogUtils.i("location =" + location);
            titleStr = intent.getStringExtra("titleStr");
            LogUtils.i("titleStr2=== " + titleStr);
            provinceCode = intent.getStringExtra("provinceCode");
            provinceName = intent.getStringExtra("provinceName");
            cityName = intent.getStringExtra("cityName");
            cityCode = intent.getStringExtra("cityCode");
            districtName = intent.getStringExtra("districtName");
            districtCode = intent.getStringExtra("districtCode");
            townName = intent.getStringExtra("townName");
            townCode = intent.getStringExtra("townCode");
            countryName = intent.getStringExtra("countryName");
            countryCode = intent.getStringExtra("countryCode");
        } else if (!TextUtils.isEmpty(releseType) && "assess".equals(releseType)) {
            // 评估
            location = intent.getStringExtra("location");
            titleStr = intent.getStringExtra("titleStr");
            LogUtils.i("titleStr2=== " + titleStr);
            provinceCode = intent.getStringExtra("provinceCode");
            provinceName = intent.getStringExtra("provinceName");
            cityName = intent.getStringExtra("cityName");
            cityCode = intent.getStringExtra("cityCode");
            districtName = intent.getStringExtra("districtName");
            districtCode = intent.getStringExtra("districtCode");
            townName = intent.getStringExtra("townName");
            townCode = intent.getStringExtra("townCode");
            countryName = intent.getStringExtra("countryName");
            countryCode = intent.getStringExtra("countryCode");
            // The assess type also reads house area, whole area and price, which only the two
            // rental fragments receive.
            houseArea = intent.getStringExtra("houseArea");
            wholeArea = intent.getStringExtra("wholeArea");
            price = intent.getStringExtra("price");
        }


        // An empty sourceType starts on page 0 and is replaced with a fixed value. "449700280001"
        // gives page 0, "449700280005" gives 1 and "449700280009" gives 2. Any other value leaves
        // position at its field default of 0.
        if (TextUtils.isEmpty(sourceType)) {
            // 默认显示短租
            sourceType = "449700280007";
            position = 0;
        } else {
            if (sourceType.equals("449700280001")) {
                // 短租
                position = 0;
            } else if (sourceType.equals("449700280005")) {
                // 长租
                position = 1;
            } else if (sourceType.equals("449700280009")) {
                position = 2;
            }
        }
        // The village release type overrides the sourceType choice. For example, sourceType
        // "449700280005" with releseType "village" still opens page 2.
        if (!TextUtils.isEmpty(releseType) && "village".equals(releseType)) {
            position = 2;
        }
        isAddBase = intent.getBooleanExtra("isAddBase", false);

        fragments = new ArrayList<>();
        // 短租农庄
        PublishFarmBaseRentFragment rentFragment = new PublishFarmBaseRentFragment();
        // Both rental pages use the same fragment class and are told apart only by the fixed
        // sourceType put in each bundle.
        Bundle bundleRent = new Bundle();
        bundleRent.putString("value", sourceCode);
        bundleRent.putBoolean("value2", isEdit);
        bundleRent.putString("sourceType", "449700280007");
        bundleRent.putString("releseType", releseType);
        bundleRent.putBoolean("isAddBase", isAddBase);
        bundleRent.putSerializable("publishData", publishData);
        // Rental fragments get location, area and price only for the assess type. For village they
        // get none of these values.
        if (!TextUtils.isEmpty(releseType) && "assess".equals(releseType)) {
            bundleRent.putString("location", location);
            bundleRent.putString("titleStr", titleStr);
            bundleRent.putString("provinceCode", provinceCode);
            bundleRent.putString("provinceName", provinceName);
            bundleRent.putString("cityName", cityName);
            bundleRent.putString("cityCode", cityCode);
            bundleRent.putString("districtName", districtName);
            bundleRent.putString("districtCode", districtCode);
            bundleRent.putString("townName", townName);
            bundleRent.putString("townCode", townCode);
            bundleRent.putString("countryName", countryName);
            bundleRent.putString("countryCode", countryCode);
            bundleRent.putString("houseArea", houseArea);
            bundleRent.putString("wholeArea", wholeArea);
            bundleRent.putString("price", price);
        }
        rentFragment.setArguments(bundleRent);
        fragments.add(rentFragment);

        //长租农庄
        PublishFarmBaseRentFragment buyFragment = new PublishFarmBaseRentFragment();
        Bundle bundleBuy = new Bundle();
        bundleBuy.putString("value", sourceCode);
        bundleBuy.putBoolean("value2", isEdit);
        bundleBuy.putString("sourceType", "449700280005");
        bundleBuy.putString("releseType", releseType);
        bundleBuy.putBoolean("isAddBase", isAddBase);
        bundleBuy.putSerializable("publishData", publishData);
        if (!TextUtils.isEmpty(releseType) && "assess".equals(releseType)) {
            bundleBuy.putString("location", location);
            bundleBuy.putString("titleStr", titleStr);
            bundleBuy.putString("provinceCode", provinceCode);
            bundleBuy.putString("provinceName", provinceName);
            bundleBuy.putString("cityName", cityName);
            bundleBuy.putString("cityCode", cityCode);
            bundleBuy.putString("districtName", districtName);
            bundleBuy.putString("districtCode", districtCode);
            bundleBuy.putString("townName", townName);
            bundleBuy.putString("townCode", townCode);
            bundleBuy.putString("countryName", countryName);
            bundleBuy.putString("countryCode", countryCode);
            bundleBuy.putString("houseArea", houseArea);
            bundleBuy.putString("wholeArea", wholeArea);
            bundleBuy.putString("price", price);
        }
        buyFragment.setArguments(bundleBuy);
        fragments.add(buyFragment);

        //村落上传
        PublishFarmBaseCountryFragment buyFragment2 = new PublishFarmBaseCountryFragment();
        // The village page gets the location fields for every release type. Each field is null
        // when the intent carried none.
        Bundle bundleBuy2 = new Bundle();
        bundleBuy2.putString("location", location);
        bundleBuy2.putString("titleStr", titleStr);
        bundleBuy2.putString("provinceCode", provinceCode);
        bundleBuy2.putString("provinceName", provinceName);
        bundleBuy2.putString("cityName", cityName);
        bundleBuy2.putString("cityCode", cityCode);
        bundleBuy2.putString("districtName", districtName);
        bundleBuy2.putString("districtCode", districtCode);
        bundleBuy2.putString("townName", townName);
        bundleBuy2.putString("townCode", townCode);
        bundleBuy2.putString("countryName", countryName);
        bundleBuy2.putString("countryCode", countryCode);

        buyFragment2.setArguments(bundleBuy2);
        fragments.add(buyFragment2);

        // The adapter hands back the prebuilt fragments instead of creating new ones. getCount and
        // getPageTitle therefore rely on fragments and TITLE both holding three entries.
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
        // A limit of 4 covers all three pages from any position, since the farthest page is only
        // two away. So no page is torn down while the user swipes.
        vp.setOffscreenPageLimit(4);
        indicator.setTextSize(getResources().getDimensionPixelSize(R.dimen.base14dp));
        indicator.setTextSizeNormal(getResources().getDimensionPixelSize(R.dimen.base13dp));
        indicator.setTextFocusColor(getResources().getColor(R.color.black));
        indicator.setIndicatorColor(getResources().getColor(R.color.white));
        // The indicator is attached after the adapter is set, and setCurrentItem runs last, so the
        // starting page is selected with both in place.
        indicator.setViewPager(vp);

        vp.setCurrentItem(position);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch is checked. The event is always passed on to super, so the
        // touch still reaches its target whether or not the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * rectangle in the window. Bounds are exclusive, so a touch exactly on an edge counts as
     * outside. For example, an EditText at (20, 100) sized 200 by 50 spans x 20 to 220 and y 100
     * to 150. A touch at (100, 120) returns false, and one at (100, 200) returns true.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取控件在当前窗口的位置
            v.getLocationInWindow(leftTop);

            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }

        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause so the start and end
        // calls pair up.
        StatService.onPageStart(this, "发布房源基本信息");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "发布房源基本信息");
    }

    // 点击事件
    @OnClick({R.id.iv_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_call: //跳转至发布秘籍界面
                // Two analytics events are recorded before the secret-books screen opens.
                MobAnalySDKUtils.add005005();
                MobAnalySDKUtils.add008011001();
                Intent intent = new Intent(PublishFarmBase.this, ReleaseSecretBooksActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the SourceMasterAddVO records held in App.sDB each time this activity is
        // destroyed.
        App.sDB.deleteAll(SourceMasterAddVO.class);
    }

}
