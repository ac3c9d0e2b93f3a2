/*
 * Inflates dialog_onetime_count and binds its count, label and action text views. inflate looks up
 * nineteen IDs in a fixed order inside a labeled block. The first one not found stops the search
 * and raises a NullPointerException naming that resource. When all are present, it hands the root,
 * one grid and fourteen text views to the constructor, and getRoot returns that LinearLayout root.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;


/**
 * Unlike the other bindings here, it has one layout and one constructor, so every field is typed
 * exactly.
 */
public final class OnetimeCountDialogBinding implements ViewBinding {
    /**
     * Filled by inflate from R.id.GridLayout2.
     */
    public final GridLayout gridLayout;
    public final TextView attemptedCount;
    public final TextView attemptedLabel;
    /**
     * From tvCancel; submitText below comes from tvSubmit.
     */
    public final TextView cancelText;
    public final TextView corrLabel;
    public final TextView correctCount;
    public final TextView incorrLabel;
    public final TextView incorrectCount;
    public final TextView markedCount;
    public final TextView markedLabel;
    public final TextView submitText;
    /**
     * From tvTimeLeft; timeLeftLabel comes from tvTimeLeftLabel.
     */
    public final TextView timeLeftText;
    public final TextView timeLeftLabel;
    public final TextView unAttemptedCount;
    public final TextView unseenCount;

    /**
     * The inflated root, returned as is by getRoot.
     */
    public final LinearLayout rootLayout;

    /**
     * Stores each argument without checking it; only inflate guarantees that none is null.
     */
    public OnetimeCountDialogBinding(
            LinearLayout rootLayout,
            GridLayout gridLayout,
            TextView attemptedCount,
            TextView attemptedLabel,
            TextView cancelText,
            TextView corrLabel,
            TextView correctCount,
            TextView incorrLabel,
            TextView incorrectCount,
            TextView markedCount,
            TextView markedLabel,
            TextView submitText,
            TextView timeLeftText,
            TextView timeLeftLabel,
            TextView unAttemptedCount,
            TextView unseenCount
    ) {
        this.rootLayout = rootLayout;
        this.gridLayout = gridLayout;
        this.attemptedCount = attemptedCount;
        this.attemptedLabel = attemptedLabel;
        this.cancelText = cancelText;
        this.corrLabel = corrLabel;
        this.correctCount = correctCount;
        this.incorrLabel = incorrLabel;
        this.incorrectCount = incorrectCount;
        this.markedCount = markedCount;
        this.markedLabel = markedLabel;
        this.submitText = submitText;
        this.timeLeftText = timeLeftText;
        this.timeLeftLabel = timeLeftLabel;
        this.unAttemptedCount = unAttemptedCount;
        this.unseenCount = unseenCount;
    }

    public static OnetimeCountDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller supplies the container, for
        // example a dialog's content view.
        View root = inflater.inflate(R.layout.dialog_onetime_count, null, false);
        int id;
        // Any break skips the return and reaches the throw, with id still holding the lookup that
        // failed.
        missingId:
        {
            // Lookups run top to bottom. For example, if tvMarkedCount is absent, the ten before
            // it pass, id is left as R.id.tvMarkedCount, and the exception message ends with a
            // name of the form package:id/tvMarkedCount.
            id = R.id.GridLayout1;
            GridLayout gridLayout1 = ViewBindings.findChildViewById(root, id);
            if (gridLayout1 == null) break missingId;

            id = R.id.GridLayout2;
            // This second grid is the one kept in gridLayout.
            GridLayout gridLayout = ViewBindings.findChildViewById(root, id);
            if (gridLayout == null) break missingId;

            id = R.id.tvAttemptedCount;
            TextView attemptedCount = ViewBindings.findChildViewById(root, id);
            if (attemptedCount == null) break missingId;

            id = R.id.tvAttemptedLabel;
            TextView attemptedLabel = ViewBindings.findChildViewById(root, id);
            if (attemptedLabel == null) break missingId;

            id = R.id.tvCancel;
            TextView cancelText = ViewBindings.findChildViewById(root, id);
            if (cancelText == null) break missingId;

            id = R.id.tvCorrLabel;
            TextView corrLabel = ViewBindings.findChildViewById(root, id);
            if (corrLabel == null) break missingId;

            id = R.id.tvCorrectCount;
            TextView correctCount = ViewBindings.findChildViewById(root, id);
            if (correctCount == null) break missingId;

            id = R.id.tvDialogTitle;
            TextView dialogTitle = ViewBindings.findChildViewById(root, id);
            if (dialogTitle == null) break missingId;

            id = R.id.tvIncorrLabel;
            TextView incorrLabel = ViewBindings.findChildViewById(root, id);
            if (incorrLabel == null) break missingId;

            id = R.id.tvIncorrectCount;
            TextView incorrectCount = ViewBindings.findChildViewById(root, id);
            if (incorrectCount == null) break missingId;

            id = R.id.tvMarkedCount;
            TextView markedCount = ViewBindings.findChildViewById(root, id);
            if (markedCount == null) break missingId;

            id = R.id.tvMarkedLabel;
            TextView markedLabel = ViewBindings.findChildViewById(root, id);
            if (markedLabel == null) break missingId;

            id = R.id.tvMessage;
            // tvMessage is required like every other ID in the block.
            TextView messageText = ViewBindings.findChildViewById(root, id);
            if (messageText == null) break missingId;

            id = R.id.tvSubmit;
            TextView submitText = ViewBindings.findChildViewById(root, id);
            if (submitText == null) break missingId;

            id = R.id.tvTimeLeft;
            TextView timeLeftText = ViewBindings.findChildViewById(root, id);
            if (timeLeftText == null) break missingId;

            id = R.id.tvTimeLeftLabel;
            TextView timeLeftLabel = ViewBindings.findChildViewById(root, id);
            if (timeLeftLabel == null) break missingId;

            // tvUnAttemptedCount and tvUnattemptLabel differ in spelling and are separate IDs.
            id = R.id.tvUnAttemptedCount;
            TextView unAttemptedCount = ViewBindings.findChildViewById(root, id);
            if (unAttemptedCount == null) break missingId;

            id = R.id.tvUnattemptLabel;
            TextView unattemptLabel = ViewBindings.findChildViewById(root, id);
            if (unattemptLabel == null) break missingId;

            id = R.id.tvUnseenCount;
            TextView unseenCount = ViewBindings.findChildViewById(root, id);
            if (unseenCount == null) break missingId;

            // The LinearLayout cast runs only once every ID is found; a root of another class
            // throws ClassCastException here.
            return new OnetimeCountDialogBinding((LinearLayout) root, gridLayout, attemptedCount, attemptedLabel, cancelText, corrLabel, correctCount, incorrLabel, incorrectCount,
                markedCount, markedLabel, submitText, timeLeftText, timeLeftLabel, unAttemptedCount, unseenCount);
        }
        // getResourceName gives the package:type/entry form of the failing ID for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // Always the root passed to the constructor; this binding has no kind.
        return rootLayout;
    }
}
