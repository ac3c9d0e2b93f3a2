/*
 * Handles clicks for several course and content screens through one listener whose five untyped
 * slots take a different meaning for each action code. Action 0 validates a demand-raising form
 * and opens search results; action 1 delegates to ContentDisplayActivity; action 2 highlights a
 * tapped reminder time slot and writes the parsed hour, minute and AM/PM marker into shared
 * holders and the wheel pickers. Any other code, including the 3 set by the typed constructor,
 * handles an ask-the-AI question and keeps a free-attempt counter in SharedPreferences. Callers
 * must place objects of the expected types in the slots, since each branch casts them unchecked.
 */
package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.valmerix.R
import com.valmerix.activity.AskValmerixAi
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.SearchResultActivity
import com.valmerix.databinding.TimePickerBottomSheetBinding
import com.valmerix.datamodels.TimeSlot
import com.valmerix.home.HomeActivity
import com.valmerix.util.AppUtils
import com.valmerix.util.FieldValidator
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

class CourseActionClickListener: View.OnClickListener {
    /**
     * The slot names carry no fixed meaning: in action 2, for instance, view holds the minute
     * AtomicInteger and dialog holds the AM/PM string array.
     */
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val tertiary: Any?
    @JvmField val view: Any?
    @JvmField val dialog: Any?
    @JvmField val action: Int

    /**
     * Typed entry point for the ask-AI flow; code 3 matches no when branch and so reaches the else
     * branch, and counter may be null.
     */
    constructor(
        dialog: BottomSheetDialog,
        userCacheManager: UserCacheManager,
        preferences: SharedPreferences,
        activity: FragmentActivity,
        counter: TextView?
    ) {
        action = 3
        this.dialog = dialog
        primary = userCacheManager
        secondary = preferences
        tertiary = activity
        view = counter
    }

    /**
     * Generic entry point; the slot order must match the casts in the branch selected by action.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, view: Any?, dialog: Any?, action: Int) {
        this.action = action
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.view = view
        this.dialog = dialog
    }

    override fun onClick(clickedView: View) {
        when(action) {
            // Action 0
            0 -> {
                val activity = primary as CourseActivity
                val bundle = secondary as Bundle
                val dialog = dialog as BottomSheetDialog
                activity.viewModel.firebaseAnalytics.logEvent("Raise_Demand_Submit",bundle)
                val radioGrp = tertiary as RadioGroup
                // This toast only informs; the same radio check is repeated in the condition
                // below, so nothing is opened without a selection.
                if(radioGrp.checkedRadioButtonId == -1){
                    Toast.makeText(activity.getHostActivity(),"Please select a type",Toast.LENGTH_SHORT).show()
                }
                val etReview = view as EditText
                // Both a non-empty topic, as judged by FieldValidator, and a chosen radio button
                // are needed before anything is logged or launched.
                if (FieldValidator(activity.getHostActivity())
                        .validate(etReview, "Please enter a related topic") &&
                    radioGrp.checkedRadioButtonId != -1
                ) {
                    activity.viewModel.firebaseAnalytics.logEvent("CourseScr_improve_raise_demand_click", null)

                    // Maps the chosen button to a demand type: document 1, video 2, test 3; any
                    // other checked button keeps 0.
                    var type = 0
                    if(radioGrp.checkedRadioButtonId == R.id.rbDocument) type=1
                    if(radioGrp.checkedRadioButtonId == R.id.rbVideo) type=2
                    if(radioGrp.checkedRadioButtonId == R.id.rbTest) type=3


                    val bundle = Bundle()
                    // The trim drops leading and trailing characters up to and including the
                    // space, so control characters go too.
                    bundle.putString("query", etReview.text.toString().trim { it <= ' ' })
                    bundle.putInt("caseAskQ", 3)
                    bundle.putInt("DemandType", type)
                    bundle.putString("courseId", activity.viewModel.courseId)
                    bundle.putBoolean("isFromQuestion",true)
                    val intent = Intent(activity, SearchResultActivity::class.java)
                    intent.putExtras(bundle)
                    // The dialog is dismissed only while the host is not finishing; the search
                    // activity is started either way.
                    if (!activity.getHostActivity().isFinishing) dialog.dismiss()
                    activity.startActivity(intent)
                }
            }
            // Action 1
            1 -> {
                ContentDisplayActivity.onReminderDialogClick(
                    primary as TimePickerBottomSheetBinding,
                    secondary as ContentDisplayActivity,
                    tertiary as AtomicInteger,
                    view as AtomicInteger,
                    dialog as Array<String?>,
                    clickedView
                )
            }
            // Action 2
            2 -> {
                val binding = primary as TimePickerBottomSheetBinding
                val ctx = secondary as Activity
                val selectedHour = tertiary as AtomicInteger
                val selectedMinute = view as AtomicInteger
                @Suppress("UNCHECKED_CAST")
                val selectedDayTime = dialog as Array<String>
                // The index comes from the clicked view's own parent but is used both on
                // slotContainer and on AppUtils.getTimeSlots(), so the three must share one order.
                val parent = clickedView.parent as ViewGroup
                val sloatIndex = parent.indexOfChild(clickedView)
                val whReminderInner = binding.includedLayout
                val slotContainer = whReminderInner.content as RelativeLayout

                // The tapped slot turns blue only when it currently shows the grey outline; every
                // other slot is reset to grey. Tapping a blue slot fails that check and turns it
                // grey again, leaving the stored hour, minute and marker unchanged.
                for (i in 0 until slotContainer.childCount) {
                    // Comparing constantState tests whether both drawables come from the same
                    // resource, since getDrawable returns a new instance each time.
                    if (i == sloatIndex && slotContainer.getChildAt(sloatIndex).background
                            .constantState == ctx.getDrawable(R.drawable.grey_outline_rounded)!!.constantState
                    ) {
                        slotContainer.getChildAt(sloatIndex).background = ContextCompat.getDrawable(
                            ctx,
                            R.drawable.blue_fill_selected_corner
                        )
                        val selectedSlot =
                            (AppUtils.getTimeSlots()[sloatIndex] as TimeSlot).time
                        try {
                            // A slot text such as "7:30 PM" yields hour "7", minute "30" and
                            // marker "PM" in the English locale.
                            val cal =
                                SimpleDateFormat("h:mm a", Locale.ENGLISH).parse(selectedSlot)
                            val parsedHour = SimpleDateFormat("h", Locale.ENGLISH).format(cal)
                            val parsedMin = SimpleDateFormat("mm", Locale.ENGLISH).format(cal)
                            val parsedDayTime =
                                SimpleDateFormat("a", Locale.ENGLISH).format(cal)
                            // The AtomicIntegers and the array are shared with the caller, so
                            // writing into them hands the chosen time back without a return value.
                            selectedHour.set(parsedHour.toInt())
                            selectedMinute.set(parsedMin.toInt())
                            selectedDayTime[0] = parsedDayTime
                            // Arrays.binarySearch needs each resource array sorted in natural
                            // string order and yields a negative index when the text is absent.
                            binding.whReminderHours
                                .setCurrentIndex(
                                    Arrays.binarySearch(
                                        ctx.resources.getStringArray(R.array.hours_array),
                                        parsedHour
                                    )
                                )
                            binding.whReminderMinute
                                .setCurrentIndex(
                                    Arrays.binarySearch(
                                        ctx.resources.getStringArray(R.array.minute_array),
                                        parsedMin
                                    )
                                )
                            binding.whReminderAmPm
                                .setCurrentIndex(
                                    Arrays.binarySearch(
                                        ctx.resources.getStringArray(R.array.hours_type),
                                        parsedDayTime
                                    )
                                )
                        } catch (e: Exception) {
                            // A slot text that fails to parse is only logged; the slot stays
                            // highlighted and the earlier time values remain.
                            e.printStackTrace()
                        }
                    } else {
                        slotContainer.getChildAt(i).background = ContextCompat.getDrawable(
                            ctx,
                            R.drawable.grey_outline_rounded
                        )
                    }
                }
            }
            else -> {
                val dialog = dialog as BottomSheetDialog
                val userCacheManager = primary as UserCacheManager
                val secondary = secondary as SharedPreferences
                val tertiary = tertiary as Activity
                val userInput = dialog.findViewById<View>(R.id.etUserInput) as EditText?
                if (userCacheManager.isSubscribed() || secondary.getInt("freeAttemptsForAi", 15) > 0) {
                    var query = userInput!!.text.toString()
                    // Index of the last character that is not a trailing '?'
                    var lastIndex = query.length - 1
                    // For "What is GDP??" the scan stops at 'P' and the query becomes "What is
                    // GDP"; for "???" it reaches index 0 and keeps "?"; for an empty text the loop
                    // is skipped and the query stays empty.
                    for (i in query.length - 1 downTo 0) {
                        if (query[i] != '?') {
                            lastIndex = i
                            break
                        }
                        if (i == 0) lastIndex = i
                    }
                    query=query.substring(0, lastIndex+1)
                    // At least 15 characters must remain after the trailing question marks are
                    // stripped; shorter input only shows a toast.
                    if (query.length >= 15) {
                        val intent = Intent(tertiary, AskValmerixAi::class.java)
                        intent.putExtra("chat_group_id", "48")
                        intent.putExtra("chat_name", "UPSC")
                        intent.putExtra("question", query.substring(0, lastIndex+1))
                        tertiary.startActivity(intent)
                        dialog.dismiss()
                        // The count is read again after launch and decremented only for
                        // non-subscribers with a positive count; with 3 stored, 2 is written and
                        // the counter reads "2 Free Questions Available".
                        val freeAttemptsForAi = secondary.getInt("freeAttemptsForAi", 15)
                        if(!userCacheManager.isSubscribed() && freeAttemptsForAi>0)
                            secondary.edit().putInt("freeAttemptsForAi", freeAttemptsForAi-1).apply()

                        val counter = view as TextView?
                        if(freeAttemptsForAi>1)
                            // When the previous count was 1, this line is skipped and the block
                            // below sees the stored 0 instead.
                            counter!!.setText("${freeAttemptsForAi-1} Free Questions Available")
                        // Once a non-subscriber has used the last question, the dialog's views
                        // switch to a locked state: lock icon, hidden input, visible access text
                        // and an upgrade label.
                        if(secondary.getInt("freeAttemptsForAi", 15)==0 && !userCacheManager.isSubscribed()){
                            val title = dialog.findViewById<TextView>(R.id.tvTitle)
                            val ask = dialog.findViewById<TextView>(R.id.tvAskQues)
                            title!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_robot_2,0,R.drawable.ic_lock_3,0)
                            userInput.setVisibility(View.GONE)
                            dialog.findViewById<View>(R.id.tvAccess)!!.setVisibility(View.VISIBLE)
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                                // getColor on a Context needs API 23, hence the check; older
                                // devices keep the default text colour.
                                ask!!.setTextColor(tertiary.getColor(R.color.goldeb_text))
                            }
                            ask!!.setText("Upgrade to Infinity")
                            counter!!.setText("15/15 Free Questions Asked")
                        }
                    } else {
                        Toast.makeText(
                            tertiary,
                            tertiary.getString(R.string.please_explain_your_question),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // With no attempts left and no subscription, the payment screen opens with
                    // bundleId 0 in place of a question.
                    val bundle = Bundle().apply {
                        putInt("bundleId", 0)
                    }
                    val intent = Intent(tertiary, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    tertiary.startActivity(intent)
                    dialog.dismiss()
                }
            }
        }

    }

}
