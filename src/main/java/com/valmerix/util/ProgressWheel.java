package com.valmerix.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.valmerix.R;

/**
 * Material style spinner: a rim circle with a bar that runs round it while spinning. Sizes and
 * colours come from the matProg_* attributes.
 */
public class ProgressWheel extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int circleRadius;
    private boolean fillRadius;
    /** Degrees per second. */
    private float spinSpeed = 230f;
    private int cycleTime = 460;
    private boolean spinning;
    private float progress;
    private long lastTime;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressWheel);
        circleRadius = a.getDimensionPixelSize(R.styleable.ProgressWheel_matProg_circleRadius, (int) (28 * density));
        fillRadius = a.getBoolean(R.styleable.ProgressWheel_matProg_fillRadius, false);
        barPaint.setStrokeWidth(a.getDimension(R.styleable.ProgressWheel_matProg_barWidth, 4 * density));
        rimPaint.setStrokeWidth(a.getDimension(R.styleable.ProgressWheel_matProg_rimWidth, 4 * density));
        spinSpeed = a.getFloat(R.styleable.ProgressWheel_matProg_spinSpeed, spinSpeed / 360f) * 360f;
        cycleTime = a.getInt(R.styleable.ProgressWheel_matProg_barSpinCycleTime, cycleTime);
        barPaint.setColor(a.getColor(R.styleable.ProgressWheel_matProg_barColor, 0xAA000000));
        rimPaint.setColor(a.getColor(R.styleable.ProgressWheel_matProg_rimColor, 0x00FFFFFF));
        spinning = a.getBoolean(R.styleable.ProgressWheel_matProg_progressIndeterminate, false);
        a.recycle();
        barPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStyle(Paint.Style.STROKE);
        lastTime = SystemClock.uptimeMillis();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = circleRadius * 2 + (int) barPaint.getStrokeWidth() * 2;
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float stroke = barPaint.getStrokeWidth();
        float width = w - getPaddingLeft() - getPaddingRight();
        float height = h - getPaddingTop() - getPaddingBottom();
        float radius = fillRadius ? Math.min(width, height) / 2f - stroke
                : Math.min(circleRadius, Math.min(width, height) / 2f - stroke);
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(bounds, 360, 360, false, rimPaint);
        if (!spinning) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        float delta = (now - lastTime) * spinSpeed / 1000f;
        lastTime = now;
        progress = (progress + delta) % 360f;
        // The bar grows and shrinks once per cycle while the whole arc turns.
        float phase = (now % (cycleTime * 2L)) / (float) cycleTime;
        float sweep = 16f + 254f * (phase < 1f ? phase : 2f - phase);
        canvas.drawArc(bounds, progress - 90f, sweep, false, barPaint);
        invalidate();
    }

    /** Starts the indeterminate spin. */
    public void spin() {
        lastTime = SystemClock.uptimeMillis();
        spinning = true;
        invalidate();
    }

    public void startSpinning() {
        spin();
    }

    public void stopSpinning() {
        spinning = false;
        progress = 0f;
        invalidate();
    }

    /** The name some callers use for {@link #spin()}. */
    public void b() {
        spin();
    }

    /** The name some callers use for {@link #stopSpinning()}. */
    public void c() {
        stopSpinning();
    }

    /** The name some callers use for {@link #stopSpinning()}. */
    public void stop() {
        stopSpinning();
    }

    /** The name some callers use for {@link #stopSpinning()}. */
    public void stopAnimation() {
        stopSpinning();
    }

    /** The name some callers use for {@link #spin()}. */
    public void start() {
        spin();
    }

}
