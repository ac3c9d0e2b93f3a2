/*
 * Lists the content recently viewed in a class with swipe-to-refresh. onCreate reads classId from
 * the arguments. onCreateView checks the required child views, builds the binding and creates an
 * empty list shared with an AttachmentAdapter. It also wires the refresh gesture to
 * loadViewedContent and starts the first load. loadViewedContent shows a loading placeholder while
 * the list is empty and sends the cached token and an API key; it then copies the returned Content
 * items straight into the list, or shows a no-documents text or the error in the placeholder.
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

import com.valmerix.adapter.AttachmentAdapter;
import com.valmerix.databinding.MultiStateBinding;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public class ViewedContentFragment extends Fragment {

    public MultiStateBinding binding;
    /**
     * Shared by reference with the adapter, so it is only changed in place by clear and addAll.
     */
    public ArrayList<Content> viewedContent;
    public AttachmentAdapter adapter;
    /**
     * Zero when there are no arguments or no classId key; only the adapter receives it, not the
     * request.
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
        // The container is not used and the view is inflated unattached.
        View view = inflater.inflate(R.layout.fragment_viewed_content, null, false);
        // Every required child view is looked up; the first one missing is reported below
        int id = R.id.mSwipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
        if (swipeRefreshLayout != null) {
            id = R.id.placeholder;
            View placeholder = ViewBindings.findChildViewById(view, id);
            if (placeholder != null) {
                NoInternetBinding placeholderBinding = NoInternetBinding.bind(placeholder);
                id = R.id.rvRecentlyViewed;
                RecyclerView rvRecentlyViewed = ViewBindings.findChildViewById(view, id);
                if (rvRecentlyViewed != null) {
                    // The binding stores the recycler view in lastView, the refresh layout in
                    // firstView and the placeholder binding in extraBinding, as the casts below
                    // rely on.
                    binding = new MultiStateBinding((RelativeLayout) view, swipeRefreshLayout, placeholderBinding, rvRecentlyViewed, 0);
                    viewedContent = new ArrayList<>();
                    adapter = new AttachmentAdapter(getActivity(), viewedContent, classId);
                    ((RecyclerView) binding.lastView).setLayoutManager(new LinearLayoutManager(getActivity()));
                    ((RecyclerView) binding.lastView).setAdapter(adapter);
                    ((SwipeRefreshLayout) binding.firstView).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public final void onRefresh() {
                            loadViewedContent();
                        }
                    });
                    // The list is empty here, so the first load always shows the loading
                    // placeholder.
                    loadViewedContent();
                    return (RelativeLayout) binding.rootView;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void loadViewedContent() {
        // On a refresh with rows already shown, the placeholder stays hidden and only the swipe
        // spinner signals loading.
        if (viewedContent.size() == 0) {
            ((NoInternetBinding) binding.extraBinding).rootAlias.setVisibility(View.VISIBLE);
            ((NoInternetBinding) binding.extraBinding).tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
            ((NoInternetBinding) binding.extraBinding).progressWheel.b();
            ((NoInternetBinding) binding.extraBinding).progressWheel.setVisibility(View.VISIBLE);
            ((NoInternetBinding) binding.extraBinding).llNoInternet.setVisibility(View.GONE);
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        // The token is read through a new UserCacheManager on each load.
        builder.add(new UserCacheManager(getActivity()).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);
        final String tag = "Class_Recent_ViewedContent";
        RestClient.getApi().getClassRecentlyViewedContent(commonParams.getMap())
                .enqueue(new ResponseResolver<ArrayList<Content>>(getActivity(), tag, commonParams.toString()) {
                    @Override
                    public void success(ArrayList<Content> attachmentList) {
                        ((NoInternetBinding) binding.extraBinding).llNoInternet.setVisibility(View.GONE);
                        ((SwipeRefreshLayout) binding.firstView).setRefreshing(false);
                        ((NoInternetBinding) binding.extraBinding).progressWheel.c();
                        ((NoInternetBinding) binding.extraBinding).progressWheel.setVisibility(View.GONE);
                        // An empty response leaves earlier rows in the list as they were and only
                        // makes the placeholder visible with the no-documents text.
                        if (attachmentList.size() != 0) {
                            // The response items are used as they are, with no filtering or
                            // per-item changes.
                            viewedContent.clear();
                            viewedContent.addAll(attachmentList);
                            adapter.notifyDataSetChanged();
                            ((NoInternetBinding) binding.extraBinding).rootAlias.setVisibility(View.GONE);
                        } else {
                            ((NoInternetBinding) binding.extraBinding).tvPlaceholder.setText(R.string.no_documents_found);
                            ((NoInternetBinding) binding.extraBinding).rootAlias.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public final void onError(APIError error) {
                        ((SwipeRefreshLayout) binding.firstView).setRefreshing(false);
                        // Network errors show the no-internet panel, and other errors put the
                        // server message in the placeholder text. The placeholder root keeps its
                        // visibility, so that text shows only if the placeholder was already
                        // visible.
                        if (error.isNetworkError()) {
                            ((NoInternetBinding) binding.extraBinding).llNoInternet.setVisibility(View.VISIBLE);
                        } else {
                            ((NoInternetBinding) binding.extraBinding).tvPlaceholder.setText(error.getErrorMessage());
                            ((NoInternetBinding) binding.extraBinding).llNoInternet.setVisibility(View.GONE);
                        }
                        ((NoInternetBinding) binding.extraBinding).progressWheel.c();
                        ((NoInternetBinding) binding.extraBinding).progressWheel.setVisibility(View.GONE);
                    }
                });
    }
}
