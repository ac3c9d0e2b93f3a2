/*
 * Handles a tap on a search result: it logs a document or video analytics event, opens the content
 * in a viewer chosen by content type, then records the click with the adapter's source. Types "p"
 * and "t", compared case-insensitively, go to DocViewerActivity and count as documents. Every
 * other type goes to ContentDisplayActivity and counts as video.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.datamodels.Content;
import com.valmerix.util.CommonUtil;

public final class SearchContentClickListener implements View.OnClickListener {

    public final SearchDocumentAdapter adapter;
    public final Content content;

    public SearchContentClickListener(SearchDocumentAdapter adapter, Content content) {
        this.adapter = adapter;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        if(content.getContentType().equalsIgnoreCase("p") || content.getContentType().equalsIgnoreCase("t")) {
            adapter.analytics.logEvent("SearchScr_contentTab_doc_click", null);
        } else {
            adapter.analytics.logEvent("SearchScr_contentTab_video_click", null);
        }
        Bundle bundle = new Bundle();
        bundle.putLong("conId", content.getId());
        bundle.putString("contentType", content.getContentType());
        // The adapter's source is sent under both click_src and click_src_name.
        bundle.putString("click_src", adapter.source);
        bundle.putString("click_src_name", adapter.source);
        Intent intent = new Intent(adapter.activity, ContentDisplayActivity.class);
        // The intent is first built for ContentDisplayActivity and replaced here for document
        // types, so the extras are added only after this choice.
        if(content.getContentType().equalsIgnoreCase("p") || content.getContentType().equalsIgnoreCase("t")) {
            intent = new Intent(adapter.activity, DocViewerActivity.class);
        }
        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);

        CommonUtil.Companion companion = CommonUtil.Companion;
        companion.logContentClick(adapter.activity, adapter.source, content.getContentType());
    }
}
