/*
 * Receives explore categories from an Rx stream. On each emission, while the fragment is attached,
 * it stores the fetch time in preferences, caches the list as JSON under "ExploreScreenCategories"
 * and hands the list to CategoryFragment.onCategoriesLoaded. The subscribe, error and complete
 * callbacks are empty, so a failed call leaves the screen and the cache unchanged.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.ExploreCategories;
import com.valmerix.util.CommonUtil;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ExploreCategoryObserver implements Observer<ExploreCategories> {
    public final CategoryFragment fragment;
    public ExploreCategoryObserver(CategoryFragment categoryFragment) {
        fragment=categoryFragment;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(@NonNull ExploreCategories myCoursesList) {
        // The attach check comes first because requireActivity throws once the fragment is
        // detached.
        if (fragment.isAdded()) {
            // The timestamp has minute precision and uses the default locale and time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String currentDateTimeString = sdf.format(new Date());
            fragment.prefs.edit().putString("EXPLORESCREENCATEGORY_API_CALL_DATE", currentDateTimeString).apply();
            CommonUtil.Companion.saveCacheData(fragment.requireActivity(), "ExploreScreenCategories", new Gson().toJson(myCoursesList));
            CategoryFragment.onCategoriesLoaded(fragment, myCoursesList);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
