/*
 * One listener object implements several callback interfaces and picks its behaviour by casting
 * target to the type each callback expects. For validity changes and item clicks, kind also
 * decides. A target of the wrong type makes the Kotlin cast throw ClassCastException. onRefresh
 * reloads a LevelActivity. Validity changes recolour PhoneVerifyActivity's continue button or
 * write to a shared Ref.BooleanRef. Item clicks filter LearnFragmentNew's courses or open a
 * recommended test. Insets toggle a SearchView's status bar spacer, and new tokens go to
 * FcmBroadcastProcessor.
 */
package com.valmerix.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valmerix.R
import com.valmerix.callback.ItemClickListener
import com.valmerix.fragment.CourseFilterRunnable
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.RecommendedDocFragment
import com.valmerix.util.CourseNavigator
import com.google.android.material.search.SearchView
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import android.content.Intent
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.hbb20.CountryCodePicker
import kotlin.jvm.internal.Ref

class PhoneValidityListener(private val target: Any, private val kind: Int):
    SwipeRefreshLayout.OnRefreshListener,
    CountryCodePicker.PhoneNumberValidityChangeListener,
    ItemClickListener,
    com.facebook.internal.A.a,
    OnApplyWindowInsetsListener,
    FirebaseInstanceIdInternal.NewTokenListener
{
    //swiperefresh
    override fun onRefresh() {
        (target as LevelActivity).loadLevelDetails()
    }


    //hbb20
    override fun onValidityChanged(isValid: Boolean) {
        // With kind 1 the target must be PhoneVerifyActivity. A valid number turns its continue
        // button blue, and an invalid one turns it grey.
        when (kind) {
            1 -> {
                val activity = target as PhoneVerifyActivity
                if (isValid) {
                    activity.binding.continueButton.setBackgroundResource(R.drawable.button_rounded_corner_blue_5dp)
                } else {
                    activity.binding.continueButton.setBackgroundResource(R.drawable.btn_common_rounded_corner_grey_4)
                }
            }
            else -> {
                // For any kind other than 1, the latest validity is stored in a shared flag.
                val phoneBool = target as Ref.BooleanRef
                phoneBool.element = isValid
            }
        }
    }

    // Kind 2 expects a LearnFragmentNew. Any other kind treats target as a RecommendedDocFragment.
    // Each path first logs its own analytics event.
    override fun onItemClick(position: Int, view: View?) {
        when (kind) {
            2 -> {
                val lfn = target as LearnFragmentNew
                lfn.getAnalyticsUtil().firebaseAnalytics.logEvent("LearnScr_myCourse_subFltr_click", null)
                // For a non-negative position, the subject adapter's previous selection and the
                // new position go to CourseFilterRunnable after 120 ms. On SDK 33 and below, the
                // content view fades out over 100 ms and back in from 120 ms for 150 ms around
                // that switch.
                if (position >= 0) {
                    val e = lfn.subjectAdapter!!.selectedPosition
                    val set = AnimatorSet()
                    if (Build.VERSION.SDK_INT <= 33) {
                        val anim1 = ObjectAnimator.ofFloat(lfn.getBinding().myCoursesLayout.contentView, "alpha", 1f, 0f)
                        anim1.duration = 100
                        anim1.interpolator = AccelerateDecelerateInterpolator()
                        set.play(anim1)
                        set.start()
                    }
                    Handler(Looper.getMainLooper()).postDelayed(
                        CourseFilterRunnable(lfn, e, position),
                        120L
                    )
                    if (Build.VERSION.SDK_INT <= 33) {
                        val anim1 = ObjectAnimator.ofFloat(lfn.getBinding().myCoursesLayout.contentView, "alpha", 0f, 1f)
                        anim1.startDelay = 120
                        anim1.duration = 150
                        anim1.interpolator = AccelerateDecelerateInterpolator()
                        set.play(anim1)
                        set.start()
                    }

                } else {
                    // A negative position re-applies the adapter's current selection right away,
                    // with no fade.
                    lfn.selectedSubjectPosition = lfn.subjectAdapter!!.selectedPosition
                    lfn.onSubjectSelected(lfn.subjectAdapter!!.selectedPosition)
                }

            }
            else -> {
                val fragment = target as RecommendedDocFragment
                fragment.firebaseAnalytics.logEvent("LearnScr_headerTestScr_recommended_click", null)
                // position indexes testList directly, so it must be within the list's bounds. The
                // item's type, id and title choose and label the test that CourseNavigator opens.
                fragment.testList[position].let {
                    CourseNavigator.openTest(
                        it.getType(),
                        fragment.requireActivity(),
                        it.getId(),
                        it.getTitle()
                    )
                }
            }
        }
    }

    // The spacer is enabled only when the status bar inset has a positive top. The insets are
    // returned unchanged so they keep propagating.
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        (target as SearchView).setStatusBarSpacerEnabled(insets.getInsets(WindowInsetsCompat.Type.statusBars()).top > 0)
        return insets
    }

    //fbid
    override fun onNewToken(token: String) {
        // FirebaseMessaging hands the new token to the app's messaging service.
        FcmBroadcastProcessor(FirebaseApp.getInstance().applicationContext)
            .process(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token))
    }


}
