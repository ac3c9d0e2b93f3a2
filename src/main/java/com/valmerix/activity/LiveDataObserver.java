/*
 * Serves two LiveData consumers, chosen by kind. Kind 0 copies a non-empty string list into a
 * SubCourseActivity's stringList; any other kind shows analytics counts on an AnalysisFragment.
 * The target is cast to match the kind, so a mismatched target and kind throws ClassCastException.
 */
package com.valmerix.activity;

import com.valmerix.Course.SubCourseActivity;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.UserAnalyticsCounts;
import com.valmerix.fragment.AnalysisFragment;

import java.util.ArrayList;

public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Object target;

    public LiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                ArrayList<String> strings = (ArrayList) value;
                // A null or empty list is ignored, so the previous contents stay instead of being
                // cleared.
                if (strings != null && strings.size() != 0) {
                    SubCourseActivity subCourseActivity = (SubCourseActivity) this.target;
                    subCourseActivity.stringList.clear();
                    ArrayList<String> stringList = subCourseActivity.stringList;
                    stringList.addAll(strings);
                    stringList.size();
                    return;
                }
                return;
            default:
                UserAnalyticsCounts userAnalyticsCounts = (UserAnalyticsCounts) value;
                AnalysisFragment analysisFragment = (AnalysisFragment) this.target;
                // Skips the update when the fragment is not attached or the value is null.
                if (analysisFragment.isAdded() && userAnalyticsCounts != null) {
                    AnalysisFragment.showAnalyticsCounts(analysisFragment, userAnalyticsCounts);
                    return;
                }
                return;
        }
    }
}
