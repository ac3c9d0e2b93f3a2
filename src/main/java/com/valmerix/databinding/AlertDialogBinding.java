/*
 * Holds the views of several dialog and panel layouts in one binding class, keeping four child
 * views in generic slots and an int variant that records which layout built it. The static
 * factories inflate a layout with no parent and look up each required child by id in a fixed
 * order. They either construct the binding or throw, naming the first id not found, while the
 * typed constructors set the variant themselves. getRoot reads the variant to cast the shared root
 * back to that layout's root type, so the variant must match the root the caller supplies.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class AlertDialogBinding implements ViewBinding {
    // Selects which layout this binding was created for
    public final int variant;
    /**
     * Root of whichever layout was bound; its real type is a LinearLayout or a ConstraintLayout
     * according to variant, as getRoot casts it.
     */
    public final ViewGroup rootLayout;

    /**
     * The four slots take different widget types per layout: inflateInstalled fills them with four
     * TextViews, while the SeekBar constructor puts the SeekBar in fourthView.
     */
    public final View firstView;
    public final View fourthView;
    public final View secondView;
    public final View thirdView;

    /**
     * General constructor where the caller chooses the variant, which must match the root type
     * because getRoot casts by it; inflateInstalled passes 0 for a LinearLayout root and
     * inflateGiftActivation passes 4 for a ConstraintLayout root.
     */
    public AlertDialogBinding(ViewGroup viewGroup, View view, View view2, View view3, View view4, int variant) {
        this.variant = variant;
        this.rootLayout = viewGroup;
        this.firstView = view;
        this.secondView = view2;
        this.thirdView = view3;
        this.fourthView = view4;
    }

    public static AlertDialogBinding inflateGiftActivation(LayoutInflater layoutInflater) {
        // Inflated with a null parent and attachToRoot false, so the returned root is not attached
        // anywhere until the caller places it.
        View inflate = layoutInflater.inflate(R.layout.other_user_gift_activation_dg, (ViewGroup) null, false);
        // id is reassigned before each lookup so that, when a lookup yields null, the throw below
        // reports the resource name of exactly that id.
        int id = R.id.cancelDgTv;
        TextView textView = ViewBindings.findChildViewById(inflate, id);
        if (textView != null) {
            id = R.id.confirmCpCode;
            TextView textView2 = ViewBindings.findChildViewById(inflate, id);
            if (textView2 != null) {
                id = R.id.etCouponCode;
                EditText editText = ViewBindings.findChildViewById(inflate, id);
                if (editText != null) {
                    id = R.id.imageView12;
                    ImageView imageView = ViewBindings.findChildViewById(inflate, id);
                    if (imageView != null) {
                        // The inflated root itself becomes the binding root; the cast assumes the
                        // layout's top element is a ConstraintLayout.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        id = R.id.readySetStdyDesc;
                        // These two text views are checked for presence only and are not kept in
                        // the binding.
                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                            id = R.id.readySetStudyTv;
                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                // Variant 4 falls to getRoot's default branch, which casts the
                                // root back to ConstraintLayout.
                                return new AlertDialogBinding(constraintLayout, textView, textView2, editText, imageView, 4);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, if etCouponCode is absent, id still
        // holds it and the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public static AlertDialogBinding inflateInstalled(LayoutInflater layoutInflater) {
        // Same lookup chain as inflateGiftActivation, over four TextViews, all of which are stored
        // in slot order.
        View inflate = layoutInflater.inflate(R.layout.dialog_valmerix_already_installed, (ViewGroup) null, false);
        int id = R.id.tvCancel;
        TextView textView = ViewBindings.findChildViewById(inflate, id);
        if (textView != null) {
            id = R.id.tvDescription;
            TextView textView2 = ViewBindings.findChildViewById(inflate, id);
            if (textView2 != null) {
                id = R.id.tvSwitchApp;
                TextView textView3 = ViewBindings.findChildViewById(inflate, id);
                if (textView3 != null) {
                    id = R.id.tvTitle;
                    TextView textView4 = ViewBindings.findChildViewById(inflate, id);
                    if (textView4 != null) {
                        // Variant 0 makes getRoot cast the root to LinearLayout, matching this
                        // cast of the inflated view.
                        return new AlertDialogBinding((LinearLayout) inflate, textView, textView2, textView3, textView4, 0);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Fixes variant 3 for a ConstraintLayout root; the ImageView goes to thirdView and the second
     * TextView to secondView, so slot order differs from parameter order.
     */
    public AlertDialogBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2, SeekBar seekBar) {
        this.variant = 3;
        this.rootLayout = constraintLayout;
        this.firstView = textView;
        this.thirdView = imageView;
        this.secondView = textView2;
        this.fourthView = seekBar;
    }

    /**
     * Fixes variant 1; the two TextViews take the first and second slots, while the image and the
     * inner LinearLayout take the third and fourth.
     */
    public AlertDialogBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.variant = 1;
        this.rootLayout = linearLayout;
        this.thirdView = imageView;
        this.fourthView = linearLayout2;
        this.firstView = textView;
        this.secondView = textView2;
    }

    @Override
    public View getRoot() {
        // Each case casts to the root type of that variant's layout: 0, 1 and 2 as LinearLayout,
        // and 3, 4 or any other value as ConstraintLayout. A variant that does not match the
        // stored root throws ClassCastException here.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootLayout;
            case 1:
                return (LinearLayout) this.rootLayout;
            case 2:
                return (LinearLayout) this.rootLayout;
            case 3:
                return (ConstraintLayout) this.rootLayout;
            default:
                return (ConstraintLayout) this.rootLayout;
        }
    }
}
