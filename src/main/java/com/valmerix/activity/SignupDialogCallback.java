/*
 * Button handler for the 402 signup dialog. The primary button finishes the join screen; the
 * secondary opens LoginActivity with the activity's email as the "email" extra and then finishes
 * the join screen, so login takes its place.
 */
package com.valmerix.activity;

import android.content.Intent;

import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.signin_signup.ui.LoginActivity;

public final class SignupDialogCallback implements DoubleButtonDialogHelper.DialogActionListener {
   public final JoinSignupResolver resolver;
   public SignupDialogCallback(JoinSignupResolver resolve) {
        resolver = resolve;
    }

   @Override
   public final void onPrimaryClick() {
       resolver.activity.finish();
    }

   @Override
   public final void onSecondaryClick() {
       resolver.activity.startActivity(new Intent(resolver.activity, LoginActivity.class)
               .putExtra("email", resolver.activity.email));
       resolver.activity.finish();
    }
}
