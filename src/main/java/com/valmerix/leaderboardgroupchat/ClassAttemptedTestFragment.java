/*
 * Loads the tests the cached user has attempted from the server and lists them in a RecyclerView
 * under a swipe-to-refresh layout. onCreate reads classId from the arguments; onCreateView then
 * binds the views, creates the tests list and its adapter, wires the refresh gesture and starts
 * the first fetchAttemptedTests call. Each fetch overwrites tests in place and notifies the
 * adapter. A placeholder view covers the list while loading, when the result is empty and when a
 * request fails.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.adapter.ClassAttachTestAdapter;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.databinding.FragmentClassAttemptedTestBinding;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

import retrofit2.Call;

public class ClassAttemptedTestFragment extends Fragment {

  public FragmentClassAttemptedTestBinding binding;
  public UserCacheManager userCacheManager;
  public ClassAttachTestAdapter testAdapter;
  /**
   * The same list object is handed to testAdapter; fetches only change it in place with clear and
   * addAll and never reassign it.
   */
  public ArrayList<Test> tests;
  /**
   * Read from the "classId" argument in onCreate and passed to the adapter; stays 0 when there are
   * no arguments.
   */
  public int classId;

  /**
   * Relies on binding, tests, userCacheManager and testAdapter set in onCreateView. The loading
   * placeholder is raised only while tests is empty, so a pull-to-refresh over existing rows keeps
   * them on screen with just the swipe indicator showing.
   */
  public final void fetchAttemptedTests() {
    if (tests.size() == 0) {
      ((NoInternetBinding) binding.loadingText).rootAlias.setVisibility(View.VISIBLE);
      ((NoInternetBinding) binding.loadingText).tvPlaceholder.setText(
              CommonUtil.Companion.getLoadingMessage(getActivity()));
      ((NoInternetBinding) binding.loadingText).progressWheel.b();
      ((NoInternetBinding) binding.loadingText).progressWheel.setVisibility(View.VISIBLE);
      ((NoInternetBinding) binding.loadingText).llNoInternet.setVisibility(View.GONE);
    }

    // Builder entries are given as value then key: the cached token, the API key and the cached
    // user id. getMap feeds the API call and toString goes to ResponseResolver.
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add(userCacheManager.getToken(), "token");
    builder.add("YOUR_API_KEY", "apiKey");
    builder.add(userCacheManager.getUserId(), "UserId");
    CommonParams commonParams = new CommonParams(builder);

    Call<ArrayList<Test>> call = RestClient.getApiService().getAttemptedTests(commonParams.getMap());
    call.enqueue(new ResponseResolver<ArrayList<Test>>(getActivity(),
            "Class_EnrolledTest",
            commonParams.toString()) {
      @Override
      public void success(ArrayList<Test> testArrayList) {
        ((NoInternetBinding) binding.loadingText).llNoInternet.setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.imageView).setRefreshing(false);
        ((NoInternetBinding) binding.loadingText).progressWheel.c();
        ((NoInternetBinding) binding.loadingText).progressWheel.setVisibility(View.GONE);
        // An empty response clears the previous rows from `tests` and shows the "no tests
        // attempted" text. A non-empty response replaces the rows with the new ones.
        if (testArrayList.size() != 0) {
          tests.clear();
          tests.addAll(testArrayList);
          testAdapter.notifyDataSetChanged();
          ((NoInternetBinding) binding.loadingText).rootAlias.setVisibility(View.GONE);
        } else {
          tests.clear();
          testAdapter.notifyDataSetChanged();
          ((NoInternetBinding) binding.loadingText).tvPlaceholder.setText(R.string.no_tests_attempted);
          ((NoInternetBinding) binding.loadingText).rootAlias.setVisibility(View.VISIBLE);
        }
      }

      // A failure keeps tests and the placeholder's visibility as the last load left them; on a
      // first load the placeholder stays up, showing the no-internet row for network errors or the
      // error message otherwise.
      @Override
      public void onError(APIError error) {
        ((SwipeRefreshLayout) binding.imageView).setRefreshing(false);
        if (error.isNetworkError()) {
          ((NoInternetBinding) binding.loadingText).llNoInternet.setVisibility(View.VISIBLE);
        } else {
          ((NoInternetBinding) binding.loadingText).tvPlaceholder.setText(error.getMessage());
          ((NoInternetBinding) binding.loadingText).llNoInternet.setVisibility(View.GONE);
        }
        ((NoInternetBinding) binding.loadingText).progressWheel.c();
        ((NoInternetBinding) binding.loadingText).progressWheel.setVisibility(View.GONE);
      }
    });
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // onCreate runs before onCreateView, so the adapter built there already gets the parsed
    // classId.
    if (getArguments() != null) {
      classId = getArguments().getInt("classId");
    }
  }

  @Override public final View onCreateView(LayoutInflater inflater,
                                     ViewGroup container,
                                     Bundle savedInstanceState) {
    // Each required child is looked up in turn and id always holds the current lookup, so the
    // exception at the end names the first missing child.
    View view = inflater.inflate(R.layout.fragment_class_attempted_test, null, false);
    int id = R.id.mSwipeRefreshLayout;
    SwipeRefreshLayout mSwipeRefreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
      if (mSwipeRefreshLayout != null) {
        id = R.id.placeholder;

        View placeholder = ViewBindings.findChildViewById(view, id);
        if (placeholder != null) {
          NoInternetBinding inclusion = NoInternetBinding.bind(placeholder);
          id = R.id.rvAttemptedTest;
          RecyclerView rvAttemptedTest = ViewBindings.findChildViewById(view, id);
          if (rvAttemptedTest != null) {
            RelativeLayout rootView = (RelativeLayout) view;
            binding = new FragmentClassAttemptedTestBinding(
                rootView, mSwipeRefreshLayout, inclusion, rvAttemptedTest);
            tests = new ArrayList<>();
            userCacheManager = new UserCacheManager(getActivity());
            testAdapter = new ClassAttachTestAdapter(getActivity(), tests, classId, true);
            ((RecyclerView) binding.quoteText).setLayoutManager(new LinearLayoutManager(getActivity()));
            ((RecyclerView) binding.quoteText).setAdapter(testAdapter);
            ((SwipeRefreshLayout) binding.imageView).setOnRefreshListener(
                    () -> fetchAttemptedTests());
            fetchAttemptedTests();
            return (RelativeLayout) binding.rootLayout;
          }
        }
      }
    // Reached only when a lookup returned null; e.g. if rvAttemptedTest is absent, id still holds
    // R.id.rvAttemptedTest and its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
