/*
 * Copies walkthrough flags, activation milestones and a rating opt-out from three preference
 * stores into one Gson-exposed object, and writes them back. The constructor taking an h reads the
 * "show_demo" file, the default preference file and the "apprater" file. saveToPreferences writes
 * each field to the same key in the same store it came from, and the setters change fields in
 * between. Each write is its own synchronous commit. The static enableAllDemos works on the stores
 * directly, without an instance, setting every demo key and the rating opt-out to true while
 * leaving the activation keys as they are.
 */
package com.valmerix.datamodels;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.preference.PreferenceManager;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import dagger.hilt.android.internal.managers.h;

/**
 * Lint's ApplySharedPref check is silenced because every write here uses commit(). It blocks until
 * the change reaches disk and returns a result that this class ignores, instead of the
 * asynchronous apply().
 */
@SuppressLint("ApplySharedPref")
public final class DemoPreferences {
    @Expose
    @SerializedName("demoReport")
    private boolean demoReport;

    /**
     * Held as a boolean here but stored in preferences as an int under "demo_phone_rotate_new",
     * and converted in both directions by the constructor and saveToPreferences.
     */
    @Expose
    @SerializedName("demoPhoneRotate")
    private boolean demoPhoneRotate;

    @Expose
    @SerializedName("demoCourseContent")
    private boolean demoCourseContent;

    @Expose
    @SerializedName("demoImproveCourse")
    private boolean demoImproveCourse;

    @Expose
    @SerializedName("demoLeaveCourse")
    private boolean demoLeaveCourse;

    @Expose
    @SerializedName("demoContacts")
    private boolean demoContacts;

    @Expose
    @SerializedName("demoWriteUp")
    private boolean demoWriteUp;

    @Expose
    @SerializedName("demoForumRules")
    private boolean demoForumRules;

    @Expose
    @SerializedName("demoSearchContent")
    private boolean demoSearchContent;

    @Expose
    @SerializedName("demoSearchCourse")
    private boolean demoSearchCourse;

    @Expose
    @SerializedName("demoSearchPeople")
    private boolean demoSearchPeople;

    @Expose
    @SerializedName("demoSearchTest")
    private boolean demoSearchTest;

    /**
     * demoSubCourse and its three SubCourse companions are independent flags, each with its own
     * key; nothing here links their values.
     */
    @Expose
    @SerializedName("demoSubCourse")
    private boolean demoSubCourse;

    @Expose
    @SerializedName("demoSubCourseAll")
    private boolean demoSubCourseAll;

    @Expose
    @SerializedName("demoSubCourseDocs")
    private boolean demoSubCourseDocs;

    @Expose
    @SerializedName("demoSubCourseTests")
    private boolean demoSubCourseTests;

    @Expose
    @SerializedName("demoSubCourseVideo")
    private boolean demoSubCourseVideo;

    @Expose
    @SerializedName("demoAnswer")
    private boolean demoAnswer;

    @Expose
    @SerializedName("demoUpvote")
    private boolean demoUpvote;

    @Expose
    @SerializedName("demoInvite")
    private boolean demoInvite;

    @Expose
    @SerializedName("demoStudyGroup")
    private boolean demoStudyGroup;

    @Expose
    @SerializedName("demoRecentlyViewed")
    private boolean demoRecentlyViewed;

    @Expose
    @SerializedName("demoEnrolledCourses")
    private boolean demoEnrolledCourses;

    @Expose
    @SerializedName("demoRecommendedCourses")
    private boolean demoRecommendedCourses;

    @Expose
    @SerializedName("demoTrendingTests")
    private boolean demoTrendingTests;

    @Expose
    @SerializedName("demoRecentContent")
    private boolean demoRecentContent;

    @Expose
    @SerializedName("demoLeaveLearn")
    private boolean demoLeaveLearn;

    /**
     * Separate from userActivationDynamicTest: this flag lives in "show_demo", that one in the
     * default preference file.
     */
    @Expose
    @SerializedName("demoDynamicTest")
    private boolean demoDynamicTest;

    @Expose
    @SerializedName("demoContactChat")
    private boolean demoContactChat;

    @Expose
    @SerializedName("demoLearnTab")
    private boolean demoLearnTab;

    @Expose
    @SerializedName("demoDiscussTab")
    private boolean demoDiscussTab;

    @Expose
    @SerializedName("demoProfileTab")
    private boolean demoProfileTab;

    @Expose
    @SerializedName("demoHaveDoubt")
    private boolean demoHaveDoubt;

    /**
     * The activation fields come from the default shared preferences rather than the "show_demo"
     * file, and enableAllDemos does not touch them.
     */
    @Expose
    @SerializedName("userActivationReadDoc")
    private boolean userActivationReadDoc;

    @Expose
    @SerializedName("userActivationAttemptTest")
    private boolean userActivationAttemptTest;

    @Expose
    @SerializedName("userActivationWatchVideo")
    private boolean userActivationWatchVideo;

    @Expose
    @SerializedName("userActivationDynamicTest")
    private boolean userActivationDynamicTest;

    @Expose
    @SerializedName("userActivationExploreCourse")
    private boolean userActivationExploreCourse;

    @Expose
    @SerializedName("userActivationCourse")
    private boolean userActivationCourse;

    /**
     * Stored under the upper-case key "USER_ACTIVATION_COMPLETE_NEW", unlike its lower-case
     * neighbours, so the string must match exactly in both the constructor and saveToPreferences.
     */
    @Expose
    @SerializedName("userActivationComplete")
    private boolean userActivationComplete;

    /**
     * Kept in the default preference file under "pref_has_opened_edit_profile", so for storage it
     * is grouped with the activation flags.
     */
    @Expose
    @SerializedName("hasOpenedEditProfile")
    private boolean hasOpenedEditProfile;

    /**
     * The only field from the "apprater" file, key "dontaskagain"; enableAllDemos sets it to true
     * along with the demo keys.
     */
    @Expose
    @SerializedName("dontAskRating")
    private boolean dontAskRating;

    /**
     * Leaves every flag false. When Gson fills the object from JSON, any key absent from the input
     * keeps that false value.
     */
    public DemoPreferences() {
    }

    /**
     * Reads every field in one pass; any boolean key missing from its store yields false.
     */
    public DemoPreferences(h context) {
        // Must use the same file name, "show_demo", and MODE_PRIVATE as saveToPreferences and
        // enableAllDemos, or reads and writes would go to different files.
        SharedPreferences demoPreferences = context.getSharedPreferences("show_demo",
                Activity.MODE_PRIVATE);
        // Each key below is paired with one field, and the key spellings differ from the JSON
        // names: for example, demoSubCourseAll reads "demo_subcourse_all" while its JSON name is
        // "demoSubCourseAll".
        demoReport = demoPreferences.getBoolean("demo_report", false);
        // This flag is kept as an int, and the boolean is formed by comparing that int with zero;
        // saveToPreferences writes 3 or 0 back.
        demoPhoneRotate = demoPreferences.getInt("demo_phone_rotate_new", 0) >= 0;
        demoCourseContent = demoPreferences.getBoolean("demo_course_content", false);
        demoImproveCourse = demoPreferences.getBoolean("demo_improve_course", false);
        demoLeaveCourse = demoPreferences.getBoolean("demo_leave_course", false);
        demoContacts = demoPreferences.getBoolean("demo_contacts", false);
        demoWriteUp = demoPreferences.getBoolean("demo_write_up", false);
        demoForumRules = demoPreferences.getBoolean("demo_forum_rules", false);
        demoSearchContent = demoPreferences.getBoolean("demo_search_content", false);
        demoSearchCourse = demoPreferences.getBoolean("demo_search_course", false);
        demoSearchPeople = demoPreferences.getBoolean("demo_search_people", false);
        demoSearchTest = demoPreferences.getBoolean("demo_search_test", false);
        demoSubCourse = demoPreferences.getBoolean("demo_sub_course", false);
        demoSubCourseAll = demoPreferences.getBoolean("demo_subcourse_all", false);
        demoSubCourseDocs = demoPreferences.getBoolean("demo_subcourse_docs", false);
        demoSubCourseTests = demoPreferences.getBoolean("demo_subcourse_tests", false);
        demoSubCourseVideo = demoPreferences.getBoolean("demo_subcourse_video", false);
        demoAnswer = demoPreferences.getBoolean("demo_answer", false);
        demoUpvote = demoPreferences.getBoolean("demo_upvote", false);
        demoInvite = demoPreferences.getBoolean("demo_invite", false);
        demoStudyGroup = demoPreferences.getBoolean("demo_study_group", false);
        demoRecentlyViewed = demoPreferences.getBoolean("demo_recently_viewed", false);
        demoEnrolledCourses = demoPreferences.getBoolean("demo_enrolled_courses", false);
        demoRecommendedCourses = demoPreferences.getBoolean("demo_recommended_courses", false);
        demoTrendingTests = demoPreferences.getBoolean("demo_trending_tests", false);
        demoRecentContent = demoPreferences.getBoolean("demo_recent_content", false);
        demoLeaveLearn = demoPreferences.getBoolean("demo_leave_learn", false);
        demoDynamicTest = demoPreferences.getBoolean("demo_dynamic_test", false);
        demoContactChat = demoPreferences.getBoolean("demo_contact_chat", false);
        demoLearnTab = demoPreferences.getBoolean("demo_learn_tab", false);
        demoDiscussTab = demoPreferences.getBoolean("demo_discuss_tab", false);
        demoProfileTab = demoPreferences.getBoolean("demo_profile_tab", false);
        demoHaveDoubt = demoPreferences.getBoolean("demo_have_doubt", false);

        // The activation flags and the edit-profile flag come from the app's default preference
        // file, not from "show_demo".
        SharedPreferences userActivationPref = PreferenceManager.getDefaultSharedPreferences(context);
        userActivationReadDoc = userActivationPref.getBoolean("user_activation_read_doc", false);
        userActivationAttemptTest = userActivationPref.getBoolean("user_activation_attempt_test", false);
        userActivationWatchVideo = userActivationPref.getBoolean("user_activation_watch_video", false);
        userActivationDynamicTest = userActivationPref.getBoolean("user_activation_dynamic_test", false);
        userActivationExploreCourse = userActivationPref.getBoolean("user_activation_explore_course", false);
        userActivationCourse = userActivationPref.getBoolean("user_activation_course", false);
        userActivationComplete = userActivationPref.getBoolean("USER_ACTIVATION_COMPLETE_NEW", false);
        hasOpenedEditProfile = userActivationPref.getBoolean("pref_has_opened_edit_profile", false);

        // A third store, the "apprater" file, supplies only the rating opt-out.
        SharedPreferences appRaterPref = context.getSharedPreferences("apprater", Activity.MODE_PRIVATE);
        dontAskRating = appRaterPref.getBoolean("dontaskagain", false);
    }

    /**
     * Writes every field back to the key and store it was read from, so a load followed by a save
     * leaves the boolean keys as they were. Each line opens its own editor and commits on its own,
     * giving 42 separate synchronous writes. A failure part way through leaves earlier keys
     * written and later ones not.
     */
    public final void saveToPreferences(Activity currentActivity) {
        SharedPreferences demoPreferences = currentActivity.getSharedPreferences("show_demo",
                Activity.MODE_PRIVATE);
        // true is stored as 3 and false as 0; the constructor turns the int back into a boolean by
        // comparing it with zero.
        demoPreferences.edit().putInt("demo_phone_rotate_new", demoPhoneRotate ? 3 : 0).commit();

        // The remaining demo flags follow, one commit each. The boolean result of commit is
        // ignored, so a failed write passes silently.
        demoPreferences.edit().putBoolean("demo_report", demoReport).commit();
        demoPreferences.edit().putBoolean("demo_course_content", demoCourseContent).commit();
        demoPreferences.edit().putBoolean("demo_improve_course", demoImproveCourse).commit();
        demoPreferences.edit().putBoolean("demo_leave_course", demoLeaveCourse).commit();
        demoPreferences.edit().putBoolean("demo_contacts", demoContacts).commit();
        demoPreferences.edit().putBoolean("demo_write_up", demoWriteUp).commit();
        demoPreferences.edit().putBoolean("demo_forum_rules", demoForumRules).commit();
        demoPreferences.edit().putBoolean("demo_search_content", demoSearchContent).commit();
        demoPreferences.edit().putBoolean("demo_search_course", demoSearchCourse).commit();
        // Search test is written before search people, the reverse of the read order; since each
        // key is independent, the order has no effect.
        demoPreferences.edit().putBoolean("demo_search_test", demoSearchTest).commit();
        demoPreferences.edit().putBoolean("demo_search_people", demoSearchPeople).commit();
        demoPreferences.edit().putBoolean("demo_sub_course", demoSubCourse).commit();
        demoPreferences.edit().putBoolean("demo_subcourse_all", demoSubCourseAll).commit();
        demoPreferences.edit().putBoolean("demo_subcourse_docs", demoSubCourseDocs).commit();
        demoPreferences.edit().putBoolean("demo_subcourse_tests", demoSubCourseTests).commit();
        demoPreferences.edit().putBoolean("demo_subcourse_video", demoSubCourseVideo).commit();
        demoPreferences.edit().putBoolean("demo_answer", demoAnswer).commit();
        demoPreferences.edit().putBoolean("demo_upvote", demoUpvote).commit();
        demoPreferences.edit().putBoolean("demo_invite", demoInvite).commit();
        demoPreferences.edit().putBoolean("demo_study_group", demoStudyGroup).commit();
        demoPreferences.edit().putBoolean("demo_recently_viewed", demoRecentlyViewed).commit();
        demoPreferences.edit().putBoolean("demo_enrolled_courses", demoEnrolledCourses).commit();
        demoPreferences.edit().putBoolean("demo_recommended_courses", demoRecommendedCourses).commit();
        demoPreferences.edit().putBoolean("demo_trending_tests", demoTrendingTests).commit();
        demoPreferences.edit().putBoolean("demo_recent_content", demoRecentContent).commit();
        demoPreferences.edit().putBoolean("demo_leave_learn", demoLeaveLearn).commit();
        demoPreferences.edit().putBoolean("demo_dynamic_test", demoDynamicTest).commit();
        demoPreferences.edit().putBoolean("demo_contact_chat", demoContactChat).commit();
        demoPreferences.edit().putBoolean("demo_learn_tab", demoLearnTab).commit();
        demoPreferences.edit().putBoolean("demo_discuss_tab", demoDiscussTab).commit();
        demoPreferences.edit().putBoolean("demo_profile_tab", demoProfileTab).commit();
        demoPreferences.edit().putBoolean("demo_have_doubt", demoHaveDoubt).commit();

        // Must be the same default file the constructor read these flags from. Here it is reached
        // through an Activity, while the constructor takes an h.
        SharedPreferences userActivationPref = PreferenceManager.getDefaultSharedPreferences(currentActivity);
        userActivationPref.edit().putBoolean("user_activation_read_doc", userActivationReadDoc).commit();
        userActivationPref.edit().putBoolean("user_activation_attempt_test", userActivationAttemptTest).commit();
        userActivationPref.edit().putBoolean("user_activation_watch_video", userActivationWatchVideo).commit();
        userActivationPref.edit().putBoolean("user_activation_dynamic_test", userActivationDynamicTest).commit();
        userActivationPref.edit().putBoolean("user_activation_explore_course", userActivationExploreCourse).commit();
        userActivationPref.edit().putBoolean("user_activation_course", userActivationCourse).commit();
        userActivationPref.edit().putBoolean("USER_ACTIVATION_COMPLETE_NEW", userActivationComplete).commit();
        userActivationPref.edit().putBoolean("pref_has_opened_edit_profile", hasOpenedEditProfile).commit();

        // Only the rating opt-out is written to "apprater".
        SharedPreferences appRaterPref = currentActivity.getSharedPreferences("apprater", Activity.MODE_PRIVATE);
        appRaterPref.edit().putBoolean("dontaskagain", dontAskRating).commit();
    }

    /**
     * Static and stateless: it writes straight to the stores, so an existing DemoPreferences
     * instance keeps its old values, and a later saveToPreferences on it would overwrite these
     * settings. It accepts any Context, not only an Activity.
     */
    public static void enableAllDemos(Context currentActivity) {
        SharedPreferences demoPreferences = currentActivity.getSharedPreferences("show_demo",
                Activity.MODE_PRIVATE);
        // 3 is the same value saveToPreferences writes for a true demoPhoneRotate, so a later
        // constructor reads the flag as true.
        demoPreferences.edit().putInt("demo_phone_rotate_new", 3).commit();

        // Every "show_demo" boolean key is set to true, one commit each; if one commit fails, the
        // rest still run.
        demoPreferences.edit().putBoolean("demo_report", true).commit();
        demoPreferences.edit().putBoolean("demo_course_content", true).commit();
        demoPreferences.edit().putBoolean("demo_improve_course", true).commit();
        demoPreferences.edit().putBoolean("demo_leave_course", true).commit();
        demoPreferences.edit().putBoolean("demo_contacts", true).commit();
        demoPreferences.edit().putBoolean("demo_write_up", true).commit();
        demoPreferences.edit().putBoolean("demo_forum_rules", true).commit();
        demoPreferences.edit().putBoolean("demo_search_content", true).commit();
        demoPreferences.edit().putBoolean("demo_search_course", true).commit();
        demoPreferences.edit().putBoolean("demo_search_test", true).commit();
        demoPreferences.edit().putBoolean("demo_search_people", true).commit();
        demoPreferences.edit().putBoolean("demo_sub_course", true).commit();
        demoPreferences.edit().putBoolean("demo_subcourse_all", true).commit();
        demoPreferences.edit().putBoolean("demo_subcourse_docs", true).commit();
        demoPreferences.edit().putBoolean("demo_subcourse_tests", true).commit();
        demoPreferences.edit().putBoolean("demo_subcourse_video", true).commit();
        demoPreferences.edit().putBoolean("demo_answer", true).commit();
        demoPreferences.edit().putBoolean("demo_upvote", true).commit();
        demoPreferences.edit().putBoolean("demo_invite", true).commit();
        demoPreferences.edit().putBoolean("demo_study_group", true).commit();
        demoPreferences.edit().putBoolean("demo_recently_viewed", true).commit();
        demoPreferences.edit().putBoolean("demo_enrolled_courses", true).commit();
        demoPreferences.edit().putBoolean("demo_recommended_courses", true).commit();
        demoPreferences.edit().putBoolean("demo_trending_tests", true).commit();
        demoPreferences.edit().putBoolean("demo_recent_content", true).commit();
        demoPreferences.edit().putBoolean("demo_leave_learn", true).commit();
        demoPreferences.edit().putBoolean("demo_dynamic_test", true).commit();
        demoPreferences.edit().putBoolean("demo_contact_chat", true).commit();
        demoPreferences.edit().putBoolean("demo_learn_tab", true).commit();
        demoPreferences.edit().putBoolean("demo_discuss_tab", true).commit();
        demoPreferences.edit().putBoolean("demo_profile_tab", true).commit();
        demoPreferences.edit().putBoolean("demo_have_doubt", true).commit();

        // The rating opt-out is also forced to true here, while the activation flags in the
        // default file are left untouched.
        SharedPreferences appRaterPref = currentActivity.getSharedPreferences("apprater", Activity.MODE_PRIVATE);
        appRaterPref.edit().putBoolean("dontaskagain", true).commit();
    }

    /**
     * Setters only change the in-memory field. Nothing reaches preferences until saveToPreferences
     * runs, though a later Gson serialization sees the new value.
     */
    public final void setDemoReport(boolean demoReport) {
        this.demoReport = demoReport;
    }

    /**
     * Changes the boolean only; saveToPreferences derives the stored int from it, 3 for true and 0
     * for false.
     */
    public final void setDemoPhoneRotate(boolean demoPhoneRotate) {
        this.demoPhoneRotate = demoPhoneRotate;
    }

    public final void setDemoCourseContent(boolean demoCourseContent) {
        this.demoCourseContent = demoCourseContent;
    }

    public final void setDemoImproveCourse(boolean demoImproveCourse) {
        this.demoImproveCourse = demoImproveCourse;
    }

    public final void setDemoLeaveCourse(boolean demoLeaveCourse) {
        this.demoLeaveCourse = demoLeaveCourse;
    }

    public final void setDemoContacts(boolean demoContacts) {
        this.demoContacts = demoContacts;
    }

    public final void setDemoWriteUp(boolean demoWriteUp) {
        this.demoWriteUp = demoWriteUp;
    }

    public final void setDemoForumRules(boolean demoForumRules) {
        this.demoForumRules = demoForumRules;
    }

    public final void setDemoSearchContent(boolean demoSearchContent) {
        this.demoSearchContent = demoSearchContent;
    }

    public final void setDemoSearchCourse(boolean demoSearchCourse) {
        this.demoSearchCourse = demoSearchCourse;
    }

    public final void setDemoSearchPeople(boolean demoSearchPeople) {
        this.demoSearchPeople = demoSearchPeople;
    }

    public final void setDemoSearchTest(boolean demoSearchTest) {
        this.demoSearchTest = demoSearchTest;
    }

    public final void setDemoSubCourse(boolean demoSubCourse) {
        this.demoSubCourse = demoSubCourse;
    }

    public final void setDemoSubCourseAll(boolean demoSubCourseAll) {
        this.demoSubCourseAll = demoSubCourseAll;
    }

    public final void setDemoSubCourseDocs(boolean demoSubCourseDocs) {
        this.demoSubCourseDocs = demoSubCourseDocs;
    }

    public final void setDemoSubCourseTests(boolean demoSubCourseTests) {
        this.demoSubCourseTests = demoSubCourseTests;
    }

    public final void setDemoSubCourseVideo(boolean demoSubCourseVideo) {
        this.demoSubCourseVideo = demoSubCourseVideo;
    }

    public final void setDemoAnswer(boolean demoAnswer) {
        this.demoAnswer = demoAnswer;
    }

    public final void setDemoUpvote(boolean demoUpvote) {
        this.demoUpvote = demoUpvote;
    }

    public final void setDemoInvite(boolean demoInvite) {
        this.demoInvite = demoInvite;
    }

    public final void setDemoStudyGroup(boolean demoStudyGroup) {
        this.demoStudyGroup = demoStudyGroup;
    }

    public final void setDemoRecentlyViewed(boolean demoRecentlyViewed) {
        this.demoRecentlyViewed = demoRecentlyViewed;
    }

    public final void setDemoEnrolledCourses(boolean demoEnrolledCourses) {
        this.demoEnrolledCourses = demoEnrolledCourses;
    }

    public final void setDemoRecommendedCourses(boolean demoRecommendedCourses) {
        this.demoRecommendedCourses = demoRecommendedCourses;
    }

    public final void setDemoTrendingTests(boolean demoTrendingTests) {
        this.demoTrendingTests = demoTrendingTests;
    }

    public final void setDemoRecentContent(boolean demoRecentContent) {
        this.demoRecentContent = demoRecentContent;
    }

    public final void setDemoLeaveLearn(boolean demoLeaveLearn) {
        this.demoLeaveLearn = demoLeaveLearn;
    }

    public final void setDemoDynamicTest(boolean demoDynamicTest) {
        this.demoDynamicTest = demoDynamicTest;
    }

    public final void setDemoContactChat(boolean demoContactChat) {
        this.demoContactChat = demoContactChat;
    }

    public final void setDemoLearnTab(boolean demoLearnTab) {
        this.demoLearnTab = demoLearnTab;
    }

    public final void setDemoDiscussTab(boolean demoDiscussTab) {
        this.demoDiscussTab = demoDiscussTab;
    }

    public final void setDemoProfileTab(boolean demoProfileTab) {
        this.demoProfileTab = demoProfileTab;
    }

    public final void setDemoHaveDoubt(boolean demoHaveDoubt) {
        this.demoHaveDoubt = demoHaveDoubt;
    }

    /**
     * Activation setters reach the default preference file on save, not "show_demo".
     */
    public final void setUserActivationReadDoc(boolean userActivationReadDoc) {
        this.userActivationReadDoc = userActivationReadDoc;
    }

    public final void setUserActivationAttemptTest(boolean userActivationAttemptTest) {
        this.userActivationAttemptTest = userActivationAttemptTest;
    }

    public final void setUserActivationWatchVideo(boolean userActivationWatchVideo) {
        this.userActivationWatchVideo = userActivationWatchVideo;
    }

    public final void setUserActivationDynamicTest(boolean userActivationDynamicTest) {
        this.userActivationDynamicTest = userActivationDynamicTest;
    }

    public final void setUserActivationExploreCourse(boolean userActivationExploreCourse) {
        this.userActivationExploreCourse = userActivationExploreCourse;
    }

    public final void setUserActivationCourse(boolean userActivationCourse) {
        this.userActivationCourse = userActivationCourse;
    }

    /**
     * Saved under "USER_ACTIVATION_COMPLETE_NEW"; enableAllDemos never sets this key.
     */
    public final void setUserActivationComplete(boolean userActivationComplete) {
        this.userActivationComplete = userActivationComplete;
    }

    public final void setHasOpenedEditProfile(boolean hasOpenedEditProfile) {
        this.hasOpenedEditProfile = hasOpenedEditProfile;
    }

    /**
     * Saved to the "apprater" file; enableAllDemos forces this key to true regardless of the value
     * held here.
     */
    public final void setDontAskRating(boolean dontAskRating) {
        this.dontAskRating = dontAskRating;
    }
}
