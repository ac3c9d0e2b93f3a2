/*
 * Binding class shared by the report-user dialog, the reminder-delete layout, and other callers of
 * its constructors. Generic slots hold whatever views the chosen factory or constructor passes,
 * four more fields are fixed aliases of those slots, and layoutType tells getRoot which slot and
 * container class to return. The getters read the same slots under other names, so what they
 * return depends on which layout built the instance.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.util.ViewPagerCustomDuration;

public final class ReportUserBinding implements ViewBinding {
    // Selects the root view type of the layout this binding was built from.
    public final int layoutType;

    public final ViewGroup rootGroup;

    /**
     * Holds etUserInput from inflate and the clDelete ConstraintLayout from inflateReminderDelete;
     * with layoutType 5 it is the root itself.
     */
    public final View clDelete;

    /**
     * Holds tvReport from inflate, the calendar ImageView from inflateReminderDelete, and the
     * pager from the four-argument constructor.
     */
    public final View ivCalender;

    public final TextView reminderDeleteMessage;
    /**
     * root, ivIconImage, rlParent and tvTitle are set once from the slots: root is clDelete when
     * layoutType is 5 and rootGroup otherwise, and the other three mirror clDelete, ivCalender and
     * reminderDeleteMessage.
     */
    public final android.view.View root;
    public final View ivIconImage;
    public final View rlParent;
    public final TextView tvTitle;

    @Override
    public final View getRoot() {
        // Only type 5 returns clDelete instead of rootGroup; types 0, 3 and 4 cast to
        // LinearLayout, 2 to CardView, and 1 or any other value to ConstraintLayout, throwing
        // ClassCastException if the stored view differs.
        switch (layoutType) {
            case 4:
                return (LinearLayout)rootGroup;
            case 1:
                return (ConstraintLayout)rootGroup;
            case 2:
                return (CardView)rootGroup;
            case 5:
                return (ConstraintLayout)clDelete;
            case 0:
                return (LinearLayout)rootGroup;
            case 3:
                return (LinearLayout)rootGroup;
            default:
                return (ConstraintLayout)rootGroup;
        }
    }

    public ReportUserBinding(ViewGroup rootGroup, View clDelete, View ivCalender, TextView reminderDeleteMessage, int layoutType) {
        this.layoutType = layoutType;
        this.rootGroup = rootGroup;
        this.clDelete = clDelete;
        this.ivCalender = ivCalender;
        this.reminderDeleteMessage = reminderDeleteMessage;
        this.root = layoutType == 5 ? this.clDelete : this.rootGroup;
        this.ivIconImage = this.clDelete;
        this.rlParent = this.ivCalender;
        this.tvTitle = this.reminderDeleteMessage;
    }

    /**
     * Fixes layoutType to 5 and puts the ConstraintLayout root into clDelete and the LinearLayout
     * into rootGroup, so getRoot returns the ConstraintLayout.
     */
    public ReportUserBinding(ConstraintLayout rootView, LinearLayout llReminderDelete, TextView deleteMessage, ViewPagerCustomDuration ivCalender) {
        this.layoutType = 5;
        this.clDelete = rootView;
        this.rootGroup = llReminderDelete;
        this.reminderDeleteMessage = deleteMessage;
        this.ivCalender = ivCalender;
        // layoutType was set to 5 just above, so in this constructor root always becomes clDelete.
        this.root = layoutType == 5 ? this.clDelete : this.rootGroup;
        this.ivIconImage = this.clDelete;
        this.rlParent = this.ivCalender;
        this.tvTitle = this.reminderDeleteMessage;
    }

    /**
     * Differs from the first constructor only by requiring TextViews in the third and fourth
     * positions, which go to reminderDeleteMessage and ivCalender respectively.
     */
    public ReportUserBinding(ViewGroup rootGroup, View clDelete, TextView reminderDeleteMessage, TextView ivCalender, int layoutType) {
        this.layoutType = layoutType;
        this.rootGroup = rootGroup;
        this.clDelete = clDelete;
        this.reminderDeleteMessage = reminderDeleteMessage;
        this.ivCalender = ivCalender;
        this.root = layoutType == 5 ? this.clDelete : this.rootGroup;
        this.ivIconImage = this.clDelete;
        this.rlParent = this.ivCalender;
        this.tvTitle = this.reminderDeleteMessage;
    }

    public static ReportUserBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_report_user, null, false);
        int id = R.id.etUserInput;
        EditText etUserInput = (EditText)ViewBindings.findChildViewById(root, id);
        if(etUserInput != null) {
            LinearLayout linearLayout = (LinearLayout)root;
            id = R.id.tvCancel;
            TextView tvCancel = (TextView)ViewBindings.findChildViewById(root, id);
            if(tvCancel != null) {
                id = R.id.tvReport;
                TextView tvReport = (TextView)ViewBindings.findChildViewById(root, id);
                if(tvReport != null) {
                    // With a LinearLayout, an EditText and two TextViews, Java picks the
                    // TextView-typed constructor as most specific: etUserInput lands in clDelete,
                    // tvCancel in reminderDeleteMessage, and tvReport in ivCalender, all under
                    // layoutType 0.
                    return new ReportUserBinding(linearLayout, etUserInput, tvCancel, tvReport, 0);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public static ReportUserBinding inflateReminderDelete(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.layout_reminder_delete, null, false);
        int id = R.id.clDelete;
        ConstraintLayout clDelete = (ConstraintLayout)ViewBindings.findChildViewById(root, id);
        if(clDelete != null) {
            id = R.id.ivCalender;
            ImageView ivCalender = (ImageView)ViewBindings.findChildViewById(root, id);
            if(ivCalender != null) {
                LinearLayout linearLayout = (LinearLayout)root;
                id = R.id.mCardView;
                // mCardView must exist but is not stored.
                if(((CardView)ViewBindings.findChildViewById(root, id)) != null) {
                    id = R.id.reminderDeleteMessage;
                    TextView deleteMessage = (TextView)ViewBindings.findChildViewById(root, id);
                    if(deleteMessage != null) {
                        // An ImageView third argument rules out the TextView-typed constructor, so
                        // the first constructor runs; layoutType 4 makes getRoot return the
                        // LinearLayout root.
                        return new ReportUserBinding(linearLayout, clDelete, ivCalender, deleteMessage, 4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /** The whole offer-timer block, as the learn tab shows it. */
    public ViewGroup getLayoutTimer() {
        return rootGroup;
    }

    public android.widget.TextView getTvCategoryName() {
        return reminderDeleteMessage;
    }

    public android.widget.ImageView getIvCategoryImage() {
        // The cast succeeds only when ivCalender holds an ImageView, as inflateReminderDelete
        // stores; otherwise it throws ClassCastException.
        return (android.widget.ImageView) ivCalender;
    }
    /**
     * Returns the same TextView as getTvCategoryName.
     */
    public TextView getIvClose() {
        return reminderDeleteMessage;
    }
}
