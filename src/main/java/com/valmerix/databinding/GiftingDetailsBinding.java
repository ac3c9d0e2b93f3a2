package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.valmerix.R;

/**
 * Binding for layout/gifting_details.xml.
 */
public final class GiftingDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText etName;
    public final TextInputLayout tilName;
    public final EditText etEmail;
    public final TextInputLayout tilEmail;
    public final EditText etContact;
    public final TextInputLayout tilContact;
    public final android.widget.Button btnProceed;

    public GiftingDetailsBinding(
            LinearLayout rootView,
            EditText etName,
            TextInputLayout tilName,
            EditText etEmail,
            TextInputLayout tilEmail,
            EditText etContact,
            TextInputLayout tilContact,
            android.widget.Button btnProceed) {
        this.rootView = rootView;
        this.etName = etName;
        this.tilName = tilName;
        this.etEmail = etEmail;
        this.tilEmail = tilEmail;
        this.etContact = etContact;
        this.tilContact = tilContact;
        this.btnProceed = btnProceed;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static GiftingDetailsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.etName;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }
            id = R.id.tilName;
            TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
            if (tilName == null) {
                break missingId;
            }
            id = R.id.etEmail;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }
            id = R.id.tilEmail;
            TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
            if (tilEmail == null) {
                break missingId;
            }
            id = R.id.etContact;
            EditText etContact = ViewBindings.findChildViewById(rootView, id);
            if (etContact == null) {
                break missingId;
            }
            id = R.id.tilContact;
            TextInputLayout tilContact = ViewBindings.findChildViewById(rootView, id);
            if (tilContact == null) {
                break missingId;
            }
            id = R.id.btnProceed;
            android.widget.Button btnProceed = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }
            return new GiftingDetailsBinding((LinearLayout) rootView, etName, tilName, etEmail, tilEmail, etContact, tilContact, btnProceed);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
