/*
 * Holds the views of a list item in two layout shapes. Variant 0 has a ConstraintLayout root and
 * an included countdown binding; variant 1 has a LinearLayout root and a card. Fields whose class
 * differs between the shapes are typed loosely as View or Object, and getRoot casts root back by
 * variant. Three accessors expose variant 0 views under the names the exam date sheet's listeners
 * use; two of them search the root on every call.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding2 implements ViewBinding {
    // Which of the layouts sharing this binding the instance was built for; decides the root type
    public final int variant;
    public final ViewGroup root;
    public final TextView actionText;
    public final TextView titleText;
    public final ImageView iconImage;
    /**
     * Holds an ExamCountdownBinding in variant 0 and a CardView in variant 1, so callers must
     * check variant before casting it.
     */
    public final Object includedContent;
    public final TextView subtitleText;
    /**
     * A plain View because variant 0 passes an ImageView here and variant 1 a TextView.
     */
    public final View divider;
    /** The included countdown of variant 0; null in the other variant, whose included view is a card. */
    public final ExamCountdownBinding includedBinding;

    /**
     * subtitleText is the eighth argument here and is also what getTvDone returns.
     */
    public ListItemBinding2(ConstraintLayout root, ExamCountdownBinding includedContent, TextView titleText,
                            ImageView iconImage, ImageView divider, RelativeLayout relativeLayout,
                            TextView spareText, TextView subtitleText, TextView actionText) {
        this.variant = 0;
        this.root = root;
        this.includedContent = includedContent;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.includedBinding = includedContent;
    }

    public ListItemBinding2(LinearLayout root, ImageView iconImage, CardView includedContent,
                            TextView titleText, TextView subtitleText, TextView actionText,
                            TextView divider) {
        this.variant = 1;
        this.root = root;
        this.iconImage = iconImage;
        this.includedContent = includedContent;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.divider = divider;
        this.includedBinding = null;
    }

    @Override
    public View getRoot() {
        // The casts match because each constructor sets variant along with a root of the matching
        // class.
        switch (variant) {
            case 0:
                return (ConstraintLayout) root;
            default:
                return (LinearLayout) root;
        }
    }

    // The exam date sheet (variant 0) under the names its listeners read it by.
    public TextView getTvDone() {
        // Returns the stored field without searching, so it works in both variants. In variant 1
        // it is the TextView passed as subtitleText.
        return subtitleText;
    }

    public TextView getTvCanecl() {
        // Searches root's subtree on each call and returns null when no descendant has this id.
        // The result is cast to the declared return type, so a view of another class with this id
        // throws ClassCastException.
        return root.findViewById(com.valmerix.R.id.tvCanecl);
    }

    public android.widget.RelativeLayout getRlExamDate() {
        return root.findViewById(com.valmerix.R.id.rlExamDate);
    }

}
