/*
 * Handles the two buttons of a dialog for a CourseActivity; only the secondary button acts. That
 * button sends a removeEnrolledCourse request whose params are built from the session manager, the
 * token and apiKey keys and the view model's course id. It then opens a feedback bottom sheet
 * whose rating group, submit button and comment field get their own listeners, and marks the view
 * model as not enrolled.
 */
package com.valmerix.Course;

import com.valmerix.R;
import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.databinding.DialogFeedbackBinding;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import retrofit2.Call;

public final class RemoveCourseListener implements DoubleButtonDialogHelper.DialogActionListener {
    public final CourseActivity activity;

    public RemoveCourseListener(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrimaryClick() {
    }

    @Override
    public final void onSecondaryClick() {
        CourseActivity courseActivity = activity;
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.appcompat.graphics.drawable.d.n(courseActivity.sessionManager, builder, "token", "apiKey",
                "YOUR_API_KEY");
        CommonParams params = androidx.compose.animation.core.m0.m(builder, "CourseId", courseActivity.getViewModel().getCourseId(), builder);
        Call<ApiResponse> call = RestClient.getApiService().removeEnrolledCourse(params.getMap());
        String paramsText = params.toString();
        // enqueue is asynchronous, so the dialog below is shown and setEnrolled(false) runs before
        // the server answers, whatever the outcome of the request.
        call.enqueue(new RemovePurchaseCourseResolver(courseActivity, paramsText));
        BottomSheetDialog dialog = new BottomSheetDialog(courseActivity.getActivityContext());
        DialogFeedbackBinding binding = DialogFeedbackBinding.inflate(courseActivity.getLayoutInflater());
        String title = courseActivity.getString(R.string.how_much_would_you_rate_this_course);
        binding.tvFeedbackTitle.setText(title);
        FeedbackRatingListener ratingChangeListener = new FeedbackRatingListener(courseActivity, binding, dialog);
        binding.rgRating.setOnCheckedChangeListener(ratingChangeListener);
        MultiActionClickListener2 feedbackClickListener = new MultiActionClickListener2(binding, courseActivity, dialog, 0);
        binding.tvSubmit.setOnClickListener(feedbackClickListener);
        SearchButtonStateWatcher feedbackTextWatcher = new SearchButtonStateWatcher(binding, courseActivity);
        binding.etComment.addTextChangedListener(feedbackTextWatcher);
        dialog.setContentView(binding.rootView);
        // The dialog is shown only while the activity is neither finishing nor destroyed. Any
        // exception from show is swallowed, so the enrolled flag below is still cleared.
        try {
            if (!courseActivity.isFinishing() && !courseActivity.isDestroyed()) {
                dialog.show();
            }
        } catch (Exception e) {
        }
        courseActivity.getViewModel().setEnrolled(false);
    }
}
