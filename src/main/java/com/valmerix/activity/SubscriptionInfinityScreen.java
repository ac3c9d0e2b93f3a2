/*
 * Hosts a multi-step gifting flow in which a navigation host fragment shows the steps while the
 * activity draws a shared header with three step labels and an animated progress bar. onCreate
 * reads the launch extras, inflates the layout, wires navController and shows a full-screen
 * how-it-works dialog. It then observes three SubscriptionViewModel streams: the selected step
 * drives updateStepProgress, the loading flag swaps the fragment container for a spinner
 * placeholder, and a successful subscription-detail response starts the plan request. Back presses
 * and the header back button both call m() on navController and finish the activity only when it
 * returns false.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.animations.ProgressBarAnimation;
import com.valmerix.databinding.ContainerScreenBinding;
import com.valmerix.databinding.HowGiftingWorksBinding;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashSet;
import java.util.Set;

import retrofit2.Response;

public class SubscriptionInfinityScreen extends SubscriptionPaymentInjectActivity {

    public SharedPreferences prefs;
    public SubscriptionViewModel subscriptionViewModel;
    public NavHostFragment navHostFragment;
    /**
     * Built in onCreate from the host fragment's controller; onBackPressed and the header back
     * button read it, so neither can work before onCreate has set it.
     */
    public androidx.navigation.A navController;
    /**
     * Set in onCreate before any observer is registered; updateStepProgress and onResume write
     * through it, so they depend on onCreate having run.
     */
    public ContainerScreenBinding binding;
    public FirebaseAnalytics firebaseAnalytics;
    public UserCacheManager cacheManager;

    @Override
    public final void showProgressDialog() {
        // Each call builds a fresh translucent dialog and stores it in the inherited
        // progressDialog field, replacing the earlier reference.
        progressDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        progressDialog.setContentView(R.layout.dialog_progress);

        TextView progressLabel = progressDialog.findViewById(R.id.tvProgress);
        TextView downloadText = progressDialog.findViewById(R.id.progress);
        progressLabel.setText(R.string.loading_);
        downloadText.setText("");
        ProgressWheel wheel = progressDialog.findViewById(R.id.progress_wheel);
        wheel.startSpinning();

        Window window = progressDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.dimAmount = 0.60f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Neither back nor a touch outside closes it, so only code holding progressDialog can
        // dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // The wheel is already spinning, but show is skipped once the activity is finishing, so
        // the dialog may exist without being displayed.
        if (!isFinishing()) progressDialog.show();
    }

    // progress is one of the step values 0, 50 or 100
    public final void updateStepProgress(int progress, boolean isUpdateUI ) {
        // At step 0 the title is highlighted (selected and white) only when isUpdateUI is true;
        // the first call from onCreate passes false, so the first paint shows all labels black.
        // Any value other than 0, 50 or 100 changes no label but still animates the bar.
        if(progress==0){
            if(!isUpdateUI){
                binding.titleText.setSelected(false);
                binding.titleText.setTextColor(getResources().getColor(R.color.black));
            }else{
                binding.titleText.setSelected(true);
                binding.titleText.setTextColor(getResources().getColor(R.color.white));

            }


            // Step 0 always clears the subtitle and message, which undoes the highlight left by
            // step 100 when moving back to the first destination.
            binding.subtitleText.setSelected(false);
            binding.subtitleText.setTextColor(getResources().getColor(R.color.black));
            binding.messageText.setSelected(false);
            binding.messageText.setTextColor(getResources().getColor(R.color.black));

        }
        else if(progress==50){
            // Step 50 only turns the title on and leaves subtitle and message as they were, so a
            // move from 100 back to 50 keeps them white.
            binding.titleText.setSelected(true);

            binding.titleText.setTextColor(getResources().getColor(R.color.white));

        }else if(progress==100){
            binding.subtitleText.setSelected(true);

            binding.subtitleText.setTextColor(getResources().getColor(R.color.white));
            binding.messageText.setSelected(true);
            binding.messageText.setTextColor(getResources().getColor(R.color.white));
        }
        // A new ProgressBarAnimation toward progress is started on every call with a 500 ms
        // duration; starting it on the view replaces any animation still running there.
        Animation a = new ProgressBarAnimation(binding.progressBar, progress);
        a.setDuration(500);
        binding.progressBar.startAnimation(a);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Back is first passed to navController through m(); the activity finishes only when that
     * returns false, so a true result keeps this screen open.
     */
    @Override
    public final void onBackPressed() {
        androidx.navigation.A a = navController;
        if (!a.m()) finish();

    }


    @SuppressLint("StringFormatInvalid")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Each value falls back to "0" or 0 when the intent has no extras or lacks that key.
        String catId = "0";
        String catName="0";
        String courseId = "0";
        int bundleId= 0;


        super.onCreate(savedInstanceState);
        if(getIntent()!=null && getIntent().getExtras()!=null){
            catId = getIntent().getExtras().getString("catId","0");
            catName = getIntent().getExtras().getString("catName","0");
            courseId = getIntent().getExtras().getString("courseId","0");
            bundleId = getIntent().getExtras().getInt("bundleId",0);

        }


        Log.d("u_know_what", "onCreateView: " + R.string.correct_ans);

        Log.e("tttt","SubscriptionInfinityScreen_Oncreate");
        CommonUtil.Companion.setupActivity(this);

        // The binding must exist before any listener or observer below runs, because each of them
        // writes through it.
        binding = ContainerScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        subscriptionViewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);
        cacheManager = new UserCacheManager(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);



        // created but never registered with the dispatcher
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
            }
        };

        binding.errorState.ivBackButton .setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View tempview) {
                androidx.navigation.A l_Navcontroller = navController;
                if (!l_Navcontroller.m())
                    finish();


            }
        });
        // The host fragment is found by the container's id, so it has to be attached by
        // setContentView above; the cast requires that container to hold a NavHostFragment.
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(binding.fragmentContainer.getId());

        navController = new androidx.navigation.A((androidx.navigation.NavHostController) navHostFragment.getNavController());

        androidx.navigation.y l_Graph = navController.g();
        Set<Integer> l_TopLevelDestination = new HashSet<>();
        l_TopLevelDestination.add(androidx.navigation.y.a.a(l_Graph).h_3);
        // On every destination change the header title is reset: the gifting-details destination
        // also resets the step indicator to 0 with the title highlighted and shows the gifting
        // title, while any other destination shows the selected-plan title.
        navController.b(new androidx.navigation.h.b() {
            @Override
            public void a(androidx.navigation.h controller, androidx.navigation.x destination) {
                if (destination.h_3 == R.id.addUserGiftingDetailsFragments){
                    updateStepProgress(0, true);
                    binding.errorState.tvTitle.setText(R.string.gift_valmerix_infinity);
                }else{
                    binding.errorState.tvTitle.setText(R.string.selected_plan);

                }
            }

        });

        // The how-it-works dialog is built and shown on every onCreate, including recreation, and
        // its view event is logged before it appears.
        Dialog dialog = new Dialog(SubscriptionInfinityScreen.this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        firebaseAnalytics.logEvent("Popup_gift_how_it_works_view", null);
        HowGiftingWorksBinding tempBinding = HowGiftingWorksBinding.inflate(getLayoutInflater(), null, false);

        // The cross closes the whole activity, not just the dialog, while the okay button only
        // dismisses the dialog.
        tempBinding.crossExpilainIv.setOnClickListener(v->{
            firebaseAnalytics.logEvent("Popup_gift_how_it_works_close", null);

            finish();
        });


        tempBinding.tvOkay.setOnClickListener(v -> {

            firebaseAnalytics.logEvent("Popup_gift_how_it_works_ok_btn_click", null);
            // The dismiss is skipped once the activity is finishing or destroyed.
            if(!isDestroyed() && !isFinishing()){
                dialog.dismiss();
            }

        });
        dialog.setContentView(tempBinding.getRoot());
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(ContextCompat.getColor(SubscriptionInfinityScreen.this, R.color.black_90)), 0));
        dialog.show();
        // Dismissing on ON_DESTROY keeps the dialog's window from staying attached to an activity
        // that is gone.
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) dialog.dismiss();
        });
        // Paints step 0 with no highlight before any LiveData value arrives; a later
        // selected-position value repaints it with isUpdateUI true.
        updateStepProgress(0, false);

        // Each value is passed to updateStepProgress as the step, so only 0, 50 and 100 change the
        // labels; other values only move the bar.
        subscriptionViewModel.getSelectedPositionLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Log.e("ttt","progress bar changed"+integer);
                SubscriptionInfinityScreen.this.updateStepProgress(integer, true);
            }

        });

        subscriptionViewModel.getSubscribedStatus().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showLoading) {
                Log.e("ttt","progress value changed"+showLoading);

                // True hides the navigation host and shows the placeholder with a loading message
                // and a spinning wheel; false stops the wheel, hides the placeholder and shows the
                // host again.
                if (showLoading) {
                    binding.fragmentContainer.setVisibility(View.GONE);
                    binding.emptyState.rootLayout.setVisibility(View.VISIBLE);
                    binding.emptyState.tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(navHostFragment.requireActivity()));
                    binding.emptyState.progressWheel.setVisibility(View.VISIBLE);
                    binding.emptyState.progressWheel.startSpinning();
                } else {
                    binding.fragmentContainer.setVisibility(View.VISIBLE);
                    binding.emptyState.progressWheel.stopSpinning();
                    binding.emptyState.rootLayout.setVisibility(View.GONE);

                }
            }
        });

        int currentDestinationId = androidx.navigation.y.a.a(navController.g()).h_3;



        subscriptionViewModel.getSubscriptionDetailLiveData().observe(this, new Observer<Response<SubscriptionPaymentData>>() {
            @SuppressLint("StringFormatInvalid")
            @Override
            public void onChanged(Response<SubscriptionPaymentData> response) {
                Log.e("eeeeee","getPaymentDetails  ______________observing data");
                // Only an HTTP 200 response starts the plan request; a null response or any other
                // code leaves the screen unchanged.
                if(response!=null && response.code()==200 ){
                    // The bundle id from the response body is turned into text and pushed into the
                    // ViewModel's error-message LiveData, so a bundle id of 12 becomes "12".
                    subscriptionViewModel.getErrorMessage().setValue(response.body().getBundleId()+"");

                    // Each add call takes the value first and the key second. The bundle id and
                    // currency type come from the ViewModel's stored detail data rather than from
                    // this response, catId comes from preferences (empty when absent), and
                    // couponCode is always empty.
                    CommonParams.Builder builder = new CommonParams.Builder();
                    builder.add(cacheManager.getToken(), "token");
                    builder.add("YOUR_API_KEY", "apiKey");
                    builder.add(subscriptionViewModel.getSubscriptionDetailData().getBundleId(), "bundleId");
                    builder.add(prefs.getString("catId", ""), "catId");
                    builder.add("", "couponCode");
                    builder.add(subscriptionViewModel.getSubscriptionDetailData().getCurrencyType(), "currencyType");
                    CommonParams commonParams = new CommonParams(builder);
                    Log.e("eee", "getSubscriptionPlans__request");
                    subscriptionViewModel.getSubscriptionPlans(commonParams.getMap());
                }

            }

        });




    }

    /**
     * Each resume sets the gifting title and makes the back button and title visible, which
     * replaces any title the destination listener set earlier, such as the selected-plan title.
     */
    @Override
    public final void onResume() {
        super.onResume();
        binding.errorState.tvTitle.setText(R.string.gift_valmerix_infinity);
        binding.errorState.ivBackButton.setVisibility(View.VISIBLE);
        binding.errorState.tvTitle.setVisibility(View.VISIBLE);

    }



}
