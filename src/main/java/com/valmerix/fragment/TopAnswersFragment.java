package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.activity.ListenerDispatcher;
import com.valmerix.adapter.TimelineAdapter;
import com.valmerix.databinding.FragmentTopAnswersBinding;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.datamodels.TimelineItem;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Top answers of the user's category, a page at a time as the page scrolls to its end
 * (ListenerDispatcher as the scroll listener).
 */
public class TopAnswersFragment extends Fragment {
    public FragmentTopAnswersBinding binding;
    public ArrayList<TimelineItem> feedItems = new ArrayList<>();
    public TimelineAdapter adapter;
    public FirebaseAnalytics firebaseAnalytics;
    public UserCacheManager userCache;
    public boolean isLoading;
    public boolean loadMore = true;
    public int pageNumber;

    public FragmentTopAnswersBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTopAnswersBinding.bind(inflater.inflate(R.layout.fragment_top_answers, container, false));
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        userCache = new UserCacheManager(requireContext());
        RecyclerView list = new RecyclerView(requireContext());
        list.setNestedScrollingEnabled(false);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        String name = userCache.getUserProfile() == null ? "" : userCache.getUserProfile().getName();
        adapter = new TimelineAdapter(requireActivity(), feedItems, list, String.valueOf(userCache.getUserId()), name, true);
        list.setAdapter(adapter);
        LinearLayout root = binding.getRoot();
        root.addView(list, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        NestedScrollView scroll = new NestedScrollView(requireContext());
        scroll.addView(root);
        scroll.setOnScrollChangeListener(new ListenerDispatcher(this, 0));
        isLoading = true;
        loadTopAnswers();
        return scroll;
    }

    public void loadTopAnswers() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(pageNumber, "pageNumber");
        builder.add(PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("catId", "0"), "catId");
        RestClient.getApiService().getTopAnswersWithPaginationCatId(new CommonParams(builder).getMap())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        binding.progressBar.setVisibility(View.GONE);
                        loadMore = response.isLoadMore;
                        int start = feedItems.size();
                        feedItems.addAll(response.list);
                        adapter.notifyItemRangeInserted(start, response.list.size());
                        pageNumber++;
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.progressBar.setVisibility(View.GONE);
                        isLoading = false;
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
