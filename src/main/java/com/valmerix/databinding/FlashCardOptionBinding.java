package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/item_flash_questions.xml.
 */
public final class FlashCardOptionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout llOptionALayout;
    public final TextView tvOptionA;
    public final LinearLayout llOptionBLayout;
    public final TextView tvOptionB;
    public final LinearLayout llOptionCLayout;
    public final TextView tvOptionC;
    public final LinearLayout llOptionDLayout;
    public final TextView tvOptionD;
    public final LinearLayout llOptionELayout;
    public final TextView tvOptionE;

    public FlashCardOptionBinding(
            LinearLayout rootView,
            LinearLayout llOptionALayout,
            TextView tvOptionA,
            LinearLayout llOptionBLayout,
            TextView tvOptionB,
            LinearLayout llOptionCLayout,
            TextView tvOptionC,
            LinearLayout llOptionDLayout,
            TextView tvOptionD,
            LinearLayout llOptionELayout,
            TextView tvOptionE) {
        this.rootView = rootView;
        this.llOptionALayout = llOptionALayout;
        this.tvOptionA = tvOptionA;
        this.llOptionBLayout = llOptionBLayout;
        this.tvOptionB = tvOptionB;
        this.llOptionCLayout = llOptionCLayout;
        this.tvOptionC = tvOptionC;
        this.llOptionDLayout = llOptionDLayout;
        this.tvOptionD = tvOptionD;
        this.llOptionELayout = llOptionELayout;
        this.tvOptionE = tvOptionE;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FlashCardOptionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.llOptionALayout;
            LinearLayout llOptionALayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llOptionALayout == null) {
                break missingId;
            }
            id = R.id.tvOptionA;
            TextView tvOptionA = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvOptionA == null) {
                break missingId;
            }
            id = R.id.llOptionBLayout;
            LinearLayout llOptionBLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llOptionBLayout == null) {
                break missingId;
            }
            id = R.id.tvOptionB;
            TextView tvOptionB = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvOptionB == null) {
                break missingId;
            }
            id = R.id.llOptionCLayout;
            LinearLayout llOptionCLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llOptionCLayout == null) {
                break missingId;
            }
            id = R.id.tvOptionC;
            TextView tvOptionC = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvOptionC == null) {
                break missingId;
            }
            id = R.id.llOptionDLayout;
            LinearLayout llOptionDLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llOptionDLayout == null) {
                break missingId;
            }
            id = R.id.tvOptionD;
            TextView tvOptionD = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvOptionD == null) {
                break missingId;
            }
            id = R.id.llOptionELayout;
            LinearLayout llOptionELayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llOptionELayout == null) {
                break missingId;
            }
            id = R.id.tvOptionE;
            TextView tvOptionE = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvOptionE == null) {
                break missingId;
            }
            return new FlashCardOptionBinding((LinearLayout) rootView, llOptionALayout, tvOptionA, llOptionBLayout, tvOptionB, llOptionCLayout, tvOptionC, llOptionDLayout, tvOptionD, llOptionELayout, tvOptionE);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
