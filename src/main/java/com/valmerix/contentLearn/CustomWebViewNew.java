package com.valmerix.contentLearn;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that reports the direction of each scroll: state 1 while the content moves towards its
 * end, 0 while it moves back towards the top.
 */
public class CustomWebViewNew extends WebView {
    public interface ScrollListener {
        void onStateChanged(int state);

        /** The new and the previous vertical offset. */
        void onScrollChanged(int scrollY, int oldScrollY);
    }

    public ScrollListener scrollListener;

    public CustomWebViewNew(Context context) {
        super(context);
    }

    public CustomWebViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null && t != oldt) {
            scrollListener.onScrollChanged(t, oldt);
            scrollListener.onStateChanged(t > oldt ? 1 : 0);
        }
    }
}
