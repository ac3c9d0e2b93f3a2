/*
 * Sets the join-course activity's isDialogDismissed flag once the dialog this listener is attached
 * to is dismissed; this class never clears the flag.
 */
package com.valmerix.activity;

import android.content.DialogInterface;

public final class JoinCourseDismissListener implements DialogInterface.OnDismissListener {
    public final JoinNewCourseActivity activity;

    public JoinCourseDismissListener(JoinNewCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.isDialogDismissed = true;
    }
}
