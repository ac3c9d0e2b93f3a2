/*
 * Handles a tap on a study-screen content item. It logs a search-result or a content event
 * depending on the adapter's isCompact flag, then opens the item in one of three ways. Type "f"
 * (case-sensitive) opens a document by id and URL. Otherwise, view type 1 opens a viewer activity
 * with the content id and type, and anything else opens the course with its id, title and "-1".
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.datamodels.Content;
import com.valmerix.util.CourseNavigator;
import com.valmerix.utilsk.ConnectivityUtilsKt;

public final class StudyContentClickListener implements View.OnClickListener {
    public final ChildStudyAdapter adapter;
    public final Content content;

    public StudyContentClickListener(ChildStudyAdapter adapter, Content content) {
        this.adapter = adapter;
        this.content = content;
    }

    @Override
    public void onClick(View view) {
        if (adapter.isCompact) {
            adapter.analytics.logEvent("StudyScr_search_result_click", null);
        } else {
            adapter.analytics.logEvent("StudyScr_content_click", null);
        }
        Content temp = content;
        // The null check comes first, so a missing type falls through to the viewType test instead
        // of throwing.
        if (temp.getContentType() != null && temp.getContentType().equals("f")) {
            String name = temp.getTitle();
            String fileType = temp.getContentType();
            String docId = String.valueOf(temp.getId());
            String url = temp.getUrl();

            ConnectivityUtilsKt.openDocument(adapter.context, docId, url);

        } else if (temp.getViewType() == 1) {
            Bundle bundle = new Bundle();
            bundle.putLong("conId", temp.getId());
            bundle.putString("contentType", temp.getContentType());
            Intent intent;
            // Unlike the exact "f" check above, "t" and "p" match in any case here and go to
            // DocViewerActivity. Other types go to ContentDisplayActivity.
            if ("t".equalsIgnoreCase(temp.getContentType()) || "p".equalsIgnoreCase(temp.getContentType())) {
                intent = new Intent(adapter.context, DocViewerActivity.class);
            }else{
                intent = new Intent(adapter.context, ContentDisplayActivity.class);
            }
            intent.putExtras(bundle);
            adapter.context.startActivity(intent);
        } else {
            CourseNavigator.openCourse(adapter.context, String.valueOf(temp.getCourseId()),
                    temp.getTitle(), String.valueOf("-1"));
        }
    }
}
