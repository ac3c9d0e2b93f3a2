/*
 * Binds either a contact list item or a drawer layout to one shared set of fields, selected by
 * variant. inflate builds the item inside a RecyclerView parent, checks ivUserImage, tvGroupAdmin
 * and tvUserName, and calls the LinearLayout constructor. The DrawerLayout constructor fills the
 * same fields with other objects, and getRoot and root both return rootLayout.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupChatContactBinding implements ViewBinding {

    // Each constructor binds a different layout; 0 has a DrawerLayout root, 1 a LinearLayout root
    public final int variant;
    /**
     * Typed Object because under variant 1 adminText and userNameText hold TextViews, while under
     * variant 0 they hold a HomeContentBinding and an EmoneyAdBinding; cast them according to
     * variant.
     */
    public final Object adminText;
    public final Object userNameText;

    public final ViewGroup rootLayout;
    /**
     * Holds an ImageView under variant 1, but a second DrawerLayout under variant 0.
     */
    public final View userImage;
    /**
     * Assigned after rootLayout in each constructor, so both fields point at the same object.
     */
    public final android.view.View root;

    public static GroupChatContactBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // The RecyclerView supplies layout parameters, but attachToRoot is false because the
        // RecyclerView attaches item views itself.
        View inflate = layoutInflater.inflate(com.valmerix.R.layout.item_group_chat_contact_list, recyclerView, false);
        int i = com.valmerix.R.id.ivUserImage;
        ImageView imageView = ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = com.valmerix.R.id.tvGroupAdmin;
            TextView textView = ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                i = com.valmerix.R.id.tvUserName;
                TextView textView2 = ViewBindings.findChildViewById(inflate, i);
                if (textView2 != null) {
                    return new GroupChatContactBinding((LinearLayout) inflate, imageView, textView, textView2);
                }
            }
        }
        // i names the first of the three IDs that is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 1:
                return (LinearLayout) rootLayout;
            default:
                return (DrawerLayout) rootLayout;
        }
    }

    public GroupChatContactBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2) {
        variant = 1;
        this.rootLayout = linearLayout;
        this.userImage = imageView;
        this.adminText = textView;
        this.userNameText = textView2;
        this.root = this.rootLayout;
    }

    public GroupChatContactBinding(DrawerLayout drawerLayout, HomeContentBinding homeContentBinding, DrawerLayout drawerLayout2, EmoneyAdBinding emoneyAdBinding) {
        variant = 0;
        this.rootLayout = drawerLayout;
        this.adminText = homeContentBinding;
        this.userImage = drawerLayout2;
        this.userNameText = emoneyAdBinding;
        this.root = this.rootLayout;
    }

    /**
     * Casts parent to RecyclerView, so passing any other ViewGroup throws ClassCastException
     * before anything is inflated.
     */
    public static GroupChatContactBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent) {
        return inflate(inflater, (androidx.recyclerview.widget.RecyclerView) parent);
    }
}
