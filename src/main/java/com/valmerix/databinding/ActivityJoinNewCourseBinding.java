package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** Binding for layout/activity_join_new_course.xml: choosing an exam, its sub-categories and courses. */
public final class ActivityJoinNewCourseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBackButton;
    public final TextView tvCountry;
    public final View headerLayout;
    public final TextView tvHeaderTitle;
    public final TextView tvHeaderSubtitle;
    public final EditText etSearch;
    public final SearchLayout searchLayout;
    public final RecyclerView rvPopularSearches;
    public final NestedScrollView scrollView;
    public final View contentLayout;
    public final View selectionPromptLayout;
    public final TextView categoryTitle;
    public final RecyclerView rvCategories;
    public final RecyclerView rvSubCategories;
    public final TextView tvExploreCourses;
    public final View courseListLayout;
    public final RecyclerView rvCourses;
    public final View scrollHintLayout;
    public final View scrollHintArrow;
    public final LoadingLayout loadingLayout;
    public final Loader loader;
    public final ProgressLayout progressLayout;
    public final View loadingView;
    public final View emptyView;
    public final EmptyLayout emptyLayout;
    public final View signupProgressLayout;
    public final View joinLayout;
    public final RecyclerView rvSelectedCourses;
    public final TextView tvJoin;

    private ActivityJoinNewCourseBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivBackButton = rootView.findViewById(R.id.ivBackButton);
        tvCountry = rootView.findViewById(R.id.tvCountry);
        headerLayout = rootView.findViewById(R.id.headerLayout);
        tvHeaderTitle = rootView.findViewById(R.id.tvHeaderTitle);
        tvHeaderSubtitle = rootView.findViewById(R.id.tvHeaderSubtitle);
        etSearch = rootView.findViewById(R.id.etSearch);
        searchLayout = new SearchLayout(rootView.findViewById(R.id.searchLayout));
        rvPopularSearches = rootView.findViewById(R.id.rvPopularSearches);
        scrollView = rootView.findViewById(R.id.scrollView);
        contentLayout = rootView.findViewById(R.id.contentLayout);
        selectionPromptLayout = rootView.findViewById(R.id.selectionPromptLayout);
        categoryTitle = rootView.findViewById(R.id.categoryTitle);
        rvCategories = rootView.findViewById(R.id.rvCategories);
        rvSubCategories = rootView.findViewById(R.id.rvSubCategories);
        tvExploreCourses = rootView.findViewById(R.id.tvExploreCourses);
        courseListLayout = rootView.findViewById(R.id.courseListLayout);
        rvCourses = rootView.findViewById(R.id.rvCourses);
        scrollHintLayout = rootView.findViewById(R.id.scrollHintLayout);
        scrollHintArrow = rootView.findViewById(R.id.scrollHintArrow);
        loadingLayout = new LoadingLayout(rootView.findViewById(R.id.loadingLayout));
        loader = new Loader(rootView.findViewById(R.id.loader));
        progressLayout = new ProgressLayout(rootView.findViewById(R.id.progressLayout));
        loadingView = rootView.findViewById(R.id.loadingView);
        emptyView = rootView.findViewById(R.id.emptyView);
        emptyLayout = new EmptyLayout(rootView.findViewById(R.id.emptyLayout));
        signupProgressLayout = rootView.findViewById(R.id.signupProgressLayout);
        joinLayout = rootView.findViewById(R.id.joinLayout);
        rvSelectedCourses = rootView.findViewById(R.id.rvSelectedCourses);
        tvJoin = rootView.findViewById(R.id.tvJoin);
    }

    public static ActivityJoinNewCourseBinding inflate(LayoutInflater inflater) {
        return new ActivityJoinNewCourseBinding((LinearLayout) inflater.inflate(R.layout.activity_join_new_course, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The exam search results, or the no-result view with hints. */
    public static final class SearchLayout {
        public final View root;
        public final View noResultView;
        public final RecyclerView searchResultView;
        public final TextView tvSearchHint;
        public final TextView tvSearchInCategory;

        SearchLayout(View root) {
            this.root = root;
            noResultView = root.findViewById(R.id.noResultView);
            searchResultView = root.findViewById(R.id.searchResultView);
            tvSearchHint = root.findViewById(R.id.tvSearchHint);
            tvSearchInCategory = root.findViewById(R.id.tvSearchInCategory);
        }

        public void setVisibility(int visibility) {
            root.setVisibility(visibility);
        }
    }

    /** The loading state of a category's courses. */
    public static final class LoadingLayout {
        public final View root;
        public final View loadingIndicator;

        LoadingLayout(View root) {
            this.root = root;
            loadingIndicator = root.findViewById(R.id.loadingIndicator);
        }

        public void setVisibility(int visibility) {
            root.setVisibility(visibility);
        }
    }

    public static final class Loader {
        public final View loaderView;

        Loader(View root) {
            loaderView = root;
        }
    }

    public static final class ProgressLayout {
        public final View llProgress;

        ProgressLayout(View root) {
            llProgress = root;
        }
    }

    /** The empty state: a message and an action. */
    public static final class EmptyLayout {
        public final View container;
        public final TextView tvMessage;
        public final View actionView;

        EmptyLayout(View root) {
            container = root;
            tvMessage = root.findViewById(R.id.tvMessage);
            actionView = root.findViewById(R.id.actionView);
        }
    }
}
