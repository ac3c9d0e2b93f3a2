/*
 * Filters a FAQ list as the user types and, when nothing matches, swaps the FAQ views for a
 * free-text question form. Only afterTextChanged acts. It rebuilds filteredFaqs in place from
 * faqs, tells the adapter to refresh, then checks whether the result is empty. The search text is
 * copied into the comment input so the user can send it as a new question.
 */
package com.valmerix.activity;

import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.valmerix.adapter.SubscriptionFaqAdapter;
import com.valmerix.databinding.InfinityFaqBinding;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.util.NonScrollExpandableListView;

import java.util.ArrayList;
import java.util.List;

public final class FaqSearchWatcher implements TextWatcher {

    /**
     * Mutated in place on every edit and never reassigned, so any other holder of this list sees
     * each change.
     */
    public final List filteredFaqs;
    public final ArrayList faqs;
    public final SubscriptionFaqAdapter faqAdapter;
    public final InfinityFaqBinding searchBinding;

    public FaqSearchWatcher(
            SubscriptionFaqAdapter faqAdapter,
            InfinityFaqBinding searchBinding,
            ArrayList filteredFaqs,
            ArrayList faqs) {
        this.filteredFaqs = filteredFaqs;
        this.faqs = faqs;
        this.faqAdapter = faqAdapter;
        this.searchBinding = searchBinding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String query = s.toString().trim();
        if (!TextUtils.isEmpty(query)) {
            filteredFaqs.clear();
            for (int i = 0; i < faqs.size(); i++) {
                String question = ((SubscriptionPaymentData.BundleFAQ) faqs.get(i)).getQuestion();
                if (question != null && question.toLowerCase()
                        .contains(query.toLowerCase())) {
                    filteredFaqs.add((SubscriptionPaymentData.BundleFAQ) faqs.get(i));
                }
            }
            faqAdapter.notifyDataSetChanged();
        } else {
            // An empty or all-whitespace query restores the full list.
            filteredFaqs.clear();
            filteredFaqs.addAll(faqs);
            faqAdapter.notifyDataSetChanged();
        }
        // Also reached with an empty query when faqs itself is empty, which shows the question
        // form at once.
        if (filteredFaqs.size() == 0) {
            ((NonScrollExpandableListView) searchBinding.frequentQuestionsList).setVisibility(View.GONE);
            ((EditText) searchBinding.searchInput).setVisibility(View.GONE);
            searchBinding.askDifferentText.setVisibility(View.GONE);
            ((LinearLayout) searchBinding.differentQuestionLayout).setVisibility(View.VISIBLE);
            ((EditText) searchBinding.commentInput).setText(
                    "" + ((EditText) searchBinding.searchInput).getText());
            ((EditText) searchBinding.commentInput).requestFocus();
            // requestPointerCapture exists only from API 26.
            if (Build.VERSION.SDK_INT >= 26) {
                ((EditText) searchBinding.commentInput).requestPointerCapture();
            }
        }
    }
}
