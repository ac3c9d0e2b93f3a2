/*
 * Handles the course-details response for a SubCourseActivity, writing results and loading-screen
 * state straight into that activity. On error, while no course details have been adopted, sortMode
 * acts as a retry counter: it triggers automatic reloads through
 * SubCourseActivity.loadCourseDetails and, once used up, shows the no-internet layout with a
 * manual retry. On success the body is stored and the loading views are hidden. The body then
 * either becomes courseDetailsObject or is compared as JSON to decide on a content refresh.
 */
package com.valmerix.activity;

import com.valmerix.Course.SubCourseActivity;

import com.valmerix.R;
import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

public final class CourseDetailsResolver extends ResponseResolver<CourseDetailsObject> {

    public final SubCourseActivity activity;
    /**
     * Passed unchanged to every reload this resolver starts, automatic or manual.
     */
    public final boolean forceRefresh;

    public CourseDetailsResolver(SubCourseActivity activity, Activity context, String tag, boolean forceRefresh) {
        super(context,"Course_AllDetails_Testing", tag);
        this.activity = activity;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void onError(APIError error) {
        // Retries and the error screen apply only before any details are adopted; after that, an
        // error only stops the progress wheel and the shown content stays.
        if (activity.courseDetailsObject == null) {
            // Trace from 0: a failure raises sortMode to 1 and reloads, the next raises it to 2
            // and reloads, and a failure at 2 shows the error screen and sets sortMode back to 1.
            // After a manual retry, one automatic retry therefore happens before the screen
            // returns.
            if (activity.sortMode < 2) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.sortMode++;
                        SubCourseActivity.loadCourseDetails(activity, forceRefresh, "This is taking a bit longer, please wait...");
                    }
                });
            } else if (activity.sortMode == 2) {
                activity.binding.noInternet.progressWheel.c();
                activity.binding.noInternet.progressWheel.setVisibility(View.GONE);
                activity.sortMode = 1;
                activity.binding.noInternet.rootAlias.setVisibility(View.VISIBLE);
                // Network errors show the no-internet panel with tap-to-retry text; other errors
                // show the server message with a Retry button.
                if (error.isNetworkError()) {
                    activity.binding.noInternet.llNoInternet.setVisibility(View.VISIBLE);
                    activity.binding.noInternet.tvTryAgain.setVisibility(View.VISIBLE);
                    activity.binding.noInternet.tvTryAgain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SubCourseActivity.loadCourseDetails(activity, forceRefresh, "");
                        }
                    });

                } else {
                    activity.binding.noInternet.tvPlaceholder.setText(error.getMessage());
                    activity.binding.noInternet.llNoInternet.setVisibility(View.GONE);
                    activity.binding.noInternet.btnOk.setText(R.string.retry);
                    activity.binding.noInternet.btnOk.setVisibility(View.VISIBLE);
                    activity.binding.noInternet.btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SubCourseActivity.loadCourseDetails(activity, forceRefresh, "");
                        }
                    });
                }
            }
        } else {
            activity.binding.noInternet.progressWheel.c();
            activity.binding.noInternet.progressWheel.setVisibility(View.GONE);
        }
    }

    @Override
    public void success(CourseDetailsObject body) {
        // getClass() throws NullPointerException on a null body, before any activity state is
        // written.
        body.getClass();
        // courseDetails takes every successful body whatever its status, while courseDetailsObject
        // changes only on 200.
        activity.courseDetails = body;
        activity.binding.noInternet.rootAlias.setVisibility(View.GONE);
        activity.binding.noInternet.progressWheel.setVisibility(View.GONE);
        activity.binding.noInternet.progressWheel.c();
        if (body.getStatusCode() == 200) {
            // On status 200 the fresh course details become the object held by the activity.
            activity.courseDetailsObject = activity.courseDetails;

        } else {
            // Other statuses serialize the body with Gson, compare it with the string built from
            // the held courseDetailsObject, and call refreshContentStatus only when the two
            // differ.
            Gson gson = new Gson();
            String t1 = gson.toJson(body);
            String t = gson.k(activity.courseDetailsObject);
            t.equals(t1);

            if (!t.equals(t1)) {
                activity.refreshContentStatus();
                Log.d("SubCourseActivity", "success: ......");
            } else {
                Log.d("SubCourseActivity", "success: ...else...");
            }
        }
    }
}
