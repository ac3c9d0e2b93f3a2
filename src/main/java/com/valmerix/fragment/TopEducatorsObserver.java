/*
 * Observes a first request for the partner screen's top courses and fills the top-educators
 * section from its list, showing at most five rows with a "View N more" button for the rest. When
 * that source completes, it starts a second request, for top educators, whose reply goes to
 * MultiTypeObserver2 on the main thread.
 */
package com.valmerix.fragment;

import android.text.TextUtils;

import com.valmerix.activity.MultiTypeObserver2;
import com.valmerix.adapter.TopClassesAdapter;
import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TopEducatorsObserver implements Observer {
  public final PartnerFragment fragment;

  public TopEducatorsObserver(PartnerFragment partnerFragment) {
    this.fragment = partnerFragment;
  }

  @Override
  public final void onComplete() {
    // Builds the params from the key and the fragment's cached token. The follow-up request only
    // starts once this source has completed.
    PartnerFragment partnerFragment = this.fragment;
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add("YOUR_API_KEY", "apiKey");
    builder.add(partnerFragment.userCacheManager.getToken(), "token");
    CommonParams params = new CommonParams(builder);
    RestClient.getApi().getTopEducators(params.getMap()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiTypeObserver2(partnerFragment, 2));
  }

  @Override
  public final void onError(Throwable throwable) {
    throwable.getMessage();
  }

  @Override
  public final void onNext(Object object) {
    // Default number of visible rows when the list has more than five items.
    int i = 5;
    List<Course> list = (List) object;
    int intValue;
    if (list.size() != 0) {
      HashMap<String, Integer> categoryCounts = new HashMap<>();
      ArrayList<String> categories = new ArrayList<>();
      // Counts courses per category name alone, not the name-and-id key, skipping courses without
      // a name or id.
      for (Course course : list) {
        if (!(TextUtils.isEmpty(course.getCategoryName()) || categories.contains(course.getCategoryName()))) {
          categories.add(course.getCategoryName());
        }
        if (!(TextUtils.isEmpty(course.getCategoryName()) || TextUtils.isEmpty(course.getCategoryId()))) {
          if (categoryCounts.get(course.getCategoryName()) == null) {
            intValue = 0;
          } else {
            intValue = ((Integer) categoryCounts.get(course.getCategoryName())).intValue();
          }
          categoryCounts.put(course.getCategoryName(), Integer.valueOf(intValue + 1));
        }
      }
      Map.Entry<String, Integer> topEntry = null;
      for (Map.Entry<String, Integer> entry : categoryCounts.entrySet()) {
        if (topEntry == null || entry.getValue().compareTo(topEntry.getValue()) > 0) {
          topEntry = entry;
        }
      }
      if (topEntry != null) {
        String topCategory = topEntry.getKey().split("\\+")[0];
      }
      // The full list is stored. The adapter's itemCount limits how many rows show. For example, 8
      // courses shows 5 rows and "View 3 more".
      this.fragment.topCourses.clear();
      if (list.size() > 5) {
        int remaining = list.size() - 5;
        // Index 4 is the last visible row, so its divider is hidden.
        list.get(4).setShowDivider(false);
        this.fragment.binding.viewMoreText.setText("View " + remaining + " more");
        this.fragment.binding.viewMoreButton.setVisibility(0);
      } else {
        i = list.size();
        this.fragment.binding.viewMoreButton.setVisibility(8);
      }
      this.fragment.topCourses.addAll(list);
      TopClassesAdapter adapter = this.fragment.topCoursesAdapter;
      adapter.itemCount = i;
      adapter.notifyDataSetChanged();
      this.fragment.binding.topEducatorsLayout.setVisibility(0);
    } else {
      // An empty list hides both the view-more button and the whole section.
      this.fragment.binding.viewMoreButton.setVisibility(8);
      this.fragment.binding.topEducatorsLayout.setVisibility(8);
    }
  }

  @Override
  public final void onSubscribe(Disposable disposable) {
  }
}
