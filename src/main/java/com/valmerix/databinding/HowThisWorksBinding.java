/*
 * Binds the how-this-works bottom sheet. inflate requires a fixed list of child ids, throws naming
 * the first absent one, and passes the root and five of the found views to the constructor. The
 * constructor then runs plain findViewById lookups for alias fields and, through bindNamedViews,
 * for tvAttemptsLeft, btnStart and btnUpgrade. Those lookups return null when an id is absent
 * instead of throwing. Several views are reachable under two names: root and rootLayout for the
 * root, tvFreeQuiz and tvAttemptsLeft, tvOkayText and btnStart, rlUpgrade and btnUpgrade.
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

public final class HowThisWorksBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout CLthisWorkMain;

    @NonNull
    public final ConstraintLayout clTopbar;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvfreetests;
    /**
     * Alias fields; some copy constructor arguments and the rest come from findViewById in the
     * constructor, which leaves them null when the id is absent.
     */
    public final View root;
    public final LinearLayout rootLayout;
    public final TextView freeTestsText;
    public final TextView tvFreeQuiz;
    public final TextView okText;
    public final TextView tvOkayText;
    public final LinearLayout topbarLayout;
    public final View rlUpgrade;

    /**
     * Only the six arguments are stored directly; everything else in this constructor is a lookup
     * under rootView, so rootView must be set first, as it is.
     */
    public HowThisWorksBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout CLthisWorkMain, @NonNull ConstraintLayout clTopbar, @NonNull ImageView ivImage, @NonNull TextView tvOk, @NonNull TextView tvfreetests) {
        this.rootView = rootView;
        this.CLthisWorkMain = CLthisWorkMain;
        this.clTopbar = clTopbar;
        this.ivImage = ivImage;
        this.tvOk = tvOk;
        this.tvfreetests = tvfreetests;
        // root and rootLayout both point at the same LinearLayout as rootView.
        this.root = this.rootView;
        this.rootLayout = rootView;
        // These findViewById calls return null for an id that is not in the sheet; unlike
        // inflate's checks they never throw.
        this.freeTestsText = rootView.findViewById(R.id.freeTestsText);
        // tvFreeQuiz is looked up by the tvAttemptsLeft id, tvOkayText by btnStart and rlUpgrade
        // by btnUpgrade. Each therefore refers to the same view as the field of that name set in
        // bindNamedViews.
        this.tvFreeQuiz = rootView.findViewById(R.id.tvAttemptsLeft);
        this.okText = rootView.findViewById(R.id.okText);
        this.tvOkayText = rootView.findViewById(R.id.btnStart);
        this.topbarLayout = rootView.findViewById(R.id.topbarLayout);
        this.rlUpgrade = rootView.findViewById(R.id.btnUpgrade);
        // Runs last, after rootView is assigned, since all its lookups search from rootView.
        bindNamedViews();
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static HowThisWorksBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller sets it as the sheet's content.
        View rootView = inflater.inflate(R.layout.bottomsheet_how_this_works, null, false);
        // id holds the id of the lookup in progress, so if, say, tvUpgrade is absent, the chain
        // stops there and the exception names tvUpgrade.
        int id = R.id.CLthis_work_main;
        ConstraintLayout CLthisWorkMain = ViewBindings.findChildViewById(rootView, id);
        if (CLthisWorkMain != null) {
            id = R.id.bp1;
            TextView bp1 = ViewBindings.findChildViewById(rootView, id);
            if (bp1 != null) {
                id = R.id.bp2;
                TextView bp2 = ViewBindings.findChildViewById(rootView, id);
                if (bp2 != null) {
                    id = R.id.bp3;
                    TextView bp3 = ViewBindings.findChildViewById(rootView, id);
                    if (bp3 != null) {
                        id = R.id.clTopbar;
                        ConstraintLayout clTopbar = ViewBindings.findChildViewById(rootView, id);
                        if (clTopbar != null) {
                            id = R.id.ivImage;
                            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
                            if (ivImage != null) {
                                id = R.id.tv1;
                                TextView tv1 = ViewBindings.findChildViewById(rootView, id);
                                if (tv1 != null) {
                                    id = R.id.tv2;
                                    TextView tv2 = ViewBindings.findChildViewById(rootView, id);
                                    if (tv2 != null) {
                                        id = R.id.tv3;
                                        TextView tv3 = ViewBindings.findChildViewById(rootView, id);
                                        if (tv3 != null) {
                                            id = R.id.tv4;
                                            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
                                            if (tv4 != null) {
                                                id = R.id.tvOk;
                                                TextView tvOk = ViewBindings.findChildViewById(rootView, id);
                                                if (tvOk != null) {
                                                    id = R.id.tvUpgrade;
                                                    TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvUpgrade != null) {
                                                        id = R.id.tvfreetests;
                                                        TextView tvfreetests = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvfreetests != null) {
                                                            // The root is cast to LinearLayout, and the
                                                            // constructor's extra lookups run inside this call
                                                            // before the binding is returned.
                                                            return new HowThisWorksBinding((LinearLayout) rootView, CLthisWorkMain, clTopbar, ivImage, tvOk, tvfreetests);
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
        }
        // Reached only when a lookup returned null; getResourceName gives the readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The sheet's main block, a child of the root LinearLayout. */
    public ConstraintLayout getMainLayout() {
        return CLthisWorkMain;
    }

    /** The OK button of the sheet. */
    public TextView getCvOK() {
        return tvOk;
    }

    // Views the screens read by name; found once the root is bound.
    public android.widget.TextView tvAttemptsLeft;
    public android.widget.TextView btnStart;
    public android.widget.TextView btnUpgrade;

    /**
     * Repeats the ids already used for tvFreeQuiz, tvOkayText and rlUpgrade, so each pair of
     * fields ends up holding the same view, or both null.
     */
    private void bindNamedViews() {
        tvAttemptsLeft = rootView.findViewById(R.id.tvAttemptsLeft);
        btnStart = rootView.findViewById(R.id.btnStart);
        btnUpgrade = rootView.findViewById(R.id.btnUpgrade);
    }
}
