/*
 * Handles the reply to a quiz rating sent from a QuizScoreFragment. On success, while the fragment
 * is still added, an empty feedbackText yields a thank-you toast, and a non-empty one shows a
 * bottom sheet with only its thank-you section visible, dismissed after two seconds through
 * DismissDialogRunnable. onError does nothing.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.StyleResources;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.databinding.DialogFeedbackNewBinding;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class QuizFeedbackCallback extends ResponseResolver<ApiResponse> {
    public final QuizScoreFragment fragment;
    public final String feedbackText;

    public QuizFeedbackCallback(QuizScoreFragment quizScoreFragment, FragmentActivity fragmentActivity, String apiParam, String feedbackText) {
        super(fragmentActivity, "Test_Rate", apiParam);
        this.fragment = quizScoreFragment;
        this.feedbackText = feedbackText;
    }

    @Override
    public final void onError(APIError aPIError) {
    }

    @Override
    public void success(ApiResponse apiResponse) {
        // Once the fragment is detached getActivity returns null, so the whole response is skipped
        // then.
        if (this.fragment.isAdded()) {
            if (TextUtils.isEmpty(this.feedbackText)) {
                // A duration of 1 is Toast.LENGTH_LONG.
                Toast.makeText(this.fragment.getActivity(), "Thank you for your feedback", 1).show();
                return;
            }
            DialogFeedbackNewBinding inflate = DialogFeedbackNewBinding.inflate(
                    this.fragment.getActivity().getLayoutInflater());
            BottomSheetDialog dialog = new BottomSheetDialog(this.fragment.getActivity(),
                    StyleResources.AppBottomSheetDialogTheme3);
            // The shared feedback layout is reused with every section but the thank-you one
            // hidden.
            inflate.ratingLayout.setVisibility(View.GONE);
            inflate.starsImage.setVisibility(View.GONE);
            inflate.likeAppLayout.setVisibility(View.GONE);
            inflate.commentLayout.setVisibility(View.GONE);
            inflate.thankYouLayout.setVisibility(View.VISIBLE);
            inflate.starsImage.setImageResource(R.drawable.ic_feedback_new);
            dialog.setContentView(inflate.getRoot());
            dialog.show();
            // 2000 ms after showing, the runnable receives both the fragment and the dialog.
            new Handler().postDelayed(new DismissDialogRunnable(this.fragment, dialog), 2000);
        }
    }
}
