/*
 * Interception waits for a downward drag past the touch slop while the content cannot scroll up.
 * From then on this layout takes the gesture, and onTouchEvent sets the header height to half the
 * finger's travel. The state goes from NORMAL to LOOSE and back as that height crosses
 * headerHeight. A release in LOOSE enters REFRESHING, which leaves every touch to the children
 * until stopRefresh or setRefreshing(false) closes the header.
 */
package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;

/**
 * Pull-to-refresh container. Its first child is a header holding the {@link LoadingDots}
 * (id loadingDots) and a state line; the content from the layout follows. Pulling the content
 * down from its top opens the header: past the header's height it reports onLoose, back below it
 * onNormal, and released past it starts refreshing (onRefresh) until stopRefresh.
 */
public class MultiSwipeRefreshLayout extends LinearLayout {

    public interface OnRefreshListener {
        void onRefresh();

        void onNormal();

        void onLoose();
    }

    private static final int NORMAL = 0;
    private static final int LOOSE = 1;
    private static final int REFRESHING = 2;

    private final LinearLayout header;
    private final TextView stateText;
    /**
     * 56 dp in pixels: the header height a pull must reach to arm a refresh, and the height the
     * header keeps while refreshing.
     */
    private final int headerHeight;
    private final int touchSlop;
    private OnRefreshListener listener;
    private int state = NORMAL;
    private float downY;
    /**
     * True once the current gesture belongs to this layout; onInterceptTouchEvent returns it.
     */
    private boolean dragging;

    public MultiSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = (int) (56 * getResources().getDisplayMetrics().density);
        header = new LinearLayout(context);
        header.setOrientation(VERTICAL);
        header.setGravity(Gravity.CENTER);
        LoadingDots dots = new LoadingDots(context);
        dots.setId(R.id.loadingDots);
        stateText = new TextView(context);
        header.addView(dots);
        header.addView(stateText);
        // Inserted at index 0 with height 0, so the children from the layout file come after it
        // and the header starts closed.
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** Shows the header in the refreshing state (true), or closes it (false). */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            state = REFRESHING;
            stateText.setText("正在刷新...");
            setHeaderHeight(headerHeight);
        } else {
            stopRefresh();
        }
    }

    public void stopRefresh() {
        state = NORMAL;
        dragging = false;
        setHeaderHeight(0);
    }

    private void setHeaderHeight(int height) {
        LayoutParams params = (LayoutParams) header.getLayoutParams();
        // Negative heights, from dragging back above the start point, are clamped to 0.
        params.height = Math.max(0, height);
        header.setLayoutParams(params);
    }

    private boolean contentAtTop() {
        // The content is the child right after the header; with no content the layout counts as at
        // the top.
        View content = getChildCount() > 1 ? getChildAt(1) : null;
        // canScrollVertically(-1) is true while the content can still scroll up, so in that case a
        // pull scrolls the content instead of opening the header.
        return content == null || !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While refreshing, the layout neither intercepts nor handles touches, so the open header
        // stays put and the content stays usable.
        if (state == REFRESHING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                stateText.setText("下拉刷新");
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move counts, and it must pass the touch slop: with a slop of 10
                // px, a pull of 11 px starts the drag.
                if (ev.getY() - downY > touchSlop && contentAtTop()) {
                    dragging = true;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state == REFRESHING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The header follows at half the finger's travel, so with a 56 dp header the
                // finger must move 112 dp to reach LOOSE.
                int height = (int) ((ev.getY() - downY) / 2);
                setHeaderHeight(height);
                // The state checks make onLoose and onNormal fire once per crossing rather than on
                // every move.
                if (height >= headerHeight && state != LOOSE) {
                    state = LOOSE;
                    stateText.setText("松开刷新");
                    if (listener != null) listener.onLoose();
                } else if (height < headerHeight && state != NORMAL) {
                    state = NORMAL;
                    stateText.setText("下拉刷新");
                    if (listener != null) listener.onNormal();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // A release short of the threshold closes the header without any callback; a
                // release past it keeps the header at full height and calls onRefresh.
                if (state == LOOSE) {
                    setRefreshing(true);
                    if (listener != null) listener.onRefresh();
                } else {
                    stopRefresh();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
