/*
 * Displays one image in full: createView reads the "imageUrl" argument and Glide loads it into
 * ivImage, inflated from the fragment_more_pic layout.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;

public class SeeMorePicFragment extends SwipeRefreshBaseFragment {


    @Bind(R.id.iv_image)
    ImageView ivImage;

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // The fragment must be created with an arguments Bundle. Without one, getArguments()
        // returns null and this line throws.
        String imageUrl = getArguments().getString("imageUrl");
        Glide.with(getActivity()).load(imageUrl).into(ivImage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_pic;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
