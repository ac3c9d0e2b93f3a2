/*
 * Builds the course card for a host that supplies a Context. It inflates DialogClassInviteBinding
 * and fills the title from pendingQuery. It hides sections for content type 3 and attaches three
 * handlers that report contentType to viewModel.clickCallback(). It then hides the test image and
 * the view-plans text according to view model state.
 */
package com.valmerix.Course.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.compose.runtime.State
import com.valmerix.Course.CourseViewModeln
import com.valmerix.databinding.*
import android.widget.TextView

class CourseCardBinder(
    private val inflater: LayoutInflater,
    private val viewModel: CourseViewModeln,
    private val contentType: Int,
    private val visibilityState: State<State<Int>>,
) : (Context) -> CardView {
    override fun invoke(context: Context): CardView {
        val b = DialogClassInviteBinding.inflatePersonalized(inflater)

        ((b.titleBinding as TwoTextBinding).secondText as TextView).text = "" + viewModel.pendingQuery

        // Content type 3 hides the main layout, the title row and the revise card, but the revise
        // card still gets its click listener below.
        if (contentType == 3) {
            b.layout.visibility = View.GONE
            (b.titleBinding as TwoTextBinding).rootLayout.visibility = View.GONE
            (b.reviseBinding as SevenDayChallengeDialogBinding).root.visibility = View.GONE
        }

        val adVisibility = visibilityState.value.value

        (b.testCard as CardWithTwoImagesBinding).firstImage.setOnClickListener { viewModel.clickCallback().onAction(contentType, -1, "Create_Test") }
        (b.easyMediumHardBinding as InfinityPlansBinding).tvViewPlans.setOnClickListener { viewModel.clickCallback().onAction(contentType, -1, "Attempt_Incorrect") }
        (b.reviseBinding as SevenDayChallengeDialogBinding).root.setOnClickListener { viewModel.clickCallback().onAction(contentType, -1, "Practice_Attempt") }

        // Only an explicit false hides the image; a null notice value leaves it visible.
        if (viewModel.noticeLiveData.value == false) {
            (b.testCard as CardWithTwoImagesBinding).firstImage.visibility = View.GONE
        }
        // A null rating throws at !! before maxRetries is checked; the bound is strict, so 85 with
        // maxRetries 2 keeps the text visible while 85.5 hides it.
        if (viewModel.ratingState.value!! > 85f || viewModel.maxRetries == 0) {
            (b.easyMediumHardBinding as InfinityPlansBinding).tvViewPlans.visibility = View.GONE
        }
        return b.primaryView
    }
}
