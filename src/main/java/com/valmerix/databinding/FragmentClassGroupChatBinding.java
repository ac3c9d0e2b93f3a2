package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout/fragment_class_group_chat.xml, under the field names its fragment reads:
 * viewCoursesCard is the first post, includeCourseLayout to successStatement the ask, content,
 * question, share, test and upload buttons, viewAllText the placeholder, continueButton the share
 * bar and categoryCourses the chat list.
 */
public final class FragmentClassGroupChatBinding implements ViewBinding {
    public final RelativeLayout scrollView;
    public final TwoTextBinding viewCoursesCard;
    public final LinearLayout includeCourseLayout;
    public final LinearLayout viewAllLayout;
    public final LinearLayout categoryTitle;
    public final LinearLayout continueLearningText;
    public final LinearLayout successMessage;
    public final LinearLayout successStatement;
    public final NoInternetBinding viewAllText;
    public final RelativeLayout continueButton;
    public final RecyclerView categoryCourses;

    public FragmentClassGroupChatBinding(RelativeLayout scrollView, TwoTextBinding viewCoursesCard, LinearLayout includeCourseLayout,
            LinearLayout viewAllLayout, LinearLayout categoryTitle, LinearLayout continueLearningText, LinearLayout successMessage,
            LinearLayout successStatement, NoInternetBinding viewAllText, RelativeLayout continueButton, RecyclerView categoryCourses) {
        this.scrollView = scrollView;
        this.viewCoursesCard = viewCoursesCard;
        this.includeCourseLayout = includeCourseLayout;
        this.viewAllLayout = viewAllLayout;
        this.categoryTitle = categoryTitle;
        this.continueLearningText = continueLearningText;
        this.successMessage = successMessage;
        this.successStatement = successStatement;
        this.viewAllText = viewAllText;
        this.continueButton = continueButton;
        this.categoryCourses = categoryCourses;
    }

    @Override
    public View getRoot() {
        return scrollView;
    }
}
