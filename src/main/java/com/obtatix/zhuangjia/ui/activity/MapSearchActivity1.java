package com.obtatix.zhuangjia.ui.activity;

/**
 * The destination picker the house details use: the same search, returning result code 5.
 */
public class MapSearchActivity1 extends MapSearchActivity {

    @Override
    protected int resultCode() {
        return 5;
    }
}
