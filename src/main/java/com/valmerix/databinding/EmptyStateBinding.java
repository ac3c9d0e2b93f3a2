/*
 * Wraps an empty, loading and no-result state block in one of two forms, marked by viewType. Form
 * 0 holds a RecyclerView, a ShimmerFrameLayout and a nested WebsiteViewBinding; form 1 holds plain
 * LinearLayouts and a ProgressWheel. bind checks the root for a fixed list of child ids, throws
 * naming the first one it cannot find, and builds form 1. Both constructors end by calling
 * bindNamedViews, which looks up further views by id and may leave any of them null. The getters
 * hand out the same fields under the names the screens use, sometimes returning one view under two
 * names.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.util.ProgressWheel;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class EmptyStateBinding implements ViewBinding {
    // Which of the two layouts this binding wraps
    public final int viewType;

    public final RelativeLayout rlNoResultFound;

    public final RelativeLayout rlLoading;

    public final TextView tvTryAgain;

    public final TextView tvPlaceholder;

    public final TextView tvExploreCourse;

    public final ImageView ivPlaceholder;

    /**
     * A RecyclerView in form 0 and the llOr LinearLayout in form 1, so only ViewGroup behaviour is
     * common to both.
     */
    public final ViewGroup orLayout;

    /**
     * A WebsiteViewBinding in form 0 but a LinearLayout in form 1, hence Object; callers must know
     * the form before casting.
     */
    public final Object noInternetLayout;

    /**
     * A ShimmerFrameLayout in form 0 and a ProgressWheel in form 1.
     */
    public final View loadingView;

    /**
     * A TextView in form 0; in form 1 it is a RelativeLayout.
     */
    public final View rv_data;

    public final RelativeLayout rootLayout;

    public EmptyStateBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivPlaceholder, @NonNull WebsiteViewBinding noInternetLayout, @NonNull RelativeLayout rlLoading, @NonNull RelativeLayout rlNoResultFound, @NonNull RecyclerView orLayout,
            @NonNull ShimmerFrameLayout loadingView, @NonNull TextView tvExploreCourse, @NonNull TextView tvPlaceholder, @NonNull TextView tvTryAgain, @NonNull TextView rv_data) {
        this.viewType = 0;
        this.rootLayout = rootLayout;

        this.ivPlaceholder = ivPlaceholder;
        this.noInternetLayout = noInternetLayout;
        this.rlLoading = rlLoading;
        this.rlNoResultFound = rlNoResultFound;
        this.orLayout = orLayout;
        this.loadingView = loadingView;
        this.tvExploreCourse = tvExploreCourse;
        this.tvPlaceholder = tvPlaceholder;
        this.tvTryAgain = tvTryAgain;
        this.rv_data = rv_data;
        // Called only after rootLayout is set, because bindNamedViews searches from getRoot(),
        // which returns rootLayout.
        bindNamedViews();
    }

    /**
     * Form 1 constructor, the one bind uses.
     */
    public EmptyStateBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivPlaceholder, @NonNull LinearLayout llNoInternet, @NonNull LinearLayout llOr, @NonNull ProgressWheel progressWheelSmall, @NonNull RelativeLayout rlLoading, @NonNull RelativeLayout rlNoResultFound, @NonNull RelativeLayout rv_data, @NonNull TextView tvExploreCourse, @NonNull TextView tvPlaceholder, @NonNull TextView tvTryAgain) {
        this.viewType = 1;
        this.rootLayout = rootLayout;

        this.ivPlaceholder = ivPlaceholder;
        this.noInternetLayout = llNoInternet;
        this.orLayout = llOr;
        this.loadingView = progressWheelSmall;
        this.rlLoading = rlLoading;
        this.rlNoResultFound = rlNoResultFound;
        this.rv_data = rv_data;
        this.tvExploreCourse = tvExploreCourse;
        this.tvPlaceholder = tvPlaceholder;
        this.tvTryAgain = tvTryAgain;
        // Same ordering rule as form 0: the root must be stored before the named lookups run.
        bindNamedViews();
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Both forms keep their root in rootLayout, so each branch returns the same field.
        return switch (viewType) {
            case 0 -> rootLayout;
            default -> rootLayout;
        };
    }

    @NonNull
    public static EmptyStateBinding bind(@NonNull View rootView) {
        // Every lookup in this chain must succeed for bind to return. id holds the id of the
        // lookup in progress, so the exception below names the first absent view.
        int id = R.id.btnOk;
        Button btnOk = ViewBindings.findChildViewById(rootView, id);
        if (btnOk != null) {
            id = R.id.cvRetry;
            CardView cvRetry = ViewBindings.findChildViewById(rootView, id);
            if (cvRetry != null) {
                id = R.id.cvTryAgain;
                CardView cvTryAgain = ViewBindings.findChildViewById(rootView, id);
                if (cvTryAgain != null) {
                    id = R.id.ivPlaceholder;
                    ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
                    if (ivPlaceholder != null) {
                        id = R.id.ivPlaceholder1;
                        LottieAnimationView ivPlaceholderLoading = ViewBindings.findChildViewById(rootView, id);
                        if (ivPlaceholderLoading != null) {
                            id = R.id.llNoInternet;
                            LinearLayout llNoInternet = ViewBindings.findChildViewById(rootView, id);
                            if (llNoInternet != null) {
                                id = R.id.llOr;
                                LinearLayout llOr = ViewBindings.findChildViewById(rootView, id);
                                if (llOr != null) {
                                    id = R.id.progress_wheel;
                                    ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
                                    if (progressWheel != null) {
                                        id = R.id.progress_wheel_small;
                                        ProgressWheel progressWheelSmall = ViewBindings.findChildViewById(rootView, id);
                                        if (progressWheelSmall != null) {
                                            id = R.id.rlLoading;
                                            RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
                                            if (rlLoading != null) {
                                                id = R.id.rlNoResultFound;
                                                RelativeLayout rlNoResultFound = ViewBindings.findChildViewById(rootView, id);
                                                if (rlNoResultFound != null) {
                                                    // The root is cast to RelativeLayout here, in the
                                                    // middle of the chain, so a root of another class
                                                    // throws ClassCastException only after the earlier
                                                    // lookups pass.
                                                    RelativeLayout rootView_loading = (RelativeLayout) rootView;
                                                    id = R.id.tvExploreCourse;
                                                    TextView tvExploreCourse = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvExploreCourse != null) {
                                                        id = R.id.tvNoInternet;
                                                        TextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvNoInternet != null) {
                                                            id = R.id.tvPlaceholder;
                                                            TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvPlaceholder != null) {
                                                                id = R.id.tvPlaceholder1;
                                                                TextView tvPlaceholderLoading = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvPlaceholderLoading != null) {
                                                                    id = R.id.tvPlaceholder_Loading;
                                                                    TextView tvPlaceholder_loading = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvPlaceholder_loading != null) {
                                                                        id = R.id.tvRetry;
                                                                        TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvRetry != null) {
                                                                            id = R.id.tvTryAgain;
                                                                            TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvTryAgain != null) {
                                                                                // Builds the viewType 1 form; the cast root fills
                                                                                // both the rootLayout and rv_data parameters.
                                                                                return new EmptyStateBinding(rootView_loading, ivPlaceholder, llNoInternet, llOr,
                                                                                        progressWheelSmall, rlLoading, rlNoResultFound, rootView_loading, tvExploreCourse,
                                                                                        tvPlaceholder, tvTryAgain);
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The empty state under the names the top doubts screen reads it by: the block, its message
    // and the loading shimmer (viewType 0).
    public RelativeLayout getEmptyState() {
        return rlNoResultFound;
    }

    /**
     * tvPlaceholder is the message text in both forms.
     */
    public TextView getMessageText() {
        return tvPlaceholder;
    }

    public com.facebook.shimmer.ShimmerFrameLayout getShimmer() {
        // The cast succeeds only in form 0; in form 1 loadingView is a ProgressWheel and this
        // throws ClassCastException.
        return (com.facebook.shimmer.ShimmerFrameLayout) loadingView;
    }

    // The empty state under the names the all-results search tab reads it by.
    public TextView getTryAgainButton() {
        return tvTryAgain;
    }

    public TextView getExploreCourseButton() {
        return tvExploreCourse;
    }

    /**
     * getEmptyLayout, getPlaceholderLayout and getEmptyState all return rlNoResultFound, so all
     * three names refer to one view.
     */
    public RelativeLayout getEmptyLayout() {
        return rlNoResultFound;
    }

    public RelativeLayout getPlaceholderLayout() {
        return rlNoResultFound;
    }

    public ImageView getStateImage() {
        return ivPlaceholder;
    }

    public ViewGroup getActionLayout() {
        // The RecyclerView in form 0, the llOr LinearLayout in form 1.
        return orLayout;
    }

    public View getProgressLayout() {
        // Returns the llProgress found by bindNamedViews, which is null when the tree has no view
        // with that id.
        return llProgress;
    }

    // Views the screens read by name; found once the root is bound.
    public android.widget.TextView btnJoinCourses;
    public android.widget.RelativeLayout rlPlaceholder;
    public android.view.View defaultContent;
    public android.view.View noResultsContent;
    public android.widget.TextView tvMessage;
    public android.widget.LinearLayout llProgress;
    public com.valmerix.util.ProgressWheel progressWheel;
    public android.view.View emptyView;
    public android.widget.LinearLayout llEmptyState;

    /**
     * findViewById returns null when the id is not under the root, so each of these fields stays
     * null for a layout without that view; callers must check before use.
     */
    private void bindNamedViews() {
        btnJoinCourses = getRoot().findViewById(R.id.btnJoinCourses);
        // The root, as a generated binding names a root by its id (bind hands it on as rv_data too).
        rlPlaceholder = rootLayout;
        // These are plain lookups, not required ones: unlike bind they never throw, so a missing
        // view shows up only as a null field.
        defaultContent = getRoot().findViewById(R.id.defaultContent);
        noResultsContent = getRoot().findViewById(R.id.noResultsContent);
        tvMessage = getRoot().findViewById(R.id.tvMessage);
        llProgress = getRoot().findViewById(R.id.llProgress);
        progressWheel = getRoot().findViewById(R.id.progressWheel);
        emptyView = getRoot().findViewById(R.id.emptyView);
        llEmptyState = getRoot().findViewById(R.id.llEmptyState);
    }
}
