package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.javabean.AddressEntity;

import java.util.ArrayList;

/**
 * Level 2 of the rent-request area filter; rows as in ChooseAddress2Adapter.
 */
public class ChooseAddress4Adapter extends ChooseAddress2Adapter {

    public ChooseAddress4Adapter(Context context, ArrayList<AddressEntity.ListBean> list) {
        super(context, list);
    }
}
