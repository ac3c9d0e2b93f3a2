/*
 * On a tap of the second badge, logs the same badges-click event as the first-badge listener. It
 * then opens the congrats dialog with the second badge's title and subtitle, as the layout shows
 * them at click time.
 */
package com.valmerix.activity;

import android.view.View;

public final class StreakBadgesAltClickListener implements View.OnClickListener {
    public final StreakDetailActivityNew activity;

    public StreakBadgesAltClickListener(StreakDetailActivityNew streakDetailActivityNew) {
        this.activity = streakDetailActivityNew;
    }

    @Override
    public final void onClick(View view) {
        final StreakDetailActivityNew streakDetailActivityNew = this.activity;
        streakDetailActivityNew.analytics.logEvent("StreakScr_badges_click", null);
        StreakDetailActivityNew.showCongratsDialog(streakDetailActivityNew, streakDetailActivityNew.binding.badgeLayout.secondBadgeTitle.getText().toString(), streakDetailActivityNew.binding.badgeLayout.secondBadgeSubtitle.getText().toString());
    }
}
