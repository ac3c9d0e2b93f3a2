/*
 * Click listener whose onClick only reads HeaderSingleViewActivity.DEFAULT_INDEX into a local and
 * changes no state.
 */
package com.valmerix.activity;

import android.view.View;

public final class HeaderTitleClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view2) {
        int i = HeaderSingleViewActivity.DEFAULT_INDEX;
    }
}
