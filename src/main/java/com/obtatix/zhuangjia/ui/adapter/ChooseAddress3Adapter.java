package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.javabean.AddressEntity;

import java.util.ArrayList;

/**
 * Level 1 of the rent-request area filter; rows as in ChooseAddress2Adapter.
 */
public class ChooseAddress3Adapter extends ChooseAddress2Adapter {

    public ChooseAddress3Adapter(Context context, ArrayList<AddressEntity.ListBean> list) {
        super(context, list);
    }
}
