/*
 * Binds a detail layout to typed fields after inflating it with no parent. inflate checks a fixed
 * chain of child IDs, keeping eight ImageViews, three RelativeLayouts and ten TextViews and
 * checking the rest only for presence. If all are found, it passes the kept views to the
 * constructor in lookup order; otherwise it throws, naming the first missing ID. getRoot returns
 * the ConstraintLayout root, and getCouponCodeText exposes one of the stored TextViews under a
 * second name.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailedLearningAnalysisBinding implements ViewBinding {

    /**
     * The eight ImageViews, in declaration order, hold ivClose, ivCorrectAnswer, ivCorrectAnswers,
     * ivCoupon, ivEarn, ivJoiningBonus, ivLearningLogo and ivUpvotes.
     */
    public final ImageView closeIcon;
    /**
     * correctAnswerIcon (ivCorrectAnswer) and correctAnswersIcon (ivCorrectAnswers) are separate
     * views whose IDs differ only by a trailing s; swapping them would still compile.
     */
    public final ImageView correctAnswerIcon;
    public final ImageView correctAnswersIcon;
    /**
     * Holds ivCoupon; the coupon value is in couponValueText (tvCouponValue) and the coupon code
     * container is couponCodeLayout (rlCouponCode).
     */
    public final ImageView couponIcon;
    public final ImageView earnIcon;
    public final ImageView joiningBonusIcon;
    public final ImageView learningLogoIcon;
    /**
     * Holds ivUpvotes; upvotesLayout, upvoteText and upvoteValueText hold rlUpvotes, tvUpvote and
     * tvUpvoteValue.
     */
    public final ImageView upvotesIcon;
    /**
     * couponCodeLayout, learnShareLayout and upvotesLayout hold rlCouponCode, rlLearnShare and
     * rlUpvotes; the other RelativeLayouts in the layout are only checked.
     */
    public final RelativeLayout couponCodeLayout;

    public final RelativeLayout learnShareLayout;
    public final RelativeLayout upvotesLayout;
    /**
     * correctAnswerText holds tvCorrectAnswer, correctAnswerValueText holds tvCorrectAnswerValue,
     * and couponValueText holds tvCouponValue.
     */
    public final TextView correctAnswerText;
    public final TextView correctAnswerValueText;
    public final TextView couponValueText;
    public final TextView joiningBonusValueText;
    /**
     * Holds tvLearnEarnValue; this is also the object that getCouponCodeText returns.
     */
    public final TextView learnEarnValueText;
    /**
     * Holds tvMyLearningLevelValue; its label tvMyLearningLevel is checked in inflate but not
     * kept.
     */
    public final TextView myLearningLevelValueText;
    /**
     * Holds tvName; tvSubName is only checked.
     */
    public final TextView nameText;
    /**
     * The view returned by getRoot; it is the inflated object itself, not a child of it.
     */
    public final ConstraintLayout rootLayout;
    public final TextView upvoteText;
    public final TextView upvoteValueText;
    /**
     * Holds tvValue, the last view looked up.
     */
    public final TextView valueText;

    /**
     * Each call inflates a new layout; nothing is cached between calls.
     */
    public static DetailedLearningAnalysisBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root's layout parameters from the XML are not applied until the
        // caller adds the root to a container.
        View inflate = layoutInflater.inflate(com.valmerix.R.layout.bottom_sheet_detailed_learning_analysis, (ViewGroup) null, false);
        // i is updated before each lookup so that the throw at the end can name whichever ID was
        // not found.
        int i = com.valmerix.R.id.ivClose;
        ImageView imageView = ViewBindings.findChildViewById(inflate, i);
        // A null here skips every nested check and falls through to the throw with i equal to
        // R.id.ivClose.
        if (imageView != null) {
            i = com.valmerix.R.id.ivCorrectAnswer;
            ImageView imageView2 = ViewBindings.findChildViewById(inflate, i);
            if (imageView2 != null) {
                i = com.valmerix.R.id.ivCorrectAnswers;
                ImageView imageView3 = ViewBindings.findChildViewById(inflate, i);
                if (imageView3 != null) {
                    i = com.valmerix.R.id.ivCoupon;
                    ImageView imageView4 = ViewBindings.findChildViewById(inflate, i);
                    if (imageView4 != null) {
                        i = com.valmerix.R.id.ivEarn;
                        ImageView imageView5 = ViewBindings.findChildViewById(inflate, i);
                        if (imageView5 != null) {
                            i = com.valmerix.R.id.ivJoiningBonus;
                            ImageView imageView6 = ViewBindings.findChildViewById(inflate, i);
                            if (imageView6 != null) {
                                i = com.valmerix.R.id.ivLearningLogo;
                                ImageView imageView7 = ViewBindings.findChildViewById(inflate, i);
                                if (imageView7 != null) {
                                    i = com.valmerix.R.id.ivUpvotes;
                                    ImageView imageView8 = ViewBindings.findChildViewById(inflate, i);
                                    if (imageView8 != null) {
                                        // llCorrectAnswers, llJoiningBonus, llUpvotes,
                                        // rlCorrectAnswer and rlCorrectAnswers must exist but are
                                        // discarded; deleting any of them from the layout makes
                                        // every inflate throw.
                                        i = com.valmerix.R.id.llCorrectAnswers;
                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                            i = com.valmerix.R.id.llJoiningBonus;
                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                i = com.valmerix.R.id.llUpvotes;
                                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                    i = com.valmerix.R.id.rlCorrectAnswer;
                                                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                        i = com.valmerix.R.id.rlCorrectAnswers;
                                                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                            i = com.valmerix.R.id.rlCouponCode;
                                                            // rlCouponCode is the first RelativeLayout kept;
                                                            // rlJoiningBonus, just after it, is only checked.
                                                            RelativeLayout relativeLayout = ViewBindings.findChildViewById(inflate, i);
                                                            if (relativeLayout != null) {
                                                                i = com.valmerix.R.id.rlJoiningBonus;
                                                                if (((RelativeLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                    i = com.valmerix.R.id.rlLearnShare;
                                                                    RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(inflate, i);
                                                                    if (relativeLayout2 != null) {
                                                                        i = com.valmerix.R.id.rlUpvotes;
                                                                        // rlUpvotes is the last RelativeLayout kept and
                                                                        // becomes upvotesLayout.
                                                                        RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(inflate, i);
                                                                        if (relativeLayout3 != null) {
                                                                            // TextViews from here on are kept, except
                                                                            // tvJoiningBonus, tvMyLearningLevel, tvRewards and
                                                                            // tvSubName, which are presence checks only.
                                                                            i = com.valmerix.R.id.tvCorrectAnswer;
                                                                            TextView textView = ViewBindings.findChildViewById(inflate, i);
                                                                            if (textView != null) {
                                                                                i = com.valmerix.R.id.tvCorrectAnswerValue;
                                                                                TextView textView2 = ViewBindings.findChildViewById(inflate, i);
                                                                                if (textView2 != null) {
                                                                                    i = com.valmerix.R.id.tvCouponValue;
                                                                                    TextView textView3 = ViewBindings.findChildViewById(inflate, i);
                                                                                    if (textView3 != null) {
                                                                                        i = com.valmerix.R.id.tvJoiningBonus;
                                                                                        // Only presence is checked for tvJoiningBonus; its
                                                                                        // value view, tvJoiningBonusValue, is the one kept.
                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                            i = com.valmerix.R.id.tvJoiningBonusValue;
                                                                                            TextView textView4 = ViewBindings.findChildViewById(inflate, i);
                                                                                            if (textView4 != null) {
                                                                                                i = com.valmerix.R.id.tvLearnEarnValue;
                                                                                                TextView textView5 = ViewBindings.findChildViewById(inflate, i);
                                                                                                if (textView5 != null) {
                                                                                                    i = com.valmerix.R.id.tvMyLearningLevel;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                        i = com.valmerix.R.id.tvMyLearningLevelValue;
                                                                                                        TextView textView6 = ViewBindings.findChildViewById(inflate, i);
                                                                                                        if (textView6 != null) {
                                                                                                            i = com.valmerix.R.id.tvName;
                                                                                                            TextView textView7 = ViewBindings.findChildViewById(inflate, i);
                                                                                                            if (textView7 != null) {
                                                                                                                i = com.valmerix.R.id.tvRewards;
                                                                                                                // tvRewards and tvSubName must exist even though no
                                                                                                                // field or getter exposes them.
                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                                    i = com.valmerix.R.id.tvSubName;
                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                                                                        i = com.valmerix.R.id.tvUpvote;
                                                                                                                        TextView textView8 = ViewBindings.findChildViewById(inflate, i);
                                                                                                                        if (textView8 != null) {
                                                                                                                            i = com.valmerix.R.id.tvUpvoteValue;
                                                                                                                            TextView textView9 = ViewBindings.findChildViewById(inflate, i);
                                                                                                                            if (textView9 != null) {
                                                                                                                                i = com.valmerix.R.id.tvValue;
                                                                                                                                TextView textView10 = ViewBindings.findChildViewById(inflate, i);
                                                                                                                                if (textView10 != null) {
                                                                                                                                    // Runs only after every lookup is non-null. The ten
                                                                                                                                    // TextViews are passed as textView through
                                                                                                                                    // textView10 in lookup order, which is the order the
                                                                                                                                    // constructor assigns them to fields.
                                                                                                                                    return new DetailedLearningAnalysisBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, relativeLayout, relativeLayout2, relativeLayout3, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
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
        // Reached as soon as one lookup returns null; for example, a layout without tvRewards
        // leaves i at R.id.tvRewards, and getResourceName turns that into a name such as
        // package:id/tvRewards for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Returns the inflated ConstraintLayout; because of the cast in inflate, a layout with another
     * root type fails there with ClassCastException.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    /**
     * Copies each argument to one field without checks, so parameter positions carry the meaning;
     * for example, the ninth argument (imageView8) is ivUpvotes and becomes upvotesIcon.
     */
    public DetailedLearningAnalysisBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        // rootLayout is the inflated view itself, so getRoot returns the object that
        // layoutInflater produced.
        this.rootLayout = constraintLayout;
        this.closeIcon = imageView;
        this.correctAnswerIcon = imageView2;
        this.correctAnswersIcon = imageView3;
        this.couponIcon = imageView4;
        this.earnIcon = imageView5;
        this.joiningBonusIcon = imageView6;
        this.learningLogoIcon = imageView7;
        this.upvotesIcon = imageView8;
        // The three RelativeLayout parameters arrive in the order rlCouponCode, rlLearnShare,
        // rlUpvotes.
        this.couponCodeLayout = relativeLayout;
        this.learnShareLayout = relativeLayout2;
        this.upvotesLayout = relativeLayout3;
        this.correctAnswerText = textView;
        this.correctAnswerValueText = textView2;
        this.couponValueText = textView3;
        this.joiningBonusValueText = textView4;
        this.learnEarnValueText = textView5;
        this.myLearningLevelValueText = textView6;
        this.nameText = textView7;
        this.upvoteText = textView8;
        this.upvoteValueText = textView9;
        this.valueText = textView10;
    }

    /**
     * Returns learnEarnValueText, the view found under tvLearnEarnValue; text set through either
     * reference shows in the same view.
     */
    public TextView getCouponCodeText() {
        return learnEarnValueText;
    }
}
