/*
 * Binds a permission prompt layout, or a card-and-list layout, to a shared set of View fields
 * chosen by layoutKind. inflate builds the prompt with no parent, requires six child IDs and uses
 * the ConstraintLayout constructor, which sets layoutKind to 1. The RelativeLayout constructor
 * sets layoutKind to 0 and stores different view types in the same fields, and getRoot casts
 * rootLayout back according to layoutKind.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

public final class NotificationPermissionBinding implements ViewBinding {

    // Each constructor binds a different layout; 0 has a RelativeLayout root, 1 a ConstraintLayout root
    public final int layoutKind;
    public final TextView allowText;
    /**
     * Typed View because cancelText, descriptionText and titleText hold TextViews under kind 1,
     * but a CardView, a RecyclerView and a LinearLayout under kind 0.
     */
    public final View cancelText;

    public final ImageView imageView;

    public final View descriptionText;
    public final View titleText;

    public final ViewGroup rootLayout;

    @Override
    public View getRoot() {
        // Kind 1 returns the ConstraintLayout; kind 0 and any other value fall through to the
        // RelativeLayout cast.
        switch (layoutKind) {
            case 1:
                return (ConstraintLayout) rootLayout;
            default:
                return (RelativeLayout) rootLayout;
        }
    }

    /**
     * The two TextView arguments map to allowText and then cancelText, so their order matters.
     */
    public NotificationPermissionBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, ImageView imageView, MaterialTextView materialTextView, TextView textView3) {
        layoutKind = 1;
        this.rootLayout = constraintLayout;
        this.allowText = textView;
        this.cancelText = textView2;
        this.imageView = imageView;
        this.descriptionText = materialTextView;
        this.titleText = textView3;
    }

    public static NotificationPermissionBinding inflate(LayoutInflater layoutInflater) {
        // Not attached to any parent; the caller places the returned root.
        View inflate = layoutInflater.inflate(com.valmerix.R.layout.notification_permission_new, (ViewGroup) null, false);
        int i = com.valmerix.R.id.allowDgTv;
        TextView textView = ViewBindings.findChildViewById(inflate, i);
        if (textView != null) {
            i = com.valmerix.R.id.cancelDgTv;
            TextView textView2 = ViewBindings.findChildViewById(inflate, i);
            if (textView2 != null) {
                i = com.valmerix.R.id.ivImage;
                ImageView imageView = ViewBindings.findChildViewById(inflate, i);
                if (imageView != null) {
                    i = com.valmerix.R.id.parentReadySetGO;
                    // parentReadySetGO is a required nested ConstraintLayout that is checked but
                    // not stored.
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                        i = com.valmerix.R.id.readySetStdyDesc;
                        // readySetStdyDesc is looked up as a MaterialTextView and is stored in
                        // descriptionText.
                        MaterialTextView materialTextView = ViewBindings.findChildViewById(inflate, i);
                        if (materialTextView != null) {
                            i = com.valmerix.R.id.readySetStudyTv;
                            TextView textView3 = ViewBindings.findChildViewById(inflate, i);
                            if (textView3 != null) {
                                return new NotificationPermissionBinding((ConstraintLayout) inflate, textView, textView2, imageView, materialTextView, textView3);
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID that failed, for example R.id.ivImage if the image is missing, and the
        // message shows its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Used for the kind 0 layout; allowText receives the first TextView argument.
     */
    public NotificationPermissionBinding(RelativeLayout relativeLayout, CardView cardView, ImageView imageView, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        layoutKind = 0;
        this.rootLayout = relativeLayout;
        this.cancelText = cardView;
        this.imageView = imageView;
        this.descriptionText = recyclerView;
        this.titleText = linearLayout;
        this.allowText = textView;
    }
}
