/*
 * Lists the questions marked for review, rendering each question with its lettered options and its
 * solution as HTML in two WebViews, and offering Discuss and Remove actions that call the REST
 * service. onBindViewHolder builds the HTML from the QuizQuestion, giving the option the user
 * chose the color of the question's state and every correct option the answer color. It then loads
 * the page against the app's asset folder so that solution.css resolves. The context must be a
 * MarkedForReviewActivity, because page callbacks reach into its binding and the dialogs cast it
 * to Activity. Removing a question changes the shared questions list and notifies the adapter so
 * the rows after it rebind.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.UserCacheManager;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

/**
 * Only one view type is reported, yet onCreateViewHolder can return either holder class depending
 * on whether inflation succeeds.
 */
public final class MarkedQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * The caller's own list is kept, so removals made by the Remove action show up in the caller's
     * list as well.
     */
    public final ArrayList<QuizQuestion> questions;
    public final UserCacheManager userCacheManager;
    public final String blackColorHex;
    public final String whiteColorHex;

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id changes whenever a row above it is removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public MarkedQuestionAdapter(Context context, ArrayList<QuizQuestion> questions) {
        this.context = context;
        this.questions = questions;
        this.userCacheManager = new UserCacheManager(context);
        // Masking with 0x00ffffff drops the alpha byte, and toHexString does not pad, so black
        // 0xFF000000 becomes "#0". The HTML builders later rewrite "#0;" to "#000;" so that CSS
        // still reads it as black.
        blackColorHex = "#" + Integer.toHexString(
                ContextCompat.getColor(context, R.color.pure_black) & 0x00ffffff
        );
        whiteColorHex = "#" + Integer.toHexString(
                ContextCompat.getColor(context, R.color.screen_bg_white) & 0x00ffffff
        );
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating a layout that holds a WebView can throw when no WebView can be created. Any
        // exception here falls back to a row without WebViews, and its card opens the store page
        // of the system WebView.
        try {
            View questionView = LayoutInflater.from(context)
                    .inflate(R.layout.item_view_marked_for_review, parent, false);
            return new QuestionViewHolder(questionView);
        } catch (Exception e) {
            View noWebView = LayoutInflater.from(context)
                    .inflate(R.layout.item_view_solution_no_webview, parent, false);
            NoWebViewViewHolder vh = new NoWebViewViewHolder(noWebView);
            vh.okayCard = noWebView.findViewById(R.id.cvOkay);
            return vh;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuestionViewHolder) {
            // The listeners below capture this question object rather than the index, so Remove
            // looks the question up again when it runs.
            QuizQuestion question = questions.get(position);

            String quizName = question.getQName();
            if (!TextUtils.isEmpty(quizName)) {
                ((QuestionViewHolder) holder).quizNameText.setVisibility(View.VISIBLE);
                ((QuestionViewHolder) holder).quizNameText.setText(question.getQName());
            } else {
                ((QuestionViewHolder) holder).quizNameText.setVisibility(View.GONE);
            }

            // The last row hides its separator. Removing a row rebinds the rows from the one
            // before it, so the new last row hides its separator.
            if (position == questions.size() - 1) {
                ((QuestionViewHolder) holder).separatorView.setVisibility(View.GONE);
            } else {
                ((QuestionViewHolder) holder).separatorView.setVisibility(View.VISIBLE);
            }

            // A null user answer becomes empty and matches no letter, so only the correct options
            // get colored.
            String userAnswer = question.getUserAnswer() == null ? "" : question.getUserAnswer();
            String colorA = blackColorHex, colorB = blackColorHex, colorC = blackColorHex, colorD = blackColorHex, colorE = blackColorHex;
            String stateColor = blackColorHex;
            // State 5 gets the same color as a correct answer and state 55 gets its own. Any other
            // state leaves the chosen option in the default color, so an image option chosen in
            // that state also gets no border.
            if (question.getState() == 5) {
                stateColor = "#08BD80";
            } else if (question.getState() == 55) {
                stateColor = "#EB5757";
            }
            // The option the user picked takes the color of the question's state
            if (userAnswer.contains("A") || userAnswer.contains("a")) {
                // This is an else-if chain, so only the first matching letter in A..E order is
                // colored; a user answer of "BD" colors only b.
                colorA = stateColor;
            } else if (userAnswer.contains("B") || userAnswer.contains("b")) {
                colorB = stateColor;
            } else if (userAnswer.contains("C") || userAnswer.contains("c")) {
                colorC = stateColor;
            } else if (userAnswer.contains("D") || userAnswer.contains("d")) {
                colorD = stateColor;
            } else if (userAnswer.contains("E") || userAnswer.contains("e")) {
                colorE = stateColor;
            }

            // Answer
            String answer = question.getAnswer();
            // Correct letters are tested independently and after the user's choice, so every
            // correct option is colored, and a correct pick ends up in the answer color whatever
            // the state. Unlike the user answer, answer has no null guard and must be set.
            // Example: user answer "b", answer "c", state 55 gives b the state-55 color and c
            // #08BD80.
            String answerColor = "#08BD80";
            if (answer.contains("A") || answer.contains("a")) {
                colorA = answerColor;
            }
            if (answer.contains("B") || answer.contains("b")) {
                colorB = answerColor;
            }
            if (answer.contains("C") || answer.contains("c")) {
                colorC = answerColor;
            }
            if (answer.contains("D") || answer.contains("d")) {
                colorD = answerColor;
            }
            if (answer.contains("E") || answer.contains("e")) {
                colorE = answerColor;
            }

            // The question is bolded, and the body text and background use the app's color
            // resources so the page matches the screen around it.
            String data = "<style> body {color: " + blackColorHex + "; background-color: " + whiteColorHex + ";}</style> <b style='line-height: 1.5'>" + question.getQues() + "</b>";

            // OptionA
            if (!TextUtils.isEmpty(question.getOptionA())) {
                // Text color has no effect on images, so an image option that is chosen or correct
                // is framed by a border in its color, while any other option gets colored text.
                // The regex strips opening and closing tags that start with p, and newlines are
                // removed, so the content sits inside the generated paragraph after its letter.
                // Options b to e repeat this same layout.
                if (question.getOptionA().contains("<img") && !colorA.equalsIgnoreCase(blackColorHex)) {
                    data = data + "<p style='border:1px; border-style:solid; padding: 1em; border-color:" + colorA + ";'>a. &nbsp;";
                    data = data + question.getOptionA().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
                } else {
                    data = data + "<p style='margin-left: 5px; color:" + colorA + "'>a. &nbsp;";
                    data = data + question.getOptionA().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
                }
            }

            // OptionB
            if (!TextUtils.isEmpty(question.getOptionB())) {
                if (question.getOptionB().contains("<img") && !colorB.equalsIgnoreCase(blackColorHex)) {
                    data = data + "<p style='border:1px; border-style:solid; padding: 1em; border-color:" + colorB + ";'>b. &nbsp;";
                    data = data + question.getOptionB().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
                } else {
                    data = data + "<p style='margin-left: 5px; color:" + colorB + "'>b. &nbsp;";
                    data = data + question.getOptionB().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
                }
            }

            // OptionC
            if (!TextUtils.isEmpty(question.getOptionC())) {
                if (question.getOptionC().contains("<img") && !colorC.equalsIgnoreCase(blackColorHex)) {
                    data = data + "<p style='border:1px; border-style:solid; padding: 1em; border-color:" + colorC + ";'>c. &nbsp;";
                    data = data + question.getOptionC().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
                } else {
                    data = data + "<p style='margin-left: 5px; color:" + colorC + "'>c. &nbsp;";
                    data = data + question.getOptionC().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
                }
            }

            // OptionD
            if (!TextUtils.isEmpty(question.getOptionD())) {
                if (question.getOptionD().contains("<img") && !colorD.equalsIgnoreCase(blackColorHex)) {
                    data = data + "<p style='border:1px; border-style:solid; padding: 1em; border-color:" + colorD + ";'>d. &nbsp;";
                    data = data + question.getOptionD().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
                } else {
                    data = data + "<p style='margin-left: 5px; color:" + colorD + "'>d. &nbsp;";
                    data = data + question.getOptionD().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
                }
            }

            // OptionE
            if (!TextUtils.isEmpty(question.getOptionE())) {
                if (question.getOptionE().contains("<img") && !colorE.equalsIgnoreCase(blackColorHex)) {
                    data = data + "<p style='border:1px; border-style:solid; padding: 1em; border-color:" + colorE + ";'>e. &nbsp;";
                    data = data + question.getOptionE().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
                } else {
                    data = data + "<p style='margin-left: 5px; color:" + colorE + "'>e. &nbsp;";
                    data = data + question.getOptionE().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
                }
            }

            String htmlData = "<link rel='stylesheet' type='text/css' href='solution.css' />";
            // Every image is capped at max-width 100% so it fits the WebView width, and the "#0;"
            // rewrite runs over the whole built page.
            htmlData = htmlData + data.replace("<img ", "<img style='max-width: 100%' ").replaceAll("\"", "\"").replaceAll("#0;", "#000;");
            ((QuestionViewHolder) holder).questionWebView.loadDataWithBaseURL("file:///android_asset/", htmlData, "text/html; charset=utf-8", "UTF-8", null);

            ((QuestionViewHolder) holder).solutionWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // When the first row's page finishes loading, the activity's loading shimmer
                    // stops and the list becomes visible. Each row's web views and buttons are
                    // shown only once a page load finishes.
                    if (position == 0) {
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ((MarkedForReviewActivity) context).binding.shimmerLayout;
                        CommonUtil.Companion.stopShimmer(shimmerFrameLayout);

                        ((RecyclerView) ((MarkedForReviewActivity) context).binding.recyclerView)
                                .setVisibility(View.VISIBLE);
                    }
                    ((QuestionViewHolder) holder).questionWebView.setVisibility(View.VISIBLE);
                    ((QuestionViewHolder) holder).solutionWebView.setVisibility(View.VISIBLE);
                    ((QuestionViewHolder) holder).buttonsLayout.setVisibility(View.VISIBLE);
                }
            });

            // Each branch sets the heading and the solution WebView together, because recycled
            // holders keep whatever visibility the previous question left.
            if (!TextUtils.isEmpty(question.getSol())) {
                String solData = question.getSol().replace("<img ", "<img style='max-width: 100%' ").replaceAll("\"", "\"");
                String htmlSource = "<link rel='stylesheet' type='text/css' href='solution.css' />" +
                        "<style> p {\n" +
                        "  line-height: 1.5;\n" +
                        "} body {color: " + blackColorHex + "; background-color: " + whiteColorHex + ";}</style>" + solData;
                htmlSource = htmlSource.replace("#0;", "#000;");
                ((QuestionViewHolder) holder).solutionWebView.loadDataWithBaseURL("file:///android_asset/", htmlSource, "text/html; charset=utf-8", "UTF-8", "");
                ((QuestionViewHolder) holder).solutionWebView.setVisibility(View.VISIBLE);
                ((QuestionViewHolder) holder).solutionText.setVisibility(View.VISIBLE);
            } else {
                ((QuestionViewHolder) holder).solutionText.setVisibility(View.GONE);
                ((QuestionViewHolder) holder).solutionWebView.setVisibility(View.GONE);
            }

            ((QuestionViewHolder) holder).discussLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builder.add takes the value first and the key second.
                    CommonParams.Builder builder = new CommonParams.Builder();
                    builder.add(userCacheManager.getToken(), "token");
                    builder.add("YOUR_API_KEY", "apiKey");
                    builder.add(question.getQuizId(), "QuizId");
                    builder.add(question.getId(), "QuestionId");
                    CommonParams commonParams = new CommonParams(builder);
                    RestClient.getApiService().discussQuestion(commonParams.toMap()).enqueue(new ResponseResolver<ApiResponse>((Activity) context , true, true, "Forum_DiscussQuestion", commonParams.toString()) {
                        @Override
                        public void success(final ApiResponse apiResponse) {
                            // There are three outcomes: a message flagged for display is shown, a
                            // returned URL offers navigation, and otherwise nothing happens.
                            if (apiResponse.isShowMessage()) {
                                String message = apiResponse.getMessage();
                                // A message that contains href goes through the HTML message
                                // dialog, and if that throws, a generic toast takes its place.
                                if (!TextUtils.isEmpty(message) && message.contains("href")) {
                                    try {
                                        Activity activity = (Activity) context;
                                        CommonUtil.Companion.showHtmlMessage(activity, message);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // Plain message dialog whose confirm callback is empty.
                                    new SimpleDialogHelper((Activity) context).showMessageDialog(
                                            null, apiResponse.getMessage(),
                                            "OK", true, new SimpleDialogHelper.OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                }
                                            });
                                }
                            } else if (!TextUtils.isEmpty(apiResponse.getUrl())) {
                                DoubleButtonDialogHelper dialogHelper = new DoubleButtonDialogHelper((Activity) context);
                                // Only onSecondaryClick navigates to the returned URL;
                                // onPrimaryClick is empty.
                                dialogHelper.showDoubleButtonDialog(null, context.getString(R.string.discuss_test_que_success),
                                        context.getString(R.string.view),
                                        context.getString(R.string.cancel),
                                        false, new DoubleButtonDialogHelper.DialogActionListener() {
                                            @Override
                                            public void onPrimaryClick() {}

                                            @Override
                                            public void onSecondaryClick() {
                                                CourseNavigator.navigate(context, apiResponse.getUrl(), false);
                                            }
                                        });
                            }
                        }

                        // onError is empty, so any reaction to a failed request comes from
                        // ResponseResolver alone.
                        @Override
                        public void onError(APIError error) {}
                    });
                }
            });

            ((QuestionViewHolder) holder).removeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap while offline is dropped with no message.
                    if (!CommonUtil.Companion.isNetworkConnected(context)) return;

                    CommonParams.Builder builder = new CommonParams.Builder();
                    builder.add(question.getQuizId(), "quizid");
                    builder.add(question.getId(), "QuestionId");
                    // selectedValue 0 is sent with the quiz and question ids to the
                    // mark-for-review call, and on a 200 status the row is removed here.
                    builder.add(0, "selectedValue");
                    builder.add(userCacheManager.getToken(), "token");
                    builder.add("YOUR_API_KEY", "apiKey");
                    CommonParams commonParams = new CommonParams(builder);
                    RestClient.getApiService().markForReview(commonParams.toMap()).enqueue(new ResponseResolver<ApiResponse>((Activity) context , "Test_OneTime_SaveQuestionsAnswerMarkForReview", commonParams.toString()) {
                        @Override
                        public void success(final ApiResponse apiResponse) {
                            if (apiResponse.getStatusCode() == 200) {
                                // Looking the question up again, instead of using the bound
                                // position, stays correct after earlier removals have shifted the
                                // indices. A result of -1 means the question is already gone, so a
                                // repeated success changes nothing.
                                int index = questions.indexOf(question);
                                if (index >= 0) {
                                    questions.remove(index);
                                    MarkedQuestionAdapter.this.notifyItemRemoved(index);
                                    // Rebinding from the row before the removed one also refreshes
                                    // the positions that the rebound rows' callbacks capture.
                                    // Example: removing index 4 of 5 leaves 4 rows and rebinds
                                    // range (3, 1), while removing index 0 rebinds every remaining
                                    // row.
                                    int start = Math.max(0, index - 1);
                                    MarkedQuestionAdapter.this.notifyItemRangeChanged(start, questions.size() - start);
                                }
                            }
                        }

                        @Override
                        public void onError(APIError error) {}
                    });
                }
            });

            // Both branches hide the statement text, so it never shows in this list.
            if (position == questions.size() - 1) {
                ((QuestionViewHolder) holder).statusText.setVisibility(View.GONE);
            } else {
                ((QuestionViewHolder) holder).statusText.setVisibility(View.GONE);
            }
        } else if (holder instanceof NoWebViewViewHolder) {
            ((NoWebViewViewHolder) holder).okayCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the store page of the system WebView when some app can handle the
                    // link, and otherwise shows a toast. Any exception finishes the hosting
                    // activity, which needs context to be an Activity.
                    try {
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                        PackageManager pm = context.getPackageManager();
                        goToMarket.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview"));
                        if (goToMarket.resolveActivity(pm) != null) {
                            context.startActivity(goToMarket);
                        } else {
                            Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ((Activity) context).finish();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (questions == null) return 0;
        return questions.size();
    }

    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final WebView solutionWebView, questionWebView;
        public final TextView solutionText, quizNameText, statusText;
        public final View separatorView;
        public final LinearLayout buttonsLayout;
        public final ConstraintLayout discussLayout, removeLayout;

        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            separatorView = itemView.findViewById(R.id.viewTestSeparator);
            solutionWebView = itemView.findViewById(R.id.wvSolution);
            questionWebView = itemView.findViewById(R.id.wvQuestion);
            solutionText = itemView.findViewById(R.id.tvSolution);
            quizNameText = itemView.findViewById(R.id.tvQuizName);
            statusText = itemView.findViewById(R.id.tvMarkedForReviewStatement);
            discussLayout = itemView.findViewById(R.id.clDiscuss);
            removeLayout = itemView.findViewById(R.id.clRemove);
            TextView btnDiscuss = itemView.findViewById(R.id.btnDiscuss);
            TextView btnRemove = itemView.findViewById(R.id.btnRemove);
            buttonsLayout = itemView.findViewById(R.id.llButtonl);
        }
    }

    public static final class NoWebViewViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set by onCreateViewHolder right after construction, not by this constructor, so it stays
         * null until then.
         */
        public CardView okayCard;

        public NoWebViewViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /** Redraws the list after the marked questions changed. */
    public void refreshList() {
        // Rebinds every row, unlike the targeted notifications that follow a Remove.
        notifyDataSetChanged();
    }
}
