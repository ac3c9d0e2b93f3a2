/*
 * Backs a list of chat groups in which an entry with group id -1 is drawn as a "create group" row
 * and every other entry as a tappable group card. The row count is taken from the list once, in
 * the constructor, so entries later added to or removed from the same list are not reflected by
 * getCount. Tapping the create row opens a bottom sheet whose confirm action sends a create-class
 * request and hands the response to ClassCreateResolver. Tapping a group card goes through
 * MultiClickListener2, which receives this adapter, the position and the group.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.StyleResources;
import com.valmerix.activity.MultiClickListener2;
import com.valmerix.databinding.CreateGroupBinding;
import com.valmerix.datamodels.ChatGroup;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppUtils;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class ChatGroupListAdapter extends BaseAdapter {

    public static final int initialValue = 0;
    public final Activity activity;
    public final ArrayList<ChatGroup> groups;
    /**
     * Snapshot of groups.size() taken at construction. getCount returns it, and getView indexes
     * groups only with positions below it.
     */
    public final int groupCount;
    public final GroupSelectListener selectListener;

    public ChatGroupListAdapter(Activity activity, ArrayList<ChatGroup> groups, GroupSelectListener selectListener) {
        this.activity = activity;
        this.groups = groups;
        this.groupCount = groups.size();
        this.selectListener = selectListener;
    }

    public int getCount() {
        return groupCount;
    }

    public Object getItem(int position) {
        return groups.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflates item_view_group_list only when no recycled view is given, then rebinds every child
     * view, because a recycled row may have shown the other row kind.
     */
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_view_group_list, parent, false);
        }

        TextView createGroupText = view.findViewById(R.id.tvCreateGroup);
        TextView groupName = view.findViewById(R.id.tvGroupName);
        TextView tvLastMessageDt = view.findViewById(R.id.tvLastMessageDate);
        CardView groupChat = view.findViewById(R.id.llGroupChat);
        LinearLayout groupLayout = view.findViewById(R.id.llGroup);
        ImageView ivArrow = view.findViewById(R.id.ivArrow);

        ChatGroup group = groups.get(position);
        String name = group.getName();
        // A blank name clears the recycled view's previous text.
        if (!TextUtils.isEmpty(name)) {
            androidx.compose.ui.input.pointer.a.b(name.trim(), " Group", groupName);
        } else {
            groupName.setText("");
        }

        // The last-message date is hidden for both row kinds.
        tvLastMessageDt.setVisibility(View.GONE);

        // A group id of -1 marks the create row. Its arrow and card are hidden, it is centred with
        // no padding, and an add icon is placed at the start of the group name.
        if (group.getGroupId() == -1) {
            ivArrow.setVisibility(View.GONE);
            groupLayout.setGravity(Gravity.CENTER);
            groupLayout.setPaddingRelative(0, 0, 0, 0);

            // When the create row is the only entry (size 1), it prompts to create a new group.
            // When real groups are also present, it shows the alternative invitation text.
            if (groups.size() == 1) {
                createGroupText.setText(R.string.create_new_group);
            } else {
                createGroupText.setText(R.string.you_can_create_you_own_group);
            }
            // The create text is made visible again here because views are recycled between both
            // row kinds.
            createGroupText.setVisibility(View.VISIBLE);
            groupChat.setVisibility(View.GONE);
            groupName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_add_black_22dp, 0, 0, 0);

            // A new binding and bottom sheet are built on each tap, so text typed into an earlier
            // sheet is not kept.
            createGroupText.setOnClickListener(v -> {
                CreateGroupBinding createGroupBinding = CreateGroupBinding.inflateCreateGroup(activity.getLayoutInflater());
                BottomSheetDialog dialog = new BottomSheetDialog(activity, StyleResources.AppBottomSheetDialogTheme3);
                dialog.setContentView((ConstraintLayout) createGroupBinding.rootLayout);
                dialog.setCancelable(true);
                createGroupBinding.createText.setOnClickListener(view1 -> {
                    String className = androidx.compose.material3.d.f((EditText) createGroupBinding.nameInput);
                    // An empty class name sends no request and shows a toast, leaving the sheet
                    // open so the user can enter a name.
                    if (!className.isEmpty()) {
                        UserCacheManager userCacheManager = new UserCacheManager(activity);
                        CommonParams.Builder builder = new CommonParams.Builder();
                        // fills in the user's token and the API key
                        androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey",
                                "YOUR_API_KEY");
                        CommonParams commonParams = androidx.compose.animation.core.m0.m(builder, "className", className, builder);

                        // The request runs asynchronously. The sheet is dismissed right after
                        // enqueueing, without waiting for ClassCreateResolver to receive the
                        // response.
                        RestClient.getInstance().createClassGroup(commonParams.getParams()).enqueue(new ClassCreateResolver(ChatGroupListAdapter.this, activity, commonParams.toString(), className));

                        dialog.dismiss();

                    } else {
                        Toast.makeText(activity, R.string.enter_class_name_error_text, Toast.LENGTH_SHORT).show();
                    }
                });

                createGroupBinding.cancelText.setOnClickListener(view1 -> dialog.dismiss());
                dialog.show();
            });
        } else {
            groupChat.setVisibility(View.VISIBLE);
            createGroupText.setVisibility(View.GONE);
            ivArrow.setVisibility(View.VISIBLE);
            // Real group rows get 15 dp of start padding, converted to pixels, and vertical
            // centring, which undoes the create-row layout a recycled view may still carry.
            groupLayout.setPaddingRelative(AppUtils.dpToPx(15), 0, 0, 0);
            groupLayout.setGravity(Gravity.CENTER_VERTICAL);
            groupName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

            // A fresh MultiClickListener2 is attached on each bind, so a click carries the current
            // position and group rather than those of the row this view showed before.
            groupChat.setOnClickListener(new MultiClickListener2(this, position, group));
        }

        return view;
    }

    /**
     * Receiver for a chosen group. This class only keeps it in selectListener and does not call it
     * itself.
     */
    public interface GroupSelectListener {
        void onGroupSelected(ChatGroup selectedGroup);
    }
}
