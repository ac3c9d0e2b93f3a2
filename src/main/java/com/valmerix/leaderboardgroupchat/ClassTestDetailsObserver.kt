/*
 * Observes class test details for TestDetailTableActivity and renders them once. A 400 status
 * shows a dialog with the returned title instead of rendering anything. Otherwise the details are
 * stored on the activity and the summary numbers and time taken are filled in. When participants
 * exist, a view pager also gets three leaderboard fragments: top by marks, top by accuracy and all
 * by marks. Each path that finishes without an exception ends by removing this observer from
 * classTestDetailsLiveData.
 */
package com.valmerix.leaderboardgroupchat

import androidx.viewbinding.ViewBindings
import com.valmerix.R
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.valmerix.adapter.TabPagerAdapter
import com.valmerix.databinding.ClassTestDetailsBinding
import com.valmerix.datamodels.ClassTestDetails

class ClassTestDetailsObserver(private val activity: TestDetailTableActivity) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // The payload is cast without a check, so a null value or one of another type throws here.
        val details: ClassTestDetails = value as ClassTestDetails
        // Only status 400 is treated as an error; any other code falls through to rendering.
        if (details.statusCode() == 400) {
            val message: String? = details.title()
            val alert: Dialog = Dialog(activity)
            alert.setCancelable(true)
            val view: View =
                activity.getLayoutInflater().inflate(R.layout.dialog_class_invite_congratulations, null, false)
            // Each required view is looked up in turn; the first missing one is reported by its resource name
            var missingId: Int = R.id.llButtonLayout
            val buttonLayout: LinearLayout? = ViewBindings.findChildViewById<View>(view, missingId) as LinearLayout?
            if (buttonLayout != null) {
                missingId = R.id.tvClassName
                val tvClassName: TextView? = ViewBindings.findChildViewById<View>(view, missingId) as TextView?
                if (tvClassName != null) {
                    missingId = R.id.tvOk
                    val tvOk: TextView? = ViewBindings.findChildViewById<View>(view, missingId) as TextView?
                    if (tvOk != null) {
                        missingId = R.id.tvTitle
                        val tvTitle: TextView? = ViewBindings.findChildViewById<View>(view, missingId) as TextView?
                        if (tvTitle != null) {
                            // The layout becomes the dialog content only after all four views are
                            // found. The class name is then hidden, and the title shows the
                            // returned message.
                            alert.setContentView(view as LinearLayout)
                            tvClassName.setVisibility(View.GONE)
                            tvTitle.setText(message)
                            alert.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            alert.show()
                            // The observer is removed here because the early return skips the
                            // removal at the end.
                            activity.viewModel.classTestDetailsLiveData.removeObserver(this)
                            return
                        }
                    }
                }
            }
            // This is reached only when a lookup failed, and missingId still holds that view's id,
            // so the message names it.
            val resourceName: String = view.getResources().getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The details are stored on the activity, which the rest of this method reads back and
        // places in each fragment's arguments.
        activity.testDetails = details as ClassTestDetails
        val detailsBinding: ClassTestDetailsBinding = activity.binding!!.classDetails
        // A null participant list is shown as 0.
        detailsBinding.participants.setText(
            (details.participants()
                ?.size ?: 0).toString() + ""
        )
        detailsBinding.attemptCount.setText(activity.testDetails.attempts().toString() + "")
        val timeTaken: String = activity.testDetails.timeTaken().toString()

        var RelativeSize: Int

        // The span covers the text up to and including the first "m". For example, "12m 30s" gives
        // indexOf 2 plus 1, a length of 3, so "12m" is enlarged. Without an "m", the whole string
        // is enlarged.
        if (timeTaken.contains("m")) {
            (activity.testDetails.timeTaken().substring(
                0,
                activity.testDetails
                    .timeTaken().indexOf("m") + 1
            ).length).also { RelativeSize = it }
        } else {
            RelativeSize = activity.testDetails.timeTaken().length
        }

        val animalsNameString: SpannableString = SpannableString(timeTaken)
        // RelativeSizeSpan(2f) draws that prefix at twice the surrounding text size.
        animalsNameString.setSpan(
            RelativeSizeSpan(2f),
            0,  // start
            RelativeSize,
            0
        )


        detailsBinding.scoreText.setText(animalsNameString)
        detailsBinding.totalText.setText(
            activity.testDetails.totalMarks()
                .toString() + ""
        )
        // With no participants, only a toast is shown and the pager gets no adapter.
        if (activity.testDetails.participants() == null || activity.testDetails.participants()
                .size == 0
        ) {
            Toast.makeText(activity, R.string.no_data_found, Toast.LENGTH_SHORT).show()
        } else {
            val viewPager: ViewPager = activity.binding!!.viewPager
            // The three bundles differ only in isTopList and ResultType, and each carries the same
            // details as a parcelable.
            val topMarksArgs: Bundle = Bundle()
            topMarksArgs.putBoolean("isTopList", true)
            topMarksArgs.putString("ResultType", "Marks")
            topMarksArgs.putParcelable("ClassTestDetail", activity.testDetails)

            val topAccuracyArgs: Bundle = Bundle()
            topAccuracyArgs.putBoolean("isTopList", true)
            topAccuracyArgs.putString("ResultType", "Accuracy")
            topAccuracyArgs.putParcelable("ClassTestDetail", activity.testDetails)

            val allMarksArgs: Bundle = Bundle()
            allMarksArgs.putBoolean("isTopList", false)
            allMarksArgs.putString("ResultType", "Marks")
            allMarksArgs.putParcelable("ClassTestDetail", activity.testDetails)

            val tabPagerAdapter: TabPagerAdapter =
                TabPagerAdapter(activity.getSupportFragmentManager())
            // tabTitles needs at least three entries, read in the same order as the fragments are
            // added.
            val tabTitles: Array<String> = activity.tabTitles
            tabPagerAdapter.addFragment(
                TestInnerLeaderboardFragment.newInstance(topMarksArgs),
                tabTitles.get(0)
            )
            tabPagerAdapter.addFragment(
                TestInnerLeaderboardFragment.newInstance(topAccuracyArgs),
                tabTitles.get(1)
            )
            tabPagerAdapter.addFragment(
                TestInnerLeaderboardFragment.newInstance(allMarksArgs),
                tabTitles.get(2)
            )
            viewPager.setAdapter(tabPagerAdapter)
            viewPager.setPageTransformer(false, androidx.appcompat.widget.Q())
        }
        // Unregistering makes this a one-time render even if the live data emits again.
        activity.viewModel.classTestDetailsLiveData.removeObserver(this)
    }
}
