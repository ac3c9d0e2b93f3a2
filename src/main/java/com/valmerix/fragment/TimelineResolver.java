/*
 * Merges pages of a user's profile timeline into ProfileTimelineFragment, which keeps two lists:
 * allItems holds every fetched item, and displayedItems is the list the adapter is notified about,
 * possibly filtered by category. A first page (empty displayedItems) fills both lists and chooses
 * between the joining-date view, an empty placeholder and the list. Later pages drop a trailing
 * null item and append to allItems. Uncategorized items then get a category from their type,
 * filter controls are revealed, and displayedItems is rebuilt for the selected filter.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.TimelineItem;
import com.valmerix.datamodels.TimelineResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.DateUtil;

public final class TimelineResolver extends ResponseResolver<TimelineResponse> {
    public final ProfileTimelineFragment fragment;

    public TimelineResolver(ProfileTimelineFragment profileTimelineFragment, FragmentActivity fragmentActivity, String apiParam) {
        super(fragmentActivity, "UserProfile_TimeLine", apiParam);
        this.fragment = profileTimelineFragment;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(TimelineResponse timelineResponse) {
        ProfileTimelineFragment profileTimelineFragment = this.fragment;
        profileTimelineFragment.getClass();
        // endDate is overwritten only by a non-empty value, so an empty end date in the reply
        // keeps the previous one.
        if (!TextUtils.isEmpty(timelineResponse.getEndDate())) {
            profileTimelineFragment.endDate = timelineResponse.getEndDate();
        }
        // If items are already shown, loaded is set and the reply has items, the displayed list is
        // cleared and loaded reset. The reply is then handled as a first page below instead of
        // being appended.
        if (profileTimelineFragment.displayedItems.size() != 0 && profileTimelineFragment.loaded && timelineResponse.getItems().size() != 0) {
            profileTimelineFragment.displayedItems.clear();
            profileTimelineFragment.adapter.notifyDataSetChanged();
            profileTimelineFragment.loaded = false;
        }
        // First-page path: the reply's items go into both lists.
        if (profileTimelineFragment.displayedItems.size() == 0) {
            profileTimelineFragment.displayedItems.addAll(timelineResponse.getItems());
            profileTimelineFragment.allItems.addAll(timelineResponse.getItems());
            // With no items, a known joining date shows the joined-on text; without one, the empty
            // placeholder with the no-more-feed text is shown.
            if (profileTimelineFragment.displayedItems.size() == 0 && !TextUtils.isEmpty(profileTimelineFragment.joiningDate)) {
                profileTimelineFragment.placeholderLayout.setVisibility(8);
                profileTimelineFragment.joiningDateLayout.setVisibility(0);
                // The localized prefix is joined with " %s", which is filled by
                // DateUtil.formatDate of joiningDate.
                profileTimelineFragment.joiningDateText.setText(String.format(profileTimelineFragment.getString(R.string.joined_valmerix_on) + " %s", DateUtil.formatDate(profileTimelineFragment.joiningDate)));
            } else if (profileTimelineFragment.displayedItems.size() == 0 && TextUtils.isEmpty(profileTimelineFragment.joiningDate)) {
                profileTimelineFragment.placeholderLayout.setVisibility(0);
                profileTimelineFragment.placeholderText.setText(R.string.no_more_feed_for_today);
            } else if (profileTimelineFragment.displayedItems.size() != 0) {
                profileTimelineFragment.joiningDateLayout.setVisibility(8);
                profileTimelineFragment.placeholderLayout.setVisibility(8);
                // The background thread only posts back to the fragment's handler, so the adapter
                // refresh and the listener assignment run on that handler's Looper.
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
            if (androidx.activity.b.d(1, profileTimelineFragment.displayedItems) == null) {
                profileTimelineFragment.displayedItems.remove(profileTimelineFragment.displayedItems.size() - 1);
                profileTimelineFragment.adapter.notifyItemRemoved(profileTimelineFragment.displayedItems.size());
            }
            // Later-page path: new items are appended to allItems only; displayedItems is rebuilt
            // from allItems by the filter block further down.
            if (timelineResponse.getItems().size() != 0) {
                // The loop runs size minus oldSize times, once per new item, taking them in order
                // by the separate index i. For example, 20 stored and 10 new give positions 21 to
                // 30 and i from 0 to 9.
                int size = profileTimelineFragment.allItems.size() + timelineResponse.getItems().size();
                int oldSize = profileTimelineFragment.allItems.size();
                int i = 0;
                for (int position = oldSize + 1; position <= size; position++) {
                    profileTimelineFragment.allItems.add((TimelineItem) timelineResponse.getItems().get(i));
                    i++;
                }
                profileTimelineFragment.adapter.notifyDataSetChanged();
                // isLoading is reset only when the page had items; an empty later page leaves it
                // unchanged.
                profileTimelineFragment.adapter.isLoading = false;
            }
        }
        // Runs for both paths whenever something is displayed, and walks allItems rather than
        // displayedItems, so filtered-out items are categorized as well.
        if (profileTimelineFragment.displayedItems.size() != 0) {
            for (TimelineItem timelineItem : profileTimelineFragment.allItems) {
                int itemType = timelineItem.getItemType();
                // Type 0 and items that already carry a category are skipped; types outside the
                // mapped sets stay uncategorized.
                if (itemType != 0 && TextUtils.isEmpty(timelineItem.getCategory())) {
                    // Mapping: types 1 and 13 go to doc, 7 and 15 to course, 12 to test, 18 to
                    // question, and 20 through 23 to answer. Each category is added to stringList
                    // once, and its filter layout is made visible when first seen.
                    if (itemType == 1 || itemType == 13) {
                        timelineItem.setCategory("doc");
                        if (!profileTimelineFragment.stringList.contains("doc")) {
                            profileTimelineFragment.stringList.add("doc");
                        }
                        if (profileTimelineFragment.binding.docLayout.getVisibility() == 8) {
                            profileTimelineFragment.binding.docLayout.setVisibility(0);
                        }
                    } else if (itemType == 7 || itemType == 15) {
                        timelineItem.setCategory("course");
                        if (!profileTimelineFragment.stringList.contains("course")) {
                            profileTimelineFragment.stringList.add("course");
                        }
                        if (profileTimelineFragment.binding.courseLayout.getVisibility() == 8) {
                            profileTimelineFragment.binding.courseLayout.setVisibility(0);
                        }
                    } else if (itemType == 12) {
                        timelineItem.setCategory("test");
                        if (!profileTimelineFragment.stringList.contains("test")) {
                            profileTimelineFragment.stringList.add("test");
                        }
                        if (profileTimelineFragment.binding.testLayout.getVisibility() == 8) {
                            profileTimelineFragment.binding.testLayout.setVisibility(0);
                        }
                    } else if (itemType == 18) {
                        timelineItem.setCategory("question");
                        if (!profileTimelineFragment.stringList.contains("question")) {
                            profileTimelineFragment.stringList.add("question");
                        }
                        if (profileTimelineFragment.binding.questionLayout.getVisibility() == 8) {
                            profileTimelineFragment.binding.questionLayout.setVisibility(0);
                        }
                    } else if (itemType >= 20 && itemType <= 23) {
                        timelineItem.setCategory("answer");
                        if (!profileTimelineFragment.stringList.contains("answer")) {
                            profileTimelineFragment.stringList.add("answer");
                        }
                        if (profileTimelineFragment.binding.answerLayout.getVisibility() == 8) {
                            profileTimelineFragment.binding.answerLayout.setVisibility(0);
                        }
                    }
                }
            }
            // The filter bar is shown only when at least two distinct categories were collected;
            // with one or none it is hidden.
            if (profileTimelineFragment.stringList.size() >= 2) {
                profileTimelineFragment.binding.filterLayout.setVisibility(0);
            } else {
                profileTimelineFragment.binding.filterLayout.setVisibility(8);
            }
            // The first selected button, checked in the order doc, course, test, question, answer,
            // decides the filter. The displayed list is cleared and refilled from
            // filterItemsByType, and the adapter is notified after each step.
            if (profileTimelineFragment.binding.docButton.isSelected()) {
                profileTimelineFragment.displayedItems.clear();
                profileTimelineFragment.adapter.notifyDataSetChanged();
                profileTimelineFragment.displayedItems.addAll(profileTimelineFragment.filterItemsByType("doc"));
                profileTimelineFragment.adapter.notifyDataSetChanged();
            } else if (profileTimelineFragment.binding.courseButton.isSelected()) {
                profileTimelineFragment.displayedItems.clear();
                profileTimelineFragment.adapter.notifyDataSetChanged();
                profileTimelineFragment.displayedItems.addAll(profileTimelineFragment.filterItemsByType("course"));
                profileTimelineFragment.adapter.notifyDataSetChanged();
            } else if (profileTimelineFragment.binding.testButton.isSelected()) {
                profileTimelineFragment.displayedItems.clear();
                profileTimelineFragment.adapter.notifyDataSetChanged();
                profileTimelineFragment.displayedItems.addAll(profileTimelineFragment.filterItemsByType("test"));
                profileTimelineFragment.adapter.notifyDataSetChanged();
            } else if (profileTimelineFragment.binding.questionButton.isSelected()) {
                profileTimelineFragment.displayedItems.clear();
                profileTimelineFragment.adapter.notifyDataSetChanged();
                profileTimelineFragment.displayedItems.addAll(profileTimelineFragment.filterItemsByType("question"));
                profileTimelineFragment.adapter.notifyDataSetChanged();
            } else if (profileTimelineFragment.binding.answerButton.isSelected()) {
                profileTimelineFragment.displayedItems.clear();
                profileTimelineFragment.adapter.notifyDataSetChanged();
                profileTimelineFragment.displayedItems.addAll(profileTimelineFragment.filterItemsByType("answer"));
                profileTimelineFragment.adapter.notifyDataSetChanged();
            } else if (profileTimelineFragment.displayedItems.size() < profileTimelineFragment.allItems.size()) {
                profileTimelineFragment.displayedItems.clear();
                profileTimelineFragment.adapter.notifyDataSetChanged();
                profileTimelineFragment.displayedItems.addAll(profileTimelineFragment.allItems);
                profileTimelineFragment.adapter.notifyDataSetChanged();
            }
        }
        // forceReload is cleared and the refresh spinner and progress wheel are stopped after
        // every success.
        profileTimelineFragment.forceReload = false;
        profileTimelineFragment.refreshLayout.setRefreshing(false);
        profileTimelineFragment.progressWheel.stop();
        profileTimelineFragment.progressWheel.setVisibility(8);
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError aPIError) {
        ProfileTimelineFragment profileTimelineFragment = this.fragment;
        // Error handling touches views only while the fragment is attached.
        if (profileTimelineFragment.isAdded()) {
            if (profileTimelineFragment.adapter == null) {
                profileTimelineFragment.checkBoxLayout.setVisibility(8);
            }
            // With nothing displayed, a network error shows the no-internet layout, while any
            // other error puts its message in the placeholder text and hides that layout. With
            // items shown, only the placeholder is hidden.
            if (profileTimelineFragment.displayedItems.size() == 0) {
                if (aPIError.isNetworkError()) {
                    profileTimelineFragment.noInternetLayout.setVisibility(0);
                } else {
                    profileTimelineFragment.placeholderText.setText(aPIError.getMessage());
                    profileTimelineFragment.noInternetLayout.setVisibility(8);
                }
            } else {
                profileTimelineFragment.placeholderLayout.setVisibility(8);
            }
            // When the last displayed item is null it is removed, the adapter is told of the
            // removal at the new size, and isLoading is reset.
            if (profileTimelineFragment.displayedItems.size() > 0 && androidx.activity.b.d(1, profileTimelineFragment.displayedItems) == null) {
                profileTimelineFragment.displayedItems.remove(profileTimelineFragment.displayedItems.size() - 1);
                profileTimelineFragment.adapter.notifyItemRemoved(profileTimelineFragment.displayedItems.size());
                profileTimelineFragment.adapter.isLoading = false;
            }
            // The same indicator resets as in success, so an error also ends the refresh.
            profileTimelineFragment.forceReload = false;
            profileTimelineFragment.refreshLayout.setRefreshing(false);
            profileTimelineFragment.progressWheel.stop();
            profileTimelineFragment.progressWheel.setVisibility(8);
        }
    }
}
