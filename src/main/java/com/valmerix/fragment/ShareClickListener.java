/*
 * On click, logs the "Share_popup1_share" event and dismisses the bottom sheet. It then shares the
 * course with the fragment's cached share URL, or calls fetchShareUrl when no URL is cached yet.
 */
package com.valmerix.fragment;

import android.text.TextUtils;
import android.view.View;

public final class ShareClickListener implements View.OnClickListener {
    public final CourseSubFragment fragment;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public ShareClickListener(CourseSubFragment courseSubFragment, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog) {
        this.fragment = courseSubFragment;
        dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.analytics.logEvent("Share_popup1_share", null);
        dialog.dismiss();
        // A null or empty URL both take the fetch path. The values 0, 49 and true are passed as
        // they stand.
        if (TextUtils.isEmpty(this.fragment.shareUrl)) {
            this.fragment.fetchShareUrl(0, 49, true);
        } else {
            this.fragment.shareCourse(0, this.fragment.shareUrl);
        }
    }
}
