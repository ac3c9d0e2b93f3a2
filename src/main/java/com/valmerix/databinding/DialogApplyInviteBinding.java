/*
 * Binds the dialog for entering an invite code. inflate inflates dialog_apply_invite, requires the
 * code field, cancel, title and submit views, and builds a type 1 binding with a LinearLayout
 * root. A second constructor builds type 2 around a NestedScrollView root with a progress bar,
 * list and text view in the same fields, and getRoot casts the root according to type.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


public final class DialogApplyInviteBinding implements ViewBinding {
    // Which layout this binding wraps; decides the root's type in getRoot()
    public final int type;
    /**
     * Broad field types let the two constructors store different widget classes in the same slots;
     * cancelButton is a plain Object, so callers must cast it before use.
     */
    public final View submitButton;
    public final ViewGroup root;
    public final Object cancelButton;
    public final View inviteCodeField;
    /** The root under the names its callers read. */
    public final ViewGroup rootView;
    public final ViewGroup rootLayout;

    /**
     * Takes type from the caller, and getRoot trusts it. Passing 0 or 1 needs a LinearLayout root,
     * 2 a NestedScrollView, and any other value a RelativeLayout, or getRoot will throw
     * ClassCastException.
     */
    public DialogApplyInviteBinding(ViewGroup root, View inviteCodeField, Object cancelButton, View submitButton, int type) {
        this.type = type;
        this.root = root;
        this.inviteCodeField = inviteCodeField;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        // rootView and rootLayout are the same object as root.
        this.rootView = root;
        this.rootLayout = root;
    }

    public static DialogApplyInviteBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.dialog_apply_invite, null, false);
        int id = R.id.etApplyInviteCode;
        EditText inviteCodeField = ViewBindings.findChildViewById(inflate, id);
        if (inviteCodeField != null) {
            id = R.id.tvCancel;
            TextView cancelButton = ViewBindings.findChildViewById(inflate, id);
            if (cancelButton != null) {
                id = R.id.tvDialogTitle;
                // The dialog title must exist, but it is checked and not kept.
                if (((TextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                    id = R.id.tvSubmit;
                    TextView submitButton = ViewBindings.findChildViewById(inflate, id);
                    if (submitButton != null) {
                        // Type 1 tells getRoot to cast the LinearLayout root back to LinearLayout.
                        return new DialogApplyInviteBinding((LinearLayout) inflate, inviteCodeField, cancelButton, submitButton, 1);
                    }
                }
            }
        }
        // id still names the first view that was not found, and the message gives its full
        // resource name.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        switch (type) {
            case 0:
                return (LinearLayout) this.root;
            case 1:
                return (LinearLayout) this.root;
            case 2:
                return (NestedScrollView) this.root;
            default:
                return (RelativeLayout) this.root;
        }
    }

    /**
     * Records type 2 so getRoot returns a NestedScrollView. Here the progress bar goes into
     * inviteCodeField and the list into submitButton.
     */
    public DialogApplyInviteBinding(NestedScrollView root, ProgressBar inviteCodeField, RecyclerView submitButton, TextView cancelButton) {
        this.type = 2;
        this.root = root;
        this.inviteCodeField = inviteCodeField;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.rootView = root;
        this.rootLayout = root;
    }

    /**
     * Returns inviteCodeField under the coupon-code name callers read; with a type 2 binding this
     * is the progress bar.
     */
    public android.view.View getEdGovtCouponCode() {
        return inviteCodeField;
    }
}
