/*
 * Hosts a two-tab screen that shows either the collection list or the browsing history in one
 * container, switched by a radio group. createView builds both child fragments each time the view
 * is created and shows the first. The checked-change listener then swaps in the matching child
 * through addFragment.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;

import java.util.ArrayList;

public class HJZCollectFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.radiogroup)
    RadioGroup radiogroup;@Bind(R.id.rbt_one)
    RadioButton rbt_one;@Bind(R.id.rbt_two)
    RadioButton rbt_two;
    private ArrayList<Fragment> fragments;
    private HJZMycollectFragmenyt oneFrament;
    private HJZBrowsingHistoryFragment twoFrament;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect_hjz;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        oneFrament = new HJZMycollectFragmenyt();
        twoFrament = new HJZBrowsingHistoryFragment();
        fragments.add(oneFrament);
        fragments.add(twoFrament);
        // The first child is shown on entry, whatever the radio group's checked state.
        addFragment(oneFrament);
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id is ignored, such as -1 when the check is cleared.
                switch (checkedId) {
                    case R.id.rbt_one:
                        addFragment(oneFrament);
                        break;
                    case R.id.rbt_two:
                        addFragment(twoFrament);
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("CollectFragment","onResume()");

    }


    /**
     * Uses the child fragment manager and replace without a back stack, so the previous child is
     * removed and Back does not return to it; commit is applied asynchronously.
     */
    public void addFragment(Fragment fragment) {
        FragmentManager fragmentManager =getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.message_viewpage, fragment);
        transaction.commit();
    }

}
