/*
 * Shares the user's invite text, or first obtains a coupon code when none is stored. With no code
 * in preferences, it sends the user's token to the coupon endpoint and leaves the reply to
 * CouponCodeCallback. Once a code exists and the fragment is attached, the click opens a
 * plain-text share chooser. A detached fragment with a stored code does nothing.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

public final class CouponShareClickListener implements View.OnClickListener {
    public final QuizScoreFragment fragment;

    public CouponShareClickListener(QuizScoreFragment quizScoreFragment) {
        this.fragment = quizScoreFragment;
    }

    @Override
    public final void onClick(View view) {
        QuizScoreFragment quizScoreFragment = this.fragment;
        // A missing key and an empty stored value both count as having no code.
        if (TextUtils.isEmpty(quizScoreFragment.prefs.getString("user_coupon_code", ""))) {
            com.valmerix.retrofit2.CommonParams.Builder builder = new CommonParams.Builder();
            builder.put(quizScoreFragment.userCache.getToken(), "token");
            builder.put("YOUR_API_KEY", "apiKey");
            // The request is queued asynchronously and the callback gets the fragment and its
            // activity. This click does not share anything itself.
            RestClient.getApiService().getUserSpecificCouponCode(new CommonParams(builder).getParams()).enqueue(new CouponCodeCallback(quizScoreFragment, quizScoreFragment.requireActivity()));
        } else if (quizScoreFragment.isAdded()) {
            if (!TextUtils.isEmpty(quizScoreFragment.prefs.getString("user_coupon_code", ""))) {
                // The invite text is built the same way as in CopyCouponClickListener. It is sent
                // through an ACTION_SEND intent wrapped in a chooser titled "Share using".
                StringBuilder sb = new StringBuilder("Hey, I am using the StudyHub app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id=com.example.studyhub&referrer=");
                String shareText = androidx.compose.animation.core.i0.i(quizScoreFragment.prefs, "user_coupon_code", "", sb);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                quizScoreFragment.startActivity(Intent.createChooser(intent, "Share using"));
                return;
            }
            Toast.makeText(quizScoreFragment.requireActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }
}
