/*
 * Handles clicks on the document viewer, with mode choosing between retrying the content load, a
 * download button that depends on subscription status, and toggling the saved-to-my-list bookmark;
 * every other mode forwards to the share row's click. All state is read from and written to the
 * DocViewerActivity and its view model, so the listener holds only the activity and the mode. The
 * save toggle changes the flag, icons and label before it enqueues the network request. It also
 * keeps a preference counter that decides whether the save sheet is shown.
 */
package com.valmerix.contentLearn

import com.valmerix.R
import android.os.Build
import android.text.TextUtils
import android.view.View
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.SaveToMyListHelper

class DocViewerClickListener(
    private val activity: DocViewerActivity, private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                with(activity) {
                    showLoadingMessages()
                    binding.container?.visibility = View.GONE
                    // scrollPosition goes up on every retry and is appended to the event name; for
                    // example, going from 2 to 3 logs "Retry_Content_v1_Details_3".
                    scrollPosition += 1
                    mContVModel.firebaseAnalytics.logEvent("Retry_Content_v1_Details_$scrollPosition", null)
                    getContentDetails()
                }
            }

            1 -> {
                // The value is compared with false, so both a null LiveData value and true lead to
                // the subscribed dialog.
                if (activity.mContVModel.isActiveSubscriptionOfCourseID().value == false) {
                    activity.showUpgradeDialog()
                } else {
                    activity.showDownloadSubscribedDialog()
                }
            }

            2 -> {
                val now = System.currentTimeMillis()
                // Debounce: lastClickTime moves only when a click is accepted. With a last
                // accepted click at 10000 ms, a click at 11200 (gap 1200) is ignored and one at
                // 11600 (gap 1600) goes through.
                if (now - activity.lastClickTime > 1500) {
                    activity.lastClickTime = now
                    if (CommonUtil.isNetworkAvailable(activity)) {
                        if (!activity.mContVModel.isSaved) {
                            // The saved flag, both bookmark icons and the label change at once,
                            // before any server reply.
                            activity.mContVModel.isSaved = true
                            activity.mContVModel.firebaseAnalytics.logEvent("DocScr_Save_click", null)
                            activity.mainBinding!!.ivSave.setImageResource(R.drawable.ic_bookmark_saved)
                            activity.headerBinding!!.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_saved)
                            activity.mainBinding!!.tvBackToCourseVideo.setText(R.string.saved_to_my_list)
                            val clickedView = v!!
                            // The add request is sent only when contentKey is non-empty, but it
                            // carries contentId, not the key.
                            if (!TextUtils.isEmpty(activity.mContVModel.contentDetails.value?.contentKey)) {
                                val builder = CommonParams.Builder()
                                builder.put(activity.mContVModel.userCacheManager?.token, "token")
                                builder.put("YOUR_API_KEY", "apiKey")
                                builder.put(activity.mContVModel.contentDetails.value?.contentId, "ContentId")
                                // Type 1 is sent on both the add request and the remove request.
                                builder.put(1, "Type")
                                val params = CommonParams(builder)
                                RestClient.getService().addToSavedList(params.toMap())
                                    .enqueue(SaveToListCallback(activity, clickedView, params.toString()))
                            }
                            // Both sides of the SDK check run the same counter logic; only the
                            // M-and-above side wraps it in try/catch.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                try {
                                    activity.mContVModel.defaultPreferences.getInt("SAVED_TO_MY_LIST", 0)
                                    // SAVED_TO_MY_LIST goes 0 to 1 and 1 to 2, showing the sheet
                                    // each time; any other value is set to 3 with no sheet, so the
                                    // sheet appears on the first two saves only.
                                    if (activity.mContVModel.defaultPreferences.getInt("SAVED_TO_MY_LIST", 0) == 0) {
                                        activity.mContVModel.defaultPreferences.edit().putInt("SAVED_TO_MY_LIST", 1).apply()
                                        SaveToMyListHelper.showSaveToMyListSheet()
                                    } else if (activity.mContVModel.defaultPreferences.getInt("SAVED_TO_MY_LIST", 0) == 1) {
                                        activity.mContVModel.defaultPreferences.edit().putInt("SAVED_TO_MY_LIST", 2).apply()
                                        SaveToMyListHelper.showSaveToMyListSheet()
                                    } else {
                                        activity.mContVModel.defaultPreferences.edit().putInt("SAVED_TO_MY_LIST", 3).apply()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                if (activity.mContVModel.defaultPreferences.getInt("SAVED_TO_MY_LIST", 0) == 0) {
                                    activity.mContVModel.defaultPreferences.edit().putInt("SAVED_TO_MY_LIST", 1).apply()
                                    SaveToMyListHelper.showSaveToMyListSheet()
                                } else if (activity.mContVModel.defaultPreferences.getInt("SAVED_TO_MY_LIST", 0) == 1) {
                                    activity.mContVModel.defaultPreferences.edit().putInt("SAVED_TO_MY_LIST", 2).apply()
                                    SaveToMyListHelper.showSaveToMyListSheet()
                                } else {
                                    activity.mContVModel.defaultPreferences.edit().putInt("SAVED_TO_MY_LIST", 3).apply()
                                }
                            }
                        } else {
                            // Unsaving sends conId instead of contentDetails' contentId and does
                            // not check contentKey.
                            activity.mContVModel.isSaved = false
                            activity.mainBinding!!.tvBackToCourseVideo.setText(R.string.save_to_my_list)
                            activity.mainBinding!!.ivSave.setImageResource(R.drawable.ic_save_to_m_list_light_mode)
                            activity.headerBinding!!.bookmarkIcon.setImageResource(R.drawable.ic_save_grey)
                            val builder = CommonParams.Builder()
                            builder.put(activity.mContVModel.userCacheManager?.token, "token")
                            builder.put("YOUR_API_KEY", "apiKey")
                            builder.put(activity.mContVModel.conId, "ContentId")
                            builder.put(1, "Type")
                            val params = CommonParams(builder)
                            RestClient.getService().removeFromSavedList(params.toMap())
                                .enqueue(RemoveFromListCallback(activity, params.toString()))
                        }
                    } else {
                        com.payu.gpay.utils.c.v(activity)
                    }
                }
            }
            else ->  activity.mainBinding?.llShareWithFriends?.callOnClick()
        }
    }
}
