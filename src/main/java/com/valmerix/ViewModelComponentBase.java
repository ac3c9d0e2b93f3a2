/*
 * Abstract base that combines one library lifecycle interface with GeneratedComponent and adds no
 * members.
 */
package com.valmerix;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase implements dagger.hilt.android.internal.lifecycle.c.b, GeneratedComponent {
}
