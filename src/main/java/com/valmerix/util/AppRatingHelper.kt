/*
 * Counts launches in the "apprater" preferences and, on qualifying launches, shows a five-star
 * feedback bottom sheet or, on a few others, the shared app-rating prompt. checkAndShowRating must
 * run first, because it loads the preferences and Firebase fields that updateStars and the
 * accessors read. Star taps go to updateStars, which redraws the stars and posts a delayed
 * RatingSelectedRunnable.
 */
package com.valmerix.util

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.valmerix.R
import com.valmerix.databinding.DialogFeedbackNewBinding
import com.valmerix.home.HomeActivity
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics

object AppRatingHelper {
    /**
     * Assigned only inside checkAndShowRating; reading it earlier through updateStars,
     * getPreferences or prefs throws UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences
    /**
     * The sheet from the latest qualifying launch, or null once it is dismissed or could not be
     * shown.
     */
    @JvmField var ratingDialog: BottomSheetDialog? = null
    var launchCount: Long = 0
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Counts app launches and, on qualifying launch counts, shows the feedback
     * bottom sheet. On some later launches the rating prompt is shown instead.
     * @param activity the activity from which the method is called
     */
    @JvmStatic
    fun checkAndShowRating(activity: Activity) {
        // Saves the stored count plus one, so the first call gives 1 and a stored 4 gives 5.
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        preferences = activity.getSharedPreferences("apprater", Context.MODE_PRIVATE)
        val editor = preferences.edit()

        launchCount = preferences.getLong("launch_count", 0) + 1
        editor.putLong("launch_count", launchCount)
        editor.apply()
        Log.e("launchcount", "__" + launchCount)

        // Update dialog count
        if (launchCount > 5) {
            // From the sixth launch on this counter grows by one per call; nothing in this object
            // reads it.
            val count = preferences.getInt("dialog_rating_count", 0)
            preferences.edit().putInt("dialog_rating_count", count + 1).apply()
        }

        // Check if dialog should be shown
        val rating = preferences.getFloat("learn_page_rating", 0f)
        // With no learn_page_rating saved the sheet is due on launches 5, 11, 21, 31 and every
        // tenth after. With a rating saved it is due on 21, 31 and so on, plus 15, 25, 35 when
        // isRate5Count is true.
        val shouldShowDialog = if (rating == 0f) {
            launchCount == 5L || launchCount == 11L || (launchCount > 11 && (launchCount - 11) % 10 == 0L)
        } else {
            (preferences.getBoolean("isRate5Count", false) && launchCount > 5 && (launchCount - 5) % 10 == 0L) ||
                    (launchCount > 11 && (launchCount - 11) % 10 == 0L)
        }

        // The sheet opens only while the shared HomeActivity state is null; it is then set to
        // HomeConfig.RATING and not cleared here.
        if (shouldShowDialog && HomeActivity.notificationPermissionState == null) {
            HomeActivity.notificationPermissionState = HomeConfig.RATING
            val reviewContext = activity.applicationContext ?: activity
            // Starts a Play in-app review request, preferring the application context; its
            // completion listener takes no action.
            val reviewManager = ReviewManagerFactory.create(reviewContext)
            // Requests an in-app review flow
            val task: Task<ReviewInfo>? = reviewManager.requestReviewFlow()
            task?.addOnCompleteListener {

            }
            firebaseAnalytics.logEvent("Feedback_Popup_Open", null)

            val binding = DialogFeedbackNewBinding.inflate(activity.layoutInflater)
            ratingDialog = BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme3)
            binding.ratingLayout.visibility = View.VISIBLE
            binding.likeAppLayout.visibility = View.GONE

            binding.ratingBar.numStars = 5

            // Each star image passes its position to updateStars, and a tap on contentTitle counts
            // as five stars.
            binding.ratingImage1.setOnClickListener {
                updateStars(1, activity, binding)
            }
            binding.ratingImage2.setOnClickListener {
                updateStars(2, activity, binding)
            }
            binding.ratingImage3.setOnClickListener {
                updateStars(3, activity, binding)
            }
            binding.ratingImage4.setOnClickListener {
                updateStars(4, activity, binding)
            }
            binding.ratingImage5.setOnClickListener {
                updateStars(5, activity, binding)
            }

            binding.etComment.addTextChangedListener(FeedbackTextWatcher(binding))
            binding.contentTitle.setOnClickListener {
                updateStars(5, activity, binding)
            }

            ratingDialog?.setContentView(binding.root)
            ratingDialog?.setCancelable(true)
            ratingDialog?.setCanceledOnTouchOutside(true)
            ratingDialog?.setOnShowListener(RatingDialogShowListener())
            // Capturing builtDialog lets the dismiss listener clear ratingDialog only while it
            // still refers to this sheet, so dismissing an older sheet cannot drop a newer one.
            val builtDialog = ratingDialog
            ratingDialog?.setOnDismissListener { if (ratingDialog === builtDialog) ratingDialog = null }

            // A finishing or destroyed activity cannot host the window, so the sheet is discarded
            // rather than shown.
            if (!activity.isFinishing && !activity.isDestroyed) {
                ratingDialog?.show()
            } else {
                ratingDialog = null
            }
        } else if (launchCount > 15 && launchCount < 24 && launchCount % 4 == 0L) {
            // Reached when the sheet is not due or the shared state is taken; the bounds 15 < n <
            // 24 with n divisible by 4 allow only launches 16 and 20.
            CommonUtil.showAppRatingPrompt(activity, preferences)
        }
    }

    /**
     * Lights up the first [rating] stars of the rating dialog. A 5-star rating
     * is counted in preferences, triggers the rating prompt and is logged to
     * Firebase analytics. The follow-up for the selection runs after 1.2 seconds.
     *
     * @param rating the number of stars selected by the user
     * @param activity the activity from which the method is called
     * @param binding the ViewBinding used to update the UI components
     */
    fun updateStars(rating: Int, activity: Activity, binding: DialogFeedbackNewBinding) {
        // All stars are switched off first, so choosing 3 and then 2 leaves only stars 1 and 2
        // lit.
        binding.ratingImage1.setImageResource(R.drawable.ic_star_off)
        binding.ratingImage2.setImageResource(R.drawable.ic_star_off)
        binding.ratingImage3.setImageResource(R.drawable.ic_star_off)
        binding.ratingImage4.setImageResource(R.drawable.ic_star_off)
        binding.ratingImage5.setImageResource(R.drawable.ic_star_off)

        when (rating) {
            1 -> binding.ratingImage1.setImageResource(R.drawable.ic_star_on)
            2 -> {
                binding.ratingImage1.setImageResource(R.drawable.ic_star_on)
                binding.ratingImage2.setImageResource(R.drawable.ic_star_on)
            }
            3 -> {
                binding.ratingImage1.setImageResource(R.drawable.ic_star_on)
                binding.ratingImage2.setImageResource(R.drawable.ic_star_on)
                binding.ratingImage3.setImageResource(R.drawable.ic_star_on)
            }
            4 -> {
                binding.ratingImage1.setImageResource(R.drawable.ic_star_on)
                binding.ratingImage2.setImageResource(R.drawable.ic_star_on)
                binding.ratingImage3.setImageResource(R.drawable.ic_star_on)
                binding.ratingImage4.setImageResource(R.drawable.ic_star_on)
            }
            5 -> {
                binding.ratingImage1.setImageResource(R.drawable.ic_star_on)
                binding.ratingImage2.setImageResource(R.drawable.ic_star_on)
                binding.ratingImage3.setImageResource(R.drawable.ic_star_on)
                binding.ratingImage4.setImageResource(R.drawable.ic_star_on)
                binding.ratingImage5.setImageResource(R.drawable.ic_star_on)

                // Increment the 5-star rating count in preferences
                val data5StarRating = preferences.getInt("learn_5_star_rating", 0)
                // Each five-star tap adds one here, so two such taps store 2; each tap also opens
                // the rating prompt.
                preferences.edit().putInt("learn_5_star_rating", data5StarRating + 1).apply()
                CommonUtil.showAppRatingPrompt(activity, preferences)

                val bundle = Bundle().apply {
                    putString("Rating", rating.toString())
                }
                firebaseAnalytics.logEvent("Feedback_Popup_Rating_Given", bundle)
            }
        }
        // Posted on the main looper for every value, including one outside 1..5, which leaves all
        // stars off.
        Handler(Looper.getMainLooper()).postDelayed(RatingSelectedRunnable(rating, activity, binding), 1200)
    }

    /**
     * Both this method and prefs return the field set by checkAndShowRating.
     */
    @JvmStatic
    fun getPreferences(): SharedPreferences {
        return preferences
    }

    val prefs: SharedPreferences
        get() = preferences
}
