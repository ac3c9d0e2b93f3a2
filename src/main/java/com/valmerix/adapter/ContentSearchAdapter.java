/*
 * Binds ContentItem search results into card rows and shows at most the first three. The
 * constructor reads a cached user profile once from shared preferences. onBindViewHolder uses that
 * profile to decide whether a paid item shows the unlock label. Items with an empty type become
 * course-style rows with document, test and video counts. Typed items show a view count, a rating
 * and an icon picked by a one-letter type code. onCreateViewHolder inflates the row layout, checks
 * that each required child exists, and wraps them in a ContentSearchItemBinding kept on the view
 * holder.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.ContentItemClickListener;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.ContentSearchItemBinding;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.datamodels.CourseSection2;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.AppUtils;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserProfileTypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContentSearchAdapter extends RecyclerView.Adapter {
    /**
     * Supplies the preferences for the profile lookup, the dp conversion and image loading; when
     * it is null, the constructor reads no profile.
     */
    public final Activity activity;
    /**
     * The caller's list is stored by reference, not copied, so later changes to it appear on the
     * next bind. A null list gives zero rows.
     */
    public final ArrayList<ContentItem> contentItems;
    public final ItemClickCallback contentCallback;
    /**
     * Parsed once at construction. It is null when there is no activity, no stored string, or the
     * parse yields null. Preference changes made later are not seen by this adapter.
     */
    public final UserProfile userData;

    public ContentSearchAdapter(Activity activity, ArrayList<ContentItem> arrayList, ItemClickCallback contentItemListener) {
        this.activity = activity;
        this.contentItems = arrayList;
        this.contentCallback = contentItemListener;
        UserProfile profile = null;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = activity != null ? activity.getSharedPreferences("com.valmerix.ukpscuser_data", 0) : null;
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient mode lets Gson accept the stored profile JSON even when its syntax is relaxed,
        // such as unquoted names.
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        String userJson = sharedPreferences != null ? sharedPreferences.getString("prefs_user_data", "") : null;
        // A null or empty string skips parsing, so userData stays null. Later that counts as
        // owning no courses.
        if (!TextUtils.isEmpty(userJson)) {
            UserProfile cachedProfile = (UserProfile) gson.fromJson(userJson, new UserProfileTypeToken().getType());
            if (cachedProfile != null) {
                profile = cachedProfile;
            }
        }
        this.userData = profile;
    }

    /**
     * Caps the row count at three: seven items give 3, two items give 2, and a null list gives 0.
     */
    @Override
    public final int getItemCount() {
        int res = 0;
        ArrayList<ContentItem> arrayList = this.contentItems;
        if (arrayList != null) {
            res = arrayList.size();
        }
        if (res > 3) {
            return 3;
        }
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }


    /**
     * Fills one row from contentItems at position. With a null list nothing is set, so a recycled
     * holder keeps its previous content.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on holders coming from onCreateViewHolder, which always builds a
        // ContentSearchViewHolder.
        final ContentSearchViewHolder contentHolder = (ContentSearchViewHolder) viewHolder;
        ArrayList<ContentItem> arrayList = this.contentItems;
        if(arrayList != null){
            // Every row hides its video icon here; only a video row shows it again below. The
            // last row of two or more does not set the card visible; a single row takes the else
            // branch.
            if (position == (arrayList.size() - 1) && arrayList.size() > 1) {
                contentHolder.binding.rlVidIcon.setVisibility(View.GONE);
            } else {
                contentHolder.binding.rlVidIcon.setVisibility(View.GONE);
                contentHolder.binding.mCardView.setVisibility(View.VISIBLE);
            }
            // Sets the default card click. Rows with an empty type replace it below with a
            // ContentItemClickListener; typed rows keep this one.
            contentHolder.binding.mCardView.setOnClickListener(new ListItemClickListener(this, contentHolder));
            ContentItem contentItem = arrayList.get(position);
            // With a subtitle the text is formatTitle(title) + " | " + subtitle, so a subtitle
            // Algebra gives "<formatted title> | Algebra". Without one, only the formatted title
            // is shown.
            boolean isEmpty = TextUtils.isEmpty(contentItem.getSubTitle());
            ContentSearchItemBinding itemBinding = contentHolder.binding;
            if (!isEmpty) {
                String title = contentItem.getTitle();
                String formattedTitle = CommonUtil.Companion.formatTitle(title);
                itemBinding.tvContentTitle.setText(formattedTitle + " | " + contentItem.getSubTitle());
            } else {
                TextView view = itemBinding.tvContentTitle;
                String title = contentItem.getTitle();
                view.setText(CommonUtil.Companion.formatTitle(title));
            }
            // An empty type marks a course-style row: the stats block replaces the rating block
            // and a fixed document icon is used.
            if (TextUtils.isEmpty(contentItem.getType())) {
                itemBinding.llCourseStats.setVisibility(View.VISIBLE);
                itemBinding.rlRatingCommentLayout.setVisibility(View.GONE);
                itemBinding.ivIconImage.setImageResource(R.drawable.ic_doc_get_started);
                // Each of the three counts shows its block only when it is positive. Exactly 1
                // uses the singular label and anything else the plural: a count of 1 shows "1"
                // with R.string.doc, and 3 shows "3" with R.string.docs.
                if (contentItem.getDocCount() > 0 ) {
                    itemBinding.llDocuments.setVisibility(View.VISIBLE);
                    itemBinding.tvDocumentCount.setText(String.valueOf(contentItem.getDocCount()));
                    itemBinding.tvLabelDocuments.setText(contentItem.getDocCount() == 1 ? R.string.doc : R.string.docs);
                } else {
                    itemBinding.llDocuments.setVisibility(View.GONE);
                }
                if (contentItem.getTestCount() > 0) {
                    itemBinding.llTests.setVisibility(View.VISIBLE);
                    itemBinding.tvTestCount.setText(String.valueOf(contentItem.getTestCount()));
                    itemBinding.tvLabelTests.setText(contentItem.getTestCount()== 1 ? R.string.test : R.string.tests);
                } else {
                    itemBinding.llTests.setVisibility(View.GONE);
                }
                if (contentItem.getVideoCount() > 0) {
                    itemBinding.llVideos.setVisibility(View.VISIBLE);
                    itemBinding.tvVideoCount.setText(String.valueOf(contentItem.getVideoCount()));
                    itemBinding.tvLabelVideos.setText(contentItem.getVideoCount() == 1 ? R.string.video : R.string.videos);
                } else {
                    itemBinding.llVideos.setVisibility(View.GONE);
                }
                // This listener overrides the one set on the card earlier in this method; the
                // first argument is passed as given.
                ContentItemClickListener clickListener = new ContentItemClickListener(3, this, contentItem);
                itemBinding.mCardView.setOnClickListener(clickListener);
                // When the videos block is hidden, the first visible block, documents before
                // tests, gets new wrap-content params with a 10dp right margin. These params
                // replace that block's existing ones. If videos is visible, no params change.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, AppUtils.dpToPxForContext( activity, 10), 0);
                if(itemBinding.llVideos.getVisibility()== View.GONE){
                    if(itemBinding.llDocuments.getVisibility() == View.VISIBLE){
                        itemBinding.llDocuments.setLayoutParams(params);
                    }else if(itemBinding.llTests.getVisibility() == View.VISIBLE){
                        itemBinding.llTests.setLayoutParams(params);
                    }
                }
            } else {
                // Typed rows hide the stats block and show views, rating and the unlock label
                // instead.
                itemBinding.llCourseStats.setVisibility(View.GONE);
                itemBinding.rlRatingCommentLayout.setVisibility(View.VISIBLE);
                if (contentItem.getViewCount() > 0) {
                    itemBinding.imageViewContent.setVisibility(View.VISIBLE);
                    itemBinding.tvContentViews.setVisibility(View.VISIBLE);
                    TextView textView = itemBinding.tvContentViews;
                    long viewCount = contentItem.getViewCount();
                    // The text is the formatCount result plus " views". A count of zero or less
                    // hides both imageViewContent and the text.
                    String viewsText = CommonUtil.Companion.formatCount(viewCount) + " views";
                    textView.setText(viewsText);
                } else {
                    itemBinding.imageViewContent.setVisibility(View.GONE);
                    itemBinding.tvContentViews.setVisibility(View.GONE);
                }
                if (contentItem.getRating() > 0.0) {
                    itemBinding.imageViewRate.setVisibility(View.VISIBLE);
                    itemBinding.tvContentRating.setVisibility(View.VISIBLE);
                    // The rating text is the raw double, so 4.5 shows as "4.5" and 4.0 as "4.0".
                    itemBinding.tvContentRating.setText(String.valueOf(contentItem.getRating()));
                } else {
                    itemBinding.imageViewRate.setVisibility(View.GONE);
                    itemBinding.tvContentRating.setVisibility(View.GONE);
                }
                UserProfile user = this.userData;
                final boolean unlock;
                // unlock becomes true only when the profile lists a course whose id, as text,
                // matches the item's courseId ignoring case; for example, courseId "42" matches a
                // section with id 42. A null profile, a null or empty course list, or an empty
                // courseId leaves it false. The loop stops at the first match.
                if (user != null && user.getCourses() != null && user.getCourses().size() != 0) {
                    ArrayList<CourseSection2> section = user.getCourses();
                    Iterator<CourseSection2> it = section.iterator();
                    boolean purchased = false;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        CourseSection2 courseSection = it.next();
                        if (!TextUtils.isEmpty(contentItem.getCourseId()) && contentItem.getCourseId().equalsIgnoreCase(String.valueOf(courseSection.getId()))) {
                            purchased = true;
                            break;
                        }
                    }
                    unlock = purchased;
                } else {
                    unlock = false;
                }
                boolean paid = contentItem.isPaid();
                // The unlock label shows only for a paid item with no matching course; free items
                // and matched courses hide it.
                if (!paid || unlock) {
                    itemBinding.tvUnlock.setVisibility(View.GONE);
                } else {
                    itemBinding.tvUnlock.setVisibility(View.VISIBLE);
                }
                // type is non-empty here. A one-character string's hashCode equals its char value,
                // so 99, 102, 112, 116 and 118 are the codes of c, f, p, t and v. Each case's
                // equals check confirms the exact string before acting. Any other type falls to
                // default and leaves the icon image as the recycled view had it.
                String type = contentItem.getType();
                switch (type.hashCode()) {
                    case 99:
                        if (type.equals("c")) {
                            itemBinding.ivIconImage.setImageResource(R.drawable.icon_vimeo_video);
                        }
                        break;
                    case 102:
                        if (type.equals("f")) {
                            // Only the f case sets a scale type on the icon.
                            itemBinding.ivIconImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            String secondaryImageUrl = contentItem.getImageUrl();
                            String imageUrl = contentItem.getImageUrl();
                            // For f, p and t the same image URL goes into both URL slots, with
                            // false as the last argument. f passes the literal "f", while p and t
                            // pass type, which is that same letter here.
                            CommonUtil.Companion.loadContentImage(activity, itemBinding.ivIconImage, secondaryImageUrl, imageUrl, "f", false);
                        }
                        break;
                    case 112:
                        if (type.equals("p")) {
                            itemBinding.rlVidIcon.setVisibility(View.GONE);
                            String secondaryImageUrl = contentItem.getImageUrl();
                            String imageUrl = contentItem.getImageUrl();
                            CommonUtil.Companion.loadContentImage(activity, itemBinding.ivIconImage, secondaryImageUrl, imageUrl, type, false);
                        }
                        break;
                    case 116:
                        if (type.equals("t")) {
                            itemBinding.rlVidIcon.setVisibility(View.GONE);
                            String secondaryImageUrl = contentItem.getImageUrl();
                            String imageUrl = contentItem.getImageUrl();
                            CommonUtil.Companion.loadContentImage(activity, itemBinding.ivIconImage, secondaryImageUrl, imageUrl, type, false);
                        }
                        break;
                    case 118:
                        if (type.equals("v")) {
                            // Only v shows the video badge. It passes the thumbnail URL in the
                            // first URL slot, the image URL in the second, and true as the last
                            // argument.
                            itemBinding.rlVidIcon.setVisibility(View.VISIBLE);
                            String secondaryImageUrl = contentItem.getThumbnailUrl();
                            String imageUrl = contentItem.getImageUrl();
                            CommonUtil.Companion.loadContentImage(activity, itemBinding.ivIconImage, secondaryImageUrl, imageUrl, "v", true);
                        }
                        break;
                    default:
                        break;
                }
            }

        }
    }

    /**
     * Inflates itemview_vertical_content_search without attaching it to the parent, then checks
     * each required child in a fixed order before building the binding.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemview_vertical_content_search, viewGroup, false);
        // missingId is updated before each lookup, so when a lookup returns null it still names
        // that view for the exception at the end.
        int missingId = R.id.imageViewContent;
        ImageView imageViewContent = ViewBindings.findChildViewById(inflate, R.id.imageViewContent);
        if (imageViewContent != null) {
            missingId = R.id.imageViewRate;
            ImageView imageViewRate = ViewBindings.findChildViewById(inflate, R.id.imageViewRate);
            if (imageViewRate != null) {
                missingId = R.id.ivIconImage;
                RoundedImageView ivIconImage = ViewBindings.findChildViewById(inflate, R.id.ivIconImage);
                if (ivIconImage != null) {
                    missingId = R.id.llCourseStats;
                    LinearLayout llCourseStats = ViewBindings.findChildViewById(inflate, R.id.llCourseStats);
                    if (llCourseStats != null) {
                        missingId = R.id.llDocuments;
                        LinearLayout llDocuments = ViewBindings.findChildViewById(inflate, R.id.llDocuments);
                        if (llDocuments != null) {
                            missingId = R.id.llSubCourses;
                            // llSubCourses, tvLabelSubCourses and tvSubCourses must exist in the
                            // layout but are not passed into the binding.
                            if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llSubCourses) != null) {
                                missingId = R.id.llTests;
                                LinearLayout llTests = ViewBindings.findChildViewById(inflate, R.id.llTests);
                                if (llTests != null) {
                                    missingId = R.id.llVideos;
                                    LinearLayout llVideos = ViewBindings.findChildViewById(inflate, R.id.llVideos);
                                    if (llVideos != null) {
                                        missingId = R.id.mCardView;
                                        CardView mCardView = ViewBindings.findChildViewById(inflate, R.id.mCardView);
                                        if (mCardView != null) {
                                            // The layout root must be a RelativeLayout; any other
                                            // root type fails this cast.
                                            RelativeLayout rootView = (RelativeLayout) inflate;
                                            missingId = R.id.rlRatingCommentLayout;
                                            LinearLayout rlRatingCommentLayout = ViewBindings.findChildViewById(inflate, R.id.rlRatingCommentLayout);
                                            if (rlRatingCommentLayout != null) {
                                                missingId = R.id.rlVidIcon;
                                                RelativeLayout rlVidIcon = ViewBindings.findChildViewById(inflate, R.id.rlVidIcon);
                                                if (rlVidIcon != null) {
                                                    missingId = R.id.tvContentRating;
                                                    TextView tvContentRating = ViewBindings.findChildViewById(inflate, R.id.tvContentRating);
                                                    if (tvContentRating != null) {
                                                        missingId = R.id.tvContentTitle;
                                                        TextView tvContentTitle = ViewBindings.findChildViewById(inflate, R.id.tvContentTitle);
                                                        if (tvContentTitle != null) {
                                                            missingId = R.id.tvContentViews;
                                                            TextView tvContentViews = ViewBindings.findChildViewById(inflate, R.id.tvContentViews);
                                                            if (tvContentViews != null) {
                                                                missingId = R.id.tvDocumentCount;
                                                                TextView tvDocumentCount = ViewBindings.findChildViewById(inflate, R.id.tvDocumentCount);
                                                                if (tvDocumentCount != null) {
                                                                    missingId = R.id.tvLabelDocuments;
                                                                    TextView tvLabelDocuments = ViewBindings.findChildViewById(inflate, R.id.tvLabelDocuments);
                                                                    if (tvLabelDocuments != null) {
                                                                        missingId = R.id.tvLabelSubCourses;
                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tvLabelSubCourses) != null) {
                                                                            missingId = R.id.tvLabelTests;
                                                                            TextView tvLabelTests = ViewBindings.findChildViewById(inflate, R.id.tvLabelTests);
                                                                            if (tvLabelTests != null) {
                                                                                missingId = R.id.tvLabelVideos;
                                                                                TextView tvLabelVideos = ViewBindings.findChildViewById(inflate, R.id.tvLabelVideos);
                                                                                if (tvLabelVideos != null) {
                                                                                    missingId = R.id.tvSubCourses;
                                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubCourses) != null) {
                                                                                        missingId = R.id.tvTestCount;
                                                                                        TextView tvTestCount = ViewBindings.findChildViewById(inflate, R.id.tvTestCount);
                                                                                        if (tvTestCount != null) {
                                                                                            missingId = R.id.tvUnlock;
                                                                                            TextView tvUnlock = ViewBindings.findChildViewById(inflate, R.id.tvUnlock);
                                                                                            if (tvUnlock != null) {
                                                                                                missingId = R.id.tvVideoCount;
                                                                                                TextView tvVideoCount = ViewBindings.findChildViewById(inflate, R.id.tvVideoCount);
                                                                                                if (tvVideoCount != null) {
                                                                                                    // The argument order must match
                                                                                                    // ContentSearchItemBinding's constructor. Every view
                                                                                                    // passed here has been checked as non-null.
                                                                                                    ContentSearchItemBinding contentSearchItemBinding = new ContentSearchItemBinding(rootView,  imageViewContent, imageViewRate, ivIconImage, llCourseStats, llDocuments, llTests, llVideos, mCardView, rlRatingCommentLayout, rlVidIcon, tvContentRating, tvContentTitle, tvContentViews, tvDocumentCount, tvLabelDocuments, tvLabelTests, tvLabelVideos, tvTestCount, tvUnlock, tvVideoCount);
                                                                                                    // binding is assigned after construction, so it is
                                                                                                    // null only until this method returns the holder.
                                                                                                    ContentSearchViewHolder holder = new ContentSearchViewHolder(rootView);
                                                                                                    holder.binding = contentSearchItemBinding;
                                                                                                    return holder;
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
        // Reached only when a lookup returned null; missingId names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }


    /**
     * The row holder for this adapter; onBindViewHolder reaches every view through binding.
     */
    public static final class ContentSearchViewHolder extends RecyclerView.ViewHolder {
        public ContentSearchItemBinding binding;

        public ContentSearchViewHolder(View view) {
            super(view);
        }
    }

}
