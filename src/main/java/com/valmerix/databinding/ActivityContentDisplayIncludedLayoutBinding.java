package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valmerix.R;

/** The rating section of the content screen: the rating itself, the comment, and the store and share prompts that follow. */
public final class ActivityContentDisplayIncludedLayoutBinding {
    public final RatingSection ratingSection;

    public ActivityContentDisplayIncludedLayoutBinding(View rootView) {
        ratingSection = new RatingSection(rootView.findViewById(R.id.ratingSection));
    }

    public static final class RatingSection {
        public final View ratingLayout;
        public final View ratingBlock;
        public final View ratingGroup;
        public final View commentLayout;
        public final EditText commentEditText;
        public final PlayStoreSection playStoreSection;
        public final ShareSection shareSection;

        RatingSection(View root) {
            ratingLayout = root.findViewById(R.id.ratingLayout);
            ratingBlock = root.findViewById(R.id.ratingBlock);
            ratingGroup = root.findViewById(R.id.ratingGroup);
            commentLayout = root.findViewById(R.id.commentLayout);
            commentEditText = root.findViewById(R.id.commentEditText);
            playStoreSection = new PlayStoreSection(root.findViewById(R.id.playStoreSection));
            shareSection = new ShareSection(root.findViewById(R.id.shareSection));
        }
    }

    public static final class PlayStoreSection {
        public final View playStoreCard;
        public final TextView rateNowButton;
        public final TextView rateLaterButton;

        PlayStoreSection(View root) {
            playStoreCard = root;
            rateNowButton = root.findViewById(R.id.rateNowButton);
            rateLaterButton = root.findViewById(R.id.rateLaterButton);
        }
    }

    public static final class ShareSection {
        public final View shareCard;
        public final TextView shareTitle;
        public final TextView shareMessage;
        public final TextView thankYouText;
        public final TextView cancelButton;

        ShareSection(View root) {
            shareCard = root;
            shareTitle = root.findViewById(R.id.shareTitle);
            shareMessage = root.findViewById(R.id.shareMessage);
            thankYouText = root.findViewById(R.id.thankYouText);
            cancelButton = root.findViewById(R.id.cancelButton);
        }
    }
}
