// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the base of every chart view. It keeps the data, the
// legend and the marker, animates the values in, highlights the value tapped and shows the marker
// there; subclasses draw the data.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.b;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.e;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.d;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T data;
    private final Description description = new Description();
    private final e legend = new e();
    private MarkerView marker;
    private boolean highlightPerTap = true;
    /** The highlighted value and its entry; null when nothing is highlighted. */
    protected d highlight;
    protected Entry highlightedEntry;
    /** How far the values have grown in (0 to 1), for the entry animation. */
    protected float phaseY = 1f;
    private ValueAnimator animator;
    protected float extraLeft;
    protected float extraTop;
    protected float extraRight;
    protected float extraBottom;
    private final float touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;
    private final Paint legendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextSize(Utils.c(12f));
        infoPaint.setTextAlign(Paint.Align.CENTER);
    }

    public Description getDescription() {
        return description;
    }

    public e getLegend() {
        return legend;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        highlightedEntry = null;
        invalidate();
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTap;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = Utils.c(left);
        extraTop = Utils.c(top);
        extraRight = Utils.c(right);
        extraBottom = Utils.c(bottom);
    }

    /** Lets the values grow in from zero over the given time, along the easing curve. */
    public void e(int durationMillis, b easing) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing::getInterpolation);
        animator.addUpdateListener(animation -> {
            phaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        phaseY = 0f;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, infoPaint);
            return;
        }
        drawChart(canvas);
        if (marker != null && highlight != null && highlightedEntry != null) {
            float[] point = highlightPoint();
            marker.refreshContent(highlightedEntry, highlight);
            marker.draw(canvas, point[0], point[1]);
        }
    }

    /** Draws the data, axes and legend. */
    protected abstract void drawChart(Canvas canvas);

    /** Finds the value at a tapped point and sets highlightedEntry to it; null if there is none. */
    protected abstract d findHighlight(float x, float y);

    /** Where the highlighted value is drawn, in pixels. */
    protected abstract float[] highlightPoint();

    /** Called while a finger drags over the chart. */
    protected void onDrag(float fromX, float fromY, float toX, float toY) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    onDrag(lastX, lastY, x, y);
                    lastX = x;
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    tap(x, y);
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Highlights the value tapped; tapping it again, or beside every value, clears the highlight. */
    private void tap(float x, float y) {
        if (!highlightPerTap || data == null) {
            return;
        }
        d previous = highlight;
        d found = findHighlight(x, y);
        if (found == null || previous != null && previous.f == found.f && previous.getX() == found.getX()) {
            highlight = null;
            highlightedEntry = null;
        } else {
            highlight = found;
        }
        invalidate();
    }

    /** The legend's labels and colours; entries without a label are left out. */
    protected abstract void legendEntries(List<String> labels, List<Integer> colors);

    private List<float[]> legendLayout(List<String> labels, float width) {
        Legend legend = this.legend;
        legendPaint.setTextSize(legend.getTextSize());
        legendPaint.setTypeface(legend.d);
        float form = legend.formSize();
        float formToText = Utils.c(5f);
        List<float[]> lines = new ArrayList<>();
        float lineWidth = 0;
        int lineStart = 0;
        for (int index = 0; index < labels.size(); index++) {
            float entryWidth = form + formToText + legendPaint.measureText(labels.get(index));
            boolean newLine = index > lineStart && (legend.j == Legend.LegendOrientation.VERTICAL
                    || lineWidth + legend.xEntrySpace() + entryWidth > width);
            if (newLine) {
                lines.add(new float[] {lineStart, index});
                lineStart = index;
                lineWidth = 0;
            }
            lineWidth += (index > lineStart ? legend.xEntrySpace() : 0) + entryWidth;
        }
        if (lineStart < labels.size()) {
            lines.add(new float[] {lineStart, labels.size()});
        }
        return lines;
    }

    private float legendLineHeight() {
        Paint.FontMetrics metrics = legendPaint.getFontMetrics();
        return Math.max(metrics.descent - metrics.ascent, legend.formSize());
    }

    /** Height the legend takes at the bottom of the chart, with its offset; 0 when it is off or drawn inside. */
    protected float legendSpace() {
        if (!legend.a_4 || legend.k) {
            return 0;
        }
        List<String> labels = new ArrayList<>();
        legendEntries(labels, new ArrayList<>());
        if (labels.isEmpty()) {
            return 0;
        }
        List<float[]> lines = legendLayout(labels, getWidth() - 2 * legend.b_4);
        return lines.size() * legendLineHeight() + (lines.size() - 1) * legend.yEntrySpace()
                + legend.getYOffset();
    }

    /** Draws the legend at the bottom left. */
    protected void drawLegend(Canvas canvas) {
        if (!legend.a_4) {
            return;
        }
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        legendEntries(labels, colors);
        if (labels.isEmpty()) {
            return;
        }
        List<float[]> lines = legendLayout(labels, getWidth() - 2 * legend.b_4);
        legendPaint.setColor(legend.f);
        float lineHeight = legendLineHeight();
        float form = legend.formSize();
        float top = getHeight() - legend.getYOffset()
                - (lines.size() * lineHeight + (lines.size() - 1) * legend.yEntrySpace());
        Paint.FontMetrics metrics = legendPaint.getFontMetrics();
        for (float[] line : lines) {
            float x = legend.b_4;
            float middle = top + lineHeight / 2;
            for (int index = (int) line[0]; index < (int) line[1]; index++) {
                formPaint.setColor(colors.get(index));
                canvas.drawRect(x, middle - form / 2, x + form, middle + form / 2, formPaint);
                x += form + Utils.c(5f);
                canvas.drawText(labels.get(index), x, middle - (metrics.ascent + metrics.descent) / 2, legendPaint);
                x += legendPaint.measureText(labels.get(index)) + legend.xEntrySpace();
            }
            top += lineHeight + legend.yEntrySpace();
        }
    }
}
