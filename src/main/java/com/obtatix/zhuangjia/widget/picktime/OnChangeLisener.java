package com.obtatix.zhuangjia.widget.picktime;

import java.util.Date;

/** Told of each change of a DatePickDialog's wheels. */
public interface OnChangeLisener {
    void onChanged(Date date);
}
