// Stand-in for the app's server: an error answered as JSON with an HTTP status.
package com.valmerix.stub;

final class ApiError extends RuntimeException {
    final int code;

    ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
