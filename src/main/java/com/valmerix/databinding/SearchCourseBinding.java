/*
 * Binds the search-course screen. inflate builds activity_search_course with no parent, then walks
 * a fixed chain of child lookups, and the constructor stores the views found on final fields,
 * under names that differ from their layout ids. The chain stops at the first view it cannot find
 * and throws with that view's resource name, so a binding exists only when every looked-up id is
 * present. getRoot returns the LinearLayout root for the caller to set as content.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Keeps nothing but view references; each field is assigned once in the constructor, and nothing
 * here changes it afterwards.
 */
public final class SearchCourseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Found under R.id.ivBackButton.
     */
    @NonNull public final ImageView backButton;
    /**
     * The three view-all cards keep their layout ids as field names.
     */
    @NonNull public final CardView cvViewAllDocs;
    @NonNull public final CardView cvViewAllTests;
    @NonNull public final CardView cvViewAllVideos;
    /**
     * Found under R.id.rlLayout.
     */
    @NonNull public final RelativeLayout contentLayout;
    /**
     * Found under R.id.tvDoc.
     */
    @NonNull public final TextView docText;
    /**
     * Found under R.id.llHeader.
     */
    @NonNull public final LinearLayout headerLayout;
    /**
     * Found under R.id.tvHintSearch.
     */
    @NonNull public final TextView hintText;
    /**
     * Found under R.id.llNoData.
     */
    @NonNull public final LinearLayout noDataLayout;
    /**
     * Found under R.id.llOptions.
     */
    @NonNull public final LinearLayout optionsLayout;
    /**
     * Found under R.id.progress_wheel. The lookup assigns the result to a ProgressBar, so the view
     * in the layout must be one or a subclass, or a ClassCastException is thrown.
     */
    @NonNull public final ProgressBar progressBar;
    /**
     * Found under R.id.tvSearchCatName.
     */
    @NonNull public final TextView searchCatNameText;
    /**
     * Found under R.id.etSearch.
     */
    @NonNull public final EditText searchEditText;
    /**
     * Found under R.id.ivSearch.
     */
    @NonNull public final ImageView searchIcon;
    /**
     * Found under R.id.llSearchIcon.
     */
    @NonNull public final LinearLayout searchIconLayout;
    /**
     * Found under R.id.rvSuggestions.
     */
    @NonNull public final RecyclerView suggestionsList;
    /**
     * Found under R.id.tvTest.
     */
    @NonNull public final TextView testText;
    /**
     * Found under R.id.tvVid.
     */
    @NonNull public final TextView videoText;

    /**
     * Parameters are grouped by widget type (cards, edit text, images, linear layouts, progress
     * bar, relative layout, list, texts) rather than in field order. inflate passes them in
     * exactly this order, so a new view has to go into the same place in both lists.
     */
    public SearchCourseBinding(@NonNull LinearLayout rootView, @NonNull CardView cvViewAllDocs,
            @NonNull CardView cvViewAllTests, @NonNull CardView cvViewAllVideos,
            @NonNull EditText searchEditText, @NonNull ImageView backButton,
            @NonNull ImageView searchIcon, @NonNull LinearLayout headerLayout,
            @NonNull LinearLayout noDataLayout, @NonNull LinearLayout optionsLayout,
            @NonNull LinearLayout searchIconLayout, @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout contentLayout, @NonNull RecyclerView suggestionsList,
            @NonNull TextView docText, @NonNull TextView hintText,
            @NonNull TextView searchCatNameText, @NonNull TextView testText,
            @NonNull TextView videoText) {
        this.rootView = rootView;
        this.cvViewAllDocs = cvViewAllDocs;
        this.cvViewAllTests = cvViewAllTests;
        this.cvViewAllVideos = cvViewAllVideos;
        this.searchEditText = searchEditText;
        this.backButton = backButton;
        this.searchIcon = searchIcon;
        this.headerLayout = headerLayout;
        this.noDataLayout = noDataLayout;
        this.optionsLayout = optionsLayout;
        this.searchIconLayout = searchIconLayout;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.suggestionsList = suggestionsList;
        this.docText = docText;
        this.hintText = hintText;
        this.searchCatNameText = searchCatNameText;
        this.testText = testText;
        this.videoText = videoText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
    /**
     * With a null parent the root's XML layout_ attributes are not applied, and the caller must
     * attach the returned root itself.
     */
    @NonNull
    public static SearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_search_course, null, false);
        // Tracks which lookup is in progress; it is read only by the throw after the labeled
        // block.
        int id;

        // Each level sets id, looks up one view, and nests the next level inside its null check.
        // The success path therefore reaches the constructor only when all views were found, and
        // every failing path breaks out with id still naming the lookup that failed.
        missingId:
        {
            // Example: if etSearch is missing, the three cards are found, id becomes
            // R.id.etSearch, the lookup returns null, and the break at that level leaves the block
            // with that id.
            id = R.id.cvViewAllDocs;
            CardView cvViewAllDocs = ViewBindings.findChildViewById(rootView, R.id.cvViewAllDocs);
            if(cvViewAllDocs != null)
            {
                id = R.id.cvViewAllTests;
                CardView cvViewAllTests = ViewBindings.findChildViewById(rootView, R.id.cvViewAllTests);
                if(cvViewAllTests != null)
                {
                    id = R.id.cvViewAllVideos;
                    CardView cvViewAllVideos = ViewBindings.findChildViewById(rootView, R.id.cvViewAllVideos);
                    if(cvViewAllVideos != null)
                    {
                        // The two ImageViews, the four LinearLayouts, the progress bar, the
                        // RelativeLayout and the list follow in this nesting. The failure message
                        // names whichever one is absent first.
                        id = R.id.etSearch;
                        EditText etSearch = ViewBindings.findChildViewById(rootView, R.id.etSearch);
                        if(etSearch != null)
                        {
                            id = R.id.ivBackButton;
                            ImageView ivBackButton = ViewBindings.findChildViewById(rootView, R.id.ivBackButton);
                            if(ivBackButton != null)
                            {
                                id = R.id.ivSearch;
                                ImageView ivSearch = ViewBindings.findChildViewById(rootView, R.id.ivSearch);
                                if(ivSearch != null)
                                {
                                    id = R.id.llHeader;
                                    LinearLayout llHeader = ViewBindings.findChildViewById(rootView, R.id.llHeader);
                                    if(llHeader != null)
                                    {
                                        id = R.id.llNoData;
                                        LinearLayout llNoData = ViewBindings.findChildViewById(rootView, R.id.llNoData);
                                        if(llNoData != null)
                                        {
                                            id = R.id.llOptions;
                                            LinearLayout llOptions = ViewBindings.findChildViewById(rootView, R.id.llOptions);
                                            if(llOptions != null)
                                            {
                                                id = R.id.llSearchIcon;
                                                LinearLayout llSearchIcon = ViewBindings.findChildViewById(rootView, R.id.llSearchIcon);
                                                if(llSearchIcon != null)
                                                {
                                                    // The id spelling differs from the field it fills;
                                                    // the failure message shows progress_wheel, not
                                                    // progressBar.
                                                    id = R.id.progress_wheel;
                                                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_wheel);
                                                    if(progressBar != null)
                                                    {
                                                        id = R.id.rlLayout;
                                                        RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, R.id.rlLayout);
                                                        if(rlLayout != null)
                                                        {
                                                            id = R.id.rvSuggestions;
                                                            RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, R.id.rvSuggestions);
                                                            if(rvSuggestions != null)
                                                            {
                                                                // Required like the others: a layout without this id
                                                                // fails here, before the text views are searched.
                                                                id = R.id.toolbar;
                                                                LinearLayout toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                if(toolbar != null)
                                                                {
                                                                    id = R.id.tvDoc;
                                                                    TextView tvDoc = ViewBindings.findChildViewById(rootView, R.id.tvDoc);
                                                                    if(tvDoc != null)
                                                                    {
                                                                        id = R.id.tvHintSearch;
                                                                        TextView tvHintSearch = ViewBindings.findChildViewById(rootView, R.id.tvHintSearch);
                                                                        if(tvHintSearch != null)
                                                                        {
                                                                            // Also required: a missing tvNoData stops binding
                                                                            // just like any other view in the chain.
                                                                            id = R.id.tvNoData;
                                                                            TextView tvNoData = ViewBindings.findChildViewById(rootView, R.id.tvNoData);
                                                                            if(tvNoData != null)
                                                                            {
                                                                                id = R.id.tvSearchCatName;
                                                                                TextView tvSearchCatName = ViewBindings.findChildViewById(rootView, R.id.tvSearchCatName);
                                                                                if(tvSearchCatName != null)
                                                                                {
                                                                                    id = R.id.tvTest;
                                                                                    TextView tvTest = ViewBindings.findChildViewById(rootView, R.id.tvTest);
                                                                                    if(tvTest != null)
                                                                                    {
                                                                                        id = R.id.tvVid;
                                                                                        TextView tvVid = ViewBindings.findChildViewById(rootView, R.id.tvVid);
                                                                                        if(tvVid != null)
                                                                                        {
                                                                                            // Arguments follow the constructor's grouped order,
                                                                                            // not the lookup order. The root is cast to
                                                                                            // LinearLayout, so a layout with another root type
                                                                                            // throws ClassCastException here.
                                                                                            return new SearchCourseBinding((LinearLayout)rootView, cvViewAllDocs, cvViewAllTests, cvViewAllVideos, etSearch, ivBackButton, ivSearch, llHeader, llNoData, llOptions, llSearchIcon, progressBar, rlLayout, rvSuggestions, tvDoc, tvHintSearch, tvSearchCatName, tvTest, tvVid);
                                                                                        }
                                                                                        // Innermost failure: every earlier lookup succeeded
                                                                                        // and only tvVid was absent.
                                                                                        break missingId;
                                                                                    }
                                                                                    break missingId;
                                                                                }
                                                                                break missingId;
                                                                            }
                                                                            break missingId;
                                                                        }
                                                                        break missingId;
                                                                    }
                                                                    break missingId;
                                                                }
                                                                break missingId;
                                                            }
                                                            break missingId;
                                                        }
                                                        break missingId;
                                                    }
                                                    break missingId;
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            // Outermost failure: cvViewAllDocs was null, so id still holds R.id.cvViewAllDocs.
            break missingId;
        }
        // Reached only through a break. getResourceName gives the package:type/entry name for the
        // message, and the NullPointerException leaves inflate without returning a binding.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }
}
