/*
 * Empty marker interface in the login UI package; it declares no methods.
 */
package com.valmerix.signin_signup.ui;

public interface LoginEventListener{
}
