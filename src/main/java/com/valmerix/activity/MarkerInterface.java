/*
 * An empty interface with no methods, usable only as a type tag.
 */
package com.valmerix.activity;

public interface MarkerInterface {
}
