/*
 * Reacts to picking a resource type. It hides the title and the type choices, words the question
 * and input hint for documents, videos or tests, and then shows the input layout, question and
 * topic field.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;


public final class ResourceTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final TextView titleView;
    public final RadioGroup radioGroup;
    public final TextView questionView;
    public final EditText topicInput;
    public final LinearLayout inputLayout;

    public ResourceTypeChangeListener(TextView tv, RadioGroup rg, TextView tv2, EditText et, LinearLayout ll) {
        titleView = tv;
        radioGroup = rg;
        questionView = tv2;
        topicInput = et;
        inputLayout = ll;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup rg, final int n) {
        titleView.setVisibility(View.GONE);
        radioGroup.setVisibility(View.GONE);

        // The checked id is read from the group passed in rather than from the id argument; an id
        // matching none of the three leaves the previous question and hint but still reveals the
        // input.
        if (rg.getCheckedRadioButtonId() == R.id.rbDocument) {
            questionView.setText("You need Documents for which topic?");
            topicInput.setHint("Name a topic where you need more documents");
        }
        if (rg.getCheckedRadioButtonId() == R.id.rbVideo) {
            questionView.setText("You need Videos for which topic?");
            topicInput.setHint("Name a topic where you need more videos");
        }
        if (rg.getCheckedRadioButtonId() == R.id.rbTest) {
            questionView.setText("You need Tests for which topic?");
            topicInput.setHint("Name a topic where you need more tests");
        }
        inputLayout.setVisibility(View.VISIBLE);
        questionView.setVisibility(View.VISIBLE);
        topicInput.setVisibility(View.VISIBLE);
    }
}
