/*
 * An edit text that shows a clear icon as its right compound drawable only while its focus flag is
 * set and it holds text, and that empties itself when the icon is tapped. The flag starts from the
 * view's focus at construction and afterwards changes only through setHasFocus. Every text change
 * and every flag change re-evaluates the icon, and the left, top and bottom drawables are kept as
 * they are.
 */
package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Search box with a clear button at its right end, shown while the box has focus and holds text;
 * tapping the button empties the box. Screens set their own focus listener, so they pass the
 * focus state in through setHasFocus.
 */
public class CancelEditTextView extends AppCompatEditText {
    private Drawable mClearDrawable;
    private boolean hasFocus;

    public CancelEditTextView(Context context) {
        super(context);
        init();
    }

    public CancelEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CancelEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mClearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // The icon is a square 1.2 times the text size, so 40 px text gives a 48 px icon;
        // setBounds is required because setCompoundDrawables draws with the bounds already set.
        int size = (int) (getTextSize() * 1.2f);
        mClearDrawable.setBounds(0, 0, size, size);
        hasFocus = hasFocus();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClearIcon();
    }

    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (mClearDrawable == null) {
            return;
        }
        boolean show = hasFocus && getText() != null && getText().length() > 0;
        Drawable[] d = getCompoundDrawables();
        // Indexes 0, 1 and 3 are left, top and bottom; only the right slot (2) is switched between
        // the icon and nothing.
        setCompoundDrawables(d[0], d[1], show ? mClearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon lies between the total right padding, which includes the drawable and its
            // gap, and the plain right padding, both measured in from the right edge.
            boolean onIcon = event.getX() > getWidth() - getTotalPaddingRight()
                    && event.getX() < getWidth() - getPaddingRight();
            if (onIcon) {
                setText("");
                // Consuming the release keeps super from also handling this tap.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
