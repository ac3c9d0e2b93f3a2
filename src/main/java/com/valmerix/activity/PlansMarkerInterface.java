/*
 * Declares an empty interface with no methods for classes to implement.
 */
package com.valmerix.activity;

public interface PlansMarkerInterface {
}
