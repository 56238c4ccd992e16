/*
 * Shows a grid of pictures taken from the "pic" argument. The string is split on '|', empty pieces
 * are dropped, and the remaining entries are reversed. The column count depends on the "arg"
 * position and on whether "vrShow" is non-empty. The adapter receives the list together with the
 * position, vrShow and the name value.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.adapter.SeePicAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;

public class SeePicFragment extends SwipeRefreshBaseFragment {

    private EmptyRecyclerView mRv;
    private String vrShow;
    private String name;
    private ArrayList<String> picList = new ArrayList<>();
    private SeePicAdapter mAdapter;

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        mRv = (EmptyRecyclerView) parentView.findViewById(R.id.mrv);
        Bundle mBundle = getArguments();
        int pos = mBundle.getInt("arg");
        vrShow = mBundle.getString("vrShow");
        String pic = mBundle.getString("pic");
        name = mBundle.getString("pic");
        // A null or empty pic becomes "". Splitting "" gives one empty element, which the loop
        // skips, so picList ends up empty.
        if (pic == null || "".equals(pic)) {
            pic = "";
        }
        // Pictures are '|'-separated; they are collected in reverse order
        String[] sourcePicsAry = pic.split("\\|");
        // Clearing the list keeps a repeated createView on the same instance from doubling the
        // entries.
        picList.clear();
        // The loop walks backwards and skips empty pieces: "a|b||c" splits to [a, b, "", c] and
        // yields [c, b, a].
        for (int i = sourcePicsAry.length - 1; i > -1; i--) {
            if (!TextUtils.isEmpty(sourcePicsAry[i])) {
                picList.add(sourcePicsAry[i]);
            }
        }
        if (!TextUtils.isEmpty(vrShow)) {
            // When vrShow is set, positions 0 and 1 get one column and every other position gets
            // two. Without vrShow, only position 0 gets one column.
            if (pos == 0 || pos == 1) {
                mRv.setLayoutManager(new GridLayoutManager(getContext(), 1));
            } else {
                mRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
            }
        } else {
            if (pos == 0) {
                mRv.setLayoutManager(new GridLayoutManager(getContext(), 1));
            } else {
                mRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
            }
        }
        mAdapter = new SeePicAdapter(getActivity(), name, picList, pos, vrShow);
        mRv.setAdapter(mAdapter);
        // This attaches the scroll listener that SwipeRefreshBaseFragment provides to the grid.
        mRv.addOnScrollListener(onRcvScrollListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_see_pic;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
