package com.valmerix.signin_signup.ui;

/**
 * Injector of ForgotPasswordActivity; it has no members to inject.
 */
public interface ForgotPasswordComponent {
}
