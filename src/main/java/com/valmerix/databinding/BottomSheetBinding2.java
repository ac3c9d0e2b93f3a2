/*
 * Wraps three small layouts in one binding type, with variant recording which one. inflate builds
 * dialog_attempt_again as 0, bind wraps a CardView holding ivImage, tv1, tv2 and tvAttempt as 1,
 * and bindWeakTests wraps a LinearLayout with rvWeakTests as 2. Each factory checks its required
 * children in order and throws NullPointerException naming the first missing id. The two
 * constructors fill actionView and contentView from opposite argument positions. Only variant 0
 * sets the four named action fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


public final class BottomSheetBinding2 implements ViewBinding {
    public final int variant;
    public final ViewGroup rootLayout;
    public final View actionView;
    public final View contentView;
    public final TextView premiumOptionText;
    public final TextView basicOptionText;

    public static BottomSheetBinding2 bind(View view) {
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivImage);
        if (imageView != null) {
            // Each nested check has its own throw below, so the message names exactly the absent
            // view. The checks run in the order ivImage, tv1, tv2, tvAttempt.
            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv1)) != null) {
                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv2)) != null) {
                    TextView textView = ViewBindings.findChildViewById(view, R.id.tvAttempt);
                    if (textView != null) {
                        // Passing an ImageView and a TextView selects the second constructor,
                        // which makes the image contentView and tvAttempt actionView. tv1 and tv2
                        // are only checked for presence.
                        return new BottomSheetBinding2((CardView) view, imageView, textView, 1);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvAttempt)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv2)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv1)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivImage)));
    }

    public static BottomSheetBinding2 bindWeakTests(View view) {
        // The root is cast before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when both children exist.
        LinearLayout linearLayout = (LinearLayout) view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rvWeakTests);
        if (recyclerView != null) {
            if (((TextView) ViewBindings.findChildViewById(view, R.id.testWiseTV1)) != null) {
                // The root is passed twice, as rootLayout and as actionView, and the RecyclerView
                // becomes contentView. These argument types fit only the first constructor, and
                // variant 2 leaves the four action fields null.
                return new BottomSheetBinding2(linearLayout, linearLayout, recyclerView, 2);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.testWiseTV1)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rvWeakTests)));
    }

    public static BottomSheetBinding2 inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.dialog_attempt_again, (ViewGroup) null, false);
        // cvViewResult is looked up as a TextView. If the view with that id is some other type,
        // the generic lookup fails with ClassCastException rather than returning null.
        TextView textView = ViewBindings.findChildViewById(inflate, R.id.cvViewResult);
        if (textView != null) {
            TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.tvAttemptAgain);
            if (textView2 != null) {
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvContentTitle)) != null) {
                    // Through the first constructor, cvViewResult becomes actionView and
                    // tvAttemptAgain becomes contentView. tvContentTitle is checked but not kept.
                    return new BottomSheetBinding2((RelativeLayout) inflate, textView, textView2, 0);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tvContentTitle)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tvAttemptAgain)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.cvViewResult)));
    }

    /**
     * Used by inflate and bindWeakTests. For variant 0 both views are cast to TextView, so a
     * non-TextView there throws ClassCastException; any other variant stores null in the four
     * named fields. In the inflate case, view is cvViewResult and view2 is tvAttemptAgain. So
     * premiumOptionText and tvPrimaryAction hold tvAttemptAgain, while basicOptionText and
     * tvSecondaryAction hold cvViewResult.
     */
    public BottomSheetBinding2(ViewGroup viewGroup, View view, View view2, int variant) {
        this.variant = variant;
        this.rootLayout = viewGroup;
        this.actionView = view;
        this.contentView = view2;
        // The attempt-again sheet's two actions, under the names its other screens read them by.
        this.tvPrimaryAction = this.premiumOptionText = variant == 0 ? (TextView) view2 : null;
        this.tvSecondaryAction = this.basicOptionText = variant == 0 ? (TextView) view : null;
    }

    @Override
    public final View getRoot() {
        // The root's type depends on which layout was bound.
        switch (this.variant) {
            // Any variant other than 0, 1 or 2 is treated as having a ConstraintLayout root. The
            // factories here produce only those three values.
            case 0:
                return (RelativeLayout) this.rootLayout;
            case 1:
                return (CardView) this.rootLayout;
            case 2:
                return (LinearLayout) this.rootLayout;
            default:
                return (ConstraintLayout) this.rootLayout;
        }
    }

    /**
     * Used by bind. Compared with the other constructor the roles swap: the ImageView goes to
     * contentView and the TextView to actionView. tvPrimaryAction and tvSecondaryAction are not
     * assigned here and keep their default null.
     */
    public BottomSheetBinding2(ViewGroup viewGroup, ImageView imageView, TextView textView, int variant) {
        this.variant = variant;
        this.rootLayout = viewGroup;
        this.contentView = imageView;
        this.actionView = textView;
        this.premiumOptionText = null;
        this.basicOptionText = null;
    }

    /** The attempt-again sheet's two actions (null in the other layouts). */
    public TextView tvPrimaryAction, tvSecondaryAction;
}
