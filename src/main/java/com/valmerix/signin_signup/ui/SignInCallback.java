/*
 * Declares no members, so implementing it adds no methods to a class.
 */
package com.valmerix.signin_signup.ui;

public interface SignInCallback {
}
