/*
 * Declares a fragment on the swipe-refresh base whose layout id is 0 and whose createView does
 * nothing, so it builds no content of its own.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;

public class IssueHousingResourceFragment extends SwipeRefreshBaseFragment {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {

    }
}
