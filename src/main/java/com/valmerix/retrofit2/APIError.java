package com.valmerix.retrofit2;

/**
 * The error of a failed server call: read from the error body ({"statusCode", "message"}) or made
 * for a transport failure, where ResponseResolver uses codes 501 to 503 for an unknown host, a
 * timeout and no connection.
 */
public class APIError {
    private int statusCode;
    private String message;

    public APIError() {
    }

    public APIError(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getCode() {
        return statusCode;
    }

    public int getErrorCode() {
        return statusCode;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public String getErrorMessage() {
        return getMessage();
    }

    public String a() {
        return getMessage();
    }

    /** True when the server could not be reached. */
    public boolean isNetworkError() {
        return statusCode >= 501 && statusCode <= 503;
    }

    public boolean isNoInternet() {
        return isNetworkError();
    }

    public boolean c() {
        return isNetworkError();
    }

    public boolean shouldShowError() {
        return isNetworkError();
    }

    /** The kind of a client error; null for any other code. */
    public ErrorStatus getStatus() {
        return statusCode == 400 ? ErrorStatus.BAD_REQUEST : statusCode == 401 ? ErrorStatus.UNAUTHENTIC_USER : null;
    }
}
