/*
 * Handles the "Recommendations" response and errors. Success always hides the placeholder root. An
 * empty result shows llEmpty, while a non-empty one appends the tests to the fragment's
 * recommendedTests and shows them in rvRecommended with a HeaderScrollListener as the item
 * callback. Errors hide the loading block and the progress wheel, and pick between the no-internet
 * block and the error message.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.HeaderScrollListener;
import com.valmerix.adapter.TestListAdapter;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.Objects;

/**
 * Fills a RecommendedTestFragment from the "Recommendations" call and toggles its loading, empty
 * and list views.
 */
public final class RecommendedTestsResolver extends ResponseResolver<RecommendationsResponse> {
    public final RecommendedTestFragment fragment;

    public RecommendedTestsResolver(RecommendedTestFragment recommendedTestsFragment, Activity activity, String apiParam) {
        super(activity, "Recommendations", apiParam);
        this.fragment = recommendedTestsFragment;
    }

    @Override
    public final void onError(APIError apiError) {
        ((LinearLayout) this.fragment.binding.llLoading).setVisibility(8);
        // Network failures show llNoInternet. Other errors write the API message into
        // tvPlaceholder and keep llNoInternet hidden.
        if (apiError.isNetworkError()) {
            ((NoInternetBinding) this.fragment.binding.noInternet).llNoInternet.setVisibility(0);
        } else {
            ((NoInternetBinding) this.fragment.binding.noInternet).tvPlaceholder.setText(apiError.getMessage());
            ((NoInternetBinding) this.fragment.binding.noInternet).llNoInternet.setVisibility(8);
        }
        ((NoInternetBinding) this.fragment.binding.noInternet).progressWheel.stopSpinning();
        ((NoInternetBinding) this.fragment.binding.noInternet).progressWheel.setVisibility(8);
    }

    @Override
    public void success(RecommendationsResponse recommendationsResponse) {
        Objects.toString(recommendationsResponse.getTests());
        ((NoInternetBinding) this.fragment.binding.noInternet).rootAlias.setVisibility(8);
        // A null list and an empty list are handled alike: llEmpty shows, and the list, header and
        // loading views hide.
        if (recommendationsResponse.getTests() == null || recommendationsResponse.getTests().size() == 0) {
            ((LinearLayout) this.fragment.binding.llRecommended).setVisibility(8);
            this.fragment.binding.llEmpty.setVisibility(0);
            ((LinearLayout) this.fragment.binding.llLoading).setVisibility(8);
            this.fragment.binding.recommendedHeader.setVisibility(8);
            return;
        }
        // addAll appends, so a second success adds to the tests already held instead of replacing
        // them; the adapter gets the response's own list.
        this.fragment.recommendedTests.addAll(recommendationsResponse.getTests());
        ((LinearLayout) this.fragment.binding.llRecommended).setVisibility(0);
        this.fragment.binding.recommendedHeader.setVisibility(0);
        ((LinearLayout) this.fragment.binding.llLoading).setVisibility(8);
        // A new layout manager and adapter are set on every success.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getActivity());
        ((RecyclerView) this.fragment.binding.rvRecommended).setLayoutManager(linearLayoutManager);
        ((RecyclerView) this.fragment.binding.rvRecommended).setAdapter(new TestListAdapter(this.fragment.activity, recommendationsResponse.getTests(), new HeaderScrollListener(this, recommendationsResponse)));
    }
}
