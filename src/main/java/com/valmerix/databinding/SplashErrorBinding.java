/*
 * Binds either the splash screen (variant 0, with a RelativeLayout root) or an error dialog
 * (variant 2, with a ConstraintLayout root) into one class holding an image view and two text
 * views. Each static factory inflates its layout without a parent, checks the required children in
 * order and throws, naming the first id not found. The stored variant lets getRoot cast the root
 * back, and the getters return the three stored views.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.util.ProgressWheel;

public final class SplashErrorBinding implements ViewBinding {
    // Selects which layout this binding was created for
    public final int variant;
    public final ViewGroup rootLayout;
    public final View iconView;
    /**
     * Typed Object; getLoadingText casts it back to View.
     */
    public final Object firstText;
    public final View secondText;

    /**
     * The caller picks the variant, and it must match the root because getRoot casts by it: 0 or 1
     * for a RelativeLayout, anything else for a ConstraintLayout.
     */
    public SplashErrorBinding(ViewGroup viewGroup, View view, Object obj, View view2, int variant) {
        this.variant = variant;
        this.rootLayout = viewGroup;
        this.iconView = view;
        this.firstText = obj;
        this.secondText = view2;
    }

    public static SplashErrorBinding inflateError(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.truecaller_error_dialog, (ViewGroup) null, false);
        // id follows each lookup, so the exception below names the view that failed.
        int id = R.id.ivError;
        ImageView imageView = ViewBindings.findChildViewById(inflate, id);
        if (imageView != null) {
            id = R.id.tvPhoneConnectTitle;
            // The title and the switch-mode message are required but are not kept.
            if (((TextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                id = R.id.tvRetryNumber;
                TextView textView = ViewBindings.findChildViewById(inflate, id);
                if (textView != null) {
                    id = R.id.tvSwitchModeMessage;
                    if (((TextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                        id = R.id.tvloginWithOTP;
                        TextView textView2 = ViewBindings.findChildViewById(inflate, id);
                        if (textView2 != null) {
                            // Mapping for the error dialog: ivError to iconView, tvRetryNumber to
                            // firstText and tvloginWithOTP to secondText; getRoot casts variant 2
                            // to ConstraintLayout.
                            return new SplashErrorBinding((ConstraintLayout) inflate, imageView, textView, textView2, 2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public static SplashErrorBinding inflateSplash(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.activity_splash, (ViewGroup) null, false);
        int id = R.id.gifImageView;
        ImageView imageView = ViewBindings.findChildViewById(inflate, id);
        if (imageView != null) {
            id = R.id.llProgressLayout;
            // The progress layout and the progress wheel are required but are not stored.
            if (((LinearLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                id = R.id.progressWheel;
                if (((ProgressWheel) ViewBindings.findChildViewById(inflate, id)) != null) {
                    // The cast comes only after those checks, so an absent child is reported
                    // before a root of the wrong type would fail it.
                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                    id = R.id.tvLoading;
                    TextView textView = ViewBindings.findChildViewById(inflate, id);
                    if (textView != null) {
                        id = R.id.tvQuote;
                        TextView textView2 = ViewBindings.findChildViewById(inflate, id);
                        if (textView2 != null) {
                            // Mapping for the splash screen: gifImageView, tvLoading and tvQuote,
                            // with variant 0.
                            return new SplashErrorBinding(relativeLayout, imageView, textView, textView2, 0);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // Variant 1 is cast like 0, and every other value is treated as a ConstraintLayout.
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootLayout;
            case 1:
                return (RelativeLayout) this.rootLayout;
            default:
                return (ConstraintLayout) this.rootLayout;
        }
    }

    /**
     * These getters return the stored views whatever the variant; for the error dialog,
     * getLoadingText gives tvRetryNumber and getQuoteText gives tvloginWithOTP.
     */
    public View getImageView() {
        return iconView;
    }

    public View getLoadingText() {
        // The Object field holds a TextView from either factory, so this cast succeeds for both.
        return (View) firstText;
    }

    public View getQuoteText() {
        return secondText;
    }
}
