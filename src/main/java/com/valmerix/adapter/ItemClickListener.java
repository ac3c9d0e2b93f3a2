/*
 * Passes a click on a chapter title row to the adapter's callback, together with the clicked view
 * and the position fixed when this listener was created.
 */
package com.valmerix.adapter;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ChapterTitleAdapter adapter;
    public final int position;

    public ItemClickListener(ChapterTitleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.callback.onItemClick(this.position, view);
    }
}
