/*
 * Holds direct references to every view of an analysis screen, so callers reach them as public
 * final fields instead of looking each one up. Nothing in the class looks views up: whoever calls
 * the constructor supplies every reference, and each is stored unchanged in its field in parameter
 * order. Five fields hold child bindings rather than views: two feedback cards, a constraint root,
 * shimmer quotes and a toolbar. The views inside those are reached through the child bindings' own
 * fields. getRoot hands back the first constructor argument as the top of the hierarchy.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;

/**
 * ViewBinding is satisfied only through getRoot. Every other member is a public final field, so
 * the references are fixed once the constructor returns and cannot be rebound later.
 */
public final class AnalysisFragBinding implements ViewBinding {
    /**
     * rootLayout is the first constructor argument and the only field getRoot reads.
     * contentLayout, cardLayout and the numbered constraintLayout fields are separate containers,
     * and none of them is ever returned as the root.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView valueText;
    /**
     * barChart, lineChart and pieChart are plain references. Nothing in this class configures them
     * or gives them data, so any chart setup has to go through these fields from outside.
     */
    public final BarChart barChart;
    public final TextView footerText;
    public final LinearLayout linearLayout;
    public final AppBarLayout appBar;
    public final TextView headerText;
    public final ConstraintLayout cardLayout;
    public final View separatorView;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final CardView cardView;
    public final TextView textView9;
    public final ConstraintLayout constraintLayout1;
    public final ConstraintLayout constraintLayout2;
    public final ConstraintLayout constraintLayout3;
    public final ConstraintLayout constraintLayout4;
    public final ConstraintLayout constraintLayout5;
    public final ImageView imageView2;
    public final TextView textView10;
    public final TextView textView11;
    public final LinearLayout linearLayout2;
    public final TextView textView12;
    /**
     * view1 to view13, divider and separatorView are typed only as View. Code that needs a more
     * specific API on one of them must cast, and a wrong cast fails only at run time.
     */
    public final View view1;
    public final TextView textView13;
    public final HorizontalScrollView horizontalScroll;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final TextView textView14;
    public final ImageView imageView9;
    public final ConstraintLayout constraintLayout6;
    public final View view2;
    public final LinearLayout linearLayout3;
    public final NestedScrollView scrollView;
    public final TextView textView15;
    public final TextView textView16;
    /**
     * feedbackCard and feedbackCard2 share one binding type, so the compiler cannot catch them
     * being swapped in the constructor. Their order in the argument list alone decides which card
     * each field names.
     */
    public final FeedbackCardBinding feedbackCard;
    public final FeedbackCardBinding feedbackCard2;
    public final TextView textView17;
    public final TextView textView18;
    public final ConstraintLayout constraintLayout7;
    public final ConstraintLayout constraintLayout8;
    public final ConstraintLayout constraintLayout9;
    public final ConstraintLayout constraintLayout10;
    /**
     * progressBar is stored like every other view, and its visibility is never touched here.
     */
    public final ProgressBar progressBar;
    public final TextView textView19;
    public final LineChart lineChart;
    public final PieChart pieChart;
    public final ConstraintLayout constraintLayout11;
    public final View view3;
    public final TextView textView20;
    public final TextView textView21;
    public final ImageView imageView10;
    public final TextView textView22;
    public final ImageView imageView11;
    public final TextView textView23;
    public final LinearLayout linearLayout4;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    /**
     * recyclerView1 to recyclerView4 are four separate lists. Each needs its own adapter and
     * layout manager attached from outside before it shows anything, since this class sets
     * neither.
     */
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final RecyclerView recyclerView3;
    /**
     * constraintRoot and shimmerQuotes are child bindings, not views. Their own fields expose the
     * views inside them, and getRoot here never returns either of them.
     */
    public final ConstraintRootBinding constraintRoot;
    public final ShimmerQuotesBinding shimmerQuotes;
    public final RecyclerView recyclerView4;
    public final ImageView imageView12;
    public final TextView textView24;
    public final ImageView imageView13;
    public final TextView textView25;
    public final TextView textView26;
    public final TextView textView27;
    public final TextView textView28;
    public final TextView textView29;
    public final ConstraintLayout constraintLayout12;
    public final View view4;
    public final TextView textView30;
    public final TextView textView31;
    /**
     * toolbarBinding is likewise a child binding, and the views inside it are reached through its
     * fields.
     */
    public final ToolbarBinding toolbarBinding;
    public final TextView textView32;
    public final TextView textView33;
    public final TextView textView34;
    public final TextView textView35;
    public final TextView textView36;
    public final TextView textView37;
    public final TextView textView38;
    public final ConstraintLayout constraintLayout13;
    public final ConstraintLayout constraintLayout14;
    public final TextView textView39;
    public final View view5;
    public final View view6;
    public final View view7;
    public final View view8;
    public final View view9;
    public final View view10;
    public final View view11;
    public final View view12;
    public final View view13;
    public final ConstraintLayout constraintLayout15;

    /**
     * Takes one argument per field, in the same order as the field declarations, and stores each
     * reference without a null check. Many neighbouring parameters share a type (runs of TextView,
     * ImageView, View and ConstraintLayout). Inserting or reordering a parameter therefore still
     * compiles but shifts later references onto the wrong fields. For example, swapping textView45
     * and textView46 at a call site would leave textView1 and textView2 pointing at each other's
     * views.
     */
    public AnalysisFragBinding(ConstraintLayout constraintLayout16, ConstraintLayout constraintLayout17, View view14, TextView textView40, ImageView imageView14, TextView textView41, TextView textView42, BarChart barChart2, TextView textView43, LinearLayout linearLayout5, AppBarLayout appBarLayout, TextView textView44, ConstraintLayout constraintLayout18, View view15, TextView textView45, TextView textView46, TextView textView47, TextView textView48, TextView textView49, TextView textView50, TextView textView51, TextView textView52, CardView cardView2, TextView textView53, ConstraintLayout constraintLayout19, ConstraintLayout constraintLayout20, ConstraintLayout constraintLayout21, ConstraintLayout constraintLayout22, ConstraintLayout constraintLayout23, ImageView imageView15, TextView textView54, TextView textView55, LinearLayout linearLayout6, TextView textView56, View view16, TextView textView57, HorizontalScrollView horizontalScrollView, ImageView imageView16, ImageView imageView17, ImageView imageView18, ImageView imageView19, ImageView imageView20, ImageView imageView21, TextView textView58, ImageView imageView22, ConstraintLayout constraintLayout24, View view17, LinearLayout linearLayout7, NestedScrollView nestedScrollView, TextView textView59, TextView textView60, FeedbackCardBinding feedbackCardBinding, FeedbackCardBinding feedbackCardBinding2, TextView textView61, TextView textView62, ConstraintLayout constraintLayout25, ConstraintLayout constraintLayout26, ConstraintLayout constraintLayout27, ConstraintLayout constraintLayout28, ProgressBar progressBar2, TextView textView63, LineChart lineChart2, PieChart pieChart2, ConstraintLayout constraintLayout29, View view18, TextView textView64, TextView textView65, ImageView imageView23, TextView textView66, ImageView imageView24, TextView textView67, LinearLayout linearLayout8, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RecyclerView recyclerView5, RecyclerView recyclerView6, RecyclerView recyclerView7, ConstraintRootBinding constraintRootBinding, ShimmerQuotesBinding shimmerQuotesBinding, RecyclerView recyclerView8, ImageView imageView25, TextView textView68, ImageView imageView26, TextView textView69, TextView textView70, TextView textView71, TextView textView72, TextView textView73, ConstraintLayout constraintLayout30, View view19, TextView textView74, TextView textView75, ToolbarBinding toolbarBinding2, TextView textView76, TextView textView77, TextView textView78, TextView textView79, TextView textView80, TextView textView81, TextView textView82, ConstraintLayout constraintLayout31, ConstraintLayout constraintLayout32, TextView textView83, View view20, View view21, View view22, View view23, View view24, View view25, View view26, View view27, View view28, ConstraintLayout constraintLayout33) {
        // Assignments follow the parameters one to one. constraintLayout16 becomes rootLayout,
        // which getRoot returns, so passing a different container first changes what callers see
        // as the root.
        this.rootLayout = constraintLayout16;
        this.contentLayout = constraintLayout17;
        this.divider = view14;
        this.titleText = textView40;
        this.iconImage = imageView14;
        this.subtitleText = textView41;
        this.valueText = textView42;
        this.barChart = barChart2;
        this.footerText = textView43;
        this.linearLayout = linearLayout5;
        this.appBar = appBarLayout;
        this.headerText = textView44;
        this.cardLayout = constraintLayout18;
        this.separatorView = view15;
        this.textView1 = textView45;
        this.textView2 = textView46;
        this.textView3 = textView47;
        this.textView4 = textView48;
        this.textView5 = textView49;
        this.textView6 = textView50;
        this.textView7 = textView51;
        this.textView8 = textView52;
        this.cardView = cardView2;
        this.textView9 = textView53;
        this.constraintLayout1 = constraintLayout19;
        this.constraintLayout2 = constraintLayout20;
        this.constraintLayout3 = constraintLayout21;
        this.constraintLayout4 = constraintLayout22;
        this.constraintLayout5 = constraintLayout23;
        this.imageView2 = imageView15;
        this.textView10 = textView54;
        this.textView11 = textView55;
        this.linearLayout2 = linearLayout6;
        this.textView12 = textView56;
        this.view1 = view16;
        this.textView13 = textView57;
        this.horizontalScroll = horizontalScrollView;
        this.imageView3 = imageView16;
        this.imageView4 = imageView17;
        this.imageView5 = imageView18;
        this.imageView6 = imageView19;
        this.imageView7 = imageView20;
        this.imageView8 = imageView21;
        this.textView14 = textView58;
        this.imageView9 = imageView22;
        this.constraintLayout6 = constraintLayout24;
        this.view2 = view17;
        this.linearLayout3 = linearLayout7;
        this.scrollView = nestedScrollView;
        this.textView15 = textView59;
        this.textView16 = textView60;
        this.feedbackCard = feedbackCardBinding;
        this.feedbackCard2 = feedbackCardBinding2;
        this.textView17 = textView61;
        this.textView18 = textView62;
        this.constraintLayout7 = constraintLayout25;
        this.constraintLayout8 = constraintLayout26;
        this.constraintLayout9 = constraintLayout27;
        this.constraintLayout10 = constraintLayout28;
        this.progressBar = progressBar2;
        this.textView19 = textView63;
        this.lineChart = lineChart2;
        this.pieChart = pieChart2;
        this.constraintLayout11 = constraintLayout29;
        this.view3 = view18;
        this.textView20 = textView64;
        this.textView21 = textView65;
        this.imageView10 = imageView23;
        this.textView22 = textView66;
        this.imageView11 = imageView24;
        this.textView23 = textView67;
        this.linearLayout4 = linearLayout8;
        this.relativeLayout1 = relativeLayout4;
        this.relativeLayout2 = relativeLayout5;
        this.relativeLayout3 = relativeLayout6;
        this.recyclerView1 = recyclerView5;
        this.recyclerView2 = recyclerView6;
        this.recyclerView3 = recyclerView7;
        this.constraintRoot = constraintRootBinding;
        this.shimmerQuotes = shimmerQuotesBinding;
        this.recyclerView4 = recyclerView8;
        this.imageView12 = imageView25;
        this.textView24 = textView68;
        this.imageView13 = imageView26;
        this.textView25 = textView69;
        this.textView26 = textView70;
        this.textView27 = textView71;
        this.textView28 = textView72;
        this.textView29 = textView73;
        this.constraintLayout12 = constraintLayout30;
        this.view4 = view19;
        this.textView30 = textView74;
        this.textView31 = textView75;
        this.toolbarBinding = toolbarBinding2;
        this.textView32 = textView76;
        this.textView33 = textView77;
        this.textView34 = textView78;
        this.textView35 = textView79;
        this.textView36 = textView80;
        this.textView37 = textView81;
        this.textView38 = textView82;
        this.constraintLayout13 = constraintLayout31;
        this.constraintLayout14 = constraintLayout32;
        this.textView39 = textView83;
        this.view5 = view20;
        this.view6 = view21;
        this.view7 = view22;
        this.view8 = view23;
        this.view9 = view24;
        this.view10 = view25;
        this.view11 = view26;
        this.view12 = view27;
        this.view13 = view28;
        // The last parameter lands in constraintLayout15. A field added to the class needs both a
        // parameter and an assignment here, because a final field left unassigned is a compile
        // error.
        this.constraintLayout15 = constraintLayout33;
    }

    @Override
    public final View getRoot() {
        // Returns the stored rootLayout as a plain View with no cast or lookup. The result is
        // exactly the ConstraintLayout the constructor received, even if that was null.
        return this.rootLayout;
    }
}
