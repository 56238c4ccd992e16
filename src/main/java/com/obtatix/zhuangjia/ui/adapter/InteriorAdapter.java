package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.javabean.QueryFarmDesignsEntity;

import java.util.ArrayList;

/**
 * The interior designs to choose from; rows and choice as in ExteriorAdapter.
 */
public class InteriorAdapter extends ExteriorAdapter {

    public InteriorAdapter(Context context, ArrayList<QueryFarmDesignsEntity.ListBean> list) {
        super(context, list);
    }
}
