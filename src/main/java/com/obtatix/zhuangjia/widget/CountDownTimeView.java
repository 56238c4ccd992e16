package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Text that counts down the time left, once a second, as "剩余 D天 HH:MM:SS" (the day part only
 * when there are days left), and ends at "已结束".
 */
public class CountDownTimeView extends AppCompatTextView {
    private CountDownTimer mTimer;

    public CountDownTimeView(Context context) {
        super(context);
    }

    public CountDownTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts counting down from millisLeft, dropping any countdown already running. */
    public void reStart(long millisLeft) {
        if (mTimer != null) {
            mTimer.cancel();
        }
        show(millisLeft);
        mTimer = new CountDownTimer(millisLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                setText("已结束");
            }
        };
        mTimer.start();
    }

    private void show(long millis) {
        long seconds = millis / 1000;
        long days = seconds / 86400;
        String time = String.format(Locale.US, "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        setText("剩余 " + (days > 0 ? days + "天 " : "") + time);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
