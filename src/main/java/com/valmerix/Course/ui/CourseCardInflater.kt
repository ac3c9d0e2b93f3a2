/*
 * Builds the course card for a host that supplies a Context, the same way CourseCardBinder does
 * but without its state checks. The test image and the view-plans text are never hidden here; only
 * the three sections dropped for content type 3 are.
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

/** Inflates the course card layout and wires its three action cards to the view model. */
class CourseCardInflater(
    private val inflater: LayoutInflater,
    private val viewModel: CourseViewModeln,
    private val contentType: Int,
    private val visibilityState: State<State<Int>>,
) : (Context) -> CardView {
    override fun invoke(context: Context): CardView {
        // The title's second text is set to "" + pendingQuery, so a null query shows as the text
        // "null".
        val b = DialogClassInviteBinding.inflatePersonalized(inflater)

        ((b.titleBinding as TwoTextBinding).secondText as TextView).text = "" + viewModel.pendingQuery

        // For content type 3 the layout, title row and revise card are hidden, but every click
        // listener is still attached.
        if (contentType == 3) {
            b.layout.visibility = View.GONE
            (b.titleBinding as TwoTextBinding).rootLayout.visibility = View.GONE
            (b.reviseBinding as SevenDayChallengeDialogBinding).root.visibility = View.GONE
        }



        val adVisibility = visibilityState.value.value

        (b.testCard as CardWithTwoImagesBinding).firstImage.setOnClickListener { viewModel.clickCallback().onAction(contentType, -1, "Create_Test") }
        (b.easyMediumHardBinding as InfinityPlansBinding).tvViewPlans.setOnClickListener { viewModel.clickCallback().onAction(contentType, -1, "Attempt_Incorrect") }
        (b.reviseBinding as SevenDayChallengeDialogBinding).root.setOnClickListener { viewModel.clickCallback().onAction(contentType, -1, "Practice_Attempt") }

        return b.primaryView
    }
}
