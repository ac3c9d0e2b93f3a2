package com.valmerix.viewPagerLooping;

import androidx.viewpager.widget.PagerAdapter;

import com.valmerix.callback.ItemClickCallback;

/**
 * Base of the pager adapters whose page views report clicks, with the page position, to
 * mListener.
 */
public abstract class LoopingPagerAdapter extends PagerAdapter {
    public ItemClickCallback mListener;
}
