/*
 * Reacts to a button in an exit bottom sheet: it closes the sheet, logs the click tagged with the
 * button's type, then opens the recommended dialog for its code.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.View;

public final class ExitPopupClickListener implements View.OnClickListener {
    public final int code;
    public final LearnFragment.LearnFragmentClickHandler parent;
    public final String type;

    public ExitPopupClickListener(LearnFragment.LearnFragmentClickHandler parent, String type, int code) {
        this.parent = parent;
        this.type = type;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        LearnFragment fragment = parent.fragment;
        fragment.bottomSheetDialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.firebaseAnalytics.logEvent("Act_checklist_Exitpopup_btn_click", bundle);
        // The second argument is always 0 from this listener.
        fragment.showRecommendedDialog(code, 0);
    }
}
