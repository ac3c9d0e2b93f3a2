/*
 * Binds either of two panel layouts into one set of fields and records which one in layoutType.
 * Type 0 uses expandable lists, an edit text, a flow layout, image icons and a progress wheel;
 * type 1 puts cards, a progress bar, text views and a nested no-data card binding into the same
 * fields. Fields declared as ViewGroup, View or Object are wide enough for either form's widget,
 * so code that reads them must cast according to layoutType. inflate builds only type 1, from
 * content_panel_attempted, and type 0 comes only from its own constructor. Both constructors also
 * look up seven optional views by id under the root, and those stay null when the layout lacks
 * them.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.util.NonScrollExpandableListView;
import com.valmerix.util.ProgressWheel;
import com.wefika.flowlayout.FlowLayout;

public final class ContentPanelBinding2 implements ViewBinding {
    // Which of the two layouts this binding was created for (0 or 1)
    public final int layoutType;
    @NonNull
    public final RelativeLayout rootView;
    /**
     * listA and listB are NonScrollExpandableListViews in type 0 and CardViews in type 1.
     */
    @NonNull public final ViewGroup listA;
    @NonNull public final ViewGroup listB;
    /**
     * sectionQ and sectionR are LinearLayouts in type 0 and CardViews in type 1.
     */
    @NonNull public final ViewGroup sectionQ;
    @NonNull public final ViewGroup sectionR;
    @NonNull public final RelativeLayout panelLayout;
    @NonNull public final LinearLayout headerLayout;
    /**
     * An EditText in type 0 but a CardView in type 1, so it can only be cast to EditText after
     * checking layoutType.
     */
    @NonNull public final View editText;
    /**
     * Declared as Object because type 1 stores a FeedbackCardBinding here rather than a view;
     * getFlowLayoutView turns either form into a View.
     */
    @NonNull public final Object flowLayout;
    @NonNull public final ImageView imageView;
    /**
     * iconOne is an ImageView in type 0 and a ProgressBar in type 1. iconTwo to iconFour are
     * ImageViews in type 0 and TextViews in type 1.
     */
    @NonNull public final View iconOne;
    @NonNull public final View iconTwo;
    @NonNull public final View iconThree;
    @NonNull public final View iconFour;
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final NestedScrollView scrollView;
    /**
     * A ProgressWheel in type 0 and a TextView in type 1.
     */
    @NonNull public final View extraA;
    @NonNull public final RelativeLayout footerLayout;
    @NonNull public final RecyclerView primaryList;
    @NonNull public final RecyclerView secondaryList;
    /**
     * A RecyclerView in type 0 and a plain View in type 1.
     */
    @NonNull public final View extraB;
    @NonNull public final View dividerView;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView bodyText;
    @NonNull public final TextView captionText;
    @NonNull public final TextView footerText;
    public final android.widget.TextView quoteText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView rankText;
    public final android.widget.TextView scoreText;
    public final android.view.View sectionT;
    public final android.view.View practiceReviseCard;
    public final android.view.View progressBar;

    /**
     * Type-1 constructor, called by inflate. Its parameter order differs both from the type-0
     * constructor and from the field order, so arguments must be matched against this list by
     * position.
     */
    public ContentPanelBinding2(@NonNull RelativeLayout rootView, @NonNull CardView sectionQ,
            @NonNull CardView sectionR, @NonNull CardView listA, @NonNull CardView listB,
            @NonNull CardView editText, @NonNull ImageView imageView,
            @NonNull LinearLayout headerLayout, @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList,
            @NonNull NestedScrollView scrollView, @NonNull FeedbackCardBinding flowLayout,
            @NonNull ProgressBar iconOne, @NonNull RelativeLayout panelLayout,
            @NonNull RelativeLayout footerLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView bodyText, @NonNull TextView captionText,
            @NonNull TextView footerText, @NonNull TextView iconTwo, @NonNull TextView iconThree,
            @NonNull TextView iconFour, @NonNull TextView extraA, @NonNull View dividerView,
            @NonNull View extraB) {
        // Fixed at 1 here and at 0 in the other constructor; callers cannot choose the type.
        this.layoutType = 1;
        this.rootView = rootView;
        this.sectionQ = sectionQ;
        this.sectionR = sectionR;
        this.listA = listA;
        this.listB = listB;
        this.editText = editText;
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.scrollView = scrollView;
        // Stores the binding object itself, so for this form flowLayout is not a View.
        this.flowLayout = flowLayout;
        this.iconOne = iconOne;
        this.panelLayout = panelLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.footerText = footerText;
        // findViewById searches the whole tree, including the root itself, and returns null where
        // the id is absent, which leaves the field null instead of throwing.
        this.quoteText = rootView.findViewById(com.valmerix.R.id.quoteText);
        this.dateText = rootView.findViewById(com.valmerix.R.id.dateText);
        this.rankText = rootView.findViewById(com.valmerix.R.id.rankText);
        this.scoreText = rootView.findViewById(com.valmerix.R.id.scoreText);
        this.sectionT = rootView.findViewById(com.valmerix.R.id.sectionT);
        this.practiceReviseCard = rootView.findViewById(com.valmerix.R.id.practiceReviseCard);
        this.progressBar = rootView.findViewById(com.valmerix.R.id.progressBar);
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.extraA = extraA;
        this.dividerView = dividerView;
        this.extraB = extraB;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Both branches return the same RelativeLayout; layoutType does not change which root is
        // returned.
        switch (layoutType) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    /**
     * Type-0 constructor. The caller supplies all twenty-six child views plus the root, and
     * flowLayout arrives as a FlowLayout view, so getFlowLayoutView returns it directly.
     */
    public ContentPanelBinding2(@NonNull RelativeLayout rootView, @NonNull RelativeLayout panelLayout,
            @NonNull LinearLayout headerLayout, @NonNull NonScrollExpandableListView listA,
            @NonNull NonScrollExpandableListView listB, @NonNull EditText editText,
            @NonNull FlowLayout flowLayout, @NonNull ImageView imageView, @NonNull ImageView iconOne,
            @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull ImageView iconFour,
            @NonNull LinearLayout contentLayout, @NonNull LinearLayout sectionQ,
            @NonNull LinearLayout sectionR, @NonNull NestedScrollView scrollView,
            @NonNull ProgressWheel extraA, @NonNull RelativeLayout footerLayout,
            @NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList,
            @NonNull RecyclerView extraB, @NonNull View dividerView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView bodyText, @NonNull TextView captionText,
            @NonNull TextView footerText) {
        // Marks the list form. Code that reads the widened fields uses this value to pick its
        // casts.
        this.layoutType = 0;
        this.rootView = rootView;
        this.panelLayout = panelLayout;
        this.headerLayout = headerLayout;
        this.listA = listA;
        this.listB = listB;
        this.editText = editText;
        this.flowLayout = flowLayout;
        this.imageView = imageView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.contentLayout = contentLayout;
        this.sectionQ = sectionQ;
        this.sectionR = sectionR;
        this.scrollView = scrollView;
        this.extraA = extraA;
        this.footerLayout = footerLayout;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.extraB = extraB;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.footerText = footerText;
        // The same seven optional lookups as the type-1 constructor, so both forms expose these
        // fields the same way.
        this.quoteText = rootView.findViewById(com.valmerix.R.id.quoteText);
        this.dateText = rootView.findViewById(com.valmerix.R.id.dateText);
        this.rankText = rootView.findViewById(com.valmerix.R.id.rankText);
        this.scoreText = rootView.findViewById(com.valmerix.R.id.scoreText);
        this.sectionT = rootView.findViewById(com.valmerix.R.id.sectionT);
        this.practiceReviseCard = rootView.findViewById(com.valmerix.R.id.practiceReviseCard);
        this.progressBar = rootView.findViewById(com.valmerix.R.id.progressBar);
    }

    /** Inflates the attempted tests panel (layout/content_panel_attempted.xml) as a type-1 binding. */
    public static ContentPanelBinding2 inflate(android.view.LayoutInflater inflater) {
        // Inflated with no parent and not attached. The layout's root must be a RelativeLayout or
        // the cast in the next statement throws.
        View root = inflater.inflate(com.valmerix.R.layout.content_panel_attempted, null, false);
        // Children are found with findViewById and passed on without null checks, so a missing id
        // leaves a null in a field marked @NonNull instead of throwing. Each call's generic type
        // is inferred from the matching parameter, so a view of the wrong class throws
        // ClassCastException here. The flowLayout slot receives the view with id flowLayout
        // wrapped by FeedbackCardBinding.bindNoDataLayout.
        return new ContentPanelBinding2((RelativeLayout) root,
                root.findViewById(com.valmerix.R.id.sectionQ), root.findViewById(com.valmerix.R.id.sectionR),
                root.findViewById(com.valmerix.R.id.listA), root.findViewById(com.valmerix.R.id.listB),
                root.findViewById(com.valmerix.R.id.editText), root.findViewById(com.valmerix.R.id.imageView),
                root.findViewById(com.valmerix.R.id.headerLayout), root.findViewById(com.valmerix.R.id.contentLayout),
                root.findViewById(com.valmerix.R.id.primaryList), root.findViewById(com.valmerix.R.id.secondaryList),
                root.findViewById(com.valmerix.R.id.scrollView),
                FeedbackCardBinding.bindNoDataLayout(root.findViewById(com.valmerix.R.id.flowLayout)),
                root.findViewById(com.valmerix.R.id.iconOne), root.findViewById(com.valmerix.R.id.panelLayout),
                root.findViewById(com.valmerix.R.id.footerLayout), root.findViewById(com.valmerix.R.id.titleText),
                root.findViewById(com.valmerix.R.id.subtitleText), root.findViewById(com.valmerix.R.id.bodyText),
                root.findViewById(com.valmerix.R.id.captionText), root.findViewById(com.valmerix.R.id.footerText),
                root.findViewById(com.valmerix.R.id.iconTwo), root.findViewById(com.valmerix.R.id.iconThree),
                root.findViewById(com.valmerix.R.id.iconFour), root.findViewById(com.valmerix.R.id.extraA),
                root.findViewById(com.valmerix.R.id.dividerView), root.findViewById(com.valmerix.R.id.extraB));
    }

    /** The flow block as a view: the FlowLayout of type 0, or the no-data card's root of type 1. */
    public View getFlowLayoutView() {
        // Checks for ViewBinding first, so a stored binding yields its root view. Anything else is
        // cast to View, which throws ClassCastException if the stored object is not a view.
        return flowLayout instanceof ViewBinding ? ((ViewBinding) flowLayout).getRoot() : (View) flowLayout;
    }
}
