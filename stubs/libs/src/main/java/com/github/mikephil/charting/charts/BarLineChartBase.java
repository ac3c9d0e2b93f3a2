// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the base of charts with an x and a y axis. It fits the
// axes to the data, lays out the plot area, and draws grid, limit lines, axis lines and labels
// around the data the subclass draws.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.h;
import com.github.mikephil.charting.components.i;
import com.github.mikephil.charting.data.BaseDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.d;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends BaseDataSet<? extends Entry>>> extends Chart<T> {
    private static final ValueFormatter PLAIN = new com.github.mikephil.charting.formatter.e();

    private final h xAxis = new h();
    private final i axisLeft = new i();
    private final i axisRight = new i();
    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean pinchZoom;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    protected int maxVisibleValueCount = 100;
    /** The plot area, in pixels. */
    protected final RectF content = new RectF();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public h getXAxis() {
        return xAxis;
    }

    public i getAxisLeft() {
        return axisLeft;
    }

    public i getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean draw) {
        drawGridBackground = draw;
    }

    public void setDrawBorders(boolean draw) {
        drawBorders = draw;
    }

    /** Zooming is not offered by this stand-in; the setting is kept. */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** Values are written on the chart only while it has fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /** Half the width the data takes on each side of an entry's x (for bars). */
    protected float xPadding() {
        return 0f;
    }

    /** Whether the y range must reach 0 (for bars). */
    protected boolean yFromZero() {
        return false;
    }

    /** Draws the data sets into the plot area. */
    protected abstract void drawData(Canvas canvas);

    protected float px(float x) {
        return content.left + (x - xAxis.F) / (xAxis.getAxisMaximum() - xAxis.F) * content.width();
    }

    protected float py(float y) {
        return content.bottom - (y - axisLeft.F) / (axisLeft.getAxisMaximum() - axisLeft.F) * content.height();
    }

    private void fitAxes() {
        float[] range = data.getRange();
        xAxis.calculate(range[0] - xPadding(), range[1] + xPadding(), xAxis.A, 0f);
        float yMin = range[2];
        float yMax = range[3];
        if (yFromZero()) {
            yMin = Math.min(0f, yMin);
            yMax = Math.max(0f, yMax);
        }
        float spread = yMax - yMin;
        if (spread == 0f) {
            spread = Math.max(1f, Math.abs(yMax));
        }
        for (i axis : new i[] {axisLeft, axisRight}) {
            float below = axis.hasCustomMin() || yFromZero() && yMin == 0f ? 0f : spread * axis.K / 100f;
            axis.calculate(yMin, yMax, below, spread * axis.J / 100f);
        }
    }

    /** Label values for an axis running from min to max, about count of them, on round numbers. */
    private static List<Float> labelValues(AxisBase axis, float min, float max, int count) {
        List<Float> values = new ArrayList<>();
        double interval = niceInterval((max - min) / Math.max(1, count - 1));
        if (axis.r && interval < axis.q) {
            interval = axis.q;
        }
        if (interval <= 0 || Double.isNaN(interval) || Double.isInfinite(interval)) {
            return values;
        }
        double first = Math.ceil(min / interval) * interval;
        for (double value = first; value <= max + interval * 1e-4 && values.size() < 1000; value += interval) {
            values.add((float) (Math.abs(value) < interval * 1e-6 ? 0 : value));
        }
        return values;
    }

    private static double niceInterval(double raw) {
        if (raw <= 0) {
            return 0;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double fraction = raw / magnitude;
        return (fraction < 1.5 ? 1 : fraction < 3 ? 2 : fraction < 7 ? 5 : 10) * magnitude;
    }

    private void textStyle(AxisBase axis) {
        textPaint.setTextSize(axis.getTextSize());
        textPaint.setTypeface(axis.d);
        textPaint.setColor(axis.f);
    }

    private float labelWidth(i axis, List<Float> values) {
        if (!axis.a_4 || !axis.u) {
            return 0f;
        }
        textStyle(axis);
        float width = 0f;
        for (float value : values) {
            width = Math.max(width, textPaint.measureText(axis.label(value)));
        }
        return width + axis.b_4;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        fitAxes();
        float gap = Utils.c(8f);
        List<Float> leftValues = labelValues(axisLeft, axisLeft.F, axisLeft.getAxisMaximum(), 6);
        List<Float> rightValues = labelValues(axisRight, axisRight.F, axisRight.getAxisMaximum(), 6);
        textStyle(xAxis);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float xLabelHeight = metrics.descent - metrics.ascent;
        boolean xLabelsBelow = xAxis.a_4 && xAxis.u && xAxis.J == XAxis.XAxisPosition.BOTTOM;
        content.set(extraLeft + Math.max(gap, labelWidth(axisLeft, leftValues) + gap / 2),
                extraTop + gap,
                getWidth() - extraRight - Math.max(gap, labelWidth(axisRight, rightValues) + gap / 2),
                getHeight() - extraBottom - legendSpace() - (xLabelsBelow ? xLabelHeight + xAxis.getYOffset() : gap / 2));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        if (axisLeft.z) {
            drawGrid(canvas, leftValues);
        }
        if (axisLeft.y) {
            drawLimitLines(canvas);
        }
        int save = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restoreToCount(save);
        if (!axisLeft.z) {
            drawGrid(canvas, leftValues);
        }
        if (!axisLeft.y) {
            drawLimitLines(canvas);
        }
        drawAxisLines(canvas);
        drawXLabels(canvas);
        drawYLabels(canvas, axisLeft, leftValues, true);
        drawYLabels(canvas, axisRight, rightValues, false);
        drawLegend(canvas);
    }

    private void gridPaint(AxisBase axis) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axis.h);
        paint.setStrokeWidth(axis.i_3);
        paint.setPathEffect(axis.w);
    }

    private void drawGrid(Canvas canvas, List<Float> yValues) {
        if (axisLeft.a_4 && axisLeft.s) {
            gridPaint(axisLeft);
            for (float value : yValues) {
                path.reset();
                path.moveTo(content.left, py(value));
                path.lineTo(content.right, py(value));
                canvas.drawPath(path, paint);
            }
        }
        if (xAxis.a_4 && xAxis.s) {
            gridPaint(xAxis);
            for (float value : xValues()) {
                path.reset();
                path.moveTo(px(value), content.top);
                path.lineTo(px(value), content.bottom);
                canvas.drawPath(path, paint);
            }
        }
        paint.setPathEffect(null);
    }

    private void drawLimitLines(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        for (LimitLine line : axisLeft.getLimitLines()) {
            float y = py(line.getLimit());
            if (y < content.top || y > content.bottom) {
                continue;
            }
            paint.setColor(line.i_3);
            paint.setStrokeWidth(line.getLineWidth());
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    private void drawAxisLines(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        if (xAxis.a_4 && xAxis.t) {
            paint.setColor(xAxis.j);
            paint.setStrokeWidth(xAxis.getAxisLineWidth());
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
        if (axisLeft.a_4 && axisLeft.t) {
            paint.setColor(axisLeft.j);
            paint.setStrokeWidth(axisLeft.getAxisLineWidth());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (axisRight.a_4 && axisRight.t) {
            paint.setColor(axisRight.j);
            paint.setStrokeWidth(axisRight.getAxisLineWidth());
            canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        }
        if (drawBorders) {
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(Utils.c(1f));
            canvas.drawRect(content, paint);
        }
    }

    /** The x values that get a label (and a grid line): round steps that leave room for each label. */
    private List<Float> xValues() {
        float min = xAxis.F;
        float max = xAxis.getAxisMaximum();
        textStyle(xAxis);
        float widest = Math.max(textPaint.measureText(xAxis.label(min)), textPaint.measureText(xAxis.label(max)));
        int count = Math.max(2, (int) (content.width() / (widest + Utils.c(12f))));
        List<Float> values = labelValues(xAxis, min, max, Math.min(count, 11));
        return values;
    }

    private void drawXLabels(Canvas canvas) {
        if (!xAxis.a_4 || !xAxis.u) {
            return;
        }
        textStyle(xAxis);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = xAxis.J == XAxis.XAxisPosition.BOTTOM
                ? content.bottom + xAxis.getYOffset() - metrics.ascent
                : content.bottom - xAxis.getYOffset() - metrics.descent;
        for (float value : xValues()) {
            float x = px(value);
            if (x >= content.left - 1 && x <= content.right + 1) {
                canvas.drawText(xAxis.label(value), x, baseline, textPaint);
            }
        }
    }

    private void drawYLabels(Canvas canvas, i axis, List<Float> values, boolean left) {
        if (!axis.a_4 || !axis.u) {
            return;
        }
        textStyle(axis);
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float x = left ? content.left - axis.b_4 : content.right + axis.b_4;
        for (float value : values) {
            float y = content.bottom - (value - axis.F) / (axis.getAxisMaximum() - axis.F) * content.height();
            canvas.drawText(axis.label(value), x, y - (metrics.ascent + metrics.descent) / 2, textPaint);
        }
    }

    /** Writes an entry's value above the point (x, y) in the set's value style. */
    protected void drawValue(Canvas canvas, BaseDataSet<?> set, Entry entry, float x, float y) {
        textPaint.setTextSize(set.getValueTextSize());
        textPaint.setTypeface(set.g);
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        ValueFormatter formatter = set.f != null ? set.f : PLAIN;
        canvas.drawText(formatter.getFormattedValue(entry.a()), x, y - Utils.c(4f), textPaint);
    }

    /** Whether values are written for a set. */
    protected boolean valuesShown(BaseDataSet<?> set) {
        return set.k_2 && data.getEntryCount() < maxVisibleValueCount;
    }

    @Override
    protected d findHighlight(float x, float y) {
        d best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        List<? extends BaseDataSet<? extends Entry>> sets = data.getDataSets();
        for (int index = 0; index < sets.size(); index++) {
            BaseDataSet<? extends Entry> set = sets.get(index);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (Entry entry : set.getEntries()) {
                float dx = Math.abs(px(entry.b()) - x);
                float dy = Math.abs(py(entry.a() * phaseY) - y);
                if (dx < bestDx || dx == bestDx && dy < bestDy) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new d(entry.b(), entry.a(), index);
                    highlightedEntry = entry;
                }
            }
        }
        return best;
    }

    @Override
    protected float[] highlightPoint() {
        return new float[] {px(highlightedEntry.b()), py(highlightedEntry.a() * phaseY)};
    }

    /** Whether the entry of the set at index is the highlighted one. */
    protected boolean isHighlighted(int setIndex, Entry entry) {
        return highlight != null && highlight.f == setIndex && highlightedEntry == entry;
    }

    @Override
    protected void legendEntries(List<String> labels, List<Integer> colors) {
        if (data == null) {
            return;
        }
        for (BaseDataSet<? extends Entry> set : data.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                labels.add(set.getLabel().replace('\n', ' '));
                colors.add(set.getColor());
            }
        }
    }
}
