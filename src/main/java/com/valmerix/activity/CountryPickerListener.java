package com.valmerix.activity;

import android.view.View;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.CountryData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Country picker callback; activity, items and dialog must be set to a JoinNewCourseActivity, an
 * ArrayList of CountryData and a bottom sheet before use, or the casts fail.
 */
public final class CountryPickerListener implements ItemClickCallback {
    public Object activity;
    public Serializable items;
    public Object dialog;

    public CountryPickerListener() {
        // The default constructor fills activity with a string, so onItemClick throws a
        // ClassCastException unless activity is replaced first.
        this.activity = "DEFAULT";
    }

    @Override
    public void onItemClick(int position, View view) {
        JoinNewCourseActivity activity = (JoinNewCourseActivity) this.activity;
        // Position -1 means nothing was picked: the sheet still closes and the current country is
        // reported again.
        if (position != -1) {
            if (activity.isChangeExam) {
                activity.firebaseAnalytics.logEvent("ChangeExam_course_chngcntry_option_click", null);
            } else if (activity.isSignUp) {
                activity.firebaseAnalytics.logEvent("SignUp_course_chngcntry_option_click", null);
            }

            ArrayList<CountryData> countryList = (ArrayList<CountryData>) this.items;

            activity.selectedCountryId = countryList.get(position).getId();
            activity.setCountryName(countryList.get(position).getName());

            // Clearing every flag before setting one keeps exactly one country selected.
            for (int i = 0; i < countryList.size(); i++) {
                if (countryList.get(i).isSelected()) {
                    countryList.get(i).setSelected(false);
                }
            }

            countryList.get(position).setSelected(true);
            activity.countryAdapter.notifyDataSetChanged();
        }

        ((android.app.Dialog) this.dialog).dismiss();
        // The reported id comes from countryHelper, not from selectedCountryId set above.
        activity.onCountrySelected(activity.countryHelper.getSelectedCountryId());
    }

    public CountryPickerListener(int i) {
    }
}
