/*
 * Takes items from an RxJava stream and hands them to whatever `target` is, based on `type`. For
 * type 0, the course list shapes the plan section of the fragment. It sets the headline, stores
 * the count and list on the fragment, and picks one of two grid layouts. The subscription, error
 * and completion callbacks leave all state alone.
 */
package com.valmerix.fragment

import com.valmerix.R
import androidx.recyclerview.widget.GridLayoutManager
import com.valmerix.PaymentCallbackHandler
import com.valmerix.adapter.TopClassesAdapter
import com.valmerix.datamodels.CategoryCourses
import com.valmerix.retrofit2.CommonResponse
import com.valmerix.viewmodels.MyActivityViewModel
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Observer shared by two subscriptions: type 0 fills the course plan section of a [LearnFragment],
 * any other type forwards the [CommonResponse] to a [MyActivityViewModel].
 */
class LearnPlanObserver(val target: Any, val type: Int) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {
        when (type) {
            0 -> {}
            else -> {}
        }
    }

    override fun onNext(response: Any) {
        when (type) {
            0 -> {
                // This cast throws ClassCastException if a type-0 subscription emits something
                // other than CategoryCourses. Each `binding!!` below throws if the fragment's view
                // binding is null.
                val courseResponse = response as CategoryCourses
                val size = courseResponse.courses.size
                val frag = target as LearnFragment
                if (size == 0) {
                    // The value 8 is View.GONE. With no courses the whole plan block is hidden and
                    // no adapter is attached.
                    frag.binding!!.coursePlanLayout.llCoursePlan.setVisibility(8)
                } else {
                    // `scrollPosition` holds the course count, and the headline is built from it.
                    // For example, 1 course gives "Unlock 1 course for …" and 12 courses give
                    // "Unlock 12+ courses for …".
                    frag.scrollPosition = courseResponse.courses.size
                    frag.coursesList = courseResponse.courses
                    var scroll = frag.scrollPosition
                    if (scroll == 1) {
                        frag.binding!!.coursePlanLayout.tvUnlockCourses.setText("Unlock 1 course for " + frag.catName + " with one plan")
                    } else {
                        frag.binding!!.coursePlanLayout.tvUnlockCourses.setText("Unlock " + scroll + "+ courses for " + frag.catName + " with one plan")
                    }
                    val courses = courseResponse.courses
                    if (courses.size > 5) {
                        // The grid shows at most nine cells. With 12 courses it shows 9 plus "View
                        // 3 more" and a down arrow. With 7 courses the view-more row is hidden and
                        // all 7 are shown.
                        val i = if (courses.size > 9) {
                            frag.binding!!.coursePlanLayout.tvViewMore.setText("View " + (courses.size - 9) + " more")
                            frag.binding!!.coursePlanLayout.tvViewMore.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_keyboard_arrow_down_10dp,
                                0
                            )
                            frag.binding!!.coursePlanLayout.llViewMore.setVisibility(0)
                            9
                        } else {
                            frag.binding!!.coursePlanLayout.llViewMore.setVisibility(8)
                            courses.size
                        }
                        frag.courseAdapter = frag.CoursesGridAdapter(
                            courses,
                            PaymentCallbackHandler(frag, courses)
                        )
                        // The adapter gets the full list but is limited afterwards to showing only
                        // `i` items, either 9 or the list size.
                        frag.courseAdapter!!.displayCount = i
                        val map = GridLayoutManager(frag.activity, 3)
                        frag.binding!!.coursePlanLayout.rvCourses.setLayoutManager(map)
                        frag.binding!!.coursePlanLayout.rvCourses.setAdapter(frag.courseAdapter)
                    } else {
                        // With five or fewer courses the list is a horizontal grid (orientation 0)
                        // of two rows, not reversed. It uses a TopClassesAdapter instead of the
                        // count-limited adapter.
                        val map2 = GridLayoutManager(frag.activity, 2, 0, false)
                        frag.binding!!.coursePlanLayout.rvCourses.setLayoutManager(map2)
                        val clickHandler = androidx.compose.ui.text.input.h()
                        clickHandler.b = frag
                        clickHandler.a = courses
                        frag.binding!!.coursePlanLayout.rvCourses.setAdapter(
                            TopClassesAdapter(frag.activity, clickHandler, courses)
                        )
                    }
                }
            }
            else -> {
                // Every non-zero type ends up here. The cast fails unless the emission is a
                // CommonResponse. Setting `value` on LiveData must happen on the main thread.
                val responseForCheck = response as CommonResponse
                (target as MyActivityViewModel).responseLiveData.value = responseForCheck
            }
        }
    }

    private fun handleError(e: Throwable) {}
    private fun trackDisposable(d: Disposable) {}
    private fun reset() {}
    private fun release() {}

    override fun onError(e: Throwable) {}
    override fun onComplete() {}
}
