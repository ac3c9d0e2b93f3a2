package com.valmerix.fragment

import com.valmerix.R
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import com.valmerix.databinding.PlanExpiryBinding
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.CouponInstallLinkResponse
import com.valmerix.datamodels.InterestCategory
import com.valmerix.datamodels.SegAllDataModel
import com.valmerix.home.HomeActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.CommonUtil
import com.valmerix.util.Utils
import com.valmerix.viewmodels.DiscussTabViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.payu.india.Interfaces.PaymentRelatedDetailsListener
import java.lang.reflect.Type

class LearnFragmentNew : BaseFragment(), HomeActivity.ExitCallback, View.OnClickListener, PaymentRelatedDetailsListener {

    var filterIndex: Int = 0
    var enrolledCourses: ArrayList<Course>? = null
    var binding2: PlanExpiryBinding ?= null

    var discussViewModel: DiscussTabViewModel? = null
    var activationStatusMap: LinkedHashMap<String, Boolean>? = LinkedHashMap()

    // Counts the keys of the map that are set to true in the default preferences
    fun countCheckedKeys(): Int {
        // Only keys in activationStatusMap are counted; a key missing from the preferences counts
        // as false, and an empty map gives zero.
        var cnt = 0
        val keySet = activationStatusMap!!.keys
        for (key in keySet) {
            if (getLearnViewModel().defaultPreferences!!.getBoolean(key, false)) cnt++
        }
        return cnt
    }

    // "all" as main category matches the sub category under any category; the result holds each course once
    fun filterCourses(main: String, sub: String): ArrayList<Course> {
        val filtered = ArrayList<Course>()
        // Throws if enrolledCourses has not been set; courses with null or empty categories never
        // match.
        for (course in enrolledCourses!!) {
            if (course.categories != null && course.categories.size != 0) {
                for (category in course.categories) {
                    // The main value "all" is compared without case, so "ALL" also matches every
                    // category.
                    if (main.equals("all", ignoreCase = true)) {
                        if (category.subCategories != null && category.subCategories.size != 0) {
                            for (subcategory in category.subCategories) {
                                if (subcategory.name.equals(sub, ignoreCase = true)) {
                                    filtered.add(course)
                                    break
                                }
                            }
                        }
                    } else if (category.name.equals(main, ignoreCase = true) && category.subCategories != null && category.subCategories.size != 0) {
                        for (subcategory in category.subCategories) {
                            if (subcategory.name.equals(sub, ignoreCase = true)) {
                                filtered.add(course)
                                break
                            }
                        }
                    }
                }
            }
        }
        // A course is added once per matching category, so one course can appear several times
        // before this step; distinctBy keeps the first course seen for each id, preserving list
        // order.
        val uniqueResults = filtered.distinctBy { it.id }
        filtered.clear()
        filtered.addAll(uniqueResults)
        return filtered
    }

    fun hideInfyAd1() {
        getBinding().stubSectionThree.visibility = View.GONE
        getLearnViewModel().bindInfyAd_1 = null
    }

    fun hideInfyAd2() {
        getBinding().stubSectionFour.visibility = View.GONE
        getLearnViewModel().bindInfyAd_2 = null
    }

    fun inviteFriend() {
        getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_invite_friend_click", null)

        // With no stored coupon code, one is requested from the server and the share happens in
        // the observer; otherwise the stored code is shared directly.
        if (TextUtils.isEmpty(getLearnViewModel().defaultPreferences!!.getString("user_coupon_code", ""))) {
            if (CommonUtil.isNetworkAvailable(requireActivity())) {
                val builder = CommonParams.Builder()
                builder.add(getLearnViewModel().userCacheManager!!.token, "token")
                builder.add("YOUR_API_KEY", "apiKey")
                val callInstallLinkResponse = CommonParams(builder)
                getLearnViewModel().getUserSpecificCouponInstallLink(callInstallLinkResponse.map)
                // A new observer is added on every click while no code is stored, so one response
                // can run the share more than once.
                getLearnViewModel().couponInstallLinkResponse.observe(viewLifecycleOwner) {
                    try {
                        val response = CouponInstallLinkResponse()
                        Log.e("Result received", " as expected : " + it.result + " , ")
                        response.result = it.result
                        response.id = it.id
                        response.couponCode = it.couponCode
                        response.branchLink = it.branchLink
                        // A failed result shows a toast and stops here, so nothing is stored or
                        // shared.
                        if (!response.result) {
                            Toast.makeText(
                                activity,
                                R.string.something_went_wrong,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            return@observe
                        }
                        // The code is stored only while the fragment is attached and the code is
                        // non-empty; shareCoupon still runs afterwards and reads whatever the
                        // preferences hold.
                        if (isAdded && !TextUtils.isEmpty(response.couponCode)) {
                            getLearnViewModel().defaultPreferences!!.edit()
                                .putString("user_coupon_code", response.couponCode).apply()
                        }
                        Utils(requireContext()).shareCoupon(getLearnViewModel().defaultPreferences!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e("Exception in storing coupon code or response failure", " : ${e.printStackTrace()}")
                    }
                }
            }
        } else {
            if (isAdded) {
                // The code is read again here, so an empty value stored after the first check
                // falls through to the toast.
                if (!TextUtils.isEmpty(
                        getLearnViewModel().defaultPreferences!!.getString(
                            "user_coupon_code",
                            ""
                        )
                    )
                ) {
                    val shareText =
                        "Hey, I am using the StudyNest app for learning videos, tests & discussions. " +
                                "I am sure you would love it too! It will be fun together, just try it out:" +
                                getLearnViewModel().defaultPreferences!!.getString(
                                    "user_coupon_code",
                                    ""
                                )
                    val intentt = Intent(Intent.ACTION_SEND)
                    intentt.type = "text/plain"
                    intentt.putExtra(Intent.EXTRA_TEXT, shareText)
                    val shareIntent = Intent.createChooser(intentt, "Share using")
                    startActivity(shareIntent)
                }else{
                    Toast.makeText(
                        activity,
                        R.string.something_went_wrong,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    fun loadEnrolledCourseFromDB() {
        discussViewModel!!.loadData("enrolled_courses")
        // Each time the enrolled-courses list changes, a new CourseDictionary is built and
        // published through courseEnrolled.
        discussViewModel!!.enrolledCourses.observe(viewLifecycleOwner) {
            val response = it
            val courseDictionary = CourseDictionary()
            courseDictionary.courses = response
            val catofInterst: Type =
                object : TypeToken<ArrayList<InterestCategory?>?>() {}.type
            // An empty stored string makes Gson return null, so interestCategories and segmentData
            // stay null until those preferences are written.
            courseDictionary.interestCategories = Gson().fromJson(
                getLearnViewModel().defaultPreferences!!.getString("CAT_ARRAYLIST",""),
                catofInterst
            )

            val catSegData: Type =
                object : TypeToken<ArrayList<SegAllDataModel?>?>() {}.type

            courseDictionary.segmentData = Gson().fromJson(
                getLearnViewModel().defaultPreferences!!.getString("CAT_SEG_DATA", ""),
                catSegData
            )

            courseDictionary.catName = getLearnViewModel().defaultPreferences!!.getString("NEW_CATNAME", "")
            courseDictionary.catId = getLearnViewModel().defaultPreferences!!.getString("NEW_CATID", "")

            getLearnViewModel().courseEnrolled.value = courseDictionary
        }
    }

    /**
     * Fades the stats container out, swaps its content through filterCourses2 at 120 ms, then
     * fades it back in from 120 ms to 270 ms; returns at once when the fragment is not attached.
     */
    fun fadeTransition(i: Int) {
        if (!isAdded)
            return
        val animatorSet = AnimatorSet()
        // On SDK levels above 33 there is no fade-out, so the container jumps to alpha 0 when the
        // fade-in starts and then rises to 1.
        if (Build.VERSION.SDK_INT <= 33) {
            val fadeAnim =
                ObjectAnimator.ofFloat(getBinding().statsInclude.statsContainer, "alpha", 1f, 0f)
                    .apply {
                        duration = 100L
                        interpolator = AccelerateDecelerateInterpolator()
                    }
            animatorSet.play(fadeAnim)
            animatorSet.start()
        }

        // The swap runs 20 ms after the 100 ms fade-out ends, so the old content is never visible
        // while it is being replaced; the posted callback does not check isAdded again.
        Handler(Looper.getMainLooper()).postDelayed({
            filterCourses2(i)
        }, 120L)

        val fadeInAnim = ObjectAnimator.ofFloat(getBinding().statsInclude.statsContainer, "alpha", 0f, 1f).apply {
            startDelay = 120L
            duration = 150L
            interpolator = AccelerateDecelerateInterpolator()
        }
        // The same AnimatorSet is started a second time here; the fade-in carries its own
        // startDelay, so it still begins after the swap.
        animatorSet.play(fadeInAnim)
        animatorSet.start()
    }

}
