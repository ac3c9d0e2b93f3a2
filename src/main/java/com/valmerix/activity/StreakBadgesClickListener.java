/*
 * On a tap of the first badge, logs the badges-click event and opens the congrats dialog with the
 * first badge's title and subtitle, as shown on screen when tapped.
 */
package com.valmerix.activity;

import android.view.View;

public final class StreakBadgesClickListener implements View.OnClickListener {
    public final StreakDetailActivityNew activity;

    public StreakBadgesClickListener(StreakDetailActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final StreakDetailActivityNew streakDetailActivityNew = this.activity;
        streakDetailActivityNew.analytics.logEvent("StreakScr_badges_click", null);
        StreakDetailActivityNew.showCongratsDialog(streakDetailActivityNew, streakDetailActivityNew.binding.badgeLayout.firstBadgeTitle.getText().toString(), streakDetailActivityNew.binding.badgeLayout.firstBadgeSubtitle.getText().toString());
    }
}
