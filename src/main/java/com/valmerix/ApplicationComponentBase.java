/*
 * Abstract base that joins ApplicationComponent, GeneratedComponent and three library interfaces,
 * and declares no members of its own.
 */
package com.valmerix;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ApplicationComponentBase implements ApplicationComponent, dagger.hilt.android.flags.a.a_2,dagger.hilt.android.internal.managers.c.a,
        dagger.hilt.android.internal.managers.g.a, GeneratedComponent{
}
