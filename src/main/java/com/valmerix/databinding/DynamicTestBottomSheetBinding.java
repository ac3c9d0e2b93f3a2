/*
 * Inflates the dynamic test bottom sheet layout and collects its views: a top bar, three icons,
 * two RecyclerViews, the practice and test choices, four difficulty labels and several texts.
 * inflate makes twenty-one lookups in a fixed order, each nested inside the previous success, and
 * throws on the first id it cannot find. Five of the looked-up views (lrlevel, tvNumberOfQ,
 * tvSelectOwn, tvUpgrade, tvsetdifficulty) must exist for inflate to succeed but are not kept in
 * fields. The root must be a LinearLayout, and getRoot returns it unchanged.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


/**
 * Every field is public and final and is assigned once in the constructor. Callers read the views
 * directly, with getRoot as the only accessor.
 */
public final class DynamicTestBottomSheetBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView addIcon;
    public final TextView easyText;
    public final ImageView examModeIcon;
    public final TextView freeTestsText;
    public final ImageView deductIcon;
    public final TextView mixedText;
    /**
     * Both lists are bare RecyclerViews with no adapter or layout manager set here. The caller
     * must attach both before any items appear.
     */
    public final RecyclerView questionNumberList;
    public final RecyclerView timeLimitQuestionList;
    /**
     * The top bar is the first view inflate looks up, so a layout missing clTopbar fails before
     * any other check.
     */
    public final ConstraintLayout topBar;
    public final TextView mediumText;
    public final TextView practiceRadio;
    public final TextView questionNumberText;
    public final TextView startTestText;
    public final TextView timeLimitQueText;
    public final TextView hardText;
    public final TextView testRadio;

    /**
     * Arguments come in layout lookup order, not in field declaration order, and each one is
     * stored as given. Only inflate checks that they are non-null, so any other caller must supply
     * real views itself.
     */
    public DynamicTestBottomSheetBinding(LinearLayout root, ConstraintLayout topBar, ImageView addIcon,
                                  ImageView examModeIcon, ImageView deductIcon, RecyclerView questionNumberList,
                                  TextView practiceRadio, TextView testRadio, RecyclerView timeLimitQuestionList,
                                  TextView easyText, TextView hardText, TextView mediumText, TextView mixedText,
                                  TextView questionNumberText, TextView startTestText, TextView timeLimitQueText, TextView freeTestsText) {
        this.root = root;
        this.topBar = topBar;
        this.addIcon = addIcon;
        this.examModeIcon = examModeIcon;
        this.deductIcon = deductIcon;
        this.questionNumberList = questionNumberList;
        this.practiceRadio = practiceRadio;
        this.testRadio = testRadio;
        this.timeLimitQuestionList = timeLimitQuestionList;
        this.easyText = easyText;
        this.hardText = hardText;
        this.mediumText = mediumText;
        this.mixedText = mixedText;
        this.questionNumberText = questionNumberText;
        this.startTestText = startTestText;
        this.timeLimitQueText = timeLimitQueText;
        this.freeTestsText = freeTestsText;
    }

    /**
     * Inflates with no parent and attachToRoot false. The root's layout_ attributes from the XML
     * therefore take no effect until the caller adds the view to a container.
     */
    public static DynamicTestBottomSheetBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dynamic_test_bottom_sheet, null, false);
        // id is reassigned before each lookup. When a lookup returns null, the throw at the end
        // can name exactly that view.
        int id = R.id.clTopbar;
        ConstraintLayout topBar = ViewBindings.findChildViewById(root, id);
        if (topBar != null) {
            id = R.id.ivAdd;
            ImageView addIcon = ViewBindings.findChildViewById(root, id);
            if (addIcon != null) {
                id = R.id.ivExamMode;
                ImageView examModeIcon = ViewBindings.findChildViewById(root, id);
                if (examModeIcon != null) {
                    id = R.id.ivdeduct;
                    ImageView deductIcon = ViewBindings.findChildViewById(root, id);
                    if (deductIcon != null) {
                        // The level row is required: if lrlevel is absent, the whole inflate fails
                        // even though the row is not stored.
                        id = R.id.lrlevel;
                        LinearLayout level = ViewBindings.findChildViewById(root, id);
                        if (level != null) {
                            id = R.id.lvQuestionNumber;
                            RecyclerView questionNumberList = ViewBindings.findChildViewById(root, id);
                            if (questionNumberList != null) {
                                id = R.id.rbPractice;
                                TextView practiceRadio = ViewBindings.findChildViewById(root, id);
                                if (practiceRadio != null) {
                                    id = R.id.rbTest;
                                    TextView testRadio = ViewBindings.findChildViewById(root, id);
                                    if (testRadio != null) {
                                        id = R.id.rvTimeLimitQues;
                                        RecyclerView timeLimitQuestionList = ViewBindings.findChildViewById(root, id);
                                        if (timeLimitQuestionList != null) {
                                            id = R.id.tvEasy;
                                            TextView easyText = ViewBindings.findChildViewById(root, id);
                                            if (easyText != null) {
                                                id = R.id.tvHard;
                                                TextView hardText = ViewBindings.findChildViewById(root, id);
                                                if (hardText != null) {
                                                    id = R.id.tvMedium;
                                                    TextView mediumText = ViewBindings.findChildViewById(root, id);
                                                    if (mediumText != null) {
                                                        id = R.id.tvMixed;
                                                        TextView mixedText = ViewBindings.findChildViewById(root, id);
                                                        if (mixedText != null) {
                                                            // tvNumberOfQ is checked only for presence and then
                                                            // dropped. The stored question-number text is
                                                            // tvQNumber, which is looked up next.
                                                            id = R.id.tvNumberOfQ;
                                                            TextView numberOfQuestions = ViewBindings.findChildViewById(root, id);
                                                            if (numberOfQuestions != null) {
                                                                id = R.id.tvQNumber;
                                                                TextView questionNumberText = ViewBindings.findChildViewById(root, id);
                                                                if (questionNumberText != null) {
                                                                    // tvSelectOwn, and later tvUpgrade and
                                                                    // tvsetdifficulty, are also presence-only checks, so
                                                                    // removing any of them from the layout makes inflate
                                                                    // throw.
                                                                    id = R.id.tvSelectOwn;
                                                                    TextView selectOwn = ViewBindings.findChildViewById(root, id);
                                                                    if (selectOwn != null) {
                                                                        id = R.id.tvStartTest;
                                                                        TextView startTestText = ViewBindings.findChildViewById(root, id);
                                                                        if (startTestText != null) {
                                                                            id = R.id.tvTimeLimitQue;
                                                                            TextView timeLimitQueText = ViewBindings.findChildViewById(root, id);
                                                                            if (timeLimitQueText != null) {
                                                                                id = R.id.tvUpgrade;
                                                                                TextView upgradeText = ViewBindings.findChildViewById(root, id);
                                                                                if (upgradeText != null) {
                                                                                    id = R.id.tvfreetests;
                                                                                    TextView freeTestsText = ViewBindings.findChildViewById(root, id);
                                                                                    if (freeTestsText != null) {
                                                                                        // The last lookup. If it passes, all twenty-one ids
                                                                                        // are present and the binding is built.
                                                                                        id = R.id.tvsetdifficulty;
                                                                                        TextView setdifficulty = ViewBindings.findChildViewById(root, id);
                                                                                        if (setdifficulty != null) {
                                                                                            // The cast needs the layout's top element to be a
                                                                                            // LinearLayout; any other class throws
                                                                                            // ClassCastException here, after every lookup has
                                                                                            // passed. Arguments follow the constructor's
                                                                                            // parameter order, with freeTestsText last.
                                                                                            return new DynamicTestBottomSheetBinding((LinearLayout) root, topBar,
                                                                                                    addIcon, examModeIcon, deductIcon, questionNumberList,
                                                                                                    practiceRadio, testRadio, timeLimitQuestionList,
                                                                                                    easyText, hardText, mediumText, mixedText,
                                                                                                    questionNumberText, startTestText, timeLimitQueText, freeTestsText);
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
        // Reached when any lookup returns null. For example, if tvEasy (the tenth lookup) is
        // absent, id still equals R.id.tvEasy, and the message gives its full resource name in the
        // package:id/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
