// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a bar chart. Each entry is a bar from 0 to its value,
// as wide as the data's bar width; a highlighted bar gets its set's highlight colour laid over it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return data;
    }

    /** Whether the full height behind each bar is shaded. */
    public void setDrawBarShadow(boolean draw) {
        drawBarShadow = draw;
    }

    @Override
    protected float xPadding() {
        return data.j / 2f;
    }

    @Override
    protected boolean yFromZero() {
        return true;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = data.j / 2f;
        List<BarDataSet> sets = data.getDataSets();
        paint.setStyle(Paint.Style.FILL);
        for (int setIndex = 0; setIndex < sets.size(); setIndex++) {
            BarDataSet set = sets.get(setIndex);
            List<BarEntry> entries = set.getEntries();
            for (int index = 0; index < entries.size(); index++) {
                BarEntry entry = entries.get(index);
                float left = px(entry.b() - half);
                float right = px(entry.b() + half);
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, content.top, right, content.bottom, paint);
                }
                float value = entry.a() * phaseY;
                float top = py(Math.max(value, 0f));
                float bottom = py(Math.min(value, 0f));
                paint.setColor(set.getColor(index));
                canvas.drawRect(left, top, right, bottom, paint);
                if (isHighlighted(setIndex, entry)) {
                    paint.setColor(set.u);
                    paint.setAlpha(set.y);
                    canvas.drawRect(left, top, right, bottom, paint);
                    paint.setAlpha(255);
                }
                if (valuesShown(set)) {
                    drawValue(canvas, set, entry, (left + right) / 2f, top);
                }
            }
        }
    }
}
