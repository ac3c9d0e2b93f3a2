/*
 * Fills in and shows the "Leaving so soon?" bottom sheet for LearnFragmentNew, telling the user
 * how many activation steps remain and pointing the main button at the next unfinished one. The
 * step count and next step come from activationDataList when it has items. Otherwise they come
 * from activationStatusMap and the flags saved in the learn view model's default preferences. The
 * close and secondary buttons get their own listeners, and the sheet is shown only while the
 * fragment is added and its activity is alive.
 */
package com.valmerix.fragment

import com.valmerix.R
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.valmerix.Course.BottomSheetDismissClickListener
import com.valmerix.Course.MultiActionClickListener
import com.valmerix.activity.BottomSheetClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog

class LeavingSoonRunnable(
    private val fragment: LearnFragmentNew,
    private val titleText: TextView,
    private val stepsText: TextView,
    private val primaryButton: TextView,
    private val closeButton: TextView,
    private val secondaryButton: TextView,
    private val bottomSheetDialog: BottomSheetDialog,
    private val contentView: View
) : Runnable {

    override fun run() {
        with(fragment) {
            // Nothing happens once the fragment is no longer added, because requireActivity would
            // throw then.
            if (isAdded) {
                titleText.text = "Leaving so soon?"
                val completedCount = countCheckedKeys()
                // Remaining steps come from the list's size minus its first item's id when the
                // list has items (5 items with id 3 give 2). Otherwise they are the map's entry
                // count minus the completed keys. The text then reads "1 Step" for 1 and "2 Steps"
                // for 2, replacing "One Step" in the sentence, while 0 shows the all-set string.
                val steps = if (activationDataList.isNotEmpty()) {
                    activationDataList.size - activationDataList[0]!!.id
                } else {
                    activationStatusMap!!.size - completedCount
                }

                stepsText.text = if (steps != 0) {
                    val stepText = if (steps == 1) "1 Step" else "$steps Steps"
                    "You are just One Step away from profile activation!".replace("One Step", stepText)
                } else {
                    requireActivity().resources.getString(R.string.you_are_all_set)
                }

                // First activation step the user has not completed yet
                var activationKey = ""
                // The first unfinished key in the map's iteration order is picked. If reading
                // preferences fails, the error is printed and the key stays empty.
                try {
                    for (key in activationStatusMap!!.keys) {
                        if (!getLearnViewModel().getDefaultPreferences()!!.getBoolean(key, false)) {
                            activationKey = key
                            break
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                var activationTypeName = ""
                // Maps the key to a tab number and a display name; an unknown or empty key gives
                // tab 0 and an empty name. Only the test key also logs an analytics view event.
                val activationTab = when (activationKey) {
                    "user_activation_read_doc" -> {
                        activationTypeName = "Document"
                        1
                    }
                    "user_activation_dynamic_test" -> {
                        activationTypeName = "Dynamic Test"
                        5
                    }
                    "user_activation_watch_video" -> {
                        activationTypeName = "Video"
                        3
                    }
                    "user_activation_course" -> {
                        activationTypeName = "Course"
                        4
                    }
                    "user_activation_attempt_test" -> {
                        getLearnViewModel().getFirebaseAnalytics().logEvent("Test_leavingSoon_popup_view", null)
                        activationTypeName = "Test"
                        2
                    }
                    "user_activation_explore_course" -> {
                        activationTypeName = "Explore Course"
                        6
                    }
                    else -> 0
                }

                if (activationDataList.isNotEmpty()) {
                    // The first item of type 7 that is not completed and whose link contains the
                    // site domain takes precedence. Its title and link drive the button.
                    val index = activationDataList.indexOfFirst { it!!.type == 7 && !it.isCompleted }
                    if (index != -1 && !TextUtils.isEmpty(activationDataList[index]!!.link) &&
                        activationDataList[index]!!.link.contains("studyhub.example")
                    ) {
                        primaryButton.text = activationDataList[index]!!.title
                        primaryButton.setOnClickListener(
                            GetStartedClickListener(index, fragment, bottomSheetDialog, activationTypeName, activationDataList[index]!!.link)
                        )
                    } else if (!TextUtils.isEmpty(activationKey)) {
                        // Otherwise the button label is the string resource named after the key.
                        // getIdentifier returns 0 when no such resource exists, getString then
                        // throws, and the catch falls back to continue_learning. The click
                        // listener is set before the lookup, so it stays in place even then.
                        try {
                            val resId = resources.getIdentifier(activationKey, "string", requireActivity().packageName)
                            primaryButton.setOnClickListener(ClickActionListener(bottomSheetDialog, activationTypeName, fragment, activationTab))
                            primaryButton.text = getString(resId)
                            if (primaryButton.text.toString().isEmpty()) {
                                primaryButton.text = requireActivity().getString(R.string.continue_learning)
                            }
                        } catch (e: Exception) {
                            if (getActivity() != null) {
                                primaryButton.text = requireActivity().getString(R.string.continue_learning)
                            }
                        }
                    }
                } else {
                    // Without list data, the button offers to complete activation instead.
                    primaryButton.text = requireActivity().resources.getString(R.string.complete_activation)
                    primaryButton.setOnClickListener(MultiActionClickListener(8, bottomSheetDialog, fragment))
                }

                val keysList = ArrayList<String>()
                val completedKeys = ArrayList<String>()
                keysList.addAll(activationStatusMap!!.keys)
                completedKeys.addAll(activationStatusMap!!.keys)

                keysList.forEach { key ->
                    if (getLearnViewModel().getDefaultPreferences().getBoolean(key, false)) {
                        completedKeys.remove(key)
                        completedKeys.add(0, key)
                    }
                }

                closeButton.setOnClickListener(BottomSheetDismissClickListener(bottomSheetDialog, 1))
                secondaryButton.setOnClickListener(BottomSheetClickListener(fragment, activationTypeName, bottomSheetDialog, 2))
                bottomSheetDialog.setContentView(contentView)
                bottomSheetDialog.setCancelable(false)
                // Order matters here: setCanceledOnTouchOutside(true) after setCancelable(false)
                // makes the dialog cancelable again, so both a back press and an outside tap close
                // it.
                bottomSheetDialog.setCanceledOnTouchOutside(true)
                try {
                    // The view event is logged only when the sheet is about to be shown, and any
                    // exception from logging or showing is swallowed.
                    if (fragment.isAdded && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
                        val bundle = Bundle()
                        bundle.putString("type", activationTypeName)
                        getLearnViewModel().getFirebaseAnalytics().logEvent("Act_checklist_Exitpop_view", bundle)
                        bottomSheetDialog.show()
                    }
                } catch (_: Exception) {
                }
            }
        }
    }
}
