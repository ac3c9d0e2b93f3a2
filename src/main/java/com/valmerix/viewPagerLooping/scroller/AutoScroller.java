package com.valmerix.viewPagerLooping.scroller;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.activity.LoopingRunnable;

/**
 * Turns a ViewPager's pages on a fixed interval while its lifecycle is resumed, wrapping from the
 * last page to the first. A swipe by the user moves the starting point of the next step.
 */
public class AutoScroller implements LifecycleEventObserver {
    public final ViewPager viewPager;
    public final long interval;
    public boolean isRunning;
    public int currentPosition;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            new LoopingRunnable(AutoScroller.this, 2).run();
            if (isRunning) {
                handler.postDelayed(this, interval);
            }
        }
    };

    public AutoScroller(ViewPager viewPager, Lifecycle lifecycle, long interval) {
        this.viewPager = viewPager;
        this.interval = interval;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }
        });
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            start();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stop();
            source.getLifecycle().removeObserver(this);
        }
    }

    public void start() {
        handler.removeCallbacks(step);
        isRunning = true;
        currentPosition = viewPager.getCurrentItem();
        handler.postDelayed(step, interval);
    }

    public void stop() {
        isRunning = false;
        handler.removeCallbacks(step);
    }
}
