package com.valmerix.activity;

import android.content.Intent;

import com.valmerix.datamodels.FaqCategory;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Fills the FAQ screen's list and its parallel question and answer lists from the server response.
 */
public final class FaqDataResolver extends ResponseResolver<ArrayList<FaqCategory>> {
    public final String addNewItem;
    public final FAQActivity context;
    public final CommonParams params;

    public FaqDataResolver(FAQActivity fAQActivity, FAQActivity fAQActivity2, String str, String str2, CommonParams commonParams) {
        super(fAQActivity2, true, false, "Faq_Data", str);
        this.context = fAQActivity;
        this.addNewItem = str2;
        this.params = commonParams;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(ArrayList<FaqCategory> arrayList) {
        // An empty response shows the empty view but leaves any previously shown items in place.
        if (arrayList.size() == 0) {
            this.context.placeholderLayout.setVisibility(0);
            return;
        }
        FAQActivity fAQActivity = this.context;
        fAQActivity.placeholderLayout.setVisibility(8);
        ArrayList<FaqCategory> arrayList2 = fAQActivity.faqItems;
        // All three lists are cleared together so the questions and answers lists stay
        // index-aligned with faqItems.
        arrayList2.clear();
        fAQActivity.getQuestions().clear();
        fAQActivity.getAnswers().clear();
        arrayList2.addAll(arrayList);
        // "1" appends an empty entry at the end of the list
        if (this.addNewItem.equalsIgnoreCase("1")) {
            arrayList2.add(new FaqCategory());
        }
        // Built from faqItems, so the appended empty entry also adds a question and answer,
        // keeping sizes equal.
        Iterator<FaqCategory> it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            FaqCategory faqCategory = it2.next();
            fAQActivity.getQuestions().add(faqCategory.getQuestion());
            fAQActivity.getAnswers().add(faqCategory.getAnswer());
        }
        fAQActivity.scrollView.setVisibility(0);
        // The container is shown only once data has been loaded.
        fAQActivity.getAdapter().notifyDataSetChanged();
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError aPIError) {
        FAQActivity fAQActivity = this.context;
        // On failure, error details, request parameters and the screen to return to are passed to
        // ErrorActivity, and this screen closes.
        fAQActivity.startActivity(new Intent(fAQActivity, ErrorActivity.class).putExtra("error_code", aPIError.getErrorCode()).putExtra("error_message", aPIError.getErrorMessage()).putExtra("screen_name", "FAQActivity").putExtra("api_name", "FAQ_Data").putExtra("PARAMS", new JSONObject(this.params.toMap()).toString()).putExtra("destination_class", FAQActivity.class.getName()));
        fAQActivity.finish();
    }
}
