/*
 * Launches ProcessListBlock over a list on a coroutine that runs on the IO dispatcher. The
 * activity is held weakly, and uncaught failures in the coroutine go to CoroutineErrorHandler.
 */
package com.valmerix.asynctask;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Processes a list in the background using coroutines
 */
public final class BackgroundLoader {
    public final WeakReference<Activity> activityRef;
    public final String userId;
    /**
     * Registered under CoroutineExceptionHandler.Key so the coroutine machinery finds it in the
     * context; it drops socket errors and prints all others.
     */
    public final CoroutineErrorHandler errorHandler = new CoroutineErrorHandler(CoroutineExceptionHandler.Key);

    public BackgroundLoader(Activity activity, String userId) {
        this.userId = userId;
        this.activityRef = new WeakReference<>(activity);
    }

    public final void process(ArrayList arrayList) {
        // Each call creates a new standalone scope tied to no lifecycle, so nothing here cancels
        // the work. The loader itself is passed to the block, which can then reach userId and
        // activityRef.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(this.errorHandler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProcessListBlock(arrayList, this, null));
    }
}
