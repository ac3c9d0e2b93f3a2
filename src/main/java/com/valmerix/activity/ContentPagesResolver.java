/*
 * Handles the GetCourseNextContent response for TestInstructionsActivity. A result with more than
 * one page fills the up-next section and binds an UpNextContentAdapter over the activity's shared
 * contentPages list; otherwise the title and list are hidden. The footer is made visible in both
 * cases.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.adapter.UpNextContentAdapter;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class ContentPagesResolver extends ResponseResolver<ArrayList<ContentPageList>> {
    public final TestInstructionsActivity testActivity;

    public ContentPagesResolver(TestInstructionsActivity testInstructionsActivity, TestInstructionsActivity instance, String s) {
        super(instance, false, false, "GetCourseNextContent", s);
        this.testActivity = testInstructionsActivity;
    }

    @Override
    public void success(ArrayList<ContentPageList> data) {
        // A size of 0 or 1 falls to the else branch, so a single returned page is never shown as
        // up-next content.
        if (data.size() > 1) {
            // Appends to the activity's list rather than replacing it, and the adapter built below
            // wraps that same list.
            testActivity.contentPages.addAll(data);
            testActivity.binding.layoutNextContent.nextContentTitle.setVisibility(View.VISIBLE);
            testActivity.binding.layoutNextContent.nextContentRecycler.setVisibility(View.VISIBLE);
            testActivity.binding.layoutNextContent.footerLayout.setVisibility(View.VISIBLE);
            UpNextContentAdapter scrollAdapter = new UpNextContentAdapter(testActivity, testActivity.contentPages, new ScrollClickListener(this, 2));
            // prepares the list before its adapter is set
            androidx.privacysandbox.ads.adservices.java.internal.a.h(1, testActivity.binding.layoutNextContent.nextContentRecycler);
            testActivity.binding.layoutNextContent.nextContentRecycler.setAdapter(scrollAdapter);
        }
        else {
            testActivity.binding.layoutNextContent.nextContentTitle.setVisibility(View.GONE);
            testActivity.binding.layoutNextContent.nextContentRecycler.setVisibility(View.GONE);
            testActivity.binding.layoutNextContent.footerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onError(APIError apiError) {

    }
}
