/*
 * Holds one of several inflated layouts in a single generic shape: a root, three child views and a
 * variant number recording which factory made it. Each inflate method inflates its layout with no
 * parent and checks its required ids in order. On success it stores three of the found views plus
 * the variant, and the first missing id is named in a NullPointerException. getRoot uses the
 * variant to cast the root back to the type that layout's factory expects.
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
import androidx.viewbinding.ViewBindings;

public final class ReminderPhoneBinding implements androidx.viewbinding.ViewBinding {
    // Which layout this binding was created from; decides the concrete type of the root view.
    public final int layoutVariant;

    public final ViewGroup root;

    public final View primaryView;

    /**
     * Typed Object, so callers reading it or getTvMessage must cast it. It is the message TextView
     * after inflateReminderConfirmation, the ImageView after inflatePhoneNumber, and the tab strip
     * after inflateMyActivity.
     */
    public final Object secondaryView;

    public final View tertiaryView;
    public ReminderPhoneBinding(ViewGroup root, View primaryView, Object secondaryView, View tertiaryView, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
    }

    @Override
    public final View getRoot() {
        // Each branch returns the same root object, and the cast only checks its class, throwing
        // ClassCastException on a mismatch. Variants 0 and 3 go to RelativeLayout, 1 to
        // ConstraintLayout, and 2 or any other value to LinearLayout.
        switch (this.layoutVariant) {
            case 0: return (RelativeLayout) this.root;
            case 1: return (ConstraintLayout) this.root;
            case 2: return (LinearLayout) this.root;
            case 3: return (RelativeLayout) this.root;
            default: return (LinearLayout) this.root;
        }
    }

    /**
     * Requires four ids. tvVerify is checked but not kept, so the stored order is card, image,
     * message with variant 2, matching the LinearLayout cast of the root.
     */
    public static ReminderPhoneBinding inflatePhoneNumber(LayoutInflater inflater) {
        View view = inflater.inflate(com.valmerix.R.layout.dialog_phone_number, null, false);
        int id = com.valmerix.R.id.cvVerify;
        CardView verifyCardView = ViewBindings.findChildViewById(view, id);
        if (verifyCardView != null) {
            id = com.valmerix.R.id.ivImage;
            ImageView verifyImage = ViewBindings.findChildViewById(view, id);
            if (verifyImage != null) {
                id = com.valmerix.R.id.tvMessage;
                TextView phoneMessage = ViewBindings.findChildViewById(view, id);
                if (phoneMessage != null) {
                    id = com.valmerix.R.id.tvVerify;
                    TextView verifyText = ViewBindings.findChildViewById(view, id);
                    if (verifyText != null) {
                        return new ReminderPhoneBinding((LinearLayout) view, verifyCardView, verifyImage, phoneMessage, 2);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ReminderPhoneBinding inflateReminderConfirmation(LayoutInflater inflater) {
        View view = inflater.inflate(com.valmerix.R.layout.bottomsheet_reminder_confirmation, null, false);
        int id = com.valmerix.R.id.ivLetter;
        ImageView letterImage = ViewBindings.findChildViewById(view, id);
        if (letterImage != null) {
            id = com.valmerix.R.id.tvReminderMessage;
            TextView reminderMessage = ViewBindings.findChildViewById(view, id);
            if (reminderMessage != null) {
                id = com.valmerix.R.id.tvStudyReminder;
                TextView studyReminderText = ViewBindings.findChildViewById(view, id);
                if (studyReminderText != null) {
                    // Variant 1 pairs with the ConstraintLayout cast made here, so getRoot returns
                    // the view for this binding.
                    return new ReminderPhoneBinding((ConstraintLayout) view, letterImage, reminderMessage, studyReminderText, 1);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The reminder-set confirmation (variant 1). */
    public static ReminderPhoneBinding inflate(LayoutInflater inflater) {
        return inflateReminderConfirmation(inflater);
    }

    public ViewGroup getRootLayout() {
        return root;
    }

    /**
     * Returns tertiaryView, which depends on the factory: the study reminder text, the phone
     * message, or the pager.
     */
    public View getTvTitle() {
        return tertiaryView;
    }

    public Object getTvMessage() {
        return secondaryView;
    }

    /** The "my activity" screen (variant 2): its tab strip as secondaryView, its pager as tertiaryView. */
    public static ReminderPhoneBinding inflateMyActivity(LayoutInflater inflater) {
        View view = inflater.inflate(com.valmerix.R.layout.activity_my, null, false);
        int id = com.valmerix.R.id.ivBackButton;
        View ivBackButton = ViewBindings.findChildViewById(view, id);
        if (ivBackButton != null) {
            id = com.valmerix.R.id.tabLayout;
            View tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout != null) {
                id = com.valmerix.R.id.viewPager;
                View viewPager = ViewBindings.findChildViewById(view, id);
                if (viewPager != null) {
                    // Variant 2 makes getRoot cast to LinearLayout, so getRoot returns only if the
                    // activity_my root is a LinearLayout; this line itself requires only a
                    // ViewGroup.
                    return new ReminderPhoneBinding((ViewGroup) view, ivBackButton, tabLayout, viewPager, 2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
