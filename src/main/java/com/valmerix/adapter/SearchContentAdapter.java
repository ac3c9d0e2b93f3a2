/*
 * Binds search results to cards showing a title, view count, rating, a type-specific icon and an
 * unlock label. The stored user profile is read from shared preferences once, in the constructor.
 * Each bind matches the content's course id against the profile's subscribed courses to decide
 * whether the unlock label shows. Tapping a card goes to ActionClickListener2, which receives this
 * adapter and the row's content; the Firebase Analytics instance is exposed through
 * getFirebaseAnalytics.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.ActionClickListener2;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.CourseSection2;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserProfileTypeToken;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public final class SearchContentAdapter extends RecyclerView.Adapter {
    public final UserProfile userData;
    public final boolean isPremium;
    public final ArrayList<Content> contents;
    public final FirebaseAnalytics analytics;
    public final Activity activity;

    /**
     * Parses the JSON profile leniently. A missing preferences file, an empty string or a null
     * parse result leaves userData null, and then every locked item shows its unlock label.
     */
    public SearchContentAdapter(FragmentActivity context, ArrayList<Content> data) {
        UserProfile profile = null;
        activity = context;
        contents = data;
        analytics = FirebaseAnalytics.getInstance(activity);

        SharedPreferences sharedPreferences = null;
        if (activity != null) {
            sharedPreferences = activity.getSharedPreferences("com.valmerix.ukpscuser_data", 0);
        }
        GsonBuilder builder = new GsonBuilder();
        builder.setLenient();
        Gson gson = builder.create();
        String json = null;
        if (sharedPreferences != null) {
            json = sharedPreferences.getString("prefs_user_data", "");
        }
        if (!TextUtils.isEmpty(json)) {
            UserProfile parsed = gson.fromJson(json, new UserProfileTypeToken().getType());
            if (parsed != null) {
                profile = parsed;
            }
        }
        userData = profile;
        // isPremium is final and set to false for every instance.
        isPremium = false;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before results exist.
        return contents == null ? 0 : contents.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubCourseViewHolder rowHolder = (SubCourseViewHolder) holder;

        Content content = contents.get(position);
        // With a subtitle, the title reads as "<formatted title> | <subtitle>".
        if (TextUtils.isEmpty(content.getSubtitle())) {
            CommonUtil.Companion companion = CommonUtil.Companion;
            companion.getClass();
            rowHolder.titleView.setText(CommonUtil.Companion.formatTitle(content.getTitle()));
        } else {
            CommonUtil.Companion companion = CommonUtil.Companion;
            companion.getClass();
            rowHolder.titleView.setText(CommonUtil.Companion.formatTitle(content.getTitle()) + " | " + content.getSubtitle());
        }
        // Search rows always show the rating area and hide the course stats and the video icon
        // overlay; only the "v" case below turns the overlay back on.
        rowHolder.vidIconLayout.setVisibility(View.GONE);
        rowHolder.courseStatsLayout.setVisibility(View.GONE);
        rowHolder.ratingCommentLayout.setVisibility(View.VISIBLE);
        // A zero or negative count hides the text rather than showing "0 views".
        if (content.getViews() > 0) {
            CommonUtil.Companion companion = CommonUtil.Companion;
            companion.getClass();
            rowHolder.contentViewsText.setText(CommonUtil.Companion.formatCount(content.getViews()) + " views");
            rowHolder.contentViewsText.setVisibility(View.VISIBLE);
        } else {
            rowHolder.contentViewsText.setVisibility(View.GONE);
        }
        if (content.getRating() > 0) {
            rowHolder.ratingText.setText(String.valueOf(content.getRating()));
            rowHolder.ratingText.setVisibility(View.VISIBLE);
        } else {
            rowHolder.ratingText.setVisibility(View.GONE);
        }
        boolean purchased = false;
        // Matching is by string: a content course id "12" equals a subscribed course id 12 after
        // String.valueOf, ignoring case, and an empty course id never matches.
        if (userData != null && userData.getSubscribedCourses() != null && userData.getSubscribedCourses().size() != 0) {
            for (CourseSection2 cs : userData.getSubscribedCourses()) {
                if (!TextUtils.isEmpty(content.getCourseId()) && content.getCourseId().equalsIgnoreCase(String.valueOf(cs.getCourseId()))) {
                    purchased = true;
                    break;
                }
            }
        }
        // Unlocked content never shows the label, and locked content shows it unless the user
        // holds the course.
        if (content.isLocked() && !purchased) {
            rowHolder.unlockText.setVisibility(View.VISIBLE);
        } else {
            rowHolder.unlockText.setVisibility(View.GONE);
        }

        // Any type other than these five leaves the icon as a recycled holder last set it.
        switch (content.getType()) {
            case "v":
                // The video overlay and thumbnail appear only when there is an activity; otherwise
                // the overlay stays hidden.
                if (activity != null) {
                    rowHolder.vidIconLayout.setVisibility(View.VISIBLE);
                    CommonUtil.Companion companion = CommonUtil.Companion;
                    companion.getClass();
                    CommonUtil.Companion.loadImage(activity, rowHolder.iconImage, content.getIconUrl(), content.getThumbnailUrl(), "v", true);
                }
                break;
            case "c":
                rowHolder.iconImage.setImageResource(R.drawable.ic_video_icon_2);
                break;
            case "p":
            // Both types hand their own type code to loadImage, while the other cases pass a fixed
            // code.
            case "t": {
                CommonUtil.Companion companion = CommonUtil.Companion;
                companion.getClass();
                CommonUtil.Companion.loadImage(activity, rowHolder.iconImage, content.getIconUrl(), content.getThumbnailUrl(), content.getType(), true);
                break;
            }
            case "f": {
                CommonUtil.Companion companion = CommonUtil.Companion;
                companion.getClass();
                CommonUtil.Companion.loadImage(activity, rowHolder.iconImage, content.getIconUrl(), content.getThumbnailUrl(), "f", true);
                break;
            }
        }
        // A new listener is made on each bind, so it carries this row's content rather than the
        // content of an earlier row that used the same recycled holder.
        ActionClickListener2 itemClickListener = new ActionClickListener2(6, this, content);
        rowHolder.cardView.setOnClickListener(itemClickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_search_sub_course, parent, false);
        return new SubCourseViewHolder(v);
    }


    /**
     * Looks each row view up once, when the holder is created, so binds reuse the references.
     */
    public static final class SubCourseViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout vidIconLayout;
        public final TextView titleView;
        public final ImageView iconImage;
        public final TextView contentViewsText, ratingText;
        public final LinearLayout ratingCommentLayout, courseStatsLayout;
        public final TextView unlockText;
        public final CardView cardView;

        public SubCourseViewHolder(View view) {
            super(view);
            vidIconLayout = view.findViewById(R.id.rlVidIcon);
            cardView = view.findViewById(R.id.mCardView);
            titleView = view.findViewById(R.id.tvTitle);
            contentViewsText = view.findViewById(R.id.tvContentViews);
            ratingText = view.findViewById(R.id.tvContentRating);
            unlockText = view.findViewById(R.id.tvUnlock);
            courseStatsLayout = view.findViewById(R.id.llCourseStats);
            iconImage = view.findViewById(R.id.ivIconImage);
            ratingCommentLayout = view.findViewById(R.id.llRatingCommentLayout);
        }
    }

    /** Set when the list shows content similar to a question, which changes the logged event. */
    public boolean isSimilarContent;

    /**
     * Gives click listeners the analytics instance created in the constructor.
     */
    public FirebaseAnalytics getFirebaseAnalytics() {
        return analytics;
    }
}
