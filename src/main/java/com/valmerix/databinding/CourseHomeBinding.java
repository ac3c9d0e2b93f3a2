/*
 * Wraps the views of a course home layout so callers reach each child through a typed final field
 * instead of looking it up by id. The static bind method takes a view that is already inflated and
 * searches its descendants for twenty required ids in a fixed order. Only when every one is found
 * does it build the binding, with the outer view cast to LinearLayout. The first id that is not
 * found ends the search, and its resource name goes into a NullPointerException. The binding keeps
 * no other state, and getRoot returns the root it was given.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a binding never changes after bind
 * returns; pointing at other views needs a new binding.
 */
public final class CourseHomeBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;

    public final CardView attemptTestCard;

    public final CardView viewAllCard;

    public final CardView exploreCourseCard;

    public final ImageView girlImage;

    /**
     * Holds whatever RatingOrImageBinding.bindImage returned for the banner container, not the
     * container view itself.
     */
    public final RatingOrImageBinding giftBanner;

    public final LinearLayout includedCoursesLayout;

    public final LinearLayout quickLinkLayout;

    public final LinearLayout share1Layout;

    public final LinearLayout whatsAppLayout;

    public final RecyclerView categoryCoursesList;

    public final RecyclerView courseFiltersList;

    public final TextView categoryText;

    public final TextView quickLinkText;

    public final TextView viewAllText;

    public final View giftSeparator;

    public final View quickLinkBottom;

    public final View separatorBottom;

    public final View spacerView;

    public final CardView docCard;
    /**
     * Assigns each argument to its field with no checks; bind is the path that guarantees none is
     * null, while a direct caller must supply the views itself.
     */
    public CourseHomeBinding(LinearLayout root, CardView attemptTestCard, CardView viewAllCard, CardView exploreCourseCard, ImageView girlImage, RatingOrImageBinding giftBanner, LinearLayout includedCoursesLayout, LinearLayout quickLinkLayout, LinearLayout share1Layout, LinearLayout whatsAppLayout, RecyclerView categoryCoursesList, RecyclerView courseFiltersList, TextView categoryText, TextView quickLinkText, TextView viewAllText, View giftSeparator, View quickLinkBottom, View separatorBottom, View spacerView, CardView docCard) {
        this.root = root;
        this.attemptTestCard = attemptTestCard;
        this.viewAllCard = viewAllCard;
        this.exploreCourseCard = exploreCourseCard;
        this.girlImage = girlImage;
        this.giftBanner = giftBanner;
        this.includedCoursesLayout = includedCoursesLayout;
        this.quickLinkLayout = quickLinkLayout;
        this.share1Layout = share1Layout;
        this.whatsAppLayout = whatsAppLayout;
        this.categoryCoursesList = categoryCoursesList;
        this.courseFiltersList = courseFiltersList;
        this.categoryText = categoryText;
        this.quickLinkText = quickLinkText;
        this.viewAllText = viewAllText;
        this.giftSeparator = giftSeparator;
        this.quickLinkBottom = quickLinkBottom;
        this.separatorBottom = separatorBottom;
        this.spacerView = spacerView;
        this.docCard = docCard;
    }

    /**
     * Returns the LinearLayout that bind took from its argument, the same view the caller passed
     * in.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * ViewBindings.findChildViewById searches only beneath the given view, so every id must belong
     * to a descendant and the outer view is never matched itself. The view must also be a
     * LinearLayout, because the last step casts it.
     */
    public static CourseHomeBinding bind(View view) {
        // The single id variable is overwritten before each lookup, so when a branch fails it
        // still holds the id that was missing. For example, if attemptTest and cvViewAll are found
        // but exploreCourse is not, id holds exploreCourse when control falls through to the
        // throw.
        int id = com.valmerix.R.id.attemptTest;
        CardView attemptCardView = ViewBindings.findChildViewById(view, id);
        if (attemptCardView != null) {
            id = com.valmerix.R.id.cvViewAll;
            CardView viewAllCardView = ViewBindings.findChildViewById(view, id);
            if (viewAllCardView != null) {
                id = com.valmerix.R.id.exploreCourse;
                CardView exploreCardView = ViewBindings.findChildViewById(view, id);
                if (exploreCardView != null) {
                    id = com.valmerix.R.id.iVGirl;
                    ImageView girlImage = ViewBindings.findChildViewById(view, id);
                    if (girlImage != null) {
                        id = com.valmerix.R.id.llGiftValmerixBanner;
                        View giftBannerBinding = ViewBindings.findChildViewById(view, id);
                        if (giftBannerBinding != null) {
                            // The banner child is bound at once, before the remaining lookups; if
                            // a later id is missing, this result is dropped with everything else.
                            RatingOrImageBinding binding = RatingOrImageBinding.bindImage(giftBannerBinding);
                            id = com.valmerix.R.id.llIncludedCourses;
                            LinearLayout includedCoursesLayout = ViewBindings.findChildViewById(view, id);
                            if (includedCoursesLayout != null) {
                                id = com.valmerix.R.id.llQuickLink;
                                LinearLayout quickLinkLayout = ViewBindings.findChildViewById(view, id);
                                if (quickLinkLayout != null) {
                                    id = com.valmerix.R.id.llShare1;
                                    LinearLayout share1Layout = ViewBindings.findChildViewById(view, id);
                                    if (share1Layout != null) {
                                        id = com.valmerix.R.id.llWhatsApp1;
                                        LinearLayout whatsAppLayout = ViewBindings.findChildViewById(view, id);
                                        if (whatsAppLayout != null) {
                                            id = com.valmerix.R.id.rvCategoryCourses;
                                            RecyclerView categoryCoursesList = ViewBindings.findChildViewById(view, id);
                                            if (categoryCoursesList != null) {
                                                id = com.valmerix.R.id.rvCourseFilters;
                                                RecyclerView courseFiltersList = ViewBindings.findChildViewById(view, id);
                                                if (courseFiltersList != null) {
                                                    id = com.valmerix.R.id.tvCategory;
                                                    TextView categoryText = ViewBindings.findChildViewById(view, id);
                                                    if (categoryText != null) {
                                                        // Both like texts must exist for bind to succeed,
                                                        // yet neither reaches the constructor, so removing
                                                        // either from the layout makes bind throw even
                                                        // though no field refers to it.
                                                        id = com.valmerix.R.id.tvLikeSubtitle;
                                                        TextView likeSubtitleText = ViewBindings.findChildViewById(view, id);
                                                        if (likeSubtitleText != null) {
                                                            id = com.valmerix.R.id.tvLikeTitle;
                                                            TextView likeTitleText = ViewBindings.findChildViewById(view, id);
                                                            if (likeTitleText != null) {
                                                                id = com.valmerix.R.id.tvQuickLink;
                                                                TextView quickLinkText = ViewBindings.findChildViewById(view, id);
                                                                if (quickLinkText != null) {
                                                                    id = com.valmerix.R.id.tvViewAll;
                                                                    TextView viewAllText = ViewBindings.findChildViewById(view, id);
                                                                    if (viewAllText != null) {
                                                                        id = com.valmerix.R.id.vGiftSeperator;
                                                                        View giftSeparator = ViewBindings.findChildViewById(view, id);
                                                                        if (giftSeparator != null) {
                                                                            id = com.valmerix.R.id.vQuickLinkBottom;
                                                                            View quickLinkBottom = ViewBindings.findChildViewById(view, id);
                                                                            if (quickLinkBottom != null) {
                                                                                id = com.valmerix.R.id.vSeparatorBottom;
                                                                                View separatorBottom = ViewBindings.findChildViewById(view, id);
                                                                                if (separatorBottom != null) {
                                                                                    id = com.valmerix.R.id.view1;
                                                                                    View spaceView = ViewBindings.findChildViewById(view, id);
                                                                                    if (spaceView != null) {
                                                                                        id = com.valmerix.R.id.viewDoc;
                                                                                        CardView docCardView = ViewBindings.findChildViewById(view, id);
                                                                                        if (docCardView != null) {
                                                                                            // Arguments follow the constructor's parameter
                                                                                            // order, with view1 landing in spacerView. The cast
                                                                                            // to LinearLayout happens only here, after every
                                                                                            // lookup has passed, so a root of another type fails
                                                                                            // with ClassCastException rather than the
                                                                                            // missing-view error.
                                                                                            return new CourseHomeBinding((LinearLayout) view, attemptCardView, viewAllCardView, exploreCardView, girlImage, binding, includedCoursesLayout, quickLinkLayout, share1Layout, whatsAppLayout, categoryCoursesList, courseFiltersList, categoryText, quickLinkText, viewAllText, giftSeparator, quickLinkBottom, separatorBottom, spaceView, docCardView);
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
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // package:type/entry name, so the message ends with something like id/cvViewAll.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
