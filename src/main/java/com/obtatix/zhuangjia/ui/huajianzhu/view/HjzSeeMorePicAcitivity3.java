package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.content.Intent;

import java.util.List;

/**
 * Pages through an evaluation's pictures, passed in the "picList" extra joined with '|'.
 */
public class HjzSeeMorePicAcitivity3 extends HjzSeeMorePicAcitivity {

    @Override
    protected List<String> pictures(Intent intent) {
        return split(intent.getStringExtra("picList"), "\\|");
    }
}
