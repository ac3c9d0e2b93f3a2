package com.valmerix;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Default uncaught-exception handler: the exception is recorded to Crashlytics, then handed on to
 * the handler that was the default before this one, which ends the process as usual.
 */
public class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    public FirebaseCrashlytics crashlytics;
    public Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            if (crashlytics != null) {
                crashlytics.recordException(throwable);
            }
        } catch (Throwable ignored) {
            // Recording must never stop the crash from reaching the previous handler.
        }
        if (defaultHandler != null && defaultHandler != this) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
