package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

/**
 * Binding for layout/fragment_search_question_placeholder.xml.
 */
public final class FragmentSearchQuestionPlaceholderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button btnJoinCourses;
    public final RelativeLayout rlPlaceholder;
    public final View defaultContent;
    public final View noResultsContent;
    public final TextView tvMessage;
    public final LinearLayout llProgress;
    public final ProgressWheel progressWheel;

    public FragmentSearchQuestionPlaceholderBinding(
            LinearLayout rootView,
            Button btnJoinCourses,
            RelativeLayout rlPlaceholder,
            View defaultContent,
            View noResultsContent,
            TextView tvMessage,
            LinearLayout llProgress,
            ProgressWheel progressWheel) {
        this.rootView = rootView;
        this.btnJoinCourses = btnJoinCourses;
        this.rlPlaceholder = rlPlaceholder;
        this.defaultContent = defaultContent;
        this.noResultsContent = noResultsContent;
        this.tvMessage = tvMessage;
        this.llProgress = llProgress;
        this.progressWheel = progressWheel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentSearchQuestionPlaceholderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnJoinCourses;
            Button btnJoinCourses = (Button) androidx.compose.animation.core.r.o(id, rootView);
            if (btnJoinCourses == null) {
                break missingId;
            }
            id = R.id.rlPlaceholder;
            RelativeLayout rlPlaceholder = (RelativeLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (rlPlaceholder == null) {
                break missingId;
            }
            id = R.id.defaultContent;
            View defaultContent = androidx.compose.animation.core.r.o(id, rootView);
            if (defaultContent == null) {
                break missingId;
            }
            id = R.id.noResultsContent;
            View noResultsContent = androidx.compose.animation.core.r.o(id, rootView);
            if (noResultsContent == null) {
                break missingId;
            }
            id = R.id.tvMessage;
            TextView tvMessage = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.llProgress;
            LinearLayout llProgress = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llProgress == null) {
                break missingId;
            }
            id = R.id.progressWheel;
            ProgressWheel progressWheel = (ProgressWheel) androidx.compose.animation.core.r.o(id, rootView);
            if (progressWheel == null) {
                break missingId;
            }
            return new FragmentSearchQuestionPlaceholderBinding((LinearLayout) rootView, btnJoinCourses, rlPlaceholder, defaultContent, noResultsContent, tvMessage, llProgress, progressWheel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
