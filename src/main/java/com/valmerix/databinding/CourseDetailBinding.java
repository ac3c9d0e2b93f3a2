/*
 * Holds direct references to the views of one screen layout, so callers read them as fields
 * instead of looking them up by id. Every reference is handed in through a single constructor and
 * stored in a final field, so the set of views is fixed for the binding's lifetime. Three of those
 * references are nested bindings for included layouts. getRoot returns the RelativeLayout given as
 * the first constructor argument. Nothing here finds or inflates views, so whatever builds the
 * binding must supply every argument in the constructor's order.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.util.NonScrollExpandableListView;

/**
 * Implements ViewBinding, whose only method is getRoot; the screen code reads everything else
 * straight from the public final fields.
 */
public final class CourseDetailBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final CardView fifthCard;

    @NonNull
    public final CardView fourthCard;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final ImageView icon5;

    @NonNull
    public final ImageView icon6;

    @NonNull
    public final ImageView icon7;

    @NonNull
    public final ImageView icon8;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final RecyclerView recyclerView3;

    @NonNull
    public final RecyclerView recyclerView4;

    @NonNull
    public final RecyclerView recyclerView5;

    @NonNull
    public final RecyclerView recyclerView6;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final View divider;

    /**
     * Two separate scroll containers of the same type; the constructor takes scrollViewMain before
     * scrollViewSecondary, and swapping the two arguments would still compile and silently
     * exchange them.
     */
    @NonNull
    public final NestedScrollView scrollViewMain;

    @NonNull
    public final NestedScrollView scrollViewSecondary;

    @NonNull
    public final CardView thirdCard;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final CardView topCard;

    /**
     * getRoot returns exactly this object, typed here as RelativeLayout for callers that need the
     * concrete type.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout linearLayout5;

    /**
     * Holds a binding object for an included layout, not a view, as headerInclude and
     * footerInclude also do; reach the included views through that binding rather than through
     * this class's fields.
     */
    @NonNull
    public final NoInternetBinding emptyStateInclude;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final RelativeLayout relativeLayout3;

    @NonNull
    public final RelativeLayout relativeLayout4;

    @NonNull
    public final ActivitySearchBinding headerInclude;

    @NonNull
    public final ViewGroupBinding footerInclude;

    @NonNull
    public final NonScrollExpandableListView expandableListFirst;

    @NonNull
    public final NonScrollExpandableListView expandableListSecond;

    /**
     * Arguments are positional and many share a type: nine ImageViews, twelve TextViews, six
     * RecyclerViews, five CardViews and five LinearLayouts. An argument placed out of order still
     * compiles and binds the wrong view to a field. The parameter order also differs from the
     * field declaration order, so match arguments by parameter name.
     */
    public CourseDetailBinding(@NonNull RelativeLayout root, @NonNull ImageView bannerImage, @NonNull Button actionButton,
            @NonNull CardView topCard, @NonNull CardView secondCard, @NonNull CardView thirdCard,
            @NonNull CardView fourthCard, @NonNull CardView fifthCard, @NonNull NonScrollExpandableListView expandableListFirst,
            @NonNull NonScrollExpandableListView expandableListSecond, @NonNull ActivitySearchBinding headerInclude,
            @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
            @NonNull ImageView icon5, @NonNull ImageView icon6, @NonNull ImageView icon7, @NonNull ImageView icon8,
            @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
            @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
            @NonNull ViewGroupBinding footerInclude, @NonNull NestedScrollView scrollViewMain,
            @NonNull NestedScrollView scrollViewSecondary, @NonNull NoInternetBinding emptyStateInclude,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2,
            @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
            @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
            @NonNull RecyclerView recyclerView4, @NonNull RecyclerView recyclerView5, @NonNull RecyclerView recyclerView6,
            @NonNull View divider, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
            @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
            @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
            @NonNull View bottomDivider) {
        // Each parameter goes into the field of the same name. @NonNull is only an annotation, so
        // a null argument is stored as it is and fails at the first use of that field rather than
        // here.
        this.root = root;
        this.bannerImage = bannerImage;
        this.actionButton = actionButton;
        this.topCard = topCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.expandableListFirst = expandableListFirst;
        this.expandableListSecond = expandableListSecond;
        this.headerInclude = headerInclude;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.footerInclude = footerInclude;
        this.scrollViewMain = scrollViewMain;
        this.scrollViewSecondary = scrollViewSecondary;
        this.emptyStateInclude = emptyStateInclude;
        this.progressBar = progressBar;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.recyclerView5 = recyclerView5;
        this.recyclerView6 = recyclerView6;
        // divider and bottomDivider are both plain Views and sit far apart in the parameter list,
        // one after recyclerView6 and one after textView12, so exchanging them would compile
        // without complaint.
        this.divider = divider;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Declared as View because ViewBinding requires that return type; the value is always the
     * RelativeLayout held in root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
