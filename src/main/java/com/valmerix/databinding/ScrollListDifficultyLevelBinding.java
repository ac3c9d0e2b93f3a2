package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/scroll_list_difficulty_level.xml.
 */
public final class ScrollListDifficultyLevelBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView easyImage;
    public final ImageView mediumImage;
    public final ImageView hardImage;

    public ScrollListDifficultyLevelBinding(
            LinearLayout rootView,
            ImageView easyImage,
            ImageView mediumImage,
            ImageView hardImage) {
        this.rootView = rootView;
        this.easyImage = easyImage;
        this.mediumImage = mediumImage;
        this.hardImage = hardImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ScrollListDifficultyLevelBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.easyImage;
            ImageView easyImage = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (easyImage == null) {
                break missingId;
            }
            id = R.id.mediumImage;
            ImageView mediumImage = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (mediumImage == null) {
                break missingId;
            }
            id = R.id.hardImage;
            ImageView hardImage = (ImageView) androidx.compose.animation.core.r.o(id, rootView);
            if (hardImage == null) {
                break missingId;
            }
            return new ScrollListDifficultyLevelBinding((LinearLayout) rootView, easyImage, mediumImage, hardImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
