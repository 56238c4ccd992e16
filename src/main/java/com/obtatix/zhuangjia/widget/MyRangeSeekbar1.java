package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The range bar over text marks of {@link MyRangeSeekbar}, under the name its screens use. */
public class MyRangeSeekbar1 extends MyRangeSeekbar {

    public MyRangeSeekbar1(Context context) {
        super(context);
    }

    public MyRangeSeekbar1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
