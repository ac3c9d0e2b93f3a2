/*
 * Binds the dialog shown when leaving a practice session: a course card with image and title, a
 * number and description, and continue and exit texts. inflate looks up each expected child in a
 * fixed order, throws naming the first one it cannot find, and passes the root and nine of the
 * found views to the constructor. The constructor only stores them. Because inflate returns only
 * after every lookup succeeds, each field of a binding it builds refers to a view in the inflated
 * tree.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class LeavePracticeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivCourseImage;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout rlCourseItem;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views as given with no checks of its own; inflate is what guarantees each one was
     * found.
     */
    public LeavePracticeBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivCourseImage, @NonNull ImageView ivImage, @NonNull LinearLayout rlCourseItem, @NonNull TextView tv2, @NonNull TextView tvContinue, @NonNull TextView tvDescription, @NonNull TextView tvExit, @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCourseImage = ivCourseImage;
        this.ivImage = ivImage;
        this.rlCourseItem = rlCourseItem;
        this.tv2 = tv2;
        this.tvContinue = tvContinue;
        this.tvDescription = tvDescription;
        this.tvExit = tvExit;
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LeavePracticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller attaches the root, for example
        // as a dialog's content view.
        View rootView = inflater.inflate(R.layout.layout_leave_practice, null, false);
        // id is reassigned before each lookup, so when one returns null it still names that view.
        // For example, if tvDone is absent the chain stops there and the exception names tvDone,
        // even though tvDone itself is not handed to the constructor.
        int id = R.id.clCountBlock;
        ConstraintLayout clCountBlock = ViewBindings.findChildViewById(rootView, id);
        if (clCountBlock != null) {
            id = R.id.ivCourseImage;
            RoundedImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCourseImage != null) {
                id = R.id.ivImage;
                ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
                if (ivImage != null) {
                    id = R.id.rlCourseItem;
                    LinearLayout rlCourseItem = ViewBindings.findChildViewById(rootView, id);
                    if (rlCourseItem != null) {
                        id = R.id.tv1;
                        TextView tv1 = ViewBindings.findChildViewById(rootView, id);
                        if (tv1 != null) {
                            id = R.id.tv2;
                            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
                            if (tv2 != null) {
                                id = R.id.tvContinue;
                                TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
                                if (tvContinue != null) {
                                    id = R.id.tvDescription;
                                    TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
                                    if (tvDescription != null) {
                                        id = R.id.tvDone;
                                        TextView tvDone = ViewBindings.findChildViewById(rootView, id);
                                        if (tvDone != null) {
                                            id = R.id.tvExit;
                                            TextView tvExit = ViewBindings.findChildViewById(rootView, id);
                                            if (tvExit != null) {
                                                id = R.id.tvNumber;
                                                TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
                                                if (tvNumber != null) {
                                                    id = R.id.tvTitle;
                                                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvTitle != null) {
                                                        // The root is cast to ConstraintLayout; a layout
                                                        // whose root is another class throws
                                                        // ClassCastException here.
                                                        return new LeavePracticeBinding((ConstraintLayout) rootView, ivCourseImage, ivImage, rlCourseItem, tv2, tvContinue, tvDescription, tvExit, tvNumber, tvTitle);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the id's readable
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
