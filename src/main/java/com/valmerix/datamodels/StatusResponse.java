package com.valmerix.datamodels;

/** A status answer (statusCode, message, securityCode); read as an ApiResponse as well. */
public class StatusResponse extends ApiResponse {
}
