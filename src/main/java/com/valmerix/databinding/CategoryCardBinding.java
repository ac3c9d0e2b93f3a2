/*
 * Holds typed references to the views of a category card whose root is itself a CardView, built by
 * bind from a view that is already inflated. bind looks up each required child by id in a fixed
 * order, keeps five of them, checks three more only for presence, and throws as soon as one is
 * missing. getRoot then returns the card for the caller to display.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;


public final class CategoryCardBinding implements ViewBinding {
    /**
     * When built by bind, rootView and cardView are the same CardView instance, because the root
     * is the card.
     */
    public final CardView rootView;
    public final CardView cardView;
    public final ImageView ivCatIcon;
    public final TextView tv1;
    public final TextView tvCatName;
    public final TextView tvUnlockCourses;
    public final TextView tvUnlockDocsVids;

    public CategoryCardBinding(CardView rootView2, CardView cardView2, ImageView ivCatIcon2, TextView tv12, TextView tvCatName2, TextView tvUnlockCourses2, TextView tvUnlockDocsVids2) {
        this.rootView = rootView2;
        this.cardView = cardView2;
        this.ivCatIcon = ivCatIcon2;
        this.tv1 = tv12;
        this.tvCatName = tvCatName2;
        this.tvUnlockCourses = tvUnlockCourses2;
        this.tvUnlockDocsVids = tvUnlockDocsVids2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static CategoryCardBinding bind(View rootView2) {
        // The root must itself be a CardView; any other type fails here with a ClassCastException
        // before any child is looked up.
        CardView cardView2 = (CardView) rootView2;
        int i = R.id.cvViewResult;
        // The cast only types the lookup result. cvViewResult, like llBuyNow and tvAttemptAgain
        // below, is required to exist but is not stored in the binding.
        if (((TextView) ViewBindings.findChildViewById(rootView2, i)) != null) {
            int i2 = R.id.ivCatIcon;
            ImageView imageView = ViewBindings.findChildViewById(rootView2, i2);
            if (imageView != null) {
                int i3 = R.id.llBuyNow;
                if (((LinearLayout) ViewBindings.findChildViewById(rootView2, i3)) != null) {
                    int i4 = R.id.tv1;
                    TextView textView2 = ViewBindings.findChildViewById(rootView2, i4);
                    if (textView2 != null) {
                        int i5 = R.id.tvAttemptAgain;
                        if (((TextView) ViewBindings.findChildViewById(rootView2, i5)) != null) {
                            int i6 = R.id.tvCatName;
                            TextView textView3 = ViewBindings.findChildViewById(rootView2, i6);
                            if (textView3 != null) {
                                int i7 = R.id.tvUnlockCourses;
                                TextView textView4 = ViewBindings.findChildViewById(rootView2, i7);
                                if (textView4 != null) {
                                    int i8 = R.id.tvUnlockDocsVids;
                                    TextView textView5 = ViewBindings.findChildViewById(rootView2, i8);
                                    if (textView5 != null) {
                                        return new CategoryCardBinding(cardView2, cardView2, imageView, textView2, textView3, textView4, textView5);
                                    }
                                    // Each else branch copies the id that just failed into i, so
                                    // the exception below names exactly that view; for example, a
                                    // missing tvCatName leaves i = R.id.tvCatName.
                                    i = i8;
                                } else {
                                    i = i7;
                                }
                            } else {
                                i = i6;
                            }
                        } else {
                            i = i5;
                        }
                    } else {
                        i = i4;
                    }
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // Reached only when some lookup returned null; if the very first lookup failed, i still
        // holds R.id.cvViewResult from its initial assignment.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
