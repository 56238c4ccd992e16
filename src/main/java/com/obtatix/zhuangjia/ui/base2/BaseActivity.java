package com.obtatix.zhuangjia.ui.base2;

import android.os.Bundle;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

/**
 * The second-generation screen base: the screen gives its layout (setLayoutId) and the title its
 * top bar shows (setTitle, none for null); the top bar's right icon and text are at hand.
 */
public abstract class BaseActivity extends SwipeRefreshBaseActivity {

    private static final long FAST_CLICK_MS = 1000;

    public ImageView mTop_right;
    public TextView mTop_right_tv;
    private boolean clicked;
    private long lastClickTime;

    public abstract int setLayoutId();

    public abstract String setTitle();

    @Override
    public int providerLayoutId() {
        return setLayoutId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTop_right = (ImageView) findViewById(R.id.top_right);
        mTop_right_tv = (TextView) findViewById(R.id.log_top_right_tv);
        TextView title = (TextView) findViewById(R.id.top_center);
        String text = setTitle();
        if (title != null && text != null) {
            title.setText(text);
        }
    }

    /** True for a tap that comes within a second of the last one taken: the lists drop it. */
    public boolean fastClick() {
        long now = SystemClock.uptimeMillis();
        if (clicked && now - lastClickTime < FAST_CLICK_MS) {
            return true;
        }
        clicked = true;
        lastClickTime = now;
        return false;
    }
}
