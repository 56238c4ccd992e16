package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.javabean.AddressEntity;

import java.util.ArrayList;

/**
 * The area list of ChooseAddressActivity, one level at a time.
 */
public class ChooseAddressAdapter extends ChooseAddress2Adapter {

    public ChooseAddressAdapter(Context context, ArrayList<AddressEntity.ListBean> list) {
        super(context, list);
    }

    /** Empties the rows shown (the list held, in place). */
    public void clearData() {
        if (mData != null) {
            mData.clear();
        }
        notifyDataSetChanged();
    }
}
