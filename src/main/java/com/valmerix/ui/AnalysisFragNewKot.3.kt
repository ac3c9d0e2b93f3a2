package com.valmerix.ui

import com.valmerix.R
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import androidx.work.impl.K
import com.valmerix.StyleResources
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.databinding.AnalysisFragBinding
import com.valmerix.databinding.DetailedLearningAnalysisBinding
import com.valmerix.databinding.ReferralBinding
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.RewardInfo
import com.valmerix.datamodels.Test
import com.valmerix.fragment.ReferEarnBottomSheet
import com.valmerix.model.CoursesListForStatsFilterData
import com.valmerix.ui.fragments.BaseFragActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.DateUtils
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.payu.gpay.utils.c
import java.util.ArrayList

@Keep
class AnalysisFragNewKot : BaseFragment() {
    lateinit var binding: AnalysisFragBinding
    private var defaultPreferences: SharedPreferences? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var userCacheManager: UserCacheManager
    var enrolledCategory: CourseDictionary? = null
        private set
    private var testArrayListReversed: ArrayList<Test>? = null
    private var test: ArrayList<Any>? = null
    private var isFromMyAnalysis: Boolean? = null
    private var mResponseList: ArrayList<CoursesListForStatsFilterData?>? = null
    var insightView: Boolean = false
        private set

    @SuppressLint("StringFormatInvalid")
    private fun showLevelPopupNew(rewardInfo: RewardInfo?) {
        val sharedPreferences =
            requireActivity().getSharedPreferences("user_level", Context.MODE_PRIVATE)
        val detailedLearningAnalysisBinding = DetailedLearningAnalysisBinding.inflate(
            layoutInflater
        )
        val dialog = BottomSheetDialog(
            requireContext(),
            StyleResources.AppBottomSheetDialogTheme2
        )
        dialog.setContentView(detailedLearningAnalysisBinding.getRoot())
        dialog.show()
        // The peek height is applied after the first show so the sheet opens near full height;
        // 1800 is in pixels and is not scaled by screen density.
        dialog.behavior.setPeekHeight(1800, false)
        detailedLearningAnalysisBinding.couponCodeText.setText("LEARNLY200")
        detailedLearningAnalysisBinding.couponValueText.setText(
            getString(R.string.earn_a) + ' ' + defaultPreferences!!.getString(
                "converted_earn_emoney",
                ""
            )
        )
        if (rewardInfo != null) {
            val upvotes = rewardInfo.upvotes
            val upvoteText: TextView = detailedLearningAnalysisBinding.upvoteText
            val upvoteValueText: TextView = detailedLearningAnalysisBinding.upvoteValueText
            val upvotesLayout = detailedLearningAnalysisBinding.upvotesLayout
            // With zero upvotes the row is hidden, but its text is still reset so that no stale
            // values remain.
            if (upvotes != 0) {
                upvotesLayout.setVisibility(View.VISIBLE)
                upvoteValueText.setText(String.format("+%s", rewardInfo.upvotePoints))
                upvoteText.setText(
                    String.format(
                        "For every %s upvotes",
                        rewardInfo.upvotes
                    )
                )
            } else {
                upvoteValueText.setText("+0")
                upvoteText.setText("For 0 upvotes")
                upvotesLayout.setVisibility(View.GONE)
            }
            // With a zero joining bonus the text is left as the layout defines it.
            if (rewardInfo.joiningBonus != 0) {
                detailedLearningAnalysisBinding.joiningBonusValueText.setText(
                    String.format(
                        "+%s", rewardInfo.joiningBonus
                    )
                )
            }
            detailedLearningAnalysisBinding.correctAnswerValueText.setText(
                String.format(
                    "+%s", rewardInfo.correctAnswerPoints
                )
            )
            val valueText: TextView = detailedLearningAnalysisBinding.valueText
            if (rewardInfo.learningMinutes != 0) {
                // One point per ten learning minutes, with integer division: 95 minutes gives
                // "+9", and anything under 10 gives "+0".
                valueText.setText(String.format("+%s", (rewardInfo.learningMinutes / 10)))
            } else {
                valueText.setText("+0")
            }
            detailedLearningAnalysisBinding.nameText.setText(
                String.format(
                    "For %s learning minutes",
                    rewardInfo.learningMinutes
                )
            )
            detailedLearningAnalysisBinding.correctAnswerText.setText(
                String.format(
                    "For %s correct answers",
                    rewardInfo.correctAnswers
                )
            )
            // Each value is written with its own edit and apply; all three go to the "user_level"
            // file, not to the default preferences.
            sharedPreferences.edit().putInt("content", rewardInfo.content).apply()
            sharedPreferences.edit().putInt("test", rewardInfo.tests).apply()
            sharedPreferences.edit().putInt("correct_answers", rewardInfo.correctAnswers).apply()
            detailedLearningAnalysisBinding.myLearningLevelValueText.setText("" + rewardInfo.level)
        }
        detailedLearningAnalysisBinding.closeIcon.setOnClickListener { _: View? -> dialog.dismiss() }
        detailedLearningAnalysisBinding.learnShareLayout.setOnClickListener { _: View? ->
            ReferEarnBottomSheet().show(
                parentFragmentManager,
                "ReferEarn"
            )
        }
        detailedLearningAnalysisBinding.couponCodeLayout.setOnClickListener { _: View? ->
            if (CommonUtil.isNetworkAvailable(requireActivity())) {
                val bundle = Bundle()
                // A missing category falls back to the string "0", the same value sent for
                // courseId.
                bundle.putString("catId", defaultPreferences!!.getString("catId", "0"))
                bundle.putString("catName", defaultPreferences!!.getString("catName", "0"))
                bundle.putString("courseId", "0")
                bundle.putString("inviteCode", "LEARNLY200")
                val intent =
                    Intent(requireActivity(), PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            } else c.v(requireActivity())
        }
        // The dialog is shown a second time here, after the listeners are set and it is made
        // non-cancelable; it can then only be closed through the close icon.
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun showNoDataView(showMessage: Boolean, days: Int) {
        // 111 and 0 share the generic message; 1, 7 and 30 name their own period, and any other
        // value also falls back to the generic text.
        val message: String = when (days) {
            111, 0 -> {
                userCacheManager.getUserName() + ", " + getString(R.string.you_have_not_attempted_any_test)
            }
            1 -> {
                userCacheManager.getUserName() + ", " + "You have not attempted any tests yesterday"
            }
            7 -> {
                userCacheManager.getUserName() + ", " + "You have not attempted any tests in the last 7 days"
            }
            30 -> {
                userCacheManager.getUserName() + ", " + "You have not attempted any tests in the last 30 days"
            }
            else -> {
                userCacheManager.getUserName() + ", " + getString(R.string.you_have_not_attempted_any_test)
            }
        }
        if (showMessage) {
            K.z(binding.llMainCOntent)
            K.z(binding.viewTop)
            K.I(binding.clwatchVideo2)
            K.I(binding.noDataLayout.root)
            // 111: not enough activity for any analysis
            if (days == 111) {
               K.z(binding.horizotalFIlterParent)
               K.z(binding.parent)
               K.z(binding.tvReportHeader)
               K.z(binding.imageView3)
               K.z(binding.allAnalysis)
                binding.noDataLayout.ivIcon.setImageResource(R.drawable.ic_emptystate)
                binding.noDataLayout.tvMessage.text = "You don’t have enough activity to generate analysis"
                binding.noDataLayout.tvButton
                    .setText("Continue Learning")
            } else {
                K.I(binding.parent)
                K.I(binding.allAnalysis)
                binding.noDataLayout.ivIcon.setImageResource(R.drawable.ic_test)
                binding.noDataLayout.tvMessage.text = message
                binding.noDataLayout.tvButton
                    .setText(getString(R.string.attempt_a_test))
            }
            K.H(binding.noDataLayout.tvButton)
            binding.noDataLayout.tvButton
                .setOnClickListener { view: View? ->
                    if (days == 111) {
                        // This cast assumes the host activity matches the flag; any other host
                        // throws a ClassCastException when the button is tapped.
                        if (isFromMyAnalysis == true) {
                            (activity as RecommendedTestActivity).finish()
                        } else {
                            (activity as BaseFragActivity).finish()
                        }
                    } else {
                        try {
                            startActivity(
                                Intent(requireContext(), UnAttemptedTestActivity::class.java)
                            )
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }
        } else {
            K.z(binding.clwatchVideo2)
            // Both branches hide the empty state; only when days is not 11 are the main content
            // and the top view brought back.
            if (days == 11) {
                K.z(binding.noDataLayout.root)
            } else {
                K.z(binding.noDataLayout.root)
                K.I(binding.parent)
                K.H(binding.viewTop)
                K.I(binding.llMainCOntent)
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun showReferralDemoDialog() {
        val referralBinding = ReferralBinding.bind(
            layoutInflater.inflate(
                R.layout.layout_learn_and_earn,
                null, false
            )
        )
        firebaseAnalytics.logEvent(
            "Popup_LearnEarn_view",
            null
        )
        referralBinding.referralMessageTitleText.setText(R.string.learn_earn)
        referralBinding.shareCodeText.setVisibility(View.VISIBLE)
        // The invite code text keeps its layout default when no "user_coupon_code" is stored.
        if (!TextUtils.isEmpty(
                defaultPreferences!!.getString(
                    "user_coupon_code",
                    ""
                )
            )
        ) referralBinding.inviteCodeText.setText(
            defaultPreferences!!.getString(
                "user_coupon_code",
                ""
            )
        )
        val convertedEarn = defaultPreferences!!.getString("converted_earn_emoney", "")
        // Without a converted amount, all four message texts keep their layout defaults.
        if (!TextUtils.isEmpty(convertedEarn)) {
            val spanned = CommonUtil.fromHtml(
                "Share Learnly app with your invite code and earn $convertedEarn for every friend"
            )
            referralBinding.referralMessageText.setText(spanned)
            referralBinding.referralMessage1Text.setText(
                CommonUtil.fromHtml("<b>Invite your friends<br></b> to study<br> on Learnly App")
            )
            referralBinding.referralMessage2Text.setText(
                CommonUtil.fromHtml("<b>Friend signs up<br></b>using your<br>invite link/code")
            )
            referralBinding.referralMessage3Text.setText(
                CommonUtil.fromHtml("You both get<br><b>$convertedEarn as Learnly<br>Money</b>")
            )
        }
        val dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(referralBinding.getRoot())
        // The sheet is forced fully open so that every share option is visible without dragging.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Each share action dismisses the sheet before sharing; the first argument picks the share
        // route, 1 here and 0 for the WhatsApp text.
        referralBinding.shareInviteCodeLayout.setOnClickListener { view: View? ->
            firebaseAnalytics.logEvent("Share_popup1_share", null)
            dialog.dismiss()
            DateUtils.shareReferral(1, requireActivity(), firebaseAnalytics, "")
        }
        referralBinding.referLayout.setOnClickListener { view: View? ->
            firebaseAnalytics.logEvent(
                "Popup_LearnEarn_share_click",
                null
            )
            dialog.dismiss()
            DateUtils.shareReferral(1, requireActivity(), firebaseAnalytics, "")
        }
        referralBinding.shareCodeText.setOnClickListener { view: View? ->
            firebaseAnalytics.logEvent(
                "Share_popup1_whatsapp",
                null
            )
            dialog.dismiss()
            DateUtils.shareReferral(0, requireActivity(), firebaseAnalytics, "")
        }
        // Showing can fail if the activity is finishing, so the view event is logged only after a
        // successful show.
        try {
            dialog.show()
            firebaseAnalytics.logEvent("Share_popup1_view", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    private fun startShimmerHideView() {
        binding.llMainCOntent.visibility = View.GONE
        binding.loadingLayout.tvLoading.text =
            CommonUtil.getLoadingMessage(requireContext())
        CommonUtil.startShimmer(binding.loadingLayout.shimmerFrameLayout)
    }

    /**
     * The shimmer is stopped, but the main content stays hidden, for states where there is nothing
     * to display.
     */
    private fun stopShimmerAndHideVIews() {
        CommonUtil.stopShimmer(binding.loadingLayout.shimmerFrameLayout)
        binding.llMainCOntent.visibility = View.GONE
        binding.viewTop.visibility = View.GONE
        binding.parent.visibility = View.GONE
    }

    private fun stopShimmerAndShowView() {
        CommonUtil.stopShimmer(binding.loadingLayout.shimmerFrameLayout)
        binding.tabAnaylContent.visibility = View.VISIBLE
        binding.llMainCOntent.visibility = View.VISIBLE
    }

    /**
     * Returns the title of the first test whose accuracy (mode 1) or percentile (mode 2) equals
     * the value exactly; any other mode, or no match, gives "".
     */
    fun getTitle(value: Float, mode: Int): String {
        // Throws if the reversed test list has not been set yet.
        for (test in testArrayListReversed!!) {
            when (mode) {
                1 -> if (value == test.accuracy.toFloat()) {
                    return test.title
                }

                2 -> if (value == test.percentile.toFloat()) {
                    return test.title
                }
            }
        }
        return ""
    }

    fun highlightPosition(position: Int) {
        // From the fourth item onward, it scrolls two positions past the target so the items after
        // it are visible too.
        if (position >= 3) {
            Log.d("AnalysisActivity", "highlightPosition: ---->4")
            (binding.tabAnaylContent.layoutManager)
                ?.smoothScrollToPosition(
                    binding.tabAnaylContent,
                    null, position + 2
                )
        }

        // With a null list, the target is 0. For 10 items, position 6 scrolls back to position 3,
        // near the end of the list.
        if (position == (mResponseList?.size?.minus(4) ?: 0)) {
            (binding.tabAnaylContent.layoutManager)
                ?.smoothScrollToPosition(
                    binding.tabAnaylContent,
                    null, position - 3
                )
        }
    }
    

}
