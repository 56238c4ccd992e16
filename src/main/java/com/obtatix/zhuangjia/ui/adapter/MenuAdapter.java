/*
 * Supplies menu entries by position: count, title, bottom margin and a view built inside a
 * FrameLayout parent.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;

public interface MenuAdapter {

	int getBottomMargin(int position);

	int getMenuCount();

	String getMenuTitle(int position);

	View getView(int position, FrameLayout parent);
}
