package com.valmerix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

/**
 * The FAQ screen's "Create a Course" row: the user describes the course they would like to teach
 * and the request goes to the app's server as a course demand (saveDemand, DemandType Course).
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
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(new UserCacheManager(this).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(title, "Topic");
        builder.add(courseDescription.getText().toString().trim(), "Description");
        builder.add("Course", "DemandType");
        builder.add("0", "SuggestedCourseId");
        builder.add("0", "SuggestedContentId");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().saveDemand(params.getMap()).enqueue(new ResponseResolver<ApiResponse>(this, true, "SaveDemand", params.toString()) {
            @Override
            public void success(ApiResponse response) {
                Toast.makeText(CreateCourseActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(APIError error) {
                Toast.makeText(CreateCourseActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
