/*
 * Fills a ListView-style list with course cards, each with a title, an image and a radio button,
 * plus an optional header text above the first card. getView reuses convertView when one is given,
 * so it resets margins, header visibility and the checked state on every call. A click on a card
 * goes through CourseClickListener to the optional OnItemSelectedListener with that row's
 * position.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valmerix.datamodels.Course;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DisplayUtil;

import java.util.ArrayList;

public final class CourseRadioListAdapter extends BaseAdapter {
    public final ArrayList<Course> courses;
    public final Context context;
    public final boolean showHeader;
    /**
     * Fixed at -1, which matches no row, so getView leaves every radio button unchecked; a
     * selection is only reported through listener and is not stored here.
     */
    public final int selectedPosition = -1;

    /**
     * Null unless a caller assigns it; while null, card clicks do nothing.
     */
    public OnItemSelectedListener listener;
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public CourseRadioListAdapter(Context context, ArrayList<Course> courses, boolean showHeader) {
        this.context = context;
        this.courses = courses;
        this.showHeader = showHeader;
    }

    @Override
    public final int getCount() {
        ArrayList<Course> courses = this.courses;
        return courses == null ? 0 : courses.size();
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final Object getItem(int position) {
        return this.courses.get(position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            // Inflated only when there is no view to reuse; attachToRoot is false because the list
            // adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_view_course_radio, viewGroup, false);
        }
        CardView response = convertView.findViewById(R.id.mCardView);
        ImageView courseImage = convertView.findViewById(R.id.ivCourseImage);
        final TextView selectCourseText = convertView.findViewById(R.id.tvSelectCourse);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; a new params object is made on
        // each call so rows do not share margins.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        int leftRight = DisplayUtil.dpToPxForContext(context, 5);
        int topBot = DisplayUtil.dpToPxForContext(context, 8);
        selectCourseText.setText(Html.fromHtml(context.getString(R.string.select_course_view_tests_yellow)));
        // Only row 0 with showHeader set gets the header and an 8dp top margin; every other row
        // gets 10dp on top. Both branches set visibility because a reused view may come from the
        // other case.
        if (position == 0 && showHeader) {
            lp.setMargins(leftRight, topBot, leftRight, DisplayUtil.dpToPxForContext(context, 10));
            selectCourseText.setVisibility(View.VISIBLE);
        } else {
            lp.setMargins(leftRight, DisplayUtil.dpToPxForContext(context, 10), leftRight, DisplayUtil.dpToPxForContext(context, 10));
            selectCourseText.setVisibility(View.GONE);
        }
        response.setLayoutParams(lp);
        RadioButton radioButtonOption = convertView.findViewById(R.id.rbOption);
        TextView option = convertView.findViewById(R.id.tvOption);
        Course item = courses.get(position);
        option.setText(item.getTitle());

        radioButtonOption.setChecked(position == selectedPosition);
        // The image loads only for an Activity that is neither finishing nor destroyed; in any
        // other case the reused view keeps its previous image.
        if (context instanceof Activity) {
            Activity activity = (Activity)context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                CommonUtil.Companion.loadImage(context, courseImage, item.getImageUrl(), item.getImageUrl(), "c", true);
            }
        }

        response.setOnClickListener(new CourseClickListener(this, position));

        return convertView;
    }
}
