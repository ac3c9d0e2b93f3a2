/*
 * Builds the tabbed home of the discuss-questions screen: a ViewPager of four tab fragments linked
 * to a CustomTabLayout, with the starting tab chosen from the showrecent argument and from fields
 * on the host DiscusQuestionsActivity. Users who are not premium and were not launched with
 * isOpenQuestion get an unlock dialog that cannot be cancelled. onDestroyView dismisses that
 * dialog and clears the binding, so each new view is inflated and set up again.
 */
package com.valmerix.ui.fragments;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.CreateGroupBinding;
import com.valmerix.databinding.TabbedPagerBinding;
import com.valmerix.fragment.AnswerFragment;
import com.valmerix.fragment.AttemptedTestFragment;
import com.valmerix.fragment.CoursesForTestFragment;
import com.valmerix.fragment.RecentQuestionFragment;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

public class DiscussQuestionHomeFragment extends Fragment {
    /**
     * Recomputed on each setup from the cached user data; false when no user is cached.
     */
    public boolean isPremium;
    public UserCacheManager userCacheManager;
    public boolean isOpenQuestion;
    public TabbedPagerBinding binding;

    public FirebaseAnalytics analytics;
    /**
     * Kept so that onDestroyView can dismiss the dialog when the view goes away.
     */
    private Dialog lockDialog;

    public DiscussQuestionHomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The instance is retained; the binding is cleared when the view is destroyed, so a new
        // view is inflated and set up each time it is created again.
        setRetainInstance(true);
        super.onViewStateRestored(savedInstanceState);
        if (binding == null) {
            View view = inflater.inflate(R.layout.discuss_question_home_fragment, null, false);
            TabbedPagerBinding inflatedBinding = null;
            // Tracks the view id that was being looked up, for the error message below
            int missingId = R.id.tabSeparator;
            // Each required child is checked in turn, and all five are kept in the binding.
            View tabSeparator = ViewBindings.findChildViewById(view, missingId);
            if (tabSeparator != null) {
                missingId = R.id.tabs;
                CustomTabLayout tabs = ViewBindings.findChildViewById(view, missingId);
                if (tabs != null) {
                    missingId = R.id.vScrollDisable;
                    View scrollDisableView = ViewBindings.findChildViewById(view, missingId);
                    if (scrollDisableView != null) {
                        missingId = R.id.viewBlured;
                        View blurredView = ViewBindings.findChildViewById(view, missingId);
                        if (blurredView != null) {
                            missingId = R.id.viewPager;
                            ViewPager pager = ViewBindings.findChildViewById(view, missingId);
                            if (pager != null) {
                                inflatedBinding = new TabbedPagerBinding((CoordinatorLayout) view, tabSeparator, tabs,
                                        scrollDisableView, blurredView, pager);
                            }
                        }
                    }
                }
            }
            if (inflatedBinding == null) {
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            binding = inflatedBinding;
        } else {
            // Reached only if onCreateView runs again before onDestroyView clears the binding; the
            // cached view is returned without repeating the setup.
            return binding.rootView;
        }
        analytics = FirebaseAnalytics.getInstance(requireContext());
        userCacheManager = new UserCacheManager(requireContext());

        Log.d("DiscussQuestionHome", "onCreateView: ");
        boolean showrecent=false;
        if (getArguments() != null) {
            showrecent=getArguments().getBoolean("showrecent",false);
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        // Tab positions follow the order of the addFragment calls: 0 Course questions, 1 Test
        // questions, 2 Answer, 3 Recent; the indexes used below depend on this order.
        adapter.addFragment(new CoursesForTestFragment(), "Course questions");
        adapter.addFragment(AttemptedTestFragment.newInstance(3), "Test questions");
        adapter.addFragment(new AnswerFragment(), "Answer");
        adapter.addFragment(new RecentQuestionFragment(), "Recent");
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        if(showrecent){
            // Selects tab index 3, the recent tab.
            binding.tabLayout.getTabAt(3).select();
        }
        binding.viewPager.setPageTransformer(false, new DiscussPageTransformer());
        binding.viewPager.addOnPageChangeListener(new DiscussPageChangeListener(this));

        // Later selections override earlier ones: with showrecent and openTestQuestions both true
        // the pager ends on tab 1, not 3, and an answerFilter of "answer" is in turn overridden by
        // openTestQuestions. The host must be DiscusQuestionsActivity, as getActivity is cast to
        // it.
        if (getActivity() != null) {
            Log.d("DiscussQuestionHome", "onCreateView: ......" + ((DiscusQuestionsActivity) getActivity()).answerFilter.equals("answer"));
            if (((DiscusQuestionsActivity) getActivity()).answerFilter.equals("answer")) {
                binding.viewPager.setCurrentItem(2);
            }
            if (((DiscusQuestionsActivity) getActivity()).openTestQuestions) {
                binding.viewPager.setCurrentItem(1);
            }

            if(userCacheManager.getUserData()!=null && userCacheManager.getUserData().isPremium())
                isPremium=true;
            else
                isPremium=false;

            isOpenQuestion = ((DiscusQuestionsActivity) getActivity()).isOpenQuestion;
            Log.e("isOpenQuestion",""+isOpenQuestion);
            // The lock dialog appears only when both checks fail; premium users and open-question
            // launches see the tabs without it.
            if(!isPremium && !isOpenQuestion){
                CreateGroupBinding dialogBinding = CreateGroupBinding.inflateLocked(getLayoutInflater());
                Dialog dialog = new AlertDialog.Builder(getActivity())
                        .setView((RelativeLayout) dialogBinding.rootLayout)
                        .create();
                // Back presses and outside touches do not dismiss the dialog; key and button
                // handling come from UnlockDialogKeyListener and UnlockButtonClickListener.
                dialog.setCancelable(false);
                lockDialog = dialog;
                dialogBinding.cancelText.setText(getString(R.string.upgrade_to_unlock));
                // chatCatName is null when the host had no intent extras, and string concatenation
                // then inserts the text null.
                String showingSub = "This feature can be accessed after\nunlocking "+((DiscusQuestionsActivity) getActivity()).chatCatName+" Infinity Package.";
                dialogBinding.createText.setText(showingSub);
                TextView btn_confirm_dialog_group = dialogBinding.nameInput;
                btn_confirm_dialog_group.setText("Unlock Now");

                dialog.setOnKeyListener(new UnlockDialogKeyListener(this));
                btn_confirm_dialog_group.setOnClickListener(new UnlockButtonClickListener(this));
                // Showing a dialog for a finishing or destroyed activity can fail because its
                // window is gone, so the dialog is built but only shown while the activity is
                // alive.
                if (!getActivity().isFinishing() && !getActivity().isDestroyed()) {
                    ColorDrawable d = new ColorDrawable(Color.TRANSPARENT);
                    // A transparent background inset by 5 pixels on each side replaces the dialog
                    // window's background.
                    InsetDrawable back = new InsetDrawable(d, 5);
                    dialog.getWindow().setBackgroundDrawable(back);
                    dialog.show();
                }
                // footerView and contentView are made visible on the locked path only, whether or
                // not the dialog was shown.
                binding.footerView.setVisibility(View.VISIBLE);
                binding.contentView.setVisibility(View.VISIBLE);
            }
        }
        return binding.rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the dialog from outliving its view, and clearing binding forces
        // the next onCreateView to inflate anew, which the retained instance would otherwise skip.
        if (lockDialog != null) {
            lockDialog.dismiss();
            lockDialog = null;
        }
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
