package com.valmerix.activity;

import com.valmerix.R;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.adapter.TestHost;
import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.UnattemptedTestModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

/**
 * Fills the unattempted-tests screen, grouping tests by course name.
 */
public final class UnattemptedTestsObserver implements Observer {
    public final UnAttemptedTestActivity activity;
    public final String query;

    public UnattemptedTestsObserver(UnAttemptedTestActivity unAttemptedTestActivity, String str) {
        this.activity = unAttemptedTestActivity;
        this.query = str;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(Object o) {
        UnattemptedTestModel testModel = (UnattemptedTestModel) o;
        ArrayList<Test> arrayList = new ArrayList<>();
        // A null model is treated like an empty list and shows the "no more tests" placeholder.
        if (testModel != null) {
            arrayList.addAll(testModel.getTests());
        }
        if (arrayList.size() != 0) {
            activity.testsExpandableList.setVisibility(0);
            activity.coursesList.setVisibility(8);
            for (int i = 0; i < arrayList.size(); i++) {
                // Each test keeps its index within the full response.
                arrayList.get(i).setPosition(i);
            }
            // The groups are rebuilt from scratch, but chapterNames is not cleared here, so repeat
            // loads append names.
            activity.testsByCourse.clear();
            activity.tests.clear();
            activity.tests.addAll(arrayList);
            for (Test test : arrayList) {
                // Tests without a course name stay in tests but belong to no group.
                if (!TextUtils.isEmpty(test.getCourseName())) {
                    if (!activity.testsByCourse.containsKey(test.getCourseName())) {
                        ArrayList<Test> arrayList2 = new ArrayList<>();
                        arrayList2.add(test);
                        activity.testsByCourse.put(test.getCourseName(), arrayList2);
                        activity.chapterNames.add(test.getCourseName());
                    } else {
                        ArrayList<Test> arrayList3 = activity.testsByCourse.get(test.getCourseName());
                        ArrayList<Test> arrayList4 = new ArrayList<>();
                        if (arrayList3 != null) {
                            arrayList4.addAll(arrayList3);
                        }
                        arrayList4.add(test);
                        activity.testsByCourse.put(test.getCourseName(), arrayList4);
                    }
                }
            }
            activity.testsAdapter = new TestHost(activity, activity.testsByCourse, activity.tests, testModel.getCourseId());
            activity.testsExpandableList.setOnGroupClickListener(new ExpandGroupClickListener());
            activity.testsExpandableList.setAdapter(activity.testsAdapter);
            // Every group is expanded on load.
            for (int i2 = 0; i2 < activity.testsAdapter.chapterNames.size(); i2++) {
                activity.testsExpandableList.expandGroup(i2);
            }

            activity.placeholderLayout.setVisibility(View.GONE);
            return;
        }
        activity.testsExpandableList.setVisibility(View.GONE);
        activity.coursesList.setVisibility(View.VISIBLE);
        activity.retryCard.setVisibility(View.GONE);
        activity.placeholderLayout.setVisibility(View.VISIBLE);
        activity.placeholderText.setText(activity.getString(R.string.no_more_tests));
    }

    @Override
    public final void onError(Throwable th) {
        // The secondary button retries the same query; the primary button only closes.
        new DoubleButtonDialogHelper(this.activity).showDoubleButtonDialog(this.activity.getString(R.string.error), th.getMessage(), this.activity.getString(R.string.okay), this.activity.getString(R.string.cancel), false, new DoubleButtonDialogHelper.DialogActionListener() {
            @Override
            public void onPrimaryClick() {
            }

            @Override
            public void onSecondaryClick() {
                UnAttemptedTestActivity.loadUnattemptedTests(activity, query);
            }
        });
    }

    @Override
    public final void onComplete() {
    }
}
