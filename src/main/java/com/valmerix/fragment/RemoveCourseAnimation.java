package com.valmerix.fragment;

/**
 * Leaving a course: the screen's overlay fades out; as it starts the course is removed on the
 * server and the rating sheet opens (see {@link RatingDialogAnimatorListener}).
 */
public final class RemoveCourseAnimation implements Runnable {
    public final CourseSubFragment fragment;

    public RemoveCourseAnimation(CourseSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (!fragment.isAdded() || fragment.binding == null) {
            return;
        }
        fragment.binding.fadeOverlay.setVisibility(android.view.View.VISIBLE);
        fragment.binding.fadeOverlay.setAlpha(1.0f);
        fragment.binding.fadeOverlay.animate().alpha(0.0f).setDuration(600L)
                .setListener(new RatingDialogAnimatorListener(this)).start();
    }
}
