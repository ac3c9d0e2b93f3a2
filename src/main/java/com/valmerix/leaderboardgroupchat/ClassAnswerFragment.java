/*
 * Shows the questions the current user has answered in a class as a vertical list, with swipe to
 * refresh. onCreateView binds the layout and creates the answers list, the user cache and the
 * adapter given that list, then calls loadAnswers once; each swipe calls it again. loadAnswers
 * sends a request with the token, marks every returned item with the user's data, and refills the
 * same list object in place before notifying the adapter. A shared placeholder view shows the
 * loading, empty, server-error and no-connection states.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.adapter.ClassQuestionAnswerAdapter;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.databinding.ReminderPhoneBinding;
import com.valmerix.datamodels.QuestionItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public class ClassAnswerFragment extends Fragment {
    public UserCacheManager userCache;
    public ClassQuestionAnswerAdapter adapter;
    public ReminderPhoneBinding binding;
    /**
     * Stays 0 when the fragment has no arguments or no "classId" entry, and that 0 is what the
     * adapter receives.
     */
    public int classId;
    public ArrayList<QuestionItem> answers;

    /**
     * Works only after onCreateView has set binding, answers, userCache and adapter, because every
     * path below reads them.
     */
    public final void loadAnswers() {
        // The loading placeholder appears only while the list is empty, so a refresh of a filled
        // list keeps the old rows on screen while the request runs.
        if (answers.size() == 0) {
            ((NoInternetBinding) binding.secondaryView).rootAlias.setVisibility(View.VISIBLE);
            ((NoInternetBinding) binding.secondaryView).tvPlaceholder.setText(CommonUtil.Companion.getLoadingText(getActivity()));
            ((NoInternetBinding) binding.secondaryView).progressWheel.b();
            ((NoInternetBinding) binding.secondaryView).progressWheel.setVisibility(View.VISIBLE);
            ((NoInternetBinding) binding.secondaryView).llNoInternet.setVisibility(View.GONE);
        }
        // The builder takes the value first and the key second; the request carries only the token
        // and apiKey, with no classId.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getClassQuestionsAnswered(params.getParams()).enqueue(new ResponseResolver<ArrayList<QuestionItem>>(getActivity(), "Class_QuestionsAnswered", params.toString()) {
            @Override
            public void success(@NonNull ArrayList<QuestionItem> questionItemArrayList) {
                ((NoInternetBinding) binding.secondaryView).llNoInternet.setVisibility(View.GONE);
                ((SwipeRefreshLayout) binding.primaryView).setRefreshing(false);
                ((NoInternetBinding) binding.secondaryView).progressWheel.c();
                ((NoInternetBinding) binding.secondaryView).progressWheel.setVisibility(View.GONE);
                // An empty response leaves the previous rows in the list and shows the
                // no_questions_found text in the placeholder over them.
                if (questionItemArrayList.size() != 0) {
                    for (QuestionItem question : questionItemArrayList) {
                        // Every item gets type 3 and the cached user id and user name before it
                        // joins the list.
                        question.setType(3);
                        question.setUserId(userCache.getUserData().getUserId());
                        question.setUserName(userCache.getUserName());
                    }
                    // Clearing first makes a refresh replace rows instead of appending duplicates,
                    // and the list object handed to the adapter is never replaced.
                    answers.clear();
                    answers.addAll(questionItemArrayList);
                    adapter.notifyDataSetChanged();
                    ((NoInternetBinding) binding.secondaryView).rootAlias.setVisibility(View.GONE);
                } else {
                    ((NoInternetBinding) binding.secondaryView).tvPlaceholder.setText(R.string.no_questions_found);
                    ((NoInternetBinding) binding.secondaryView).rootAlias.setVisibility(View.VISIBLE);
                }
            }

            // Stops the refresh spinner and progress wheel in both branches; rootAlias is not
            // shown here, so a server message is visible only if the placeholder was already up,
            // as on a first load with an empty list.
            @Override
            public final void onError(APIError error) {
                ((SwipeRefreshLayout) binding.primaryView).setRefreshing(false);
                if (error.isNetworkError()) {
                    ((NoInternetBinding) binding.secondaryView).llNoInternet.setVisibility(View.VISIBLE);
                } else {
                    ((NoInternetBinding) binding.secondaryView).tvPlaceholder.setText(error.getMessage());
                    ((NoInternetBinding) binding.secondaryView).llNoInternet.setVisibility(View.GONE);
                }
                ((NoInternetBinding) binding.secondaryView).progressWheel.c();
                ((NoInternetBinding) binding.secondaryView).progressWheel.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With no arguments classId keeps its previous value, which is 0 on a fresh fragment.
        if (getArguments() != null) {
            classId = getArguments().getInt("classId");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the container argument is not used.
        View view = getLayoutInflater().inflate(R.layout.fragment_class_answer, null, false);
        // a missing view ends in an exception naming its id
        int id = R.id.mSwipeRefreshLayout;
        // Each lookup first sets id, so the exception at the end names the view that was missing.
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
        if (swipeRefreshLayout != null) {
            id = R.id.placeholder;
            View placeholderView = ViewBindings.findChildViewById(view, id);
            if (placeholderView != null) {
                NoInternetBinding placeholder = NoInternetBinding.bind(placeholderView);
                id = R.id.rvAnswers;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    // The swipe layout becomes primaryView, the placeholder secondaryView and the
                    // list tertiaryView; the casts throughout this class depend on that order.
                    this.binding = new ReminderPhoneBinding((RelativeLayout) view, swipeRefreshLayout, placeholder, recyclerView, 3);
                    // The list and cache are created before the adapter and before loadAnswers,
                    // since both read them; classId here is the value read in onCreate.
                    this.answers = new ArrayList<>();
                    this.userCache = new UserCacheManager(getActivity());
                    this.adapter = new ClassQuestionAnswerAdapter(getActivity(), answers, classId, false);
                    ((RecyclerView) binding.tertiaryView).setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    ((RecyclerView) binding.tertiaryView).setAdapter(adapter);
                    ((SwipeRefreshLayout) binding.primaryView).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public final void onRefresh() {
                            loadAnswers();
                        }
                    });
                    // First load; later loads come only from the refresh listener.
                    loadAnswers();
                    return (RelativeLayout) binding.root;
                }
            }
        }
        // Reached only when one of the three lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
