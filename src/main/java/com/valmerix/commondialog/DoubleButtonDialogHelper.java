/*
 * Builds and shows a two-button AlertDialog from the dialog_double_button layout, with the buttons
 * either side by side or stacked. showDoubleButtonDialog stores the caller's listener in a field,
 * looks up every required child view, and fills in the title, message and button texts. It then
 * attaches click listeners that are handed this helper and shows the dialog sized to the screen
 * width less a 20dp margin on each side. Each call replaces the listener and dialog fields, which
 * the getters read back; showDialog and show forward to it and always ask for the side-by-side
 * form.
 */
package com.valmerix.commondialog;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import com.valmerix.ActionClickListener;

public final class DoubleButtonDialogHelper {

    public final Activity activity;

    /**
     * Dialog from the latest call that got past the view lookups; null before that, and
     * overwritten by each later call even while an earlier dialog is still showing.
     */
    public AlertDialog dialog;
    /**
     * Loaded once per helper; Typeface.createFromAsset throws if the font asset is missing, so
     * construction fails rather than a later show.
     */
    public final Typeface typeface;
    /**
     * Set at the start of every show call, before the views are checked, so it holds the newest
     * listener even when that call later throws.
     */
    public DialogActionListener listener;

    public DoubleButtonDialogHelper(Activity activity) {
        this.activity = activity;
        this.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_bold.ttf");
    }

    /**
     * The two buttons' actions under the names the callers give them: the first button (primaryText: "Yes",
     * "Retry") runs onPositiveClick, which callers also name onSecondaryClick; the second (secondaryText: "No",
     * "Cancel") runs onNegativeClick, which callers also name onPrimaryClick.
     */
    public interface DialogActionListener {
        /**
         * Both of these are empty by default and every other default method ends in one of them,
         * so a listener need override only the names its caller uses; onSecondaryClick then
         * receives the first button and onPrimaryClick the second.
         */
        default void onPrimaryClick() {
        }

        default void onSecondaryClick() {
        }

        /** The first button's action. */
        default void onPositiveClick() {
            onSecondaryClick();
        }

        /** The second button's action. */
        default void onNegativeClick() {
            onPrimaryClick();
        }

        /** Called by the stacked first button's listener. */
        default void onButtonClicked() {
            onPositiveClick();
        }

        /** Called by the stacked second button's listener. */
        default void onButtonClick() {
            onNegativeClick();
        }

        /** Called by the side-by-side second button's listener. */
        default void positiveButtonClicked() {
            onNegativeClick();
        }
    }

    /**
     * Only stacked[0] is read: true selects the vertical button pair, while false or no argument
     * selects the horizontal pair; extra elements are ignored.
     */
    public final void showDoubleButtonDialog(String title, String message, String primaryText, String secondaryText, boolean cancelable, DialogActionListener listener, boolean... stacked) {
        Activity activity = this.activity;

        if (activity == null || activity.isFinishing()) {
            return;
        }

        this.listener = listener;

        // Inflated with no parent, so the root's own layout_ attributes are not applied; the
        // window size is set explicitly after show instead.
        View view = activity.getLayoutInflater().inflate(com.valmerix.R.layout.dialog_double_button, null, false);
        // viewId always holds the ID being looked up, so when a lookup returns null the exception
        // at the end names that view; for example, a missing tvNo gives a message naming tvNo's
        // resource.
        int viewId = R.id.buttonsHorizontal;
        View buttonsHorizontalParent = ViewBindings.findChildViewById(view, viewId);
        if (buttonsHorizontalParent != null) {
            viewId = R.id.buttonsVertical;

            View buttonsVerticalParent = ViewBindings.findChildViewById(view, viewId);

            if (buttonsVerticalParent != null) {
                viewId = R.id.tvDialogTitle;

                TextView tvDialogTitle = ViewBindings.findChildViewById(view, viewId);

                if (tvDialogTitle != null) {
                    viewId = R.id.tvMessage;

                    TextView tvMessage = ViewBindings.findChildViewById(view, viewId);

                    if (tvMessage != null) {
                        viewId = R.id.tvNo;

                        TextView tvNo = ViewBindings.findChildViewById(view, viewId);

                        if (tvNo != null) {
                            viewId = R.id.tvNo1;

                            TextView tvNo1 = ViewBindings.findChildViewById(view, viewId);

                            if (tvNo1 != null) {
                                viewId = R.id.tvYes;

                                TextView tvYes = ViewBindings.findChildViewById(view, viewId);

                                if (tvYes != null) {
                                    viewId = R.id.tvYes1;
                                    TextView tvYes1 = ViewBindings.findChildViewById(view, viewId);

                                    if (tvYes1 != null) {
                                        // The cast requires the layout's root to be a
                                        // LinearLayout; any other root throws ClassCastException
                                        // here.
                                        LinearLayout root = (LinearLayout) view;

                                        // A null or empty title hides the title view and sets the
                                        // bold typeface on the message; otherwise the message
                                        // keeps the layout's typeface.
                                        if (TextUtils.isEmpty(title)) {
                                            tvMessage.setTypeface(typeface);
                                            tvDialogTitle.setVisibility(View.GONE);
                                        } else {
                                            tvDialogTitle.setText(title);
                                        }

                                        // primaryText always goes on the Yes view and
                                        // secondaryText on the No view of whichever pair is shown;
                                        // the hidden pair keeps no texts or listeners.
                                        if (stacked.length > 0 && stacked[0]) {
                                            buttonsHorizontalParent.setVisibility(View.GONE);
                                            buttonsVerticalParent.setVisibility(View.VISIBLE);

                                            tvMessage.setText(message);
                                            tvYes1.setText(primaryText);
                                            tvYes1.setOnClickListener(new ActionClickListener(this, 7));
                                            tvNo1.setText(secondaryText);
                                            tvNo1.setOnClickListener(new com.valmerix.activity.ActionClickListener(this, 2));
                                        } else {
                                            buttonsHorizontalParent.setVisibility(View.VISIBLE);
                                            buttonsVerticalParent.setVisibility(View.GONE);

                                            tvMessage.setText(message);
                                            tvYes.setText(primaryText);
                                            tvYes.setOnClickListener(new com.valmerix.Course.ViewClickListener2(this, 3));
                                            tvNo.setText(secondaryText);
                                            tvNo.setOnClickListener(new com.valmerix.Course.CourseClickListener2(this, 3));
                                        }

                                        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                        builder.setView(root);
                                        builder.setCancelable(cancelable);

                                        dialog = builder.create();
                                        try {
                                            // Checked again together with isDestroyed; the show
                                            // and the window changes sit in the try, so any
                                            // exception there is printed and the method still
                                            // returns normally.
                                            if (!activity.isFinishing() && !activity.isDestroyed()) {
                                                dialog.show();

                                                if (dialog != null && dialog.getWindow() != null) {
                                                    int inset = 20;
                                                    // 20dp converted to pixels; at a density of 2.0 it
                                                    // is 40px, so on a 1080px-wide screen the window is
                                                    // set to 1080 - 2*40 = 1000px wide, with the height
                                                    // wrapping the content.
                                                    int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, inset, activity.getResources().getDisplayMetrics());
                                                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                                                    params.copyFrom(dialog.getWindow().getAttributes());
                                                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                                                    dialog.getWindow().setLayout(activity.getResources().getDisplayMetrics().widthPixels - padding * 2, WindowManager.LayoutParams.WRAP_CONTENT);

                                                    ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                                                    // InsetDrawable takes pixels, so this inset is 20px,
                                                    // not 20dp; the transparent background is inset by
                                                    // that on every side.
                                                    InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, inset);

                                                    dialog.getWindow().setBackgroundDrawable(insetDrawable);
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null; the exception is unchecked and
        // reaches the caller after the listener field has already been replaced.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * This and getPosBtnListener return the same field, the listener of the latest show call,
     * which is null before any call.
     */
    public final DialogActionListener getDialogListener() {
        return listener;
    }

    public final DialogActionListener getPosBtnListener() {
        return listener;
    }

    public final AlertDialog getMyDialog() {
        return dialog;
    }

    /** The two-button dialog in its side-by-side form. */
    public final void showDialog(String title, String message, String primaryText, String secondaryText, boolean cancelable, DialogActionListener listener) {
        // No stacked flag is passed, so the side-by-side buttons are used.
        showDoubleButtonDialog(title, message, primaryText, secondaryText, cancelable, listener);
    }

    /** The two-button dialog under the name the forum screens call. */
    public final void show(String title, String message, String primaryText, String secondaryText, boolean cancelable, DialogActionListener listener) {
        showDoubleButtonDialog(title, message, primaryText, secondaryText, cancelable, listener);
    }
}
