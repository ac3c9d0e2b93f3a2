// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a line chart. Each data set is a straight or curved
// line through its entries, optionally filled below, with circles at the entries and cross lines
// through a highlighted value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {
    private final Path line = new Path();
    private final Path fill = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        List<LineDataSet> sets = data.getDataSets();
        for (int setIndex = 0; setIndex < sets.size(); setIndex++) {
            LineDataSet set = sets.get(setIndex);
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            float[] xs = new float[entries.size()];
            float[] ys = new float[entries.size()];
            for (int index = 0; index < xs.length; index++) {
                xs[index] = px(entries.get(index).b());
                ys[index] = py(entries.get(index).a() * phaseY);
            }
            trace(set, xs, ys);
            if (set.B) {
                float base = py(set.I != null ? set.I.getFillLinePosition(set, this) : getAxisLeft().F);
                fill.set(line);
                fill.lineTo(xs[xs.length - 1], base);
                fill.lineTo(xs[0], base);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.y);
                paint.setAlpha(set.z);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(line, paint);
            for (int index = 0; index < xs.length; index++) {
                Entry entry = entries.get(index);
                if (isHighlighted(setIndex, entry)) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(Color.rgb(255, 187, 115));
                    paint.setStrokeWidth(Utils.c(0.5f));
                    if (set.v) {
                        canvas.drawLine(xs[index], content.top, xs[index], content.bottom, paint);
                    }
                    if (set.w) {
                        canvas.drawLine(content.left, ys[index], content.right, ys[index], paint);
                    }
                }
                if (set.J) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(xs[index], ys[index], Utils.c(4f), paint);
                    if (set.isDrawCircleHole()) {
                        paint.setColor(set.E);
                        canvas.drawCircle(xs[index], ys[index], Utils.c(2f), paint);
                    }
                }
                if (valuesShown(set)) {
                    drawValue(canvas, set, entry, xs[index], ys[index] - (set.J ? Utils.c(4f) : 0f));
                }
            }
        }
    }

    /** Builds the line: straight segments, or cubic curves whose bend follows the neighbouring points. */
    private void trace(LineDataSet set, float[] xs, float[] ys) {
        line.reset();
        line.moveTo(xs[0], ys[0]);
        int last = xs.length - 1;
        for (int index = 1; index <= last; index++) {
            if (set.C == LineDataSet.Mode.CUBIC_BEZIER) {
                int before = Math.max(index - 2, 0);
                int after = Math.min(index + 1, last);
                float intensity = set.H;
                line.cubicTo(
                        xs[index - 1] + (xs[index] - xs[before]) * intensity,
                        ys[index - 1] + (ys[index] - ys[before]) * intensity,
                        xs[index] - (xs[after] - xs[index - 1]) * intensity,
                        ys[index] - (ys[after] - ys[index - 1]) * intensity,
                        xs[index], ys[index]);
            } else {
                line.lineTo(xs[index], ys[index]);
            }
        }
    }
}
