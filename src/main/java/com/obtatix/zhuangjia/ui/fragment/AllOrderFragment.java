/*
 * An activity that hosts two order lists in one frame and switches between them with two tabs.
 * onCreate builds both fragments once, shows the first, and wires each tab to recolour the labels,
 * show its own indicator image and swap its fragment into the frame. Both tabs and the initial
 * display go through addFragment. The same two instances are reused on every switch, and the back
 * row closes the activity.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;

import java.util.ArrayList;

public class AllOrderFragment extends FragmentActivity {

    RelativeLayout backRl;
    FrameLayout frameLayout;
    LinearLayout rl_1;
    TextView tv_1;
    ImageView img_1;
    LinearLayout rl_2;
    TextView tv_2;
    ImageView img_2;

    /**
     * Holds both tab fragments in tab order: index 0 is the first tab and index 1 the second.
     */
    private ArrayList<SwipeRefreshBaseFragment> fragments;
    private MyOrderFragment oneFrament;
    private IntegralOrderFragment twoFrament;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_ordrer);
        backRl = (RelativeLayout)findViewById(R.id.back_relative);
        frameLayout = (FrameLayout)findViewById(R.id.order_frame_layout);
        rl_1 = (LinearLayout)findViewById(R.id.rl_1);
        tv_1 = (TextView)findViewById(R.id.tv_1);
        img_1 = (ImageView)findViewById(R.id.img_1);
        rl_2 = (LinearLayout)findViewById(R.id.rl_2);
        tv_2 = (TextView)findViewById(R.id.tv_2);
        img_2 = (ImageView)findViewById(R.id.img_2);

        fragments = new ArrayList<>();
        oneFrament = new MyOrderFragment();
        twoFrament = new IntegralOrderFragment();
        fragments.add(oneFrament);
        fragments.add(twoFrament);

        // The first tab's fragment is shown on open; its highlighted look comes from the layout,
        // not from this code.
        addFragment(oneFrament);

        rl_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab 1 takes the highlight colour and its indicator, and tab 2 is dimmed, before
                // its fragment is swapped in.
                tv_1.setTextColor(getResources().getColor(R.color.color_35C0A3));
                img_1.setVisibility(View.VISIBLE);
                tv_2.setTextColor(getResources().getColor(R.color.color_191636));
                img_2.setVisibility(View.GONE);
                addFragment(oneFrament);
            }
        });

        rl_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mirror of the first tab: tab 2 is highlighted and tab 1 dimmed.
                tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                img_1.setVisibility(View.GONE);
                tv_2.setTextColor(getResources().getColor(R.color.color_35C0A3));
                img_2.setVisibility(View.VISIBLE);
                addFragment(twoFrament);
            }
        });

        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 显示当前Fragment
     */
    public void addFragment(SwipeRefreshBaseFragment frag){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment currently sits in the frame before adding frag, so
        // only one list is attached at a time.
        fragmentTransaction.replace(R.id.order_frame_layout, frag);
        // commit schedules the transaction rather than running it at once.
        fragmentTransaction.commit();
    }
}
