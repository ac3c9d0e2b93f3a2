/*
 * Handles the Create button of the create-group bottom sheet. It logs an analytics event and reads
 * the class name from the input. When the name is non-empty, it builds request params and enqueues
 * a createClassGroup call whose response goes to CreateClassCallback. An empty name shows a short
 * error toast and leaves the sheet open.
 */
package com.valmerix.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.databinding.CreateGroupBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CreateGroupClickListener implements View.OnClickListener {

    public final DiscussFeedFragment fragment;
    public final CreateGroupBinding binding;
    public final BottomSheetDialog dialog;

    public CreateGroupClickListener(DiscussFeedFragment fragment,CreateGroupBinding inflateCreateGroup, BottomSheetDialog bottomSheetDialog) {
        this.fragment =fragment;
        this.binding = inflateCreateGroup;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        fragment.analytics.logEvent("gp_create_popup_create", null);
        String sb = androidx.compose.material3.d.f((EditText) binding.nameInput);
        // Only the empty case is rejected; any non-empty name is sent.
        if (!sb.isEmpty()) {
            CommonParams.Builder builder = new CommonParams.Builder();
            androidx.compose.animation.core.f.f(fragment.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
            CommonParams params = androidx.compose.animation.core.m0.m(builder, "className", sb, builder);
            // The call is asynchronous, so the sheet is dismissed right after enqueueing, before
            // any response arrives; CreateClassCallback receives the fragment, its activity, the
            // params string and the class name.
            RestClient.getApiService().createClassGroup(params.getParamMap()).enqueue(new CreateClassCallback(fragment, fragment.getActivity(), params.toString(), sb));
            dialog.dismiss();
            return;
        }
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(fragment.getActivity(), R.string.enter_class_name_error_text, 0).show();
    }
}
