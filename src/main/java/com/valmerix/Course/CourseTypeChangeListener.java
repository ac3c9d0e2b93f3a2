/*
 * Moves a request form from the content-type choice to the topic entry step when a radio button is
 * picked. It hides the top label and the type group, words the question and the input hint after
 * the checked type, then shows the input container, the question and the input field.
 */
package com.valmerix.Course;

import com.valmerix.R;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;


public final class CourseTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final TextView topLabel;
    public final RadioGroup typeGroup;
    public final TextView questionText;
    public final EditText topicInput;
    public final LinearLayout inputContainer;

    public CourseTypeChangeListener(TextView topLabel, RadioGroup typeGroup, TextView questionText, EditText topicInput, LinearLayout inputContainer) {
        this.topLabel = topLabel;
        this.typeGroup = typeGroup;
        this.questionText = questionText;
        this.topicInput = topicInput;
        this.inputContainer = inputContainer;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        topLabel.setVisibility(View.GONE);
        typeGroup.setVisibility(View.GONE);
        // The three checks are independent and test different ids, so at most one applies;
        // checking rbVideo, for example, sets "You need Videos for which topic?". If none matches,
        // such as id -1 after clearCheck, the earlier text stays but the fields are still shown.
        if (group.getCheckedRadioButtonId() == R.id.rbDocument) {
            questionText.setText("You need Documents for which topic?");
            topicInput.setHint("Name a topic where you need more documents");
        }
        if (group.getCheckedRadioButtonId() == R.id.rbVideo) {
            questionText.setText("You need Videos for which topic?");
            topicInput.setHint("Name a topic where you need more videos");
        }
        if (group.getCheckedRadioButtonId() == R.id.rbTest) {
            questionText.setText("You need Tests for which topic?");
            topicInput.setHint("Name a topic where you need more tests");
        }
        inputContainer.setVisibility(View.VISIBLE);
        questionText.setVisibility(View.VISIBLE);
        topicInput.setVisibility(View.VISIBLE);
    }
}
