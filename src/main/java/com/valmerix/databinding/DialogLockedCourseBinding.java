/*
 * Binds the locked-course dialog: inflate inflates dialog_locked_course, requires its message text
 * and its start text, and wraps them with the LinearLayout root, throwing with the missing id's
 * name if either is absent.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;


public final class DialogLockedCourseBinding implements ViewBinding {
    public final TextView dialogText;
    public final LinearLayout root;
    public final TextView startInfinityText;

    public DialogLockedCourseBinding(LinearLayout root, TextView dialogText, TextView startInfinityText) {
        this.root = root;
        this.dialogText = dialogText;
        this.startInfinityText = startInfinityText;
    }

    public static DialogLockedCourseBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.dialog_locked_course, null, false);
        // The root is cast before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before the missing-view checks run.
        LinearLayout linearLayout = (LinearLayout) inflate;
        int id = R.id.tvDialogText;
        TextView dialogText = ViewBindings.findChildViewById(inflate, id);
        if (dialogText != null) {
            id = R.id.tvStartInfinity;
            TextView startInfinityText = ViewBindings.findChildViewById(inflate, id);
            if (startInfinityText != null) {
                return new DialogLockedCourseBinding(linearLayout, dialogText, startInfinityText);
            }
        }
        // id holds whichever of the two lookups failed, and its resource name goes into the
        // message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
