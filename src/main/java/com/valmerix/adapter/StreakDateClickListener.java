/*
 * Click handler for one day in the streak calendar. On a tap it logs an analytics event with no
 * parameters and opens StudyActivity for that day, using the adapter's context.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.StudyActivity;
import com.valmerix.datamodels.StreakDay;

public final class StreakDateClickListener implements View.OnClickListener {

	public final StreakCalendarAdapter adapter;
	public final StreakDay day;

	public StreakDateClickListener(StreakCalendarAdapter adapter, StreakDay day) {
		this.adapter = adapter;
		this.day = day;
	}

	@Override
	public void onClick(View v) {
		StreakCalendarAdapter adapter = this.adapter;
		StreakDay day = this.day;

		adapter.firebaseAnalytics.logEvent("StreakScr_calender_click", null);
		Intent intent = new Intent(adapter.context, StudyActivity.class);
		Bundle bundle = new Bundle();
		// Start and end dates are both the clicked day, so StudyActivity gets a single-day range
		// together with that day's read time.
		bundle.putString("sdate", day.getDate());
		bundle.putString("edate", day.getDate());
		bundle.putString("read_time", day.getReadTime());
		intent.putExtras(bundle);
		adapter.context.startActivity(intent);
	}
}
