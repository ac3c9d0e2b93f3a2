package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.StudyActivity;
import com.valmerix.databinding.StudyParentBinding;
import com.valmerix.datamodels.StudyHistoryItem;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for the study history list: one card per StudyHistoryItem, each card holding a nested
 * list of that period's study items.
 */
public final class StudyParentAdapter extends RecyclerView.Adapter {
	public final Context context;
	public final List<StudyHistoryItem> items;

	public final SharedPreferences prefs;
	public final HashMap<String, Integer> unreadCounts;
	public final SimpleDateFormat dateFormat;
	public final FirebaseAnalytics firebaseAnalytics;

	public boolean showLastFooter = false;

	public StudyParentAdapter(StudyActivity context, ArrayList items, HashMap<String, Integer> unreadCounts, FirebaseAnalytics firebaseAnalytics, boolean showLastFooter) {
		this.context = context;
		this.items = items;
		// Shared display format for card dates; the "dd MMM" pattern in Locale.US gives text like
		// "05 Mar" regardless of device language.
		dateFormat = new SimpleDateFormat("dd MMM", Locale.US);
		this.unreadCounts = unreadCounts;
		this.firebaseAnalytics = firebaseAnalytics;
		this.showLastFooter = showLastFooter;
		this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
		View rootView = LayoutInflater.from(context).inflate(R.layout.item_studyparent, parent, false);
		CardView rootCard = (CardView) rootView;
		// Every child view is looked up by id; the first missing one is reported by its resource name
		int id = R.id.cvViewMore1;
		missingId: {
			CardView cvViewMore1 = ViewBindings.findChildViewById(rootView, id);
			if (cvViewMore1 == null) break missingId;
			id = R.id.llContentCount;
			if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
			id = R.id.llDocuments;
			LinearLayout llDocuments = ViewBindings.findChildViewById(rootView, id);
			if (llDocuments == null) break missingId;
			id = R.id.llSubCourses;
			if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
			id = R.id.llTests;
			LinearLayout llTests = ViewBindings.findChildViewById(rootView, id);
			if (llTests == null) break missingId;
			id = R.id.llVideos;
			LinearLayout llVideos = ViewBindings.findChildViewById(rootView, id);
			if (llVideos == null) break missingId;
			id = R.id.lrMainItemView;
			if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
			id = R.id.lrNoaActivity;
			LinearLayout lrNoaActivity = ViewBindings.findChildViewById(rootView, id);
			if (lrNoaActivity == null) break missingId;
			id = R.id.lrStreakDetail;
			LinearLayout lrStreakDetail = ViewBindings.findChildViewById(rootView, id);
			if (lrStreakDetail == null) break missingId;
			id = R.id.rlDates;
			if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
			id = R.id.rlMainItem;
			RelativeLayout rlMainItem = ViewBindings.findChildViewById(rootView, id);
			if (rlMainItem == null) break missingId;
			id = R.id.rlNoMoreActivities;
			RelativeLayout rlNoMoreActivities = ViewBindings.findChildViewById(rootView, id);
			if (rlNoMoreActivities == null) break missingId;
			id = R.id.rvChildStudy;
			RecyclerView rvChildStudy = ViewBindings.findChildViewById(rootView, id);
			if (rvChildStudy == null) break missingId;
			id = R.id.tvContentCount;
			TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
			if (tvContentCount == null) break missingId;
			id = R.id.tvDate;
			TextView tvDate = ViewBindings.findChildViewById(rootView, id);
			if (tvDate == null) break missingId;
			id = R.id.tvDay;
			TextView tvDay = ViewBindings.findChildViewById(rootView, id);
			if (tvDay == null) break missingId;
			id = R.id.tvDocCount;
			TextView tvDocCount = ViewBindings.findChildViewById(rootView, id);
			if (tvDocCount == null) break missingId;
			id = R.id.tvLabelDocuments;
			TextView tvLabelDocuments = ViewBindings.findChildViewById(rootView, id);
			if (tvLabelDocuments == null) break missingId;
			id = R.id.tvLabelSubCourses;
			if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
			id = R.id.tvLabelTests;
			TextView tvLabelTests = ViewBindings.findChildViewById(rootView, id);
			if (tvLabelTests == null) break missingId;
			id = R.id.tvLabelVideos;
			TextView tvLabelVideos = ViewBindings.findChildViewById(rootView, id);
			if (tvLabelVideos == null) break missingId;
			id = R.id.tvNoactivity;
			if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
			id = R.id.tvStartLearning;
			TextView tvStartLearning = ViewBindings.findChildViewById(rootView, id);
			if (tvStartLearning == null) break missingId;
			id = R.id.tvStrk;
			TextView tvStrk = ViewBindings.findChildViewById(rootView, id);
			if (tvStrk == null) break missingId;
			id = R.id.tvSubCourses;
			if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
			id = R.id.tvTstCount;
			TextView tvTstCount = ViewBindings.findChildViewById(rootView, id);
			if (tvTstCount == null) break missingId;
			id = R.id.tvVidCount;
			TextView tvVidCount = ViewBindings.findChildViewById(rootView, id);
			if (tvVidCount == null) break missingId;
			id = R.id.tvViewMore1;
			if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
			id = R.id.vSeparator;
			View vSeparator = ViewBindings.findChildViewById(rootView, id);
			if (vSeparator == null) break missingId;

			// Only views that are used later are handed to the binding; the others are checked for
			// presence and then dropped.
			StudyParentBinding binding = new StudyParentBinding(rootCard, rootCard, cvViewMore1, llDocuments, llTests, llVideos,
					lrNoaActivity, lrStreakDetail, rlMainItem, rlNoMoreActivities, rvChildStudy, tvContentCount, tvDate, tvDay,
					tvDocCount, tvLabelDocuments, tvLabelTests, tvLabelVideos, tvStartLearning, tvStrk, tvTstCount, tvVidCount,
					vSeparator);
			com.valmerix.adapter.StudyParentAdapter.StudyParentViewHolder viewHolder = new com.valmerix.adapter.StudyParentAdapter.StudyParentViewHolder(rootCard);
			viewHolder.binding = binding;
			return viewHolder;
		}
		// Reached only through a break, when one lookup returned null; rootView is the inflated
		// card.
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public final class StudyParentViewHolder extends RecyclerView.ViewHolder {
		public StudyParentBinding binding;

		public StudyParentViewHolder(View v) {
			super(v);
		}
	}

	/**
	 * Binds one history card: the day label, the date range, the per-type counts, the nested list
	 * and the end-of-list states.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		final com.valmerix.adapter.StudyParentAdapter.StudyParentViewHolder studyParentViewHolder = (com.valmerix.adapter.StudyParentAdapter.StudyParentViewHolder) holder;
		int adapterPosition = studyParentViewHolder.getBindingAdapterPosition();

		StudyHistoryItem item = items.get(adapterPosition);

		// If the start date fails to parse, the card falls back to the current time, so it shows
		// as "Today".
		Date dateStart = new Date();
		// Stored start and end dates use the "dd-MM-yy" pattern, e.g. "05-03-24" is shown as "05
		// Mar".
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yy", Locale.US);
		try {
			dateStart = sdf.parse(item.getStartDate());
		} catch (ParseException e) {
			e.printStackTrace();
		}

		Date date =new Date();
		String startDtString = dateFormat.format(dateStart);


		// Yesterday is found by stepping the calendar back one day, which also handles month and
		// year boundaries.
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE, -1);
		Date dateYesterday = calendar.getTime();

		// Cleared first so a recycled holder never keeps the button; only the "Today" branch shows
		// it again.
		studyParentViewHolder.binding.tvStartLearning.setVisibility(View.GONE);

		// Compared by day, month and year only, so the time of day never affects the match.
		if (date.getMonth()==(dateStart.getMonth()) && date.getDate()==(dateStart.getDate()) && date.getYear()==(dateStart.getYear())) {
			studyParentViewHolder.binding.tvDay.setVisibility(View.VISIBLE);
			studyParentViewHolder.binding.tvDay.setText("Today");
			studyParentViewHolder.binding.tvStartLearning.setVisibility(View.VISIBLE);
		}
		else if (dateYesterday.getMonth()==(dateStart.getMonth()) && dateYesterday.getDate()==(dateStart.getDate()) && dateYesterday.getYear()==(dateStart.getYear())) {
			studyParentViewHolder.binding.tvDay.setVisibility(View.VISIBLE);
			studyParentViewHolder.binding.tvDay.setText("Yesterday");
		}
		else {
			studyParentViewHolder.binding.tvDay.setVisibility(View.GONE);
		}

		studyParentViewHolder.binding.tvDate.setText(startDtString);

		// With an end date the label becomes a range, e.g. "05 Mar - 11 Mar"; if it fails to
		// parse, the start date alone is kept.
		if (item.getEndDate() != null) {
			try {
				Date dateEnd = new SimpleDateFormat("dd-MM-yy", Locale.US).parse(item.getEndDate());
				String endDtString = dateFormat.format(dateEnd);
				studyParentViewHolder.binding.tvDate.setText(startDtString + " - " + endDtString);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		if(item.getTestCount()>0) {
			studyParentViewHolder.binding.llTests.setVisibility(View.VISIBLE);
			String temp = "" + item.getTestCount();
			studyParentViewHolder.binding.tvTstCount.setText(temp);

			// The singular label is set only for a count of 1. Any other count keeps whatever
			// label the view already shows, which on a recycled holder may be the singular.
			if(item.getTestCount()==1) {
				String label = context.getResources().getString(R.string.test);
				studyParentViewHolder.binding.tvLabelTests.setText(label);
			}
		}
		else {
			studyParentViewHolder.binding.llTests.setVisibility(View.GONE);
		}

		if(item.getDocCount()>0) {
			studyParentViewHolder.binding.llDocuments.setVisibility(View.VISIBLE);
			String temp = "" + item.getDocCount();
			studyParentViewHolder.binding.tvDocCount.setText(temp);

			if(item.getDocCount()==1) {
				String label = context.getResources().getString(R.string.doc);
				studyParentViewHolder.binding.tvLabelDocuments.setText(label);
			}
		}
		else {
			studyParentViewHolder.binding.llDocuments.setVisibility(View.GONE);
		}

		if(item.getVideoCount()>0) {
			studyParentViewHolder.binding.llVideos.setVisibility(View.VISIBLE);
			String temp = "" + item.getVideoCount();
			studyParentViewHolder.binding.tvVidCount.setText(temp);

			if(item.getVideoCount()==1) {
				String label = context.getResources().getString(R.string.video);
				studyParentViewHolder.binding.tvLabelVideos.setText(label);
			}
		}
		else {
			studyParentViewHolder.binding.llVideos.setVisibility(View.GONE);
		}
		// Hides the divider under the last card unless a footer follows it. Nothing makes it
		// visible again, so a recycled holder keeps it hidden.
		if(!showLastFooter && adapterPosition==items.size()-1)
			studyParentViewHolder.binding.vSeparator.setVisibility(View.GONE);

		// Each bind creates a new vertical layout manager and child adapter for the nested list.
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
		studyParentViewHolder.binding.rvChildStudy.setLayoutManager(mLayoutManager);
		final ChildStudyAdapter mAdapterChild = new ChildStudyAdapter(context, items.get(position).getStudyItems(), firebaseAnalytics, false);
		studyParentViewHolder.binding.rvChildStudy.setAdapter(mAdapterChild);
		

		// Resets the end-of-list states before the empty-item checks below change them.
		studyParentViewHolder.binding.rlNoMoreActivities.setVisibility(View.GONE);
		studyParentViewHolder.binding.rlMainItem.setVisibility(View.VISIBLE);
		studyParentViewHolder.binding.cvRoot.setVisibility(View.VISIBLE);
		if(item.getStudyItems().size()==0) {
			studyParentViewHolder.binding.lrStreakDetail.setVisibility(View.GONE);
			studyParentViewHolder.binding.tvContentCount.setVisibility(View.GONE);
			studyParentViewHolder.binding.lrNoaActivity.setVisibility(View.VISIBLE);
			// Once the activity reports no more pages, empty periods at the end are folded away.
			// The second-to-last card hides completely, and the last one shows the "no more
			// activities" row instead.
			if (!((StudyActivity) context).hasMore) {
				if (adapterPosition == items.size() - 2) {
					studyParentViewHolder.binding.rlMainItem.setVisibility(View.GONE);
					studyParentViewHolder.binding.cvRoot.setVisibility(View.GONE);
				}

				if (adapterPosition == items.size() - 1) {
					studyParentViewHolder.binding.rlMainItem.setVisibility(View.GONE);
					studyParentViewHolder.binding.rlNoMoreActivities.setVisibility(View.VISIBLE);
				}
			}
		}
		else {
			// Unread counts are keyed by the item's start-date string. A missing or zero entry
			// hides the streak row, so a recycled holder does not keep another item's.
			if(unreadCounts.get(item.getStartDate())!=null && unreadCounts.get(item.getStartDate())!=0) {
				int unreadCount = unreadCounts.get(item.getStartDate());
				studyParentViewHolder.binding.lrStreakDetail.setVisibility(View.VISIBLE);
				String temp = ""+unreadCount;
				studyParentViewHolder.binding.tvStrk.setText(temp);
			}
			else {
				studyParentViewHolder.binding.lrStreakDetail.setVisibility(View.GONE);
			}
			studyParentViewHolder.binding.tvContentCount.setVisibility(View.VISIBLE);
			studyParentViewHolder.binding.lrNoaActivity.setVisibility(View.GONE);
		}

		if(items.get(position).hasViewMore()) {
			studyParentViewHolder.binding.cvViewMore1.setVisibility(View.VISIBLE);
		}
		else {
			studyParentViewHolder.binding.cvViewMore1.setVisibility(View.GONE);
		}

		studyParentViewHolder.binding.tvStartLearning.setOnClickListener(new HomeStartClickListener(this));
		// The captured position is the one at bind time; it becomes stale if items move without a
		// rebind.
		studyParentViewHolder.binding.cvViewMore1.setOnClickListener(new StudyItemClickListener(this, adapterPosition));
	}

	/**
	 * Stable ids are the positions themselves, so they only hold while the list is only appended
	 * to.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}
}
