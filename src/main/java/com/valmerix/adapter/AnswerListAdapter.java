package com.valmerix.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.QuestionItem;

import java.util.List;

/**
 * Answers to a question with who answered; a long answer is cut to eight lines with "Read more",
 * which shows it whole.
 */
public final class AnswerListAdapter extends RecyclerView.Adapter<AnswerListAdapter.AnswerViewHolder> {
    public final List<QuestionItem> answers;

    public static final class AnswerViewHolder extends RowHolder {
        /** The holder itself, which holds the row's views. */
        public final AnswerViewHolder binding = this;
        public final TextView answerText;
        public final TextView readMoreButton;
        /** Set on bind so the next layout decides whether "Read more" is needed. */
        public boolean isBound;

        public AnswerViewHolder(View view) {
            super(view);
            answerText = tvTitle;
            readMoreButton = tvAction;
        }
    }

    public AnswerListAdapter(List<QuestionItem> answers) {
        this.answers = answers;
    }

    @Override
    public int getItemCount() {
        return answers == null ? 0 : answers.size();
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnswerViewHolder(RowHolder.inflate(parent, R.layout.item_generic_row));
    }

    @Override
    public void onBindViewHolder(AnswerViewHolder holder, int position) {
        QuestionItem answer = answers.get(position);
        holder.bind(Html.fromHtml(String.valueOf(answer.getMessage()), Html.FROM_HTML_MODE_COMPACT), answer.getUserName());
        holder.image(answer.getUserImage());
        holder.isBound = true;
        holder.collapsible("Read more", new MaxLinesLayoutListener(holder));
        holder.expandOnAction();
    }
}
