/*
 * Inflates the related question dialog, checks its required children in order, and keeps the
 * question input, the close and image views, a nested DialogButtonsBinding and the overlay view. A
 * missing id ends in a NullPointerException that names it. On success, both getRoot and
 * getLayoutRelatedQuestion return the RelativeLayout root.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


public final class RelatedQuestionDialogBinding implements ViewBinding {
    public final ImageView closeButton;
    /**
     * A separate binding built from the llButtons child, so the buttons are reached through its
     * own fields.
     */
    public final DialogButtonsBinding buttonsBar;
    public final ImageView image;
    public final EditText questionInput;
    public final RelativeLayout rootView;
    public final View overlay;

    /**
     * The argument order is input, close icon, then image. Swapping the two ImageViews would not
     * be caught by the compiler.
     */
    public RelatedQuestionDialogBinding(RelativeLayout relativeLayout, EditText editText, ImageView imageView, ImageView imageView2, DialogButtonsBinding dialogButtonsBinding, View view) {
        this.rootView = relativeLayout;
        this.questionInput = editText;
        this.closeButton = imageView;
        this.image = imageView2;
        this.buttonsBar = dialogButtonsBinding;
        this.overlay = view;
    }

    public static RelatedQuestionDialogBinding inflate(LayoutInflater inflater) {
        // A null parent and attachToRoot false leave the root detached, for the caller to place.
        View rootView = inflater.inflate(R.layout.dialog_related_question, null, false);

        int i = R.id.etQuestion;
        EditText etQuestion = ViewBindings.findChildViewById(rootView, i);
        if (etQuestion != null) {
            i = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, i);
            if (ivClose != null) {
                i = R.id.ivImage;
                ImageView ivImage = ViewBindings.findChildViewById(rootView, i);
                if (ivImage != null) {
                    i = R.id.llButtons;
                    View llButtons = ViewBindings.findChildViewById(rootView, i);
                    if (llButtons != null) {
                        // Bound as soon as llButtons is found, before llTitle and the later ids
                        // are checked.
                        DialogButtonsBinding buttonsBinding = DialogButtonsBinding.bind(llButtons);
                        i = R.id.llTitle;
                        // llTitle, rvSuggestions and tvContentTitle must exist but are not kept,
                        // so the suggestions list cannot be reached through this binding.
                        if (((LinearLayout) ViewBindings.findChildViewById(rootView, i)) != null) {
                            i = R.id.rvSuggestions;
                            if (((RecyclerView) ViewBindings.findChildViewById(rootView, i)) != null) {
                                i = R.id.trans_overlay;
                                View transOverlay = ViewBindings.findChildViewById(rootView, i);
                                if (transOverlay != null) {
                                    i = R.id.tvContentTitle;
                                    if (((TextView) ViewBindings.findChildViewById(rootView, i)) != null) {
                                        return new RelatedQuestionDialogBinding((RelativeLayout) rootView, etQuestion, ivClose, ivImage, buttonsBinding, transOverlay);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the first id whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /** The whole question layout. */
    public RelativeLayout getLayoutRelatedQuestion() {
        // Same object as getRoot, but typed as RelativeLayout so callers need no cast.
        return rootView;
    }
}
