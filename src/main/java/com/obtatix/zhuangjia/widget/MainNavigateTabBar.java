/*
 * Stacks a weighted FrameLayout with id fl_container over a horizontal bar of equal-width tabs.
 * Each tab is a ViewHolder kept in holders. select hides every other tab's fragment, then adds or
 * shows the chosen one by its tag, and recolours the old and the new tab. The host must be a
 * FragmentActivity. onRestoreInstanceState must run before the addTab calls, or the tag that
 * onSaveInstanceState stored will not pick the tab.
 */
package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen's bottom tabs with the fragment area above them. Each addTab adds a tab (icon, selected
 * icon, label) for a fragment class; tapping a tab shows its fragment (made on first use, kept
 * afterwards) and tells the listener. The first tab, or the one saved before a restart, is shown
 * at once.
 */
public class MainNavigateTabBar extends LinearLayout {

    private static final String KEY_CURRENT_TAG = "MainNavigateTabBar.currentTag";
    private static final int COLOR_SELECTED = Color.rgb(0x2e, 0x9e, 0x5b);
    private static final int COLOR_NORMAL = Color.rgb(0x66, 0x66, 0x66);

    public interface OnTabSelectedListener {
        void onTabSelected(ViewHolder holder);
    }

    public static class TabParam {
        public int iconResId;
        public int iconSelectedResId;
        public String title;

        public TabParam(int iconResId, int iconSelectedResId, String title) {
            this.iconResId = iconResId;
            this.iconSelectedResId = iconSelectedResId;
            this.title = title;
        }
    }

    public static class ViewHolder {
        /** The tab's position, from 0. */
        public int tabIndex;
        /**
         * Fragment manager tag built from addTab's tagNo; it links the tab to its fragment across
         * restarts.
         */
        public String tag;
        public Class<?> fragmentClass;
        public TabParam param;
        public ImageView icon;
        public TextView title;
    }

    private final LinearLayout bar;
    private final List<ViewHolder> holders = new ArrayList<>();
    /**
     * The tab shown now, or null before the first select.
     */
    private ViewHolder current;
    /**
     * Tag read back by onRestoreInstanceState; while it is set, addTab selects the matching tab
     * instead of the first one.
     */
    private String restoredTag;
    private OnTabSelectedListener listener;

    public MainNavigateTabBar(Context context) {
        this(context, null);
    }

    public MainNavigateTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        FrameLayout content = new FrameLayout(context);
        content.setId(R.id.fl_container);
        // Height 0 with weight 1 lets the fragment area fill whatever space the bar leaves.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setBackgroundColor(Color.WHITE);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Adds a tab; the number names the tab's fragment, so a restarted screen finds it again. */
    public void addTab(int tagNo, Class<?> fragmentClass, TabParam param) {
        ViewHolder holder = new ViewHolder();
        // The position is the count before adding, so tabs are numbered from 0 in the order addTab
        // is called.
        holder.tabIndex = holders.size();
        // Two tabs given the same tagNo would share one tag, and select would then find the same
        // fragment for both.
        holder.tag = "MainNavigateTabBar.tab" + tagNo;
        holder.fragmentClass = fragmentClass;
        holder.param = param;
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        tab.setPadding(0, pad, 0, pad);
        holder.icon = new ImageView(getContext());
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        tab.addView(holder.icon, new LayoutParams(size, size));
        holder.title = new TextView(getContext());
        holder.title.setText(param.title);
        holder.title.setTextSize(11);
        tab.addView(holder.title);
        // A tap on the tab already shown still runs select and calls the listener again.
        tab.setOnClickListener(v -> {
            select(holder);
            if (listener != null) {
                listener.onTabSelected(holder);
            }
        });
        bar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        holders.add(holder);
        // Each new tab starts with the normal icon and colour; select then marks it if it is the
        // tab to show.
        showSelected(holder, false);
        // With no restored tag only the first tab added is selected. With one, only the tab whose
        // tag matches is selected, e.g. tagNo 2 matches "MainNavigateTabBar.tab2". If no tab
        // matches, nothing is selected.
        if (restoredTag == null ? holders.size() == 1 : restoredTag.equals(holder.tag)) {
            select(holder);
        }
    }

    public void setTabSelectListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /** Shows the tab at the given position, as a tap on it would, and tells the listener. */
    public void setCurrentSelectedTab(int index) {
        // An index out of range is ignored and the listener is not called.
        if (index >= 0 && index < holders.size()) {
            ViewHolder holder = holders.get(index);
            select(holder);
            if (listener != null) {
                listener.onTabSelected(holder);
            }
        }
    }

    public int getCurrentSelectedTab() {
        // Returns -1 while nothing has been selected.
        return current == null ? -1 : current.tabIndex;
    }

    public void onSaveInstanceState(Bundle outState) {
        if (current != null) {
            outState.putString(KEY_CURRENT_TAG, current.tag);
        }
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            restoredTag = savedInstanceState.getString(KEY_CURRENT_TAG);
        }
    }

    private void select(ViewHolder holder) {
        // The cast throws unless the view's context is a FragmentActivity.
        FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (ViewHolder h : holders) {
            // Fragments are looked up by tag on each call rather than held, so fragments the
            // manager restored after a restart are found and reused.
            Fragment f = fm.findFragmentByTag(h.tag);
            if (h != holder && f != null && !f.isHidden()) {
                ft.hide(f);
            }
        }
        Fragment fragment = fm.findFragmentByTag(holder.tag);
        if (fragment == null) {
            // A fragment is created only on its tab's first visit; after that the same instance is
            // shown and hidden.
            fragment = Fragment.instantiate(getContext(), holder.fragmentClass.getName());
            ft.add(R.id.fl_container, fragment, holder.tag);
        } else {
            ft.show(fragment);
        }
        // Allowing state loss lets a selection made after the state was saved go through instead
        // of throwing.
        ft.commitAllowingStateLoss();
        // The previous tab is reset before current moves, so only one tab looks selected.
        if (current != null) {
            showSelected(current, false);
        }
        current = holder;
        showSelected(holder, true);
    }

    private void showSelected(ViewHolder holder, boolean selected) {
        holder.icon.setImageResource(selected ? holder.param.iconSelectedResId : holder.param.iconResId);
        holder.title.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }
}
