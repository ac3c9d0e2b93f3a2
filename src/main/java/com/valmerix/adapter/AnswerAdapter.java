/*
 * Binds a list of timeline items, each a discussion question with its answer, into RecyclerView
 * rows built from DiscussTestItemBinding. For each text, onBindViewHolder picks one of two
 * renderers: a WebView page when the HTML holds images (or sub/sup tags, for questions), or a
 * TextView fed plain text from CommonUtil.fromHtml. It then sets up the upvote control by
 * comparing the answer's user id with the cached user id. An upvote tap edits the item in the
 * shared answers list and hands it to updateAnswer, which stores it and calls notifyItemChanged so
 * the row rebinds with the new count. The constructor loads two asset fonts and builds the CSS
 * colour strings every WebView page uses.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.InflateException;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.DiscussTestItemBinding;
import com.valmerix.datamodels.TimelineItem;
import com.valmerix.util.AppUtils;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class AnswerAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference from the caller, so updateAnswer's writes land in the caller's list too.
     */
    public final ArrayList<TimelineItem> answers;
    public long lastUpdate;
    public final Typeface regularFont;
    public final Typeface boldFont;
    public final String catName;
    public final String backgroundColorHex;
    public final String textColorHex;
    public final String catId;
    public final FirebaseAnalytics analytics;
    public final Activity activity;
    public final SharedPreferences prefs;
    public final UserCacheManager userCache;

    public AnswerAdapter(FragmentActivity activity, ArrayList<TimelineItem> answers, RecyclerView recyclerView) {
        new DecimalFormat("#.#");
        this.answers = answers;
        this.activity = activity;
        analytics = FirebaseAnalytics.getInstance(activity);
        userCache = new UserCacheManager(activity);
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        catId = prefs.getString("catId", "0");
        catName = prefs.getString("catName", "0");


        regularFont = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");
        boldFont = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_bold.ttf");

        int black = ContextCompat.getColor(activity, R.color.pure_black);
        // Masking with 0xffffff drops the alpha byte, and toHexString does not zero-pad: pure
        // black 0xFF000000 becomes "#0" and white 0xFFFFFFFF becomes "#ffffff".
        textColorHex = "#" + Integer.toHexString(black & 0xffffff);
        int white = ContextCompat.getColor(activity, R.color.screen_bg_white);
        backgroundColorHex = "#" + Integer.toHexString(white & 0xffffff);

        // Paging on scroll is attached only for a LinearLayoutManager; with any other layout
        // manager, or none, no scroll listener is added.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new PagingScrollListener(this,
                    linearLayoutManager));
        }

        new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
        new SimpleDateFormat("MMM dd", Locale.US);
        Calendar.getInstance();
    }

    @Override
    public final int getItemCount() {
        // A null list is shown as zero rows rather than throwing.
        return answers == null ? 0 : answers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AnswerViewHolder holder = (AnswerViewHolder) viewHolder;

        final TimelineItem answer = answers.get(position);

        // Both branches are set because holders are recycled; without the else, a holder first
        // used for row 0 would keep its separator hidden at later positions.
        if(position==0){
            holder.binding.separatorView.setVisibility(View.GONE);
        }else{
            holder.binding.separatorView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(answer.getQuestion())) {
            // The WebView path also needs the binding's questionWebView to be non-null; when it is
            // null, HTML with images falls through to the plain-text branch.
            if((answer.getQuestion().contains("<img") || answer.getQuestion().contains("<sub") || answer.getQuestion().contains("<sup"))
                    && holder.binding.questionWebView != null){
                String rawHtml = answer.getQuestion();
                // Each uploadedImage class attribute and each "<img src" gets an inline max-width
                // of 100%, so images scale to the WebView width instead of overflowing it.
                String classStyledHtml = rawHtml.replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"");
                String imgStyledHtml = classStyledHtml.replace("<img src", "<img style=\"max-width: 100%\" src");
                String bodyHtml = imgStyledHtml.replaceAll("\"", "\"");
                holder.binding.questionWebView.setWebViewClient(new UrlOverrideClient(this));

                holder.binding.questionText.setVisibility(View.GONE);
                holder.binding.questionWebView.setVisibility(View.VISIBLE);
                holder.binding.questionWebView.setVerticalScrollBarEnabled(false);
                holder.binding.questionWebView.loadUrl("about:blank");
                String header = "<link rel='stylesheet' type='text/css' href='solution.css' /><style> body {color: " + textColorHex + "; background-color: " + backgroundColorHex + ";}</style> <body style='margin: 0; padding: 0'><b>";
                String footer = "</b></body>";
                String mimeType = "text/html; charset=utf-8";
                String encoding = "UTF-8";
                String text = header + bodyHtml + footer;
                // Widens the unpadded black colour: "color: #0;" becomes "color: #000;", which CSS
                // reads as black.
                String page = text.replace("#0;", "#000;");
                holder.binding.questionWebView.loadDataWithBaseURL("file:///android_asset/", page, mimeType, encoding, "");
                // The touch listener gets both adapter and holder, so taps on the WebView are
                // handled with knowledge of the row.
                holder.binding.questionWebView.setOnTouchListener(new AnswerWebViewTapListener(this, holder));
            }else{
                holder.binding.questionText.setVisibility(View.VISIBLE);
                if(holder.binding.questionWebView != null)
                    holder.binding.questionWebView.setVisibility(View.GONE);
                String questionHtml = answer.getQuestion();
                Spanned fromHtml = CommonUtil.Companion.fromHtml(questionHtml);

                // Converting the Spanned to a String drops its spans, so formatDisplayText and the
                // TextView work on plain text only.
                String formatDisplayText = AppUtils.formatDisplayText(fromHtml.toString());
                holder.binding.questionText.setText(formatDisplayText);
                holder.binding.questionText.setMovementMethod(LinkMovementMethod.getInstance());

            }
        }

        // The upvote control, click listeners, user name and avatar are all bound only when the
        // answer text is non-empty.
        if (!TextUtils.isEmpty(answer.getAnswer())) {

            holder.binding.upvoteLayout.setVisibility(View.VISIBLE);
            holder.binding.answerLayout.setVisibility(View.VISIBLE);
            // Unlike the question, the answer switches to the WebView only for "<img"; sub/sup
            // markup still goes through the plain-text branch.
            if(answer.getAnswer().contains("<img") && holder.binding.answerWebView != null) {
                String rawHtml = answer.getAnswer();
                String classStyledHtml = rawHtml.replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"");
                String imgStyledHtml = classStyledHtml.replace("<img src", "<img style=\"max-width: 100%\" src");
                String bodyHtml = imgStyledHtml.replaceAll("\"", "\"");
                holder.binding.answerWebView.setWebViewClient(new UrlOverrideClient(this));

                holder.binding.answerWebView.setVerticalScrollBarEnabled(false);
                holder.binding.answerWebView.loadUrl("about:blank");
                String header = "<link rel='stylesheet' type='text/css' href='solution.css' /><style> body {color: " + textColorHex + "; background-color: " + backgroundColorHex + ";}</style> <body style='margin: 0; padding: 0'><b>";
                String footer = "</b></body>";
                String mimeType = "text/html; charset=utf-8";
                String encoding = "UTF-8";
                String text = header + bodyHtml + footer;
                String page = text.replace("#0;", "#000;");
                holder.binding.answerWebView.loadDataWithBaseURL("file:///android_asset/", page, mimeType, encoding, "");
                holder.binding.answerWebView.setVisibility(View.VISIBLE);
                holder.binding.answerText.setVisibility(View.GONE);
                holder.binding.answerWebView.setOnTouchListener(new AnswerWebViewTapListener(this, holder));
            }else{
                // The lazy pattern strips each opening and closing div tag up to its first ">",
                // e.g. "<div class='a'>Hi</div>" becomes "Hi"; the next step replaces each
                // non-overlapping "\n\n" with "\n", so "\n\n\n\n" becomes "\n\n".
                String answerHtml = answer.getAnswer().replaceAll("</*div.*?>", "");
                Spanned fromHtml = CommonUtil.Companion.fromHtml(answerHtml);
                holder.binding.answerText.setText(fromHtml.toString().replaceAll("\n\n", "\n"));
                holder.binding.answerText.setMovementMethod(LinkMovementMethod.getInstance());
                holder.binding.answerText.setVisibility(View.VISIBLE);
                if(holder.binding.answerWebView != null)
                    holder.binding.answerWebView.setVisibility(View.GONE);
            }

            // A count appears only when it is non-empty and not "0": "5" gives "Upvoted (5)" or
            // "Upvote (5)", while "" or "0" gives the plain upvote string.
            if (!TextUtils.isEmpty(answer.getUpvoteCount()) && !answer.getUpvoteCount().equals("0")) {
                if (answer.isUpvoted()) {
                    holder.binding.upvoteText.setText("Upvoted (" + answer.getUpvoteCount() + ")");
                } else {
                    holder.binding.upvoteText.setText("Upvote (" + answer.getUpvoteCount() + ")");
                }
            } else {
                holder.binding.upvoteText.setText(R.string.upvote);
            }

            // There are three states: the viewer's own answer (the user id matched
            // case-insensitively against the cached id as a string) is grey and not clickable; an
            // answer already upvoted is bold blue with UpvoteClickListener; any other answer is
            // black and takes the new upvote below.
            if (!TextUtils.isEmpty(answer.getUserId())
                    && answer.getUserId().equalsIgnoreCase(String.valueOf(userCache.getUserId()))) {
                holder.binding.upvoteLayout.setClickable(false);
                holder.binding.upvoteLayout.setFocusable(false);
                holder.binding.upvoteText.setTypeface(regularFont);
                holder.binding.upvoteText.setTextColor(ContextCompat.getColor(activity, R.color.grey));
                holder.binding.upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_grey, 0, 0, 0);
            } else if (answer.isUpvoted()) {
                holder.binding.upvoteLayout.setClickable(true);
                holder.binding.upvoteLayout.setFocusable(true);
                holder.binding.upvoteText.setTypeface(boldFont);
                holder.binding.upvoteText.setTextColor(ContextCompat.getColor(activity, R.color.text_Blue));
                holder.binding.upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_blue, 0, 0, 0);
                holder.binding.upvoteLayout.setOnClickListener(new UpvoteClickListener(this, answer, holder));
            } else {
                holder.binding.upvoteLayout.setClickable(true);
                holder.binding.upvoteLayout.setFocusable(true);
                holder.binding.upvoteText.setTypeface(regularFont);
                holder.binding.upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_black, 0, 0, 0);
                holder.binding.upvoteText.setTextColor(ContextCompat.getColor(activity, R.color.almost_black));
                // Adds the user's upvote in the cached item and on the server; the rebind shows it.
                holder.binding.upvoteLayout.setOnClickListener(v -> {
                    // An empty count counts as 0, so "" becomes "1" and "4" becomes "5"; a
                    // non-numeric count makes parseInt throw NumberFormatException.
                    int count = TextUtils.isEmpty(answer.getUpvoteCount()) ? 0 : Integer.parseInt(answer.getUpvoteCount());
                    answer.setUpvoteCount(String.valueOf(count + 1));
                    answer.setUpvoted(true);
                    // getBindingAdapterPosition can return -1 (NO_POSITION) while the row is
                    // detached; updateAnswer's range check makes that a no-op.
                    updateAnswer(holder.getBindingAdapterPosition(), answer);
                    CommonUtil.Companion.upvoteAnswer(activity, answer.getPostId());
                });
            }

            holder.binding.feedCard.setOnClickListener(new TimelineItemClickListener(this, answer));

            holder.binding.forumCard.setOnClickListener(new DiscussQuestionClickListener(this, answer));

            // Taps on the question and answer text are routed through ProxyClickListener with the
            // holder, rather than left to the TextViews' own handling.
            holder.binding.questionText.setOnClickListener(new ProxyClickListener(holder));

            holder.binding.answerText.setOnClickListener(new ProxyClickListener(holder));

            holder.binding.allShareLayout.setOnClickListener(new ShareClickListener(this, answer));

            if (!TextUtils.isEmpty(answer.getUserName())) {
                String rawUserName = answer.getUserName();
                String userName = CommonUtil.Companion.getDisplayName(activity, rawUserName);
                holder.binding.answerUserName.setText(userName);
            }

            // The same URL is passed as both image arguments, with kind "u".
            CommonUtil.Companion.loadImage(activity, holder.binding.answerUserImage, answer.getUserImage(), answer.getUserImage(), "u", true);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        DiscussTestItemBinding inflate = null;
        try {
            inflate = DiscussTestItemBinding.inflate(activity.getLayoutInflater(), recyclerView);

        } catch (InflateException e) {

        }

        // The binding is attached after construction, so the holder's binding field is null until
        // this line runs.
        AnswerViewHolder holder = new AnswerViewHolder(inflate.root);
        holder.binding = inflate;
        return holder;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    public final class AnswerViewHolder extends RecyclerView.ViewHolder {
        public DiscussTestItemBinding binding;
        public boolean isCollapsed;

        public AnswerViewHolder(View view) {
            super(view);
        }
    }


    /** Puts the changed answer back in its row and redraws that row. */
    public void updateAnswer(int position, TimelineItem answer) {
        // The range check skips stale or -1 positions instead of throwing
        // IndexOutOfBoundsException.
        if (position >= 0 && position < answers.size()) {
            answers.set(position, answer);
            notifyItemChanged(position);
        }
    }
}
