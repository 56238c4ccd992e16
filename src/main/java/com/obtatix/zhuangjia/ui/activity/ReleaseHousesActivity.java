package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.IWantToRentFragment;

/**
 * 提交房源线索: the screen that hosts IWantToRentFragment, where a user submits a house to rent
 * out.
 */
public class ReleaseHousesActivity extends SwipeRefreshBaseActivity {

    @Override
    public int providerLayoutId() {
        return R.layout.activity_release_houses;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            addFragment(R.id.fl_container, new IWantToRentFragment());
        }
    }
}
