/*
 * Serves as a menu of four rows, each of which opens a different activity. Clicks reach onClick
 * through the binder, which also fills the three layout fields. createView adds nothing, so the
 * fragment loads no data of its own. onDestroyView calls ButterKnife.unbind to clear those fields
 * together with the view.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.activity.CrowdListActivity;
import com.obtatix.zhuangjia.ui.activity.FindActivity;
import com.obtatix.zhuangjia.ui.activity.KnowledgeListActivity;
import com.obtatix.zhuangjia.ui.activity.VillageListActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;

public class CommuneFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.rl_share_farm)
    RelativeLayout rlShareFarm;
    @Bind(R.id.rl_find)
    RelativeLayout rlFind;
    @Bind(R.id.rl_village)
    RelativeLayout rlVillage;
    /**
     * Reused for every launch, so it only holds the last Intent started.
     */
    private Intent intent;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commune;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {


    }

    @OnClick({R.id.rl_share_farm, R.id.rl_village, R.id.rl_find,R.id.rl_knowleage})
    public void onClick(View view) {
        // Chooses by the clicked view's id. An id other than these four does nothing.
        switch (view.getId()) {
            case R.id.rl_share_farm:
                intent = new Intent(getActivity(), CrowdListActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_village:
                intent = new Intent(getActivity(), VillageListActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_find:
                intent = new Intent(getActivity(), FindActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_knowleage:
                intent = new Intent(getActivity(), KnowledgeListActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView sets the bound fields to null, so they must not be
        // used once the view is destroyed.
        ButterKnife.unbind(this);
    }
}
