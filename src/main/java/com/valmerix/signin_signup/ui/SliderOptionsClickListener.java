/*
 * Click handler on SliderActivity that hides the other-user layout and shows the bottom layout,
 * switching which section is visible; in logout mode it also logs an analytics event.
 */
package com.valmerix.signin_signup.ui;

import android.view.View;

public final class SliderOptionsClickListener implements View.OnClickListener {
    public final SliderOptionsHandler host;

    public SliderOptionsClickListener(final SliderOptionsHandler host) {
        this.host = host;
    }

    @Override
    public final void onClick(final View view) {
        this.host.activity.otherUserLayout.setVisibility(View.GONE);
        this.host.activity.bottomLayout.setVisibility(View.VISIBLE);
        // The try-other-options event is logged only when isLogout is set; the layout swap happens
        // either way.
        if (this.host.activity.isLogout) {
            this.host.activity.analytics.logEvent("Slider_logout_try_other_options", null);
        }
    }
}
