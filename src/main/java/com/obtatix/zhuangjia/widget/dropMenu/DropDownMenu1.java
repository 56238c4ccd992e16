package com.obtatix.zhuangjia.widget.dropMenu;

import android.content.Context;
import android.util.AttributeSet;

/** The filter bar of {@link DropDownMenu}, under the name its screen uses. */
public class DropDownMenu1 extends DropDownMenu {

    public DropDownMenu1(Context context) {
        super(context);
    }

    public DropDownMenu1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
