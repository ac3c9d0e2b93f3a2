package com.valmerix.activity

import com.valmerix.R
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.valmerix.DrawableResources
import com.valmerix.adapter.ContentPageAdapter2
import com.valmerix.adapter.VideoTimelineAdapter
import com.valmerix.callback.ItemClickCallback
import com.valmerix.constant.AppConstants
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.contentLearn.model.ContentDetails
import com.valmerix.datamodels.QuizQuestion
import com.valmerix.datamodels.contentPage.ContentPageList
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.CommonResponse
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.util.CircleCropTransformation
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.FileUtils
import com.valmerix.util.RatingFeedbackHelper
import com.valmerix.util.ScreenshotDetectionDelegate
import com.valmerix.util.UserCacheManager
import com.squareup.picasso.Picasso
import java.io.File
import java.util.HashSet
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// This file shows part of the ContentDisplayActivity class. This part holds the UI setup,
// the up-next list, sharing, ads, rating and notification handling.
// Members used here that other parts declare:
//   val binding: ActivityContentDisplayBinding
//   val mContVModel: ContentViewModel
//   private fun setVideoTimeline()
//   private fun sendContentAttemptedBroadcast()
//   private fun createShareIntent(contentType: Int, link: String)
//   private fun shareWithScreenshot(contentType: Int, link: String, uri: Uri)
//   private fun goToPaymentScreen(title: String, message: String)
//   fun openContentDisplayPage(intent: Intent, view: View)
//   fun saveContentForRecentViewedListCourseScreen()
//   inner class CouponCodeCallback
@Keep
class ContentDisplayActivity : Hilt_ContentDisplayActivity(), ScreenshotDetectionDelegate.ScreenshotListener, RatingFeedbackHelper.BackPressListener {

    private var isAdShown = false
    var isReadUpdateBrodcastSent = false
    private var sourceType: Int = 0

    var isUpdate: Boolean = false
    var isVideoPaused: Boolean = false
    var videoTimelineRecyclerAdapter: VideoTimelineAdapter? = null

    fun setupUI() {
        binding.tvFetchingVideo.setText("Fetching your video for '" + mContVModel.contentDetails.value?.title + "'")

        if (!TextUtils.isEmpty(mContVModel.contentDetails.value?.views)) {
            // Empty views were ruled out above, but toInt() still throws NumberFormatException on
            // text that is not a whole number, for example "1.2k". Counts of zero or below hide
            // the label.
            if (mContVModel.contentDetails.value?.views!!.toInt() > 0) {
                binding.contentLayout.tvViews.text =
                    CommonUtil.formatCount(
                        String.format(
                            "%s", mContVModel.contentDetails.value?.views
                        )
                    )
            } else {
                binding.contentLayout.tvViews.visibility = View.GONE
            }
        } else {
            binding.contentLayout.tvViews.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(mContVModel.contentDetails.value?.rating)) {
            // A rating of exactly "0" is treated as "not rated" and hides the label, the same as
            // an empty value. Any other value is shown only if it passes the numeric pattern
            // below.
            if (!mContVModel.contentDetails.value?.rating.equals("0", ignoreCase = true)) {
                // Accepts any text that parses as a floating point number
                if (Pattern.matches(
                        "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*",
                        mContVModel.contentDetails.value?.rating
                    )
                ) {
                    binding.contentLayout.tvRating.text =
                        String.format("%s", mContVModel.contentDetails.value?.rating)
                } else {
                    binding.contentLayout.tvRating.visibility = View.GONE
                }
            } else {
                binding.contentLayout.tvRating.visibility = View.GONE
            }
        } else {
            binding.contentLayout.tvRating.visibility = View.GONE
        }

        binding.tvTitle.text = mContVModel.contentTitle
        // This sets the raw views text again after formatCount ran above, so the formatted count
        // does not stay on screen. When views is empty or null the label stays GONE either way.
        binding.contentLayout.tvViews.setText(mContVModel.contentDetails.value?.views)
        binding.contentLayout.tvAuthorName.text = mContVModel.contentDetails.value?.authorName

        if (!TextUtils.isEmpty(mContVModel.contentDetails.value?.authorImage)) {
            val nogoodlink = mContVModel.contentDetails.value?.authorImage!!
            val goodlink = nogoodlink.replace("http:", "https:")
            val goodlinkwithoutspace = goodlink.replace(" ", "+")
            Picasso.get().load(goodlinkwithoutspace)
                .also {
                    it.c = true
                    it.transform(CircleCropTransformation(0))
                    it.h(DrawableResources.user_icon_placeholder)
                    it.into(binding.contentLayout.ivAuthorImage, null)
                }
        }
        binding.contentLayout.ratingLayout.btnSubmit.setOnClickListener(ContentDisplayClickListener2(this, 2))
        binding.contentLayout.ratingLayout.etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // The submit button turns blue only while the feedback box holds at least one
            // character. An empty box switches it back to grey.
            override fun afterTextChanged(s: Editable) {
                when (s.toString().length) {
                    0 -> binding.contentLayout.ratingLayout.btnSubmit.background = ContextCompat.getDrawable(
                        this@ContentDisplayActivity,
                        R.drawable.btn_common_rounded_corner_grey_4
                    )

                    else -> binding.contentLayout.ratingLayout.btnSubmit.background = ContextCompat.getDrawable(
                        this@ContentDisplayActivity,
                        R.drawable.btn_common_rounded_corner_blue_4
                    )
                }
            }
        })

        // Choosing a star rating replaces whatever is in the feedback box with a prompt. Because
        // of that, afterTextChanged above always sees non-empty text and the button turns blue.
        binding.contentLayout.ratingLayout.rgRating.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_rating1 -> {
                    binding.contentLayout.ratingLayout.etFeedback.setText("Please tell us in less than 3 words")
                }

                R.id.rb_rating2 -> {
                    binding.contentLayout.ratingLayout.etFeedback.setText("Please tell us what went wrong")
                }

                R.id.rb_rating3 -> {
                    binding.contentLayout.ratingLayout.etFeedback.setText("Please tell us what went wrong")
                }

                R.id.rb_rating4 -> {
                    binding.contentLayout.ratingLayout.etFeedback.setText("Please tell us what you liked")
                }

                R.id.rb_rating5 -> {
                    binding.contentLayout.ratingLayout.etFeedback.setText("Please tell us what you loved")
                }

            }
        }
        setVideoTimeline()

    }

    fun setupUpNext() {
        androidx.privacysandbox.ads.adservices.java.internal.a.h(1, binding.contentLayout.rvUpNext)
        // "Go to course" is hidden when the source type is not 2 and there is no direct course id.
        // It can still come back further down, because the up-next check sets it VISIBLE whenever
        // the list is not empty.
        if (sourceType != 2 && TextUtils.isEmpty(
                mContVModel.directCourseId
            )
        ) binding.contentLayout.tvGoToCourse.visibility = View.GONE
        binding.contentLayout.tvGoToCourse.setOnClickListener(ContentDisplayNavClickListener(this, 1))
        val contentPageAdapter2 = ContentPageAdapter2(
            this@ContentDisplayActivity,
            mContVModel.upNextListResponse.value,
            object : ItemClickCallback {
                override fun onItemClick(p: Int, v: View?) {
                    lifecycleScope.launch { }

                    val obj: ContentPageList? = mContVModel.upNextListResponse.value?.get(p)
                    val bundle = Bundle()
                    bundle.putString("courseId", obj?.courseId)
                    when {
                        obj?.contentType == "q" -> {
                            // For quizzes and flashcards, a locked item sends the user to the
                            // payment screen instead of opening the content.
                            if (obj.isTestLocked) {
                                goToPaymentScreen("Paid test", "Locked Test \nPart of ValmeRix Infinity Package")
                            } else {
                                CourseNavigator.startQuiz(
                                    this@ContentDisplayActivity,
                                    if (TextUtils.isEmpty(obj.quizId)) obj.conId.toString() else "",
                                    obj.guid,
                                    obj.courseId,
                                    "",
                                    0,
                                    1,
                                    mContVModel.conId.toString()
                                )
                            }
                        }

                        obj?.contentType == "f" -> {
                            if (obj.isTestLocked) {
                                goToPaymentScreen(
                                    "Paid Flashcard",
                                    "Locked Flashcard\nPart of ValmeRix Infinity Package"
                                )
                            } else {
                                val intent = Intent(this@ContentDisplayActivity, FlashCardActivityNew::class.java)
                                intent.putExtra("content_ID", obj.conId.toString())
                                intent.putExtra(
                                    "courseId",
                                    null as String?
                                )
                                intent.putExtra(
                                    "baseCourseId",
                                    null as String?
                                )
                                intent.putExtra("TITLE", obj.title)
                                intent.putExtra("DURATION", obj.duration)
                                startActivity(intent)
                            }
                        }

                        else -> {
                            val intent: Intent = when {
                                obj?.contentType == "t" -> Intent(this@ContentDisplayActivity, DocViewerActivity::class.java)
                                obj?.contentType == "p" -> Intent(this@ContentDisplayActivity, DocViewerActivity::class.java)
                                else -> Intent(this@ContentDisplayActivity, ContentDisplayActivity::class.java)
                            }
                            bundle.putString("cntTitle", obj?.title)
                            // conId is force-unwrapped. A null list entry, or an entry with a null
                            // conId, throws here.
                            bundle.putLong("conId", obj?.conId!!)
                            bundle.putString("guidWithType", mContVModel.guid)
                            // The first up-next open only sets the flag. Every later open also
                            // clears the task and the activities above it, so repeated up-next
                            // jumps do not keep stacking screens.
                            if (AppConstants.isUpNextOpened) intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK else AppConstants.isUpNextOpened = true

                            bundle.putString("contentType", obj.contentType)
                            // iconLink is preferred, and iconPath is the fallback when iconLink is
                            // empty.
                            if (!TextUtils.isEmpty(obj.iconLink)) {
                                bundle.putString("content_icon_link", obj.iconLink)
                            } else {
                                bundle.putString("content_icon_link", obj.iconPath)
                            }

                            intent.putExtras(bundle)
                            if (v != null) openContentDisplayPage(intent, v)
                        }
                    }
                }
            }
        )
        binding.contentLayout.rvUpNext.adapter = contentPageAdapter2
        // Everything in the up-next section is hidden only for a list that is present and empty. A
        // null list counts as not empty, so the section stays visible.
        if (mContVModel.upNextListResponse.value != null && mContVModel.upNextListResponse.value!!.size == 0) {
            binding.contentLayout.rvUpNext.visibility = View.GONE
            binding.contentLayout.tvGoToCourse.visibility = View.GONE
            binding.contentLayout.tvUpNext.visibility = View.GONE
        } else {
            binding.contentLayout.rvUpNext.visibility = View.VISIBLE
            binding.contentLayout.tvGoToCourse.visibility = View.VISIBLE
            binding.contentLayout.tvUpNext.visibility = View.VISIBLE
        }

    }

    fun sharePlayStoreLinkWithInviteCode(activity: Activity) {
        var userCouponCode: String? = null
        val token: String
        val userCacheManager = UserCacheManager(activity)
        val defaultPreferences: SharedPreferences? = activity.let {
            PreferenceManager.getDefaultSharedPreferences(it)
        }
        // If a coupon code is already stored in preferences, the invite link is shared right away.
        // Otherwise the code is requested from the server, and CouponCodeCallback handles the
        // result.
        if (!TextUtils.isEmpty(defaultPreferences?.getString("user_coupon_code", ""))) {
            // The stored coupon code is added to the invite link as its "referrer" parameter.
            val newText = activity.getString(R.string.invite_link) + "&referrer="
            userCouponCode = defaultPreferences?.getString("user_coupon_code", "")
            val urlLocal = newText + userCouponCode
            val prefSharing = Intent(Intent.ACTION_SEND)
            prefSharing.type = "text/plain"
            prefSharing.putExtra(Intent.EXTRA_TEXT, urlLocal)
            activity.startActivity(Intent.createChooser(prefSharing, "Share using"))
        } else {
            token = userCacheManager.getToken()
            val commonParamsBuilder = CommonParams.Builder()
            commonParamsBuilder.add(token, "token")
            commonParamsBuilder.add("YOUR_API_KEY", "apiKey")
            val commonParams = CommonParams(commonParamsBuilder)
            val listCall = RestClient.getApiService()
                .getUserSpecificCouponCode(commonParams.getParams())
            listCall.enqueue(CouponCodeCallback(activity, commonParams.toString()))
        }
    }

    fun showAds() {
        // isAdShown is set even when showInfinityAd below decides not to show anything.
        isAdShown = true
        showInfinityAd()
    }

    fun showInfinityAd() {
        // The ad is shown at most once per view-model state. It needs no active subscription for
        // the course, no earlier unlock ad, and no full-screen mode. A subscription value of null
        // also blocks the ad, because only an explicit false passes.
        if (mContVModel.isActiveSubscriptionOfCourseID.value == false && !mContVModel.unLockAdShown && !mContVModel.isFullScreen)
        {
            // unLockAdShown is set before the finishing/destroyed check. An ad skipped because the
            // activity is closing is therefore still counted as shown, and the analytics event
            // below is still logged.
            mContVModel.unLockAdShown = true
            if(!isFinishing() && !isDestroyed()) {
                androidx.work.impl.K.I(binding.dddd)
            }
            mContVModel.firebaseAnalytics.logEvent("VidScr_bottom_floating_act_ad_view", null);
        }
    }

    fun showQuestion(question: QuizQuestion) {
        runOnUiThread(
            Runnable {

            }
        )

    }

    fun showRatingLayout() {
        val getInfo = mContVModel.defaultPreferences
        // Content counts as rated when its conId is found in the stored string set. A missing set
        // falls back to an empty one, so the layout is shown.
        val ratedContents: Set<String> = getInfo.getStringSet("content_rated_list", HashSet())!!
        if (ratedContents.contains(mContVModel.conId.toString())) {
            binding.contentLayout.ratingLayout.llRating.visibility = View.GONE
        } else binding.contentLayout.ratingLayout.llRating.visibility = View.VISIBLE
    }

    fun takeAndShareScreenshot(contentType: Int, link: String) {
        try {
            val v1 = window.decorView.rootView
            // The drawing cache has to be enabled to capture the root view. The bitmap is copied
            // before the cache is turned off again on the next lines.
            v1.isDrawingCacheEnabled = true
            val bitmap = Bitmap.createBitmap(v1.drawingCache)

            val processedBitmap = CommonUtil.processScreenshotBitmap(bitmap)

            v1.isDrawingCacheEnabled = false
            val file = File(externalCacheDir, "screenshot.jpeg")
            // The processed bitmap is written to the file on a background thread. The path lookup
            // and the share then run without waiting for that write to finish.
            Thread(androidx.core.content.res.h(5, file, processedBitmap)).start()
            val uri = Uri.fromFile(file)
            val filePath: String?
            filePath = FileUtils.MediaPathUtil.getPath(this@ContentDisplayActivity, uri)
            if (filePath != null) {
                val imageFile = File(filePath)
                val photoURI = FileProvider.getUriForFile(
                    this@ContentDisplayActivity,
                    applicationContext.packageName + ".provider",
                    imageFile
                )
                Log.v("photouri", photoURI.toString())
                shareWithScreenshot(contentType, link, photoURI)
            }


        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            createShareIntent(contentType, link)

        }
        val v = binding.contentLayout.anchorView.getParent().parent as View
        val l = binding.contentLayout.anchorView.top
        val k2 = v.top
    }

    fun todoForContent(contentDetails: ContentDetails) {

        mContVModel.updateReadStatusInCourse(contentResolver)
        // The work runs in a coroutine on the lifecycle scope. The flag makes sure the
        // content-attempted broadcast goes out once per activity instance, while the recent-viewed
        // saving and loading run on every call.
        lifecycleScope.launch(kotlinx.coroutines.V.c) {
            if (!isReadUpdateBrodcastSent) {
                isReadUpdateBrodcastSent = true
                sendContentAttemptedBroadcast()
            }
            Log.e("recent", "todo")
            saveContentForRecentViewedListCourseScreen()
            mContVModel.loadRecentlyViewed(contentResolver,"recently_viewed")

        }
    }

    fun updateBanckendWithNotificationPermission(b: Boolean) {
        val token: String? = mContVModel.userCacheManager?.getToken()
        val commonParamsBuilder: CommonParams.Builder = CommonParams.Builder()
        commonParamsBuilder.add(token, "token")
        commonParamsBuilder.add("YOUR_API_KEY", "apiKey")
        // The value of b is sent to the server as "disabled".
        commonParamsBuilder.add(b, "disabled")
        val commonParams: CommonParams = CommonParams(commonParamsBuilder)
        val json: String = commonParams.getParams().toString()
        val call: Call<CommonResponse?>? =
            RestClient.getApiService().updateNotifications(commonParams.getParams())
        call!!.enqueue(object : Callback<CommonResponse?> {
            public override fun onResponse(
                call: Call<CommonResponse?>,
                response: Response<CommonResponse?>
            ) {
                // b is saved locally only when the response code is exactly 200. Other codes and
                // failures leave the stored flag unchanged, and nothing is retried.
                if (response.code() == 200) {
                    val defaultPreferences = mContVModel.defaultPreferences
                    defaultPreferences!!.edit().putBoolean("NOTIF_PERM_UPDATED_BACKEND", b).apply()
                    val posts: CommonResponse? = response.body()
                }
            }

            public override fun onFailure(call: Call<CommonResponse?>, throwable: Throwable) {
            }
        })
    }

}
