/*
 * Runnable for five small deferred UI actions, chosen by kind, with the target cast to match. Kind
 * 0 hides the scroll listener's shadow and card after they slide out. Kind 1 shows the setting-up
 * text and chains JoinNewCourseActivity2's next step. Kind 2 hides a view and kind 3 dismisses a
 * snackbar. Any other kind makes a call on its target whose exceptions are swallowed.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.view.View;

import com.valmerix.databinding.NoInternetBinding;
import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                NestedScrollListener nestedScrollListener = (NestedScrollListener) this.target;
                // Unlike LoopingRunnable kind 0, which hides only the shadow, this case hides the
                // card as well.
                nestedScrollListener.fragment.binding.shadow.setVisibility(View.GONE);
                nestedScrollListener.fragment.binding.card.setVisibility(View.GONE);
                return;
            case 1:
                JoinNewCourseActivity2  joinNewCourseActivity =( JoinNewCourseActivity2)this.target;
                ((NoInternetBinding) joinNewCourseActivity.binding.noInternet).tvPlaceholder.setText(R.string.setting_up_acc);
                // Chains to settingUpRunnable after 2000 ms on the activity's handler.
                joinNewCourseActivity.handler.postDelayed(joinNewCourseActivity.settingUpRunnable, 2000L);
                return;
            case 2:
                ((View) this.target).setVisibility(View.GONE);
                return;
            case 3:
                ((BaseTransientBottomBar) this.target).dismiss();
                return;
            default:
                // Any Exception here, including a failed cast, is caught and ignored.
                try {
                    ((easypay.appinvoke.actions.s) this.target).d
                            .j0(paytm.assist.easypay.easypay.appinvoke.b.otpHelper, Boolean.TRUE);
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
