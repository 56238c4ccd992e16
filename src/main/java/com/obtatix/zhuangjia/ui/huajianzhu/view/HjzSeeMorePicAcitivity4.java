package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.content.Intent;

import java.util.List;

/**
 * Pages through a change record's pictures, passed in the "weChatPics" extra joined with ','.
 */
public class HjzSeeMorePicAcitivity4 extends HjzSeeMorePicAcitivity {

    @Override
    protected List<String> pictures(Intent intent) {
        return split(intent.getStringExtra("weChatPics"), "\\,");
    }
}
