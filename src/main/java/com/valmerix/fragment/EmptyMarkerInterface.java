/*
 * Declares an interface with no methods, so implementing it adds no behaviour.
 */
package com.valmerix.fragment;

public interface EmptyMarkerInterface {}
