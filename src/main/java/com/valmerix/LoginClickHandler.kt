/*
 * A no-argument lambda used as the login text's click handler; invoking it does nothing.
 */
package com.valmerix

val  LoginClickHandler = { }
