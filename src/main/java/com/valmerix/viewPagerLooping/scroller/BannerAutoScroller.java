package com.valmerix.viewPagerLooping.scroller;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

/**
 * The auto-scroller of the learn screen's banner pager.
 */
public class BannerAutoScroller extends AutoScroller {
    public BannerAutoScroller(ViewPager viewPager, Lifecycle lifecycle, long interval) {
        super(viewPager, lifecycle, interval);
    }
}
