package com.al.haramain.restapi;

/**
 * To fetch the Error Message and Status code
 */

public class ApiError {

    private String message;
    /**
     * Defaults to 0 when never set.
     */
    private int statusCode;

    public int status() {
        return statusCode;
    }

    public String message() {
        return message;
    }
}
