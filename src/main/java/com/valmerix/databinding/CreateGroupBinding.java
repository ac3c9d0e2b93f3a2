/*
 * Binds two dialog layouts, a group-creation form and a locked-content notice, into one class with
 * four shared view fields and a variant that records which one was inflated. Each static factory
 * inflates its layout without a parent, checks the required children in order and throws naming
 * the first absent id. The constructors set the variant, and getRoot uses it to cast the root back
 * to ConstraintLayout or RelativeLayout.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class CreateGroupBinding implements ViewBinding {
    // Selects which layout this binding was created for
    public final int variant;
    /**
     * Root of the inflated layout: a ConstraintLayout for variant 0 and a RelativeLayout for
     * variant 1.
     */
    public final ViewGroup rootLayout;
    public final ImageView imageView;
    public final TextView cancelText;
    public final TextView createText;
    /**
     * Typed as TextView so it can hold either the EditText of the create form or the last text of
     * the locked notice, since an EditText is a TextView.
     */
    public final TextView nameInput;

    /**
     * Variant 1, used by inflateLocked; the three TextViews fill cancelText, createText and
     * nameInput in that order.
     */
    public CreateGroupBinding(RelativeLayout relativeLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.variant = 1;
        this.rootLayout = relativeLayout;
        this.imageView = imageView;
        this.cancelText = textView;
        this.createText = textView2;
        this.nameInput = textView3;
    }

    /**
     * Variant 0, used by inflateCreateGroup; the EditText is stored in nameInput.
     */
    public CreateGroupBinding(ConstraintLayout constraintLayout, EditText editText, ImageView imageView, TextView textView, TextView textView2) {
        this.variant = 0;
        this.rootLayout = constraintLayout;
        this.nameInput = editText;
        this.imageView = imageView;
        this.cancelText = textView;
        this.createText = textView2;
    }

    public static CreateGroupBinding inflateCreateGroup(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.dialog_create_class_group, (ViewGroup) null, false);
        // id tracks the view being looked up, so the exception after the chain names the first one
        // not found.
        int id = R.id.etClassGroupName;
        EditText editText = ViewBindings.findChildViewById(inflate, id);
        if (editText != null) {
            id = R.id.ivCreateGroup;
            ImageView imageView = ViewBindings.findChildViewById(inflate, id);
            if (imageView != null) {
                id = R.id.tvCancel;
                TextView textView = ViewBindings.findChildViewById(inflate, id);
                if (textView != null) {
                    id = R.id.tvCreate;
                    TextView textView2 = ViewBindings.findChildViewById(inflate, id);
                    if (textView2 != null) {
                        id = R.id.tvCreateGroup;
                        // tvCreateGroup and tvWantCreate are required by the check but are not
                        // kept.
                        if (((TextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                            id = R.id.tvWantCreate;
                            if (((TextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                // The root cast assumes the layout's top element is a
                                // ConstraintLayout, matching variant 0 in getRoot.
                                return new CreateGroupBinding((ConstraintLayout) inflate, editText, imageView, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Example: if ivCreateGroup is absent, the chain stops with id still set to it, so the
        // message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public static CreateGroupBinding inflateLocked(LayoutInflater layoutInflater) {
        // Inflated without a parent; all four views found are stored.
        View inflate = layoutInflater.inflate(R.layout.dialog_locked_content, (ViewGroup) null, false);
        int id = R.id.ivlock;
        ImageView imageView = ViewBindings.findChildViewById(inflate, id);
        if (imageView != null) {
            id = R.id.tvContent;
            TextView textView = ViewBindings.findChildViewById(inflate, id);
            if (textView != null) {
                id = R.id.tvContentDescription;
                TextView textView2 = ViewBindings.findChildViewById(inflate, id);
                if (textView2 != null) {
                    id = R.id.tvGotIt;
                    TextView textView3 = ViewBindings.findChildViewById(inflate, id);
                    if (textView3 != null) {
                        // Mapping: ivlock to imageView, tvContent to cancelText,
                        // tvContentDescription to createText and tvGotIt to nameInput.
                        return new CreateGroupBinding((RelativeLayout) inflate, imageView, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // Variant 0 is the create form; every other value, including the 1 set for the locked
        // notice, is cast to RelativeLayout.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootLayout;
            default:
                return (RelativeLayout) this.rootLayout;
        }
    }
}
