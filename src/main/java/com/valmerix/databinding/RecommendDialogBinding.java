/*
 * Binds the recommend rating dialog, whose root is a RelativeLayout, and also holds two other
 * layouts that reuse the same fields. bind walks the dialog's required child ids one at a time,
 * keeps the close icon, the radio group and three text views, and builds variant 2. The other
 * constructors are called with views that are already found. getRoot casts rootView according to
 * variant, so the variant passed in must match the root actually stored.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RecommendDialogBinding implements ViewBinding {
    // Which layout this binding wraps; decides the type of the root view.
    public final int variant;
    /**
     * Typed as View so it can hold the close ImageView in variant 2 or a LinearLayout in variant
     * 0.
     */
    public final View ivCloseRecommend;
    public final View rgRecommend;
    public final ViewGroup rootView;
    public final TextView tvCommentSubmit;
    public final TextView tvNotLikely;
    /**
     * Object because variant 0 stores a ToolbarBinding here while the other constructor stores a
     * TextView, so callers cast it by variant.
     */
    public final Object tvVeryLikely;

    /**
     * Variant 0 with a ScrollView root: the LinearLayout goes into ivCloseRecommend, the ListView
     * into rgRecommend and the ToolbarBinding into tvVeryLikely, so the field names fit only the
     * recommend layout.
     */
    public RecommendDialogBinding(ScrollView scrollView, LinearLayout linearLayout, ListView listView, ToolbarBinding toolbarBinding, TextView textView, TextView textView2) {
        this.variant = 0;
        this.rootView = scrollView;
        this.ivCloseRecommend = linearLayout;
        this.rgRecommend = listView;
        this.tvVeryLikely = toolbarBinding;
        this.tvCommentSubmit = textView;
        this.tvNotLikely = textView2;
    }

    /**
     * The caller supplies the variant: 1 makes getRoot cast the root to CardView, and 2 or any
     * other value casts it to RelativeLayout, so passing 1 with a RelativeLayout root makes
     * getRoot throw ClassCastException.
     */
    public RecommendDialogBinding(ViewGroup viewGroup, View view, View view2, TextView textView, TextView textView2, TextView textView3, int i) {
        this.variant = i;
        this.rootView = viewGroup;
        this.ivCloseRecommend = view;
        this.rgRecommend = view2;
        this.tvCommentSubmit = textView;
        this.tvNotLikely = textView2;
        this.tvVeryLikely = textView3;
    }

    @Override
    public final View getRoot() {
        // Variant 0 comes only from the ScrollView constructor, and these cases must match the
        // roots that each caller stores.
        switch (this.variant) {
            case 0:
                return (ScrollView) this.rootView;
            case 1:
                return (CardView) this.rootView;
            default:
                return (RelativeLayout) this.rootView;
        }
    }

    /**
     * Each lookup first stores its id in i, so when a check fails i still names the missing view;
     * the lookups stop at the first null.
     */
    public static RecommendDialogBinding bind(View rootView) {
        int i = R.id.etComment;
        // etComment, llComment, the ten rb radio buttons and tvRecommendText are only checked for
        // presence and are not kept in the binding.
        if (((EditText) ViewBindings.findChildViewById(rootView, i)) != null) {
            i = R.id.ivCloseRecommend;
            ImageView ivCloseRecommend = ViewBindings.findChildViewById(rootView, i);
            if (ivCloseRecommend != null) {
                i = R.id.llComment;
                if (((LinearLayout) ViewBindings.findChildViewById(rootView, i)) != null) {
                    i = R.id.rbEight;
                    if (((MaterialRadioButton) ViewBindings.findChildViewById(rootView, i)) != null) {
                        i = R.id.rbFive;
                        if (((MaterialRadioButton) ViewBindings.findChildViewById(rootView, i)) != null) {
                            i = R.id.rbFour;
                            if (((MaterialRadioButton) ViewBindings.findChildViewById(rootView, i)) != null) {
                                i = R.id.rbNine;
                                if (((MaterialRadioButton) ViewBindings.findChildViewById(rootView, i)) != null) {
                                    i = R.id.rbOne;
                                    if (((MaterialRadioButton) ViewBindings.findChildViewById(rootView, i)) != null) {
                                        i = R.id.rbSeven;
                                        if (((MaterialRadioButton) ViewBindings.findChildViewById(rootView, i)) != null) {
                                            i = R.id.rbSix;
                                            if (((MaterialRadioButton) ViewBindings.findChildViewById(rootView, i)) != null) {
                                                i = R.id.rbTen;
                                                if (((MaterialRadioButton) ViewBindings.findChildViewById(rootView, i)) != null) {
                                                    i = R.id.rbThree;
                                                    if (((MaterialRadioButton) ViewBindings.findChildViewById(rootView, i)) != null) {
                                                        i = R.id.rbTwo;
                                                        if (((MaterialRadioButton) ViewBindings.findChildViewById(rootView, i)) != null) {
                                                            i = R.id.rgRecommend;
                                                            RadioGroup rgRecommend = ViewBindings.findChildViewById(rootView, i);
                                                            if (rgRecommend != null) {
                                                                i = R.id.tvCommentSubmit;
                                                                TextView tvCommentSubmit = ViewBindings.findChildViewById(rootView, i);
                                                                if (tvCommentSubmit != null) {
                                                                    i = R.id.tvNotLikely;
                                                                    TextView tvNotLikely = ViewBindings.findChildViewById(rootView, i);
                                                                    if (tvNotLikely != null) {
                                                                        i = R.id.tvRecommendText;
                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, i)) != null) {
                                                                            i = R.id.tvVeryLikely;
                                                                            TextView tvVeryLikely = ViewBindings.findChildViewById(rootView, i);
                                                                            if (tvVeryLikely != null) {
                                                                                // The root must be a RelativeLayout or this cast
                                                                                // throws, and variant 2 tells getRoot to cast it
                                                                                // back the same way.
                                                                                return new RecommendDialogBinding((RelativeLayout) rootView, ivCloseRecommend, rgRecommend, tvCommentSubmit, tvNotLikely, tvVeryLikely, 2);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if rbFive is absent, i holds
        // R.id.rbFive and the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
