/*
 * Discovery screen that shows four FindFragment tabs in a ViewPager under a CustomIndicator. Each
 * fragment receives one discovery type code under the argument key "value", and the tab titles
 * come from TITLE_TEXT in the same order, so list index, type code and title must stay aligned.
 * The starting tab comes from the launching intent's int extra "value". Time on the screen is
 * reported to MobclickAgent in onResume and onPause.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.FindFragment;
import com.obtatix.zhuangjia.ui.fragment.OrderFragment;
import com.obtatix.zhuangjia.widget.CustomIndicator;

import java.util.ArrayList;

public class FindActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    //出品实时热点传449700730001 出品庄家解读传449700730002 出品健康生活传449700730003 出品庄家出品传449700730004
    public static final String DISCOVERY_TYPE_REDIAN = "449700730001";
    public static final String DISCOVERY_TYPE_JIEDU = "449700730002";
    public static final String DISCOVERY_TYPE_JIANKANG = "449700730003";
    public static final String DISCOVERY_TYPE_ZHUANGJIA = "449700730004";
    private String mType = "449700730001";

    @Bind( R.id.view_pager )
    ViewPager mViewPager;
    @Bind( R.id.indicator )
    CustomIndicator indicator;

    private ArrayList<Fragment> fragments;

    private FragmentStatePagerAdapter mPagerAdapter;
    /**
     * Indexed by pager position in getPageTitle, so it needs one entry per fragment; adding a
     * fifth fragment without a fifth title would throw ArrayIndexOutOfBoundsException.
     */
    private static final String[] TITLE_TEXT = new String[]{"实时热点", "庄家解读", "健康生活", "庄家出品"};

    @Override
    public int providerLayoutId() {
        return R.layout.activity_find;
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        mToolBarTtitle.setText( "发现" );
        // Defaults to 0, the first tab, when the intent carries no extra; it is applied at the end
        // of onCreate, once the adapter and indicator are set up.
        int position = getIntent().getIntExtra( "value", 0 );
        fragments = new ArrayList<>();
        FindFragment realTime = new FindFragment();
        Bundle arguments1 = new Bundle();
        // Each fragment reads its type code from this "value" argument. The key matches the intent
        // extra's name, but the two carry different things: a String code here and an int position
        // there.
        arguments1.putString( "value", DISCOVERY_TYPE_REDIAN );
        realTime.setArguments( arguments1 );
        fragments.add( realTime );
        FindFragment owlJieDu = new FindFragment();
        Bundle arguments2 = new Bundle();
        arguments2.putString( "value", DISCOVERY_TYPE_JIEDU );
        owlJieDu.setArguments( arguments2 );
        fragments.add( owlJieDu );
        FindFragment lifeHealth = new FindFragment();
        Bundle arguments3 = new Bundle();
        arguments3.putString( "value", DISCOVERY_TYPE_JIANKANG );
        lifeHealth.setArguments( arguments3 );
        fragments.add( lifeHealth );
        FindFragment zhuangjiaProduct = new FindFragment();
        Bundle arguments4 = new Bundle();
        arguments4.putString( "value", DISCOVERY_TYPE_ZHUANGJIA );
        zhuangjiaProduct.setArguments( arguments4 );
        fragments.add( zhuangjiaProduct );
        // The state adapter serves fragments from this prebuilt list instead of creating them in
        // getItem, so getItem always returns the same four instances.
        mPagerAdapter = new FragmentStatePagerAdapter(
                getSupportFragmentManager() ) {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem( int position ) {
                return fragments.get( position );
            }

            @Override
            public CharSequence getPageTitle( int position ) {
                return TITLE_TEXT[position];
            }

        };
        mViewPager.setAdapter( mPagerAdapter );
        // With 4 pages no page is ever more than three away from the current one, so a limit of 4
        // keeps every page alive and switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit( 4 );
        // setTextSize receives pixels here, converted from the base13dp dimension for the current
        // screen density.
        indicator.setTextSize( this.getResources().getDimensionPixelSize( R.dimen.base13dp ) );
        indicator.setViewPager( mViewPager );
        // ViewPager clamps the position into 0..3, so an out-of-range extra such as 7 opens the
        // last tab.
        mViewPager.setCurrentItem( position );
    }

    @Override
    public void requestDataRefresh() {
        for( Fragment findFragment : fragments ) {
            ((OrderFragment) findFragment).requestDataRefresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call below so the analytics agent sees when this screen starts
        // and stops being shown.
        MobclickAgent.onResume( this );
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause( this );
    }
}
