/*
 * Shows a user's documents in a swipe-to-refresh list, fetching uploaded documents (api_type 0) or
 * rated documents (api_type 1) from the REST API. onCreateView builds the views and an adapter
 * over the shared items list, then calls loadContent with the user_id and api_type arguments.
 * onRefresh reloads with the same arguments. Each successful reply replaces items in place, and
 * refreshList then switches the spinner, placeholder and adapter.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.adapter.SearchDocumentAdapter;
import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class MyContentFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Date value sent with each request as lastUpldDT or lastRatedDT; every load in this class
     * first sets it to "0".
     */
    public String lastDate;
    /**
     * List shared with the adapter through its contents field. It is created once in onCreateView
     * and afterwards only cleared and refilled, so the adapter keeps pointing at the live data.
     */
    public ArrayList<Content> items;
    public RecyclerView recyclerView;
    public RelativeLayout placeholderLayout;
    public TextView placeholderText;
    public ProgressWheel progressWheel;
    public SwipeRefreshLayout swipeRefresh;
    public SearchDocumentAdapter adapter;

    /**
     * Ends the loading state and shows either the list or a placeholder. When items is empty, the
     * placeholder message is chosen by apiType: 0 gives the no-uploaded text, 1 the not-rated
     * text, and any other value keeps the placeholder's current text. For example, an empty rated
     * reply with apiType 1 shows R.string.not_rated_documents.
     */
    public static void refreshList(MyContentFragment fragment, int apiType) {
        fragment.progressWheel.stopSpinning();
        fragment.progressWheel.setVisibility(8);
        fragment.swipeRefresh.setRefreshing(false);
        if (fragment.items.size() == 0) {
            fragment.adapter.notifyDataSetChanged();
            fragment.placeholderLayout.setVisibility(0);
            if (apiType == 0) {
                fragment.placeholderText.setText(R.string.no_uploaded_documents);
                return;
            } else {
                if (apiType == 1) {
                    fragment.placeholderText.setText(R.string.not_rated_documents);
                    return;
                }
                return;
            }
        }
        // With data present, the placeholder is hidden and its text blanked before the adapter
        // refresh, so a leftover error or loading message does not linger.
        fragment.placeholderLayout.setVisibility(8);
        fragment.placeholderText.setText("");
        fragment.adapter.notifyDataSetChanged();
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        lastDate = "0";
        loadContent(getArguments().getInt("api_type"), getArguments().getString("user_id"));
    }

    /**
     * Starts an asynchronous fetch. The spinner and loading placeholder appear only when items is
     * empty, so a refresh over an existing list keeps its rows visible behind the
     * SwipeRefreshLayout indicator. The request carries apiKey, the cached token, userId and a
     * date field whose name depends on apiType.
     */
    public final void loadContent(final int apiType, String userId) {
        if (items.size() == 0) {
            placeholderLayout.setVisibility(0);
            TextView textView = placeholderText;
            textView.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
            progressWheel.spin();
            progressWheel.setVisibility(0);
        }
        CommonParams.Builder c = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
        c.add(new UserCacheManager(getActivity()).getToken(), "token");
        c.add(userId, "userId");
        // apiType 0 sends lastUpldDT; every other value sends lastRatedDT.
        if (apiType == 0) {
            c.add(lastDate, "lastUpldDT");
        } else {
            c.add(lastDate, "lastRatedDT");
        }
        // Only apiType 0 or 1 sends a request. For any other value nothing is enqueued, and the
        // loading state set above stays as it is.
        if (apiType != 0) {
            if (apiType == 1) {
                // CommonParams is built twice from the same builder: once for the request map, and
                // once as a string handed to ResponseResolver with the tag "RatedDocs".
                RestClient.getApiInterface().getRatedContent(new CommonParams(c).getParams()).enqueue(new ResponseResolver<ArrayList<Content>>(getActivity(), "RatedDocs", new CommonParams(c).toString()) {
                    @Override // com.valmerix.retrofit2.ResponseResolver
                    public final void onError(APIError aPIError) {
                        MyContentFragment.this.swipeRefresh.setRefreshing(false);
                        MyContentFragment.this.placeholderLayout.setVisibility(0);
                        MyContentFragment.this.placeholderText.setText(aPIError.getMessage());
                        MyContentFragment.this.progressWheel.stopSpinning();
                        MyContentFragment.this.progressWheel.setVisibility(8);
                    }

                    @Override // com.valmerix.retrofit2.ResponseResolver
                    public void success(ArrayList<Content> arrayList) {
                        if (MyContentFragment.this.isAdded()) {
                            MyContentFragment.this.items.clear();
                            MyContentFragment.this.items.addAll(arrayList);
                            MyContentFragment.refreshList(MyContentFragment.this, apiType);
                        }
                    }
                });
            }
        } else {
            // Same request and reply handling as the rated branch, but calling getUploadedContent
            // under the tag "UploadedDocs".
            RestClient.getApiInterface().getUploadedContent(new CommonParams(c).getParams()).enqueue(new ResponseResolver<ArrayList<Content>>(getActivity(), "UploadedDocs", new CommonParams(c).toString()) {
                @Override // com.valmerix.retrofit2.ResponseResolver
                public final void onError(APIError aPIError) {
                    MyContentFragment.this.swipeRefresh.setRefreshing(false);
                    MyContentFragment.this.placeholderLayout.setVisibility(0);
                    MyContentFragment.this.placeholderText.setText(aPIError.getMessage());
                    MyContentFragment.this.progressWheel.stopSpinning();
                    MyContentFragment.this.progressWheel.setVisibility(8);
                }

                @Override // com.valmerix.retrofit2.ResponseResolver
                public void success(ArrayList<Content> arrayList) {
                    if (MyContentFragment.this.isAdded()) {
                        MyContentFragment.this.items.clear();
                        MyContentFragment.this.items.addAll(arrayList);
                        MyContentFragment.refreshList(MyContentFragment.this, apiType);
                    }
                }
            });
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_tab_document, viewGroup, false);
        items = new ArrayList<>();
        recyclerView = (RecyclerView) inflate.findViewById(R.id.lvCustomList);
        FragmentActivity activity = getActivity();
        ArrayList<Content> arrayList = items;
        SearchDocumentAdapter searchDocumentAdapter = new SearchDocumentAdapter();
        searchDocumentAdapter.activity = activity;
        searchDocumentAdapter.contents = arrayList;
        searchDocumentAdapter.source = "My Rated Content";
        searchDocumentAdapter.analytics = FirebaseAnalytics.getInstance(activity);
        adapter = searchDocumentAdapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        progressWheel = (ProgressWheel) inflate.findViewById(R.id.progress_wheel);
        placeholderLayout = (RelativeLayout) inflate.findViewById(R.id.rlPlaceholder);
        placeholderText = (TextView) inflate.findViewById(R.id.tvPlaceholder);
        swipeRefresh = (SwipeRefreshLayout) inflate.findViewById(R.id.mSwipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.red);
        // Without arguments, no load starts here and the list stays empty.
        if (getArguments() != null) {
            // user_id defaults to an empty string. api_type defaults to 0 through Bundle.getInt,
            // which selects uploaded content.
            String string = getArguments().getString("user_id", "");
            int i = getArguments().getInt("api_type");
            lastDate = "0";
            loadContent(i, string);
        }
        return inflate;
    }
}
