/*
 * Binds the dialog that shows the user's latest achievement badge and badge counts. inflate
 * inflates dialog_latest_achievements, requires each listed child, and builds a type 0 binding
 * with a ConstraintLayout root. A type 1 constructor wraps a ScrollView root whose fields hold a
 * country code picker and edit texts instead. Both constructors end by calling bindExtraViews,
 * which fills further non-final fields by searching under root; those fields stay null when their
 * ids are absent. getRoot casts the root according to type.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;

public final class DialogLatestAchievementsBinding implements ViewBinding {
    // Which of the two layouts this binding wraps: 0 has a ConstraintLayout root, 1 a ScrollView root
    public final int type;
    /**
     * badgesCountCenterText is declared as View because the type 1 constructor stores a
     * CountryCodePicker in it.
     */
    public final View badgesCountCenterText;
    public final TextView badgesAttemptedText;
    public final TextView congratulationText;
    public final TextView badgesCountsText;
    public final ViewGroup root;
    public final TextView testText;
    public final ImageView badgeImage;
    public final TextView gotItButton;

    /**
     * Records type 0, stores the views, and then fills the extra view fields from root.
     */
    public DialogLatestAchievementsBinding(ConstraintLayout root, ImageView badgeImage, TextView badgesAttemptedText, TextView badgesCountCenterText, TextView badgesCountsText, TextView congratulationText, TextView gotItButton, TextView testText) {
        this.type = 0;
        this.root = root;
        this.badgeImage = badgeImage;
        this.badgesAttemptedText = badgesAttemptedText;
        this.badgesCountCenterText = badgesCountCenterText;
        this.badgesCountsText = badgesCountsText;
        this.congratulationText = congratulationText;
        this.gotItButton = gotItButton;
        this.testText = testText;
        // Must run after root is assigned, since bindExtraViews searches under root.
        bindExtraViews();
    }

    /**
     * Looks up each required id in order and fails on the first one missing. The barrier and
     * guideline are checked but not kept.
     */
    public static DialogLatestAchievementsBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.dialog_latest_achievements, null, false);
        int id = R.id.badgeIV;
        ImageView badgeImage = ViewBindings.findChildViewById(inflate, id);
        if (badgeImage != null) {
            id = R.id.barrier;
            if (((Barrier) ViewBindings.findChildViewById(inflate, id)) != null) {
                id = R.id.guideline;
                if (((Guideline) ViewBindings.findChildViewById(inflate, id)) != null) {
                    id = R.id.tvBadgesAttempted;
                    TextView badgesAttemptedText = ViewBindings.findChildViewById(inflate, id);
                    if (badgesAttemptedText != null) {
                        id = R.id.tvBadgesCountCenter;
                        TextView badgesCountCenterText = ViewBindings.findChildViewById(inflate, id);
                        if (badgesCountCenterText != null) {
                            id = R.id.tvBadgesCounts;
                            TextView badgesCountsText = ViewBindings.findChildViewById(inflate, id);
                            if (badgesCountsText != null) {
                                id = R.id.tvCongratulation;
                                TextView congratulationText = ViewBindings.findChildViewById(inflate, id);
                                if (congratulationText != null) {
                                    id = R.id.tvGotIt;
                                    TextView gotItButton = ViewBindings.findChildViewById(inflate, id);
                                    if (gotItButton != null) {
                                        id = R.id.tvTest;
                                        TextView testText = ViewBindings.findChildViewById(inflate, id);
                                        if (testText != null) {
                                            // Casts the inflated root to ConstraintLayout, which
                                            // selects the type 0 constructor.
                                            return new DialogLatestAchievementsBinding((ConstraintLayout) inflate, badgeImage, badgesAttemptedText, badgesCountCenterText, badgesCountsText, congratulationText, gotItButton, testText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the missing view, and its resource name goes into the message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        // Type 0 returns a ConstraintLayout; any other value returns a ScrollView.
        switch (type) {
            case 0:
                return (ConstraintLayout) this.root;
            default:
                return (ScrollView) this.root;
        }
    }

    /**
     * Records type 1 for a ScrollView root. The edit texts and picker go into fields named for
     * badge texts, so code that reads those fields gets these views instead.
     */
    public DialogLatestAchievementsBinding(ScrollView root, CountryCodePicker badgesCountCenterText, EditText badgesCountsText, EditText congratulationText, EditText gotItButton, EditText testText, ImageView badgeImage, TextView badgesAttemptedText) {
        this.type = 1;
        this.root = root;
        this.badgesCountCenterText = badgesCountCenterText;
        this.badgesCountsText = badgesCountsText;
        this.congratulationText = congratulationText;
        this.gotItButton = gotItButton;
        this.testText = testText;
        this.badgeImage = badgeImage;
        this.badgesAttemptedText = badgesAttemptedText;
        bindExtraViews();
    }

    // Views the screens read that the binding above does not bind; found after construction.
    public android.widget.TextView tvTitle;
    public android.widget.TextView tvType;
    public android.widget.TextView tvCount;
    public android.widget.TextView tvMessage;
    public android.view.View closeButton;

    /**
     * Calls findViewById on root, which searches root and its descendants and returns null rather
     * than throwing when an id is absent. Unlike the required views, a missing extra view leaves
     * its field null, so callers must check these fields before use.
     */
    private void bindExtraViews() {
        tvTitle = root.findViewById(com.valmerix.R.id.tvTitle);
        tvType = root.findViewById(com.valmerix.R.id.tvType);
        tvCount = root.findViewById(com.valmerix.R.id.tvCount);
        tvMessage = root.findViewById(com.valmerix.R.id.tvMessage);
        closeButton = root.findViewById(com.valmerix.R.id.closeButton);
    }
}
