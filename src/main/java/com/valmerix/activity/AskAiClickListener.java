/*
 * Handles the Ask button of the group chat's AI bottom sheet. Users who are premium or still have
 * free attempts get their question with trailing question marks removed. If at least 15 characters
 * remain, the question goes to AskValmerixAi through the activity's result launcher, one free
 * attempt is spent and the sheet's counter is updated. At zero attempts the sheet switches to a
 * locked upgrade state. Users with no attempts left are sent to PaymentBaseActivity and the sheet
 * is dismissed.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;


public final class AskAiClickListener implements View.OnClickListener {
  public final GroupChatActivity activity;
  public final TextView counterView;

  public AskAiClickListener(GroupChatActivity activity, TextView counterView) {
    this.activity = activity;
    this.counterView = counterView;
  }

  @Override
  public final void onClick(View v) {
    GroupChatActivity activity = this.activity;
    EditText userInput = (EditText) activity.getBottomSheetDialog().findViewById(R.id.etUserInput);
    activity.firebaseAnalytics.logEvent("AskAI_popup_ask_click", null);
    // Attempts default to 15 when the preference has never been written, so a new user starts with
    // 15 free questions.
    if (activity.isPremiumUser() || activity.prefs.getInt("freeAttemptsForAi", 15) > 0) {
      String question = userInput.getText().toString();
      // Index of the last character before any trailing question marks
      int lastIndex = question.length() - 1;
      // Scans backward to the last character that is not a question mark. For "Why??" lastIndex
      // becomes 2 and end becomes 3, which keeps "Why". If every character is '?', index 0 is
      // chosen, so one '?' survives. An empty string skips the loop and leaves end at 0.
      for (int index = question.length() - 1; index >= 0; index--) {
        if (question.charAt(index) != '?') {
          lastIndex = index;
          break;
        }
        if (index == 0) {
          lastIndex = index;
        }
      }
      int end = lastIndex + 1;
      // A question shorter than 15 characters after trimming falls through to the toast asking the
      // user to explain more.
      if (question.substring(0, end).length() >= 15) {
        Intent intent = new Intent(activity, AskValmerixAi.class);
        intent.putExtra("chat_group_id", activity.getGroupId());
        intent.putExtra("chat_name", activity.getGroupName());
        intent.putExtra("question", question.substring(0, end));
        activity.getResultLauncher().launch(intent);
        // Read again after the launch; the decrement is skipped for premium users, so their stored
        // count never changes here.
        int freeAttempts = activity.prefs.getInt("freeAttemptsForAi", 15);
        if (!activity.isPremiumUser() && freeAttempts > 0) {
          activity.prefs.edit().putInt("freeAttemptsForAi", freeAttempts - 1).apply();
        }
        TextView counterView = this.counterView;
        // With 3 attempts before this question the label shows 2 left. At 1 the label is not set
        // here, and the locked branch below writes the final text instead.
        if (freeAttempts > 1) {
          counterView.setText(freeAttempts - 1 + " Free Questions Available");
        }
        if (activity.prefs.getInt("freeAttemptsForAi", 15) == 0 && !activity.isPremiumUser()) {
          TextView titleView = (TextView) activity.getBottomSheetDialog().findViewById(R.id.tvTitle);
          TextView askView = (TextView) activity.getBottomSheetDialog().findViewById(R.id.tvAskQues);
          titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_robot_2, 0, R.drawable.ic_lock_3, 0);
          activity.getBottomSheetDialog().findViewById(R.id.etUserInput).setVisibility(View.GONE);
          activity.getBottomSheetDialog().findViewById(R.id.tvAccess).setVisibility(View.VISIBLE);
          if (Build.VERSION.SDK_INT >= 23) {
            askView.setTextColor(activity.getColor(R.color.goldeb_text));
          }
          askView.setText("Upgrade to Infinity");
          counterView.setText("15/15 Free Questions Asked");
        }
        return;
      }
      Toast.makeText(activity, activity.getString(R.string.please_explain_your_question), Toast.LENGTH_SHORT).show();
      return;
    }
    // Reached only by non-premium users whose free attempts are used up.
    Bundle bundle = androidx.compose.ui.layout.x.f(0, "bundleId");
    Intent intent = new Intent(activity, PaymentBaseActivity.class);
    intent.putExtras(bundle);
    activity.startActivity(intent);
    activity.getBottomSheetDialog().dismiss();
  }
}
