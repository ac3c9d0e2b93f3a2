package com.valmerix.Course

import android.app.Dialog
import android.view.View
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.util.DateUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

// The listeners of this package call these screens' click handlers in static form.

/** The feedback sheet's close: dismisses the sheet held in the ref. */
fun ContentDisplayActivity.Companion.onFeedbackSheetClick49(dialog: Ref.ObjectRef<*>, view: View?) {
    (dialog.element as Dialog?)?.dismiss()
}

/** The learn-and-earn sheet's share: closes the sheet and shares the invite. */
fun AnalysisFragNewKot.Companion.onLearnEarnShareClick(fragment: AnalysisFragNewKot, dialog: BottomSheetDialog, view: View?) {
    fragment.firebaseAnalytics.logEvent("Popup_LearnEarn_share_click", null)
    dialog.dismiss()
    DateUtils.shareReferral(1, fragment.requireActivity(), fragment.firebaseAnalytics, "")
}

/** The tutorial video tabs' tap. */
fun AnalysisFragNewKot.Companion.onTutorialVideoClick(fragment: AnalysisFragNewKot, view: View?) =
    fragment.firebaseAnalytics.logEvent("Analysis_vid_tutorial_click", null)

fun AnalysisFragNewKot.Companion.onCreateViewSecondClick(fragment: AnalysisFragNewKot, view: View?) =
    AnalysisFragNewKot.onTutorialVideoClick(fragment, view)

val com.valmerix.ui.activities.EditProfileActivityKot.Companion.defaultIndex: Int
    get() = 0

val com.valmerix.ui.activities.EditProfileActivityKot.Companion.defaultValue: Int
    get() = 0

val com.valmerix.activity.HeaderSingleViewActivity.Companion.defaultPosition: Int
    get() = com.valmerix.activity.HeaderSingleViewActivity.DEFAULT_INDEX

fun com.valmerix.fragment.LearnFragment.LearnFragmentClickHandler.dismiss() {
    fragment.bottomSheetDialog?.dismiss()
}

fun AnalysisFragNewKot.Companion.onBottomSheetItemClick(fragment: AnalysisFragNewKot, dialog: BottomSheetDialog, view: View?) =
    dialog.dismiss()

/** The paid-course test over the untyped list the practice sheet reads from preferences. */
val com.valmerix.activity.CoursePaidFilter.instance: (Any?) -> Boolean
    get() = { it is com.valmerix.datamodels.Course && com.valmerix.activity.CoursePaidFilter(it) }

/** A time slot's tap in the reminder sheet: selects the slot and turns the wheels to its time. */
fun ContentDisplayActivity.Companion.onReminderDialogClick(
    binding: com.valmerix.databinding.TimePickerBottomSheetBinding, activity: ContentDisplayActivity,
    hour: java.util.concurrent.atomic.AtomicInteger, minute: java.util.concurrent.atomic.AtomicInteger,
    dayTime: Array<String?>, view: View
) = CourseActionClickListener(binding, activity, hour, minute, dayTime, 2).onClick(view)

fun AnalysisFragNewKot.Companion.onLevelPopupDismissClick(dialog: BottomSheetDialog, view: View?) = dialog.dismiss()

/** The level popup's invite row: the refer-and-earn sheet. */
fun AnalysisFragNewKot.Companion.onLevelPopupInviteClick(fragment: AnalysisFragNewKot, view: View?) =
    com.valmerix.fragment.ReferEarnBottomSheet().show(fragment.parentFragmentManager, "ReferEarn")

/** The learn screen's infinity ad card; the screen's binding must be set. */
val com.valmerix.databinding.FragmentLearnBinding?.adLayout: com.valmerix.databinding.InfinityBannerAdBinding
    get() = this!!.infinityOld

/** The score screen's sub-course card, which leads on to the course; the screen's binding must be set. */
val com.valmerix.databinding.FragmentQuizScoreBinding?.inclResultAnalytics: com.valmerix.databinding.FragmentQuizScoreSubCourseLayoutBinding
    get() = this!!.subCourseLayout
