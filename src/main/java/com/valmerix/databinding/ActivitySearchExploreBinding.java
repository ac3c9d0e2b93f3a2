package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.wefika.flowlayout.FlowLayout;

/** Binding for layout/activity_search_explore.xml: search with suggestions, trending queries and the course categories. */
public final class ActivitySearchExploreBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBackButton;
    public final EditText etSearch;
    public final TextView tvSuggestion;
    public final RecyclerView rvSuggestions;
    public final LinearLayout llTrending;
    public final FlowLayout flowTrending;
    public final View loadingLayout;
    public final RecyclerView rvCategories;
    public final RecyclerView rvSubCategories;
    public final ExpandableListView elvCategoryGroups;
    public final View resultsLayout;
    public final RecyclerView rvCourses;
    public final View selectedCoursesContainer;
    public final RecyclerView rvSelectedCourses;
    public final TextView tvJoin;
    public final TextView tvLoadingMessage;

    private ActivitySearchExploreBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivBackButton = rootView.findViewById(R.id.ivBackButton);
        etSearch = rootView.findViewById(R.id.etSearch);
        tvSuggestion = rootView.findViewById(R.id.tvSuggestion);
        rvSuggestions = rootView.findViewById(R.id.rvSuggestions);
        llTrending = rootView.findViewById(R.id.llTrending);
        flowTrending = rootView.findViewById(R.id.flowTrending);
        loadingLayout = rootView.findViewById(R.id.loadingLayout);
        rvCategories = rootView.findViewById(R.id.rvCategories);
        rvSubCategories = rootView.findViewById(R.id.rvSubCategories);
        elvCategoryGroups = rootView.findViewById(R.id.elvCategoryGroups);
        resultsLayout = rootView.findViewById(R.id.resultsLayout);
        rvCourses = rootView.findViewById(R.id.rvCourses);
        selectedCoursesContainer = rootView.findViewById(R.id.selectedCoursesContainer);
        rvSelectedCourses = rootView.findViewById(R.id.rvSelectedCourses);
        tvJoin = rootView.findViewById(R.id.tvJoin);
        tvLoadingMessage = rootView.findViewById(R.id.tvLoadingMessage);
    }

    public static ActivitySearchExploreBinding inflate(LayoutInflater inflater) {
        return new ActivitySearchExploreBinding((LinearLayout) inflater.inflate(R.layout.activity_search_explore, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
