/*
 * Gathers unrelated callbacks in one class that keeps a single untyped delegate and casts it on
 * each call to the type that call expects. For the click, action, result and validation callbacks
 * that type is an activity or fragment. Task completion expects a coroutine continuation and
 * bitmap transcoding expects Resources. Reading a text unit expects a Parcel, and the remaining
 * methods expect a logger or a map of session event states. The map methods are synchronized on
 * the instance, and addPersistedEvents goes through getSessionEventsState so missing states are
 * created and cached in that same map.
 */
package androidx.compose.ui.draw

import com.valmerix.R
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.work.impl.WorkDatabase
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.adapter.ClearableKeywordAdapter
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.fragment.CourseSubFragment
import com.valmerix.fragment.TimelineFragment2
import com.valmerix.fragment.ExploreCourseFragment
import com.facebook.FacebookSdk
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.PersistedEvents
import com.facebook.appevents.SessionEventsState
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.razorpay.ValidationListener
import io.ktor.client.HttpClient
import kotlinx.coroutines.CancellableContinuation
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.ArrayList
import java.util.HashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Calling a method while delegate holds some other type fails its cast with ClassCastException, so
 * the caller must set a matching delegate first.
 */
class CallbackAdapter(var delegate: Any? = null) : ResourceTranscoder<Bitmap, BitmapDrawable>,
    com.valmerix.callback.ItemClickCallback,
    com.valmerix.callback.TripleValueCallback,
    com.valmerix.callback.ActionCallback,
    OnCompleteListener<Any>,
    ValidationListener {

    override fun onItemClick(position: Int, view: View?) {
        val activity: SubscriptionPaymentActivity_Depricated = delegate as SubscriptionPaymentActivity_Depricated
        activity.firebaseAnalytics.logEvent("Sub_halfScr_popup_1_claim_btn_click", null)
        // The click is logged, then the coupon is applied unless the offer layout is visible (0 is
        // View.VISIBLE) and the price is at least 250; an empty price always applies it. For
        // example, price 300 with the offer shown applies nothing, while price 200 applies the
        // coupon.
        if (!TextUtils.isEmpty(activity.price)) {
            val parseDouble = activity.price.toDouble()
            if (!((activity.binding.offerLayout.container as RelativeLayout).getVisibility() == 0 && parseDouble >= 250.0)) {
                activity.applyCoupon("EDRV250", "0")
            }
        } else {
            activity.applyCoupon("EDRV250", "0")
        }
    }

    override fun onAction() {
        val fragment: TimelineFragment2 = delegate as TimelineFragment2
        try {
            // The footer is added only to a non-empty list whose last item isn't already null, so
            // repeated calls during one load add a single footer.
            if (fragment.timelineItems != null && fragment.timelineItems.size != 0 && fragment.timelineItems.get(fragment.timelineItems.size - 1) != null) {
                // A null item stands for the loading footer
                fragment.timelineItems.add(null)
                // RecyclerView rejects adapter notifications while it computes layout, so the
                // insert is not announced then; loadTimeline still runs either way.
                if (!fragment.recyclerView.isComputingLayout()) {
                    fragment.timelineAdapter.notifyItemInserted(fragment.timelineItems.size - 1)
                }
            }
            fragment.loadTimeline()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResult(position: Int, selectedId: String, courseId: String) {
        val fragment: ExploreCourseFragment = delegate as ExploreCourseFragment
        fragment.selectedCourseIds.remove(selectedId)
        // remove(get(position)) drops the first element equal to the one at position, and a
        // position outside the list throws.
        fragment.selectedCourses.remove(fragment.selectedCourses.get(position))
        ClearableKeywordAdapter.setSelectedCount(fragment.selectedCourses.size)
        fragment.selectedCoursesAdapter.notifyDataSetChanged()
        fragment.binding.rvSelectedCourses.scrollToPosition(fragment.selectedCourses.size - 1)
        // The label counts selectedCourseIds; for example, three ids give the join text, " 3 " and
        // the course text. The visibility below depends on selectedCourses instead.
        if (fragment.selectedCourseIds.size == 1) {
            fragment.binding.tvJoinCourses.setText(fragment.getString(R.string.join1))
        } else {
            fragment.binding.tvJoinCourses.setText(fragment.getString(R.string.join) + " " + fragment.selectedCourseIds.size + " " + fragment.getString(R.string.course2))
        }
        // Every course whose id matches, ignoring case, is unmarked in the course list and drops
        // its id from the shared selectedIds.
        for (course in fragment.courses) {
            if (course.getCourseId().equals(courseId, ignoreCase = true)) {
                course.setSelected(false)
                val selectedIds: ArrayList<String> = ClearableKeywordAdapter.selectedIds
                if (selectedIds.size != 0) {
                    selectedIds.remove(course.getId())
                }
                fragment.coursesAdapter.notifyDataSetChanged()
            }
        }
        // Once the last selected course is gone, both the selection strip and the join button are
        // set to GONE and the method returns; otherwise both are shown.
        if (fragment.selectedCourses.size == 0) {
            fragment.binding.selectedCoursesLayout.setVisibility(View.GONE)
            fragment.binding.tvJoinCourses.setVisibility(View.GONE)
            return
        }
        fragment.binding.selectedCoursesLayout.setVisibility(View.VISIBLE)
        fragment.binding.tvJoinCourses.setVisibility(View.VISIBLE)
    }

    override fun onValidationSuccess() {
        val fragment: CourseSubFragment = delegate as CourseSubFragment
        try {
            // 0 is View.VISIBLE and 8 is View.GONE, so the processing overlay and dialog appear
            // while the progress bar hides; if any step throws, both views are hidden and the
            // error is logged.
            fragment.binding.processingLayout.setVisibility(0)
            ProgressDialogHelper.show(fragment.getActivity())
            fragment.binding.loaderLayout.progressBar.setVisibility(8)
        } catch (e: Exception) {
            fragment.binding.loaderLayout.progressBar.setVisibility(8)
            fragment.binding.processingLayout.setVisibility(8)
            Log.e("com.example", "Exception: ", e)
        }
    }

    override fun onValidationError(map: MutableMap<Any?, Any?>?) {
        val fragment: CourseSubFragment = delegate as CourseSubFragment
        fragment.binding.loaderLayout.progressBar.setVisibility(8)
        fragment.binding.processingLayout.setVisibility(8)
        // The dialog is dismissed only while the activity is neither finishing nor destroyed and
        // the dialog is showing.
        if (!fragment.activity!!.isFinishing() && !fragment.activity!!.isDestroyed() && ProgressDialogHelper.isShowing()) {
            ProgressDialogHelper.dismiss()
        }
        Log.d(
            "com.example",
            "Validation failed: " + map!!.get("field") + " " + map.get("description")
        )
        // Toast duration 0 is Toast.LENGTH_SHORT; field and description are taken straight from
        // the error map.
        Toast.makeText(
            fragment.activity,
            "Validation: " + map.get("field") + " " + map.get("description"),
            0
        ).show()
    }

    override fun onComplete(task: Task<Any>) {
        val exception: Exception? = task.exception
        val continuation: CancellableContinuation<Any?> = delegate as CancellableContinuation<Any?>
        // Bridges the task into the coroutine: an exception always wins, a cancelled task without
        // one cancels the continuation, and only a successful task resumes it with its result.
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
            } else {
                continuation.resume(task.result)
            }
        } else {
            continuation.resumeWithException(exception)
        }
    }

    override fun transcode(resource: Resource<Bitmap>?, options: Options): Resource<BitmapDrawable>? {
        // A null resource maps to null; otherwise the bitmap resource is wrapped lazily together
        // with the delegate Resources.
        return if (resource == null) {
            null
        } else {
            LazyBitmapDrawableResource.obtain(delegate as Resources, resource)
        }
    }

    @Synchronized
    fun addPersistedEvents(persistedEvents: PersistedEvents) {
        var entries: Set<Map.Entry<AccessTokenAppIdPair, List<AppEvent>>>? = null
        // The events are read under the crash shield; a crashing object yields no entries
        if (!CrashShieldHandler.isObjectCrashing(persistedEvents)) {
            try {
                entries = persistedEvents.events.entries
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, persistedEvents)
            }
        }
        // Each pair's events go to its session state, which is created on first use; if no state
        // can be built for a pair, its events are skipped.
        for ((accessTokenAppIdPair, appEvents) in entries!!) {
            val sessionEventsState = getSessionEventsState(accessTokenAppIdPair)
            if (sessionEventsState != null) {
                for (appEvent in appEvents) {
                    sessionEventsState.addEvent(appEvent)
                }
            }
        }
    }

    fun decodeTextUnit(): TextUnit {
        val parcel = delegate as Parcel
        // 1 marks sp, 2 marks em, anything else an unspecified unit
        val type = when (parcel.readByte().toInt()) {
            1 -> TextUnitType.Sp
            2 -> TextUnitType.Em
            else -> TextUnitType.Unspecified
        }
        // An unspecified unit reads no float, so the parcel stops right after the type byte; for
        // example, byte 1 followed by 12.0 decodes to 12 sp.
        if (type == TextUnitType.Unspecified) {
            return TextUnit.Unspecified
        }
        return TextUnit(parcel.readFloat(), type)
    }

    @Synchronized
    fun get(accessTokenAppIdPair: AccessTokenAppIdPair): SessionEventsState? {
        return (delegate as HashMap<AccessTokenAppIdPair, SessionEventsState>).get(accessTokenAppIdPair)
    }

    @Synchronized
    fun getEventCount(): Int {
        var count = 0
        // Sums the accumulated counts of all states; an empty map yields 0.
        for (sessionEventsState in (delegate as HashMap<AccessTokenAppIdPair, SessionEventsState>).values) {
            count += sessionEventsState.accumulatedEventCount
        }
        return count
    }

    @Synchronized
    fun getSessionEventsState(accessTokenAppIdPair: AccessTokenAppIdPair): SessionEventsState? {
        val stateMap = delegate as HashMap<AccessTokenAppIdPair, SessionEventsState>
        var sessionEventsState = stateMap.get(accessTokenAppIdPair)
        // A missing state is built from the app context's attribution identifiers and anonymous
        // device GUID; if no identifiers are available, nothing is cached and null is returned.
        if (sessionEventsState == null) {
            val context = FacebookSdk.getApplicationContext()
            val attributionIdentifiers = AttributionIdentifiers.getAttributionIdentifiers(context)
            if (attributionIdentifiers != null) {
                sessionEventsState = SessionEventsState(
                    attributionIdentifiers,
                    AppEventsLogger.getAnonymousAppDeviceGUID(context)
                )
            }
        }
        if (sessionEventsState == null) {
            return null
        }
        // The put also runs for an existing state, which leaves the map unchanged, so later calls
        // for the same pair get the same instance.
        stateMap.put(accessTokenAppIdPair, sessionEventsState)
        return sessionEventsState
    }

    @Synchronized
    fun keySet(): Set<AccessTokenAppIdPair> {
        // Returns the map's live key view, so later additions or removals show through it.
        return (delegate as HashMap<AccessTokenAppIdPair, SessionEventsState>).keys
    }

    /**
     * Writes at info level to whichever slf4j logger the delegate holds.
     */
    fun log(message: String) {
        (delegate as Logger).info(message)
    }

    /** Kind 11 wraps the HTTP client's logger; any other kind starts an empty state map. */
    constructor(kind: Int) : this() {
        delegate = when (kind) {
            11 -> LoggerFactory.getLogger(HttpClient::class.java)
            else -> HashMap<AccessTokenAppIdPair, SessionEventsState>()
        }
    }

    constructor(workDatabase: WorkDatabase) : this(workDatabase as Any?)
}
