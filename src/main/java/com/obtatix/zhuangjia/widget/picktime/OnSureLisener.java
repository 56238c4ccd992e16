package com.obtatix.zhuangjia.widget.picktime;

import java.util.Date;

/** Told what a DatePickDialog's 确定 picked, or that 取消 was pressed. */
public interface OnSureLisener {
    /** @param date the picked {@link Date} */
    void onSure(Object date);

    /**
     * @param strTime the pick as "yyyy-MM-dd HH:mm", or "yyyy-MM-dd" for a date-only dialog
     * @param longTime the pick in milliseconds
     */
    void onSureString(String strTime, Long longTime);

    void onCancle();
}
