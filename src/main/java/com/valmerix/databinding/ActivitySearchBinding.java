/*
 * Holds typed references to the views of the exam search screen so callers can use them without
 * repeated lookups. The path in is inflate, which inflates the activity_search layout and hands
 * its root to bind. bind looks up each required child by id and passes them all to the
 * constructor, or throws naming the first id it could not find. After construction every field is
 * final, so the binding is a fixed snapshot of one inflated view tree, and its getters are second
 * names for those same fields.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Every field is final and set once by the constructor; the binding never looks a view up
     * again, so they stay tied to the tree that bind searched.
     */
    public final TextView goBackText;
    public final TextView hintText;
    public final ImageView backButton;
    public final EditText searchEditText;
    public final RecyclerView examSearchList;
    public final ImageView noItemImage;
    public final RelativeLayout noDataLayout;
    public final TextView noResultText;
    public final TextView popularExamText;
    public final RecyclerView popularExamList;
    public final ConstraintLayout root;
    public final TextView searchCatNameText;
    public final TextView searchInCatText;
    public final ImageView searchIcon;

    /**
     * Stores the views exactly as given, with no null checks; bind is the path that ensures each
     * one was actually found.
     */
    public ActivitySearchBinding(ConstraintLayout root, EditText searchEditText, ImageView backButton, ImageView noItemImage, ImageView searchIcon, RelativeLayout noDataLayout, RecyclerView examSearchList, RecyclerView popularExamList, TextView goBackText, TextView hintText, TextView noResultText, TextView popularExamText, TextView searchCatNameText, TextView searchInCatText) {
        this.root = root;
        this.searchEditText = searchEditText;
        this.backButton = backButton;
        this.noItemImage = noItemImage;
        this.searchIcon = searchIcon;
        this.noDataLayout = noDataLayout;
        this.examSearchList = examSearchList;
        this.popularExamList = popularExamList;
        this.goBackText = goBackText;
        this.hintText = hintText;
        this.noResultText = noResultText;
        this.popularExamText = popularExamText;
        this.searchCatNameText = searchCatNameText;
        this.searchInCatText = searchInCatText;
    }

    /**
     * Searches the children of view one id at a time, in a fixed order, nesting each step inside
     * the success of the one before. The local id always holds the id being looked up, so if any
     * lookup returns null, control drops out of every enclosing if with id still naming that view.
     */
    public static ActivitySearchBinding bind(View view) {
        int id = R.id.etSearch;
        EditText searchEditText = ViewBindings.findChildViewById(view, id);
        if (searchEditText != null) {
            id = R.id.ivBackButton;
            ImageView backButton = ViewBindings.findChildViewById(view, id);
            if (backButton != null) {
                id = R.id.ivNoItem;
                ImageView noItemImage = ViewBindings.findChildViewById(view, id);
                if (noItemImage != null) {
                    id = R.id.ivSearch;
                    ImageView searchIcon = ViewBindings.findChildViewById(view, id);
                    if (searchIcon != null) {
                        id = R.id.rlNoData;
                        RelativeLayout noDataLayout = ViewBindings.findChildViewById(view, id);
                        if (noDataLayout != null) {
                            id = R.id.rvExamSearch;
                            RecyclerView examSearchList = ViewBindings.findChildViewById(view, id);
                            if (examSearchList != null) {
                                id = R.id.rvPopularExam;
                                RecyclerView popularExamList = ViewBindings.findChildViewById(view, id);
                                if (popularExamList != null) {
                                    id = R.id.toolbar;
                                    // The toolbar must exist for binding to succeed, but it is
                                    // only checked and never stored, so no field exposes it.
                                    if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                        id = R.id.tvGoBackExplore;
                                        TextView goBackText = ViewBindings.findChildViewById(view, id);
                                        if (goBackText != null) {
                                            id = R.id.tvHintSearch;
                                            TextView hintText = ViewBindings.findChildViewById(view, id);
                                            if (hintText != null) {
                                                id = R.id.tvNoResult;
                                                TextView noResultText = ViewBindings.findChildViewById(view, id);
                                                if (noResultText != null) {
                                                    id = R.id.tvPopularExam;
                                                    TextView popularExamText = ViewBindings.findChildViewById(view, id);
                                                    if (popularExamText != null) {
                                                        id = R.id.tvSearchCatName;
                                                        TextView searchCatNameText = ViewBindings.findChildViewById(view, id);
                                                        if (searchCatNameText != null) {
                                                            id = R.id.tvSearchInCat;
                                                            TextView searchInCatText = ViewBindings.findChildViewById(view, id);
                                                            if (searchInCatText != null) {
                                                                // Casts the passed-in view itself to
                                                                // ConstraintLayout as the root, so a view of another
                                                                // type gets a ClassCastException here even when
                                                                // every child was found.
                                                                return new ActivitySearchBinding((ConstraintLayout) view, searchEditText, backButton, noItemImage, searchIcon, noDataLayout, examSearchList, popularExamList, goBackText, hintText, noResultText, popularExamText, searchCatNameText, searchInCatText);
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
        // Reached only when a lookup failed. For example, if tvHintSearch is absent, id was set to
        // R.id.tvHintSearch just before its lookup, and getResourceName turns it into a full name
        // of the form package:id/tvHintSearch for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /** The no-result section under the name the exam search screen uses. */
    public RelativeLayout getNoResultLayout() {
        return noDataLayout;
    }

    /**
     * Returns the same EditText as the searchEditText field, under the name the calling code
     * reads.
     */
    public EditText getEtSearch() {
        return searchEditText;
    }

    /**
     * Returns the noResultText field under its layout id's name.
     */
    public TextView getTvNoResult() {
        return noResultText;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned tree is not attached to
     * anything; the caller has to attach it, for example by setting it as the activity's content
     * view.
     */
    public static ActivitySearchBinding inflate(android.view.LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_search, null, false));
    }
}
