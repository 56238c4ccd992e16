package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Round image (a head picture): the library's circle image view under the project's name. */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
