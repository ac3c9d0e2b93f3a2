// Stand-in: GraphRequest.Callback (minified name m in the served library Facebook SDK, over its real API)
package com.facebook;

/** A Graph request callback handing the response to the app's callback. */
public final class m implements GraphRequest.Callback {
    private final GraphRequest.Callback callback;

    public m(GraphRequest.Callback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        callback.onCompleted(response);
    }
}
