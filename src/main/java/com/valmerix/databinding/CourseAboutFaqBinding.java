/*
 * Wraps an already inflated layout rooted at a LinearLayout and gives typed access to views found
 * in it by id. bind walks a fixed list of child ids and stops at the first one it cannot find,
 * throwing NullPointerException with that id's resource name. Only when every id is found does it
 * build the binding through the constructor. Some ids are required but only checked, not kept. The
 * getters either return a stored field or run findViewById on the root at each call; bind does not
 * check the ids used by the latter, so those getters may yield null.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.util.NonScrollExpandableListView;

public final class CourseAboutFaqBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout; getRoot returns it and the lookup getters
     * search from it.
     */
    public final LinearLayout rootView;
    /**
     * Kept as a plain View, so whatever view class the layout uses for this id is accepted.
     */
    public final View aboutSeperator;
    public final LinearLayout cvViewAll;
    public final CardView cvViewLesssCourses;
    public final LinearLayout applyCoupon;
    public final LinearLayout categoryCourseLayout;
    public final LinearLayout getPkg;
    public final LinearLayout includeCourse;
    public final CardView llUpgrade2;
    public final LinearLayout llWhatYouGet;
    public final TextView lldropDownsMainTitle;
    /**
     * Holds the view bound from the rvCategoryCourses id; getRvCategoryCourses looks that same id
     * up again instead of returning this field.
     */
    public final RecyclerView categoryCourseList;
    /**
     * tv1 to tv9 are bound from ids of the same names, each one required by bind.
     */
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;
    public final TextView tv5;
    public final TextView tv6;
    public final TextView tv7;
    public final TextView tv8;
    public final TextView tv9;
    public final TextView category;
    public final TextView getPkgText;
    public final TextView upgradeText;
    public final TextView tvViewAll;

    /**
     * Arguments are matched purely by position, and many share a type (nine numbered TextViews
     * among them). A reordered call in bind would still compile but wire views into the wrong
     * fields. bind passes only non-null views, so every field set here is non-null for a binding
     * built that way.
     */
    public CourseAboutFaqBinding(LinearLayout rootView, View aboutSeperator, LinearLayout cvViewAll, CardView cvViewLesssCourses, CardView cvViewMoreFAQ, NonScrollExpandableListView elvFrequentQuestions, LinearLayout applyCoupon, LinearLayout categoryCourseLayout, LinearLayout faqTitleLayout, LinearLayout getPkg, LinearLayout includeCourse, CardView llUpgrade2, LinearLayout llWhatYouGet, TextView lldropDownsMainTitle, RecyclerView categoryCourseList, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9, TextView category, TextView getPkgText, TextView upgradeText, TextView tvViewAll, TextView viewMore1) {
        this.rootView = rootView;
        this.aboutSeperator = aboutSeperator;
        this.cvViewAll = cvViewAll;
        this.cvViewLesssCourses = cvViewLesssCourses;
        this.applyCoupon = applyCoupon;
        this.categoryCourseLayout = categoryCourseLayout;
        this.getPkg = getPkg;
        this.includeCourse = includeCourse;
        this.llUpgrade2 = llUpgrade2;
        this.llWhatYouGet = llWhatYouGet;
        this.lldropDownsMainTitle = lldropDownsMainTitle;
        this.categoryCourseList = categoryCourseList;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.category = category;
        this.getPkgText = getPkgText;
        this.upgradeText = upgradeText;
        this.tvViewAll = tvViewAll;
    }

    /**
     * Takes a view already inflated from the layout that declares these ids; it neither inflates
     * nor attaches anything, and returns a new binding on each call.
     */
    public static CourseAboutFaqBinding bind(View view) {
        // i is set to each id just before its lookup. When a lookup returns null and control falls
        // out of the nesting, i still names that id for the exception message.
        int i = com.valmerix.R.id.aboutSeperator;
        // ViewBindings.findChildViewById searches the children of view and their descendants, not
        // view itself, and returns null when the id is absent or view is not a ViewGroup.
        View aboutSeperator = ViewBindings.findChildViewById(view, i);
        if (aboutSeperator != null) {
            i = com.valmerix.R.id.cvViewAll;
            // The generic return type is cast to LinearLayout on assignment, so a view of another
            // class under this id throws ClassCastException here rather than taking the null
            // branch.
            LinearLayout cvViewAll = ViewBindings.findChildViewById(view, i);
            if (cvViewAll != null) {
                i = com.valmerix.R.id.cvViewLesssCourses;
                CardView cvViewLesssCourses = ViewBindings.findChildViewById(view, i);
                if (cvViewLesssCourses != null) {
                    i = com.valmerix.R.id.cvViewMoreFAQ;
                    CardView cvViewMoreFAQ = ViewBindings.findChildViewById(view, i);
                    if (cvViewMoreFAQ != null) {
                        i = com.valmerix.R.id.elvFrequentQuestions;
                        // Required like the others: if it is absent, the chain ends with
                        // elvFrequentQuestions named in the exception and none of the later ids
                        // are looked up.
                        NonScrollExpandableListView elvFrequentQuestions = ViewBindings.findChildViewById(view, i);
                        if (elvFrequentQuestions != null) {
                            i = com.valmerix.R.id.llApplyCoupon;
                            LinearLayout llApplyCoupon = ViewBindings.findChildViewById(view, i);
                            if (llApplyCoupon != null) {
                                i = com.valmerix.R.id.llCategoryCourses;
                                LinearLayout llCategoryCourses = ViewBindings.findChildViewById(view, i);
                                if (llCategoryCourses != null) {
                                    i = com.valmerix.R.id.llFAQ;
                                    // llFAQ is only tested for presence: the layout must contain
                                    // it or bind throws, but the view itself is not kept.
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, i) != null) {
                                        i = com.valmerix.R.id.llFAQTitle;
                                        LinearLayout llFAQTitle = ViewBindings.findChildViewById(view, i);
                                        if (llFAQTitle != null) {
                                            i = com.valmerix.R.id.llGetWithPackage;
                                            LinearLayout llGetWithPackage = ViewBindings.findChildViewById(view, i);
                                            if (llGetWithPackage != null) {
                                                i = com.valmerix.R.id.llIncludeCourse;
                                                LinearLayout llIncludeCourse = ViewBindings.findChildViewById(view, i);
                                                if (llIncludeCourse != null) {
                                                    i = com.valmerix.R.id.llUpgrade2;
                                                    CardView llUpgrade2 = ViewBindings.findChildViewById(view, i);
                                                    if (llUpgrade2 != null) {
                                                        i = com.valmerix.R.id.llWhatYouGet;
                                                        LinearLayout llWhatYouGet = ViewBindings.findChildViewById(view, i);
                                                        if (llWhatYouGet != null) {
                                                            i = com.valmerix.R.id.lldropDownsMainTitle;
                                                            TextView lldropDownsMainTitle = ViewBindings.findChildViewById(view, i);
                                                            if (lldropDownsMainTitle != null) {
                                                                i = com.valmerix.R.id.rvCategoryCourses;
                                                                RecyclerView rvCategoryCourses = ViewBindings.findChildViewById(view, i);
                                                                if (rvCategoryCourses != null) {
                                                                    i = com.valmerix.R.id.rvCourseFilters;
                                                                    // rvCourseFilters is another presence-only check,
                                                                    // like llFAQ.
                                                                    if ((RecyclerView) ViewBindings.findChildViewById(view, i) != null) {
                                                                        i = com.valmerix.R.id.tv1;
                                                                        // The nine numbered text views are each required in
                                                                        // turn. If, say, tv5 is missing, tv6 onward are
                                                                        // never looked up and the message names tv5.
                                                                        TextView tv1 = ViewBindings.findChildViewById(view, i);
                                                                        if (tv1 != null) {
                                                                            i = com.valmerix.R.id.tv2;
                                                                            TextView tv2 = ViewBindings.findChildViewById(view, i);
                                                                            if (tv2 != null) {
                                                                                i = com.valmerix.R.id.tv3;
                                                                                TextView tv3 = ViewBindings.findChildViewById(view, i);
                                                                                if (tv3 != null) {
                                                                                    i = com.valmerix.R.id.tv4;
                                                                                    TextView tv4 = ViewBindings.findChildViewById(view, i);
                                                                                    if (tv4 != null) {
                                                                                        i = com.valmerix.R.id.tv5;
                                                                                        TextView tv5 = ViewBindings.findChildViewById(view, i);
                                                                                        if (tv5 != null) {
                                                                                            i = com.valmerix.R.id.tv6;
                                                                                            TextView tv6 = ViewBindings.findChildViewById(view, i);
                                                                                            if (tv6 != null) {
                                                                                                i = com.valmerix.R.id.tv7;
                                                                                                TextView tv7 = ViewBindings.findChildViewById(view, i);
                                                                                                if (tv7 != null) {
                                                                                                    i = com.valmerix.R.id.tv8;
                                                                                                    TextView tv8 = ViewBindings.findChildViewById(view, i);
                                                                                                    if (tv8 != null) {
                                                                                                        i = com.valmerix.R.id.tv9;
                                                                                                        TextView tv9 = ViewBindings.findChildViewById(view, i);
                                                                                                        if (tv9 != null) {
                                                                                                            i = com.valmerix.R.id.tvApplyCoupon;
                                                                                                            // tvApplyCoupon, tvFAQTitle and tvViewAllCourses are
                                                                                                            // checked the same presence-only way.
                                                                                                            if ((TextView) ViewBindings.findChildViewById(view, i) != null) {
                                                                                                                i = com.valmerix.R.id.tvCategory;
                                                                                                                TextView tvCategory = ViewBindings.findChildViewById(view, i);
                                                                                                                if (tvCategory != null) {
                                                                                                                    i = com.valmerix.R.id.tvFAQTitle;
                                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, i) != null) {
                                                                                                                        i = com.valmerix.R.id.tvGetWithPackage;
                                                                                                                        TextView tvGetWithPackage = ViewBindings.findChildViewById(view, i);
                                                                                                                        if (tvGetWithPackage != null) {
                                                                                                                            i = com.valmerix.R.id.tvUpgrade1;
                                                                                                                            TextView tvUpgrade1 = ViewBindings.findChildViewById(view, i);
                                                                                                                            if (tvUpgrade1 != null) {
                                                                                                                                i = com.valmerix.R.id.tvViewAll;
                                                                                                                                TextView tvViewAll = ViewBindings.findChildViewById(view, i);
                                                                                                                                if (tvViewAll != null) {
                                                                                                                                    i = com.valmerix.R.id.tvViewAllCourses;
                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, i) != null) {
                                                                                                                                        i = com.valmerix.R.id.tvViewMore1;
                                                                                                                                        TextView tvViewMore1 = ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (tvViewMore1 != null) {
                                                                                                                                            // Reached only after all lookups succeed. The root
                                                                                                                                            // is cast to LinearLayout only at this point, so a
                                                                                                                                            // layout with another root class fails at this cast
                                                                                                                                            // rather than earlier. Several ids land in fields of
                                                                                                                                            // other names: llApplyCoupon becomes applyCoupon,
                                                                                                                                            // llCategoryCourses categoryCourseLayout,
                                                                                                                                            // llGetWithPackage getPkg, llIncludeCourse
                                                                                                                                            // includeCourse, rvCategoryCourses
                                                                                                                                            // categoryCourseList, tvCategory category,
                                                                                                                                            // tvGetWithPackage getPkgText and tvUpgrade1
                                                                                                                                            // upgradeText.
                                                                                                                                            return new CourseAboutFaqBinding((LinearLayout) view, aboutSeperator, cvViewAll, cvViewLesssCourses, cvViewMoreFAQ, elvFrequentQuestions, llApplyCoupon, llCategoryCourses, llFAQTitle, llGetWithPackage, llIncludeCourse, llUpgrade2, llWhatYouGet, lldropDownsMainTitle, rvCategoryCourses, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvCategory, tvGetWithPackage, tvUpgrade1, tvViewAll, tvViewMore1);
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
            }
        }
        // Reached whenever any lookup returned null. getResourceName turns the numeric id held in
        // i into its package:type/entry name, so the message names the missing view rather than
        // showing a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Unlike the field getters further down, this and the other findViewById getters search the
     * tree under rootView, rootView included, on every call. They return null when the id is not
     * present, and bind never checks these ids, so callers must handle null.
     */
    public android.widget.LinearLayout getViewAllLayout() {
        return rootView.findViewById(com.valmerix.R.id.viewAllLayout);
    }

    /**
     * Widened to View, so callers need a cast to reach card-specific methods.
     */
    public android.view.View getViewLessCoursesCard() {
        return rootView.findViewById(com.valmerix.R.id.viewLessCoursesCard);
    }

    /**
     * Same per-call lookup; null if viewAllText is not in the tree.
     */
    public android.widget.TextView getViewAllText() {
        return rootView.findViewById(com.valmerix.R.id.viewAllText);
    }

    /**
     * Same per-call lookup; null if tvUnlockCourses is not in the tree.
     */
    public android.widget.TextView getTvUnlockCourses() {
        return rootView.findViewById(com.valmerix.R.id.tvUnlockCourses);
    }

    /**
     * Same per-call lookup for llViewMoreCourses, an id bind does not require.
     */
    public android.widget.LinearLayout getLlViewMoreCourses() {
        return rootView.findViewById(com.valmerix.R.id.llViewMoreCourses);
    }

    public android.widget.TextView getTvViewMoreCourses() {
        return rootView.findViewById(com.valmerix.R.id.tvViewMoreCourses);
    }

    /**
     * Searches for the same id bind stored in categoryCourseList. While the tree is unchanged it
     * yields that view, but it pays for a lookup on each call.
     */
    public androidx.recyclerview.widget.RecyclerView getRvCategoryCourses() {
        return rootView.findViewById(com.valmerix.R.id.rvCategoryCourses);
    }

    /**
     * findViewById is generic, so the result is cast to ConstraintLayout on return; a view of
     * another class under this id throws ClassCastException.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getClUpgradePlan() {
        return rootView.findViewById(com.valmerix.R.id.clUpgradePlan);
    }

    /**
     * Looks up getWithPackageText, not the tvGetWithPackage id whose view bind stored in
     * getPkgText.
     */
    public android.widget.TextView getGetWithPackageText() {
        return rootView.findViewById(com.valmerix.R.id.getWithPackageText);
    }

    /**
     * whatYouGetLayout is a different id from llWhatYouGet, whose view is held in the llWhatYouGet
     * field.
     */
    public android.widget.LinearLayout getWhatYouGetLayout() {
        return rootView.findViewById(com.valmerix.R.id.whatYouGetLayout);
    }

    /**
     * categoryCoursesLayout is a different id from llCategoryCourses, whose view is held in
     * categoryCourseLayout.
     */
    public android.widget.LinearLayout getCategoryCoursesLayout() {
        return rootView.findViewById(com.valmerix.R.id.categoryCoursesLayout);
    }

    /**
     * Looks up categoryText, a different id from the tvCategory view held in category.
     */
    public android.widget.TextView getCategoryText() {
        return rootView.findViewById(com.valmerix.R.id.categoryText);
    }

    /**
     * Returns the stored field with no lookup, so for a binding made by bind it is never null.
     */
    public android.widget.LinearLayout getApplyCouponLayout() {
        return applyCoupon;
    }

    public android.widget.TextView getDropDownsTitle() {
        return lldropDownsMainTitle;
    }

    public android.view.View getUpgradeCard() {
        return llUpgrade2;
    }

    /**
     * getText1 to getText9 return the stored numbered fields widened to View; use the public field
     * or a cast to reach TextView methods.
     */
    public android.view.View getText1() {
        return tv1;
    }

    public android.view.View getText2() {
        return tv2;
    }

    public android.view.View getText3() {
        return tv3;
    }

    public android.view.View getText4() {
        return tv4;
    }

    public android.view.View getText5() {
        return tv5;
    }

    public android.view.View getText6() {
        return tv6;
    }

    public android.view.View getText7() {
        return tv7;
    }

    public android.view.View getText8() {
        return tv8;
    }

    public android.view.View getText9() {
        return tv9;
    }

    /**
     * Per-call lookup of includeCourseLayout, a different id from the llIncludeCourse view held in
     * includeCourse.
     */
    public android.widget.LinearLayout getIncludeCourseLayout() {
        return rootView.findViewById(com.valmerix.R.id.includeCourseLayout);
    }

    /**
     * Per-call lookup of getWithPackageLayout, separate from the llGetWithPackage view held in
     * getPkg.
     */
    public android.widget.LinearLayout getGetWithPackageLayout() {
        return rootView.findViewById(com.valmerix.R.id.getWithPackageLayout);
    }

}
