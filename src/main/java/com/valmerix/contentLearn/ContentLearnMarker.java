/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package com.valmerix.contentLearn;

public interface ContentLearnMarker {
}
