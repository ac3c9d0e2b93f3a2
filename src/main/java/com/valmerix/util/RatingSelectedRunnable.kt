package com.valmerix.util

import android.app.Activity
import android.view.View
import androidx.preference.PreferenceManager
import com.valmerix.databinding.DialogFeedbackNewBinding

/**
 * Runs once the user has picked stars in the app rating sheet. The rating is kept, so the sheet
 * is not offered again. Four or five stars are thanked; fewer ask for a comment, which is sent
 * with the rating when submitted.
 */
class RatingSelectedRunnable(
    private val rating: Int,
    private val activity: Activity,
    private val binding: DialogFeedbackNewBinding
) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putFloat("learn_page_rating", rating.toFloat()).apply()
        binding.ratingLayout.visibility = View.GONE
        if (rating >= 4) {
            binding.commentLayout.visibility = View.GONE
            binding.thankYouLayout.visibility = View.VISIBLE
            return
        }
        binding.commentLayout.visibility = View.VISIBLE
        binding.submitText.isEnabled = false
        binding.submitText.alpha = 0.5f
        binding.submitText.setOnClickListener {
            val comment = binding.etComment.text.toString().trim()
            CommonUtil.hideKeyboard(activity, binding.etComment)
            CommonUtil.submitFeedback(activity, UserCacheManager(activity).getUserId(), comment, rating)
            binding.commentLayout.visibility = View.GONE
            binding.thankYouLayout.visibility = View.VISIBLE
        }
    }
}
