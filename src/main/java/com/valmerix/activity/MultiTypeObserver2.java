/*
 * An RxJava observer shared by four screens, where kind decides how target is cast and what each
 * event does. Kind 0 shows a country picker for JoinNewCourseActivity, 1 shows the reward
 * breakdown sheet on AnalysisFragment, 2 fills PartnerFragment's study packages, and any other
 * value pages tests into UnAttemptedTestFragment. Only onNext and onError do work; onSubscribe,
 * onComplete and the private hooks are empty. The caller must pass a target whose type matches
 * kind, or the cast throws ClassCastException.
 */
package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.StyleResources;
import com.valmerix.adapter.JoinCourseCountryAdapter;
import com.valmerix.adapter.TopEducatorAdapter;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.DetailedLearningAnalysisBinding;
import com.valmerix.datamodels.RewardInfo;
import com.valmerix.fragment.AnalysisFragment;
import com.valmerix.fragment.PartnerFragment;
import com.valmerix.fragment.RewardCouponClickListener;
import com.valmerix.fragment.RewardDialogCloseListener;
import com.valmerix.fragment.RewardShareClickListener;
import com.valmerix.fragment.TestComparator;
import com.valmerix.fragment.UnAttemptedTestFragment;
import com.valmerix.retrofit2.CommonResponse;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MultiTypeObserver2 implements Observer {
  /**
   * Chooses the branch in both onNext and onError; every value above 2 takes the default branch.
   */
  public final int kind;
  public final Object target;

  public MultiTypeObserver2(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  private final void onLoadStart() {
  }

  private final void onLoadEnd() {
  }

  private final void onRetry() {
  }

  private final void onSkip() {
  }

  private final void onFailure(Throwable t) {
  }

  private final void onRetryFailure(Throwable t) {
  }

  private final void onAttach(Disposable d) {
  }

  private final void onDetach(Disposable d) {
  }

  private final void onBind(Disposable d) {
  }

  private final void onUnbind(Disposable d) {
  }

  @Override
  public final void onComplete() {
    switch (kind) {
      case 0:
      case 1:
      case 2:
      default:
    }
  }

  @Override
  public final void onError(Throwable t) {
    switch (kind) {
      // The flag is read in case 0 of onNext, which skips showing the country dialog while it is
      // set.
      case 0:
        ((JoinNewCourseActivity) target).countryLoadFailed = true;
        return;
      case 1:
        // Dismisses the shared loading indicator, as case 1 of onNext also does before anything
        // else.
        ProgressDialogHelper.dismissLoading();
        break;
      case 2:
        break;
      default: {
        // Checks isAdded before touching the binding, so an error that arrives after the fragment
        // is removed does not reach its views.
        if (((UnAttemptedTestFragment) target).isAdded()) {
          ((UnAttemptedTestFragment) target).binding.progressLayout.setVisibility(View.GONE);
        }
        break;
      }
    }
  }

  @Override
  public final void onNext(Object o) {
    Object owner = target;

    switch (kind) {
      case 0: {
        ArrayList countries = (ArrayList) o;

        JoinNewCourseActivity activity = (JoinNewCourseActivity) owner;
        // Inflated without a parent. Both required children are looked up by id, and id holds the
        // last one tried, so a missing tvOrderTotalLabel makes the exception below name that
        // resource rather than the recycler view.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_country_option, null, false);

        int id = R.id.rvCountryList;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);

        if (recyclerView != null) {
          id = R.id.tvOrderTotalLabel;
          TextView totalLabel = ViewBindings.findChildViewById(view, id);
          if (totalLabel != null) {
            LinearLayout rootLayout = (LinearLayout) view;
            BottomSheetDialog dialog = new BottomSheetDialog(activity);
            dialog.setContentView(rootLayout);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            // The dialog is shown before the adapter is attached. Showing is skipped when
            // countryLoadFailed is set or the activity is finishing or destroyed, and any
            // exception is only logged.
            try {
              if (!activity.isFinishing() && !activity.isDestroyed()) {
                if (!activity.countryLoadFailed) {
                  dialog.show();
                }
              }
            } catch (Exception e) {
              e.printStackTrace();
            }

            String selectedCountry = activity.selectedCountry;
            // The listener gets the activity, the countries list and the dialog, and the adapter
            // calls it as its callback; the current selectedCountry goes to the adapter as its
            // searchTerm.
            CountryPickerListener listener = new CountryPickerListener(0);
            listener.activity = activity;
            listener.items = countries;
            listener.dialog = dialog;

            JoinCourseCountryAdapter adapter = new JoinCourseCountryAdapter();
            adapter.activity = activity;
            adapter.countries = countries;
            adapter.callback = listener;
            adapter.searchTerm = selectedCountry;

            // Stored on the activity as countryAdapter before being set on the recycler view.
            activity.countryAdapter = adapter;
            androidx.privacysandbox.ads.adservices.java.internal.a.h(1, recyclerView);
            recyclerView.setAdapter(activity.countryAdapter);
            dialog.setOnDismissListener(new JoinCourseDismissListener(activity));
            return;
          }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      case 1: {
        RewardInfo rewardInfo = (RewardInfo) o;

        // Dismissed before the null check, so the loader closes even when no reward data arrives.
        ProgressDialogHelper.dismissLoading();

        if (rewardInfo != null) {
          AnalysisFragment fragment = (AnalysisFragment) owner;

          DetailedLearningAnalysisBinding binding = DetailedLearningAnalysisBinding.inflate(fragment.getLayoutInflater());
          Context context = fragment.requireContext();
          int theme = StyleResources.AppBottomSheetDialogTheme2;
          BottomSheetDialog dialogBox = new BottomSheetDialog(context, theme);
          dialogBox.setContentView(binding.rootLayout);
          dialogBox.show();
          dialogBox.getBehavior().setPeekHeight(1800, false);

          StringBuilder learnEarn = androidx.compose.material3.d.g(binding.couponValueText, "VALMERIX200")
              .append(fragment.getMContext().getString(R.string.earn_a)).append(" ");
          String passCond = androidx.compose.animation.core.i0.i(fragment.getPrefs(), "converted_earn_emoney", "", learnEarn);
          binding.learnEarnValueText.setText(passCond);

          int upvotesRequired = rewardInfo.getUpvotesRequired();
          TextView upvoteText = binding.upvoteText;
          TextView upvoteValueText = binding.upvoteValueText;
          View upvotesLayout = binding.upvotesLayout;
          // A zero upvote requirement hides the row and writes +0 placeholders. Otherwise 10 coins
          // for 50 upvotes shows "+10" and "For every 50 upvotes".
          if (upvotesRequired != 0) {
            upvotesLayout.setVisibility(View.VISIBLE);
            upvoteValueText.setText("+" + rewardInfo.getUpvoteCoins());
            upvoteText.setText("For every " + rewardInfo.getUpvotesRequired() + " upvotes");
          } else {
            upvoteValueText.setText("+0");
            upvoteText.setText("For 0 upvotes");
            upvotesLayout.setVisibility(View.GONE);
          }

          // With no joining bonus the value text keeps whatever the layout already set.
          if (rewardInfo.getJoiningBonus() != 0) {
            String joiningBonus = android.support.v4.media.a.l(rewardInfo.getJoiningBonus(), "+");
            binding.joiningBonusValueText.setText(joiningBonus);
          }

          String correctAnswerValue = android.support.v4.media.a.l(rewardInfo.getCorrectAnswerCoins(), "+");
          binding.correctAnswerValueText.setText(correctAnswerValue);

          int learningMinutes = rewardInfo.getLearningMinutes();
          TextView valueText = binding.valueText;
          // Integer division by 10: 95 minutes shows +9, and any value from 1 to 9 shows +0.
          if (learningMinutes != 0) {
            valueText.setText("+" + rewardInfo.getLearningMinutes() / 10);
          } else {
            valueText.setText("+0");
          }

          String learningMinuteText = androidx.appcompat.widget.Q.h(rewardInfo.getLearningMinutes(), "For ", " learning minutes");
          binding.nameText.setText(learningMinuteText);

          String correctAnswerText = androidx.appcompat.widget.Q.h(rewardInfo.getCorrectAnswers(), "For ", " correct answers");
          binding.correctAnswerText.setText(correctAnswerText);

          // Three separate edits, each applied on its own, store the content, test and
          // correct-answer counts in the user-level preferences.
          fragment.getUserLevelPrefs().edit().putInt("content", rewardInfo.getContentCount()).apply();
          fragment.getUserLevelPrefs().edit().putInt("test", rewardInfo.getTestCount()).apply();
          fragment.getUserLevelPrefs().edit().putInt("correct_answers", rewardInfo.getCorrectAnswers()).apply();

          String level = "" + rewardInfo.getLevel();
          binding.myLearningLevelValueText.setText(level);

          RewardDialogCloseListener closeListener = new RewardDialogCloseListener(dialogBox);
          binding.closeIcon.setOnClickListener(closeListener);

          RewardShareClickListener shareListener = new RewardShareClickListener(fragment);
          binding.learnShareLayout.setOnClickListener(shareListener);

          RewardCouponClickListener couponListener = new RewardCouponClickListener(fragment);
          binding.couponCodeLayout.setOnClickListener(couponListener);

          // Cancel is turned off only after the sheet is already visible, so back presses and
          // outside taps stop closing it from here; this show call acts on a dialog that is
          // already showing.
          dialogBox.setCancelable(false);
          dialogBox.show();
        }
        return;
      }
      case 2: {
        List list = (List) o;

        int size = list.size();
        PartnerFragment fragment = (PartnerFragment) owner;

        // An empty list hides the section. Otherwise the whole list is stored, but the adapter
        // shows at most 5 items and the view-all link appears only when more exist: 8 packages
        // store 8 and show 5.
        if (size != 0) {
          fragment.binding.studyPackagesLayout.setVisibility(View.VISIBLE);
          fragment.studyPackages.clear();
          int itemCount = list.size();
          boolean hasMore;
          if (itemCount > 5) {
            hasMore = true;
          } else {
            hasMore = false;
          }

          if (hasMore) {
            fragment.binding.viewAllText.setVisibility(View.VISIBLE);
            itemCount = 5;
          } else {
            fragment.binding.viewAllText.setVisibility(View.GONE);
            itemCount = list.size();
          }

          fragment.studyPackages.addAll(list);
          TopEducatorAdapter adapter = fragment.studyPackagesAdapter;
          adapter.itemCount = itemCount;
          adapter.notifyDataSetChanged();
        } else {
          fragment.binding.studyPackagesLayout.setVisibility(View.GONE);
        }
        return;
      }
      default: {
        CommonResponse response = (CommonResponse) o;
        UnAttemptedTestFragment fragment = (UnAttemptedTestFragment) owner;

        // Hidden before the null check, so the progress layout goes away for every response.
        fragment.binding.progressLayout.setVisibility(View.GONE);

        if (response != null) {
          fragment.canLoadMore = response.getLoadMore();

          if (response.test != null && fragment.isAdded()) {
            if (response.test.size() != 0) {
              // Page 0 replaces the list and later pages append to it; the combined list is sorted
              // with TestComparator after each page.
              int page = fragment.apiPage;
              ArrayList tests = fragment.attemptedTests;
              if (page == 0) {
                tests.clear();
              }

              tests.addAll(response.test);
              Collections.sort(tests, new TestComparator());

              // Only the first page sets the visible count. More than 7 tests shows 7 and leaves
              // the view-more layout as it is; 7 or fewer shows all of them and hides it. Later
              // pages leave itemCount unchanged.
              if (tests.size() > 7 && fragment.apiPage == 0) {
                fragment.testAdapter.itemCount = 7;
              } else if (fragment.apiPage == 0) {
                fragment.testAdapter.itemCount = tests.size();
                fragment.binding.viewMoreLayout.setVisibility(View.GONE);
              }

              fragment.updateEmptyState();
            } else {
              // An empty test list shows the placeholder instead of calling updateEmptyState.
              fragment.setPlaceholderVisible(true);
            }
          }
        }
        return;
      }
    }
  }

  @Override
  public final void onSubscribe(Disposable d) {
    switch (kind) {
      case 0:
      case 1:
      case 2:
      default:
    }
  }
}
