/*
 * On a tap, asks the StudyActivity that owns the adapter to reload study data for one history
 * item. The adapter's context must be a StudyActivity, or the cast fails.
 */
package com.valmerix.adapter;

import android.view.View;

import com.valmerix.activity.StudyActivity;
import com.valmerix.datamodels.StudyHistoryItem;

import java.util.List;

public final class StudyItemClickListener implements View.OnClickListener {
    public final StudyParentAdapter owner;
    public final int position;

    public StudyItemClickListener(StudyParentAdapter studyParentAdapter, int i) {
        this.owner = studyParentAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        StudyParentAdapter studyParentAdapter = this.owner;
        StudyActivity studyActivity = (StudyActivity) studyParentAdapter.context;
        List<StudyHistoryItem> list = studyParentAdapter.items;
        int i = this.position;
        // Sends the item's index plus one together with the list position; an item with index 0
        // sends 1.
        studyActivity.refreshStudyData(list.get(i).getIndex() + 1, i);
    }
}
