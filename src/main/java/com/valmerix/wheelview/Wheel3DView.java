package com.valmerix.wheelview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.valmerix.R;

/**
 * Vertical wheel picker drawn as a turning drum. Its entries come from the wheelEntries
 * attribute; the item at the centre line is the current one. Scrolling and flinging settle on an
 * item.
 */
public class Wheel3DView extends View {
    private static final int TOWARD_LEFT = 1;
    private static final int TOWARD_RIGHT = 2;

    private CharSequence[] entries = new CharSequence[0];
    private final boolean cyclic;
    private final int visibleCount;
    private final int itemHeight;
    private final int itemWidth;
    private final int textColor;
    private final int selectedTextColor;
    private final int dividerColor;
    private final int highlightColor;
    private final int toward;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Camera camera = new Camera();
    private final Matrix matrix = new Matrix();
    private final OverScroller scroller;
    private final GestureDetector gestures;
    /** Scroll offset in pixels; item i is centred at offset i * itemHeight. */
    private int offset;

    public Wheel3DView(Context context) {
        this(context, null);
    }

    public Wheel3DView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
        CharSequence[] values = a.getTextArray(R.styleable.WheelView_wheelEntries);
        if (values != null) {
            entries = values;
        }
        cyclic = a.getBoolean(R.styleable.WheelView_wheelCyclic, false);
        // An odd count keeps one item on the centre line.
        visibleCount = a.getInt(R.styleable.WheelView_wheelItemCount, 7) | 1;
        itemHeight = a.getDimensionPixelSize(R.styleable.WheelView_wheelItemHeight, (int) (40 * density));
        itemWidth = a.getDimensionPixelSize(R.styleable.WheelView_wheelItemWidth, (int) (80 * density));
        textPaint.setTextSize(a.getDimension(R.styleable.WheelView_wheelTextSize, 18 * density));
        textColor = a.getColor(R.styleable.WheelView_wheelTextColor, 0xFF888888);
        selectedTextColor = a.getColor(R.styleable.WheelView_wheelSelectedTextColor, 0xFF000000);
        dividerColor = a.getColor(R.styleable.WheelView_wheelDividerColor, 0x33000000);
        highlightColor = a.getColor(R.styleable.WheelView_wheelHighlightColor, 0);
        a.recycle();
        TypedArray b = context.obtainStyledAttributes(attrs, R.styleable.Wheel3DView);
        toward = b.getInt(R.styleable.Wheel3DView_wheelToward, 0);
        b.recycle();
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStrokeWidth(density);
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                offset = clamp(offset + (int) dy);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : maxOffset();
                scroller.fling(0, offset, 0, (int) -vy, 0, 0, min, max);
                invalidate();
                return true;
            }
        });
    }

    /** The entry on the centre line. */
    public CharSequence getCurrentItem() {
        return entries.length == 0 ? "" : entries[getCurrentIndex()];
    }

    public int getCurrentIndex() {
        if (entries.length == 0) {
            return 0;
        }
        int index = Math.round(offset / (float) itemHeight) % entries.length;
        return index < 0 ? index + entries.length : index;
    }

    /** Moves the wheel to the given entry; an index outside the entries is clamped to them. */
    public void setCurrentIndex(int index) {
        scroller.forceFinished(true);
        offset = Math.max(0, Math.min(index, entries.length - 1)) * itemHeight;
        invalidate();
    }

    private int maxOffset() {
        return Math.max(0, entries.length - 1) * itemHeight;
    }

    private int clamp(int value) {
        return cyclic ? value : Math.max(0, Math.min(value, maxOffset()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * visibleCount * 2 / Math.PI) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(itemWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        getParent().requestDisallowInterceptTouchEvent(true);
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return handled;
    }

    /** Scrolls the nearest item onto the centre line. */
    private void settle() {
        int target = clamp(Math.round(offset / (float) itemHeight) * itemHeight);
        scroller.startScroll(0, offset, 0, target - offset, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = clamp(scroller.getCurrY());
            if (scroller.isFinished() && offset % itemHeight != 0) {
                settle();
            }
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (entries.length == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float radius = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (highlightColor != 0) {
            linePaint.setColor(highlightColor);
            canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        }
        int first = (int) Math.floor(offset / (float) itemHeight);
        int half = visibleCount / 2 + 1;
        for (int i = first - half; i <= first + half; i++) {
            int index = i;
            if (cyclic) {
                index = ((i % entries.length) + entries.length) % entries.length;
            } else if (i < 0 || i >= entries.length) {
                continue;
            }
            // Each item sits at an angle on the drum; beyond a quarter turn it is out of sight.
            double angle = (i * itemHeight - offset) / (double) radius;
            if (Math.abs(angle) >= Math.PI / 2) {
                continue;
            }
            float y = centerY + (float) (radius * Math.sin(angle));
            float scale = (float) Math.cos(angle);
            canvas.save();
            camera.save();
            camera.rotateX((float) Math.toDegrees(-angle));
            if (toward == TOWARD_LEFT || toward == TOWARD_RIGHT) {
                camera.rotateY(toward == TOWARD_LEFT ? 10f : -10f);
            }
            camera.getMatrix(matrix);
            camera.restore();
            matrix.preTranslate(-centerX, -y);
            matrix.postTranslate(centerX, y);
            canvas.concat(matrix);
            textPaint.setColor(Math.abs(y - centerY) < itemHeight / 2f ? selectedTextColor : textColor);
            textPaint.setAlpha((int) (255 * Math.max(0.2f, scale)));
            canvas.drawText(entries[index].toString(), centerX, y - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
            canvas.restore();
        }
        linePaint.setColor(dividerColor);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
    }
}
