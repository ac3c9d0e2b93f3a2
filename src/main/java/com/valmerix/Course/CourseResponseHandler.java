/*
 * Response resolver for ApiResponse calls that takes no visible action on either outcome. success
 * only turns the response into a string, which Objects.toString allows to be null, and onError has
 * an empty body.
 */
package com.valmerix.Course;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.Objects;

public final class CourseResponseHandler extends ResponseResolver<ApiResponse> {


    public CourseResponseHandler(Activity activity, String fragment, String tabname) {
        super(activity, fragment, tabname);
    }

    @Override
    public void success(ApiResponse response) {
        Objects.toString(response);
    }

    @Override
    public final void onError(APIError error) {
    }
}
