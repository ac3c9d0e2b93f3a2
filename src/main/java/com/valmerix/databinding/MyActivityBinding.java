/*
 * Declares typed references to a screen's views on top of androidx.databinding.c, which receives
 * the root through super(root). Every field is final and set exactly once in the single
 * constructor, which takes the root followed by the views in a long fixed positional order;
 * MyActivityBindingImpl supplies them from its id-to-slot mapping. Two fields are nested bindings
 * rather than views. Views without a field are reached through getters that search the root by id
 * on each call.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MyActivityBinding extends androidx.databinding.c {


    /**
     * Nested binding over the weak-topics section; the subclass passes null when that view is
     * absent.
     */
    public final BottomSheetBinding2 weakTopics;


    public final RecyclerView attemptTestList;


    public final RecyclerView docVideoList;


    public final RecyclerView practiceReviseList;


    public final RecyclerView questionList;


    public final TextView answeredText;


    public final TextView askFirstQuestionText;


    public final TextView askedText;


    public final TextView upVotedText;


    public final TextView docVideoText;


    public final TextView docVideoViewMoreText;


    public final TextView exploreCatText;


    public final TextView markedForReviewText;


    public final TextView noAttemptTestText;


    public final TextView noDocVideoText;


    public final TextView noQuestionsText;


    public final TextView practiceReviseText;


    public final TextView questionViewMoreText;


    public final TextView takeFirstTestText;


    public final TextView unAttemptedTestText;


    public final TextView unlockReattemptText;


    public final TextView viewMoreOthersText;


    public final TextView viewStudyActivityText;


    public final TextView ratedText;


    public final TextView viewedText;


    /**
     * The subclass fills this from slot 0, the root element of the layout.
     */
    public final NestedScrollView scrollView;

    /**
     * Parameter order is not field order: root, adBanner, freeTag, the two headers, weakTopics,
     * scrollView, practiceReviseLayout, four RecyclerViews, twenty TextViews in case-sensitive
     * alphabetical order of name, then three separators; swapping two TextView arguments compiles
     * but binds the wrong views.
     */
    public MyActivityBinding(View root,
                             InfinityPlansBinding adBanner,
                             ImageView freeTag, LinearLayout docVideoHeader,
                             LinearLayout header,
                             BottomSheetBinding2 weakTopics,
                             NestedScrollView scrollView, RelativeLayout practiceReviseLayout,
                             RecyclerView attemptTestList,
                             RecyclerView docVideoList, RecyclerView practiceReviseList,
                             RecyclerView questionList,
                             TextView answeredText, TextView askFirstQuestionText, TextView askedText,
                             TextView docVideoText, TextView docVideoViewMoreText, TextView exploreCatText,
                             TextView markedForReviewText, TextView noAttemptTestText, TextView noDocVideoText,
                             TextView noQuestionsText, TextView practiceReviseText, TextView questionViewMoreText,
                             TextView ratedText, TextView takeFirstTestText, TextView unAttemptedTestText,
                             TextView unlockReattemptText, TextView upVotedText, TextView viewMoreOthersText,
                             TextView viewStudyActivityText, TextView viewedText,
                             View docVidSeparator, View questionSeparator, View weekTopicSeparator) {
        // Hands the root to the superclass before any field is assigned.
        super(root);

        this.weakTopics = weakTopics;
        this.attemptTestList = attemptTestList;
        this.docVideoList = docVideoList;
        this.practiceReviseList = practiceReviseList;
        this.questionList = questionList;
        this.answeredText = answeredText;
        this.askFirstQuestionText = askFirstQuestionText;
        this.askedText = askedText;
        this.upVotedText = upVotedText;
        this.docVideoText = docVideoText;
        this.docVideoViewMoreText = docVideoViewMoreText;
        this.exploreCatText = exploreCatText;
        this.markedForReviewText = markedForReviewText;
        this.noAttemptTestText = noAttemptTestText;
        this.noDocVideoText = noDocVideoText;
        this.noQuestionsText = noQuestionsText;
        this.practiceReviseText = practiceReviseText;
        this.questionViewMoreText = questionViewMoreText;
        this.takeFirstTestText = takeFirstTestText;
        this.unAttemptedTestText = unAttemptedTestText;
        this.unlockReattemptText = unlockReattemptText;
        this.viewMoreOthersText = viewMoreOthersText;
        this.viewStudyActivityText = viewStudyActivityText;
        this.ratedText = ratedText;
        this.viewedText = viewedText;
        this.scrollView = scrollView;

        // These eight fields are declared below the constructor, but Java still requires each
        // final field to be assigned here, so any new final field needs an assignment in this
        // constructor.
        this.adBanner = adBanner;
        this.freeTag = freeTag;
        this.docVideoHeader = docVideoHeader;
        this.header = header;
        this.practiceReviseLayout = practiceReviseLayout;
        this.docVidSeparator = docVidSeparator;
        this.questionSeparator = questionSeparator;
        this.weekTopicSeparator = weekTopicSeparator;
    }

    public final InfinityPlansBinding adBanner;
    public final ImageView freeTag;
    public final LinearLayout docVideoHeader;
    public final LinearLayout header;
    public final RelativeLayout practiceReviseLayout;
    public final View docVidSeparator;
    public final View questionSeparator;
    public final View weekTopicSeparator;

    /**
     * Each getter searches the root on every call and returns null if the id is absent; the
     * declared return type inserts a cast, so a view of another type under that id throws
     * ClassCastException. The subclass's VIEWS_WITH_IDS also maps tvDocVideo to the slot it passes
     * as docVideoText.
     */
    public android.widget.TextView getTvDocVideo() {
        return getRoot().findViewById(com.valmerix.R.id.tvDocVideo);
    }

    /**
     * None of the ids in this and the following getters appear in VIEWS_WITH_IDS, so these lookups
     * are the only access to those views.
     */
    public androidx.recyclerview.widget.RecyclerView getRvViewedContent() {
        return getRoot().findViewById(com.valmerix.R.id.rvViewedContent);
    }

    public android.widget.LinearLayout getViewedContentLayout() {
        return getRoot().findViewById(com.valmerix.R.id.viewedContentLayout);
    }

    public android.widget.TextView getTvViewMore() {
        return getRoot().findViewById(com.valmerix.R.id.tvViewMore);
    }

    public android.widget.TextView getOtherOptionText() {
        return getRoot().findViewById(com.valmerix.R.id.otherOptionText);
    }

    public android.widget.ProgressBar getProgressBar2() {
        return getRoot().findViewById(com.valmerix.R.id.progressBar2);
    }

}
