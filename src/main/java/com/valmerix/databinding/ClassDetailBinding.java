/*
 * Holds the views of a class detail screen: the root, plain widgets, and nested bindings for
 * included layouts. No inflate or bind method exists here, so whatever builds it must pass every
 * view to the single constructor. The constructor only copies each argument into the field of the
 * same name, and getRoot returns the stored root. The parameter order differs from the field
 * declaration order, so matching arguments by name rather than by position in the field list is
 * needed when changing it.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.util.ProgressWheel;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ClassDetailBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;
  public final Button button;
  /**
   * The three dividers are typed as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  public final View divider, dividerBottom, dividerTop;
  public final ConstraintLayout constraintBottom, constraintMain, constraintTop;
  public final CardView cardBottom, cardTop;
  public final FrameLayout frameLayout;
  /**
   * imageTop and imageBottom are RoundedImageView from the makeramen library, separate from the
   * plain ImageView icons declared next.
   */
  public final RoundedImageView imageBottom, imageTop;
  public final ImageView iconBottom, iconTop;
  public final LinearLayout llActions, llBody, llBottom, llExtras, llFilters, llFooter, llMiddle,
      llProgress, llRecycler, llSection, llTop;
  public final RelativeLayout relativeList, relativeMain;
  public final NestedScrollView scrollView;
  /**
   * ProgressWheel is the app's own widget from com.valmerix.util, not a framework ProgressBar.
   */
  public final ProgressWheel progressWheel;
  /**
   * Four independent RecyclerView instances; each needs its own adapter and layout manager before
   * it shows any items.
   */
  public final RecyclerView recyclerFour, recyclerOne, recyclerThree, recyclerTwo;
  /**
   * Eighteen text views told apart only by number; the constructor takes them in numeric order,
   * tvOne through tvEighteen.
   */
  public final TextView tvEight, tvEighteen, tvEleven, tvFifteen, tvFive, tvFour, tvFourteen, tvNine,
      tvOne, tvSeven, tvSeventeen, tvSix, tvTen, tvThirteen, tvThree, tvTwelve, tvTwo, tvSixteen;
  /**
   * From here to includeTabs, most fields hold bindings of included layouts rather than views, so
   * their child views are reached through each nested binding's own fields.
   */
  public final CoursePackageBinding includeToolbar;
  public final CoursePageBinding includeFooter;
  public final CourseHomeBinding includeReview;
  public final CouponPartnerBinding includeBody;
  public final DialogSpecialOfferBinding includeHeader;
  public final FeedbackCardBinding includeStats;
  public final WebView webView;
  public final FilterSheetsBinding includeNotes;
  /**
   * includeSearch and includeTabs have two distinct types, PaymentOptionsBinding and
   * PaymentOptionsBinding2, so passing one in the other's place does not compile.
   */
  public final PaymentOptionsBinding includeSearch;
  public final ReferralBinding includeFilter;
  public final LinearTextViewBinding includeProgress;
  /**
   * A ViewStub replaces itself in the hierarchy once inflated, so this reference keeps pointing at
   * the stub and not at the content it inflates.
   */
  public final ViewStub stubView;
  public final PaymentOptionsBinding2 includeTabs;

  /**
   * Arguments are positional and many share a type, such as the eighteen TextViews and the many
   * LinearLayouts, so swapping two of the same type still compiles but binds the wrong view to a
   * field; keep call sites in exactly this order.
   */
  public ClassDetailBinding(ConstraintLayout root, Button button, View divider,
      ConstraintLayout constraintTop, ConstraintLayout constraintBottom, CardView cardTop,
      CardView cardBottom, FrameLayout frameLayout, RoundedImageView imageTop,
      RoundedImageView imageBottom, ImageView iconTop, ImageView iconBottom, LinearLayout llTop,
      LinearLayout llMiddle, LinearLayout llBottom, DialogSpecialOfferBinding includeHeader,
      ViewStub stubView, CouponPartnerBinding includeBody, LinearLayout llBody,
      CoursePageBinding includeFooter, LinearLayout llFooter, LinearLayout llActions,
      LinearLayout llExtras, FeedbackCardBinding includeStats, CourseHomeBinding includeReview,
      FilterSheetsBinding includeNotes, LinearLayout llSection, PaymentOptionsBinding2 includeTabs,
      PaymentOptionsBinding includeSearch, ReferralBinding includeFilter, LinearLayout llFilters,
      LinearTextViewBinding includeProgress, LinearLayout llProgress, NestedScrollView scrollView,
      CoursePackageBinding includeToolbar, WebView webView, ProgressWheel progressWheel,
      ConstraintLayout constraintMain, RelativeLayout relativeMain, RecyclerView recyclerOne,
      RecyclerView recyclerTwo, RecyclerView recyclerThree, RecyclerView recyclerFour,
      LinearLayout llRecycler, RelativeLayout relativeList, TextView tvOne, TextView tvTwo,
      TextView tvThree, TextView tvFour, TextView tvFive, TextView tvSix, TextView tvSeven,
      TextView tvEight, TextView tvNine, TextView tvTen, TextView tvEleven, TextView tvTwelve,
      TextView tvThirteen, TextView tvFourteen, TextView tvFifteen, TextView tvSixteen,
      TextView tvSeventeen, TextView tvEighteen, View dividerTop, View dividerBottom) {
    // Every field is final and set only here, so a binding's views cannot be replaced later; a new
    // view tree needs a new binding.
    this.root = root; this.button = button; this.divider = divider;
    this.constraintTop = constraintTop; this.constraintBottom = constraintBottom;
    this.cardTop = cardTop; this.cardBottom = cardBottom; this.frameLayout = frameLayout;
    this.imageTop = imageTop; this.imageBottom = imageBottom; this.iconTop = iconTop;
    this.iconBottom = iconBottom; this.llTop = llTop; this.llMiddle = llMiddle;
    this.llBottom = llBottom; this.includeHeader = includeHeader; this.stubView = stubView;
    this.includeBody = includeBody; this.llBody = llBody; this.includeFooter = includeFooter;
    this.llFooter = llFooter; this.llActions = llActions; this.llExtras = llExtras;
    this.includeStats = includeStats; this.includeReview = includeReview;
    this.includeNotes = includeNotes; this.llSection = llSection; this.includeTabs = includeTabs;
    this.includeSearch = includeSearch; this.includeFilter = includeFilter;
    this.llFilters = llFilters; this.includeProgress = includeProgress; this.llProgress = llProgress;
    this.scrollView = scrollView; this.includeToolbar = includeToolbar; this.webView = webView;
    this.progressWheel = progressWheel; this.constraintMain = constraintMain;
    this.relativeMain = relativeMain; this.recyclerOne = recyclerOne; this.recyclerTwo = recyclerTwo;
    this.recyclerThree = recyclerThree; this.recyclerFour = recyclerFour;
    this.llRecycler = llRecycler; this.relativeList = relativeList; this.tvOne = tvOne;
    this.tvTwo = tvTwo; this.tvThree = tvThree; this.tvFour = tvFour; this.tvFive = tvFive;
    this.tvSix = tvSix; this.tvSeven = tvSeven; this.tvEight = tvEight; this.tvNine = tvNine;
    this.tvTen = tvTen; this.tvEleven = tvEleven; this.tvTwelve = tvTwelve;
    this.tvThirteen = tvThirteen; this.tvFourteen = tvFourteen; this.tvFifteen = tvFifteen;
    this.tvSixteen = tvSixteen; this.tvSeventeen = tvSeventeen; this.tvEighteen = tvEighteen;
    this.dividerTop = dividerTop; this.dividerBottom = dividerBottom;
  }

  /**
   * Returns the ConstraintLayout passed as the first constructor argument.
   */
  @Override public View getRoot() { return root; }
}
