package com.valmerix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.wheelview.Wheel3DView;

/**
 * Binding for layout/btm_sheet.xml.
 */
public final class BtmSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CheckBox cbDaySix;
    public final CheckBox cbAllDays;
    public final Wheel3DView wheelHour;
    public final Wheel3DView wheelMinute;
    public final Wheel3DView wheelAmPm;
    public final CheckBox cbDay2;
    public final CheckBox cbDay4;
    public final CheckBox checkAll;
    public final CheckBox checkDay1;
    public final CheckBox checkDay6;
    public final CheckBox checkDay7;
    public final CheckBox checkDay5;
    public final CheckBox checkDay2;
    public final CheckBox checkDay3;
    public final CheckBox checkDay4;
    public final CheckBox checkBoxDay5;
    public final CheckBox checkBoxAllDays;

    public BtmSheetBinding(
            LinearLayout rootView,
            CheckBox cbDaySix,
            CheckBox cbAllDays,
            Wheel3DView wheelHour,
            Wheel3DView wheelMinute,
            Wheel3DView wheelAmPm,
            CheckBox cbDay2,
            CheckBox cbDay4,
            CheckBox checkAll,
            CheckBox checkDay1,
            CheckBox checkDay6,
            CheckBox checkDay7,
            CheckBox checkDay5,
            CheckBox checkDay2,
            CheckBox checkDay3,
            CheckBox checkDay4,
            CheckBox checkBoxDay5,
            CheckBox checkBoxAllDays) {
        this.rootView = rootView;
        this.cbDaySix = cbDaySix;
        this.cbAllDays = cbAllDays;
        this.wheelHour = wheelHour;
        this.wheelMinute = wheelMinute;
        this.wheelAmPm = wheelAmPm;
        this.cbDay2 = cbDay2;
        this.cbDay4 = cbDay4;
        this.checkAll = checkAll;
        this.checkDay1 = checkDay1;
        this.checkDay6 = checkDay6;
        this.checkDay7 = checkDay7;
        this.checkDay5 = checkDay5;
        this.checkDay2 = checkDay2;
        this.checkDay3 = checkDay3;
        this.checkDay4 = checkDay4;
        this.checkBoxDay5 = checkBoxDay5;
        this.checkBoxAllDays = checkBoxAllDays;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static BtmSheetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cbDaySix;
            CheckBox cbDaySix = ViewBindings.findChildViewById(rootView, id);
            if (cbDaySix == null) {
                break missingId;
            }
            id = R.id.cbAllDays;
            CheckBox cbAllDays = ViewBindings.findChildViewById(rootView, id);
            if (cbAllDays == null) {
                break missingId;
            }
            id = R.id.wheelHour;
            Wheel3DView wheelHour = ViewBindings.findChildViewById(rootView, id);
            if (wheelHour == null) {
                break missingId;
            }
            id = R.id.wheelMinute;
            Wheel3DView wheelMinute = ViewBindings.findChildViewById(rootView, id);
            if (wheelMinute == null) {
                break missingId;
            }
            id = R.id.wheelAmPm;
            Wheel3DView wheelAmPm = ViewBindings.findChildViewById(rootView, id);
            if (wheelAmPm == null) {
                break missingId;
            }
            id = R.id.cbDay2;
            CheckBox cbDay2 = ViewBindings.findChildViewById(rootView, id);
            if (cbDay2 == null) {
                break missingId;
            }
            id = R.id.cbDay4;
            CheckBox cbDay4 = ViewBindings.findChildViewById(rootView, id);
            if (cbDay4 == null) {
                break missingId;
            }
            id = R.id.checkAll;
            CheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
            if (checkAll == null) {
                break missingId;
            }
            id = R.id.checkDay1;
            CheckBox checkDay1 = ViewBindings.findChildViewById(rootView, id);
            if (checkDay1 == null) {
                break missingId;
            }
            id = R.id.checkDay6;
            CheckBox checkDay6 = ViewBindings.findChildViewById(rootView, id);
            if (checkDay6 == null) {
                break missingId;
            }
            id = R.id.checkDay7;
            CheckBox checkDay7 = ViewBindings.findChildViewById(rootView, id);
            if (checkDay7 == null) {
                break missingId;
            }
            id = R.id.checkDay5;
            CheckBox checkDay5 = ViewBindings.findChildViewById(rootView, id);
            if (checkDay5 == null) {
                break missingId;
            }
            id = R.id.checkDay2;
            CheckBox checkDay2 = ViewBindings.findChildViewById(rootView, id);
            if (checkDay2 == null) {
                break missingId;
            }
            id = R.id.checkDay3;
            CheckBox checkDay3 = ViewBindings.findChildViewById(rootView, id);
            if (checkDay3 == null) {
                break missingId;
            }
            id = R.id.checkDay4;
            CheckBox checkDay4 = ViewBindings.findChildViewById(rootView, id);
            if (checkDay4 == null) {
                break missingId;
            }
            id = R.id.checkBoxDay5;
            CheckBox checkBoxDay5 = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxDay5 == null) {
                break missingId;
            }
            id = R.id.checkBoxAllDays;
            CheckBox checkBoxAllDays = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxAllDays == null) {
                break missingId;
            }
            return new BtmSheetBinding((LinearLayout) rootView, cbDaySix, cbAllDays, wheelHour, wheelMinute, wheelAmPm, cbDay2, cbDay4, checkAll, checkDay1, checkDay6, checkDay7, checkDay5, checkDay2, checkDay3, checkDay4, checkBoxDay5, checkBoxAllDays);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** Day 1 (Sunday) and the every-day box, as the reminder listeners name them. */
    public CheckBox getCheckSunday() {
        return checkDay1;
    }

    public CheckBox getCheckDaily() {
        return checkAll;
    }
}
