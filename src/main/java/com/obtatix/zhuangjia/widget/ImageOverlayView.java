/*
 * Builds its two children in code and inflates nothing: a centred page label whose text comes only
 * from setPage, and a right-aligned close label. A click on the close label goes to whichever
 * listener setOnDismissListener stored last. Both constructors end in the two-argument one.
 */
package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Layer over a full-screen picture viewer: the page number ("2/5") at the top and a 关闭 button,
 * which tells the onDismissListener to close the viewer.
 */
public class ImageOverlayView extends RelativeLayout {
    private final TextView mPageText;
    private onDismissListener mListener;

    public ImageOverlayView(Context context) {
        this(context, null);
    }

    public ImageOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 16 dp padding is converted to pixels, so at density 2.0 each side of both labels
        // gets 32 px.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        mPageText = new TextView(context);
        mPageText.setTextColor(Color.WHITE);
        mPageText.setTextSize(16);
        mPageText.setPadding(pad, pad, pad, pad);
        LayoutParams pageLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        pageLp.addRule(CENTER_HORIZONTAL);
        addView(mPageText, pageLp);

        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setTextSize(16);
        close.setPadding(pad, pad, pad, pad);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click does nothing until a listener is set, and only one listener is kept,
                // so a later setOnDismissListener call replaces the earlier one.
                if (mListener != null) {
                    mListener.dismiss();
                }
            }
        });
        LayoutParams closeLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        closeLp.addRule(ALIGN_PARENT_RIGHT);
        addView(close, closeLp);
    }

    /**
     * Shows the text exactly as given, so the caller builds the "2/5" form itself.
     */
    public void setPage(String page) {
        mPageText.setText(page);
    }

    public void setOnDismissListener(onDismissListener listener) {
        mListener = listener;
    }

    public interface onDismissListener {
        void dismiss();
    }
}
