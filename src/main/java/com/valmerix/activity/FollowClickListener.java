/*
 * Follows or unfollows a question's author from the reply screen. For a logged-in user it posts
 * the api key, the session token and the author's user id to the followUnFollow endpoint. An empty
 * or numeric reply flips the follow label between its two strings, and any other reply is shown in
 * a warning dialog. A logged-out user gets a toast and no request is sent.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.datamodels.QuestionItem;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.ToastHelper;

import java.util.regex.Pattern;

public final class FollowClickListener implements View.OnClickListener {
    public final ReplyActivity activity;
    public final QuestionItem user;

    public FollowClickListener(ReplyActivity activity, QuestionItem user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        UserProfile userProfile = activity.userCacheManager.getUserProfile();
        // A missing profile is handled the same way as a logged-out user.
        if (userProfile != null && userProfile.isLoggedIn()) {
            CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
            builder.add(activity.userCacheManager.getToken(), "token");
            builder.add(user.getUserId(), "PeopleUserId");
            CommonParams commonParams = new CommonParams(builder);

            // enqueue runs the request asynchronously, so the label changes only when the response
            // arrives.
            RestClient.getService().followUnFollow(commonParams.getMap())
                    .enqueue(new ResponseResolver<String>(activity, true, true, "FollowUnFollow", commonParams.toString()) {
                        // The pattern accepts signed decimals with optional fraction and exponent,
                        // hexadecimal floating forms, NaN and Infinity, with an optional f or d
                        // suffix and optional surrounding whitespace or control characters. So "1"
                        // or " 0 " toggles the label, while "Already following" goes to the
                        // dialog. The numeric value itself is never read.
                        @Override
                        public void success(String model) {
                            // A non-numeric response is an error message to show
                            if (TextUtils.isEmpty(model) ||
                                    Pattern.matches("[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*",
                                            model)) {
                                // The new label depends only on the text now shown, compared
                                // without case against the follow string; any other text,
                                // including the following string, becomes follow.
                                if (activity.followText.getText().toString().equalsIgnoreCase(activity.getString(R.string.follow))) {
                                    activity.followText.setText(R.string.following);
                                } else {
                                    activity.followText.setText(R.string.follow);
                                }
                            } else {
                                SimpleDialogHelper dialogHelper = new SimpleDialogHelper(activity);
                                dialogHelper.showMessageDialog(
                                        activity.getString(R.string.warning),
                                        model,
                                        activity.getString(R.string.okay),
                                        false,
                                        new OkDialogListener()
                                );
                            }
                        }

                        @Override
                        public void onError(APIError error) {
                        }
                    });
        } else {
            ToastHelper.show(activity, "");
        }
    }

    /**
     * Confirming the warning dialog triggers no further action.
     */
    public static final class OkDialogListener implements SimpleDialogHelper.OnConfirmListener {
        @Override
        public void onConfirm() {
        }
    }
}
