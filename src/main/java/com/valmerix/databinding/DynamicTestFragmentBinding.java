package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/dynamic_test_fragment.xml.
 */
public final class DynamicTestFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tabFirst;
    public final TextView tabSecond;
    public final TextView primaryTab;
    public final TextView secondaryTab;
    public final LinearLayout firstTabContent;
    public final LinearLayout firstTabInfo;
    public final LinearLayout freeTestsBanner;
    public final TextView freeTestsText;
    public final TextView easyOption;
    public final TextView mediumOption;
    public final TextView hardOption;
    public final View decreaseButton;
    public final TextView questionCountText;
    public final View increaseButton;
    public final RecyclerView timerList;
    public final TextView testModeToggle;
    public final View infoButton;
    public final View clearButton;
    public final View closeButton;
    public final TextView actionButton;
    public final TextView startButton;

    public DynamicTestFragmentBinding(LinearLayout rootView, TextView tabFirst, TextView tabSecond, TextView primaryTab, TextView secondaryTab, LinearLayout firstTabContent, LinearLayout firstTabInfo, LinearLayout freeTestsBanner, TextView freeTestsText, TextView easyOption, TextView mediumOption, TextView hardOption, View decreaseButton, TextView questionCountText, View increaseButton, RecyclerView timerList, TextView testModeToggle, View infoButton, View clearButton, View closeButton, TextView actionButton, TextView startButton) {
        this.rootView = rootView;
        this.tabFirst = tabFirst;
        this.tabSecond = tabSecond;
        this.primaryTab = primaryTab;
        this.secondaryTab = secondaryTab;
        this.firstTabContent = firstTabContent;
        this.firstTabInfo = firstTabInfo;
        this.freeTestsBanner = freeTestsBanner;
        this.freeTestsText = freeTestsText;
        this.easyOption = easyOption;
        this.mediumOption = mediumOption;
        this.hardOption = hardOption;
        this.decreaseButton = decreaseButton;
        this.questionCountText = questionCountText;
        this.increaseButton = increaseButton;
        this.timerList = timerList;
        this.testModeToggle = testModeToggle;
        this.infoButton = infoButton;
        this.clearButton = clearButton;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.startButton = startButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DynamicTestFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dynamic_test_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DynamicTestFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static DynamicTestFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tabFirst;
            TextView tabFirst = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tabFirst == null) {
                break missingId;
            }
            id = R.id.tabSecond;
            TextView tabSecond = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tabSecond == null) {
                break missingId;
            }
            id = R.id.primaryTab;
            TextView primaryTab = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (primaryTab == null) {
                break missingId;
            }
            id = R.id.secondaryTab;
            TextView secondaryTab = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (secondaryTab == null) {
                break missingId;
            }
            id = R.id.firstTabContent;
            LinearLayout firstTabContent = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (firstTabContent == null) {
                break missingId;
            }
            id = R.id.firstTabInfo;
            LinearLayout firstTabInfo = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (firstTabInfo == null) {
                break missingId;
            }
            id = R.id.freeTestsBanner;
            LinearLayout freeTestsBanner = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (freeTestsBanner == null) {
                break missingId;
            }
            id = R.id.freeTestsText;
            TextView freeTestsText = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (freeTestsText == null) {
                break missingId;
            }
            id = R.id.easyOption;
            TextView easyOption = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (easyOption == null) {
                break missingId;
            }
            id = R.id.mediumOption;
            TextView mediumOption = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (mediumOption == null) {
                break missingId;
            }
            id = R.id.hardOption;
            TextView hardOption = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (hardOption == null) {
                break missingId;
            }
            id = R.id.decreaseButton;
            View decreaseButton = androidx.compose.animation.core.r.o(id, rootView);
            if (decreaseButton == null) {
                break missingId;
            }
            id = R.id.questionCountText;
            TextView questionCountText = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (questionCountText == null) {
                break missingId;
            }
            id = R.id.increaseButton;
            View increaseButton = androidx.compose.animation.core.r.o(id, rootView);
            if (increaseButton == null) {
                break missingId;
            }
            id = R.id.timerList;
            RecyclerView timerList = (RecyclerView) androidx.compose.animation.core.r.o(id, rootView);
            if (timerList == null) {
                break missingId;
            }
            id = R.id.testModeToggle;
            TextView testModeToggle = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (testModeToggle == null) {
                break missingId;
            }
            id = R.id.infoButton;
            View infoButton = androidx.compose.animation.core.r.o(id, rootView);
            if (infoButton == null) {
                break missingId;
            }
            id = R.id.clearButton;
            View clearButton = androidx.compose.animation.core.r.o(id, rootView);
            if (clearButton == null) {
                break missingId;
            }
            id = R.id.closeButton;
            View closeButton = androidx.compose.animation.core.r.o(id, rootView);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.actionButton;
            TextView actionButton = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.startButton;
            TextView startButton = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (startButton == null) {
                break missingId;
            }
            return new DynamicTestFragmentBinding((LinearLayout) rootView, tabFirst, tabSecond, primaryTab, secondaryTab, firstTabContent, firstTabInfo, freeTestsBanner, freeTestsText, easyOption, mediumOption, hardOption, decreaseButton, questionCountText, increaseButton, timerList, testModeToggle, infoButton, clearButton, closeButton, actionButton, startButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
