/*
 * Abstract base that combines four interfaces, among them ActivityComponentManager's builder entry
 * point and GeneratedComponent, and declares no members.
 */
package com.valmerix;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase implements dagger.hilt.android.components.a, ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.c.c_2, GeneratedComponent {
}
