/*
 * Holds references to a permission bottom sheet's close icon, image, title, message and allow
 * text, with layoutVariant recording which constructor filled them. inflate builds variant 1 from
 * a detached layout whose root must be a LinearLayout. It checks five child ids and throws with
 * the name of the first absent one. The other constructor maps a RelativeLayout's four text views
 * and one extra view onto the same fields, and the getters expose those fields under other names.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class PermissionBottomSheetBinding implements androidx.viewbinding.ViewBinding {

    // Selects which of the two layouts sharing this class is bound
    public final int layoutVariant;

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final TextView tvAllow;

    @NonNull
    public final TextView tvPermissionText;

    @NonNull
    public final TextView tvPermissionTitle;

    /**
     * Typed View so variant 0 can store a TextView here; ivImage likewise accepts any View.
     */
    @NonNull
    public final View ivClose;

    @NonNull
    public final View ivImage;

    public PermissionBottomSheetBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose,
            @NonNull ImageView ivImage,
            @NonNull TextView tvAllow,
            @NonNull TextView tvPermissionText,
            @NonNull TextView tvPermissionTitle) {
        this.layoutVariant = 1;
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.tvAllow = tvAllow;
        this.tvPermissionText = tvPermissionText;
        this.tvPermissionTitle = tvPermissionTitle;
    }

    /**
     * Variant 0 maps by position: the first three texts go to tvAllow, tvPermissionText and
     * tvPermissionTitle, fourthText goes to ivClose and extraView to ivImage.
     */
    public PermissionBottomSheetBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText,
            @NonNull TextView fourthText,
            @NonNull View extraView) {
        this.layoutVariant = 0;
        this.rootView = rootView;
        this.tvAllow = firstText;
        this.tvPermissionText = secondText;
        this.tvPermissionTitle = thirdText;
        this.ivClose = fourthText;
        this.ivImage = extraView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The cast follows the root type each constructor accepted: RelativeLayout for variant 0,
        // LinearLayout otherwise.
        switch (layoutVariant) {
            case 0:
                return (RelativeLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    @NonNull
    public static PermissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root stays detached until the caller
        // places it.
        View root = inflater.inflate(R.layout.permission_bottom_sheet, null, false);
        int id;
        // For example, if ivClose and ivImage exist but tvAllow is missing, id still holds the id
        // of tvAllow at the break, and the message names it.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(root, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(root, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tvAllow;
            TextView tvAllow = ViewBindings.findChildViewById(root, id);
            if (tvAllow == null) {
                break missingId;
            }

            id = R.id.tvPermissionText;
            TextView tvPermissionText = ViewBindings.findChildViewById(root, id);
            if (tvPermissionText == null) {
                break missingId;
            }

            id = R.id.tvPermissionTitle;
            TextView tvPermissionTitle = ViewBindings.findChildViewById(root, id);
            if (tvPermissionTitle == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new PermissionBottomSheetBinding((LinearLayout) root, ivClose, ivImage, tvAllow, tvPermissionText,
                    tvPermissionTitle);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public android.view.View getIvIcon() {
        return ivImage;
    }

    public android.widget.TextView getTvTitle() {
        return tvPermissionTitle;
    }

    public android.widget.TextView getTvMessage() {
        return tvPermissionText;
    }

    public android.widget.TextView getBtnAllow() {
        return tvAllow;
    }

    /**
     * Returns the root itself, not a child layout.
     */
    public android.view.ViewGroup getContentLayout() {
        return rootView;
    }
}
