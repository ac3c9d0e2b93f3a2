/*
 * Binds study Content items into cards inflated from item_childstudy, choosing labels, thumbnails
 * and visibility per item. onCreateViewHolder inflates the card, checks each required child view
 * by id, and wraps them in an InfinityFaqBinding stored on the holder. onBindViewHolder then reads
 * the item's itemType and one-letter type to fill that binding. Items with itemType 1 become
 * video, flashcard or document cards; any other itemType becomes a test card with minute and
 * question counts. Every bound card gets a StudyContentClickListener built from this adapter and
 * the item.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.InfinityFaqBinding;
import com.valmerix.datamodels.Content;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.LatoRegularText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public final class ChildStudyAdapter extends RecyclerView.Adapter
{
    /**
     * Used to inflate rows and passed to the thumbnail loader; the document path checks it for
     * null before loading a thumbnail.
     */
    public final Context context;
    public final FirebaseAnalytics analytics;
    /**
     * Holds the caller's list itself, not a copy, so changes to that list show up on the next
     * count or bind.
     */
    public final List<Content> contents;
    public final boolean isCompact;
    
    public ChildStudyAdapter(final Context context, final ArrayList<Content> list, final FirebaseAnalytics analytics, final boolean isCompact) {
        this.context = context;
        this.contents = list;
        this.analytics = analytics;
        this.isCompact = isCompact;
    }
    
    @Override
    public int getItemCount() {
        return this.contents.size();
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ChildStudyViewHolder vh = (ChildStudyViewHolder)viewHolder;
        final Content content = this.contents.get(position);
        vh.binding.askDifferentText.setText(content.getTitle());
        // The differentQuestionLayout view is hidden at the start of every bind so a recycled card
        // does not keep it; only the "v" case can turn it back on.
        final InfinityFaqBinding binding = vh.binding;
        ((RelativeLayout)binding.differentQuestionLayout).setVisibility(8);
        final String type = content.getType();
        final int itemType = content.getItemType();
        final ImageView iconImage = binding.iconImage;
        final RoundedImageView frequentQuestionsList = (RoundedImageView)binding.frequentQuestionsList;
        final TextView faqsText = (LatoRegularText)binding.faqsText;
        final TextView checkFaqText = (LatoRegularText)binding.checkFaqText;
        bindContent: {
            // itemType 1 is a content card: the generic icon is hidden and the thumbnail view and
            // the extra text view are shown, to be adjusted per type below.
            if (itemType == 1) {
                iconImage.setVisibility(8);
                frequentQuestionsList.setVisibility(0);
                final View submitProblemText = binding.submitProblemText;
                submitProblemText.setVisibility(0);
                // A one-character string's hashCode is its char code, so 118, 116, 112, 102 and 99
                // match "v", "t", "p", "f" and "c". equals confirms each match and maps the
                // letters to indexes 4 down to 0.
                final int hashCode = type.hashCode();
                int typeIndex = 0;
                typeLookup: {
                    switch (hashCode) {
                        case 118: {
                            if (type.equals("v")) {
                                typeIndex = 4;
                                break typeLookup;
                            }
                            break;
                        }
                        case 116: {
                            if (type.equals("t")) {
                                typeIndex = 3;
                                break typeLookup;
                            }
                            break;
                        }
                        case 112: {
                            if (type.equals("p")) {
                                typeIndex = 2;
                                break typeLookup;
                            }
                            break;
                        }
                        case 102: {
                            if (type.equals("f")) {
                                typeIndex = 1;
                                break typeLookup;
                            }
                            break;
                        }
                        case 99: {
                            if (type.equals("c")) {
                                typeIndex = 0;
                                break typeLookup;
                            }
                            break;
                        }
                    }
                    // Reached when no case matched, for example type "q", so the index becomes -1.
                    typeIndex = -1;
                }
                final View differentQuestionLayout = (RelativeLayout)binding.differentQuestionLayout;
                if (typeIndex != 0) {
                    if (typeIndex != 1) {
                        // Index 2 ("p") loads its thumbnail first and index 3 ("t") skips that
                        // step; both then share the document labels below.
                        if (typeIndex != 2) {
                            if (typeIndex != 3) {
                                if (typeIndex != 4) {
                                    // Index -1 leaves the card with only the title and the
                                    // visibility set above; the click listener is still attached
                                    // after the block.
                                    break bindContent;
                                }
                                // Video: the layout is shown with the "Video" label and the length
                                // text, then hidden again when neither an image URL nor a
                                // thumbnail URL is present.
                                differentQuestionLayout.setVisibility(0);
                                checkFaqText.setText("Video");
                                faqsText.setText(content.getLength());
                                if (TextUtils.isEmpty(content.getImageUrl()) && TextUtils.isEmpty(content.getThumbnailUrl())) {
                                    differentQuestionLayout.setVisibility(8);
                                }
                                CommonUtil.Companion.loadThumbnail(this.context, (RoundedImageView)binding.frequentQuestionsList, content.getImageUrl(), content.getThumbnailUrl(), "v", true);
                                break bindContent;
                            }
                        }
                        else {
                            CommonUtil.Companion.loadThumbnail(this.context, (RoundedImageView)binding.frequentQuestionsList, content.getImageUrl(), content.getThumbnailUrl(), "p", true);
                        }
                        // Document label, with the length as a page count: length "12" shows "12
                        // pages".
                        checkFaqText.setText("Doc");
                        faqsText.setText(content.getLength() + " pages");
                        // This step runs for both "p" and "t". With a context and a thumbnail URL,
                        // it loads that URL for both image arguments with type "c"; otherwise it
                        // sets the ic_doc_get_started drawable. For "p" it comes after the load
                        // above.
                        if (this.context != null && !TextUtils.isEmpty(content.getThumbnailUrl())) {
                            CommonUtil.Companion.loadThumbnail(this.context, (RoundedImageView)binding.frequentQuestionsList, content.getThumbnailUrl(), content.getThumbnailUrl(), "c", true);
                        }
                        else {
                            frequentQuestionsList.setImageResource(R.drawable.ic_doc_get_started);
                        }
                    }
                    else {
                        // Flashcard: a non-empty length shows the extra text and a card count, so
                        // "8" gives "8 cards"; an empty or null length hides that view and clears
                        // the count text.
                        if (content.getLength() != null && !TextUtils.isEmpty(content.getLength())) {
                            submitProblemText.setVisibility(0);
                            final StringBuilder cardsLabel = new StringBuilder();
                            cardsLabel.append(content.getLength());
                            cardsLabel.append(" cards");
                            faqsText.setText(cardsLabel.toString());
                        }
                        else {
                            submitProblemText.setVisibility(8);
                            faqsText.setText("");
                        }
                        CommonUtil.Companion.loadThumbnail(this.context, (RoundedImageView)binding.frequentQuestionsList, content.getImageUrl(), content.getThumbnailUrl(), "f", true);
                        checkFaqText.setText("Flashcard");
                    }
                }
                else {
                    // Index 0 ("c") uses a "v" thumbnail and the "Video" label, and makes the
                    // extra text INVISIBLE (4), which keeps its space, unlike GONE (8).
                    CommonUtil.Companion.loadThumbnail(this.context, (RoundedImageView)binding.frequentQuestionsList, content.getImageUrl(), content.getThumbnailUrl(), "v", true);
                    differentQuestionLayout.setVisibility(8);
                    checkFaqText.setText("Video");
                    submitProblemText.setVisibility(4);
                }
            }
            else {
                // Any other itemType is a test card: the icon is shown and the searchInput view is
                // hidden.
                iconImage.setVisibility(0);
                ((RelativeLayout)binding.searchInput).setVisibility(8);
                // Minutes appear only when a time is set, so 20 gives "20 min"; with no time the
                // text keeps whatever it held before.
                if (content.getTime() != null) {
                    final StringBuilder timeLabel = new StringBuilder();
                    timeLabel.append(content.getTime());
                    timeLabel.append(" min");
                    faqsText.setText(timeLabel.toString());
                }
                // The question count is always written, so 15 gives "15 Ques".
                final StringBuilder questionsLabel = new StringBuilder();
                questionsLabel.append(content.getQuestionCount());
                questionsLabel.append(" Ques");
                checkFaqText.setText(questionsLabel.toString());
                // Picasso loads the bundled ic_recom_tests drawable with a placeholder, no fade
                // and fit() to the view's size, with no callback.
                final RequestCreator request = Picasso.get().load(R.drawable.ic_recom_tests);
                request.placeholder(R.drawable.ic_doc_new_content_big);
                request.noFade();
                request.fit();
                request.into(frequentQuestionsList, null);
            }
        }
        ((CardView)binding.commentInput).setOnClickListener(new StudyContentClickListener(this, content));
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches the row itself.
        final View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_childstudy, recyclerView, false);
        // Holds the id being looked up, so a missing view can be reported by name
        int id = R.id.ivTest;
        final RoundedImageView ivTest = (RoundedImageView)ViewBindings.findChildViewById(inflate, id);
        if (ivTest != null) {
            id = R.id.ivTestIcon;
            final ImageView ivTestIcon = (ImageView)ViewBindings.findChildViewById(inflate, id);
            if (ivTestIcon != null) {
                id = R.id.llUnAttempted;
                // llUnAttempted is only checked for presence and is not kept in the binding.
                if (ViewBindings.findChildViewById(inflate, id) != null) {
                    // The inflated root is cast to CardView, so item_childstudy must have a
                    // CardView at its root.
                    final CardView cardView = (CardView)inflate;
                    id = R.id.rlImgIcon;
                    final RelativeLayout rlImgIcon = (RelativeLayout)ViewBindings.findChildViewById(inflate, id);
                    if (rlImgIcon != null) {
                        id = R.id.rlVidIcon;
                        final RelativeLayout rlVidIcon = (RelativeLayout)ViewBindings.findChildViewById(inflate, id);
                        if (rlVidIcon != null) {
                            id = R.id.tvQuizTitle;
                            final TextView tvQuizTitle = (TextView)ViewBindings.findChildViewById(inflate, id);
                            if (tvQuizTitle != null) {
                                id = R.id.tvTotalQuestion;
                                final LatoRegularText tvTotalQuestion = (LatoRegularText)ViewBindings.findChildViewById(inflate, id);
                                if (tvTotalQuestion != null) {
                                    id = R.id.tvTotalTime;
                                    final LatoRegularText tvTotalTime = (LatoRegularText)ViewBindings.findChildViewById(inflate, id);
                                    if (tvTotalTime != null) {
                                        id = R.id.vDivider;
                                        final View divider = ViewBindings.findChildViewById(inflate, id);
                                        if (divider != null) {
                                            // The root CardView is passed in two argument
                                            // positions of the binding.
                                            final InfinityFaqBinding binding = new InfinityFaqBinding(cardView, ivTest, ivTestIcon, cardView, rlImgIcon, rlVidIcon, tvQuizTitle, tvTotalQuestion, tvTotalTime, divider);
                                            final ChildStudyViewHolder vh = new ChildStudyViewHolder(cardView);
                                            vh.binding = binding;
                                            return vh;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null. id still holds the last id tried, so the
        // message names the first missing view, such as the resource name of R.id.tvTotalTime.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
    
    public final class ChildStudyViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Set in onCreateViewHolder right after construction; onBindViewHolder relies on it being
         * non-null.
         */
        public InfinityFaqBinding binding;
        
        public ChildStudyViewHolder(final View view) {
            super(view);
        }
    }
}
