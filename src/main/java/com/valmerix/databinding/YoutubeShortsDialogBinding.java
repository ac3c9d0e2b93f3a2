/*
 * Inflates a dialog layout holding a progress bar and a WebView, and keeps both along with the
 * root. inflate throws, naming the first id it cannot find. It tags the result as variant 2, which
 * getRoot reads as a LinearLayout root.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class YoutubeShortsDialogBinding implements ViewBinding {
    // Which of the layouts sharing this binding the instance was built for; decides the root type
    public final int variant;
    public final ViewGroup root;
    /**
     * progressBar and videoView are typed as View, so callers must cast them to ProgressBar or
     * WebView to use class-specific methods.
     */
    public final View progressBar;
    public final View videoView;

    /**
     * variant must match the root's real class: 0 for ConstraintLayout, 1 for CardView, and
     * anything else for LinearLayout. A mismatch makes getRoot throw ClassCastException.
     */
    public YoutubeShortsDialogBinding(ViewGroup root, View progressBar,
                                     View videoView, int variant) {
        this.variant = variant;
        this.root = root;
        this.progressBar = progressBar;
        this.videoView = videoView;
    }

    public static YoutubeShortsDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes take no effect until the
        // caller attaches the view.
        View root = inflater.inflate(R.layout.youtubeshorts_dialog, null, false);
        int id = R.id.pbPlayerLoad;
        ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
        if (progressBar != null) {
            id = R.id.wvVideo;
            WebView videoView = ViewBindings.findChildViewById(root, id);
            if (videoView != null) {
                // Requires the layout's top element to be a LinearLayout, which matches the
                // variant 2 branch of getRoot.
                return new YoutubeShortsDialogBinding((LinearLayout) root, progressBar, videoView, 2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return (CardView) root;
            default:
                return (LinearLayout) root;
        }
    }
}
