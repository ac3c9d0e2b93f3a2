package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/expandable_text.xml.
 */
public final class ExpandableTextBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button nextButton;
    public final View optionA;
    public final View optionB;
    public final View optionD;
    public final View optionE;
    public final View optionC;
    public final Button btnSubmit;
    public final View content;
    public final View readMore;

    public ExpandableTextBinding(
            LinearLayout rootView,
            Button nextButton,
            View optionA,
            View optionB,
            View optionD,
            View optionE,
            View optionC,
            Button btnSubmit,
            View content,
            View readMore) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionD = optionD;
        this.optionE = optionE;
        this.optionC = optionC;
        this.btnSubmit = btnSubmit;
        this.content = content;
        this.readMore = readMore;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ExpandableTextBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.nextButton;
            Button nextButton = (Button) androidx.compose.animation.core.r.o(id, rootView);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.optionA;
            View optionA = androidx.compose.animation.core.r.o(id, rootView);
            if (optionA == null) {
                break missingId;
            }
            id = R.id.optionB;
            View optionB = androidx.compose.animation.core.r.o(id, rootView);
            if (optionB == null) {
                break missingId;
            }
            id = R.id.optionD;
            View optionD = androidx.compose.animation.core.r.o(id, rootView);
            if (optionD == null) {
                break missingId;
            }
            id = R.id.optionE;
            View optionE = androidx.compose.animation.core.r.o(id, rootView);
            if (optionE == null) {
                break missingId;
            }
            id = R.id.optionC;
            View optionC = androidx.compose.animation.core.r.o(id, rootView);
            if (optionC == null) {
                break missingId;
            }
            id = R.id.btnSubmit;
            Button btnSubmit = (Button) androidx.compose.animation.core.r.o(id, rootView);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.content;
            View content = androidx.compose.animation.core.r.o(id, rootView);
            if (content == null) {
                break missingId;
            }
            id = R.id.readMore;
            View readMore = androidx.compose.animation.core.r.o(id, rootView);
            if (readMore == null) {
                break missingId;
            }
            return new ExpandableTextBinding((LinearLayout) rootView, nextButton, optionA, optionB, optionD, optionE, optionC, btnSubmit, content, readMore);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
