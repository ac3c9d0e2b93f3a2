/*
 * Shows up to four content cards in a horizontal list, each either a practice card or a recently
 * viewed item. Practice cards read the course's saved progress and subscription values from
 * default shared preferences, keyed by course id, and hand them to a click listener. The
 * incorrect-practice card has fixed texts, and other items show a title, a progress bar and an
 * icon, label and count chosen by content type. Holders look up all their views once when created
 * and get a whole-item click listener.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Content;
import com.valmerix.util.CommonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public final class ContentAdapter extends RecyclerView.Adapter {
    public final ArrayList<Content> contents;
    public final Activity activity;
    public final ItemClickCallback listener;
    /**
     * Default shared preferences, where the practice progress values for each course are stored.
     */
    public final SharedPreferences prefs;
    public final FirebaseAnalytics analytics;

    public ContentAdapter(FragmentActivity activity, ItemClickCallback itemClickCallback, ArrayList<Content> arrayList) {
        this.contents = arrayList;
        this.listener = itemClickCallback;
        this.activity = activity;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        this.analytics = FirebaseAnalytics.getInstance(activity);
    }

    // Shows at most four items
    @Override
    public int getItemCount() {
        if(this.contents==null)
            return 0;
        // For example, 3 items show 3, 4 show 4, and 7 show only 4.
        return this.contents.size()>=5?4:this.contents.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup groupGroup, int type) {
        // The parent must be a RecyclerView; any other parent type throws ClassCastException.
        RecyclerView group = (RecyclerView) groupGroup;
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View rootView = LayoutInflater.from(group.getContext()).inflate(R.layout.item_view_horizontal_content_new, group, false);

        ContentViewHolder contentViewHolder = new ContentViewHolder(rootView);
        contentViewHolder.videoIconLayout =  rootView.findViewById(R.id.rlVidIcon);
        contentViewHolder.titleView =  rootView.findViewById(R.id.tvContentTitle);
        contentViewHolder.iconView =  rootView.findViewById(R.id.ivIconImage);
        contentViewHolder.recentlyViewedLayout =  rootView.findViewById(R.id.cvRecentlyViewd);
        contentViewHolder.progressBar =  rootView.findViewById(R.id.pbContentProgress);
        contentViewHolder.practiceCard = rootView.findViewById(R.id.cvPractice);
        contentViewHolder.typeView =  rootView.findViewById(R.id.tvContentType);
        contentViewHolder.pageCountView =  rootView.findViewById(R.id.tvPageCount);
        contentViewHolder.practiceBackground = rootView.findViewById(R.id.practicebg);
        contentViewHolder.practiceChapterView = rootView.findViewById(R.id.tvPracticeChapter);
        contentViewHolder.totalQuesView = rootView.findViewById(R.id.totalQues);
        contentViewHolder.continueView =  rootView.findViewById(R.id.tvContinue);
        // The layout's original continue label is kept in the tag so a practice card can restore
        // it after an incorrect-practice card set "Practice" on the same recycled holder.
        contentViewHolder.continueView.setTag(contentViewHolder.continueView.getText());

        // The listener gets the holder rather than a fixed position, so one listener serves each
        // holder across rebinds.
        rootView.setOnClickListener(new ContentItemClickListener(this, contentViewHolder));
        return contentViewHolder;
    }

    /**
     * Holds the views of one card; all fields are filled in onCreateViewHolder.
     */
    public static final class ContentViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout videoIconLayout;
        public TextView titleView;
        public ImageView iconView;
        public RelativeLayout recentlyViewedLayout;
        public ProgressBar progressBar;
        public CardView practiceCard;
        public TextView typeView;
        public TextView pageCountView;
        public ConstraintLayout practiceBackground;
        public TextView practiceChapterView;
        public TextView totalQuesView;
        public TextView continueView;

        public ContentViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        // Positions outside the list are skipped; with the count capped at four, positions stay
        // below the list size.
        if(position==-1 || position>=contents.size())
            return;
        Content content = contents.get(position);
        int score = content.completionPercentage;

        // The practice types are compared ignoring case, while the switch below matches exact
        // lowercase letters.
        if(content.getType().equalsIgnoreCase("PRACTICE")){
            contentViewHolder.practiceBackground.setBackgroundResource(R.drawable.card_ciew_round_corner_4dp);
            contentViewHolder.practiceCard.setVisibility(View.VISIBLE);
            contentViewHolder.recentlyViewedLayout.setVisibility(View.GONE);
            // Every key starts with the course id; for course 42 they are
            // "42isActiveSubscriptionOfCourseId", "42currentBundleId", "42currentCatId",
            // "42currentCatName" and "42 page_position", the last with a space.
            String contentDetailId = String.valueOf(content.getCourseId());
            // The open count is passed to the listener as a one-element array rather than a plain
            // int.
            final int[] openCount = new int[1];
            boolean isActiveSubscriptionOfCourseId = prefs.getBoolean(contentDetailId+"isActiveSubscriptionOfCourseId",false);
            int currentBundleId = prefs.getInt(contentDetailId+"currentBundleId", 0);
            String currentCatId = prefs.getString(contentDetailId+"currentCatId", "");
            String currentCatName = prefs.getString(contentDetailId+"currentCatName", "");
            int page_position = prefs.getInt(contentDetailId+" page_position", 0);
            String title = content.getChapterTitle();
            contentViewHolder.practiceChapterView.setText(title);
            contentViewHolder.continueView.setText((CharSequence) contentViewHolder.continueView.getTag());
            // practiceOpenCount is one value shared by all courses, not stored per course.
            openCount[0] = prefs.getInt("practiceOpenCount", 0);

            // For example, 0 gives "Practice again", 1 gives "1 question practiced" and 5 gives "5
            // questions practiced".
            if(page_position==0)
                contentViewHolder.totalQuesView.setText("Practice again");
            else if(page_position==1)
                contentViewHolder.totalQuesView.setText(page_position+" question practiced");
            else
                contentViewHolder.totalQuesView.setText(page_position+" questions practiced");

            // A new listener is set on every bind so it captures this item's content and
            // preference values.
            contentViewHolder.continueView.setOnClickListener(new PracticeReviseClickListener2(this, isActiveSubscriptionOfCourseId, openCount, content, currentBundleId, currentCatName, currentCatId));
        }
        else if(content.getType().equalsIgnoreCase("INCORRECT_PRACTICE")){
            // This card's texts are fixed, and its listener gets only the adapter.
            contentViewHolder.practiceCard.setVisibility(View.VISIBLE);
            contentViewHolder.recentlyViewedLayout.setVisibility(View.GONE);
            contentViewHolder.practiceBackground.setBackgroundResource(R.drawable.practice_incorrect_bg);
            contentViewHolder.practiceChapterView.setText("Practice incorrect questions");
            contentViewHolder.totalQuesView.setText("All your incorrect questions");
            contentViewHolder.continueView.setText("Practice");
            contentViewHolder.continueView.setOnClickListener(new IncorrectQuestionsClickListener(this));
        }
        else{
            // Every other type is shown as a recently viewed card with its title and completion
            // percentage.
            contentViewHolder.practiceCard.setVisibility(View.GONE);
            contentViewHolder.recentlyViewedLayout.setVisibility(View.VISIBLE);

            contentViewHolder.titleView.setText(content.getTitle());
            contentViewHolder.progressBar.setProgress(content.completionPercentage);

            // Every card but the last gets a 10sdp right margin and the last gets 0; both branches
            // set the params because a recycled holder keeps the previous ones. setMargins also
            // sets left, top and bottom to 0. With 4 items, positions 0 to 2 get the margin and 3
            // does not.
            if (position < getItemCount() - 1) {
                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) contentViewHolder.recentlyViewedLayout.getLayoutParams();
                p.setMargins(0, 0, (int) activity.getResources().getDimension(com.intuit.sdp.R.dimen._10sdp), 0);
                contentViewHolder.recentlyViewedLayout.setLayoutParams(p);
            } else {
                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) contentViewHolder.recentlyViewedLayout.getLayoutParams();
                p.rightMargin = 0;
                contentViewHolder.recentlyViewedLayout.setLayoutParams(p);
            }

            // The video overlay is hidden first and only the "v" branch with a thumbnail shows it
            // again, so a recycled holder does not keep it.
            contentViewHolder.videoIconLayout.setVisibility(View.GONE);

            // A type matching no case leaves the icon, label and count as they were from the
            // holder's previous binding.
            switch (content.getType()) {
                case "c":
                    contentViewHolder.iconView.setImageResource(R.drawable.icon_vimeo_video);
                    contentViewHolder.typeView.setText("Video");
                    if(!TextUtils.isEmpty(content.getCountText())){
                        contentViewHolder.pageCountView.setVisibility(View.VISIBLE);
                        contentViewHolder.pageCountView.setText(content.getCountText());
                    }
                    else
                        contentViewHolder.pageCountView.setVisibility(View.GONE);
                    break;
                // For example, a count text of "20" is shown as "20 cards".
                case "f":
                    contentViewHolder.iconView.setImageResource(R.drawable.ic_flashcard_icon);
                    contentViewHolder.typeView.setText(R.string.flash_Card);
                    if(!TextUtils.isEmpty(content.getCountText())){
                        contentViewHolder.pageCountView.setVisibility(View.VISIBLE);
                        contentViewHolder.pageCountView.setText(content.getCountText() + " cards");
                    }
                    else
                        contentViewHolder.pageCountView.setVisibility(View.GONE);
                    break;
                // "p" and "t" share the document branch; the thumbnail URL is passed as both image
                // arguments along with the item's type, and a count of "12" shows as "12 Pages".
                case "p":
                case "t":
                    if (!TextUtils.isEmpty(content.getThumbnailUrl())) {
                        String msg = content.getThumbnailUrl();
                        String recentlyViewed = content.getThumbnailUrl();
                        String docTypeFile = content.getType();
                        ImageView imageView = contentViewHolder.iconView;
                        CommonUtil.Companion.loadContentIcon(activity, imageView, msg, recentlyViewed, docTypeFile, true);
                    } else{
                        contentViewHolder.iconView.setImageResource(R.drawable.ic_doc_icon);
                    }
                    contentViewHolder.typeView.setText("Doc");
                    if (!TextUtils.isEmpty(content.getCountText())) {
                        contentViewHolder.pageCountView.setVisibility(View.VISIBLE);
                        contentViewHolder.pageCountView.setText(content.getCountText() + " Pages");
                    } else
                        contentViewHolder.pageCountView.setVisibility(View.GONE);
                    break;
                case "v":
                    // With a thumbnail the play overlay is shown and the thumbnail is loaded with
                    // type "v"; otherwise a generic video icon is used.
                    if (!TextUtils.isEmpty(content.getThumbnailUrl()) || !TextUtils.isEmpty(content.getThumbnailUrl())) {
                        contentViewHolder.videoIconLayout.setVisibility(View.VISIBLE);
                        String msg = content.getThumbnailUrl();
                        String recentlyViewed = content.getThumbnailUrl();
                        ImageView imageView = contentViewHolder.iconView;
                        CommonUtil.Companion.loadContentIcon(activity, imageView, msg, recentlyViewed, "v", true);
                    } else {
                        contentViewHolder.iconView.setImageResource(R.drawable.ic_video_icon);
                    }
                    contentViewHolder.typeView.setText("Video");
                    if (!TextUtils.isEmpty(content.getCountText())) {
                        // 0 is View.VISIBLE and 8 is View.GONE.
                        contentViewHolder.pageCountView.setVisibility(0);
                        contentViewHolder.pageCountView.setText(content.getCountText());
                    } else
                        contentViewHolder.pageCountView.setVisibility(8);
                    break;

            }
        }
    }
}
