/*
 * Binds either a support feedback sheet (inflate, variant 0) or an already inflated layout passed
 * to bind (variant 3) into one shape: a root, four child views and several extra names for them.
 * Both factories check their required ids in order, keep four of the found views, and throw a
 * NullPointerException naming the first missing id. Typed getters cast the generic slots to widget
 * classes, so each works only for the variant whose view has that class. A few getters instead
 * search the root tree for an id on every call.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SupportBottomSheetBinding implements androidx.viewbinding.ViewBinding {
    // Which layout this binding was created from; decides the concrete type of the root view.
    public final int layoutVariant;

    public final ViewGroup rootView;

    public final View primaryView;

    public final View secondaryView;

    public final View tertiaryView;

    public final View quaternaryView;
    /**
     * root, cvFilter, llDiscussQuestion and wvQuestion are set by the constructor from rootView,
     * primaryView, secondaryView and quaternaryView; tertiaryView has no second name.
     */
    public final android.view.View root;
    public final View cvFilter;
    public final View llDiscussQuestion;
    public final View wvQuestion;
    public SupportBottomSheetBinding(ViewGroup rootView, View primaryView, View secondaryView, View tertiaryView, View quaternaryView, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.quaternaryView = quaternaryView;
        this.root = this.rootView;
        this.cvFilter = primaryView;
        this.llDiscussQuestion = secondaryView;
        this.wvQuestion = quaternaryView;
    }

    @Override
    public final View getRoot() {
        // Variant 0 casts to ConstraintLayout, matching inflate, while bind's variant 3 falls to
        // the default LinearLayout cast, matching its root.
        switch (this.layoutVariant) {
            case 0: return (ConstraintLayout) this.rootView;
            case 1: return (CardView) this.rootView;
            case 2: return (LinearLayout) this.rootView;
            default: return (LinearLayout) this.rootView;
        }
    }

    public static SupportBottomSheetBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(com.valmerix.R.layout.bottomsheet_support_dailog, null, false);
        int id = com.valmerix.R.id.etUserInput;
        EditText userInputEditText = ViewBindings.findChildViewById(view, id);
        if (userInputEditText != null) {
            id = com.valmerix.R.id.ivFeedback;
            ImageView feedbackImage = ViewBindings.findChildViewById(view, id);
            if (feedbackImage != null) {
                id = com.valmerix.R.id.tvCheckFAQ;
                TextView checkFaqText = ViewBindings.findChildViewById(view, id);
                if (checkFaqText != null) {
                    id = com.valmerix.R.id.tvFeedback;
                    TextView feedbackText = ViewBindings.findChildViewById(view, id);
                    if (feedbackText != null) {
                        id = com.valmerix.R.id.tvFeedbackSubmit;
                        TextView feedbackSubmitText = ViewBindings.findChildViewById(view, id);
                        if (feedbackSubmitText != null) {
                            id = com.valmerix.R.id.tvOurTeam;
                            TextView ourTeamText = ViewBindings.findChildViewById(view, id);
                            if (ourTeamText != null) {
                                id = com.valmerix.R.id.tvReplyIn;
                                TextView replyInText = ViewBindings.findChildViewById(view, id);
                                if (replyInText != null) {
                                    // Keeps the input field, feedback image, FAQ text and submit
                                    // text; tvFeedback, tvOurTeam and tvReplyIn are only required
                                    // to exist.
                                    return new SupportBottomSheetBinding((ConstraintLayout) view, userInputEditText, feedbackImage, checkFaqText, feedbackSubmitText, 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SupportBottomSheetBinding bind(View view) {
        int id = com.valmerix.R.id.cvLearnMore;
        CardView learnMoreCardView = ViewBindings.findChildViewById(view, id);
        if (learnMoreCardView != null) {
            id = com.valmerix.R.id.ivGoToLearnTab;
            ImageView learnMoreImage = ViewBindings.findChildViewById(view, id);
            if (learnMoreImage != null) {
                // The root is cast before the last three lookups, so a root that is not a
                // LinearLayout throws ClassCastException even if those ids exist.
                LinearLayout root = (LinearLayout) view;
                id = com.valmerix.R.id.tvLearnMore;
                TextView learnMoreText = ViewBindings.findChildViewById(view, id);
                if (learnMoreText != null) {
                    id = com.valmerix.R.id.tvLimit;
                    TextView limitText = ViewBindings.findChildViewById(view, id);
                    if (limitText != null) {
                        id = com.valmerix.R.id.tvLimitMessage;
                        TextView limitMessageText = ViewBindings.findChildViewById(view, id);
                        if (limitMessageText != null) {
                            // tvLearnMore is checked but not kept; the card, image, limit text and
                            // limit message fill the four slots.
                            return new SupportBottomSheetBinding(root, learnMoreCardView, learnMoreImage, limitText, limitMessageText, 3);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public android.view.ViewGroup getLlRoot() {
        return rootView;
    }

    /**
     * Casts primaryView, so it returns bind's card. For a binding from inflate, primaryView is the
     * EditText and the cast throws ClassCastException.
     */
    public androidx.cardview.widget.CardView getCvAction() {
        return (androidx.cardview.widget.CardView) primaryView;
    }

    public android.widget.ImageView getIvClose() {
        return (android.widget.ImageView) secondaryView;
    }

    public android.widget.TextView getTvTitle() {
        return (android.widget.TextView) tertiaryView;
    }

    /**
     * After bind this is the limit message; after inflate it is the submit text.
     */
    public android.widget.TextView getTvMessage() {
        return (android.widget.TextView) quaternaryView;
    }
    /**
     * Searches the whole root tree, root included, on each call and returns null when this layout
     * has no such id.
     */
    public android.view.View getTilCode() {
        return rootView.findViewById(com.valmerix.R.id.tilCode);
    }

    public android.view.View getClose() {
        return rootView.findViewById(com.valmerix.R.id.close);
    }

    /**
     * The generic findViewById casts its result to TextView on return, so a btnApply view of
     * another class throws ClassCastException.
     */
    public android.widget.TextView getBtnApply() {
        return rootView.findViewById(com.valmerix.R.id.btnApply);
    }

}
