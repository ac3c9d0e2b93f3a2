/*
 * Screen for choosing a document or video to share into a class. onCreate binds the layout by
 * hand, reads classId from the launch extras, and fills a two-tab pager with ViewedContentFragment
 * and SavedListFragment, each given the same classId. A query entered with the search icon or the
 * keyboard search action opens ClassAttachSearchActivity with request code 683. When that screen
 * returns RESULT_OK, this one reports RESULT_OK to its own caller and closes.
 */
package com.valmerix.leaderboardgroupchat;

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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.Course.CourseClickListener2;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.ReferralCodeBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AttachContentActivity extends AppCompatActivity {
    public static final int defaultId = 0;
    /**
     * Set in onCreate. As used here, codeText is the search box, icon the search button, learnText
     * the tab layout, likeText the toolbar binding and separator the pager.
     */
    public ReferralCodeBinding binding;
    /**
     * Class id from the launch extras, 0 if absent; it is passed to both tabs and to the search
     * screen.
     */
    public int classId;
    public FirebaseAnalytics analytics;

    public static void openSearch(AttachContentActivity activity) {
        String code = androidx.compose.material3.d.f((EditText) activity.binding.codeText);
        // An empty query does nothing; otherwise the search screen receives the query, type 1 and
        // classId.
        if (!TextUtils.isEmpty(code)) {
            Bundle bundle = new Bundle();
            bundle.putString("query", code);
            bundle.putInt("type", 1);
            bundle.putInt("classId", activity.classId);
            Intent intent = new Intent(activity, ClassAttachSearchActivity.class);
            intent.putExtras(bundle);
            // Request code 683 is matched in onActivityResult to recognise this search.
            activity.startActivityForResult(intent, 683);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is RESULT_OK: a pick made in the search screen closes this screen too and passes
        // success back, while other results or a cancel leave it open.
        if (requestCode == 683 && resultCode == -1) {
            setResult(-1);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CommonUtil.Companion companion = CommonUtil.instance;
        companion.w(this);
        View view = getLayoutInflater().inflate(com.valmerix.R.layout.activity_attach_content, null, false);
        // id always holds the id of the view being looked up, so when a lookup returns null the
        // exception below names that view.
        int id = com.valmerix.R.id.etSearch;
        EditText codeText = ViewBindings.findChildViewById(view, id);
        if (codeText != null) {
            id = com.valmerix.R.id.ivSearch2;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = com.valmerix.R.id.tabs;
                CustomTabLayout learnText = ViewBindings.findChildViewById(view, id);
                if (learnText != null) {
                    id = com.valmerix.R.id.toolbar;
                    View toolbar = ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                        id = com.valmerix.R.id.viewPager;
                        ViewPager separator = ViewBindings.findChildViewById(view, id);
                        if (separator != null) {
                            // Reached only when all five required views were found.
                            this.binding = new ReferralCodeBinding((LinearLayout) view, codeText, icon, learnText, toolbarBinding, separator);
                            setContentView(view);
                            // getExtras() must be non-null, so this screen has to be started with
                            // extras; a missing classId becomes 0.
                            this.classId = getIntent().getExtras().getInt("classId", 0);
                            this.analytics = FirebaseAnalytics.getInstance(this);
                            ((ToolbarBinding) this.binding.likeText).tvTitle.setText("Select a Doc/Video to share");
                            ((ImageView) ((ToolbarBinding) this.binding.likeText).ivBackButton).setVisibility(0);
                            // Tabs appear in addFragment order, Recently Viewed first and Saved
                            // List second, and both fragments get classId through their arguments.
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(fragmentManager);
                            int classId = this.classId;
                            Fragment viewedContentFragment = new ViewedContentFragment();
                            Bundle arguments = new Bundle();
                            arguments.putInt("classId", classId);
                            viewedContentFragment.setArguments(arguments);
                            tabPagerAdapter.addFragment(viewedContentFragment, "Recently Viewed");
                            int savedClassId = this.classId;
                            Fragment savedListFragment = new SavedListFragment();
                            Bundle savedArgs = new Bundle();
                            savedArgs.putInt("classId", savedClassId);
                            savedListFragment.setArguments(savedArgs);
                            tabPagerAdapter.addFragment(savedListFragment, "Saved List");
                            ((ViewPager) this.binding.separator).setAdapter(tabPagerAdapter);
                            ((ViewPager) this.binding.separator).setPageTransformer(false, new ZoomPageTransformer());
                            ((ViewPager) this.binding.separator).addOnPageChangeListener(new PageChangeListener(this));
                            ((CustomTabLayout) this.binding.learnText).setupWithViewPager((ViewPager) this.binding.separator);
                            ((ImageView) ((ToolbarBinding) this.binding.likeText).ivBackButton).setOnClickListener(new CourseClickListener2(this, 9));
                            // The search icon and the keyboard search action both go through
                            // openSearch, so they share the empty-query check.
                            this.binding.icon.setOnClickListener(new View.OnClickListener() { 
                                @Override
                                public final void onClick(android.view.View v) {
                                    openSearch(AttachContentActivity.this);
                                }
                            });
                            ((EditText) this.binding.codeText).setOnEditorActionListener(new TextView.OnEditorActionListener() { 
                                @Override
                                public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                                    // 3 is EditorInfo.IME_ACTION_SEARCH; returning true consumes
                                    // it, and other actions return false for default handling.
                                    if (actionId == 3) {
                                        openSearch(AttachContentActivity.this);
                                        return true;
                                    }
                                    return false;
                                }
                            });
                            // Returning here skips the throw, so the exception is reached only
                            // when a required view is missing.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
