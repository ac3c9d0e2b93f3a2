/*
 * Handles a row click in one of two ways chosen by type. A type of 0 treats owner as a FeedAdapter
 * and items as ChatList entries, and opens the tapped user's profile. Any other value treats owner
 * as a LearnFragmentNew and items as Course entries, and opens the course. A wrong owner or item
 * type throws a ClassCastException.
 */
package com.valmerix.adapter

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.ChatList
import com.valmerix.datamodels.Course
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator

class LeaderboardOrCourseClickListener (val owner: Any?,val items: List<*>?,val type:Int) :
    ItemClickCallback {
    override fun onItemClick(pos: Int, v: View?) {
        when(type){
            0->{
                owner as FeedAdapter
                // Out-of-range positions, such as -1, are ignored without logging.
                if (pos > -1 && pos < (items as ArrayList<*>).size) {
                    owner.analytics.logEvent("feed_leaderboard_click", null)
                    CourseNavigator.openUserProfile(owner.activity, (items[pos] as ChatList).getUserId())
                }
            }
            else->{
                owner as LearnFragmentNew
                val courses = items!!
                // When this check returns false, nothing is opened and no event is logged.
                if(!android.support.v4.media.a.t(owner, "requireActivity(...)", CommonUtil.Companion)) {
                    com.payu.gpay.utils.c.v(owner.requireActivity())
                } else if(pos > -1 && pos < courses.size){
                    // v must be non-null on this path; the clicked view is re-enabled before the
                    // course opens.
                    v!!.isClickable = true
                    v.isEnabled = true
                    CourseNavigator.openCourse(
                        owner.requireActivity(),
                        (courses[pos] as Course).getCourseId(),
                        (courses[pos] as Course).getImage(),
                        (courses[pos] as Course).getTitle(),
                        (courses[pos] as Course).getCourseType()
                    )
                    owner.isInfinityActive = true
                    owner.getLearnViewModel().firebaseAnalytics.logEvent("Sub_courses_for_you_click", null)
                }
            }
        }
    }

}
