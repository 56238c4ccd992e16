package com.obtatix.zhuangjia.listener;

import com.obtatix.zhuangjia.widget.WheelView;

/** Told when a wheel's current item changes. */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
