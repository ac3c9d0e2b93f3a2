/*
 * Inflates the no-referral-code dialog and keeps its root layout and OK text view. inflate checks
 * the required children in order and throws, naming the first missing one, before it builds the
 * holder. The two constructors store the same root and OK view and differ only in the variant
 * value they record.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

    public final class NoReferralCodeDialogBinding implements ViewBinding {

        // Selects which layout this binding was created for.
        public final int variant;
        public final RelativeLayout rootLayout;
        public final TextView okButton;

        public NoReferralCodeDialogBinding(RelativeLayout relativeLayout, TextView textView) {
            this.variant = 1;
            this.rootLayout = relativeLayout;
            this.okButton = textView;
        }

        public static NoReferralCodeDialogBinding inflate(LayoutInflater layoutInflater) {
            // With a null parent and attachToRoot false, the returned view has no parent, and the
            // layout params declared on the XML root are not applied.
            View inflate = layoutInflater.inflate(R.layout.dialog_no_referral_code, null, false);
            // The two title views must exist, but only tvOk is kept; i tracks the last id tried so
            // the exception message names the missing one.
            int i = R.id.tvContentTitle;
            if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                i = R.id.tvContentTitleHeading;
                if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                    i = R.id.tvOk;
                    TextView textView = ViewBindings.findChildViewById(inflate, i);
                    if (textView != null) {
                        return new NoReferralCodeDialogBinding((RelativeLayout) inflate, textView);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }

        @Override // androidx.viewbinding.ViewBinding
        public final View getRoot() {
            return this.rootLayout;
        }

        /**
         * Takes three TextViews but keeps only the first, as okButton, and records variant 0.
         */
        public NoReferralCodeDialogBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3) {
            this.variant = 0;
            this.rootLayout = relativeLayout;
            this.okButton = textView;
        }
    }
