package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.widget.ListView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/contact_us_dialog.xml.
 */
public final class ContactUsDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText edtOtherProblem;
    public final ListView helpOptionsList;
    public final ImageView ivHeaderIcon;
    public final LinearLayout faqLayout;
    public final View faqView;
    public final LinearLayout otherProblemLayout;
    public final View otherProblemActions;
    public final View helpOptionsHeader;
    public final TextView tvHeaderTitle;
    public final EditText etProblem;

    public ContactUsDialogBinding(
            LinearLayout rootView,
            EditText edtOtherProblem,
            ListView helpOptionsList,
            ImageView ivHeaderIcon,
            LinearLayout faqLayout,
            View faqView,
            LinearLayout otherProblemLayout,
            View otherProblemActions,
            View helpOptionsHeader,
            TextView tvHeaderTitle,
            EditText etProblem) {
        this.rootView = rootView;
        this.edtOtherProblem = edtOtherProblem;
        this.helpOptionsList = helpOptionsList;
        this.ivHeaderIcon = ivHeaderIcon;
        this.faqLayout = faqLayout;
        this.faqView = faqView;
        this.otherProblemLayout = otherProblemLayout;
        this.otherProblemActions = otherProblemActions;
        this.helpOptionsHeader = helpOptionsHeader;
        this.tvHeaderTitle = tvHeaderTitle;
        this.etProblem = etProblem;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ContactUsDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.edtOtherProblem;
            EditText edtOtherProblem = (EditText) androidx.compose.animation.core.r.o(id, rootView);
            if (edtOtherProblem == null) {
                break missingId;
            }
            id = R.id.helpOptionsList;
            ListView helpOptionsList = (ListView) androidx.compose.animation.core.r.o(id, rootView);
            if (helpOptionsList == null) {
                break missingId;
            }
            id = R.id.ivHeaderIcon;
            ImageView ivHeaderIcon = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (ivHeaderIcon == null) {
                break missingId;
            }
            id = R.id.faqLayout;
            LinearLayout faqLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (faqLayout == null) {
                break missingId;
            }
            id = R.id.faqView;
            View faqView = androidx.compose.animation.core.r.o(id, rootView);
            if (faqView == null) {
                break missingId;
            }
            id = R.id.otherProblemLayout;
            LinearLayout otherProblemLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (otherProblemLayout == null) {
                break missingId;
            }
            id = R.id.otherProblemActions;
            View otherProblemActions = androidx.compose.animation.core.r.o(id, rootView);
            if (otherProblemActions == null) {
                break missingId;
            }
            id = R.id.helpOptionsHeader;
            View helpOptionsHeader = androidx.compose.animation.core.r.o(id, rootView);
            if (helpOptionsHeader == null) {
                break missingId;
            }
            id = R.id.tvHeaderTitle;
            TextView tvHeaderTitle = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvHeaderTitle == null) {
                break missingId;
            }
            id = R.id.etProblem;
            EditText etProblem = (EditText) androidx.compose.animation.core.r.o(id, rootView);
            if (etProblem == null) {
                break missingId;
            }
            return new ContactUsDialogBinding((LinearLayout) rootView, edtOtherProblem, helpOptionsList, ivHeaderIcon, faqLayout, faqView, otherProblemLayout, otherProblemActions, helpOptionsHeader, tvHeaderTitle, etProblem);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
