package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_quiz_score_refer_layout.xml.
 */
public final class FragmentQuizScoreReferLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvReferMessage;
    public final Button btnCopyCode;
    public final TextView tvShareCode;

    public FragmentQuizScoreReferLayoutBinding(LinearLayout rootView, TextView tvReferMessage, Button btnCopyCode, TextView tvShareCode) {
        this.rootView = rootView;
        this.tvReferMessage = tvReferMessage;
        this.btnCopyCode = btnCopyCode;
        this.tvShareCode = tvShareCode;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentQuizScoreReferLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvReferMessage;
            TextView tvReferMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvReferMessage == null) {
                break missingId;
            }
            id = R.id.btnCopyCode;
            Button btnCopyCode = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyCode == null) {
                break missingId;
            }
            id = R.id.tvShareCode;
            TextView tvShareCode = ViewBindings.findChildViewById(rootView, id);
            if (tvShareCode == null) {
                break missingId;
            }
            return new FragmentQuizScoreReferLayoutBinding((LinearLayout) rootView, tvReferMessage, btnCopyCode, tvShareCode);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
