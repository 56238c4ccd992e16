package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;

/**
 * Slide of a listing's picture carousel: the picture at the slide's url, loaded with Glide and
 * fitted by the slide's scale type; a tap goes to the slide's click listener.
 */
public class PaySourceSliderView extends BaseSliderView {

    public PaySourceSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        ImageView target = new ImageView(getContext());
        switch (getScaleType()) {
            case Fit:
                target.setScaleType(ImageView.ScaleType.FIT_XY);
                break;
            case CenterInside:
                target.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                break;
            case FitCenterCrop:
            case CenterCrop:
                target.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
        }
        target.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSliderClickListener != null) {
                    mOnSliderClickListener.onSliderClick(PaySourceSliderView.this);
                }
            }
        });
        if (getUrl() != null) {
            Glide.with(getContext()).load(getUrl()).into(target);
        }
        return target;
    }
}
