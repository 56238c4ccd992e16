/*
 * Hosts two child pages, MycollectFragmenyt and BrowsingHistoryFragment, and switches between them
 * with a two-button radio group. createView builds both pages once and shows the first at once.
 * After that, each change of the checked button swaps which page is shown, and addFragment
 * performs the swap in the child fragment manager.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;

import java.util.ArrayList;

/**
 * 我的收藏
 */

public class CollectFragment extends SwipeRefreshBaseFragment {

    @Bind(R.id.radiogroup)
    RadioGroup radiogroup;
    @Bind(R.id.rbt_one)
    RadioButton rbt_one;
    @Bind(R.id.rbt_two)
    RadioButton rbt_two;
    private ArrayList<Fragment> fragments;
    private MycollectFragmenyt oneFrament;
    private BrowsingHistoryFragment twoFrament;



    /**
     * 获取所有的layoutId
     *
     * @return
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect;
    }

    /**
     * 创建view，所有view的findview和初始化都在这里面做
     * @param container
     * @param parentView
     * @param savedInstanceState
     */
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        oneFrament = new MycollectFragmenyt();
        twoFrament = new BrowsingHistoryFragment();
        fragments.add(oneFrament);
        fragments.add(twoFrament);
        // The first page is shown without waiting for a check change, so the container is filled
        // before the user taps anything.
        addFragment(oneFrament);
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known ids act; any other checked id leaves the current page in
                // place.
                switch (checkedId){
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
    /**
     * replace() removes whatever sits in message_viewpage, so only one tab is attached at a time.
     * The same two instances are reused on every switch, through this fragment's child manager.
     */
    public void addFragment(Fragment fragment) {
        FragmentManager fManager = getChildFragmentManager();
        // 获取一个Fragment事务
        FragmentTransaction fTransaction = fManager.beginTransaction();
        // 使用replace()方法替换Fragment,只显示一个在最上面
        fTransaction.replace(R.id.message_viewpage, fragment);
        // 提交一个事务
        fTransaction.commit();
    }
}
