/*
 * Although it extends a fragment base, this class acts as a tab host: a radio group picks which of
 * five order fragments fills a frame layout. createView builds all five instances once, shows the
 * first, and maps each radio button id to one of them. Each check change replaces the frame's
 * content through the child fragment manager. The instances are kept in fields, so returning to a
 * tab reuses the same fragment object.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.ui.fragment.CommissionOrderFragment;
import com.obtatix.zhuangjia.ui.fragment.CustomizeFragment;
import com.obtatix.zhuangjia.ui.fragment.HardcoverCheckInFragment;
import com.obtatix.zhuangjia.ui.fragment.PromotionOrderFragment;
import com.obtatix.zhuangjia.ui.fragment.SeeHouseOrderFragment;

import java.util.ArrayList;

public class MyOrderActivity extends SwipeRefreshBaseFragment {

    @Bind(R.id.radiogroup)
    RadioGroup radioGroup;

    /**
     * Filled in createView with the five fragments in tab order.
     */
    private ArrayList<SwipeRefreshBaseFragment> fragments;
    private CustomizeFragment customizeFragment;
    private HardcoverCheckInFragment hardcoverCheckInFragment;
    private SeeHouseOrderFragment seeHouseOrderFragment;
    private CommissionOrderFragment commissionOrderFragment;
    private PromotionOrderFragment promotionOrderFragment;
    @Bind(R.id.order_frame_layout)
    FrameLayout frameLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragmentactivity_my_ordrer;

    }

    /**
     * initComponet must run before the list is filled and before addFragment, since the fragment
     * fields are null until then.
     */
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {

        fragments = new ArrayList<SwipeRefreshBaseFragment>();
        initComponet();
        fragments.add(customizeFragment);
        fragments.add(hardcoverCheckInFragment);
        fragments.add(seeHouseOrderFragment);
        fragments.add(commissionOrderFragment);
        fragments.add(promotionOrderFragment);
        // Shows the first tab's fragment directly, because the listener is attached only
        // afterwards and setting it does not fire for the current state.
        addFragment(customizeFragment);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids not listed here leave the frame unchanged. For example, checking rbt_two
                // swaps in commissionOrderFragment.
                switch (checkedId) {
                    case R.id.rbt_one1:

                        addFragment(customizeFragment);
                        break;
                    case R.id.rbt_one2:

                        addFragment(hardcoverCheckInFragment);
                        break;
                    case R.id.rbt_one:

                        addFragment(seeHouseOrderFragment);
                        break;
                    case R.id.rbt_two:

                        addFragment(commissionOrderFragment);
                        break;
                    case R.id.rbt_three:

                        addFragment(promotionOrderFragment);
                        break;
                }
            }
        });

    }

    /**
     * Creates one instance per tab. Calling it again would replace the fields with fresh
     * fragments.
     */
    private void initComponet() {
        customizeFragment = new CustomizeFragment();
        hardcoverCheckInFragment = new HardcoverCheckInFragment();
        seeHouseOrderFragment = new SeeHouseOrderFragment();
        commissionOrderFragment = new CommissionOrderFragment();
        promotionOrderFragment = new PromotionOrderFragment();

    }


    /**
     * Replaces whatever is in the frame layout with the given fragment. Each tab reuses the same
     * instance. It goes through this fragment's child fragment manager. The transaction is not
     * added to the back stack, so Back does not step through tabs. commit() applies the change
     * later, not immediately.
     */
    public void addFragment(SwipeRefreshBaseFragment Fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.order_frame_layout, Fragment);
        transaction.commit();
    }
}
