/*
 * Posted with a delay by JoinSignupResolver.onError; it runs the join activity's signup again.
 */
package com.valmerix.activity;

public final class SignupRetryRunnable implements Runnable {
   public final JoinSignupResolver resolver;
   public SignupRetryRunnable(JoinSignupResolver resolver) {
      this.resolver=resolver;
   }

   @Override
   public final void run() {
      resolver.activity.signup();
   }

}
