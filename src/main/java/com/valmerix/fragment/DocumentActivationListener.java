/*
 * Handles a tap on an item in LearnFragment's checklist dialog. It closes the dialog, opens the
 * chosen content, logs the open, and records the read-document activation step in memory and in
 * default preferences. It then moves the get-started block at this listener's position near the
 * end of the list. The tapped index n picks from contents, while position is fixed when the
 * listener is built.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.activity.EmptyPlaceholder;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.GetStartedResponse.GetStartedBlock;
import com.valmerix.util.CommonUtil;
import com.valmerix.utilsk.ConnectivityUtilsKt;

import java.util.ArrayList;

public final class DocumentActivationListener implements ItemClickCallback
{
    public final LearnFragment fragment;
    public final ArrayList contents;
    public final int position;

    public DocumentActivationListener(final LearnFragment fragment, final ArrayList contents, final int position) {
        this.fragment = fragment;
        this.contents = contents;
        this.position = position;
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        final LearnFragment fragment = this.fragment;
        // Skips everything when the fragment is no longer added, since every step needs its
        // activity or dialog.
        if (fragment.isAdded()) {
            fragment.checklistDialog.dismiss();
            final Content content = (Content) this.contents.get(n);
            // Type "f" goes to ConnectivityUtilsKt.b with the id and content.b(). Every other type
            // opens EmptyPlaceholder with the id, the type and the Learn Tab click source.
            if (content.getType().equals("f")) {
                ConnectivityUtilsKt.b(fragment.getActivity(), String.valueOf(content.getConId()), String.valueOf(content.b()));
            }
            else {
                final Intent intent = new Intent(fragment.getActivity(), EmptyPlaceholder.class);
                final Bundle bundle = new Bundle();
                bundle.putLong("conId", content.getConId());
                bundle.putString("contentType", content.getType());
                bundle.putString("click_src", "Learn Tab Activation Document");
                bundle.putString("click_src_name", "Learn Tab");
                intent.putExtras(bundle);
                fragment.startActivity(intent);
            }
            final FragmentActivity activity = fragment.getActivity();
            final String contentType = content.getType();
            CommonUtil.Companion.logContentOpen(activity, "Learn Tab Activation Document", contentType);
            // The flag is written both to the in-memory map and to preferences, and apply writes
            // the preference asynchronously.
            fragment.userActivationMap.put("user_activation_read_doc", true);
            fragment.defaultPrefs.edit().putBoolean("user_activation_read_doc", true).apply();
            final GetStartedBlock getStartedBlock = new GetStartedBlock();
            // The block is read before remove, since removal shifts later indices.
            final GetStartedBlock finishedBlock = (GetStartedBlock) fragment.getStartedList.get(this.position);
            // The finished block moves to second-to-last: with 5 blocks and position 1, it is
            // removed, then inserted at index 3 of the remaining 4. An empty list after removal
            // takes it back at index 0.
            fragment.getStartedList.remove(this.position);
            final ArrayList getStartedList = fragment.getStartedList;
            getStartedList.add(Math.max(getStartedList.size() - 1, 0), finishedBlock);
        }
    }
}
