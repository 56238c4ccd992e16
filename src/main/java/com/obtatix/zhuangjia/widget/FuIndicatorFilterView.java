package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obtatix.zhuangjia.javabean.SelectEntity;
import com.obtatix.zhuangjia.listener.OnFilterClickListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Filter bar: a tab per group of choices (the labels' keys, in order). Tapping a tab drops down
 * its choices in a SelectPopWindow: as a four-column grid for the grid tab (setGridViewPosition),
 * as a list for the others. The grid tab's window may also switch to the style and other choices
 * under the titles given with setTitle (unless the tabs are equal). A picked choice is told to the
 * OnFilterClickListener with its group and place.
 */
public class FuIndicatorFilterView extends LinearLayout {
    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_OPEN = Color.parseColor("#4CC32C");
    private final ArrayList<ArrayList<SelectEntity>> mGroups = new ArrayList<>();
    private String[] mTitle = new String[0];
    private int mGridViewPosition = -1;
    private boolean mIsEqual;
    private ArrayList<SelectEntity> mStyleData, mOtherData;
    private OnFilterClickListener mListener;

    public FuIndicatorFilterView(Context context) {
        this(context, null);
    }

    public FuIndicatorFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    /** Tab titles of the grid tab's window (area, style, other). */
    public void setTitle(String[] title) {
        mTitle = title == null ? new String[0] : title;
    }

    public void setGridViewPosition(int position) {
        mGridViewPosition = position;
    }

    public void setStyleData(ArrayList<SelectEntity> styleData) {
        mStyleData = styleData;
    }

    public void setOtherData(ArrayList<SelectEntity> otherData) {
        mOtherData = otherData;
    }

    public void setOnFilterClickListener(OnFilterClickListener listener) {
        mListener = listener;
    }

    /**
     * @param labels  group name to its choices, in tab order
     * @param isEqual whether every tab's window is a plain one (no title tabs in the grid tab's)
     */
    public void setLabels(LinkedHashMap<String, ArrayList<SelectEntity>> labels, boolean isEqual) {
        mIsEqual = isEqual;
        mGroups.clear();
        removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (Map.Entry<String, ArrayList<SelectEntity>> group : labels.entrySet()) {
            final int position = mGroups.size();
            mGroups.add(group.getValue());
            final TextView tab = new TextView(getContext());
            tab.setText(group.getKey());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            tab.setTextColor(COLOR_NORMAL);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(position, tab);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void open(final int position, final TextView tab) {
        boolean isGrid = position == mGridViewPosition;
        RecyclerView.LayoutManager layoutManager = isGrid ? new GridLayoutManager(getContext(), 4)
                : new LinearLayoutManager(getContext());
        SelectPopWindow window = new SelectPopWindow(getContext(), mGroups.get(position), position, layoutManager,
                isGrid, mTitle, mIsEqual);
        window.setStyleData(mStyleData);
        window.setOtherData(mOtherData);
        window.setOnItemClickListener(new SelectPopWindow.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int parentPosition, int childPosition, String name, boolean grid) {
                if (mListener != null) {
                    mListener.onClickItem(view, parentPosition, childPosition, name, grid);
                }
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tab.setTextColor(COLOR_NORMAL);
            }
        });
        tab.setTextColor(COLOR_OPEN);
        window.showPopupWindow(this);
    }
}
