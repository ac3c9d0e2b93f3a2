/*
 * One class stands for several layouts, told apart by type, with three general slots typed Object
 * so each builder can put different views there. bind checks a card layout (type 4), bindLearnEarn
 * checks a ConstraintLayout (type 5), and inflateSingleButtonDialog inflates a one-button dialog
 * (type 2). Each of these checks its children in order and throws NullPointerException naming the
 * first missing id. The four-argument constructor wraps a DrawerLayout (type 0), and getRoot casts
 * the root back by type.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;


public final class DifficultyLevelBinding implements ViewBinding {
    // Tells which layout this binding holds, and so what the root is
    public final int type;
    public final ViewGroup rootView;
    /**
     * first, second and third hold whatever the builder put in them, so readers cast by type. Type
     * 4 holds ivEasy, ivHard and ivMedium; type 5 holds the root, tvLearnEarn and tvShareCode;
     * type 2 holds the title, message and yes button; type 0 holds drawer, mainScreen and
     * drawerFooter.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DifficultyLevelBinding(ViewGroup rootView, Object first, Object second, Object third, int type) {
        this.type = type;
        this.rootView = rootView;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static DifficultyLevelBinding bind(View view) {
        int id = R.id.ivEasy;
        ImageView ivEasy = ViewBindings.findChildViewById(view, id);
        if (ivEasy != null) {
            id = R.id.ivHard;
            ImageView ivHard = ViewBindings.findChildViewById(view, id);
            if (ivHard != null) {
                id = R.id.ivMedium;
                ImageView ivMedium = ViewBindings.findChildViewById(view, id);
                if (ivMedium != null) {
                    id = R.id.tv1;
                    // tv1 and tv2 are presence-only checks; the three images are what is kept.
                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.tv2;
                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                            // The root is cast to CardView, matching case 4 of getRoot.
                            return new DifficultyLevelBinding((CardView) view, ivEasy, ivHard, ivMedium, 4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DifficultyLevelBinding bindLearnEarn(View view) {
        int id = R.id.guideline;
        if ((Guideline) ViewBindings.findChildViewById(view, id) != null) {
            // The cast runs only after the guideline is found, so a missing guideline is reported
            // as a missing id rather than a cast failure. The root is stored as both rootView and
            // first.
            ConstraintLayout layout = (ConstraintLayout) view;
            id = R.id.tvLearnEarn;
            TextView tvLearnEarn = ViewBindings.findChildViewById(view, id);
            if (tvLearnEarn != null) {
                id = R.id.tvLikeToUSe;
                // tvLikeToUSe must exist but is not kept.
                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.tvShareCode;
                    TextView tvShareCode = ViewBindings.findChildViewById(view, id);
                    if (tvShareCode != null) {
                        return new DifficultyLevelBinding(layout, layout, tvLearnEarn, tvShareCode, 5);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DifficultyLevelBinding inflateSingleButtonDialog(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller adds the root to a window
        // or container itself.
        View view = inflater.inflate(R.layout.dialog_single_button, null, false);
        int id = R.id.tvDialogTitle;
        TextView tvDialogTitle = ViewBindings.findChildViewById(view, id);
        if (tvDialogTitle != null) {
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(view, id);
            if (tvMessage != null) {
                id = R.id.tvYes;
                TextView tvYes = ViewBindings.findChildViewById(view, id);
                if (tvYes != null) {
                    DifficultyLevelBinding binding = new DifficultyLevelBinding((LinearLayout) view, tvDialogTitle, tvMessage, tvYes, 2);
                    // The same three TextViews are also stored in first, second and third. These
                    // public non-final fields can be reassigned later, so the two copies can
                    // diverge.
                    binding.easyImage = tvDialogTitle;
                    binding.hardImage = tvMessage;
                    binding.mediumImage = tvYes;
                    return binding;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // Of the types built here (0, 2, 4 and 5), type 5 reaches the default ConstraintLayout
        // cast.
        switch (type) {
            case 0:
                return (DrawerLayout) rootView;
            case 1:
                return (RelativeLayout) rootView;
            case 2:
                return (LinearLayout) rootView;
            case 3:
                return (RelativeLayout) rootView;
            case 4:
                return (CardView) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * Arguments are not stored in their order: drawer goes to first and mainScreen to second.
     */
    public DifficultyLevelBinding(DrawerLayout drawerLayout, ActivityHomeBinding mainScreen, DrawerLayout drawer, DrawerFooter drawerFooter) {
        type = 0;
        this.rootView = drawerLayout;
        this.second = mainScreen;
        this.first = drawer;
        this.third = drawerFooter;
    }

    /** The single-button message dialog. */
    public static DifficultyLevelBinding inflate(LayoutInflater inflater) {
        return inflateSingleButtonDialog(inflater);
    }

    /** In the message dialog: the title, the message and the button. */
    public TextView easyImage, hardImage, mediumImage;
}
