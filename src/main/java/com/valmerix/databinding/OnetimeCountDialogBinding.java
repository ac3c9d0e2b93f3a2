package com.valmerix.databinding;

import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.animation.core.r;
import androidx.viewbinding.ViewBinding;


/**
 * Holds the views of the one-time count dialog layout. Every field is non-null once built through
 * inflate, because inflate throws before construction if any looked-up view is absent.
 */
public final class OnetimeCountDialogBinding implements ViewBinding {
    public final GridLayout gridLayout;
    public final TextView attemptedCount;
    public final TextView attemptedLabel;
    public final TextView cancelText;
    public final TextView corrLabel;
    public final TextView correctCount;
    public final TextView incorrLabel;
    public final TextView incorrectCount;
    public final TextView markedCount;
    public final TextView markedLabel;
    public final TextView submitText;
    public final TextView timeLeftText;
    public final TextView timeLeftLabel;
    public final TextView unAttemptedCount;
    public final TextView unseenCount;

    /**
     * The root is always the LinearLayout the layout inflates to, and getRoot returns it
     * unchanged.
     */
    public final LinearLayout rootLayout;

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

    /**
     * Inflates without a parent and without attaching, so the caller decides where the root goes.
     * The root is cast to LinearLayout, so changing the layout's top element to another type makes
     * this throw ClassCastException.
     */
    public static OnetimeCountDialogBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_onetime_count, null, false);
        int id;
        // Each lookup stores its id before checking, so a break from this block leaves id naming
        // the first view that was not found, and the message below reports that one.
        missingId:
        {
            // This first grid, the dialog title, the message and the unattempted label are looked
            // up only so a missing view fails fast here. None of them is stored in the binding.
            id = R.id.GridLayout1;
            GridLayout gridLayout1 = (GridLayout) r.o(id, root);
            if (gridLayout1 == null) break missingId;

            // This second grid is the one kept in the gridLayout field.
            id = R.id.GridLayout2;
            GridLayout gridLayout = (GridLayout) r.o(id, root);
            if (gridLayout == null) break missingId;

            id = R.id.tvAttemptedCount;
            TextView attemptedCount = (TextView) r.o(id, root);
            if (attemptedCount == null) break missingId;

            id = R.id.tvAttemptedLabel;
            TextView attemptedLabel = (TextView) r.o(id, root);
            if (attemptedLabel == null) break missingId;

            id = R.id.tvCancel;
            TextView cancelText = (TextView) r.o(id, root);
            if (cancelText == null) break missingId;

            id = R.id.tvCorrLabel;
            TextView corrLabel = (TextView) r.o(id, root);
            if (corrLabel == null) break missingId;

            id = R.id.tvCorrectCount;
            TextView correctCount = (TextView) r.o(id, root);
            if (correctCount == null) break missingId;

            id = R.id.tvDialogTitle;
            TextView dialogTitle = (TextView) r.o(id, root);
            if (dialogTitle == null) break missingId;

            id = R.id.tvIncorrLabel;
            TextView incorrLabel = (TextView) r.o(id, root);
            if (incorrLabel == null) break missingId;

            id = R.id.tvIncorrectCount;
            TextView incorrectCount = (TextView) r.o(id, root);
            if (incorrectCount == null) break missingId;

            id = R.id.tvMarkedCount;
            TextView markedCount = (TextView) r.o(id, root);
            if (markedCount == null) break missingId;

            id = R.id.tvMarkedLabel;
            TextView markedLabel = (TextView) r.o(id, root);
            if (markedLabel == null) break missingId;

            id = R.id.tvMessage;
            TextView messageText = (TextView) r.o(id, root);
            if (messageText == null) break missingId;

            id = R.id.tvSubmit;
            TextView submitText = (TextView) r.o(id, root);
            if (submitText == null) break missingId;

            id = R.id.tvTimeLeft;
            TextView timeLeftText = (TextView) r.o(id, root);
            if (timeLeftText == null) break missingId;

            id = R.id.tvTimeLeftLabel;
            TextView timeLeftLabel = (TextView) r.o(id, root);
            if (timeLeftLabel == null) break missingId;

            id = R.id.tvUnAttemptedCount;
            TextView unAttemptedCount = (TextView) r.o(id, root);
            if (unAttemptedCount == null) break missingId;

            id = R.id.tvUnattemptLabel;
            TextView unattemptLabel = (TextView) r.o(id, root);
            if (unattemptLabel == null) break missingId;

            id = R.id.tvUnseenCount;
            TextView unseenCount = (TextView) r.o(id, root);
            if (unseenCount == null) break missingId;

            // The constructor takes views by position and most share a type, so reordering these
            // arguments compiles cleanly but binds the wrong views.
            return new OnetimeCountDialogBinding((LinearLayout) root, gridLayout, attemptedCount, attemptedLabel, cancelText, corrLabel, correctCount, incorrLabel, incorrectCount,
                markedCount, markedLabel, submitText, timeLeftText, timeLeftLabel, unAttemptedCount, unseenCount);
        }
        // Reached only by a break, with id holding the first missing view's resource id. The
        // resource name is turned into a readable message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
