package com.intuit.sdp;

/** The SDP library's dimensions. */
public final class a {
    private a() {}

    public static final int _15sdp = com.valmerix.R.dimen._15sdp;
    public static final int _30sdp = com.valmerix.R.dimen._30sdp;
}
