/*
 * A lambda that receives each new password value and ignores it.
 */
package com.valmerix

val PasswordChangeHandler = { it: String ->  }
