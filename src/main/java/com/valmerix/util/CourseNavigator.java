package com.valmerix.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.valmerix.Course.CourseActivity;
import com.valmerix.activity.GroupChatActivity;
import com.valmerix.activity.NewProfileActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.QuestionActivity;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.activity.WebViewActivity;

/**
 * Opens the app's screens from anywhere: courses, tests, questions, profiles, classes and web
 * pages, with the extras those screens read. Ids are taken in whatever form the caller holds them.
 */
public final class CourseNavigator {
    private CourseNavigator() {
    }

    // ---- courses ----

    public static void openCourse(Context context, Object courseId) {
        startCourse(context, courseId, null, null, null);
    }

    public static void openCourse(Context context, Object courseId, Object title, Object source) {
        startCourse(context, courseId, null, title, null);
    }

    public static void openCourse(Context context, Object courseId, Object image, Object title, Object courseType) {
        startCourse(context, courseId, image, title, courseType);
    }

    /** Reopens a course with its bundle; subject and slug name the course's page. */
    public static void openCourse(Context context, Object courseId, Object subject, Object slug, int bundleId,
                                  boolean isFirstLoad) {
        Intent intent = courseIntent(context, courseId, null, subject, null);
        intent.putExtra("bundleId", bundleId);
        intent.putExtra("slug", text(slug));
        intent.putExtra("isFirstLoad", isFirstLoad);
        start(context, intent);
    }

    /** A test of a course, given as (quiz id, course id, source type, source id). */
    public static void openCourse(Context context, Object quizId, Object courseId, int sourceType, String sourceId) {
        openTest(context, quizId, "", courseId, "", -1, sourceType, sourceId);
    }

    /** A test of a sub-course, given as (sub-course id, screen, quiz id, course id). */
    public static void openCourse(Object subCourseId, Activity activity, Object quizId, Object courseId) {
        Intent intent = testIntent(activity, quizId, "", courseId);
        intent.putExtra("subCourseId", text(subCourseId));
        start(activity, intent);
    }

    public static void open(Context context, Object courseId) {
        openCourse(context, courseId);
    }

    public static void open(Context context, Object courseId, Object image, Object title, Object isPaid) {
        startCourse(context, courseId, image, title, isPaid);
    }

    public static void openCourseDetails(Context context, Object courseId, Object image, Object title, Object flag) {
        startCourse(context, courseId, image, title, flag);
    }

    /** A course reached from a link; the link goes along as the screen's source. */
    public static void openCourseDetail(Context context, Object courseId, Object title, Object url) {
        Intent intent = courseIntent(context, courseId, null, title, null);
        intent.putExtra("sourceUrl", text(url));
        start(context, intent);
    }

    /** The "about this course" text: a link opens in the web screen, other text in a dialog. */
    public static void openAboutCourse(Context context, String about) {
        if (TextUtils.isEmpty(about)) {
            return;
        }
        String trimmed = about.trim();
        if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) {
            openUrl(context, trimmed, false);
        } else if (context instanceof Activity) {
            new AlertDialog.Builder(context)
                    .setMessage(Html.fromHtml(trimmed, Html.FROM_HTML_MODE_COMPACT))
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    /** The plans screen, opened to unlock a course's certificate. */
    public static void openCertificateUnlock(Context context, Object courseId, String catId, String catName,
                                             int bundleId, boolean isInfinity) {
        Bundle bundle = new Bundle();
        bundle.putString("courseId", text(courseId));
        bundle.putString("catId", catId);
        bundle.putString("catName", catName);
        bundle.putInt("bundleId", bundleId);
        bundle.putBoolean("isInfinity", isInfinity);
        bundle.putString("source", "Certificate");
        bundle.putString("id", "cid=" + text(courseId));
        Intent intent = new Intent(context, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        start(context, intent);
    }

    // ---- tests ----

    public static void openTest(Context context, Object quizId, Object quizGuid, Object courseId) {
        start(context, testIntent(context, quizId, quizGuid, courseId));
    }

    /** A test given as (quiz id, screen, test name, course id). */
    public static void openTest(Object quizId, Activity activity, Object testName, Object courseId) {
        start(activity, testIntent(activity, quizId, "", courseId));
    }

    /** A test given as (test type, screen, test id, title). */
    public static void openTest(int type, Activity activity, Object testId, Object title) {
        start(activity, testIntent(activity, testId, "", ""));
    }

    /** A test given as (quiz id, name or guid, source type, source id). */
    public static void openTest(Context context, Object quizId, Object name, int sourceType, String sourceId) {
        Intent intent = testIntent(context, quizId, "", "");
        intent.putExtra("sourceType", sourceType);
        intent.putExtra("sourceId", sourceId);
        start(context, intent);
    }

    /**
     * A test inside a list of contents: the list (JSON) and the test's position in it let the test
     * screen go on to the next content.
     */
    public static void openTest(Context context, Object quizId, Object quizGuid, Object courseId, String contentsJson,
                                int position, int sourceType, String sourceId) {
        Intent intent = testIntent(context, quizId, quizGuid, courseId);
        if (!TextUtils.isEmpty(contentsJson)) {
            intent.putExtra("docsVideosList", contentsJson);
        }
        intent.putExtra("position", position);
        intent.putExtra("sourceType", sourceType);
        intent.putExtra("sourceId", sourceId);
        start(context, intent);
    }

    public static void openContent(Context context, Object quizId, Object quizGuid, Object courseId, String contentsJson,
                                   int position, int sourceType, String sourceId) {
        openTest(context, quizId, quizGuid, courseId, contentsJson, position, sourceType, sourceId);
    }

    public static void openQuizActivity(Context context, Object quizId, Object quizGuid, Object courseId,
                                        String contentsJson, int position, int sourceType, String sourceId) {
        openTest(context, quizId, quizGuid, courseId, contentsJson, position, sourceType, sourceId);
    }

    public static void startQuiz(Context context, Object quizId, Object quizGuid, Object courseId, String contentsJson,
                                 int position, int sourceType, String sourceId) {
        openTest(context, quizId, quizGuid, courseId, contentsJson, position, sourceType, sourceId);
    }

    public static void openQuiz(Context context, Object quizId, Object quizGuid, Object courseId) {
        openTest(context, quizId, quizGuid, courseId);
    }

    public static void openQuiz(Context context, Object quizId, Object name, int sourceType, String sourceId) {
        openTest(context, quizId, name, sourceType, sourceId);
    }

    // ---- people, questions and classes ----

    /** A user's profile: the first commit's profile screen, its follow button, counts and tabs. */
    public static void openUserProfile(Context context, Object userId) {
        if (userId == null || TextUtils.isEmpty(text(userId))) {
            return;
        }
        Intent intent = new Intent(context, NewProfileActivity.class);
        intent.putExtra("user_id", text(userId));
        start(context, intent);
    }

    public static void openProfile(Context context, Object userId) {
        openUserProfile(context, userId);
    }

    /** A forum question; openAnswer opens the answer editor on arrival. */
    public static void openQuestion(Context context, Object questionId, boolean openAnswer) {
        Intent intent = new Intent(context, QuestionActivity.class);
        intent.putExtra("forum_id", text(questionId));
        intent.putExtra("OpenAnswerDialog", openAnswer);
        start(context, intent);
    }

    /** A class's group chat. */
    public static void openClass(Context context, String name, String inviteCode, String classId) {
        Intent intent = new Intent(context, GroupChatActivity.class);
        intent.putExtra("chat_group_id", classId);
        intent.putExtra("chat_group_name", name);
        start(context, intent);
    }

    // ---- links and text ----

    /** A web page: in the app's web screen, or in another app when external is true. */
    public static void openUrl(Context context, String url, boolean external) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent;
        if (external) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else {
            intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", url);
        }
        start(context, intent);
    }

    public static void navigate(Context context, String url, boolean external) {
        openUrl(context, url, external);
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || text == null) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
    }

    public static void shareText(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        start(context, Intent.createChooser(intent, "Share using"));
    }

    // ---- helpers ----

    private static void startCourse(Context context, Object courseId, Object image, Object title, Object courseType) {
        start(context, courseIntent(context, courseId, image, title, courseType));
    }

    private static Intent courseIntent(Context context, Object courseId, Object image, Object title, Object courseType) {
        Intent intent = new Intent(context, CourseActivity.class);
        intent.putExtra("courseId", text(courseId));
        if (image != null) {
            intent.putExtra("IMAGE", text(image));
        }
        if (title != null) {
            intent.putExtra("TITLE", text(title));
        }
        if (courseType instanceof Boolean) {
            intent.putExtra("COURSETYPE", (Boolean) courseType);
        } else if (courseType != null) {
            intent.putExtra("COURSETYPE", "1".equals(text(courseType)));
        }
        return intent;
    }

    private static Intent testIntent(Context context, Object quizId, Object quizGuid, Object courseId) {
        Intent intent = new Intent(context, TestInstructionsActivity.class);
        intent.putExtra("quizId", text(quizId));
        intent.putExtra("quizGuid", text(quizGuid));
        intent.putExtra("courseId", text(courseId));
        return intent;
    }

    private static void start(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app can open this", Toast.LENGTH_SHORT).show();
        }
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
