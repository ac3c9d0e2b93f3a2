/*
 * Binds a list of timeline items into a RecyclerView using three row kinds: a feed row for
 * activity entries, a banner row for type 1006, and a progress row for null entries.
 * onCreateViewHolder inflates each kind and looks up the feed row's views once. onBindViewHolder
 * resets the row's flags, builds an HTML headline from the item's user names and type, and shows
 * either a content card or a question-and-answer card. It also attaches click listeners that start
 * activities or call the REST service. When the list uses a LinearLayoutManager, a scroll listener
 * added in the constructor sets isLoading and calls callback near the end of the list, so the
 * owner must clear isLoading once the next page is in. The static listener classes at the end
 * share the feed holder's fields, such as the text-cutting flags and the save labels.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.activity.StudyActivity;
import com.valmerix.callback.ActionCallback;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.BannerData;
import com.valmerix.datamodels.TimelineItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppUtils;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.DateUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The list passed to the constructor is kept by reference, not copied, so changes the caller makes
 * to it appear after the caller calls a notify method. No method in this class adds entries to
 * items or removes them; the listeners only change fields of the items they hold.
 */
public final class TimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Entries of type 1006 become banner rows, and any other non-null entry becomes a feed row;
     * see getItemViewType.
     */
    public final ArrayList<TimelineItem> items;
    public final Activity activity;
    public final String title;
    public final FirebaseAnalytics analytics;
    /**
     * Set by the owner after construction. While it is null, the scroll listener never asks for
     * another page, even at the end of the list.
     */
    public ActionCallback callback;
    /**
     * Always false in this class, so the dots icon of a type 1341 row is always made visible.
     */
    public final boolean hideImages;
    public int scrollState;
    public final String currentUserId;
    /**
     * Time of the last ACTION_DOWN on either WebView, shared by both touch listeners and by every
     * row. A tap counts only when ACTION_UP comes within the tap timeout plus 50 ms of this value.
     */
    public long lastTouchTime;
    /**
     * When true, the headlines for types 18, 20 and 22 use a fixed "You" form in place of the
     * actor's name, and forum rows show votingLayout.
     */
    public final boolean isSelfView;
    /**
     * Always true in this class, so onViewRecycled clears the WebViews of every recycled feed row
     * that has both of them.
     */
    public final boolean clearWebViews;
    public final UserCacheManager userCache;
    public final SharedPreferences prefs;
    /**
     * Loaded from assets once here rather than on each bind. Bold marks the label of an answer the
     * user has upvoted; regular marks the label of an answer not upvoted or of the user's own
     * answer.
     */
    public final Typeface regularFont, boldFont;
    /**
     * catId and catName are read from preferences once, at construction, and only the type 64
     * click uses these copies; the share and banner clicks read preferences again at click time.
     * blackHex and whiteHex colour the headline span and both WebView pages.
     */
    public final String catId, catName, blackHex, whiteHex;
    /**
     * The pattern keeps at most one decimal place and drops a trailing zero, using the default
     * HALF_EVEN rounding: 4.37 shows as "4.4" and 4.0 shows as "4".
     */
    public final DecimalFormat ratingFormat = new DecimalFormat("#.#");
    public boolean isExpanded = false;
    /**
     * Kept for the owner through getTotalCount and setTotalCount; getItemCount does not read it.
     */
    public int itemCount = 0;

    /**
     * rvGlossary must already have its layout manager when this runs. The scroll listener is
     * attached only if that manager is a LinearLayoutManager, so setting a manager later, or using
     * another kind, leaves paging with no trigger.
     */
    public TimelineAdapter(final FragmentActivity activity, final ArrayList<TimelineItem> arrayList, RecyclerView rvGlossary, String currentUserId, String title, boolean isSelfView) {
        this.items = arrayList;
        this.currentUserId = currentUserId;
        this.activity = activity;
        this.title = title;
        this.hideImages = false;
        this.isSelfView = isSelfView;
        this.clearWebViews = true;

        this.analytics = FirebaseAnalytics.getInstance(activity);
        this.userCache = new UserCacheManager(activity);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // "0" is the default for both category keys when the preferences hold no value.
        this.catId = prefs.getString("catId", "0");
        this.catName = prefs.getString("catName", "0");
        this.regularFont = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");
        this.boldFont = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_bold.ttf");
        // The mask keeps the red, green and blue bytes and drops alpha before the value is turned
        // into text. For example, an opaque 0xFF112233 becomes 0x112233.
        this.blackHex = androidx.appcompat.graphics.drawable.d.j(ContextCompat.getColor(activity, R.color.pure_black) & 0xffffff, new StringBuilder("#"));
        this.whiteHex = androidx.appcompat.graphics.drawable.d.j(ContextCompat.getColor(activity, R.color.screen_bg_white) & 0xffffff, new StringBuilder("#"));

        // The listener keeps this layout manager, so it reads positions from the manager that was
        // set at construction time.
        if (rvGlossary.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) rvGlossary.getLayoutManager();
            rvGlossary.addOnScrollListener(new TimelineScrollListener(this, layoutManager));
        }
        new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
        new SimpleDateFormat("MMM dd", Locale.US);
        Calendar.getInstance();
    }

    @Override
    public final int getItemCount() {
        // One row per entry of items; a null entry (the loading row the screens append) is drawn
        // as a progress row by getItemViewType.
        return items.size();
    }

    @Override
    public final long getItemId(final int position) {
        return 0;
    }

    /**
     * Maps a position to a type that onCreateViewHolder knows: 0 (progress) for a null entry or a
     * position at or past the end, 2 (banner) for type 1006, and 1 (feed) for any other item. For
     * example, items [a of type 5, null] give types 1 and 0.
     */
    @Override
    public final int getItemViewType(final int position) {
        if (position >= this.items.size() || this.items.get(position) == null) {
            return 0;
        } else if (this.items.get(position).getType() != 1006) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int adapterPosition = holder.getBindingAdapterPosition();
        // Feed rows are reused across positions. For that reason the expand flags and the study,
        // save and saved labels are set back to their defaults before this item is drawn.
        if (holder instanceof FeedViewHolder) {
            final FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
            feedViewHolder.isAnswerBound = false;
            feedViewHolder.isAnswerExpanded = false;
            feedViewHolder.isQuestionBound = false;
            feedViewHolder.isQuestionExpanded = false;
            feedViewHolder.viewStudyActivityText.setVisibility(View.GONE);
            feedViewHolder.viewStudyActivityText1.setVisibility(View.GONE);
            feedViewHolder.saveLabel.setVisibility(View.VISIBLE);
            feedViewHolder.savedLabel.setVisibility(View.GONE);

            // The item is taken from the holder's binding position, not from the position
            // argument. Each listener below captures this item, so a later click acts on the item
            // bound here.
            final TimelineItem item = this.items.get(holder.getBindingAdapterPosition());
            // Both study-activity links open StudyActivity when the device is online. When
            // offline, they call c.v with the activity and stop. Each anonymous click handler in
            // this method checks the network the same way; the listener classes at the end of the
            // file do not.
            feedViewHolder.viewStudyActivityText.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    if (!CommonUtil.Companion.isNetworkAvailable(TimelineAdapter.this.activity)) {
                        com.payu.gpay.utils.c.v(TimelineAdapter.this.activity);
                        return;
                    }
                    TimelineAdapter.this.activity.startActivity(new Intent(TimelineAdapter.this.activity, StudyActivity.class));
                }
            });

            feedViewHolder.viewStudyActivityText1.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    if (!CommonUtil.Companion.isNetworkAvailable(TimelineAdapter.this.activity)) {
                        com.payu.gpay.utils.c.v(TimelineAdapter.this.activity);
                        return;
                    }
                    TimelineAdapter.this.activity.startActivity(new Intent(TimelineAdapter.this.activity, StudyActivity.class));
                }
            });

            // The share-profile card is hidden unless this is the top row and the profile being
            // viewed belongs to the signed-in user. Otherwise it is made visible, so a reused row
            // shows it again.
            if (holder.getBindingAdapterPosition() != 0 || !String.valueOf(this.userCache.getUserId()).equalsIgnoreCase(this.currentUserId)) {
                feedViewHolder.shareProfileCard.setVisibility(View.GONE);
            } else {
                feedViewHolder.shareProfileCard.setVisibility(View.VISIBLE);
            }

            TextView textView = feedViewHolder.contentTitleText;

            // Builds the bold actor names from the comma-separated list, each passed through
            // formatName: "A,B" gives A & B, "A,B,C" gives A, B & 1 other, and "A,B,C,D,E" gives
            // A, B & 3 others. A name that contains a comma but splits into one part, such as
            // "A,", fails both length tests and is used as it is, without bold.
            String name = item.getUserNames();
            if (name != null && name.contains(",")) {
                final String[] splitValue = name.split(",");
                if (splitValue.length == 2) {
                    String cleanName1 = CommonUtil.Companion.formatName(activity, splitValue[0]);
                    String cleanName2 = CommonUtil.Companion.formatName(activity, splitValue[1]);

                    name = "<b>" + cleanName1 + "</b> & <b>" + cleanName2 + "</b>";

                } else if (splitValue.length > 2) {
                    String cleanFirst = CommonUtil.Companion.formatName(activity, splitValue[0]);
                    String cleanSecond = CommonUtil.Companion.formatName(activity, splitValue[1]);

                    if (splitValue.length - 2 == 1) {
                        name = "<b>" + cleanFirst + "</b>, <b>" + cleanSecond +
                                "</b> &  1 other";
                    } else {
                        name = "<b>" + cleanFirst + "</b>, <b>" + cleanSecond +
                                "</b> & " + (splitValue.length - 2) + " others";
                    }
                }
            } else if (name != null) {
                String cleanName = CommonUtil.Companion.formatName(activity, name);
                name = "<b>" + cleanName + "</b>";
            } else {
                // With null names, the cached user name is used as the actor.
                String cleanTitle = CommonUtil.Companion.formatName(activity, this.userCache.getUserName());
                name = "<b>" + cleanTitle + "</b>";
            }

            // headline holds the HTML headline. Most types append a verb to the coloured name,
            // but rating and viewed/saved types replace it entirely, so those headlines show no
            // actor name.
            String headline = androidx.appcompat.widget.P.i(new StringBuilder("<span style='color:"), this.blackHex, ";'>", name, "</span>");
            // Read once here and reused by the headline chain, the card switch and the
            // button-layout choice; the test and content branches further down call getType again.
            final int itemType = item.getType();

            // The rating is compared as a float, so "1" reads "Rated 1 star" and "4.5" reads
            // "Rated 4.5 stars". The rating string must parse, or parseFloat throws and the bind
            // fails. Type 17 below repeats this same logic.
            if (itemType == 1) {
                if (Float.parseFloat(item.getRating()) <= 1.0f) {
                    headline = " Rated " + item.getRating() + " star";
                } else {
                    headline = " Rated " + item.getRating() + " stars";
                }
                feedViewHolder.ratingCommentLayout.setVisibility(View.GONE);
                feedViewHolder.dotsIcon.setVisibility(View.GONE);

            } else if (itemType != 2 && itemType != 3) {
                if (itemType == 64) {
                    headline = android.support.v4.media.a.m(headline, " joined StudyHub Plus");
                } else if (itemType == 1340) {
                    feedViewHolder.ratingCommentLayout.setVisibility(View.GONE);
                    // getContentType must not be null for types 1340 and 1341, because
                    // equalsIgnoreCase is called on it. "v" in any case gives the video wording;
                    // any other value gives the doc wording.
                    headline = item.getContentType().equalsIgnoreCase("v") ? " Viewed video" : " Viewed doc";
                    textView.setText(item.getTitle());
                    feedViewHolder.dotsIcon.setVisibility(View.GONE);
                } else if (itemType == 1341) {
                    feedViewHolder.ratingCommentLayout.setVisibility(View.GONE);
                    if (item.getContentType().equalsIgnoreCase("v")) {
                        headline = " Saved video";
                    } else {
                        headline = " Saved doc";
                    }
                    textView.setText(item.getTitle());
                    // A type 1341 row starts in the saved state, with savedLabel visible and
                    // reading "Unsave". SaveClickListener reads that label to choose the remove
                    // call.
                    feedViewHolder.saveLabel.setVisibility(View.GONE);
                    feedViewHolder.savedLabel.setVisibility(View.VISIBLE);
                    feedViewHolder.savedLabel.setText("Unsave");
                    if (!this.hideImages) {
                        feedViewHolder.dotsIcon.setVisibility(View.VISIBLE);
                    }
                    feedViewHolder.saveButton.setEnabled(true);
                } else {
                    // Types that match no case here, such as 4, 5, 14, 44 and 45, keep the
                    // coloured name alone as the headline.
                    switch (itemType) {
                        case 6:
                        case 8:
                        case 16:
                            headline = android.support.v4.media.a.m(headline, "  commented");
                            break;
                        case 7:
                        case 9:
                        case 11:
                            headline = android.support.v4.media.a.m(headline, " enrolled for this course");
                            break;
                        case 10:
                            headline = android.support.v4.media.a.m(headline, " enrolled for this test");
                            break;
                        case 12:
                            headline = android.support.v4.media.a.m(headline, " attempted this test");
                            break;
                        case 13:
                            headline = android.support.v4.media.a.m(headline, " uploaded");
                            break;
                        case 15:
                            headline = android.support.v4.media.a.m(headline, " published new course");
                            break;
                        case 17:
                            if (Float.parseFloat(item.getRating()) <= 1.0f) {
                                headline = " Rated " + item.getRating() + " star";
                            } else {
                                headline = " Rated " + item.getRating() + " stars";
                            }
                            feedViewHolder.ratingCommentLayout.setVisibility(View.GONE);
                            feedViewHolder.dotsIcon.setVisibility(View.GONE);
                            break;
                        case 18:
                            // Types 18, 20 and 22 use the fixed "You" headline on the user's own
                            // timeline. That headline carries no colour span.
                            if (this.isSelfView) {
                                headline = "<b>You</b> asked";
                            } else {
                                headline = android.support.v4.media.a.m(headline, " asked");
                            }
                            break;
                        case 19:
                            headline = android.support.v4.media.a.m(headline, " raised a request for content");
                            break;
                        case 20:
                            if (this.isSelfView) {
                                headline = "<b>You</b> answered";
                            } else {
                                headline = android.support.v4.media.a.m(headline, " answered");
                            }
                            break;
                        case 21:
                            headline = android.support.v4.media.a.m(headline, " replied to an answer");
                            break;
                        case 22:
                            if (this.isSelfView) {
                                headline = "<b>You</b> upvoted";
                            } else {
                                headline = android.support.v4.media.a.m(headline, " upvoted");
                            }
                            break;
                        case 23:
                            headline = android.support.v4.media.a.m(headline, " downvoted an answer");
                            break;
                        default:
                            break;
                    }
                }
            } else {
                headline = android.support.v4.media.a.m(headline, "  commented");
            }

            // getTimeAgo is called twice with the same date: once to test for null and once for
            // the text. A null result falls back to getFormattedDate.
            if (DateUtil.getTimeAgo(item.getDate()) != null) {
                // The headline and the time are joined as plain text, so no part of the headline
                // is read as a format pattern.
                String text = android.support.v4.media.a.m(headline, " \u00b7 ") + DateUtil.getTimeAgo(item.getDate());
                Spanned spanned = CommonUtil.Companion.fromHtml(text);
                feedViewHolder.nameAndDateText.setText(spanned);
            } else {
                String text = android.support.v4.media.a.m(headline, " \u00b7 ") + DateUtil.getFormattedDate(item.getDate());
                Spanned spanned = CommonUtil.Companion.fromHtml(text);
                feedViewHolder.nameAndDateText.setText(spanned);
            }

            LinearLayout allShareLayout = feedViewHolder.allShareLayout;
            LinearLayout unattemptedLayout = feedViewHolder.unattemptedLayout;
            LinearLayout forumCard = feedViewHolder.forumCard;
            ConstraintLayout feedCard = feedViewHolder.feedCard;
            TextView questionText = feedViewHolder.questionText;
            TextView answerText = feedViewHolder.answerText;

            // Chooses which card the row shows. Type 64, the content types and the course types
            // show feedCard; types 18 to 23 show forumCard. Any other type, such as 1340 or 1341,
            // leaves both cards as the recycled view last had them.
            switch (itemType) {
                // Type 64 gets a fixed title, a fixed icon and centred text. Its click is handled
                // by the type 64 branch of the feedCard listener further down.
                case 64:
                    feedCard.setVisibility(View.VISIBLE);
                    forumCard.setVisibility(View.GONE);
                    unattemptedLayout.setVisibility(View.GONE);
                    textView.setText("StudyHub Plus | Commitment to Score Higher");
                    textView.setGravity(17);
                    feedViewHolder.courseImage.setImageResource(R.drawable.ic_infinity_newer);
                    feedViewHolder.ratingCommentLayout.setVisibility(View.GONE);
                    break;
                // These types use the item's description as the card text; the next group uses its
                // title. Both groups hide allShareLayout.
                case 4:
                case 5:
                case 6:
                case 10:
                case 12:
                case 14:
                case 44:
                    feedCard.setVisibility(View.VISIBLE);
                    forumCard.setVisibility(View.GONE);
                    textView.setText(item.getDescription());
                    textView.setGravity(8388611);
                    allShareLayout.setVisibility(View.GONE);
                    break;
                case 1:
                case 2:
                case 3:
                case 7:
                case 8:
                case 9:
                case 11:
                case 13:
                case 15:
                case 16:
                case 17:
                case 45:
                    feedCard.setVisibility(View.VISIBLE);
                    forumCard.setVisibility(View.GONE);
                    textView.setText(item.getTitle());
                    textView.setGravity(8388611);
                    allShareLayout.setVisibility(View.GONE);
                    break;
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23: {
                    if (holder.getBindingAdapterPosition() == 0) {
                        feedViewHolder.viewSeparator.setVisibility(View.GONE);
                    } else {
                        feedViewHolder.viewSeparator.setVisibility(View.GONE);
                    }
                    // Forum types hide the content card and show the question-and-answer card in
                    // its place.
                    feedCard.setVisibility(View.GONE);
                    forumCard.setVisibility(View.VISIBLE);
                    allShareLayout.setVisibility(View.GONE);
                    // The question goes to the WebView only when it holds an img, sub or sup tag
                    // and the inflated layout has a WebView. Otherwise it is shown as plain text.
                    // An empty question changes neither view, so they keep what the last bind set.
                    if (!TextUtils.isEmpty(item.getQuestion())) {
                        WebView questionWebView = feedViewHolder.questionWebView;
                        if ((item.getQuestion().contains("<img") || (item.getQuestion().contains("<sub") || item.getQuestion().contains("<sup")))
                                && questionWebView != null) {
                            // Every image is given a max-width of 100% so it fits the card width.
                            // For example, <img src="x.png"> becomes <img style="max-width: 100%"
                            // src="x.png">.
                            String questionHtml = item.getQuestion()
                                    .replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"")
                                    .replace("<img src", "<img style=\"max-width: 100%\" src")
                                    .replaceAll("\"", "\"");
                            // Both overloads send the tapped link to openLink and return true, so
                            // no link ever loads inside the question WebView. The String overload
                            // is the one that older platform levels call.
                            questionWebView.setWebViewClient(new WebViewClient() {
                                @Override
                                public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                    CommonUtil.Companion.openLink(TimelineAdapter.this.activity, request.getUrl());
                                    return true;
                                }

                                @Override
                                public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    CommonUtil.Companion.openLink(TimelineAdapter.this.activity, Uri.parse(url));
                                    return true;
                                }
                            });
                            questionText.setVisibility(View.GONE);
                            questionWebView.setVisibility(View.VISIBLE);
                            questionWebView.setVerticalScrollBarEnabled(false);
                            // Clears the previous row's page from the reused WebView before the
                            // new HTML is loaded.
                            questionWebView.loadUrl("about:blank");
                            // The page links solution.css, sets the body's text and background to
                            // blackHex and whiteHex, and closes with "</b></body>" after the
                            // question HTML.
                            StringBuilder pageBuilder = new StringBuilder("<link rel='stylesheet' type='text/css' href='solution.css' /><style> body {color: ");
                            pageBuilder.append(this.blackHex);
                            androidx.compose.animation.core.f.h(pageBuilder, "; background-color: ",
                                    this.whiteHex, ";}</style> <body style='margin: 0; padding: 0'><b>", questionHtml);
                            // Turns a colour written as "#0;" into the three-digit "#000;" CSS
                            // form before the page is loaded.
                            String page = pageBuilder.append("</b></body>").toString().replace("#0;", "#000;");
                            // The asset base URL lets the relative solution.css link, and any
                            // relative paths in the HTML, resolve to files in the app's assets.
                            feedViewHolder.questionWebView.loadDataWithBaseURL("file:///android_asset/", page,
                                    "text/html; charset=utf-8", "UTF-8", "");
                            // A short tap on the web view opens the question like a tap on the card
                            questionWebView.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public final boolean onTouch(View touchedView, MotionEvent event) {
                                    // Returning true consumes every event, so the WebView itself
                                    // neither scrolls nor reacts to touches. A down followed by an
                                    // up within the tap timeout plus 50 ms clicks forumCard
                                    // instead. For example, if the tap timeout were 100 ms, an up
                                    // 120 ms after the down would click and one 200 ms after would
                                    // not.
                                    int action = event.getAction();
                                    if (action == MotionEvent.ACTION_DOWN) {
                                        TimelineAdapter.this.lastTouchTime = System.currentTimeMillis();
                                    } else if (event.getAction() == MotionEvent.ACTION_UP && System.currentTimeMillis()
                                            - TimelineAdapter.this.lastTouchTime <= ViewConfiguration.getTapTimeout() + 50) {
                                        ((FeedViewHolder) holder).forumCard.performClick();
                                    }
                                    return true;
                                }
                            });
                        } else {
                            questionText.setVisibility(View.VISIBLE);
                            if (questionWebView != null) {
                                questionWebView.setVisibility(View.GONE);
                            }
                            // fromHtml followed by toString drops all markup, so cleanText works
                            // on plain text and any link spans are lost before setText.
                            questionText.setText(AppUtils.cleanText(CommonUtil.Companion.fromHtml(item.getQuestion()).toString()));
                            questionText.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }
                    WebView answerWebView = feedViewHolder.answerWebView;
                    LinearLayout upvoteButton = feedViewHolder.upvoteButton;
                    // An answer shows the upvote button and the answer block. Without one, these,
                    // the answer text, the answer count and the answer WebView are all hidden.
                    if (!TextUtils.isEmpty(item.getAnswer())) {
                        upvoteButton.setVisibility(View.VISIBLE);
                        feedViewHolder.answerLayout.setVisibility(View.VISIBLE);
                        // Only an img tag sends the answer to a WebView. Unlike the question, sub
                        // or sup tags alone keep the answer in the TextView.
                        if (item.getAnswer().contains("<img") && answerWebView != null) {
                            String answerHtml = item.getAnswer()
                                    .replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"")
                                    .replace("<img src", "<img style=\"max-width: 100%\" src")
                                    .replaceAll("\"", "\"");
                            answerWebView.setWebViewClient(new WebViewClient() {
                                // Links containing "studyhub.example" open through openLink. Other
                                // links load inside the WebView only when the URL's host is
                                // "studyhub-links.example"; all remaining links are blocked by
                                // returning true.
                                @Override
                                public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                    String url = request.getUrl().toString();
                                    if (url.contains("studyhub.example")) {
                                        CommonUtil.Companion.openLink(TimelineAdapter.this.activity, Uri.parse(url));
                                        return true;
                                    }
                                    return !QuestionWebViewClient.isShortLink(Uri.parse(url));
                                }

                                @Override
                                public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    if (url.contains("studyhub.example")) {
                                        CommonUtil.Companion.openLink(TimelineAdapter.this.activity, Uri.parse(url));
                                        return true;
                                    }
                                    return !QuestionWebViewClient.isShortLink(Uri.parse(url));
                                }
                            });
                            answerWebView.setVerticalScrollBarEnabled(false);
                            answerWebView.loadUrl("about:blank");
                            // The answer page's rule targets every element inside body and uses
                            // !important, so colours set inline in the answer HTML are overridden.
                            // The question page styles only body.
                            StringBuilder pageBuilder = new StringBuilder("<link rel='stylesheet' type='text/css' href='solution.css' /><style> body *{color: ");
                            androidx.compose.animation.core.f.h(pageBuilder, this.blackHex,
                                    " !important; background-color: ", this.whiteHex,
                                    " !important;}</style> <body style='margin: 0; padding: 0'><p>");
                            String page = pageBuilder.append(answerHtml).append("</p></body>").toString().replace("#0;", "#000;");
                            feedViewHolder.answerWebView.loadDataWithBaseURL("file:///android_asset/", page,
                                    "text/html; charset=utf-8", "UTF-8", "");
                            answerWebView.setVisibility(View.VISIBLE);
                            answerText.setVisibility(View.GONE);
                            // Unlike the question listener, this one checks the network first.
                            // When offline, it calls c.v and consumes the touch without recording
                            // any tap time.
                            answerWebView.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public final boolean onTouch(View touchedView, MotionEvent event) {
                                    if (!CommonUtil.Companion.isNetworkAvailable(TimelineAdapter.this.activity)) {
                                        com.payu.gpay.utils.c.v(TimelineAdapter.this.activity);
                                        return true;
                                    }
                                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                        TimelineAdapter.this.lastTouchTime = System.currentTimeMillis();
                                    } else if (event.getAction() == MotionEvent.ACTION_UP && System.currentTimeMillis()
                                            - TimelineAdapter.this.lastTouchTime <= ViewConfiguration.getTapTimeout() + 50) {
                                        ((FeedViewHolder) holder).forumCard.performClick();
                                    }
                                    return true;
                                }
                            });
                        } else {
                            item.getAnswer().replaceAll("</*div.*?>", "");
                            // After fromHtml, each "\n\n" becomes one "\n", scanning left to
                            // right. For example, "a\n\n\nb" ends as "a\n\nb", because the third
                            // newline has no partner left to match.
                            answerText.setText(CommonUtil.Companion.fromHtml(item.getAnswer()).toString().replaceAll("\n\n", "\n"));
                            answerText.setMovementMethod(LinkMovementMethod.getInstance());
                            answerText.setVisibility(View.VISIBLE);
                            if (answerWebView != null) {
                                answerWebView.setVisibility(View.GONE);
                            }
                        }
                        TextView upvoteText = feedViewHolder.upvoteText;
                        // Only the exact string "0" counts as zero here. An empty or "0" count
                        // shows the plain upvote string. Any other count is shown with the Upvoted
                        // or Upvote wording, chosen by isUpvoted.
                        if (!TextUtils.isEmpty(item.getUpvoteCount()) && !item.getUpvoteCount().equals("0")) {
                            if (item.isUpvoted()) {
                                androidx.compose.animation.a.h("Upvoted (", item.getUpvoteCount(), ")", upvoteText);
                            } else {
                                androidx.compose.animation.a.h("Upvote (", item.getUpvoteCount(), ")", upvoteText);
                            }
                        } else {
                            upvoteText.setText(R.string.upvote);
                        }
                        // Three states. If the answer is the user's own, it is grey and not
                        // clickable, and no listener is set; setClickable(false) keeps a listener
                        // left from an earlier bind from firing on touch. If already upvoted, it
                        // is blue and bold, and a click removes the vote. Otherwise it is black
                        // and regular, a click upvotes, and allShareLayout gets its share
                        // listener.
                        if (!TextUtils.isEmpty(item.getAnswerUserId())
                                && item.getAnswerUserId().equalsIgnoreCase(String.valueOf(this.userCache.getUserId()))) {
                            upvoteButton.setClickable(false);
                            upvoteButton.setFocusable(false);
                            upvoteText.setTypeface(this.regularFont);
                            upvoteText.setTextColor(ContextCompat.getColor(activity, R.color.grey));
                            upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_grey, 0, 0, 0);
                        } else if (item.isUpvoted()) {
                            upvoteButton.setClickable(true);
                            upvoteButton.setFocusable(true);
                            upvoteText.setTypeface(this.boldFont);
                            upvoteText.setTextColor(ContextCompat.getColor(activity, R.color.text_Blue));
                            upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_blue, 0, 0, 0);
                            upvoteButton.setOnClickListener(new RemoveUpvoteClickListener(holder, this, item));
                        } else {
                            upvoteButton.setClickable(true);
                            upvoteButton.setFocusable(true);
                            upvoteText.setTypeface(this.regularFont);
                            upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_black, 0, 0, 0);
                            upvoteText.setTextColor(ContextCompat.getColor(activity, R.color.almost_black));
                            upvoteButton.setOnClickListener(new UpvoteClickListener(holder, this, item));
                            allShareLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    if (!CommonUtil.Companion.isNetworkAvailable(TimelineAdapter.this.activity)) {
                                        com.payu.gpay.utils.c.v(TimelineAdapter.this.activity);
                                        return;
                                    }
                                    CommonUtil.Companion.trackShareClick(TimelineAdapter.this.activity, "Feed Upvote Share");
                                    TimelineAdapter.this.analytics.logEvent("feed_answered_ques_share_btn_click", null);
                                    ProgressDialogHelper.showLoading(TimelineAdapter.this.activity, "Sharing this answer...");
                                    // The request asks the server for a web link to the question.
                                    // It sends the question id as Id, type 7 and linkType 20, and
                                    // reads the category from preferences at click time rather
                                    // than from the fields cached at construction.
                                    CommonParams.Builder builder = new CommonParams.Builder();
                                    UserCacheManager cacheManager = TimelineAdapter.this.userCache;
                                    androidx.compose.animation.core.f.f(cacheManager, builder, "token",
                                            "apiKey", "YOUR_API_KEY");
                                    builder.add(item.getQuestionId(), "Id");
                                    builder.add(7, "type");
                                    androidx.compose.animation.a.f(cacheManager, builder, "userId");
                                    builder.add(TimelineAdapter.this.prefs.getString("catId", "0"), "catId");
                                    builder.add(TimelineAdapter.this.prefs.getString("catName", "0"), "catName");
                                    builder.add(20, "linkType");
                                    CommonParams commonParams = new CommonParams(builder);
                                    // The loading dialog shown above is dismissed on both success
                                    // and error. A success with an empty URL dismisses the dialog
                                    // and shares nothing.
                                    RestClient.getApiService().createWebUrl(commonParams.getMap()).enqueue(new ResponseResolver<ApiResponse>(TimelineAdapter.this.activity, false, true, "CreateWebUrl", commonParams.toString()) {
                                        @Override
                                        public final void onError(APIError error) {
                                            ProgressDialogHelper.dismissLoading();
                                        }

                                        @Override
                                        public void success(ApiResponse apiResponse) {
                                            ProgressDialogHelper.dismissLoading();
                                            if (!TextUtils.isEmpty(apiResponse.getUrl())) {
                                                Intent intent = androidx.compose.animation.f.f("android.intent.action.SEND",
                                                        "text/plain", "android.intent.extra.TEXT",
                                                        "Check out this question: " + apiResponse.getUrl());
                                                // The chooser lists every app that accepts a
                                                // plain-text send, with "Share using" as its title.
                                                TimelineAdapter.this.activity.startActivity(Intent.createChooser(intent, "Share using"));
                                            }
                                        }
                                    });
                                }
                            });
                        }
                        // An empty answer-user name leaves the answerUserName text as the recycled
                        // row last had it.
                        if (!TextUtils.isEmpty(item.getAnswerUserName())) {
                            String answerUserName = CommonUtil.Companion.formatName(activity, item.getAnswerUserName());
                            feedViewHolder.answerUserName.setText(answerUserName);
                        }
                        CommonUtil.Companion.loadImage(this.activity, feedViewHolder.answerUserImage, item.getAnswerUserImage(), item.getAnswerUserImage(), "u", true);
                    } else {
                        upvoteButton.setVisibility(View.GONE);
                        answerText.setVisibility(View.GONE);
                        feedViewHolder.answerCountText.setVisibility(View.GONE);
                        feedViewHolder.answerLayout.setVisibility(View.GONE);
                        if (answerWebView != null) {
                            answerWebView.setVisibility(View.GONE);
                        }
                    }
                    break;
                }
                default:
                    break;
            }

            // Types 9 and 12 are drawn as tests whatever their content type. The content-type
            // branch runs only for other types. Type 7 without a content type gets the course
            // counts, and every remaining type hides countLayout.
            boolean isTestCard = item.getType() == 12;
            if (9 == item.getType()) {
                isTestCard = true;
            }
            if (isTestCard) {
                feedViewHolder.viewText.setText(R.string.attempt);
                feedViewHolder.courseImage.setImageResource(R.drawable.icon_test_new);
                unattemptedLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getDuration())) {
                    feedViewHolder.totalTimeText.setVisibility(View.VISIBLE);
                    // A duration equal to "518400" shows the no_limit string instead of the
                    // minutes text. An empty duration hides the time view.
                    if (item.getDuration().equals("518400")) {
                        feedViewHolder.totalTimeText.setText(R.string.no_limit);
                    } else {
                        feedViewHolder.totalTimeText.setText(android.support.v4.media.a.m(item.getDuration(), " mins"));
                    }
                } else {
                    feedViewHolder.totalTimeText.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item.getQuestionCount())) {
                    feedViewHolder.totalQuestionText.setText(android.support.v4.media.a.m(item.getQuestionCount(), " Ques"));
                    feedViewHolder.totalQuestionText.setVisibility(View.VISIBLE);
                } else {
                    feedViewHolder.totalQuestionText.setVisibility(View.GONE);
                }
                feedViewHolder.countLayout.setVisibility(View.GONE);
                feedViewHolder.ratingCommentLayout.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(item.getContentType())) {
                feedViewHolder.viewText.setText(R.string.view);
                unattemptedLayout.setVisibility(View.GONE);
                feedViewHolder.countLayout.setVisibility(View.GONE);
                feedViewHolder.ratingCommentLayout.setVisibility(View.GONE);
                // The view count must be empty or an integer string, or parseInt throws. An empty
                // or zero count hides the views icon and its text.
                if (!TextUtils.isEmpty(item.getViews()) && Integer.parseInt(item.getViews()) > 0) {
                    String viewCount = String.valueOf(item.getViews());
                    feedViewHolder.contentViewsText.setText(viewCount);
                } else {
                    feedViewHolder.contentImage.setVisibility(View.GONE);
                    feedViewHolder.contentViewsText.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item.getRating())) {
                    // The pattern accepts the decimal and hexadecimal floating-point forms that
                    // parseDouble reads, including NaN, Infinity and surrounding whitespace. As a
                    // result, a rating such as "abc" fails the match and hides the rating views
                    // instead of throwing. NaN and values at or below zero also hide them.
                    if (Pattern.matches("[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*",
                            item.getRating()) && Double.parseDouble(item.getRating()) > 0.0d) {
                        feedViewHolder.rateIcon.setVisibility(View.VISIBLE);
                        feedViewHolder.contentRatingText.setVisibility(View.VISIBLE);
                        final String format = this.ratingFormat.format(Double.parseDouble(item.getRating()));
                        feedViewHolder.contentRatingText.setText(format);
                    } else {
                        feedViewHolder.rateIcon.setVisibility(View.GONE);
                        feedViewHolder.contentRatingText.setVisibility(View.GONE);
                    }
                } else {
                    feedViewHolder.rateIcon.setVisibility(View.GONE);
                    feedViewHolder.contentRatingText.setVisibility(View.GONE);
                }
                feedViewHolder.videoIconLayout.setVisibility(View.GONE);
                final String contentType = item.getContentType();

                // "c" shows the video count in the page-count view, with the video label and a
                // fixed icon. "p" and "t" are docs, with a page count and a loaded image. "v" is a
                // video whose icon overlay appears only when it has a content or default image.
                // Any other non-empty type leaves the label and image from the previous bind.
                if (contentType.equals("c")) {
                    feedViewHolder.videoIconLayout.setVisibility(View.GONE);
                    if (item.getVideoCount() != null) {
                        feedViewHolder.pageCountText.setVisibility(View.VISIBLE);
                        feedViewHolder.pageCountText.setText(item.getVideoCount());
                    } else {
                        feedViewHolder.pageCountText.setVisibility(View.GONE);
                    }
                    feedViewHolder.contentTypeText.setText(R.string.video);
                    feedViewHolder.courseImage.setImageResource(R.drawable.icon_vimeo_video);
                } else if (contentType.equals("p") || contentType.equals("t")) {
                    if (item.getPageCount() != null) {
                        feedViewHolder.pageCountText.setVisibility(View.VISIBLE);
                        // A page count of "12" reads "12 Pages". A null count hides the view, but
                        // an empty string is still shown with the suffix.
                        feedViewHolder.pageCountText.setText(item.getPageCount() + " Pages");
                    } else {
                        feedViewHolder.pageCountText.setVisibility(View.GONE);
                    }
                    feedViewHolder.contentTypeText.setText(R.string.doc);
                    CommonUtil.Companion.loadImage(this.activity, feedViewHolder.courseImage, item.getContentImage(), item.getDefaultImage(), item.getContentType(), true);
                } else if (contentType.equals("v")) {
                    if (item.getPageCount() != null) {
                        feedViewHolder.pageCountText.setVisibility(View.VISIBLE);
                        feedViewHolder.pageCountText.setText(item.getPageCount());
                    } else {
                        feedViewHolder.pageCountText.setVisibility(View.GONE);
                    }
                    feedViewHolder.contentTypeText.setText(R.string.video);
                    if (TextUtils.isEmpty(item.getContentImage()) && TextUtils.isEmpty(item.getDefaultImage())) {
                        feedViewHolder.videoIconLayout.setVisibility(View.GONE);
                    } else {
                        feedViewHolder.videoIconLayout.setVisibility(View.VISIBLE);
                    }
                    CommonUtil.Companion.loadImage(this.activity, feedViewHolder.courseImage, item.getContentImage(), item.getDefaultImage(), "v", true);
                }
            } else if (item.getType() == 7) {
                feedViewHolder.viewText.setText(R.string.view);
                unattemptedLayout.setVisibility(View.GONE);
                feedViewHolder.countLayout.setVisibility(View.VISIBLE);
                feedViewHolder.ratingCommentLayout.setVisibility(View.GONE);
                ImageView imageView = feedViewHolder.courseImage;

                // The course image falls back to the default image through loadImage, with "t"
                // passed as the type.
                CommonUtil.Companion.loadImage(this.activity, imageView, item.getCourseImage(), item.getDefaultImage(), "t", true);
                String countSummary;
                // Each count must be empty or an integer string, or parseInt throws. A count that
                // is empty or not above zero is left out, so a course with only 1 test gives "1
                // tests" and one with only 2 videos gives "2 videos".
                if (!TextUtils.isEmpty(item.getDocCount()) && Integer.parseInt(item.getDocCount()) > 0) {
                    countSummary = item.getDocCount() + " docs";
                } else {
                    countSummary = "";
                }
                if (!TextUtils.isEmpty(item.getVideoCount()) && Integer.parseInt(item.getVideoCount()) > 0) {
                    // When docs and videos are both present, the separator passed before the
                    // videos is ", " if a test count follows and " & " otherwise. Tests are always
                    // joined with " & ".
                    if (!TextUtils.isEmpty(countSummary)) {
                        if (!TextUtils.isEmpty(item.getTestCount()) && Integer.parseInt(item.getTestCount()) > 0) {
                            countSummary = androidx.compose.material3.d.h(countSummary, ", ").append(item.getVideoCount()).append(" videos").toString();
                        } else {
                            countSummary = androidx.compose.material3.d.h(countSummary, " & ").append(item.getVideoCount()).append(" videos").toString();
                        }
                    } else {
                        countSummary = item.getVideoCount() + " videos";
                    }
                }
                if (!TextUtils.isEmpty(item.getTestCount()) && Integer.parseInt(item.getTestCount()) > 0) {
                    if (!TextUtils.isEmpty(countSummary)) {
                        countSummary = androidx.compose.material3.d.h(countSummary, " & ").append(item.getTestCount()).append(" tests").toString();
                    } else if (TextUtils.isEmpty(countSummary)) {
                        countSummary = item.getTestCount() + " tests";
                    }
                }
                // An empty summary hides the count text, so a course with no counted docs, videos
                // or tests shows no count line.
                if (!TextUtils.isEmpty(countSummary)) {
                    feedViewHolder.contentCountText.setVisibility(View.VISIBLE);
                    feedViewHolder.contentCountText.setText(countSummary);

                } else {
                    feedViewHolder.contentCountText.setVisibility(View.GONE);
                }
            } else {
                feedViewHolder.countLayout.setVisibility(View.GONE);
            }

            // Type 64 hides the action buttons. Non-forum types show buttonLayout with both
            // defaultLayout and votingLayout hidden. Forum types 18 to 23 show votingLayout only
            // on the user's own timeline.
            if (itemType == 64) {
                feedViewHolder.buttonLayout.setVisibility(View.GONE);
            } else if (itemType != 18 && itemType != 19 && itemType != 20 && itemType != 21 && itemType != 22 && itemType != 23) {
                feedViewHolder.buttonLayout.setVisibility(View.VISIBLE);
                feedViewHolder.defaultLayout.setVisibility(View.GONE);
                feedViewHolder.votingLayout.setVisibility(View.GONE);
            } else if (this.isSelfView) {
                feedViewHolder.buttonLayout.setVisibility(View.VISIBLE);
                feedViewHolder.defaultLayout.setVisibility(View.GONE);
                feedViewHolder.votingLayout.setVisibility(View.VISIBLE);
                feedViewHolder.separator.setVisibility(View.GONE);
            } else {
                feedViewHolder.buttonLayout.setVisibility(View.VISIBLE);
                feedViewHolder.defaultLayout.setVisibility(View.GONE);
                feedViewHolder.votingLayout.setVisibility(View.GONE);
                feedViewHolder.separator.setVisibility(View.GONE);
            }
            // Routing is checked in this order. Any content type opens DocViewerActivity for "t"
            // or "p" in any case, and ContentDisplayActivity otherwise. Type 12 opens the test. A
            // non-empty course id opens the course. Type 64 opens the payment screen. An item that
            // matches none of these does nothing.
            feedViewHolder.feedCard.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    if (!CommonUtil.Companion.isNetworkAvailable(TimelineAdapter.this.activity)) {
                        com.payu.gpay.utils.c.v(TimelineAdapter.this.activity);
                        return;
                    }
                    if (!TextUtils.isEmpty(item.getContentType())) {
                        Bundle extras = new Bundle();
                        extras.putLong("conId", item.getContentId());
                        extras.putString("contentType", item.getContentType());
                        extras.putString("click_src", "Timeline Tab");
                        extras.putString("click_src_name", "Profile");
                        Intent intent = (item.getContentType().equalsIgnoreCase("t") || item.getContentType().equalsIgnoreCase("p")) ? new Intent(TimelineAdapter.this.activity, DocViewerActivity.class) : new Intent(TimelineAdapter.this.activity, ContentDisplayActivity.class);
                        intent.putExtras(extras);
                        TimelineAdapter.this.activity.startActivity(intent);
                        // The event name depends on the hosting activity. In
                        // RecommendedDocActivity only types 1340 and 1341 log an event; any other
                        // activity logs the profile content event.
                        if (TimelineAdapter.this.activity instanceof RecommendedDocActivity) {
                            if (item.getType() == 1340) {
                                TimelineAdapter.this.analytics.logEvent("LearnScr_headerDocVidScr_viewed_click", null);
                            } else if (item.getType() == 1341) {
                                TimelineAdapter.this.analytics.logEvent("LearnScr_headerDocVidScr_saved_click", null);
                            }
                        } else {
                            TimelineAdapter.this.analytics.logEvent("MyProfile_DocsVids_content_click", null);
                        }
                    } else if (item.getType() == 12) {
                        CourseNavigator.openTest(TimelineAdapter.this.activity, item.getTestId(), "", item.getCourseId());
                    } else if (!TextUtils.isEmpty(item.getCourseId()) && item.getType() != 12) {
                        CourseNavigator.openCourse(TimelineAdapter.this.activity, item.getCourseId());
                    } else if (item.getType() == 64) {
                        if (!CommonUtil.Companion.isNetworkAvailable(TimelineAdapter.this.activity)) {
                            com.payu.gpay.utils.c.v(TimelineAdapter.this.activity);
                            return;
                        }
                        CommonUtil.Companion.trackAdClick(TimelineAdapter.this.activity, "Timeline Ad");
                        Bundle paymentExtras = new Bundle();
                        // The payment screen gets the category cached at construction, course id
                        // "0", a fixed source label, and the item title as the ad text.
                        paymentExtras.putString("catId", TimelineAdapter.this.catId);
                        paymentExtras.putString("catName", TimelineAdapter.this.catName);
                        paymentExtras.putString("courseId", "0");
                        paymentExtras.putString("source", "Timeline Ad");
                        paymentExtras.putString("ad_text", item.getTitle());
                        Intent paymentIntent = new Intent(TimelineAdapter.this.activity, PaymentBaseActivity.class);
                        paymentIntent.putExtras(paymentExtras);
                        TimelineAdapter.this.activity.startActivity(paymentIntent);
                        TimelineAdapter.this.analytics.logEvent("DiscussTab_joined_infinity_feed_ad", null);
                    }
                }
            });
            // The view button goes through feedCard.performClick, so it follows the same routing
            // as a tap on the card.
            View.OnClickListener viewClickListener = new View.OnClickListener() {
                public final void onClick(View view) {
                    if (!CommonUtil.Companion.isNetworkAvailable(TimelineAdapter.this.activity)) {
                        com.payu.gpay.utils.c.v(TimelineAdapter.this.activity);
                    } else {
                        feedViewHolder.feedCard.performClick();
                    }
                }
            };
            feedViewHolder.viewButton.setOnClickListener(viewClickListener);
            // These listeners are created again on every bind and hold this holder and this item,
            // so each click acts on whatever the row currently shows.
            feedViewHolder.dotsIcon.setOnClickListener(new DotsClickListener(holder, this, item));
            // Re-enabled on each bind, so a reused row still accepts taps even if an earlier save
            // request left the button disabled.
            feedViewHolder.saveButton.setEnabled(true);
            feedViewHolder.saveButton.setOnClickListener(new SaveClickListener(holder, this, item));
            feedViewHolder.shareButton.setOnClickListener(new ShareClickListener(this, item));
            // The web views, the question text and the answer text all lead to this click.
            // openQuestion gets false here, while answerButton passes true.
            feedViewHolder.forumCard.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    if (!CommonUtil.Companion.isNetworkAvailable(TimelineAdapter.this.activity)) {
                        com.payu.gpay.utils.c.v(TimelineAdapter.this.activity);
                    } else {
                        CourseNavigator.openQuestion(TimelineAdapter.this.activity, item.getQuestionId(), false);
                    }
                }
            });
            questionText.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    if (!CommonUtil.Companion.isNetworkAvailable(TimelineAdapter.this.activity)) {
                        com.payu.gpay.utils.c.v(TimelineAdapter.this.activity);
                    } else {
                        feedViewHolder.forumCard.performClick();
                    }
                }
            });
            feedViewHolder.answerText.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    if (!CommonUtil.Companion.isNetworkAvailable(TimelineAdapter.this.activity)) {
                        com.payu.gpay.utils.c.v(TimelineAdapter.this.activity);
                    } else {
                        feedViewHolder.forumCard.performClick();
                    }
                }
            });
            feedViewHolder.answerUserImage.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    if (!CommonUtil.Companion.isNetworkAvailable(TimelineAdapter.this.activity)) {
                        com.payu.gpay.utils.c.v(TimelineAdapter.this.activity);
                    } else {
                        CourseNavigator.openProfile(TimelineAdapter.this.activity, item.getAnswerUserId());
                    }
                }
            });
            // The answer author's name forwards to the author's image, so both open the same
            // profile.
            feedViewHolder.answerUserName.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    if (!CommonUtil.Companion.isNetworkAvailable(TimelineAdapter.this.activity)) {
                        com.payu.gpay.utils.c.v(TimelineAdapter.this.activity);
                    } else {
                        feedViewHolder.answerUserImage.performClick();
                    }
                }
            });
            View.OnClickListener answerClickListener = new View.OnClickListener() {
                public final void onClick(View view) {
                    if (!CommonUtil.Companion.isNetworkAvailable(TimelineAdapter.this.activity)) {
                        com.payu.gpay.utils.c.v(TimelineAdapter.this.activity);
                    } else {
                        CourseNavigator.openQuestion(TimelineAdapter.this.activity, item.getQuestionId(), true);
                    }
                }
            };
            feedViewHolder.answerButton.setOnClickListener(answerClickListener);
            // Makes the same link request as the all-share listener, but with linkType 48 and a
            // different tracking label, and it logs no analytics event.
            feedViewHolder.shareButton2.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    if (!CommonUtil.Companion.isNetworkAvailable(TimelineAdapter.this.activity)) {
                        com.payu.gpay.utils.c.v(TimelineAdapter.this.activity);
                        return;
                    }
                    CommonUtil.Companion.trackShareClick(TimelineAdapter.this.activity, "Timeline Answered Question Share");
                    ProgressDialogHelper.showLoading(TimelineAdapter.this.activity, "Sharing this question...");
                    CommonParams.Builder builder = new CommonParams.Builder();
                    UserCacheManager cacheManager = TimelineAdapter.this.userCache;
                    androidx.compose.animation.core.f.f(cacheManager, builder, "token", "apiKey",
                            "YOUR_API_KEY");
                    builder.add(item.getQuestionId(), "Id");
                    builder.add(7, "type");
                    androidx.compose.animation.a.f(cacheManager, builder, "userId");
                    builder.add(TimelineAdapter.this.prefs.getString("catId", "0"), "catId");
                    builder.add(TimelineAdapter.this.prefs.getString("catName", "0"), "catName");
                    builder.add(48, "linkType");
                    CommonParams commonParams = new CommonParams(builder);
                    RestClient.getApiService().createWebUrl(commonParams.getMap()).enqueue(new ResponseResolver<ApiResponse>(TimelineAdapter.this.activity, false, true, "CreateWebUrl", commonParams.toString()) {
                        @Override
                        public final void onError(APIError error) {
                            ProgressDialogHelper.dismissLoading();
                        }

                        @Override
                        public void success(ApiResponse apiResponse) {
                            ProgressDialogHelper.dismissLoading();
                            if (!TextUtils.isEmpty(apiResponse.getUrl())) {
                                TimelineAdapter.this.activity.startActivity(Intent.createChooser(androidx.compose.animation.f.f("android.intent.action.SEND", "text/plain", "android.intent.extra.TEXT", "Check out this question: " + apiResponse.getUrl()), "Share using"));
                            }
                        }
                    });
                }
            });
            // Text cutting is set up only for a visible question TextView. A layout listener
            // measures the lines after layout, and seeMoreText toggles between the cut and full
            // text. The bound and expanded flags were reset at the top of this method, so every
            // bind measures again.
            if (feedViewHolder.questionText.getVisibility() == View.VISIBLE) {
                feedViewHolder.questionText.getViewTreeObserver().addOnGlobalLayoutListener(new QuestionLayoutListener(holder));
                feedViewHolder.seeMoreText.setOnClickListener(new QuestionSeeMoreListener(holder));
            } else {
                feedViewHolder.seeMoreText.setVisibility(View.GONE);
            }
            // The answer's "see more" stays hidden when the answer is empty or is drawn in a
            // WebView.
            if (TextUtils.isEmpty(item.getAnswer()) || feedViewHolder.answerText.getVisibility() != View.VISIBLE) {
                feedViewHolder.seeMoreText2.setVisibility(View.GONE);
            } else {
                feedViewHolder.answerText.getViewTreeObserver().addOnGlobalLayoutListener(new AnswerLayoutListener(holder));
                feedViewHolder.seeMoreText2.setOnClickListener(new AnswerSeeMoreListener(holder));
            }

        } else if (holder instanceof BannerViewHolder) {
            // The banner comes from JSON stored under "banner_data" in preferences, not from the
            // item at this position, so every banner row shows the same banner. An empty or
            // missing value hides it. Malformed JSON makes Gson throw during the bind.
            final String homeItemJson = this.prefs.getString("banner_data", "");
            if (!TextUtils.isEmpty(homeItemJson)) {
                final BannerData bannerData = (BannerData) new Gson().fromJson(homeItemJson, new TypeToken<BannerData>() {
                }.getType());
                final String bannerName = bannerData.getName();
                final String inviteCode = bannerData.getInviteCode();
                final String bannerType = bannerData.getType();
                String imageUrl = bannerData.getImageUrl();
                // With no image URL the banner is hidden, but its click listener is still attached
                // below. A view event is logged only when an image is shown.
                if (TextUtils.isEmpty(imageUrl)) {
                    final BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                    bannerViewHolder.bannerLayout.setVisibility(View.GONE);
                    bannerViewHolder.bannerImage.setVisibility(View.GONE);
                } else {
                    final BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                    bannerViewHolder.bannerLayout.setVisibility(View.VISIBLE);
                    bannerViewHolder.bannerImage.setVisibility(View.VISIBLE);
                    Bundle bundle = new Bundle();
                    bundle.putString("Type", bannerType);
                    this.analytics.logEvent("Discuss_sale_banner_view", bundle);
                    Picasso.get().load(imageUrl).into(bannerViewHolder.bannerImage, null);
                }
                ((BannerViewHolder) holder).bannerLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        if (!CommonUtil.Companion.isNetworkAvailable(TimelineAdapter.this.activity)) {
                            com.payu.gpay.utils.c.v(TimelineAdapter.this.activity);
                            return;
                        }
                        Bundle extras = new Bundle();
                        extras.putString("Type", bannerType);
                        // The click bundle carries the banner type. The bundle handed back by d.h
                        // is filled with the category from preferences, course id "0", the invite
                        // code, and an ad text that joins type and name with an underscore: type
                        // "sale" and name "offer" give "sale_offer".
                        Bundle paymentExtras = androidx.appcompat.graphics.drawable.d.h(TimelineAdapter.this.analytics, "Discuss_sale_banner_click", extras);
                        paymentExtras.putString("catId", TimelineAdapter.this.prefs.getString("catId", "0"));
                        paymentExtras.putString("catName", TimelineAdapter.this.prefs.getString("catName", "0"));
                        paymentExtras.putString("courseId", "0");
                        paymentExtras.putString("inviteCode", inviteCode);
                        paymentExtras.putString("source", "Discuss Tab Banner Ad");
                        paymentExtras.putString("ad_text", bannerType + "_" + bannerName);
                        Intent intent = new Intent(TimelineAdapter.this.activity, PaymentBaseActivity.class);
                        intent.putExtras(paymentExtras);
                        TimelineAdapter.this.activity.startActivity(intent);
                    }
                });
            } else {
                final BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                bannerViewHolder.bannerLayout.setVisibility(View.GONE);
                bannerViewHolder.bannerImage.setVisibility(View.GONE);
            }
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    /**
     * parent is cast to RecyclerView, so this adapter only works inside a RecyclerView. A view
     * type other than 0, 1 or 2 returns null.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, final int viewType) {
        final RecyclerView viewGroup = (RecyclerView) parent;
        RecyclerView.ViewHolder progressViewHolder = null;
        if (viewType == 1) {
            View inflate;
            // If inflating the WebView layout throws InflateException, the layout without WebViews
            // is used instead. Its wvQuestion and wvAnswer lookups then give null, which is why
            // the bind code checks both WebViews for null.
            try {
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_timeline, viewGroup, false);
            } catch (final InflateException ex) {
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_timeline_no_webview, viewGroup, false);
            }
            progressViewHolder = new FeedViewHolder(inflate);

            final FeedViewHolder feedViewHolder = (FeedViewHolder) progressViewHolder;
            final View view = inflate;
            // Each view that onBindViewHolder reads is looked up once here and kept in the holder,
            // so binding does no findViewById calls.
            feedViewHolder.viewStudyActivityText1 = view.findViewById(R.id.tvViewStudyActivity1);
            feedViewHolder.viewStudyActivityText = view.findViewById(R.id.tvViewStudyActivity);
            feedViewHolder.feedCard = view.findViewById(R.id.feed_card);
            final LinearLayout titleLayout = view.findViewById(R.id.llTitle);
            feedViewHolder.forumCard = view.findViewById(R.id.forum_card);
            final TextView shareText = view.findViewById(R.id.tvShare);
            feedViewHolder.saveLabel = view.findViewById(R.id.tvSave);
            feedViewHolder.savedLabel = view.findViewById(R.id.tvSaved);
            final TextView savedDateText = view.findViewById(R.id.tvSavedDate);
            feedViewHolder.questionText = view.findViewById(R.id.tvQuestion);
            feedViewHolder.answerText = view.findViewById(R.id.tvAnswer);
            feedViewHolder.answerCountText = view.findViewById(R.id.tvAnswerCount);
            feedViewHolder.answerUserName = view.findViewById(R.id.tvAnswerUserName);
            final TextView answerDateText = view.findViewById(R.id.tvAnswerDate);
            feedViewHolder.viewText = view.findViewById(R.id.tvView);
            feedViewHolder.contentTitleText = view.findViewById(R.id.tvContentTitle);
            final TextView enrolledCountText = view.findViewById(R.id.tvEnrolledCount);
            feedViewHolder.contentCountText = view.findViewById(R.id.tvContentCount);
            feedViewHolder.contentViewsText = view.findViewById(R.id.tvContentViews);
            feedViewHolder.contentRatingText = view.findViewById(R.id.tvContentRating);
            final TextView quizCountText = view.findViewById(R.id.tvQuizCount);
            final TextView videoCountText = view.findViewById(R.id.tvVideoCount);
            feedViewHolder.totalTimeText = view.findViewById(R.id.tvTotalTime);
            feedViewHolder.totalQuestionText = view.findViewById(R.id.tvTotalQuestion);
            feedViewHolder.answerUserImage = view.findViewById(R.id.ivAnswerUserImage);
            feedViewHolder.courseImage = view.findViewById(R.id.ivCourseImage);
            feedViewHolder.image = view.findViewById(R.id.ivImage);
            feedViewHolder.rateIcon = view.findViewById(R.id.imageViewRate);
            feedViewHolder.contentImage = view.findViewById(R.id.imageViewContent);
            feedViewHolder.ratingCommentLayout = view.findViewById(R.id.rlRatingCommentLayout);
            feedViewHolder.videoIconLayout = view.findViewById(R.id.rlVidIcon);
            feedViewHolder.unattemptedLayout = view.findViewById(R.id.llUnAttempted);
            feedViewHolder.countLayout = view.findViewById(R.id.llCountLayout);
            feedViewHolder.answerLayout = view.findViewById(R.id.llAnswerLayout);
            feedViewHolder.defaultLayout = view.findViewById(R.id.llDefaultLayout);
            feedViewHolder.votingLayout = view.findViewById(R.id.llVotingLayout);
            feedViewHolder.answerButton = view.findViewById(R.id.llAnswerButton);
            feedViewHolder.upvoteButton = view.findViewById(R.id.llUpvote);
            feedViewHolder.upvoteText = view.findViewById(R.id.tvUpvote);
            feedViewHolder.seeMoreText = view.findViewById(R.id.tvSeeMore);
            feedViewHolder.seeMoreText2 = view.findViewById(R.id.tvSeeMore2);
            final TextView shareProfileText = view.findViewById(R.id.tvShareProfile);
            final TextView walletAmountText = view.findViewById(R.id.tvWalletAmount);
            feedViewHolder.buttonLayout = view.findViewById(R.id.llButtonLayout);
            feedViewHolder.viewButton = view.findViewById(R.id.llView);
            feedViewHolder.saveButton = view.findViewById(R.id.llSave);
            feedViewHolder.shareButton = view.findViewById(R.id.llShare);
            feedViewHolder.shareButton2 = view.findViewById(R.id.llShare2);
            final LinearLayout timelineLayout = view.findViewById(R.id.llTimeline);
            feedViewHolder.allShareLayout = view.findViewById(R.id.llAllShare);
            feedViewHolder.answerWebView = view.findViewById(R.id.wvAnswer);
            feedViewHolder.questionWebView = view.findViewById(R.id.wvQuestion);
            feedViewHolder.separator = view.findViewById(R.id.vSeperator);
            feedViewHolder.viewSeparator = view.findViewById(R.id.viewSeparator);
            final CardView rootCard = view.findViewById(R.id.cvRoot);
            feedViewHolder.shareProfileCard = view.findViewById(R.id.cvShareProfile);
            feedViewHolder.dotsIcon = view.findViewById(R.id.ivDots);
            feedViewHolder.nameAndDateText = view.findViewById(R.id.tvNameAndDate);
            feedViewHolder.contentTypeText = view.findViewById(R.id.tvContentType);
            feedViewHolder.pageCountText = view.findViewById(R.id.tvPageCount);
            final LinearLayout watermarkLayout = ((LinearLayout) view.findViewById(R.id.watermark)).findViewById(R.id.llMAin);
        } else if (viewType == 2) {
            progressViewHolder = new BannerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_feed_banner, viewGroup, false));
        } else if (viewType == 0) {
            // The progress holder gets its bar here rather than in its constructor, so the bar is
            // set before the first bind runs.
            View progressView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_progress_bar, viewGroup, false);
            progressViewHolder = new ProgressViewHolder(progressView);
            ((ProgressViewHolder) progressViewHolder).progressBar = progressView.findViewById(R.id.progressBar);
        }
        return progressViewHolder;
    }

    /**
     * A recycled feed row that has both WebViews has each of them emptied, and their cache, form
     * data, history, find matches and SSL choices cleared; AppUtils.clearCookies is also called.
     * The next item bound to the row therefore does not show the old page. clearCache(true) clears
     * the WebView cache shared by the whole app, not just this view.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        if (clearWebViews && (viewHolder instanceof FeedViewHolder)) {
            final FeedViewHolder feedViewHolder = (FeedViewHolder) viewHolder;
            if (feedViewHolder.questionWebView != null && feedViewHolder.answerWebView != null) {
                AppUtils.clearCookies();
                feedViewHolder.questionWebView.getSettings().setCacheMode(2);
                feedViewHolder.questionWebView.loadDataWithBaseURL("", "", "text/html; charset=utf-8", "UTF-8", "");
                feedViewHolder.questionWebView.clearCache(true);
                feedViewHolder.questionWebView.clearFormData();
                feedViewHolder.questionWebView.clearHistory();
                feedViewHolder.questionWebView.clearMatches();
                feedViewHolder.questionWebView.clearSslPreferences();
                feedViewHolder.answerWebView.getSettings().setCacheMode(2);
                feedViewHolder.answerWebView.loadDataWithBaseURL("", "", "text/html; charset=utf-8", "UTF-8", "");
                feedViewHolder.answerWebView.clearCache(true);
                feedViewHolder.answerWebView.clearFormData();
                feedViewHolder.answerWebView.clearHistory();
                feedViewHolder.answerWebView.clearMatches();
                feedViewHolder.answerWebView.clearSslPreferences();
            }
        }
    }

    /**
     * The fields are filled by onCreateViewHolder, not by this class. The two WebView fields are
     * null when the fallback layout was inflated.
     */
    public static final class FeedViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout answerLayout;
        public LinearLayout unattemptedLayout;
        public TextView answerCountText;
        public TextView viewStudyActivityText1;
        public TextView viewStudyActivityText;
        public LinearLayout answerButton;
        public TextView answerText;
        public TextView answerUserName;
        public ImageView answerUserImage;
        public ConstraintLayout feedCard;
        /**
         * isQuestionBound and isAnswerBound record that the text has been measured;
         * isQuestionExpanded and isAnswerExpanded record whether it is shown in full. All four are
         * reset to false on each bind.
         */
        public boolean isAnswerBound;
        public boolean isAnswerExpanded;
        public boolean isQuestionBound;
        public boolean isQuestionExpanded;
        public ImageView rateIcon;
        public TextView contentRatingText;
        public TextView contentViewsText;
        public TextView contentCountText;
        public TextView contentTypeText;
        public RelativeLayout videoIconLayout;
        public RelativeLayout ratingCommentLayout;
        public ImageView contentImage;
        public ImageView courseImage;
        public TextView contentTitleText;
        public TextView questionText;
        public TextView nameAndDateText;
        public ImageView dotsIcon;
        public LinearLayout countLayout;
        public LinearLayout upvoteButton;
        public LinearLayout votingLayout;
        public LinearLayout defaultLayout;
        public LinearLayout buttonLayout;
        public LinearLayout forumCard;
        public TextView seeMoreText;
        public TextView seeMoreText2;
        public TextView pageCountText;
        public WebView answerWebView;
        public WebView questionWebView;
        public CardView shareProfileCard;
        public TextView upvoteText;
        public TextView viewText;
        public TextView totalTimeText;
        public TextView totalQuestionText;
        public LinearLayout viewButton;
        public LinearLayout saveButton;
        public View separator;
        public View viewSeparator;
        public LinearLayout shareButton;
        public LinearLayout shareButton2;
        public LinearLayout allShareLayout;
        public ImageView image;
        public TextView saveLabel;
        public TextView savedLabel;

        public FeedViewHolder(final View view) {
            super(view);
        }
    }

    /**
     * Looks up its two views in the constructor, unlike FeedViewHolder.
     */
    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView bannerImage;
        public final RelativeLayout bannerLayout;

        public BannerViewHolder(final View view) {
            super(view);
            this.bannerLayout = (RelativeLayout) view.findViewById(R.id.rlBannerAd);
            this.bannerImage = (ImageView) view.findViewById(R.id.ivBannerAd);
        }
    }

    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(final View view) {
            super(view);
        }
    }

    /** The number of rows shown; the same value as itemCount. */
    public int getTotalCount() {
        return itemCount;
    }

    /**
     * Stores the value only. Nothing is redrawn, and getItemCount still returns items.size().
     */
    public void setTotalCount(int totalCount) {
        this.itemCount = totalCount;
    }

    /** True while the next page is being fetched; the screens reset it when the page arrives. */
    public boolean isLoading;

    /** Asks for the next page once the last rows come into view. */
    public static final class TimelineScrollListener extends RecyclerView.OnScrollListener {
        /**
         * The adapter whose isLoading flag and callback this listener reads.
         */
        public final TimelineAdapter adapter;
        public final LinearLayoutManager layoutManager;

        public TimelineScrollListener(TimelineAdapter adapter, LinearLayoutManager layoutManager) {
            this.adapter = adapter;
            this.layoutManager = layoutManager;
        }

        /**
         * Runs on every scroll step, including layout passes, so isLoading keeps a request from
         * being repeated. The trigger is the last visible position reaching the second-to-last
         * item: with 20 items, positions 18 and 19 trigger a request and 17 does not.
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (adapter.isLoading || adapter.callback == null) {
                return;
            }
            if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 2) {
                // isLoading is set before the callback, so a scroll event that arrives during the
                // callback cannot start a second request.
                adapter.isLoading = true;
                adapter.callback.onAction();
            }
        }
    }

    /** Upvotes an answer in the feed: the row, the cached item and the server. */
    public static final class UpvoteClickListener implements View.OnClickListener {
        public final RecyclerView.ViewHolder holder;
        public final TimelineAdapter adapter;
        public final TimelineItem item;

        public UpvoteClickListener(RecyclerView.ViewHolder holder, TimelineAdapter adapter, TimelineItem item) {
            this.holder = holder;
            this.adapter = adapter;
            this.item = item;
        }

        /**
         * Changes the item in place before calling the server, so the row redraws at once: "4"
         * becomes "5", and an empty count becomes "1". A non-numeric count makes parseInt throw
         * before anything changes.
         */
        @Override
        public void onClick(View v) {
            int count = TextUtils.isEmpty(item.getUpvoteCount()) ? 0 : Integer.parseInt(item.getUpvoteCount());
            item.setUpvoteCount(String.valueOf(count + 1));
            item.setUpvoted(true);
            adapter.analytics.logEvent("feed_answered_ques_upvote_click", null);
            CommonUtil.Companion.upvotePost(adapter.activity, item.getPostId());
            // The rebind picks RemoveUpvoteClickListener and the blue style, because isUpvoted is
            // now true.
            adapter.notifyItemChanged(holder.getBindingAdapterPosition());
        }
    }

    /** Takes back the user's upvote of an answer in the feed. */
    public static final class RemoveUpvoteClickListener implements View.OnClickListener {
        public final RecyclerView.ViewHolder holder;
        public final TimelineAdapter adapter;
        public final TimelineItem item;

        public RemoveUpvoteClickListener(RecyclerView.ViewHolder holder, TimelineAdapter adapter, TimelineItem item) {
            this.holder = holder;
            this.adapter = adapter;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // The count never goes below zero: "1" becomes "0", while "0" or an empty count stays
            // as it is. A "0" count then shows the plain upvote string.
            if (!TextUtils.isEmpty(item.getUpvoteCount()) && Integer.parseInt(item.getUpvoteCount()) > 0) {
                item.setUpvoteCount(String.valueOf(Integer.parseInt(item.getUpvoteCount()) - 1));
            }
            item.setUpvoted(false);
            CommonUtil.Companion.removeUpvote(adapter.activity, item.getPostId());
            adapter.notifyItemChanged(holder.getBindingAdapterPosition());
        }
    }

    /** Saves a feed item's content to the user's saved list, or removes it when already saved. */
    public static final class SaveClickListener implements View.OnClickListener {
        public final RecyclerView.ViewHolder holder;
        public final TimelineAdapter adapter;
        public final TimelineItem item;

        public SaveClickListener(RecyclerView.ViewHolder holder, TimelineAdapter adapter, TimelineItem item) {
            this.holder = holder;
            this.adapter = adapter;
            this.item = item;
        }

        /**
         * The saved state is read from which label is showing, not from the item, and a rebind
         * resets the labels. The button stays disabled until the call ends, which blocks a second
         * request. For example, a visible savedLabel means a remove call, and on success the row
         * switches to saveLabel.
         */
        @Override
        public void onClick(View v) {
            FeedViewHolder row = (FeedViewHolder) holder;
            boolean saved = row.savedLabel.getVisibility() == View.VISIBLE;
            row.saveButton.setEnabled(false);
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(adapter.userCache.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(item.getContentId(), "ContentId");
            builder.add(1, "Type");
            CommonParams params = new CommonParams(builder);
            (saved ? RestClient.getApiService().removeFromSavedList(params.getMap()) : RestClient.getApiService().addToSavedList(params.getMap()))
                    .enqueue(new ResponseResolver<ApiResponse>(adapter.activity, false, true, saved ? "RemoveFromUsersSavedList" : "AddToUsersSavedList", params.toString()) {
                        @Override
                        public void success(ApiResponse response) {
                            // On success the labels swap: a removed item shows saveLabel, and an
                            // added item shows savedLabel. On error they stay as they were.
                            row.saveButton.setEnabled(true);
                            row.saveLabel.setVisibility(saved ? View.VISIBLE : View.GONE);
                            row.savedLabel.setVisibility(saved ? View.GONE : View.VISIBLE);
                        }

                        @Override
                        public void onError(APIError error) {
                            row.saveButton.setEnabled(true);
                        }
                    });
        }
    }

    /** A feed item's menu: report the post. */
    public static final class DotsClickListener implements View.OnClickListener {
        public final RecyclerView.ViewHolder holder;
        public final TimelineAdapter adapter;
        public final TimelineItem item;

        public DotsClickListener(RecyclerView.ViewHolder holder, TimelineAdapter adapter, TimelineItem item) {
            this.holder = holder;
            this.adapter = adapter;
            this.item = item;
        }

        /**
         * Builds a one-entry popup on each click, anchored to the tapped icon. Picking its entry
         * opens the report dialog for the item's post id.
         */
        @Override
        public void onClick(View v) {
            android.widget.PopupMenu popup = new android.widget.PopupMenu(adapter.activity, v);
            popup.getMenu().add("Report");
            popup.setOnMenuItemClickListener(menuItem -> {
                CommonUtil.Companion.showReportDialog(adapter.activity, item.getPostId(), true);
                return true;
            });
            popup.show();
        }
    }

    /** Shares a feed item through a web link the server makes for it. */
    public static final class ShareClickListener implements View.OnClickListener {
        public final TimelineAdapter adapter;
        public final TimelineItem item;

        public ShareClickListener(TimelineAdapter adapter, TimelineItem item) {
            this.adapter = adapter;
            this.item = item;
        }

        /**
         * Unlike the question shares, this sends the item's own id as Id and shares the bare URL
         * with no lead-in text. The loading dialog is dismissed on both outcomes.
         */
        @Override
        public void onClick(View v) {
            adapter.analytics.logEvent("feed_share_btn_click", null);
            ProgressDialogHelper.showLoading(adapter.activity, "Sharing...");
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(adapter.userCache.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(item.getId(), "Id");
            builder.add(7, "type");
            builder.add(adapter.userCache.getUserId(), "userId");
            builder.add(adapter.prefs.getString("catId", "0"), "catId");
            builder.add(adapter.prefs.getString("catName", "0"), "catName");
            builder.add(20, "linkType");
            CommonParams params = new CommonParams(builder);
            RestClient.getApiService().createWebUrl(params.getMap()).enqueue(new ResponseResolver<ApiResponse>(adapter.activity, false, true, "CreateWebUrl", params.toString()) {
                @Override
                public void success(ApiResponse response) {
                    ProgressDialogHelper.dismissLoading();
                    if (!TextUtils.isEmpty(response.getUrl())) {
                        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, response.getUrl());
                        adapter.activity.startActivity(Intent.createChooser(send, "Share using"));
                    }
                }

                @Override
                public void onError(APIError error) {
                    ProgressDialogHelper.dismissLoading();
                }
            });
        }
    }

    /**
     * Once a text is laid out (bound false), cuts it to 8 lines when longer and shows its "see
     * more"; stops listening. Returns the new bound flag.
     */
    static boolean cutLongText(boolean bound, TextView text, TextView seeMore, android.view.ViewTreeObserver.OnGlobalLayoutListener listener) {
        // Runs on each global layout until the listener is removed. The first call, with bound
        // false, measures the text: 12 lines show "see more" and cut the text to 8, while 5 lines
        // hide "see more" and leave it alone. The listener removes itself on that same call, and
        // the true return makes any later call skip measuring.
        if (!bound) {
            seeMore.setVisibility(text.getLineCount() > 8 ? View.VISIBLE : View.GONE);
            if (text.getLineCount() > 8) {
                text.setMaxLines(8);
            }
        }
        text.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        return true;
    }

    /** Expands or collapses a cut text; returns the new expanded flag. */
    static boolean toggleText(boolean expanded, TextView text, TextView seeMore) {
        // Expanded allows up to 100 lines and collapsed allows 8, so a text longer than 100 lines
        // stays cut even when expanded. The "see more" label swaps between the view-less and
        // view-more strings.
        expanded = !expanded;
        text.setMaxLines(expanded ? 100 : 8);
        seeMore.setText(expanded ? R.string.view_less : R.string.view_more_small);
        return expanded;
    }

    /** After the first layout, cuts a question longer than 8 lines and shows its "see more". */
    public static final class QuestionLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
        public final RecyclerView.ViewHolder holder;

        public QuestionLayoutListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onGlobalLayout() {
            FeedViewHolder row = (FeedViewHolder) holder;
            // Writes the returned flag back to the holder, so a later layout pass does not measure
            // the question again.
            row.isQuestionBound = cutLongText(row.isQuestionBound, row.questionText, row.seeMoreText, this);
        }
    }

    /** Expands or collapses a feed question. */
    public static final class QuestionSeeMoreListener implements View.OnClickListener {
        public final RecyclerView.ViewHolder holder;

        public QuestionSeeMoreListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            FeedViewHolder row = (FeedViewHolder) holder;
            // The flag is kept in the holder, so repeated taps alternate between the cut and the
            // full question.
            row.isQuestionExpanded = toggleText(row.isQuestionExpanded, row.questionText, row.seeMoreText);
        }
    }

    /** After the first layout, cuts an answer longer than 8 lines and shows its "see more". */
    public static final class AnswerLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
        public final RecyclerView.ViewHolder holder;

        public AnswerLayoutListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onGlobalLayout() {
            FeedViewHolder row = (FeedViewHolder) holder;
            // Writes the returned flag back to the holder, so a later layout pass does not measure
            // the answer again.
            row.isAnswerBound = cutLongText(row.isAnswerBound, row.answerText, row.seeMoreText2, this);
        }
    }

    /** Expands or collapses a feed answer. */
    public static final class AnswerSeeMoreListener implements View.OnClickListener {
        public final RecyclerView.ViewHolder holder;

        public AnswerSeeMoreListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            FeedViewHolder row = (FeedViewHolder) holder;
            // The flag is kept in the holder, so repeated taps alternate between the cut and the
            // full answer.
            row.isAnswerExpanded = toggleText(row.isAnswerExpanded, row.answerText, row.seeMoreText2);
        }
    }
}
