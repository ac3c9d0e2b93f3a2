/*
 * Abstract base that combines ServiceEntryPoint with GeneratedComponent and adds no members.
 */
package com.valmerix;

import com.valmerix.service.ServiceEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceHiltBase implements ServiceEntryPoint, GeneratedComponent {
}
