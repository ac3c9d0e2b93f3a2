package ch.qos.logback.core;

import android.view.View;

import com.valmerix.callback.ActionCallback;
import com.valmerix.callback.ItemClickListener;
import com.valmerix.datamodels.Test;
import com.valmerix.fragment.MyAnswersFragment;
import com.valmerix.fragment.QuestionSearchFragment;
import com.valmerix.util.CourseNavigator;

/** Loads the next page of the user's answers, or opens a test found by the search. */
public final class g implements ActionCallback, ItemClickListener {
    private final Object fragment;

    public g(Object fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        ((MyAnswersFragment) fragment).loadTimeline();
    }

    @Override
    public void onItemClick(int position, View view) {
        QuestionSearchFragment searchFragment = (QuestionSearchFragment) fragment;
        if (searchFragment.isAdded() && position >= 0 && position < searchFragment.testItems.size()) {
            Test test = searchFragment.testItems.get(position);
            CourseNavigator.openTest(test.getTestId(), searchFragment.getActivity(), test.getTestName(), test.getCourseId());
        }
    }
}
