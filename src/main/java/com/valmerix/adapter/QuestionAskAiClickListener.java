package com.valmerix.adapter;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.AskValmerixAi;

/** "Ask AI" under the answers: opens the assistant with the question. */
public final class QuestionAskAiClickListener implements View.OnClickListener {
    public final QuestionAnswerAdapter adapter;

    public QuestionAskAiClickListener(QuestionAnswerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.analytics.logEvent("QuesScr_Answered_ask_ai", null);
        Intent intent = new Intent(adapter.activity, AskValmerixAi.class);
        intent.putExtra("question", adapter.posts.get(0).getContent());
        intent.putExtra("caseAskQ", 1);
        intent.putExtra("isFromQuestion", true);
        adapter.activity.startActivity(intent);
    }
}
