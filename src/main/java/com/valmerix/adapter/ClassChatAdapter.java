/*
 * Binds a RecyclerView of class-group posts: each non-null FeedItem becomes a card laid out by its
 * numeric type, and each null entry becomes a loading row with a spinner. onBindViewHolder builds
 * the header label. It then fills either the content card for documents, videos, courses and
 * tests, or the forum card for a question and its answer. Last, it wires handlers that open
 * screens, request share links, save items and toggle answer upvotes through the REST client.
 * Those handlers edit the shared FeedItem objects in place, so later bindings show the new state.
 * Question and answer HTML with images renders in WebViews, which onViewRecycled empties before
 * reuse.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.DrawableResources;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.FeedItemBinding;
import com.valmerix.databinding.GroupBinding;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppUtils;
import com.valmerix.util.CircleCropTransformation;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.DateUtil;
import com.valmerix.util.ToastHelper;
import com.valmerix.util.UserCacheManager;
import com.valmerix.callback.ActionCallback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Two view types share one adapter: type 1 for a real FeedItem and type 0 for a null entry in the
 * list, which is shown as a loading row.
 */
public final class ClassChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Host screen used as the Context for inflation, image loading, toasts, intents and REST
     * callbacks; the constructor takes a FragmentActivity, but only Activity methods are used
     * here.
     */
    public final Activity activity;
    /**
     * The caller's own list, stored by reference without copying, so changes made outside must be
     * followed by the matching notify call; null entries are bound as progress rows.
     */
    public final ArrayList<FeedItem> items;

    public final int defaultLimit = 5;
    public final String textColorHex;
    public final String backgroundColorHex;
    /**
     * Passed on to deep-link handling from the question and answer WebViews, and put into the
     * content-opening bundle as click_src_name.
     */
    public final String clickSourceName;

    public ActionCallback callback;
    public boolean isExpanded = false;
    /**
     * Time of the latest ACTION_DOWN seen by any question or answer WebView on any row; there is
     * one field for all of them, so the tap check compares an up event with whichever down came
     * last.
     */
    public long lastTapTime;
    /**
     * Time of the last accepted save click, shared by every row's save button; it starts at 0, so
     * the first click always passes the one-second check.
     */
    public Long lastClickTime = 0L;
    /**
     * Read for catId and catName when building share requests, each falling back to "0" when the
     * key is absent.
     */
    public final SharedPreferences prefs;
    /**
     * Lato regular, loaded from assets once per adapter and reapplied to the upvote label each
     * time its state is drawn.
     */
    public final Typeface typeface;

    public int lastVisiblePosition;
    /**
     * Supplies the session token, the current user id and the cached profile used by the share,
     * save and upvote code.
     */
    public final UserCacheManager userCache;

    /**
     * Loads the font and both colour strings once. Only when the RecyclerView already has a
     * LinearLayoutManager at this point does it attach a PaginationScrollListener built with this
     * adapter and that manager; with any other manager, or none set yet, no scroll listener is
     * added.
     */
    public ClassChatAdapter(FragmentActivity activity, ArrayList feedItemArrayList, RecyclerView rvFeeds, String sourceName) {
        this.activity = activity;
        this.items = feedItemArrayList;
        clickSourceName=sourceName;
        userCache = new UserCacheManager(activity);

        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        typeface = Typeface.createFromAsset(
                activity.getAssets(),
                "fonts/lato_regular.ttf"
        );

        // ContextCompat.getColor returns ARGB, and masking with 0x00ffffff drops the alpha so the
        // CSS string holds only RGB. Integer.toHexString does not pad with zeros, so an RGB of
        // zero, as in opaque black 0xFF000000, becomes "#0", which the question HTML later
        // rewrites as "#000"; white 0xFFFFFFFF becomes "#ffffff".
        textColorHex = "#" + Integer.toHexString(ContextCompat.getColor(activity, R.color.pure_black) & 0x00ffffff);
        backgroundColorHex = "#" + Integer.toHexString(ContextCompat.getColor(activity, R.color.screen_bg_white) & 0x00ffffff);

        if (rvFeeds.getLayoutManager() instanceof LinearLayoutManager)
            rvFeeds.addOnScrollListener(
                    new PaginationScrollListener(this, (LinearLayoutManager) rvFeeds.getLayoutManager())
            );
    }

    /**
     * A null list counts as empty, so RecyclerView requests no rows and getItemViewType, which
     * indexes the list directly, is not reached.
     */
    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Returns 0 for a null entry, which onCreateViewHolder turns into a ProgressViewHolder, and 1
     * for any real item.
     */
    @Override
    public final int getItemViewType(int position) {
        if (items.get(position) == null)
            return 0;
        return 1;
    }

    /**
     * Feed rows are filled in stages. First come the header text and avatar, then one branch per
     * item type sets the card's fields, then the content, view, share and save handlers are set
     * for this item. Branches set visibility both ways because a holder is reused across items of
     * different types. Any other holder is a progress row.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder baseHolder, final int position) {
        if (baseHolder instanceof FeedViewHolder) {
            // With a single item the divider is hidden; with two or more items every row shows it.
            if(getItemCount()==1){
                FeedItemBinding binding = ((FeedViewHolder) baseHolder).binding;
                binding.separator.setVisibility(View.GONE);
            } else {
                ((FeedViewHolder) baseHolder).binding.separator.setVisibility(View.VISIBLE);
            }
            FeedViewHolder holder = (FeedViewHolder) baseHolder;
            // The item is read at the holder's current binding position, while the position
            // argument is only used for the first-row check at the end.
            FeedItem item = items.get(baseHolder.getBindingAdapterPosition());
            final FeedItem.FeedContent content = item.getContent();

            FeedItemBinding binding = holder.binding;
            binding.llUserAction.setVisibility(View.VISIBLE);

            if (activity != null) {
                // Poster's avatar, fitted to the view with a placeholder while loading and no
                // fade-in; the null callback means no success or error hook.
                RequestCreator userImageRequest = Picasso.get().load(item.getUserImage());
                userImageRequest.noFade();
                userImageRequest.fit();
                userImageRequest.placeholder(R.drawable.user_icon_placeholder);
                userImageRequest.into(binding.ivUserImage, null);
            }
            // An empty or null message hides the text; otherwise the HTML is rendered and
            // LinkMovementMethod makes its links tappable.
            if (!TextUtils.isEmpty(item.getMessage())) {
                binding.tvMessage.setText(CommonUtil.Companion.fromHtml(item.getMessage()));
                binding.tvMessage.setMovementMethod(new LinkMovementMethod());
                binding.tvMessage.setVisibility(View.VISIBLE);
            } else binding.tvMessage.setVisibility(View.GONE);
            binding.tvDate.setText(item.getDate());
            // The header label starts as the poster's name in an HTML span coloured with
            // textColorHex. Each type branch appends a verb, and the result is rendered into
            // tvUserName after the switch. For example, colour "#0" and name A on a test give
            // "<span style='color:#0;'>A</span> shared this test".
            String text = "<span style='color:" + textColorHex + ";'>" + item.getUserName() + "</span> ";

            // Without content only the two cards are hidden; the header label, the click handlers
            // and the save state below are all skipped.
            if (content != null) {
                // Item types: 2 content, 3/4/8 test, 5 question post, 9 course
                switch (item.getType()) {
                    // Test rows. A duration of 0 hides the time, 518400 or more shows the no-limit
                    // string, and any other value prints as for example "45 mins". A question
                    // count of 0 hides its label; otherwise 20 gives "20 Ques".
                    case 3:
                    case 4:
                    case 8:
                        text = text + "shared this test";
                        binding.feedCard.setVisibility(View.VISIBLE);
                        binding.forumCard.setVisibility(View.GONE);
                        binding.tvTitle.setText(item.getContent().getTestTitle());
                        binding.ivCourseImage.setImageResource(R.drawable.icon_test_new);
                        binding.llUnAttempted.setVisibility(View.VISIBLE);
                        if (item.getContent().getDuration() != 0) {
                            binding.tvTotalTime.setVisibility(View.VISIBLE);
                            if (item.getContent().getDuration() >= 518400) {
                                binding.tvTotalTime.setText(R.string.no_limit);
                            } else {
                                binding.tvTotalTime.setText(String.format(Locale.UK, "%d mins", item.getContent().getDuration()));
                            }
                        } else {
                            binding.tvTotalTime.setVisibility(View.GONE);
                        }
                        if (item.getContent().getQuestionCount() != 0) {
                            binding.tvTotalQuestion.setText(String.format(Locale.UK, "%d Ques", item.getContent().getQuestionCount()));
                            binding.tvTotalQuestion.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvTotalQuestion.setVisibility(View.GONE);
                        }
                        binding.tvView.setText(R.string.attempt);
                        binding.tvView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_view_new, 0, 0, 0);
                        break;
                    // Content rows pick icon, verb and button label from the content type. "t" and
                    // "p" show as documents, "v" loads a thumbnail from the thumbnail or video URL
                    // through loadContentImage, and "c" uses a fixed video icon. Any other content
                    // type adds no verb and sets no icon or button label.
                    case 2:
                        binding.feedCard.setVisibility(View.VISIBLE);
                        binding.forumCard.setVisibility(View.GONE);
                        binding.llUnAttempted.setVisibility(View.GONE);
                        binding.tvTitle.setText(item.getContent().getContentTitle());
                        switch (item.getContent().getContentType()) {
                            case "t":
                            case "p":
                                text = text + "shared this document";
                                binding.ivCourseImage.setImageResource(R.drawable.icon_doc_new);
                                binding.tvView.setText(R.string.read);
                                binding.tvView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_read, 0, 0, 0);
                                break;
                            case "v":
                                text = text + "shared this video";
                                if (activity != null) {
                                    CommonUtil.Companion.loadContentImage(activity, binding.ivCourseImage, item.getContent().getThumbnailUrl(), item.getContent().getVideoUrl(), "v", false);
                                }
                                binding.tvView.setText(R.string.view);
                                binding.tvView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_view_new, 0, 0, 0);
                                break;
                            case "c":
                                text = text + "shared this video";
                                binding.ivCourseImage.setImageResource(R.drawable.icon_vimeo_video);
                                binding.tvView.setText(R.string.view);
                                binding.tvView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_view_new, 0, 0, 0);
                                break;
                        }
                        break;
                    // Course rows load the course image through loadContentImage with type "c" and
                    // hide the attempt block; the count line built below summarises what the
                    // course holds.
                    case 9:
                        text = text + "shared this course";
                        binding.feedCard.setVisibility(View.VISIBLE);
                        binding.forumCard.setVisibility(View.GONE);
                        if (activity != null) {
                            CommonUtil.Companion.loadContentImage(activity, binding.ivCourseImage, content.getCourseImage(), content.getCourseImage(), "c", true);
                        }
                        binding.tvTitle.setText(item.getContent().getCourseTitle());
                        binding.llUnAttempted.setVisibility(View.GONE);
                        binding.llCountLayout.setVisibility(View.VISIBLE);
                        // Builds a summary from the three counts, joining them with commas and a
                        // final " & ". Docs 3, videos 2, tests 1 gives "3 docs", then "3 docs, 2
                        // videos" because tests follow, then "3 docs, 2 videos & 1 tests". Docs 3,
                        // videos 2, tests 0 gives "3 docs & 2 videos". All three at 0 leave the
                        // string empty and hide the label.
                        String contentText = "";
                        if (item.getContent().getDocCount() > 0) contentText += item.getContent().getDocCount() + " docs";
                        if (item.getContent().getVideoCount() > 0) {
                            if (!TextUtils.isEmpty(contentText)) {
                                if (item.getContent().getTestCount() > 0)
                                    contentText += ", " + item.getContent().getVideoCount() + " videos";
                                else
                                    contentText += " & " + item.getContent().getVideoCount() + " videos";
                            } else {
                                contentText += item.getContent().getVideoCount() + " videos";
                            }
                        }
                        if (item.getContent().getTestCount() > 0) {
                            if (!TextUtils.isEmpty(contentText))
                                contentText += " & " + item.getContent().getTestCount() + " tests";
                            else if (TextUtils.isEmpty(contentText))
                                contentText = item.getContent().getTestCount() + " tests";
                        }
                        if (!TextUtils.isEmpty(contentText)) {
                            binding.tvContentCount.setVisibility(View.VISIBLE);
                            binding.tvContentCount.setText(contentText);
                        } else {
                            binding.tvContentCount.setVisibility(View.GONE);
                        }
                        break;
                    // Question rows use the forum card. A source type id equal to "141", ignoring
                    // case, makes the verb "asked"; anything else, including an empty id, makes it
                    // "shared". The post date written here stays only when there is no answer,
                    // since the answer branch overwrites tvAnswerDate.
                    case 5:
                        if (!TextUtils.isEmpty(content.getSourceTypeId()) && content.getSourceTypeId().equalsIgnoreCase("141")) {
                            text = text + "asked this question";
                        } else {
                            text = text + "shared this question";
                        }
                        binding.feedCard.setVisibility(View.GONE);
                        binding.forumCard.setVisibility(View.VISIBLE);
                        binding.tvAnswerDate.setText(content.getPostDate());
                        if (!TextUtils.isEmpty(content.getQuestion())) {
                            // HTML containing images, subscripts or superscripts goes to the
                            // WebView; other HTML goes to tvQuestion as plain text. Images are
                            // capped at full width by rewriting the uploadedImage class and every
                            // "<img src" opening into a max-width style.
                            if (content.getQuestion().contains("<img") || content.getQuestion().contains("<sub") || content.getQuestion().contains("<sup")) {
                                String data = content.getQuestion().replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"");
                                data = data.replace("<img src", "<img style=\"max-width: 100%\" src");
                                data = data.replaceAll("\"", "\"");
                                // Both overrides apply the same rule. A link whose host is the
                                // first domain, or a subdomain of it, is handed to handleDeepLink
                                // and not loaded. The second domain and its subdomains return
                                // false, so the WebView loads them itself. Every other host
                                // returns true and the WebView does not navigate. The String
                                // overload serves platforms older than API 24, where the
                                // WebResourceRequest form is not called.
                                binding.wvQuestion.setWebViewClient(new WebViewClient() {
                                    @Override
                                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                        Uri uri = request.getUrl();
                                        if (hostMatches(uri, "learnhub.example")) {
                                            CommonUtil.Companion.handleDeepLink(uri, activity, clickSourceName);
                                            return true;
                                        }
                                        return !hostMatches(uri, "learnhub-links.example");
                                    }

                                    @Override
                                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                        Uri uri = Uri.parse(url);
                                        if (hostMatches(uri, "learnhub.example")) {
                                            CommonUtil.Companion.handleDeepLink(uri, activity, clickSourceName);
                                            return true;
                                        }
                                        return !hostMatches(uri, "learnhub-links.example");
                                    }
                                });
                                binding.tvQuestion.setVisibility(View.GONE);
                                binding.wvQuestion.setVisibility(View.VISIBLE);
                                // Loading about:blank first drops whatever page the reused WebView
                                // showed for an earlier row before the new HTML arrives.
                                binding.wvQuestion.loadUrl("about:blank");
                                final String mime = "text/html; charset=utf-8";
                                final String encoding = "UTF-8";
                                // Wraps the question in a page that links solution.css and sets
                                // body text and background to the adapter's colours, with zero
                                // margin and padding. The asset base URL below lets the relative
                                // stylesheet path resolve inside the app's assets folder.
                                String htmlData = "<link rel='stylesheet' type='text/css' href='solution.css' />" + "<style> body {" +
                                        "color: " + textColorHex + "; " +
                                        "background-color: " + backgroundColorHex + ";" +
                                        "}</style> " +
                                        "<body style='margin: 0; padding: 0'>" + data + "</body>";
                                // Replacing "#0;" with "#000;" turns the unpadded all-zero colour
                                // string into a valid three-digit CSS colour; other colour strings
                                // pass unchanged.
                                binding.wvQuestion.loadDataWithBaseURL("file:///android_asset/", htmlData.replace("#0;", "#000;"), mime, encoding, "");
                                // Treats a short press as a tap that opens the question.
                                // ACTION_DOWN (0) stores the time, and ACTION_UP (1) within the
                                // tap timeout plus 50 ms opens it with the answer flag false. If
                                // the tap timeout were 100 ms, an up 130 ms after the down would
                                // open the question, while one after 200 ms would not. Returning
                                // true consumes every event, so the WebView's own touch handling,
                                // scrolling and link taps included, does not run.
                                binding.wvQuestion.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View view, MotionEvent motionEvent) {
                                        if (motionEvent.getAction() == 0) {
                                            lastTapTime = System.currentTimeMillis();
                                        } else if (motionEvent.getAction() == 1 && System.currentTimeMillis() - lastTapTime <= ((long) (ViewConfiguration.getTapTimeout() + 50))) {
                                            CourseNavigator.openQuestion(activity, content.getQuestionId(), false);
                                        }
                                        return true;
                                    }
                                });
                            } else {
                                binding.tvQuestion.setVisibility(View.VISIBLE);
                                binding.wvQuestion.setVisibility(View.GONE);
                                String questionText = content.getQuestion();
                                // The rendered HTML is turned into a plain string before
                                // AppUtils.cleanText, so spans from the markup are not kept in the
                                // text set here.
                                binding.tvQuestion.setText(AppUtils.cleanText(CommonUtil.Companion.fromHtml(questionText).toString()));
                                binding.tvQuestion.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                            // A non-empty answer shows the answer block and the upvote row; an
                            // empty one hides the upvote row, the answer text and the answer block
                            // in the else branch at the end.
                            if (!TextUtils.isEmpty(content.getAnswer())) {
                                binding.llUpvote.setVisibility(View.VISIBLE);
                                binding.llAnswerLayout.setVisibility(View.VISIBLE);
                                // Answer HTML with images renders in wvAnswer with the same width
                                // cap, link rule and tap-to-open handler as the question, but
                                // without the colour style and with both scroll bars turned off.
                                if (content.getAnswer().contains("<img")) {
                                    String plan = content.getAnswer().replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"")
                                            .replaceAll("<img ", "<img style=\"max-width: 100%\" ")
                                            .replaceAll("\"", "\"");
                                    binding.wvAnswer.setVerticalScrollBarEnabled(false);
                                    binding.wvAnswer.setHorizontalScrollBarEnabled(false);
                                    binding.wvAnswer.setWebViewClient(new WebViewClient() {
                                        @Override
                                        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                            Uri uri = request.getUrl();
                                            if (hostMatches(uri, "learnhub.example")) {
                                                CommonUtil.Companion.handleDeepLink(uri, activity, clickSourceName);
                                                return true;
                                            }
                                            return !hostMatches(uri, "learnhub-links.example");
                                        }

                                        @Override
                                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                            Uri uri = Uri.parse(url);
                                            if (hostMatches(uri, "learnhub.example")) {
                                                CommonUtil.Companion.handleDeepLink(uri, activity, clickSourceName);
                                                return true;
                                            }
                                            return !hostMatches(uri, "learnhub-links.example");
                                        }
                                    });
                                    binding.wvAnswer.loadUrl("about:blank");
                                    String answerHtml = "<link rel='stylesheet' type='text/css' href='solution.css' />" +
                                            "<body style=\"margin: 0; padding: 0\">" +
                                            plan +
                                            "</body>";
                                    binding.wvAnswer.loadDataWithBaseURL("file:///android_asset/", answerHtml, "text/html; charset=utf-8", "UTF-8", "");
                                    binding.wvAnswer.setVisibility(View.VISIBLE);
                                    binding.tvAnswer.setVisibility(View.GONE);
                                    binding.wvAnswer.setOnTouchListener(new View.OnTouchListener() {
                                        @Override
                                        public boolean onTouch(View view, MotionEvent motionEvent) {
                                            if (motionEvent.getAction() == 0) {
                                                lastTapTime = System.currentTimeMillis();
                                            } else if (motionEvent.getAction() == 1 && System.currentTimeMillis() - lastTapTime <= ((long) (ViewConfiguration.getTapTimeout() + 50))) {
                                                CourseNavigator.openQuestion(activity, content.getQuestionId(), false);
                                            }
                                            return true;
                                        }
                                    });
                                } else {
                                    // Text answers drop every opening or closing div tag. The
                                    // pattern allows any number of slashes after '<', then "div"
                                    // and the shortest run up to '>', so "<div class=x>Hi</div>"
                                    // becomes "Hi". After rendering, each pair of newlines
                                    // collapses to one.
                                    String answerText = content.getAnswer().replaceAll("</*div.*?>", "");
                                    binding.tvAnswer.setText(CommonUtil.Companion.fromHtml(answerText).toString().replaceAll("\n\n", "\n"));
                                    binding.tvAnswer.setMovementMethod(LinkMovementMethod.getInstance());
                                    binding.tvAnswer.setVisibility(View.VISIBLE);
                                    binding.wvAnswer.setVisibility(View.GONE);
                                }

                                // The label comes from the stored count string. An empty count or
                                // exactly "0" shows the plain upvote text. Otherwise the label is
                                // "Upvoted (n)" when this user has upvoted and "Upvote (n)" when
                                // not; for example, count "4" not upvoted gives "Upvote (4)".
                                if (TextUtils.isEmpty(content.getUpvoteCount()) || content.getUpvoteCount().equals("0")) {
                                    binding.tvUpvote.setText(R.string.upvote);
                                } else if (content.isUpvoted()) {
                                    binding.tvUpvote.setText("Upvoted (" + content.getUpvoteCount() + ")");
                                } else {
                                    binding.tvUpvote.setText("Upvote (" + content.getUpvoteCount() + ")");
                                }
                                // Upvoting is offered when the answer has no author id, or when
                                // its author id differs, ignoring case, from the signed-in user's
                                // id as a string. The answer's own author gets a grey,
                                // non-clickable control.
                                if (TextUtils.isEmpty(content.getAnswerUserId())
                                        || !content.getAnswerUserId().equalsIgnoreCase(
                                        String.valueOf(userCache.getUserId()))) {
                                    if (content.isUpvoted()) {
                                        binding.llUpvote.setClickable(true);
                                        binding.llUpvote.setFocusable(true);
                                        binding.tvUpvote.setTypeface(typeface);
                                        binding.tvUpvote.setTextColor(ContextCompat.getColor(activity,
                                                R.color.colorPrimary));
                                        binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_blue, 0, 0, 0);
                                        // Removing an upvote: a count above zero drops by one, for
                                        // example "3" becomes "2". The label then shows "Upvoted
                                        // (n)", or the plain text once it reaches zero. The item
                                        // is marked not upvoted and the row is rebound, then
                                        // removeUpvote is called with the answer id.
                                        binding.llUpvote.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (!TextUtils.isEmpty(content.getUpvoteCount()) && Integer.parseInt(content.getUpvoteCount()) > 0) {
                                                    int count = Integer.parseInt(content.getUpvoteCount()) - 1;
                                                    content.setUpvoteCount(String.valueOf(count));
                                                    if (count != 0) {
                                                        ((FeedViewHolder) baseHolder).binding.tvUpvote.setText(activity.getString(R.string.upvoted) + " (" + count + ")");
                                                    } else {
                                                        ((FeedViewHolder) baseHolder).binding.tvUpvote.setText(activity.getString(R.string.upvote));
                                                    }
                                                }
                                                ((FeedViewHolder) baseHolder).binding.tvUpvote.setTypeface(typeface);
                                                ((FeedViewHolder) baseHolder).binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_black, 0, 0, 0);
                                                ((FeedViewHolder) baseHolder).binding.tvUpvote.setTextColor(ContextCompat.getColor(activity, R.color.almost_black));
                                                content.setUpvoted(false);
                                                // No payload overload of onBindViewHolder is
                                                // overridden, so this notifyItemChanged reaches the
                                                // full bind above. The row is redrawn from the
                                                // updated content, which replaces the labels set
                                                // just before.
                                                notifyItemChanged(baseHolder.getBindingAdapterPosition(), item);

                                                String answerId = content.getAnswerId();
                                                CommonUtil.Companion.removeUpvote(activity, answerId);
                                            }
                                        });
                                    } else {
                                        binding.llUpvote.setClickable(true);
                                        binding.llUpvote.setFocusable(true);
                                        binding.tvUpvote.setTypeface(typeface);
                                        binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_black, 0, 0, 0);
                                        binding.tvUpvote.setTextColor(ContextCompat.getColor(activity, R.color.almost_black));
                                        // Adding an upvote needs a cached profile that reports
                                        // itself verified; without one, only ToastHelper.show runs
                                        // and neither the item nor the row changes.
                                        binding.llUpvote.setOnClickListener(view -> {
                                            UserProfile profile = userCache.getUserProfile();
                                            if (profile != null && profile.isVerified()) {
                                                Handler handler = new Handler();
                                                handler.postDelayed(() -> {

                                                }, 300);

                                                // An empty count, or one of zero or less, becomes
                                                // "1"; any other count goes up by one, for example
                                                // "4" becomes "5". The item is then marked upvoted,
                                                // rebound and sent to upvoteAnswer with the answer
                                                // id.
                                                if (TextUtils.isEmpty(content.getUpvoteCount()) || Integer.parseInt(content.getUpvoteCount()) <= 0) {
                                                    content.setUpvoteCount("1");
                                                    ((FeedViewHolder) baseHolder).binding.tvUpvote.setText(activity.getString(R.string.upvoted) + " (1)");
                                                } else {
                                                    int upvoteCount = Integer.parseInt(content.getUpvoteCount()) + 1;
                                                    content.setUpvoteCount(String.valueOf(upvoteCount));
                                                    ((FeedViewHolder) baseHolder).binding.tvUpvote.setText(activity.getString(R.string.upvoted) + " (" + upvoteCount + ")");
                                                }
                                                ((FeedViewHolder) baseHolder).binding.tvUpvote.setTypeface(typeface);
                                                ((FeedViewHolder) baseHolder).binding.tvUpvote.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                                                ((FeedViewHolder) baseHolder).binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_blue, 0, 0, 0);
                                                content.setUpvoted(true);
                                                notifyItemChanged(baseHolder.getBindingAdapterPosition(), item);

                                                String answerId = content.getAnswerId();
                                                CommonUtil.Companion.upvoteAnswer(activity, answerId);
                                            } else {
                                                ToastHelper.show(activity, "");

                                            }
                                        });
                                    }
                                } else {
                                    binding.llUpvote.setClickable(false);
                                    binding.llUpvote.setFocusable(false);
                                    binding.tvUpvote.setTypeface(typeface);
                                    binding.tvUpvote.setTextColor(ContextCompat.getColor(activity, R.color.grey));
                                    binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_grey, 0, 0, 0);
                                }

                                // Sharing from the answer block asks the server for a web link to
                                // this question with type 7 and linkType 20, plus the token, user
                                // id and stored category. A progress dialog is shown first and
                                // dismissed on both success and error. Only a non-empty URL opens
                                // the system share chooser, with "Check out this question:" before
                                // it.
                                binding.llAllShare.setOnClickListener(view -> {
                                    Activity activity1 = activity;
                                    ProgressDialogHelper.show(activity1, "Sharing this answer...");
                                    CommonParams.Builder builder = new CommonParams.Builder();
                                    builder.add(userCache.getToken(), "token"); // Token
                                    builder.add("YOUR_API_KEY", "apiKey"); // apiKey
                                    builder.add(content.getQuestionId(), "Id"); // Id
                                    builder.add(7, "type"); // type
                                    builder.add(userCache.getUserId(), "userId"); // UserId
                                    builder.add(prefs.getString("catId", "0"), "catId"); // catId
                                    builder.add(prefs.getString("catName", "0"), "catName"); // catName
                                    builder.add(20, "linkType"); // linkType
                                    CommonParams commonParams = new CommonParams(builder);
                                    RestClient.getApiService().createWebUrl(commonParams.getParams()).enqueue(new ResponseResolver<ApiResponse>(activity, false, true, "CreateWebUrl", commonParams.toString()) {
                                        @Override
                                        public void success(ApiResponse apiResponse) {
                                            ProgressDialogHelper.dismiss();
                                            if (!TextUtils.isEmpty(apiResponse.getUrl())) {
                                                Intent intent = new Intent("android.intent.action.SEND");
                                                intent.setType("text/plain");
                                                intent.putExtra("android.intent.extra.TEXT", "Check out this question: " + apiResponse.getUrl());
                                                activity.startActivity(Intent.createChooser(intent, "Share using"));
                                            }
                                        }

                                        @Override
                                        public void onError(APIError error) {
                                            ProgressDialogHelper.dismiss();
                                        }
                                    });
                                });
                                if (!TextUtils.isEmpty(content.getAnswerUserName())) {
                                    binding.tvAnswerUserName.setText(CommonUtil.Companion.formatUserName(activity, content.getAnswerUserName()));
                                }
                                // A non-null result from DateUtil.getRelativeTime is used after "
                                // answered "; when it returns null, the absolute date from
                                // DateUtil.formatDate is shown instead.
                                if (DateUtil.getRelativeTime(content.getAnswerDate()) != null) {
                                    binding.tvAnswerDate.setText(" answered " + DateUtil.getRelativeTime(content.getAnswerDate()));
                                } else {
                                    binding.tvAnswerDate.setText(" answered " + DateUtil.formatDate(content.getAnswerDate()));
                                }
                                // The answer author's picture is preferred, and the poster's
                                // picture is used when it is missing. Spaces in either URL are
                                // replaced by "+" before loading, and the image is circle-cropped.
                                if (!TextUtils.isEmpty(content.getAnswerUserImage())) {
                                    RequestCreator requestCreator = Picasso.get().load(content.getAnswerUserImage().replace(" ", "+"));
                                    requestCreator.transform(new CircleCropTransformation(0));
                                    requestCreator.placeholder(R.drawable.user_icon_placeholder);
                                    requestCreator.noFade();
                                    requestCreator.fit();
                                    requestCreator.into(binding.ivAnswerUserImage, null);
                                } else if (!TextUtils.isEmpty(item.getUserImage())) {
                                    RequestCreator requestCreator = Picasso.get().load(item.getUserImage().replace(" ", "+"));
                                    requestCreator.transform(new CircleCropTransformation(0));
                                    requestCreator.placeholder(R.drawable.user_icon_placeholder);
                                    requestCreator.noFade();
                                    requestCreator.fit();
                                    requestCreator.into(binding.ivAnswerUserImage, null);
                                }

                            } else {
                                binding.llUpvote.setVisibility(View.GONE);
                                binding.tvAnswer.setVisibility(View.GONE);
                                binding.llAnswerLayout.setVisibility(View.GONE);
                            }
                        }
                        break;
                    default:
                        binding.feedCard.setVisibility(View.GONE);
                        binding.forumCard.setVisibility(View.GONE);
                        break;
                }
                // The header HTML is rendered only here, after every type branch has had its
                // chance to append a verb.
                binding.tvUserName.setText(CommonUtil.Companion.fromHtml(text));

                // Opening the item depends on its type. Content goes to ContentDisplayActivity, or
                // to DocViewerActivity when the content type is "p" or "t" ignoring case, with the
                // content id, type and click sources in the extras, and the click is logged.
                // Courses and tests go through CourseNavigator. Question rows and unknown types do
                // nothing here.
                binding.llContentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (item.getType()) {
                            case 2:
                                Bundle bundle = new Bundle();
                                bundle.putLong("conId", content.getConId());
                                bundle.putString("contentType", content.getContentType());
                                bundle.putString("click_src", "Discuss Tab");
                                bundle.putString("click_src_name",clickSourceName);
                                Intent intent = new Intent(activity, ContentDisplayActivity.class);
                                if (content.getContentType().equalsIgnoreCase("p") || content.getContentType().equalsIgnoreCase("t")) {
                                    intent = new Intent(activity, DocViewerActivity.class);
                                }
                                intent.putExtras(bundle);
                                activity.startActivity(intent);
                                String contentType = content.getContentType();
                                CommonUtil.Companion.logContentClick(activity, "Class Group Discussion Tab", contentType);
                                break;
                            case 9:
                                CourseNavigator.openCourse(activity, content.getCourseId());
                                break;
                            case 3:
                            case 4:
                            case 8:
                                CourseNavigator.openTest(activity, content.getTestId(), "", content.getCourseId());
                                break;
                        }
                    }
                });
                // The View button reuses the content handler by simulating a click on
                // llContentLayout, so both open the same screen.
                binding.llView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((FeedViewHolder) baseHolder).binding.llContentLayout.performClick();
                    }
                });

                // Maps the item type to what the link service receives. Content sends its numeric
                // id as a string with type 1 and linkType 17; courses send the course id with 2
                // and 18; tests send the test id with 3 and 19; anything else sends an empty id
                // with 0 and 0. On success the chooser text is the user's name plus " shared " and
                // the URL, or just the URL when no profile is cached.
                binding.llShare.setOnClickListener(view -> {
                    Activity activity1 = activity;
                    String id;
                    UserCacheManager userCache;
                    int type;
                    int linkType;
                    switch (item.getType()) {
                        case 2:
                            id = String.valueOf(content.getConId());
                            type = 1;
                            linkType = 17;
                            break;
                        case 9:
                            id = content.getCourseId();
                            type = 2;
                            linkType = 18;
                            break;
                        case 3:
                        case 4:
                        case 8:
                            id = content.getTestId();
                            type = 3;
                            linkType = 19;
                            break;
                        default:
                            linkType = 0;
                            type = 0;
                            id = "";
                            break;
                    }


                    CommonParams.Builder builder = new CommonParams.Builder();
                    // Inside this lambda, this refers to the adapter, so the local holds the
                    // adapter's cache; it is assigned once, which keeps it effectively final for
                    // the anonymous callback below.
                    userCache = this.userCache;
                    builder.add(userCache.getToken(), "token"); // Token
                    builder.add("YOUR_API_KEY", "apiKey"); // apiKey
                    builder.add(id, "Id"); // Id
                    builder.add(type, "type"); // type
                    builder.add(userCache.getUserId(), "userId"); // UserId
                    builder.add(prefs.getString("catId", "0"), "catId"); // catId
                    builder.add(prefs.getString("catName", "0"), "catName"); // catName
                    builder.add(linkType, "linkType"); // linkType
                    CommonParams commonParams = new CommonParams(builder);
                    RestClient.getApiService().createWebUrl(commonParams.getParams()).enqueue(new ResponseResolver<ApiResponse>(activity1, false, true, "CreateWebUrl", commonParams.toString()) {
                        @Override
                        public void success(ApiResponse apiResponse) {
                            ProgressDialogHelper.dismiss();
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.SEND");
                            UserProfile profile = userCache.getUserProfile();
                            intent.putExtra("android.intent.extra.TEXT", (profile != null ? profile.getName() + " shared " : "") + apiResponse.getUrl());
                            intent.setType("text/plain");
                            activity.startActivity(Intent.createChooser(intent, "Share using"));
                        }

                        @Override
                        public void onError(APIError error) {
                        }
                    });
                });




                // Saved items show the saved label and a disabled button. Unsaved items are set
                // back to enabled because the holder may have shown a saved item before.
                if (item.isSaved()) {
                    binding.tvSave.setText(R.string.saved);
                    binding.llSave.setEnabled(false);
                } else {
                    binding.tvSave.setText(R.string.save);
                    binding.llSave.setEnabled(true);
                }

                binding.llSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Long now = Long.valueOf(System.currentTimeMillis());
                        // Clicks within one second of the last accepted save click on any row are
                        // ignored. With lastClickTime at 5000, a click at 5600 is dropped (600
                        // ms), while one at 6200 is sent (1200 ms) and becomes the new mark.
                        if ((now.longValue() - lastClickTime.longValue()) > 1000) {
                            lastClickTime = now;
                            String contentId = "";
                            String type = "";
                            // Content, course and test rows send their id with type "1", "2" or
                            // "3"; question rows and other types leave both values empty.
                            switch (item.getType()) {
                                case 2:
                                    contentId = String.valueOf(content.getConId());
                                    type = "1";
                                    break;
                                case 9:
                                    contentId = content.getCourseId();
                                    type = "2";
                                    break;
                                case 3:
                                case 4:
                                case 8:
                                    contentId = content.getTestId();
                                    type = "3";
                                    break;
                            }
                            CommonParams.Builder builder = new CommonParams.Builder();
                            builder.add(userCache.getToken(), "token"); // Token
                            builder.add("YOUR_API_KEY", "apiKey"); // apiKey
                            builder.add(contentId, "ContentId"); // ContentId
                            builder.add(type, "Type"); // Type
                            final CommonParams commonParams = new CommonParams(builder);

                            // On success the toast, disabled button and saved label are applied to
                            // this holder, and markSaved updates the item so later bindings show
                            // it as saved; errors change nothing.
                            RestClient.getApiService().addToSavedList(commonParams.getParams()).enqueue(new ResponseResolver<ApiResponse>(activity, false, true, "AddToUsersSavedList", commonParams.toString()) {
                                @Override
                                public void success(ApiResponse apiResponse) {
                                    Toast.makeText(activity, "Saved to your list", Toast.LENGTH_SHORT).show();
                                    ((FeedViewHolder) baseHolder).binding.llSave.setEnabled(false);
                                    ((FeedViewHolder) baseHolder).binding.tvSave.setText(R.string.saved);
                                    item.markSaved();
                                }

                                @Override
                                public void onError(APIError error) {
                                }
                            });
                        }
                    }
                });
                // Only question rows get these handlers. The question share uses type 7 with
                // linkType 48, and the question text, answer text and answer block open the
                // question screen with the answer flag false.
                if (item.getType() == 5) {
                    binding.llShare2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ProgressDialogHelper.show(activity, "Sharing this question...");
                            CommonParams.Builder builder = new CommonParams.Builder();
                            builder.add(userCache.getToken(), "token"); // Token
                            builder.add("YOUR_API_KEY", "apiKey"); // apiKey
                            builder.add(content.getQuestionId(), "Id"); // Id
                            builder.add(7, "type"); // type
                            builder.add(userCache.getUserId(), "userId"); // UserId
                            builder.add(prefs.getString("catId", "0"), "catId"); // catId
                            builder.add(prefs.getString("catName", "0"), "catName"); // catName
                            builder.add(48, "linkType"); // linkType
                            final CommonParams commonParams = new CommonParams(builder);
                            RestClient.getApiService().createWebUrl(commonParams.getParams()).enqueue(new ResponseResolver<ApiResponse>(activity, false, true, "CreateWebUrl", commonParams.toString()) {
                                @Override
                                public void success(ApiResponse apiResponse) {
                                    ProgressDialogHelper.dismiss();
                                    if (!TextUtils.isEmpty(apiResponse.getUrl())) {
                                        Intent intent = new Intent("android.intent.action.SEND");
                                        intent.setType("text/plain");
                                        intent.putExtra("android.intent.extra.TEXT", "Check out this question: " + apiResponse.getUrl());
                                        activity.startActivity(Intent.createChooser(intent, "Share using"));
                                    }
                                }

                                @Override
                                public void onError(APIError error) {
                                    ProgressDialogHelper.dismiss();
                                }
                            });

                        }
                    });
                    binding.llQuestionAnswerLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CourseNavigator.openQuestion(activity, content.getQuestionId(), false);
                        }
                    });
                    binding.llAnswerButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The answer button is the one handler that opens the question with
                            // the flag set to true.
                            CourseNavigator.openQuestion(activity, content.getQuestionId(), true);
                        }
                    });
                    binding.tvQuestion.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CourseNavigator.openQuestion(activity, content.getQuestionId(), false);
                        }
                    });
                    binding.tvAnswer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CourseNavigator.openQuestion(activity, content.getQuestionId(), false);
                        }
                    });
                }
            } else {
                binding.feedCard.setVisibility(View.GONE);
                binding.forumCard.setVisibility(View.GONE);
            }

            // The llWhatToDo block appears only on the row bound at adapter position 0.
            if (position == 0) binding.llWhatToDo.setVisibility(View.VISIBLE);
            else binding.llWhatToDo.setVisibility(View.GONE);
        } else {
            // Progress rows only switch their bar to indeterminate mode; the cast expects
            // contentView in the progress layout to be a ProgressBar.
            ProgressViewHolder progressViewHolder = (ProgressViewHolder) baseHolder;
            ((ProgressBar) progressViewHolder.binding.contentView)
                    .setIndeterminate(true);
        }
    }

    /**
     * View type 1 inflates the feed item layout and binds it. Every other value inflates the
     * progress layout, and its GroupBinding is attached to the holder after construction.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        Activity activity2 = activity;
        if (viewType == 1) {
            FeedItemBinding binding = FeedItemBinding.bind(LayoutInflater.from(activity2).inflate(R.layout.item_view_class_chat, parent, false));
            return new FeedViewHolder(binding);
        } else {
            View progressView = LayoutInflater.from(activity2).inflate(R.layout.item_view_progress_bar, parent, false);
            GroupBinding binding2 = GroupBinding.bind(progressView);
            ProgressViewHolder progressViewHolder = new ProgressViewHolder(progressView);
            progressViewHolder.binding = binding2;
            return progressViewHolder;
        }
    }

    /**
     * Before a feed holder is reused, caching is turned off in both WebViews and each is loaded
     * with an empty page. Their cache, form data, history, find-in-page matches and SSL choices
     * are then cleared, so nothing from the previous row shows through; clearCache(true) also
     * removes disk files.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder baseHolder) {
        if (baseHolder instanceof FeedViewHolder) {

            AppUtils.reset();
            FeedViewHolder holder = (FeedViewHolder) baseHolder;
            holder.binding.wvQuestion.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            FeedItemBinding binding = holder.binding;
            binding.wvQuestion.loadDataWithBaseURL("", "", "text/html; charset=utf-8", "UTF-8", "");
            binding.wvQuestion.clearCache(true);
            binding.wvQuestion.clearFormData();
            binding.wvQuestion.clearHistory();
            binding.wvQuestion.clearMatches();
            binding.wvQuestion.clearSslPreferences();
            binding.wvAnswer.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            binding.wvAnswer.loadDataWithBaseURL("", "", "text/html; charset=utf-8", "UTF-8", "");
            binding.wvAnswer.clearCache(true);
            binding.wvAnswer.clearFormData();
            binding.wvAnswer.clearHistory();
            binding.wvAnswer.clearMatches();
            binding.wvAnswer.clearSslPreferences();
        }
    }

    /**
     * Matches a host equal to the domain, or one ending in a dot plus the domain, after
     * lower-casing with the root locale. For domain "b.c", the hosts "b.c" and "a.b.c" match while
     * "ab.c" does not, since the dot is required. A null URI, or one without a host, returns
     * false.
     */
    private static boolean hostMatches(Uri uri, String domain) {
        String host = uri == null ? null : uri.getHost();
        if (host == null) return false;
        host = host.toLowerCase(Locale.ROOT);
        return host.equals(domain) || host.endsWith("." + domain);
    }

    /**
     * Loading-row holder; its binding stays null until onCreateViewHolder assigns it.
     */
    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public GroupBinding binding;

        public ProgressViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holds the view binding for one feed row; the binding's root view becomes the item view.
     */
    public static final class FeedViewHolder extends RecyclerView.ViewHolder {
        public final FeedItemBinding binding;

        public FeedViewHolder(FeedItemBinding feedItemBinding) {
            super(feedItemBinding.rootView);
            this.binding = feedItemBinding;
        }
    }
}
