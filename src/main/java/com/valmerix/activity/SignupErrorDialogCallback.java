package com.valmerix.activity;

import android.view.View;

import com.valmerix.commondialog.SimpleDialogHelper;

/**
 * OK on a refused sign-up (status 400): the progress is hidden so the details can be corrected.
 */
public final class SignupErrorDialogCallback implements SimpleDialogHelper.OnConfirmListener {
    public final JoinSignupResolver resolver;

    public SignupErrorDialogCallback(JoinSignupResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public void onConfirm() {
        resolver.activity.binding.signupProgressLayout.setVisibility(View.GONE);
    }
}
