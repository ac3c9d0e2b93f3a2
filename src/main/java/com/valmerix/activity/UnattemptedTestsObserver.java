/*
 * RxJava observer that gets the unattempted tests for UnAttemptedTestActivity. It shows them
 * grouped by course name in an expandable list, with every group expanded, or shows a "no more
 * tests" placeholder when there are none. On error it opens a two-button dialog whose secondary
 * button reloads with the same query; onSubscribe and onComplete have empty bodies.
 */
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

public final class UnattemptedTestsObserver implements Observer {
    public final UnAttemptedTestActivity activity;
    public final String query;

    public UnattemptedTestsObserver(UnAttemptedTestActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(Object o) {
        // A null model leaves the list empty and takes the placeholder path; a non-null model must
        // return a non-null list, since addAll throws on null.
        UnattemptedTestModel testModel = (UnattemptedTestModel) o;
        ArrayList<Test> tests = new ArrayList<>();
        if (testModel != null) {
            tests.addAll(testModel.getTests());
        }
        if (tests.size() != 0) {
            activity.testsExpandableList.setVisibility(0);
            activity.coursesList.setVisibility(8);
            // Positions are indexes in the full flat list, set before grouping, so a test keeps
            // its global index, for example 2, even when it is first in its course group.
            for (int i = 0; i < tests.size(); i++) {
                tests.get(i).setPosition(i);
            }
            activity.testsByCourse.clear();
            activity.tests.clear();
            activity.tests.addAll(tests);
            for (Test test : tests) {
                // Tests with an empty or null course name stay in activity.tests but join no
                // group.
                if (!TextUtils.isEmpty(test.getCourseName())) {
                    if (!activity.testsByCourse.containsKey(test.getCourseName())) {
                        ArrayList<Test> courseTests = new ArrayList<>();
                        courseTests.add(test);
                        activity.testsByCourse.put(test.getCourseName(), courseTests);
                        activity.chapterNames.add(test.getCourseName());
                    } else {
                        ArrayList<Test> existingTests = activity.testsByCourse.get(test.getCourseName());
                        ArrayList<Test> courseTests = new ArrayList<>();
                        if (existingTests != null) {
                            courseTests.addAll(existingTests);
                        }
                        courseTests.add(test);
                        activity.testsByCourse.put(test.getCourseName(), courseTests);
                    }
                }
            }
            // testModel is non-null here because a null model leaves tests empty; a new adapter is
            // built on each delivery from the grouped map, the flat list and the model's course
            // id.
            activity.testsAdapter = new TestHost(activity, activity.testsByCourse, activity.tests, testModel.getCourseId());
            activity.testsExpandableList.setOnGroupClickListener(new ExpandGroupClickListener());
            activity.testsExpandableList.setAdapter(activity.testsAdapter);
            // Every group the adapter counts in its chapterNames is expanded, so all course
            // sections start open.
            for (int groupIndex = 0; groupIndex < activity.testsAdapter.chapterNames.size(); groupIndex++) {
                activity.testsExpandableList.expandGroup(groupIndex);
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
        // The primary button, labelled okay, has an empty body; the secondary button, labelled
        // cancel, is the one that calls loadUnattemptedTests again with the stored query.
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
