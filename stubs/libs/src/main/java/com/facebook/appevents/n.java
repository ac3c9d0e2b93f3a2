// Stand-in: AppEventsLoggerImpl (minified name n in the served library Facebook SDK, over its real API)
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/** Facebook's app-events logger of a context and application id. */
public final class n {
    private final AppEventsLogger logger;

    public n(Context context, String applicationId) {
        logger = AppEventsLogger.newLogger(context, applicationId);
    }

    public void e(String event, Bundle params) {
        logger.logEvent(event, params);
    }

    /** Logs the event with its parameters. */
    public void g(Bundle params, String event) {
        logger.logEvent(event, params);
    }

    public static final class a {
        private a() {}

        /** Starts logging the application's activation. */
        public static void b(Application application, String applicationId) {
            AppEventsLogger.activateApp(application, applicationId);
        }
    }
}
