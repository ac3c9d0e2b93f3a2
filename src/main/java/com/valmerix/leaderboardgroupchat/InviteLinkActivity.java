/*
 * Shows the invite link for a class group and lets the user copy it or share it through the system
 * chooser. onCreate binds the layout by hand and reads the link, class id and class name from the
 * launching intent. When no link was passed, it asks the server for one through
 * InvitationLinkCallback and waits on the view model's inviteLink LiveData. A one-shot observer
 * then shows either the link or, on status 400, a non-cancelable error dialog. Clicks go to
 * onClick, which copies the displayed text or calls shareLink, and a back press reports RESULT_OK
 * to the caller.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.valmerix.TaggedClickListener;
import com.valmerix.databinding.Class400ErrorDialogBinding;
import com.valmerix.databinding.ListItemBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.InvitationLinkResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

public class InviteLinkActivity extends AppCompatActivity implements View.OnClickListener {

    public ListItemBinding binding;
    /**
     * Starts as the classInviteLink extra and is replaced by the server link on success. shareLink
     * sends whatever this holds at click time, so sharing before a requested link arrives sends an
     * empty or null link.
     */
    public String inviteLink;
    public String className;
    public FirebaseAnalytics analytics;
    public InvitationLinkViewModel viewModel;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onBackPressed() {
        // RESULT_OK is set on every back press, whether or not a link was loaded, copied or
        // shared.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        // The four ID checks are separate ifs, but resource IDs differ, so at most one branch runs
        // per click. Only the copy and invite branches log analytics events.
        if (v.getId() == R.id.copyLink) {
            analytics.logEvent("gp_inviteScr_link_copy", null);
            // Copies the text currently on screen rather than the inviteLink field, so the
            // clipboard matches what the user sees.
            String shareBody = binding.actionView.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("message", "" + shareBody);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "Copied " + shareBody, Toast.LENGTH_SHORT).show();
        }
        if(v.getId() == R.id.shareLink) {
            shareLink();
        }
        if(v.getId() == R.id.invite) {
            analytics.logEvent("gp_inviteScr_btn_click", null);
            shareLink();
        }
        if(v.getId() == R.id.tvInviteLink) {
            shareLink();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_invite_link, null, false);
        // Bind the layout's views; a missing view aborts with an exception.
        views: {
            // viewId always holds the ID looked up last, so when a check fails the exception after
            // the chain names exactly that view. Views that are only checked for presence are not
            // kept.
            int viewId = R.id.addPeopleText;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
                viewId = R.id.copyLink;
                TextView copyLink = ViewBindings.findChildViewById(view, viewId);
                if (copyLink != null) {
                    viewId = R.id.invite;
                    Button invite = ViewBindings.findChildViewById(view, viewId);
                    if (invite != null) {
                        viewId = R.id.ivUserImage;
                        ImageView ivUserImage = ViewBindings.findChildViewById(view, viewId);
                        if (ivUserImage != null) {
                            viewId = R.id.ll_inviteLink;
                            LinearLayout llInviteLink = ViewBindings.findChildViewById(view, viewId);
                            if (llInviteLink != null) {
                                viewId = R.id.ll_Or;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                                    viewId = R.id.llinviteButton;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                                        viewId = R.id.mScroll;
                                        if ((ScrollView) ViewBindings.findChildViewById(view, viewId) != null) {
                                            viewId = R.id.seperator;
                                            View seperator = ViewBindings.findChildViewById(view, viewId);
                                            if (seperator != null) {
                                                viewId = R.id.shareLink;
                                                TextView shareLink = ViewBindings.findChildViewById(view, viewId);
                                                if (shareLink != null) {
                                                    viewId = R.id.shareLinkText;
                                                    if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
                                                        viewId = R.id.toolbar;
                                                        View toolbar = ViewBindings.findChildViewById(view, viewId);
                                                        if (toolbar != null) {
                                                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                                                            viewId = R.id.tvInviteLink;
                                                            TextView tvInviteLink = ViewBindings.findChildViewById(view, viewId);
                                                            if (tvInviteLink != null) {
                                                                // The binding is built only after every lookup has
                                                                // succeeded, and break views then skips the throw
                                                                // below.
                                                                binding = new ListItemBinding((RelativeLayout) view, copyLink, invite,
                                                                        ivUserImage, llInviteLink, seperator, shareLink, toolbarBinding,
                                                                        tvInviteLink);
                                                                break views;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        CommonUtil.Companion.setupActivity(this);
        setContentView((RelativeLayout) binding.rootView);
        analytics = FirebaseAnalytics.getInstance(this);
        // The view model is scoped to this activity and survives configuration changes, so its
        // inviteLink LiveData can still hold an earlier response when the activity is recreated.
        viewModel = new ViewModelProvider(this).get(InvitationLinkViewModel.class);

        analytics.logEvent("gp_inviteScr_view", null);

        if (getIntent() != null) {
            inviteLink = getIntent().getStringExtra("classInviteLink");
            // classId falls back to -1 when the extra is missing, and that value is still sent to
            // the server when no link was passed.
            int classId = getIntent().getIntExtra("classId", -1);
            className = getIntent().getStringExtra("className");

            // TextUtils.isEmpty covers both a missing extra (null) and an empty string, and only
            // then is a request made.
            if (TextUtils.isEmpty(inviteLink)) {
                viewModel.userCacheManager = new UserCacheManager(this);
                CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
                builder.add(viewModel.userCacheManager.getToken(), "token");
                builder.add(classId, "classId");
                CommonParams params = new CommonParams(builder);
                RestClient.getApi()
                        .getClassGroupInvitationLink(params.toMap())
                        .enqueue(new InvitationLinkCallback(viewModel, this, params.toString()));
                // LiveData hands any value it already holds to a new observer, so a retained view
                // model can deliver an earlier response here before the new request answers.
                viewModel.inviteLink.observe(this, new Observer<InvitationLinkResponse>() {
                    @Override
                    public void onChanged(InvitationLinkResponse response) {
                        // Status 400 shows the server's message in a non-cancelable dialog whose
                        // OK button is handled by DismissClickListener. Any other status is
                        // treated as success, and its link is stored and shown.
                        if(response.getStatusCode() == 400) {
                            String message = response.getMessage();
                            Dialog dialog = new Dialog(InviteLinkActivity.this);
                            dialog.setCancelable(false);
                            Class400ErrorDialogBinding dialogBinding = Class400ErrorDialogBinding.inflate(getLayoutInflater());
                            dialog.setContentView(dialogBinding.rootView);
                            dialogBinding.titleText.setText(R.string.snap);
                            dialogBinding.messageText.setText(message);
                            dialogBinding.okButton.setOnClickListener(new DismissClickListener(dialog));
                            // A transparent window background shows only the dialog layout,
                            // without the default dialog frame.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            dialog.show();
                        }
                        else {
                            inviteLink = response.getLink();
                            binding.actionView.setText(inviteLink);
                        }
                        // The observer is removed after either branch, so it handles one value and
                        // later values on inviteLink are ignored by this screen.
                        viewModel.inviteLink.removeObserver(this);
                    }
                });
            }
        }

        ((ImageView) ((ToolbarBinding) binding.extraView).ivBackButton).setVisibility(View.VISIBLE);
        ((ImageView) ((ToolbarBinding) binding.extraView).ivBackButton).setOnClickListener(new TaggedClickListener(this, 10));
        TextView tvTitle = ((ToolbarBinding) binding.extraView).tvTitle;
        androidx.compose.ui.input.pointer.a.b(className, " Group", tvTitle);

        ((LinearLayout) binding.firstView).setOnClickListener(this);
        // All these views share onClick, which tells them apart by ID.
        binding.titleView.setOnClickListener(this);
        binding.subtitleView.setOnClickListener(this);

        // Runs right after the request is enqueued, so while a link is being fetched this shows
        // the extra's empty or null value until the observer fills it in.
        binding.actionView.setText(inviteLink);
        ((Button) binding.secondView).setOnClickListener(this);
        binding.actionView.setOnClickListener(this);
    }

    /**
     * The message joins join_text, className, group_name_follow_link and inviteLink with single
     * spaces; string concatenation writes a null className or inviteLink as the word null.
     */
    public final void shareLink() {
        Intent intent = androidx.compose.animation.f.f(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT,
                getString(R.string.join_text) + " " + className + " " + getString(R.string.group_name_follow_link)
                        + " " + inviteLink);
        // Wrapping the intent in a chooser titled invite_friends shows the list of target apps
        // each time instead of going straight to a default app.
        startActivity(Intent.createChooser(intent, getString(R.string.invite_friends)));
    }

}
