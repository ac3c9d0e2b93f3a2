package com.valmerix.activity;

import android.view.View;

import com.valmerix.adapter.SubscriptionFaqAdapter;
import com.valmerix.databinding.InfinityFaqBinding;

import java.util.ArrayList;

/**
 * "Ask a different question" in the FAQ dialog: the list and search give way to the question form.
 */
public final class FaqActionClickListener implements View.OnClickListener {
    public final InfinityFaqBinding binding;
    public final ArrayList filteredFaqs;
    public final ArrayList faqs;
    public final SubscriptionFaqAdapter adapter;
    public final int kind;

    public FaqActionClickListener(InfinityFaqBinding binding, ArrayList filteredFaqs, ArrayList faqs, SubscriptionFaqAdapter adapter, int kind) {
        this.binding = binding;
        this.filteredFaqs = filteredFaqs;
        this.faqs = faqs;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        binding.frequentQuestionsList.setVisibility(View.GONE);
        binding.searchInput.setVisibility(View.GONE);
        binding.askDifferentText.setVisibility(View.GONE);
        binding.differentQuestionLayout.setVisibility(View.VISIBLE);
        binding.commentInput.requestFocus();
    }
}
