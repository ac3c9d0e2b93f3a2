package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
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
            TextView tabFirst = ViewBindings.findChildViewById(rootView, id);
            if (tabFirst == null) {
                break missingId;
            }
            id = R.id.tabSecond;
            TextView tabSecond = ViewBindings.findChildViewById(rootView, id);
            if (tabSecond == null) {
                break missingId;
            }
            id = R.id.primaryTab;
            TextView primaryTab = ViewBindings.findChildViewById(rootView, id);
            if (primaryTab == null) {
                break missingId;
            }
            id = R.id.secondaryTab;
            TextView secondaryTab = ViewBindings.findChildViewById(rootView, id);
            if (secondaryTab == null) {
                break missingId;
            }
            id = R.id.firstTabContent;
            LinearLayout firstTabContent = ViewBindings.findChildViewById(rootView, id);
            if (firstTabContent == null) {
                break missingId;
            }
            id = R.id.firstTabInfo;
            LinearLayout firstTabInfo = ViewBindings.findChildViewById(rootView, id);
            if (firstTabInfo == null) {
                break missingId;
            }
            id = R.id.freeTestsBanner;
            LinearLayout freeTestsBanner = ViewBindings.findChildViewById(rootView, id);
            if (freeTestsBanner == null) {
                break missingId;
            }
            id = R.id.freeTestsText;
            TextView freeTestsText = ViewBindings.findChildViewById(rootView, id);
            if (freeTestsText == null) {
                break missingId;
            }
            id = R.id.easyOption;
            TextView easyOption = ViewBindings.findChildViewById(rootView, id);
            if (easyOption == null) {
                break missingId;
            }
            id = R.id.mediumOption;
            TextView mediumOption = ViewBindings.findChildViewById(rootView, id);
            if (mediumOption == null) {
                break missingId;
            }
            id = R.id.hardOption;
            TextView hardOption = ViewBindings.findChildViewById(rootView, id);
            if (hardOption == null) {
                break missingId;
            }
            id = R.id.decreaseButton;
            View decreaseButton = ViewBindings.findChildViewById(rootView, id);
            if (decreaseButton == null) {
                break missingId;
            }
            id = R.id.questionCountText;
            TextView questionCountText = ViewBindings.findChildViewById(rootView, id);
            if (questionCountText == null) {
                break missingId;
            }
            id = R.id.increaseButton;
            View increaseButton = ViewBindings.findChildViewById(rootView, id);
            if (increaseButton == null) {
                break missingId;
            }
            id = R.id.timerList;
            RecyclerView timerList = ViewBindings.findChildViewById(rootView, id);
            if (timerList == null) {
                break missingId;
            }
            id = R.id.testModeToggle;
            TextView testModeToggle = ViewBindings.findChildViewById(rootView, id);
            if (testModeToggle == null) {
                break missingId;
            }
            id = R.id.infoButton;
            View infoButton = ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }
            id = R.id.clearButton;
            View clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }
            id = R.id.closeButton;
            View closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.actionButton;
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.startButton;
            TextView startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }
            return new DynamicTestFragmentBinding((LinearLayout) rootView, tabFirst, tabSecond, primaryTab, secondaryTab, firstTabContent, firstTabInfo, freeTestsBanner, freeTestsText, easyOption, mediumOption, hardOption, decreaseButton, questionCountText, increaseButton, timerList, testModeToggle, infoButton, clearButton, closeButton, actionButton, startButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
