/*
 * Shows one image or video thumbnail given by the "imageUrl" argument, loaded with Glide. A play
 * overlay appears only when the address contains "mp4"; clicking it opens VideoActivity with the
 * query part removed. Clicking the image opens SeeMorePicAcitivity3 with the address as "picList",
 * starting at position 0.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.activity.SeeMorePicAcitivity3;
import com.obtatix.zhuangjia.ui.activity.VideoActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;

public class LookPicFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.video_img)
    ImageView videoImg;

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        final String imageUrl = getArguments().getString("imageUrl");
        Glide.with(getActivity()).load(imageUrl).into(ivImage);
        // Detection is a plain substring test, so "mp4" anywhere in the address, even in its
        // query, shows the overlay.
        if (imageUrl.contains("mp4")) {
            videoImg.setVisibility(View.VISIBLE);
        } else {
            videoImg.setVisibility(View.GONE);
        }
        videoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is attached whatever the overlay's visibility, so the substring
                // test is repeated here before the video is opened.
                if (imageUrl.contains("mp4")) {
                    // Strip the query part, if any, from the video address
                    int queryIndex = imageUrl.indexOf("?");
                    // For example, "a/b.mp4?x=1" becomes "a/b.mp4"; an address without "?" is used
                    // whole.
                    String url = queryIndex >= 0 ? imageUrl.substring(0, queryIndex) : imageUrl;

                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("videoUrl", url);
                    startActivity(intent);
                }
            }
        });
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SeeMorePicAcitivity3.class);
                // picList receives the single address string, and clickPosition 0 selects its
                // first entry.
                intent.putExtra("picList", imageUrl);
                intent.putExtra("clickPosition", 0);
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_look_pic;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
