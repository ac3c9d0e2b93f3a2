/*
 * Binds a list of question and answer items to card rows in a RecyclerView. onCreateViewHolder
 * inflates the row layout and checks each required child view before wrapping them in a binding.
 * onBindViewHolder then fills a row by item type: type 1 shows a question and its asker, and type
 * 3 shows an answer with its author and the question it answers. Text holding images, subscripts
 * or superscripts goes into a WebView styled with the adapter's colors, and other text into a
 * TextView with tappable links. Each bind attaches touch, click and layout listeners tied to the
 * holder.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.ItemAnswerBinding;
import com.valmerix.datamodels.QuestionItem;
import com.valmerix.util.AppUtils;
import com.valmerix.util.CircleCropTransformation;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

/**
 * The item type, not the view type, decides a row's layout. onCreateViewHolder ignores viewType,
 * so every row uses one layout, and each bind must set the visibility of the parts its type shows
 * or hides.
 */
public final class ClassQuestionAnswerAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * May be null, in which case the adapter reports no rows. The list is held by reference, so
     * the caller's later changes become visible once the adapter is notified.
     */
    public final ArrayList<QuestionItem> items;
    /**
     * The text and background colors are built once here from the theme colors with their alpha
     * byte masked off. They are inserted into the body style of every WebView page.
     */
    public final String textColorHex;
    public final int displayMode;
    public final String backgroundColorHex;
    /**
     * When true, type 1 rows show a generic question label instead of the asker's name, date and
     * picture.
     */
    public final boolean questionOnly;
    public long stableId;

    public ClassQuestionAnswerAdapter(FragmentActivity activity, ArrayList items, int displayMode, boolean questionOnly) {
        this.displayMode = displayMode;
        this.activity = activity;
        this.questionOnly = questionOnly;
        this.items = items;
        StringBuilder textColorBuilder = new StringBuilder("#");
        // Masking with 0xffffff keeps only the red, green and blue bytes, so an opaque black
        // 0xFF000000 masks to 0.
        this.textColorHex = androidx.appcompat.graphics.drawable.d.j(ContextCompat.getColor(activity, R.color.pure_black) & 0xffffff, textColorBuilder);
        StringBuilder backgroundColorBuilder = new StringBuilder("#");
        this.backgroundColorHex = androidx.appcompat.graphics.drawable.d.j(ContextCompat.getColor(activity, R.color.screen_bg_white) & 0xffffff, backgroundColorBuilder);
    }

    @Override
    public final int getItemCount() {
        ArrayList<QuestionItem> list = this.items;
        return list == null ? 0 : list.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnswerViewHolder answerViewHolder = (AnswerViewHolder) holder;
        // The flags are reset so a recycled holder starts this item in a known state.
        answerViewHolder.isBound = true;
        answerViewHolder.isExpanded = false;
        answerViewHolder.isTopVisible = true;
        answerViewHolder.isCollapsed = false;
        // Reads the position from the holder at this moment rather than using the position
        // argument.
        QuestionItem questionItem = this.items.get(answerViewHolder.getBindingAdapterPosition());
        ItemAnswerBinding itemAnswerBinding = answerViewHolder.binding;
        // The share and button rows are hidden on every bind, and nothing in this adapter shows
        // them.
        itemAnswerBinding.llAllShare.setVisibility(8);
        itemAnswerBinding.llButtonLayout.setVisibility(8);
        int type = questionItem.getType();
        Context context = this.activity;
        String textColor = this.textColorHex;
        String backgroundColor = this.backgroundColorHex;
        WebView questionWebView = itemAnswerBinding.wvQuestion;
        WebView answerWebView = itemAnswerBinding.wvAnswer;
        TextView questionText = itemAnswerBinding.tvQuestion;
        TextView answerText = itemAnswerBinding.tvAnswer;
        View separatorView = itemAnswerBinding.answerSeparator;
        View answerUserView = itemAnswerBinding.llAnswerUserLayout;
        View seeMoreAnswerView = itemAnswerBinding.tvSeeMore2;
        // Type 1 is a question post: a header with the asker, the question body, and all answer
        // parts hidden.
        if (type == 1) {
            if (!this.questionOnly) {
                TextView mainUserName = itemAnswerBinding.tvMainUserName;
                String header;
                if (!TextUtils.isEmpty(questionItem.getUserName())) {
                    // The header is HTML. The display name appears in the row's text color,
                    // followed by a bullet shrunk by three small tags and then "asked".
                    StringBuilder sb = androidx.activity.result.d.c("<font color='", textColor, "'>");
                    String userName = questionItem.getUserName();
                    sb.append(CommonUtil.Companion.getDisplayName(context, userName));
                    sb.append("</font> <small><small><small>");
                    sb.append(context.getString(R.string.bullet));
                    sb.append("</small></small></small> asked");
                    header = sb.toString();
                } else {
                    header = "";
                }
                String headerWithDate;
                // A missing date leaves the header unchanged. Otherwise the relative time is
                // appended after a space, or, when getTimeAgo returns null, " on " and the
                // formatted date.
                if (TextUtils.isEmpty(questionItem.getDate())) {
                    headerWithDate = header;
                } else {
                    if (DateUtil.getTimeAgo(questionItem.getDate()) != null) {
                        headerWithDate = header + " " + DateUtil.getTimeAgo(questionItem.getDate());
                    } else {
                        headerWithDate = header + " on " + DateUtil.getFormattedDate(questionItem.getDate());
                    }
                }
                mainUserName.setText(CommonUtil.Companion.fromHtml(headerWithDate));
                RoundedImageView roundedImageView = itemAnswerBinding.ivMainUserImage;
                if (!TextUtils.isEmpty(questionItem.getUserImage())) {
                    // Spaces in the image URL become '+'. The picture is cropped to a circle, and
                    // the placeholder shows while it loads.
                    RequestCreator request = Picasso.get().load(questionItem.getUserImage().replace(" ", "+"));
                    request.placeholder(R.drawable.user_icon_placeholder);
                    request.transform(new CircleCropTransformation(0));
                    request.into(roundedImageView, null);
                }
                // The avatar is re-shown on every type 1 bind, because type 3 rows hide this view
                // and holders are reused across types.
                roundedImageView.setVisibility(0);
            } else {
                itemAnswerBinding.tvMainUserName.setText(R.string.question);
                itemAnswerBinding.ivMainUserImage.setVisibility(8);
            }
            if (!TextUtils.isEmpty(questionItem.getMessage())) {
                // Only HTML with img, sub or sup tags needs a WebView. Anything else is flattened
                // to plain text with its URLs linkified, and LinkMovementMethod makes those links
                // tappable.
                if (!questionItem.getMessage().contains("<img") && !questionItem.getMessage().contains("<sub") && !questionItem.getMessage().contains("<sup")) {
                    questionText.setVisibility(0);
                    questionWebView.setVisibility(8);
                    String message = questionItem.getMessage();
                    String plainText = CommonUtil.Companion.fromHtml(message).toString();
                    questionText.setText(AppUtils.linkify(plainText));
                    questionText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    // Images are capped at the page width: the uploadedImage class becomes a
                    // max-width style, and the same style is added to each img tag.
                    String html = questionItem.getMessage().replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"").replace("<img ", "<img style=\"max-width: 100%\" ").replaceAll("\"", "\"");
                    questionWebView.setWebViewClient(new QuestionWebViewClient(this));
                    questionText.setVisibility(8);
                    questionWebView.setVisibility(0);
                    // Loading about:blank first clears any page a recycled holder is still showing
                    // before the new content loads.
                    questionWebView.loadUrl("about:blank");
                    // The page links solution.css and sets the body text and background to the
                    // adapter's colors, with no margin or padding.
                    String page = "<link rel='stylesheet' type='text/css' href='solution.css' /><style> body {color: " + textColor + "; background-color: " + backgroundColor + ";}</style> <body style='margin: 0; padding: 0'>" + html + "</body>";
                    // The asset base URL lets the relative solution.css link resolve to the app's
                    // assets. Any "#0;" in the page is rewritten to the three-digit color "#000;".
                    itemAnswerBinding.wvQuestion.loadDataWithBaseURL("file:///android_asset/", page.replace("#0;", "#000;"), "text/html; charset=utf-8", "UTF-8", "");
                }
            }
            // A question row hides every answer part, including the separator, the author row and
            // the answer's see-more control.
            answerText.setVisibility(8);
            answerWebView.setVisibility(8);
            separatorView.setVisibility(8);
            answerUserView.setVisibility(8);
            seeMoreAnswerView.setVisibility(8);
        } else if (type == 3) {
            ImageView userImage = itemAnswerBinding.ivUserImage;
            if (!TextUtils.isEmpty(questionItem.getUserImage())) {
                RequestCreator request = Picasso.get().load(questionItem.getUserImage().replace(" ", "+"));
                request.placeholder(R.drawable.user_icon_placeholder);
                request.transform(new CircleCropTransformation(0));
                request.into(userImage, null);
            } else {
                // With no URL the placeholder is set directly, so a recycled holder does not keep
                // the previous author's picture.
                userImage.setImageResource(R.drawable.user_icon_placeholder);
            }
            itemAnswerBinding.tvUserName.setText(CommonUtil.Companion.getDisplayName(context, questionItem.getUserName()));
            itemAnswerBinding.tvMainUserName.setText(R.string.question);
            itemAnswerBinding.ivMainUserImage.setVisibility(8);
            // Uses the same date rule as the question header: "answered " with the relative time,
            // or "answered on " with the formatted date when getTimeAgo returns null.
            String timeAgo = DateUtil.getTimeAgo(questionItem.getDate());
            TextView postDate = itemAnswerBinding.tvPostDate;
            if (timeAgo != null) {
                postDate.setText("answered " + DateUtil.getTimeAgo(questionItem.getDate()));
            } else {
                postDate.setText("answered on ".concat(DateUtil.getFormattedDate(questionItem.getDate())));
            }
            if (!TextUtils.isEmpty(questionItem.getQuestion())) {
                // The question follows the type 1 rules, except that only "<img src" tags get the
                // width style here.
                if (questionItem.getQuestion().contains("<img") || questionItem.getQuestion().contains("<sub") || questionItem.getQuestion().contains("<sup")) {
                    String html = questionItem.getQuestion().replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"").replace("<img src", "<img style=\"max-width: 100%\" src").replaceAll("\"", "\"");
                    questionWebView.setWebViewClient(new QuestionWebViewClient(this));
                    questionText.setVisibility(8);
                    questionWebView.setVisibility(0);
                    questionWebView.loadUrl("about:blank");
                    String page = "<link rel='stylesheet' type='text/css' href='solution.css' /><style> body {color: " + textColor + "; background-color: " + backgroundColor + ";}</style> <body style='margin: 0; padding: 0'>" + html + "</body>";
                    itemAnswerBinding.wvQuestion.loadDataWithBaseURL("file:///android_asset/", page.replace("#0;", "#000;"), "text/html; charset=utf-8", "UTF-8", "");
                } else {
                    questionText.setVisibility(0);
                    questionWebView.setVisibility(8);
                    String question = questionItem.getQuestion();
                    String plainText = CommonUtil.Companion.fromHtml(question).toString();
                    questionText.setText(AppUtils.linkify(plainText));
                    questionText.setMovementMethod(LinkMovementMethod.getInstance());
                }
            } else {
                // With no question text, both question views are hidden.
                questionText.setVisibility(8);
                questionWebView.setVisibility(8);
            }
            separatorView.setVisibility(0);
            if (!TextUtils.isEmpty(questionItem.getMessage())) {
                // For the answer body only img tags switch to the WebView; sub and sup tags take
                // the text path.
                if (questionItem.getMessage().contains("<img")) {
                    String html = questionItem.getMessage().replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"").replace("<img src", "<img style=\"max-width: 100%\" src").replaceAll("\"", "\"");
                    answerWebView.setWebViewClient(new QuestionWebViewClient(this));
                    // The inline width that subtracts 55px is removed, so that rule no longer
                    // narrows the answer content.
                    if (html.contains("calc")) {
                        html = html.replace("width: calc(100% - 55px);", "");
                    }
                    answerWebView.loadUrl("about:blank");
                    StringBuilder page = new StringBuilder("<link rel='stylesheet' type='text/css' href='solution.css' /><style> body {color: ");
                    page.append(textColor);
                    page.append("; background-color: ");
                    page.append(backgroundColor);
                    page.append(";}</style> <body style='margin: 0; padding: 0'>");
                    page.append(html);
                    page.append("</body>");
                    itemAnswerBinding.wvAnswer.loadDataWithBaseURL("file:///android_asset/", page.toString().replace("#0;", "#000;"), "text/html; charset=utf-8", "UTF-8", "");
                    // The WebView is made visible only after its content has been queued.
                    answerWebView.setVisibility(0);
                    answerText.setVisibility(8);
                } else {
                    // The non-greedy pattern strips opening and closing div tags before
                    // conversion. Each double newline then becomes a single one, so "a\n\nb" shows
                    // as "a\nb".
                    answerText.setText(CommonUtil.Companion.fromHtml(questionItem.getMessage().replaceAll("</*div.*?>", "")).toString().replaceAll("\n\n", "\n"));
                    answerText.setMovementMethod(LinkMovementMethod.getInstance());
                    answerText.setVisibility(0);
                    answerWebView.setVisibility(8);
                }
            } else {
                answerText.setVisibility(8);
                answerWebView.setVisibility(8);
            }
            // The author row is shown for answers; type 1 rows hide it.
            answerUserView.setVisibility(0);
        }
        // The label is hidden for an empty or "0" count. Other text goes to parseInt, which throws
        // NumberFormatException if it is not numeric. A count of 1 is also hidden, and "3" shows
        // "3 answers".
        if (TextUtils.isEmpty(questionItem.getAnswerCount()) || questionItem.getAnswerCount().equalsIgnoreCase("0")) {
            itemAnswerBinding.tvAnswerCount.setVisibility(8);
        } else {
            int count = Integer.parseInt(questionItem.getAnswerCount());
            TextView answerCount = itemAnswerBinding.tvAnswerCount;
            if (count == 1) {
                answerCount.setVisibility(8);
            } else if (count > 1) {
                answerCount.setVisibility(0);
                answerCount.setText(count + " answers");
            }
        }
        // Both views of each part get listeners tied to this holder, whichever one is visible. The
        // set-style calls replace the listeners left from the previous bind.
        questionWebView.setOnTouchListener(new TapClickListener(this, answerViewHolder));
        questionText.setOnClickListener(new QuestionClickListener(answerViewHolder));
        answerWebView.setOnTouchListener(new TapClickListener(this, answerViewHolder));
        answerText.setOnClickListener(new QuestionClickListener(answerViewHolder));
        // The group chat control gets a listener holding this row's item.
        itemAnswerBinding.llGroupChat.setOnClickListener(new GroupChatClickListener(this, questionItem));
        // The question's see-more control is wired only when the text view shows the question;
        // otherwise it is hidden. Unlike the set-style calls, addOnGlobalLayoutListener adds to
        // the listeners already registered on the view tree.
        if (questionText.getVisibility() == 0) {
            questionText.getViewTreeObserver().addOnGlobalLayoutListener(new QuestionLayoutListener(answerViewHolder));
            itemAnswerBinding.tvSeeMore.setOnClickListener(new ReadMoreClickListener(answerViewHolder));
        } else {
            itemAnswerBinding.tvSeeMore.setVisibility(8);
        }
        // The answer's see-more control applies only to type 3 rows whose non-empty answer is
        // shown in the text view.
        if (questionItem.getType() == 3 && !TextUtils.isEmpty(questionItem.getMessage()) && answerText.getVisibility() == 0) {
            answerText.getViewTreeObserver().addOnGlobalLayoutListener(new ReadMoreLayoutListener(answerViewHolder));
            seeMoreAnswerView.setOnClickListener(new ViewMoreClickListener(answerViewHolder));
        } else {
            seeMoreAnswerView.setVisibility(8);
        }
        // The card is full width with wrapped height, with 8dp side margins and 5dp top and bottom
        // margins, converted to pixels for the device.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(AppUtils.dpToPx(8), AppUtils.dpToPx(5), AppUtils.dpToPx(8), AppUtils.dpToPx(5));
        itemAnswerBinding.mCardView.setLayoutParams(layoutParams);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View root = LayoutInflater.from(this.activity).inflate(R.layout.item_view_group_chat2, recyclerView, false);
        // id always holds the last id looked up, so when a lookup returns null the exception below
        // names that view.
        int id = R.id.answerSeparator;
        View answerSeparator = ViewBindings.findChildViewById(root, id);
        if (answerSeparator != null) {
            id = R.id.ivMainUserImage;
            RoundedImageView ivMainUserImage = ViewBindings.findChildViewById(root, id);
            if (ivMainUserImage != null) {
                id = R.id.ivUserImage;
                ImageView ivUserImage = ViewBindings.findChildViewById(root, id);
                if (ivUserImage != null) {
                    id = R.id.llAllShare;
                    LinearLayout llAllShare = ViewBindings.findChildViewById(root, id);
                    if (llAllShare != null) {
                        id = R.id.llAnswerButton;
                        // Some views are only checked for presence and are not kept in the
                        // binding.
                        if (ViewBindings.findChildViewById(root, id) != null) {
                            id = R.id.llAnswerUserLayout;
                            LinearLayout llAnswerUserLayout = ViewBindings.findChildViewById(root, id);
                            if (llAnswerUserLayout != null) {
                                id = R.id.llAskedBy;
                                if (ViewBindings.findChildViewById(root, id) != null) {
                                    id = R.id.llButtonLayout;
                                    LinearLayout llButtonLayout = ViewBindings.findChildViewById(root, id);
                                    if (llButtonLayout != null) {
                                        id = R.id.llGroupChat;
                                        LinearLayout llGroupChat = ViewBindings.findChildViewById(root, id);
                                        if (llGroupChat != null) {
                                            id = R.id.llShare;
                                            if (ViewBindings.findChildViewById(root, id) != null) {
                                                id = R.id.llUpvote;
                                                if (ViewBindings.findChildViewById(root, id) != null) {
                                                    id = R.id.mCardView;
                                                    CardView mCardView = ViewBindings.findChildViewById(root, id);
                                                    if (mCardView != null) {
                                                        id = R.id.tvAnswer;
                                                        TextView tvAnswer = ViewBindings.findChildViewById(root, id);
                                                        if (tvAnswer != null) {
                                                            id = R.id.tvAnswerCount;
                                                            TextView tvAnswerCount = ViewBindings.findChildViewById(root, id);
                                                            if (tvAnswerCount != null) {
                                                                id = R.id.tvMainUserName;
                                                                TextView tvMainUserName = ViewBindings.findChildViewById(root, id);
                                                                if (tvMainUserName != null) {
                                                                    id = R.id.tvPostDate;
                                                                    TextView tvPostDate = ViewBindings.findChildViewById(root, id);
                                                                    if (tvPostDate != null) {
                                                                        id = R.id.tvQuestion;
                                                                        TextView tvQuestion = ViewBindings.findChildViewById(root, id);
                                                                        if (tvQuestion != null) {
                                                                            id = R.id.tvSeeMore;
                                                                            TextView tvSeeMore = ViewBindings.findChildViewById(root, id);
                                                                            if (tvSeeMore != null) {
                                                                                id = R.id.tvSeeMore2;
                                                                                TextView tvSeeMore2 = ViewBindings.findChildViewById(root, id);
                                                                                if (tvSeeMore2 != null) {
                                                                                    id = R.id.tvShare;
                                                                                    if (ViewBindings.findChildViewById(root, id) != null) {
                                                                                        id = R.id.tvUpvote;
                                                                                        if (ViewBindings.findChildViewById(root, id) != null) {
                                                                                            id = R.id.tvUserName;
                                                                                            TextView tvUserName = ViewBindings.findChildViewById(root, id);
                                                                                            if (tvUserName != null) {
                                                                                                id = R.id.upvoteSeparator;
                                                                                                View upvoteSeparator = ViewBindings.findChildViewById(root, id);
                                                                                                if (upvoteSeparator != null) {
                                                                                                    id = R.id.wvAnswer;
                                                                                                    WebView wvAnswer = ViewBindings.findChildViewById(root, id);
                                                                                                    if (wvAnswer != null) {
                                                                                                        id = R.id.wvQuestion;
                                                                                                        WebView wvQuestion = ViewBindings.findChildViewById(root, id);
                                                                                                        if (wvQuestion != null) {
                                                                                                            // The root must be a LinearLayout, or this cast
                                                                                                            // throws ClassCastException.
                                                                                                            return new AnswerViewHolder(new ItemAnswerBinding((LinearLayout) root, answerSeparator, ivMainUserImage, ivUserImage, llAllShare, llAnswerUserLayout, llButtonLayout, llGroupChat, mCardView, tvAnswer, tvAnswerCount, tvMainUserName, tvPostDate, tvQuestion, tvSeeMore, tvSeeMore2, tvUserName, upvoteSeparator, wvAnswer, wvQuestion));
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required child views is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Holds the row binding plus four flags, each reset by onBindViewHolder; the listeners created
     * in the bind receive this holder.
     */
    public static final class AnswerViewHolder extends RecyclerView.ViewHolder {
        public final ItemAnswerBinding binding;
        public boolean isTopVisible;
        public boolean isBound;
        public boolean isExpanded;
        public boolean isCollapsed;

        public AnswerViewHolder(ItemAnswerBinding itemAnswerBinding) {
            super(itemAnswerBinding.rootView);
            this.binding = itemAnswerBinding;
        }
    }
}
