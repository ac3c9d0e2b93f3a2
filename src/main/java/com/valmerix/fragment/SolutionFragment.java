package com.valmerix.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.activity.TestResultActivity;
import com.valmerix.adapter.SolutionAdapter;
import com.valmerix.databinding.SolutionChildBinding;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.datamodels.TestResult;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * "Solutions" tab of the test result: every question of the attempt with its answer, three more
 * as the list reaches its end (ContentScrollListener). A tapped question opens its full solution,
 * from which the user steps to the next one or asks the assistant about it.
 */
public class SolutionFragment extends WebContentFragment {
    public Context appContext;
    public String quizId = "";
    public String quizGuid = "";
    public String courseId = "";
    public boolean isPractise;
    public AlertDialog dialog;

    /** The questions listed, the same list as contentList. */
    public ArrayList<QuizQuestion> displayedSolutions = contentList;
    public int selectedPosition = -1;

    public SolutionAdapter expandedAdapter;
    public LinearLayoutManager expandedLayoutManager;
    public int expandedCount = 3;
    public int visibleItemCount;
    public int totalItemCount;
    public int firstVisibleItemPosition;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        appContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        quizId = args.getString("quizId", "");
        quizGuid = args.getString("quizGuid", "");
        courseId = args.getString("courseId", "");
        isPractise = args.getBoolean("isPractise", false);

        RecyclerView list = new RecyclerView(requireContext());
        expandedLayoutManager = new LinearLayoutManager(requireContext());
        list.setLayoutManager(expandedLayoutManager);
        expandedAdapter = new SolutionAdapter(true, requireContext(), quizGuid, displayedSolutions,
                (position, view) -> showSolution(position));
        list.setAdapter(expandedAdapter);
        list.addOnScrollListener(new ContentScrollListener(this));
        loadSolutions();
        return list;
    }

    private void loadSolutions() {
        // An own test has no id: its questions, as the test screen handed them on, graded.
        if (TextUtils.isEmpty(quizId) && TestResultActivity.resultItems != null) {
            displayedSolutions.clear();
            displayedSolutions.addAll(TestResultActivity.resultItems);
            return;
        }
        UserCacheManager cache = new UserCacheManager(requireContext());
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(cache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(quizId, "quizId");
        builder.add(quizGuid, "quizGuid");
        builder.add(courseId, "courseId");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getTestResult(params.getMap()).enqueue(
                new ResponseResolver<TestResult>(requireActivity(), "getTestResult", params.toString()) {
                    @Override
                    public void success(TestResult result) {
                        displayedSolutions.clear();
                        if (result != null && result.getQuestions() != null) {
                            TestResultCallback.grade(result.getQuestions());
                            displayedSolutions.addAll(result.getQuestions());
                        }
                        expandedAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(APIError error) {
                    }
                });
    }

    /** The full solution of the question at position, in a sheet with next and previous. */
    private void showSolution(int position) {
        if (position < 0 || position >= displayedSolutions.size()) {
            return;
        }
        selectedPosition = position;
        BottomSheetDialog sheet = new BottomSheetDialog(requireContext());
        SolutionChildBinding binding = SolutionChildBinding.inflate(getLayoutInflater());
        binding.nextText.setOnClickListener(new NextSolutionClickListener(this, binding));
        binding.previousText.setOnClickListener(v -> {
            if (selectedPosition > 0) {
                selectedPosition--;
                bindItemAt(selectedPosition, binding);
            }
        });
        // Asks the assistant about the question the sheet shows.
        binding.discussText.setOnClickListener(v -> new AskValmerixAiClickListener(this, sheet,
                displayedSolutions.get(selectedPosition).getId(), displayedSolutions.get(selectedPosition).getQues()).onClick(v));
        bindItemAt(position, binding);
        sheet.setContentView(binding.getRoot());
        sheet.show();
    }

    /** Shows the question at position: its text, the answers, marks and time taken. */
    public void bindItemAt(int position, SolutionChildBinding binding) {
        QuizQuestion question = displayedSolutions.get(position);
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        binding.containerLayout.setVisibility(View.GONE);
        binding.questionNumberText.setText("Q" + (position + 1));
        binding.questionWebView.setWebViewClient(new LessonsLoadCallback(this, binding));
        binding.questionWebView.loadDataWithBaseURL(null, nonNull(question.getQues()), "text/html", "utf-8", null);
        binding.solutionWebView.loadDataWithBaseURL(null, nonNull(question.getSol()), "text/html", "utf-8", null);
        binding.correctAnswerText.setText("Correct answer: " + nonNull(question.getAnswer()));
        binding.userAnswerText.setText(TextUtils.isEmpty(question.getUserAnswer()) ? "Not attempted" : question.getUserAnswer());
        binding.positiveText.setText("+" + nonNull(question.getMarks()));
        binding.negativeText.setText("-" + nonNull(question.getNegative()));
        binding.timeTakenText.setText(nonNull(question.getTimeTaken()));
        binding.averageTimeText.setText(nonNull(question.getAvgTime()));
        binding.previousText.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.nextText.setVisibility(position < displayedSolutions.size() - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    /** The sub-course the quiz belongs to, from the arguments. */
    public String getSubCourseId() {
        return getArguments() != null ? getArguments().getString("subCourseId", "") : "";
    }
}
