/*
 * Hosts a class group screen with a discussion tab and a leaderboard tab over a ViewPager, plus a
 * settings icon that opens GroupDetailActivity. onCreate binds the layout by hand and shows an
 * intro dialog while a preference flag is unset. It then reads the class id, group name, invite
 * link, source URL and home-origin flag from the intent and requests the class details through
 * ClassDetailsResolver, with ClassDetailsObserver watching the result. The pager gets an adapter
 * only when setupTabs runs, directly or through showEmptyState, both static and given the
 * activity. A rename returned from the settings screen updates the title and sets groupChanged,
 * which makes the back press report RESULT_OK.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.SheetContentBinding;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.UserCacheManager;

import retrofit2.Call;

public class LeaderBoardGroupActivity extends AppCompatActivity implements View.OnClickListener {
    public SheetContentBinding binding;
    public int classId;
    public String groupName;
    public String inviteLink;
    public String sourceUrl;
    /**
     * Set once a rename comes back from GroupDetailActivity; together with isFromHome it decides
     * whether back reports RESULT_OK.
     */
    public boolean groupChanged;
    public boolean isFromHome;
    /**
     * Nothing in this class's shown methods assigns it; while it is null, the settings icon only
     * shows a toast.
     */
    public ClassDetails classDetails;
    public TabPagerAdapter pagerAdapter;
    public ClassDetailsViewModel viewModel;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);

        View view = getLayoutInflater().inflate(R.layout.activity_leader_board, null, false);
        // Bind the layout's views; a missing view aborts with an exception.
        views: {
            // viewId always holds the ID looked up last, so the exception after the chain names
            // the missing view. Only the views passed to SheetContentBinding are kept.
            int viewId = R.id.ivBackButton;
            ImageView ivBackButton = ViewBindings.findChildViewById(view, viewId);
            if (ivBackButton != null) {
                viewId = R.id.ivSettings;
                ImageView ivSettings = ViewBindings.findChildViewById(view, viewId);
                if (ivSettings != null) {
                    viewId = R.id.rlLeftSideIcon;
                    if ((RelativeLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                        viewId = R.id.rlRightSideIcon;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                            viewId = R.id.tabs;
                            CustomTabLayout tabs = ViewBindings.findChildViewById(view, viewId);
                            if (tabs != null) {
                                viewId = R.id.toolbar;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                                    viewId = R.id.tvTitle;
                                    TextView tvTitle = ViewBindings.findChildViewById(view, viewId);
                                    if (tvTitle != null) {
                                        viewId = R.id.viewPager;
                                        ViewPager viewPager = ViewBindings.findChildViewById(view, viewId);
                                        if (viewPager != null) {
                                            RelativeLayout root = (RelativeLayout) view;
                                            // The code below casts the binding's generic fields:
                                            // the title comes from view4, the two icons from view1
                                            // and view2, the tabs from view3 and the pager from
                                            // tagObject.
                                            binding = new SheetContentBinding(root, ivBackButton, ivSettings, tabs, tvTitle,
                                                    viewPager, 0);
                                            setContentView(root);
                                            break views;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
            throw new NullPointerException(s);
        }

        /**
         * set first open boolean here for first run
         */
        SharedPreferences sharedPreferences = getSharedPreferences("ValmerixPreferences", MODE_PRIVATE);
        // The flag defaults to false, so the intro shows until pref_has_opened_leaderboard is
        // stored as true. It is written right after show(), before the user taps accept.
        if (!sharedPreferences.getBoolean("pref_has_opened_leaderboard", false)) {
            Dialog dialog = new Dialog(this);
            dialog.setCancelable(false);

            View introView = getLayoutInflater()
                    .inflate(R.layout.dialog_class_leaderboard_first_open_intro, null, false);
            introViews: {
                // Same scheme as the main layout: introViewId names the view that was missing if
                // the chain fails. Only tvAccept is kept, to close the dialog.
                int introViewId = R.id.image1;
                if ((ImageView) ViewBindings.findChildViewById(introView, introViewId) != null) {
                    introViewId = R.id.image2;
                    if ((ImageView) ViewBindings.findChildViewById(introView, introViewId) != null) {
                        introViewId = R.id.image3;
                        if ((ImageView) ViewBindings.findChildViewById(introView, introViewId) != null) {
                            introViewId = R.id.image4;
                            if ((ImageView) ViewBindings.findChildViewById(introView, introViewId) != null) {
                                introViewId = R.id.image5;
                                if ((ImageView) ViewBindings.findChildViewById(introView, introViewId) != null) {
                                    introViewId = R.id.llButtonLayout;
                                    if ((LinearLayout) ViewBindings.findChildViewById(introView, introViewId) != null) {
                                        introViewId = R.id.rl_fifthText;
                                        if ((LinearLayout) ViewBindings.findChildViewById(introView, introViewId) != null) {
                                            introViewId = R.id.rl_firstText;
                                            if ((LinearLayout) ViewBindings.findChildViewById(introView, introViewId) != null) {
                                                introViewId = R.id.rl_fourthText;
                                                if ((LinearLayout) ViewBindings.findChildViewById(introView, introViewId) != null) {
                                                    introViewId = R.id.rl_secondText;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(introView, introViewId) != null) {
                                                        introViewId = R.id.rl_thirdText;
                                                        if ((LinearLayout) ViewBindings.findChildViewById(introView, introViewId) != null) {
                                                            introViewId = R.id.tvAccept;
                                                            TextView tvAccept = ViewBindings.findChildViewById(introView, introViewId);
                                                            if (tvAccept != null) {
                                                                introViewId = R.id.tvContentTitle;
                                                                if ((TextView) ViewBindings.findChildViewById(introView, introViewId) != null) {
                                                                    RelativeLayout root = (RelativeLayout) introView;
                                                                    dialog.setContentView(root);
                                                                    // A transparent window background leaves only the
                                                                    // intro layout visible, without the default dialog
                                                                    // frame.
                                                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                                                    tvAccept.setOnClickListener(new DismissClickListener(dialog));
                                                                    dialog.show();

                                                                    CommonUtil.Companion.saveBooleanPreference(this, "pref_has_opened_leaderboard", true);
                                                                    break introViews;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String s = "Missing required view with ID: "
                        .concat(introView.getResources().getResourceName(introViewId));
                throw new NullPointerException(s);
            }
        }

        if (getIntent() != null) {
            sourceUrl = getIntent().getStringExtra("sourceUrl");
            // classId defaults to -1 when the extra is missing and is still sent with the
            // class-detail request and passed to both tabs.
            classId = getIntent().getIntExtra("classId", -1);
            inviteLink = getIntent().getStringExtra("classInviteLink");
            groupName = getIntent().getStringExtra("ClassGroupName");
            // isFromHome makes the back press return RESULT_OK even without a rename.
            isFromHome = getIntent().getBooleanExtra("is_from_home_to_leaderboard", false);
        }

        viewModel = new ViewModelProvider(this).get(ClassDetailsViewModel.class);
        TextView tvTitle = (TextView) binding.view4;
        androidx.compose.ui.input.pointer.a.b(groupName, " Group", tvTitle);
        ((ImageView) binding.view1).setVisibility(View.VISIBLE);
        ((ImageView) binding.view2).setVisibility(View.VISIBLE);
        ((ImageView) binding.view2).setOnClickListener(this);
        ((ImageView) binding.view1).setOnClickListener(this);

        ((CustomTabLayout) binding.view3).setupWithViewPager((ViewPager) binding.tagObject);

        // Each creation, including after a configuration change, sends a new class-detail request
        // carrying the token, classId and sourceUrl.
        if (viewModel != null) {
            viewModel.userCacheManager = new UserCacheManager(this);
            CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
            builder.add(viewModel.userCacheManager.getToken(), "token");
            builder.add(classId, "classId");
            builder.add(sourceUrl, "sourceUrl");
            CommonParams params = new CommonParams(builder);
            Call<ClassDetails> classDetail = RestClient.getApi().getClassDetail(params.toMap());
            classDetail.enqueue(new ClassDetailsResolver(viewModel, this, params.toString()));
            // Using this activity as the lifecycle owner ties delivery to its lifecycle, and the
            // observer is dropped automatically when the activity is destroyed.
            viewModel.details.observe(this, new ClassDetailsObserver(this));
        }
    }

    @Override
    public void onClick(View v) {
        // The toolbar back icon goes through onBackPressed below, so it follows the same RESULT_OK
        // rule as a back press.
        if(v.getId() == R.id.ivBackButton) {
            onBackPressed();
        }

        if(v.getId() == R.id.ivSettings) {
            if(classDetails != null) {
                Intent intent = new Intent(this, GroupDetailActivity.class);
                intent.putExtra("classDetailBean", classDetails.getDetailBean());
                intent.putExtra("classInviteLink", inviteLink);
                // onActivityResult checks for request code 55; the current detail bean and invite
                // link go along as extras.
                startActivityForResult(intent, 55);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
            else {
                Toast.makeText(this, "Data not found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The non-short-circuit | evaluates both flags but gives the same result as ||. If neither
        // is set, default back handling finishes without a result, so the caller sees
        // RESULT_CANCELED unless a result was set earlier.
        if (isFromHome | groupChanged) {
            setResult(RESULT_OK);
            finish();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings screen launched with code 55 is handled, and only when it returned
        // RESULT_OK; any other result leaves this screen unchanged.
        if(requestCode == 55 && resultCode == RESULT_OK) {
            // A non-empty ClassGroupName means a rename: the loaded detail bean, the title and
            // groupChanged are updated. Any RESULT_OK without a name, including a null data
            // Intent, closes this screen too and passes RESULT_OK on.
            if(data != null && !TextUtils.isEmpty(data.getStringExtra("ClassGroupName"))) {
                groupName = data.getStringExtra("ClassGroupName");
                if(classDetails != null) {
                    classDetails.getDetailBean().setName(groupName);
                }
                TextView tvTitle = (TextView) binding.view4;
                androidx.compose.ui.input.pointer.a.b(groupName, " Group", tvTitle);
                groupChanged = true;
            }
            else {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Builds a new adapter on each call, so calling it again replaces both tabs with new
     * fragments. The discussion tab comes first and the leaderboard second; isFromMember is stored
     * as isLessThanMinUser, and isNoDataAvailable is always true here.
     */
    public static void setupTabs(LeaderBoardGroupActivity instance, boolean isFromMember) {
        Bundle bundle = new Bundle();
        bundle.putInt("classId", instance.classId);
        bundle.putString("ClassGroupName", instance.groupName);
        bundle.putBoolean("isLessThanMinUser", isFromMember);
        bundle.putBoolean("isNoDataAvailable", true);
        bundle.putString("classInviteLink", instance.inviteLink);

        instance.pagerAdapter = new TabPagerAdapter(instance.getSupportFragmentManager());
        Fragment chatFragment = new GroupChatFragment();
        Bundle chatArgs = new Bundle();
        chatArgs.putInt("classId", instance.classId);
        chatArgs.putString("ClassGroupName", instance.groupName);
        chatFragment.setArguments(chatArgs);
        instance.pagerAdapter.addFragment(chatFragment, instance.getString(R.string.discussion));

        LeaderboardFragment leaderboardFragment = new LeaderboardFragment();
        // The leaderboard fragment receives classId and the group name both as fields and in its
        // arguments bundle. When the system recreates a fragment, only the arguments are restored,
        // not fields set directly.
        leaderboardFragment.classId = bundle.getInt("classId");
        leaderboardFragment.className = bundle.getString("ClassGroupName");
        leaderboardFragment.setArguments(bundle);
        instance.pagerAdapter.addFragment(leaderboardFragment, instance.getString(R.string.leaderboard_title));

        ((ViewPager) instance.binding.tagObject).setAdapter(instance.pagerAdapter);
        instance.pagerAdapter.refresh();
    }

    /** Shows the tabs with the empty leaderboard: too few members when lessThanMinUser, else no results yet. */
    public static void showEmptyState(LeaderBoardGroupActivity instance, boolean lessThanMinUser) {
        // lessThanMinUser reaches the leaderboard fragment through setupTabs' isFromMember
        // parameter, as the isLessThanMinUser argument.
        setupTabs(instance, lessThanMinUser);
    }
}
