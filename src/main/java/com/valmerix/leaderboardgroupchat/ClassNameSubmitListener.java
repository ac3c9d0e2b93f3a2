package com.valmerix.leaderboardgroupchat;

import com.valmerix.R;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.compose.animation.core.m0;

import com.valmerix.databinding.DialogEditClassGroupNameBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

/**
 * Click handler for the edit-class-name dialog's submit button.
 */
public final class ClassNameSubmitListener implements View.OnClickListener {
    public final GroupDetailActivity activity;
    public final DialogEditClassGroupNameBinding binding;
    public final Dialog dialog;

    public ClassNameSubmitListener(GroupDetailActivity activity, DialogEditClassGroupNameBinding binding, Dialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String name = androidx.compose.material3.d.f((EditText) binding.etClassName);
        // An empty name never reaches the server; it only shows a toast and leaves the dialog
        // open.
        if (!name.isEmpty()) {
            // Send the new class name and watch for the server's answer
            GroupDetailViewModel viewModel = activity.viewModel;
            int classId = activity.classData.getClassId();
            // A fresh cache manager is set on the view model so the token read below comes from
            // this activity's context.
            viewModel.userCacheManager = new UserCacheManager(activity);
            CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
            builder.add(viewModel.userCacheManager.getToken(), "token");
            builder.add(classId, "classId");
            // The className parameter is added last, after apiKey, token and classId.
            CommonParams params = m0.m(builder, "className", name, builder);
            RestClient.getApiInterface().updateClassName(params.getMap())
                    .enqueue(new UpdateClassNameCallback(viewModel, activity, params.toString()));
            // The observer is registered after the request is queued; the update is delivered
            // through LiveData, which hands it on once the activity is active.
            // Observers from an earlier rename are dropped, and the answer held from that rename
            // is skipped so only this request's answer reaches the new observer.
            final Object previousResponse = viewModel.updateClassNameResponse.getValue();
            final GroupNameSaveObserver saveObserver = new GroupNameSaveObserver(activity, name);
            viewModel.updateClassNameResponse.removeObservers(activity);
            viewModel.updateClassNameResponse.observe(activity, value -> {
                if (value != previousResponse) {
                    saveObserver.onChanged(value);
                }
            });
            // The dialog closes right after sending, before any answer arrives.
            dialog.dismiss();
        } else {
            Toast.makeText(activity, R.string.enter_class_name_error_text, Toast.LENGTH_SHORT).show();
        }
    }
}
