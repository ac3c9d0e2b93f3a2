// Stand-in: AndroidSchedulers (minified name b in the served library RxAndroid, over its real API)
package io.reactivex.rxjava3.android.schedulers;

import io.reactivex.rxjava3.core.Scheduler;

/** RxAndroid's AndroidSchedulers. */
public final class b {
    private b() {}

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
