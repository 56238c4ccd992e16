package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;

/**
 * Shows a source's panorama: the page at the "vrUrl" extra, titled with the source's "name".
 */
public class SeePanoramaActivity extends H5Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mToolBarTtitle != null) {
            mToolBarTtitle.setText(getIntent().getStringExtra("name"));
        }
    }

    @Override
    protected String pageUrl() {
        return getIntent().getStringExtra("vrUrl");
    }
}
