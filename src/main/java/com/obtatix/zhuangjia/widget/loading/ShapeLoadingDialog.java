/*
 * Builds a dialog whose content is a centered vertical column of LoadingDots above a TextView.
 * Because the constructor is private, it can be made only through Builder.build. show() starts the
 * dots' animation after the dialog appears, and dismiss() stops it before the dialog goes.
 */
package com.obtatix.zhuangjia.widget.loading;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.widget.LoadingDots;

/**
 * A small modal dialog with moving dots and a line of text ("正在加载中..." and the like).
 */
public class ShapeLoadingDialog extends Dialog {

    private final LoadingDots dots;
    private final TextView textView;

    private ShapeLoadingDialog(Builder builder) {
        super(builder.context);
        LinearLayout content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // 16dp on each side, truncated to whole pixels.
        int pad = (int) (16 * builder.context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        dots = new LoadingDots(builder.context);
        textView = new TextView(builder.context);
        // Without a loadText call the builder's text is null, and the TextView shows no text.
        textView.setText(builder.loadText);
        content.addView(dots);
        content.addView(textView);
        setContentView(content);
        // Touches outside do not close it. The back key still can, by cancelling, which also goes
        // through dismiss and stops the dots.
        setCanceledOnTouchOutside(false);
    }

    public void setLoadingText(String loadingText) {
        textView.setText(loadingText);
    }

    @Override
    public void show() {
        super.show();
        dots.startAnimation();
    }

    @Override
    public void dismiss() {
        dots.stopAnimation();
        super.dismiss();
    }

    public static class Builder {

        private final Context context;
        private String loadText;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder loadText(String loadText) {
            this.loadText = loadText;
            return this;
        }

        public ShapeLoadingDialog build() {
            return new ShapeLoadingDialog(this);
        }
    }
}
