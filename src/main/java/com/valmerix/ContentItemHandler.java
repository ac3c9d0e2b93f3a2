package com.valmerix;

import android.text.TextUtils;
import android.view.View;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.fragment.QuestionSearchFragment;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;

import java.util.List;

/**
 * A tap on a content row of the search results. A row without a type is a course and opens the
 * course page; any other row opens the content itself.
 */
public final class ContentItemHandler implements ItemClickCallback {
    public final QuestionSearchFragment fragment;

    public ContentItemHandler(QuestionSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position, View view) {
        List<ContentItem> items = fragment.contentItems;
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
