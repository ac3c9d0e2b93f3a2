package com.valmerix.activity;

/** Hilt entry point of ErrorActivity; the screen has no injected fields. */
public interface ErrorActivity_GeneratedInjector {
    void injectErrorActivity(ErrorActivity errorActivity);
}
