package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CityBean;
import com.obtatix.zhuangjia.ui.adapter.CitiesAdapter;
import com.obtatix.zhuangjia.ui.base.BaseSuperFragment;

import java.util.ArrayList;

/**
 * The city tab of CityChangeActivity (国内(含港澳台)): the city history on top, then each
 * province's label and its cities, as CitiesAdapter lays them out.
 */
public class ChangeCityFragment extends BaseSuperFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_city;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        RecyclerView rv = (RecyclerView) parentView.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(new CitiesAdapter(getActivity(), new ArrayList<CityBean.SearchCityDTO>()));
    }
}
