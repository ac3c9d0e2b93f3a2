package com.valmerix.contentLearn

import android.text.TextUtils
import android.view.View
import com.valmerix.util.CourseNavigator

/** The author row: the profile of the user who uploaded the content, when one is known. */
class AuthorDataClickListener(private val activity: DocViewerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val authorId = activity.mContVModel.contentDetails.value?.authorUserId()
        if (TextUtils.isEmpty(authorId)) return
        activity.mContVModel.firebaseAnalytics.logEvent("DocScr_other_author", null)
        CourseNavigator.openUserProfile(activity, authorId)
    }
}
