package com.obtatix.zhuangjia.widget.banner;

/** Told which picture of a Banner was tapped. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
