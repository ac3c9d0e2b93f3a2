/*
 * Binds a layout rooted in a MotionLayout. bind looks up each required child, fails on the first
 * missing one, and passes the views to the constructor, which stores them in final fields. The
 * rest of the class is accessors. Many of them return the same stored view under several names.
 * Six others search the hierarchy for extra ids on every call.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class DocViewerFooterBinding implements ViewBinding {
    /**
     * rootView and motionLayout both receive the root from bind, so they name one object.
     */
    public final MotionLayout rootView;
    public final ImageView backButton;
    public final ImageView settingsIcon;
    public final ImageView audioFab;
    public final ImageView downloadIcon;
    public final ImageView saveIcon;
    public final ImageView shareIcon;
    public final ImageView menuIcon;
    public final MotionLayout motionLayout;
    public final ConstraintLayout toolbar;
    public final TextView contentTitle;
    public final TextView docChapter;

    /**
     * The root arrives twice, as motionLayout2 and motionLayout3, because bind passes the same
     * MotionLayout for both. Arguments are stored as given, with no null checks.
     */
    public DocViewerFooterBinding(MotionLayout motionLayout2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, MotionLayout motionLayout3, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.rootView = motionLayout2;
        this.backButton = imageView;
        this.settingsIcon = imageView2;
        this.audioFab = imageView3;
        this.downloadIcon = imageView4;
        this.saveIcon = imageView5;
        this.shareIcon = imageView6;
        this.menuIcon = imageView7;
        this.motionLayout = motionLayout3;
        this.toolbar = constraintLayout;
        this.contentTitle = textView;
        this.docChapter = textView2;
    }

    public static DocViewerFooterBinding bind(View view) {
        // i follows the id being looked up, so the fall-through throw at the end can name it.
        // toolbar and topbar throw on their own branches instead.
        int i = R.id.back_button;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.back_button);
        if (imageView != null) {
            i = R.id.displaySetting;
            ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.displaySetting);
            if (imageView2 != null) {
                i = R.id.fabAudio;
                ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.fabAudio);
                if (imageView3 != null) {
                    i = R.id.ivDownload;
                    ImageView imageView4 = ViewBindings.findChildViewById(view, R.id.ivDownload);
                    if (imageView4 != null) {
                        i = R.id.ivSave;
                        ImageView imageView5 = ViewBindings.findChildViewById(view, R.id.ivSave);
                        if (imageView5 != null) {
                            i = R.id.ivShare;
                            ImageView imageView6 = ViewBindings.findChildViewById(view, R.id.ivShare);
                            if (imageView6 != null) {
                                i = R.id.menu;
                                ImageView imageView7 = ViewBindings.findChildViewById(view, R.id.menu);
                                if (imageView7 != null) {
                                    // The root is cast only after all seven image views are found.
                                    // A wrong root type therefore surfaces as ClassCastException
                                    // only when every icon lookup has succeeded.
                                    MotionLayout motionLayout = (MotionLayout) view;
                                    i = R.id.toolbar;
                                    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (constraintLayout != null) {
                                        // topbar is required but not stored, and i is not updated
                                        // for it. Its dedicated throw below supplies the right
                                        // name anyway.
                                        ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, R.id.topbar);
                                        if (constraintLayout2 != null) {
                                            i = R.id.tvContentTitle;
                                            TextView textView = ViewBindings.findChildViewById(view, R.id.tvContentTitle);
                                            if (textView != null) {
                                                i = R.id.tvDocChapter;
                                                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvDocChapter);
                                                if (textView2 != null) {
                                                    // The MotionLayout goes in as both the first and the
                                                    // ninth argument, filling rootView and motionLayout.
                                                    return new DocViewerFooterBinding(motionLayout, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, motionLayout, constraintLayout, textView, textView2);
                                                }
                                            }
                                        } else {
                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.topbar)));
                                        }
                                    } else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar)));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup other than toolbar or topbar returns null. i then holds the id
        // of that lookup; for example, a missing tvDocChapter reports tvDocChapter's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * getIvTts, getHeaderActionView, getPrimaryButton and getActionButton all return audioFab.
     * Changing the view behind one of them changes it for callers of all four.
     */
    public android.widget.ImageView getIvTts() {
        return audioFab;
    }

    public android.widget.ImageView getHeaderActionView() {
        return audioFab;
    }

    public android.widget.ImageView getPrimaryButton() {
        return audioFab;
    }

    public android.widget.ImageView getActionButton() {
        return audioFab;
    }

    /**
     * getTvTitle and getHeaderTitle both return contentTitle, and getTvSubtitle and
     * getSubjectLabel both return docChapter.
     */
    public android.widget.TextView getTvTitle() {
        return contentTitle;
    }

    public android.widget.TextView getHeaderTitle() {
        return contentTitle;
    }

    public android.widget.TextView getTvSubtitle() {
        return docChapter;
    }

    public android.widget.TextView getSubjectLabel() {
        return docChapter;
    }

    /**
     * Returns the toolbar child, not the root. getHeaderLayout below returns the root
     * MotionLayout.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getToolbarLayout() {
        return toolbar;
    }

    public androidx.constraintlayout.motion.widget.MotionLayout getHeaderLayout() {
        return rootView;
    }

    public android.widget.ImageView getIvBack() {
        return backButton;
    }

    public android.widget.ImageView getIvDisplaySetting() {
        return settingsIcon;
    }

    /**
     * getMenuButton and getAnchorView return the same menuIcon.
     */
    public android.widget.ImageView getMenuButton() {
        return menuIcon;
    }

    public android.widget.ImageView getAnchorView() {
        return menuIcon;
    }

    /**
     * Returns the view looked up as ivSave and stored as saveIcon.
     */
    public android.widget.ImageView getBookmarkIcon() {
        return saveIcon;
    }

    /**
     * Unlike the getters above, this one and the next five search rootView on each call instead of
     * reading a field. findViewById returns null when no descendant has the id. The result is cast
     * to ImageView, so a view of another type with that id throws ClassCastException.
     */
    public android.widget.ImageView getOptionsButton() {
        return rootView.findViewById(R.id.optionsButton);
    }

    public android.widget.ImageView getFeedbackButton() {
        return rootView.findViewById(R.id.feedbackButton);
    }

    public android.widget.ImageView getIvUnlock() {
        return rootView.findViewById(R.id.ivUnlock);
    }

    public android.widget.ImageView getIvPremiumBadge() {
        return rootView.findViewById(R.id.ivPremiumBadge);
    }

    public android.widget.ImageView getIvPremiumAction() {
        return rootView.findViewById(R.id.ivPremiumAction);
    }

    public android.widget.ImageView getIvExtraAction() {
        return rootView.findViewById(R.id.ivExtraAction);
    }
}
