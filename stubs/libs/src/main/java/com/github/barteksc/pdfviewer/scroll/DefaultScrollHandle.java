// Stand-in for AndroidPdfViewer (com.github.barteksc, not served): the handle at the right edge of
// the PDF view that shows the current page number while the document is scrolled.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public class DefaultScrollHandle {
    private final float density;
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultScrollHandle(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        background.setColor(Color.argb(200, 230, 230, 230));
        text.setColor(Color.BLACK);
        text.setTextSize(14 * density);
        text.setTextAlign(Paint.Align.CENTER);
    }

    /** Draws the handle for page (counted from 0) at the given scroll fraction (0 at the top, 1 at the end). */
    public void draw(Canvas canvas, int page, float fraction, int viewWidth, int viewHeight) {
        float width = 40 * density;
        float height = 32 * density;
        float top = fraction * (viewHeight - height);
        RectF box = new RectF(viewWidth - width, top, viewWidth, top + height);
        canvas.drawRoundRect(box, height / 2, height / 2, background);
        Paint.FontMetrics metrics = text.getFontMetrics();
        canvas.drawText(String.valueOf(page + 1), box.centerX(),
                box.centerY() - (metrics.ascent + metrics.descent) / 2, text);
    }
}
