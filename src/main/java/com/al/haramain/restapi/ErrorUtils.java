package com.al.haramain.restapi;

import com.google.gson.Gson;

import retrofit2.Response;

/**
 * Reads the ApiError from the body of a reply that was not successful.
 */
public class ErrorUtils {

    public static ApiError parseError(Response<?> response) {
        try {
            ApiError error = new Gson().fromJson(response.errorBody().charStream(), ApiError.class);
            return error != null ? error : new ApiError();
        } catch (Exception e) {
            return new ApiError();
        }
    }
}
