/*
 * Holds the views of one of three layouts in a single set of generic fields, with variant
 * recording which constructor filled them. inflate builds the FAQ dialog as variant 0 after
 * checking ten required ids in order. The other two constructors take layouts rooted in a CardView
 * as variants 1 and 2, and they place their views into the same fields with different meanings.
 * Fields whose views differ in type between variants are typed View, so callers cast them
 * according to the variant, while getRoot returns the same root object for every variant.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.util.LatoRegularText;
import com.valmerix.util.NonScrollExpandableListView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class InfinityFaqBinding implements ViewBinding {
    /**
     * 0 for the FAQ dialog, 1 and 2 for the two CardView-rooted constructors; getRoot switches on
     * it.
     */
    public final int variant;
    /**
     * Typed FrameLayout so it can hold either root type, since ScrollView and CardView both extend
     * FrameLayout.
     */
    public final FrameLayout root;
    /**
     * Typed View because variant 0 stores a NonScrollExpandableListView here, variant 1 a
     * RoundedImageView and variant 2 a CardView.
     */
    public final View frequentQuestionsList;
    /**
     * Holds an EditText in variant 0, a CardView in variant 1 and a TextView in variant 2.
     */
    public final View commentInput;
    /**
     * Holds an EditText in variant 0, a RelativeLayout in variant 1 and a TextView in variant 2.
     */
    public final View searchInput;
    public final ImageView iconImage;
    /**
     * Holds a LinearLayout in variant 0, a RelativeLayout in variant 1 and a TextView in variant
     * 2.
     */
    public final View differentQuestionLayout;
    public final TextView askDifferentText;
    /**
     * checkFaqText and faqsText receive LatoRegularText views in variant 1, which this TextView
     * type accepts.
     */
    public final TextView checkFaqText;
    public final TextView faqsText;
    /**
     * Typed View because variant 1 passes a plain View where the other variants pass a TextView.
     */
    public final View submitProblemText;

    public InfinityFaqBinding(ScrollView rootView, NonScrollExpandableListView frequentQuestionsList2, EditText commentInput2, EditText searchInput2, ImageView iconImage2, LinearLayout differentQuestionLayout2, TextView askDifferentText2, TextView checkFaqText2, TextView faqsText2, TextView submitProblemText2) {
        this.variant = 0;
        this.root = rootView;
        this.frequentQuestionsList = frequentQuestionsList2;
        this.commentInput = commentInput2;
        this.searchInput = searchInput2;
        this.iconImage = iconImage2;
        this.differentQuestionLayout = differentQuestionLayout2;
        this.askDifferentText = askDifferentText2;
        this.checkFaqText = checkFaqText2;
        this.faqsText = faqsText2;
        this.submitProblemText = submitProblemText2;
    }

    /**
     * The parameter order differs from variant 0: the image comes third and the CardView child
     * fourth, so callers must follow this signature rather than the first constructor's.
     */
    public InfinityFaqBinding(CardView rootView, RoundedImageView frequentQuestionsList2, ImageView iconImage2, CardView commentInput2, RelativeLayout searchInput2, RelativeLayout differentQuestionLayout2, TextView askDifferentText2, LatoRegularText checkFaqText2, LatoRegularText faqsText2, View submitProblemText2) {
        this.variant = 1;
        this.root = rootView;
        this.frequentQuestionsList = frequentQuestionsList2;
        this.iconImage = iconImage2;
        this.commentInput = commentInput2;
        this.searchInput = searchInput2;
        this.differentQuestionLayout = differentQuestionLayout2;
        this.askDifferentText = askDifferentText2;
        this.checkFaqText = checkFaqText2;
        this.faqsText = faqsText2;
        this.submitProblemText = submitProblemText2;
    }

    /**
     * Parameters come in an order unlike the other constructors: after the root come the text
     * fields, and the CardView for frequentQuestionsList is seventh.
     */
    public InfinityFaqBinding(CardView rootView, TextView askDifferentText2, TextView checkFaqText2, TextView textView, TextView faqsText2, TextView submitProblemText2, CardView frequentQuestionsList2, TextView commentInput2, ImageView iconImage2, TextView searchInput2, TextView differentQuestionLayout2, TextView textView2) {
        this.variant = 2;
        this.root = rootView;
        this.askDifferentText = askDifferentText2;
        this.checkFaqText = checkFaqText2;
        this.faqsText = faqsText2;
        this.submitProblemText = submitProblemText2;
        this.frequentQuestionsList = frequentQuestionsList2;
        this.commentInput = commentInput2;
        this.iconImage = iconImage2;
        this.searchInput = searchInput2;
        this.differentQuestionLayout = differentQuestionLayout2;
    }

    @Override
    public final View getRoot() {
        // Every branch returns the same root object; the variant only picks the static type it is
        // cast to, and each cast matches the root type its constructor required.
        switch (variant) {
            case 0:
                return (ScrollView) this.root;
            case 1:
                return (CardView) this.root;
            default:
                return (CardView) this.root;
        }
    }

    public static InfinityFaqBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the inflated root has no container layout params.
        View rootView = inflater.inflate(R.layout.dialog_infinity_faq, null, false);
        // i tracks the id under check, so the exception names the first absent child; with
        // etSearch absent, for example, the chain stops at the third lookup and reports etSearch.
        int i = R.id.elvFrequentQuestions;
        NonScrollExpandableListView elvFrequentQuestions = ViewBindings.findChildViewById(rootView, i);
        if (elvFrequentQuestions != null) {
            i = R.id.etComment;
            EditText etComment = ViewBindings.findChildViewById(rootView, i);
            if (etComment != null) {
                i = R.id.etSearch;
                EditText etSearch = ViewBindings.findChildViewById(rootView, i);
                if (etSearch != null) {
                    i = R.id.ivIconImage;
                    ImageView ivIconImage = ViewBindings.findChildViewById(rootView, i);
                    if (ivIconImage != null) {
                        i = R.id.llDifferentQuestion;
                        LinearLayout llDifferentQuestion = ViewBindings.findChildViewById(rootView, i);
                        if (llDifferentQuestion != null) {
                            i = R.id.tvAskDifferent;
                            TextView tvAskDifferent = ViewBindings.findChildViewById(rootView, i);
                            if (tvAskDifferent != null) {
                                i = R.id.tvCheckFaq;
                                TextView tvCheckFaq = ViewBindings.findChildViewById(rootView, i);
                                if (tvCheckFaq != null) {
                                    i = R.id.tvFaqs;
                                    TextView tvFaqs = ViewBindings.findChildViewById(rootView, i);
                                    if (tvFaqs != null) {
                                        i = R.id.tvHeader;
                                        // tvHeader must exist for inflate to succeed, but it is
                                        // not kept in any field.
                                        if (((TextView) ViewBindings.findChildViewById(rootView, i)) != null) {
                                            i = R.id.tvSubmitProblem;
                                            TextView tvSubmitProblem = ViewBindings.findChildViewById(rootView, i);
                                            if (tvSubmitProblem != null) {
                                                // The cast requires the layout's root to be a
                                                // ScrollView.
                                                return new InfinityFaqBinding((ScrollView) rootView, elvFrequentQuestions, etComment, etSearch, ivIconImage, llDifferentQuestion, tvAskDifferent, tvCheckFaq, tvFaqs, tvSubmitProblem);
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /** The FAQ sheet's text box for a question or a problem (variant 0). */
    public View getEtQuery() {
        // Returns commentInput, which after inflate is the etComment EditText.
        return commentInput;
    }

    /**
     * Returns the same commentInput view as getEtQuery, so both names refer to one text box.
     */
    public View getEtProblem() {
        return commentInput;
    }
}
