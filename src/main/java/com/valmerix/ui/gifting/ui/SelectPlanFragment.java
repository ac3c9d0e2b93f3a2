package com.valmerix.ui.gifting.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.Course.MultiClickListener;
import com.valmerix.Course.MultiClickListener2;
import com.valmerix.R;
import com.valmerix.activity.ViewClickListener;
import com.valmerix.adapter.ViewMorePlansAdapter;
import com.valmerix.databinding.CouponInputBinding;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.GiftViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Second gifting step: the plans to gift, a referral or coupon code, and Continue (MultiClickListener2
 * 12) to the payment screen. Loads the subscription details and plans into the shared GiftViewModel.
 */
public class SelectPlanFragment extends Fragment {
    public ViewBinding binding;
    public GiftViewModel viewModel;
    public FirebaseAnalytics firebaseAnalytics;
    public UserCacheManager userCacheManager;
    public SharedPreferences prefs;
    public SharedPreferences preferences;
    /** Amount saved on the selected plan: its base price less the final price. */
    public double savedAmount;
    public ViewMorePlansAdapter plansAdapter;
    private final DecimalFormat priceFormat = new DecimalFormat("#.#");

    public ViewBinding getViewBinding() {
        return binding;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CouponInputBinding view = CouponInputBinding.bind(inflater.inflate(R.layout.coupon_input, container, false));
        binding = view;
        viewModel = new ViewModelProvider(requireActivity()).get(GiftViewModel.class);
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        userCacheManager = new UserCacheManager(requireContext());
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        preferences = prefs;
        firebaseAnalytics.logEvent("Popup_gift_select_plan_view", null);

        view.rvPlans.setLayoutManager(new LinearLayoutManager(requireContext()));
        view.viewAllButton.setOnClickListener(new MultiClickListener(this, 13));
        view.tvCouponTitle.setOnClickListener(new ViewClickListener(this, 5));
        view.btnContinue.setOnClickListener(new MultiClickListener2(this, 12));

        viewModel.getSubscriptionDetailLiveData().observe(getViewLifecycleOwner(), response -> loadPlans());
        viewModel.getSubscriptionPlansLiveData().observe(getViewLifecycleOwner(), response -> showPlans());
        viewModel.getReferralCode().observe(getViewLifecycleOwner(), code -> {
            if (code != null && !code.isEmpty()) {
                view.tvCouponTitle.setText(code);
                loadPlans();
            }
        });

        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(prefs.getString("catId", ""), "catId");
        viewModel.getSubscriptionDetail(new CommonParams(builder).toMap());
        return view.getRoot();
    }

    /** Requests the plans of the gifted bundle, with the referral code when one was applied. */
    private void loadPlans() {
        SubscriptionPaymentData data = viewModel.getSubscriptionDetailData();
        if (data == null) {
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(data.getBundleId(), "bundleId");
        builder.add(prefs.getString("catId", ""), "catId");
        String code = viewModel.getReferralCode().getValue();
        builder.add(code == null ? "" : code, "couponCode");
        builder.add(data.getCurrencyType(), "currencyType");
        viewModel.getSubscriptionPlans(new CommonParams(builder).toMap());
    }

    private void showPlans() {
        retrofit2.Response<ViewMorePlansModel> response = viewModel.getViewMorePlansResponse().getValue();
        ViewMorePlansModel model = response == null ? null : response.body();
        ArrayList<ViewMorePlansModel.PlanItem> plans = model == null || model.getPlans() == null
                ? new ArrayList<>() : model.getPlans();
        viewModel.getPlanList().clear();
        viewModel.getPlanList().addAll(plans);
        viewModel.getPlanCount().setValue(plans.size());
        SubscriptionPaymentData data = viewModel.getSubscriptionDetailData();
        String symbol = prefs.getString("payment_currency_symbol", "");
        plansAdapter = new ViewMorePlansAdapter(requireActivity(), plans, symbol, null);
        ((CouponInputBinding) binding).rvPlans.setAdapter(plansAdapter);
        int selected = 0;
        for (int i = 0; i < plans.size(); i++) {
            if (plans.get(i).isDefaultPlan()) {
                selected = i;
                break;
            }
        }
        if (!plans.isEmpty()) {
            onPlanSelected(selected);
        }
    }

    /** Marks the plan at position as the one to gift and shows its price. */
    public void onPlanSelected(int position) {
        if (position < 0 || position >= viewModel.getPlanList().size()) {
            return;
        }
        viewModel.setSelectedPosition(position);
        viewModel.setSelectedPlanIndex(position);
        ViewMorePlansModel.PlanItem plan = (ViewMorePlansModel.PlanItem) viewModel.getPlanList().get(position);
        try {
            savedAmount = plan.getBasePrice() - Double.parseDouble(plan.getFinalPriceAfterUseEmoney());
        } catch (Exception e) {
            savedAmount = 0.0;
        }
        if (plansAdapter != null) {
            plansAdapter.selectedPosition = position;
            plansAdapter.notifyDataSetChanged();
        }
    }

    /** Shows the selected plan's total on the coupon sheet. */
    public void getCouponList(TextView tvTotalAmount) {
        int index = viewModel.getSelectedPlanIndex();
        if (index < 0 || index >= viewModel.getPlanList().size()) {
            tvTotalAmount.setVisibility(View.GONE);
            return;
        }
        ViewMorePlansModel.PlanItem plan = (ViewMorePlansModel.PlanItem) viewModel.getPlanList().get(index);
        SubscriptionPaymentData data = viewModel.getSubscriptionDetailData();
        String symbol = prefs.getString("payment_currency_symbol", "");
        String price;
        try {
            price = priceFormat.format(Double.parseDouble(plan.getFinalPriceAfterUseEmoney()));
        } catch (Exception e) {
            price = plan.getFinalPriceAfterUseEmoney();
        }
        tvTotalAmount.setVisibility(View.VISIBLE);
        tvTotalAmount.setText(com.valmerix.util.CommonUtil.fromHtml(symbol + price));
    }
}
