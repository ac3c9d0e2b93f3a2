/*
 * Dispatches clicks from many screens through one View.OnClickListener. Each branch, chosen by
 * kind, casts the untyped target and extra to what it expects, and a mismatched pair throws
 * ClassCastException when clicked. Branches update a shared day-selection set, record ratings and
 * goal preferences, and open payment, content, FAQ and course screens. Kinds 7 and 9 turn a
 * view-holder click into an adapter position for the adapter's listener. Kind 13 keeps its
 * expanded or collapsed state in a caller-owned Ref.BooleanRef, so each click on the same listener
 * reverses the last one.
 */
package com.valmerix.Course

import com.valmerix.activity.HomeActivity_Depriicated

import com.valmerix.R
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.edit
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.FAQActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PracticeReviseActivity
import com.valmerix.adapter.ChapterAdapter
import com.valmerix.adapter.FeaturedContentAdapter
import com.valmerix.adapter.IncludedCoursesAdapter
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.BtmSheetBinding
import com.valmerix.databinding.DialogFeedbackNewBinding
import com.valmerix.databinding.NewCompProfileBinding
import com.valmerix.databinding.RelatedQuestionDialogBinding
import com.valmerix.databinding.SeekBarCardBinding
import com.valmerix.datamodels.TimelineItem
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.AppRatingHelper
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.utilsk.openContentFile
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref

/**
 * Every kind from 0 to 13 has its own branch; any other value falls to the else branch, which
 * expects a feedback dialog binding and an Activity.
 */
class DialogCancelClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // With the all box on, the set is filled with every day from 1 to 7 and each
                // single-day box is unchecked, so only the all box stays selected; turning it off
                // empties the set. Adding a value already present leaves the HashSet unchanged.
                val dialogBinding = target as BtmSheetBinding
                (extra as HashSet<Int>).apply {
                    if (dialogBinding.checkAll.isChecked) {
                        add(1)
                        add(2)
                        add(3)
                        add(4)
                        add(5)
                        add(6)
                        add(7)

                        dialogBinding.checkDay1.isChecked = false
                        dialogBinding.checkDay6.isChecked = false
                        dialogBinding.checkDay7.isChecked = false
                        dialogBinding.checkDay5.isChecked = false
                        dialogBinding.checkDay2.isChecked = false
                        dialogBinding.checkDay3.isChecked = false
                        dialogBinding.checkDay4.isChecked = false
                    } else clear()
                }
            }

            1 -> {
                val activity = target as CourseActivity
                val dialog = extra as BottomSheetDialog
                val params = Bundle()
                params.putString("Screen_Name", "Course Screen")
                activity.viewModel.firebaseAnalytics.logEvent("PlayStore_Rating_Given", params)
                // The rating is recorded in order: an analytics event, then markRated with the
                // default preferences, then a rating action with value 5. userCache must be
                // non-null, or the !! throws before the dialog is dismissed.
                CommonUtil.markRated(activity.hostActivity, activity.viewModel.defaultPreferences)
                CommonUtil.logRatingAction(
                    activity.hostActivity, activity.userCache!!.userId, "PlayStore_Rate_Yes", 5
                )

                dialog.dismiss()
            }

            // Kinds 2 and 3 hand their arguments straight to static handlers on
            // ContentDisplayActivity and do nothing else here.
            2 -> ContentDisplayActivity.onReferralDemoClick(
                target as ContentDisplayActivity, extra as BottomSheetDialog, v
            )

            3 -> ContentDisplayActivity.onRelatedQuestionCancelClick(
                target as Ref.ObjectRef<*>, extra as RelatedQuestionDialogBinding, v
            )

            4 -> {
                val activity = target as HomeActivity_Depriicated
                // The selected time and the pop-up flag are written in two separate edits, each
                // applied asynchronously; both are saved even when extra is null.
                activity.prefs.edit().putInt("SEVEN_DAY_CHALLENGE_SELECTED_TIME",
                    activity.challengeProgress
                ).apply()
                activity.prefs.edit {
                    putBoolean(
                        "IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true
                    )
                }
                (extra as BottomSheetDialog?)?.let { dialog ->
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        // The toast and the dismissal happen only when a sheet was passed and the
                        // activity is neither finishing nor destroyed, so a late click does not
                        // touch a dead window.
                        Toast.makeText(activity, "Goal set successfully.", Toast.LENGTH_SHORT)
                            .show()
                        dialog.dismiss()
                    }
                }
            }

            5 -> {
                val activity = target as PracticeReviseActivity
                val dialog = extra as BottomSheetDialog
                val bundle = Bundle()
                // The payment screen receives the course id and a fixed source label; the sheet is
                // dismissed only after startActivity returns.
                bundle.putString("courseId", activity.courseId)
                bundle.putString("source", "Dynamic Test Screen")
                val payIntent = Intent(activity, PaymentBaseActivity::class.java)
                FirebaseAnalytics.getInstance(activity).logEvent("PrctRev_atmpt_instr_upgrd", null)
                payIntent.putExtras(bundle)
                activity.startActivity(payIntent)
                dialog.dismiss()
            }

            6 -> {
                val activity = target as SubCourseActivity
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                // Limiting the share to one package makes startActivity throw
                // ActivityNotFoundException when that app is absent, and the catch turns this into
                // a toast; extra is the shared text and may be null.
                shareIntent.setPackage("com.whatsapp")
                shareIntent.putExtra(Intent.EXTRA_TEXT, extra as String?)
                try {
                    activity.startActivity(shareIntent)
                } catch (exception: ActivityNotFoundException) {
                    Toast.makeText(
                        activity.context, "Whatsapp have not been installed.", Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // adapterPosition is the holder's current position, which RecyclerView reports as
            // NO_POSITION (-1) when the holder is no longer bound; the listener receives it
            // unchanged.
            7 -> (target as ChapterAdapter).clickListener.onItemClick(
                (extra as ChapterAdapter.ChapterViewHolder).adapterPosition, v
            )

            8 -> {
                val adapter = target as FeaturedContentAdapter
                val activity = adapter.activity
                // A logged-out user gets only the call below; the analytics event and every
                // navigation path are skipped.
                if (!CommonUtil.isLoggedIn(activity)) {
                    com.payu.gpay.utils.c.v(activity)
                } else {
                    FirebaseAnalytics.getInstance(activity)
                        .logEvent("Discuss_category_update_click", null)
                    val item = extra as TimelineItem
                    // Items with a content type open content, while items without one are routed
                    // by itemType or url instead.
                    if (!item.getContentType().isNullOrEmpty()) {
                        // Type f is matched case-sensitively and opened as a file, while p and t
                        // are matched ignoring case and sent to DocViewerActivity. For example, a
                        // type of P opens DocViewerActivity, but F goes to ContentDisplayActivity.
                        if (item.getContentType() == "f") {
                            openContentFile(activity, item.getContentType().toString(), item.url)
                        } else {
                            val bundle = Bundle()
                            bundle.putLong("conId", item.id)
                            bundle.putString("contentType", item.getContentType())
                            bundle.putString("click_src", "Discuss Tab")
                            bundle.putString("click_src_name", "Discuss Tab")
                            var intentContent =
                                Intent(activity, ContentDisplayActivity::class.java)
                            if (item.getContentType().equals("p", true) || item.getContentType()
                                    .equals("t", true)
                            ) intentContent = Intent(activity, DocViewerActivity::class.java)

                            intentContent.putExtras(bundle)
                            activity.startActivity(intentContent)
                        }
                        // Click tracking runs for every item that has a content type, whichever
                        // screen was opened.
                        CommonUtil.trackClick(activity, "Discuss Tab", item.getType())
                    } else {
                        // itemType 12 or 44 opens the course detail. Any other item opens a course
                        // only when its url is non-empty; otherwise the click does nothing beyond
                        // the analytics event.
                        if ((item.itemType == 12) || item.itemType == 44) {
                            CourseNavigator.openCourseDetail(
                                activity, item.getCourseId(), "", item.url
                            )
                        } else if (!item.url.isNullOrEmpty() && item.itemType != 12) CourseNavigator.openCourse(
                            activity, item.url
                        )
                    }
                }
            }

            9 -> {
                // Unlike kind 7, the listener here receives the holder's itemLayout rather than
                // the clicked view.
                val holder = extra as IncludedCoursesAdapter.SubjectViewHolder
                (target as IncludedCoursesAdapter).listener.onItemClick(
                    holder.adapterPosition, holder.itemLayout
                )
            }

            10 -> {
                val activity = target as DocViewerActivity
                val dialog = extra as BottomSheetDialog
                // The share click is logged and the sheet dismissed before shareDeepLink is called
                // with 0 and 49.
                FirebaseAnalytics.getInstance(activity).logEvent("Share_popup1_share", null)
                dialog.dismiss()
                activity.shareDeepLink(0, 49)
            }

            11 -> {
                val activity = target as DocViewerActivity
                val dialogBinding = extra as SeekBarCardBinding
                // The reset sets text size 100, the Default label, seek bar progress 1 and
                // background colour 1, and calls setupWebView2 only after all of them are set.
                activity.docTextSize = 100
                dialogBinding.label.text = "(Default)"
                dialogBinding.seekBar.progress = 1
                activity.backgroundColor = 1
                activity.mContVModel.firebaseAnalytics.logEvent("DocScr_txt_size_reset", null)
                activity.setupWebView2()
            }

            12 -> {
                val fragment = target as LearnFragmentNew
                val dialog = extra as BottomSheetDialog
                // requireActivity throws IllegalStateException if the fragment is not attached;
                // the sheet is dismissed after the FAQ screen is started.
                fragment.startActivity(Intent(fragment.requireActivity(), FAQActivity::class.java))
                dialog.dismiss()
            }
            13 -> {
                // The caller-owned flag is flipped on each click. True expands the bio by
                // animating maxLines up to 50 over 500 ms and shows the view-less text; false
                // collapses it to 3 lines over 300 ms and restores the view-more text.
                val isSeeMore = target as Ref.BooleanRef
                val activity = extra as NewCompProfileActivity
                if (isSeeMore.element) {
                    isSeeMore.element = false
                    // ObjectAnimator drives maxLines through the view's setMaxLines by property
                    // name, so the text changes in line steps over the duration rather than all at
                    // once.
                    ObjectAnimator.ofInt((activity.binding as NewCompProfileBinding).bioText, "maxLines", 50).apply {
                        duration = 500
                        start()
                    }
                    (activity.binding as NewCompProfileBinding).viewMoreText.text = activity.getString(R.string.view_less2)
                } else {
                    isSeeMore.element = true

                    ObjectAnimator.ofInt((activity.binding as NewCompProfileBinding).bioText, "maxLines", 3)
                        .apply {
                            duration = 300
                            start()
                        }

                    (activity.binding as NewCompProfileBinding).viewMoreText.text = activity.getString(R.string.view_more)
                }
            }

            else -> {
                // Any unmatched kind lands here and passes a star count of 1 to the rating helper.
                val dialogBinding = target as DialogFeedbackNewBinding
                val activity = extra as Activity
                AppRatingHelper.updateStars(1, activity, dialogBinding)
            }
        }
    }
}
