/*
 * Reports a click on a course card by passing its fixed row position to the adapter's listener,
 * and does nothing when no listener is set.
 */
package com.valmerix.adapter;

import android.view.View;

public final class CourseClickListener implements View.OnClickListener {
    public final CourseRadioListAdapter adapter;
    public final int position;

    public CourseClickListener(CourseRadioListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // listener is read at click time, so one assigned after the row was bound still receives
        // the click.
        if(this.adapter.listener != null) {
            this.adapter.listener.onItemSelected(this.position);
        }
    }
}
