/*
 * RxJava observer that receives a bundle list response and tags each bundle with one of three
 * colors in rotation. Each tagged bundle is appended to the activity's shared bundleList, and a
 * BuyTogetherAdapter is then built over that list. Errors are only logged; subscription and
 * completion are ignored.
 */
package com.valmerix.activity;

import com.valmerix.R;
import com.valmerix.adapter.BuyTogetherAdapter;
import com.valmerix.datamodels.BundleItem;
import com.valmerix.datamodels.BundleItem2;

import android.util.Log;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public final class CourseListObserver implements Observer<Object> {
    public final SubscriptionPaymentBaseClass activity;

    public CourseListObserver(SubscriptionPaymentBaseClass activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object o) {
        // The cast is unchecked, so an emission of any other type throws ClassCastException.
        BundleItem2 responseModel = (BundleItem2) o;
        ArrayList<Integer> colorList = new ArrayList<>();
        colorList.add(R.color.infinityColor1);
        colorList.add(R.color.infinityColor2);
        colorList.add(R.color.infinityColor3);
        // A null response, null data or an empty list leaves bundleList untouched and builds no
        // adapter.
        if (responseModel != null && responseModel.data != null && !(responseModel.data.size() == 0)) {
            int colorIndex = 0;
            // Cycle through the three colors
            for (BundleItem datum : responseModel.data) {
                // The index resets after 2, so five bundles get colors 1, 2, 3, 1, 2.
                if (colorIndex > 2) {
                    colorIndex = 0;
                }
                datum.setColor(colorList.get(colorIndex++));
                 activity.bundleList.add(datum);
            }

             new BuyTogetherAdapter(activity,  activity.bundleList, new androidx.compose.runtime.f1(this, 5));
        }
    }

    @Override
    public void onError(Throwable throwable) {
        Log.e("CourseListObserver", String.valueOf(throwable.getMessage()), throwable);
    }

    @Override
    public void onComplete() {
    }

}
