/*
 * Feeds a choice list of ReleaseRentEntity define entries, showing each entry's define name
 * through the shared ChooseTextAdapter row drawing and highlight logic.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.javabean.ReleaseRentEntity;

import java.util.List;

/**
 * Options of the rent-request position and price filters; the chosen one in green.
 */
public class BegrentpopListAdapter extends ChooseTextAdapter<ReleaseRentEntity.DefineListDTOX.DefineListDTO> {

    public BegrentpopListAdapter(Context context, List<ReleaseRentEntity.DefineListDTOX.DefineListDTO> list) {
        super(context, list);
    }

    /**
     * Marks the row at position as chosen and redraws; -1 clears the highlight, since
     * ChooseTextAdapter compares every row index against this value.
     */
    public void setChoosePosition(int position) {
        setClickPos(position);
    }

    @Override
    protected String getText(ReleaseRentEntity.DefineListDTOX.DefineListDTO item) {
        return item.getDefineName();
    }
}
