package com.valmerix.adapter;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.TestActivity;

/**
 * Opens the practice test of one chapter of the unattempted list and counts the opening.
 */
public final class PracticeClickListener implements View.OnClickListener {
    public final UnattemptedChapterAdapter adapter;
    public final int[] openCount;
    public final int position;

    public PracticeClickListener(UnattemptedChapterAdapter adapter, int[] openCount, int position) {
        this.adapter = adapter;
        this.openCount = openCount;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        openCount[0]++;
        adapter.preferences.edit().putInt("practiceOpenCount", openCount[0]).apply();
        Intent intent = new Intent(adapter.activity, TestActivity.class);
        intent.putExtra("ChapterNamePracticeTest", adapter.chapterNames.get(position));
        intent.putExtra("isFromPracticeTest", true);
        adapter.activity.startActivity(intent);
    }
}
