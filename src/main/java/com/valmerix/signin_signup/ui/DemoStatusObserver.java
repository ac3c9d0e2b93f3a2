/*
 * Turns a DemoStatusResponse into locally saved settings and then, if asked, moves the
 * SliderActivity on to setup. onNext copies each recognised key/value status item into a new
 * DemoPreferences and each completion item into a new CourseCompletionCache. Each object is saved
 * through the activity only when its list is non-empty. When val$finishOnEnd is true, both onNext
 * and onError end by calling SliderActivity.startSetupWithHaptics. The next step therefore starts
 * whether the fetch succeeded or failed.
 */
package com.valmerix.signin_signup.ui;

import java.util.ArrayList;
import java.util.Iterator;

import com.valmerix.datamodels.CourseCompletionCache;
import com.valmerix.datamodels.DemoPreferences;
import com.valmerix.datamodels.DemoStatusResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Only onNext and onError have bodies; onSubscribe and onComplete ignore their calls, so the
 * Disposable is not kept and this observer cannot cancel its own subscription.
 */
public final class DemoStatusObserver implements Observer {
    public final SliderActivity activity;
    /**
     * Set once at construction and read at the end of both onNext and onError to decide whether to
     * start setup.
     */
    public final boolean val$finishOnEnd;

    public DemoStatusObserver(SliderActivity sliderActivity, boolean finishOnEnd) {
        this.activity = sliderActivity;
        this.val$finishOnEnd = finishOnEnd;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable error) {
        // On failure nothing is saved, but setup still starts when the flag is set, so a failed
        // status fetch never blocks the flow.
        if (this.val$finishOnEnd) {
            SliderActivity.startSetupWithHaptics(this.activity);
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object value) {
        // Any emitted value that is not a DemoStatusResponse throws ClassCastException here,
        // before anything is saved.
        DemoStatusResponse demoStatusResponse = (DemoStatusResponse) value;
        // A null or empty status list skips the whole block, so no DemoPreferences is built or
        // saved for that response; the completion block below is checked separately.
        if (demoStatusResponse.getDemoStatusItems() != null && demoStatusResponse.getDemoStatusItems().size() != 0) {
            ArrayList<DemoStatusResponse.DemoStatusItem> items = demoStatusResponse.getDemoStatusItems();
            // A fresh object per response, so only keys present in this response have their
            // setters called on it before the save.
            DemoPreferences preferences = new DemoPreferences();
            Iterator<DemoStatusResponse.DemoStatusItem> it = items.iterator();
            while (it.hasNext()) {
                DemoStatusResponse.DemoStatusItem next = it.next();
                // Keys match case-insensitively, so "DEMOREPORT" and "demoreport" both reach
                // setDemoReport. A null key throws NullPointerException here. A key that matches
                // no branch falls through silently. If a key appears twice, the later item's
                // setter runs last and its value is the one saved.
                if (next.getKey().equalsIgnoreCase("demoReport")) {
                    preferences.setDemoReport(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoHaveDoubt")) {
                    preferences.setDemoHaveDoubt(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoAnswer")) {
                    preferences.setDemoAnswer(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoContacts")) {
                    preferences.setDemoContacts(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoContactChat")) {
                    preferences.setDemoContactChat(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoCourseContent")) {
                    preferences.setDemoCourseContent(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoImproveCourse")) {
                    preferences.setDemoImproveCourse(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoLeaveCourse")) {
                    preferences.setDemoLeaveCourse(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoWriteUp")) {
                    preferences.setDemoWriteUp(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoForumRules")) {
                    preferences.setDemoForumRules(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoSearchContent")) {
                    preferences.setDemoSearchContent(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoSearchCourse")) {
                    preferences.setDemoSearchCourse(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoSearchTest")) {
                    preferences.setDemoSearchTest(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoSearchPeople")) {
                    preferences.setDemoSearchPeople(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoSubCourse")) {
                    preferences.setDemoSubCourse(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoSubCourseAll")) {
                    preferences.setDemoSubCourseAll(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoSubCourseVideo")) {
                    preferences.setDemoSubCourseVideo(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoSubCourseDocs")) {
                    preferences.setDemoSubCourseDocs(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoSubCourseTests")) {
                    preferences.setDemoSubCourseTests(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoUpvote")) {
                    preferences.setDemoUpvote(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoStudyGroup")) {
                    preferences.setDemoStudyGroup(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoInvite")) {
                    preferences.setDemoInvite(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoRecentlyViewed")) {
                    preferences.setDemoRecentlyViewed(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoEnrolledCourses")) {
                    preferences.setDemoEnrolledCourses(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoRecommendedCourses")) {
                    preferences.setDemoRecommendedCourses(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoTrendingTests")) {
                    preferences.setDemoTrendingTests(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoRecentContent")) {
                    preferences.setDemoRecentContent(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoLeaveLearn")) {
                    preferences.setDemoLeaveLearn(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoDynamicTest")) {
                    preferences.setDemoDynamicTest(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoLearnTab")) {
                    preferences.setDemoLearnTab(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoDiscussTab")) {
                    preferences.setDemoDiscussTab(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoProfileTab")) {
                    preferences.setDemoProfileTab(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("demoPhoneRotate")) {
                    preferences.setDemoPhoneRotate(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("userActivationReadDoc")) {
                    preferences.setUserActivationReadDoc(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("userActivationAttemptTest")) {
                    preferences.setUserActivationAttemptTest(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("userActivationWatchVideo")) {
                    preferences.setUserActivationWatchVideo(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("userActivationDynamicTest")) {
                    preferences.setUserActivationDynamicTest(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("userActivationExploreCourse")) {
                    preferences.setUserActivationExploreCourse(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("userActivationCourse")) {
                    preferences.setUserActivationCourse(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("userActivationComplete")) {
                    preferences.setUserActivationComplete(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("hasOpenedEditProfile")) {
                    preferences.setHasOpenedEditProfile(next.getValue());
                } else if (next.getKey().equalsIgnoreCase("dontAskRating")) {
                    preferences.setDontAskRating(next.getValue());
                }
            }
            // Runs once, after the loop has applied every item, so all matched values go out in a
            // single save.
            preferences.saveToPreferences(this.activity);
        }
        // Independent of the status block: a response may carry only status items, only completion
        // items, both or neither, and each present list is saved on its own.
        if (demoStatusResponse.getCourseCompletionItems() != null && demoStatusResponse.getCourseCompletionItems().size() != 0) {
            ArrayList<DemoStatusResponse.CourseCompletionItem> completionItems = demoStatusResponse.getCourseCompletionItems();
            CourseCompletionCache courseCompletionCache = new CourseCompletionCache();
            for (DemoStatusResponse.CourseCompletionItem item : completionItems) {
                // Only one key is recognised; other keys are ignored. With duplicates, the last
                // matching item's value is the one saved.
                if (item.getKey().equalsIgnoreCase("courseCompletionPercentage")) {
                    courseCompletionCache.setCourseCompletionPercentage(item.getValue());
                }
            }
            courseCompletionCache.saveToPreferences(this.activity);
        }
        // Placed after both saves have been issued, so setup starts only once this response's
        // values have been handed to saveToPreferences.
        if (this.val$finishOnEnd) {
            SliderActivity.startSetupWithHaptics(this.activity);
        }
    }
}
