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

/**
 * Shows trending search queries as tappable chips in a flow layout.
 */
public final class TopSearchQueriesResolver extends ResponseResolver<ArrayList<String>> {
    public final SearchActivity activity;

    public TopSearchQueriesResolver(SearchActivity searchActivity, Activity activity, String str) {
        super(activity, "GetTopSearchQueries", str);
        this.activity = searchActivity;
    }

    @Override
    public void success(ArrayList<String> arrayList) {
        ArrayList<String> arrayList2 = arrayList;
        arrayList2.size();
        // An empty list hides the trending section.
        if (arrayList2.size() != 0) {
            // The list is cleared before it is refilled, so repeated responses do not pile up.
            this.activity.topQueries.clear();
            // Show at most five trending queries
            if (arrayList2.size() > 5) {
                this.activity.topQueries.addAll(arrayList2.subList(0, 5));
            } else {
                this.activity.topQueries.addAll(arrayList2);
            }
            ((LinearLayout) this.activity.binding.llTrending).setVisibility(0);
            ((FlowLayout) this.activity.binding.flowTrending).removeAllViews();
            // The 15dp horizontal padding is converted to pixels once, outside the loop.
            int dpToPx = AppUtils.dpToPx(15);
            for (final String str : this.activity.topQueries) {
                TextView textView = new TextView(this.activity);
                textView.setPadding(dpToPx, this.activity.smallPadding, dpToPx, this.activity.smallPadding);
                textView.setTextColor(ContextCompat.getColor(this.activity, R.color.almost_black));
                FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(-2, -2);
                layoutParams.setMargins(0, this.activity.itemMargin, this.activity.itemMargin, 0);
                textView.setLayoutParams(layoutParams);
                TypedValue typedValue = new TypedValue();
                this.activity.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                textView.setTypeface(this.activity.typeface);
                // This ripple background is replaced at once by the rounded drawable set on the
                // next line, so only the rounded one remains.
                textView.setBackgroundResource(typedValue.resourceId);
                textView.setBackground(this.activity.getDrawable(R.drawable.rect_round_rad_6));
                textView.setCompoundDrawablePadding(this.activity.smallPadding);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is 12sp. Gravity 16 centers
                // the text vertically.
                textView.setTextSize(2, 12.0f);
                textView.setGravity(16);
                textView.setOnClickListener(new SearchQueryClickListener(this.activity, str));
                textView.setText(str);
                ((FlowLayout) this.activity.binding.flowTrending).addView(textView);
            }
            this.activity.firebaseAnalytics.logEvent("Search_trending_view", null);
            return;
        }
        ((LinearLayout) this.activity.binding.llTrending).setVisibility(8);
    }

    @Override
    public final void onError(APIError aPIError) {
        // A failed request hides the trending section.
        aPIError.getMessage();
        ((LinearLayout) this.activity.binding.llTrending).setVisibility(8);
    }
}
