/*
 * Handles the server's category list for EditorActivity and fills its category spinner. Categories
 * with empty titles are dropped, and the rest replace the contents of activity.categories. Their
 * titles, plus a final "Other" entry, feed the spinner adapter. A selection listener maps spinner
 * positions back to category indexes, or calls the activity's "other" handler. The category
 * already named on the activity is then preselected. The activity's categories list,
 * selectedCategoryIndex and categorySpinner are shared state written here.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.valmerix.adapter.CategorySpinnerAdapter;
import com.valmerix.datamodels.Category;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;
import java.util.Iterator;

public final class CategoryListResolver extends ResponseResolver<ArrayList<Category>> {
    public final EditorActivity activity;

    public CategoryListResolver(EditorActivity activity0, Activity context, String tag) {
        super(context, true, "GetUserCategoryList", tag);
        activity = activity0;
    }

    @Override
    public void success(ArrayList<Category> result) {
        // An empty result returns at once, so the previous categories and spinner stay as they
        // were.
        if (result.size() == 0) {
            return;
        }
        for (int i = 0; i < result.size(); i++) {
            // After a removal, i is stepped back so the element that shifted into slot i is also
            // checked. For example, with titles [A, "", B], index 1 is removed, i returns to 0 and
            // then 1, and B is tested.
            if (TextUtils.isEmpty(result.get(i).getTitle())) {
                result.remove(i);
                i--;
            }
        }
        activity.categories.clear();
        activity.categories.addAll(result);
        final ArrayList<String> names = new ArrayList<String>();
        Iterator<Category> itc = activity.categories.iterator();
        while (itc.hasNext()) {
            Category item = itc.next();
            names.add(item.getTitle());
        }
        // "Other" is always appended last, so names has one more entry than activity.categories.
        names.add("Other");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item,
                names);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.categorySpinner.setAdapter(new CategorySpinnerAdapter(dataAdapter, R.layout.spinner_row_category, activity));
        activity.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 0 reads names[0], and any later position p reads names[p - 1]. For
                // example, position 3 reads names[2].
                int sel = position == 0 ? 0 : position - 1;
                // The comparison ignores case, so a server category titled "other" also triggers
                // the activity's other-category handler.
                if (names.get(sel).equalsIgnoreCase("other")) {
                    EditorActivity.onOtherCategorySelected(activity);
                } else {
                    activity.selectedCategoryIndex = position == 0 ? 0 : position - 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        try {
            if (!TextUtils.isEmpty(activity.categoryId) && !TextUtils.isEmpty(activity.categoryName)) {
                // The first category whose title matches categoryName, ignoring case, is chosen.
                // The spinner is set to j + 1, which the listener above maps back to index j.
                for (int j = 0; j < activity.categories.size(); j++) {
                    if (activity.categories.get(j).getTitle().equalsIgnoreCase(activity.categoryName)) {
                        activity.selectedCategoryIndex = j;
                        activity.categorySpinner.setSelection(j + 1, true);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures are ignored here, and the spinner keeps whatever it showed before.
     */
    @Override
    public final void onError(APIError error) {
    }
}
