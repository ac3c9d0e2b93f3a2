/*
 * Lets the user pick a test to share into a class. onCreate inflates the layout, binds its views
 * by hand, and fills a two-tab pager with an attempted-tests fragment and an enrolled-tests
 * fragment, each given the classId from the launching intent. Tapping the search icon or pressing
 * the keyboard's search action calls startSearch, which opens ClassAttachSearchActivity with
 * search type 2 and the typed query. When that search screen returns RESULT_OK under the same
 * request code, this screen passes RESULT_OK on to its own caller and finishes, so a choice made
 * in search closes both screens.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.activity.ViewClickHandler;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.databinding.ViewPagerTabsBinding;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AttachTestActivity extends AppCompatActivity {
    public static final int DEFAULT_ID = 0;
    /**
     * Class the tests are being picked for. It is read from the "classId" extra in onCreate, with
     * 0 as the default when the key is absent, and is forwarded to both tab fragments and to the
     * search screen.
     */
    public int classId;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Assigned in onCreate only after every required child view has been found. startSearch and
     * both listeners read it, so none of them may run before onCreate completes.
     */
    public ViewPagerTabsBinding binding;

    /**
     * Static, so each listener passes the activity in explicitly. An empty string from the field
     * ends the method without launching anything. Otherwise the bundle carries the query, type 2
     * (which selects the test-search branch of ClassAttachSearchActivity.loadSearchResults) and
     * the classId. The screen is started for a result under request code 683, the same code
     * onActivityResult checks.
     */
    public static void startSearch(AttachTestActivity activity) {
        String content = androidx.compose.material3.d.f(activity.binding.editText);
        if (!TextUtils.isEmpty(content)) {
            Bundle bundle = new Bundle();
            bundle.putString("query", content);
            bundle.putInt("type", 2);
            bundle.putInt("classId", activity.classId);
            Intent intent = new Intent(activity, ClassAttachSearchActivity.class);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 683);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful return from the search screen launched by startSearch closes this
        // screen. A cancel or back press leaves it open so the user can still pick from the tabs.
        if (requestCode == 683 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.initActivity(this);
        // Inflated without a parent so that the root LinearLayout can be cast and handed to
        // setContentView below.
        View view = getLayoutInflater().inflate(R.layout.activity_attach_test, null, false);
        // id is reassigned before each lookup so that, if a lookup returns null, the exception at
        // the end names the missing resource. For example, if etSearch is found but ivSearch2 is
        // not, id still holds R.id.ivSearch2 when the nested ifs fall through.
        int id = R.id.etSearch;
        EditText editText = ViewBindings.findChildViewById(view, id);
        if (editText != null) {
            id = R.id.ivSearch2;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.tabs;
                CustomTabLayout customTabLayout = ViewBindings.findChildViewById(view, id);
                if (customTabLayout != null) {
                    id = R.id.toolbar;
                    View toolbarView = ViewBindings.findChildViewById(view, id);
                    if (toolbarView != null) {
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                        id = R.id.viewPager;
                        ViewPager viewPager = ViewBindings.findChildViewById(view, id);
                        if (viewPager != null) {
                            LinearLayout linearLayout = (LinearLayout) view;
                            binding = new ViewPagerTabsBinding(linearLayout, editText, imageView, customTabLayout, toolbarBinding, viewPager);
                            setContentView(linearLayout);
                            // With no "classId" key, the value is 0, the same as DEFAULT_ID.
                            this.classId = getIntent().getExtras().getInt("classId", 0);
                            this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                            this.binding.toolbar.tvTitle.setText("Select a Test to share");
                            ((ImageView) this.binding.toolbar.ivBackButton).setVisibility(0);
                            ((ImageView) this.binding.toolbar.ivBackButton).setOnClickListener(new ViewClickHandler(this, 9));
                            // Page order follows addFragment order: "Attempted by Me" is page 0
                            // and "From My Courses" is page 1. Each fragment gets its own Bundle,
                            // so the two argument sets are separate objects.
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            com.valmerix.adapter.TabPagerAdapter tabPagerAdapter = new com.valmerix.adapter.TabPagerAdapter(fragmentManager);
                            Fragment fragment = new ClassAttemptedTestFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("classId", this.classId);
                            fragment.setArguments(bundle);
                            tabPagerAdapter.addFragment(fragment, "Attempted by Me");
                            fragment = new EnrolledTestFragment();
                            bundle = new Bundle();
                            bundle.putInt("classId", this.classId);
                            fragment.setArguments(bundle);
                            tabPagerAdapter.addFragment(fragment, "From My Courses");
                            // The adapter is in place before the tab layout is linked to the pager
                            // further down, so the tabs are set up against a pager that already
                            // holds both pages.
                            this.binding.viewPager.setAdapter(tabPagerAdapter);
                            this.binding.viewPager.setPageTransformer(false, new ZoomPageTransformer());
                            this.binding.viewPager.addOnPageChangeListener(new PageChangeListener(this));
                            ViewPagerTabsBinding constraintBinding = this.binding;
                            constraintBinding.tabLayout.setupWithViewPager(constraintBinding.viewPager);
                            this.binding.imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    AttachTestActivity.startSearch(AttachTestActivity.this);
                                }
                            });
                            this.binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                                    // 3 is EditorInfo.IME_ACTION_SEARCH. Returning false for any
                                    // other action leaves that action to the default handling.
                                    if (actionId != 3) {
                                        return false;
                                    }
                                    AttachTestActivity.startSearch(AttachTestActivity.this);
                                    return true;
                                }
                            });
                            // The success path ends here. Reaching the throw below means one of
                            // the nested lookups returned null.
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
