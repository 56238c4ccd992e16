/*
 * Keeps the list's empty state in step with its adapter. An observer registered on the current
 * adapter rechecks the item count when items change, and checkIfEmpty either swaps visibility
 * between the list and the empty view or, when there is no empty view, redraws so that onDraw
 * paints the tip text.
 */
package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A RecyclerView that tells when its adapter has no items: it draws the empty tip in its middle
 * (none when the tip is ""), or, once an empty view is set, shows that view in its place.
 */
public class EmptyRecyclerView extends RecyclerView {

    private String emptyTip = "暂无数据";
    private View emptyView;
    private final Paint tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Each of these callbacks reruns the empty check, so adding the first item or removing the
     * last one flips the display.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public EmptyRecyclerView(Context context) {
        this(context, null);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tipPaint.setColor(Color.GRAY);
        tipPaint.setTextAlign(Paint.Align.CENTER);
        // 14 sp in pixels, so the tip follows the user's font scale.
        tipPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The observer is removed from the old adapter first, so that adapter stops driving this
        // view's empty state.
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        // Also runs for a null adapter; isEmpty is then false, so the list stays shown and no tip
        // is drawn.
        checkIfEmpty();
    }

    public void setEmptyTip(String emptyTip) {
        this.emptyTip = emptyTip;
        invalidate();
    }

    /** Puts the view beside this list in its parent; it shows instead of the list while empty. */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        // The empty view is inserted right after this list, with the same layout params, only when
        // it has no parent yet and this list already sits in a ViewGroup; otherwise it stays where
        // the caller put it.
        if (emptyView.getParent() == null && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            parent.addView(emptyView, parent.indexOfChild(this) + 1, getLayoutParams());
        }
        checkIfEmpty();
    }

    private boolean isEmpty() {
        return getAdapter() != null && getAdapter().getItemCount() == 0;
    }

    private void checkIfEmpty() {
        if (emptyView != null) {
            boolean empty = isEmpty();
            emptyView.setVisibility(empty ? VISIBLE : GONE);
            // Exactly one of the two is visible, and the hidden one is GONE rather than INVISIBLE,
            // so it takes no space.
            setVisibility(empty ? GONE : VISIBLE);
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (emptyView == null && isEmpty() && !TextUtils.isEmpty(emptyTip)) {
            // Align.CENTER centres the text on half the width; half the height is used as the
            // text's baseline.
            canvas.drawText(emptyTip, getWidth() / 2f, getHeight() / 2f, tipPaint);
        }
    }
}
