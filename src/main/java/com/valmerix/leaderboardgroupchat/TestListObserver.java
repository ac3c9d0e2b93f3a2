/*
 * Turns a freshly loaded test list into a dialog the user picks from. On a change it stores the
 * list on the LeaderboardFragment. If the fragment still has an activity, it opens a cancelable
 * dialog listing the tests through an OptionAdapter that reports to the fragment, or shows a toast
 * when the list is null or empty. It then removes itself from the questions LiveData, so it
 * handles a later value only if registered again.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.OptionAdapter;
import com.valmerix.datamodels.QuestionModel;

import java.util.ArrayList;

public final class TestListObserver implements Observer {
    public final LeaderboardFragment fragment;

    public TestListObserver(LeaderboardFragment leaderboardFragment) {
        this.fragment = leaderboardFragment;
    }

    @Override
    public final void onChanged(Object value) {
        ArrayList<QuestionModel> arrayList = (ArrayList) value;
        final LeaderboardFragment leaderboardFragment = this.fragment;
        leaderboardFragment.tests = arrayList;
        // The list is stored even when the fragment has no activity; only the UI work is skipped.
        if (leaderboardFragment.getActivity() != null) {
            ArrayList<QuestionModel> tests = leaderboardFragment.tests;
            if (tests != null && tests.size() != 0) {
                // A dialog still referenced by loadingDialog is dismissed before the field is
                // overwritten; otherwise it would stay on screen with nothing left to close it.
                Dialog dialog = leaderboardFragment.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                leaderboardFragment.loadingDialog = new Dialog(leaderboardFragment.getActivity());
                final View inflate = leaderboardFragment.getLayoutInflater().inflate(R.layout.dialog_class_test_list, null, false);
                int viewId = R.id.lvOptions;
                final RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, viewId);
                // viewId is reassigned inside the condition so that, when the header is missing,
                // the exception below names tvHeader rather than lvOptions.
                if (recyclerView != null && (TextView) ViewBindings.findChildViewById(inflate, (viewId = R.id.tvHeader)) != null) {
                    final LinearLayout linearLayout = (LinearLayout) inflate;
                    leaderboardFragment.loadingDialog.setContentView(linearLayout);
                    androidx.compose.material3.d.i(0, leaderboardFragment.loadingDialog.getWindow());
                    leaderboardFragment.loadingDialog.setCancelable(true);
                    final OptionAdapter optionAdapter = new OptionAdapter();
                    optionAdapter.items = arrayList;
                    optionAdapter.listener = leaderboardFragment;
                    recyclerView.setLayoutManager(new LinearLayoutManager(leaderboardFragment.getActivity()));
                    recyclerView.setAdapter(optionAdapter);
                    leaderboardFragment.loadingDialog.show();
                } else {
                    final String resourceName = inflate.getResources().getResourceName(viewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            } else {
                Toast.makeText(leaderboardFragment.getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
            }
        }
        // Runs on every path that returns normally, including the no-activity and empty cases; a
        // missing-view exception skips it.
        leaderboardFragment.viewModel.questions.removeObserver(this);
    }
}
