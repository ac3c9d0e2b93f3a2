package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmerix.R;

/**
 * Binding for layout/fragment_leaderboard.xml.
 */
public final class FragmentLeaderboardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cvFilterTest;
    public final TextView tvViewAll;
    public final View copyLink;
    public final View shareLink;
    public final View invite;
    public final View invite2;
    public final View invite3;
    public final TextView tvInviteLink;
    public final TabLayout tabs;
    public final ViewPager mViewPager;
    public final RelativeLayout rlInviteLinkData;
    public final RelativeLayout rlAttemptTest;
    public final TextView tvMessage;
    public final LinearLayout llLeaderboardData;
    public final RecyclerView rvCommonTest;

    public FragmentLeaderboardBinding(
            LinearLayout rootView,
            CardView cvFilterTest,
            TextView tvViewAll,
            View copyLink,
            View shareLink,
            View invite,
            View invite2,
            View invite3,
            TextView tvInviteLink,
            TabLayout tabs,
            ViewPager mViewPager,
            RelativeLayout rlInviteLinkData,
            RelativeLayout rlAttemptTest,
            TextView tvMessage,
            LinearLayout llLeaderboardData,
            RecyclerView rvCommonTest) {
        this.rootView = rootView;
        this.cvFilterTest = cvFilterTest;
        this.tvViewAll = tvViewAll;
        this.copyLink = copyLink;
        this.shareLink = shareLink;
        this.invite = invite;
        this.invite2 = invite2;
        this.invite3 = invite3;
        this.tvInviteLink = tvInviteLink;
        this.tabs = tabs;
        this.mViewPager = mViewPager;
        this.rlInviteLinkData = rlInviteLinkData;
        this.rlAttemptTest = rlAttemptTest;
        this.tvMessage = tvMessage;
        this.llLeaderboardData = llLeaderboardData;
        this.rvCommonTest = rvCommonTest;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentLeaderboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLeaderboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_leaderboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLeaderboardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cvFilterTest;
            CardView cvFilterTest = ViewBindings.findChildViewById(rootView, id);
            if (cvFilterTest == null) {
                break missingId;
            }
            id = R.id.tvViewAll;
            TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAll == null) {
                break missingId;
            }
            id = R.id.copyLink;
            View copyLink = ViewBindings.findChildViewById(rootView, id);
            if (copyLink == null) {
                break missingId;
            }
            id = R.id.shareLink;
            View shareLink = ViewBindings.findChildViewById(rootView, id);
            if (shareLink == null) {
                break missingId;
            }
            id = R.id.invite;
            View invite = ViewBindings.findChildViewById(rootView, id);
            if (invite == null) {
                break missingId;
            }
            id = R.id.invite2;
            View invite2 = ViewBindings.findChildViewById(rootView, id);
            if (invite2 == null) {
                break missingId;
            }
            id = R.id.invite3;
            View invite3 = ViewBindings.findChildViewById(rootView, id);
            if (invite3 == null) {
                break missingId;
            }
            id = R.id.tvInviteLink;
            TextView tvInviteLink = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteLink == null) {
                break missingId;
            }
            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }
            id = R.id.mViewPager;
            ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }
            id = R.id.rlInviteLinkData;
            RelativeLayout rlInviteLinkData = ViewBindings.findChildViewById(rootView, id);
            if (rlInviteLinkData == null) {
                break missingId;
            }
            id = R.id.rlAttemptTest;
            RelativeLayout rlAttemptTest = ViewBindings.findChildViewById(rootView, id);
            if (rlAttemptTest == null) {
                break missingId;
            }
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.llLeaderboardData;
            LinearLayout llLeaderboardData = ViewBindings.findChildViewById(rootView, id);
            if (llLeaderboardData == null) {
                break missingId;
            }
            id = R.id.rvCommonTest;
            RecyclerView rvCommonTest = ViewBindings.findChildViewById(rootView, id);
            if (rvCommonTest == null) {
                break missingId;
            }
            return new FragmentLeaderboardBinding((LinearLayout) rootView, cvFilterTest, tvViewAll, copyLink, shareLink, invite, invite2, invite3, tvInviteLink, tabs, mViewPager, rlInviteLinkData, rlAttemptTest, tvMessage, llLeaderboardData, rvCommonTest);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
