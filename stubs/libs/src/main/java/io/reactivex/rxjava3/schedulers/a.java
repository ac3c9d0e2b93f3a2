// Stand-in: Schedulers (minified name a in the served library RxJava 3, over its real API)
package io.reactivex.rxjava3.schedulers;

import io.reactivex.rxjava3.core.Scheduler;

/** RxJava's Schedulers: c_3 is the I/O scheduler, e the new-thread scheduler. */
public final class a {
    private a() {}

    public static final Scheduler c_3 = Schedulers.io();
    public static final Scheduler e = Schedulers.newThread();
}
