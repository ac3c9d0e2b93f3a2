/*
 * Screen for choosing one of the user's class questions to share. onCreate binds the layout by
 * hand, reads classId from the launch extras, and fills a two-tab pager with
 * ClassQuestionsFragment and ClassAnswerFragment, both scoped to that classId. A query sent from
 * the search icon or the keyboard search action opens ClassAttachSearchActivity with type 3 and
 * request code 6434. When that screen returns RESULT_OK, this one passes RESULT_OK back to its
 * caller and finishes.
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

import com.valmerix.Course.CourseDialogClickListener;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.SearchTabsBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AttachQuestionActivity extends AppCompatActivity {
    public static final int defaultId = 0;
    /**
     * Filled in onCreate with the search field, search icon, tab layout, toolbar binding and pager
     * found in the inflated layout.
     */
    public SearchTabsBinding binding;
    /**
     * Class id taken from the launch extras, 0 when the key is absent; both tabs and the search
     * screen receive it.
     */
    public int classId;
    public FirebaseAnalytics analytics;

    public static void openSearch(AttachQuestionActivity activity) {
        String code = androidx.compose.material3.d.f(activity.binding.editText);
        // Nothing happens for an empty query; otherwise the search screen gets the query, type 3
        // and classId.
        if (!TextUtils.isEmpty(code)) {
            Bundle bundle = new Bundle();
            bundle.putString("query", code);
            bundle.putInt("type", 3);
            bundle.putInt("classId", activity.classId);
            Intent intent = new Intent(activity, ClassAttachSearchActivity.class);
            intent.putExtras(bundle);
            // Request code 6434 lets onActivityResult tell this search apart from other results.
            activity.startActivityForResult(intent, 6434);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is RESULT_OK: after a successful pick in the search screen this screen also finishes
        // with success, while a cancel or another request code keeps it open.
        if (requestCode == 6434 && resultCode == -1) {
            setResult(-1);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CommonUtil.Companion companion = CommonUtil.instance;
        companion.w(this);
        View view = getLayoutInflater().inflate(com.valmerix.R.layout.activity_attach_question, null, false);
        // id is updated before each lookup, so the exception at the end reports the view whose
        // lookup failed.
        int id = com.valmerix.R.id.etSearch;
        EditText editText = ViewBindings.findChildViewById(view, id);
        if (editText != null) {
            id = com.valmerix.R.id.ivSearch2;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = com.valmerix.R.id.tabs;
                CustomTabLayout customTabLayout = ViewBindings.findChildViewById(view, id);
                if (customTabLayout != null) {
                    id = com.valmerix.R.id.toolbar;
                    View toolbar = ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                        id = com.valmerix.R.id.viewPager;
                        ViewPager separator = ViewBindings.findChildViewById(view, id);
                        if (separator != null) {
                            // Built only after every required view has been found.
                            this.binding = new SearchTabsBinding((LinearLayout) view, editText, imageView, customTabLayout, toolbarBinding, separator);
                            setContentView(view);
                            // The launch Intent must carry extras for getExtras() to be non-null;
                            // a missing classId falls back to 0.
                            this.classId = getIntent().getExtras().getInt("classId", 0);
                            this.analytics = FirebaseAnalytics.getInstance(this);
                            this.binding.toolbar.tvTitle.setText(com.valmerix.R.string.select_a_question_to_share);
                            ((ImageView) this.binding.toolbar.ivBackButton).setVisibility(0);
                            // Tabs follow addFragment order, Asked by Me first and Answered by Me
                            // second, each with classId in its arguments.
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(fragmentManager);
                            int classId = this.classId;
                            Fragment classQuestionsFragment = new ClassQuestionsFragment();
                            Bundle arguments = new Bundle();
                            arguments.putInt("classId", classId);
                            classQuestionsFragment.setArguments(arguments);
                            tabPagerAdapter.addFragment(classQuestionsFragment, "Asked by Me");
                            int answeredClassId = this.classId;
                            Fragment classAnswerFragment = new ClassAnswerFragment();
                            Bundle answeredArgs = new Bundle();
                            answeredArgs.putInt("classId", answeredClassId);
                            classAnswerFragment.setArguments(answeredArgs);
                            tabPagerAdapter.addFragment(classAnswerFragment, "Answered by Me");
                            this.binding.viewPager.setAdapter(tabPagerAdapter);
                            this.binding.viewPager.setPageTransformer(false, new ZoomPageTransformer());
                            this.binding.viewPager.addOnPageChangeListener(new PageChangeListener(this));
                            this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
                            ((ImageView) this.binding.toolbar.ivBackButton).setOnClickListener(new CourseDialogClickListener(this, 12));
                            // Tapping the search icon and pressing the keyboard search key both
                            // call openSearch, so both skip empty queries.
                            this.binding.imageView.setOnClickListener(new View.OnClickListener() { 
                                @Override
                                public final void onClick(android.view.View v) {
                                    openSearch(AttachQuestionActivity.this);
                                }
                            });
                            this.binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() { 
                                @Override
                                public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                                    // 3 is EditorInfo.IME_ACTION_SEARCH; it is consumed with true,
                                    // and any other action returns false for default handling.
                                    if (actionId == 3) {
                                        openSearch(AttachQuestionActivity.this);
                                        return true;
                                    }
                                    return false;
                                }
                            });
                            // Normal exit from onCreate; without it the missing-view exception
                            // below would always be thrown.
                            return;
                        }
                    }
                }
            }
        }
        // The message uses getResourceName on the last id tried, which is the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
