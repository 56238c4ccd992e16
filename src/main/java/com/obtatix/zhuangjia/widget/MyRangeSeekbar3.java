package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The range bar over text marks of {@link MyRangeSeekbar}, under the name its screens use. */
public class MyRangeSeekbar3 extends MyRangeSeekbar {

    public MyRangeSeekbar3(Context context) {
        super(context);
    }

    public MyRangeSeekbar3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
