// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a pie chart. Each entry is a slice in proportion to
// its value, with an optional hole and centre text, slice labels and values, and a legend; a
// tapped slice is pulled out, and a drag turns the pie.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.d;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private static final ValueFormatter PLAIN = new com.github.mikephil.charting.formatter.e();

    private boolean usePercentValues;
    private CharSequence centerText = "";
    private int centerTextColor = Color.BLACK;
    private float centerTextSize = Utils.c(12f);
    private Typeface centerTextTypeface;
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = Utils.c(13f);
    private Typeface entryLabelTypeface;
    private final float selectionShift = Utils.c(8f);
    private final RectF oval = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float centerX;
    private float centerY;
    private float radius;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether slice values are shown as percent of the whole. */
    public void setUsePercentValues(boolean use) {
        usePercentValues = use;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    /** In dp. */
    public void setCenterTextSize(float size) {
        centerTextSize = Utils.c(size);
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextTypeface = typeface;
    }

    public void setDrawCenterText(boolean draw) {
        drawCenterText = draw;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** In percent of the pie's radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    /** 0 to 255. */
    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** In percent of the pie's radius. */
    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle % 360f;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /** The pie stops turning as soon as the finger lifts; the setting is kept. */
    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coefficient) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coefficient));
    }

    public void setDrawEntryLabels(boolean draw) {
        drawEntryLabels = draw;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = Utils.c(size);
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelTypeface = typeface;
    }

    private float total(PieDataSet set) {
        float total = 0f;
        for (PieEntry entry : set.getEntries()) {
            total += Math.abs(entry.a());
        }
        return total;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = data.getDataSet();
        float total = total(set);
        float left = extraLeft;
        float top = extraTop;
        float right = getWidth() - extraRight;
        float bottom = getHeight() - extraBottom - legendSpace();
        centerX = (left + right) / 2f;
        centerY = (top + bottom) / 2f;
        radius = Math.min(right - left, bottom - top) / 2f - selectionShift;
        if (radius <= 0 || total <= 0) {
            drawLegend(canvas);
            return;
        }
        List<PieEntry> entries = set.getEntries();
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int index = 0; index < entries.size(); index++) {
            float sweep = Math.abs(entries.get(index).a()) / total * 360f * phaseY;
            float shift = highlight != null && highlight.getX() == index ? selectionShift : 0f;
            double middle = Math.toRadians(angle + sweep / 2f);
            float dx = (float) Math.cos(middle) * shift;
            float dy = (float) Math.sin(middle) * shift;
            oval.set(centerX - radius + dx, centerY - radius + dy, centerX + radius + dx, centerY + radius + dy);
            paint.setColor(set.getColor(index));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            if (transparentCircleRadius > holeRadius) {
                paint.setColor(transparentCircleColor);
                paint.setAlpha(transparentCircleAlpha);
                canvas.drawCircle(centerX, centerY, radius * transparentCircleRadius / 100f, paint);
                paint.setAlpha(255);
            }
            paint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, radius * holeRadius / 100f, paint);
        }
        drawSliceTexts(canvas, set, total);
        if (drawCenterText && centerText.length() > 0) {
            textPaint.setColor(centerTextColor);
            textPaint.setTextSize(centerTextSize);
            textPaint.setTypeface(centerTextTypeface);
            drawLines(canvas, centerText.toString().split("\n"), centerX, centerY);
        }
        drawLegend(canvas);
    }

    private void drawSliceTexts(Canvas canvas, PieDataSet set, float total) {
        boolean values = set.k_2;
        if (!values && !drawEntryLabels || phaseY < 1f) {
            return;
        }
        float textRadius = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.6f;
        ValueFormatter formatter = set.f != null ? set.f : PLAIN;
        List<PieEntry> entries = set.getEntries();
        float angle = rotationAngle;
        for (PieEntry entry : entries) {
            float sweep = Math.abs(entry.a()) / total * 360f;
            double middle = Math.toRadians(angle + sweep / 2f);
            float x = centerX + (float) Math.cos(middle) * textRadius;
            float y = centerY + (float) Math.sin(middle) * textRadius;
            angle += sweep;
            if (sweep == 0f) {
                continue;
            }
            String value = formatter.getFormattedValue(usePercentValues ? Math.abs(entry.a()) / total * 100f : entry.a());
            if (drawEntryLabels && entry.getLabel() != null) {
                textPaint.setColor(entryLabelColor);
                textPaint.setTextSize(entryLabelTextSize);
                textPaint.setTypeface(entryLabelTypeface);
                String[] label = entry.getLabel().split("\n");
                drawLines(canvas, label, x, values ? y - textPaint.getFontSpacing() / 2 : y);
                if (values) {
                    y += textPaint.getFontSpacing() * label.length / 2f;
                }
            }
            if (values) {
                textPaint.setColor(set.getValueTextColor());
                textPaint.setTextSize(set.getValueTextSize());
                textPaint.setTypeface(set.g);
                drawLines(canvas, new String[] {value}, x, y);
            }
        }
    }

    /** Draws lines of text centred on (x, y). */
    private void drawLines(Canvas canvas, String[] lines, float x, float y) {
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float spacing = textPaint.getFontSpacing();
        float baseline = y - spacing * (lines.length - 1) / 2f - (metrics.ascent + metrics.descent) / 2f;
        for (String line : lines) {
            canvas.drawText(line, x, baseline, textPaint);
            baseline += spacing;
        }
    }

    /** The slice under the point, by its angle from the centre; none inside the hole or outside the pie. */
    @Override
    protected d findHighlight(float x, float y) {
        PieDataSet set = data.getDataSet();
        float total = set == null ? 0f : total(set);
        float distance = (float) Math.hypot(x - centerX, y - centerY);
        if (total <= 0 || !set.isHighlightEnabled() || distance > radius + selectionShift
                || drawHole && distance < radius * holeRadius / 100f) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
        angle = ((angle - rotationAngle) % 360f + 360f) % 360f;
        List<PieEntry> entries = set.getEntries();
        float start = 0f;
        for (int index = 0; index < entries.size(); index++) {
            start += Math.abs(entries.get(index).a()) / total * 360f;
            if (angle < start) {
                highlightedEntry = entries.get(index);
                return new d(index, entries.get(index).a(), 0);
            }
        }
        return null;
    }

    @Override
    protected float[] highlightPoint() {
        return new float[] {centerX, centerY};
    }

    /** Turns the pie by the angle the finger moved around its centre. */
    @Override
    protected void onDrag(float fromX, float fromY, float toX, float toY) {
        if (!rotationEnabled) {
            return;
        }
        double from = Math.toDegrees(Math.atan2(fromY - centerY, fromX - centerX));
        double to = Math.toDegrees(Math.atan2(toY - centerY, toX - centerX));
        setRotationAngle(rotationAngle + (float) (to - from));
        invalidate();
    }

    @Override
    protected void legendEntries(List<String> labels, List<Integer> colors) {
        PieDataSet set = data == null ? null : data.getDataSet();
        if (set == null) {
            return;
        }
        List<PieEntry> entries = set.getEntries();
        for (int index = 0; index < entries.size(); index++) {
            String label = entries.get(index).getLabel();
            if (label != null && !label.isEmpty()) {
                labels.add(label.replace('\n', ' '));
                colors.add(set.getColor(index));
            }
        }
    }
}
