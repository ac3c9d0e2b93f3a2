/*
 * Fills the search screen's trending section with up to five tappable query chips. A non-empty
 * list replaces topQueries, clears the flow layout and adds one styled TextView per query. Each
 * chip is wired to SearchQueryClickListener with its own text, and one analytics event is logged
 * afterwards. An empty list or an error hides the section.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.AppUtils;
import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;

public final class TopSearchQueriesResolver extends ResponseResolver<ArrayList<String>> {
    public final SearchActivity activity;

    public TopSearchQueriesResolver(SearchActivity searchActivity, Activity activity, String params) {
        super(activity, "GetTopSearchQueries", params);
        this.activity = searchActivity;
    }

    @Override
    public void success(ArrayList<String> queries) {
        queries.size();
        if (queries.size() != 0) {
            this.activity.topQueries.clear();
            // Show at most five trending queries
            if (queries.size() > 5) {
                this.activity.topQueries.addAll(queries.subList(0, 5));
            } else {
                this.activity.topQueries.addAll(queries);
            }
            ((LinearLayout) this.activity.binding.llTrending).setVisibility(0);
            ((FlowLayout) this.activity.binding.flowTrending).removeAllViews();
            int dpToPx = AppUtils.dpToPx(15);
            for (final String query : this.activity.topQueries) {
                TextView chip = new TextView(this.activity);
                // Horizontal padding is 15 dp converted to pixels. Vertical padding, and later the
                // compound drawable padding, reuse the activity's smallPadding.
                chip.setPadding(dpToPx, this.activity.smallPadding, dpToPx, this.activity.smallPadding);
                chip.setTextColor(ContextCompat.getColor(this.activity, R.color.almost_black));
                // -2 is WRAP_CONTENT for both sides. The margins add itemMargin above and to the
                // right of each chip.
                FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(-2, -2);
                layoutParams.setMargins(0, this.activity.itemMargin, this.activity.itemMargin, 0);
                chip.setLayoutParams(layoutParams);
                TypedValue typedValue = new TypedValue();
                this.activity.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                chip.setTypeface(this.activity.typeface);
                chip.setBackgroundResource(typedValue.resourceId);
                chip.setBackground(this.activity.getDrawable(R.drawable.rect_round_rad_6));
                chip.setCompoundDrawablePadding(this.activity.smallPadding);
                chip.setEllipsize(TextUtils.TruncateAt.END);
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 12 sp. Gravity 16 is
                // Gravity.CENTER_VERTICAL.
                chip.setTextSize(2, 12.0f);
                chip.setGravity(16);
                chip.setOnClickListener(new SearchQueryClickListener(this.activity, query));
                chip.setText(query);
                ((FlowLayout) this.activity.binding.flowTrending).addView(chip);
            }
            this.activity.firebaseAnalytics.logEvent("Search_trending_view", null);
            return;
        }
        ((LinearLayout) this.activity.binding.llTrending).setVisibility(8);
    }

    @Override
    public final void onError(APIError apiError) {
        apiError.getMessage();
        ((LinearLayout) this.activity.binding.llTrending).setVisibility(8);
    }
}
