package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;

import com.obtatix.zhuangjia.javabean.DiscoveryEntity;

/**
 * Shows the web page of a DiscoveryEntity.ListBean passed as the "value" extra: its shareUrl in
 * the page, its topicName as the title.
 */
public class URLDetailActivity1 extends H5Activity {

    protected DiscoveryEntity.ListBean mBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mBean = getIntent().getParcelableExtra("value");
        super.onCreate(savedInstanceState);
        if (mToolBarTtitle != null) {
            mToolBarTtitle.setText(mBean.getTopicName());
        }
    }

    @Override
    protected String pageUrl() {
        return mBean.getShareUrl();
    }
}
