/*
 * Binds a forum question screen: row 0 holds the question, later rows hold its answers, and posts
 * whose type is 5 become an invite or a referral card. Question and answer bodies are HTML shown
 * in WebViews, with links limited by host and short taps opening the full content. Row listeners
 * upvote, reply, report, share, edit or start an answer, and most of them call the REST client or
 * start other activities. Shared preferences hold the per-install flags and counters that several
 * rows read, and the optional AnswerActionListener receives answer requests. The static helpers
 * take the adapter as an argument so that unshown listener and resolver classes can reuse them.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;

import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.valmerix.DrawableResources;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.ReplyActivity;
import com.valmerix.activity.CancelEditListener;
import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.QuestionItem;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.DateUtil;
import com.valmerix.util.ToastHelper;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.WebViewUtil;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;

public final class QuestionAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * CSS colours for the HTML bodies, built once from colour resources. Each is written as
     * #rrggbb without leading zeros, so it can be shorter than six digits.
     */
    public final String backgroundColorHex, textColorHex;
    /**
     * A single timestamp of the last ACTION_DOWN, shared by the touch listeners of every question
     * and answer WebView. A long-press test only works because down and up on one view arrive in
     * order.
     */
    public long lastTapTime;
    /**
     * itemCount is what getItemCount returns. It is taken from posts once in the constructor and
     * is not recomputed from the list later.
     */
    public int pendingPosition = 0, itemCount;
    public final String forumId;
    /**
     * Index 0 is treated as the question throughout: the asker id, the category name and the
     * shared question text are all read from posts.get(0).
     */
    public final ArrayList<QuestionItem> posts;
    public final UserCacheManager userCache;
    public final FirebaseAnalytics analytics;
    public final SharedPreferences prefs;
    /**
     * Set from outside the adapter and may stay null. onAnswerClicked checks for null before using
     * it.
     */
    public AnswerActionListener answerActionListener;
    public BottomSheetDialog bottomSheetDialog;

    /**
     * posts may be null here, and itemCount then becomes 0. Every bind method and helper calls
     * posts.size() or posts.get() directly, so they still expect a non-null list.
     */
    public QuestionAnswerAdapter(Activity activity, ArrayList<QuestionItem> posts, String forumId) {
        this.activity = activity;
        this.forumId = forumId;
        this.posts = posts;

        // Initialize dependencies directly
        this.userCache = new UserCacheManager(activity);
        this.analytics = FirebaseAnalytics.getInstance(activity);
        // With a null list the adapter reports zero rows, so RecyclerView never asks it to bind
        // one.
        this.itemCount = (this.posts == null) ? 0 : this.posts.size();
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        prefs.getInt("message_index_group_chat", 0);
        Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");
        Typeface.createFromAsset(activity.getAssets(), "fonts/lato_bold.ttf");
        // The mask keeps only the RGB bits and drops alpha. Integer.toHexString writes no leading
        // zeros, so 0x0000FF becomes "ff" and pure black becomes "0".
        int rgb = ContextCompat.getColor(activity, R.color.pure_black) & 0xFFFFFF;
        textColorHex = "#" + Integer.toHexString(rgb);
        int rgb1 = ContextCompat.getColor(activity, R.color.screen_bg_white) & 0xFFFFFF;
        backgroundColorHex = "#" + Integer.toHexString(rgb1);
    }

    /**
     * Implementers must supply only the three abstract methods. Each default method forwards to
     * one of them, so onAnswerPosted, for example, ends in onAnswerClick unless it is overridden.
     */
    public interface AnswerActionListener {
        void onQuestionDeleted();

        void onReload();

        void onAnswerClick(String answer);

        /**
         * onAnswerClicked calls this method with the question's content. Unless it is overridden,
         * that content reaches onAnswerClick.
         */
        default void onAnswerPosted(String message) {
            onAnswerClick(message);
        }

        default void onRetryRequested() {
            onReload();
        }

        default void onDismissRequested() {
            onQuestionDeleted();
        }
    }

    @Override
    public final int getItemCount() {
        // Returns the count fixed at construction, not posts.size(). Rows added to or removed from
        // posts afterwards are not counted unless itemCount is changed as well.
        return itemCount;
    }

    /**
     * Returns 1 for the question row, 2 for answer rows, and 3 or 5 for posts of type 5.
     * onCreateViewHolder maps these same codes to holder classes.
     */
    @Override
    public final int getItemViewType(int position) {
        // For a type-5 post, the parity of the stored "questionActivityCount" picks the card. A
        // count of 4 returns 3, the invite card, and a count of 7 returns 5, the referral card.
        // Because the count is read on every call, a row can change card type if the preference
        // changes between binds.
        if (posts.size() != 0)
            if (posts.get(position).getPostType() == 5) {
                int n = prefs.getInt("questionActivityCount", 0);
                if (n % 2 == 0) {
                    return 3;
                } else {
                    return 5;
                }
            }
        // A type-5 post at index 0 still becomes a card and not the question row, because the
        // check above runs first.
        if (position == 0)
            return 1;
        return 2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Any view type without its own case, including 2, inflates the answer layout.
        try {
            return switch (viewType) {
                case 1 ->
                        new QuestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_question, parent, false));
                case 3 ->
                        new InviteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_invite_and_earn, parent, false));
                case 5 ->
                        new ReferralViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_emoney_referral, parent, false));
                default ->
                        new AnswerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_answer, parent, false));
            };
        } catch (Exception e) {
            // If inflating or building a holder throws, the row falls back to a layout without a
            // WebView. Its okay card is wired here because that holder's constructor looks nothing
            // up.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_solution_no_webview, parent, false);
            NoWebViewSolutionViewHolder noWebViewHolder = new NoWebViewSolutionViewHolder(v);
            noWebViewHolder.okayCard = v.findViewById(R.id.cvOkay);
            return noWebViewHolder;
        }
    }

    /**
     * The item comes from getBindingAdapterPosition(), but the divider, last-row and share checks
     * use the position argument that the listeners capture. Each holder type configures its own
     * views, and some branches leave visibility untouched, so a recycled view keeps whatever the
     * previous bind set.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        QuestionItem item = posts.get(holder.getBindingAdapterPosition());
        if (holder instanceof QuestionViewHolder viewHolder) {

            // Users without unlimited access see a lock banner with the stored weekly free-view
            // count, which defaults to 0.
            if (!userCache.hasUnlimitedAccess()) {
                viewHolder.lockToastLayout.setVisibility(View.VISIBLE);
                int n = prefs.getInt("unlimited_access_count", 0);
                String viewsLeftText = n + "/5 free doubt views left this week";
                viewHolder.accessCountText.setText(viewsLeftText);
            } else
                viewHolder.lockToastLayout.setVisibility(View.GONE);
            // The question row is also the last row when it has no answers, and then its divider
            // is hidden.
            if (position == posts.size() - 1) {
                viewHolder.divider.setVisibility(View.GONE);
            } else {
                viewHolder.divider.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(item.getCategoryName())) {
                viewHolder.tagText.setText(item.getCategoryName());
                viewHolder.tagText.setVisibility(View.VISIBLE);
                viewHolder.bulletText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tagText.setVisibility(View.GONE);
                viewHolder.bulletText.setVisibility(View.GONE);
            }
            // A list of size 1 holds only the question, so the no-answer prompt is shown. Its
            // wording and button depend on who is viewing.
            if (posts.size() == 1) {
                viewHolder.noAnswerLayout.setVisibility(View.VISIBLE);
                // The asker gets a share prompt in place of an answer prompt. The user id is
                // turned into a String before the comparison because the item stores ids as
                // strings.
                if (!TextUtils.isEmpty(item.getUserId()) && String.valueOf(userCache.getUserId()).equals(item.getUserId())) {
                    viewHolder.answerStatementText.setText(R.string.share_question_with_friends);
                    viewHolder.answerButton.setText(R.string.share_question);
                    viewHolder.answerButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_share_white, 0);

                    viewHolder.answerButton.setOnClickListener(v -> {
                        // The "asner_this_question" flag makes onFirstAnswerAttempt run only the
                        // first time any answer or share button is used, because the flag is never
                        // reset here.
                        if (!prefs.getBoolean("asner_this_question", false)) {
                            prefs.edit().putBoolean("asner_this_question", true).apply();
                            CommonUtil.Companion.onFirstAnswerAttempt(activity);
                        }
                        // linkType tells the server which button created the share link: 27 here
                        // for the asker, 28 for ask-a-friend on an unanswered question, 29 for
                        // share-with-friend on the last answer, 26 for sharing an answer, and 25
                        // for the all-share row.
                        shareForumPost(this, false, 27);
                    });
                    viewHolder.peopleText.setVisibility(View.GONE);
                } else if (userCache.getUserProfile() != null && !TextUtils.isEmpty(userCache.getUserProfile().getName())) {
                    final UserProfile userProfile = userCache.getUserProfile();
                    String answerPrompt;
                    // A name that contains a space is cut to the text before the first space, and
                    // a single word is used whole.
                    if (userProfile.getName().split(" ").length > 1) {
                        answerPrompt = userProfile.getName().split(" ")[0] + ", can you answer this question?";
                    } else {
                        answerPrompt = userProfile.getName() + ", can you answer this question?";
                    }
                    viewHolder.answerStatementText.setText(answerPrompt);
                    viewHolder.peopleText.setVisibility(View.VISIBLE);
                    viewHolder.answerButton.setOnClickListener(v -> {
                        if (!prefs.getBoolean("asner_this_question", false)) {
                            prefs.edit().putBoolean("asner_this_question", true).apply();
                            CommonUtil.Companion.onFirstAnswerAttempt(activity);
                        }
                        onAnswerClicked(this);
                    });
                    viewHolder.askFriendCard.setVisibility(View.VISIBLE);
                    viewHolder.askFriendCard.setOnClickListener(v -> {
                        analytics.logEvent("QuesScr_Unanswered_ask_a_friend_btn", null);
                        shareForumPost(this, false, 28);
                    });
                } else {
                    viewHolder.answerStatementText.setText(R.string.can_you_answer_question);
                }
            } else {
                viewHolder.noAnswerLayout.setVisibility(View.GONE);
                viewHolder.askFriendCard.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getUserName())) {
                viewHolder.askedByText.setText(CommonUtil.Companion.formatUserName(activity, item.getUserName()));
            }
            // Uses the relative "time ago" text when DateUtil can produce one and falls back to a
            // formatted date otherwise. getTimeAgo is called twice for the same date.
            if (DateUtil.getTimeAgo(item.getDate()) != null) {
                viewHolder.questionDateText.setText(DateUtil.getTimeAgo(item.getDate()));
            } else {
                viewHolder.questionDateText.setText(DateUtil.formatDate(item.getDate()));
            }
            // Opens the payment screen with courseId "0" and the bundle id stored for the primary
            // category.
            viewHolder.lockToastLayout.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("courseId", "0");
                // The bundle id is stored as a String. A stored value that is not a decimal
                // integer makes parseInt throw when the banner is tapped.
                bundle.putInt("bundleId", Integer.parseInt(prefs.getString("bundleId_primary_cat", "0")));
                Intent intent = new Intent(activity, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            });
            if (!TextUtils.isEmpty(item.getContent())) {
                // Uploaded images are limited to the WebView width by swapping their class for an
                // inline max-width style, and every other <img> tag gets the same style.
                String query = item.getContent().replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"");
                query = query.replace("<img ", "<img style=\"max-width: 100%\" ");
                query = query.replaceAll("\"", "\"");
                viewHolder.questionText.setVisibility(View.GONE);
                viewHolder.questionWebView.setVisibility(View.VISIBLE);
                // The WebView is cleared first so that a recycled view does not keep showing the
                // previous question while the new HTML loads.
                viewHolder.questionWebView.loadUrl("about:blank");

                // Wraps the question in bold inside a page that links solution.css and sets the
                // text and background colours. The base URL below resolves solution.css from the
                // app's assets folder.
                String loadDataWithBaseURL =
                        "<link rel='stylesheet' type='text/css' href='solution.css' /><style> body {color: " +
                                textColorHex +
                                "; background-color: " +
                                backgroundColorHex +
                                ";}</style> <body style='margin: 0; padding: 0'><b>" +
                                query +
                                "</b></body>";

                // Pure black is masked down to "0", which leaves "#0;" in the CSS. This replace
                // turns it into "#000;" so the body colour is still valid.
                loadDataWithBaseURL = loadDataWithBaseURL.replace("#0;", "#000;");
                loadDataWithBaseURL = loadDataWithBaseURL.replace("#0;", "#000;");

                viewHolder.questionWebView.loadDataWithBaseURL("file:///android_asset/", loadDataWithBaseURL, "text/html; charset=utf-8", "UTF-8", "");
                // Content with links gets a WebViewClient that limits navigation by host. Content
                // without links gets a touch listener that treats a short tap as a request to open
                // the full content.
                if (item.getContent().contains("href")) {
                    viewHolder.questionWebView.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                            // Links under the first domain, or any subdomain of it, go to the
                            // app's deep-link handler, and returning true keeps the WebView from
                            // loading them.
                            Uri uri = request.getUrl();
                            if (hasHost(uri, "learnapp.example")) {
                                CommonUtil.Companion.openDeepLink(uri, activity, "Question Screen");
                                return true;
                            } else {
                                // Returning false lets the WebView load the URL itself, and that
                                // happens only for the second domain. Any other host returns true,
                                // so the WebView does not navigate and nothing else opens.
                                return !hasHost(uri, "learnapp-links.example");
                            }
                        }

                        // Older WebView versions call this String overload, which is deprecated
                        // from API 24, so both overloads apply the same host rules.
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            Uri uri = Uri.parse(url);
                            if (hasHost(uri, "learnapp.example")) {
                                CommonUtil.Companion.openDeepLink(uri, activity, "Question Screen");
                                return true;
                            } else {
                                return !hasHost(uri, "learnapp-links.example");
                            }
                        }
                    });
                } else {
                    // Measures how long the finger stayed down by pairing ACTION_DOWN and
                    // ACTION_UP through the shared lastTapTime field.
                    viewHolder.questionWebView.setOnTouchListener((v, event) -> {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            lastTapTime = System.currentTimeMillis(); // Record the time of the tap down event
                        } else if (event.getAction() == MotionEvent.ACTION_UP) {
                            long pressTime = System.currentTimeMillis() - lastTapTime;
                            // Only a short tap opens the content
                            if (pressTime <= ViewConfiguration.getTapTimeout() + 50) {
                                try {
                                    if (item.getContent().contains("href")) {
                                        String attr = item.getContent().substring(item.getContent().indexOf("href=\""), item.getContent().indexOf("\"", item.getContent().indexOf("href=\"") + 6));
                                        CommonUtil.Companion.openDeepLink(Uri.parse(attr), activity, "Questions");
                                    } else {
                                        CommonUtil.Companion.showFullContent(activity, item.getContent());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Consuming every event means the WebView itself never gets the touches,
                        // so its content does not scroll or react to them.
                        return true; // Return true to indicate that the event has been fully handled
                    });
                }
            }
            viewHolder.askedByText.setOnClickListener(v -> {
                String userId = item.getUserId();
                CourseNavigator.openUserProfile(activity, userId);
            });
            // The analytics event names whether the question has any answers yet, based on the
            // size of the list.
            viewHolder.reportLayout.setOnClickListener(v -> {
                if (posts.size() == 1) {
                    analytics.logEvent("QuesScr_Unanswered_report_ques", null);
                } else {
                    analytics.logEvent("QuesScr_Answered_report_ques", null);
                }
                // The first report shows a demo and later reports open the dialog directly. The
                // "demo_report" flag lives in the "show_demo" preferences file, not in the default
                // preferences.
                if (!activity.getSharedPreferences("show_demo", 0).getBoolean("demo_report", false)) {
                    CommonUtil.Companion.showReportDemo(activity, item.getPostId(), true);
                } else {
                    CommonUtil.Companion.showReportDialog(activity, item.getPostId(), true);
                }
            });
        } else if (holder instanceof AnswerViewHolder viewHolder) {
            // The last answer row has no divider under it.
            if (position != posts.size() - 1) {
                viewHolder.divider.setVisibility(View.VISIBLE);
            } else {
                viewHolder.divider.setVisibility(View.GONE);
            }
            // An AI answer hides the more menu only when the viewer is the asker, found by
            // comparing posts.get(0)'s user id with the cached id.
            if (item.isAiAnswer() && posts.get(0).getUserId().equals(String.valueOf(userCache.getUserId()))) {
                viewHolder.moreButton.setVisibility(View.GONE);
            } else {
                viewHolder.moreButton.setVisibility(View.VISIBLE);
            }
            String userName = CommonUtil.Companion.formatUserName(activity, item.getUserName());
            if (!TextUtils.isEmpty(userName)) {
                if (item.isAiAnswer() && posts.get(0).getUserId().equals(String.valueOf(userCache.getUserId()))) {
                    userName = "LearnApp AI";
                }
                viewHolder.answeredByText.setText(userName);
                // Verified answers get a badge. When the shown name is longer than 15 characters
                // the shorter label is used, presumably so both fit on one line.
                if (item.isanswervarified) {
                    viewHolder.verifiedText.setVisibility(View.VISIBLE);
                    if (userName.length() > 15)
                        viewHolder.verifiedText.setText(R.string.verified);
                    else
                        viewHolder.verifiedText.setText(R.string.answer_verified);
                } else viewHolder.verifiedText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getUserImage())) {
                if (item.isAiAnswer() && posts.get(0).getUserId().equals(String.valueOf(userCache.getUserId())))
                    viewHolder.userImageView.setImageResource(R.drawable.ic_robot);
                else {
                    // The avatar URL is moved to https, and spaces are replaced with '+' before
                    // Picasso loads it. fit() scales it to the ImageView's size.
                    String image = item.getUserImage().replace("http:", "https:");
                    RequestCreator request = Picasso.get().load(image.replace(" ", "+"));
                    request.noFade();
                    request.fit();
                    request.placeholder(DrawableResources.user_icon_placeholder);
                    request.into(viewHolder.userImageView, null);
                }
            }
            // Only the last row carries the ask-friend card, the answer button and the ask-AI
            // card, so these prompts appear once, below all answers.
            if (position == posts.size() - 1) {
                // The ask-friend card is hidden here, although its text and click listener are
                // still set.
                viewHolder.askFriendCard.setVisibility(View.GONE);
                Spanned spanned = CommonUtil.Companion.fromHtml("Share with a friend preparing for " + posts.get(0).getCategoryName());
                viewHolder.askFriendText.setText(spanned);
                viewHolder.askFriendCard.setOnClickListener(v -> {
                    analytics.logEvent("QuesScr_Answered_share_with_frnd_txt", null);
                    shareForumPost(this, false, 29);
                });
                // With at most 10 posts, meaning the question plus up to nine answers, the answer
                // button is shown and the AI card hidden. Larger lists keep whatever visibility
                // the layout or an earlier bind gave them.
                if (posts.size() <= 10) {
                    viewHolder.answerButtonCard.setVisibility(View.VISIBLE);
                    viewHolder.askAiCard.setVisibility(View.GONE);
                }
                // Sharing the first-attempt flag with the question row means only one of these
                // buttons ever triggers onFirstAnswerAttempt.
                viewHolder.answerButtonCard.setOnClickListener(v -> {
                    if (!prefs.getBoolean("asner_this_question", false)) {
                        prefs.edit().putBoolean("asner_this_question", true).apply();
                        CommonUtil.Companion.onFirstAnswerAttempt(activity);
                    }
                    analytics.logEvent("QuesScr_Answered_answer_btn", null);
                    onAnswerClicked(this);
                });
                viewHolder.askAiCard.setOnClickListener(new QuestionAskAiClickListener(this));
            } else {
                viewHolder.askFriendCard.setVisibility(View.GONE);
                viewHolder.answerButtonCard.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getContent())) {

                if (!TextUtils.isEmpty(item.getContent())) {

                    // Answers get the same image width limits as the question, and a fixed width:
                    // calc(100% - 55px) rule is also removed from the HTML.
                    String htmlContent = item.getContent().replace("class=\"uploadedImage\"", "style=\"max-width: 100%\""); // Image Setting
                    htmlContent = htmlContent.replace("<img src", "<img style=\"max-width: 100%\" src");
                    htmlContent = htmlContent.replaceAll("\"", "\"");
                    if (htmlContent.contains("calc")) {
                        htmlContent = htmlContent.replace("width: calc(100% - 55px);", "");
                    }
                    // Cleared before loading so that a recycled row does not briefly show the
                    // previous answer.
                    viewHolder.answerWebView.loadUrl("about:blank");
                    String loadDataWithBaseURL =
                            "<link rel='stylesheet' type='text/css' href='solution.css' /><style> body {color: " +
                                    textColorHex +
                                    "; background-color: " +
                                    backgroundColorHex +
                                    ";}</style> <body style='margin: 0; padding: 0'>" +
                                    htmlContent +
                                    "</body>";

                    loadDataWithBaseURL = loadDataWithBaseURL.replace("#0;", "#000;");

                    // The answer uses the same asset base URL and colour wrapper as the question
                    // but without the bold tag, and only the "#0;" colour fix is applied.
                    viewHolder.answerWebView.loadDataWithBaseURL("file:///android_asset/", loadDataWithBaseURL, "text/html; charset=utf-8", "UTF-8", "");
                    viewHolder.answerWebView.setVisibility(View.VISIBLE);
                    viewHolder.answerText.setVisibility(View.GONE);
                    // The same split as the question row: content with links gets host-limited
                    // navigation, and content without links gets the short-tap listener.
                    if (item.getContent().contains("href")) {
                        viewHolder.answerWebView.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                Uri uri = request.getUrl();
                                if (hasHost(uri, "learnapp.example")) {
                                    CommonUtil.Companion.openDeepLink(uri, activity, "Question Screen");
                                    return true;
                                } else {
                                    return !hasHost(uri, "learnapp-links.example");
                                }
                            }

                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                Uri uri = Uri.parse(url);
                                if (hasHost(uri, "learnapp.example")) {
                                    CommonUtil.Companion.openDeepLink(uri, activity, "Question Screen");
                                    return true;
                                } else {
                                    return !hasHost(uri, "learnapp-links.example");
                                }
                            }
                        });
                    } else {
                        // Shares lastTapTime with the question listener. Each down event
                        // overwrites it, so a press's length is measured from the most recent down
                        // on any of these WebViews.
                        viewHolder.answerWebView.setOnTouchListener((v, event) -> {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                lastTapTime = System.currentTimeMillis(); // Record the time of the tap down event
                            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                                long pressTime = System.currentTimeMillis() - lastTapTime;
                                // Only a short tap opens the content
                                if (pressTime <= ViewConfiguration.getTapTimeout() + 50) {
                                    try {
                                        if (item.getContent().contains("href")) {
                                            String attr = item.getContent().substring(item.getContent().indexOf("href=\""), item.getContent().indexOf("\"", item.getContent().indexOf("href=\"") + 6));
                                            CommonUtil.Companion.openDeepLink(Uri.parse(attr), activity, "Questions");
                                        } else {
                                            CommonUtil.Companion.showFullContent(activity, item.getContent());
                                        }
                                    } catch (Exception e) {
                                        // ignored
                                    }
                                }
                            }
                            // Consuming the events stops the answer WebView from scrolling or
                            // handling taps on its own.
                            return true; // Return true to indicate that the event has been fully handled
                        });
                    }
                } else {
                    String text = item.getContent().replaceAll("</*div.*?>", ""); // Remove <div></div> tags
                    text = CommonUtil.Companion.fromHtml(text).toString();
                    text = text.replaceAll("\n\n", "\n");
                    viewHolder.answerText.setText(text);
                    viewHolder.answerText.setMovementMethod(LinkMovementMethod.getInstance());
                    viewHolder.answerText.setVisibility(View.VISIBLE);
                    viewHolder.answerWebView.setVisibility(View.GONE);
                }
            }
            // Counts are strings from the server. An empty string or "0" shows the bare upvote
            // label, "1" shows "1 Upvote " and larger counts use the plural.
            if (!TextUtils.isEmpty(item.getUpvoteCount()) && !item.getUpvoteCount().equals("0")) {
                // A count that is not a decimal integer makes parseInt throw during binding.
                if (Integer.parseInt(item.getUpvoteCount()) > 1) {
                    viewHolder.upvoteText.setText(item.getUpvoteCount() + " upvotes ");
                } else {
                    viewHolder.upvoteText.setText(item.getUpvoteCount() + " Upvote ");
                }
            } else {
                viewHolder.upvoteText.setText(R.string.upvote);
            }
            // Users cannot upvote their own answer: the row is made non-clickable and shows the
            // plain icon. The ids are compared ignoring case.
            if (!TextUtils.isEmpty(item.getUserId())
                    && item.getUserId().equalsIgnoreCase(String.valueOf(userCache.getUserId()))) {
                viewHolder.upvoteLayout.setClickable(false);
                viewHolder.upvoteLayout.setFocusable(false);
                viewHolder.upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote, 0, 0, 0);
            } else if (item.isUpvoted()) {
                viewHolder.upvoteLayout.setClickable(true);
                viewHolder.upvoteLayout.setFocusable(true);
                viewHolder.upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_selected, 0, 0, 0);
                // Tapping an upvoted answer removes the vote. A stored count of 3 becomes 2 and
                // shows "(2)", and a count of 1 becomes 0 and returns to the plain label and icon.
                viewHolder.upvoteLayout.setOnClickListener(
                        v -> {
                            if (!TextUtils.isEmpty(item.getUpvoteCount())) {
                                if (Integer.parseInt(item.getUpvoteCount()) > 0) {
                                    int count = Integer.parseInt(item.getUpvoteCount());
                                    count--;
                                    item.setUpvoteCount(String.valueOf(count));
                                    if (count != 0) {
                                        viewHolder.upvoteText.setText(activity.getString(R.string.upvotes) + " (" + count + ")");
                                        viewHolder.upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_selected, 0, 0, 0);
                                    } else {
                                        viewHolder.upvoteText.setText(activity.getString(R.string.upvote));
                                        viewHolder.upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote, 0, 0, 0);
                                    }
                                }
                            }
                            // The local state is flipped before the server call, so the row shows
                            // the new state without waiting for removeUpvote.
                            item.setUpvoted(false);
                            // Passing the item as a payload still ends in the two-argument
                            // onBindViewHolder, because the payload overload is not overridden.
                            // That rebind replaces the "(n)" text set above with the "n upvotes"
                            // format.
                            notifyItemChanged(position, item);
                            CommonUtil.Companion.removeUpvote(activity, item.getPostId());
                            Intent intent = new Intent("upvote_updated");
                            // Both upvote paths broadcast "upvote_updated" locally so other
                            // components in the app can refresh their counts.
                            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                        });
            } else {
                viewHolder.upvoteLayout.setClickable(true);
                viewHolder.upvoteLayout.setFocusable(true);
                viewHolder.upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote, 0, 0, 0);
                // Only verified users can upvote. Others get the verify prompt, but the broadcast
                // below is still sent.
                viewHolder.upvoteLayout.setOnClickListener(v -> {
                    final UserProfile userProfile = userCache.getUserProfile();
                    if (null != userProfile && userProfile.isVerified()) {
                        // The Handler is created on the click's thread, which is the main thread,
                        // so UpvoteDelayRunnable runs there after 300 ms.
                        Handler handler = new Handler();
                        handler.postDelayed(new UpvoteDelayRunnable(), 300);
                        analytics.logEvent("Question_Screen_Upvote_Click", null);
                        // A missing or zero count becomes "1", and a positive count goes up by
                        // one, so "4" becomes "5" with the label "(5)".
                        if (!TextUtils.isEmpty(item.getUpvoteCount())) {
                            if (Integer.parseInt(item.getUpvoteCount()) > 0) {
                                int count = Integer.parseInt(item.getUpvoteCount());
                                count++;
                                item.setUpvoteCount(String.valueOf(count));
                                viewHolder.upvoteText.setText(activity.getString(R.string.upvotes) + " (" + count + ")");
                            } else {
                                item.setUpvoteCount("1");
                                viewHolder.upvoteText.setText(activity.getString(R.string.upvotes) + " " + "(1)");
                            }
                        } else {
                            item.setUpvoteCount("1");
                            viewHolder.upvoteText.setText(activity.getString(R.string.upvotes) + " " + "(1)");
                        }
                        viewHolder.upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_selected, 0, 0, 0);
                        item.setUpvoted(true);
                        // As in the removal path, this rebind rewrites the count label in the "n
                        // upvotes" format.
                        notifyItemChanged(position, item);
                        CommonUtil.Companion.upvotePost(activity, item.getPostId());
                    } else {
                        ToastHelper.showVerifyPrompt(activity, "");
                    }
                    Intent intent = new Intent("upvote_updated");
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                });
            }
            // Requests a share link for the whole forum post with linkType 25 and shows a loading
            // dialog until the response or the error arrives.
            viewHolder.allShareLayout.setOnClickListener(
                    v -> {
                        CommonUtil.Companion.trackEvent(activity, "Question Screen Upvote Share");

                        ProgressDialogHelper.showLoading(activity, "Sharing this answer...");

                        CommonParams.Builder builder = new CommonParams.Builder();
                        builder.add(userCache.getToken(), "token");
                        builder.add("YOUR_API_KEY", "apiKey");
                        builder.add(forumId, "Id");
                        builder.add(7, "type");
                        builder.add(userCache.getUserId(), "userId");
                        builder.add(prefs.getString("catId", "0"), "catId");
                        builder.add(prefs.getString("catName", "0"), "catName");
                        builder.add(25, "linkType");

                        CommonParams commonParams = new CommonParams(builder);

                        RestClient.getApiService().createWebUrl(commonParams.getMap())
                                .enqueue(
                                        new ResponseResolver<>(
                                                activity,
                                                false,
                                                true,
                                                "CreateWebUrl",
                                                commonParams.toString()) {
                                            @Override
                                            public void success(ApiResponse apiResponse) {
                                                ProgressDialogHelper.dismissLoading();
                                                // An empty URL in a successful response closes the
                                                // loader and opens no share sheet.
                                                if (!TextUtils.isEmpty(apiResponse.getUrl())) {
                                                    Intent sendIntent = new Intent();
                                                    sendIntent.setAction(Intent.ACTION_SEND);
                                                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out this question: " + apiResponse.getUrl());
                                                    sendIntent.setType("text/plain");
                                                    activity.startActivity(Intent.createChooser(sendIntent, "Share using"));

                                                }
                                            }

                                            @Override
                                            public void onError(APIError error) {
                                                ProgressDialogHelper.dismissLoading();
                                            }
                                        });
                    });
            // Prefers the server's reply count. When it is missing or "0", the size of the
            // embedded reply list is used, and when both are empty the text is left as the
            // previous bind set it.
            if (!TextUtils.isEmpty(item.getReplyCount()) && !item.getReplyCount().equalsIgnoreCase("0")) {
                String text = "   " + item.getReplyCount() + " ";
                viewHolder.replyText.setText(text);
            } else {
                if (item.getReplies() != null && item.getReplies().size() != 0) {
                    String text = "   " + item.getReplies().size() + " ";
                    viewHolder.replyText.setText(text);
                }
            }
            if (DateUtil.getTimeAgo(item.getDate()) != null) {
                viewHolder.answerDateText.setText(DateUtil.getTimeAgo(item.getDate()));
            } else {
                viewHolder.answerDateText.setText(DateUtil.formatDate(item.getDate()));
            }
            // Tapping the author opens their profile, except for an AI answer viewed by the asker,
            // which has no profile to open.
            viewHolder.userActionLayout.setOnClickListener(v -> {
                if (!(item.isAiAnswer() && posts.get(0).getUserId().equals(String.valueOf(userCache.getUserId())))) {
                    String userId = item.getUserId();
                    CourseNavigator.openUserProfile(activity, userId);
                }
            });
            viewHolder.userImageView.setOnClickListener(new AnswerCommentClickListener(holder));
            viewHolder.replyLayout.setOnClickListener(
                    v -> {
                        analytics.logEvent("QuesScr_Answered_answer_reply", null);
                        Bundle bundle = new Bundle();
                        bundle.putString("forum_id", item.getPostId());
                        // ReplyActivity receives the answer as Gson JSON along with the question's
                        // content and a flag asking it to open the keyboard.
                        bundle.putString("answer_post", new Gson().toJson(item));
                        bundle.putString("question", posts.get(0).getContent());
                        bundle.putBoolean("show_keyboard", true);
                        Intent intent = new Intent(activity, ReplyActivity.class);

                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    });
            viewHolder.moreButton.setOnClickListener(new AnswerReplyClickListener(this, item, position));
            viewHolder.shareLayout.setOnClickListener(v -> {
                shareForumPost(this, true, 26);
            });
        } else if (holder instanceof ReferralViewHolder viewHolder) {
            // The share code comes from preferences and is empty until shareReferral has fetched
            // and stored one.
            String s = "or Share Code: " + prefs.getString("user_coupon_code", "");
            viewHolder.shareCodeText.setText(s);
            viewHolder.titleText.setText("Invite Friends & Learn Together");
            viewHolder.statementText.setText("Start a competition, discuss &\nearn LearnApp money together!");
            viewHolder.referImage.setVisibility(View.VISIBLE);
            viewHolder.referText.setText("Invite Now");
            // Invite Now goes through shareReferral, which fetches a coupon code first when none
            // is stored.
            viewHolder.referText.setOnClickListener(v -> shareReferral());

            viewHolder.referImage.setImageResource(R.drawable.ic_three_men); // Set the new image for invite

            prefs.getString("catName", "0");
            prefs.getString("catId", "0");

            if (userCache.getUserProfile() != null) {
                String name = userCache.getUserProfile().getName();
            }
        } else if (holder instanceof NoWebViewSolutionViewHolder viewHolder) {
            // Sends the user to the store page for the system WebView. If no activity can handle
            // that intent, a generic error toast is shown.
            viewHolder.okayCard.setOnClickListener(v -> {
                try {
                    Intent browserIntent = new Intent(
                            Intent.ACTION_VIEW);
                    PackageManager pm = activity.getPackageManager();
                    browserIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview"));
                    if (browserIntent.resolveActivity(pm) != null) {
                        activity.startActivity(browserIntent);
                    } else {
                        Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();

                    }
                } catch (Exception e) {
                    // If starting the store intent throws, the whole activity is closed.
                    e.printStackTrace();
                    activity.finish();
                }
            });
        } else if (holder instanceof InviteViewHolder viewHolder) {
            // The invite text names the stored category, or nothing when no category is stored.
            String s = "Invite Friends preparing\nfor " + prefs.getString("catName", "");
            viewHolder.likeText.setText(s);
            viewHolder.copyCodeView.setOnClickListener(v -> {
                String refersString = "Hey, I am using the LearnApp app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id=com.example.learnapp&referrer=";
                // The copied message ends in the stored coupon code, which may still be empty.
                // "Copied" is shown even when no clipboard service was found.
                String msg = refersString + (prefs != null ? prefs.getString("user_coupon_code", "") : "");
                ClipData clipData = ClipData.newPlainText("label", msg);
                ClipboardManager iclipboardManager = ContextCompat.getSystemService(activity, ClipboardManager.class);
                if (iclipboardManager != null) {
                    iclipboardManager.setPrimaryClip(clipData);
                }
                Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show();
            });
            viewHolder.shareCodeView.setOnClickListener(v -> {
                FirebaseAnalytics.getInstance(activity);
                shareReferral();
            });
            viewHolder.mainCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets the WebViews of recycled question and answer rows so that old pages and their cached
     * data are not carried into the next bind.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof QuestionViewHolder viewHolder) {
            if (viewHolder.questionWebView != null) {
                WebViewUtil.onRecycle();
                // Loading an empty page with caching off drops the current document before the
                // clear calls below run.
                viewHolder.questionWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                viewHolder.questionWebView.loadDataWithBaseURL("", "", "text/html; charset=utf-8", "UTF-8", "");
                // clearCache(true) also deletes disk files, and because the WebView cache belongs
                // to the whole app, every WebView in it loses its cache.
                viewHolder.questionWebView.clearCache(true);
                viewHolder.questionWebView.clearFormData();
                viewHolder.questionWebView.clearHistory();
                viewHolder.questionWebView.clearMatches();
                viewHolder.questionWebView.clearSslPreferences();
            }
        } else if (holder instanceof AnswerViewHolder viewHolder) {
            if (viewHolder.answerWebView != null) {
                WebViewUtil.onRecycle();
                viewHolder.answerWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                viewHolder.answerWebView.loadDataWithBaseURL("", "", "text/html; charset=utf-8", "UTF-8", "");
                viewHolder.answerWebView.clearCache(true);
                viewHolder.answerWebView.clearFormData();
                viewHolder.answerWebView.clearHistory();
                viewHolder.answerWebView.clearMatches();
                viewHolder.answerWebView.clearSslPreferences();
            }
        }
    }

    /**
     * Shows a loading dialog matching the kind of share, requests a web URL for the forum post,
     * and hands the response to ShareLinkResolver together with the question's plain text and the
     * link type.
     */
    public static void shareForumPost(QuestionAnswerAdapter adapter, boolean isAnswerShare, int linkType) {
        Activity activity = adapter.activity;
        if (isAnswerShare) {
            ProgressDialogHelper.showLoading(activity, "Sharing this answer...");
        } else {
            ProgressDialogHelper.showLoading(activity, "Sharing this question...");
        }

        String queString = "";
        // Any non-empty list has the question at index 0, and its HTML is reduced to plain text
        // for the share message. An empty list sends an empty string.
        if (adapter.posts.size() >= 1) {
            queString = CommonUtil.Companion.htmlToPlainText(adapter.posts.get(0).getContent());
        }

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(adapter.userCache.getToken(), "token");
        builder.add(adapter.forumId, "Id");
        builder.add(7, "type");
        builder.add(adapter.userCache.getUserId(), "userId");
        builder.add(adapter.prefs.getString("catId", "0"), "catId");
        builder.add(adapter.prefs.getString("catName", "0"), "catName");
        // The link type identifies which button asked for the link, one of 25 to 29 as set by the
        // callers above.
        builder.add(linkType, "linkType");
        CommonParams commonParams = new CommonParams(builder);

        Call<ApiResponse> call = RestClient.getApiService().createWebUrl(commonParams.getMap());
        call.enqueue(new ShareLinkResolver(adapter, activity, commonParams.toString(), queString, isAnswerShare, linkType));
    }

    /**
     * Shares an invite message with the stored coupon code. When no code is stored, it requests
     * one from the server and leaves the share to QuestionAnswerCouponShareResolver.
     */
    public final void shareReferral() {
        if (TextUtils.isEmpty(prefs.getString("user_coupon_code", ""))) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(userCache.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            CommonParams commonParams = new CommonParams(builder);
            RestClient.getApiService().getUserSpecificCouponCode(commonParams.getMap())
                    .enqueue(new QuestionAnswerCouponShareResolver(this, activity));
        } else {
            if (!TextUtils.isEmpty(prefs.getString("user_coupon_code", ""))) {
                // The store link is built from the running app's package name, so it points to
                // whichever package is installed.
                String refersString = "Hey, I am using the LearnApp app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "&referrer=";
                String msg = refersString + prefs.getString("user_coupon_code", "");
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, msg);
                activity.startActivity(Intent.createChooser(shareIntent, "Share using"));
            } else {
                Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private static boolean hasHost(Uri uri, String domain) {
        String host = uri == null ? null : uri.getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        // The leading dot in the suffix test stops a host that merely ends in the same letters
        // from matching.
        return host.equals(domain) || host.endsWith("." + domain);
    }

    /**
     * Holds the views of one answer row. The fields are looked up once so each bind reuses them,
     * and lookups kept only in locals are not used after the constructor.
     */
    public static final class AnswerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView moreButton, userImageView;
        public final TextView replyText, upvoteText, answeredByText, verifiedText, answerDateText, answerText, askFriendText;
        public final LinearLayout replyLayout, upvoteLayout, shareLayout, allShareLayout, userActionLayout;
        public final View divider;
        public final WebView answerWebView;
        public final CardView askFriendCard, askAiCard, answerButtonCard;

        public AnswerViewHolder(View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.view2);
            moreButton = itemView.findViewById(R.id.ivMore);
            userImageView = itemView.findViewById(R.id.ivUserImage);
            TextView verifiedIconTextView = itemView.findViewById(R.id.tvTag);
            TextView bulletTextView = itemView.findViewById(R.id.tvBullet);
            TextView answerStatementTextView = itemView.findViewById(R.id.tvAnswerStatement);
            answeredByText = itemView.findViewById(R.id.tvAnsweredBy);
            verifiedText = itemView.findViewById(R.id.tvVerified);
            answerDateText = itemView.findViewById(R.id.tvAnswerDate);
            replyText = itemView.findViewById(R.id.tvReply);
            upvoteText = itemView.findViewById(R.id.tvUpvote);
            answerText = itemView.findViewById(R.id.tvAnswer);
            TextView peopleTextView = itemView.findViewById(R.id.tvPeople);
            askFriendText = itemView.findViewById(R.id.tvAskFriend);
            replyLayout = itemView.findViewById(R.id.llReply);
            upvoteLayout = itemView.findViewById(R.id.llUpvote);
            LinearLayout noAnswerLayout = itemView.findViewById(R.id.llNoAnswer);
            userActionLayout = itemView.findViewById(R.id.llUserAction);
            LinearLayout answerLayout = itemView.findViewById(R.id.llAnswer);
            shareLayout = itemView.findViewById(R.id.llShare);
            allShareLayout = itemView.findViewById(R.id.llAllShare);
            answerWebView = itemView.findViewById(R.id.wvAnswer);
            WebView questionWebView = itemView.findViewById(R.id.wvQuestion);
            askFriendCard = itemView.findViewById(R.id.cvAskFriend);
            answerButtonCard = itemView.findViewById(R.id.cvAnswerButton);
            askAiCard = itemView.findViewById(R.id.cvAskAi);
        }
    }

    /**
     * Holds the views of the question row, including the lock banner and the no-answer prompt that
     * onBindViewHolder toggles.
     */
    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final ImageView userImage, questionImage;
        public final TextView questionText, askedByText, questionDateText, tagText, bulletText, answerStatementText, answerButton, peopleText;
        public final LinearLayout noAnswerLayout, reportLayout;
        public final WebView questionWebView;
        public final CardView askFriendCard;
        public final View divider;
        public final RelativeLayout lockToastLayout;
        public final TextView accessCountText;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.ivUserImage);
            questionImage = itemView.findViewById(R.id.ivImage);
            questionText = itemView.findViewById(R.id.tvQuestion);
            askedByText = itemView.findViewById(R.id.tvAskedBy);
            questionDateText = itemView.findViewById(R.id.tvQuestionDate);
            tagText = itemView.findViewById(R.id.tvTag);
            bulletText = itemView.findViewById(R.id.tvBullet);
            answerStatementText = itemView.findViewById(R.id.tvAnswerStatement);
            answerButton = itemView.findViewById(R.id.tvAnswerButton);
            peopleText = itemView.findViewById(R.id.tvPeople);
            noAnswerLayout = itemView.findViewById(R.id.llNoAnswer);
            LinearLayout userActionLayout = itemView.findViewById(R.id.llUserAction);
            LinearLayout answerLayout = itemView.findViewById(R.id.llAnswer);
            reportLayout = itemView.findViewById(R.id.llReport);
            LinearLayout questionLayout = itemView.findViewById(R.id.llQuestionLayout);
            questionWebView = itemView.findViewById(R.id.wvQuestion);
            askFriendCard = itemView.findViewById(R.id.cvAskFriend);
            divider = itemView.findViewById(R.id.view1);
            lockToastLayout = itemView.findViewById(R.id.rlLockToast);
            accessCountText = itemView.findViewById(R.id.tvAccessCount);
            TextView tvUnlockAccess = itemView.findViewById(R.id.tvUnlockAccess);
        }
    }

    /**
     * Holds the invite card's text views, which act as the copy and share buttons, and the card
     * that onBindViewHolder makes visible.
     */
    public static final class InviteViewHolder extends RecyclerView.ViewHolder {
        public final TextView likeText, copyCodeView, shareCodeView;
        public final CardView mainCard;

        public InviteViewHolder(View itemView) {
            super(itemView);
            likeText = itemView.findViewById(R.id.tvLikeToUSe);
            copyCodeView = itemView.findViewById(R.id.tvCopyCode);
            shareCodeView = itemView.findViewById(R.id.tvShareCode);
            mainCard = itemView.findViewById(R.id.clMainView);
        }
    }

    public static final class NoWebViewSolutionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Not final and not set by the constructor. onCreateViewHolder assigns it right after
         * creating the holder, and the bind code expects it to be there.
         */
        public CardView okayCard;

        public NoWebViewSolutionViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the referral card's views. onBindViewHolder fills them with fixed text, the image and
     * the stored share code.
     */
    public static final class ReferralViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText, statementText, referText;
        public final ImageView referImage;
        public final TextView shareCodeText;

        public ReferralViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tvAlertTitle);
            statementText = itemView.findViewById(R.id.tvStatement);
            referText = itemView.findViewById(R.id.tvRefer);
            referImage = itemView.findViewById(R.id.ivRefer);
            shareCodeText = itemView.findViewById(R.id.tvShareCode);
        }
    }

    /**
     * Sends only the post id to editForumDetails. EditPostCallback receives the adapter and the
     * item to act on the response.
     */
    public static void editPost(QuestionAnswerAdapter adapter, QuestionItem item) {

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(adapter.userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(item.getPostId(), "PostId");
        CommonParams commonParams = new CommonParams(builder);
        Call<ApiResponse> call = RestClient.getApiService().editForumDetails(commonParams.getMap());
        call.enqueue(new EditPostCallback(adapter, adapter.activity, commonParams.toString(), item));
    }

    /**
     * Opens a dialog with the post's text, HTML converted to styled text, for editing. The
     * positive button hands the adapter, the input and the item to ForumCommentSubmitListener.
     */
    public static void showEditDialog(QuestionAnswerAdapter adapter, QuestionItem item) {
        Activity activity = adapter.activity;
        LayoutInflater li = LayoutInflater.from(activity);
        View dialogBox = li.inflate(R.layout.dialog_answer, null);
        EditText userInput = dialogBox.findViewById(R.id.etUserInput);
        userInput.setText(CommonUtil.Companion.fromHtml(item.getContent()));

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle("Edit your post");
        alertDialogBuilder.setView(dialogBox);
        alertDialogBuilder.setPositiveButton(R.string.okay, new ForumCommentSubmitListener(adapter, userInput, item));
        alertDialogBuilder.setNegativeButton(R.string.cancel, new CancelEditListener());
        // Not cancelable, so a back press or an outside touch cannot close the dialog. Only the
        // two buttons do.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.create().show();
    }

    /**
     * Starts an answer to the question. If the user already answered, it asks whether to edit that
     * answer; otherwise it notifies the listener for verified users and shows the verify prompt
     * for everyone else.
     */
    public static void onAnswerClicked(QuestionAnswerAdapter adapter) {
        QuestionItem prevPost = new QuestionItem();
        boolean isPrevious = false;
        // The first post of type 3 by the current user counts as their earlier answer. This
        // compares each post's user id, so every post in the list is expected to carry one.
        for (QuestionItem post : adapter.posts) {
            if (post.getPostType() == 3 && post.getUserId().equals(String.valueOf(adapter.userCache.getUserId()))) {
                prevPost = post;
                isPrevious = true;
                break;
            }
        }
        Activity activity = adapter.activity;
        // EditAnswerConfirmListener receives the matched post so that confirming can edit it and
        // not create a new answer.
        if (isPrevious) {
            new DoubleButtonDialogHelper(activity)
                    .show(null, activity.getString(R.string.edit_answer_message), "Yes", "No", false, new EditAnswerConfirmListener(adapter, prevPost));
        } else {
            UserProfile userProfile = adapter.userCache.getUserProfile();
            if (null != userProfile && userProfile.isVerified()) {
                QuestionItem item = adapter.posts.get(0);
                // Sets the first-attempt flag here too, since this method is also reached from
                // buttons that do not set it themselves.
                if (!adapter.prefs.getBoolean("asner_this_question", false)) {
                    adapter.prefs.edit().putBoolean("asner_this_question", true).apply();
                    CommonUtil.Companion.onFirstAnswerAttempt(activity);
                }
                // The question's content is passed on, and by default it reaches onAnswerClick.
                if (adapter.answerActionListener != null) {
                    adapter.answerActionListener.onAnswerPosted(item.getContent());
                }
            } else {
                ToastHelper.showVerifyPrompt(activity, "Please verify your number to post an image. Only Verified users can post answers.");
            }
        }
    }

    /** Redraws the answers after the list or its shown count changed. */
    public void refresh() {
        // getItemCount still returns the count taken in the constructor, so a change in the number
        // of posts also needs itemCount updated to be shown.
        notifyDataSetChanged();
    }
}
