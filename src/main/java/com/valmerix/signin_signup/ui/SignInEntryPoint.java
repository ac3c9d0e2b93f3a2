package com.valmerix.signin_signup.ui;

/**
 * Injector of LoginActivity; it has no members to inject.
 */
public interface SignInEntryPoint {
}
