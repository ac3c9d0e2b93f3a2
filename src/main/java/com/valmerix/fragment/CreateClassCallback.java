/*
 * Handles the reply to a create-class request. The base resolver gets the "Class_CreateClass" tag
 * and the request params. A reply whose body status is 400 shows a non-cancelable error dialog
 * with the server message. Any other reply opens InviteLinkActivity with the class id, the invite
 * link and the class name, for request code 55. Nothing happens once the fragment is detached.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.databinding.Class400ErrorDialogBinding;
import com.valmerix.datamodels.ClassInvite;
import com.valmerix.leaderboardgroupchat.InviteLinkActivity;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.net.HttpURLConnection;

public final class CreateClassCallback extends ResponseResolver<ClassInvite> {
    public final DiscussFeedFragment fragment;
    /**
     * The reply does not carry this name, so it is kept from the request and forwarded to the
     * invite screen.
     */
    public final String className;

    public CreateClassCallback(DiscussFeedFragment discussFeedFragment, FragmentActivity fragmentActivity, String params, String className) {
        super(fragmentActivity, "Class_CreateClass", params);
        this.fragment = discussFeedFragment;
        this.className = className;
    }

    /**
     * Failures show nothing extra here and leave the feed screen unchanged.
     */
    @Override
    public final void onError(APIError error) {
    }

    @Override
    public void success(ClassInvite response) {
        if (this.fragment.isAdded()) {
            String classNameKey = "className";
            // The check is on the status field in the reply body. A 400 there arrives as a
            // successful call and is routed to the dialog instead of the invite screen.
            if (response.getStatus() == HttpURLConnection.HTTP_BAD_REQUEST) {
                String message = response.getMessage();
                Dialog dialog = new Dialog(this.fragment.getActivity());
                // With the dialog not cancelable, back presses and outside taps are ignored, so
                // the accept text is the only way to close it.
                dialog.setCancelable(Boolean.valueOf(false));
                Class400ErrorDialogBinding binding = Class400ErrorDialogBinding.inflate(this.fragment.getLayoutInflater());
                dialog.setContentView(binding.getRoot());
                binding.headerText.setText(R.string.snap);
                binding.titleText.setText(message);
                binding.acceptText.setOnClickListener(v -> dialog.dismiss());
                // A colour of 0 is fully transparent, so only the inflated layout's own background
                // shows around the content.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                return;
            }

            FragmentActivity activity = this.fragment.getActivity();
            Intent intent = new Intent(activity, InviteLinkActivity.class);
            intent.putExtra("classId", response.getClassId());
            intent.putExtra("classInviteLink", response.getInviteLink());
            intent.putExtra(classNameKey, this.className);
            // Request code 55 lets the fragment's result handling tell this screen's result apart
            // from others it starts.
            this.fragment.startActivityForResult(intent, 55);
        }
    }
}
