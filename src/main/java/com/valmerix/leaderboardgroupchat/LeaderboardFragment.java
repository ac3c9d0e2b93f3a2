/*
 * Shows a class leaderboard that either asks the user to invite more members or shows four ranked
 * tabs and a list of tests the class has in common. onCreateView reads the fragment arguments,
 * picks which panel to show, builds the tab pages, and calls fetchAttemptedTests, which sends a
 * request and fills a recycler from a one-shot observer on the view model's LiveData. Every click
 * goes through onClick: the filter card loads the class test list and opens a bottom sheet whose
 * item clicks reach onItemClick, while the other views copy or share the invite link. The
 * observers fill commonTests, tests and leaderboardAdapter, and later clicks read these fields, so
 * those clicks rely on the matching observer having already run.
 */
package com.valmerix.leaderboardgroupchat;

import com.valmerix.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.adapter.ClassTestAdapter;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.FragmentLeaderboardBinding;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.datamodels.ClassInfo;
import com.valmerix.datamodels.QuestionModel;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class LeaderboardFragment extends Fragment implements View.OnClickListener, ItemClickCallback {
    /**
     * Titles are matched to pages by index when the tab adapter is filled, so this order is the
     * on-screen tab order.
     */
    public final String[] tabTitles = new String[]{"Top Scorers", "Top Accuracy", "Most Active", "Least Active"};
    /**
     * A class id of 0 makes both fetchAttemptedTests and the filter request skip or send an id of
     * zero; only a nonzero id starts the common-test request.
     */
    public int classId = 0;
    public FragmentLeaderboardBinding binding;
    public String className, classInviteLink;
    public boolean isLessThanMinUser, isNoDataAvailable;
    public ClassDetails classDetails;
    public FirebaseAnalytics analytics;
    /**
     * Set by the common-test observer and read by the view-all toggle to expand the list to its
     * full length.
     */
    public ArrayList<ClassInfo> commonTests;
    public LeaderBoardViewModel viewModel;
    public ClassTestAdapter leaderboardAdapter;
    public Dialog loadingDialog;
    /**
     * Set by the test-list observer; onItemClick indexes into it with the bottom-sheet position.
     */
    public ArrayList<QuestionModel> tests;

    public LeaderboardFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        analytics = FirebaseAnalytics.getInstance(getActivity());
        binding = FragmentLeaderboardBinding.inflate(getLayoutInflater());

        binding.cvFilterTest.setOnClickListener(this);
        binding.tvViewAll.setOnClickListener(this);
        binding.copyLink.setOnClickListener(this);
        binding.shareLink.setOnClickListener(this);
        binding.invite.setOnClickListener(this);
        binding.invite2.setOnClickListener(this);
        binding.invite3.setOnClickListener(this);
        binding.tvInviteLink.setOnClickListener(this);

        // The view model is scoped to this fragment, so its LiveData survives configuration
        // changes while the fragment does.
        viewModel = new ViewModelProvider(this).get(LeaderBoardViewModel.class);

        binding.tabs.setupWithViewPager(binding.mViewPager);
        if (getArguments() != null) {
            isNoDataAvailable = getArguments().getBoolean("isNoDataAvailable", false);
            isLessThanMinUser = getArguments().getBoolean("isLessThanMinUser", false);
            classInviteLink = getArguments().getString("classInviteLink");
        }

        // The no-data case hides the leaderboard block either way: with too few members it shows
        // the invite panel, otherwise it still tries to list common tests.
        if (isNoDataAvailable) {
            if (isLessThanMinUser) {
                binding.rlInviteLinkData.setVisibility(View.VISIBLE);
                binding.rlAttemptTest.setVisibility(View.GONE);
                binding.tvMessage.setText(R.string.add_friends_or_classmates_to_activate_leaderboard);
            } else {
                fetchAttemptedTests();
            }
            binding.llLeaderboardData.setVisibility(View.GONE);
        } else {
            // Precondition: when isNoDataAvailable is false the classDetailBean argument must be
            // present, because classDetails is dereferenced for every tab bundle below.
            if (getArguments() != null) {
                classDetails = getArguments().getParcelable("classDetailBean");
            }
            binding.llLeaderboardData.setVisibility(View.VISIBLE);
            binding.rlInviteLinkData.setVisibility(View.GONE);
            final ViewPager mViewPager = binding.mViewPager;
            Bundle topScorersArgs = new Bundle();
            topScorersArgs.putBoolean("isTopList", true);
            topScorersArgs.putString("classInviteLink", classInviteLink);
            topScorersArgs.putString("ResultType", "Percentage");
            topScorersArgs.putParcelable("classLeaderBoardDetail", classDetails.getClassLeaderBoardDetail());

            Bundle topAccuracyArgs = new Bundle();
            topAccuracyArgs.putBoolean("isTopList", true);
            topAccuracyArgs.putString("ResultType", "Accuracy");
            topAccuracyArgs.putString("classInviteLink", classInviteLink);
            topAccuracyArgs.putParcelable("classLeaderBoardDetail", classDetails.getClassLeaderBoardDetail());

            Bundle mostActiveArgs = new Bundle();
            mostActiveArgs.putBoolean("isTopList", true);
            mostActiveArgs.putString("classInviteLink", classInviteLink);
            mostActiveArgs.putString("ResultType", "Tests");
            mostActiveArgs.putParcelable("classLeaderBoardDetail", classDetails.getClassLeaderBoardDetail());

            Bundle leastActiveArgs = new Bundle();
            // Only this tab passes isTopList false. Scorers rank by "Percentage" and accuracy by
            // "Accuracy", while both activity tabs use "Tests", so Most Active and Least Active
            // differ only in this flag.
            leastActiveArgs.putBoolean("isTopList", false);
            leastActiveArgs.putString("ResultType", "Tests");
            leastActiveArgs.putString("classInviteLink", classInviteLink);
            leastActiveArgs.putParcelable("classLeaderBoardDetail", classDetails.getClassLeaderBoardDetail());

            TabPagerAdapter tabFragmentAdapter = new TabPagerAdapter(getChildFragmentManager());

            // Pages are added in the same order as tabTitles indices 0 to 3, keeping each label on
            // its own page.
            Fragment topScorersTab = ClassInnerLeaderboardFragment.newInstance(topScorersArgs);
            tabFragmentAdapter.addFragment(topScorersTab, tabTitles[0]);

            Fragment topAccuracyTab = ClassInnerLeaderboardFragment.newInstance(topAccuracyArgs);
            tabFragmentAdapter.addFragment(topAccuracyTab, tabTitles[1]);

            Fragment mostActiveTab = ClassInnerLeaderboardFragment.newInstance(mostActiveArgs);
            tabFragmentAdapter.addFragment(mostActiveTab, tabTitles[2]);

            Fragment leastActiveTab = ClassInnerLeaderboardFragment.newInstance(leastActiveArgs);
            tabFragmentAdapter.addFragment(leastActiveTab, tabTitles[3]);

            // Setting the adapter after setupWithViewPager above lets the TabLayout take its
            // labels from the adapter's page titles.
            mViewPager.setAdapter(tabFragmentAdapter);
            mViewPager.setPageTransformer(false, new android.support.v4.media.session.h());
            analytics.logEvent("gp_leader_commonTest_view", null);
            fetchAttemptedTests();
        }
        // Set in both branches; the copy action later reads this view's text rather than the
        // classInviteLink field.
        binding.tvInviteLink.setText(classInviteLink);
        return binding.getRoot();
    }

    public final void shareInviteLink(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The shared text is the join string, the class name, the follow-link string and the link,
        // joined by single spaces.
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.join_text) +
                " " + className + " " + getString(R.string.group_name_follow_link) + " " + classInviteLink);
        sendIntent.setType("text/plain");
        Intent shareIntent = Intent.createChooser(sendIntent, getString(R.string.invite_friends));
        startActivity(shareIntent);
    }

    /**
     * Switches to the attempt-test panel before the request, so even with classId 0 that panel is
     * shown, just with no data loaded.
     */
    public final void fetchAttemptedTests() {
        binding.rlInviteLinkData.setVisibility(View.GONE);
        binding.rlAttemptTest.setVisibility(View.VISIBLE);
        if (classId != 0) {
            FragmentActivity activity = getActivity();
            // A fresh cache manager is created on each call and stored on the view model, and the
            // session token is read from it.
            viewModel.userCacheManager = new UserCacheManager(activity);
            // builder already holding the API key
            CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
            builder.add(viewModel.userCacheManager.getToken(), "token");
            builder.add(classId, "classId");
            CommonParams params = new CommonParams(builder);
            // The response callback gets the view model and activity; the observer below reads the
            // result from viewModel.commonTestList.
            RestClient.getApiInterface().getClassCommonTest(params.getMap())
                    .enqueue(new CommonTestCallback(viewModel, activity, params.toString()));
            // The activity is the lifecycle owner, so the observer outlives this fragment's view
            // unless it removes itself, which it does after its first delivery.
            viewModel.commonTestList.observe(getActivity(), new Observer<ArrayList<ClassInfo>>() {
                @Override
                public void onChanged(ArrayList<ClassInfo> tests) {
                    commonTests = tests;
                    // A null or empty list switches back to the invite panel with a prompt to add
                    // more people to compete with.
                    if (tests != null && tests.size() != 0) {
                        analytics.logEvent("gp_leader_commonTest_view", null);
                        leaderboardAdapter = new ClassTestAdapter(getActivity(), tests);
                        binding.rvCommonTest.setLayoutManager(new LinearLayoutManager(getActivity()));
                        binding.rvCommonTest.setAdapter(leaderboardAdapter);
                        // The adapter shows at most five rows at first. For example, with 8 tests
                        // View All is visible and itemCount is 5; with 4 tests the button is
                        // hidden and itemCount is 4.
                        if (tests.size() <= 5) {
                            binding.tvViewAll.setVisibility(View.GONE);
                            leaderboardAdapter.itemCount = tests.size();
                        } else {
                            binding.tvViewAll.setVisibility(View.VISIBLE);
                            leaderboardAdapter.itemCount = 5;
                        }
                        leaderboardAdapter.notifyDataSetChanged();
                    } else {
                        binding.rlInviteLinkData.setVisibility(View.VISIBLE);
                        binding.rlAttemptTest.setVisibility(View.GONE);
                        binding.tvMessage.setText(R.string.add_more_friends_or_classmates_to_compete_with_them);
                    }
                    // Removing the observer after one delivery stops repeated calls from stacking
                    // observers on the activity-scoped LiveData.
                    viewModel.commonTestList.removeObserver(this);
                }
            });
        }
    }

    @Override
    public void onItemClick(int position, View view) {
        analytics.logEvent("gp_leader_filter_by_test_click", null);
        Intent intent = new Intent(getActivity(), TestDetailTableActivity.class);
        // Position comes from the bottom sheet built over the same tests list, so it indexes that
        // list directly.
        intent.putExtra("testName", tests.get(position).getTestName());
        intent.putExtra("TestGuid", tests.get(position).getTestGuid());
        intent.putExtra("classId", classId);
        // Request code 56 is the same value that onActivityResult checks.
        if (getActivity() != null)
            getActivity().startActivityForResult(intent, 56);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request 56 closes the loading dialog; any other code or result
        // leaves it as it is.
        if (requestCode == 56 && resultCode == Activity.RESULT_OK) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The handler runs each id check in turn instead of using else-if; because a view has a
        // single id, at most one branch matches.
        if (view.getId() == R.id.cvFilterTest) {
            FragmentActivity activity = getActivity();
            viewModel.userCacheManager = new UserCacheManager(activity);
            // builder already holding the API key
            CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
            builder.add(viewModel.userCacheManager.getToken(), "token");
            builder.add(classId, "classId");
            CommonParams params = new CommonParams(builder);
            RestClient.getApiInterface().getClassTestList(params.getMap())
                    .enqueue(new TestListCallback(viewModel, activity, params.toString()));

            // The current value is captured before observing because LiveData hands an already-set
            // value to a new observer right away.
            final ArrayList<QuestionModel> previousTests = viewModel.testList.getValue();
            viewModel.testList.observe(getActivity(), new Observer<ArrayList<QuestionModel>>() {
                @Override
                public void onChanged(ArrayList<QuestionModel> testObjects) {
                    // A delivery carrying the same list reference as before is treated as the
                    // stale replay and ignored, and the observer stays attached for the fresh
                    // response.
                    if (previousTests != null && testObjects == previousTests) {
                        return;
                    }
                    tests = testObjects;
                    if (tests != null && tests.size() != 0) {
                        analytics.logEvent("gp_leader_filter_by_test_view", null);
                        // The sheet is only opened for a non-empty list, and its item clicks are
                        // routed back to onItemClick.
                        new CustomBottomSheet(getActivity(), tests, LeaderboardFragment.this::onItemClick);
                    }
                    // Removal happens only after a non-stale delivery, so each filter tap handles
                    // exactly one new response.
                    viewModel.testList.removeObserver(this);
                }
            });
        }
        if (view.getId() == R.id.copyLink) {
            String url = binding.tvInviteLink.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip holds whatever text the link view shows, labelled "message".
            ClipData clip = ClipData.newPlainText("message", "" + url);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getActivity(), "Copied " + url, Toast.LENGTH_SHORT).show();
        }
        if (view.getId() == R.id.shareLink) {
            shareInviteLink();
        }
        // invite, invite2, shareLink and the invite-link text all open the same share chooser.
        // invite3 opens a separate invite screen instead.
        if (view.getId() == R.id.invite) {
            shareInviteLink();
        }
        if(view.getId() == R.id.invite2){
            shareInviteLink();
        }
        // This is the only invite view that opens an activity, passing the class name and link as
        // extras.
        if (view.getId() == R.id.invite3) {
            Intent intent = new Intent(getActivity(), InviteLinkActivity.class);
            intent.putExtra("className", className);
            intent.putExtra("classInviteLink", classInviteLink);
            startActivity(intent);
        }
        if(view.getId() == R.id.tvInviteLink){
            shareInviteLink();
        }
        if (view.getId() == R.id.tvViewAll) {
            // The expand state is kept in the button label: if it currently reads View All, the
            // list expands, otherwise it collapses.
            if (binding.tvViewAll.getText().toString().equals(getActivity().getString(R.string.view_all))) {
                binding.tvViewAll.setText(R.string.view_less);
                // Relies on commonTests and leaderboardAdapter already being set by the
                // common-test observer; for 8 tests this shows all 8, and tapping again returns to
                // 5.
                leaderboardAdapter.itemCount = commonTests.size();
            } else {
                binding.tvViewAll.setText(R.string.view_all);
                leaderboardAdapter.itemCount = 5;
            }
            leaderboardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        // Dismissing here keeps a showing loading dialog from staying over the screen once the
        // fragment is no longer visible.
        super.onStop();
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }
}
