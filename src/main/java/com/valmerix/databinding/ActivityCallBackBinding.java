package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

/**
 * Binding for layout/activity_call_back.xml.
 */
public final class ActivityCallBackBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvPhoneNumber;
    public final RelativeLayout rlPlaceholder;
    public final TextView tvPlaceholder;
    public final ProgressWheel progressWheel;
    public final RelativeLayout rlParent;
    public final ImageView ivBackButton;
    public final TextView tvChange;
    public final RelativeLayout rlPurpose;
    public final ImageView dropDown;
    public final Button btnCallBack;
    public final EditText etMessage;
    public final TextView tvName;
    public final TextView tvPurpose;
    public final CardView cvPurpose;
    public final LinearLayout contentLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final LinearLayout progressLayout;
    public final ListView purposeList;
    public final View purposeDropdown;
    public final TextView purposeText;
    public final ImageView arrowIcon;
    public final LinearLayout successLayout;
    public final EditText queryEditText;
    public final EditText commentEditText;

    public ActivityCallBackBinding(
            LinearLayout rootView,
            TextView tvPhoneNumber,
            RelativeLayout rlPlaceholder,
            TextView tvPlaceholder,
            ProgressWheel progressWheel,
            RelativeLayout rlParent,
            ImageView ivBackButton,
            TextView tvChange,
            RelativeLayout rlPurpose,
            ImageView dropDown,
            Button btnCallBack,
            EditText etMessage,
            TextView tvName,
            TextView tvPurpose,
            CardView cvPurpose,
            LinearLayout contentLayout,
            ShimmerFrameLayout shimmerLayout,
            LinearLayout progressLayout,
            ListView purposeList,
            View purposeDropdown,
            TextView purposeText,
            ImageView arrowIcon,
            LinearLayout successLayout,
            EditText queryEditText,
            EditText commentEditText) {
        this.rootView = rootView;
        this.tvPhoneNumber = tvPhoneNumber;
        this.rlPlaceholder = rlPlaceholder;
        this.tvPlaceholder = tvPlaceholder;
        this.progressWheel = progressWheel;
        this.rlParent = rlParent;
        this.ivBackButton = ivBackButton;
        this.tvChange = tvChange;
        this.rlPurpose = rlPurpose;
        this.dropDown = dropDown;
        this.btnCallBack = btnCallBack;
        this.etMessage = etMessage;
        this.tvName = tvName;
        this.tvPurpose = tvPurpose;
        this.cvPurpose = cvPurpose;
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
        this.progressLayout = progressLayout;
        this.purposeList = purposeList;
        this.purposeDropdown = purposeDropdown;
        this.purposeText = purposeText;
        this.arrowIcon = arrowIcon;
        this.successLayout = successLayout;
        this.queryEditText = queryEditText;
        this.commentEditText = commentEditText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCallBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCallBackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_call_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityCallBackBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvPhoneNumber;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }
            id = R.id.rlPlaceholder;
            RelativeLayout rlPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (rlPlaceholder == null) {
                break missingId;
            }
            id = R.id.tvPlaceholder;
            TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceholder == null) {
                break missingId;
            }
            id = R.id.progressWheel;
            ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
            if (progressWheel == null) {
                break missingId;
            }
            id = R.id.rlParent;
            RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
            if (rlParent == null) {
                break missingId;
            }
            id = R.id.ivBackButton;
            ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
            if (ivBackButton == null) {
                break missingId;
            }
            id = R.id.tvChange;
            TextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }
            id = R.id.rlPurpose;
            RelativeLayout rlPurpose = ViewBindings.findChildViewById(rootView, id);
            if (rlPurpose == null) {
                break missingId;
            }
            id = R.id.dropDown;
            ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
            if (dropDown == null) {
                break missingId;
            }
            id = R.id.btnCallBack;
            Button btnCallBack = ViewBindings.findChildViewById(rootView, id);
            if (btnCallBack == null) {
                break missingId;
            }
            id = R.id.etMessage;
            EditText etMessage = ViewBindings.findChildViewById(rootView, id);
            if (etMessage == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvPurpose;
            TextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
            if (tvPurpose == null) {
                break missingId;
            }
            id = R.id.cvPurpose;
            CardView cvPurpose = ViewBindings.findChildViewById(rootView, id);
            if (cvPurpose == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = R.id.progressLayout;
            LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            id = R.id.purposeList;
            ListView purposeList = ViewBindings.findChildViewById(rootView, id);
            if (purposeList == null) {
                break missingId;
            }
            id = R.id.purposeDropdown;
            View purposeDropdown = ViewBindings.findChildViewById(rootView, id);
            if (purposeDropdown == null) {
                break missingId;
            }
            id = R.id.purposeText;
            TextView purposeText = ViewBindings.findChildViewById(rootView, id);
            if (purposeText == null) {
                break missingId;
            }
            id = R.id.arrowIcon;
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }
            id = R.id.successLayout;
            LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
            if (successLayout == null) {
                break missingId;
            }
            id = R.id.queryEditText;
            EditText queryEditText = ViewBindings.findChildViewById(rootView, id);
            if (queryEditText == null) {
                break missingId;
            }
            id = R.id.commentEditText;
            EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
            if (commentEditText == null) {
                break missingId;
            }
            return new ActivityCallBackBinding((LinearLayout) rootView, tvPhoneNumber, rlPlaceholder, tvPlaceholder, progressWheel, rlParent, ivBackButton, tvChange, rlPurpose, dropDown, btnCallBack, etMessage, tvName, tvPurpose, cvPurpose, contentLayout, shimmerLayout, progressLayout, purposeList, purposeDropdown, purposeText, arrowIcon, successLayout, queryEditText, commentEditText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
