package com.valmerix.activity;

import com.facebook.GraphRequest;

/**
 * Graph callback created for the friends request; it keeps a reference to its owning login
 * callback.
 */
public final class FriendsGraphCallback implements GraphRequest.d {
    public final FacebookLoginCallback owner;

    public FriendsGraphCallback(FacebookLoginCallback owner) {
        this.owner = owner;
    }
}
