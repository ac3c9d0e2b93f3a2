/*
 * Wraps the views of a congratulation dialog in one of two forms, recorded in layoutType: a
 * RelativeLayout root built by inflate from its own layout, or a LinearLayout root handed to the
 * second constructor. inflate looks up each required child in a fixed order and builds the
 * RelativeLayout form; if any child is absent it throws, naming the first id it could not find.
 * Both constructors point root, messageText, okButton and showMoreView at the same objects as
 * rootView, titleText and gotoGroupText, so either name reaches the same view.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class CongratulationsDialogBinding implements ViewBinding {
    // 0: congratulations dialog (RelativeLayout root), otherwise a LinearLayout root
    public final int layoutType;
    @NonNull
    public final ViewGroup rootView;
    /**
     * Always the same TextView as gotoGroupText; it is never a separate view.
     */
    public final TextView showMoreView;
    @NonNull public final View titleText;
    @NonNull public final TextView classNameText;
    @NonNull public final TextView gotoGroupText;
    /** The root, the message and the go-to-group button under the names the join callback reads. */
    @NonNull public final ViewGroup root;
    @NonNull public final View messageText;
    @NonNull public final TextView okButton;

    /**
     * Builds the LinearLayout-rooted form with the caller's layoutType, which should be nonzero:
     * for 0, getRoot casts to RelativeLayout and this root would throw ClassCastException.
     */
    public CongratulationsDialogBinding(@NonNull LinearLayout rootView, @NonNull ViewGroup titleText,
            @NonNull TextView classNameText, @NonNull TextView gotoGroupText, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.titleText = titleText;
        this.classNameText = classNameText;
        this.gotoGroupText = gotoGroupText;
        this.showMoreView = this.gotoGroupText;
        this.root = rootView;
        this.messageText = titleText;
        this.okButton = gotoGroupText;
    }

    /**
     * Called by inflate; fixes layoutType at 0, so getRoot casts the root back to RelativeLayout.
     */
    public CongratulationsDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView classNameText, @NonNull TextView gotoGroupText,
            @NonNull TextView titleText) {
        this.layoutType = 0;
        this.rootView = rootView;
        this.classNameText = classNameText;
        this.gotoGroupText = gotoGroupText;
        this.titleText = titleText;
        this.showMoreView = this.gotoGroupText;
        this.root = rootView;
        this.messageText = titleText;
        this.okButton = gotoGroupText;
    }

    /**
     * The casts return the same object unchanged, so they only hold when layoutType matches the
     * root: 0 needs a RelativeLayout and any other value needs a LinearLayout, or
     * ClassCastException is thrown.
     */
    @NonNull
    @Override
    public final View getRoot() {
        switch (layoutType) {
            case 0:
                return (RelativeLayout) rootView;
            case 1:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }
    @NonNull
    public static CongratulationsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root is not attached anywhere and
        // its XML layout_ attributes get no parent to apply to.
        View rootView = inflater.inflate(R.layout.dialog_class_congratulations_dialog, null, false);
        int id;
        // Labeled block: id is set before each lookup, so when a lookup returns null the break
        // leaves the block with id naming that very view. Example: if tvGotoGroup is absent, id
        // holds R.id.tvGotoGroup when the break runs and the message names it.
        missingId: {
            id = R.id.llButtonLayout;
            // Looked up first; if it is absent, binding ends before any text view is searched.
            LinearLayout llButtonLayout = ViewBindings.findChildViewById(rootView, R.id.llButtonLayout);
            if (llButtonLayout != null) {
                id = R.id.tvClassName;
                TextView classNameText = ViewBindings.findChildViewById(rootView, R.id.tvClassName);
                if (classNameText != null) {
                    id = R.id.tvGotoGroup;
                    TextView gotoGroupText = ViewBindings.findChildViewById(rootView, R.id.tvGotoGroup);
                    if (gotoGroupText != null) {
                        id = R.id.tvTitle;
                        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                        if (titleText != null) {
                            // The arguments follow the RelativeLayout constructor's order: class
                            // name, go-to-group, then title. The root must be a RelativeLayout or
                            // this cast throws.
                            return new CongratulationsDialogBinding((RelativeLayout) rootView,
                                    classNameText,gotoGroupText,  titleText);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Reached only by a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
