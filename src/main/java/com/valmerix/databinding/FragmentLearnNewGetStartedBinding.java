package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_new_get_started.xml.
 */
public final class FragmentLearnNewGetStartedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView completedCard;
    public final TextView congratsText;
    public final TextView hintText;
    public final TextView messageText;
    public final CircularProgressIndicator progressIndicator;
    public final TextView progressText;
    public final TextView skipButton;
    public final RelativeLayout stepsLayout;
    public final RecyclerView stepsRecycler;

    public FragmentLearnNewGetStartedBinding(
            LinearLayout rootView,
            CardView completedCard,
            TextView congratsText,
            TextView hintText,
            TextView messageText,
            CircularProgressIndicator progressIndicator,
            TextView progressText,
            TextView skipButton,
            RelativeLayout stepsLayout,
            RecyclerView stepsRecycler) {
        this.rootView = rootView;
        this.completedCard = completedCard;
        this.congratsText = congratsText;
        this.hintText = hintText;
        this.messageText = messageText;
        this.progressIndicator = progressIndicator;
        this.progressText = progressText;
        this.skipButton = skipButton;
        this.stepsLayout = stepsLayout;
        this.stepsRecycler = stepsRecycler;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnNewGetStartedBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.completedCard;
            CardView completedCard = ViewBindings.findChildViewById(rootView, id);
            if (completedCard == null) {
                break missingId;
            }
            id = R.id.congratsText;
            TextView congratsText = ViewBindings.findChildViewById(rootView, id);
            if (congratsText == null) {
                break missingId;
            }
            id = R.id.hintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.progressIndicator;
            CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }
            id = R.id.progressText;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }
            id = R.id.skipButton;
            TextView skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }
            id = R.id.stepsLayout;
            RelativeLayout stepsLayout = ViewBindings.findChildViewById(rootView, id);
            if (stepsLayout == null) {
                break missingId;
            }
            id = R.id.stepsRecycler;
            RecyclerView stepsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (stepsRecycler == null) {
                break missingId;
            }
            return new FragmentLearnNewGetStartedBinding((LinearLayout) rootView, completedCard, congratsText, hintText, messageText, progressIndicator, progressText, skipButton, stepsLayout, stepsRecycler);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public TextView getTvCongrats() {
        return congratsText;
    }

    public TextView getTvActivationMessage() {
        return messageText;
    }

    public CardView getCvActivationComplete() {
        return completedCard;
    }
}
