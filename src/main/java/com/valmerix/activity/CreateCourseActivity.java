package com.valmerix.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.valmerix.R;

/**
 * The FAQ screen's "Create a Course" row: the user describes the course they would like to teach
 * and the request is handed to a mail app, addressed by subject.
 */
public class CreateCourseActivity extends BaseActivity {
    private EditText courseTitle;
    private EditText courseDescription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_course);
        courseTitle = findViewById(R.id.etCourseTitle);
        courseDescription = findViewById(R.id.etCourseDescription);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnSubmit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String title = courseTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            courseTitle.setError("Please enter the course title");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Create a Course: " + title);
        intent.putExtra(Intent.EXTRA_TEXT, courseDescription.getText().toString().trim());
        try {
            startActivity(Intent.createChooser(intent, "Send the request"));
            finish();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }
}
