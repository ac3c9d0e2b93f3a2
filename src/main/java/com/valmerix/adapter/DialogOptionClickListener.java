/*
 * Forwards a click on a DialogOptionAdapter row to the adapter's listener, with the position
 * captured when this listener was made and the clicked view.
 */
package com.valmerix.adapter;

import android.view.View;

public final class DialogOptionClickListener implements View.OnClickListener
{
    public final DialogOptionAdapter adapter;
    public final int position;
    
    public DialogOptionClickListener(final DialogOptionAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(final View view) {
        this.adapter.listener.onItemClick(this.position, view);
    }
}
