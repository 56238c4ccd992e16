package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The home page's pull-to-refresh container: a {@link MultiSwipeRefreshLayout} whose header also
 * tells how many houses are listed and how much farmers have earned (setStr).
 */
public class MySwipeRefreshLayout extends MultiSwipeRefreshLayout {
    private final TextView mStrText;

    public MySwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStrText = new TextView(context);
        mStrText.setGravity(Gravity.CENTER);
        ((ViewGroup) getChildAt(0)).addView(mStrText);
    }

    /**
     * @param sourceNums the number of houses listed, e.g. "1200套"
     * @param income     the farmers' income, e.g. "300万"
     */
    public void setStr(String sourceNums, String income) {
        mStrText.setText("已上线房源" + sourceNums + "，助农增收" + income);
    }
}
