/*
 * Runs a class group's settings screen: the member list, the invite link, exit and delete actions,
 * a collapsible blocked-user list, a rename dialog and long-press menus on members. onCreate reads
 * the class details and invite link from the launching intent, requests the group's users and
 * attaches GroupMembersObserver to the view model's classGroupUsersData. Each server action builds
 * a parameter map with the key, the cached token and the class id, enqueues a resolver that is
 * given the view model and this activity, then observes the matching LiveData field, where a
 * status of 400 opens the error dialog. Context-menu actions index the member lists through
 * selectedPosition or blockedPosition, chosen by which list opened the menu.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.animation.core.m0;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.valmerix.Course.IndexedClickListener;
import com.valmerix.R;
import com.valmerix.activity.ViewClickListener;
import com.valmerix.activity.CloseDialogClickListener;
import com.valmerix.activity.MultiClickListener2;
import com.valmerix.adapter.GroupUsersAdapter;
import com.valmerix.adapter.UserAdapter;
import com.valmerix.databinding.ActivityGroupDetailBinding;
import com.valmerix.databinding.DialogEditClassGroupNameBinding;
import com.valmerix.databinding.Class400ErrorDialogBinding;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.GroupUsersData;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTypeFace;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.CourseNavigator;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Handles its own row and toolbar clicks through onClick, and implements the two adapter callback
 * interfaces so the member and blocked-user adapters can report back to this screen.
 */
public class GroupDetailActivity extends AppCompatActivity implements View.OnClickListener, GroupUsersAdapter.ItemOwner, UserAdapter.UserSelectionListener {
    public static final int DEFAULT_CODE = 0;
    public ActivityGroupDetailBinding binding;
    public ClassDetails.ClassDetailsBean classDetails;
    /**
     * Member and blocked-user lists that the menus, the block flow and setupBlockedList index
     * into; read by the handlers as already loaded.
     */
    public GroupUsersData groupMembers;
    public GroupUsersAdapter contactsAdapter;
    /**
     * selectedPosition indexes getClassUsers() and blockedPosition indexes getBlockedUsers();
     * every menu title and action reads the user at these indexes.
     */
    public int selectedPosition, blockedPosition;
    public GroupDetailViewModel viewModel;
    /**
     * Passed unchanged to InviteLinkActivity when the invite-link row is tapped.
     */
    public String classInviteLink;
    /**
     * When true, back navigation returns className as the result instead of a plain back.
     */
    public boolean resultPending;
    /**
     * Records which list opened the latest context menu, so a View Profile choice reads the
     * matching list and index.
     */
    public RecyclerView contextRecyclerView;
    public String className;
    /**
     * Stays null until setupBlockedList first builds an adapter; the block flow checks this to
     * decide whether to append or build.
     */
    public UserAdapter blockedAdapter;
    /**
     * Toggled by taps on the blocked row; true while rvBlocked is shown with the up arrow.
     */
    public boolean blockedListExpanded;
    /** The members, their adapters and the class under the names the observers read. */
    public GroupUsersData groupUsersData;
    public GroupUsersAdapter classUsersAdapter;
    /**
     * Assigned together with blockedAdapter in setupBlockedList, so both names refer to the same
     * adapter.
     */
    public UserAdapter blockedUsersAdapter;
    public ClassDetails.ClassDetailsBean classData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is inflated, so whatever theme it applies is in place when the
        // views are created.
        CommonUtil.Companion.applyTheme(this);

        binding = ActivityGroupDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Logged before the intent check, so the event is recorded even when setup stops early.
        FirebaseAnalytics.getInstance(this).logEvent("gp_setting_view", null);
        // Everything after this reads the launching intent's extras; with no intent, the screen is
        // left without data or listeners.
        if(getIntent() == null)
            return;
        classDetails = getIntent().getParcelableExtra("classDetailBean");
        // Both names hold the same object, so either may be read.
        classData = classDetails;
        classInviteLink = getIntent().getStringExtra("classInviteLink");
        ((ImageView) binding.toolbar.ivBackButton).setVisibility(View.VISIBLE);
        ((ImageView) binding.toolbar.ivBackButton).setOnClickListener(new IndexedClickListener(this, 9));
        androidx.compose.ui.input.pointer.a.b(classDetails.getClassName(), " Group", binding.toolbar.tvTitle);

        // These rows route to onClick below, which tells them apart by view id.
        binding.llInviteLink.setOnClickListener(this);
        binding.exitGroup.setOnClickListener(this);
        binding.deleteGroup.setOnClickListener(this);
        binding.llBlocked.setOnClickListener(this);

        ((ImageView) binding.toolbar.ivMore).setVisibility(View.VISIBLE);
        ((ImageView) binding.toolbar.ivMore).setImageResource(R.drawable.ic_edit_white_24dp);
        ((ImageView) binding.toolbar.ivMore).setOnClickListener(this);

        // ViewModelProvider keeps one GroupDetailViewModel per activity scope, so it survives
        // configuration changes while userCacheManager is replaced here.
        viewModel = new ViewModelProvider(this).get(GroupDetailViewModel.class);
        int classId = classDetails.getClassId();
        viewModel.userCacheManager = new UserCacheManager(this);
        CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
        builder.add(viewModel.userCacheManager.getToken(), "token");
        builder.add(classId, "classId");
        CommonParams params = new CommonParams(builder);
        String.valueOf(classId);
        viewModel.userCacheManager.getToken();
        // The request is asynchronous; the resolver receives the view model and the parameter
        // string, and the observer registered next is bound to this activity's lifecycle.
        Call<GroupUsersData> classGroupUsers = RestClient.getApiService().getClassGroupUsers(params.getMap());
        classGroupUsers.enqueue(new GroupUsersResolver(viewModel, this, params.toString()));
        viewModel.classGroupUsersData.observe(this, new GroupMembersObserver(this));
    }

    /**
     * The visibility check reads groupMembers' blocked list, not the argument; an empty or null
     * list hides the whole blocked row, otherwise a fresh UserAdapter replaces any earlier one.
     */
    public final void setupBlockedList(ArrayList<GroupUsersData.GroupUser> groupUsers) {
        if(groupMembers.getBlockedUsers() == null || groupMembers.getBlockedUsers().size() == 0) {
            binding.llBlocked.setVisibility(View.GONE);
        }
        else {
            binding.llBlocked.setVisibility(View.VISIBLE);
            UserAdapter adapter = new UserAdapter();
            // The adapter calls back into this activity, both as its host and as its selection
            // listener.
            adapter.activity = this;
            adapter.listener = this;
            adapter.users = groupUsers;
            if(groupUsers != null) groupUsers.size();
            blockedAdapter = adapter;
            blockedUsersAdapter = adapter;
            androidx.privacysandbox.ads.adservices.java.internal.a.h(1, binding.rvBlocked);
            binding.rvBlocked.setAdapter(blockedAdapter);
            // Long-presses on blocked rows now reach onCreateContextMenu's rvBlocked branch.
            registerForContextMenu(binding.rvBlocked);
        }
    }

    @Override
    public final void onBackPressed() {
        // Returns the new group name under "ClassGroupName" with RESULT_OK so the caller can
        // refresh its title.
        if(resultPending) {
            Intent data = new Intent();
            data.putExtra("ClassGroupName", className);
            setResult(Activity.RESULT_OK, data);
            finish();
        }else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; an id that matches no branch does nothing.
        if(v.getId() == R.id.ll_inviteLink){
            Intent intent = new Intent(this, InviteLinkActivity.class);
            intent.putExtra("classInviteLink", classInviteLink);
            intent.putExtra("className", classDetails.getClassName());
            startActivity(intent);
        }else if(v.getId() == R.id.exitGroup){
            Dialog settingsDialog = new Dialog(this);
            settingsDialog.setCancelable(true);
            View view = getLayoutInflater().inflate(R.layout.dialog_exit_group, null, false);
            int viewId = R.id.llButtonLayout;
            // Each nested check records the id it is about to look up in viewId. If any view is
            // missing, the exception below names the exact resource that failed.
            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.llButtonLayout)) != null) {
                viewId = R.id.tvCancel;
                TextView tvCancel = ViewBindings.findChildViewById(view, R.id.tvCancel);
                if (tvCancel != null) {
                    viewId = R.id.tvContentTitle;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvContentTitle)) != null) {
                        viewId = R.id.tvExit;
                        TextView tvExit = ViewBindings.findChildViewById(view, R.id.tvExit);
                        if (tvExit != null) {
                            viewId = R.id.tvSubText;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tvSubText)) != null) {
                                    // The dialog layout's root must be a RelativeLayout, or this
                                    // cast throws ClassCastException.
                                    settingsDialog.setContentView((RelativeLayout) view);

                                    // Color 0 is fully transparent ARGB, so only the layout's own
                                    // background is drawn around the content.
                                    settingsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                    tvCancel.setOnClickListener(new CloseDialogClickListener(settingsDialog, 1));
                                    tvExit.setOnClickListener(new MultiClickListener2(12,this,settingsDialog));
                                    settingsDialog.show();
                                    return;
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }else if(v.getId() == R.id.deleteGroup){
            Dialog settingsDialog = new Dialog(this);
            settingsDialog.setCancelable(true);
            View view = getLayoutInflater().inflate(R.layout.dialog_delete_group, null, false);

            // Same lookup chain as the exit dialog, with tvDelete in place of tvExit; the first
            // missing view ends in the exception below.
            int viewId = R.id.llButtonLayout;
            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.llButtonLayout)) != null) {
                viewId = R.id.tvCancel;
                TextView tvCancel = ViewBindings.findChildViewById(view, R.id.tvCancel);
                if (tvCancel != null) {
                    viewId = R.id.tvContentTitle;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvContentTitle)) != null) {
                        viewId = R.id.tvDelete;
                        TextView tvDelete = ViewBindings.findChildViewById(view, R.id.tvDelete);
                        if (tvDelete != null) {
                            viewId = R.id.tvSubText;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tvSubText)) != null) {
                                    settingsDialog.setContentView((RelativeLayout) view);

                                    settingsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                    tvCancel.setOnClickListener(new ViewClickListener(settingsDialog, 4));
                                    tvDelete.setOnClickListener(new com.android.wonderslate.appinapp.views.c(11,this,settingsDialog));
                                    settingsDialog.show();
                                    return;
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup above returned null, with viewId naming that view.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }else if(v.getId() == R.id.ll_blocked){
            // Expanding rebuilds the blocked adapter from the current list each time; collapsing
            // only hides the list and keeps the adapter.
            if(!blockedListExpanded){
                blockedListExpanded = true;
                binding.tvBlockedList.setCompoundDrawablesWithIntrinsicBounds(0,0,
                        R.drawable.ic_keyboard_arrow_up, 0);
                binding.rvBlocked.setVisibility(View.VISIBLE);
                setupBlockedList(groupMembers.getBlockedUsers());
            } else {
                blockedListExpanded = false;
                binding.tvBlockedList.setCompoundDrawablesWithIntrinsicBounds(0,0,
                        R.drawable.ic_keyboard_arrow_down_24dp, 0);
                binding.rvBlocked.setVisibility(View.GONE);
            }
        }else if(v.getId() == R.id.ivMore){
            DialogEditClassGroupNameBinding dialogBinding;
            Dialog settingsDialog = new Dialog(this);
            settingsDialog.setCancelable(true);
            View view = getLayoutInflater().inflate(R.layout.dialog_edit_class_group_name, null, false);

            // The lookups run in the order btn_create, etClassGroupName, llButtonLayout,
            // tvContentTitle, tvDecline, with viewId tracking the one being checked.
            int viewId = R.id.btn_create;
            TextView btnCreate = ViewBindings.findChildViewById(view, R.id.btn_create);
            if (btnCreate != null) {
                viewId = R.id.etClassGroupName;
                EditText editText = ViewBindings.findChildViewById(view, R.id.etClassGroupName);
                if (editText != null) {
                    viewId = R.id.llButtonLayout;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.llButtonLayout)) != null) {
                        viewId = R.id.tvContentTitle;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tvContentTitle)) != null) {
                            viewId = R.id.tvDecline;
                            TextView tvDecline = ViewBindings.findChildViewById(view, R.id.tvDecline);
                            if (tvDecline != null) {
                                    RelativeLayout layout = (RelativeLayout) view;
                                    // The binding hands the edit field and both buttons to the
                                    // submit listener, which reads the typed name from it.
                                    dialogBinding = new DialogEditClassGroupNameBinding(editText, layout, btnCreate, tvDecline);
                                    settingsDialog.setContentView(layout);

                                    settingsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                    btnCreate.setOnClickListener(new ClassNameSubmitListener(this,dialogBinding, settingsDialog));
                                    tvDecline.setOnClickListener(new DismissClickListener(settingsDialog));
                                    settingsDialog.show();
                                    return;
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
    }

    public final void deleteGroup(){
        // Builds the same key, token and classId parameters as onCreate, with a fresh
        // UserCacheManager supplying the token.
        int classId = classDetails.getClassId();
        viewModel.userCacheManager = new UserCacheManager(this);
        CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
        builder.add(viewModel.userCacheManager.getToken(), "token");
        builder.add(classId, "classId");
        CommonParams params = new CommonParams(builder);
        // Captured before the request so the observer can tell an old result from the reply to
        // this request.
        final Object previousDelete = viewModel.deleteGroupData.getValue();
        RestClient.getApiService().deleteClassGroup(params.getMap()).enqueue(new DeleteClassCallback(viewModel, this, params.toString()));
        // LiveData delivers its current value to a new active observer at once. Example: an
        // earlier delete left response A stored; this call captures A, the observer first receives
        // A and skips it, then handles the new response B.
        viewModel.deleteGroupData.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                // Skips the value left over from an earlier request.
                if(value == previousDelete)
                    return;
                ApiResponse deleteClassGroup = (ApiResponse) value;
                if(deleteClassGroup.getStatus() == 400)
                    showErrorDialog(GroupDetailActivity.this, deleteClassGroup.getMessage());
                else {
                    setResult(Activity.RESULT_OK);
                    finish();
                }

                // Detaches after handling one response, so a later delete adds a single fresh
                // observer.
                viewModel.deleteGroupData.removeObserver(this);
            }
        });
    }

    /**
     * Same flow as deleteGroup, with classUserType added to the parameters and the stale
     * leaveGroupData value skipped in the same way.
     */
    public final void leaveGroup(String classUserType){
        int classId = classDetails.getClassId();
        viewModel.userCacheManager = new UserCacheManager(this);
        CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
        builder.add(viewModel.userCacheManager.getToken(), "token");
        builder.add(classId, "classId");
        CommonParams params = m0.m(builder, "classUserType", classUserType, builder);
        final Object previousLeave = viewModel.leaveGroupData.getValue();
        RestClient.getApiService().leaveClassGroup(params.getMap()).enqueue(new LeaveClassResolver(viewModel, this, params.toString()));
        viewModel.leaveGroupData.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                // Skips the value left over from an earlier request.
                if(value == previousLeave)
                    return;
                ApiResponse leaveClassGroup = (ApiResponse) value;
                if(leaveClassGroup.getStatus() == 400)
                    showErrorDialog(GroupDetailActivity.this, leaveClassGroup.getMessage());
                else {
                    setResult(Activity.RESULT_OK);
                    finish();
                }

                // One-shot: removed after the first response that is not the captured previous
                // value.
                viewModel.leaveGroupData.removeObserver(this);
            }
        });
    }

    /**
     * classUserType "3" is treated as a block and moves the user to the blocked list; any other
     * value only removes the user from the members. The menu passes "1,2" for an admin target and
     * "2" otherwise.
     */
    public final void blockOrRemoveUser(String classUserType){
        // Targets the member at selectedPosition; the observer handles one reply and then detaches
        // from classUserUpdateData.
        viewModel.removeUsersFromGroup(classDetails.getClassId(), this, classUserType, groupMembers.getClassUsers().get(selectedPosition).getUserId()).observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                ApiResponse blockUser = (ApiResponse) value;
                if(blockUser.getStatus() == 400)
                    showErrorDialog(GroupDetailActivity.this, blockUser.getMessage());
                else {
                    if(!classUserType.equals("3")) {
                        // Example: with two members, removing one leaves size 1, so the
                        // delete-group action becomes visible below.
                        groupMembers.getClassUsers().remove(selectedPosition);
                        contactsAdapter.notifyItemRemoved(selectedPosition);

                        if(groupMembers.getClassUsers().size() == 1){
                            binding.deleteGroup.setVisibility(View.VISIBLE);
                        }
                    }else {
                        Log.e("GroupDetailActivity","blockPosition"+selectedPosition);
                        Log.e("GroupDetailActivity","block block size"+groupMembers.getBlockedUsers().size());
                        Log.e("GroupDetailActivity","block class size"+groupMembers.getClassUsers().size());
                        // The blocked user's id, name, image and admin flag are copied into a new
                        // GroupUser before the member row is removed.
                        if(selectedPosition < groupMembers.getClassUsers().size()) {
                            GroupUsersData.GroupUser groupUser = new GroupUsersData.GroupUser(groupMembers.getClassUsers().get(selectedPosition).getUserId(),
                                    groupMembers.getClassUsers().get(selectedPosition).getName(),
                                    groupMembers.getClassUsers().get(selectedPosition).getUserImage(),
                                    groupMembers.getClassUsers().get(selectedPosition).isAdmin());
                            // With an adapter already built the user is appended to its list.
                            // Example: two blocked users means the new one lands at index 2 and
                            // notifyItemInserted(2) runs. Without an adapter, the list is added to
                            // and then built by setupBlockedList.
                            if (blockedAdapter != null) {
                                ArrayList<GroupUsersData.GroupUser> list = blockedAdapter.users;
                                list.add(groupUser);
                                blockedAdapter.notifyItemInserted(list.size() - 1);
                            } else {
                                groupMembers.getBlockedUsers().add(groupUser);
                                setupBlockedList(groupMembers.getBlockedUsers());
                            }
                        }

                        if(groupMembers.getBlockedUsers() != null && groupMembers.getBlockedUsers().isEmpty() == false){
                            binding.llBlocked.setVisibility(View.VISIBLE);
                        }
                        ArrayList<GroupUsersData.GroupUser> users = contactsAdapter.items;
                        users.remove(selectedPosition);
                        contactsAdapter.notifyItemRemoved(selectedPosition);
                        // The range notice rebinds the rows after the removed one, whose positions
                        // each shift down by one.
                        contactsAdapter.notifyItemRangeChanged(selectedPosition, users.size());
                    }
                }
                viewModel.classUserUpdateData.removeObserver(this);
            }
        });
    }

    @Override
    public final void onCreateContextMenu(@NonNull ContextMenu menu, @NonNull View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Builds the member menu from the user at selectedPosition; names are placed in bold HTML
        // and converted with fromHtml.
        if(v.getId() == R.id.rvContacts){
            contextRecyclerView = binding.rvContacts;
            getMenuInflater().inflate(R.menu.menu_class_member_options, menu);

            MenuItem viewProfileItem = menu.findItem(R.id.viewProfile);
            MenuItem makeAdminItem = menu.findItem(R.id.makeAdmin);
            MenuItem removeItem = menu.findItem(R.id.remove);
            MenuItem removeAdminItem = menu.findItem(R.id.removeAdmin);
            MenuItem blockUserItem = menu.findItem(R.id.blockUser);

            String viewProfileTitle = getString(R.string.view_text) + " <font><b>" + groupMembers.getClassUsers().get(selectedPosition).getName() + "</b></font>";
            viewProfileItem.setTitle(CommonUtil.Companion.fromHtml(viewProfileTitle));

            String makeAdminTitle = getString(R.string.make_text) + " <font><b>" + groupMembers.getClassUsers().get(selectedPosition).getName() + "</b></font> " + getString(R.string.admin);
            makeAdminItem.setTitle(CommonUtil.Companion.fromHtml(makeAdminTitle));

            String removeTitle = getString(R.string.remove_text) + " <font><b>" + groupMembers.getClassUsers().get(selectedPosition).getName() + "</b></font>";
            removeItem.setTitle(CommonUtil.Companion.fromHtml(removeTitle));

            String removeAdminTitle = getString(R.string.dismiss_text) + " <font><b>" + groupMembers.getClassUsers().get(selectedPosition).getName() + "</b></font> " + getString(R.string.as_an_admin);
            removeAdminItem.setTitle(CommonUtil.Companion.fromHtml(removeAdminTitle));

            String blockUserTitle = getString(R.string.block) + " <font><b>" + groupMembers.getClassUsers().get(selectedPosition).getName() + "</b></font>";
            blockUserItem.setTitle(CommonUtil.Companion.fromHtml(blockUserTitle));

            // Admins see make admin, remove and block; for a target who is already an admin,
            // dismiss-as-admin replaces make admin. For a non-admin target, removeAdmin keeps the
            // menu resource's own visibility.
            if(classDetails.isAdmin() == true){
                makeAdminItem.setVisible(true);
                removeItem.setVisible(true);
                blockUserItem.setVisible(true);

                if(groupMembers.getClassUsers().get(selectedPosition).isAdmin() == true){
                    removeAdminItem.setVisible(true);
                    makeAdminItem.setVisible(false);

                }
            }else {
                makeAdminItem.setVisible(false);
                removeItem.setVisible(false);
                removeAdminItem.setVisible(false);
                blockUserItem.setVisible(false);
            }
        }else if(v.getId() == R.id.rvBlocked){
            contextRecyclerView = binding.rvBlocked;
            getMenuInflater().inflate(R.menu.menu_class_blocked_user_options, menu);

            MenuItem viewProfileItem = menu.findItem(R.id.viewProfile);
            MenuItem unblockUserItem = menu.findItem(R.id.unblockUser);

            String viewProfileTitle = getString(R.string.view) + " <font><b>" + groupMembers.getBlockedUsers().get(blockedPosition).getName() + "</b></font>";
            viewProfileItem.setTitle(CommonUtil.Companion.fromHtml(viewProfileTitle));

            String unblockTitle = getString(R.string.unblock) + " <font><b>" + groupMembers.getBlockedUsers().get(blockedPosition).getName() + "</b></font>";
            unblockUserItem.setTitle(CommonUtil.Companion.fromHtml(unblockTitle));
        }

        // Re-wraps each item's title, including the HTML-formatted ones, in a span that covers the
        // full length, so every item is drawn in the Lato Black asset font.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem mi = menu.getItem(i);
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/" + "lato_black.ttf");
            SpannableString mNewTitle = new SpannableString(mi.getTitle());
            mNewTitle.setSpan(new CustomTypeFace(font), 0, mNewTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            mi.setTitle(mNewTitle);
        }
    }

    @Override
    public final boolean onContextItemSelected(@NonNull MenuItem item) {
        super.onContextItemSelected(item);

        // Returns true for the ids handled below and false for any other, which Android treats as
        // not consumed.
        if(item.getItemId() == R.id.viewProfile){
            // The list that opened the menu decides which index and list supply the profile's user
            // id.
            if(contextRecyclerView.getId()== R.id.rvBlocked)
                CourseNavigator.openUserProfile(this, String.valueOf(groupMembers.getBlockedUsers().get(blockedPosition).getUserId()));
            else
                CourseNavigator.openUserProfile(this, String.valueOf(groupMembers.getClassUsers().get(selectedPosition).getUserId()));
            // This log reads from the same list as the profile that was opened.
            Log.e("GroupDetailActivity", String.valueOf(contextRecyclerView.getId() == R.id.rvBlocked
                    ? groupMembers.getBlockedUsers().get(blockedPosition).getUserId()
                    : groupMembers.getClassUsers().get(selectedPosition).getUserId()));
        }else if(item.getItemId() == R.id.makeAdmin){
            int classId = classDetails.getClassId();
            int userId = groupMembers.getClassUsers().get(selectedPosition).getUserId();
            viewModel.userCacheManager = new UserCacheManager(this);
            CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
            builder.add(viewModel.userCacheManager.getToken(), "token");
            // The target's id is sent under "adminUserId"; the reply is handled by
            // BlockStatusObserver on addAsAdminData.
            builder.add(userId, "adminUserId");
            CommonParams params = androidx.compose.animation.f.i(classId, builder, "classId", builder);
            RestClient.getApiService().addAsAdmin(params.getMap()).enqueue(new AddAdminResolver(viewModel, this, params.toString()));
            viewModel.addAsAdminData.observe(this, new BlockStatusObserver(this));
        }else if(item.getItemId() == R.id.remove){
            // Admin targets send "1,2" and others "2"; both take blockOrRemoveUser's remove
            // branch, not the block branch.
            if(groupMembers.getClassUsers().get(selectedPosition).isAdmin() == true)
                blockOrRemoveUser("1,2");
            else
                blockOrRemoveUser("2");
        }else if(item.getItemId() == R.id.removeAdmin){
            // Type "1" goes through the same view-model call as remove and block, but
            // ParticipantStatusObserver handles the reply instead of blockOrRemoveUser's observer.
            viewModel.removeUsersFromGroup(classDetails.getClassId(), this, "1", groupMembers.getClassUsers().get(selectedPosition).getUserId()).observe(this, new ParticipantStatusObserver(this));
        }else if(item.getItemId() == R.id.blockUser){
            blockOrRemoveUser("3");
        }else if(item.getItemId() == R.id.unblockUser){
            int classId = classDetails.getClassId();
            // The unblock request carries the blocked user's id under "userId" along with the
            // class id.
            int userId = groupMembers.getBlockedUsers().get(blockedPosition).getUserId();
            viewModel.userCacheManager = new UserCacheManager(this);
            CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
            builder.add(viewModel.userCacheManager.getToken(), "token");
            builder.add(classId, "classId");
            CommonParams params = androidx.compose.animation.f.i(userId, builder, "userId", builder);
            RestClient.getApiService().unblockClassGroup(params.getMap()).enqueue(new UnblockUserCallback(viewModel, this, params.toString()));
            viewModel.unblockUserData.observe(this, new UnblockStatusObserver(this));
        }else
            return false;
        return true;
    }

    /**
     * Static, with the activity passed in, so observer callbacks can call it. The dialog is not
     * cancelable, so back and outside taps leave it open and only the accept text has a listener.
     */
    public static void showErrorDialog(GroupDetailActivity activity, String message) {
        Dialog settingsDialog = new Dialog(activity);
        settingsDialog.setCancelable(false);
        Class400ErrorDialogBinding errorBinding = Class400ErrorDialogBinding.inflate(activity.getLayoutInflater());
        settingsDialog.setContentView(errorBinding.getRoot());

        errorBinding.headerText.setText(R.string.snap);
        errorBinding.titleText.setText(message);
        errorBinding.acceptText.setOnClickListener(new DismissClickListener(settingsDialog));
        // A transparent window background, as in the other dialogs, so only the inflated layout is
        // drawn.
        settingsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        settingsDialog.show();
    }

    /** The delete-group dialog was confirmed. */
    public void onDialogConfirmed() {
        // Starts the delete request and its one-shot observer; on success the screen finishes with
        // RESULT_OK.
        deleteGroup();
    }

    /** The group's members, under the name the leave-group confirmation reads. */
    public GroupUsersData getGroupData() {
        // Returns the activity's own object, so any changes the caller makes to its lists are seen
        // here too.
        return groupMembers;
    }

    /** The group's details, which say whether the user is an admin. */
    public ClassDetails.ClassDetailsBean getGroupSettings() {
        return classDetails;
    }
}
