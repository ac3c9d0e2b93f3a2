/*
 * Slides a "view plans" card and its shadow into view when the user scrolls down by more than 10
 * pixels, and back out when they scroll up by more than 10. A one-element IntArray serves as the
 * shown flag, so repeated scroll events in the same direction do nothing. The array is held by
 * reference, so the object that passed it sees each change. The same class also answers item
 * clicks by opening the chosen recommended test.
 */
package com.valmerix.activity

import android.os.Build
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.NestedScrollView
import com.valmerix.R
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.RecommendationsResponse
import com.valmerix.fragment.RecommendedTestsResolver
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator

class HeaderScrollListener(
    private val state: Any,
    private val outer:Any
) : NestedScrollView.OnScrollChangeListener, ItemClickCallback {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // stateShown[0] is 1 while the plans card is shown
        val stateShown = state as IntArray
        val ot = outer as HeaderSingleViewActivity

        // Example: a move from 115 to 130 is 15 pixels down, so it shows the card if hidden. A
        // move from 115 to 123 is only 8 and is ignored.
        if (scrollY > oldScrollY && scrollY - oldScrollY > 10 && stateShown[0] == 0) {
            stateShown[0] = 1

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val color = ot.getColor(R.color.course_card)
                ot.binding.viewPlansCard.setCardBackgroundColor(color)
            }
            ot.binding.tvViewPlans.setPadding(50, 20, 50, 20)
            val str = ot.getString(R.string.view_plans)
            ot.binding.tvViewPlans.text = str
            ot.binding.viewPlansCard.visibility = View.VISIBLE
            // Elevation is dropped to 0 and translationZ raised so the card draws above the page.
            // It then eases to translationZ 100 as it slides up.
            ot.binding.viewPlansCard.cardElevation = 0f
            ot.binding.viewPlansCard.translationZ = 1000f

            // The card starts one card height below its resting place and slides to 0 over 300 ms.
            ot.binding.viewPlansCard.translationY = ot.binding.viewPlansCard.height.toFloat()
            ot.binding.viewPlansCard.animate()
                .translationZ(100f)
                .translationY(0f)
                .setDuration(300)
                .start()

            val theme = CommonUtil.getDarkModeSetting(ot)
            // In dark mode, and when following the system setting, no shadow is shown; otherwise
            // the shadow drawable is set and made visible.
            if (theme.equals("dark_mode_yes", ignoreCase = true) || theme.equals("dark_mode_system", ignoreCase = true)) {
                ot.binding.shadowView.visibility =View.GONE
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val shadow = ot.getDrawable(R.drawable.add_exam_shadow)
                    ot.binding.shadowView.background = shadow
                } else {
                    // Below API 24 the drawable is loaded through AppCompatResources instead.
                    val shadow = AppCompatResources.getDrawable(ot, R.drawable.add_exam_shadow)
                    ot.binding.shadowView.background = shadow
                }
                ot.binding.shadowView.visibility =View.VISIBLE
            }

            ot.binding.shadowView.animate()
                .translationZ(100f)
                .translationY(0f)
                .setDuration(300)
                .start()
        }
        else if (scrollY < oldScrollY && oldScrollY - scrollY > 10 && stateShown[0] == 1) {
            stateShown[0] = 0
            // Animate down
            ot.binding.viewPlansCard.animate()
                .translationY(ot.binding.viewPlansCard.height.toFloat())
                .setDuration(400)
                .withEndAction(androidx.appcompat.widget.Z(ot, 5))
                .start()

            // The shadow moves by the card's height, not its own, so both views slide the same
            // distance over the same 400 ms.
            ot.binding.shadowView.animate()
                .translationY(ot.binding.viewPlansCard.height.toFloat())
                .setDuration(400)
                .withEndAction(androidx.appcompat.widget.a0(ot, 4))
                .start()
        }
    }

    override fun onItemClick(position: Int, view: View?) {
        // For item clicks the constructor arguments hold different types: state is a
        // RecommendedTestsResolver and outer the response holding the test list.
        val ot = state as RecommendedTestsResolver
        ot.fragment.analytics.logEvent("LearnScr_headerTestScr_trending_click", null)
        // The click position indexes straight into the response's test list, and the test opens
        // with its own test id and course id.
        var test = (outer as RecommendationsResponse).getTestList()[position]
        CourseNavigator.openTest(ot.fragment.activity, test.getTestId(), "", test.getCourseId())
    }
}
