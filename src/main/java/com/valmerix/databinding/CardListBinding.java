/*
 * Gathers views from several layouts that share one binding class and exposes them under one set
 * of field names. Each of the three constructors fixes `variant` (0, 1 or 2) and fills the same
 * fields with views of different types, so most fields are declared as View or Object. Alias
 * fields such as tvTitle, contentLayout and recyclerView point at the same views as the primary
 * fields. getRoot uses variant to choose between rootView and llHobbies. Variant 0 also unpacks a
 * NoDataViewBinding into noDataView and emptyState; those stay null in the other variants.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class CardListBinding implements ViewBinding {
    // Which of the layouts sharing this class the fields were taken from; decides which field is the root.
    public final int variant;

    /**
     * The root in variant 0, where it is a RelativeLayout. Variant 1 stores a RoundedImageView
     * here and variant 2 a RelativeLayout that getRoot does not return. Every constructor also
     * copies it into profileImage.
     */
    public final View rootView;

    /**
     * Declared as Object because variant 0 stores a NoDataViewBinding here, variant 1 a
     * RecyclerView and variant 2 a CardView. Every constructor copies it into recyclerView, so
     * callers must check the runtime type before casting either one.
     */
    public final Object cardView;

    public final LinearLayout llHobbies;

    public final View llMenu;

    public final View rvHobbies;

    public final TextView tvDate;

    public final TextView tvHobby;

    public final TextView tvNoHobby;
    /**
     * These are aliases over the fields above. Each constructor points rootLayout at llHobbies,
     * tvTitle at tvDate, tvCount at rvHobbies, profileImage at rootView and recyclerView at
     * cardView. tvSubtitle and contentLayout are chosen per variant.
     */
    public final View rootLayout;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final View tvCount;
    public final View profileImage;
    public final View contentLayout;
    public final Object recyclerView;
    // The course-questions tab's views (fragment_coursequestion, variant 0) under the names its
    // fragment and CourseHasTestResolver read; null in the other variants.
    public NoDataViewBinding noDataView;
    public FeedbackCardBinding emptyState;
    public View llLoading, rvCourses, lvCourses, rlEmpty, headerLayout, footerLayout;

    public CardListBinding(RelativeLayout rootView, Object cardView,
            LinearLayout llHobbies, LinearLayout llMenu, ListView rvHobbies, TextView tvDate,
            TextView tvHobby, TextView tvNoHobby) {
        variant = 0;
        this.rootView = rootView;
        this.cardView = cardView;
        this.llHobbies = llHobbies;
        this.llMenu = llMenu;
        this.rvHobbies = rvHobbies;
        this.tvDate = tvDate;
        this.tvHobby = tvHobby;
        this.tvNoHobby = tvNoHobby;
        this.rootLayout = this.llHobbies;
        this.tvTitle = this.tvDate;
        this.tvSubtitle = tvNoHobby;
        this.tvCount = this.rvHobbies;
        this.profileImage = this.rootView;
        this.contentLayout = llHobbies;
        this.recyclerView = this.cardView;
        // Variant 0 requires cardView to be a NoDataViewBinding. Any other type throws
        // ClassCastException here, and null gets past the cast but throws NullPointerException
        // when getRoot() is called on the next line.
        NoDataViewBinding noData = (NoDataViewBinding) cardView;
        this.noDataView = noData;
        // emptyState wraps the included layout's own views, with noData.imageView filling both the
        // second and the third argument.
        this.emptyState = new FeedbackCardBinding(noData.getRoot(), noData.imageView, noData.imageView, noData.rootLayout, noData.actionButton, noData.messageText);
        // The remaining assignments map the course-questions names onto this layout. llMenu
        // becomes llLoading, the ListView is both rvCourses and lvCourses, the root RelativeLayout
        // is rlEmpty, and tvDate and tvHobby serve as header and footer.
        this.llLoading = llMenu;
        this.rvCourses = this.lvCourses = rvHobbies;
        this.rlEmpty = rootView;
        this.headerLayout = tvDate;
        this.footerLayout = tvHobby;
    }

    @Override
    public final View getRoot() {
        // Variant 0 returns the RelativeLayout given as rootView. Variants 1 and 2, and any other
        // value, return llHobbies.
        switch (variant) {
            case 0:
                return (RelativeLayout) rootView;
            case 1:
                return llHobbies;
            default:
                return llHobbies;
        }
    }

    public CardListBinding(LinearLayout llHobbies, RoundedImageView rootView, LinearLayout llMenu,
            RecyclerView cardView, TextView tvDate, TextView tvHobby, TextView tvNoHobby,
            TextView rvHobbies) {
        variant = 1;
        this.llHobbies = llHobbies;
        this.rootView = rootView;
        this.llMenu = llMenu;
        this.cardView = cardView;
        this.tvDate = tvDate;
        this.tvHobby = tvHobby;
        this.tvNoHobby = tvNoHobby;
        this.rvHobbies = rvHobbies;
        this.rootLayout = this.llHobbies;
        this.tvTitle = this.tvDate;
        // Picks tvSubtitle by an id lookup on rootView and falls back to tvHobby when the lookup
        // returns null. Here rootView is an image view rather than a layout, so findViewById can
        // match only rootView's own id and cannot reach a child.
        this.tvSubtitle = rootView.findViewById(com.valmerix.R.id.tvSubtitle) != null ? rootView.findViewById(com.valmerix.R.id.tvSubtitle) : this.tvHobby;
        this.tvCount = this.rvHobbies;
        this.profileImage = this.rootView;
        // The same lookup decides contentLayout, with llMenu as the fallback when nothing matches.
        this.contentLayout = rootView.findViewById(com.valmerix.R.id.contentLayout) != null ? rootView.findViewById(com.valmerix.R.id.contentLayout) : this.llMenu;
        this.recyclerView = this.cardView;
    }

    public CardListBinding(LinearLayout llHobbies, CardView cardView, RelativeLayout rootView,
            ProgressBar llMenu, RelativeLayout rvHobbies, TextView tvDate, TextView tvHobby,
            TextView tvNoHobby) {
        // Variant 2 stores a ProgressBar as llMenu and a RelativeLayout as rvHobbies, so tvCount
        // below is a layout here rather than a text view.
        variant = 2;
        this.llHobbies = llHobbies;
        this.cardView = cardView;
        this.rootView = rootView;
        this.llMenu = llMenu;
        this.rvHobbies = rvHobbies;
        this.tvDate = tvDate;
        this.tvHobby = tvHobby;
        this.tvNoHobby = tvNoHobby;
        this.rootLayout = this.llHobbies;
        this.tvTitle = this.tvDate;
        // rootView is a RelativeLayout in this variant, so the tvSubtitle lookup searches its
        // whole subtree before falling back to tvHobby. The contentLayout lookup likewise falls
        // back to the ProgressBar held in llMenu.
        this.tvSubtitle = rootView.findViewById(com.valmerix.R.id.tvSubtitle) != null ? rootView.findViewById(com.valmerix.R.id.tvSubtitle) : this.tvHobby;
        this.tvCount = this.rvHobbies;
        this.profileImage = this.rootView;
        this.contentLayout = rootView.findViewById(com.valmerix.R.id.contentLayout) != null ? rootView.findViewById(com.valmerix.R.id.contentLayout) : this.llMenu;
        this.recyclerView = this.cardView;
    }
}
