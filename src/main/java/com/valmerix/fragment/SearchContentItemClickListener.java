package com.valmerix.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;

import java.util.List;

/**
 * A tap on a content row of a search result list. A row without a type is a course and opens the
 * course page; any other row opens the content itself.
 */
public final class SearchContentItemClickListener implements ItemClickCallback {
    public final Fragment fragment;
    public final List<ContentItem> items;

    public SearchContentItemClickListener(Fragment fragment, List<ContentItem> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onItemClick(int position, View view) {
        if (!fragment.isAdded() || items == null || position < 0 || position >= items.size()) {
            return;
        }
        ContentItem item = items.get(position);
        if (TextUtils.isEmpty(item.getType())) {
            CourseNavigator.openCourse(fragment.requireActivity(), item.getCourseId());
        } else {
            CommonUtil.Companion.openContent(fragment.requireActivity(), String.valueOf(item.getConId()));
        }
    }
}
