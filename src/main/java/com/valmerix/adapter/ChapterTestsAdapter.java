package com.valmerix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.Test;
import com.valmerix.model.ChapterModel;
import com.valmerix.util.CourseNavigator;

import java.util.List;
import java.util.Map;

/**
 * Chapters of a course with their practice tests: each row names the chapter and how many tests
 * it has. A tap starts the chapter's first test not yet attempted (or its first test); a paid test
 * without a subscription opens the course's plans instead.
 */
public final class ChapterTestsAdapter extends RowAdapter {
    public final Context context;
    public final Map<String, ? extends List<Test>> testsByChapter;
    public final List<?> chapterIds;
    public final List<?> chapters;
    public final String courseId;
    public final Object bundleId;
    public final boolean isSubscribed;

    public ChapterTestsAdapter(Context context, Map<String, ? extends List<Test>> testsByChapter, List<?> chapterIds,
                           List<?> chapters, String courseId, Object bundleId, boolean isSubscribed) {
        this.context = context;
        this.testsByChapter = testsByChapter;
        this.chapterIds = chapterIds;
        this.chapters = chapters;
        this.courseId = courseId;
        this.bundleId = bundleId;
        this.isSubscribed = isSubscribed;
    }

    /** Rows by chapter id (with testsByChapter), or else the chapters given with their tests. */
    @Override
    protected List<?> rows() {
        return chapterIds != null && !chapterIds.isEmpty() ? chapterIds : chapters;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        List<Test> tests;
        String title;
        if (chapterIds != null && !chapterIds.isEmpty()) {
            String chapterId = String.valueOf(chapterIds.get(position));
            tests = testsByChapter == null ? null : testsByChapter.get(chapterId);
            title = chapterId;
            if (tests != null && !tests.isEmpty() && !TextUtils.isEmpty(tests.get(0).getChapterName())) {
                title = tests.get(0).getChapterName();
            }
        } else {
            ChapterModel chapter = (ChapterModel) chapters.get(position);
            tests = chapter.getTests();
            title = chapter.getTitle();
        }
        int count = tests == null ? 0 : tests.size();
        holder.bind(title, count + (count == 1 ? " Test" : " Tests"));
        holder.image(null);
        holder.action(count == 0 ? null : "Practice");
        holder.itemView.setOnClickListener(v -> {
            if (tests != null && !tests.isEmpty()) {
                start(pick(tests));
            }
        });
    }

    private static Test pick(List<Test> tests) {
        for (Test test : tests) {
            if (!test.isAttempted()) {
                return test;
            }
        }
        return tests.get(0);
    }

    private void start(Test test) {
        String course = TextUtils.isEmpty(courseId) ? test.getCourseId() : courseId;
        if ((test.isPaid() || test.isLocked()) && !isSubscribed) {
            Bundle bundle = new Bundle();
            bundle.putString("courseId", course);
            bundle.putString("source", "Practice");
            bundle.putInt("bundleId", bundleId instanceof Number ? ((Number) bundleId).intValue() : parseInt(String.valueOf(bundleId)));
            context.startActivity(new Intent(context, PaymentBaseActivity.class).putExtras(bundle));
            return;
        }
        CourseNavigator.openTest(context, test.getQuizId(), test.getQuizGuid(), course);
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
