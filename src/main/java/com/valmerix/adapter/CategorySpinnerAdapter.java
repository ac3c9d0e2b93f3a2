package com.valmerix.adapter;

import android.content.Context;
import android.widget.SpinnerAdapter;

/**
 * The category spinner's adapter: the categories behind a "select a category" hint row.
 */
public final class CategorySpinnerAdapter extends NothingSelectedSpinnerAdapter {
    public CategorySpinnerAdapter(SpinnerAdapter adapter, int nothingSelectedLayout, Context context) {
        super(adapter, nothingSelectedLayout, context);
    }
}
