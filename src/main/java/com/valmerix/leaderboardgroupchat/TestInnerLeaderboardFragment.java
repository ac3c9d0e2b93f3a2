/*
 * Shows one leaderboard list for a class test, using a ClassTestDetails object passed in the
 * arguments. newInstance stores the arguments; onCreateView binds the header and list, reads
 * ClassTestDetail, ResultType and isTopList again from them, and puts the result type in the
 * header. When details exist, a new ClassTestDetailsAdapter gets the details, the result type and
 * the top-list flag, and is shown in a vertical list.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.ClassTestDetailsAdapter;
import com.valmerix.databinding.HeaderListBinding;
import com.valmerix.datamodels.ClassTestDetails;

public class TestInnerLeaderboardFragment extends Fragment {

    public ClassTestDetails details;
    public String resultType;
    public boolean isTopList;
    public HeaderListBinding binding;
    public ClassTestDetailsAdapter adapter;

    /**
     * resultType and isTopList are copied to fields here and read again from the arguments in
     * onCreateView, so a fragment recreated by the system without this factory keeps them.
     */
    public static TestInnerLeaderboardFragment newInstance(Bundle data) {
        TestInnerLeaderboardFragment frag = new TestInnerLeaderboardFragment();
        String resultType = data.getString("ResultType");
        boolean isTopList = data.getBoolean("isTopList");
        frag.resultType = resultType;
        frag.isTopList = isTopList;
        // The caller's bundle becomes the arguments as given; ClassTestDetail must already be in
        // it, because newInstance does not read it.
        frag.setArguments(data);
        return frag;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the container argument is not used.
        View view = getLayoutInflater().inflate(R.layout.fragment_test_inner_leaderboard, null, false);
        // a missing view ends in an exception naming its id
        int id = R.id.llHeader;
        // llHeader, tvName and tvTestCount are only checked for presence and are not kept in the
        // binding.
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.rvLeaderBoard;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.tvName;
                if (ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.tvResultType;
                    TextView tvResultType = ViewBindings.findChildViewById(view, id);
                    if (tvResultType != null) {
                        id = R.id.tvTestCount;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            // tvResultType becomes titleText and the list becomes recyclerView in
                            // the binding.
                            this.binding = new HeaderListBinding((LinearLayout) view, recyclerView, tvResultType);
                            // Without arguments the fields keep their earlier values: those from
                            // newInstance, otherwise null and false.
                            if (getArguments() != null) {
                                this.details = getArguments().getParcelable("ClassTestDetail");
                                this.resultType = getArguments().getString("ResultType");
                                this.isTopList = getArguments().getBoolean("isTopList");
                            }
                            // A null resultType leaves the header text empty.
                            this.binding.titleText.setText(resultType);
                            // Without details no adapter is set and the list stays empty.
                            if (details != null) {
                                ClassTestDetails classTestDetails = this.details;
                                boolean isTopList = this.isTopList;
                                ClassTestDetailsAdapter adapter = new ClassTestDetailsAdapter();
                                adapter.activity = getActivity();
                                adapter.classTestDetails = classTestDetails;
                                // The adapter's sortType is the same ResultType string that is
                                // shown in the header.
                                adapter.sortType = resultType;
                                adapter.topScorers = isTopList;
                                this.adapter = adapter;
                                ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                                ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                                // Called right after setAdapter, on an adapter already holding all
                                // of its data.
                                this.adapter.notifyDataSetChanged();
                            }
                            return (LinearLayout) binding.rootView;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
