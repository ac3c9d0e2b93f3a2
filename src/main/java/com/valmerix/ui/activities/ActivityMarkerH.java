/*
 * Empty marker interface with no methods, constants or supertypes declared.
 */
package com.valmerix.ui.activities;

public interface ActivityMarkerH {
}
