// Stand-in for AndroidPdfViewer (com.github.barteksc, not served): a view that shows a PDF file's
// pages one under the other, fitted to the view's width, and scrolls through them. Pages are
// rendered with Apache PDFBox (served), into bitmaps the view draws.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.util.LruCache;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.source.DocumentSource;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.IOException;

public class PDFView extends View {
    private PDDocument document;
    private PDFRenderer renderer;
    /** Each page's width and height in points. */
    private int[][] pageSizes = new int[0][];
    /** Each page's top, in pixels from the document's top, at the current view width. */
    private int[] pageTops = new int[0];
    private int documentHeight;
    private int spacingPx;
    private int pendingPage = -1;
    private DefaultScrollHandle scrollHandle;
    private final LruCache<Integer, Bitmap> pages = new LruCache<Integer, Bitmap>(4) {
        @Override
        protected void entryRemoved(boolean evicted, Integer page, Bitmap old, Bitmap replacement) {
            old.recycle();
        }
    };
    private final OverScroller scroller;
    private final GestureDetector gestures;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrollTo(0, clamp(getScrollY() + (int) dy));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                scroller.fling(0, getScrollY(), 0, (int) -vy, 0, 0, 0, maxScroll());
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    /** The page (counted from 0) at the middle of the view. */
    public int getCurrentPage() {
        int middle = getScrollY() + getHeight() / 2;
        int page = 0;
        while (page + 1 < pageTops.length && pageTops[page + 1] <= middle) {
            page++;
        }
        return page;
    }

    /** Closes the document shown, if any. */
    public void r() {
        pages.evictAll();
        renderer = null;
        if (document != null) {
            try {
                document.close();
            } catch (IOException ignored) {
            }
            document = null;
        }
        pageSizes = new int[0][];
        pageTops = new int[0];
        documentHeight = 0;
        scrollTo(0, 0);
        invalidate();
    }

    private void open(DocumentSource source, int defaultPage, int spacingDp, DefaultScrollHandle handle) {
        r();
        spacingPx = Math.round(spacingDp * getResources().getDisplayMetrics().density);
        scrollHandle = handle;
        try {
            document = Loader.loadPDF(source.a());
            renderer = new PDFRenderer(document);
            pageSizes = new int[document.getNumberOfPages()][];
            for (int index = 0; index < pageSizes.length; index++) {
                PDRectangle box = document.getPage(index).getCropBox();
                pageSizes[index] = new int[] {Math.round(box.getWidth()), Math.round(box.getHeight())};
            }
        } catch (IOException | RuntimeException e) {
            Log.e("PDFView", "Cannot open the document", e);
            r();
            return;
        }
        pendingPage = Math.max(0, Math.min(defaultPage, pageSizes.length - 1));
        layoutPages();
    }

    private void layoutPages() {
        pages.evictAll();
        int width = getWidth();
        pageTops = new int[pageSizes.length];
        int top = 0;
        for (int index = 0; index < pageSizes.length; index++) {
            pageTops[index] = top;
            top += pageHeight(index, width) + spacingPx;
        }
        documentHeight = Math.max(0, top - spacingPx);
        if (width > 0 && pendingPage >= 0 && pendingPage < pageTops.length) {
            scrollTo(0, clamp(pageTops[pendingPage]));
            pendingPage = -1;
        } else {
            scrollTo(0, clamp(getScrollY()));
        }
        invalidate();
    }

    private int pageHeight(int index, int width) {
        return Math.round((float) width * pageSizes[index][1] / pageSizes[index][0]);
    }

    private int maxScroll() {
        return Math.max(0, documentHeight - getHeight());
    }

    private int clamp(int y) {
        return Math.max(0, Math.min(y, maxScroll()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw && renderer != null) {
            int page = getCurrentPage();
            if (pendingPage < 0) {
                pendingPage = page;
            }
            layoutPages();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return renderer != null && gestures.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, clamp(scroller.getCurrY()));
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        if (renderer == null || width == 0) {
            return;
        }
        int top = getScrollY();
        int bottom = top + getHeight();
        for (int index = 0; index < pageTops.length; index++) {
            int pageTop = pageTops[index];
            int height = pageHeight(index, width);
            if (pageTop + height < top || pageTop > bottom) {
                continue;
            }
            Bitmap bitmap = render(index, width, height);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, new Rect(0, pageTop, width, pageTop + height), null);
            }
        }
        if (scrollHandle != null && maxScroll() > 0) {
            canvas.save();
            canvas.translate(0, top);
            scrollHandle.draw(canvas, getCurrentPage(), (float) top / maxScroll(), width, getHeight());
            canvas.restore();
        }
    }

    private Bitmap render(int index, int width, int height) {
        Bitmap bitmap = pages.get(index);
        if (bitmap != null || height <= 0) {
            return bitmap;
        }
        try {
            BufferedImage image = renderer.renderImage(index, (float) width / pageSizes[index][0]);
            int w = Math.min(width, image.getWidth());
            int h = Math.min(height, image.getHeight());
            int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            pages.put(index, bitmap);
            return bitmap;
        } catch (IOException | RuntimeException e) {
            Log.e("PDFView", "Cannot render page " + index, e);
            return null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        r();
        super.onDetachedFromWindow();
    }

    /** Collects the settings for showing a document, then shows it. */
    public class Configurator {
        private final DocumentSource source;
        /** Listener slots the app fills in; this stand-in reports to none of them. */
        public Object b;
        public Object c;
        public Object d;
        public Object e;
        public Object f;
        public Object g;
        /** The page (counted from 0) to open at. */
        public int i;
        /** Display switches the app sets; kept as given. */
        public boolean j;
        public boolean o;
        public DefaultScrollHandle k;
        /** Space between pages, in dp. */
        public int m;

        public Configurator(DocumentSource source) {
            this.source = source;
        }

        /** Opens the document and shows it. */
        public void a() {
            open(source, i, m, k);
        }
    }
}
