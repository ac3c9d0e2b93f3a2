/*
 * Renders one row per course section, and for users who are not premium turns some positions into
 * promotional banners. getItemViewType picks a type from the position and the shared bannerShown
 * flag. onCreateViewHolder inflates and checks the matching layout. onBindViewHolder fills a
 * chapter row with a nested SectionContentAdapter, or fills a banner from cached category values
 * in the default SharedPreferences. Banner clicks open PaymentBaseActivity and log Firebase
 * events, and a banner takes the place of the section at its position rather than adding a row.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.databinding.CategoryCardBinding;
import com.valmerix.databinding.ShimmerQuotesBinding;
import com.valmerix.databinding.SupportBottomSheetBinding;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.CourseSection;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for a list of {@link CourseSection} items with banners placed between them.
 **/


public final class CourseSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list; its size is the item count, and every position indexes it directly, banner
     * positions included.
     */
    public final List<CourseSection> sections;
    final public Activity activity;

    /**
     * Rebuilt on each chapter bind when filterFree is set, so it only ever holds the list from the
     * most recent bind.
     */
    public ArrayList sectionItems;
    final public int bundleId;
    final public boolean isInfinity;
    final public boolean isPremium;
    /**
     * When true, chapter rows show only free contents (or all contents for premium users) and hide
     * a section that is left with none.
     */
    public boolean filterFree;
    final public FirebaseAnalytics analytics;
    final public String courseId, baseCourseId;
    public final SharedPreferences prefs;
    /**
     * Records whether the offer banner (type 2) has been handed out since position 0 was last
     * asked for, so the offer appears at most once per pass from the top.
     */
    public boolean bannerShown=false;

    public CourseSectionAdapter(FirebaseAnalytics analytics, boolean isInfinity, FragmentActivity activity, ArrayList sections, int bundleId, String courseId, String baseCourseId, boolean isPremium, boolean filterFree) {
        this.sections = sections;
        this.activity = activity;
        this.bundleId = bundleId;
        this.courseId = courseId;
        this.baseCourseId = baseCourseId;
        this.isInfinity = isInfinity;
        this.analytics = analytics;
        this.isPremium = isPremium;
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        this.filterFree = filterFree;
    }


    /**
     * Type 1 builds the category banner, type 2 the offer banner, and any other value a chapter
     * row; a layout that lacks a looked-up view throws NullPointerException naming the missing id.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        View view;
        if (viewType==1){
            view = LayoutInflater.from(activity).inflate(R.layout.dynamic_banner_new, viewGroup, false);
            CardView cardView = (CardView) view;
            int id = R.id.cvViewResult;
            // The ids are checked in a fixed chain and id always holds the one being tested, so
            // the exception below names the first missing view; cvViewResult, tv1, tvAttemptAgain
            // and tvUnlockDocsVids are only checked for presence and are not kept.
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.ivCatIcon;
                ImageView ivCatIcon = ViewBindings.findChildViewById(view, id);
                if (ivCatIcon != null) {
                    id = R.id.tv1;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.tvAttemptAgain;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.tvCatName;
                            TextView tvCatName = ViewBindings.findChildViewById(view, id);
                            if (tvCatName != null) {
                                id = R.id.tvUnlockCourses;
                                TextView tvUnlockCourses = ViewBindings.findChildViewById(view, id);
                                if (tvUnlockCourses != null) {
                                    id = R.id.tvUnlockDocsVids;
                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                        // onBindViewHolder reads this card back as rootView and
                                        // primaryView, the image as secondaryView, and the two
                                        // texts as tertiaryView and quaternaryView.
                                        CategoryBannerViewHolder viewHolder = new CategoryBannerViewHolder(new SupportBottomSheetBinding(cardView, cardView, ivCatIcon, tvCatName, tvUnlockCourses, 1));
                                        return viewHolder;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        } else if (viewType == 2) {
            // The offer banner relies on CategoryCardBinding.bind for its view lookups.
            CategoryCardBinding binding = CategoryCardBinding.bind(LayoutInflater.from(activity).inflate(R.layout.dynamic_banner_new_2, viewGroup, false));
            OfferBannerViewHolder viewHolder = new OfferBannerViewHolder(binding);
            return viewHolder;
        }
        // Chapter row: onBindViewHolder casts the nested list back from shimmerLayout and the
        // title from quotesText.
        view = LayoutInflater.from(activity).inflate(R.layout.alldocvid_chapterwise_parent_item, viewGroup, false);
        LinearLayout layout = (LinearLayout) view;
        int id = R.id.rvContnt;
        RecyclerView rvContnt = ViewBindings.findChildViewById(view, id);
        if (rvContnt != null) {
            id = R.id.tvChapterTitle;
            TextView tvChapterTitle = ViewBindings.findChildViewById(view, id);
            if (tvChapterTitle != null) {
                ChapterContentViewHolder viewHolder = new ChapterContentViewHolder(new ShimmerQuotesBinding(layout, rvContnt, tvChapterTitle, 0));
                return viewHolder;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Counts sections only, so banners never add rows.
     */
    @Override
    public int getItemCount() {
        return sections.size();
    }


    /**
     * The id is the position itself, so it follows the row's place and not the section shown
     * there.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            bannerShown = false;   // reset when binding starts again from the top
        }

        // With fewer than two sections the last position is -1 and cannot match, leaving only
        // position 2 for the offer; with 10 sections the last position is 9.
        int sectionListLastPosition = (sections.size() >= 2) ? sections.size() - 1 : -1;
        // Trace for 10 sections, not premium, scrolling from the top: position 0 resets the flag,
        // 2 returns the offer (2) and sets the flag, 6 returns the category banner (1), and 9
        // returns 3 because the flag is already set. With 3 sections, position 2 is both the third
        // and last row and yields one offer.
        if (((position == sectionListLastPosition) || (position == 2)) && !isPremium && !bannerShown) {
            bannerShown = true;
            return 2;
        } else if (position == 6 && !isPremium) {
            return 1;
        }
        // Premium users, and every other position, get a chapter row.
        return 3;
    }

    /**
     * Dispatches on the holder class created for the row's type; any holder that is neither a
     * chapter row nor a category banner is handled as the offer banner.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mainHolder, int position) {

        if (mainHolder instanceof ChapterContentViewHolder) {
            final ChapterContentViewHolder holder = (ChapterContentViewHolder) mainHolder;

            sectionItems = new ArrayList();
            // Each nested list gets its own LinearLayoutManager, since one manager cannot serve
            // two RecyclerViews.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);

            ((RecyclerView) holder.binding.shimmerLayout).setLayoutManager(mLayoutManager);

            if (filterFree) {
                for (int j = 0; j < sections.get(position).getContents().size(); j++) {
                    Content content = (Content) sections.get(position).getContents().get(j);
                    // A content is kept when its price is empty, parses to a value not above zero,
                    // or the user is premium; for a non-premium user, prices "", "0" and "49" keep
                    // the first two. isPremium is tested last, so a non-empty price that is not a
                    // number throws NumberFormatException even for premium users.
                    if (TextUtils.isEmpty(content.getPrice()) || !(Double.parseDouble(content.getPrice()) > 0) || isPremium) {
                        sectionItems.add(content);
                    }
                }

                // A section with no kept contents has its title and list set to GONE, yet its row
                // stays in the count.
                if (sectionItems.size() > 0) {
                    ((TextView) holder.binding.quotesText).setText(sections.get(position).getTitle().trim());
                    ((RecyclerView) holder.binding.shimmerLayout).setAdapter(new SectionContentAdapter(analytics, isInfinity, activity, sectionItems, sections.get(position).getSectionId(), bundleId, courseId, baseCourseId, isPremium, true));
                } else {// hide this section entry
                    ((TextView) holder.binding.quotesText).setVisibility(View.GONE);
                    ((RecyclerView) holder.binding.shimmerLayout).setVisibility(View.GONE);
                }
            } else {
                ((RecyclerView) holder.binding.shimmerLayout).setAdapter(new SectionContentAdapter(analytics, isInfinity, activity, sections.get(position).getContents(), sections.get(position).getSectionId(), bundleId, courseId, baseCourseId, isPremium, false));
                ((TextView) holder.binding.quotesText).setText(sections.get(position).getTitle().trim());
            }
        } else if (mainHolder instanceof CategoryBannerViewHolder) {
            final CategoryBannerViewHolder holder = (CategoryBannerViewHolder) mainHolder;
            SupportBottomSheetBinding b = holder.binding;

            // setMargins takes pixels, so both banners get the same 35-pixel margin at any screen
            // density.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) ((CardView) b.primaryView).getLayoutParams();
            marginLayoutParams.setMargins(35, 35, 35, 35);
            ((CardView) b.primaryView).setLayoutParams(marginLayoutParams);

            ((TextView) b.quaternaryView).setText("Includes " + prefs.getString(prefs.getString("catId", "") + "includedCoursesSize", "50") + "+ Courses");
            ((TextView) b.tertiaryView).setText("for " + prefs.getString("catName", ""));
            // Cached values are keyed by the current catId plus a suffix: with catId "12" the
            // count comes from "12includedCoursesSize" (default "50", giving "Includes 50+
            // Courses") and the image from "12imageUrl". Spaces in the url become '+' before
            // Picasso loads it, and an empty url hides the image.
            if (!prefs.getString(prefs.getString("catId", "") + "imageUrl", "").equals("")) {
                Picasso.get()
                        .load(prefs.getString(prefs.getString("catId", "") + "imageUrl", "").replace(" ", "+"))
                        .into((ImageView) b.secondaryView, null);
            } else {
                ((ImageView) b.secondaryView).setVisibility(View.GONE);
            }

            ((CardView) b.rootView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both banners start PaymentBaseActivity with bundleId 0 and the same fixed
                    // inviteCode extra; only the event prefix differs (Bnr_gen here, Bnr_ofr for
                    // the offer).
                    Intent intent=new Intent(activity, PaymentBaseActivity.class);
                    intent.putExtra("bundleId", 0);
                    intent.putExtra("inviteCode", "STUDYPORTAL200");
                    analytics.logEvent("Bnr_gen" + prefs.getString("catName", "") + "_click", null);
                    activity.startActivity(intent);
                }
            });

        }else {
            // The cast is unchecked, so a holder of any other class reaching this branch throws
            // ClassCastException.
            final OfferBannerViewHolder holder = (OfferBannerViewHolder) mainHolder;
            CategoryCardBinding b = holder.binding;
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) b.cardView.getLayoutParams();
            marginLayoutParams.setMargins(35, 35, 35, 35);
            b.cardView.setLayoutParams(marginLayoutParams);

            b.tvUnlockCourses.setText("Includes " + prefs.getString(prefs.getString("catId", "")+"includedCoursesSize","50") +"+ Courses");
            b.tvCatName.setText("for " + prefs.getString("catName", ""));
            // The view event fires on every bind, so scrolling the offer back into view logs it
            // again; a catName of "Maths" gives "Bnr_ofrMaths_View".
            String ans = "Bnr_ofr" + prefs.getString("catName", "") + "_View";
            analytics.logEvent(ans, null);

            b.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(activity, PaymentBaseActivity.class);
                    intent.putExtra("bundleId", 0);
                    intent.putExtra("inviteCode", "STUDYPORTAL200");
                    analytics.logEvent("Bnr_ofr" + prefs.getString("catName", "") + "_click", null);
                    activity.startActivity(intent);
                }
            });

        }
    }

    /**
     * Holds the category banner binding; its root is the CardView inflated for type 1.
     */
    public final class CategoryBannerViewHolder extends RecyclerView.ViewHolder {
        public final SupportBottomSheetBinding binding;

        public CategoryBannerViewHolder(SupportBottomSheetBinding androidDataBinding) {
            super((CardView) androidDataBinding.rootView);
            this.binding = androidDataBinding;
        }
    }

    /**
     * Holds a chapter row whose root is the LinearLayout of the parent item layout.
     */
    public final class ChapterContentViewHolder extends RecyclerView.ViewHolder {
        public final ShimmerQuotesBinding binding;
        public ChapterContentViewHolder(ShimmerQuotesBinding androidDataBinding) {
            super((LinearLayout) androidDataBinding.rootGroup);
            this.binding=androidDataBinding;
        }
    }

    /**
     * Holds the offer banner binding built by CategoryCardBinding.bind.
     */
    final public class OfferBannerViewHolder extends RecyclerView.ViewHolder {
        public final CategoryCardBinding binding;

        public OfferBannerViewHolder(CategoryCardBinding androidDataBinding) {
            super(androidDataBinding.rootView);
            this.binding = androidDataBinding;
        }
    }
}
