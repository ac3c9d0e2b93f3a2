/*
 * Applies a plan chosen in PlansAdapter to SubscriptionPaymentActivity_Depricated. A valid
 * position becomes the selected index, and the course title, summary and about texts are rebuilt
 * when the plan has a title. The activity's cached plan list is then replaced with the callback's
 * list, and the offers list is refreshed before onPlanClicked passes the plans on.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.valmerix.adapter.PlansAdapter;
import com.valmerix.datamodels.ViewMorePlansModel;

import java.util.List;

public final class SubscriptionPlanSelectListener implements PlansAdapter.PlanSelectListener {
    public final SubscriptionPaymentActivity_Depricated activity;
    /**
     * This captured list is used for the bounds check and the titles, while the list given to
     * onPlanSelected is the one that gets cached.
     */
    public final List plans;


    public SubscriptionPlanSelectListener(SubscriptionPaymentActivity_Depricated activity, List plans) {
        this.activity = activity;
        this.plans = plans;
    }

    @Override
    public void onPlanSelected(LinearLayout linearLayout, int position, List list, boolean b) {
        // Positions outside 0 to plans.size() - 1 return with nothing changed; with three plans, 3
        // and -1 are both ignored.
        if (position <= -1 || position >= plans.size()) return;

        activity.selectedPlanIndex2 = position;
        activity.isListLoading = true;

        // Update courses summary text
        if (!TextUtils.isEmpty(((ViewMorePlansModel.PlanItem) plans.get(position)).getTitle())) {
            // A null or empty course list falls through to the last branch, which hides the title.
            if (activity.courses != null && activity.courses.size() == 1) {
                activity.binding.planDetails.titleText.setText(R.string.course1);
                activity.binding.planSummary.summaryText.setText(
                        String.format(activity.getString(R.string.corse1for) + " %s", activity.getPlanTitle())
                );
            } else if (activity.courses != null && activity.courses.size() > 1) {
                // The count comes from the selected plan and is inserted at %d between the two
                // localized strings.
                activity.binding.planDetails.titleText.setText(
                        String.format(activity.getString(R.string.include) +
                                        " %d " + activity.getString(R.string.courses1),
                                ((ViewMorePlansModel.PlanItem) plans.get(activity.selectedPlanIndex2)).getCourseCount())
                );
                activity.binding.planSummary.summaryText.setText(
                        String.format(activity.getString(R.string.include)
                                        + " %d " + activity.getString(R.string.cfor)
                                        + " %s",
                                ((ViewMorePlansModel.PlanItem) plans.get(activity.selectedPlanIndex2)).getCourseCount(),
                                 activity.getPlanTitle())
                );
            } else {
                // Hide summary if no courses
                activity.binding.planDetails.titleText.setVisibility(View.GONE);
            }

            // About section
            String planTitle = activity.getPlanTitle();
            if (!TextUtils.isEmpty(planTitle)) {
                // replace removes every exact, case-sensitive "For" and keeps the spaces around
                // it, so "Plan For Exams" becomes "Plan  Exams".
                planTitle = planTitle.replace("For", "");
            }
            activity.binding.planDetails.aboutText.setText(
                    String.format(activity.getString(R.string.about_edu) + " %s", planTitle)
            );
        }

        // Update cached plans
        if (activity.cachedPlanList != null) {
            // Clearing before addAll makes the cache hold only the incoming list instead of
            // growing with each selection.
            activity.cachedPlanList.clear();
            activity.cachedPlanList.addAll(list);

            int cachedCount = activity.cachedPlanList.size();
            int incomingCount = list.size();

            // Exactly one cached plan hides both dividers; zero or several plans show them.
            if (activity.cachedPlanList.size() == 1) {
                activity.binding.planSummary.summaryDivider.setVisibility(View.GONE);
                activity.binding.planDetails.dividerView.setVisibility(View.GONE);
            } else {
                activity.binding.planSummary.summaryDivider.setVisibility(View.VISIBLE);
                activity.binding.planDetails.dividerView.setVisibility(View.VISIBLE);
            }
        }

        // Refresh offers
        if (activity.offersAdapter != null) {
            activity.offersAdapter.notifyDataSetChanged();
        }

        // This call runs last, after the texts, the cache and the offers are updated.
        activity.onPlanClicked(plans);
    }

}
