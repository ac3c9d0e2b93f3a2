/*
 * Loads the purposes offered by ScheduleCallBackActivity's call-back form from
 * "GetScheduleCallData". Both callbacks first stop the shimmer and show the content. An error
 * opens ErrorActivity with the error details and this screen as destination, then finishes the
 * screen. Success fills the choices array with purpose titles and shows it in purposeList. It also
 * sets a click listener that collapses the dropdown, stores the chosen purpose's id and shows its
 * title.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.valmerix.datamodels.ScheduleCallDataResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

import org.json.JSONObject;

public final class ScheduleCallDataResolver extends ResponseResolver<ScheduleCallDataResponse> {
    /**
     * Used only to send the request parameters to ErrorActivity as JSON.
     */
    public final CommonParams params;
    public final ScheduleCallBackActivity activity;

    public ScheduleCallDataResolver(ScheduleCallBackActivity scheduleActivity, Activity activity, String requestParams,
            CommonParams commonParams) {
        super(activity, "GetScheduleCallData", requestParams);
        this.activity = scheduleActivity;
        this.params = commonParams;
    }

    @Override
    public final void onError(APIError error) {
        // The loading views are cleared before the error screen is started.
        this.activity.binding.contentLayout.setVisibility(0);
        this.activity.binding.shimmerLayout.stopShimmer();
        this.activity.binding.shimmerLayout.setVisibility(8);
        this.activity.binding.progressLayout.setVisibility(8);
        this.activity.startActivity(
                new Intent(this.activity, ErrorActivity.class)
                        .putExtra("error_code", error.getErrorCode())
                        .putExtra("error_message", error.getErrorMessage())
                        .putExtra("screen_name", "AllDocsOfCourses")
                        .putExtra("api_name", "GetScheduleCallData")
                        .putExtra("PARAMS", new JSONObject(this.params.getParams()).toString())
                        .putExtra("destination_class",
                                ScheduleCallBackActivity.class.getName()));
        // Finishing keeps the failed screen off the back stack behind ErrorActivity.
        this.activity.finish();
    }

    @Override
    public void success(ScheduleCallDataResponse scheduleCallModel) {
        this.activity.binding.shimmerLayout.stopShimmer();
        this.activity.binding.shimmerLayout.setVisibility(8);
        this.activity.binding.progressLayout.setVisibility(8);
        this.activity.binding.contentLayout.setVisibility(0);
        // An empty list does not replace the array, so the adapter gets whatever choices held
        // before.
        if (!scheduleCallModel.getPurposes().isEmpty()) {
            this.activity.choices = new String[scheduleCallModel.getPurposes().size()];
        }
        // Titles keep their list positions, so adapter position i names purpose i; the click
        // handler relies on this.
        for (int i = 0; i < scheduleCallModel.getPurposes().size(); i++) {
            this.activity.choices[i] = ((ScheduleCallDataResponse.Purpose) scheduleCallModel.getPurposes().get(
                    i)).getTitle();
        }
        this.activity.adapter = new ArrayAdapter<>(this.activity,
                R.layout.item_view_schedule_purpose,
                this.activity.choices);
        this.activity.binding.purposeList.setAdapter(this.activity.adapter);
        this.activity.binding.purposeList.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public final void onItemClick(AdapterView<?> adapterView, View view,
                            int position, long id) {
                        ScheduleCallBackActivity scheduleCallBackActivity = ScheduleCallDataResolver.this.activity;
                        // The expanded flag, the arrow icon and the dropdown visibility are reset
                        // together so the collapsed state stays consistent.
                        scheduleCallBackActivity.expanded = false;
                        scheduleCallBackActivity.binding.arrowIcon.setImageResource(
                                R.drawable.ic_arrow_down);
                        ScheduleCallDataResolver.this.activity.binding.purposeDropdown.setVisibility(8);
                        // The id is looked up in the reply by the clicked position, which matches
                        // because choices follows the list order.
                        ScheduleCallDataResolver.this.activity.purposeId = ((ScheduleCallDataResponse.Purpose) scheduleCallModel.getPurposes().get(
                                position)).getId();
                        // The text turns almost_black once a purpose has been chosen.
                        ScheduleCallDataResolver.this.activity.binding.purposeText.setTextColor(
                                ScheduleCallDataResolver.this.activity.getResources().getColor(
                                        R.color.almost_black));
                        // The shown text is the adapter's item, which is the purpose title.
                        ScheduleCallDataResolver.this.activity.binding.purposeText.setText(
                                adapterView.getItemAtPosition(position).toString());
                    }
                });
    }
}
