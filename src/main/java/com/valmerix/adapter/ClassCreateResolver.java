/*
 * Handles the reply to a class-creation request made from ChatGroupListAdapter. A reply whose
 * status is 400 shows a non-cancelable error dialog with the server's message. Any other reply
 * opens InviteLinkActivity for a result, passing the new class's id and invite link and the
 * requested name. Errors do nothing here.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.valmerix.databinding.Class400ErrorDialogBinding;
import com.valmerix.datamodels.ClassInvite;
import com.valmerix.leaderboardgroupchat.InviteLinkActivity;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ClassCreateResolver extends ResponseResolver<ClassInvite>
{
    public final String className;
    public final ChatGroupListAdapter owner;
    
    public ClassCreateResolver(final ChatGroupListAdapter owner, final Activity activity, final String s, final String className) {
        super(activity, "Class_CreateClass", s);
        this.owner = owner;
        this.className = className;
    }
    
    @Override
    public void onError(final APIError apiError) {
    }
    
    @Override
    public void success(final ClassInvite group) {
        // The status is checked on the parsed ClassInvite handed to success, not on a failed call.
        if (group.getStatus() == 400) {
            final String message = group.getMessage();
            final int initialValue = ChatGroupListAdapter.initialValue;
            final ChatGroupListAdapter owner = this.owner;
            final Dialog dialog = new Dialog(owner.activity);
            // Not cancelable, so only the accept text, through DismissDialogClickListener, closes
            // it.
            dialog.setCancelable(false);
            final Class400ErrorDialogBinding inflate = Class400ErrorDialogBinding.inflate(LayoutInflater.from(owner.activity));
            dialog.setContentView(inflate.getRoot());
            inflate.headerText.setText(R.string.snap);
            inflate.titleText.setText(message);
            inflate.acceptText.setOnClickListener(new DismissDialogClickListener(dialog));
            // Color 0 is fully transparent, so the window's default background does not show
            // around the inflated layout.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
        }
        else {
            final Intent intent = new Intent(this.owner.activity, InviteLinkActivity.class);
            intent.putExtra("classId", group.getClassId());
            intent.putExtra("classInviteLink", group.getInviteLink());
            intent.putExtra("className", this.className);
            // Request code 55 identifies this launch when the result returns to the owner's
            // activity.
            this.owner.activity.startActivityForResult(intent, 55);
        }
    }
}
