/*
 * Loads the questions asked in a class from the server and lists them with swipe-to-refresh.
 * onCreate reads classId from the arguments. onCreateView checks the required child views, builds
 * the binding and creates an empty list shared with the ClassQuestionAnswerAdapter. It also wires
 * the refresh gesture to loadQuestions and starts the first load. loadQuestions shows a loading
 * placeholder while the list is empty and sends the cached token and an API key; the callback then
 * refills the list, shows a no-questions text, or reports the error in the placeholder.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.adapter.ClassQuestionAnswerAdapter;
import com.valmerix.databinding.FragmentClassQuestionBinding;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.datamodels.QuestionItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public class ClassQuestionsFragment extends Fragment {

    public FragmentClassQuestionBinding binding;
    /**
     * The adapter holds this same list object, so loads change it in place with clear and addAll
     * and never assign a new one.
     */
    public ArrayList<QuestionItem> questions;
    public ClassQuestionAnswerAdapter questionsAdapter;
    public UserCacheManager userCacheManager;
    /**
     * Zero when there are no arguments or no classId key; it is handed to the adapter and is not
     * part of the request.
     */
    public int classId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            classId = getArguments().getInt("classId");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container parameter and the passed inflater are not used; the view is inflated
        // unattached.
        View view = getLayoutInflater().inflate(R.layout.fragment_class_question, null, false);
        // Every required child view is looked up; the first one missing is reported below
        int id = R.id.mSwipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
        if (swipeRefreshLayout != null) {
            id = R.id.placeholder;
            View placeholder = ViewBindings.findChildViewById(view, id);
            if (placeholder != null) {
                NoInternetBinding placeholderBinding = NoInternetBinding.bind(placeholder);
                id = R.id.rvQuestions;
                RecyclerView rvQuestions = ViewBindings.findChildViewById(view, id);
                if (rvQuestions != null) {
                    // The binding stores the recycler view in mediumImage, the refresh layout in
                    // easyImage and the placeholder binding in hardImage, as the casts below rely
                    // on.
                    binding = new FragmentClassQuestionBinding((RelativeLayout) view, swipeRefreshLayout, placeholderBinding, rvQuestions);
                    questions = new ArrayList<>();
                    userCacheManager = new UserCacheManager(getActivity());
                    questionsAdapter = new ClassQuestionAnswerAdapter(getActivity(), questions, classId, false);
                    ((RecyclerView) binding.mediumImage).setLayoutManager(new LinearLayoutManager(getActivity()));
                    ((RecyclerView) binding.mediumImage).setAdapter(questionsAdapter);
                    ((SwipeRefreshLayout) binding.easyImage).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public final void onRefresh() {
                            loadQuestions();
                        }
                    });
                    // The list is still empty here, so this first call always shows the loading
                    // placeholder.
                    loadQuestions();
                    return (RelativeLayout) binding.rootView;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void loadQuestions() {
        // On a refresh with rows already shown, the placeholder stays hidden and only the swipe
        // spinner signals loading.
        if (questions.size() == 0) {
            ((NoInternetBinding) binding.hardImage).rootAlias.setVisibility(View.VISIBLE);
            ((NoInternetBinding) binding.hardImage).tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
            ((NoInternetBinding) binding.hardImage).progressWheel.b();
            ((NoInternetBinding) binding.hardImage).progressWheel.setVisibility(View.VISIBLE);
            ((NoInternetBinding) binding.hardImage).llNoInternet.setVisibility(View.GONE);
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);
        final String tag = "Class_QuestionsAnswered";
        RestClient.getApi().getClassQuestionsAsked(commonParams.getMap())
                .enqueue(new ResponseResolver<ArrayList<QuestionItem>>(getActivity(), tag, commonParams.toString()) {
                    @Override
                    public void success(ArrayList<QuestionItem> questionItems) {
                        ((NoInternetBinding) binding.hardImage).llNoInternet.setVisibility(View.GONE);
                        ((SwipeRefreshLayout) binding.easyImage).setRefreshing(false);
                        ((NoInternetBinding) binding.hardImage).progressWheel.c();
                        ((NoInternetBinding) binding.hardImage).progressWheel.setVisibility(View.GONE);
                        // An empty response leaves earlier rows in questions as they were and only
                        // makes the placeholder visible with the no-questions text.
                        if (questionItems.size() != 0) {
                            for (QuestionItem questionItem : questionItems) {
                                // Every item is stamped with question type 1 and with the cached
                                // user's full name and id, overwriting what the response carried,
                                // before it reaches the adapter.
                                questionItem.setQuestionType(1);
                                questionItem.setUserName(userCacheManager.getUserData().getFullName());
                                questionItem.setUserId(userCacheManager.getUserId());
                            }
                            // Clearing and refilling the same list keeps the adapter's reference
                            // valid for notifyDataSetChanged.
                            questions.clear();
                            questions.addAll(questionItems);
                            questionsAdapter.notifyDataSetChanged();
                            ((NoInternetBinding) binding.hardImage).rootAlias.setVisibility(View.GONE);
                        } else {
                            ((NoInternetBinding) binding.hardImage).tvPlaceholder.setText(R.string.no_questions_found);
                            ((NoInternetBinding) binding.hardImage).rootAlias.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public final void onError(APIError error) {
                        ((SwipeRefreshLayout) binding.easyImage).setRefreshing(false);
                        // Network errors show the no-internet panel, and other errors put the
                        // server message in the placeholder text. The placeholder root's
                        // visibility is left unchanged, so that text is seen only if the
                        // placeholder was already showing, as on a load that began with an empty
                        // list.
                        if (error.isNetworkError()) {
                            ((NoInternetBinding) binding.hardImage).llNoInternet.setVisibility(View.VISIBLE);
                        } else {
                            ((NoInternetBinding) binding.hardImage).tvPlaceholder.setText(error.getErrorMessage());
                            ((NoInternetBinding) binding.hardImage).llNoInternet.setVisibility(View.GONE);
                        }
                        ((NoInternetBinding) binding.hardImage).progressWheel.c();
                        ((NoInternetBinding) binding.hardImage).progressWheel.setVisibility(View.GONE);
                    }
                });
    }
}
