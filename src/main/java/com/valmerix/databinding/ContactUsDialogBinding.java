package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.widget.ListView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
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
            EditText edtOtherProblem = ViewBindings.findChildViewById(rootView, id);
            if (edtOtherProblem == null) {
                break missingId;
            }
            id = R.id.helpOptionsList;
            ListView helpOptionsList = ViewBindings.findChildViewById(rootView, id);
            if (helpOptionsList == null) {
                break missingId;
            }
            id = R.id.ivHeaderIcon;
            ImageView ivHeaderIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderIcon == null) {
                break missingId;
            }
            id = R.id.faqLayout;
            LinearLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
            if (faqLayout == null) {
                break missingId;
            }
            id = R.id.faqView;
            View faqView = ViewBindings.findChildViewById(rootView, id);
            if (faqView == null) {
                break missingId;
            }
            id = R.id.otherProblemLayout;
            LinearLayout otherProblemLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherProblemLayout == null) {
                break missingId;
            }
            id = R.id.otherProblemActions;
            View otherProblemActions = ViewBindings.findChildViewById(rootView, id);
            if (otherProblemActions == null) {
                break missingId;
            }
            id = R.id.helpOptionsHeader;
            View helpOptionsHeader = ViewBindings.findChildViewById(rootView, id);
            if (helpOptionsHeader == null) {
                break missingId;
            }
            id = R.id.tvHeaderTitle;
            TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle == null) {
                break missingId;
            }
            id = R.id.etProblem;
            EditText etProblem = ViewBindings.findChildViewById(rootView, id);
            if (etProblem == null) {
                break missingId;
            }
            return new ContactUsDialogBinding((LinearLayout) rootView, edtOtherProblem, helpOptionsList, ivHeaderIcon, faqLayout, faqView, otherProblemLayout, otherProblemActions, helpOptionsHeader, tvHeaderTitle, etProblem);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
