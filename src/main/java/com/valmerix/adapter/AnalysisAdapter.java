/*
 * Binds a list of analysis rows, each a name and a value, into an inflated item layout, choosing
 * an icon, a bold title and a subtitle by matching the row name case-insensitively against fixed
 * labels. The constructor reads the stored category name and loads the bold font once, and every
 * bind reuses both. Two margin flags, fixed at construction, replace each row's layout params with
 * a bottom margin; the large one also forces a bold title and hides the subtitle after the
 * per-name branch has run. The correct and incorrect counters are public fields read only at bind
 * time, so they must hold their values before the list binds; left at zero, the accuracy subtitle
 * quotes zeros.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.userInfo.AnalysisItem;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class AnalysisAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<AnalysisItem> items;
    public final Typeface boldTypeface;
    public int answeredCount = 0;
    /**
     * Correct answers, quoted first in the accuracy row's subtitle; it stays 0 unless a caller
     * sets it.
     */
    public int correctCount = 0;

    /**
     * When true, each row gets fresh wrap-content layout params with a small bottom margin,
     * replacing whatever params the inflated layout carried.
     */
    public final boolean smallMargin;
    /**
     * When true, each row is made bold, loses its subtitle and gets a larger bottom margin,
     * overriding what the name branch chose.
     */
    public final boolean largeMargin;

    /**
     * Category name from the default preferences, read once at construction, or "0" when none is
     * stored; the rank row quotes it, so a later change in preferences shows only in a new
     * adapter.
     */
    public final String catName;

    public AnalysisAdapter(FragmentActivity context, ArrayList<AnalysisItem> items, boolean smallMargin, boolean largeMargin) {
        this.context = context;
        this.items = items;
        this.smallMargin = smallMargin;
        this.largeMargin = largeMargin;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        catName = preferences.getString("catName", "0");
        // Loaded from assets once per adapter so that binds don't reload the font file; a missing
        // asset makes construction throw.
        boldTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/lato_bold.ttf");
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        AnalysisItem analysisItem = items.get(position);
        AnalysisViewHolder viewHolder = (AnalysisViewHolder) holder;

        if(smallMargin) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0,0,0,context.getResources().getDimensionPixelSize(com.intuit.sdp.a._15sdp));
            viewHolder.rlParent.setLayoutParams(layoutParams);
        }

        viewHolder.tvName.setText(analysisItem.getName());
        viewHolder.tvValue.setText(analysisItem.getValue());
        viewHolder.tvSubName.setVisibility(View.VISIBLE);
        // Names are tested in a fixed order; a name matching no label keeps its own text and value
        // and a visible subtitle, but keeps whatever icon, font and subtitle text the recycled
        // holder last showed.
        if(analysisItem.getName().equalsIgnoreCase("Average Accuracy")){
            viewHolder.tvName.setTypeface(boldTypeface);
            viewHolder.ivImage.setImageResource(R.drawable.ic_target);
            // Worked example: correctCount 7 and incorrectCount 3 give 10, and the subtitle reads
            // 7 and 10.
            int correctAnswer = correctCount + incorrectCount;
            viewHolder.tvSubName.setText(String.format(context.getString(R.string.u_answered) + " %s " + context.getString(R.string.ques_correct) + " %s",
                    correctCount, correctAnswer));
        } else if(analysisItem.getName().equalsIgnoreCase("Average Percentile")){
            viewHolder.ivImage.setImageResource(R.drawable.ic_perc_rank);
            viewHolder.tvName.setTypeface(boldTypeface);
            DecimalFormat decform = new DecimalFormat("##.##");
            // The value is parsed as a double, so a non-numeric value throws
            // NumberFormatException; for example "87.5" gives 12.5, and the "##.##" pattern drops
            // trailing zeros, so "90" gives "10".
            String value = decform.format(100D-Double.parseDouble(analysisItem.getValue()));
            viewHolder.tvSubName.setText(String.format(" %s "+context.getString(R.string.students_are_scoring_more), value));

        } else if(analysisItem.getName().equalsIgnoreCase("Average Rank")){
            viewHolder.ivImage.setImageResource(R.drawable.ic_top_three_five);
            viewHolder.tvName.setTypeface(boldTypeface);
            viewHolder.tvSubName.setText(String.format(context.getString(R.string.among_all_other_students)+" %s", catName));

        } else if(analysisItem.getName().equalsIgnoreCase("Average Time Per Question")){
            viewHolder.ivImage.setImageResource(R.drawable.ic_average_time_new);
            viewHolder.tvName.setTypeface(boldTypeface);
            viewHolder.tvSubName.setText(R.string.average_time_taken);

        } else if(analysisItem.getName().equalsIgnoreCase("Tests Attempted")){
            viewHolder.ivImage.setImageResource(R.drawable.test_attempted_new);
            viewHolder.tvName.setTypeface(boldTypeface);
            viewHolder.tvSubName.setText(R.string.total_tests_attempted_by_u);

        } else if(analysisItem.getName().equalsIgnoreCase("Total Attempted Questions")){
            viewHolder.ivImage.setImageResource(R.drawable.ic_attempt_perc);
            viewHolder.tvName.setTypeface(boldTypeface);
            viewHolder.tvSubName.setText(R.string.total_ques_attempted_by_u);

        } else if(analysisItem.getName().equalsIgnoreCase("Correct : Incorrect questions")){
            viewHolder.ivImage.setImageResource(R.drawable.ic_correct_incorrec);
            viewHolder.tvName.setTypeface(boldTypeface);
            // This row replaces the incoming name with a fixed localized title.
            viewHolder.tvName.setText(R.string.correct_incorrect);
            viewHolder.tvSubName.setText(R.string.total_correct_incorrect);

        } else if(analysisItem.getName().equalsIgnoreCase("Total tests time")){
            viewHolder.ivImage.setImageResource(R.drawable.ic_deadline_2);
            viewHolder.tvName.setTypeface(boldTypeface);
            viewHolder.tvSubName.setText(R.string.total_test_time_taken);

        } else if(analysisItem.getName().equalsIgnoreCase("CONTENT RATED")){
            viewHolder.ivImage.setImageResource(R.drawable.ic_documents_videos_rated);
            viewHolder.tvName.setText(R.string.docs_vids_rated);
            // Rows from here on hide the subtitle; each bind makes it visible again first.
            viewHolder.tvSubName.setVisibility(View.GONE);
        } else if(analysisItem.getName().equalsIgnoreCase("DOCS AND VIDEOS VIEWED")){
            viewHolder.ivImage.setImageResource(R.drawable.docs_vids_viewed_new);
            viewHolder.tvSubName.setVisibility(View.GONE);
        } else if(analysisItem.getName().equalsIgnoreCase("COURSES ENROLLED")){
            viewHolder.ivImage.setImageResource(R.drawable.ic_course_enrolled);
            viewHolder.tvSubName.setVisibility(View.GONE);
        } else if(analysisItem.getName().equalsIgnoreCase("COURSES CREATED")){
            viewHolder.ivImage.setImageResource(R.drawable.ic_course_created);
            viewHolder.tvSubName.setVisibility(View.GONE);
        } else if(analysisItem.getName().equalsIgnoreCase("TOTAL ENROLLMENTS ON COURSES CREATED")){
            viewHolder.ivImage.setImageResource(R.drawable.ic_my_course_enroll);
            viewHolder.tvSubName.setVisibility(View.GONE);
        } else if(analysisItem.getName().equalsIgnoreCase("TESTS CREATED")){
            viewHolder.ivImage.setImageResource(R.drawable.ic_test_created);
            viewHolder.tvName.setTypeface(boldTypeface);
            viewHolder.tvSubName.setText(R.string.total_tests_created_by_u);
        }

        // Runs after the name branch, so it overrides that branch's font and subtitle on every
        // row; if both flags are set, these params replace the small-margin ones and the larger
        // margin wins.
        if(largeMargin) {
            viewHolder.tvName.setTypeface(boldTypeface);
            viewHolder.tvSubName.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0,0,0,context.getResources().getDimensionPixelSize(com.intuit.sdp.a._30sdp));
            viewHolder.rlParent.setLayoutParams(layoutParams);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_analysis, viewGroup, false);
        AnalysisViewHolder holder = new AnalysisViewHolder(view);
         holder.tvName = view.findViewById(R.id.tvName);
         holder.tvValue = view.findViewById(R.id.tvValue);
         holder.ivImage = view.findViewById(R.id.ivImage);
         holder.tvSubName = view.findViewById(R.id.tvSubName);
         holder.rlParent = view.findViewById(R.id.rlParent);
        return holder;
    }

    /**
     * The view fields are filled by onCreateViewHolder, not by this constructor, so a holder built
     * elsewhere has null views.
     */
    public static final class AnalysisViewHolder extends RecyclerView.ViewHolder {

         public TextView tvName;
         public TextView tvValue;
        public TextView tvSubName;
        public ImageView ivImage;
        public RelativeLayout rlParent;

        public AnalysisViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Incorrect answers over the charted tests, beside correctCount. */
    public int incorrectCount = 0;
}
