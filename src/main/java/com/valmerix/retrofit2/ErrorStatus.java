package com.valmerix.retrofit2;

/** The kinds of a failed call that sign the user out. */
public enum ErrorStatus {
    BAD_REQUEST,
    UNAUTHENTIC_USER
}
