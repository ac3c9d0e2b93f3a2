/*
 * Fills FAQActivity from the Faq_Data response. The category list replaces faqItems and is split
 * into the activity's parallel question and answer lists, which back its adapter. An empty
 * response only shows the placeholder. An error hands off to ErrorActivity and closes the FAQ
 * screen.
 */
package com.valmerix.activity;

import android.content.Intent;

import com.valmerix.datamodels.FaqCategory;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public final class FaqDataResolver extends ResponseResolver<ArrayList<FaqCategory>> {
    public final String addNewItem;
    public final FAQActivity context;
    public final CommonParams params;

    /**
     * faqActivity receives the results, and hostActivity and apiParams go to the base resolver.
     * params is kept only for the error report.
     */
    public FaqDataResolver(FAQActivity faqActivity, FAQActivity hostActivity, String apiParams, String addNewItem, CommonParams params) {
        super(hostActivity, true, false, "Faq_Data", apiParams);
        this.context = faqActivity;
        this.addNewItem = addNewItem;
        this.params = params;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(ArrayList<FaqCategory> categories) {
        // On an empty list the old items, both lists and the scroll view stay as they were; only
        // the placeholder becomes VISIBLE (0).
        if (categories.size() == 0) {
            this.context.placeholderLayout.setVisibility(0);
            return;
        }
        FAQActivity activity = this.context;
        activity.placeholderLayout.setVisibility(8);
        ArrayList<FaqCategory> faqItems = activity.faqItems;
        // All three lists are cleared together, so index i of the questions and answers keeps
        // matching entry i of faqItems.
        faqItems.clear();
        activity.getQuestions().clear();
        activity.getAnswers().clear();
        faqItems.addAll(categories);
        // "1" appends an empty entry at the end of the list
        if (this.addNewItem.equalsIgnoreCase("1")) {
            faqItems.add(new FaqCategory());
        }
        Iterator<FaqCategory> iterator = faqItems.iterator();
        while (iterator.hasNext()) {
            FaqCategory faqCategory = iterator.next();
            activity.getQuestions().add(faqCategory.getQuestion());
            activity.getAnswers().add(faqCategory.getAnswer());
        }
        activity.scrollView.setVisibility(0);
        // Runs last so that the adapter redraws from the rebuilt lists.
        activity.getAdapter().notifyDataSetChanged();
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError apiError) {
        FAQActivity activity = this.context;
        // Passes the error code and message, the request params as JSON and FAQActivity as
        // destination_class, so ErrorActivity gets the failed call's details and the screen it
        // came from; finish() then removes this screen.
        activity.startActivity(new Intent(activity, ErrorActivity.class).putExtra("error_code", apiError.getErrorCode()).putExtra("error_message", apiError.getErrorMessage()).putExtra("screen_name", "FAQActivity").putExtra("api_name", "FAQ_Data").putExtra("PARAMS", new JSONObject(this.params.toMap()).toString()).putExtra("destination_class", FAQActivity.class.getName()));
        activity.finish();
    }
}
