/*
 * Empty marker interface; HiltBaseApplication casts its generated application component to this
 * type.
 */
package com.valmerix;

public interface ApplicationComponent {
}
