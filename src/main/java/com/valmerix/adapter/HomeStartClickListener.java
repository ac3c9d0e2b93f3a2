/*
 * Opens HomeActivity from StudyParentAdapter's context with the clear-top and single-top flags.
 * Before starting it, the listener calls a helper with the adapter's prefs, the
 * "isfromstartlearning" key and true.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.view.View;

import com.valmerix.home.HomeActivity;

public final class HomeStartClickListener implements View.OnClickListener
{
    public final StudyParentAdapter host;
    
    public HomeStartClickListener(final StudyParentAdapter host) {
        this.host = host;
    }
    
    @Override
    public void onClick(final View view) {
        final StudyParentAdapter host = this.host;
        final Intent intent = new Intent(host.context, HomeActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.addFlags(603979776);
        android.support.v4.media.a.r(host.prefs, "isfromstartlearning", true);
        host.context.startActivity(intent);
    }
}
