package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Content;

import java.util.List;

/**
 * Recommended documents or videos of the learn screen's recommendation sheet.
 */
public final class RecommendedContentAdapter extends ContentListAdapter {
    public RecommendedContentAdapter(Activity activity, ItemClickCallback callback, List<Content> items) {
        super(activity, callback, items);
    }
}
