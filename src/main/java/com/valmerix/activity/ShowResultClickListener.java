/*
 * On click, triggers the show-result button's own handler, then swaps the submit button out for it
 * and pins the question layout above the line view.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.valmerix.R;

public class ShowResultClickListener implements View.OnClickListener {
    public final TestActivity activity;

    public ShowResultClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // performClick runs the result button's listener before the button is made visible, so
        // that action does not depend on visibility.
        activity.binding.showResultButton.performClick();
        activity.binding.showResultButton.setVisibility(View.VISIBLE);
        activity.binding.submitButton.setVisibility(View.GONE);
        RelativeLayout.LayoutParams def = (RelativeLayout.LayoutParams) activity.binding.questionLayout.getLayoutParams();
        def.addRule(RelativeLayout.ABOVE, R.id.line);
        activity.binding.questionLayout.setLayoutParams(def);
    }
}
