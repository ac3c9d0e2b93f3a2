package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valmerix.R;

/**
 * Binding for layout/activity_doc_viewer.xml.
 */
public final class ActivityDocViewerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MotionContentBinding motionContent;
    public final FloatingActionButton downloadFab;
    public final FloatingActionButton shareFab;
    public final ImageView playTtsIcon;
    public final ImageView scrollIcon;
    public final LinearLayout playTtsLayout;
    public final CardView ttsCard;
    public final TextView secondaryText;
    public final View loadingView;
    public final WebView docWebView;
    public final View infinityBanner;

    public ActivityDocViewerBinding(
            LinearLayout rootView,
            MotionContentBinding motionContent,
            FloatingActionButton downloadFab,
            FloatingActionButton shareFab,
            ImageView playTtsIcon,
            ImageView scrollIcon,
            LinearLayout playTtsLayout,
            CardView ttsCard,
            TextView secondaryText,
            View loadingView,
            WebView docWebView,
            View infinityBanner) {
        this.rootView = rootView;
        this.motionContent = motionContent;
        this.downloadFab = downloadFab;
        this.shareFab = shareFab;
        this.playTtsIcon = playTtsIcon;
        this.scrollIcon = scrollIcon;
        this.playTtsLayout = playTtsLayout;
        this.ttsCard = ttsCard;
        this.secondaryText = secondaryText;
        this.loadingView = loadingView;
        this.docWebView = docWebView;
        this.infinityBanner = infinityBanner;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityDocViewerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.motionContent;
            View motionContent = androidx.compose.animation.core.r.o(id, rootView);
            if (motionContent == null) {
                break missingId;
            }
            MotionContentBinding binding_motionContent = MotionContentBinding.bind(motionContent);
            id = R.id.downloadFab;
            FloatingActionButton downloadFab = (FloatingActionButton) androidx.compose.animation.core.r.o(id, rootView);
            if (downloadFab == null) {
                break missingId;
            }
            id = R.id.shareFab;
            FloatingActionButton shareFab = (FloatingActionButton) androidx.compose.animation.core.r.o(id, rootView);
            if (shareFab == null) {
                break missingId;
            }
            id = R.id.playTtsIcon;
            ImageView playTtsIcon = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (playTtsIcon == null) {
                break missingId;
            }
            id = R.id.scrollIcon;
            ImageView scrollIcon = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (scrollIcon == null) {
                break missingId;
            }
            id = R.id.playTtsLayout;
            LinearLayout playTtsLayout = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (playTtsLayout == null) {
                break missingId;
            }
            id = R.id.ttsCard;
            CardView ttsCard = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (ttsCard == null) {
                break missingId;
            }
            id = R.id.secondaryText;
            TextView secondaryText = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (secondaryText == null) {
                break missingId;
            }
            id = R.id.loadingView;
            View loadingView = androidx.compose.animation.core.r.o(id, rootView);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.docWebView;
            WebView docWebView = (WebView) androidx.compose.animation.core.r.o(id, rootView);
            if (docWebView == null) {
                break missingId;
            }
            id = R.id.infinityBanner;
            View infinityBanner = androidx.compose.animation.core.r.o(id, rootView);
            if (infinityBanner == null) {
                break missingId;
            }
            return new ActivityDocViewerBinding((LinearLayout) rootView, binding_motionContent, downloadFab, shareFab, playTtsIcon, scrollIcon, playTtsLayout, ttsCard, secondaryText, loadingView, docWebView, infinityBanner);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
