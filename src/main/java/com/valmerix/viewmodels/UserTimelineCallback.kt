/*
 * Handles the paginated user-profile timeline reply via ResponseResolver, built with the activity,
 * a fixed tag and the query string; success posts the TimelineResponse to timelineLiveData, and
 * errors are ignored.
 */
package com.valmerix.viewmodels

import android.app.Activity
import com.valmerix.datamodels.TimelineResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class UserTimelineCallback(
    activity: Activity,
    private val viewModel: MyActivityViewModel,
    queryString: String
) :
    ResponseResolver<TimelineResponse>(
        activity,
        "UserProfile_TimeLine_Pagination",
        queryString
    ) {
    override fun success(homeFeedResponse: TimelineResponse) {
        viewModel.timelineLiveData.value = homeFeedResponse
    }

    override fun onError(error: APIError) {
    }
}
