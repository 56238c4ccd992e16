/*
 * Builds one equal-width tab per adapter menu and shows at most one menu panel at a time, in a
 * full-size PopupWindow anchored below this bar. mOpenPosition, mPopup and the cached panels are
 * the shared state. open always closes first, and the popup's dismiss listener resets the state
 * however the popup goes away. Panels are cached per index so a menu keeps its views between
 * openings, and setting a new adapter drops the cache.
 */
package com.obtatix.zhuangjia.widget.dropMenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obtatix.zhuangjia.ui.adapter.MenuAdapter;

import java.util.List;

/**
 * Filter bar: one tab per menu of the MenuAdapter. Tapping a tab opens that menu's panel below the
 * bar, over a dimmed page; tapping it again, the dimmed part, or close() shuts it. A tab's text
 * can be changed with setPositionIndicatorText, and a tab whose filter is set
 * (FilterUrl.isCheckList) is shown highlighted. Each panel is got from the adapter once, on its
 * first open, and shown again on later opens.
 */
public class DropDownMenu extends LinearLayout {
    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_CHECKED = Color.parseColor("#4CC32C");
    private MenuAdapter mAdapter;
    private PopupWindow mPopup;
    /**
     * One cached panel per menu index, null until that menu is first opened, sized by the
     * adapter's count at setMenuAdapter.
     */
    private View[] mPanels;
    /**
     * Index of the menu whose panel is showing, or -1 when none. A tap on that same tab closes it.
     */
    private int mOpenPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public void setMenuAdapter(MenuAdapter adapter) {
        // Closes any open panel first, since its index refers to the old adapter's menus.
        close();
        mAdapter = adapter;
        mPanels = new View[adapter.getMenuCount()];
        removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getMenuCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getMenuTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            tab.setTextColor(COLOR_NORMAL);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOpenPosition == position) {
                        close();
                    } else {
                        open(position);
                    }
                }
            });
            // Width 0 with weight 1 splits the bar equally between the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void open(int position) {
        // Keeps a single popup: the one showing is dismissed before the new one is made.
        close();
        FrameLayout container = new FrameLayout(getContext());
        View panel = mPanels[position];
        if (panel == null) {
            // The adapter is asked only while the cache slot is empty, with the new container
            // passed as the parent argument.
            panel = mPanels[position] = mAdapter.getView(position, container);
        }
        // With no panel from the adapter nothing opens, and mOpenPosition stays -1 from close().
        if (panel == null) {
            return;
        }
        // A cached panel still sits in the container of its last opening. A view can have only one
        // parent, so it is detached before being added again.
        if (panel.getParent() instanceof ViewGroup) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
        container.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        // The adapter's bottom margin becomes bottom padding, reserving that many pixels at the
        // foot of the window that the panel cannot cover.
        container.setPadding(0, 0, 0, mAdapter.getBottomMargin(position));
        // Black at alpha 0x88 dims the page around the panel. Taps there reach the click listener
        // below and close the panel.
        container.setBackgroundColor(0x88000000);
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        mPopup = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs however the popup goes away, including dismissals not made through close(),
                // so the state never names a closed panel.
                mOpenPosition = -1;
                mPopup = null;
            }
        });
        mOpenPosition = position;
        // Anchored to this bar, the popup starts just below it.
        mPopup.showAsDropDown(this);
    }

    public void close() {
        if (mPopup != null) {
            mPopup.dismiss();
        }
        // Reset here as well, for the case where no popup was showing.
        mOpenPosition = -1;
        mPopup = null;
    }

    /** Shows text on tab position, highlighted when that tab's filter is set. */
    public void setPositionIndicatorText(int position, String text) {
        // Positions outside the tab row are ignored.
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        TextView tab = (TextView) getChildAt(position);
        tab.setText(text);
        List<Boolean> checked = FilterUrl.instance().isCheckList;
        // Null or missing entries count as unset. For example, with isCheckList [false, true,
        // null, false], tab 1 turns green and tab 2 stays dark.
        boolean isChecked = position < checked.size() && Boolean.TRUE.equals(checked.get(position));
        tab.setTextColor(isChecked ? COLOR_CHECKED : COLOR_NORMAL);
    }
}
