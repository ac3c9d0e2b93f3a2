// Stand-in for Microsoft Clarity session analytics (not served), under its minified name: follows which activity is on screen.
package com.microsoft.clarity.g;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class c {
    private WeakReference<Activity> current = new WeakReference<>(null);

    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public Activity getCurrentActivity() {
        return current.get();
    }
}
