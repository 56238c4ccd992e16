/*
 * Shows a three-tab screen: a row of three clickable tab headers above a pager that holds three
 * picture fragments, one per tab. onCreate copies the launching intent's string extras into static
 * fields, wires the back and call buttons, builds the fragment list and attaches it to the pager
 * through the inner adapter. Two paths keep the header row and the page in step: a header click
 * restyles the headers and moves the pager, and the page-change listener restyles them whenever a
 * page is selected, including after a swipe. Header indexes 1, 2 and 3 match pages 0, 1 and 2,
 * which is the order the fragments are added.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.widget.ViewPagerForScrollView;

import java.util.ArrayList;

/**
 * 免费摆样机、证书
 */

public class HjzFreeAndProvedActivity extends FragmentActivity {
    /**
     * Tab header containers, labels and indicator images; header n belongs to pager page n-1, so
     * these trios must stay aligned with the order of the fragment list.
     */
    RelativeLayout rl_1,rl_2,rl_3;
    TextView tv_1,tv_2,tv_3;
    ImageView img_1,img_2,img_3;
    ViewPagerForScrollView myCollectviewpager;
    private ArrayList<Fragment> fragments;
    private HjzPictureFragment1 oneFragment;
    private HjzPictureFragment2 twoFragment;
    private HjzPictureFragment3 threeFragment;
    /**
     * Static, so it outlives this activity and is shared by every instance; each onCreate
     * overwrites it with the value from the newest intent.
     */
    public static String uid;

    ImageView backImg,callImg;
    //由Intent传来的数据
    public static String price,reduction,handPrice,price1,reduction1,handPrice1,price2,reduction2,handPrice2,modelCode,houseStyle,structure
            ,buildingStyle,floor,depth,wideface;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_free_and_proved);
        // getStringExtra returns null for any key the caller did not put, so any of these static
        // fields may be null; nothing here checks them.
        uid=getIntent().getStringExtra("uid");
        Bundle bundle=getIntent().getExtras();
        price=getIntent().getStringExtra("price");
        handPrice=getIntent().getStringExtra("handPrice");
        reduction=getIntent().getStringExtra("reduction");
        price1=getIntent().getStringExtra("price1");
        handPrice1=getIntent().getStringExtra("handPrice1");
        reduction1=getIntent().getStringExtra("reduction1");
        price2=getIntent().getStringExtra("price2");
        handPrice2=getIntent().getStringExtra("handPrice2");
        reduction2=getIntent().getStringExtra("reduction2");
        modelCode=getIntent().getStringExtra("modelCode");
        houseStyle=getIntent().getStringExtra("houseStyle");
        structure=getIntent().getStringExtra("structure");
        buildingStyle=getIntent().getStringExtra("buildingStyle");
        floor=getIntent().getStringExtra("floor");
        depth=getIntent().getStringExtra("depth");
        wideface=getIntent().getStringExtra("wideface");
        // These lookups must run after setContentView, otherwise each returns null and the
        // listener registrations below would throw.
        backImg=(ImageView)findViewById(R.id.finish_back_img);
        callImg=(ImageView)findViewById(R.id.call_service_img);
        rl_1=(RelativeLayout)findViewById(R.id.rl_1);
        tv_1=(TextView) findViewById(R.id.tv_1);
        img_1=(ImageView) findViewById(R.id.img_1);
        rl_2=(RelativeLayout)findViewById(R.id.rl_2);
        tv_2=(TextView) findViewById(R.id.tv_2);
        img_2=(ImageView) findViewById(R.id.img_2);
        rl_3=(RelativeLayout)findViewById(R.id.rl_3);
        tv_3=(TextView) findViewById(R.id.tv_3);
        img_3=(ImageView) findViewById(R.id.img_3);

        myCollectviewpager=(ViewPagerForScrollView) findViewById(R.id.my_collect_viewpager);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        callImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppHelper.callPhone();
            }
        });
        // Insertion order fixes page order: positions 0, 1 and 2 map to the first, second and
        // third fragment, which both the header click listeners and onPageSelected rely on.
        fragments = new ArrayList<Fragment>();
        oneFragment = new HjzPictureFragment1();
        twoFragment = new HjzPictureFragment2();
        threeFragment = new HjzPictureFragment3();
        fragments.add(oneFragment);
        fragments.add(twoFragment);
        fragments.add(threeFragment);
        // Clicking the first header highlights its label color, shows its indicator and greys the
        // other two, then smooth-scrolls (second argument true) to page 0. Typeface is not touched
        // here; bold comes from onPageSelected once the pager reports the new page.
        rl_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                img_1.setVisibility(View.VISIBLE);
                tv_2.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_2.setVisibility(View.GONE);
                tv_3.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_3.setVisibility(View.GONE);
                myCollectviewpager.setCurrentItem(0,true);

            }
        });
        rl_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_1.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_1.setVisibility(View.GONE);
                tv_2.setTextColor(getResources().getColor(R.color.color_191636));
                img_2.setVisibility(View.VISIBLE);
                tv_3.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_3.setVisibility(View.GONE);

                myCollectviewpager.setCurrentItem(1,true);

            }
        });
        // Does the same as the other two headers, for page 2; the statements run in a different
        // order but leave the same final state.
        rl_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_1.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_1.setVisibility(View.GONE);
                tv_3.setTextColor(getResources().getColor(R.color.color_191636));
                img_3.setVisibility(View.VISIBLE);
                tv_2.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_2.setVisibility(View.GONE);

                myCollectviewpager.setCurrentItem(2,true);

            }
        });
        //适配器
        FragmentVPAdapter buttonadapter = new FragmentVPAdapter(getSupportFragmentManager(),fragments);
        //设置适配器
        myCollectviewpager.setAdapter(buttonadapter);
        //给ViewPager添加监听
        myCollectviewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Runs for swipes as well as for setCurrentItem calls that change the page; besides
            // color and indicator it makes the selected label bold and the other two normal.
            @Override
            public void onPageSelected(int position) {
                //根据选中的页面更新标签样式
                if (position==0){
                    tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                    tv_1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                    img_1.setVisibility(View.VISIBLE);
                    tv_2.setTextColor(getResources().getColor(R.color.color_999aa8));
                    tv_2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    img_2.setVisibility(View.GONE);
                    tv_3.setTextColor(getResources().getColor(R.color.color_999aa8));
                    tv_3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    img_3.setVisibility(View.GONE);
                }else if (position==1){
                    tv_1.setTextColor(getResources().getColor(R.color.color_999aa8));
                    img_1.setVisibility(View.GONE);
                    tv_1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_2.setTextColor(getResources().getColor(R.color.color_191636));
                    tv_2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    img_2.setVisibility(View.VISIBLE);
                    tv_3.setTextColor(getResources().getColor(R.color.color_999aa8));
                    tv_3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    img_3.setVisibility(View.GONE);
                }else {
                    // Any position other than 0 or 1 lands here; with three pages that can only be
                    // 2.
                    tv_1.setTextColor(getResources().getColor(R.color.color_999aa8));
                    img_1.setVisibility(View.GONE);
                    tv_1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                    tv_2.setTextColor(getResources().getColor(R.color.color_999aa8));
                    tv_2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    img_2.setVisibility(View.GONE);
                    tv_3.setTextColor(getResources().getColor(R.color.color_191636));
                    tv_3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    img_3.setVisibility(View.VISIBLE);
                }

            }

            // Scroll progress and scroll state are ignored, so the headers change only once a page
            // is selected, not during a drag.
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }
    /**
     * Non-static inner class, so each instance holds a reference to the enclosing activity. It
     * serves pages straight from the list it is given; that list is the activity's own instance,
     * so changes to it change what the adapter reports.
     */
    class FragmentVPAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragments;

        public FragmentVPAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;

        }
        //返回指定位置的Fragment
        @Override
        public Fragment getItem(int position) {

            // FragmentPagerAdapter calls this only when the FragmentManager does not already hold
            // a fragment for the position; a position outside 0 to size-1 throws
            // IndexOutOfBoundsException from ArrayList.get.
            return fragments.get(position);
        }

        //显示数量
        @Override
        public int getCount() {

            // Page count follows the list size, three here; the header code handles exactly three
            // positions.
            return fragments.size();
        }
    }
}
