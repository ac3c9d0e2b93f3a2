/*
 * Holds the views of two screens in one class: a RelativeLayout tests tab (variant 0) and a
 * NestedScrollView layout of cards (variant 1). The view type in each Object field depends on the
 * constructor used, so callers must know the variant before casting. inflate builds the tests tab
 * through a private constructor and wraps groups of views in the small nested holder classes.
 * Every constructor ends by calling bindNamedViews, which searches rootView for
 * practiceReviewView, so rootView must be set before that call.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.valmerix.adapter.CategoryListAdapter;

public final class ScrollListBinding implements ViewBinding {
    // Which layout this binding wraps: 0 = RelativeLayout root, 1 = NestedScrollView root.
    public final int variant;
    /**
     * The Object fields hold bindings, holders or plain views depending on the constructor; each
     * constructor shows its own mapping.
     */
    public final Object bannerBinding;
    public final Object contentBinding;
    public final LinearLayout contentLayout;
    public final Object footerBinding;
    public final Object headerBinding;
    public final Object infoBinding;
    public final RecyclerView recyclerView;
    public final ViewGroup rootView;
    public final NestedScrollView scrollView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final CardView topCard;
    /**
     * rootView in variant 0 and scrollView in variant 1, matching what getRoot returns.
     */
    public final View root;

    public ScrollListBinding(RelativeLayout rootView, CardView topCard, BottomSheetBinding2 headerBinding, DifficultyLevelBinding contentBinding, LinearLayout contentLayout, NestedScrollView scrollView, FeedbackCardBinding bannerBinding, SevenDayChallengeDialogBinding infoBinding, RecyclerView recyclerView, CategoryListAdapter footerBinding, TextView titleText, TextView subtitleText) {
        this.variant = 0;
        this.rootView = rootView;
        this.topCard = topCard;
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.bannerBinding = bannerBinding;
        this.infoBinding = infoBinding;
        this.recyclerView = recyclerView;
        this.footerBinding = footerBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // variant was set to 0 just above, so this picks rootView.
        this.root = this.variant == 0 ? this.rootView : this.scrollView;
        bindNamedViews();
    }

    /**
     * Variant 1: the middle card becomes rootView, so bindNamedViews searches only that card's
     * subtree. The other cards, the image and the two LinearLayouts go into topCard,
     * headerBinding, contentBinding, contentLayout, bannerBinding, infoBinding and footerBinding.
     */
    public ScrollListBinding(NestedScrollView scrollView, CardView startLayout, CardView middleLayout, CardView endLayout, ImageView startUrl, LinearLayout buttonText, LinearLayout buttonTitle, RecyclerView recyclerView, TextView actionStart, TextView actionMiddle, CardView textStart, CardView textMiddle) {
        this.variant = 1;
        this.scrollView = scrollView;
        this.topCard = startLayout;
        this.rootView = middleLayout;
        this.headerBinding = endLayout;
        this.contentBinding = startUrl;
        this.contentLayout = buttonText;
        this.bannerBinding = buttonTitle;
        this.recyclerView = recyclerView;
        this.titleText = actionStart;
        this.subtitleText = actionMiddle;
        this.infoBinding = textStart;
        this.footerBinding = textMiddle;
        this.root = this.variant == 0 ? this.rootView : this.scrollView;
        bindNamedViews();
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootView;
            default:
                return this.scrollView;
        }
    }

    /**
     * getTvAttempted and getAttemptedFilter both return titleText, and getTvUnattempted and
     * getNotAttemptedFilter both return subtitleText.
     */
    public TextView getTvAttempted() {
        return titleText;
    }

    public TextView getTvUnattempted() {
        return subtitleText;
    }

    public TextView getAttemptedFilter() {
        return titleText;
    }

    public TextView getNotAttemptedFilter() {
        return subtitleText;
    }

    /**
     * getRvTests and getTestList return the same RecyclerView.
     */
    public RecyclerView getRvTests() {
        return recyclerView;
    }

    public RecyclerView getTestList() {
        return recyclerView;
    }

    public Object getEmptyLayout() {
        return bannerBinding;
    }

    /**
     * Only bindings made by inflate hold a TestsEmptyState here. The public constructors store a
     * FeedbackCardBinding or a LinearLayout, so for them this cast throws ClassCastException.
     */
    public TestsEmptyState getEmptyState() {
        return (TestsEmptyState) bannerBinding;
    }
    /** The sub-course screen's tests tab (layout/fragment_tests_tab.xml), built as variant 0. */
    public static ScrollListBinding inflate(android.view.LayoutInflater inflater) {
        // Unlike the bind and inflate methods of the other bindings here, these lookups are not
        // null-checked, so a missing id is passed on as null rather than named in an exception.
        RelativeLayout root = (RelativeLayout) inflater.inflate(com.valmerix.R.layout.fragment_tests_tab, null, false);
        return new ScrollListBinding(root, root.findViewById(com.valmerix.R.id.cvDynamicTestOthers),
                new TestsHeader(root.findViewById(com.valmerix.R.id.tvCreateTest)),
                DifficultyLevelBinding.bind(root.findViewById(com.valmerix.R.id.cvDifficultyLevel)),
                root.findViewById(com.valmerix.R.id.contentLayout), root.findViewById(com.valmerix.R.id.scrollView),
                new TestsEmptyState(root.findViewById(com.valmerix.R.id.emptyLayout), root.findViewById(com.valmerix.R.id.ivPlaceholder),
                        root.findViewById(com.valmerix.R.id.tvPlaceholder), root.findViewById(com.valmerix.R.id.tvExploreCourse)),
                new TestsPractice(root.findViewById(com.valmerix.R.id.practiceReviewView)),
                root.findViewById(com.valmerix.R.id.rvTests), new TestsFooter(root.findViewById(com.valmerix.R.id.tvHierarchy)),
                root.findViewById(com.valmerix.R.id.tvAttempted), root.findViewById(com.valmerix.R.id.tvUnattempted));
    }

    /**
     * Used only by inflate. It sets root to rootView directly, since this form is always variant
     * 0.
     */
    private ScrollListBinding(RelativeLayout rootView, CardView topCard, TestsHeader headerBinding, DifficultyLevelBinding contentBinding, LinearLayout contentLayout, NestedScrollView scrollView, TestsEmptyState bannerBinding, TestsPractice infoBinding, RecyclerView recyclerView, TestsFooter footerBinding, TextView titleText, TextView subtitleText) {
        this.variant = 0;
        this.rootView = rootView;
        this.topCard = topCard;
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.bannerBinding = bannerBinding;
        this.infoBinding = infoBinding;
        this.recyclerView = recyclerView;
        this.footerBinding = footerBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.root = rootView;
        bindNamedViews();
    }

    /** The tests tab's "create your own test" button. */
    public static final class TestsHeader {
        /**
         * Holds the tvCreateTest view when built by inflate.
         */
        public final View startText;

        TestsHeader(View startText) {
            this.startText = startText;
        }
    }

    /** The tests tab's empty state: its container, image, message and action. */
    public static final class TestsEmptyState {
        /**
         * When built by inflate, secondView is the emptyLayout container, firstView the
         * placeholder image, contentView the placeholder text and textView the explore course
         * action.
         */
        public final View secondView;
        public final ImageView firstView;
        public final TextView contentView;
        public final TextView textView;

        TestsEmptyState(View secondView, ImageView firstView, TextView contentView, TextView textView) {
            this.secondView = secondView;
            this.firstView = firstView;
            this.contentView = contentView;
            this.textView = textView;
        }
    }

    /** The tests tab's practice and revise button. */
    public static final class TestsPractice {
        /**
         * Holds practiceReviewView, which is also found again into the outer practiceReviewView
         * field.
         */
        public final View thirdView;

        TestsPractice(View thirdView) {
            this.thirdView = thirdView;
        }
    }

    /** The tests tab's course path text. */
    public static final class TestsFooter {
        /**
         * Holds tvHierarchy when built by inflate.
         */
        public final TextView secondText;

        TestsFooter(TextView secondText) {
            this.secondText = secondText;
        }
    }

    // Views the screens read by name; found once the root is bound.
    public android.view.View practiceReviewView;

    /**
     * Searches rootView, not root. In variant 1 that is the middle card, and for a binding from
     * inflate it finds the same view that TestsPractice.thirdView holds.
     */
    private void bindNamedViews() {
        practiceReviewView = rootView.findViewById(com.valmerix.R.id.practiceReviewView);
    }
}
