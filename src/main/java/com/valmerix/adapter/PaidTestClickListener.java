/*
 * Click handler that opens PaymentBaseActivity for a paid test. It passes the course, the stored
 * category, the question ID, the bundle ID and the infinity flag, and then counts the opening in
 * shared preferences.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;

public final class PaidTestClickListener implements View.OnClickListener {
    public final TestHost host;
    public final String courseId;
    public final String questionId;
    public final boolean infinity;

    public PaidTestClickListener(TestHost host, String courseId, String questionId, boolean infinity) {
        this.host = host;
        this.courseId = courseId;
        this.questionId = questionId;
        this.infinity = infinity;
    }

    @Override
    public final void onClick(View v) {
        TestHost host = this.host;
        // Category values come from the host's preferences and fall back to the string "0" when
        // none was ever saved.
        String catId = host.prefs.getString("catId", "0");
        String catName = host.prefs.getString("catName", "0");
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        bundle.putString("catId", catId);
        bundle.putString("catName", catName);
        bundle.putString("source", "Paid Test");
        androidx.appcompat.widget.P.o(new StringBuilder("qid="), questionId, bundle, "id");
        bundle.putInt("bundleId", host.bundleId);
        bundle.putBoolean("isInfinity", infinity);
        Intent i = new Intent(host.activity, PaymentBaseActivity.class);
        i.putExtras(bundle);
        host.activity.startActivity(i);
        // Counted on every click, after the start request, whatever happens in the payment screen.
        // apply() writes the new count in the background.
        host.infinityOpenCount++;
        host.prefs.edit().putInt("infinityOpenCountFormUnattemptedTestExt", host.infinityOpenCount).apply();
    }
}
