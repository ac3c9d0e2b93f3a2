package com.valmerix.di

/**
 * The app's module of singletons: what it provides (the HTTP client, its logging and the API
 * service) is built by AppComponent.
 */
class AppModule
