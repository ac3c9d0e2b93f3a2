package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/home_drawer.xml, the home screen: a drawer holding the content (header, tabs
 * and pager) and the side bar. The older field names of the merged binding stand beside the
 * include names: adminText and homeContent are the content, userNameText and emoneyAd the side
 * bar, rootLayout and userImage the drawer.
 */
public final class HomeDrawerBinding implements ViewBinding {
    public final DrawerLayout rootLayout;
    public final DrawerLayout userImage;
    public final HomeContentBinding adminText;
    public final HomeContentBinding homeContent;
    public final EmoneyAdBinding userNameText;
    public final EmoneyAdBinding emoneyAd;
    /** The content and side bar under the names the older home listeners read, cast to their own binding types. */
    public final Object homeBinding;
    public final Object contentBinding;
    public final Object contentHome;
    public final Object drawerFooter;
    public final DrawerLayout drawerLayout;

    public HomeDrawerBinding(DrawerLayout rootLayout, HomeContentBinding homeContent, EmoneyAdBinding emoneyAd) {
        this.rootLayout = rootLayout;
        this.userImage = rootLayout;
        this.adminText = homeContent;
        this.homeContent = homeContent;
        this.userNameText = emoneyAd;
        this.emoneyAd = emoneyAd;
        this.homeBinding = homeContent;
        this.contentBinding = homeContent;
        this.contentHome = homeContent;
        this.drawerFooter = emoneyAd;
        this.drawerLayout = rootLayout;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootLayout;
    }

    public static HomeDrawerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.home_drawer, (ViewGroup) null, false));
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static HomeDrawerBinding bind(View rootView) {
        int id = R.id.homeContent;
        View homeContent = ViewBindings.findChildViewById(rootView, id);
        if (homeContent != null) {
            id = R.id.emoneyAd;
            View emoneyAd = ViewBindings.findChildViewById(rootView, id);
            if (emoneyAd != null) {
                return new HomeDrawerBinding((DrawerLayout) rootView, HomeContentBinding.bind(homeContent),
                        EmoneyAdBinding.bind(emoneyAd));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
