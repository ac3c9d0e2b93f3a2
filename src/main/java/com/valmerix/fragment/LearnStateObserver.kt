/*
 * Reacts to a nullable purchase flag for the learn screen by taking one of two paths. Exactly
 * false shows the e-money banner, loads category courses from the network or local storage, binds
 * the Infinity upsell and requests study packages. True or null instead sets up the referral
 * section, loads partner courses and hides the upsell, the banner and the ads. Both paths share
 * state on learnViewModel: SharedPreferences timestamps that limit how often requests run, and the
 * bindEmoney and bindInfinityOption bindings that decide whether views get bound again. View stubs
 * on the fragment's binding are inflated at most once, so later passes reuse or look up the
 * inflated views.
 */
package com.valmerix.fragment

import com.valmerix.R
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.valmerix.ClickActionListener
import com.valmerix.activity.ViewClickHandler
import com.valmerix.databinding.CardTextBinding
import com.valmerix.databinding.CourseAboutFaqBinding
import com.valmerix.databinding.MultiVariantBinding2
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.DateUtils
import java.util.Objects
import kotlinx.coroutines.launch

public class LearnStateObserver(@JvmField val learnFragment: LearnFragmentNew) : (Boolean?) -> Unit {

    override fun invoke(isPurchased: Boolean?): Unit {
        val learnViewModel = learnFragment.learnViewModel
        // Only an explicit false takes the first branch; null falls to the else branch together
        // with true.
        val isPurchasedInternal = (isPurchased == false)

        if (isPurchasedInternal) {

            // The banner is skipped when the stored balance starts with "0", which includes the
            // default "0" when nothing is stored. It is also skipped when the stub has no parent
            // because an earlier pass already inflated it.
            if (learnViewModel.defaultPreferences.getString("total_emoney", "0")!!.startsWith("0") || learnFragment.binding?.stubSectionOne?.parent == null)  {
            } else {
                // Inflating replaces the stub in its parent, which is what makes the parent check
                // above fail on later passes.
                val inflate: View = learnFragment.binding.stubSectionOne.inflate()
                val total_emoney = learnViewModel.defaultPreferences.getString("total_emoney", "0")
                val total_emoney_currency = learnViewModel.defaultPreferences.getString("total_emoney_currency", "₹")

                if (total_emoney == null || total_emoney.startsWith("0", true)) {
                } else {
                    val emOneyBins: CardTextBinding = CardTextBinding.bind(inflate)

                    // The view model keeps this binding, and the other branch clears it when the
                    // flag is not false.
                    learnViewModel.bindEmoney = emOneyBins
                    learnFragment.logBannerView(emOneyBins.firstText.text.toString())

                    // Set the background
                    val androidVersion = Build.VERSION.SDK_INT
                    // Below API 23 the card keeps the background from its layout.
                    if (androidVersion >= Build.VERSION_CODES.M) {
                        val drawable: Drawable? = ContextCompat.getDrawable(
                            learnFragment.requireActivity(),
                            R.drawable.learn_emony_bg
                        )
                        emOneyBins.contentLayout.setBackground(drawable)
                    }

                    // Set the text
                    val textForField: Spanned = Html.fromHtml(total_emoney_currency + "<b>" + total_emoney + "<b>")
                    // The currency defaults to "₹" when none is stored and is placed in front of
                    // the balance markup.
                    emOneyBins.secondText.setText(textForField)

                    // Set the click listener
                    val eMoneyClickLambda = ClickActionListener(learnFragment, 5)
                    emOneyBins.cardView.setOnClickListener(eMoneyClickLambda)

                    // Both Infinity ad slots are hidden while the e-money banner is shown.
                    learnFragment.hideInfyAd1()
                    learnFragment.hideInfyAd2()
                }
            }

            // A stored time of 0 means no fetch has been recorded, which forces the network path.
            val last = learnViewModel.defaultPreferences.getLong("GETCATCOURSE_API_TIME", 0L)
            // Cached rows are read only when the network request is not made. For example, a fetch
            // recorded two hours ago loads from the database, while one recorded seven hours ago
            // asks the server when a network is available.
            var loadFromDB = false
            // The course list is fetched from the server at most every six hours
            if (last == 0L || (System.currentTimeMillis() - last) >= 21600000L) {
                if (CommonUtil.isNetworkAvailable(learnFragment.requireContext())) {
                    if (CommonUtil.isNetworkAvailable(learnFragment.requireActivity())) {
                        val catCourseBuilder = CommonParams.Builder()
                        catCourseBuilder.add(learnViewModel.userData?.getToken(), "token")
                        catCourseBuilder.add("YOUR_API_KEY", "apiKey")
                        catCourseBuilder.add(learnViewModel.catIdEnrolled, "catId")
                        val commonParams = CommonParams(catCourseBuilder)
                        // The map built from the token, the key and the enrolled category id is
                        // handed to the view model, which makes the request.
                        learnViewModel.getCatCoursesForUser(commonParams.getMap())
                    }
                } else {
                    loadFromDB = true
                }
            } else {
                loadFromDB = true
            }

            if (loadFromDB) {
                // Local data is read through the activity's ContentResolver under the
                // "included_category_course_learn" key.
                learnViewModel.loadFromDB(learnFragment.requireActivity().getContentResolver(), "included_category_course_learn")
            }

            // The Infinity option is bound only while no binding is held; the purchased branch
            // nulls the binding and hides the inflated view. A ViewStub inflates only once, so the
            // inflated view keeps the stub's id and a later pass shows and binds that view again.
            if (learnViewModel.bindInfinityOption == null) {

                val stub = learnFragment.binding.stubSectionEleven
                // Giving the inflated view the stub's own id lets the lookup on the next line find
                // it once the stub has left the hierarchy.
                stub.inflatedId = stub.id
                // With a parent, the stub is inflated now. Without one, it was inflated earlier
                // and may have been hidden, so the existing view is found by id and made visible
                // again before binding.
                val inflatedView: View = if (stub.parent != null) stub.inflate() else learnFragment.binding.root.findViewById<View>(stub.id).apply { visibility = View.VISIBLE }

                val bindInfinityOptionInstance: CourseAboutFaqBinding = CourseAboutFaqBinding.bind(inflatedView)

                learnViewModel.bindInfinityOption = bindInfinityOptionInstance

                // The fragment itself receives clicks from these thirteen views.
                bindInfinityOptionInstance.applyCouponLayout.setOnClickListener(learnFragment)
                bindInfinityOptionInstance.dropDownsTitle.setOnClickListener(learnFragment)
                bindInfinityOptionInstance.upgradeText.setOnClickListener(learnFragment)
                bindInfinityOptionInstance.upgradeCard.setOnClickListener(learnFragment)

                bindInfinityOptionInstance.text1.setOnClickListener(learnFragment)
                bindInfinityOptionInstance.text2.setOnClickListener(learnFragment)
                bindInfinityOptionInstance.text3.setOnClickListener(learnFragment)
                bindInfinityOptionInstance.text4.setOnClickListener(learnFragment)
                bindInfinityOptionInstance.text5.setOnClickListener(learnFragment)
                bindInfinityOptionInstance.text6.setOnClickListener(learnFragment)
                bindInfinityOptionInstance.text7.setOnClickListener(learnFragment)
                bindInfinityOptionInstance.text8.setOnClickListener(learnFragment)
                bindInfinityOptionInstance.text9.setOnClickListener(learnFragment)

                // The remaining four views get separate listener objects, each built from the
                // fragment and an integer passed as is.
                val viewLessCoursesClickLambda = LearnCourseClickListener(learnFragment, 0)
                bindInfinityOptionInstance.viewLessCoursesCard.setOnClickListener(viewLessCoursesClickLambda)

                val includeCoursesClickLambda = ViewClickHandler(learnFragment, 6)
                bindInfinityOptionInstance.includeCourseLayout.setOnClickListener(includeCoursesClickLambda)

                val getWithPackageClickLambda = LearnPanelClickListener(learnFragment, 0)
                bindInfinityOptionInstance.getWithPackageLayout.setOnClickListener(getWithPackageClickLambda)

                val viewAllPackagesClickLambda = LearnSectionClickListener(learnFragment, 1)
                bindInfinityOptionInstance.viewAllLayout.setOnClickListener(viewAllPackagesClickLambda)
            }

            // The study packages request is skipped, and cached data is loaded instead, unless the
            // category changed or the stored hit time is missing or expired. The early return
            // also skips the network call below.
            if (!learnFragment.isCatChanged && (!TextUtils.isEmpty(learnViewModel.defaultPreferences.getString("study_package_api_hit", "")) && !DateUtils.isExpired(learnViewModel.defaultPreferences.getString("study_package_api_hit", "")!!))) {
                // The cached data comes from discussViewModel under the "StudyPackages" key;
                // discussViewModel must be non-null here or the assertion throws.
                learnFragment.discussViewModel!!.loadData("StudyPackages")
                return
            }
            val studyParamsBuilder = CommonParams.Builder()
            studyParamsBuilder.add("YOUR_API_KEY", "apiKey")
            // This token comes from userCacheManager rather than userData as in the course
            // request, and userCacheManager must be set or the assertion throws.
            studyParamsBuilder.add(learnViewModel.userCacheManager!!.getToken(), "token")
            val studyParams = CommonParams(studyParamsBuilder)
            Objects.toString(studyParams.getMap())

            // The request runs asynchronously. The callback gets the fragment, its possibly null
            // activity, and the string form of the params object rather than the map.
            RestClient.getApiService().getStudyPackages(studyParams.getMap())
                .enqueue(
                    LearnStudyPackagesCallback(
                        learnFragment,
                        learnFragment.activity,
                        studyParams.toString()
                    )
                )
        } else {
            // Taken as a whole, the referral section is built only when scrollToReferrals is set
            // or launchCount is exactly 1. For example, launchCount 1 fails both tests and the
            // section is shown, while launchCount 3 passes the first test and the section is
            // skipped unless scrolling was requested.
            if (!learnViewModel.scrollToReferrals && (learnViewModel.launchCount != 1L || learnViewModel.launchCount % 2 == 0L)) {
            } else {
                // The stub is inflated only on the first pass; later passes reuse the rootBinding
                // saved at that time.
                if (learnFragment.binding.stubSectionTwenty.parent != null) {
                    learnFragment.rootBinding = MultiVariantBinding2.bindRefer(learnFragment.binding.stubSectionTwenty.inflate())
                }
                // The coroutine runs in the view model's scope, so it is cancelled when the view
                // model is cleared, not when the view is destroyed.
                learnViewModel.viewModelScope.launch(block=ReferralCoroutine(learnFragment))
                // rootBinding must already be set, either just now or by an earlier inflation, or
                // the assertion throws.
                val bindReferLayout: MultiVariantBinding2 = learnFragment.rootBinding!!
                bindReferLayout.firstExtra.setOnClickListener(learnFragment)
                (bindReferLayout.secondExtra as TextView).setMovementMethod(LinkMovementMethod.getInstance())
                if (learnViewModel.scrollToReferrals) {
                    val runnable = Runnable { learnFragment.scrollToReferral() }
                    // The scroll is posted to the scroll view's queue to run one second later
                    // rather than right away.
                    learnFragment.binding.scrollView.postDelayed(runnable, 1000)
                }
                val requireActivity = learnFragment.requireActivity()
                val inflanedTitleText = bindReferLayout.titleText
                val inflatedInviteText = bindReferLayout.thirdExtra as TextView
                val inflatedDeeplinkText = bindReferLayout.firstExtra as TextView
                val inflatedImageView = bindReferLayout.imageView as ImageView
                // The LiveData may not hold a value yet; null is passed on as false below.
                val value = learnViewModel.isCatEnrolledPurchased().value
                CommonUtil.setupReferralViews(
                    requireActivity,
                    inflanedTitleText,
                    inflatedInviteText,
                    inflatedDeeplinkText,
                    inflatedImageView,
                    value ?: false
                )
            }

            // Partner courses come from the cache when the stored list is non-empty and the last
            // call is recorded and recent. Otherwise they are requested only if a network is
            // available, so with no network and a stale cache nothing is loaded. A call made 10
            // days ago uses the cache, and one made 30 days ago goes to the network.
            val lastCategoryCourseCall =
                learnViewModel.defaultPreferences.getLong("CATEGORY_COURSE_API_CALL_T", 0L)
            // Cached partner courses are reused for up to 24 days
            if (learnViewModel.defaultPreferences.getString(
                    "PARTNER_COURSE",
                    ""
                )!!.length > 0 && lastCategoryCourseCall != 0L && System.currentTimeMillis() - lastCategoryCourseCall < 2073600000L
            ) {
                learnViewModel.loadPArtnerCourseCache()
            } else if (CommonUtil.isNetworkAvailable(learnFragment.requireActivity())) {
                val categoryParamsBuilder = CommonParams.Builder()
                categoryParamsBuilder.add(learnViewModel.userCacheManager!!.getToken(), "token")
                categoryParamsBuilder.add("YOUR_API_KEY", "apiKey")
                // Here the enrolled category id is sent under "CategoryIds", not "catId" as in the
                // course request.
                categoryParamsBuilder.add(learnViewModel.catIdEnrolled, "CategoryIds")
                val categoryParams = CommonParams(categoryParamsBuilder)
                learnViewModel.getCategoriesCoursesList(categoryParams.getMap())
            }
            // Purchased users see no Infinity upsell; nulling the binding lets it be bound again
            // if the flag later turns false.
            learnFragment.binding.stubSectionEleven.visibility = View.GONE
            learnViewModel.bindInfinityOption = null
            // Hiding the upsell and clearing its binding happen even when the fragment is
            // detached; the remaining view and timer cleanup runs only while the fragment is
            // added.
            if (learnFragment.isAdded) {
                learnFragment.hideInfyAd1()
                learnFragment.hideInfyAd2()
                learnViewModel.bindEmoney = null
                learnFragment.binding.stubSectionOne.visibility = View.GONE
                if (learnFragment.infinityTimer != null) {
                    // The timer is cancelled, but the field keeps its reference.
                    learnFragment.infinityTimer!!.cancel()
                }
                learnFragment.resetInfinityViews()
                learnFragment.binding.stubSectionFourteen.visibility = View.GONE
            }
        }
    }

}
