// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart library no package registry
// serves: a pie chart view. It draws one slice per entry in proportion to its value, starting at
// the rotation angle, with an optional hole, translucent ring and centre text, and writes each
// slice's label and value inside the slice or outside at the end of a leader line. animateY grows
// the slices in; a drag turns the pie when rotation is enabled, and a tap highlights a slice.
// No legend or description is drawn.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Drawing and touch share the centre and radius that onDraw last computed. Both find a slice by
 * walking the entries from rotationAngle, with each sweep scaled by phaseY, so a touch before the
 * first draw (radius still 0) falls through to View.
 */
public class PieChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path path = new Path();

    private PieData data;
    private Highlight[] highlighted;
    private boolean usePercentValues;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private final float[] extraOffsets = new float[4];
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private float phaseY = 1f;

    private float cx;
    private float cy;
    private float radius;
    private float lastTouchAngle;
    private float dragged;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        this.highlighted = null;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Whether values are written as their share of the total, in percent. */
    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        // The coefficient is stored here and never read, so the pie turns only while the finger
        // moves and stops when it lifts. The library instead keeps a flung pie turning and slows
        // it by this coefficient.
        this.dragDecelerationFrictionCoef = coef;
    }

    public void setDrawCenterText(boolean drawCenterText) {
        this.drawCenterText = drawCenterText;
    }

    public void setCenterText(CharSequence centerText) {
        this.centerText = centerText == null ? "" : centerText;
    }

    /** Extra room around the pie, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    public void setDrawHoleEnabled(boolean drawHole) {
        this.drawHole = drawHole;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    /** In percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        this.entryLabelTextSize = size;
    }

    /** Highlights the slices given by index; null clears the highlight. */
    public void highlightValues(Highlight[] highs) {
        this.highlighted = highs;
        invalidate();
    }

    /** Grows the slices in over the given time. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        phaseY = 0f;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet() == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = total(entries);
        if (total <= 0) {
            return;
        }
        boolean outside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float left = getPaddingLeft() + dp(extraOffsets[0]);
        float top = getPaddingTop() + dp(extraOffsets[1]);
        float right = getWidth() - getPaddingRight() - dp(extraOffsets[2]);
        float bottom = getHeight() - getPaddingBottom() - dp(extraOffsets[3]);
        cx = (left + right) / 2;
        cy = (top + bottom) / 2;
        radius = Math.max(0, Math.min(right - left, bottom - top) / 2 * (outside ? 0.6f : 0.95f));

        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / total * 360f * phaseY;
            // A highlighted slice reaches a fixed 8 dp further out in this stub. The library takes
            // that distance from the data set's selection shift.
            float r = isHighlighted(i) ? radius + dp(8) : radius;
            float space = sweep > 0 && radius > 0 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0;
            oval.set(cx - r, cy - r, cx + r, cy + r);
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + space / 2, Math.max(0, sweep - space), true, paint);
            angle += sweep;
        }
        if (drawHole) {
            if (transparentCircleRadius > holeRadius) {
                paint.setColor(transparentCircleColor);
                paint.setAlpha(transparentCircleAlpha);
                canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
                paint.setAlpha(255);
            }
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
            if (drawCenterText && centerText.length() > 0) {
                paint.setColor(Color.BLACK);
                paint.setTextSize(dp(12));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(centerText.toString(), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
            }
        }
        drawTexts(canvas, set, entries, total);
    }

    private void drawTexts(Canvas canvas, PieDataSet set, List<PieEntry> entries, float total) {
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = entry.getValue() / total * 360f * phaseY;
            double mid = Math.toRadians(angle + sweep / 2);
            angle += sweep;
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            float shown = usePercentValues ? entry.getValue() / total * 100f : entry.getValue();
            String value = data.getValueFormatter().getFormattedValue(shown);
            String label = entry.getLabel() == null ? "" : entry.getLabel();
            boolean labelOut = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            boolean valueOut = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;

            if (labelOut || valueOut) {
                float r1 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float r2 = radius * (1 + set.getValueLinePart1Length());
                float x2 = cx + r2 * cos;
                float y2 = cy + r2 * sin;
                float x3 = x2 + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
                path.reset();
                path.moveTo(cx + r1 * cos, cy + r1 * sin);
                path.lineTo(x2, y2);
                path.lineTo(x3, y2);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1));
                paint.setColor(set.getColor(i));
                canvas.drawPath(path, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float tx = x3 + (cos >= 0 ? dp(2) : -dp(2));
                if (valueOut) {
                    text(canvas, value, tx, y2, data.getValueTextColor(), data.getValueTextSize());
                }
                if (labelOut) {
                    text(canvas, label, tx, y2 + (valueOut ? dp(data.getValueTextSize()) : 0),
                            entryLabelColor, entryLabelTextSize);
                }
            }
            float rIn = drawHole ? radius * (1 + holeRadius / 100f) / 2 : radius * 0.6f;
            paint.setTextAlign(Paint.Align.CENTER);
            if (!valueOut) {
                text(canvas, value, cx + rIn * cos, cy + rIn * sin, data.getValueTextColor(), data.getValueTextSize());
            }
            if (!labelOut) {
                text(canvas, label, cx + rIn * cos, cy + rIn * sin + (valueOut ? 0 : dp(data.getValueTextSize())),
                        entryLabelColor, entryLabelTextSize);
            }
        }
    }

    private void text(Canvas canvas, String text, float x, float y, int color, float sizeDp) {
        paint.setColor(color);
        paint.setTextSize(dp(sizeDp));
        canvas.drawText(text, x, y, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || radius <= 0) {
            return super.onTouchEvent(event);
        }
        float angle = angleOf(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchAngle = angle;
                dragged = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float delta = angle - lastTouchAngle;
                if (delta > 180) {
                    delta -= 360;
                } else if (delta < -180) {
                    delta += 360;
                }
                lastTouchAngle = angle;
                dragged += Math.abs(delta);
                if (rotationEnabled) {
                    rotationAngle = (rotationAngle + delta + 360f) % 360f;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragged < 3 && highlightPerTapEnabled) {
                    int slice = sliceAt(event.getX(), event.getY());
                    highlightValues(slice < 0 || isHighlighted(slice) ? null : new Highlight[]{new Highlight(slice)});
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int sliceAt(float x, float y) {
        float distance = (float) Math.hypot(x - cx, y - cy);
        if (distance > radius || (drawHole && distance < radius * holeRadius / 100f)) {
            return -1;
        }
        List<PieEntry> entries = data.getDataSet().getEntries();
        float total = total(entries);
        float at = (angleOf(x, y) - rotationAngle + 720f) % 360f;
        float start = 0;
        for (int i = 0; i < entries.size(); i++) {
            start += entries.get(i).getValue() / total * 360f * phaseY;
            if (at < start) {
                return i;
            }
        }
        return -1;
    }

    private boolean isHighlighted(int index) {
        if (highlighted == null) {
            return false;
        }
        for (Highlight h : highlighted) {
            if (h != null && (int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    private float angleOf(float x, float y) {
        return ((float) Math.toDegrees(Math.atan2(y - cy, x - cx)) + 360f) % 360f;
    }

    private static float total(List<PieEntry> entries) {
        float total = 0;
        for (PieEntry e : entries) {
            total += e.getValue();
        }
        return total;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
