package com.valmerix.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.animation.core.m0;
import androidx.preference.PreferenceManager;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.RecommendDialogBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.CategoryItem;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppUtils;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * Screen for asking a doubt: the user picks a category, and the question is posted or saved
 * according to caseAskQ.
 */
public class ForumActivity2 extends BaseActivity {
    public RecommendDialogBinding binding;
    public AlertDialog loadingDialog;
    public UserCacheManager userCache;
    public ArrayList<CategoryItem> items;
    public String courseId = "";
    /**
     * Only questionType is initialised to 0 here; demandType and classId keep Java's default of 0.
     */
    public int demandType, classId, questionType = 0;
    public long contentId;
    public String question;
    public ForumActivity2 self;
    public String selectedItemId;
    public CategoryAdapter adapter;
    public SimpleDialogHelper progressDialog;

    @Override
    public final void onDestroy() {
        // The loaded typefaces are discarded.
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        // Loading dialogs are dismissed before super.onDestroy so no window is left attached to
        // the destroyed activity.
        ProgressDialogHelper.dismissLoading();
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Replaces each URL span in the HTML with a clickable span that opens the link in-app and
     * closes this screen.
     */
    public final void linkifyHtml(TextView textView, String html) {
        Spanned content = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(content);
        URLSpan[] urls = strBuilder.getSpans(0, content.length(), URLSpan.class);
        // Spans are swapped in place using the original start, end and flags, so the link ranges
        // and behaviour stay the same.
        for (final URLSpan span : urls) {
            int start = strBuilder.getSpanStart(span);
            int end = strBuilder.getSpanEnd(span);
            int flags = strBuilder.getSpanFlags(span);
            ClickableSpan clickable = new ClickableSpan() {
                @Override
                public final void onClick(View view) {
                    CommonUtil.Companion.openLink(Uri.parse(span.getURL()), ForumActivity2.this, "");
                    finish();
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            };
            strBuilder.setSpan(clickable, start, end, flags);
            strBuilder.removeSpan(span);
        }
        textView.setText(strBuilder);
        // Without LinkMovementMethod the clickable spans would not react to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        CommonUtil.Companion.setupActivity(this);
        View root = getLayoutInflater().inflate(R.layout.activity_forum2, null, false);
        // Id of the view being looked up, reported if it is missing
        int viewId = R.id.llOr;
        LinearLayout orLayout = ViewBindings.findChildViewById(root, viewId);
        if (orLayout != null) {
            viewId = R.id.lvCategory;
            ListView categoryList = ViewBindings.findChildViewById(root, viewId);
            if (categoryList != null) {
                viewId = R.id.toolbar;
                View toolbarView = ViewBindings.findChildViewById(root, viewId);
                if (toolbarView != null) {
                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                    viewId = R.id.tvAskOnly;
                    TextView askOnlyView = ViewBindings.findChildViewById(root, viewId);
                    if (askOnlyView != null) {
                        viewId = R.id.tvCategoryHeader;
                        TextView categoryHeaderView = ViewBindings.findChildViewById(root, viewId);
                        if (categoryHeaderView != null) {
                            // The layout root has to be a ScrollView, otherwise this cast fails.
                            ScrollView scrollView = (ScrollView) root;
                            binding = new RecommendDialogBinding(scrollView, orLayout, categoryList, toolbarBinding, askOnlyView, categoryHeaderView);
                            setContentView(scrollView);
                            this.userCache = new UserCacheManager(this);
                            progressDialog = new SimpleDialogHelper(this);
                            PreferenceManager.getDefaultSharedPreferences(this);
                            items = new ArrayList<>();
                            // With no extras every field keeps its default; courseId stays "" and
                            // question stays null.
                            if (getIntent().getExtras() != null) {
                                this.courseId = getIntent().getExtras().getString("courseId", "");
                                this.demandType = getIntent().getExtras().getInt("DemandType", 0);
                                this.contentId = getIntent().getExtras().getLong("conId", 0L);
                                this.questionType = getIntent().getExtras().getInt("caseAskQ", 0);
                                this.question = getIntent().getExtras().getString("question_string", "");
                                this.classId = getIntent().getExtras().getInt("classId", 0);
                            }
                            ((ImageView) ((ToolbarBinding) binding.tvVeryLikely).ivBackButton).setVisibility(View.VISIBLE);
                            ((ImageView) ((ToolbarBinding) binding.tvVeryLikely).ivBackButton).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View v) {
                                    finish();
                                }
                            });
                            ((ToolbarBinding) binding.tvVeryLikely).tvTitle.setText(R.string.ask_a_doubt);
                            CategoryAdapter categoryAdapter = adapter = new CategoryAdapter(this, items);
                            ((ListView) binding.rgRecommend).setAdapter(categoryAdapter);
                            // The list height is set while the list is still empty; items are
                            // filled in later.
                            AppUtils.setListViewHeightByItems((ListView) binding.rgRecommend);
                            ((ListView) binding.rgRecommend).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                                    selectedItemId = ForumActivity2.this.items.get(position).getCategoryId();
                                    String diffDemandType = ForumActivity2.this.items.get(position).getCategoryName();
                                    // caseAskQ 1 posts a forum question, 2 discusses a content
                                    // item and 3 saves a demand; other values do nothing.
                                    int type = questionType;
                                    if (type == 1) {
                                        postForumQuestion(question, diffDemandType, selectedItemId);
                                        return;
                                    }
                                    if (type == 2) {
                                        CommonParams.Builder builder = new CommonParams.Builder();
                                        androidx.compose.animation.core.f.f(userCache, builder, "token", "apiKey", "YOUR_API_KEY");
                                        builder.add(contentId, "ContentId");
                                        CommonParams params = m0.m(builder, "QuestionText", question, builder);
                                        RestClient.getApiService().discussContent(params.toMap()).enqueue(new DiscussContentResolver(ForumActivity2.this, self, params.toString()));
                                        return;
                                    }
                                    if (type == 3) {
                                        CommonParams.Builder builder = new CommonParams.Builder();
                                        androidx.compose.animation.core.f.f(userCache, builder, "token", "apiKey", "YOUR_API_KEY");
                                        builder.add(question, "Topic");
                                        // The description is always sent empty and the suggested
                                        // content id is always "0".
                                        builder.add("", "Description");
                                        builder.add(demandType, "DemandType");
                                        builder.add(courseId, "SuggestedCourseId");
                                        builder.add("0", "SuggestedContentId");
                                        CommonParams requestParams = new CommonParams(builder);
                                        RestClient.getApiService().saveDemand(requestParams.toMap()).enqueue(new ForumSaveDemandResolver(ForumActivity2.this, self, requestParams.toString()));
                                    }
                                }
                            });
                            // A non-zero classId reveals an extra option that posts the question
                            // privately under category "141".
                            if (classId != 0) {
                                binding.tvNotLikely.setVisibility(View.VISIBLE);
                                ((LinearLayout) binding.ivCloseRecommend).setVisibility(View.VISIBLE);
                                binding.tvCommentSubmit.setVisibility(View.VISIBLE);
                                binding.tvCommentSubmit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View v) {
                                        postForumQuestion(question, "Private", "141");
                                    }
                                });
                            }
                            CommonParams.Builder builder = new CommonParams.Builder();
                            builder.add(userCache.getToken(), "token");
                            builder.add("YOUR_API_KEY", "apiKey");
                            CommonParams params = new CommonParams(builder);
                            // Loads the category groups that fill the list.
                            RestClient.getApiService().getChatGroupList(params.toMap()).enqueue(new ForumGroupListResolver(this, this, params.toString(), params));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    public final void postForumQuestion(String Post, String Tags, String ChatForumCategoryId) {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(Post, "Post");
        builder.add(Tags, "Tags");
        // forumType is always "1" for posts from this screen.
        builder.add("1", "forumType");
        builder.add(ChatForumCategoryId, "ChatForumCategoryId");
        CommonParams params = new CommonParams(builder);
        androidx.compose.ui.layout.x.g(params).saveForumPost(params.toMap()).enqueue(new SaveForumPostResolver(this, this, params.toString()));
    }

    /**
     * Lists category names for selection, with row ids equal to positions.
     */
    public static final class CategoryAdapter extends BaseAdapter {
        public final ArrayList<CategoryItem> categories;
        public final Activity context;

        public CategoryAdapter(Activity context, ArrayList<CategoryItem> categories) {
            super();

            this.context = context;
            this.categories = categories;
        }

        @Override
        public final int getCount() {
            // A null list counts as empty.
            if (categories == null) {
                return 0;
            }
            return categories.size();
        }

        @Override
        public final Object getItem(int position) {
            return this.categories.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            CategoryItem item = this.categories.get(position);
            View rowView = convertView;
            if (rowView == null) {
                // Rows are inflated only when no recycled view is given.
                rowView = LayoutInflater.from(this.context).inflate(R.layout.item_view_category_list, null);
            }
            TextView tvCategoryList = rowView.findViewById(R.id.tvOption);
            // The name is trimmed for display and must not be null.
            tvCategoryList.setText(item.getCategoryName().trim());
            return rowView;
        }
    }

    /** Picks the given group as if its row were tapped (a single group is opened directly). */
    public void openGroup(String question, String categoryId, String categoryName) {
        ListView list = (ListView) binding.rgRecommend;
        for (int i = 0; i < items.size(); i++) {
            if (categoryId != null && categoryId.equals(items.get(i).getCategoryId())) {
                list.performItemClick(null, i, 0L);
                return;
            }
        }
    }
}
