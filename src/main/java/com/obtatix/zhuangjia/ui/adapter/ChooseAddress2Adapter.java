package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.javabean.AddressEntity;

import java.util.ArrayList;

/**
 * One level of the province / city / district picker: the area names, the tapped one in green.
 */
public class ChooseAddress2Adapter extends ChooseTextAdapter<AddressEntity.ListBean> {

    public ChooseAddress2Adapter(Context context, ArrayList<AddressEntity.ListBean> list) {
        super(context, list);
    }

    /** New rows with the highlight at clickPosition (-1 for none). */
    public void setData(ArrayList<AddressEntity.ListBean> list, int clickPosition) {
        mClickPos = clickPosition;
        setData(list);
    }

    @Override
    protected String getText(AddressEntity.ListBean item) {
        return item.getName();
    }
}
