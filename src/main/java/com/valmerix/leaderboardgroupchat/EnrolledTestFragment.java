/*
 * Loads the tests from the user's enrolled courses and lists them in a RecyclerView under a
 * swipe-to-refresh layout. onCreate reads classId from the arguments; onCreateView binds the
 * views, creates the tests list and its adapter, wires the refresh gesture and starts the first
 * fetchEnrolledTests call. The list is shared with the adapter and refreshed in place after each
 * successful request. A placeholder covers the list while loading, on an empty result and on
 * failure.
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
import com.valmerix.databinding.MultiRootBinding;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

import retrofit2.Call;

public class EnrolledTestFragment extends Fragment {

  public MultiRootBinding binding;
  public ClassAttachTestAdapter testAdapter;
  /**
   * The same list object is given to testAdapter; fetches change it only through clear and addAll.
   */
  public ArrayList<Test> tests;
  /**
   * Taken from the "classId" argument in onCreate and passed to the adapter; stays 0 without
   * arguments.
   */
  public int classId;

  /**
   * Needs binding, tests and testAdapter from onCreateView. The loading placeholder is shown only
   * while tests is empty, so refreshing a filled list keeps its rows visible behind the swipe
   * indicator.
   */
  public final void fetchEnrolledTests() {
    if (tests.size() == 0) {
      ((NoInternetBinding) binding.tag).rootAlias.setVisibility(View.VISIBLE);
      ((NoInternetBinding) binding.tag).tvPlaceholder.setText(
              CommonUtil.Companion.getLoadingMessage(
                      getActivity()));
      ((NoInternetBinding) binding.tag).progressWheel.b();
      ((NoInternetBinding) binding.tag).progressWheel.setVisibility(View.VISIBLE);
      ((NoInternetBinding) binding.tag).llNoInternet.setVisibility(View.GONE);
    }

    // Entries are added as value then key: a token read from a UserCacheManager built for this
    // call, and the API key. getMap goes to the API call and toString to ResponseResolver.
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add(new UserCacheManager(getActivity()).getToken(), "token");
    builder.add("YOUR_API_KEY", "apiKey");
    CommonParams commonParams = new CommonParams(builder);

    Call<ArrayList<Test>> call = RestClient.getApiService().getTestFromEnrolledCourses(commonParams.getMap());
    call.enqueue(new ResponseResolver<ArrayList<Test>>(getActivity(),
            "Class_EnrolledTest",
            commonParams.toString()) {
      @Override
      public void success(ArrayList<Test> testArrayList) {
        ((NoInternetBinding) binding.tag).llNoInternet.setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.container).setRefreshing(false);
        ((NoInternetBinding) binding.tag).progressWheel.c();
        ((NoInternetBinding) binding.tag).progressWheel.setVisibility(View.GONE);
        // A non-empty response replaces the rows. An empty one leaves tests and the adapter
        // untouched, so rows from an earlier load stay in the list while the no-test-found
        // placeholder is shown.
        if (testArrayList.size() != 0) {
          tests.clear();
          tests.addAll(testArrayList);
          testAdapter.notifyDataSetChanged();
          ((NoInternetBinding) binding.tag).rootAlias.setVisibility(View.GONE);
        } else {
          ((NoInternetBinding) binding.tag).tvPlaceholder.setText(R.string.no_test_found);
          ((NoInternetBinding) binding.tag).rootAlias.setVisibility(View.VISIBLE);
        }
      }

      // The list and the placeholder's visibility are kept; on a first load the placeholder
      // remains, now with the no-internet row for network errors or the error text otherwise.
      @Override
      public void onError(APIError error) {
        ((SwipeRefreshLayout) binding.container).setRefreshing(false);
        if (error.isNetworkError()) {
          ((NoInternetBinding) binding.tag).llNoInternet.setVisibility(View.VISIBLE);
        } else {
          ((NoInternetBinding) binding.tag).tvPlaceholder.setText(error.getMessage());
          ((NoInternetBinding) binding.tag).llNoInternet.setVisibility(View.GONE);
        }
        ((NoInternetBinding) binding.tag).progressWheel.c();
        ((NoInternetBinding) binding.tag).progressWheel.setVisibility(View.GONE);
      }
    });
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs before onCreateView, which hands classId to the adapter.
    if (getArguments() != null) {
      classId = getArguments().getInt("classId");
    }
  }

  @Override public final View onCreateView(LayoutInflater inflater,
                                     ViewGroup container,
                                     Bundle savedInstanceState) {
    // Children are looked up one by one with id tracking the current lookup, so the exception
    // below names the first view that was not found.
    View view = inflater.inflate(R.layout.fragment_class_enrolled_test, null, false);
    int id = R.id.mSwipeRefreshLayout;
    SwipeRefreshLayout mSwipeRefreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
      if (mSwipeRefreshLayout != null) {
        id = R.id.placeholder;
        View placeholder = ViewBindings.findChildViewById(view, id);
        if (placeholder != null) {
          NoInternetBinding inclusion = NoInternetBinding.bind(placeholder);
          id = R.id.rvEnrolledTest;
          RecyclerView rvEnrolledTest = ViewBindings.findChildViewById(view, id);
          if (rvEnrolledTest != null) {
            RelativeLayout rootView = (RelativeLayout) view;
            binding = new MultiRootBinding(
                rootView, mSwipeRefreshLayout, inclusion, rvEnrolledTest, 1);
            tests = new ArrayList<>();
            testAdapter = new ClassAttachTestAdapter(getActivity(), tests, classId, false);
            ((RecyclerView) binding.child).setLayoutManager(new LinearLayoutManager(getActivity()));
            ((RecyclerView) binding.child).setAdapter(testAdapter);
            ((SwipeRefreshLayout) binding.container).setOnRefreshListener(
                    this::fetchEnrolledTests);
            fetchEnrolledTests();
            return (RelativeLayout) binding.root;
          }
        }
      }
    // Reached only on a null lookup; e.g. if placeholder is missing, id still holds
    // R.id.placeholder and its resource name is appended.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
