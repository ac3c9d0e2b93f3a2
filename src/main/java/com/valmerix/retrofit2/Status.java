package com.valmerix.retrofit2;

/** The state of a call whose result is collected as it goes. */
public enum Status {
    LOADING,
    SUCCESS,
    ERROR
}
