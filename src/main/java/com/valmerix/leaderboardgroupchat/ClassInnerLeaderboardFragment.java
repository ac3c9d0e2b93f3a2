/*
 * Shows one leaderboard list from a class analysis. newInstance copies the result type and
 * top-list flag from the given Bundle and keeps the Bundle as the fragment's arguments.
 * onCreateView inflates the layout and checks that each required child view exists. It then
 * rereads the analysis, result type and flag from the arguments and shows the result type as
 * header text. Only when an analysis is present does it attach a ClassAnalysisAdapter configured
 * with it, and a missing child view ends in a NullPointerException naming that view's resource.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.ClassAnalysisAdapter;
import com.valmerix.databinding.InfinityPlansBinding;
import com.valmerix.datamodels.ClassDetails;

public class ClassInnerLeaderboardFragment extends Fragment {

    public InfinityPlansBinding binding;
	public ClassAnalysisAdapter adapter;
	/**
	 * Stays null when the arguments lack a parcelable under classLeaderBoardDetail; then no
	 * adapter is set and the list shows nothing.
	 */
	public ClassDetails.AnalysisBean analysis;
	public String resultType;
	public boolean topList;

    /**
     * Result type and top-list flag are copied into fields here, and are reread from the
     * arguments when the view is created, so a fragment recreated by the system keeps them.
     */
    public static ClassInnerLeaderboardFragment newInstance(Bundle bundles) {
        ClassInnerLeaderboardFragment fragment = new ClassInnerLeaderboardFragment();
        // bundles must not be null; a missing ResultType key yields null and a missing isTopList
        // key yields false.
        String resultType = bundles.getString("ResultType");
        boolean topList = bundles.getBoolean("isTopList");
        fragment.resultType = resultType;
        fragment.topList = topList;
        fragment.setArguments(bundles);
        return fragment;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) 
	{
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is not used and nothing is attached here; the fragment framework attaches
        // the returned root itself.
        View view = getLayoutInflater().inflate(R.layout.fragment_class_inner_leaderboard, null, false);
        // Every required child view is looked up; the first one missing is reported below
        int id = R.id.llHeader;
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.rvLeaderBoard;
            RecyclerView rvLeaderBoard = ViewBindings.findChildViewById(view, id);
            if (rvLeaderBoard != null) {
                id = R.id.tvName;
                if (ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.tvResultType;
                    TextView tvResultType = ViewBindings.findChildViewById(view, id);
                    if (tvResultType != null) {
                        id = R.id.tvTestCount;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            // The casts below read the result-type text view back through
                            // tvViewPlans and the recycler view through tvPerMonthCost.
                            binding = new InfinityPlansBinding((RelativeLayout) view, tvResultType, rvLeaderBoard, 3);
		                    if (getArguments() != null) {
			                    analysis = (ClassDetails.AnalysisBean) getArguments().getParcelable("classLeaderBoardDetail");
			                    // The defaults are the values newInstance stored, so a key absent
			                    // from the arguments keeps them.
			                    resultType = getArguments().getString("ResultType", resultType);
			                    topList = getArguments().getBoolean("isTopList", topList);
		                    }
		                    ((TextView) binding.tvViewPlans).setText(resultType);
		                    if(analysis!=null)
		                    {
			                    adapter = new ClassAnalysisAdapter();
			                    adapter.activity = getActivity();
			                    adapter.analysis = analysis;
			                    adapter.showTop = topList;
			                    adapter.filterType = resultType;
			                    ((RecyclerView) binding.tvPerMonthCost).setLayoutManager(new LinearLayoutManager(getActivity()));
			                    ((RecyclerView) binding.tvPerMonthCost).setAdapter(adapter);
			                    if(adapter!=null)
				                    adapter.notifyDataSetChanged();
		                    }
                            return (RelativeLayout) binding.rootGroup;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, and id then holds the first missing view; for example
        // it is R.id.tvName when the header and list exist but the name view does not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
