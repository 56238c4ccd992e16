/*
 * A PopupWindow with two drop-down helpers. On Android N and later they size a given popup to the
 * screen space below an anchor before showing this window.
 */
package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.obtatix.zhuangjia.utils.LogUtils;

public class MyPopupWindow extends PopupWindow {
    public MyPopupWindow(Context context) {
        super(context);
    }

    public MyPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public void showAsDropDown(PopupWindow pw, View anchorView, int xoff, int yoff) {

        // Only API level 24 exactly takes this path: it sets pw's height to the space under the
        // anchor and shows this window at that point, e.g. screen height 1920, anchor top 300,
        // anchor height 100 and yoff 0 give a height of 1520 shown at y 400.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            WindowManager wm = (WindowManager) getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
            int screenHeight = wm.getDefaultDisplay().getHeight();
            pw.setHeight(screenHeight - location[1] - anchorView.getHeight() - yoff);
            super.showAtLocation(anchorView, Gravity.NO_GRAVITY, xoff, location[1] + anchorView.getHeight() + yoff);
        } else {
            super.showAsDropDown(anchorView, xoff, yoff);
        }
    }

    public void showAsDropDown(PopupWindow popupWindow, View anchorView) {
        LogUtils.i("Build.VERSION.SDK_INT == " + Build.VERSION.SDK_INT);
        LogUtils.i("anchorView.getHeight() == " + anchorView.getHeight());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchorView.getGlobalVisibleRect(visibleFrame);
            // Height is the display height minus the bottom of the anchor's visible area, e.g.
            // 1920 - 400 = 1520; below N the popup keeps its own height.
            int height = anchorView.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            LogUtils.i("height == " + height);
            popupWindow.setHeight(height);
            super.showAsDropDown(anchorView);
        } else {
            super.showAsDropDown(anchorView);
        }
    }
}
