package com.valmerix.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.QuestionItem;

import java.util.List;

/**
 * Questions (search results, similar questions) with their answer count. A long question is cut
 * to eight lines with "Show more", which shows it whole; a tap on the row opens the question.
 */
public final class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.SimilarQuestionHolder> {
    public final Activity activity;
    public final List<QuestionItem> questions;
    public long lastTapTime;

    public static final class SimilarQuestionHolder extends RowHolder {
        public final TextView textView;
        public final TextView showMoreView;
        public final View expandButton;
        public final View contentView;
        /** Set on bind so the next layout decides whether "Show more" is needed. */
        public boolean pendingMeasure;

        public SimilarQuestionHolder(View view) {
            super(view);
            textView = tvTitle;
            showMoreView = tvAction;
            expandButton = tvAction;
            contentView = view;
        }
    }

    public QuestionAdapter(Activity activity, List<QuestionItem> questions) {
        this.activity = activity;
        this.questions = questions;
    }

    @Override
    public int getItemCount() {
        return questions == null ? 0 : questions.size();
    }

    @Override
    public SimilarQuestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SimilarQuestionHolder(RowHolder.inflate(parent, R.layout.item_generic_row));
    }

    @Override
    public void onBindViewHolder(SimilarQuestionHolder holder, int position) {
        QuestionItem item = questions.get(position);
        holder.image(null);
        holder.bind(Html.fromHtml(String.valueOf(item.getQuestion()), Html.FROM_HTML_MODE_COMPACT),
                item.getAnswerCount() == null ? null : item.getAnswerCount() + " Answers");
        holder.pendingMeasure = true;
        holder.collapsible("Show more", new ExpandCollapseLayoutListener(holder));
        holder.expandOnAction();
        holder.contentView.setOnClickListener(new SimilarQuestionClickListener(this, item));
    }
}
