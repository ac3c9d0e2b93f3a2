/*
 * A lambda that receives each new username value and ignores it.
 */
package com.valmerix

val UsernameChangeHandler = { it: String ->}
