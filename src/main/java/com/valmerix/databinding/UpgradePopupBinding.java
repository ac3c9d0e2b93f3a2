/*
 * Holds the views of three unrelated layouts in one class: a scrollable upgrade popup (variant 0,
 * from bind), a gifting dialog (variant 1, from the one-argument inflate) and a plan list row
 * (variant 2, from the inflate overloads taking a parent). Each factory checks its required
 * children in order, throws naming the first missing id, and then calls the matching constructor,
 * which fills the shared fields by position. Every constructor then calls bindExtraViews, which
 * looks up further views under the root. The row constructor also calls bindPlanRow to copy its
 * fields under the plan adapters' names, and getRoot picks the root field by variant.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.google.android.material.textview.MaterialTextView;

public final class UpgradePopupBinding implements ViewBinding {
    public final ImageView bottomImage;
    public final ImageView closeImage;
    /**
     * Holds the popup's ConstraintLayout in variant 0, the dialog's root in variant 1 and the
     * llPlan layout in variant 2; getRoot returns it only for variant 1.
     */
    public final ViewGroup containerLayout;
    public final TextView firstText;
    public final TextView fourthText;
    /**
     * Holds a plain View in variant 0 and a TextView in variants 1 and 2; bindPlanRow, run only
     * for variant 2, casts it to TextView.
     */
    public final View lastView;
    /**
     * An ImageView only in variant 0; in variants 1 and 2 it holds a text view.
     */
    public final View popupImage;
    /**
     * The root for variants 0 and 2. In variant 1 it holds tvGiftedToEmail, and getRoot uses
     * containerLayout instead.
     */
    public final View rootView;
    public final TextView secondText;
    public final TextView thirdText;

    // Selects which layout this binding was created for.
    public final int variant;

    /**
     * Fills fields by position from the gifting dialog. tvGiftedToEmail, tvGiftedToPhone,
     * tvLoginWithEmail, tvSubscriptionGiftedTo, tvUseCode and tvVisitApp go to rootView,
     * popupImage, lastView, secondText, thirdText and fourthText in that order; shareLinkBtn lands
     * in firstText, imageView15 in bottomImage and ivClose in closeImage.
     */
    public UpgradePopupBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6) {
        this.variant = 1;
        this.containerLayout = constraintLayout;
        this.bottomImage = imageView;
        this.closeImage = imageView2;
        this.firstText = textView;
        this.rootView = materialTextView;
        this.popupImage = materialTextView2;
        this.lastView = materialTextView3;
        this.secondText = materialTextView4;
        this.thirdText = materialTextView5;
        this.fourthText = materialTextView6;
        // Must follow the assignments: bindExtraViews calls getRoot, which for variant 1 reads
        // containerLayout.
        bindExtraViews();
    }

    /**
     * Fills fields by position from a plan row: ivCheckPlan and ivPlanBestValue go to bottomImage
     * and closeImage, and llPlan to containerLayout. tvPlanCostPrice, tvPlanMessage,
     * tvPlanPerMonth, tvPlanPrice, tvPlanShortMessage and tvPopular go to firstText, secondText,
     * thirdText, fourthText, popupImage and lastView in that order.
     */
    public UpgradePopupBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.variant = 2;
        this.rootView = linearLayout;
        this.bottomImage = imageView;
        this.closeImage = imageView2;
        this.containerLayout = linearLayout2;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.popupImage = textView5;
        this.lastView = textView6;
        bindExtraViews();
        // Runs after bindExtraViews, so its tvDescription assignment (the tvPlanShortMessage view)
        // replaces whatever the id lookup found.
        bindPlanRow();
    }

    /**
     * Binds the upgrade popup, whose root must be a ScrollView. i tracks the last id tried, so a
     * null lookup throws naming it; for example, a missing tvExploreApp yields a message ending in
     * that resource's name, after the six views before it were found.
     */
    public static UpgradePopupBinding bind(View view) {
        int i = R.id.clUpgrade;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R.id.ivBottom;
            ImageView imageView = ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.ivClose;
                ImageView imageView2 = ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.ivPopupImage;
                    ImageView imageView3 = ViewBindings.findChildViewById(view, i);
                    if (imageView3 != null) {
                        i = R.id.lastView;
                        View lastView = ViewBindings.findChildViewById(view, i);
                        if (lastView != null) {
                            i = R.id.tvAceYourNext;
                            TextView textView = ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = R.id.tvExploreApp;
                                TextView textView2 = ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = R.id.tvMockTest;
                                    // This lookup, the next two and tvTrustedBy below only require
                                    // the view to exist; none of them is stored.
                                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                        i = R.id.tvNotesFromTopper;
                                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                            i = R.id.tvStructureCourse;
                                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                i = R.id.tvSubText;
                                                TextView textView3 = ViewBindings.findChildViewById(view, i);
                                                if (textView3 != null) {
                                                    i = R.id.tvTrustedBy;
                                                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                        i = R.id.tvViewPricingPlan;
                                                        TextView textView4 = ViewBindings.findChildViewById(view, i);
                                                        if (textView4 != null) {
                                                            // The ScrollView cast happens only after every
                                                            // lookup succeeds, so a wrong root type throws
                                                            // ClassCastException rather than the missing-view
                                                            // error. tvAceYourNext, tvExploreApp, tvSubText and
                                                            // tvViewPricingPlan become firstText through
                                                            // fourthText.
                                                            return new UpgradePopupBinding((ScrollView) view, constraintLayout, imageView, imageView2, imageView3, lastView, textView, textView2, textView3, textView4);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates the gifting dialog with no parent and checks seventeen ids in order. Of these it
     * keeps nine views plus the root, and it throws naming the first id whose lookup returns null.
     */
    public static UpgradePopupBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.gifting_cong_dg, null, false);
        int i = R.id.emailTv;
        if (((MaterialTextView) ViewBindings.findChildViewById(inflate, i)) != null) {
            i = R.id.gitCongTv;
            if (((MaterialTextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                i = R.id.howToActProcessTv;
                // Both howToActProcessTv here and parentDetail below are looked up as
                // ConstraintLayouts and only need to exist.
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                    i = R.id.howToActTv;
                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                        i = R.id.imageView15;
                        ImageView imageView = ViewBindings.findChildViewById(inflate, i);
                        if (imageView != null) {
                            i = R.id.ivClose;
                            ImageView imageView2 = ViewBindings.findChildViewById(inflate, i);
                            if (imageView2 != null) {
                                i = R.id.parentDetail;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                    i = R.id.shareLinkBtn;
                                    TextView textView = ViewBindings.findChildViewById(inflate, i);
                                    if (textView != null) {
                                        i = R.id.tvGiftedToEmail;
                                        MaterialTextView materialTextView = ViewBindings.findChildViewById(inflate, i);
                                        if (materialTextView != null) {
                                            i = R.id.tvGiftedToPhone;
                                            MaterialTextView materialTextView2 = ViewBindings.findChildViewById(inflate, i);
                                            if (materialTextView2 != null) {
                                                i = R.id.tvLoginWithEmail;
                                                MaterialTextView materialTextView3 = ViewBindings.findChildViewById(inflate, i);
                                                if (materialTextView3 != null) {
                                                    i = R.id.tvPhone;
                                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                        i = R.id.tvReferralCodeArea;
                                                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                            i = R.id.tvSubscriptionGiftedTo;
                                                            MaterialTextView materialTextView4 = ViewBindings.findChildViewById(inflate, i);
                                                            if (materialTextView4 != null) {
                                                                i = R.id.tvUseCode;
                                                                MaterialTextView materialTextView5 = ViewBindings.findChildViewById(inflate, i);
                                                                if (materialTextView5 != null) {
                                                                    i = R.id.tvUseCodeTitle;
                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                                        i = R.id.tvVisitApp;
                                                                        MaterialTextView materialTextView6 = ViewBindings.findChildViewById(inflate, i);
                                                                        if (materialTextView6 != null) {
                                                                            // The root is cast to ConstraintLayout and stored as
                                                                            // containerLayout, which getRoot returns for variant
                                                                            // 1.
                                                                            return new UpgradePopupBinding((ConstraintLayout) inflate, imageView, imageView2, textView, materialTextView, materialTextView2, materialTextView3, materialTextView4, materialTextView5, materialTextView6);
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The RecyclerView parent supplies the row's layout params, while attachToRoot false leaves
     * adding the row to the RecyclerView.
     */
    public static UpgradePopupBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        View inflate = layoutInflater.inflate(R.layout.item_view_more_plans, recyclerView, false);
        int i = R.id.ivCheckPlan;
        ImageView imageView = ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.ivPlanBestValue;
            ImageView imageView2 = ViewBindings.findChildViewById(inflate, i);
            if (imageView2 != null) {
                // Cast before the remaining lookups, so a root that is not a LinearLayout throws
                // ClassCastException even if every child exists.
                LinearLayout rootLayout = (LinearLayout) inflate;
                i = R.id.llPlan;
                LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, i);
                if (linearLayout != null) {
                    i = R.id.llPlanCost;
                    // llPlanCost and rlPlan must exist, but neither is stored.
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                        i = R.id.rlPlan;
                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                            i = R.id.tvPlanCostPrice;
                            TextView textView = ViewBindings.findChildViewById(inflate, i);
                            if (textView != null) {
                                i = R.id.tvPlanMessage;
                                TextView textView2 = ViewBindings.findChildViewById(inflate, i);
                                if (textView2 != null) {
                                    i = R.id.tvPlanPerMonth;
                                    TextView textView3 = ViewBindings.findChildViewById(inflate, i);
                                    if (textView3 != null) {
                                        i = R.id.tvPlanPrice;
                                        TextView textView4 = ViewBindings.findChildViewById(inflate, i);
                                        if (textView4 != null) {
                                            i = R.id.tvPlanShortMessage;
                                            TextView textView5 = ViewBindings.findChildViewById(inflate, i);
                                            if (textView5 != null) {
                                                i = R.id.tvPopular;
                                                TextView textView6 = ViewBindings.findChildViewById(inflate, i);
                                                if (textView6 != null) {
                                                    return new UpgradePopupBinding(rootLayout, imageView, imageView2, linearLayout, textView, textView2, textView3, textView4, textView5, textView6);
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Variant 0 returns the ScrollView in rootView, variant 1 returns containerLayout, and
        // variant 2 or any other value returns rootView cast to LinearLayout.
        switch (this.variant) {
            case 0:
                return (ScrollView) this.rootView;
            case 1:
                return (ConstraintLayout) this.containerLayout;
            default:
                return (LinearLayout) this.rootView;
        }
    }

    /**
     * Used by bind for variant 0: here popupImage receives ivPopupImage and lastView a plain View,
     * unlike the other two constructors, which put text views in both.
     */
    public UpgradePopupBinding(ScrollView scrollView, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.variant = 0;
        this.rootView = scrollView;
        this.containerLayout = constraintLayout;
        this.bottomImage = imageView;
        this.closeImage = imageView2;
        this.popupImage = imageView3;
        this.lastView = view;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        bindExtraViews();
    }

    /**
     * Returns rootView with no variant check: the row's LinearLayout in variant 2, the ScrollView
     * in variant 0 and tvGiftedToEmail in variant 1.
     */
    public android.view.View getPlanLayout() {
        return rootView;
    }

    // Views the screens read that the binding above does not bind; found after construction.
    public android.view.View rootLayout;
    /**
     * Each of these fields stays null when the current layout has no view with that id, since
     * findViewById returns null and nothing here checks it.
     */
    public android.widget.TextView tvReceivedPackage;
    public android.widget.TextView tvShareText;
    public android.widget.TextView tvPlanDetails;
    public android.widget.TextView tvDescription;
    public android.widget.TextView tvShareSteps;
    public android.widget.TextView tvTellFriend;
    public android.widget.TextView tvClickOn;
    /**
     * For variants 0 and 1 this is the same view as closeImage, since both lookups search the same
     * root for ivClose; in variant 2, closeImage holds ivPlanBestValue instead.
     */
    public android.widget.ImageView ivClose;

    /**
     * Calls getRoot, so it works only once variant and that variant's root field are set, which is
     * why each constructor calls it last. Variant 2 then follows it with bindPlanRow.
     */
    private void bindExtraViews() {
        rootLayout = getRoot();
        // root mirrors rootLayout, so the plan-row name and the screen name reach the same view.
        root = getRoot();
        tvReceivedPackage = rootLayout.findViewById(com.valmerix.R.id.tvReceivedPackage);
        tvShareText = rootLayout.findViewById(com.valmerix.R.id.tvShareText);
        tvPlanDetails = rootLayout.findViewById(com.valmerix.R.id.tvPlanDetails);
        tvDescription = rootLayout.findViewById(com.valmerix.R.id.tvDescription);
        tvShareSteps = rootLayout.findViewById(com.valmerix.R.id.tvShareSteps);
        tvTellFriend = rootLayout.findViewById(com.valmerix.R.id.tvTellFriend);
        tvClickOn = rootLayout.findViewById(com.valmerix.R.id.tvClickOn);
        ivClose = rootLayout.findViewById(com.valmerix.R.id.ivClose);
    }

    // Plan row (variant 2) views under the names the plan adapters read.
    public LinearLayout llPlan;
    public LinearLayout llPlanItem;
    public ImageView ivRecommended;
    public ImageView ivHighlight;
    public TextView tvPlanTitle;
    public TextView tvPlanName;
    public TextView tvOriginalPrice;
    public TextView tvSubtitle;
    public TextView tvRecommended;
    public TextView tvHighlightLabel;
    public TextView tvPrice;
    public TextView tvPerMonth;
    public TextView tvPlanInfo;
    public View root;

    /**
     * Gives each variant-2 view one or two extra names, and each pair shares one object; for
     * example, llPlan and llPlanItem both reference the llPlan layout, and ivRecommended and
     * ivHighlight both reference the ivPlanBestValue image.
     */
    private void bindPlanRow() {
        llPlan = llPlanItem = (LinearLayout) containerLayout;
        ivRecommended = ivHighlight = closeImage;
        tvPlanTitle = tvPlanName = secondText;
        tvOriginalPrice = tvSubtitle = firstText;
        // The cast holds because variant 2 stores tvPopular, a TextView, in lastView.
        tvRecommended = tvHighlightLabel = (TextView) lastView;
        tvPrice = fourthText;
        tvPerMonth = thirdText;
        // Stores tvPlanShortMessage, replacing the tvDescription value set by bindExtraViews.
        tvPlanInfo = tvDescription = (TextView) popupImage;
    }

    /**
     * Lets callers holding a plain ViewGroup reach the row inflate. The cast throws
     * ClassCastException unless parent is a RecyclerView, and the argument's static type makes the
     * call resolve to the RecyclerView overload rather than to this method.
     */
    public static UpgradePopupBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        return inflate(layoutInflater, (RecyclerView) parent);
    }
}
