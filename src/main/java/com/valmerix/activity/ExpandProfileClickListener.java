/*
 * On click, passes the bio text view, the property name maxLines, the value 100 and 500 to a
 * helper, then hides the expand button.
 */
package com.valmerix.activity;

import android.view.View;

public final class ExpandProfileClickListener implements View.OnClickListener {
    public final NewProfileActivity activity;

    public ExpandProfileClickListener(NewProfileActivity newProfileActivity) {
        this.activity = newProfileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewProfileActivity newProfileActivity = this.activity;
        androidx.appcompat.widget.P.l(newProfileActivity.binding.bioText, "maxLines", new int[]{100}, 500L);
        // 8 is View.GONE, so the button also stops taking layout space.
        newProfileActivity.binding.expandButton.setVisibility(8);
    }
}
