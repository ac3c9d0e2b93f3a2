/*
 * Handles clicks for several screens through one listener, choosing the behavior by the integer
 * type and casting its three untyped arguments to what that branch needs. Type 0 opens a quiz
 * result screen, and type 1 acts on the difficulty-level bottom sheet. Type 2 forwards to
 * ContentDisplayActivity's related-question submit, type 3 leaves an enrolled category through a
 * network call, and every other type logs an analytics event and opens phone input. The caller
 * must pass the arguments in the exact order and types the branch expects, because a mismatch
 * throws ClassCastException only when the view is clicked, not when the listener is built.
 */
package com.valmerix.Course

import com.valmerix.R
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PhoneInputActivity
import com.valmerix.activity.TestResultActivity
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.BsdSelectDifficultyLevelBinding
import com.valmerix.databinding.RelatedQuestionDialogBinding
import com.valmerix.datamodels.ContentItem3
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.LeaveCategoryCallback
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.ToastHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref

class CourseActionClickListener2(private val firstArg: Any?, private val secondArg: Any?, private val thirdArg: Any?, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val dialog = firstArg as BottomSheetDialog
                val test = secondArg as ContentItem3
                val activity = thirdArg as CourseActivity
                dialog.dismiss()
                // The sheet is dismissed before this check, so it closes either way. Both quizId
                // and quizName must be non-empty, while quizGuid is passed along as it is.
                if (!TextUtils.isEmpty(test.quizId) && !TextUtils.isEmpty(test.quizName)) {
                    val bundle = Bundle()
                    bundle.putString("courseId", activity.viewModel.courseId)
                    // Both courseId and subCourseId are filled from viewModel.courseId.
                    bundle.putString("subCourseId", activity.viewModel.courseId)
                    bundle.putString("quizId", test.quizId)
                    bundle.putString("quizName", test.quizName)
                    bundle.putString("quizGuid", test.quizGuid)
                    val intent = Intent(activity, TestResultActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                } else Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
            }
            1 -> {
                val activity = firstArg as SubCourseActivity
                val binding = secondArg as BsdSelectDifficultyLevelBinding
                // The sheet is read through a Ref.ObjectRef, so the listener dismisses whatever
                // dialog the ref holds at click time, even one assigned after the listener was
                // created.
                val dialogRef = thirdArg as Ref.ObjectRef<BottomSheetDialog>
                // noticeFlag is true only when the LiveData value is exactly false, so a null
                // value takes the second branch, the same as true.
                val noticeFlag = activity.viewModel.noticeLiveData.value == false
                val firstRadio = binding.firstExtra as RadioButton
                val titleRadio = binding.titleText as RadioButton
                val secondRadio = binding.secondExtra as RadioButton
                val thirdRadio = binding.thirdExtra as RadioButton
                // When noticeFlag is set, the third option loads the user's test count and leaves
                // the sheet open, while the other three options all go to the payment screen and
                // dismiss the sheet.
                if (noticeFlag) when {
                    thirdRadio.isChecked -> activity.loadUserTestCount()
                    secondRadio.isChecked || titleRadio.isChecked || firstRadio.isChecked -> {
                        val mBundle = Bundle()
                        mBundle.putString("catId", activity.viewModel.courseSubject)
                        mBundle.putString("catName", activity.viewModel.courseSlug)
                        mBundle.putInt("bundleId", activity.bundleId)
                        mBundle.putString("source", "Attempted Tests")
                        val loader = "Attempt Again \nFeature of ValmeRix Infinity Package"
                        mBundle.putString("loader", loader)
                        mBundle.putBoolean("loader_icon_Invisible", true)
                        val intent = Intent(activity.hostActivity, PaymentBaseActivity::class.java)
                        intent.putExtras(mBundle)
                        activity.startActivity(intent)
                        dialogRef.element.dismiss()
                    }
                    else -> Toast.makeText(activity.hostActivity, "Please select an option",
                        Toast.LENGTH_SHORT
                    ).show()
                } else when {
                    // Otherwise each option has its own action, checked in this order: third shows
                    // the dynamic dialog, and second, title and first open question-type tests 1,
                    // 2 and 3.
                    thirdRadio.isChecked -> {
                        activity.showDynamicDialog()
                        dialogRef.element.dismiss()
                    }

                    secondRadio.isChecked -> {
                        activity.openQuestionTypeTest(1)
                        dialogRef.element.dismiss()
                    }

                    titleRadio.isChecked -> {
                        activity.openQuestionTypeTest(2)
                        dialogRef.element.dismiss()
                    }

                    firstRadio.isChecked -> {
                        activity.openQuestionTypeTest(3)
                        dialogRef.element.dismiss()
                    }

                    else -> {
                        // When nothing is selected, only a toast is shown and the sheet stays open
                        // so the user can choose.
                        Toast.makeText(activity.hostActivity, "Please select an option",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            2 -> {
                // This branch only forwards the click and its three arguments to a static handler
                // on ContentDisplayActivity.
                ContentDisplayActivity.onRelatedQuestionSubmitClick(firstArg as RelatedQuestionDialogBinding,
                    secondArg as ContentDisplayActivity, thirdArg as Ref.ObjectRef<Dialog?>,view)
            }
            3 -> {
                val dialog = firstArg as BottomSheetDialog
                val lfn = secondArg as LearnFragmentNew
                // thirdArg holds the id of the category being left.
                val catIdRemoved = thirdArg as String
                dialog.dismiss()
                val mBuilder = CommonParams.Builder()
                // Builder.add takes the value first and the key second. If userCacheManager is
                // null, the force unwrap throws here, after the sheet has already been dismissed.
                mBuilder.add(lfn.learnViewModel.userCacheManager!!.token, "token")
                mBuilder.add("YOUR_API_KEY", "apiKey")
                mBuilder.add(catIdRemoved, "catId")
                mBuilder.add(0, "removeall")
                val mParams = CommonParams(mBuilder)
                Log.e("llllll req removeEnr", "" + catIdRemoved)

                // The loading dialog is shown before the request is queued, and the fragment is
                // handed to LeaveCategoryCallback for the response.
                ProgressDialogHelper.showLoading(lfn.activity,"Updating your account...")
                val call = RestClient.getInstance().removeEnrolledCategoryCourse(mParams.map)
                // enqueue runs the request asynchronously, so onClick returns right away.
                call.enqueue(LeaveCategoryCallback(lfn))
            }
            else -> {
                // Any type other than 0 to 3 lands here and expects FirebaseAnalytics, the event
                // Bundle and an Activity, in that order.
                val analyticsRef = firstArg  as FirebaseAnalytics
                val params = secondArg as Bundle
                val activity  = thirdArg as Activity
                analyticsRef.logEvent("Phone_No_Popup_click", params)
                activity.startActivity(Intent(activity, PhoneInputActivity::class.java))
                // ToastHelper.dialog is a shared static reference; it is dismissed only if
                // non-null, and only after the phone input screen has been started.
                ToastHelper.dialog?.dismiss()
            }
        }
    }
}
