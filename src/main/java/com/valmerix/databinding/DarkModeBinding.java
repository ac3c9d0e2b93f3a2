/*
 * Binds one of several inflated layouts into a shared set of generic slots, with an int variant
 * recording which layout filled them. inflate builds the dark-mode dialog as variant 2, and
 * inflateSubCategoryItem builds a sub-category list row as variant 3. Both look up their required
 * children in order and throw on the first one absent. getRoot casts the root according to the
 * variant, and each typed getter casts one generic slot back, so a getter succeeds only when its
 * slot holds the type it casts to.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class DarkModeBinding implements ViewBinding {
    /**
     * Selects the cast in getRoot: 0 and 1 give RelativeLayout, 2 gives RadioGroup, and anything
     * else gives LinearLayout; the two factories here set 2 or 3.
     */
    public final int variant;
    public final ViewGroup root;
    /**
     * These slots are typed Object or View because each variant stores a different kind of view in
     * them; for the dark-mode dialog they hold the three radio buttons and the group.
     */
    public final Object rbFollowSystem;
    public final View rbNo;
    public final View rbYes;
    public final Object rg;

    public DarkModeBinding(ViewGroup rootView, Object rbFollowSystem2, View rbNo2, View rbYes2, Object rg2, int variant2) {
        this.variant = variant2;
        this.root = rootView;
        this.rbFollowSystem = rbFollowSystem2;
        this.rbNo = rbNo2;
        this.rbYes = rbYes2;
        this.rg = rg2;
        // The mirror fields repeat the same references under generic names, so right after
        // construction both sets point at the same views.
        this.rootView = rootView;
        this.rootGroup = rg2;
        this.secondaryView = rbNo2;
        this.tertiaryView = rbYes2;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (RelativeLayout) this.root;
            case 1:
                return (RelativeLayout) this.root;
            case 2:
                return (RadioGroup) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    public static DarkModeBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root gets no layout params from a container until the
        // caller attaches it.
        View rootView = inflater.inflate(R.layout.dialog_dark_mode, null, false);
        // i is set to each id just before its lookup, so the exception below names the first
        // missing child.
        int i = R.id.rbFollowSystem;
        RadioButton rbFollowSystem2 = ViewBindings.findChildViewById(rootView, i);
        if (rbFollowSystem2 != null) {
            i = R.id.rbNo;
            RadioButton rbNo2 = ViewBindings.findChildViewById(rootView, i);
            if (rbNo2 != null) {
                i = R.id.rbYes;
                RadioButton rbYes2 = ViewBindings.findChildViewById(rootView, i);
                if (rbYes2 != null) {
                    // The root is cast to RadioGroup before the title check, so a root of another
                    // type throws ClassCastException instead of the missing-view error.
                    RadioGroup rg = (RadioGroup) rootView;
                    int i2 = R.id.tvDialogTitle;
                    // The title must be present for inflate to succeed, but it is not kept in any
                    // field.
                    if (((TextView) ViewBindings.findChildViewById(rootView, i2)) != null) {
                        // The RadioGroup fills both root and rg, and variant 2 makes getRoot
                        // return it as a RadioGroup.
                        return new DarkModeBinding(rg, rbFollowSystem2, rbNo2, rbYes2, rg, 2);
                    }
                    i = i2;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static DarkModeBinding inflateSubCategoryItem(LayoutInflater inflater, RecyclerView parent) {
        // Inflated against the RecyclerView so the row gets its layout params, but not attached,
        // because the RecyclerView adds rows itself.
        View rootView = inflater.inflate(R.layout.item_view_sub_category, parent, false);
        int i = R.id.llSubCategory;
        LinearLayout llSubCategory = ViewBindings.findChildViewById(rootView, i);
        if (llSubCategory != null) {
            LinearLayout rootLayout = (LinearLayout) rootView;
            i = R.id.tvSubCategoryImage;
            ImageView tvSubCategoryImage = ViewBindings.findChildViewById(rootView, i);
            if (tvSubCategoryImage != null) {
                i = R.id.tvSubCategoryName;
                MaterialTextView tvSubCategoryName = ViewBindings.findChildViewById(rootView, i);
                if (tvSubCategoryName != null) {
                    // The row reuses the dark-mode slots: llSubCategory goes in rbFollowSystem,
                    // the root in rbNo, the image in rbYes and the name text in rg; variant 3
                    // makes getRoot cast to LinearLayout.
                    return new DarkModeBinding(rootLayout, llSubCategory, rootLayout, tvSubCategoryImage, tvSubCategoryName, 3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /** The names of the test details screen (variant 0): its toolbar, pager and tabs. */
    public View rootView;
    public Object rootGroup;
    public View secondaryView;
    public View tertiaryView;

    public ClassTestDetailsBinding getClassDetails() {
        // Succeeds only when rbFollowSystem was given a ClassTestDetailsBinding; for the dark-mode
        // dialog that slot holds a RadioButton, and this cast throws.
        return (ClassTestDetailsBinding) rbFollowSystem;
    }

    public androidx.viewpager.widget.ViewPager getViewPager() {
        // Casts the rbNo slot, so it succeeds only for a binding whose second view is a ViewPager.
        return (androidx.viewpager.widget.ViewPager) rbNo;
    }

    /** The course image of the course grid item (variant 1). */
    public com.makeramen.roundedimageview.RoundedImageView getPrimaryView() {
        // Reads the same rbFollowSystem slot as getClassDetails.
        return (com.makeramen.roundedimageview.RoundedImageView) rbFollowSystem;
    }
}
