/*
 * A single class implements several listener interfaces, and each override casts b to the object
 * it serves. Item clicks dispatch on a to open courses or tests, or to load a plan filter's
 * bundle. then and perform reach non-public methods through reflection. c builds a content payload
 * from an input-content object and passes it to ViewCompat.performReceiveContent on b as a View.
 * The scroll callback fires an analytics event and fills in package text, each only once per flag.
 */
package androidx.core.view.inputmethod

import android.content.ClipData
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.f
import androidx.core.widget.NestedScrollView
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.callback.ItemClickCallback
import com.valmerix.commondialog.SimpleDialogHelper
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.ViewMorePlansModel
import com.valmerix.fragment.PartnerFragment
import com.valmerix.fragment.RecommendedCourseFragment
import com.valmerix.fragment.RecommendedTestFragment
import com.valmerix.signin_signup.ui.OtpRequestObserver
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CourseNavigator
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.search.SearchBar
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator

// Shared callback object; b is the target, a selects the item-click behaviour.
class d(
    @JvmField val b: Any,
    @JvmField val a: Int
) : ItemClickCallback, NestedScrollView.OnScrollChangeListener, SimpleDialogHelper.OnConfirmListener, AccessibilityViewCommand, AccessibilityManagerCompat.TouchExplorationStateChangeListener, Continuation<Any, Any> {
    override fun onItemClick(position: Int, view: View?) {
        when (a) {
            1 -> {
                val fragment = b as PlansPurchaseFragment
                // A position of -1 means there is no valid row, so the click does nothing.
                if (position != -1) {
                    fragment.firebaseAnalytics!!.logEvent("Sub_include_courses_crs_click", null)
                    // Bundle mode loads bundle details and other mode loads the course list. Both
                    // use the bundleId of the filter at the clicked position, converted to Int.
                    if (fragment.subscriptionViewModel.isBundleMode) {
                        val s = fragment.subscriptionViewModel.courseFilters!!
                        fragment.fetchBundleDetails(
                            (s[position] as ViewMorePlansModel.Filterforcourse).bundleId.toInt()
                        )
                    } else {
                        val s = fragment.subscriptionViewModel.courseFilters!!
                        fragment.fetchCourseListWithBundleId(
                            (s[position] as ViewMorePlansModel.Filterforcourse).bundleId.toInt()
                        )
                    }
                    // The highlight moves to the clicked row, and every row is redrawn so the
                    // previous one loses it.
                    fragment.courseAdapter!!.selectedPosition = position
                    fragment.courseAdapter!!.notifyDataSetChanged()
                }
            }
            3 -> {
                val fragment = b as RecommendedCourseFragment
                // Both bounds are checked, so clicks outside courses are ignored.
                if (position > -1) {
                    if (position < fragment.courses.size) {
                        val c: Course = fragment.courses[position]
                        CourseNavigator.openCourse(fragment.activity, c.courseId)
                    }
                }
            }
            4 -> {
                val fragment = b as RecommendedTestFragment
                fragment.analytics.logEvent("LearnScr_headerTestScr_recommended_click", null)
                val t: Test = fragment.recommendedTests[position]
                CourseNavigator.openTest(
                    fragment.activity, t.testId, "",
                    t.courseId
                )
            }
            else -> {
                // Every a other than 1, 3 and 4 lands here, with b treated as a
                // NewCompProfileActivity.
                val activity = b as NewCompProfileActivity
                CourseNavigator.openCourse(
                    activity, activity.popularCourses[position].courseId.toString()
                )
            }
        }
    }

    override fun then(task: Task<Any>): Any? {
        // getDeclaredMethod only finds methods declared on SessionReportingCoordinator itself, and
        // isAccessible allows calling a non-public one. The invoke result becomes the
        // continuation's value.
        return SessionReportingCoordinator::class.java.getDeclaredMethod("onReportSendComplete", Task::class.java).apply { isAccessible = true }.invoke(b, task)
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // The reflective result is cast to Boolean and reported as whether the accessibility
        // command was handled.
        return BottomSheetDragHandleView::class.java.getDeclaredMethod("expandOrCollapseBottomSheetIfPossible").apply { isAccessible = true }.invoke(b) as Boolean
    }

    fun c(
        inputContentInfo: g, flags: Int,
        opts: Bundle?
    ): Boolean {
        var opts = opts
        var result = false
        if (android.os.Build.VERSION.SDK_INT >= 25) {
            // On API 25 and above, flag bit 1 requests permission first. If that throws, the
            // failure is logged and false is returned before anything is sent.
            if ((flags and 1) != 0) {
                try {
                    inputContentInfo.a.b()
                } catch (e: Exception) {
                    Log.w(
                        "InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed", e
                    )
                    return result
                }
                val inputContentInfoCompatApi25: Parcelable =
                    inputContentInfo.a.e() as Parcelable
                // The caller's opts is copied rather than modified, and the copy carries e() under
                // the INPUT_CONTENT_INFO extra key.
                val extras = if (opts == null) Bundle() else Bundle(opts)
                extras.putParcelable(
                    "androidx.core.view.extra.INPUT_CONTENT_INFO",
                    inputContentInfoCompatApi25
                )
                opts = extras
            }
        }
        val impl: g.c = inputContentInfo.a
        val clip = android.content.ClipData(
            inputContentInfo.a.d(),
            ClipData.Item(impl.a())
        )
        // API 31 and above builds through f.a, older builds set fields on f.c() directly. Both use
        // the same clip and source value 2.
        val builder: f.b = if (android.os.Build.VERSION.SDK_INT >= 31) {
            f.a(clip, 2)
        } else {
            f.c().also {
                it.a = clip; it.b = 2
            }
        }
        builder.a(impl.c())
        builder.setExtras(opts)
        // A null return from performReceiveContent means the content was consumed, so success is
        // reported as true.
        result = ViewCompat.performReceiveContent(b as View, builder.build()) == null
        return result
    }

    /**
     * Confirming the dialog finishes the observer's activity.
     */
    override fun onConfirm() {
        (b as OtpRequestObserver).activity.finish()
    }

    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val fragment = b as PartnerFragment
        val rect = Rect()
        // rect is only an output buffer here. Each getLocalVisibleRect call overwrites it, so each
        // check only reports whether that view is at least partly visible.
        fragment.binding.scrollView.getHitRect(rect)
        // The flag makes the footer event fire at most once while isWatermarkFooterLogged stays
        // true.
        if ((fragment.binding.watermarkFooter.footerLayout as LinearLayout).getLocalVisibleRect(rect) && !fragment.isWatermarkFooterLogged) {
            fragment.firebaseAnalytics.logEvent("PartnerScr_Watermark_Footer", null)
            fragment.isWatermarkFooterLogged = true
        }
        if (fragment.binding.infinityPackage.layout.getLocalVisibleRect(rect) && !fragment.isInfinityPackageShown) {
            // For a category name X, a two-line title becomes "Infinity Package for \nX" and the
            // subtitle is hidden. Otherwise the title is fixed and the subtitle reads "for X". A
            // missing catName gives an empty X.
            if (fragment.binding.infinityPackage.titleText.lineCount == 2) {
                fragment.binding.infinityPackage.titleText.text =
                    "Infinity Package for \n" + fragment.preferences.getString("catName", "")
                fragment.binding.infinityPackage.subtitleText.visibility = View.GONE
            } else {
                fragment.binding.infinityPackage.titleText.text = "Lumora Infinity Package"
                fragment.binding.infinityPackage.subtitleText.visibility = View.VISIBLE
                fragment.binding.infinityPackage.subtitleText.text =
                    "for " + fragment.preferences.getString("catName", "")
            }
            // Setting this flag keeps the text from being rewritten on later scrolls.
            fragment.isInfinityPackageShown = true
        }
    }

    /**
     * The search bar is focusable in touch mode only while touch exploration is enabled.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        (b as SearchBar).setFocusableInTouchMode(enabled)
    }
}
