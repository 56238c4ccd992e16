package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.ShareDialog;

/**
 * The web page of URLDetailActivity1 with a share button in the toolbar: it shares the page's
 * link under the topic's name and subtitle.
 */
public class URLDetailActivity extends URLDetailActivity1 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbarFuncIv.setVisibility(View.VISIBLE);
        mToolbarFuncIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_share));
        mToolbarFuncRl.setOnClickListener(v -> new ShareDialog(this, mBean.getTopicName(),
                mBean.getTopicSubtitle(), mBean.getShareUrl(), mBean.getTopicPic()));
    }
}
