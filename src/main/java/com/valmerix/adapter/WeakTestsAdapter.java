package com.valmerix.adapter;

import android.app.Activity;

import java.util.List;

/**
 * The learn screen's "practice incorrect questions" cards: weak topics with their practice test.
 */
public final class WeakTestsAdapter extends PopularTestAdapter {
    public WeakTestsAdapter(Activity context, List<?> items, int tabPosition) {
        super(context, items, tabPosition);
    }
}
