package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.valmerix.R;
import com.valmerix.datamodels.ContentItem3;

import java.util.List;

/**
 * Attempted quizzes of a sub-course with their score; a tap offers "View result" in a sheet,
 * which opens the quiz's result.
 */
public final class QuizResultAdapter extends RowAdapter {
    public final Activity activity;
    public final List<ContentItem3> quizzes;
    public final String courseId;
    public final String subCourseId;

    public QuizResultAdapter(Activity activity, List<ContentItem3> quizzes, String courseId, String subCourseId) {
        this.activity = activity;
        this.quizzes = quizzes;
        this.courseId = courseId;
        this.subCourseId = subCourseId;
    }

    @Override
    protected List<?> rows() {
        return quizzes;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ContentItem3 quiz = quizzes.get(position);
        holder.bind(quiz.getQuizName(), null);
        holder.image(null);
        holder.action(TextUtils.isEmpty(quiz.getScorepercentage()) ? null : quiz.getScorepercentage() + "%");
        holder.itemView.setOnClickListener(v -> {
            BottomSheetDialog sheet = new BottomSheetDialog(activity);
            TextView result = (TextView) RowHolder.inflate(new android.widget.FrameLayout(activity), R.layout.item_generic_chip);
            result.setText("View result");
            result.setOnClickListener(new QuizResultClickListener(this, sheet, quiz));
            sheet.setContentView(result);
            sheet.show();
        });
    }
}
