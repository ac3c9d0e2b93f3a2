/*
 * Turns a list of streak days into hours studied per day, then builds or refreshes the study list.
 * onNext fills the activity's idIndexMap, keyed by short-format date, with whole hours capped at
 * 10. onComplete and onError then either notify the existing adapter after a paging load or create
 * a new StudyParentAdapter.
 */
package com.valmerix.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.StudyParentAdapter;
import com.valmerix.datamodels.StreakDay;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class StudyObserver implements Observer {
    public final StudyActivity activity;

    public StudyObserver(StudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        ArrayList data = (ArrayList) o;
        if (data != null) {
            for (StreakDay model : (ArrayList<StreakDay>) data) {
                String inputDateString = model.getDate();
                // If parsing fails, the current time stays in place, so that entry is keyed under
                // today's date.
                Date inputDate = new Date();
                try {
                    inputDate = activity.isoDateFormat.parse(inputDateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String outputDateString = activity.shortDateFormat.format(inputDate);
                String spentMinutes = model.getTimeSpent();

                int spentHours = 0;
                if(!TextUtils.isEmpty(spentMinutes)){
                    // Integer division drops leftover minutes, and the cap limits the result:
                    // "135" gives 2, "720" gives 12 and then 10, and an empty value gives 0. A
                    // non-numeric value makes parseInt throw.
                    spentHours = Integer.parseInt(spentMinutes) / 60;
                }
                if(spentHours > 10){
                    spentHours = 10;
                }
                // Two days that format to the same short date share one key, and the later entry
                // wins.
                activity.idIndexMap.put(outputDateString,spentHours);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // StudyScrollListener sets loading for a page fetch, so the existing adapter only needs
        // notifying before the flag is cleared.
        if (activity.loading) {
            if (activity.adapter != null)
                activity.adapter.notifyDataSetChanged();

            activity.loading = false;
        } else {
            activity.adapter = new StudyParentAdapter(activity, activity.items,
                    activity.idIndexMap, activity.analytics, activity.hasMore);
            // PREVENT_WHEN_EMPTY holds back restoring the scroll state until the adapter has
            // items.
            activity.adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
            activity.adapter.notifyDataSetChanged();
            activity.binding.recyclerView.setAdapter(activity.adapter);
        }
    }

    @Override
    public void onComplete() {
        if (activity.loading) {
            if (activity.adapter != null)
                activity.adapter.notifyDataSetChanged();

            activity.loading = false;
        } else {
            activity.adapter = new StudyParentAdapter(activity, activity.items,
                    activity.idIndexMap, activity.analytics, activity.hasMore);
            activity.adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
            activity.adapter.notifyDataSetChanged();
            activity.binding.recyclerView.setAdapter(activity.adapter);
        }
    }
}
