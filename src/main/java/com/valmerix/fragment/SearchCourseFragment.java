package com.valmerix.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.BuyTogetherAdapter;
import com.valmerix.databinding.FragmentSearchCourseBinding;
import com.valmerix.datamodels.BundleItem;
import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * "Courses" tab of the search results (argument query): the exams whose name matches, four at a
 * time behind "view more" (ExamSearchCallback), and the matching courses.
 */
public class SearchCourseFragment extends Fragment {
    public FragmentSearchCourseBinding binding;
    public BuyTogetherAdapter examAdapter;
    public String catId = "";
    public String catName = "";
    public String query = "";
    private final ArrayList<Content> courses = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchCourseBinding.inflate(inflater, container, false);
        query = getArguments() == null ? "" : getArguments().getString("query", "");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        catId = prefs.getString("catId", "0");
        catName = prefs.getString("catName", "0");

        examAdapter = new BuyTogetherAdapter(requireContext(), new ArrayList<BundleItem>(), (position, view) -> {
            if (position >= 0 && position < examAdapter.plans.size()) {
                CourseNavigator.openCourse(requireContext(), examAdapter.plans.get(position).getId());
            }
        });
        binding.rvExams.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvExams.setAdapter(examAdapter);

        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        binding.rvCourses.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvCourses.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setPadding(padding, padding, padding, padding);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Content content = courses.get(position);
                ((TextView) holder.itemView).setText(content.getTitle());
                holder.itemView.setOnClickListener(v -> CourseNavigator.openCourse(requireContext(), content.getContentId()));
            }

            @Override
            public int getItemCount() {
                return courses.size();
            }
        });
        search();
        return binding.getRoot();
    }

    private void search() {
        UserCacheManager cache = new UserCacheManager(requireContext());
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(cache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(query, "searchText");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getExamSearch(params.getMap())
                .enqueue(new ExamSearchCallback(this, requireActivity(), params.toString()));

        CommonParams.Builder courseBuilder = new CommonParams.Builder();
        courseBuilder.add(cache.getToken(), "token");
        courseBuilder.add("YOUR_API_KEY", "apiKey");
        courseBuilder.add(query, "searchText");
        courseBuilder.add("course", "contentType");
        CommonParams courseParams = new CommonParams(courseBuilder);
        RestClient.getApiService().searchContent(courseParams.getMap()).enqueue(
                new ResponseResolver<ArrayList<Content>>(requireActivity(), "searchContent", courseParams.toString()) {
                    @Override
                    public void success(ArrayList<Content> response) {
                        courses.clear();
                        if (response != null) {
                            courses.addAll(response);
                        }
                        binding.rvCourses.getAdapter().notifyDataSetChanged();
                        binding.noResultsText.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(APIError error) {
                        binding.noResultsText.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
