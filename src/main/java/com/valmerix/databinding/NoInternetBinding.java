/*
 * Binds a RelativeLayout-rooted layout of retry cards, progress wheels, a Lottie animation and
 * placeholder text, and adds extra names for those views. bind looks up fifteen children in order,
 * throws on the first missing id, and passes the root twice, as rootView and as rlNoInternet. The
 * constructor stores the views and then calls bindExtraViews, which fills the public alias fields.
 * The getter methods return existing fields under other names, so several names reach the same
 * view objects.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

public final class NoInternetBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final Button btnOk;

    public final CardView cvRetry;

    public final CardView cvViewDownloads;

    public final ImageView ivPlaceholder;

    public final LinearLayout llNoInternet;

    public final ProgressWheel progressWheel;

    public final ProgressWheel progressWheelSmall;

    /**
     * When built by bind, this is the same object as rootView; getContainer returns it.
     */
    public final RelativeLayout rlNoInternet;

    /**
     * A Lottie animation view; bindExtraViews also exposes it as progressAnimation.
     */
    public final LottieAnimationView testResultCalcylated;

    public final TextView tvDownload;

    public final TextView tvPlaceholder;

    public final TextView tvTryAgain;

    public NoInternetBinding(RelativeLayout rootView, Button btnOk,
            CardView cvRetry, CardView cvViewDownloads, ImageView ivPlaceholder,
            LinearLayout llNoInternet, ProgressWheel progressWheel,
            ProgressWheel progressWheelSmall, RelativeLayout rlNoInternet,
            LottieAnimationView testResultCalcylated, TextView tvDownload,
            TextView tvPlaceholder, TextView tvTryAgain) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.cvRetry = cvRetry;
        this.cvViewDownloads = cvViewDownloads;
        this.ivPlaceholder = ivPlaceholder;
        this.llNoInternet = llNoInternet;
        this.progressWheel = progressWheel;
        this.progressWheelSmall = progressWheelSmall;
        this.rlNoInternet = rlNoInternet;
        this.testResultCalcylated = testResultCalcylated;
        this.tvDownload = tvDownload;
        this.tvPlaceholder = tvPlaceholder;
        this.tvTryAgain = tvTryAgain;
        // This call must run last, because bindExtraViews reads rootView, testResultCalcylated,
        // tvPlaceholder and llNoInternet, which only the assignments above set.
        bindExtraViews();
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Uses the same labelled-block pattern as the other bindings: id holds the id being searched,
     * and the first null lookup jumps to the throw. clPlaceholder, pbtryagain, tvNoInternet and
     * tvRetry are required here but are not passed to the constructor.
     */
    public static NoInternetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnOk;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.clPlaceholder;
            ConstraintLayout clPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (clPlaceholder == null) {
                break missingId;
            }

            id = R.id.cvRetry;
            CardView cvRetry = ViewBindings.findChildViewById(rootView, id);
            if (cvRetry == null) {
                break missingId;
            }

            id = R.id.cvViewDownloads;
            CardView cvViewDownloads = ViewBindings.findChildViewById(rootView, id);
            if (cvViewDownloads == null) {
                break missingId;
            }

            id = R.id.ivPlaceholder;
            ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceholder == null) {
                break missingId;
            }

            id = R.id.llNoInternet;
            LinearLayout llNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (llNoInternet == null) {
                break missingId;
            }

            id = R.id.pbtryagain;
            ProgressBar pbtryagain = ViewBindings.findChildViewById(rootView, id);
            if (pbtryagain == null) {
                break missingId;
            }

            id = R.id.progress_wheel;
            ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
            if (progressWheel == null) {
                break missingId;
            }

            id = R.id.progress_wheel_small;
            ProgressWheel progressWheelSmall = ViewBindings.findChildViewById(rootView, id);
            if (progressWheelSmall == null) {
                break missingId;
            }

            // The root cast comes after nine successful lookups. A root that is not a
            // RelativeLayout therefore fails with ClassCastException only once those children were
            // found.
            RelativeLayout rlNoInternet = (RelativeLayout) rootView;

            id = R.id.testResultCalcylated;
            LottieAnimationView testResultCalcylated = ViewBindings.findChildViewById(rootView, id);
            if (testResultCalcylated == null) {
                break missingId;
            }

            id = R.id.tvDownload;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tvNoInternet;
            TextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (tvNoInternet == null) {
                break missingId;
            }

            id = R.id.tvPlaceholder;
            TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceholder == null) {
                break missingId;
            }

            id = R.id.tvRetry;
            TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvRetry == null) {
                break missingId;
            }

            id = R.id.tvTryAgain;
            TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvTryAgain == null) {
                break missingId;
            }

            // rlNoInternet fills both the rootView and the rlNoInternet parameters.
            return new NoInternetBinding(rlNoInternet, btnOk, cvRetry,
                    cvViewDownloads, ivPlaceholder, llNoInternet, progressWheel,
                    progressWheelSmall, rlNoInternet, testResultCalcylated, tvDownload,
                    tvPlaceholder, tvTryAgain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public android.widget.RelativeLayout getContainer() {
        return rlNoInternet;
    }

    /**
     * Returns btnOk under the name callers use for the retry button.
     */
    public android.widget.Button getBtnRetry() {
        return btnOk;
    }

    /**
     * Returns tvPlaceholder; tvPlaceholderText points at the same view.
     */
    public android.widget.TextView getTvError() {
        return tvPlaceholder;
    }

    /**
     * Returns the same object as getRoot() and rootLayout.
     */
    public View getRootLayout() {
        return rootView;
    }

    // Views the screens read that the binding above does not bind; found after construction.
    public android.view.ViewGroup rootLayout;
    public android.view.View rootAlias;
    public android.view.View placeholderRoot;
    public com.airbnb.lottie.LottieAnimationView progressAnimation;
    public android.widget.TextView tvPlaceholderText;
    public android.widget.LinearLayout errorLayout;
    public android.widget.LinearLayout llProgress;

    /**
     * rootLayout, rootAlias and placeholderRoot all end up as the same root object, since
     * getRoot() returns rootView.
     */
    private void bindExtraViews() {
        rootLayout = rootView;
        rootAlias = (android.view.View) getRoot();
        placeholderRoot = (android.view.View) getRoot();
        // The loading animation, loading text and offline row are the layout's own views.
        progressAnimation = testResultCalcylated;
        tvPlaceholderText = tvPlaceholder;
        errorLayout = llNoInternet;
        // llProgress is not among bind's required ids. findViewById returns null when the layout
        // has no such view, so callers must check for null.
        llProgress = rootView.findViewById(com.valmerix.R.id.llProgress);
    }
}
