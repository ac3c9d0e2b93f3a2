package com.valmerix.fragment;

import com.valmerix.R;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.TimelineItem;
import com.valmerix.datamodels.TimelineResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.DateUtil;

/**
 * Merges timeline pages into allItems and displayedItems, sets item categories and filter buttons,
 * and reapplies the active filter.
 */
public final class TimelineResolver extends ResponseResolver<TimelineResponse> {
    public final ProfileTimelineFragment fragment;

    public TimelineResolver(ProfileTimelineFragment timelineFragment2, FragmentActivity fragmentActivity, String str) {
        super(fragmentActivity, "UserProfile_TimeLine", str);
        this.fragment = timelineFragment2;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(TimelineResponse timelineResponse) {
        ProfileTimelineFragment timelineFragment2 = this.fragment;
        timelineFragment2.getClass();
        // Only a non-empty end date replaces the stored one, so an empty reply keeps the previous
        // paging cursor.
        if (!TextUtils.isEmpty(timelineResponse.getEndDate())) {
            timelineFragment2.endDate = timelineResponse.getEndDate();
        }
        // A reload over an existing list that returns items clears the list first, so the branch
        // below treats it as a first page.
        if (timelineFragment2.displayedItems.size() != 0 && timelineFragment2.loaded && timelineResponse.getItems().size() != 0) {
            timelineFragment2.displayedItems.clear();
            timelineFragment2.adapter.notifyDataSetChanged();
            timelineFragment2.loaded = false;
        }
        if (timelineFragment2.displayedItems.size() == 0) {
            timelineFragment2.displayedItems.addAll(timelineResponse.getItems());
            timelineFragment2.allItems.addAll(timelineResponse.getItems());
            // An empty first page shows the joining date when known, else the "no more feed"
            // placeholder.
            if (timelineFragment2.displayedItems.size() == 0 && !TextUtils.isEmpty(timelineFragment2.joiningDate)) {
                timelineFragment2.placeholderLayout.setVisibility(8);
                timelineFragment2.joiningDateLayout.setVisibility(0);
                timelineFragment2.joiningDateText.setText(String.format(timelineFragment2.getString(R.string.joined_valmerix_on) + " %s", DateUtil.formatDate(timelineFragment2.joiningDate)));
            } else if (timelineFragment2.displayedItems.size() == 0 && TextUtils.isEmpty(timelineFragment2.joiningDate)) {
                timelineFragment2.placeholderLayout.setVisibility(0);
                timelineFragment2.placeholderText.setText(R.string.no_more_feed_for_today);
            } else if (timelineFragment2.displayedItems.size() != 0) {
                timelineFragment2.joiningDateLayout.setVisibility(8);
                timelineFragment2.placeholderLayout.setVisibility(8);
                // The background thread only posts back to the handler, so the adapter is always
                // updated on the main thread.
                new Thread(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        TimelineResolver.this.fragment.handler.post(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                ProfileTimelineFragment timelineFragment = TimelineResolver.this.fragment;
                                timelineFragment.adapter.notifyDataSetChanged();
                                timelineFragment.adapter.listener = new androidx.compose.ui.draw.j(timelineFragment);
                            }
                        });
                    }
                }).start();
            }
        } else {
            // A null last item is the load-more placeholder
            if (androidx.activity.b.d(1, timelineFragment2.displayedItems) == null) {
                timelineFragment2.displayedItems.remove(timelineFragment2.displayedItems.size() - 1);
                timelineFragment2.adapter.notifyItemRemoved(timelineFragment2.displayedItems.size());
            }
            // Appends the new items in order; for 10 existing and 4 new items the loop runs 4
            // times with indices 0 to 3.
            if (timelineResponse.getItems().size() != 0) {
                int size = timelineFragment2.allItems.size() + timelineResponse.getItems().size();
                int size2 = timelineFragment2.allItems.size();
                int i = 0;
                for (int i2 = size2 + 1; i2 <= size; i2++) {
                    timelineFragment2.allItems.add((TimelineItem) timelineResponse.getItems().get(i));
                    i++;
                }
                timelineFragment2.adapter.notifyDataSetChanged();
                timelineFragment2.adapter.isLoading = false;
            }
        }
        // Items with type 0 or an already set category are left alone; the other types map to doc
        // (1, 13), course (7, 15), test (12), question (18) and answer (20 to 23).
        if (timelineFragment2.displayedItems.size() != 0) {
            for (TimelineItem timelineItem : timelineFragment2.allItems) {
                int itemType = timelineItem.getItemType();
                if (itemType != 0 && TextUtils.isEmpty(timelineItem.getCategory())) {
                    if (itemType == 1 || itemType == 13) {
                        timelineItem.setCategory("doc");
                        if (!timelineFragment2.stringList.contains("doc")) {
                            timelineFragment2.stringList.add("doc");
                        }
                        if (timelineFragment2.binding.docLayout.getVisibility() == 8) {
                            timelineFragment2.binding.docLayout.setVisibility(0);
                        }
                    } else if (itemType == 7 || itemType == 15) {
                        timelineItem.setCategory("course");
                        if (!timelineFragment2.stringList.contains("course")) {
                            timelineFragment2.stringList.add("course");
                        }
                        if (timelineFragment2.binding.courseLayout.getVisibility() == 8) {
                            timelineFragment2.binding.courseLayout.setVisibility(0);
                        }
                    } else if (itemType == 12) {
                        timelineItem.setCategory("test");
                        if (!timelineFragment2.stringList.contains("test")) {
                            timelineFragment2.stringList.add("test");
                        }
                        if (timelineFragment2.binding.testLayout.getVisibility() == 8) {
                            timelineFragment2.binding.testLayout.setVisibility(0);
                        }
                    } else if (itemType == 18) {
                        timelineItem.setCategory("question");
                        if (!timelineFragment2.stringList.contains("question")) {
                            timelineFragment2.stringList.add("question");
                        }
                        if (timelineFragment2.binding.questionLayout.getVisibility() == 8) {
                            timelineFragment2.binding.questionLayout.setVisibility(0);
                        }
                    } else if (itemType >= 20 && itemType <= 23) {
                        timelineItem.setCategory("answer");
                        if (!timelineFragment2.stringList.contains("answer")) {
                            timelineFragment2.stringList.add("answer");
                        }
                        if (timelineFragment2.binding.answerLayout.getVisibility() == 8) {
                            timelineFragment2.binding.answerLayout.setVisibility(0);
                        }
                    }
                }
            }
            // The filter bar appears only when at least two categories are present.
            if (timelineFragment2.stringList.size() >= 2) {
                timelineFragment2.binding.filterLayout.setVisibility(0);
            } else {
                timelineFragment2.binding.filterLayout.setVisibility(8);
            }
            // The list is rebuilt from allItems through the selected filter so new pages respect
            // it; with no filter it refills only when items are missing.
            if (timelineFragment2.binding.docButton.isSelected()) {
                timelineFragment2.displayedItems.clear();
                timelineFragment2.adapter.notifyDataSetChanged();
                timelineFragment2.displayedItems.addAll(timelineFragment2.filterItemsByType("doc"));
                timelineFragment2.adapter.notifyDataSetChanged();
            } else if (timelineFragment2.binding.courseButton.isSelected()) {
                timelineFragment2.displayedItems.clear();
                timelineFragment2.adapter.notifyDataSetChanged();
                timelineFragment2.displayedItems.addAll(timelineFragment2.filterItemsByType("course"));
                timelineFragment2.adapter.notifyDataSetChanged();
            } else if (timelineFragment2.binding.testButton.isSelected()) {
                timelineFragment2.displayedItems.clear();
                timelineFragment2.adapter.notifyDataSetChanged();
                timelineFragment2.displayedItems.addAll(timelineFragment2.filterItemsByType("test"));
                timelineFragment2.adapter.notifyDataSetChanged();
            } else if (timelineFragment2.binding.questionButton.isSelected()) {
                timelineFragment2.displayedItems.clear();
                timelineFragment2.adapter.notifyDataSetChanged();
                timelineFragment2.displayedItems.addAll(timelineFragment2.filterItemsByType("question"));
                timelineFragment2.adapter.notifyDataSetChanged();
            } else if (timelineFragment2.binding.answerButton.isSelected()) {
                timelineFragment2.displayedItems.clear();
                timelineFragment2.adapter.notifyDataSetChanged();
                timelineFragment2.displayedItems.addAll(timelineFragment2.filterItemsByType("answer"));
                timelineFragment2.adapter.notifyDataSetChanged();
            } else if (timelineFragment2.displayedItems.size() < timelineFragment2.allItems.size()) {
                timelineFragment2.displayedItems.clear();
                timelineFragment2.adapter.notifyDataSetChanged();
                timelineFragment2.displayedItems.addAll(timelineFragment2.allItems);
                timelineFragment2.adapter.notifyDataSetChanged();
            }
        }
        // Reset on every success so the next fetch is not forced.
        timelineFragment2.forceReload = false;
        timelineFragment2.refreshLayout.setRefreshing(false);
        timelineFragment2.progressWheel.stop();
        timelineFragment2.progressWheel.setVisibility(8);
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError aPIError) {
        ProfileTimelineFragment timelineFragment2 = this.fragment;
        // Nothing is touched once detached, since the fragment's views may be gone.
        if (timelineFragment2.isAdded()) {
            if (timelineFragment2.adapter == null) {
                timelineFragment2.checkBoxLayout.setVisibility(8);
            }
            if (timelineFragment2.displayedItems.size() == 0) {
                if (aPIError.isNetworkError()) {
                    timelineFragment2.noInternetLayout.setVisibility(0);
                } else {
                    timelineFragment2.placeholderText.setText(aPIError.getMessage());
                    timelineFragment2.noInternetLayout.setVisibility(8);
                }
            } else {
                timelineFragment2.placeholderLayout.setVisibility(8);
            }
            // Removes a trailing null load-more row and turns loading off so a later scroll can
            // request the page again.
            if (timelineFragment2.displayedItems.size() > 0 && androidx.activity.b.d(1, timelineFragment2.displayedItems) == null) {
                timelineFragment2.displayedItems.remove(timelineFragment2.displayedItems.size() - 1);
                timelineFragment2.adapter.notifyItemRemoved(timelineFragment2.displayedItems.size());
                timelineFragment2.adapter.isLoading = false;
            }
            timelineFragment2.forceReload = false;
            timelineFragment2.refreshLayout.setRefreshing(false);
            timelineFragment2.progressWheel.stop();
            timelineFragment2.progressWheel.setVisibility(8);
        }
    }
}
