/*
 * Handles two taps on the Learn screen, chosen by mode. Mode 0 logs an analytics event, inflates
 * the exam-date sheet and looks up each of its views by id. It packs those views into
 * ExamCountdownBinding and ListItemBinding2, then wires Done, Cancel and the date row to listeners
 * that share one dialog. Any other mode opens the streak details sheet, but only with a network
 * connection and at most once per second of taps.
 */
package com.valmerix.fragment

import com.valmerix.R
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmerix.StyleResources
import com.valmerix.adapterk.ActionClickListener
import com.valmerix.adapterk.FlashCardOptionAClickListener
import com.valmerix.Course.ActionClickListener4
import com.valmerix.databinding.ExamCountdownBinding
import com.valmerix.databinding.ListItemBinding2
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

/**
 * The fragment supplies its view model, layout inflater, activity and child fragment manager, and
 * the lastHowToImproveClickTime stamp, which this listener also writes.
 */
class ExamDateClickListener( val fragment: LearnFragmentNew,  val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The event is logged before the sheet is built, so it is recorded even if a view
                // lookup below throws.
                fragment.getLearnViewModel().firebaseAnalytics.logEvent(
                    "Learn_examDate_dialog_show",
                    null
                )

                // No parent is given, so the root's layout parameters are not applied here; the
                // view gets its place when it becomes the dialog's content.
                val bottomSheetView = fragment.layoutInflater.inflate(R.layout.bsd_exam_date, null, false)
                // Each lookup casts to a nullable type and throws a NullPointerException naming
                // the missing id in package:type/entry form, ending here in id/banner, so a layout
                // change fails at once rather than later.
                val bannerCard = bottomSheetView.findViewById<View>(R.id.banner) as CardView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + bottomSheetView.resources.getResourceName(R.id.banner)
                        )
                // The countdown views are searched inside the banner card, not the whole sheet.
                val ivCatIcon =
                    bannerCard.findViewById<View>(R.id.ivCatIcon) as ImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + bannerCard.resources.getResourceName(R.id.ivCatIcon)
                        )
                // The result is discarded; this lookup only makes sure the view exists, and the
                // same holds for tvHours, tvMin, tvSec, llAsk and tvExamDate.
                bannerCard.findViewById<View>(R.id.tvDay) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + bannerCard.resources.getResourceName(R.id.tvDay)
                    )
                val tvExamDay =
                    bannerCard.findViewById<View>(R.id.tvExamDay) as TextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + bannerCard.resources.getResourceName(R.id.tvExamDay)
                        )
                val tvExamHour =
                    bannerCard.findViewById<View>(R.id.tvExamHour) as TextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + bannerCard.resources.getResourceName(R.id.tvExamHour)
                        )
                val tvExamMin =
                    bannerCard.findViewById<View>(R.id.tvExamMin) as TextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + bannerCard.resources.getResourceName(R.id.tvExamMin)
                        )
                val tvExamName =
                    bannerCard.findViewById<View>(R.id.tvExamName) as TextView?
                        ?: throw NullPointerException(
                            ("Missing required view with ID: " + bannerCard.resources.getResourceName(R.id.tvExamName))
                        )
                val tvExamSec =
                    bannerCard.findViewById<View>(R.id.tvExamSec) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: " + bannerCard.resources.getResourceName(R.id.tvExamSec))
                bannerCard.findViewById<View>(R.id.tvHours) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + bannerCard.resources.getResourceName(R.id.tvHours)
                    )
                bannerCard.findViewById<View>(R.id.tvMin) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + bannerCard.resources.getResourceName(R.id.tvMin)
                    )
                bannerCard.findViewById<View>(R.id.tvSec) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + bannerCard.resources.getResourceName(R.id.tvSec)
                    )
                // The arguments follow the constructor's order: the card first, then the icon and
                // the day, hour, minute, name and second views.
                val countdownBinding =
                    ExamCountdownBinding(bannerCard, ivCatIcon, tvExamDay, tvExamHour, tvExamMin, tvExamName, tvExamSec)

                // etSearch is cast to TextView, so an EditText there also fits.
                val editText = bottomSheetView.findViewById<View>(R.id.etSearch) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: " + bottomSheetView.resources.getResourceName(R.id.etSearch))
                val ivGroupRules =
                    bottomSheetView.findViewById<View>(R.id.ivGroupRules) as ImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + bottomSheetView.resources.getResourceName(R.id.ivGroupRules)
                        )
                val ivSearch =
                    bottomSheetView.findViewById<View>(R.id.ivSearch) as ImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + bottomSheetView.resources.getResourceName(R.id.ivSearch)
                        )
                bottomSheetView.findViewById<View>(R.id.llAsk) as LinearLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + bottomSheetView.resources.getResourceName(R.id.llAsk)
                    )
                val rlExamDate =
                    bottomSheetView.findViewById<View>(R.id.rlExamDate) as RelativeLayout?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + bottomSheetView.resources.getResourceName(R.id.rlExamDate)
                        )
                val tvCanecl =
                    bottomSheetView.findViewById<View>(R.id.tvCanecl) as TextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + (bottomSheetView.resources.getResourceName(R.id.tvCanecl))
                        )
                val tvDone =
                    bottomSheetView.findViewById<View>(R.id.tvDone) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: " + bottomSheetView.resources.getResourceName(R.id.tvDone))
                bottomSheetView.findViewById<View>(R.id.tvExamDate) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + bottomSheetView.resources.getResourceName(R.id.tvExamDate)
                    )
                val tvNote =
                    bottomSheetView.findViewById<View>(R.id.tvNote) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: " + bottomSheetView.resources.getResourceName(R.id.tvNote))

                // The sheet's root must be a ConstraintLayout, or this cast throws
                // ClassCastException; the countdown binding nests inside this outer binding.
                var bindingExam = ListItemBinding2(
                    bottomSheetView as ConstraintLayout, countdownBinding,
                    editText, ivGroupRules, ivSearch, rlExamDate, tvCanecl, tvDone, tvNote as TextView
                )

                // One mutable holder, starting as an empty string, goes to both the Done listener
                // and the date-row listener, so a value one stores is what the other reads.
                val view = Ref.ObjectRef<String?>()
                view.element = ""

                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                val bottomSheetDialog = BottomSheetDialog(
                    fragment.requireActivity(), StyleResources.TransparentBottomSheetDialog
                )
                // The behavior is set to expanded before showing, so the sheet opens at full
                // height instead of its peek height.
                bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetDialog.setContentView(bindingExam.root)
                // Mode 1 goes to both holder-sharing listeners, and all three listeners receive
                // this same dialog.
                bindingExam.tvDone.setOnClickListener(
                    FlashCardOptionAClickListener(
                        fragment,
                        bindingExam, view, bottomSheetDialog, 1
                    )
                )
                bindingExam.tvCanecl.setOnClickListener(
                    ActionClickListener4(
                        8, fragment, bottomSheetDialog
                    )
                )
                bindingExam.rlExamDate.setOnClickListener(
                    ActionClickListener(
                        fragment,
                        view, bindingExam, bottomSheetDialog, 1
                    )
                )
                bottomSheetDialog.show()
            }
            else -> {
                // Without a network connection, the streak sheet is not opened.
                if (!CommonUtil.isNetworkConnected(fragment.requireActivity())) {
                    com.payu.gpay.utils.c.v(fragment.requireActivity())

                } else {
                    // The stamp moves only when a tap is accepted. With the last accepted tap at
                    // 10,000 ms, a tap at 10,800 gives 800, which is not above 1000, so it is
                    // ignored. A tap at 11,200 gives 1,200, opens the sheet and becomes the new
                    // stamp.
                    val currentTime = System.currentTimeMillis()
                    // Check if 1 second has passed since the last click
                    if (currentTime - fragment.lastHowToImproveClickTime > 1000) {
                        fragment.lastHowToImproveClickTime = currentTime
                        fragment.getLearnViewModel().firebaseAnalytics?.logEvent("LearnScr_streaks_click",null)
                        // The sheet is shown through the child fragment manager, so it belongs to
                        // this fragment, under the tag MyStreakBottomSheet.
                        fragment.childFragmentManager.let {
                            StreakDetailsBottomSheet().show(it, "MyStreakBottomSheet")
                        }
                    }
                }
            }
        }
    }
}
