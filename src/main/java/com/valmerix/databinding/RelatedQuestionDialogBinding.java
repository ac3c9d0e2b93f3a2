package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.animation.core.r;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutRes;
import com.valmerix.ViewIds;

/**
 * The overlay is kept as a plain View, so it can have any view type in the layout.
 */
public final class RelatedQuestionDialogBinding implements ViewBinding {
    public final ImageView closeButton;
    public final DialogButtonsBinding buttonsBar;
    public final ImageView image;
    public final EditText questionInput;
    public final RelativeLayout rootView;
    public final View overlay;

    public RelatedQuestionDialogBinding(RelativeLayout relativeLayout, EditText editText, ImageView imageView, ImageView imageView2, DialogButtonsBinding dialogButtonsBinding, View view) {
        this.rootView = relativeLayout;
        this.questionInput = editText;
        this.closeButton = imageView;
        this.image = imageView2;
        this.buttonsBar = dialogButtonsBinding;
        this.overlay = view;
    }

    /**
     * Inflates with no parent, so layout params apply only once the root is attached. The root
     * must be a RelativeLayout.
     */
    public static RelatedQuestionDialogBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(LayoutRes.dialog_related_question, null, false);

        int i = ViewIds.etQuestion;
        EditText etQuestion = (EditText) r.o(i, rootView);
        if (etQuestion != null) {
            i = ViewIds.ivClose;
            ImageView ivClose = (ImageView) r.o(i, rootView);
            if (ivClose != null) {
                i = ViewIds.ivImage;
                ImageView ivImage = (ImageView) r.o(i, rootView);
                if (ivImage != null) {
                    i = ViewIds.llButtons;
                    View llButtons = r.o(i, rootView);
                    if (llButtons != null) {
                        // The nested buttons binding is created before the remaining checks. If a
                        // later view is missing, it is discarded along with everything else.
                        DialogButtonsBinding buttonsBinding = DialogButtonsBinding.bind(llButtons);
                        i = ViewIds.llTitle;
                        // llTitle, rvSuggestions and tvContentTitle must exist but are not stored.
                        if (((LinearLayout) r.o(i, rootView)) != null) {
                            i = ViewIds.rvSuggestions;
                            if (((RecyclerView) r.o(i, rootView)) != null) {
                                i = ViewIds.trans_overlay;
                                View transOverlay = r.o(i, rootView);
                                if (transOverlay != null) {
                                    i = ViewIds.tvContentTitle;
                                    if (((TextView) r.o(i, rootView)) != null) {
                                        return new RelatedQuestionDialogBinding((RelativeLayout) rootView, etQuestion, ivClose, ivImage, buttonsBinding, transOverlay);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
