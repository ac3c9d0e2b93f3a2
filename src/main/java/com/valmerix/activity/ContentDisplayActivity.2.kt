package com.valmerix.activity

import com.valmerix.R
import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.valmerix.datamodels.ContentItem3
import com.valmerix.datamodels.contentPage.ContentPageList
import com.valmerix.sqlite.ContentUris
import com.valmerix.util.CommonUtil
import com.valmerix.util.RatingFeedbackHelper
import com.valmerix.util.ScreenshotDetectionDelegate
import com.valmerix.viewmodels.ContentViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type
import java.util.HashSet

@Keep
@AndroidEntryPoint
class ContentDisplayActivity : Hilt_ContentDisplayActivity(), ScreenshotDetectionDelegate.ScreenshotListener, RatingFeedbackHelper.BackPressListener {

    private var recent3VideoIds: HashSet<String>? = null

    private var isFullScreen: Boolean = false

    private val mContVModel: ContentViewModel by viewModels()

    private fun notificationCheck() {
        val dayId: String = getCurrentDate()
        val gson = Gson()

        val type1: Type = object : TypeToken<HashSet<String>>() {}.type
        var uIds3Videos =
            mContVModel.defaultPreferences!!.getString("unique3Videos", null)
        val dayStored =
            mContVModel.defaultPreferences!!.getString("currentDayStoredForVideo", "")
        // Resetting the stored set when the stored day differs from today makes the three-video
        // count per day; a missing day key reads as "" and so also counts as a new day.
        if (dayStored != dayId) {
            uIds3Videos = null
            mContVModel.defaultPreferences!!.edit()
                .putString("currentDayStoredForVideo", dayId).apply()
        }

        // Gson returns null for a null JSON string, which is the case on a new day or first run,
        // so the fallback below starts an empty set.
        recent3VideoIds = gson.fromJson(uIds3Videos, type1)
        if (recent3VideoIds == null) {
            recent3VideoIds = HashSet()
        }
        // A HashSet ignores a repeat, so reopening the same content the same day does not raise
        // the count toward three.
        recent3VideoIds!!.add(mContVModel.conId.toString())
        Log.d(
            "scheduedsize",
            recent3VideoIds!!.size.toString() + " " + mContVModel.defaultPreferences!!.getString(
                "dayStoredForVideo",
                ""
            )
        )
        // Fires only when the set reaches exactly three and no video notification was scheduled
        // today; a fourth or later unique video on the same day leaves the size above three and
        // never matches.
        if (recent3VideoIds!!.size == 3
            && mContVModel.defaultPreferences!!.getString("dayStoredForVideo", "") != dayId
        ) {
            scheduleVideoNotification(this,"Kudos "
                    + CommonUtil.getFirstName(CommonUtil.getUserName(this)) + ", learning never stops. Watch your next video lecture now!",0,489)
            // Recording today here keeps the notification to at most one per day even if the count
            // returns to three.
            mContVModel.defaultPreferences!!.edit()
                .putString("dayStoredForVideo", dayId).apply()
        }
        // The set is written back on every call, including when a new day has just cleared it, so
        // the next call sees today's ids.
        val uNjson = Gson().toJson(recent3VideoIds)
        mContVModel.defaultPreferences!!.edit()
            .putString("unique3Videos", uNjson).apply()
    }

    /**
     * The clone captures the layout's current constraints without applying anything, so later
     * edits to this set do not touch the view until applied.
     */
    private fun initEndSet(clRoot: ConstraintLayout): ConstraintSet {
        val endSet = ConstraintSet()
        endSet.clone(clRoot)
        return endSet
    }

    private fun initStartSet(clRoot: ConstraintLayout): ConstraintSet {
        val startSet = ConstraintSet()
        startSet.clone(clRoot)
        // Applying the freshly cloned set to its own layout leaves the view as it is but makes the
        // set the layout's active state.
        startSet.applyTo(clRoot)
        return startSet
    }
    @Suppress("DEPRECATION")
    private fun enterFullScreenMode(activity: ContentDisplayActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController = activity.window.insetsController
            windowInsetsController?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
        } else {
            activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
        // Regular videos (isShortVideo() returns 0) are forced to landscape; short videos get the
        // full-screen constraints but keep their orientation.
        if (mContVModel.isShortVideo() == 0) {
            activity.modifyConstraintSetForFullScreenVideo()
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        else{
            activity.modifyConstraintSetForFullScreenVideo()
        }
    }

    // Walks the player's view tree along the given child indices and disables the last view.
    private fun disableYouTubeButton(list: IntArray)
    {
        // The cast throws if the player fragment has no view, since the loop's own try blocks do
        // not cover this line.
        var finder: ViewGroup? = playerFragment.view as ViewGroup
        for (i in list.indices) {
            // Only the last index names the target view; every earlier index descends one level
            // into a child ViewGroup.
            if (i == list.size -1) {
                try {
                    if (finder != null && finder.getChildAt(list[i]) != null) {
                        finder.getChildAt(list[i]).isEnabled = false
                        finder.getChildAt(list[i]).isClickable = false
                        finder.getChildAt(list[i]).isFocusable = false
                        finder.getChildAt(list[i]).setOnKeyListener(null)
                        finder.getChildAt(list[i]).setOnClickListener(null)
                        finder.getChildAt(list[i]).isFocusableInTouchMode = false
                        Log.e("disable", "disable")
                    }
                } catch (e: Exception) {

                }

            } else {
                try {
                    if (finder != null) {
                        // If a step lands on a missing child or on a view that is not a ViewGroup,
                        // the failed cast is swallowed and finder stays at the previous level, so
                        // later indices are applied to the wrong parent.
                        finder = finder.getChildAt(list[i]) as ViewGroup
                    }
                } catch (e: Exception) {

                }

            }
        }
    }
    // Walks the player's view tree along the given child indices and removes the last view.
    private fun hideYouTubeButton(list: IntArray)
    {
        var finder: ViewGroup? = playerFragment.view as ViewGroup
        for (i in list.indices) {
            if (i == list.size -1) {
                try {
                    if (finder != null && finder.getChildAt(list[i]) != null) {
                        finder.getChildAt(list[i]).isEnabled = false
                        // Disabling before removal also keeps the view inert if the removal has no
                        // effect.
                        finder.removeView(finder.getChildAt(list[i]))
                    }
                } catch (e: Exception) {

                }

            } else {
                try {
                    if (finder != null) {
                        finder = finder.getChildAt(list[i]) as ViewGroup
                    }
                } catch (e: Exception) {

                }

            }
        }
    }

    @Suppress("DEPRECATION")
    private fun exitFullScreenMode(activity: ContentDisplayActivity) {
        // Orientation is always set back to portrait, for both regular and short videos.
        isFullScreen = false
        if(mContVModel.isShortVideo()==0) {
            activity.modifyConstraintSetForNormalVideo()
        }else{
            activity.modifyConstraintSetForPortraitShortVideo()
        }
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun hideYouTubeSelectedButtons1() {
        // Each array is a path of child indices from the player fragment's root view; the last
        // entry is the view acted on, e.g. 0, 0, 5, 0, 11 means child 0, then 0, then 5, then 0,
        // then child 11 of that group.
        val pathFS: IntArray = intArrayOf(0, 0, 5, 0, 11)
        val pathDDMenu: IntArray = intArrayOf(0, 0, 5, 0, 13)
        val pathBLMenu: IntArray = intArrayOf(0, 0, 5, 0, 14)
        val pathSS: IntArray = intArrayOf(0, 0, 5, 0, 5)
        // Removing a view shifts the indices of later siblings in the same parent, so the order of
        // these calls decides which views the later paths reach.
        hideYouTubeButton(pathFS)
        hideYouTubeButton(pathBLMenu)
        // This path is only disabled, not removed, so it does not shift its siblings' indices for
        // the calls after it.
        disableYouTubeButton(intArrayOf(0, 0, 5, 0, 7))
        hideYouTubeButton(pathDDMenu)
        hideYouTubeButton(intArrayOf(0, 0, 5, 0,4,0, 1))
        hideYouTubeButton(pathSS)
        val pathTitle: IntArray = intArrayOf(0, 0, 5, 0, 6)
        val pathShare: IntArray = intArrayOf(0, 0, 5, 0, 3)
        val pathHead: IntArray = intArrayOf(0, 0, 6)
        hideYouTubeButton(pathTitle)
        hideYouTubeButton(pathShare)
        hideYouTubeButton(pathHead)
    }

    private fun feedUpNextFromLocal(localContentFilter: List<ContentItem3>?) {
        if (null != localContentFilter) {
            var cType: String?
            for (content in localContentFilter) {
                cType = content.contentType()
                // Any item whose type is not 1 is listed with content type "q", whatever its own
                // content type says.
                if (content.type() != 1) {
                    cType = "q"
                }
                mContVModel.upNextList.add(
                    ContentPageList(
                        content.contentId(),
                        content.type(),
                        content.title(),
                        content.description(),
                        content.thumbnailUrl(),
                        content.analysis(),
                        mContVModel.directCourseId,
                        cType,
                        content.playlistId(),
                        content.isPurchaseable
                    )
                )
            }
        }
    }
    private fun getHTMLForVimeo(context: Context, data: String): String {
        val density = resources.displayMetrics.density
        val deviceHeight = context.resources.displayMetrics.heightPixels // Get device height
        return "<body style=\"margin: 0; padding: 0\">\n" +
                "<div class=\"videoContainer_iframe\" id=\"videoContainer_iframe\">\n"+
                " <iframe style=\"clear: both;overflow-y: auto;width:100%\" allowfullscreen=\"allowfullscreen\" class=\"iFrameContentViewer\" src=\"" + data + "\"></iframe>\n"+
                 "</div>\n"+
                "<script src=\"https://player.vimeo.com/api/player.js\"></script>\n\n\n"+
                "</body>"
    }

    private fun checkOptionsView() {
        val scrollBounds = Rect()
        binding.scrollView1.getHitRect(scrollBounds)
        // getLocalVisibleRect returns true once any part of the options slide is on screen; the
        // optionsView flag makes the event log once per view model.
        if (binding.layoutOptions.llVideoSlide.getLocalVisibleRect(scrollBounds) && !mContVModel.optionsView) {
            mContVModel.optionsView = true
            mContVModel.firebaseAnalytics.logEvent("VidScr_Options_view", null)
        }
    }
    private fun onDialogLimitDismiss(activity: ContentDisplayActivity, dialog: DialogInterface) {
        activity.finish()
    }

    private fun onDialogLimitClick(activity: ContentDisplayActivity) {
        CommonUtil.sendLimitEvent(activity, "Video reading Limit")
        val bundle = Bundle()
        bundle.putString("catId", "0")
        bundle.putString("catName", "0")
        bundle.putString("courseId", "0")
        bundle.putString("source", "Content limit popup")
        bundle.putString("ad_text", "Maximum Content limit reached")
        bundle.putInt("bundleId", mContVModel.currentBundleId)
        val paymentIntent = Intent(activity, PaymentBaseActivity::class.java)
        paymentIntent.putExtras(bundle)
        activity.startActivity(paymentIntent)
        // The payment screen is started before this activity finishes, so the user lands on
        // payment rather than returning to the content.
        activity.finish()
        val bundle1 = Bundle()
        bundle1.putString(
            "Activity",
            "VidViewerActivity"
        ) //Entry name of activity that called Payment Activity.
        activity.mContVModel.firebaseAnalytics.logEvent(
            "MaxLimit_popup_learn_more",
            bundle1
        )
    }

    private fun insertIntoDB(listName: String, listData: String) {
        try {
            val values = ContentValues()
            values.put("list_name", listName)
            values.put("list_data", listData)
            val columns = arrayOf("list_name")
            val uri: Uri = ContentUris.ListEntry.CONTENT_URI
            val selectUri = Uri.withAppendedPath(uri, listName)
            val c = contentResolver.query(selectUri, columns, null, null, null)
            // When the query returns null or an empty cursor a new row is inserted; otherwise the
            // existing row for this list name is updated. The empty cursor in the insert branch is
            // not closed here.
            if (c == null || c.count == 0) {
                contentResolver.insert(uri, values)
            } else {
                c.close()
                contentResolver.update(selectUri, values, null, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun goToPaymentScreen(args: String) {
        mContVModel.isContentLocked= true;
        val bundle = Bundle()
        val contentCategory = mContVModel.contentDetails.value?.category

        // The course id is always null here, so the payment screen receives a null courseId.
        val courseId: String? = null
        bundle.putString("courseId", courseId)
        bundle.putString(
            "id",
            "did=" + mContVModel.contentDetails.value?.docId()
        )
        bundle.putString("source", args)
        bundle.putString("ad_text", binding.tvAdText.text.toString())
        bundle.putInt("bundleId", mContVModel.currentBundleId)
        val paymentIntent = Intent(this, PaymentBaseActivity::class.java)
        paymentIntent.putExtras(bundle)
        startActivity(paymentIntent)
    }

    private fun hideThumbnailViews() {
        binding.ivThumbnail.visibility = View.GONE
        binding.thumbnailOverlay.visibility = View.GONE
    }

    private fun createShareIntent(option: Int, ss: String?) {
        var ss = ss
        val shareIntent = Intent()
        shareIntent.setAction(Intent.ACTION_SEND)
        shareIntent.setType("text/plain")
        // Content types starting with "c" or "v", in any case, are shared as a video; everything
        // else as a document.
        ss = if (mContVModel.contentType.startsWith("c", true) || mContVModel.contentType.startsWith("v", true)
        ) "Check out this Video" + ": " + ss else "Check out this Document" + ": " + ss
        shareIntent.putExtra(Intent.EXTRA_TEXT, ss)
        val packageManager = this.packageManager
        when (option) {
            // Option 0 opens the system chooser; options 1 and 2 target a single app by package
            // and show a toast when it is not installed.
            0 -> if (shareIntent.resolveActivity(packageManager) != null) {
                startActivity(Intent.createChooser(shareIntent, "Share using"))
            } else {
                Toast.makeText(
                    this,
                    R.string.something_went_wrong,
                    Toast.LENGTH_LONG
                ).show()
            }

            1 -> {
                shareIntent.setPackage("com.whatsapp")
                if (shareIntent.resolveActivity(packageManager) != null) {
                    startActivity(shareIntent)
                } else {
                    Toast.makeText(
                        this,
                        "WhatsApp application not installed.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            2 -> {
                shareIntent.setPackage("com.facebook.katana")
                if (shareIntent.resolveActivity(packageManager) != null) {
                    startActivity(shareIntent)
                } else {
                    Toast.makeText(
                        this,
                        "Facebook application not installed.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
    private var lastClickTime = 0L


    private fun saveButtonClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        // Clicks within 1500 ms of the last accepted click are ignored, so a double tap cannot
        // save and unsave at once.
        if (currentTime - lastClickTime <= 1500) {
            return
        }
        lastClickTime = currentTime

        if (!mContVModel.isSaved) {
            mContVModel.isSaved = true
            binding.layoutOptions.tvSave.setText(R.string.saved)
            binding.layoutOptions.ivSave.setImageResource(R.drawable.ic_bookmark_filled_white_20dp)
            binding.layoutOptions.ivSaveSmall.setImageResource(R.drawable.ic_bookmark_filled_white_20dp)
            binding.layoutOptions.ivSaveAlt.setImageResource(R.drawable.ic_bookmark_filled_white_20dp)
            mContVModel.firebaseAnalytics.logEvent("VidScr_save_button_click", null)

            binding.layoutOptions.tvSaveHint.setText(R.string.saved_to_my_list)
            addToUserSavedList(view!!)
        } else {
            // Both the view model id and the loaded content's id are cleared, since the saved key
            // may have been written under either.
            mContVModel.defaultPreferences!!.edit().remove("SAVED_CONT_ID" + mContVModel.conId)
                .apply()

            mContVModel.defaultPreferences!!.edit()
                .remove("SAVED_CONT_ID" + mContVModel.contentDetails.value?.contentId())
                .apply()
            mContVModel.isSaved = false
            binding.layoutOptions.tvSave.setText(R.string.save)
            binding.layoutOptions.tvSaveHint.text ="Revise Later"
            binding.layoutOptions.ivSave.setImageResource(R.drawable.ic_save_to_m_list_light_mode)
            binding.layoutOptions.ivSaveSmall.setImageResource(R.drawable.ic_save_to_m_list_light_mode)
            removeFromSavedList()
        }
    }

    private fun shareButtonClick(view: View) {
        mContVModel.firebaseAnalytics.logEvent("VidScr_othr_share", null)
        val sharedPreferences = getSharedPreferences("doc_video_view_pref", MODE_PRIVATE)
        // An even view count, including 0 when nothing is stored, shows the referral dialog; an
        // odd count shows the normal share dialog.
        if (sharedPreferences.getInt("doc_video_viewed", 0) % 2 == 0) {
            showReferralDemoDialog()
        } else {
            showShareDialog()
        }
}

    private fun reminderButtonClick(view: View) {
    // On Android versions before 13 POST_NOTIFICATIONS is not a runtime permission, and the check
    // reports it as granted only where the platform grants it.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
        mContVModel.firebaseAnalytics.logEvent("doc_other_calendar_click", null)
        showReminderDialog()
    } else {
        CommonUtil.showToast(
            this,
            "Please turn on ValmeRix notifications to get your Study reminder."
        )
    }
}
}
