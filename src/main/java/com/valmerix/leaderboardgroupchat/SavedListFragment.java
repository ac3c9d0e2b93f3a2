/*
 * Lists the user's saved items as Content rows with swipe-to-refresh. onCreate reads classId from
 * the arguments. onCreateView checks the required child views, builds the binding and creates an
 * empty list shared with an AttachmentAdapter. It also wires the refresh gesture to loadSavedList
 * and starts the first load. loadSavedList shows a loading placeholder while the list is empty and
 * sends the cached token and an API key; on success it rebuilds the list from entries of item type
 * 1 only, and on failure it reports the error in the placeholder.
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
import com.valmerix.databinding.DialogApplyInviteBinding;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.SavedListItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public class SavedListFragment extends Fragment {

    public DialogApplyInviteBinding binding;
    /**
     * The adapter holds this same list object, so loads change it in place rather than assigning a
     * new one.
     */
    public ArrayList<Content> savedItems;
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
        View view = inflater.inflate(R.layout.fragment_saved_list, null, false);
        // Every required child view is looked up; the first one missing is reported below
        int id = R.id.mSwipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
        if (swipeRefreshLayout != null) {
            id = R.id.placeholder;
            View placeholder = ViewBindings.findChildViewById(view, id);
            if (placeholder != null) {
                NoInternetBinding placeholderBinding = NoInternetBinding.bind(placeholder);
                id = R.id.rvSavedList;
                RecyclerView rvSavedList = ViewBindings.findChildViewById(view, id);
                if (rvSavedList != null) {
                    // The binding stores the recycler view in submitButton, the refresh layout in
                    // inviteCodeField and the placeholder binding in cancelButton, as the casts
                    // below rely on.
                    binding = new DialogApplyInviteBinding((RelativeLayout) view, swipeRefreshLayout, placeholderBinding, rvSavedList, 3);
                    savedItems = new ArrayList<>();
                    adapter = new AttachmentAdapter(getActivity(), savedItems, classId);
                    ((RecyclerView) binding.submitButton).setLayoutManager(new LinearLayoutManager(getActivity()));
                    ((RecyclerView) binding.submitButton).setAdapter(adapter);
                    ((SwipeRefreshLayout) binding.inviteCodeField).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public final void onRefresh() {
                            loadSavedList();
                        }
                    });
                    // The list is empty here, so the first load always shows the loading
                    // placeholder.
                    loadSavedList();
                    return (RelativeLayout) binding.rootView;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void loadSavedList() {
        // On a refresh with rows already shown, the placeholder stays hidden and only the swipe
        // spinner signals loading.
        if (savedItems.size() == 0) {
            ((NoInternetBinding) binding.cancelButton).rootAlias.setVisibility(View.VISIBLE);
            ((NoInternetBinding) binding.cancelButton).tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
            ((NoInternetBinding) binding.cancelButton).progressWheel.b();
            ((NoInternetBinding) binding.cancelButton).progressWheel.setVisibility(View.VISIBLE);
            ((NoInternetBinding) binding.cancelButton).llNoInternet.setVisibility(View.GONE);
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        // The token is read through a new UserCacheManager on each load.
        builder.add(new UserCacheManager(getActivity()).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);
        final String tag = "GetUsersSavedList";
        RestClient.getApi().getUsersSavedList(commonParams.getMap())
                .enqueue(new ResponseResolver<ArrayList<SavedListItem>>(getActivity(), tag, commonParams.toString()) {
                    @Override
                    public void success(ArrayList<SavedListItem> entries) {
                        ((NoInternetBinding) binding.cancelButton).llNoInternet.setVisibility(View.GONE);
                        ((SwipeRefreshLayout) binding.inviteCodeField).setRefreshing(false);
                        ((NoInternetBinding) binding.cancelButton).progressWheel.c();
                        ((NoInternetBinding) binding.cancelButton).progressWheel.setVisibility(View.GONE);
                        // Earlier rows are always replaced; when no rows are kept the
                        // no-saved-items text is shown.
                        savedItems.clear();
                        if (entries.size() != 0) {
                            for (SavedListItem entry : entries) {
                                // Only entries of item type 1 become rows; for example, a response
                                // whose entries have types 1, 2 and 1 yields two rows.
                                if (entry.getItemType() == 1) {
                                    // Seven fields are copied into a fresh Content: id, title,
                                    // content type, link, image URL, course id and date. Nothing
                                    // else from the entry reaches the adapter.
                                    Content content = new Content();
                                    content.setContentId(entry.getContentId());
                                    content.setTitle(entry.getTitle());
                                    content.setContentType(entry.getContentType());
                                    content.setLink(entry.getLink());
                                    content.setImageUrl(entry.getImageUrl());
                                    content.setCourseId(entry.getCourseId());
                                    content.setDate(entry.getDate());
                                    savedItems.add(content);
                                }
                            }
                        }
                        // Notified even when nothing was added, so the rows cleared above also
                        // disappear from the screen.
                        adapter.notifyDataSetChanged();
                        // The check uses the filtered list, so a non-empty response with no type-1
                        // entries still shows the no-saved-items text.
                        if (savedItems.size() != 0) {
                            ((NoInternetBinding) binding.cancelButton).rootAlias.setVisibility(View.GONE);
                        } else {
                            ((NoInternetBinding) binding.cancelButton).tvPlaceholder.setText(R.string.no_saved_items);
                            ((NoInternetBinding) binding.cancelButton).rootAlias.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public final void onError(APIError error) {
                        ((SwipeRefreshLayout) binding.inviteCodeField).setRefreshing(false);
                        // Network errors show the no-internet panel, and other errors put the
                        // server message in the placeholder text. The placeholder root keeps its
                        // visibility, so that text shows only if the placeholder was already
                        // visible, and existing rows are kept.
                        if (error.isNetworkError()) {
                            ((NoInternetBinding) binding.cancelButton).llNoInternet.setVisibility(View.VISIBLE);
                        } else {
                            ((NoInternetBinding) binding.cancelButton).tvPlaceholder.setText(error.getErrorMessage());
                            ((NoInternetBinding) binding.cancelButton).llNoInternet.setVisibility(View.GONE);
                        }
                        ((NoInternetBinding) binding.cancelButton).progressWheel.c();
                        ((NoInternetBinding) binding.cancelButton).progressWheel.setVisibility(View.GONE);
                    }
                });
    }
}
