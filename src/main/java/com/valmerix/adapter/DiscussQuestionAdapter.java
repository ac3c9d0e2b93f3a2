/*
 * Shows quiz questions for discussion in a RecyclerView, rendering each question and its non-empty
 * options a to e as HTML in a WebView. The constructor turns two resource colors into CSS hex
 * strings once. onBindViewHolder builds each page from those strings, loads it with the app's
 * assets folder as its base, and attaches click, touch and link handling per row.
 * onCreateViewHolder inflates the row and binds its four child views into
 * SupportBottomSheetBinding, failing at once if any of them is missing. Only the last row shows
 * the filter card.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.CourseClickListener4;
import com.valmerix.Course.MultiClickListener;
import com.valmerix.activity.ForumActivity1;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.SupportBottomSheetBinding;
import com.valmerix.datamodels.QuizQuestion;

import java.util.ArrayList;

public final class DiscussQuestionAdapter extends RecyclerView.Adapter {
    public long lastClickTime;
    public final Activity activity;
    public final ItemClickCallback callback;
    public QuestionListener listener;
    public final ArrayList<QuizQuestion> questions;
    /**
     * CSS color strings computed once from resources, so each bind reuses them instead of
     * resolving the colors again.
     */
    public final String textColorHex, backgroundColorHex;

    public interface QuestionListener {
    }

    public DiscussQuestionAdapter(Activity context, ArrayList<QuizQuestion> questions, ItemClickCallback callback) {
        this.questions = questions;
        activity = context;
        this.callback = callback;
        // Masking with 0xffffff drops the alpha byte, and toHexString drops leading zeros, so a
        // color of 0x000000 becomes "#0"; the replacement of "#0;" in onBindViewHolder widens that
        // to "#000;".
        textColorHex = "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.pure_black) & 0xffffff);
        backgroundColorHex = "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.screen_bg_white) & 0xffffff);
    }

    @Override
    public final int getItemCount() {
        // A null list is treated as empty rather than causing a failure.
        return questions == null ? 0 : questions.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuestionViewHolder holder = (QuestionViewHolder) viewHolder;
        QuizQuestion question = questions.get(position);
        // The question is set in bold after an inline style that sets the text and page colors and
        // breaks long words, so wide content wraps inside the WebView.
        String solution = "<style> body  {color: " + textColorHex + "; background-color: " + backgroundColorHex + ";word-break: break-word;} *{word-break: break-word;}</style> <b style='line-height: 1.5'>" + question.getQues() + "</b>";

        // Empty options are left out, so a question with only options a to d shows four lines. The
        // regex strips tags that begin with <p or </p, and the second replace removes line breaks,
        // so each option sits in its own single paragraph.
        if (!TextUtils.isEmpty(question.getOptionA()))
            solution += "<p style='margin-left: 5px; color:" + textColorHex + "'>a. &nbsp;" + question.getOptionA().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";

        if (!TextUtils.isEmpty(question.getOptionB()))
            solution += "<p style='margin-left: 5px; color:" + textColorHex + "'>b. &nbsp;" + question.getOptionB().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";

        if (!TextUtils.isEmpty(question.getOptionC()))
            solution += "<p style='margin-left: 5px; color:" + textColorHex + "'>c. &nbsp;" + question.getOptionC().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";

        if (!TextUtils.isEmpty(question.getOptionD()))
            solution += "<p style='margin-left: 5px; color:" + textColorHex + "'>d. &nbsp;" + question.getOptionD().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";

        if (!TextUtils.isEmpty(question.getOptionE()))
            solution += "<p style='margin-left: 5px; color:" + textColorHex + "'>e. &nbsp;" + question.getOptionE().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";

        // The stylesheet link is resolved against the asset base URL passed below, so solution.css
        // is read from the app's assets; images get max-width 100% so they shrink to fit the row.
        solution = "<link rel='stylesheet' type='text/css' href='solution.css' />" + solution.replaceAll("<img ", "<img style='max-width: 100%; background-color:#FFFFFF' ").replaceAll("\"", "\"").replaceAll("#0;", "#000;");
        ((WebView) holder.binding.wvQuestion).loadDataWithBaseURL("file:///android_asset/", solution, "text/html; charset=utf-8", "UTF-8", null);
        ((WebView) holder.binding.wvQuestion).setWebViewClient(new QuestionWebViewClient(holder));
        ((LinearLayout) holder.binding.llDiscussQuestion).setOnClickListener(new CourseClickListener4(4, this, holder));
        ((WebView) holder.binding.wvQuestion).setOnTouchListener(new TapTouchListener(this, holder));
        // The filter card appears only under the last question, acting as a footer; other rows
        // hide it with GONE so a recycled holder does not keep it.
        CardView cvFilter = (CardView) holder.binding.cvFilter;
        if (position == questions.size() - 1) {
            cvFilter.setVisibility(View.VISIBLE);
            cvFilter.setOnClickListener(new MultiClickListener(this, 5));
        } else cvFilter.setVisibility(View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_view_discuss_question, parent, false);
        // Bind the required child views; the id of the first missing one is reported
        int id = R.id.cvFilter;
        CardView cvFilter = ViewBindings.findChildViewById(view, id);
        if (cvFilter != null) {
            // The inflated root itself is cast, so item_view_discuss_question must have a
            // LinearLayout at its root or this throws ClassCastException.
            LinearLayout root = (LinearLayout) view;
            id = R.id.llDiscussQuestion;
            LinearLayout llDiscussQuestion = ViewBindings.findChildViewById(view, id);
            if (llDiscussQuestion != null) {
                id = R.id.vv;
                View vv = ViewBindings.findChildViewById(view, id);
                if (vv != null) {
                    id = R.id.wvQuestion;
                    WebView wvQuestion = ViewBindings.findChildViewById(view, id);
                    if (wvQuestion != null) {
                        SupportBottomSheetBinding binding = new SupportBottomSheetBinding(root, cvFilter, llDiscussQuestion, vv,
                                wvQuestion, 2);
                        return new QuestionViewHolder(binding);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final SupportBottomSheetBinding binding;

        public QuestionViewHolder(SupportBottomSheetBinding binding) {
            // The binding's root LinearLayout becomes the holder's itemView.
            super((LinearLayout) binding.root);
            this.binding = binding;
        }
    }

    public long touchDownTime;

    /** Site links in a question open in the app; short links load in place, others are blocked. */
    public static final class QuestionWebViewClient extends android.webkit.WebViewClient {
        public final QuestionViewHolder holder;

        public QuestionWebViewClient(QuestionViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, android.webkit.WebResourceRequest request) {
            String url = request.getUrl().toString();
            // Any URL whose text contains this host string goes to the app's deep-link handler
            // with "Question" as its source, and returning true stops the WebView from loading it.
            if (url.contains("studyhub.example")) {
                com.valmerix.util.CommonUtil.Companion.handleDeepLink(request.getUrl(), view.getContext(), "Question");
                return true;
            }
            // The top-level QuestionWebViewClient is named in full because this nested class,
            // which has the same simple name, shadows it; a false result lets the WebView load the
            // URL.
            return !com.valmerix.adapter.QuestionWebViewClient.isShortLink(request.getUrl());
        }
    }
}
