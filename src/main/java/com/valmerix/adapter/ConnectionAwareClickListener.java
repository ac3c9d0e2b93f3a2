/*
 * Forwards a row tap only when the device has a network connection. If CommonUtil reports no
 * connection, the adapter's context is passed to a separate helper instead; otherwise the holder's
 * content layout is clicked in code, so whatever click handling that layout has runs.
 */
package com.valmerix.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.util.CommonUtil;

public final class ConnectionAwareClickListener implements View.OnClickListener {
    public final SaveDoubtListAdapter adapter;
    public final SaveDoubtListAdapter.DoubtViewHolder holder;

    public ConnectionAwareClickListener(SaveDoubtListAdapter adapter, SaveDoubtListAdapter.DoubtViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        SaveDoubtListAdapter adapter = this.adapter;
        if (!CommonUtil.Companion.isNetworkAvailable(adapter.context)) {
            com.payu.gpay.utils.c.v(adapter.context);
        } else {
            ((ConstraintLayout) this.holder.binding.contentLayout).performClick();
        }
    }
}
