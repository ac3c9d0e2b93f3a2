/*
 * Consumes every long click by returning true, after reading the question holder's default view
 * type.
 */
package com.valmerix.adapterk;

import android.view.View;

public final class ImageLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        int viewTypeDefault = QuestionViewHolder.Companion.VIEW_TYPE_DEFAULT;
        return true;
    }
}
