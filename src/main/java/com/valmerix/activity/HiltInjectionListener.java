/*
 * Runs dependency injection for one of two Hilt-based activities once the activity's context
 * becomes available. The type given at construction decides how the stored activity is cast. Each
 * activity's injected flag ensures the work happens at most once per instance.
 */
package com.valmerix.activity;

import com.valmerix.Course.SubCourseActivity;
import com.valmerix.Course.Hilt_SubCourseActivity;
import com.valmerix.Course.SubCourseActivityInjector;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.ui.gifting.ui.GiftMainActivity;
import com.valmerix.ui.gifting.ui.GiftMainActivity_GeneratedInjector;
import com.valmerix.ui.gifting.ui.Hilt_GiftMainActivity;

public final class HiltInjectionListener implements OnContextAvailableListener {
    public HiltInjectionListener(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    public final int type;
    public final AppCompatActivity activity;

    @Override
    public void onContextAvailable(Context context) {
        // Type 0 is SubCourseActivity; any other value is treated as GiftMainActivity, so a
        // wrong activity type throws ClassCastException.
        switch (type) {
            case 0: {
                Hilt_SubCourseActivity subCourseActivity = (Hilt_SubCourseActivity) activity;
                // The flag is set before injecting, so a repeated context-available callback finds
                // it true and skips a second injection into the same SubCourseActivity.
                if (!subCourseActivity.injected) {
                    subCourseActivity.injected = true;
                    ((SubCourseActivityInjector) subCourseActivity.generatedComponent())
                            .injectSubCourseActivity((SubCourseActivity) subCourseActivity);
                }
                return;
            }
            default: {
                Hilt_GiftMainActivity giftActivity = (Hilt_GiftMainActivity) activity;
                // The gift activity uses the same once-only guard: the flag is set, and the
                // generated component is cast to the GiftMainActivity injector type.
                if (!giftActivity.injected) {
                    giftActivity.injected = true;
                    GiftMainActivity_GeneratedInjector injector =
                            (GiftMainActivity_GeneratedInjector) giftActivity.generatedComponent();
                    GiftMainActivity mainActivity = (GiftMainActivity) giftActivity;
                    injector.getClass();
                }
                return;
            }
        }
    }
}
