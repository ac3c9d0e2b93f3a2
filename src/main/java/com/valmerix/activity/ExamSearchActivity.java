package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.adapter.ExamSearchAdapter;
import com.valmerix.databinding.ActivitySearchBinding;
import com.valmerix.model.ExamSearchModel;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * Searching exams by name (at least two characters, from the keyboard's search key); a tapped
 * result opens the join-courses screen.
 */
public class ExamSearchActivity extends BaseActivity {
    public ActivitySearchBinding binding;
    public ArrayList<ExamSearchModel> examList = new ArrayList<>();
    public ExamSearchAdapter examSearchAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(v -> finish());
        examSearchAdapter = new ExamSearchAdapter(examList, (position, view) -> {
            if (position > -1 && position < examList.size()) {
                startActivity(new Intent(this, JoinNewCourseActivity.class).putExtra("show_all_courses", true));
            }
        });
        binding.examSearchList.setLayoutManager(new LinearLayoutManager(this));
        binding.examSearchList.setAdapter(examSearchAdapter);
        binding.searchEditText.setOnEditorActionListener(new ExamSearchEditorActionListener(this));
    }

    public void searchExams(String query) {
        binding.noDataLayout.setVisibility(View.GONE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(new UserCacheManager(this).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(query.trim(), "searchText");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getExamSearch(params.getMap()).enqueue(new ExamSearchResolver(this, query, params.toString()));
    }
}
