package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Frame holding a card of a card pager; a card's page is told to open its detail through GotoDetailListener. */
public class DragLayout extends FrameLayout {

    public DragLayout(Context context) {
        super(context);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A card page that can open its detail. */
    public interface GotoDetailListener {
        void gotoDetail();
    }
}
