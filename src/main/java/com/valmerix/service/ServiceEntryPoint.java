package com.valmerix.service;

/** What the service component injects: the timer notification of NotificationService. */
public interface ServiceEntryPoint {
    void injectService(NotificationService service);
}
