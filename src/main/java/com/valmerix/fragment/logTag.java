package com.valmerix.fragment;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.valmerix.datamodels.StudyPackage;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

/**
 * The store's study packages: a non-empty answer is cached under "StudyPackages" with the time of
 * the call, then shown; an error leaves the store as it is.
 */
public final class logTag extends ResponseResolver<ArrayList<StudyPackage>> {
    public final PartnerFragment fragment;

    public logTag(PartnerFragment fragment, FragmentActivity activity, String params) {
        super(activity, "StudyPackages", params);
        this.fragment = fragment;
    }

    @Override
    public final void onError(APIError error) {
    }

    @Override
    public void success(ArrayList<StudyPackage> packages) {
        if (!fragment.isAdded() || packages == null) {
            return;
        }
        if (!packages.isEmpty()) {
            CommonUtil.Companion.saveCache(fragment.requireActivity(), "StudyPackages", new Gson().toJson(packages));
            fragment.prefs.edit().putString("study_package_api_hit", com.valmerix.util.DateUtils.getCurrentDate()).apply();
        }
        PartnerFragment.showStorePackages(fragment, packages);
    }
}
