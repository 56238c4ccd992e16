package com.obtatix.zhuangjia.ui.activity;

/**
 * CalendarWatchActivity for HardCoverActivity, whose onActivityResult takes the picked day with
 * result code 2.
 */
public class CalendarWatchActivity1 extends CalendarWatchActivity {

    @Override
    protected int resultCode() {
        return 2;
    }
}
