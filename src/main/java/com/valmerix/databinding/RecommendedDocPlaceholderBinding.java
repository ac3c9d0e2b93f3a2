package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.animation.core.r;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/recommended_doc_placeholder.xml.
 */
public final class RecommendedDocPlaceholderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvTryAgain;
    public final TextView tvDownload;
    public final LinearLayout llProgress;

    public RecommendedDocPlaceholderBinding(LinearLayout rootView, TextView tvTryAgain, TextView tvDownload, LinearLayout llProgress) {
        this.rootView = rootView;
        this.tvTryAgain = tvTryAgain;
        this.tvDownload = tvDownload;
        this.llProgress = llProgress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static RecommendedDocPlaceholderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvTryAgain;
            TextView tvTryAgain = (TextView) r.o(id, rootView);
            if (tvTryAgain == null) {
                break missingId;
            }
            id = R.id.tvDownload;
            TextView tvDownload = (TextView) r.o(id, rootView);
            if (tvDownload == null) {
                break missingId;
            }
            id = R.id.llProgress;
            LinearLayout llProgress = (LinearLayout) r.o(id, rootView);
            if (llProgress == null) {
                break missingId;
            }
            return new RecommendedDocPlaceholderBinding((LinearLayout) rootView, tvTryAgain, tvDownload, llProgress);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
