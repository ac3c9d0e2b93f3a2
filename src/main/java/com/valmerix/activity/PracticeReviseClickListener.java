/*
 * Click listener whose only step reads PracticeReviseActivity.DEFAULT_POSITION into a local
 * variable.
 */
package com.valmerix.activity;

import android.view.View;

public final class PracticeReviseClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int position = PracticeReviseActivity.DEFAULT_POSITION;
    }
}
