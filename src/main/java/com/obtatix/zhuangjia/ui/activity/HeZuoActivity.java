package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;

/**
 * The cooperation (加盟合作) page the home list offers when it has nothing to show: the same
 * cooperation article the home menu's 加盟合作 entry opens.
 */
public class HeZuoActivity extends H5Activity {

    private static final String COOPERATION_URL = "https://articles.example/cooperation";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("加盟合作");
    }

    @Override
    protected String pageUrl() {
        return COOPERATION_URL;
    }
}
