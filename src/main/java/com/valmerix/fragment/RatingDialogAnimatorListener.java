/*
 * Ties the course removal animation to its side effects. At the start it sends the request that
 * removes the enrolled course and opens a bottom sheet asking for a rating. At the end it hides
 * the fade overlay, and cancel and repeat do nothing.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.animation.Animator;
import android.view.View;

import com.valmerix.databinding.DialogFeedbackBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class RatingDialogAnimatorListener implements Animator.AnimatorListener {
    public final RemoveCourseAnimation outer;

    public RatingDialogAnimatorListener(RemoveCourseAnimation n) {
        outer = n;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        outer.fragment.binding.fadeOverlay.setVisibility(View.GONE);
        // Restoring full opacity after hiding means the overlay starts opaque the next time it is
        // made visible.
        outer.fragment.binding.fadeOverlay.setAlpha(1.0f);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Remove the course from the enrolled courses
        CourseSubFragment fragment = outer.fragment;
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(fragment.token, builder, "token", "apiKey", "YOUR_API_KEY");
        CommonParams params = androidx.compose.animation.core.m0.m(builder, "CourseId", fragment.courseId, builder);
        RestClient.getApiService().removeEnrolledCourse(params.toMap())
                .enqueue(new RemovePurchaseCallback(fragment, fragment.requireActivity(), params.toString()));

        //show dialog
        CourseSubFragment fragment2 = outer.fragment;
        final BottomSheetDialog dialog = new BottomSheetDialog(fragment2.requireActivity());
        DialogFeedbackBinding dialogBinding = DialogFeedbackBinding.inflate(fragment2.getLayoutInflater());

        // The inline rating entry is hidden before the dialog is built.
        fragment2.binding.ratingEntryView.setVisibility(View.GONE);

        String title = fragment2.getString(R.string.how_much_would_you_rate_this_course);

        dialogBinding.tvFeedbackTitle.setText(title);
        // The rating group, submit button and comment field each get a listener holding the
        // fragment and the dialog binding; the first two also hold the dialog.
        dialogBinding.rgRating.setOnCheckedChangeListener(new RatingCheckedChangeListener(fragment2, dialogBinding, dialog));
        dialogBinding.tvSubmit.setOnClickListener(new CourseSubmitClickListener(fragment2, dialogBinding, dialog));
        dialogBinding.etComment.addTextChangedListener(new CourseSearchTextWatcher(fragment2, dialogBinding));
        dialog.setContentView(dialogBinding.rootView);

        try {
            // The dialog is shown only while the host activity is alive; if getActivity returns
            // null the call throws inside the try and the dialog is not shown.
            if (!fragment2.getActivity().isFinishing() && !fragment2.getActivity().isDestroyed()) {
                dialog.show();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {}

    @Override
    public final void onAnimationRepeat(Animator animator) {}
}
