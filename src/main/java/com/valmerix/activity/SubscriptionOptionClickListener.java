/*
 * Handles a tap on one of the exit reasons shown on the subscription payment screen. The tapped
 * position indexes activity.cancelReasons, and the reason's text picks the action. The actions
 * are: report an affordability problem, log and press the buy button, open a searchable FAQ
 * dialog, or open a feedback dialog titled from cancelReasons2. Both dialogs are stored on the
 * activity, activeDialog for the FAQ and dialog for feedback. Each is shown only while the
 * activity is alive. Text that matches none of the four cases does nothing.
 */
package com.valmerix.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valmerix.Course.MultiClickListener;
import com.valmerix.Course.ViewClickListener;
import com.valmerix.adapter.SubscriptionFaqAdapter;
import com.valmerix.databinding.AnswerSubscriptionBinding;
import com.valmerix.databinding.InfinityFaqBinding;
import com.valmerix.util.NonScrollExpandableListView;

import java.util.ArrayList;

public class SubscriptionOptionClickListener implements AdapterView.OnItemClickListener {
    public final SubscriptionPaymentActivity_Depricated activity;

    public SubscriptionOptionClickListener(SubscriptionPaymentActivity_Depricated activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The bounds check lets a position outside the array, such as -1 or the array's length,
        // pass silently instead of throwing.
        if (i > -1 && i < activity.cancelReasons.length) {
            switch (activity.cancelReasons[i]) {
                case "I am not able to afford this":
                    activity.reportPaymentProblem("I am not able to afford this.", true);
                    break;
                case "Show me the payment options":
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("Option_Name", activity.cancelReasons[i]);
                    activity.firebaseAnalytics.logEvent("Sub_Exitpopup_click", bundle6);
                    // performClick reuses the buy button's own handler, so this path behaves like
                    // a normal buy tap.
                    activity.binding.buyButton.performClick();
                    break;
                case "I have a question": {
                    InfinityFaqBinding infinityFaqBinding = InfinityFaqBinding.inflate(activity.getLayoutInflater());
                    // The binding is inflated before this check; with no payment data, the handler
                    // returns without showing anything.
                    if (activity.paymentData == null) return;

                    // faqTitle backs the adapter, while faqTitles is a separate copy passed to the
                    // search watcher and the action listener. Changing one list leaves the other
                    // as it was.
                    ArrayList faqTitle = new ArrayList<>(activity.paymentData.getFaqList());
                    ArrayList faqTitles = new ArrayList<>(activity.paymentData.getFaqList());

                    SubscriptionFaqAdapter faqListAdapter = new SubscriptionFaqAdapter(faqTitle, true, activity);
                    ((NonScrollExpandableListView) infinityFaqBinding.frequentQuestionsList).setAdapter(faqListAdapter);
                    // groupCount is set by hand to the list size before notifying; an empty list
                    // also hides the check-FAQ link.
                    faqListAdapter.groupCount = faqTitle.size();
                    faqListAdapter.notifyDataSetChanged();
                    if (faqTitle.size() == 0) {
                        infinityFaqBinding.checkFaqText.setVisibility(View.GONE);
                    }
                    ((EditText) infinityFaqBinding.searchInput).addTextChangedListener(new FaqSearchWatcher(faqListAdapter, infinityFaqBinding, faqTitle, faqTitles));
                    infinityFaqBinding.askDifferentText.setOnClickListener(new FaqActionClickListener(infinityFaqBinding, faqTitle, faqTitles, faqListAdapter, 0));
                    ((TextView) infinityFaqBinding.submitProblemText).setOnClickListener(new ViewClickListener(2, activity, infinityFaqBinding));
                    infinityFaqBinding.checkFaqText.setOnClickListener(new MultiClickListener(infinityFaqBinding, 4));

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setView((ScrollView) infinityFaqBinding.root);
                    builder.setCancelable(true);
                    activity.activeDialog = builder.create();
                    // Cancelling the FAQ dialog, for example by pressing back since it is
                    // cancelable, runs SubscriptionCancelListener.
                    activity.activeDialog.setOnCancelListener(new SubscriptionCancelListener(activity));
                    try {
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            activity.activeDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
                case "I will buy later": {
                    // Any feedback dialog still showing is dismissed first, because
                    // activity.dialog is about to be replaced.
                    if (activity.dialog != null && activity.dialog.isShowing()) {
                        activity.dialog.dismiss();
                    }
                    AnswerSubscriptionBinding questionBinding = AnswerSubscriptionBinding.inflate(activity.getLayoutInflater());
                    ((LinearLayout) questionBinding.titleLayout).setVisibility(View.VISIBLE);
                    // The title comes from cancelReasons2 at the same position, so that array must
                    // be at least as long as cancelReasons.
                    String title = activity.cancelReasons2[i];
                    ((TextView) questionBinding.titleText).setText(title);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    // Not cancelable, so pressing back or touching outside leaves the dialog open.
                    builder.setCancelable(false);
                    builder.setView((LinearLayout) questionBinding.rootView);
                    activity.dialog = builder.create();

                    questionBinding.skipText.setOnClickListener(new SubscriptionCloseDialogListener(activity));
                    ((TextView) questionBinding.submitText).setOnClickListener(new FeedbackSubmitListener(activity, questionBinding, i));

                    activity.dialog.setOnShowListener(new EmptyShowListener());
                    try {
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            // The transparent window background lets the inflated layout's own
                            // background show; getWindow is called only after create.
                            activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            activity.dialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
